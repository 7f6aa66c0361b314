package com.calnotor.mall.work.componet.investment;

import com.calnotor.mall.work.entity.investment.InvcontIndexCompareBean;
import com.calnotor.mall.work.service.investment.InvCompareService;
import com.calnotor.ocp.common.component.BasicComponentService;

import org.springframework.stereotype.Component;

/**
 * Registered as mss.base.invindexcompare; all behavior is inherited from BasicComponentService
 * over InvcontIndexCompareBean.
 */
@Component("mss.base.invindexcompare")
public class InvcontIndexCompareServiceImpl extends BasicComponentService<InvcontIndexCompareBean> implements InvCompareService {

}
