package com.calnotor.mall.work.service.masterdata;

import com.calnotor.ocp.common.component.BaseServiceIntf;

/**
 *
 * 经营分类
 *
 * @Description 经营分类
 **/
public interface ManacatService extends BaseServiceIntf {
}
