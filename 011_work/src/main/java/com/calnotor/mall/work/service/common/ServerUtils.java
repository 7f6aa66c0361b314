/*
 * Static helpers that fetch the Spring bean named StorageOperation and run MyBatis statements
 * through its SqlSessionTemplate: a wizard-name lookup, a list of enclosures for a bill, and a
 * rule-code call. Each helper looks the bean up again on every call and keeps no state of its own.
 */
package com.calnotor.mall.work.service.common;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.util.SpringBeanFactory;
import com.calnotor.omd.storage.FMybatisTemplate;
import com.calnotor.omd.storage.FStorageOperations;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ServerUtils {
    /**
     * Bean name shared by both getStorageOperations overloads.
     */
    public static final String StorageOperation = "StorageOperation";

    /**
     * 功能: 获取FStorageOperations接口对象
     *
     * @return
     */
    public static FStorageOperations getStorageOperations() {
        return SpringBeanFactory.getBean(StorageOperation, FStorageOperations.class);
    }

    /**
     * 功能: 获取指定类型的存储操作对象
     *
     * @return
     */
    public static <T> T getStorageOperations(Class<T> clazz) {
        // Returns the same bean as the requested type, for example FMybatisTemplate when SQL
        // access is needed.
        return SpringBeanFactory.getBean(StorageOperation, clazz);
    }

    public static String getwizardname(String id,String typename)
    {
    	HashMap<String,String>p = new HashMap<String,String>();
    	p.put("id",id);
    	p.put("typename", typename);
    	// fgetwizardname receives a map with keys id and typename; selectOne must find at most one
    	// row, and MyBatis throws if it finds more.
    	return getStorageOperations(FMybatisTemplate.class).getSqlSessionTemplate().selectOne("fgetwizardname",p);

    }
	public static ServiceResponse getEnclosure(ServiceSession session, JSONObject jsonparam) {
		String billno = jsonparam.getString("billno");
		String billmoduleid = jsonparam.getString("billmoduleid");
		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
		JSONObject json=new JSONObject();
		json.put("billno", billno);
		json.put("billmoduleid",billmoduleid);
		// The empty list built above is replaced by the query result; billno and billmoduleid are
		// null when absent from jsonparam, and a null jsonparam throws before the query.
		list=getStorageOperations(FMybatisTemplate.class).getSqlSessionTemplate().selectList("select_enclosure", json);
		return ServiceResponse.buildSuccess(list);
	}

	public static ServiceResponse getRulecode(ServiceSession session, JSONObject jsonparam) {
		String ruleid = jsonparam.getString("ruleid");
		String ruletype = jsonparam.getString("ruletype");
		JSONObject json=new JSONObject();
		json.put("ruleid", ruleid);
		json.put("ruletype", ruletype);
		getStorageOperations(FMybatisTemplate.class).getSqlSessionTemplate().selectList("fgetrulecode", json);
		// The response carries the parameter object built above, holding ruleid and ruletype.
		return ServiceResponse.buildSuccess(json);
	}
}
