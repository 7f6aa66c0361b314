/*
 * Registers the Spring component "mss.base.billmain" for BillmainBean; the body is empty, so all
 * behaviour is inherited from BasicComponentService.
 */
package com.calnotor.mall.work.componet.common;

import com.calnotor.mall.work.entity.common.BillmainBean;
import com.calnotor.mall.work.service.common.BillmainService;
import com.calnotor.ocp.common.component.BasicComponentService;

import org.springframework.stereotype.Component;

@Component("mss.base.billmain")
public class BillmainServiceImpl extends BasicComponentService<BillmainBean> implements BillmainService {}
