package com.calnotor.mall.finance.componet.supcharge;

import com.calnotor.mall.entity.mallset.SupChargeHeadBean;
import com.calnotor.mall.finance.service.supcharge.SupChargeHeadService;
import com.calnotor.ocp.common.billservice.BillCommonServiceImpl;

// 费用确认单
public class SupChargeHeadServiceImpl extends BillCommonServiceImpl<SupChargeHeadBean> implements SupChargeHeadService {
}
