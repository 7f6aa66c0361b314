package com.calnotor.mall.work.service.masterdata;

import com.calnotor.ocp.common.component.BaseServiceIntf;

/**
 * @Description 现场发票领取设置
 **/
public interface BillSetService extends BaseServiceIntf {
}
