/*
 * Registers the owner-payment bill service as a Spring component typed to SupSetPayHeadBean; it
 * adds no members and inherits all of its behaviour from MallBillCommonServiceImpl.
 */
package com.calnotor.mall.work.componet.leaseback;

import com.calnotor.mall.work.componet.common.MallBillCommonServiceImpl;
import com.calnotor.mall.work.entity.finance.SupSetPayHeadBean;
import com.calnotor.mall.work.service.finance.OwnerPaymentService;

import org.springframework.stereotype.Component;

@Component("mss.work.ownerpayment")
public class OwnerPaymentServiceImpl extends MallBillCommonServiceImpl<SupSetPayHeadBean> implements OwnerPaymentService{
		
}
