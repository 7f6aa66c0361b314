/*
 * Registers the Spring bean mss.base.balanceregister, inheriting all bill handling for
 * BalanceRegisterHeadBean from MallBillCommonServiceImpl without adding or overriding anything.
 */
package com.calnotor.mall.work.componet.finance;

import com.calnotor.mall.work.componet.common.MallBillCommonServiceImpl;
import com.calnotor.mall.work.entity.finance.BalanceRegisterHeadBean;
import com.calnotor.mall.work.service.finance.BalanceRegisterService;

import org.springframework.stereotype.Component;

@Component("mss.base.balanceregister")
public class BalanceRegisterServiceImpl extends MallBillCommonServiceImpl<BalanceRegisterHeadBean> implements BalanceRegisterService
{
}
