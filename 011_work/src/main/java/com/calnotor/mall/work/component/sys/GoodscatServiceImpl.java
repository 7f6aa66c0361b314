/*
 * Assigns a generated catcode to a goods category before insert when none is set.
 */
package com.calnotor.mall.work.component.sys;

import com.calnotor.mall.entity.mallpub.GoodscatBean;
import com.calnotor.mall.work.service.sys.GoodscatService;
import com.calnotor.ocp.common.component.BasicComponentService;
import com.calnotor.ocp.common.entity.AbstractEntityBean;

import org.springframework.util.StringUtils;

public class GoodscatServiceImpl extends BasicComponentService<GoodscatBean> implements GoodscatService{

	@Override
	protected void beforeInsert(AbstractEntityBean bean) throws Exception {
	 	
		GoodscatBean goodscat = (GoodscatBean)bean;
		// An existing catcode is left unchanged.
		if(StringUtils.isEmpty(goodscat.getCatcode())) {
			String catcode = null;
			// Class "1" is generated with an empty parent code; any other class passes catpcode as
			// the parent to genRuleCode.
			if("1".equals(goodscat.getCatclass())) {
				catcode = genRuleCode(goodscat, "goodscat", "", goodscat.getCatclass());
			}else {
				catcode = genRuleCode(goodscat, "goodscat", goodscat.getCatpcode(), String.valueOf(goodscat.getCatclass()));
			}
			goodscat.setCatcode(catcode);
		}
		
	}
}
