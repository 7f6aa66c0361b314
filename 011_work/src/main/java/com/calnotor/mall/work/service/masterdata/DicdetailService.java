package com.calnotor.mall.work.service.masterdata;

import com.calnotor.ocp.common.component.BaseServiceIntf;

/**
 * @Description 字典详细
 **/
public interface DicdetailService extends BaseServiceIntf {
}
