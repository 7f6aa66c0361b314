/*
 * Looks up a single private parameter record for a tenant by parameter id, opening the component's
 * storage for the call and always releasing it afterwards.
 */
package com.calnotor.mall.work.componet.sys;

import com.calnotor.mall.work.entity.sys.PrivateParaBean;
import com.calnotor.mall.work.service.sys.PrivateParaService;
import com.calnotor.ocp.common.component.BasicComponentService;
import com.calnotor.omd.storage.FStorageOperations;

import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.stereotype.Component;

@Component("mss.base.privatepara")
public class PrivateParaServiceImpl extends BasicComponentService<PrivateParaBean>implements PrivateParaService {

	
	/**
	 * 获取私有化参数信息
	 * @param vkey key
	 * @param ent_id 租户编码
	 * @return 私有化参数信息
	 */
	public PrivateParaBean getPrivatePara(String vkey,long ent_id) {
		FStorageOperations storage = null;
		try {
			storage = getStorageOperations();
			
			// Both the tenant id and the parameter id must match, and the limit of one means only
			// the first of several matches is returned.
			Criteria criteria = Criteria.where("ent_id").is(ent_id).and("pparaid").is(vkey);
			Query query = new Query(criteria);
			query.limit(1);
			return storage.selectOne(query,PrivateParaBean.class);
		} catch (Exception e) {
			// Checked exceptions are wrapped in a RuntimeException because the method declares
			// none.
			throw new RuntimeException(e);
		} finally {
			if (storage != null) {
				storage.destroy();
			}
		}
	}
	
	

}
