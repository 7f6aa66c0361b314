package com.calnotor.mall.mdm.componet;

import com.calnotor.mall.entity.mallpub.CodeRegionBean;
import com.calnotor.mall.mdm.service.CoderegionService;
import com.calnotor.ocp.common.component.BasicComponentService;

/**
 * 地址维护管理功能实现Component
 *
 */
public class CoderegionServiceImpl extends BasicComponentService<CodeRegionBean> implements CoderegionService {

}
