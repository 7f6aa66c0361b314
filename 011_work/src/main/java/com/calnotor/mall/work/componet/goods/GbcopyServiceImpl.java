package com.calnotor.mall.work.componet.goods;

import com.calnotor.mall.work.componet.common.MallBillCommonServiceImpl;
import com.calnotor.mall.work.entity.goods.GbcopyheadBean;
import com.calnotor.mall.work.service.goods.GbcopyService;

import org.springframework.stereotype.Component;

/**
 * 业务类：商行同步开通审核申请单
 */

@Component(value="mss.commodity.gbcopyhead")
public class GbcopyServiceImpl extends MallBillCommonServiceImpl<GbcopyheadBean> implements GbcopyService {

}
