package com.calnotor.mall.work.componet.leaseback;

import com.calnotor.mall.work.entity.leaseback.LbPoolDetBean;
import com.calnotor.mall.work.service.leaseback.LbPoolDetService;
import com.calnotor.ocp.common.component.MasterSlaveComponent;

import org.springframework.stereotype.Component;

/**
 * 租金池管理商铺部分
 */
@Component("mss.work.lbpooldet")
public class LbPoolDetServiceImpl extends MasterSlaveComponent<LbPoolDetBean>
    implements LbPoolDetService{
	
}
