/*
 * Registers Spring component "mss.base.brandmframe", adding nothing itself and inheriting
 * BillCommonServiceImpl's handling of BrandMframeBean under BrandMframeService.
 */
package com.calnotor.mall.work.componet.masterdata;

import com.calnotor.mall.work.entity.masterdata.BrandMframeBean;
import com.calnotor.mall.work.service.masterdata.BrandMframeService;
import com.calnotor.ocp.common.billservice.BillCommonServiceImpl;

import org.springframework.stereotype.Component;

@Component("mss.base.brandmframe")
public class BrandMframeServiceImpl extends BillCommonServiceImpl<BrandMframeBean> implements BrandMframeService
{
}
