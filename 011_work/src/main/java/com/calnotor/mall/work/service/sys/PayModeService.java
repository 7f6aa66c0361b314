/*
 * Extends BaseServiceIntf with one lookup returning a PayModeBean for an ent_id and a vpmcode.
 */
package com.calnotor.mall.work.service.sys;

import com.calnotor.mall.entity.mallpub.PayModeBean;
import com.calnotor.ocp.common.component.BaseServiceIntf;

public interface PayModeService extends BaseServiceIntf {

    PayModeBean getByPmcode(long ent_id, String vpmcode) throws Exception;
}
