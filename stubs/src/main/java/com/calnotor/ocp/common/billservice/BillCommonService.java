/* Replaces the unpublished platform library: written from its callers in this tree. */
package com.calnotor.ocp.common.billservice;

import com.calnotor.ocp.common.component.BaseServiceIntf;

/** Marker of bill services. */
public interface BillCommonService extends BaseServiceIntf {
}
