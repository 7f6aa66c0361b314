/*
 * Adds manacat records. Any record without a mid gets a generated identifier before the inherited
 * insert runs, inside a transaction that joins an existing one if present.
 */
package com.calnotor.mall.work.componet.masterdata;

import com.calnotor.mall.work.entity.masterdata.ManacatBean;
import com.calnotor.mall.work.service.masterdata.ManacatService;
import com.calnotor.ocp.common.component.BasicComponentService;
import com.calnotor.ocp.common.entity.AbstractEntityBean;
import com.calnotor.ocp.common.util.UniqueID;

import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

@Component("mss.base.manacat")
public class ManacatServiceImpl extends BasicComponentService<ManacatBean> implements ManacatService {

	@Override
	@Transactional(propagation = Propagation.REQUIRED)
	public long doAdd(AbstractEntityBean bean, String id,String... uniques) throws Exception {
		ManacatBean bill = (ManacatBean) bean;
		// mid is set before super.doAdd so the insert sees it, and a mid already supplied is kept.
		// The cast fails for any bean that is not a ManacatBean.
		if (StringUtils.isEmpty(bill.getMid())) {
			bill.setMid(String.valueOf(UniqueID.getUniqueID()));
		}
		return super.doAdd(bean, id,uniques);
	}

}
