package com.calnotor.mall.mdm.componet;

import com.calnotor.mall.entity.mallpub.PayModeBean;
import com.calnotor.mall.mdm.service.PaymodeService;
import com.calnotor.ocp.common.component.BasicComponentService;

/**
 * 付款方式设置管理功能实现Component
 *
 */
public class PaymodeServiceImpl extends BasicComponentService<PayModeBean> implements PaymodeService {

}
