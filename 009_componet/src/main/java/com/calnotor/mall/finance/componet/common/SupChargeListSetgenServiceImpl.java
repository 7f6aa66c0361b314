/*
 * Inserts SupChargeListSetgenBean records through the inherited storage operations, and offers a
 * static lookup for code that is not injected.
 */
package com.calnotor.mall.finance.componet.common;

import com.calnotor.mall.entity.mallset.SupChargeListSetgenBean;
import com.calnotor.mall.finance.service.common.SupChargeListSetgenService;
import com.calnotor.ocp.common.component.BasicComponentService;
import com.calnotor.ocp.common.util.SpringBeanFactory;

public class SupChargeListSetgenServiceImpl extends BasicComponentService<SupChargeListSetgenBean> implements SupChargeListSetgenService {
	
	public static SupChargeListSetgenService getInstance() {
        return SpringBeanFactory.getContext().getBean(SupChargeListSetgenService.class);
    }

	@Override
	public void ins(SupChargeListSetgenBean supchargelist_setgen) throws Exception {
		// Writes the bean exactly as given; no defaults or checks are applied here.
		this.getStorageOperations().insert(supchargelist_setgen);
	}

}
