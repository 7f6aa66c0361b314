package com.calnotor.mall.work.componet.masterdata;

import com.calnotor.mall.work.entity.masterdata.SettleGroupDefBean;
import com.calnotor.mall.work.service.masterdata.SettleGroupDefService;
import com.calnotor.ocp.common.component.BasicComponentService;

import org.springframework.stereotype.Component;

/**
 * 应用业务结算组定义表
 *
 */
@Component("mss.work.settlegroupdef")
public class SettleGroupDefServiceImpl extends BasicComponentService<SettleGroupDefBean> implements SettleGroupDefService {

}
