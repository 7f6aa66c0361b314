/*
 * Binds ManaframeOrgBean to the generic component service; every operation is inherited from
 * BasicComponentService unchanged.
 */
package com.calnotor.mall.work.componet.mkt;

import com.calnotor.mall.entity.mallpub.ManaframeOrgBean;
import com.calnotor.mall.work.service.mkt.ManaframeOrgService;
import com.calnotor.ocp.common.component.BasicComponentService;

public class ManaframeOrgServiceImpl extends BasicComponentService<ManaframeOrgBean> implements ManaframeOrgService {

}
