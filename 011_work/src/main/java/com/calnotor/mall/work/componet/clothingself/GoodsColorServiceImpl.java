/*
 * Registers the Spring component "mss.work.goodscolor" for GoodsColorBean; the class adds no code,
 * so all of its operations come from MasterSlaveComponent.
 */
package com.calnotor.mall.work.componet.clothingself;

import com.calnotor.mall.work.entity.clothingself.GoodsColorBean;
import com.calnotor.mall.work.service.clothingself.GoodsColorService;
import com.calnotor.ocp.common.component.MasterSlaveComponent;

import org.springframework.stereotype.Component;

@Component("mss.work.goodscolor")
public class GoodsColorServiceImpl extends MasterSlaveComponent<GoodsColorBean> implements GoodsColorService {}
