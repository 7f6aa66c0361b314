package com.calnotor.mall.mdm.componet;

import com.calnotor.mall.entity.mallpub.MktManaFrameBean;
import com.calnotor.mall.mdm.service.MktmanaframeService;
import com.calnotor.ocp.common.component.BasicComponentService;

/**
 * 会员管理框架管理功能实现Component
 *
 *
 */
public class MktmanaframeServiceImpl extends BasicComponentService<MktManaFrameBean> implements MktmanaframeService {

}
