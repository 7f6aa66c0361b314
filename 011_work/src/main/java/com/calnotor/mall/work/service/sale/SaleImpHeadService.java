package com.calnotor.mall.work.service.sale;

import com.calnotor.ocp.common.billservice.BillCommonService;

/**
 * @Description: 销售数据导入单处理接口
 * 
 */
public interface SaleImpHeadService extends BillCommonService {

}
