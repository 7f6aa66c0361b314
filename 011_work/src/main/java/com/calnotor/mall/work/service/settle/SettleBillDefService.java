package com.calnotor.mall.work.service.settle;

/**
 * @Description: 结算单定义
 * 
 */
public interface SettleBillDefService {

}
