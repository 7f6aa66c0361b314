package com.calnotor.mall.work.service.contcyc;

/**
 * 供应商经营品类明细
 */
public interface ContCycListService {
}
