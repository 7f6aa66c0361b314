package com.calnotor.mall.mdm.service;

/**
 *
 * service
 *
 */
public interface SetbilldayService{

}
