package com.calnotor.mall.work.service.map;

/**
 * @Description 地图坐标接口
 **/
public interface FMIconsService {
}
