/*
 * Manages app user accounts and their app resource lists: registration, login, adding, updating
 * and deleting rows in DBUSRAPP.userinfo, replacing a user's DBUSRAPP.userappres rows, and reading
 * a rule code from a stored procedure. Each public method gets a storage handle from
 * BasicComponent, builds Criteria/Query objects for its selects, deletes and updates, and destroys
 * the handle in a finally block. Every password goes through getpwd, which reads the PASSWORD
 * management parameter to choose MD5 or SHA-256. Stored hashes therefore match at login only while
 * that parameter keeps the value it had when they were written. Most validation failures in
 * register and login come back as success responses carrying an "error" entry rather than as
 * failures.
 */
package com.calnotor.mall.work.componet.app;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calnotor.ocp.common.component.BasicComponent;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.exception.ServiceException;
import com.calnotor.ocp.common.util.MD5Utils;
import com.calnotor.ocp.common.util.UniqueID;
import com.calnotor.omd.storage.FMybatisTemplate;
import com.calnotor.omd.storage.FStorageOperations;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.mybatis.spring.SqlSessionTemplate;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.data.mongodb.core.query.Update;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

@Component("mss.base.appmerchant")
public class AppMerchantServiceImpl extends BasicComponent {

	/**
	 * Replaces the user's app resource rows only when the request has a "userappres" object.
	 * Without one it still answers flag "1" and writes nothing.
	 */
	@Transactional(propagation = Propagation.REQUIRED)
	public ServiceResponse saveAppInfo(ServiceSession session, JSONObject jsonparam) throws Exception {

		FMybatisTemplate storage = null;
		try {
			storage = (FMybatisTemplate) this.getStorageOperations();
			if(jsonparam.get("userappres")!=null) {
				this.operateUserappres(session ,jsonparam.getJSONObject("userappres"),storage);
			}
			Map<String, Object> retmap = new HashMap<String, Object>();
			retmap.put("flag", "1");
			return ServiceResponse.buildSuccess(retmap);
		} finally {
			if (storage != null) {
				storage.destroy();
			}
		}

	}
	
	/**
	 * Passes ruleid, ruletype and rolecls to the call_prc_getrulecode procedure and returns its
	 * output as "postcode". A null session gives 50001 and a null parameter gives 50003.
	 */
	public ServiceResponse getPostcode(ServiceSession session, JSONObject jsonparam) throws Exception {

		if (session == null) {
			return ServiceResponse.buildFailure(session, "50001");
		}
		// StringUtils.isEmpty(Object) is true only for null or an empty String, so an empty
		// JSONObject passes this check.
		if (StringUtils.isEmpty(jsonparam)) {
			return ServiceResponse.buildFailure(session, "50003");
		}
		FMybatisTemplate storage = null;
		try {
			storage = (FMybatisTemplate) this.getStorageOperations();
			SqlSessionTemplate sqlsession = storage.getSqlSessionTemplate();
			
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("p_ruleid", jsonparam.getString("ruleid"));
			map.put("p_ruletype", jsonparam.getString("ruletype"));
			map.put("p_rolecls", jsonparam.getString("rolecls"));
			map.put("o_rulecode", "");
			Map<String, Object> mapa = new HashMap<String, Object>();
			// the procedure writes its result into the o_rulecode entry of map
			sqlsession.selectOne("call_prc_getrulecode",map);
			// The selectOne return value is ignored. The postcode is read back from the map, and
			// it stays "" if the call leaves o_rulecode unchanged.
			mapa.put("postcode", map.get("o_rulecode"));		
			return ServiceResponse.buildSuccess(mapa);
		} finally {
			if (storage != null) {
				storage.destroy();
			}
		}

	}
	
	/**
	 * Existing rows for the userid are deleted only when "data" has elements, so an empty array
	 * leaves the user's current rows in place. Each element then becomes one new row with a fresh
	 * ph_key and the current timestamp.
	 */
	@Transactional(propagation = Propagation.REQUIRED)
	private void operateUserappres(ServiceSession session, JSONObject jsonparam,FMybatisTemplate storage) throws Exception {

		JSONArray userappres = jsonparam.getJSONArray("data");
		if(userappres.size()>0) {
			Criteria criteria = Criteria.where("userid").is(jsonparam.getString("userid"));
			Query query = new Query(criteria);
			storage.delete(query, "DBUSRAPP.userappres");
			
		}
		for(int i=0;i<userappres.size();i++) {
			JSONObject json = (JSONObject)userappres.get(i);
			Map<String, Object> mapapp = new HashMap<String, Object>();
			// Missing fields get defaults: ent_id "0", status "Y", note "" and sortno from the
			// element's position.
			if (!StringUtils.isEmpty(json.getString("ent_id"))) {
				mapapp.put("ent_id", json.getString("ent_id"));
			} else {
				mapapp.put("ent_id", "0");
			}
			
			mapapp.put("ph_timestamp", new Date());
			mapapp.put("ph_key", UniqueID.getUniqueID());			
			mapapp.put("userid", jsonparam.getString("userid"));
			// The stored dataid comes from the element's "modeid" field.
			mapapp.put("dataid",json.getString("modeid"));
			if (!StringUtils.isEmpty(json.getString("status"))) {
				mapapp.put("status", json.getString("status"));
			} else {
				mapapp.put("status", "Y");
			}
			if (!StringUtils.isEmpty(json.getString("note"))) {
				mapapp.put("note",  json.getString("note"));
			} else {
				mapapp.put("note", "");
			}
			if (!StringUtils.isEmpty(json.getString("sortno"))) {
				mapapp.put("sortno", json.getString("sortno"));
			} else {
				// Position is 1-based: the third element without a sortno gets 3. This fallback is
				// stored as an int, while a supplied sortno is stored as a String.
				int sortno = i+1;
				mapapp.put("sortno", sortno);
			}
			storage.insert(mapapp, "DBUSRAPP.userappres");
		}
		
	}
	
	/**
	 * Inserts one userinfo row from the request. ent_id defaults to "0", membername and phone
	 * default to "", and roleid is copied as given. Unlike register, it does not check whether the
	 * memberid already exists.
	 */
	@Transactional(propagation = Propagation.REQUIRED)
	public ServiceResponse addUserInfo(ServiceSession session, JSONObject jsonparam) throws Exception {

		if (session == null) {
			return ServiceResponse.buildFailure(session, "50001");
		}
		if (StringUtils.isEmpty(jsonparam)) {
			return ServiceResponse.buildFailure(session, "50003");
		}

		FMybatisTemplate storage = null;

		try {
			storage = (FMybatisTemplate) this.getStorageOperations();

			Map<String, Object> mapapp = new HashMap<String, Object>();
			if (!StringUtils.isEmpty(jsonparam.getString("ent_id"))) {
				mapapp.put("ent_id", jsonparam.getString("ent_id"));
			} else {
				mapapp.put("ent_id", "0");
			}
			
			mapapp.put("memberid", jsonparam.getString("memberid"));
			if (!StringUtils.isEmpty(jsonparam.getString("membername"))) {
				mapapp.put("membername", jsonparam.getString("membername"));
			} else {
				mapapp.put("membername", "");
			}
			
			if (!StringUtils.isEmpty(jsonparam.getString("phone"))) {
				mapapp.put("phone", jsonparam.getString("phone"));
			} else {
				mapapp.put("phone", "");
			}
			// The password is hashed with whichever algorithm the PASSWORD parameter selects at
			// this moment.
			String password = this.getpwd(jsonparam.getString("password"));
			mapapp.put("password",password );
			
			mapapp.put("sbid", jsonparam.getString("sbid"));
			
			mapapp.put("sbcode", jsonparam.getString("sbcode"));
			
			mapapp.put("inserttime", new Date());
			// tmdd holds the database's UNIX timestamp, while inserttime holds the application
			// server's clock.
			mapapp.put("tmdd", getUtcTime());
			mapapp.put("roleid", jsonparam.getString("roleid"));
			storage.insert(mapapp, "DBUSRAPP.userinfo");

			Map<String, Object> retmap = new HashMap<String, Object>();
			retmap.put("flag", "1");
			return ServiceResponse.buildSuccess(retmap);
		} finally {
			if (storage != null) {
				storage.destroy();
			}
		}
	}
	
	/**
	 * Changes only the password and/or phone fields, and each is set only when supplied non-empty.
	 */
	@Transactional(propagation = Propagation.REQUIRED)
	public ServiceResponse updateUserInfo(ServiceSession session, JSONObject jsonparam) throws Exception {

		if (session == null) {
			return ServiceResponse.buildFailure(session, "50001");
		}
		if (StringUtils.isEmpty(jsonparam)) {
			return ServiceResponse.buildFailure(session, "50003");
		}

		FMybatisTemplate storage = null;

		try {
			storage = (FMybatisTemplate) this.getStorageOperations();

			Criteria criteria = null;
			// With an sbid, only the member's row for that merchant is targeted. Without one,
			// every row with that memberid is matched.
			if(!StringUtils.isEmpty(jsonparam.getString("sbid"))) {
				criteria = Criteria.where("memberid").is(jsonparam.getString("memberid")).and("sbid").is(jsonparam.getString("sbid"));
			}else {
				criteria = Criteria.where("memberid").is(jsonparam.getString("memberid"));
			}
						
			Query query = new Query(criteria);
			Update uptdate = new Update();
			if (!StringUtils.isEmpty(jsonparam.getString("password"))) {
				String password = this.getpwd(jsonparam.getString("password"));
				uptdate.set("password", password);
			}

			if (!StringUtils.isEmpty(jsonparam.getString("phone"))) {
				uptdate.set("phone", jsonparam.getString("phone"));
			}
			storage.update(query, uptdate, "DBUSRAPP.userinfo");

			Map<String, Object> retmap = new HashMap<String, Object>();
			retmap.put("flag", "1");
			return ServiceResponse.buildSuccess(retmap);
		} finally {
			if (storage != null) {
				storage.destroy();
			}
		}
	}

	/**
	 * Deletes a member's userinfo rows for one sbid, but only those with roleid "2". Rows with any
	 * other roleid are left untouched.
	 */
	@Transactional(propagation = Propagation.REQUIRED)
	public ServiceResponse delUserInfo(ServiceSession session, JSONObject jsonparam) throws Exception {

		if (session == null) {
			return ServiceResponse.buildFailure(session, "50001");
		}
		if (StringUtils.isEmpty(jsonparam)) {
			return ServiceResponse.buildFailure(session, "50003");
		}

		FMybatisTemplate storage = null;

		try {
			storage = (FMybatisTemplate) this.getStorageOperations();
			Criteria criteria2 = Criteria.where("memberid").is(jsonparam.getString("memberid")).and("sbid").is(jsonparam.getString("sbid")).and("roleid").is("2");			
			Query query2 = new Query(criteria2);			
			// The select runs before the userinfo delete because its result decides whether the
			// app resource rows go too. Once the rows are deleted, the same query would find
			// nothing.
			List<Map<String, Object>> members = storage.select(query2, "DBUSRAPP.userinfo");
			if (members != null && members.size() > 0) {
				Criteria criteria = Criteria.where("userid").is(jsonparam.getString("memberid"));			
				Query query = new Query(criteria);
				// userappres rows are keyed by userid, which holds the memberid. They are removed
				// for every merchant of this member, not just the given sbid.
				storage.delete(query, "DBUSRAPP.userappres");
			}
			storage.delete(query2, "DBUSRAPP.userinfo");

			Map<String, Object> retmap = new HashMap<String, Object>();
			retmap.put("flag", "1");
			return ServiceResponse.buildSuccess(retmap);
		} finally {
			if (storage != null) {
				storage.destroy();
			}
		}
	}

	/**
	 * Reads the "utctime" column from the select_UNIX_TIMESTAMP statement. toString lets a numeric
	 * or a string column both parse to a long.
	 */
	private long getUtcTime() {
		FMybatisTemplate storage = this.getStorageOperations(FMybatisTemplate.class);
		Map<String, Object> map = storage.getSqlSessionTemplate().selectOne("mybatis.sql.select_UNIX_TIMESTAMP");
		return Long.parseLong(map.get("utctime").toString());
	}

	/**
	 * Returns the mpvalue of the management parameter whose mpcode is "PASSWORD". getpwd uses it
	 * to pick the hash.
	 */
	private String getMDType() {
		FMybatisTemplate storage = this.getStorageOperations(FMybatisTemplate.class);
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("mpcode", "PASSWORD");
		Map<String, Object> mapa = storage.getSqlSessionTemplate().selectOne("mss.work.select_manapara", map);
		return mapa.get("mpvalue").toString();
	}

	/**
	 * Hashes the UTF-8 bytes of input with SHA-256 and returns the 32-byte digest as 64 lowercase
	 * hex characters.
	 */
	private String getSHA256Str(String input) {

		MessageDigest messageDigest = null;

		try {
			messageDigest = MessageDigest.getInstance("SHA-256");
			messageDigest.reset();
			messageDigest.update(input.getBytes("UTF-8"));

		} catch (NoSuchAlgorithmException e) {
			System.out.println("NoSuchAlgorithmException caught!");
			System.exit(-1);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		byte[] byteArray = messageDigest.digest();

		StringBuffer sha256StrBuff = new StringBuffer();

		for (int i = 0; i < byteArray.length; i++) {
			// toHexString drops leading zeros, so byte 0x0a gives "a" and is padded to "0a". This
			// keeps exactly two characters per byte.
			if (Integer.toHexString(0xFF & byteArray[i]).length() == 1)
				sha256StrBuff.append("0").append(Integer.toHexString(0xFF & byteArray[i]));
			else
				sha256StrBuff.append(Integer.toHexString(0xFF & byteArray[i]));
		}

		return sha256StrBuff.toString();

	}

	/**
	 * A parameter value of "1" selects MD5Utils.MD5. Any other value selects SHA-256. The
	 * parameter is read from the database on every call.
	 */
	protected String getpwd(String password) {
		String MDType = this.getMDType();
		if (MDType.equals("1")) {
			return MD5Utils.MD5(password);
		}
		return getSHA256Str(password);
	}

	/**
	 * One memberid can have several userinfo rows, one per merchant. The password is checked
	 * against each row that has an sbid, and the supplierbase row of every match is collected. A
	 * missing parameter, memberid or password throws ServiceException 50000. An unknown member or
	 * a wrong password comes back as an "error" entry instead.
	 */
	public ServiceResponse login(ServiceSession session ,JSONObject jsonparam) {
		if (jsonparam == null) {
			throw new ServiceException("50000", "参数为空！");
		}
		String memberid = jsonparam.getString("memberid");
		String password = jsonparam.getString("password");
		
		if (StringUtils.isEmpty(memberid)) {
			throw new ServiceException("50000", "用户id不能为空！");
		}
		if (StringUtils.isEmpty(password)) {
			throw new ServiceException("50000", "登录密码不能为空！");
		}

		Map<String, Object> retmap = new HashMap<String, Object>();
		Criteria criteria = Criteria.where("memberid").is(memberid);
		Query query = new Query(criteria);
		List<Map<String, Object>> loginuser = this.getStorageOperations().select(query, "dbusrapp.userinfo");
		
		if (loginuser == null || loginuser.size() == 0) {
			retmap.put("error", "用户名不存在!");
			return ServiceResponse.buildSuccess(retmap);
		}
		List<Map<String, Object>> tenants = new ArrayList<Map<String, Object>>();
		boolean passflag = false;
		// Example: if rows for sbid A and B both match the hash, sblist holds two supplierbase
		// maps. memberid and phone then come from the last matching row.
		for (int i = 0 ; i<loginuser.size() ; i++) {
			// Rows without an sbid are skipped entirely and cannot make the login succeed.
			if(!StringUtils.isEmpty(loginuser.get(i).get("sbid"))) {
				String pwd = (String) loginuser.get(i).get("password");
				String md5pwd = this.getpwd(password);
				
				if (pwd.equals(md5pwd)) {
					passflag = true;	
					
					retmap.put("memberid", loginuser.get(i).get("memberid"));
					retmap.put("phone", loginuser.get(i).get("phone"));
					Criteria cri = Criteria.where("sbid").is(loginuser.get(i).get("sbid").toString());
					Query query1 = new Query(cri);
					Map<String, Object> tenant = this.getStorageOperations().selectOne(query1, "dbusrpub.supplierbase");
					tenants.add(tenant);
				} 
			}else {
				continue;
			}											
		}
		if (!passflag) {
			retmap.put("error", "密码错误,请重新输入!");
			return ServiceResponse.buildSuccess(retmap);
		}
		if (tenants.size() == 0) {
			retmap.put("error", "该用户未绑定商户!");
		} else {
			retmap.put("sblist", tenants);			
		}
		return ServiceResponse.buildSuccess(retmap);
	}
	
	
	/**
	 * Validates the input in the order memberid, sbcode, code, password, phone. The first missing
	 * field is reported as an "error" entry. Then it checks that the memberid is not already
	 * registered, resolves sbcode to an sbid and checks the code against that merchant's authcode.
	 * Only after all that does it insert a roleid "1" user.
	 */
	@Transactional(propagation = Propagation.REQUIRED)
	public ServiceResponse register(ServiceSession session , JSONObject jsonparam) {
		
		if (jsonparam == null) {
			throw new ServiceException("50000", "参数为空！");
		}
		
		String memberid = jsonparam.getString("memberid");
		String code = jsonparam.getString("code");
		String sbcode = jsonparam.getString("sbcode");
		String phone = jsonparam.getString("phone");
		String membername = jsonparam.getString("membername");
		String password = jsonparam.getString("password");
		
		JSONObject json = new JSONObject();
		
		if (StringUtils.isEmpty(memberid)) {
			json.put("error", "用户id不能为空！");
			return ServiceResponse.buildSuccess(json);
		}
		if (StringUtils.isEmpty(sbcode)) {
			json.put("error", "商户编号不能为空！");
			return ServiceResponse.buildSuccess(json);
		}
		if (StringUtils.isEmpty(code)) {
			json.put("error", "商户验证码不能为空！");
			return ServiceResponse.buildSuccess(json);
		}
		if (StringUtils.isEmpty(password)) {
			json.put("error", "注册密码不能为空！");
			return ServiceResponse.buildSuccess(json);
		}
		if (StringUtils.isEmpty(phone)) {
			json.put("error", "手机号不能为空！");
			return ServiceResponse.buildSuccess(json);
		}	
		
		FStorageOperations storage = null;
		try {
			storage = this.getStorageOperations();
			Criteria criteria = Criteria.where("memberid").is(memberid);
			Query query = new Query(criteria);
			List<Map<String, Object>> uinfos = storage.select(query, "dbusrapp.userinfo");
			if(uinfos!=null && uinfos.size()>0) {
				json.put("error", "用户id已被注册！");
				return ServiceResponse.buildSuccess(json);
			}
			
			criteria = Criteria.where("sbcode").is(sbcode);
			query = new Query(criteria);
			List<Map<String, Object>> sbids = storage.select(query, "dbusrpub.supplierbase");
			if (sbids.size() == 0) {
				json.put("error", "商户编号不存在！");
				return ServiceResponse.buildSuccess(json);
			}
			// If several supplierbase rows share the sbcode, the first one returned supplies the
			// sbid.
			String sbid = sbids.get(0).get("sbid").toString();
			
			criteria = Criteria.where("sbid").is(sbid);
			query = new Query(criteria);
			List<Map<String, Object>> supplierauths = storage.select(query, "dbusrtss.supplierauth");
			
			if(supplierauths.size()<=0 ) {
				json.put("error", "商户验证码不正确！");
				return ServiceResponse.buildSuccess(json);
			}
			// Only the first supplierauth row for the sbid is compared. The match is exact and
			// case-sensitive.
			if(!code.equals(supplierauths.get(0).get("authcode").toString())) {
				json.put("error", "商户验证码不正确！");
				return ServiceResponse.buildSuccess(json);
			}
			
			Map<String, Object> mapapp = new HashMap<String, Object>();
			
			if (!StringUtils.isEmpty(session.getEnt_id())) {
				mapapp.put("ent_id", session.getEnt_id());
			} else {
				// '0' is a char, so the stored value is a Character here, unlike the String "0"
				// that addUserInfo uses.
				mapapp.put("ent_id", '0');
			}
			mapapp.put("phone", phone);
			
			String md5pwd = this.getpwd(password);
			mapapp.put("password",md5pwd);
			
			mapapp.put("memberid", memberid);
			
			if(!StringUtils.isEmpty(membername)) {
				mapapp.put("membername", membername);
			}
			
			mapapp.put("sbcode", sbcode);
			mapapp.put("sbid",sbids.get(0).get("sbid").toString());
			mapapp.put("inserttime", new Date());
			mapapp.put("tmdd", getUtcTime());
			mapapp.put("roleid", "1");
			storage.insert(mapapp, "DBUSRAPP.userinfo");
			json.put("memberid", memberid);
			// sblist returns every supplierbase row matching sbcode, not only the one whose sbid
			// was stored.
			json.put("sblist", sbids);
			return ServiceResponse.buildSuccess(json);
		} finally {
			if (storage != null) {
				storage.destroy();
			}
		}
		
		
	}
	
}
