package com.calnotor.mall.work.service.masterdata;

import com.calnotor.ocp.common.component.BaseServiceIntf;

/**
 * @Description 预亏扣率设置
 **/
public interface YukuanSetService extends BaseServiceIntf {
}
