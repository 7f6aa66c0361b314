/*
 * Registers the Spring component mss.base.festdef, which takes all its FestDefBean behavior from
 * BasicComponentService and adds no members.
 */
package com.calnotor.mall.work.componet.sys;

import com.calnotor.mall.work.entity.sys.FestDefBean;
import com.calnotor.mall.work.service.sys.FestDefService;
import com.calnotor.ocp.common.component.BasicComponentService;

import org.springframework.stereotype.Component;

@Component("mss.base.festdef")
public class FestDefServiceImpl extends BasicComponentService<FestDefBean> implements FestDefService{
	
	
}
