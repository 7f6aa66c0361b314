/*
 * Registers the Spring bean mss.work.rentalpayment, inheriting all bill handling for
 * RentalPaymentHeadBean from MallBillCommonServiceImpl without adding or overriding anything.
 */
package com.calnotor.mall.work.componet.finance;

import com.calnotor.mall.work.componet.common.MallBillCommonServiceImpl;
import com.calnotor.mall.work.entity.finance.RentalPaymentHeadBean;
import com.calnotor.mall.work.service.finance.RentalPaymentService;

import org.springframework.stereotype.Component;

@Component("mss.work.rentalpayment")
public class RentalPaymentServiceImpl extends MallBillCommonServiceImpl<RentalPaymentHeadBean> implements RentalPaymentService{
}
