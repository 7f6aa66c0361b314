package com.calnotor.mall.work.componet.shop;

import com.calnotor.mall.work.componet.common.MallBillCommonServiceImpl;
import com.calnotor.mall.work.entity.shop.BshopChgHeadBean;
import com.calnotor.mall.work.service.shop.BshopChangeService;

import org.springframework.stereotype.Component;

/**
 * 商圈变动
 */
@Component("mss.work.areachange")
public class AreaChangeServiceImpl extends MallBillCommonServiceImpl<BshopChgHeadBean> implements BshopChangeService {

}
