/*
 * Declares a service interface with no members beyond those inherited from BaseServiceIntf.
 */
package com.calnotor.mall.work.service.sys;

import com.calnotor.ocp.common.component.BaseServiceIntf;

public interface SendMailSubjectService extends BaseServiceIntf {
}
