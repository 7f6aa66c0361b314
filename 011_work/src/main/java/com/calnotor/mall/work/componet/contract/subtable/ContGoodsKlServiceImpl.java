/*
 * Carries a contract's goods-kl rows between the formal ContMainBean and the editable
 * BContMainBean for AbstractContSubTable. copyFromCont copies formal rows into editable ones
 * through a fastjson round trip, moving each ph_key into uph_key and zeroing ph_key.
 * insertIntoCont writes one edited row back, deleting it on modflag D and otherwise updating it,
 * or inserting it when nothing was updated.
 */
package com.calnotor.mall.work.componet.contract.subtable;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.entity.mallpub.BContGoodsKlBean;
import com.calnotor.mall.entity.mallpub.BContMainBean;
import com.calnotor.mall.entity.mallpub.ContGoodsKlBean;
import com.calnotor.mall.entity.mallpub.ContMainBean;
import com.calnotor.ocp.common.util.DataUtils;

import java.util.Date;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

@Component
public class ContGoodsKlServiceImpl extends AbstractContSubTable<BContGoodsKlBean, ContGoodsKlBean> {

	@Override
	public List<BContGoodsKlBean> getSubTableT(BContMainBean bcont) {
		return bcont.getBcontgoodskl();
	}

	@Override
	public void setSubTablesT(BContMainBean bcont, List<BContGoodsKlBean> list) {
		bcont.setBcontgoodskl(list);
	}

	@Override
	public List<ContGoodsKlBean> getSubTableV(ContMainBean cont) {
		return cont.getContgoodskl();
	}

	@Override
	public String getTableKeyT() {
		return "bcontgoodskl";
	}

	@Override
	public List<BContGoodsKlBean> copyFromCont(List<ContGoodsKlBean> list) {
		if (list != null && list.size() > 0) {
			List<BContGoodsKlBean> bcontgdkllists = JSONArray.parseArray(JSONObject.toJSONString(list))
					.toJavaList(BContGoodsKlBean.class);
			if (!StringUtils.isEmpty(bcontgdkllists) && bcontgdkllists.size() > 0) {
				for (BContGoodsKlBean bcontgdkllist : bcontgdkllists) {
					// uph_key keeps the formal key so insertIntoCont can find the formal record
					// again, while ph_key becomes 0 and modflag N on every copy.
					bcontgdkllist.setUph_key(bcontgdkllist.getPh_key());
					bcontgdkllist.setPh_key(0L);
					bcontgdkllist.setModflag("N");
				}
			}
			return bcontgdkllists;
		} else
			return null;
	}

	@Override
	public List<ContGoodsKlBean> copyFromBCont(List<BContGoodsKlBean> list) {
		return null;
	}

	/**
	 * 将修改的合同单信息插入到正式合同单中
	 */
	@Override
	public void insertIntoCont(BContGoodsKlBean subTable, BContMainBean bcont) throws Exception {
		// Resolves the formal key as uph_key when present, else the row's own ph_key, so rows made
		// by copyFromCont aim at their original record.
		long ph_key = DataUtils.nvl(subTable.getUph_key(), subTable.getPh_key());
		ContGoodsKlBean contgdkl = new ContGoodsKlBean();
		if ("D".equals(subTable.getModflag())) {
			// 删除合同商品扣率信息
			Criteria criteria = Criteria.where("contno").is(subTable.getContno()).and("ent_id").is(subTable.getEnt_id()).and("ph_key").is(ph_key);
			Query query = new Query(criteria);
			// Storage errors from this delete are not caught here and reach the caller as thrown.
			getStorageOperations().delete(query, ContGoodsKlBean.class);
		} else {
			BeanUtils.copyProperties(subTable, contgdkl);
			contgdkl.setLastmoddate(new Date());
			contgdkl.setPh_timestamp(new Date());
			contgdkl.setPh_key(ph_key);
			contgdkl.setKl(DataUtils.nvl(subTable.getKl(), 0.0));// kl为空时置为0
			// When updateBean returns 0, the insert below uses the edited row's own ph_key instead
			// of the resolved key, with kl already defaulted.
			int rownum = updateBean(contgdkl, null);
			if (rownum == 0) {
				contgdkl.setPh_key(subTable.getPh_key());
				getStorageOperations().insert(contgdkl);
			}
		}
	}
}
