package com.calnotor.mall.mdm.service;

/**
 *
 * 合同主表service组件
 *
 *
 */
public interface ContractService{

}
