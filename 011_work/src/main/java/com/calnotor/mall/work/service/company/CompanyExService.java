package com.calnotor.mall.work.service.company;

/**
 * 公司主体设置表
 */
public interface CompanyExService {
}
