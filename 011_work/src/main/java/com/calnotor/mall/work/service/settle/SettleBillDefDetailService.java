package com.calnotor.mall.work.service.settle;

/**
 * @Description: 结算单引用资料明细
 * 
 */
public interface SettleBillDefDetailService {

}
