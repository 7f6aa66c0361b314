/*
 * Maps contract overdue-fine rows between BContMainBean and ContMainBean for AbstractContSubTable.
 * copyFromCont copies stored rows and keeps each stored key in uph_key. insertIntoCont either
 * deletes the stored row for a "D" row or saves it by update-or-insert.
 */
package com.calnotor.mall.work.component.contract.subtable;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.entity.mallpub.BContMainBean;
import com.calnotor.mall.entity.mallpub.BContOverduefineBean;
import com.calnotor.mall.entity.mallpub.ContMainBean;
import com.calnotor.mall.entity.mallpub.ContOverduefineBean;
import com.calnotor.ocp.common.exception.ServiceException;
import com.calnotor.ocp.common.util.DataUtils;

import java.util.Date;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

@Component
public class ContOverduefineServiceImpl extends AbstractContSubTable<BContOverduefineBean, ContOverduefineBean> {

	@Override
	public List<BContOverduefineBean> getSubTableT(BContMainBean bcont) {
		return bcont.getBcontoverduefine();
	}

	@Override
	public void setSubTablesT(BContMainBean bcont, List<BContOverduefineBean> list) {
		bcont.setBcontoverduefine(list);
	}

	@Override
	public List<ContOverduefineBean> getSubTableV(ContMainBean cont) {
		return cont.getContoverduefine();
	}

	@Override
	public String getTableKeyT() {
		return "bcontoverduefine";
	}

	@Override
	public List<BContOverduefineBean> copyFromCont(List<ContOverduefineBean> list) {
		if ( list != null && list.size() > 0) {
		 // The fastjson round trip copies the matching fields from each ContOverduefineBean.
		 List<BContOverduefineBean> bcontduelists = JSONArray.parseArray(JSONObject.toJSONString(list)).toJavaList(BContOverduefineBean.class);
			if( !StringUtils.isEmpty(bcontduelists) && bcontduelists.size() > 0) {
				// Rows get browno from 1, the old ph_key moves to uph_key, ph_key is cleared to 0
				// and modflag becomes "N". For two rows keyed 3 and 8, this gives browno 1 and 2
				// with uph_key 3 and 8.
				int i = 1;
				for (BContOverduefineBean bcontduelist : bcontduelists) {
					bcontduelist.setBrowno(i);
					bcontduelist.setUph_key(bcontduelist.getPh_key());
					bcontduelist.setPh_key(0L);
					bcontduelist.setModflag("N");
					i++;
				}
			}
			return bcontduelists;
		} else {
			return null;
		}
	}

	@Override
	public List<ContOverduefineBean> copyFromBCont(List<BContOverduefineBean> list) {
		return null;
	}


	@Override
	public void insertIntoCont(BContOverduefineBean subTable, BContMainBean bcont) throws Exception {
		// Resolves the stored key with nvl of uph_key, falling back to ph_key.
		long ph_key = DataUtils.nvl(subTable.getUph_key(), subTable.getPh_key());
		ContOverduefineBean contdue = new ContOverduefineBean();
		if ("D".equals(subTable.getModflag())) {
			// Any failure during the delete is replaced by a ServiceException with code 50000,
			// which drops the original cause.
			try {
				// The match uses only contract number, enterprise and the resolved key.
				Criteria criteria = Criteria.where("contno").is(subTable.getContno())
						.and("ent_id").is(subTable.getEnt_id())
						.and("ph_key").is(ph_key);
				Query query = new Query(criteria);
				this.getStorageOperations().delete(query, ContOverduefineBean.class);
			} catch (Exception e) {
				throw new ServiceException("50000", "删除合同滞纳金列表失败！");
			}
		} else {
				BeanUtils.copyProperties(subTable, contdue);
				contdue.setPh_timestamp(new Date());
				contdue.setPh_key(ph_key);
				// A row that updateBean does not update is inserted under its own ph_key, not the
				// resolved one.
				if (updateBean(contdue, null) <= 0) {
					contdue.setPh_key(subTable.getPh_key());
					this.getStorageOperations().insert(contdue);
				}

		}
	}

}
