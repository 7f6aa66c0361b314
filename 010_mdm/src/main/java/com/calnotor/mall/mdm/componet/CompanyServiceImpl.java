package com.calnotor.mall.mdm.componet;

import com.calnotor.mall.entity.mallpub.CompanyBean;
import com.calnotor.mall.mdm.service.CompanyService;
import com.calnotor.ocp.common.component.BasicComponentService;

/**
 * 业主-商家信息管理功能实现Component
 *
 */
public class CompanyServiceImpl extends BasicComponentService<CompanyBean> implements CompanyService {

}
