/*
 * Registers the Spring component "mss.work.goodssize" for GoodsSizeBean; the class adds no code,
 * so all of its operations come from MasterSlaveComponent.
 */
package com.calnotor.mall.work.componet.clothingself;

import com.calnotor.mall.work.entity.clothingself.GoodsSizeBean;
import com.calnotor.mall.work.service.clothingself.GoodsSizeService;
import com.calnotor.ocp.common.component.MasterSlaveComponent;

import org.springframework.stereotype.Component;

@Component("mss.work.goodssize")
public class GoodsSizeServiceImpl extends MasterSlaveComponent<GoodsSizeBean> implements GoodsSizeService {}
