/*
 * Registers the Spring component mss.work.fmdim for FMDimHeadBean, taking all its behaviour from
 * the inherited bill service and adding nothing.
 */
package com.calnotor.mall.work.componet.map;

import com.calnotor.mall.work.entity.map.FMDimHeadBean;
import com.calnotor.mall.work.service.map.FMDimService;
import com.calnotor.ocp.common.billservice.BillCommonServiceImpl;

import org.springframework.stereotype.Component;

@Component("mss.work.fmdim")
public class FMDimServiceImpl extends BillCommonServiceImpl<FMDimHeadBean> implements FMDimService  {
	
}
