package com.calnotor.mall.mdm.componet;

import com.calnotor.mall.entity.mallpub.GoodscatBean;
import com.calnotor.mall.mdm.service.GoodscatService;
import com.calnotor.ocp.common.component.BasicComponentService;

/**
 * 商品类组管理功能实现Component
 *
 */
public class GoodscatServiceImpl extends BasicComponentService<GoodscatBean> implements GoodscatService {

}
