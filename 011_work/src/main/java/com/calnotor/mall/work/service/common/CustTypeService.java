package com.calnotor.mall.work.service.common;

import com.calnotor.ocp.common.component.BaseServiceIntf;

/**
 * 功能: 会员类型
*/
public interface CustTypeService extends BaseServiceIntf {
}
