/*
 * Declares a service interface that inherits everything from BaseServiceIntf and adds nothing.
 */
package com.calnotor.mall.work.service.sys;

import com.calnotor.ocp.common.component.BaseServiceIntf;

public interface GoodscatService extends BaseServiceIntf {
}
