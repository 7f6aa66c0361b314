/*
 * Registers the Spring bean mss.work.badjusthd, inheriting all bill handling for BadjustHdBean
 * from MallBillCommonServiceImpl without adding or overriding anything.
 */
package com.calnotor.mall.work.componet.finance;

import com.calnotor.mall.work.componet.common.MallBillCommonServiceImpl;
import com.calnotor.mall.work.entity.finance.BadjustHdBean;
import com.calnotor.mall.work.service.finance.BadjustHdService;

import org.springframework.stereotype.Component;

@Component("mss.work.badjusthd")
public class BadjustHdServiceImpl extends MallBillCommonServiceImpl<BadjustHdBean> implements BadjustHdService {
}
