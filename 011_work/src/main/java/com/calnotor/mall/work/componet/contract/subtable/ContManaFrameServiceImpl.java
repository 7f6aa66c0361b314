/*
 * Carries a contract's manaframe rows between the formal ContMainBean and the editable
 * BContMainBean for AbstractContSubTable. copyFromCont copies formal rows through a fastjson round
 * trip and moves each ph_key into uph_key. insertIntoCont writes one edited row back by update, or
 * by insert when nothing was updated. No delete path exists here, and a row flagged D is rejected
 * with an error.
 */
package com.calnotor.mall.work.componet.contract.subtable;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.entity.mallpub.BContMainBean;
import com.calnotor.mall.entity.mallpub.BContManaframeBean;
import com.calnotor.mall.entity.mallpub.ContMainBean;
import com.calnotor.mall.entity.mallpub.ContManaframeBean;
import com.calnotor.ocp.common.exception.ServiceException;
import com.calnotor.ocp.common.util.DataUtils;

import java.util.Date;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

@Component
public class ContManaFrameServiceImpl extends AbstractContSubTable<BContManaframeBean, ContManaframeBean> {

	@Override
	public List<BContManaframeBean> getSubTableT(BContMainBean bcont) {
		return bcont.getBcontmanaframe();
	}

	@Override
	public void setSubTablesT(BContMainBean bcont, List<BContManaframeBean> list) {
		bcont.setBcontmanaframe(list);
	}

	@Override
	public List<ContManaframeBean> getSubTableV(ContMainBean cont) {
		return cont.getContmanaframe();
	}

	@Override
	public String getTableKeyT() {
		return "bcontmanaframe";
	}

	@Override
	public List<BContManaframeBean> copyFromCont(List<ContManaframeBean> list) {
		if (list != null && list.size() > 0) {
			List<BContManaframeBean> bcontmflists = JSONArray.parseArray(JSONObject.toJSONString(list))
					.toJavaList(BContManaframeBean.class);
			if (!StringUtils.isEmpty(bcontmflists) && bcontmflists.size() > 0) {
				for (BContManaframeBean bcontmflist : bcontmflists) {
					// Each copy keeps the formal key in uph_key, with ph_key set to 0 and modflag
					// to N.
					bcontmflist.setUph_key(bcontmflist.getPh_key());
					bcontmflist.setPh_key(0L);
					bcontmflist.setModflag("N");
				}
			}
			return bcontmflists;
		} else
			return null;
	}

	@Override
	public List<ContManaframeBean> copyFromBCont(List<BContManaframeBean> list) {
		return null;
	}

	/**
	 * 将修改的合同单信息插入到正式合同单中
	 */
	@Override
	public void insertIntoCont(BContManaframeBean subTable, BContMainBean bcont) throws Exception {
		// Example: uph_key 7 with ph_key 0 resolves to 7, the formal record to update.
		long ph_key = DataUtils.nvl(subTable.getUph_key(), subTable.getPh_key());
		// 合同商位不能删除
		if ("D".equals(subTable.getModflag())) {
			throw new ServiceException("50000", "不能删除合同商位信息！");
		}
		ContManaframeBean contmf = new ContManaframeBean();
		BeanUtils.copyProperties(subTable, contmf);
		contmf.setLastmoddate(new Date());
		contmf.setPh_timestamp(new Date());
		contmf.setPh_key(ph_key);
		int rownum = updateBean(contmf, null);
		// On a 0 result the insert switches back to the edited row's own ph_key.
		if (rownum == 0) {
			contmf.setPh_key(subTable.getPh_key());
			getStorageOperations().insert(contmf);
		}
	}
}
