package com.calnotor.mall.work.componet.leaseback;

import com.calnotor.mall.work.componet.common.MallBillCommonServiceImpl;
import com.calnotor.mall.work.entity.leaseback.LbSupSettlePayHeadBean;
import com.calnotor.mall.work.service.leaseback.LbSupSettlePayService;

import org.springframework.stereotype.Component;

/**
 * 售后回租付款单
 */
@Component("mss.work.lbsupsettlepay")
public class LbSupSettlePayServiceImpl extends MallBillCommonServiceImpl<LbSupSettlePayHeadBean>
    implements LbSupSettlePayService{
	
}
