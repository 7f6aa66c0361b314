/*
 * Service contract for sale import bills, adding an Excel import operation to the shared bill
 * service operations.
 */
package com.calnotor.mall.work.service.sale;

import com.calnotor.ocp.common.billservice.BillCommonService;
import com.calnotor.ocp.common.entity.FileImportObject;
import com.calnotor.ocp.common.entity.ServiceSession;

import java.util.List;

/**
 * 销售导入单 (SaleimpHeadServiceImpl)
 */
public interface SaleimpHeadService extends BillCommonService {

	/**
	 * Takes the caller's session, a string parameter and uploaded file objects, and returns an
	 * untyped result.
	 */
	public Object importexcel(ServiceSession session, String param, List<FileImportObject> list) throws Exception;
}
