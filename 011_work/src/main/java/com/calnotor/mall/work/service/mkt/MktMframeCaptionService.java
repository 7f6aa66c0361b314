/*
 * Extends BaseServiceIntf with one method that returns a long for a seller id.
 */
package com.calnotor.mall.work.service.mkt;

import com.calnotor.ocp.common.component.BaseServiceIntf;

public interface MktMframeCaptionService extends BaseServiceIntf {

    // 获取楼层级别
    public long getFloorLever(long sellerid) throws Exception;
}
