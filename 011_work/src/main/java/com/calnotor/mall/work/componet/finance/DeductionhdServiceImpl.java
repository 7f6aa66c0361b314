/*
 * Registers the Spring bean mss.work.deductionhd, inheriting all bill handling for DeductionHdBean
 * from MallBillCommonServiceImpl without adding or overriding anything.
 */
package com.calnotor.mall.work.componet.finance;

import com.calnotor.mall.work.componet.common.MallBillCommonServiceImpl;
import com.calnotor.mall.work.entity.finance.DeductionHdBean;
import com.calnotor.mall.work.service.finance.DeductionhdService;

import org.springframework.stereotype.Component;

@Component("mss.work.deductionhd")
public class DeductionhdServiceImpl extends MallBillCommonServiceImpl<DeductionHdBean> implements DeductionhdService {
}
