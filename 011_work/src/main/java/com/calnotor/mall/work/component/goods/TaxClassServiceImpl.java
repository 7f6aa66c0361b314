/*
 * Fills in a missing tax class code just before insert by calling genRuleCode with rule
 * "taxclass". A code already set on the bean is kept unchanged.
 */
package com.calnotor.mall.work.component.goods;

import com.calnotor.mall.entity.mallpub.TaxClassBean;
import com.calnotor.mall.work.service.goods.TaxClassService;
import com.calnotor.ocp.common.component.BasicComponentService;
import com.calnotor.ocp.common.entity.AbstractEntityBean;

import org.springframework.util.StringUtils;

public class TaxClassServiceImpl extends BasicComponentService<TaxClassBean> implements TaxClassService {

    /**
     *  插入前未指定税目编码时按层级生成编码
     * @param bean
     * @throws Exception
     */
    @Override
    protected void beforeInsert(AbstractEntityBean bean) throws Exception{
        TaxClassBean taxclass = (TaxClassBean) bean;
        //提前生成编号
        if (StringUtils.isEmpty(taxclass.getTaxcode())){
            String taxcode = null;
            // Level "1" passes an empty parent code. Every other level passes taxpcode, so a
            // child's code is generated under its parent's code.
            if ("1".equals(taxclass.getTaxlevel())){
                taxcode = genRuleCode(taxclass, "taxclass", "", taxclass.getTaxlevel());
            }else{
                taxcode = genRuleCode(taxclass, "taxclass", taxclass.getTaxpcode(), taxclass.getTaxlevel());
            }
            taxclass.setTaxcode(taxcode);
        }
    }

}
