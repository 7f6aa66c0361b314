package com.calnotor.mall.work.componet.manage;

import com.calnotor.mall.work.entity.manage.ChangeMoneyHdBean;
import com.calnotor.mall.work.service.manage.ChangeMoneyHdService;
import com.calnotor.ocp.common.billservice.BillCommonServiceImpl;

import org.springframework.stereotype.Component;

/**
 * 缴款记录
 *
 */
@Component(value = "mss.work.changemoneyhd")
public class ChangeMoneyHdServiceImpl extends BillCommonServiceImpl<ChangeMoneyHdBean> implements ChangeMoneyHdService {

    

}
