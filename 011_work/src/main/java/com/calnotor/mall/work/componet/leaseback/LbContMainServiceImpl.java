package com.calnotor.mall.work.componet.leaseback;

import com.calnotor.mall.work.entity.leaseback.LbContMainBean;
import com.calnotor.mall.work.service.leaseback.LbContMainService;
import com.calnotor.ocp.common.component.MasterSlaveComponent;

import org.springframework.stereotype.Component;

/**
 * 售后回租管理
 */
@Component("mss.work.lbcontract")
public class LbContMainServiceImpl extends MasterSlaveComponent<LbContMainBean>
    implements LbContMainService{
	
}
