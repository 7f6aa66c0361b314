package com.calnotor.mall.mdm.componet;

import com.calnotor.mall.entity.mallsys.ReportConfigBean;
import com.calnotor.mall.mdm.service.ReportconfigService;
import com.calnotor.ocp.common.component.BasicComponentService;

/**
 * 报表配置管理功能实现Component
 *
 */
public class ReportconfigServiceImpl extends BasicComponentService<ReportConfigBean> implements ReportconfigService {

}
