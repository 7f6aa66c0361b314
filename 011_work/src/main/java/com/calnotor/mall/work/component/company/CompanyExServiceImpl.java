package com.calnotor.mall.work.component.company;

import com.calnotor.mall.entity.mallpub.CompanyExBean;
import com.calnotor.mall.work.service.company.CompanyExService;
import com.calnotor.ocp.common.component.BasicComponentService;

/**
 * 公司扩展信息实现类
 */
public class CompanyExServiceImpl extends BasicComponentService<CompanyExBean> implements CompanyExService {

}
