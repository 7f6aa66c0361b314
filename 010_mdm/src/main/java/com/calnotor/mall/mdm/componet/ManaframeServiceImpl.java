/*
 * Binds ManaframeBean to ManaframeService, taking all behavior from BasicComponentService without
 * overrides.
 */
package com.calnotor.mall.mdm.componet;

import com.calnotor.mall.entity.mallpub.ManaframeBean;
import com.calnotor.mall.mdm.service.ManaframeService;
import com.calnotor.ocp.common.component.BasicComponentService;

public class ManaframeServiceImpl extends BasicComponentService<ManaframeBean> implements ManaframeService{

}
