package com.calnotor.mall.work.service.invoice;

import com.calnotor.ocp.common.billservice.BillCommonService;

/**
 * @Description 供应商发票设置
 **/
public interface SupInvoiceHdService extends BillCommonService {
}
