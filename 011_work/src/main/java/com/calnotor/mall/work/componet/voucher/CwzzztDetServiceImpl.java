/*
 * Registers a Spring component named mss.base.cwzzztdet, typed on CwzzZtDetBean, that implements
 * CwzzZtService and adds no methods of its own.
 */
package com.calnotor.mall.work.componet.voucher;

import com.calnotor.mall.work.entity.voucher.CwzzZtDetBean;
import com.calnotor.mall.work.service.voucher.CwzzZtService;
import com.calnotor.ocp.common.component.BasicComponentService;

import org.springframework.stereotype.Component;

@Component("mss.base.cwzzztdet") 
public class CwzzztDetServiceImpl extends BasicComponentService<CwzzZtDetBean> implements CwzzZtService {
	
}
