package com.calnotor.mall.work.service.brand;

import com.calnotor.ocp.common.billservice.BillCommonService;

/**
 * 功能: 品牌资料主表
*/
public interface CodeBrandService extends BillCommonService {
}
