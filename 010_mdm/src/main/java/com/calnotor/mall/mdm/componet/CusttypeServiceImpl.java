package com.calnotor.mall.mdm.componet;

import com.calnotor.mall.entity.mallpub.CustTypeBean;
import com.calnotor.mall.mdm.service.CusttypeService;
import com.calnotor.ocp.common.component.BasicComponentService;

/**
 * 商家分类管理功能实现Component
 *
 *
 */
public class CusttypeServiceImpl extends BasicComponentService<CustTypeBean> implements CusttypeService {
}
