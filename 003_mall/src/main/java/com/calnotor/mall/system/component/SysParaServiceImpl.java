package com.calnotor.mall.system.component;

import com.calnotor.mall.entity.mallsys.SysParaBean;
import com.calnotor.mall.system.service.SysParaService;
import com.calnotor.ocp.common.component.BasicComponentService;
import com.calnotor.omd.storage.FStorageOperations;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Reads and updates system parameter rows keyed by enterprise and spid. getSysPara fetches at most
 * one row and releases its storage handle afterwards. uptsysdate uses getSysPara to load the
 * "SYSDATE" row, then writes the given date back formatted as yyyy-MM-dd.
 */
public class SysParaServiceImpl extends BasicComponentService<SysParaBean> implements SysParaService {
	public SysParaServiceImpl() {
		setStorageOperation_other("GlobalStorageOperation");
	}

	/**
	 * SimpleDateFormat holds mutable state, so uptsysdate formats with a clone instead of this
	 * shared instance.
	 */
	SimpleDateFormat sdf;

	{
		sdf = new SimpleDateFormat("yyyy-MM-dd");
	}

	@Override
	public SysParaBean getSysPara(long ent_id, String vkey) {
		FStorageOperations storage = null;
		try {
			storage = this.getStorageOperations("GlobalStorageOperation");
			Criteria criteria = Criteria.where("ent_id").is(ent_id).and("spid").is(vkey);
			Query query = new Query(criteria);
			// Only the first matching row is fetched.
			query.limit(1);
			return storage.selectOne(query, SysParaBean.class);
		} catch (Exception e) {
			// Any storage failure is rethrown, so callers can tell an error from a
			// missing key.
			throw new RuntimeException(e);
		} finally {
			if (storage != null) {
				// This runs on both success and failure, after the return value has been obtained.
				storage.destroy();
			}
		}
	}

	@Override
	@Transactional (propagation = Propagation.REQUIRES_NEW)
	public void uptsysdate(long ent_id,Date newerpdate) throws Exception {
		SysParaBean syspara = this.getSysPara(ent_id,"SYSDATE");
		syspara.setSpvalue(((SimpleDateFormat) sdf.clone()).format(newerpdate));
		updateBean(syspara, null);
	}
}
