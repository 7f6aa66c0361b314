/*
 * Collects portal user accounts with their roles and shops and posts them as a JSON array to a
 * workflow endpoint. doSendUser runs all of its queries as raw SQL text passed to the mapped
 * statement "mybatis.sql.select". It then gets an authorization value from the workflagtoken
 * store, refreshing the token over HTTP when it is flagged as expired. The list is posted only
 * when the service registry returns a URL, and the method always returns null.
 */
package com.calnotor.mall.work.componet.common;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.work.service.common.SendUserAccountService;
import com.calnotor.ocp.common.component.BasicComponent;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.util.HttpUtils;
import com.calnotor.ocp.common.util.RestClientUtils;
import com.calnotor.omd.storage.FMybatisTemplate;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.data.mongodb.core.query.Update;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

@Component("mss.work.senduser")
public class SendUserAccountServiceImpl extends BasicComponent implements SendUserAccountService {

	@Override
	public ServiceResponse doSendUser(ServiceSession session, JSONObject jsonparam) throws Exception {

		FMybatisTemplate storage = getStorageOperations(FMybatisTemplate.class);

		Map<String, Object> para = new HashMap<String, Object>();

		// Every account except usercode 'system' is selected, aliased to the loginid, name, cname
		// and password fields the receiver reads.
		para.put("value",
				"SELECT to_char(usercode) loginid ,usercode name,username cname,passwd password from PORTAL.USERACCOUNT where usercode<>'system'");

		List<Map<String, Object>> value = storage.getSqlSessionTemplate().selectList("mybatis.sql.select", para);

		// 查询权限 并加到json 字符串里面
		JSONArray users = new JSONArray();

		for (Map<String, Object> user : value) {

			// Each user row is turned into a JSON object so the roles and shops arrays can be
			// added to it.
			JSONObject useraccount = (JSONObject) JSONObject.toJSON(user);
			// 单引号转义后再拼入 SQL
			String loginid = user.get("loginid").toString().replace("'", "''");

			Map<String, Object> rolepara = new HashMap<String, Object>();
			// Roles are reached through the user's posts: user, userpost, post, then role.
			rolepara.put("value",
					"SELECT to_char(td.rolecode) roleid, td.rolecode name, rolename cname FROM PORTAL.USERPOST    ta,"
							+ "\t\t\t\t\t\t\t\t\t PORTAL.POSTS       TB,"
							+ "\t\t\t\t\t\t\t\t\t PORTAL.USERACCOUNT tc,"
							+ "\t\t\t\t\t\t\t\t\t PORTAL.ROLES       td"
							+ "\t\t\t\t\t\t\t\t\t WHERE ta.userid = tc.userid"
							+ "\t\t\t\t\t\t\t\t\t  AND ta.postid = TB.postid"
							+ "\t\t\t\t\t\t\t\t\t  AND TB.roleid = td.roleid"
							+ "\t\t\t\t\t\t\t\t\t  and tc.usercode = '" + loginid + "'");
			List<Map<String, Object>> rolemap = storage.getSqlSessionTemplate().selectList("mybatis.sql.select",
					rolepara);
			JSONArray roles = (JSONArray) JSONArray.toJSON(rolemap);

			Map<String, Object> shoppara = new HashMap<String, Object>();
			// Shops are reached through the department of each user post, then the managing
			// organisation and unit; distinct removes duplicates when several posts map to the
			// same unit.
			shoppara.put("value",
					"select shopid, name from (SELECT distinct mu.mucode shopid, mu.MUCNAME name FROM PORTAL.USERPOST    ta,"
							+ "\t\t\t\t\t\t\t\t\t PORTAL.POSTS       TB,"
							+ "\t\t\t\t\t\t\t\t\t PORTAL.USERACCOUNT tc,"
							+ "\t\t\t\t\t\t\t\t\t dbusrpub.manaorg   td,"
							+ "\t\t\t\t\t\t\t\t\t dbusrpub.manaunit  mu"
							+ "\t\t\t\t\t\t\t\t\t WHERE ta.userid = tc.userid"
							+ "\t\t\t\t\t\t\t\t\t  AND ta.postid = TB.postid"
							+ "\t\t\t\t\t\t\t\t\t  and ta.deptid = td.mfid"
							+ "\t\t\t\t\t\t\t\t\t  and td.muid = mu.muid"
							+ "\t\t\t\t\t\t\t\t\t  and tc.usercode = '" + loginid
							+ "')");

			List<Map<String, Object>> shopmap = storage.getSqlSessionTemplate().selectList("mybatis.sql.select",
					shoppara);
			JSONArray shops = (JSONArray) JSONArray.toJSON(shopmap);

			// A user with no shop or no role is left out of the payload entirely.
			if (shops.isEmpty() || roles.isEmpty())
				continue;

			useraccount.put("shops", shops);
			useraccount.put("role", roles);

			users.add(useraccount);
		}

		Criteria cri = Criteria.where("1=1");
		Query queryt = new Query(cri);
		// A single token row drives the choice between reusing the stored token and fetching a new
		// one.
		Map<String, Object> token = storage.selectOne(queryt, "view_workflagtoken");
		String expired = token.get("expired").toString();
		String auth = null;
		// Only the exact value "Y", case ignored, triggers a refresh; any other value reuses the
		// stored token.
		if (expired.equalsIgnoreCase("Y")) {

			String tokenurl = token.get("url").toString();
			String authorization = token.get("authorization").toString();
			String curtime = token.get("curtime").toString();
			String tokenkey = token.get("tokenkey").toString();
			try {
				// The token request has an empty body and sends the stored authorization value; a
				// missing or non-numeric expires_in makes valueOf throw.
				String returnstr = HttpUtils.postRequest(tokenurl, "", authorization, "UTF-8");
				JSONObject tokenjson = JSON.parseObject(returnstr);
				String tokenvalue = tokenjson.getString("access_token");
				Integer expires_in = Integer.valueOf(tokenjson.getString("expires_in"));

				Update updaterun = new Update();
				updaterun.set("token", tokenvalue);
				updaterun.set("expires_in", expires_in);
				// lasttime is set from the curtime value read from the view, not from the local
				// clock.
				updaterun.set("lasttime", curtime);
				Criteria criteriarun = Criteria.where("1=1");
				Query queryrun = new Query(criteriarun);
				storage.update(queryrun, updaterun, "workflagtoken");

				// The freshly fetched token is prefixed with tokenkey to form the header value.
				auth = tokenkey + tokenvalue;

			} catch (IOException e) {
				e.printStackTrace();
				// The stack trace is printed, then the IOException is rethrown so the caller still
				// sees the failure.
				throw e;
			}
		} else {

			auth = token.get("token").toString();
		}

		// When the registry has no URL for this service, the collected users are not sent and no
		// error is raised.
		String url = RestClientUtils.getRestUtils().queryServiceURI("mss.bpm.submit.wycsenduser");
		if (!StringUtils.isEmpty(url)) {
			HttpUtils.postRequest(url, users.toJSONString(), auth, "UTF-8");
		}
		return null;
	}
}
