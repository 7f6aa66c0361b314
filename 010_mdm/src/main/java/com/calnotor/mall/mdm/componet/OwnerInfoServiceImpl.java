package com.calnotor.mall.mdm.componet;

import com.calnotor.mall.entity.mallpub.OwnerInfoBean;
import com.calnotor.mall.mdm.service.OwnerInfoService;
import com.calnotor.ocp.common.component.MasterSlaveComponent;

/**
 * 业主信息设置管理功能实现Component
 *
 */
public class OwnerInfoServiceImpl extends MasterSlaveComponent<OwnerInfoBean> implements OwnerInfoService {

}
