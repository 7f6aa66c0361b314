/*
 * Registers a Spring component named "mss.base.bcontindexcompare" that serves
 * BcontIndexCompareBean entirely through the inherited generic component service, adding no
 * members of its own.
 */
package com.calnotor.mall.work.componet.investment;

import com.calnotor.mall.work.entity.investment.BcontIndexCompareBean;
import com.calnotor.mall.work.service.investment.InvCompareService;
import com.calnotor.ocp.common.component.BasicComponentService;

import org.springframework.stereotype.Component;

@Component("mss.base.bcontindexcompare")
public class BcontmainIndexCompareServiceImpl extends BasicComponentService<BcontIndexCompareBean> implements InvCompareService {

}
