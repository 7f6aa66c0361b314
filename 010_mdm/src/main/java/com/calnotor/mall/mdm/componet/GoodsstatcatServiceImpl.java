package com.calnotor.mall.mdm.componet;

import com.calnotor.mall.entity.mallpub.GoodsstatcatBean;
import com.calnotor.mall.mdm.service.GoodsstatcatService;
import com.calnotor.ocp.common.component.BasicComponentService;

/**
 * 部类管理功能实现Component
 *
 */
public class GoodsstatcatServiceImpl extends BasicComponentService<GoodsstatcatBean> implements GoodsstatcatService{

}
