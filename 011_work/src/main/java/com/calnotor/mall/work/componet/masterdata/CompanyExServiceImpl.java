/*
 * Answers whether a company-extension record with the same muid and cccode already exists, leaving
 * out the record being edited. checkexist parses the JSON string and passes its values on.
 * getctcountbyctcode builds the filter and counts the matching CompanyExBean records. checkexist
 * then turns that count into an isexist flag of Y or N.
 */
package com.calnotor.mall.work.componet.masterdata;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.work.entity.masterdata.CompanyExBean;
import com.calnotor.mall.work.service.masterdata.CompanyExService;
import com.calnotor.ocp.common.component.BasicComponentService;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.omd.storage.FMybatisTemplate;

import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

@Component("mss.work.companyex")
public class CompanyExServiceImpl extends BasicComponentService<CompanyExBean> implements CompanyExService {

	@Override
	 public ServiceResponse checkexist(ServiceSession session, String param) throws Exception
	 {

		 if (session == null)
		 {
			 return ServiceResponse.buildFailure(session, "10000", "{0} is NULL ", new Object[] { "session" });
		 }

		 if (StringUtils.isEmpty(param))
		 {
			 return ServiceResponse.buildFailure(session, "10000", "{0} is NULL ", new Object[] { "param" });
		 }

		 // parseObject throws on malformed JSON. A key that is absent yields null and adds no
		 // filter.
		 JSONObject jsonparam = JSONObject.parseObject(param);
		 
		 long count = getctcountbyctcode(jsonparam.get("ph_key"), jsonparam.get("muid"), jsonparam.get("cccode"));
		 JSONObject isexist = new JSONObject();
		 if (count == 0)
			 isexist.put("isexist", "N");
		 else
			 isexist.put("isexist", "Y");

		 return ServiceResponse.buildSuccess(isexist);
	}
	 public long getctcountbyctcode(Object phkey, Object muid, Object cccode) throws Exception {

		Criteria criteria = new Criteria();
		
		// Each filter is added only for a non-null, non-empty value. When all three are empty, the
		// criteria is blank and every CompanyExBean record is counted.
		if (muid != null && !muid.equals("")) {
			criteria.and("muid").is(muid.toString());
		}
		if (cccode != null && !cccode.equals("")) {
			criteria.and("cccode").is(cccode.toString());
		}
		// ph_key must parse as a long, or NumberFormatException propagates. For example, ph_key
		// "12", muid "M1" and cccode "C1" count records with muid M1 and cccode C1 whose ph_key is
		// not 12, so a record being edited does not clash with itself.
		if (phkey != null && !phkey.equals("")) {
			criteria.and("ph_key").ne(Long.parseLong(phkey.toString()));
		}

		Query query = new Query(criteria);

		FMybatisTemplate storage = null;
		long i = 0;
		try {
			storage = (FMybatisTemplate) this.getStorageOperations();
            i = storage.count(query, CompanyExBean.class);
		} finally {
			if (storage != null) {
				storage.destroy();
			}
		}
		return i;

	}


}
