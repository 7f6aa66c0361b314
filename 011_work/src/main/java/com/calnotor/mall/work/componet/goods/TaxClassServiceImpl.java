/*
 * Fills in a missing tax class code before insert, using the "taxclass" numbering rule; a code
 * that is already set is kept.
 */
package com.calnotor.mall.work.componet.goods;

import com.calnotor.mall.entity.mallpub.TaxClassBean;
import com.calnotor.mall.work.service.goods.TaxClassService;
import com.calnotor.ocp.common.component.BasicComponentService;
import com.calnotor.ocp.common.entity.AbstractEntityBean;

import org.springframework.util.StringUtils;

/**
 * MALLPUB.TAX_CLASS 对应业务对象
 */
public class TaxClassServiceImpl extends BasicComponentService<TaxClassBean> implements TaxClassService {

	protected AbstractEntityBean beforeInsert(AbstractEntityBean bean) throws Exception {
		TaxClassBean taxclass = (TaxClassBean) bean;
		if(StringUtils.isEmpty(taxclass.getTaxcode())) {
			String taxcode = null;
			// Level "1" passes an empty parent code, while other levels pass taxpcode, so their
			// codes are generated under the parent.
			if("1".equals(taxclass.getTaxlevel())) {
				taxcode = genRuleCode(taxclass, "taxclass", "", taxclass.getTaxlevel());
			}else {
				taxcode = genRuleCode(taxclass, "taxclass", taxclass.getTaxpcode(), taxclass.getTaxlevel());
			}
			taxclass.setTaxcode(taxcode);
		}
		return taxclass;
	}
}
