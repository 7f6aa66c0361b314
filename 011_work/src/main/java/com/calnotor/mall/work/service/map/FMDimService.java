package com.calnotor.mall.work.service.map;

/**
 * @Description 接口
 **/
public interface FMDimService {
}
