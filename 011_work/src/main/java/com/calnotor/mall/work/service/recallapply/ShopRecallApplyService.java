/*
 * Extends BillCommonService with a lookup that returns a ShopRecallApplyBean for a seller id and a
 * bill number.
 */
package com.calnotor.mall.work.service.recallapply;

import com.calnotor.mall.entity.mallpub.ShopRecallApplyBean;
import com.calnotor.ocp.common.billservice.BillCommonService;

/**
 * @Description: 召回管理申请单据处理接口  */
public interface ShopRecallApplyService extends BillCommonService {

	public ShopRecallApplyBean getByBillno(long sellerid, String billno) throws Exception;
}
