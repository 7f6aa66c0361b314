package com.calnotor.mall.work.service.common;

/**
 * 功能: 固定实现接口
*/
public interface GengbidService {

}
