package com.calnotor.mall.mdm.componet;

import com.calnotor.mall.entity.mallpub.ManaUnitBean;
import com.calnotor.mall.mdm.service.ManaunitService;
import com.calnotor.ocp.common.component.BasicComponentService;

/**
 * 单位管理功能实现Component
 *
 *
 */
public class ManaunitServiceImpl extends BasicComponentService<ManaUnitBean> implements ManaunitService {
}
