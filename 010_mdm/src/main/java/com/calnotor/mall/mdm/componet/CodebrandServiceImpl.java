package com.calnotor.mall.mdm.componet;

import com.calnotor.mall.entity.filter.EntityFilterMSComponet;
import com.calnotor.mall.entity.mallpub.CodeBrandBean;
import com.calnotor.mall.mdm.service.CodebrandService;

/**
 * 品牌设置管理功能实现Component
 *
 */
public class CodebrandServiceImpl extends EntityFilterMSComponet<CodeBrandBean> implements CodebrandService {
}
