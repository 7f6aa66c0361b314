/*
 * Registers the Spring component mss.base.lbcodecharge for LbCodeChargeBean, adding nothing of its
 * own beyond the inherited BasicComponentService behaviour.
 */
package com.calnotor.mall.work.componet.leaseback;

import com.calnotor.mall.work.entity.leaseback.LbCodeChargeBean;
import com.calnotor.mall.work.service.leaseback.LbCodeChargeService;
import com.calnotor.ocp.common.component.BasicComponentService;

import org.springframework.stereotype.Component;

@Component("mss.base.lbcodecharge")
public class LbCodeChargeServiceImpl extends BasicComponentService<LbCodeChargeBean>
    implements LbCodeChargeService{
	
}
