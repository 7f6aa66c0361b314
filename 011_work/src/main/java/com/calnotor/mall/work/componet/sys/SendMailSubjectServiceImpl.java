/*
 * Binds SendMailSubjectBean to the inherited BasicComponentService operations; no methods are
 * overridden or added.
 */
package com.calnotor.mall.work.componet.sys;

import com.calnotor.mall.work.entity.sys.SendMailSubjectBean;
import com.calnotor.mall.work.service.sys.SendMailSubjectService;
import com.calnotor.ocp.common.component.BasicComponentService;

public class SendMailSubjectServiceImpl extends BasicComponentService<SendMailSubjectBean> implements SendMailSubjectService {
}
