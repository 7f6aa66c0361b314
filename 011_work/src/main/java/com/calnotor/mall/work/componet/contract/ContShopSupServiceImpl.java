/*
 * Registers a bill service for ContshopsupBean under the name mss.base.contshopsup; it adds
 * nothing to the inherited BillCommonServiceImpl behaviour.
 */
package com.calnotor.mall.work.componet.contract;

import com.calnotor.mall.work.entity.contract.ContshopsupBean;
import com.calnotor.mall.work.service.contract.ContshopsupService;
import com.calnotor.ocp.common.billservice.BillCommonServiceImpl;

import org.springframework.stereotype.Component;

@Component("mss.base.contshopsup")
public class ContShopSupServiceImpl  extends BillCommonServiceImpl<ContshopsupBean> implements ContshopsupService{

}
