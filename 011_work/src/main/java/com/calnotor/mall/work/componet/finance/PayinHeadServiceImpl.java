/*
 * Registers the Spring bean mss.settleup.payinhead, inheriting all bill handling for PayinHeadBean
 * from BillCommonServiceImpl without adding anything.
 */
package com.calnotor.mall.work.componet.finance;

import com.calnotor.mall.work.entity.finance.PayinHeadBean;
import com.calnotor.mall.work.service.finance.PayinHeadService;
import com.calnotor.ocp.common.billservice.BillCommonServiceImpl;

import org.springframework.stereotype.Component;

@Component("mss.settleup.payinhead")
public class PayinHeadServiceImpl  extends BillCommonServiceImpl<PayinHeadBean> implements PayinHeadService{

}
