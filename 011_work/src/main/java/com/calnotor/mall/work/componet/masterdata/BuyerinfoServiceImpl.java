/*
 * Registers Spring component "mss.base.buyer" with no members of its own; BasicComponentService
 * typed to BuyerinfoBean supplies what BuyerinfoService exposes.
 */
package com.calnotor.mall.work.componet.masterdata;

import com.calnotor.mall.work.entity.masterdata.BuyerinfoBean;
import com.calnotor.mall.work.service.masterdata.BuyerinfoService;
import com.calnotor.ocp.common.component.BasicComponentService;

import org.springframework.stereotype.Component;

@Component("mss.base.buyer")
public class BuyerinfoServiceImpl extends BasicComponentService<BuyerinfoBean> implements BuyerinfoService
{
}
