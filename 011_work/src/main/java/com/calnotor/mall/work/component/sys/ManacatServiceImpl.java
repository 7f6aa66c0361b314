/*
 * Looks up management categories by enterprise and mcid, and generates a missing mcid before
 * insert. getMpidByMcid builds on getByMcid and reads mpid from the record it finds.
 */
package com.calnotor.mall.work.component.sys;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.entity.mallpub.ManaCatBean;
import com.calnotor.mall.work.service.sys.ManacatService;
import com.calnotor.ocp.common.component.BasicComponentService;
import com.calnotor.ocp.common.entity.AbstractEntityBean;

import org.springframework.util.StringUtils;

public class ManacatServiceImpl extends BasicComponentService<ManaCatBean> implements ManacatService{

	@Override
	public ManaCatBean getByMcid(long ent_id, String mcid) throws Exception {
		
		// The filter holds both ent_id and mcid, so a match must agree on both.
		JSONObject json = new JSONObject();
		json.put("ent_id", ent_id);
		json.put("mcid", mcid);
		ManaCatBean cat = (ManaCatBean) doSearchOne(json, ManaCatBean.class);
		return cat;
	}
	
	@Override
	public String getMpidByMcid(long ent_id, String vmcid) throws Exception {
		
		String bfid="";
		ManaCatBean cat = getByMcid(ent_id,vmcid);
		// StringUtils.isEmpty treats a null bean as empty, so a missing category yields the empty
		// string instead of an exception.
		if(!StringUtils.isEmpty(cat)) {
			bfid=cat.getMpid();
		}
		return bfid;
	}

	@Override
	protected void beforeInsert(AbstractEntityBean bean) throws Exception {
		
		ManaCatBean manacat = (ManaCatBean)bean;
		String mcid = null;
		if(StringUtils.isEmpty(manacat.getMcid())) {
			// Class "1" uses an empty parent code; other classes pass mpid as the parent to
			// genRuleCode.
			if("1".equals(manacat.getMcclass())) {
				mcid = genRuleCode(manacat, "manacat", "", manacat.getMcclass());
			}else {
				mcid = genRuleCode(manacat, "manacat", manacat.getMpid(), String.valueOf(manacat.getMcclass()));
			}
			manacat.setMcid(mcid);
		}
	}

}
