/*
 * Carries a contract's overdue-fine rows between the formal ContMainBean and the editable
 * BContMainBean for AbstractContSubTable. copyFromCont produces editable copies whose uph_key
 * holds the formal ph_key. insertIntoCont writes one edited row back: modflag D removes the formal
 * record matching contno, ent_id and the resolved key, and any other flag updates that record, or
 * inserts the row when the update touched nothing.
 */
package com.calnotor.mall.work.componet.contract.subtable;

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
public class ContOverduefineServiceImpl
		extends AbstractContSubTable<BContOverduefineBean, ContOverduefineBean> {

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
		if (list != null && list.size() > 0) {
			List<BContOverduefineBean> bcontduelists = JSONArray.parseArray(JSONObject.toJSONString(list))
					.toJavaList(BContOverduefineBean.class);
			if (!StringUtils.isEmpty(bcontduelists) && bcontduelists.size() > 0) {
				for (BContOverduefineBean bcontduelist : bcontduelists) {
					// Every copy gets uph_key set to the formal ph_key, ph_key 0 and modflag N,
					// while a null or empty input yields null rather than an empty list.
					bcontduelist.setUph_key(bcontduelist.getPh_key());
					bcontduelist.setPh_key(0L);
					bcontduelist.setModflag("N");
				}
			}
			return bcontduelists;
		} else
			return null;
	}

	@Override
	public List<ContOverduefineBean> copyFromBCont(List<BContOverduefineBean> list) {
		return null;
	}

	/**
	 * 将修改的合同单信息插入到正式合同单中
	 */
	@Override
	public void insertIntoCont(BContOverduefineBean subTable, BContMainBean bcont) throws Exception {
		// Example: uph_key 15 with ph_key 0 gives key 15, and a row with no uph_key falls back to
		// its own ph_key.
		long ph_key = DataUtils.nvl(subTable.getUph_key(), subTable.getPh_key());
		ContOverduefineBean contdue = new ContOverduefineBean();
		if ("D".equals(subTable.getModflag())) {
			// 删除合同滞纳金信息
			try {
				Criteria criteria = Criteria.where("contno").is(subTable.getContno()).and("ent_id").is(subTable.getEnt_id()).and("ph_key").is(ph_key);
				Query query = new Query(criteria);
				getStorageOperations().delete(query, ContOverduefineBean.class);
			} catch (Exception e) {
				// Delete failures of any kind become this single ServiceException with code 50000.
				throw new ServiceException("50000", "删除合同滞纳金列表失败！");
			}
		} else {
			BeanUtils.copyProperties(subTable, contdue);
			contdue.setLastmoddate(new Date());
			contdue.setPh_timestamp(new Date());
			contdue.setPh_key(ph_key);
			int rownum = updateBean(contdue, null);
			// A 0 from updateBean sends the row to insert, keyed by the edited row's own ph_key
			// and not the resolved one.
			if (rownum == 0) {
				contdue.setPh_key(subTable.getPh_key());
				getStorageOperations().insert(contdue);
			}
		}
	}
}
