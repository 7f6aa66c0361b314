/*
 * Validates store registration codes against a remote registration service and records them in the
 * "portal.organizereg" table. saveOrganizeReg first checks every entry of the "organizereg" array
 * with checkregcode_batch, which throws on the first invalid entry so that nothing is written, and
 * only then applies inserts, deletes or replacements through operateOrganizeReg. isRegcode builds
 * a dataset query on "productreg" with three equality conditions and sends it to
 * "runtime.organizereg.isRegcode", treating return code "0" as valid. getRegInfo sends the same
 * request shape with no conditions and maps the first returned row into an object keyed by
 * lowercased field names.
 */
package com.calnotor.mall.work.componet.sys;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calnotor.ocp.common.component.BasicComponent;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.exception.ServiceException;
import com.calnotor.ocp.common.util.RestClientUtils;
import com.calnotor.omd.storage.FMybatisTemplate;

import java.util.HashMap;
import java.util.Map;

import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

@Component("portal.mana.organizereg")
public class OrganizeRegServiceImpl extends BasicComponent {
	
	@Transactional(propagation = Propagation.REQUIRED)
	public ServiceResponse saveOrganizeReg(ServiceSession session, JSONObject jsonparam) throws Exception {
		FMybatisTemplate storage = null;
		try {
			storage = (FMybatisTemplate) getStorageOperations();

			//检查所有注册信息是否合法
			checkregcode_batch(session, jsonparam);
			
			//注册信息保存到数据库
			operateOrganizeReg(session, jsonparam, storage);
			
			Map<String, Object> retmap = new HashMap<String, Object>();

			// Flag "1" is the only payload of a successful save; validation failures surface as
			// the ServiceException from the batch check instead.
			retmap.put("flag", "1");
	
			return ServiceResponse.buildSuccess(retmap);
		} finally {
			if (storage != null)
				storage.destroy();
		}
	}
	
	@SuppressWarnings("unused")
	public ServiceResponse checkregcode(ServiceSession session, JSONObject jsonparam) throws Exception {

		// Each field must be present; the messages name the remote field names, so orcode is
		// reported as "appid" and license as "regcode".
		if (StringUtils.isEmpty(jsonparam.get("orcode"))) {
			return ServiceResponse.buildFailure(session, "50000", "{0} {1} is empty", new Object[] { "", "appid" });
		} else if (StringUtils.isEmpty(jsonparam.get("validdate"))) {
			return ServiceResponse.buildFailure(session, "50000", "{0} {1} is empty",
					new Object[] { "", "validdate" });
		} else if (StringUtils.isEmpty(jsonparam.get("license"))) {
			return ServiceResponse.buildFailure(session, "50000", "{0} {1} is empty", new Object[] { "", "regcode" });
		}

		// 取参数
		String appid = jsonparam.getString("orcode");
		String validdate = jsonparam.getString("validdate");
		String regcode = jsonparam.getString("license");
		
		JSONObject result = new JSONObject();
		// Both outcomes are returned as a success response; the verdict is carried only in
		// returncode "0" or "1".
		if (isRegcode(session, appid, validdate, regcode)) {
			result.put("returncode", "0");
			result.put("returnmsg", "注册码正确!");
		} else {
			result.put("returncode", "1");
			result.put("returnmsg", "注册信息错误!");
		}

		return ServiceResponse.buildSuccess(result);
	}
	
	@SuppressWarnings("unused")
	public ServiceResponse checkregcode_batch(ServiceSession session, JSONObject jsonparam) throws Exception {

		JSONArray json_organizereg = jsonparam.getJSONArray("organizereg");

		for(int i=0;i<json_organizereg.size();i++) {
			JSONObject json=json_organizereg.getJSONObject(i);
			
			// Since isRegcode returns false when the remote call fails, an unreachable service
			// also stops the batch with error 10000, naming the store's orcode.
			if(!isRegcode(session, json.getString("orcode"), json.getString("validdate"), json.getString("license"))) {
				throw new ServiceException("10000","门店[{0}]注册信息有误!",new Object[] { json.getString("orcode")});
			}
		}

		JSONObject result = new JSONObject();
		result.put("returncode", "0");

		return ServiceResponse.buildSuccess(result);
	}	

	/**
	 * 组织保存到注册表中
	 * @param session         ServiceSession
	 * @param jsonparam       {organizereg:[{},{}]}
	 * @param storage         FMybatisTemplate
	 * @throws Exception     Exception
	 */
	@Transactional(propagation = Propagation.REQUIRED)
	private void operateOrganizeReg(ServiceSession session,JSONObject jsonparam,FMybatisTemplate storage) throws Exception {

		JSONArray json_organizereg = jsonparam.getJSONArray("organizereg");
	
		for(int i=0;i<json_organizereg.size();i++) {
			
			JSONObject json=json_organizereg.getJSONObject(i);
			
			// A missing flag is treated as "U", and any flag other than "I" and "D" takes the
			// replace branch.
			String flag=(json.get("flag")==null?"U":json.getString("flag"));
			
			if(flag.equals("I")) {//新增
				
				Map<String, Object> map=new HashMap<String, Object>();
				
				map.put("orcode", json.getString("orcode"));
				// fastjson converts validdate into a Date for storage, and every written row
				// starts with isreg "N".
				map.put("validdate", json.getDate("validdate"));
				map.put("license", json.getString("license"));
				map.put("isreg", "N");	
				
				storage.insert(map,"portal.organizereg");
				
			}else if(flag.equals("D")){//删除
				
				// Deleting by orcode removes every row with that code.
				Criteria criteria=Criteria.where("orcode").is(json.getString("orcode"));
				
				Query query=new Query(criteria);
				
				storage.delete(query,"portal.organizereg");
				
			}else {//更新就是先删除再新增
				
				Criteria criteria=Criteria.where("orcode").is(json.getString("orcode"));
				
				Query query=new Query(criteria);
				
				storage.delete(query,"portal.organizereg");
				
				Map<String, Object> map=new HashMap<String, Object>();
				
				map.put("orcode", json.getString("orcode"));
				map.put("validdate", json.getDate("validdate"));
				map.put("license", json.getString("license"));
				map.put("isreg", "N");	
				
				storage.insert(map,"portal.organizereg");	
				
			}
			
		}		

	}		
	
	/**
     * 通过中台验证其注册信息是否有效
     * @param session      ServiceSession
     * @param appid        String
     * @param validdate    String
     * @param regcode      String
     * @return             boolean
     * @throws Exception   Exception
     */
	public boolean isRegcode(ServiceSession session,String appid,String validdate,String regcode) throws Exception {
		
		JSONObject json_key=new JSONObject();
		
		json_key.put("appid", appid);
		
		json_key.put("validdate", validdate);
		
		json_key.put("regcode", regcode);
		
		// The two arrays are parallel: condition_name[i] is the field that gets value
		// condition_arr[i].
		String condition_arr[] = {appid,validdate,regcode};
        
        String condition_name[] = {"appid","validdate","regcode"};

		JSONObject json=new JSONObject();//总
		
		JSONArray dataset=new JSONArray();//数据集列表
		
		JSONObject dataset0=new JSONObject();//数据集
		
		dataset0.put("datatable","productreg");//数据表
		
		dataset0.put("limitrows","50");//最大行数
		
		JSONArray rows=new JSONArray();//多个条件合集
		
		JSONObject condition=new JSONObject();
		
		condition.put("fieldtype","S");
		condition.put("logic","AND");
		condition.put("operate","EQ");
		
		for(int i=0;i<condition_arr.length;i++) {
			
			JSONObject row=new JSONObject();
			
			// Each row gets its own copy of the template; putting fieldname and values into one
			// shared object would leave all three rows pointing at the last field, regcode.
			JSONObject condition0=(JSONObject) condition.clone();
			
			condition0.put("fieldname", condition_name[i]);
			
			// Each condition's values is a one-element array holding the single value to match.
			String[] values = {condition_arr[i]};

			condition0.put("values",values);
			
			row.put("condition", condition0);
			
			rows.add(row);
			
		}
		
		dataset0.put("rows",rows);
		
		dataset0.put("startrow","1");
		
		dataset0.put("totalcount","0");
		
		dataset.add(dataset0);
		
		json.put("dataset",dataset);
		json.put("moduleid","990101");
		json.put("systemid","BUSINESS");

		// The caller's session token is passed along so that the remote service receives it.
		json.put("token",session.getToken());
		
		String param=JSON.toJSONString(json);
		
		ServiceResponse response = null;

		// Any exception while sending is treated as an invalid registration, not an error.
		try {
			response = RestClientUtils.getRestUtils().sendRequest(session,"runtime.organizereg.isRegcode", param);
		} catch (Exception ex) {
			return false;
		}
		
		String returncode=response.getReturncode();
		
		// Only a return code of exactly "0" counts as valid.
		if(returncode.equals("0")) return true;
		else return false;
		
	}
	
	/**
     * 通过中台获取注册单信息
     * @param session      ServiceSession
     * @param jsonparam    JSONObject
     * @return             JSONObject 注册单信息,没能获取到注册单信息返回null
     * @throws Exception   Exception
     */
	public JSONObject getRegInfo(ServiceSession session,JSONObject jsonparam) throws Exception {
		
		JSONObject json=new JSONObject();//总
		
		JSONArray dataset=new JSONArray();//数据集列表
		
		JSONObject dataset0=new JSONObject();//数据集
		
		dataset0.put("datatable","productreg");//数据表
		
		dataset0.put("limitrows","50");//最大行数
		
		JSONArray rows=new JSONArray();//多个条件合集
		
		dataset0.put("rows",rows);
		
		dataset0.put("startrow","1");
		
		dataset0.put("totalcount","0");
		
		dataset.add(dataset0);
		
		json.put("dataset",dataset);
		json.put("moduleid","990101");
		json.put("systemid","BUSINESS");

		json.put("token",session.getToken());
		
		String param=JSON.toJSONString(json);
		
		Object response = null;

		try {

			RestClientUtils rest=new RestClientUtils();
			
			// The callback is an inner-class instance, so it needs an enclosing RestClientUtils
			// object; with it the reply is cast to a String and parsed here.
			RestClientUtils.defaultRequestCallback callback=rest.new defaultRequestCallback();
			
			response = RestClientUtils.getRestUtils().sendRequest(session,"runtime.organizereg.getProductReg", param,callback,"");
			
			JSONObject json1=(JSONObject) JSON.parseObject((String) response);
			
			JSONObject jsonrespone=json1.getJSONArray("dataset").getJSONObject(0);
			
			// The first row's data and the fields list are both taken as bracketed, quoted text,
			// stripped and split on commas; field i is then paired with value i by position, so
			// fields ["ORCODE","ISREG"] with data ["A01","Y"] give {orcode:"A01", isreg:"Y"}.
			String[] data = org.apache.commons.lang3.StringUtils.strip(jsonrespone.getJSONArray("rows").getJSONObject(0).getString("data"),"[]").replace("\"", "").split(",");
			
			String[] fields = org.apache.commons.lang3.StringUtils.strip(jsonrespone.getJSONArray("fields").toString(),"[]").replace("\"", "").split(",");
			
			JSONObject result=new JSONObject();
			
	        for (int i = 0; i < fields.length; i++) {
	        	
	        	result.put(fields[i].toLowerCase(), data[i]);
	        	
	        }			
			
			return result;
			
		} catch (Exception ex) {
			// Any failure in the call or in parsing, such as an empty dataset or rows array, ends
			// up here and yields null.
			return null;
		}
		
	}
	
}
