/*
 * Creates child goods records under a parent goods id ("gbid") inside one transaction. For each
 * "sublist" entry with no gbid of its own, it calls the mapped statement "prc_newgoodschild"
 * through a storage template and reads the new child id back from the parameter map. Entries that
 * already carry a gbid pass through unchanged. The reply pairs each child gbid with its "num"
 * under the parent gbid. Storage errors are cut to the first line of the SQLException text and
 * rethrown as ServiceException "10000".
 */
package com.calnotor.mall.work.componet.sys;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calnotor.ocp.common.component.BasicComponent;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.exception.ServiceException;
import com.calnotor.omd.storage.FMybatisTemplate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

@Component(value = "mss.base.subcommodity")
public class SubCommodityServiceImpl extends BasicComponent{

	
	/**
	 * 商品生成商品子对象的方法
	 * @param session
	 * @param jsonparam
	 * @return
	 * @throws Exception
	 */
	@Transactional(propagation = Propagation.REQUIRED)
	public ServiceResponse createrNewSubGid(ServiceSession session,JSONObject jsonparam)throws Exception{
		
		if(session == null) {
			return ServiceResponse.buildFailure(session, "50001");
		}
		
		// StringUtils.isEmpty(Object) is true for null or the empty string, so a null JSONObject
		// returns failure "50003" here.
		if(StringUtils.isEmpty(jsonparam)) {
			return ServiceResponse.buildFailure(session, "50003");
		}
		String gbid = jsonparam.getString("gbid");
		String person = jsonparam.getString("person");
		String billno = jsonparam.getString("billno");
		String billmoduleid = jsonparam.getString("billmoduleid");
		// A missing "sublist" makes sublist.size() throw inside the try, so it surfaces as
		// ServiceException "10000" rather than as a failure response.
		JSONArray sublist = jsonparam.getJSONArray("sublist");
		List<Map<String,Object>> list= new ArrayList<Map<String,Object>>();
		FMybatisTemplate fso = null;
		try {
			fso = getStorageOperations(FMybatisTemplate.class);
			for(int i=0;i<sublist.size();i++) {
				JSONObject temp = (JSONObject)sublist.get(i);
				Map<String,Object> result =  new HashMap<String, Object>();
				// An entry whose "gbid" is null or "" needs a new child record; any other value is
				// reused as is.
				if(StringUtils.isEmpty(temp.get("gbid"))) {
					Map<String,String> map = new HashMap<String,String>();
					map.put("pgbid", gbid);
					map.put("gccode", temp.getString("gccode"));
					map.put("gscode", temp.getString("gscode"));
					map.put("person", person);
					map.put("billmoduleid", billmoduleid);
					map.put("billno", billno);
					// "subgbid" is read back after the call, so the statement must write the
					// created child id into this map entry.
					map.put("subgbid", "");
					fso.getSqlSessionTemplate().selectOne("prc_newgoodschild", map);
					result.put("gbid", map.get("subgbid"));
					result.put("num", temp.get("num"));
				}else {
					result.put("gbid", temp.get("gbid"));
					result.put("num", temp.get("num"));
				}
				list.add(result);
			}		
			JSONObject result = new JSONObject();
			result.put("gbid", gbid);
			result.put("sublist", list);
			return ServiceResponse.buildSuccess(result);
		}catch(Exception e) {
			String msg = e.getMessage();
			if(msg != null) {
				// For example, "x java.sql.SQLException: bad code\nat ..." becomes " bad code",
				// keeping the leading space. A message without the marker is passed on whole.
				String[] str = msg.split("java.sql.SQLException:");
				if(str.length>1) {
					String[] tempstr = str[1].split("\n");
					msg = tempstr[0];
				}
			}
			throw new ServiceException("10000",msg,new Object[] {});
		}finally {
			// fso is null if getStorageOperations threw, so destroy is only called on an obtained
			// template.
			if(fso!=null) {
				fso.destroy();
			}
		}
		
	}
}
