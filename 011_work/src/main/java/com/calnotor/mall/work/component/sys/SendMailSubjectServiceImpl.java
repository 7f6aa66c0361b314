/*
 * Mail subject records use the inherited basic component behavior as is, with no code of their
 * own.
 */
package com.calnotor.mall.work.component.sys;

import com.calnotor.mall.entity.mallpub.SendMailSubjectBean;
import com.calnotor.mall.work.service.sys.SendMailSubjectService;
import com.calnotor.ocp.common.component.BasicComponentService;

public class SendMailSubjectServiceImpl extends BasicComponentService<SendMailSubjectBean> implements SendMailSubjectService{
}
