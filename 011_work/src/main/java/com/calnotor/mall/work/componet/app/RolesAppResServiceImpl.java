/*
 * Replaces the app resources assigned to one role. The JSON parameter is parsed, every
 * portal.rolesappres row for its roleid is deleted, and then one row is inserted for each
 * comma-separated dataid, using unique keys allocated up front. Any exception is rethrown as
 * ServiceException 10000 carrying its message, and the storage handle is destroyed in finally.
 */
package com.calnotor.mall.work.componet.app;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.work.entity.app.RolesAppresBean;
import com.calnotor.mall.work.service.app.RolesAppResService;
import com.calnotor.ocp.common.component.BasicComponentService;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.exception.ServiceException;
import com.calnotor.ocp.common.util.UniqueID;
import com.calnotor.omd.storage.FMybatisTemplate;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

/**
 * 描述：app角色资源
 */
@Component("mss.base.rolesappres")
public class RolesAppResServiceImpl extends BasicComponentService<RolesAppresBean> implements RolesAppResService {

	@Override
	@Transactional(propagation = Propagation.REQUIRED)
	public ServiceResponse save(ServiceSession session,String param) throws Exception {
		if (session == null) {
			return ServiceResponse.buildFailure(session, "10000", "{0} is NULL ", new Object[] {"session"});
		}
		if (StringUtils.isEmpty(param)) {
			return ServiceResponse.buildFailure(session, "10000", "{0} is NULL ", new Object[] {"param"});
		}
		FMybatisTemplate storage = null;
		try {
			storage = (FMybatisTemplate) this.getStorageOperations();
			JSONObject jsonparam = JSONObject.parseObject(param);
			String roleid = jsonparam.getString("roleid");
			//先删除角色资源数据
			Criteria criteria = Criteria.where("roleid").is(roleid);
			Query query = new Query(criteria);
			// The delete runs even when dataid is empty, so sending no dataid clears all of the
			// role's resources.
			storage.delete(query, "portal.rolesappres");
				
			String dataid = jsonparam.getString("dataid");
			if (!StringUtils.isEmpty(dataid)) {
			String[] list = dataid.split(",");
			// One ID is allocated per entry, and index i pairs with list[i]. Example: "11,12"
			// inserts two rows keyed ids[0] and ids[1].
			List<Long> ids = UniqueID.getUniqueIDArray(list.length);
				
			for (int i =0 ; i<list.length;i++) {
				JSONObject json = new JSONObject();
				// A non-numeric session ent_id makes Long.valueOf throw, and that error is
				// rethrown as 10000.
				json.put("ent_id",Long.valueOf(session.getEnt_id()));
				json.put("ph_timestamp",new Date());
				json.put("ph_key",ids.get(i));			
				json.put("dataid", list[i]);
				json.put("roleid",roleid);
				json.put("status", "Y");
				json.put("sortno","1");
				storage.insert(json, "portal.rolesappres");				
			}
			}
			Map<String,Object> map = new HashMap<>();
			map.put("flag", "1");
			return ServiceResponse.buildSuccess(map);
		}catch (Exception e) {
			String msg = e.getMessage();
			throw new ServiceException("10000", msg, new Object[] {});
		} finally {
			if (storage != null) {
				storage.destroy();
			}
		}
		
	}
}
