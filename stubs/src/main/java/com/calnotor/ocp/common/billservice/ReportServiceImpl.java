/* Replaces the unpublished platform library: written from its callers in this tree. */
package com.calnotor.ocp.common.billservice;

import com.calnotor.ocp.common.component.BasicComponent;
import com.calnotor.ocp.common.component.BaseServiceIntf;

/**
 * The report component registered as "mall.mdm.report" (004_mall FutureConfig). No code in the
 * tree calls an operation of it, so it offers only what every component has.
 */
public class ReportServiceImpl extends BasicComponent implements BaseServiceIntf {
}
