package com.calnotor.mall.finance.componet.supsetadj;

import com.calnotor.mall.entity.mallset.SupSetTotAdjHeadBean;
import com.calnotor.ocp.common.billservice.BillCommonServiceImpl;

/**
 * 供应商总部费用调整单 (supsettotadjhead + supsettotadjdet), the settlement side of WORK's
 * mss.settleup.supsettotadjhead
 */
public class SupSettotAdjHeadServiceImpl extends BillCommonServiceImpl<SupSetTotAdjHeadBean> {

}
