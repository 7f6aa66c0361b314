/*
 * Binds the shared bill service base to ModelHeadBean without adding any logic.
 */
package com.calnotor.mall.work.componet.model;

import com.calnotor.mall.entity.mallpub.ModelHeadBean;
import com.calnotor.mall.work.service.model.ModelService;
import com.calnotor.ocp.common.billservice.BillCommonServiceImpl;

public class ModelServiceImpl extends BillCommonServiceImpl<ModelHeadBean> implements ModelService {

}
