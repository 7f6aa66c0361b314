/*
 * Carries a contract's energy-cost rows between the formal ContMainBean side and the editable
 * BContMainBean side, serving AbstractContSubTable through its getter, setter and table-key hooks.
 * copyFromCont builds editable copies of the formal rows, and insertIntoCont later writes one
 * edited row back to storage, deleting it when modflag is D and otherwise updating or inserting
 * it. The two steps are linked by uph_key, which holds the formal ph_key of each copied row.
 */
package com.calnotor.mall.work.componet.contract.subtable;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.entity.mallpub.BContEnergyCostBean;
import com.calnotor.mall.entity.mallpub.BContMainBean;
import com.calnotor.mall.entity.mallpub.ContEnergyCostBean;
import com.calnotor.mall.entity.mallpub.ContMainBean;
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
public class ContEnergyCostServiceImpl
		extends AbstractContSubTable<BContEnergyCostBean, ContEnergyCostBean> {

	@Override
	public List<BContEnergyCostBean> getSubTableT(BContMainBean bcont) {
		return bcont.getBcontenergycost();
	}

	@Override
	public void setSubTablesT(BContMainBean bcont, List<BContEnergyCostBean> list) {
		bcont.setBcontenergycost(list);
	}

	@Override
	public List<ContEnergyCostBean> getSubTableV(ContMainBean cont) {
		return cont.getContenergycost();
	}

	@Override
	public String getTableKeyT() {
		return "bcontenergycost";
	}

	@Override
	public List<BContEnergyCostBean> copyFromCont(List<ContEnergyCostBean> list) {
		if (list != null && list.size() > 0) {
			// Serialising with fastjson and parsing back as BContEnergyCostBean copies every
			// same-named field into new objects, so the formal list itself is not modified.
			List<BContEnergyCostBean> bcontcostlists = JSONArray.parseArray(JSONObject.toJSONString(list))
					.toJavaList(BContEnergyCostBean.class);
			if (!StringUtils.isEmpty(bcontcostlists) && bcontcostlists.size() > 0) {
				for (BContEnergyCostBean bcontcostlist : bcontcostlists) {
					bcontcostlist.setUph_key(bcontcostlist.getPh_key());
					bcontcostlist.setPh_key(0L);
					bcontcostlist.setModflag("N");
				}
			}
			return bcontcostlists;
		} else
			return null;
	}

	@Override
	public List<ContEnergyCostBean> copyFromBCont(List<BContEnergyCostBean> list) {
		return null;
	}

	/**
	 * 将修改的合同单信息插入到正式合同单中
	 */
	@Override
	public void insertIntoCont(BContEnergyCostBean subTable, BContMainBean bcont) throws Exception {
		// Example: a row copied from formal key 42 holds uph_key 42 and ph_key 0, so nvl yields 42
		// and the delete or update aims at formal record 42.
		long ph_key = DataUtils.nvl(subTable.getUph_key(), subTable.getPh_key());
		ContEnergyCostBean contec = new ContEnergyCostBean();
		if ("D".equals(subTable.getModflag())) {
			// 删除合同能源费用定义信息
			try {
				Criteria criteria = Criteria.where("contno").is(subTable.getContno()).and("ent_id").is(subTable.getEnt_id()).and("ph_key").is(ph_key);
				Query query = new Query(criteria);
				getStorageOperations().delete(query, ContEnergyCostBean.class);
			} catch (Exception e) {
				// Any failure in the delete reaches callers as this one business error with code
				// 50000.
				throw new ServiceException("50000", "删除合同能源费用定义列表失败！");
			}
		} else {
			BeanUtils.copyProperties(subTable, contec);
			contec.setLastmoddate(new Date());
			contec.setPh_timestamp(new Date());
			contec.setPh_key(ph_key);
			int rownum = updateBean(contec, null);
			// When updateBean returns 0 the row is inserted instead, and its key is first set back
			// to the edited row's own ph_key rather than the resolved key.
			if (rownum == 0) {
				contec.setPh_key(subTable.getPh_key());
				getStorageOperations().insert(contec);
			}
		}
	}
}
