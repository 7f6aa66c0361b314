package com.calnotor.mall.work.service.masterdata;

import com.calnotor.ocp.common.component.BaseServiceIntf;

/**
 * @Description 管理单元
 **/
public interface TmanaunitService extends BaseServiceIntf {
}
