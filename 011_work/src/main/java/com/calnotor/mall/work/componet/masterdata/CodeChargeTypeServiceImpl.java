/*
 * Registers the charge-type service under the name mss.base.codechargetype. All of its behaviour
 * comes from BasicComponentService typed to CodeChargeTypeBean.
 */
package com.calnotor.mall.work.componet.masterdata;

import com.calnotor.mall.work.entity.masterdata.CodeChargeTypeBean;
import com.calnotor.mall.work.service.masterdata.CodeChargeTypeService;
import com.calnotor.ocp.common.component.BasicComponentService;

import org.springframework.stereotype.Component;

@Component("mss.base.codechargetype")
public class CodeChargeTypeServiceImpl extends BasicComponentService<CodeChargeTypeBean> implements CodeChargeTypeService {

}
