/*
 * Declares a service interface that adds nothing beyond what BaseServiceIntf declares.
 */
package com.calnotor.mall.work.service.sys;

import com.calnotor.ocp.common.component.BaseServiceIntf;

public interface SendMailConfigService extends BaseServiceIntf {
}
