/*
 * Registers the manaframe service as mss.base.manaframe. All of its behaviour comes from
 * BasicComponentService typed to ManaframeBean.
 */
package com.calnotor.mall.work.componet.masterdata;

import com.calnotor.mall.work.entity.masterdata.ManaframeBean;
import com.calnotor.mall.work.service.masterdata.ManaframeService;
import com.calnotor.ocp.common.component.BasicComponentService;

import org.springframework.stereotype.Component;

@Component("mss.base.manaframe")
public class ManaframeServiceImpl extends BasicComponentService<ManaframeBean> implements ManaframeService {

}
