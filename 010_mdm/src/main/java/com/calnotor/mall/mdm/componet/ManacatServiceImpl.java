package com.calnotor.mall.mdm.componet;

import com.calnotor.mall.entity.mallpub.ManaCatBean;
import com.calnotor.mall.mdm.service.ManacatService;
import com.calnotor.ocp.common.component.BasicComponentService;

/**
 * 品类管理功能实现Component
 *
 */
public class ManacatServiceImpl extends BasicComponentService<ManaCatBean> implements ManacatService {

}
