/*
 * Company extension beans are served entirely by the generic component service's inherited
 * behaviour, with no overrides.
 */
package com.calnotor.mall.work.componet.company;

import com.calnotor.mall.entity.mallpub.CompanyExBean;
import com.calnotor.mall.work.service.company.CompanyExService;
import com.calnotor.ocp.common.component.BasicComponentService;

public class CompanyExServiceImpl extends BasicComponentService<CompanyExBean> implements CompanyExService {
}
