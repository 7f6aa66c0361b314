/*
 * Registers the brand role definition bean as a component whose behaviour comes entirely from
 * BasicComponentService; it adds no members.
 */
package com.calnotor.mall.work.componet.brand;

import com.calnotor.mall.work.entity.brand.BrandRoledefBean;
import com.calnotor.mall.work.service.masterdata.BrandRoleDefService;
import com.calnotor.ocp.common.component.BasicComponentService;

import org.springframework.stereotype.Component;

@Component("mss.base.pprole")
public class BrandRoleDefServiceImpl extends BasicComponentService<BrandRoledefBean> implements BrandRoleDefService{

}
