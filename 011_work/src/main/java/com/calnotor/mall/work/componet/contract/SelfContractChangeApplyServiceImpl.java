/*
 * Registers the bill service for SelfContractChangeApplyBean as mss.base.SelfContractChangeApply,
 * adding no code of its own to MallBillCommonServiceImpl.
 */
package com.calnotor.mall.work.componet.contract;

import com.calnotor.mall.work.componet.common.MallBillCommonServiceImpl;
import com.calnotor.mall.work.entity.contract.SelfContractChangeApplyBean;
import com.calnotor.mall.work.service.contract.SelfContractChangeApplyService;

import org.springframework.stereotype.Component;

@Component("mss.base.SelfContractChangeApply")
public class SelfContractChangeApplyServiceImpl extends MallBillCommonServiceImpl<SelfContractChangeApplyBean> implements SelfContractChangeApplyService{

}
