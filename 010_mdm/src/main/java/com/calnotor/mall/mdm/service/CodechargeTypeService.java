package com.calnotor.mall.mdm.service;

/**
 *
 * 费用类型service
 *
 */
public interface CodechargeTypeService{

}
