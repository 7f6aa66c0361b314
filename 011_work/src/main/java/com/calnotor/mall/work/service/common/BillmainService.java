package com.calnotor.mall.work.service.common;

import com.calnotor.ocp.common.component.BaseServiceIntf;

/**
 * 功能: 单据主档master
*/
public interface BillmainService extends BaseServiceIntf {
}
