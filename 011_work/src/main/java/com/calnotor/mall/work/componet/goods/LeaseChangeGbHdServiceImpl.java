package com.calnotor.mall.work.componet.goods;

import com.calnotor.mall.entity.mallpub.LeaseChangeGbHdBean;
import com.calnotor.mall.work.service.goods.LeaseChangeGbHdService;
import com.calnotor.ocp.common.billservice.BillCommonServiceImpl;

/**
 * 中间站台	商品变更提交	MALLPUB.SP_LEASE_CHANGE_HD 对应业务对象
 */
public class LeaseChangeGbHdServiceImpl extends BillCommonServiceImpl<LeaseChangeGbHdBean> implements LeaseChangeGbHdService {
	

}
