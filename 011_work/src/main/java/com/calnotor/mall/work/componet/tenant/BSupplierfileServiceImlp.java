/*
 * Registers a second supplier-profile component under its own bean name, implementing the supplier
 * base service interface for BSupplierBaseBean bills. It counts qualification records by sqno and
 * gathers a supplier's base rows with four related lists keyed by sbid. It also returns
 * qualification templates, each with its detail rows, and moves photo files in and out through a
 * resource service found by bean name. Every database method takes its own storage template and
 * destroys it in finally, whatever the outcome.
 */
package com.calnotor.mall.work.componet.tenant;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.work.componet.common.MallBillCommonServiceImpl;
import com.calnotor.mall.work.entity.tenant.BSupplierBaseBean;
import com.calnotor.mall.work.entity.tenant.BSupplierQcBean;
import com.calnotor.mall.work.service.common.ResourceService;
import com.calnotor.mall.work.service.tenant.BSupplierbaseService;
import com.calnotor.ocp.common.entity.FileImportObject;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.exception.ServiceException;
import com.calnotor.ocp.common.util.SpringBeanFactory;
import com.calnotor.ocp.common.util.UniqueID;
import com.calnotor.ocp.common.util.Utils;
import com.calnotor.omd.storage.FMybatisTemplate;

import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ws.rs.core.Response;

import org.mybatis.spring.SqlSessionTemplate;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

/**
 * Bean name distinct from the base supplier component; callers choose this implementation by that
 * name.
 */
@Component(value = "mss.supplier.bsupplierfile")
public class BSupplierfileServiceImlp extends MallBillCommonServiceImpl<BSupplierBaseBean>
		implements BSupplierbaseService {

	/**
	 * Spring bean name looked up afresh in each photo method to reach the ResourceService.
	 */
	final String ResouceBean = "amp.resource";

	/**
	 * Counts BSupplierQcBean records whose sqno matches the request and returns the figure under
	 * num.
	 */
	@Override
	public ServiceResponse checkSqno(ServiceSession session, JSONObject jsonparam) throws Exception {
		if (session == null) {
			return ServiceResponse.buildFailure(session, "50001");
		}

		// A null request body makes isEmpty true and produces failure 50003 before any storage is
		// taken.
		if (StringUtils.isEmpty(jsonparam)) {
			return ServiceResponse.buildFailure(session, "50003");
		}
		FMybatisTemplate storage = null;
		try {
			storage = this.getStorageOperations(FMybatisTemplate.class);
			Criteria criteria = Criteria.where("sqno").is(jsonparam.get("sqno"));
			Query query = new Query(criteria);
			long num = storage.count(query, BSupplierQcBean.class);
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("num", num);
			return ServiceResponse.buildSuccess(map);
		} finally {
			if (storage != null)
				storage.destroy();
		}
	}

	@Override
	public ServiceResponse getSupplierbase(ServiceSession session, JSONObject jsonparam) throws Exception {
		if (session == null) {
			return ServiceResponse.buildFailure(session, "50001");
		}

		if (StringUtils.isEmpty(jsonparam)) {
			return ServiceResponse.buildFailure(session, "50003");
		}
		FMybatisTemplate storage = null;
		try {
			storage = this.getStorageOperations(FMybatisTemplate.class);
			Map<String, Object> param = new HashMap<String, Object>();
			// Only sbid is read from the request, renamed to SBID for the statements. The five
			// lists are fetched one after another and returned under their statement-derived keys.
			param.put("SBID", jsonparam.get("sbid"));
			List<Object> supplierbase = storage.getSqlSessionTemplate().selectList("mss.work.selectsupplierbase", param);
			List<Object> supmkt = storage.getSqlSessionTemplate().selectList("mss.work.selectsupmkt", param);
			List<Object> suplinkman = storage.getSqlSessionTemplate().selectList("mss.work.selectsuplinkman", param);
			List<Object> supplierqc = storage.getSqlSessionTemplate().selectList("mss.work.selectsupplierqc", param);
			List<Object> supplierpp = storage.getSqlSessionTemplate().selectList("mss.work.selectsupplierpp", param);
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("supplierbase", supplierbase);
			map.put("supmkt", supmkt);
			map.put("suplinkman", suplinkman);
			map.put("supplierqc", supplierqc);
			map.put("supplierpp", supplierpp);
			return ServiceResponse.buildSuccess(map);
		} finally {
			if (storage != null)
				storage.destroy();
		}
	}

	/**
	 * ServiceException is logged and converted into a failure response; any other exception leaves
	 * the method unhandled.
	 */
	@Override
	public ServiceResponse getSqctemplet(ServiceSession session, JSONObject jsonparam) throws Exception {
		if (session == null) {
			return ServiceResponse.buildFailure(session, "50001");
		}

		if (StringUtils.isEmpty(jsonparam)) {
			return ServiceResponse.buildFailure(session, "50003");
		}
		FMybatisTemplate storage = null;
		try {
			storage = (FMybatisTemplate) getStorageOperations();
			SqlSessionTemplate sqlsession = storage.getSqlSessionTemplate();
			// Passes the request JSON itself as the query parameter, so its keys decide which
			// templates match.
			List<Map<String, Object>> list = sqlsession.selectList("mss.work.select_sqctemplet", jsonparam);
			if (list != null && list.size() > 0) {
				// For each template row, qctcode drives a detail query whose rows are stored back
				// into that same map under sqctempletdet. Two templates cost three queries in
				// total.
				for (Map<String, Object> sqctemplet : list) {
					Map<String, Object> map = new HashMap<String, Object>();
					map.put("qctcode", sqctemplet.get("qctcode"));
					List<Map<String, Object>> listdet = sqlsession.selectList("mss.work.select_sqctempletdet", map);
					sqctemplet.put("sqctempletdet", listdet);
				}
			}
			JSONObject respdata = new JSONObject();

			// The list is wrapped under sqctemplet whether or not it holds any rows.
			respdata.put("sqctemplet", list);

			return ServiceResponse.buildSuccess(respdata);
		} catch (ServiceException ex) {
			getLogger().error(ex.getMessage(), ex);
			return ServiceResponse.buildFailure(session, ex.getErrorCode(), ex.getMessage(), ex.getErrorArgs());
		} finally {
			if (storage != null)
				storage.destroy();
		}
	}

	@Override
	public Object upPhoto(ServiceSession session, String param, List<FileImportObject> list) throws Exception {
			// Uploading is left entirely to the resource service; its return value goes back
			// unchanged.
			ResourceService res = (ResourceService) SpringBeanFactory.getBean(ResouceBean);
			return res.upload(list);
	}

	@Override
	public ServiceResponse delPhoto(ServiceSession session, JSONObject jsonparam) throws Exception {
		// The key is cast to String, so a non-string value throws ClassCastException. On success
		// the key itself is the response data.
		String data = (String) jsonparam.get("key");
		ResourceService res = (ResourceService) SpringBeanFactory.getBean(ResouceBean);
		res.delete(data);
		return ServiceResponse.buildSuccess(data);
	}

	@Override
	public Response.ResponseBuilder getPhoto(ServiceSession session, JSONObject jsonparam) throws Exception {
		String data = (String) jsonparam.get("key");
		Response.ResponseBuilder builder = null;

		StringBuffer name = new StringBuffer();
		ResourceService res = (ResourceService) SpringBeanFactory.getBean(ResouceBean);
		// name is an output buffer the resource service fills with the file's stored name. A null
		// stream makes this method return null rather than a builder.
		InputStream in = res.get(data, name, null);
		if (in == null)
			return null;
		builder = Response.ok(in);

		// Lower-casing makes Photo.JPG become photo.jpg, which the extension test accepts and
		// serves as image/jpg.
		String filename = name.toString().toLowerCase();

		String ext = isImage(filename);
		if (!StringUtils.isEmpty(ext)) {
			builder.type("image/" + ext);
		} else {
			// Files that are not jpg, png or gif go out as application/octet-stream with a
			// download file name header.
			builder.header("Content-Disposition", Utils.builderContentDispositionFileName(null, filename));
			builder.type("application/octet-stream");
		}

		return builder;
	}

	/**
	 * Takes the substring after the last dot when the name ends with a supported image extension;
	 * otherwise returns null.
	 */
	private String isImage(String filename) {
		if (filename.endsWith(".jpg") || filename.endsWith(".png") || filename.endsWith(".gif"))
			return filename.substring(filename.lastIndexOf(".") + 1);
		return null;
	}

	@Override
	public ServiceResponse getSqurl(ServiceSession session, JSONObject jsonparam) throws Exception {
		Map<String, Object> mapa = new HashMap<String, Object>();
		mapa.put("squrl", UniqueID.getUniqueID());
		return ServiceResponse.buildSuccess(mapa);
	}

}
