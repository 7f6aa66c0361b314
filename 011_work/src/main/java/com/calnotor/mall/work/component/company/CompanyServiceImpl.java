/*
 * Company entity component that inherits the generic entity operations and adds only a pre-insert
 * hook that fills in a missing company code.
 */
package com.calnotor.mall.work.component.company;

import com.calnotor.mall.entity.mallpub.CompanyBean;
import com.calnotor.mall.work.service.company.CompanyService;
import com.calnotor.ocp.common.component.BasicComponentService;
import com.calnotor.ocp.common.entity.AbstractEntityBean;

import org.springframework.util.StringUtils;

/**
 * 公司接口实现类
 */
public class CompanyServiceImpl extends BasicComponentService<CompanyBean> implements CompanyService {

	/**
	 * Runs before a record is inserted; the cast assumes the record is a CompanyBean.
	 */
	protected void beforeInsert(AbstractEntityBean record) throws Exception {
		CompanyBean bean = (CompanyBean) record;
		// A coid that is already set and non-empty is kept; only a null or empty one is replaced.
		if (StringUtils.isEmpty(bean.getCoid())) {
			String coid = genRuleCode(bean, "company", "", null);
			bean.setCoid(coid);
		}
	}

}
