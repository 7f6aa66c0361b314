/*
 * Registers the region service as mss.base.coderegion. All of its behaviour is inherited from
 * BasicComponentService typed to CoderegionBean.
 */
package com.calnotor.mall.work.componet.masterdata;

import com.calnotor.mall.work.entity.masterdata.CoderegionBean;
import com.calnotor.mall.work.service.masterdata.CoderegionService;
import com.calnotor.ocp.common.component.BasicComponentService;

import org.springframework.stereotype.Component;

@Component("mss.base.coderegion")
public class CoderegionServiceImpl extends BasicComponentService<CoderegionBean> implements CoderegionService {

}
