/*
 * Adds no methods of its own, so its whole contract comes from BaseServiceIntf.
 */
package com.calnotor.mall.work.service.contract;

import com.calnotor.ocp.common.component.BaseServiceIntf;

public interface ContFileService extends BaseServiceIntf {

}
