/*
 * Declares nothing beyond what it inherits from BaseServiceIntf, so implementers supply only those
 * members.
 */
package com.calnotor.mall.work.service.contract;

import com.calnotor.ocp.common.component.BaseServiceIntf;

public interface SearchContMainService extends BaseServiceIntf {

}
