/*
 * Assigns a goods category its code before insert when catcode is empty, generating it with
 * genRuleCode under the rule named goodscat.
 */
package com.calnotor.mall.work.componet.sys;

import com.calnotor.mall.entity.mallpub.GoodscatBean;
import com.calnotor.mall.work.service.sys.GoodscatService;
import com.calnotor.ocp.common.component.BasicComponentService;
import com.calnotor.ocp.common.entity.AbstractEntityBean;

import org.springframework.util.StringUtils;

public class GoodscatServiceImpl extends BasicComponentService<GoodscatBean> implements GoodscatService {

    protected AbstractEntityBean beforeInsert(AbstractEntityBean bean) throws Exception{

        GoodscatBean goodscat=(GoodscatBean)bean;

        if (StringUtils.isEmpty(goodscat.getCatcode())) {
           String catcode = null;
            // Class 1 categories get a root code with an empty parent. Deeper classes pass
            // catpcode so the code is generated under that parent; class 3 with parent code P
            // passes P and 3.
            if ("1".equals(goodscat.getCatclass()))
                catcode = genRuleCode(goodscat, "goodscat", "", goodscat.getCatclass());
            else {
                catcode = genRuleCode(goodscat, "goodscat", goodscat.getCatpcode(), String.valueOf(goodscat.getCatclass()));
            }
            goodscat.setCatcode(catcode);
        }

        return goodscat;
    }
}
