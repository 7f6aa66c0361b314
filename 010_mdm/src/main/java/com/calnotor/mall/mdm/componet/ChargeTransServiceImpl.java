/*
 * Answers ChargeTransBean searches. It rejects a null session or parameter object, then runs a
 * bean search or a map search depending on fields. It wraps the rows, with a count, under the
 * entity's annotated table name.
 */
package com.calnotor.mall.mdm.componet;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.entity.mallpub.ChargeTransBean;
import com.calnotor.mall.mdm.service.ChargeTransService;
import com.calnotor.ocp.common.component.BasicComponent;
import com.calnotor.ocp.common.entity.AbstractEntityBean;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;

import java.util.List;

import org.springframework.util.StringUtils;

public class ChargeTransServiceImpl extends BasicComponent implements ChargeTransService {

	@Override
	public ServiceResponse search(ServiceSession session, JSONObject jsonparam) throws Exception {
		 if (session == null) {
	            return ServiceResponse.buildFailure(session, "50001");
	        }
	        // Spring's isEmpty(Object) is true only for null or an empty String, so for a
	        // JSONObject this acts as a null check.
	        if (StringUtils.isEmpty(jsonparam)) {
	            return ServiceResponse.buildFailure(session, "50003");
	        }
	        StringBuffer total = new StringBuffer();
	        List<?> list = null;
	        // A missing, null or empty fields value selects doSearch, and any other value selects
	        // doSearchForMap.
	        if (StringUtils.isEmpty(jsonparam.get("fields"))) {
	            list = doSearch(jsonparam, ChargeTransBean.class, total);
	        } else {
	            list =  doSearchForMap(jsonparam, ChargeTransBean.class, total);
	        }
	        String tablename = AbstractEntityBean.fetchAnnotationTableName(ChargeTransBean.class);
	        JSONObject respdata = new JSONObject();
	        // parseLong throws NumberFormatException if total holds empty or non-numeric text.
	        respdata.put("total_results",Long.parseLong(total.toString()));
	        respdata.put(tablename, list);
	        return ServiceResponse.buildSuccess(respdata);
	}

}
