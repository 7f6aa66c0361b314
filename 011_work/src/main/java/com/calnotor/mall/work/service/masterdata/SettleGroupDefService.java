package com.calnotor.mall.work.service.masterdata;

/**
 * @Description 结算组定义
 **/
public interface SettleGroupDefService {
}
