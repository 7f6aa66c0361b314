package com.calnotor.mall.work.service.invoice;

import com.calnotor.ocp.common.billservice.BillCommonService;

/**
 * @Description 对账单申请开票单据接口
 **/
public interface BinvoiceApplyService extends BillCommonService {
}
