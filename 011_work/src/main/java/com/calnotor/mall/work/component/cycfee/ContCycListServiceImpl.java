package com.calnotor.mall.work.component.cycfee;

import com.calnotor.mall.entity.mallpub.ContCycListBean;
import com.calnotor.mall.work.service.contcyc.ContCycListService;
import com.calnotor.ocp.common.component.BasicComponentService;

/**
 * All behaviour comes from BasicComponentService for ContCycListBean; nothing is added here.
 */
public class ContCycListServiceImpl extends BasicComponentService<ContCycListBean> implements ContCycListService {

}
