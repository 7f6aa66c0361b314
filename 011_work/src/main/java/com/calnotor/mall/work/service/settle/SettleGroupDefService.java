package com.calnotor.mall.work.service.settle;

import com.calnotor.ocp.common.component.BaseServiceIntf;

/**
 * @Description: 核算单据组定义
 *
 */
public interface SettleGroupDefService extends BaseServiceIntf {
    
}
