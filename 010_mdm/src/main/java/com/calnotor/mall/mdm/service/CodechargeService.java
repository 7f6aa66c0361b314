package com.calnotor.mall.mdm.service;

/**
 *
 * 费用编码service
 *
 *
 */
public interface CodechargeService{

}
