/*
 * Looks up master-data records by sending a JSON query to a named remote search service and
 * turning the returned rows into entity beans. Every lookup goes through list, which calls the
 * service with RestClientUtils. It then pulls out the row array stored under the table name
 * declared by the bean class's annotation. The single-record lookups then pick a row in one of
 * three ways: they require exactly one row, take the first row and throw when there is none, or
 * return null when there is none. Overloads that take a raw ent_id build a fresh ServiceSession
 * carrying only that id and then delegate to the session-based variant.
 */
package com.calnotor.mall.finance.componet.common;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.entity.mallpub.ChargeTransBean;
import com.calnotor.mall.entity.mallpub.CodeChargeBean;
import com.calnotor.mall.entity.mallpub.CodeChargeDefTypeBean;
import com.calnotor.mall.entity.mallpub.CompanyBean;
import com.calnotor.mall.entity.mallpub.CompanyExBean;
import com.calnotor.mall.entity.mallpub.ContMainBean;
import com.calnotor.mall.entity.mallpub.ManaUnitBean;
import com.calnotor.mall.entity.mallpub.TaxClassBean;
import com.calnotor.ocp.common.entity.AbstractEntityBean;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.exception.ServiceException;
import com.calnotor.ocp.common.util.RestClientUtils;

import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

public class MdmUtils {
	/**
	 * Returns the rows stored under tablename in the response data, or an empty array when the
	 * data is null or lacks that key, so callers never get a null array on success.
	 */
	public static JSONArray list(ServiceSession session, JSONObject json, String remote, String tablename) throws Exception {
		ServiceResponse resp = RestClientUtils.getRestUtils().sendRequest(session, remote, json.toJSONString());
		// The return code is compared without regard to case, so "success" and "SUCCESS" are both
		// accepted as success.
		if (ServiceResponse.SUCCESS.equalsIgnoreCase(resp.getReturncode())) {
			JSONObject rtnjson = (JSONObject) resp.getData();
			JSONArray array = new JSONArray();
			if(rtnjson != null && rtnjson.containsKey(tablename)) {
				array = rtnjson.getJSONArray(tablename);
			}
			return array;
		}
		// On any other return code, the remote code is raised again as a ServiceException, with
		// the response data turned into a string as the message.
		throw new ServiceException(resp.getReturncode(), String.valueOf(resp.getData()), new Object[0]);
	}
	
	/**
	 * The session built here has no ent_id set, so the query runs with whatever the default
	 * session carries.
	 */
	public static CodeChargeDefTypeBean getDeftypeByCode(String cdtcode) throws Exception {
		ServiceSession session = new ServiceSession();
		return getCodeChargeDefByCode(session, cdtcode);
	}
	
	public static CodeChargeDefTypeBean getCodeChargeDefByCode(ServiceSession session, String cdtcode) throws Exception {
		JSONObject json = new JSONObject();
		json.put("cdtcode", cdtcode);
		
		return getCodeChargeDef(session, json);
	}	
	
	/**
	 * Strict lookup: zero rows and more than one row both raise ServiceException code 50000, with
	 * the query JSON filled into {0}. For example, a query like {"cdtcode":"X"} that matches two
	 * rows fails rather than picking one.
	 */
	public static CodeChargeDefTypeBean getCodeChargeDef(ServiceSession session, JSONObject json) throws Exception {		
		// The annotated table name of the bean class is also the key under which the service
		// returns its rows, so both must match.
		String tablename = AbstractEntityBean.fetchAnnotationTableName(CodeChargeDefTypeBean.class);
		JSONArray arry = list(session, json, REMOTE.CODECHARGEDEFTYPE, tablename);
		
		if (CollectionUtils.isEmpty(arry)) {			
			throw new ServiceException("50000", "费用提取方式未定义[{0}]，请检查！", new Object[] {json.toJSONString()});
		}
		if (arry.size() > 1) {			
			throw new ServiceException("50000", "费用提取方式[{0}]定义不唯一，请检查！", new Object[] {json.toJSONString()});
		}
		// Only the single row is mapped onto the bean; fastjson copies the matching field names.
		return JSONObject.toJavaObject(arry.getJSONObject(0), CodeChargeDefTypeBean.class);
	}
	
	/**
	 * Builds a session scoped to ent_id and delegates, so the query body holds only cccode.
	 */
	public static CodeChargeBean getCodeChargeByCode(long ent_id, String cccode) throws Exception {
		ServiceSession session = new ServiceSession();
		session.setEnt_id(ent_id);
		return getCodeChargeByCode(session, cccode);
	}
	
	public static CodeChargeBean getCodeChargeByCode(ServiceSession session,  String cccode) throws Exception {
		JSONObject json = new JSONObject();
		json.put("cccode", cccode);
		return getCodeCharge(session, json);
	}
	
	/**
	 * Returns every matching row with no count check, so the result may be empty or hold many
	 * rows.
	 */
	public static JSONArray getCodeChargesByDeftype(ServiceSession session, String deftype) throws Exception {
		JSONObject json = new JSONObject();
		json.put("deftype", deftype);
		String tablename = AbstractEntityBean.fetchAnnotationTableName(CodeChargeBean.class);
		return list(session, json, REMOTE.CODECHARGE, tablename);
	}
	
	/**
	 * Strict lookup like getCodeChargeDef: zero rows and more than one row both throw.
	 */
	public static CodeChargeBean getCodeCharge(ServiceSession session, JSONObject json) throws Exception {
		String tablename = AbstractEntityBean.fetchAnnotationTableName(CodeChargeBean.class);
		JSONArray arry = list(session, json, REMOTE.CODECHARGE, tablename);
		if (CollectionUtils.isEmpty(arry)) {
			throw new ServiceException("50000", "费用项目定义中未定义[{0}]，请检查！", new Object[] {json.toJSONString()});
		}
		if (arry.size() > 1) {
			throw new ServiceException("50000", "费用项目定义中[{0}]定义不唯一，请检查！", new Object[] {json.toJSONString()});
		}
		return JSONObject.toJavaObject(arry.getJSONObject(0), CodeChargeBean.class);
	}
	
	public static CompanyExBean getCompanyEx(long ent_id, String mktid, String cccode) throws Exception {
		ServiceSession session = new ServiceSession();
		session.setEnt_id(ent_id);
		JSONObject json=new JSONObject();
		json.put("muid", mktid);
		json.put("cccode", cccode);
		return getCompanyEx(session, json);
	}
	
	/**
	 * Unlike the other lookups, no match gives null rather than an exception, and with several
	 * matches the first row is used, so callers must check for null.
	 */
	public static CompanyExBean getCompanyEx(ServiceSession session,JSONObject json) throws Exception {
		String tablename = AbstractEntityBean.fetchAnnotationTableName(CompanyExBean.class);
		JSONArray arry = list(session, json, REMOTE.COMPANYEX, tablename);
		if (!StringUtils.isEmpty(arry)&&arry.size()>0){
			return JSONObject.toJavaObject(arry.getJSONObject(0), CompanyExBean.class);
		}
		return null;
	}

	public static ContMainBean getContMain(long ent_id, JSONObject json) throws Exception {		
		ServiceSession session = new ServiceSession();
		session.setEnt_id(ent_id);
		return getContMain(session, json);
	}

	/**
	 * sbid joins the query only when it is non-empty, which lets the search ignore it. muid and
	 * contno are always put.
	 */
	public static ContMainBean getContMain(long ent_id, String muid, String sbid, String contno) throws Exception {
		JSONObject jsonpara = new JSONObject();
		jsonpara.put("muid", muid);
		if(!StringUtils.isEmpty(sbid)) {
			jsonpara.put("sbid", sbid);
		}
		jsonpara.put("contno", contno);

		return getContMain(ent_id, jsonpara);
	}
	
	/**
	 * Takes the first returned row without a uniqueness check, and throws 50000 when none is
	 * found.
	 */
	public static ContMainBean getContMain(ServiceSession session, JSONObject json) throws Exception {		
		String tablename = AbstractEntityBean.fetchAnnotationTableName(ContMainBean.class);
		JSONArray arry = list(session, json, REMOTE.CONTRACT, tablename);
		if (!StringUtils.isEmpty(arry)&&arry.size()>0){
			return JSONObject.toJavaObject(arry.getJSONObject(0), ContMainBean.class);
		}
		
		throw new ServiceException("50000", "未找到有效合同，请检查！", new Object[] {json.toJSONString()});
	}
	
	public static ManaUnitBean getManaunit(long ent_id, String muid) throws Exception {
		ServiceSession session = new ServiceSession();
		session.setEnt_id(ent_id);
		JSONObject json=new JSONObject();
		json.put("muid", muid);
		return getManaunit(session,json);
	}
	
	/**
	 * Lenient variant: a duplicate muid silently resolves to the first row, whereas
	 * getManaUnit(session, json) below rejects duplicates.
	 */
	public static ManaUnitBean getManaunit(ServiceSession session,JSONObject json) throws Exception {
		String tablename = AbstractEntityBean.fetchAnnotationTableName(ManaUnitBean.class);
		JSONArray arry = list(session, json, REMOTE.MANAUNIT, tablename);
		if (!StringUtils.isEmpty(arry)&&arry.size()>0){
			return JSONObject.toJavaObject(arry.getJSONObject(0), ManaUnitBean.class);
		}
		
		throw new ServiceException("50000", "未找到门店，请检查！", new Object[] {json.toJSONString()});
	}

	public static TaxClassBean getTaxClass(long ent_id, String taxcode) throws Exception {
		ServiceSession session = new ServiceSession();
		session.setEnt_id(ent_id);
		JSONObject json = new JSONObject();
		json.put("taxcode", taxcode);
		return getTaxClass(session,json);
	}
	
	/**
	 * Takes the first matching tax class row, and throws 50000 when the result is empty.
	 */
	public static TaxClassBean getTaxClass(ServiceSession session, JSONObject json) throws Exception {
		String tablename = AbstractEntityBean.fetchAnnotationTableName(TaxClassBean.class);
		JSONArray arry = list(session, json, REMOTE.TAXCLASS, tablename);
		if (!StringUtils.isEmpty(arry)&&arry.size()>0){
			return JSONObject.toJavaObject(arry.getJSONObject(0), TaxClassBean.class);
		}
		
		throw new ServiceException("50000", "未找到税务分类，请检查！", new Object[] {json.toJSONString()});
	}
	
	/**
	 * Like getDeftypeByCode, this uses a session without an ent_id.
	 */
	public static ChargeTransBean getChargeTransById(String transid) throws Exception {
		ServiceSession session = new ServiceSession();
		JSONObject json = new JSONObject();
		json.put("transid", transid);
		return getChargeTrans(session,json);
	}
	
	/**
	 * Takes the first matching row and throws 50000 when none is returned.
	 */
	public static ChargeTransBean getChargeTrans(ServiceSession session, JSONObject json) throws Exception {
		String tablename = AbstractEntityBean.fetchAnnotationTableName(ChargeTransBean.class);
		JSONArray arry = list(session, json, REMOTE.CHARGETRANS, tablename);
		if (!StringUtils.isEmpty(arry)&&arry.size()>0){
			return JSONObject.toJavaObject(arry.getJSONObject(0), ChargeTransBean.class);
		}
		
		throw new ServiceException("50000", "未找到有效事务类型，请检查！", new Object[] {json.toJSONString()});
	}
	
	public static JSONArray getCodeChargesBySettleBill(long ent_id, String settype) throws Exception {
		ServiceSession session = new ServiceSession();
		session.setEnt_id(ent_id);

		return getCodeChargesBySettleBill(session, settype);
	}

	/**
	 * Queries by settype through the settle-bill service, but reads the rows under
	 * CodeChargeBean's table name, so that service must answer with that key.
	 */
	public static JSONArray getCodeChargesBySettleBill(ServiceSession session, String settype) throws Exception {
		JSONObject json = new JSONObject();
		json.put("settype", settype);
		String tablename = AbstractEntityBean.fetchAnnotationTableName(CodeChargeBean.class);
		return list(session, json, REMOTE.CODECHARGEBYSETTLEBILL, tablename);
	}

	public static CompanyBean getCompany(long ent_id, String coid) throws Exception {
		ServiceSession session = new ServiceSession();
		session.setEnt_id(ent_id);
		return getCompany(session, coid);
	}
	
	public static CompanyBean getCompany(ServiceSession session, String coid) throws Exception {
		JSONObject json = new JSONObject();
		json.put("coid", coid);
		return getCompany(session, json);
	}
	
	/**
	 * Strict lookup: coid must match exactly one company row, or ServiceException 50000 is thrown.
	 */
	public static CompanyBean getCompany(ServiceSession session, JSONObject json) throws Exception {
		String tablename = AbstractEntityBean.fetchAnnotationTableName(CompanyBean.class);
		JSONArray arry = list(session, json, REMOTE.COMPANY, tablename);
		if (CollectionUtils.isEmpty(arry)){
			throw new ServiceException("50000", "经营主体中未定义[{0}]，请检查！", new Object[] {json.toJSONString()});
		} 
		if (arry.size() > 1) {
			throw new ServiceException("50000", "经营主体定义中[{0}]定义不唯一，请检查！", new Object[] {json.toJSONString()});
		}
		return JSONObject.toJavaObject(arry.getJSONObject(0), CompanyBean.class);
	}
	
	public static ManaUnitBean getManaUnit(long ent_id, String muid) throws Exception {
		ServiceSession session = new ServiceSession();
		session.setEnt_id(ent_id);
		return getManaUnit(session, muid);
	}
	
	public static ManaUnitBean getManaUnit(ServiceSession session, String muid) throws Exception {
		JSONObject json = new JSONObject();
		json.put("muid", muid);
		return getManaUnit(session, json);
	}
	
	/**
	 * Strict counterpart of getManaunit(session, json) against the same MANAUNIT service: both
	 * empty and duplicate results throw.
	 */
	public static ManaUnitBean getManaUnit(ServiceSession session, JSONObject json) throws Exception {
		String tablename = AbstractEntityBean.fetchAnnotationTableName(ManaUnitBean.class);
		JSONArray arry = list(session, json, REMOTE.MANAUNIT, tablename);
		if (CollectionUtils.isEmpty(arry)){
			throw new ServiceException("50000", "门店维护中未定义[{0}]，请检查！", new Object[] {json.toJSONString()});
		} 
		if (arry.size() > 1) {
			throw new ServiceException("50000", "门店维护中定义中[{0}]定义不唯一，请检查！", new Object[] {json.toJSONString()});
		}
		return JSONObject.toJavaObject(arry.getJSONObject(0), ManaUnitBean.class);
	}

	/**
	 * Names of the remote search services, passed as the remote argument to list. Each constant
	 * picks the service queried for one entity type.
	 */
	interface REMOTE {
		// 获取费用定义
		String CODECHARGE = "mall.mdm.codecharge.search";
		// 获取费用提取方式
		String CODECHARGEDEFTYPE = "mall.mdm.codechargedeftype.search";
		// 获取码表配置
		String COMPANYEX = "mall.mdm.companyex.search";
		// 获取公司档案
		String COMPANY = "mall.mdm.comp.search";
		// 获取门店档案
		String MANAUNIT = "mall.mdm.mkt.search";
		// 获取经营合同
		String CONTRACT = "mall.mdm.contract.search";
		// 获取事物类型
		String CHARGETRANS = "mall.mdm.chargetrans.search";
		// 获取税务分类
		String TAXCLASS = "mall.mdm.taxclass.search";
		// 根据结算方式获取收费定义信息
		String CODECHARGEBYSETTLEBILL = "mall.mdm.settlebilldef.getCccodeBySettype";
	}
}
