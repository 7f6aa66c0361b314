/*
 * Registers the inherited bill-service behaviour of MallBillCommonServiceImpl for SupyuecontnoBean
 * as a Spring component implementing SupyuecontService, adding no members.
 */
package com.calnotor.mall.work.componet.finance;

import com.calnotor.mall.work.componet.common.MallBillCommonServiceImpl;
import com.calnotor.mall.work.entity.finance.SupyuecontnoBean;
import com.calnotor.mall.work.service.finance.SupyuecontService;

import org.springframework.stereotype.Component;

@Component("mss.supplier.supyuecont")
public class SupMonthContServiceImlp extends MallBillCommonServiceImpl<SupyuecontnoBean> implements SupyuecontService {
}
