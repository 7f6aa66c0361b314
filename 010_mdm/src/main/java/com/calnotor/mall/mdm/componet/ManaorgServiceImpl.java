package com.calnotor.mall.mdm.componet;

import com.calnotor.mall.entity.mallpub.ManaOrgBean;
import com.calnotor.mall.mdm.service.ManaorgService;
import com.calnotor.ocp.common.component.BasicComponentService;

/**
 * 组织机构设置
 *
 */
public class ManaorgServiceImpl extends BasicComponentService<ManaOrgBean> implements ManaorgService {

}
