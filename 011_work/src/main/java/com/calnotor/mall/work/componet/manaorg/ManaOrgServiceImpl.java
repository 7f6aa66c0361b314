/*
 * Fills in a missing organisation code before an org record is inserted, generating it from the
 * "org" coding rule with the parent code and class level as inputs.
 */
package com.calnotor.mall.work.componet.manaorg;

import com.calnotor.mall.entity.mallpub.ManaOrgBean;
import com.calnotor.mall.work.service.manaorg.ManaOrgService;
import com.calnotor.ocp.common.component.BasicComponentService;
import com.calnotor.ocp.common.entity.AbstractEntityBean;

import org.springframework.util.StringUtils;

public class ManaOrgServiceImpl extends BasicComponentService<ManaOrgBean> implements ManaOrgService {

	@Override
	protected AbstractEntityBean beforeInsert(AbstractEntityBean bean) throws Exception {
		ManaOrgBean manaOrg = (ManaOrgBean) bean;
		// 若组织编码为空，则通过编码规则生成
		if (StringUtils.isEmpty(manaOrg.getMfid())) {
			String mfid = null;
			// Class "1" is the top level, so an empty parent code is passed; any other class,
			// including null, passes the record's own parent code.
			if ("1".equals(manaOrg.getMfclass())) {
				// 一级组织的父编码为空
				mfid = genRuleCode(manaOrg, "org", "", manaOrg.getMfclass());
			} else {
				mfid = genRuleCode(manaOrg, "org", manaOrg.getMfpid(), manaOrg.getMfclass());
			}
			manaOrg.setMfid(mfid);
		}
		return manaOrg;
	}
}
