package com.calnotor.mall.work.service.masterdata;

import com.calnotor.ocp.common.component.BaseServiceIntf;

/**
 * 渠道基础代码接口
 *
 * @Description 渠道基础代码接口
 **/
public interface ChannelService extends BaseServiceIntf {
}
