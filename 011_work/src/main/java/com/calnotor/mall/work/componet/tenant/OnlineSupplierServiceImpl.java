/*
 * Registers an empty Spring component for the online supplier service; all of its behaviour comes
 * from the generic component base class bound to OnlineSupplierBean.
 */
package com.calnotor.mall.work.componet.tenant;

import com.calnotor.mall.work.entity.tenant.OnlineSupplierBean;
import com.calnotor.mall.work.service.tenant.OnlineSupplierService;
import com.calnotor.ocp.common.component.BasicComponentService;

import org.springframework.stereotype.Component;

@Component("mss.work.onlinepay")
public class OnlineSupplierServiceImpl extends BasicComponentService<OnlineSupplierBean> implements OnlineSupplierService{

}
