/*
 * Extends BaseServiceIntf with one lookup that returns a MktManaFrameBean for a seller id and a
 * frame code string.
 */
package com.calnotor.mall.work.service.mkt;

import com.calnotor.mall.entity.mallpub.MktManaFrameBean;
import com.calnotor.mall.entity.mallpub.TManaUnitBean;
import com.calnotor.ocp.common.component.BaseServiceIntf;

public interface MktManaframeService extends BaseServiceIntf {

    // 根据编码获取管理架构
    public MktManaFrameBean getManaframeByCode(long sellerid, String framecode) throws Exception;

}
