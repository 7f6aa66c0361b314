package com.calnotor.mall.work.service.goods;

/**
 * @Description 租扣金商品审核后更新标准商品档案接口
 **/
public interface LeaseChangeGbHdService {
	
}
