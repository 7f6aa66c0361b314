/*
 * Keeps the per-enterprise level caption table in step with the configured depth of the
 * "manaframe" coding rule, and reports which level is the floor. Every search first runs
 * Refreshmktmframecaption, which trims or pads the caption rows to the rule's maximum level count
 * before the inherited search reads them, so a search can also write to storage.
 */
package com.calnotor.mall.work.componet.mkt;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.entity.mallpub.MktMframeCaptionBean;
import com.calnotor.mall.work.service.mkt.MktMframeCaptionService;
import com.calnotor.ocp.common.component.BasicComponentService;
import com.calnotor.ocp.common.component.GlobRuleBean;
import com.calnotor.ocp.common.component.GlobRuleSrv;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.exception.ServiceException;
import com.calnotor.ocp.common.util.UniqueID;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.util.StringUtils;

public class MktMframeCaptionServiceImpl extends BasicComponentService<MktMframeCaptionBean>
		implements MktMframeCaptionService {

	@Autowired
	GlobRuleSrv globRuleSrv;

	@Override
	public ServiceResponse search(ServiceSession session, JSONObject jsonparam) throws Exception {
		// The refresh must run first so the returned rows already match the rule's level count.
		Refreshmktmframecaption(session, jsonparam);
		return super.search(session, jsonparam);
	}

	public void Refreshmktmframecaption(ServiceSession session, JSONObject jsonparam) throws Exception {
		int maxcls = 0;// 组织的最大层级
		GlobRuleBean globruleinfo = globRuleSrv.getrule(session.getEnt_id(), "manaframe");
		if (StringUtils.isEmpty(globruleinfo)) {
			// A missing rule or an unset level count stops both the refresh and the search with a
			// ServiceException.
			throw new ServiceException("50000", "在globrule中未找到物理位置维护manaframe编码规则！");
		} else if (StringUtils.isEmpty(globruleinfo.getRulemaxcls())) {
			throw new ServiceException("10000", "在globrule中未设置物理位置维护manaframe编码规则的级次！");
		} else {
			maxcls = globruleinfo.getRulemaxcls();
		}

		// 先按条件查询组织类型层级信息
		JSONObject json_cap = new JSONObject();
		json_cap.put("ent_id", session.getEnt_id());
		json_cap.put("fields", "mktid, levno, levcaption, isfloor");
		StringBuffer total = new StringBuffer();
		// Only the number of rows matters below; the fields list just limits what is read.
		List<Map<String, Object>> mktmframecaptioninfo = this.doSearchForMap(json_cap, this.getBeanClass(), total);
		// 组织层级"mktmframecaption"表中当前的层级结构数
		if (mktmframecaptioninfo.size() > maxcls) {// 若表中当前记录数 大于 最大层级数
			// 将多余组织层级删除
			Criteria criteria = Criteria.where("ent_id").is(session.getEnt_id()).and("levno").gt(maxcls);
			Query query = new Query(criteria);
			getStorageOperations().delete(query, "mktmframecaption");
		} else if (mktmframecaptioninfo.size() < maxcls) {// 若表中当前记录数 小于 最大层级数
			// 增加补齐组织层级
			for (int i = mktmframecaptioninfo.size(); i < maxcls; i++) {// 增加到最大层级
				MktMframeCaptionBean cap = new MktMframeCaptionBean();
				cap.setPh_key(UniqueID.getUniqueID());
				cap.setPh_timestamp(new Date());
				cap.setEnt_id(session.getEnt_id());
				cap.setMuid("0");
				cap.setLevno(i + 1);
				cap.setLevcaption("");
				cap.setIsfloor("N");
				getStorageOperations().insert(cap);
			}
		}
	}

	@Override
	public long getFloorLever(long ent_id) throws Exception {
		long lcclass = 0;
		JSONObject json = new JSONObject();
		json.put("ent_id", ent_id);
		json.put("isfloor", "Y");

		// Returns the level number of a row marked isfloor Y, or 0 when no row is marked.
		MktMframeCaptionBean mmc = doSearchOne(json, MktMframeCaptionBean.class);
		if (!StringUtils.isEmpty(mmc)) {
			lcclass = (long) mmc.getLevno();
		}
		return lcclass;
	}
}
