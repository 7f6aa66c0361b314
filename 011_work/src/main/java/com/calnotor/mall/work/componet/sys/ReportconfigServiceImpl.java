/*
 * Binds ReportConfigBean to the inherited BasicComponentService operations without adding any
 * behaviour.
 */
package com.calnotor.mall.work.componet.sys;

import com.calnotor.mall.entity.mallsys.ReportConfigBean;
import com.calnotor.mall.work.service.sys.ReportconfigService;
import com.calnotor.ocp.common.component.BasicComponentService;

public class ReportconfigServiceImpl extends BasicComponentService<ReportConfigBean> implements ReportconfigService {
}
