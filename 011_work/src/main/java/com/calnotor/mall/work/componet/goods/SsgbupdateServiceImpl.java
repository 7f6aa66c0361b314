/*
 * Registers the bill service for GbupdateheadBean under its component name; it adds no code, so
 * all bill handling comes from MallBillCommonServiceImpl.
 */
package com.calnotor.mall.work.componet.goods;

import com.calnotor.mall.work.componet.common.MallBillCommonServiceImpl;
import com.calnotor.mall.work.entity.goods.GbupdateheadBean;
import com.calnotor.mall.work.service.goods.SsgbupdateService;

import org.springframework.stereotype.Component;

@Component("mss.commodity.gbupdatehead")
public class SsgbupdateServiceImpl extends MallBillCommonServiceImpl<GbupdateheadBean> implements SsgbupdateService {

}
