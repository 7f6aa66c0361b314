/*
 * Registers Spring component "mss.base.billsetdet", whose operations all come from
 * BasicComponentService typed to BillSetDetBean, exposed through BillSetService.
 */
package com.calnotor.mall.work.componet.masterdata;

import com.calnotor.mall.work.entity.finance.BillSetDetBean;
import com.calnotor.mall.work.service.finance.BillSetService;
import com.calnotor.ocp.common.component.BasicComponentService;

import org.springframework.stereotype.Component;

@Component("mss.base.billsetdet")
public class BillSetDetServiceImpl extends BasicComponentService<BillSetDetBean> implements BillSetService
{
}
