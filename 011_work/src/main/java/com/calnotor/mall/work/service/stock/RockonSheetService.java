package com.calnotor.mall.work.service.stock;

import com.calnotor.ocp.common.billservice.BillCommonService;

/**
 * 搬仓单Service
 * 
 */
public interface RockonSheetService extends BillCommonService {

}
