/*
 * Declares a service contract that adds nothing to BaseServiceIntf.
 */
package com.calnotor.mall.work.service.common;

import com.calnotor.ocp.common.component.BaseServiceIntf;

public interface ManaparaService extends BaseServiceIntf {
}
