/*
 * Registers a Spring component under the given bean name that declares no members, so all of its
 * behaviour comes from MallBillCommonServiceImpl typed to SupSettotAdjHeadBean.
 */
package com.calnotor.mall.work.componet.finance;

import com.calnotor.mall.work.componet.common.MallBillCommonServiceImpl;
import com.calnotor.mall.work.entity.finance.SupSettotAdjHeadBean;
import com.calnotor.mall.work.service.finance.SupSettotAdjHeadService;

import org.springframework.stereotype.Component;

@Component("mss.settleup.supsettotadjhead")
public class SupSettotAdjHeadServiceImpl
		extends
		MallBillCommonServiceImpl<SupSettotAdjHeadBean>
		implements
		SupSettotAdjHeadService
{

}
