package com.calnotor.mall.work.service.sys;

/**
 *	导入模型表Service
 * 
 */
public interface ImportModelService {

}
