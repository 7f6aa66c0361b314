/*
 * Adds no methods to those inherited from BaseServiceIntf.
 */
package com.calnotor.mall.work.service.stock;

import com.calnotor.ocp.common.component.BaseServiceIntf;

public interface RockonSetDateService extends
		BaseServiceIntf {

}
