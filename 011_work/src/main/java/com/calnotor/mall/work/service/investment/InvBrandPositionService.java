/*
 * Adds no methods of its own, so its whole contract comes from BaseServiceIntf.
 */
package com.calnotor.mall.work.service.investment;

import com.calnotor.ocp.common.component.BaseServiceIntf;

public interface InvBrandPositionService extends BaseServiceIntf{
}
