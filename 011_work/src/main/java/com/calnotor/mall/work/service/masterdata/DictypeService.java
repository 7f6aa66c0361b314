package com.calnotor.mall.work.service.masterdata;

import com.calnotor.ocp.common.component.BaseServiceIntf;

/**
 * @Description 字典类目
 **/
public interface DictypeService extends BaseServiceIntf {
}
