package com.calnotor.mall.work.service.leaseback;

import com.calnotor.ocp.common.component.BaseServiceIntf;

/**
 * @Description 租金合同基础配置 后台接口
 **/
public interface LbContMainService extends BaseServiceIntf {
}
