/*
 * Registers a Spring component named mss.base.cwzzzt that takes all its behaviour from
 * BasicComponentService, typed on CwzzZtBean.
 */
package com.calnotor.mall.work.componet.voucher;

import com.calnotor.mall.work.entity.voucher.CwzzZtBean;
import com.calnotor.mall.work.service.voucher.CwzzZtService;
import com.calnotor.ocp.common.component.BasicComponentService;

import org.springframework.stereotype.Component;

@Component("mss.base.cwzzzt") 
public class CwzzztServiceImpl extends BasicComponentService<CwzzZtBean> implements CwzzZtService {
	
}
