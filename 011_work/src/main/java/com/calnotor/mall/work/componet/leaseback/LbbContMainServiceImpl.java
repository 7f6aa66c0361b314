/*
 * Serves lease-back contract bills: getContno builds a rule string from a module's rule template
 * and has a stored procedure return the contract number for it, checkContno and checkSupsettleHead
 * report through a flag whether related records exist, and addUpdate copies an existing contract
 * and its child lists into a new bill. addUpdate reads the contract through getCommonContMain,
 * turns the header and child rows from maps into beans with mapToObject, fills in the bill header
 * fields and saves through the inherited doAdd inside a transaction. getContno, checkContno,
 * addUpdate and checkSupsettleHead each reject a null session or empty JSON with failure codes,
 * and each destroys the storage template it opened in a finally block.
 */
package com.calnotor.mall.work.componet.leaseback;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.work.componet.common.MallBillCommonServiceImpl;
import com.calnotor.mall.work.entity.leaseback.LbbContMainBean;
import com.calnotor.mall.work.entity.leaseback.LbbContManaframeBean;
import com.calnotor.mall.work.entity.leaseback.LbbContQsBean;
import com.calnotor.mall.work.entity.leaseback.LbbContShoplistBean;
import com.calnotor.mall.work.entity.leaseback.LbbContSupchargeBean;
import com.calnotor.mall.work.service.common.OperationLogService;
import com.calnotor.mall.work.service.leaseback.LbbContMainService;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.omd.storage.FMybatisTemplate;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.mybatis.spring.SqlSessionTemplate;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

@Component("mss.work.lbbcontract")
public class LbbContMainServiceImpl extends MallBillCommonServiceImpl<LbbContMainBean> implements LbbContMainService{

	@Autowired
	OperationLogService operationLogService;
	
	@Override
	public ServiceResponse search(ServiceSession ss, JSONObject jsonObject) throws Exception {
		return super.search(ss, jsonObject);
	}
	
	
	/**
	 * Returns {contno: value}, where the value is whatever o_rulecode holds in the parameter map
	 * after the procedure call; its inputs are the request's billmoduleid, optional ruletype JSON
	 * and rolecls.
	 */
	public ServiceResponse getContno(ServiceSession ss, JSONObject jsonObject) throws Exception {
		if (ss == null){
			return ServiceResponse.buildFailure(ss, "50001");
		}
		
		if (StringUtils.isEmpty(jsonObject)){
			return ServiceResponse.buildFailure(ss, "50003");
		}
		
		FMybatisTemplate storage = null;
		try {
			storage = (FMybatisTemplate) this.getStorageOperations();  
			SqlSessionTemplate sqlsession = storage.getSqlSessionTemplate();
			
			////设置参数
			Map<String, Object> map = new HashMap<String, Object>();

			//////通过模块ID获取客户代码串模块BILLTYPE
			Criteria criteria = Criteria.where("modeid").is(jsonObject.getString("billmoduleid"));
			Query query = new Query(criteria);
			List<Map<String, Object>> list = getStorageOperations().select(query, "DBUSRSYS.BILLMAIN");
			map.put("p_modeid", jsonObject.getString("billmoduleid"));
			
			String v_ruletype = "";
			// A ruletype of "0" or an empty string means no rule values, so the procedure gets an
			// empty p_ruletype; any other value is parsed as a JSON object whose keys are
			// lower-case segment names.
			if("0".equals(jsonObject.getString("ruletype")) || "".equals(jsonObject.getString("ruletype"))) {
				map.put("p_ruletype", "");
			}else {
				v_ruletype = jsonObject.getString("ruletype");
				JSONObject ruleJson= JSONObject.parseObject(v_ruletype);
				
				//// 组合规则编码的串
				String rule = "";
				String s_ruletype = "";
				String rulevalue = "";
			
				Map<String,Object> mapmr = new HashMap<String,Object>();
				// Reads the module's rule template, a |-separated list of brace-wrapped segment
				// names such as {MID}|{CAT}; selectOne expects a single row, so the module must
				// match exactly one rule configuration.
				String sql_rule = "SELECT m.ruletableinfo FROM Globrule g, ModeruleConfig m WHERE 1=1 and g.ruleid = m.ruleid And instr(g.ruledef,'#INFO')>0 " + 
						"And m.modeid  = '" + escapeSqlLiteral(jsonObject.getString("billmoduleid")) + "'";
				mapmr.put("value", sql_rule);
				Map<String,Object> ruleid=(Map<String, Object>) storage.getSqlSessionTemplate().selectOne("mybatis.sql.select",mapmr);
				rule = (String) ruleid.get("ruletableinfo");
				s_ruletype = rule;
				
				String[] re = s_ruletype.split("\\|");
				
				// Each segment is resolved in turn: with template {MID}|{CAT} and ruletype
				// {"mid":"7"}, {MID} gives key mid, which is found, and the segment is replaced by
				// the mcode looked up for 7 (say A1), giving A1|{CAT}; {CAT} gives key cat, which
				// is absent, so the segment is removed, giving A1|.
				for (String string : re) {
					
					// Lower-casing the segment and stripping its braces turns it into the JSON
					// key, while the replacement below still targets the segment's original text.
					String str = string.toLowerCase();
					str = getRuletype(str,"{","");
					str = getRuletype(str,"}","");
					
					if(ruleJson.get(str) != "" && ruleJson.get(str) != null) {
						rulevalue = ruleJson.get(str).toString();
						
						// For muid and mid the request carries an id, so that id is swapped for
						// the matching mucode or mcode before it goes into the string.
						if(str.equals("muid")) {
							Map<String,Object> mapmu = new HashMap<String,Object>();
							String sql_muid = "select mucode from dbusrpub.manaunit a where a.muid = '" + escapeSqlLiteral(ruleJson.get("muid").toString()) + "'";
							mapmu.put("value", sql_muid);
							Map<String,Object> muid=(Map<String, Object>) storage.getSqlSessionTemplate().selectOne("mybatis.sql.select",mapmu);
							rulevalue = (String) muid.get("mucode");
						}else if(str.equals("mid")) {
							Map<String,Object> mapmm = new HashMap<String,Object>();
							String sql_mid = "select mcode from dbusrpub.manacat a where a.mid = '" + escapeSqlLiteral(ruleJson.get("mid").toString()) + "'";
							mapmm.put("value", sql_mid);
							Map<String,Object> mid=(Map<String, Object>) storage.getSqlSessionTemplate().selectOne("mybatis.sql.select",mapmm);
							rulevalue = (String) mid.get("mcode");
						}
						
						// An empty resolved value leaves the segment text in place rather than
						// removing it.
						if(rulevalue!=null && !rulevalue.equals("") && rulevalue.length()!=0) {
							s_ruletype = getRuletype(s_ruletype,string,rulevalue);
						}
					}else {
						// A segment with no value in the JSON is dropped from the template.
						s_ruletype = getRuletype(s_ruletype,string,"");
					}
					
				}
				// Removing the separators finishes the example: A1| becomes A1.
				map.put("p_ruletype", getRuletype(s_ruletype,"|",""));
			}
			map.put("p_rolecls",jsonObject.getString("rolecls"));
			map.put("o_rulecode", "");
			
			Map<String,Object> mapa = new HashMap<String,Object>();
			// The procedure's result is read from o_rulecode in this same map, not from the return
			// value of selectOne, which is discarded.
			sqlsession.selectOne("call_prc_getrulecodebymodeid", map);
			mapa.put("contno", map.get("o_rulecode"));
			
			return ServiceResponse.buildSuccess(mapa);
		} finally {
			if (storage != null) {
				storage.destroy();
			}
		}
	}

	// doubles single quotes so a value cannot break out of a SQL string literal
	private String escapeSqlLiteral(String value) {
		return value == null ? null : value.replace("'", "''");
	}
	
	/**
	 * Plain String.replace: target is literal text, not a regex, every occurrence is replaced,
	 * and text must not be null.
	 */
	public String getRuletype(String text,String target,String replacement){ 
		return text.replace(target,replacement);
	}
	
	/**
	 * Returns flag 3 when no contract row matches contno, flag 2 with billno and msg from the
	 * first bill row when one exists, and flag 1 otherwise; for flag 3 the bill query is never
	 * run.
	 */
	public ServiceResponse checkContno(ServiceSession ss, JSONObject jsonObject) throws Exception{
		if (ss == null) {
			return ServiceResponse.buildFailure(ss, "50001");
		}
				
		if (StringUtils.isEmpty(jsonObject)) {
			return ServiceResponse.buildFailure(ss, "50003");
		}
				
				
		FMybatisTemplate storage = null;
				
		try {
			storage = this.getStorageOperations(FMybatisTemplate.class);
					
			Map<String, Object> retmap = new HashMap<String,Object>();
			Map<String, Object> param = new HashMap<String,Object>();
			param.put("contno", jsonObject.get("contno"));
			List<Map<String, Object>> lb_contmain = storage.getSqlSessionTemplate().selectList("mss.work.select_alllb_contmain", param);
			if (lb_contmain.size()<=0) {
				retmap.put("flag", "3");
				return ServiceResponse.buildSuccess(retmap);
			}
					
					
			List<Map<String, Object>> lb_bcontmain = storage.getSqlSessionTemplate().selectList("mss.work.select_alllb_bcontmain", param);
			if (lb_bcontmain.size()>0) {
				retmap.put("flag", "2");
				retmap.put("billno", lb_bcontmain.get(0).get("billno"));
				retmap.put("msg", lb_bcontmain.get(0).get("msg"));
			}
			else {
				retmap.put("flag", "1");
			}
					
			return ServiceResponse.buildSuccess(retmap);
		}finally {
			if (storage != null) {
				storage.destroy();
			}
		}
	}

	/**
	 * Joins the caller's transaction or starts a new one for this call (Spring REQUIRED
	 * propagation).
	 */
	@Transactional(propagation = Propagation.REQUIRED)
	public ServiceResponse addUpdate(ServiceSession ss, JSONObject jsonObject) throws Exception {
		
		if (ss == null) {
			return ServiceResponse.buildFailure(ss, "50001");
		}
		
		if (StringUtils.isEmpty(jsonObject)) {
			return ServiceResponse.buildFailure(ss, "50003");
		}
		
		FMybatisTemplate storage = null;
		try {
			storage = this.getStorageOperations(FMybatisTemplate.class);
			Map<String, Object> map = getCommonContMain(ss,jsonObject);
			List<LbbContShoplistBean> lb_bcontshoplist= new 	ArrayList<LbbContShoplistBean>();
			List<LbbContManaframeBean> lb_bcontmanaframe= new 	ArrayList<LbbContManaframeBean>();
			List<LbbContQsBean> lb_bcontqs= new 	ArrayList<LbbContQsBean>();
			List<LbbContSupchargeBean> lb_bcontSupcharge= new 	ArrayList<LbbContSupchargeBean>();
			// When no contract matches contno, the flag 1 map from getCommonContMain is returned
			// as a success and nothing is saved.
			if (map.containsKey("flag") && map.get("flag").equals("1")){
				return ServiceResponse.buildSuccess(map);
			}

			//map--主表关系
			Map<String, Object> lb_bcontmain = (Map<String, Object>) map.get("lb_contmain");
			
			if (lb_bcontmain.containsKey("lb_contshoplist")){
				@SuppressWarnings("unchecked")
				List<Map<String, Object>> temp = (List<Map<String, Object>>)lb_bcontmain.get("lb_contshoplist");

				for(Map<String, Object> temp2:temp){
					// Each child row gets ph_key 0 before conversion, which overwrites any key
					// read from the source row.
					temp2.put("ph_key", 0);
				    Object obj = mapToObject(temp2,LbbContShoplistBean.class);  
				    lb_bcontshoplist.add((LbbContShoplistBean) obj);
				}
				lb_bcontmain.remove("lb_bcontshoplist");
			} 
			if (lb_bcontmain.containsKey("lb_contmanaframe")){				
				@SuppressWarnings("unchecked")
				List<Map<String, Object>> temp = (List<Map<String, Object>>)lb_bcontmain.get("lb_contmanaframe");
				
				for(Map<String, Object> temp2:temp){
					temp2.put("ph_key", 0);
				    Object obj = mapToObject(temp2,LbbContManaframeBean.class);  
				    lb_bcontmanaframe.add((LbbContManaframeBean) obj);
				}
				lb_bcontmain.remove("lb_bcontmanaframe");
			}
			if (lb_bcontmain.containsKey("lb_contqs")){
				@SuppressWarnings("unchecked")
				List<Map<String, Object>> temp = (List<Map<String, Object>>)lb_bcontmain.get("lb_contqs");

				for(Map<String, Object> temp2:temp){
					temp2.put("ph_key", 0);
				    Object obj = mapToObject(temp2,LbbContQsBean.class);  
				    lb_bcontqs.add((LbbContQsBean) obj);
				}
				lb_bcontmain.remove("lb_bcontqs");
			}
			if (lb_bcontmain.containsKey("lb_contSupcharge")){
				@SuppressWarnings("unchecked")
				List<Map<String, Object>> temp = (List<Map<String, Object>>)lb_bcontmain.get("lb_contSupcharge");

				for(Map<String, Object> temp2:temp){
					temp2.put("ph_key", 0);
				    Object obj = mapToObject(temp2,LbbContSupchargeBean.class);  
				    lb_bcontSupcharge.add((LbbContSupchargeBean) obj);
				}
				lb_bcontmain.remove("lb_bcontSupcharge");
			}

			// The header gets the same ph_key 0 as the child rows before it is converted.
			lb_bcontmain.put("ph_key", 0);
			
			Object obj = mapToObject(lb_bcontmain,LbbContMainBean.class);  
			LbbContMainBean newbill = (LbbContMainBean) obj;
			
			// Child lists are set only when non-empty, so a missing list leaves the bean's own
			// default value in place.
			if(lb_bcontshoplist.size()>0) {
				newbill.setLb_bcontshoplist(lb_bcontshoplist);
			}
			if(lb_bcontmanaframe.size()>0) {
				newbill.setLb_bcontmanaframe(lb_bcontmanaframe);
			}
			if(lb_bcontqs.size()>0) {
				newbill.setLb_bcontqs(lb_bcontqs);
			}
			if(lb_bcontSupcharge.size()>0) {
				newbill.setLb_bcontsupcharge(lb_bcontSupcharge);
			}
			
			////通过模块ID获取客户代码串模块BILLTYPE
			Criteria criteria = Criteria.where("modeid").is(jsonObject.getString("billmoduleid"));
			Query query = new Query(criteria);
			List<Map<String, Object>> billmain = getStorageOperations().select(query, "DBUSRSYS.BILLMAIN");
			// At least one BILLMAIN row must exist for the module, since get(0) throws
			// IndexOutOfBoundsException on an empty list; only the first row's billtype is used.
			String billtype = billmain.get(0).get("billtype").toString();
			
			// Clearing billno and billsgno and stamping status N, the session's enterprise, the
			// input dates and the inputer means the saved bean does not carry the source
			// contract's numbers.
			newbill.setBillno(null);
			newbill.setBillsgno(null);
			newbill.setEnt_id(ss.getEnt_id());
			newbill.setBillmoduleid(jsonObject.getString("billmoduleid"));
			newbill.setBilltype(billtype);
			newbill.setPh_timestamp(new Date());
			newbill.setBillstatus("N");
			newbill.setInputdate(new Date());
			newbill.setInputer(jsonObject.getString("inputer"));
			newbill.setInputer_name(jsonObject.getString("inputer_name"));
			
			String id = "ph_key";
			String unstr = "billno";
			
			// doAdd is given ph_key as the key field and billno as the only unique field;
			// splitting on commas lets the same string list more unique fields.
			String[] uniques = unstr.split(",");
			
			long ph_key = this.doAdd(newbill, id, uniques);
			
			Map<String, Object> retmap = new HashMap<String,Object>();
			
			retmap.put("ph_key", ph_key);
			return ServiceResponse.buildSuccess(retmap);
		} finally {
			if (storage != null) {
				storage.destroy();
			}
		}	
	}

	/**
	 * Runs all five contno queries, then returns {flag: 1} if there is no header row, or else
	 * {lb_contmain: first header row} with each non-empty child list attached to that row under
	 * its own key; it opens and destroys a storage template of its own, separate from the
	 * caller's.
	 */
	private Map<String, Object> getCommonContMain (ServiceSession ss,JSONObject jsonObject) {
		FMybatisTemplate storage = null;
		
		try {
			storage = this.getStorageOperations(FMybatisTemplate.class);
			
			Map<String, Object> param = new HashMap<String,Object>();
			param.put("contno", jsonObject.get("contno"));
			List<Map<String, Object>> lb_contmain = storage.getSqlSessionTemplate().selectList("mss.work.select_lbcontmain", param);
			
			List<Map<String, Object>> lb_contshoplist = storage.getSqlSessionTemplate().selectList("mss.work.select_lbcontshoplist", param);
			
			List<Map<String, Object>> lb_contmanaframe = storage.getSqlSessionTemplate().selectList("mss.work.select_lbcontmanaframe", param);
			
			List<Map<String, Object>> lb_contqs = storage.getSqlSessionTemplate().selectList("mss.work.select_lb_contqs", param);
			
			List<Map<String, Object>> lb_contsupcharge = storage.getSqlSessionTemplate().selectList("mss.work.select_lb_contsupcharge", param);
			
			if (lb_contmain.size()==0) {
				Map<String, Object> map = new HashMap<String,Object>();
				map.put("flag", "1");
				return map;
			}
			
			if (lb_contshoplist.size()>0) {
				lb_contmain.get(0).put("lb_contshoplist",lb_contshoplist);
			}
			
			if (lb_contmanaframe.size()>0) {
				lb_contmain.get(0).put("lb_contmanaframe",lb_contmanaframe);
			}
			
			if (lb_contqs.size()>0) {
				lb_contmain.get(0).put("lb_contqs",lb_contqs);
			}
			
			if (lb_contsupcharge.size()>0) {
				lb_contmain.get(0).put("lb_contsupcharge",lb_contsupcharge);
			}

			Map<String, Object> map = new HashMap<String,Object>();
			map.put("lb_contmain", lb_contmain.get(0));
			return map;
		}finally {
			if (storage != null) {
				storage.destroy();
			}
		}
	}

	/**
	 * Builds the bean with its no-arg constructor and fills each non-static, non-final field
	 * declared on that class from the map entry of the same name; inherited fields are not
	 * visited, and a null map gives null.
	 */
	private Object mapToObject(Map<String, Object> map, Class<?> beanClass) throws Exception {  
	    if (map == null)  
	        return null;  
	    Object obj = beanClass.newInstance();  
	    Field[] fields = obj.getClass().getDeclaredFields();  
	    for (Field field : fields) {  
	        int mod = field.getModifiers();  
	        if(Modifier.isStatic(mod) || Modifier.isFinal(mod)){  
	            continue;  
	        }  
	        field.setAccessible(true);
	        // Primitive int and double fields get 0 when the entry is missing or null, and
	        // otherwise the parsed toString of the value, so Integer 5 or "5" both give 5 and
	        // "12.5" gives 12.5 for a double; a non-numeric value throws NumberFormatException.
	        if(field.getType().getName().equals("int")) {
		        field.set(obj, map.get(field.getName())==null?0:Integer.parseInt(map.get(field.getName()).toString())); 
	        }
	        else if(field.getType().getName().equals("double")) {
		        field.set(obj, map.get(field.getName())==null?0:Double.parseDouble(map.get(field.getName()).toString())); 
	        }
	        else {
		        // Any other field gets the raw map value, which must already match the field's
		        // type or set throws IllegalArgumentException; a missing entry sets null.
		        field.set(obj, map.get(field.getName())); 
	        }
	        
	    }  
	    return obj;  
	}  
	
	/**
	 * Returns flag 1 with the first matching row's billno when the head query finds rows for
	 * contno, and an empty map otherwise.
	 */
	public ServiceResponse checkSupsettleHead(ServiceSession ss, JSONObject jsonObject) throws Exception {
		if (ss == null) {
			return ServiceResponse.buildFailure(ss, "50001");
		}
				
		if (StringUtils.isEmpty(jsonObject)) {
			return ServiceResponse.buildFailure(ss, "50003");
		}
			
		FMybatisTemplate storage = null;
				
		try {
				storage = this.getStorageOperations(FMybatisTemplate.class);
						
				Map<String, Object> retmap = new HashMap<String,Object>();
				Map<String, Object> param = new HashMap<String,Object>();
				param.put("contno", jsonObject.get("contno"));
				
				List<Map<String, Object>> ssthead = storage.getSqlSessionTemplate().selectList("mss.work.select_lb_suphead", param);
						if (ssthead.size()>0) {
							retmap.put("flag", "1");
							retmap.put("billno", ssthead.get(0).get("billno"));
						}
								
				return ServiceResponse.buildSuccess(retmap);
			}finally {
				if (storage != null) {
					storage.destroy();
				}
			}

	}

}
