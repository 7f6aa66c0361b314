package com.calnotor.mall.work.service.mkt;

import com.calnotor.ocp.common.component.BaseServiceIntf;

/**
 * @Description: 商场管控节点服务
 * 
 */
public interface ManaframeOrgService extends BaseServiceIntf {

}
