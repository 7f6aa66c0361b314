package com.calnotor.mall.work.service.masterdata;

import com.calnotor.ocp.common.component.BaseServiceIntf;

/**
 * @Description 品牌角色定义
 **/
public interface BrandRoleDefService extends BaseServiceIntf {
}
