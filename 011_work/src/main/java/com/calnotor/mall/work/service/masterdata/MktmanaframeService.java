package com.calnotor.mall.work.service.masterdata;

import com.calnotor.ocp.common.component.BaseServiceIntf;

/**
 *
 * 记账供应商
 *
 * @Description 记账供应商
 **/
public interface MktmanaframeService extends BaseServiceIntf {
}
