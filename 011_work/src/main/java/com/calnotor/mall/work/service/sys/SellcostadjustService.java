package com.calnotor.mall.work.service.sys;

import com.calnotor.ocp.common.billservice.BillCommonService;

/**
 * 告示单Service
 * 
 */
public interface SellcostadjustService extends
		BillCommonService {

}
