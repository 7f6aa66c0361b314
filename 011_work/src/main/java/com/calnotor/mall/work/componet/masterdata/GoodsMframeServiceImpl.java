/*
 * Registers mss.base.goodsmframe as a BasicComponentService for GoodsMframeBean, adding no members
 * and implementing no service interface.
 */
package com.calnotor.mall.work.componet.masterdata;

import com.calnotor.mall.work.entity.masterdata.GoodsMframeBean;
import com.calnotor.ocp.common.component.BasicComponentService;

import org.springframework.stereotype.Component;

@Component(value = "mss.base.goodsmframe")
public class GoodsMframeServiceImpl extends BasicComponentService<GoodsMframeBean> {

}
