package com.calnotor.mall.work.service.invoice;

import com.calnotor.ocp.common.billservice.BillCommonService;

/**
 * @Description 发票接口
 */
public interface BinvoiceService extends BillCommonService {
}
