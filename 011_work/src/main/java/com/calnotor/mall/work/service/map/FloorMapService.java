package com.calnotor.mall.work.service.map;

/**
 * @Description 楼层地图接口
 **/
public interface FloorMapService {
}
