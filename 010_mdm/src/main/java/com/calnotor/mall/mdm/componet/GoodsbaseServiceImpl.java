package com.calnotor.mall.mdm.componet;

import com.calnotor.mall.entity.mallpub.GoodsBaseBean;
import com.calnotor.mall.mdm.service.GoodsbaseService;
import com.calnotor.ocp.common.component.BasicComponentService;

/**
 * 商品基础属性设置管理功能实现Component
 *
 */
public class GoodsbaseServiceImpl extends BasicComponentService<GoodsBaseBean> implements GoodsbaseService {

}
