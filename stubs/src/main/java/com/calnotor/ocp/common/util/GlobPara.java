/* Replaces the unpublished platform library: written from its callers in this tree. */
package com.calnotor.ocp.common.util;

import java.util.Map;

import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;

import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.rest.ServiceRestReflect;
import com.calnotor.omd.storage.FStorageOperations;

/**
 * Global parameters: the value (spvalue) of the system parameter spid = key in table syspara, read
 * through the "GlobalStorageOperation" storage (the sys database), as the code reads SYSDATE. Of the
 * current request's enterprise when a request is being served, else the first one found.
 */
public class GlobPara {
	public static String getvalue(String key) {
		FStorageOperations storage = SpringBeanFactory.getBean("GlobalStorageOperation", FStorageOperations.class);
		try {
			Criteria criteria = Criteria.where("spid").is(key);
			ServiceSession session = ServiceRestReflect.getLocale().get();
			if (session != null && session.getEnt_id() != 0) criteria.and("ent_id").is(session.getEnt_id());
			Query query = new Query(criteria);
			query.limit(1);
			Map<String, Object> row = storage.selectOne(query, "syspara");
			Object value = row == null ? null : row.get("spvalue");
			return value == null ? null : value.toString();
		} finally {
			storage.destroy();
		}
	}
}
