/*
 * Registers the Spring bean mss.settleup.recdelayhead, inheriting all bill handling for
 * RecDelayHeadBean from MallBillCommonServiceImpl without adding or overriding anything.
 */
package com.calnotor.mall.work.componet.finance;

import com.calnotor.mall.work.componet.common.MallBillCommonServiceImpl;
import com.calnotor.mall.work.entity.finance.RecDelayHeadBean;
import com.calnotor.mall.work.service.finance.RecDelayHeadService;

import org.springframework.stereotype.Component;

@Component("mss.settleup.recdelayhead")
public class RecDelayHeadServiceImpl  extends MallBillCommonServiceImpl<RecDelayHeadBean> implements RecDelayHeadService {
}
