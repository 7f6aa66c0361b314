package com.calnotor.mall.work.service.company;

/**
 * 公司主体设置
 */
public interface CompanyService {
}
