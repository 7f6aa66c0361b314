/*
 * Registers the Spring bean mss.base.bsupdebthead, inheriting all bill handling for
 * BsupdebtheadBean from MallBillCommonServiceImpl without adding or overriding anything.
 */
package com.calnotor.mall.work.componet.finance;

import com.calnotor.mall.work.componet.common.MallBillCommonServiceImpl;
import com.calnotor.mall.work.entity.finance.BsupdebtheadBean;
import com.calnotor.mall.work.service.finance.BsupdebtService;

import org.springframework.stereotype.Component;

@Component("mss.base.bsupdebthead")
public class BsupdebtServiceImpl extends MallBillCommonServiceImpl<BsupdebtheadBean> implements BsupdebtService {
}
