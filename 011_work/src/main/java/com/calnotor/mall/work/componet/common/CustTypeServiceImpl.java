/*
 * Registers the Spring component "mall.base.custtype" for the mallpub CustTypeBean; all behaviour
 * is inherited from BasicComponentService.
 */
package com.calnotor.mall.work.componet.common;

import com.calnotor.mall.entity.mallpub.CustTypeBean;
import com.calnotor.mall.work.service.common.CustTypeService;
import com.calnotor.ocp.common.component.BasicComponentService;

import org.springframework.stereotype.Component;

@Component("mall.base.custtype")
public class CustTypeServiceImpl extends BasicComponentService<CustTypeBean> implements CustTypeService {}
