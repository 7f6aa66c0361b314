package com.calnotor.mall.mdm.componet;

import com.calnotor.mall.entity.filter.EntityFilterBaseComponet;
import com.calnotor.mall.entity.mallpub.ShopListBean;
import com.calnotor.mall.mdm.service.ShoplistService;

/**
 * 门店信息管理功能实现Component
 *
 */
public class ShoplistServiceImpl extends EntityFilterBaseComponet<ShopListBean> implements ShoplistService {

}
