/*
 * Reads system parameters by code for an enterprise and market, falling back to the shared market
 * "00" when the market has no entry. getByMpcode does the lookup; getManaPara returns the whole
 * value and getManaParaSub returns one comma-separated item, both defaulting to "N".
 */
package com.calnotor.mall.work.componet.manapara;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.entity.mallpub.ManaParaBean;
import com.calnotor.mall.work.service.manapara.ManaParaService;
import com.calnotor.ocp.common.component.BasicComponentService;

import org.springframework.util.StringUtils;

public class ManaParaServiceImpl extends BasicComponentService<ManaParaBean> implements ManaParaService {

	/**
	 * 根据编码查询系统参数
	 */
	@Override
	public ManaParaBean getByMpcode(long ent_id, String muid, String mpcode) throws Exception {
		JSONObject json = new JSONObject();
		json.put("ent_id", ent_id);
		json.put("mpmkt", muid);
		json.put("mpcode", mpcode);

		ManaParaBean manapara = doSearchOne(json, ManaParaBean.class);
		// A null result triggers the retry; only mpmkt really changes, because the other puts
		// overwrite the same values.
		if (StringUtils.isEmpty(manapara)) {
			json.put("ent_id", ent_id);
			json.put("mpmkt", "00");
			json.put("mpcode", mpcode);
			manapara = doSearchOne(json, ManaParaBean.class);
		}
		return manapara;
	}

	/**
	 * 根据编码获取系统参数(单个参数)
	 */
	@Override
	public String getManaPara(long ent_id, String vmuid, String paracode) throws Exception {
		// A parameter missing from both the market and "00" yields "N".
		String paravalue = "N";
		ManaParaBean manapara = getByMpcode(ent_id, vmuid, paracode);
		if (!StringUtils.isEmpty(manapara)) {
			paravalue = manapara.getMpvalue();
		}
		return paravalue;
	}

	/**
	 * 根据编码，子序号获取系统参数(参数个数可配置)
	 */
	@Override
	public String getManaParaSub(long ent_id, String vmuid, String paracode, int num) throws Exception {
		String paravalue = "N";// 初始默认值为N
		ManaParaBean manapara = getByMpcode(ent_id, vmuid, paracode);
		if (!StringUtils.isEmpty(manapara)) {
			String mpara = manapara.getMpvalue();
			// The -1 limit keeps empty items, e.g. "A,,B" splits to A, empty, B, so num 1 returns
			// "N"; num is zero-based and must be below the item count.
			String[] spara = mpara.split("\\,", -1);
			if (!StringUtils.isEmpty(spara[num])) {
				paravalue = spara[num];
			}
		}
		return paravalue;
	}

}
