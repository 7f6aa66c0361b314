/*
 * Fills in a region's code before insert when the caller left it empty, asking genRuleCode for the
 * next code under the rule named region.
 */
package com.calnotor.mall.work.componet.sys;

import com.calnotor.mall.entity.mallpub.CodeRegionBean;
import com.calnotor.mall.work.service.sys.CoderegionService;
import com.calnotor.ocp.common.component.BasicComponentService;
import com.calnotor.ocp.common.entity.AbstractEntityBean;

import org.springframework.util.StringUtils;

public class CoderegionServiceImpl extends BasicComponentService<CodeRegionBean> implements CoderegionService {


    protected AbstractEntityBean beforeInsert(AbstractEntityBean bean) throws Exception {
        CodeRegionBean coderegion = (CodeRegionBean) bean;

        if (StringUtils.isEmpty(coderegion.getCrcode())) {
            String crcode = null;
            // Class 1 is top level, so no parent code is passed. Any other class passes crpcode,
            // so class 2 under parent 01 calls genRuleCode(bean, region, 01, 2).
            if ("1".equals(coderegion.getCrclass()))
                crcode = genRuleCode(coderegion, "region", "", coderegion.getCrclass());
            else {
                crcode = genRuleCode(coderegion, "region", coderegion.getCrpcode(), String.valueOf(coderegion.getCrclass()));
            }
            coderegion.setCrcode(crcode);
        }
        return coderegion;

    }


}
