/*
 * Before a company bean is inserted through the generic component service, this hook gives it a
 * coid generated from the company coding rule.
 */
package com.calnotor.mall.work.componet.company;

import com.calnotor.mall.entity.mallpub.CompanyBean;
import com.calnotor.mall.work.common.MallConstant;
import com.calnotor.mall.work.service.company.CompanyService;
import com.calnotor.ocp.common.component.BasicComponentService;
import com.calnotor.ocp.common.entity.AbstractEntityBean;

import org.springframework.util.StringUtils;

public class CompanyServiceImpl extends BasicComponentService<CompanyBean> implements CompanyService {
    @Override
    protected AbstractEntityBean beforeInsert(AbstractEntityBean bean) throws Exception {
        CompanyBean companyBean = (CompanyBean)bean;
        //设置物理主键值
        if (StringUtils.isEmpty(companyBean.getCoid())) {
            // This runs only when coid is null or empty, so a coid the caller already set is kept
            // unchanged.
            String coid = genRuleCode(companyBean, MallConstant.RULEID.COMPANY, "", null);
            companyBean.setCoid(coid);
        }
        return companyBean;
    }
}
