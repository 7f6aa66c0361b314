package com.calnotor.mall.mdm.componet;

import com.calnotor.mall.entity.mallpub.MktMframeCaptionBean;
import com.calnotor.mall.mdm.service.MktmframecaptionService;
import com.calnotor.ocp.common.component.BasicComponentService;

/**
 * 会员管理框架子节点管理功能实现Component
 *
 */
public class MktmframecaptionServiceImpl extends BasicComponentService<MktMframeCaptionBean> implements MktmframecaptionService{
}
