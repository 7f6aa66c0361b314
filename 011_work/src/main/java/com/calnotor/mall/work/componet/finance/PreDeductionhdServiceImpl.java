/*
 * Registers the Spring bean mss.work.predeductionhd, inheriting all bill handling for
 * PreDeductionHdBean from MallBillCommonServiceImpl without adding or overriding anything.
 */
package com.calnotor.mall.work.componet.finance;

import com.calnotor.mall.work.componet.common.MallBillCommonServiceImpl;
import com.calnotor.mall.work.entity.finance.PreDeductionHdBean;
import com.calnotor.mall.work.service.finance.PreDeductionhdService;

import org.springframework.stereotype.Component;

@Component("mss.work.predeductionhd")
public class PreDeductionhdServiceImpl extends MallBillCommonServiceImpl<PreDeductionHdBean> implements PreDeductionhdService{
}
