/*
 * All operations are inherited from BaseServiceIntf; none are added here.
 */
package com.calnotor.mall.work.service.masterdata;

import com.calnotor.ocp.common.component.BaseServiceIntf;

public interface TaxclassService extends BaseServiceIntf {
}
