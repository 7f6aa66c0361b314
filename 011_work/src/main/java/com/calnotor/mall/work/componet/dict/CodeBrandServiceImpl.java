/*
 * Writes or clears a brand's formal code on investment brand records in the "investbrandbase"
 * collection. insertInvestbrandbase first checks that the code exists in "codebrand", then copies
 * it into the record matched by brandcode. delInvestbrandbaseFomalcode finds records that carry
 * the code, blanks it and sets coopstatus to "N". Both methods reply with a map whose "count" is 1
 * when a record was updated and 0 otherwise, and both release the storage handle in finally on
 * every exit path.
 */
package com.calnotor.mall.work.componet.dict;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.entity.mallpub.CodeBrandBean;
import com.calnotor.mall.work.service.dict.CodeBrandService;
import com.calnotor.ocp.common.component.MasterSlaveComponent;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.omd.storage.FMybatisTemplate;

import java.util.HashMap;
import java.util.Map;

import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.data.mongodb.core.query.Update;
import org.springframework.util.StringUtils;

public class CodeBrandServiceImpl extends MasterSlaveComponent<CodeBrandBean> implements CodeBrandService {

	/*
	 * 关联信息插入后,投资品牌信息表投资品牌档案表(investbrandbase)正式编码写入
	 */
	public ServiceResponse insertInvestbrandbase(ServiceSession session, JSONObject jsonparam) throws Exception {

		if (session == null) {
			return ServiceResponse.buildFailure(session, "50001");
		}
		// Spring's StringUtils.isEmpty(Object) is true only for null or the empty string, so an
		// empty JSONObject passes this check and just yields null codes below.
		if (StringUtils.isEmpty(jsonparam)) {
			return ServiceResponse.buildFailure(session, "50003");
		}
		// 获取Moudo链接
		FMybatisTemplate storage = null;
		try {
			storage = (FMybatisTemplate) this.getStorageOperations();
			storage.getSqlSessionTemplate();
			Map<String, Object> mapa = new HashMap<String, Object>();

			// //检查正式编码是否已经写入
			String codebrand = "codebrand";
			long ent_id = 0;
			String ppcode = jsonparam.getString("ppcode");
			// ent_id is fixed at 0 for both lookups, so only records stored under enterprise 0 are
			// read or changed.
			Criteria criteria = Criteria.where("ent_id").is(ent_id).and("ppcode").is(ppcode);
			Query query = new Query(criteria);
			Map<String, Object> map = storage.selectOne(query, codebrand);
			// An unknown ppcode ends the call with count 0 and no write, so a formal code is
			// stored only once it exists in codebrand.
			if (map == null) {
				mapa.put("count", 0);
				return ServiceResponse.buildSuccess(mapa);
			}

			// 获取投资品牌信息表投资品牌档案表(investbrandbase)
			String investbrandbase = "investbrandbase";
			String brandcode = jsonparam.getString("brandcode");
			Criteria criteria2 = Criteria.where("ent_id").is(ent_id).and("brandcode").is(brandcode);
			Query query2 = new Query(criteria2);

			Map<String, Object> map2 = storage.selectOne(query2, investbrandbase);
			if (map2 != null) {
				// uptdate investbrandbase.fomalcode;
				Update uptdate = new Update();
				uptdate.set("fomalcode", ppcode);
				// The update reuses query2, so the write targets the same ent_id and brandcode
				// match that was just found.
				storage.update(query2, uptdate, "investbrandbase");
				mapa.put("count", 1);
				return ServiceResponse.buildSuccess(mapa);
			} else {
				// 无投资品牌
				mapa.put("count", 0);
				return ServiceResponse.buildSuccess(mapa);
			}

		} finally {
			// 关闭Moudo连接
			if (storage != null) {
				storage.destroy();
			}

		}

	}
	
	public ServiceResponse delInvestbrandbaseFomalcode(ServiceSession session, JSONObject jsonparam) throws Exception {

		if (session == null) {
			return ServiceResponse.buildFailure(session, "50001");
		}
		if (StringUtils.isEmpty(jsonparam)) {
			return ServiceResponse.buildFailure(session, "50003");
		}
		// 获取Moudo链接
		FMybatisTemplate storage = null;
		try {
			storage = (FMybatisTemplate) this.getStorageOperations();
			storage.getSqlSessionTemplate();
			Map<String, Object> mapa = new HashMap<String, Object>();

			// // 查询投资品牌信息投资品牌档案表(investbrandbase)正式编码是否已经被使用的
			String investbrandbase = "investbrandbase";
			long ent_id = 0;
			// The incoming "ppcode" is matched against the stored fomalcode, so this undoes what
			// insertInvestbrandbase wrote for that code.
			String fomalcode = jsonparam.getString("ppcode");
			Criteria criteria2 = Criteria.where("ent_id").is(ent_id).and("fomalcode").is(fomalcode);
			Query query2 = new Query(criteria2);

			// //如果存在投资品牌,去投资品牌档案表investbrandbase.fornalcode
			Map<String, Object> map2 = storage.selectOne(query2, investbrandbase);
			if (map2 != null) {
				Update uptdate = new Update();
				// The field is set to an empty string rather than removed, and coopstatus "N" is
				// written in the same update.
				uptdate.set("fomalcode", "");
				uptdate.set("coopstatus", "N");

				storage.update(query2, uptdate, "investbrandbase");
				mapa.put("count", 1);
				return ServiceResponse.buildSuccess(mapa);
			} else {
				// 无投资品牌
				mapa.put("count", 0);
				return ServiceResponse.buildSuccess(mapa);
			}

		} finally {
			// 关闭Moudo连接
			if (storage != null) {
				storage.destroy();
			}

		}

	}

}
