/*
 * Registers the Spring component mss.base.accessoryhd for AccessoryHdBean, with every operation
 * inherited from the basic component service.
 */
package com.calnotor.mall.work.componet.masterdata;

import com.calnotor.mall.work.entity.masterdata.AccessoryHdBean;
import com.calnotor.mall.work.service.masterdata.AccessoryHdService;
import com.calnotor.ocp.common.component.BasicComponentService;

import org.springframework.stereotype.Component;

@Component("mss.base.accessoryhd")
public class AccessoryServiceImpl extends BasicComponentService<AccessoryHdBean> implements AccessoryHdService{

}
