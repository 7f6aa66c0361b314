/*
 * Storage component for organization-frame beans that adds nothing to the inherited base
 * behaviour.
 */
package com.calnotor.mall.work.component.mkt;

import com.calnotor.mall.entity.filter.EntityFilterBaseComponet;
import com.calnotor.mall.entity.mallpub.ManaframeOrgBean;
import com.calnotor.mall.work.service.mkt.ManaframeOrgService;

public class ManaframeOrgServiceImpl extends EntityFilterBaseComponet<ManaframeOrgBean> implements ManaframeOrgService {


}
