/*
 * Registers ContCycListService for ContCycListBean under the name mall.work.contcyclist, relying
 * entirely on inherited BasicComponentService behaviour.
 */
package com.calnotor.mall.work.component.cycfee;

import com.calnotor.mall.entity.mallpub.ContCycListBean;
import com.calnotor.mall.work.service.contcyc.ContCycListService;
import com.calnotor.ocp.common.component.BasicComponentService;

import org.springframework.stereotype.Component;

@Component("mall.work.contcyclist")
public class ContCycListServiceImpl extends BasicComponentService<ContCycListBean> implements ContCycListService {

}
