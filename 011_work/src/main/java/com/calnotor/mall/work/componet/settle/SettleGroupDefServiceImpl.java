/*
 * Gives settle group definition beans the generic component service behaviour, with no methods of
 * its own.
 */
package com.calnotor.mall.work.componet.settle;

import com.calnotor.mall.entity.mallpub.SettleGroupDefBean;
import com.calnotor.mall.work.service.settle.SettleGroupDefService;
import com.calnotor.ocp.common.component.BasicComponentService;

public class SettleGroupDefServiceImpl extends BasicComponentService<SettleGroupDefBean> implements SettleGroupDefService {

}
