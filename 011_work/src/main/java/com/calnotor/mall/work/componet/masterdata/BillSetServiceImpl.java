/*
 * Registers Spring component "mss.base.billset", taking its behaviour from BasicComponentService
 * typed to BillSetBean and exposing it through BillSetService.
 */
package com.calnotor.mall.work.componet.masterdata;

import com.calnotor.mall.work.entity.finance.BillSetBean;
import com.calnotor.mall.work.service.finance.BillSetService;
import com.calnotor.ocp.common.component.BasicComponentService;

import org.springframework.stereotype.Component;

@Component("mss.base.billset")
public class BillSetServiceImpl extends BasicComponentService<BillSetBean> implements BillSetService
{
}
