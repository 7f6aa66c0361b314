package com.calnotor.mall.cust.service.example;

import com.calnotor.ocp.common.component.BaseServiceIntf;

/**
 * 品牌经营信息(mall.cust.brandoper)
 */
public interface BrandOperService extends BaseServiceIntf {
}
