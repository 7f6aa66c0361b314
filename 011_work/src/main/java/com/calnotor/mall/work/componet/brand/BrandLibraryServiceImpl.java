/*
 * Exposes two transactional brand-library operations. Each borrows a storage object from the base
 * service and releases it in a finally block. One passes a single key to the prc_setBrandToLibrary
 * statement and answers with flag "1" whenever that call returns normally. The other validates an
 * attachment request, then rewrites the file name, size and type of the matching billattachment
 * record.
 */
package com.calnotor.mall.work.componet.brand;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.work.entity.brand.BrandLibraryHead;
import com.calnotor.mall.work.service.brand.BrandLibraryService;
import com.calnotor.ocp.common.billservice.BillCommonServiceImpl;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.omd.storage.FMybatisTemplate;

import java.util.HashMap;
import java.util.Map;

import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.data.mongodb.core.query.Update;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

@Component("mss.work.brandlibrary")
public class BrandLibraryServiceImpl extends BillCommonServiceImpl<BrandLibraryHead> implements  BrandLibraryService{

	@Transactional(propagation=Propagation.REQUIRED)
	public ServiceResponse setBrandToLibrary(ServiceSession session, JSONObject jsonparam) throws Exception {
		// Declared outside the try so the finally block can release it; it stays null if
		// getStorageOperations throws, which the null check covers.
		FMybatisTemplate storage = null;
		try {
			storage = (FMybatisTemplate) getStorageOperations();
			Map<String, Object> map = new HashMap<>();
			map.put("ph_key", jsonparam.getString("ph_key"));
			// The statement's result is discarded; only an exception from it changes the outcome,
			// and that exception reaches the caller as is.
			storage.getSqlSessionTemplate().selectOne("prc_setBrandToLibrary",map);
			Map<String,Object> mapll = new HashMap<>();
			mapll.put("flag", "1");
			return ServiceResponse.buildSuccess(mapll);
		}finally {
			if(storage != null) {
				storage.destroy();
			}
		}
	}

	@Transactional(propagation=Propagation.REQUIRED)
	public ServiceResponse setUploadFile(ServiceSession session, JSONObject jsonparam) throws Exception {
		if(session == null) {
			return ServiceResponse.buildFailure(session, "50001");
		}
		// Spring's isEmpty(Object) is true only for null or the empty string, so the request is
		// rejected here only when null; the field checks below likewise accept any non-empty
		// value, including 0.
		if(StringUtils.isEmpty(jsonparam)) {
			return ServiceResponse.buildFailure(session, "50003");
		}
		// Checks run in a fixed order and stop at the first missing field, so a request lacking
		// both filekey and filename reports only filekey.
		if(StringUtils.isEmpty(jsonparam.get("billmoduleid"))) {
			return ServiceResponse.buildFailure(session, "50000", "{0} 为空", "billmoduleid");
		}
		if(StringUtils.isEmpty(jsonparam.get("filekey"))) {
			return ServiceResponse.buildFailure(session, "50000", "{0} 为空", "filekey");
		}
		if(StringUtils.isEmpty(jsonparam.get("billno"))) {
			return ServiceResponse.buildFailure(session, "50000", "{0} 为空", "billno");
		}
		if(StringUtils.isEmpty(jsonparam.get("filename"))) {
			return ServiceResponse.buildFailure(session, "50000", "{0} 为空", "filename");
		}
		if(StringUtils.isEmpty(jsonparam.get("filesize"))) {
			return ServiceResponse.buildFailure(session, "50000", "{0} 为空", "filesize");
		}
		if(StringUtils.isEmpty(jsonparam.get("filetype"))) {
			return ServiceResponse.buildFailure(session, "50000", "{0} 为空", "filetype");
		}
		FMybatisTemplate storage = null;
		try {
			storage = (FMybatisTemplate) getStorageOperations();
			// The three-field criteria picks the attachment to change; nothing is created when
			// none matches, and the method still returns success.
			Criteria criteria = Criteria.where("billmoduleid").is(jsonparam.get("billmoduleid")).
					and("billno").is(jsonparam.get("billno")).and("filekey").is(jsonparam.get("filekey"));
			Query query = new Query(criteria);
			Update uptdate = new Update();
			uptdate.set("filename", jsonparam.get("filename"));
			uptdate.set("filesize", jsonparam.get("filesize"));
			uptdate.set("filetype", jsonparam.get("filetype"));
			storage.update(query,uptdate,"billattachment");
		}finally {
			if(storage != null) {
				storage.destroy();
			}
		}
		return ServiceResponse.buildSuccess("1");
	}
	
}
