package com.calnotor.mall.mdm.componet;

import com.calnotor.mall.entity.mallpub.CompanyExBean;
import com.calnotor.mall.mdm.service.CompanyExService;
import com.calnotor.ocp.common.component.BasicComponentService;

/**
 * 业主-商家扩展字段对应关系管理功能实现Component
 *
 */
public class CompanyExServiceImpl extends BasicComponentService<CompanyExBean> implements CompanyExService {

}
