package com.calnotor.mall.mdm.componet;

import com.calnotor.mall.entity.mallpub.TaxClassBean;
import com.calnotor.mall.mdm.service.TaxClassService;
import com.calnotor.ocp.common.component.BasicComponentService;

/**
 * 税率分类设置
 */
public class TaxClassServiceImpl extends BasicComponentService<TaxClassBean> implements TaxClassService {

}
