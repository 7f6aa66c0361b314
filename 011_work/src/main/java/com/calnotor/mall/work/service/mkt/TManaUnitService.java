/*
 * Extends BaseServiceIntf with a single lookup that returns a TManaUnitBean for a seller id and a
 * unit code string.
 */
package com.calnotor.mall.work.service.mkt;

import com.calnotor.mall.entity.mallpub.ManaOrgBean;
import com.calnotor.mall.entity.mallpub.TManaUnitBean;
import com.calnotor.ocp.common.component.BaseServiceIntf;
import com.calnotor.ocp.common.entity.ServiceSession;

public interface TManaUnitService extends BaseServiceIntf {

    // 根据编码获取管理单元
    public TManaUnitBean getByCode(long sellerid, String tucode) throws Exception;
    
}
