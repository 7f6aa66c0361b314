package com.calnotor.mall.work.componet.shop;

import com.calnotor.mall.work.entity.shop.FactoryGoodsNoBean;
import com.calnotor.mall.work.service.shop.FactoryGoodsNoService;
import com.calnotor.ocp.common.component.BasicComponentService;

import org.springframework.stereotype.Component;

/**
 * 厂商商品对码表Component
 */
@Component("mss.base.factorygoodsno")
public class FactoryGoodsNoServiceImpl extends BasicComponentService<FactoryGoodsNoBean>  implements FactoryGoodsNoService {

}
