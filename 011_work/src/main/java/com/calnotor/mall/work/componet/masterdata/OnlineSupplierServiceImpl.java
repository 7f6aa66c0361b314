package com.calnotor.mall.work.componet.masterdata;

import com.calnotor.mall.work.entity.masterdata.OnlineSupplierBean;
import com.calnotor.mall.work.service.masterdata.OnlineSupplierService;
import com.calnotor.ocp.common.component.BasicComponentService;

import org.springframework.stereotype.Component;

/**
 * 在线支付服务商档案
 */
@Component("mss.base.onlinesupplier")
public class OnlineSupplierServiceImpl extends BasicComponentService<OnlineSupplierBean> implements OnlineSupplierService {

}
