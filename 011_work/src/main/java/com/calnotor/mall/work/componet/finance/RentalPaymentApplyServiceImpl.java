/*
 * Registers the Spring bean mss.work.rentalpaymentapply, inheriting all bill handling for
 * RentalPaymentApplyHeadBean from MallBillCommonServiceImpl without adding or overriding anything
 * of its own.
 */
package com.calnotor.mall.work.componet.finance;

import com.calnotor.mall.work.componet.common.MallBillCommonServiceImpl;
import com.calnotor.mall.work.entity.finance.RentalPaymentApplyHeadBean;
import com.calnotor.mall.work.service.finance.RentalPaymentApplyService;

import org.springframework.stereotype.Component;

@Component("mss.work.rentalpaymentapply")
public class RentalPaymentApplyServiceImpl extends MallBillCommonServiceImpl<RentalPaymentApplyHeadBean> implements RentalPaymentApplyService{
}
