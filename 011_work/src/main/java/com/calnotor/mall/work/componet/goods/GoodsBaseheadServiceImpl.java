/*
 * Builds a goods name for a contract from the market's "GBNAME" naming rule. The rule value is
 * split on "||" into tokens. Each token appends one piece taken from the contract or a record it
 * points to: supplier name, sub-account, brand name or middle category name. The session-facing
 * getGbname reads muid and contno from the request and returns the result under the key "gbname".
 */
package com.calnotor.mall.work.componet.goods;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.entity.mallpub.CodeBrandBean;
import com.calnotor.mall.entity.mallpub.ContMainBean;
import com.calnotor.mall.entity.mallpub.GoodsBaseHeadBean;
import com.calnotor.mall.entity.mallpub.ManaCatBean;
import com.calnotor.mall.entity.mallpub.ManaParaBean;
import com.calnotor.mall.entity.mallpub.SupplierBaseBean;
import com.calnotor.mall.work.service.goods.GoodsBaseheadService;
import com.calnotor.mall.work.service.manapara.ManaParaService;
import com.calnotor.ocp.common.billservice.BillCommonServiceImpl;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.exception.ServiceException;
import com.calnotor.omd.storage.FMybatisTemplate;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.util.StringUtils;

public class GoodsBaseheadServiceImpl extends BillCommonServiceImpl<GoodsBaseHeadBean> implements GoodsBaseheadService {

	@Autowired
	ManaParaService manaparaservice;

	@Override
	public ServiceResponse getGbname(ServiceSession session, JSONObject jsonparam) throws Exception {
		// 获取Moudo链接
		FMybatisTemplate storage = null;
		try {
			storage = (FMybatisTemplate) this.getStorageOperations();
			Map<String, Object> map = new HashMap<String, Object>();
			String gbname = getGbname(session.getEnt_id(), jsonparam.getString("muid"), jsonparam.getString("contno"));
			map.put("gbname", gbname);
			return ServiceResponse.buildSuccess(map);
		} finally {
			// 关闭Moudo连接
			if (storage != null) {
				storage.destroy();
			}
		}
	}

	public String getGbname(long ent_id, String muid, String contno) throws Exception {
		// 获取Moudo链接
		FMybatisTemplate storage = null;
		String gbname = "";
		try {
			storage = (FMybatisTemplate) this.getStorageOperations();
			Criteria criteria = Criteria.where("muid").is(muid);
			Query query = new Query(criteria);

			// 获取商品命名规则
			ManaParaBean manapara = manaparaservice.getByMpcode(ent_id, muid, "GBNAME");
			// manaparaservice.getByMpcode supplies the rule text for this enterprise and market.
			String rulestr = manapara.getMpvalue();

			// With no rule configured the name is null, not an empty string, and the wrapper
			// method returns that null under "gbname".
			if (StringUtils.isEmpty(rulestr)) {
				return null;
			}

			// 规则
			String[] gbrule = rulestr.split("\\|\\|");
			for (String rule : gbrule) {
				String v_name = "";
				// 联营合同
				criteria = new Criteria();
				criteria = Criteria.where("muid").is(muid).and("contno").is(contno);
				query = new Query(criteria);
				// The contract is looked up by market and contract number; if none matches, the
				// call fails with error 50000 before any part of the name is built.
				ContMainBean contmain = (ContMainBean) storage.selectOne(query, ContMainBean.class);
				if (contmain == null) {
					throw new ServiceException("50000", "合同信息不存在");
				}

				// 取供应商
				if ("SBID".equals(rule)) {
					criteria = new Criteria();
					criteria = Criteria.where("sbid").is(contmain.getSbid());
					query = new Query(criteria);
					SupplierBaseBean supplierbase = (SupplierBaseBean) storage.selectOne(query,
							SupplierBaseBean.class);
					v_name = supplierbase.getSbcname();
				}
				// 取分户
				if ("SBDZ".equals(rule)) {
					v_name = contmain.getSbdz();
				}
				// 取品牌
				if ("PPCODE".equals(rule)) {
					// Brand code "0" goes into the name as the literal "0", with no codebrand
					// lookup.
					if ("0".equals(contmain.getPpcode())) {
						v_name = "0";
					} else {
						criteria = new Criteria();
						criteria = Criteria.where("ppcode").is(contmain.getPpcode());
						query = new Query(criteria);
						CodeBrandBean codebrand = (CodeBrandBean) storage.selectOne(query, CodeBrandBean.class);
						v_name = codebrand.getPpcname();
					}

				}
				// 取中分类
				if ("MID".equals(rule)) {
					criteria = new Criteria();
					criteria = Criteria.where("mid").is(contmain.getMcid());
					query = new Query(criteria);
					ManaCatBean manacat = (ManaCatBean) storage.selectOne(query, ManaCatBean.class);
					v_name = manacat.getMcname();
				}

				// A token that matches none of the four names leaves v_name empty and adds
				// nothing.
				gbname += v_name;
			}
			return gbname;

		} finally {
			// 关闭Moudo连接
			if (storage != null) {
				storage.destroy();
			}
		}
	}
}
