package com.calnotor.mall.work.service.map;

/**
 * @Description 后台接口
 **/
public interface FMPlanService {
}
