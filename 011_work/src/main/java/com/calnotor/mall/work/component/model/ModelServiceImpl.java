/*
 * Binds the common bill service base to ModelHeadBean and adds no behaviour of its own.
 */
package com.calnotor.mall.work.component.model;

import com.calnotor.mall.entity.mallpub.ModelHeadBean;
import com.calnotor.mall.work.service.model.ModelService;
import com.calnotor.ocp.common.billservice.BillCommonServiceImpl;

public class ModelServiceImpl extends BillCommonServiceImpl<ModelHeadBean> implements ModelService
{
}
