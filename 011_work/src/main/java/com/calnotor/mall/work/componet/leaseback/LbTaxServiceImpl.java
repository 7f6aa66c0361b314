package com.calnotor.mall.work.componet.leaseback;

import com.calnotor.mall.work.entity.leaseback.LbTaxBean;
import com.calnotor.mall.work.service.leaseback.LbTaxService;
import com.calnotor.ocp.common.component.BasicComponentService;

import org.springframework.stereotype.Component;

/**
 * 
 * 类描述：租金税
 */
@Component("mss.base.lbtax")
public class LbTaxServiceImpl extends BasicComponentService<LbTaxBean>
    implements LbTaxService{
	
}
