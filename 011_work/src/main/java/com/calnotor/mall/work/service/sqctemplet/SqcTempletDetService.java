package com.calnotor.mall.work.service.sqctemplet;

/**
 * @Description: 供应商主动迁确检查标准主表（模板）服务
 * 
 */
public interface SqcTempletDetService {

}
