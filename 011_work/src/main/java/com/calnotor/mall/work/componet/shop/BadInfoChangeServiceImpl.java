package com.calnotor.mall.work.componet.shop;

import com.calnotor.mall.work.componet.common.MallBillCommonServiceImpl;
import com.calnotor.mall.work.entity.shop.BshopChgHeadBean;
import com.calnotor.mall.work.service.shop.BadInfoChangeService;

import org.springframework.stereotype.Component;

/**
 * 不良信息单Component 调用父类即可
 */
@Component("mss.work.badinfochange")
public class BadInfoChangeServiceImpl extends MallBillCommonServiceImpl<BshopChgHeadBean> implements BadInfoChangeService {
    
}
