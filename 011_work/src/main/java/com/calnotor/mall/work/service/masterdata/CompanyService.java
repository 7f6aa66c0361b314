package com.calnotor.mall.work.service.masterdata;

import com.calnotor.ocp.common.component.BaseServiceIntf;

/**
 * @Description 公司
 **/
public interface CompanyService extends BaseServiceIntf {
}
