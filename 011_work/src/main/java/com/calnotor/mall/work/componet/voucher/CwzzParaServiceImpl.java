/*
 * Registers a Spring component named mss.base.cwzzpara that takes all its behaviour from
 * BasicComponentService, typed on CwzzParaBean.
 */
package com.calnotor.mall.work.componet.voucher;

import com.calnotor.mall.work.entity.voucher.CwzzParaBean;
import com.calnotor.mall.work.service.voucher.CwzzParaService;
import com.calnotor.ocp.common.component.BasicComponentService;

import org.springframework.stereotype.Component;

@Component("mss.base.cwzzpara") 
public class CwzzParaServiceImpl extends BasicComponentService<CwzzParaBean> implements CwzzParaService {
	
}
