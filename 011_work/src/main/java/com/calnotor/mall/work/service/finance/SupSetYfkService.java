/*
 * Declares nothing beyond what it inherits from BaseServiceIntf, so implementers supply only those
 * members.
 */
package com.calnotor.mall.work.service.finance;

import com.calnotor.ocp.common.component.BaseServiceIntf;

public interface SupSetYfkService extends BaseServiceIntf{


}
