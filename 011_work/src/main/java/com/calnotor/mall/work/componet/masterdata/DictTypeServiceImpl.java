/*
 * Checks whether a dictionary entry with the same dcode and dictype already exists, leaving out
 * the record being edited. checkexist validates the session and the JSON string and requires both
 * keys. It then maps the count from getddcountbyddcode to an isexist value of Y or N. The
 * component extends MasterSlaveComponent for DictypeBean.
 */
package com.calnotor.mall.work.componet.masterdata;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.work.entity.masterdata.DictDetailBean;
import com.calnotor.mall.work.entity.masterdata.DictypeBean;
import com.calnotor.mall.work.service.masterdata.DictypeService;
import com.calnotor.ocp.common.component.MasterSlaveComponent;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.exception.ServiceException;
import com.calnotor.omd.storage.FMybatisTemplate;

import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

@Component("mss.base.dictype")
public class DictTypeServiceImpl extends MasterSlaveComponent<DictypeBean> implements DictypeService {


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

	    JSONObject jsonparam = JSONObject.parseObject(param);

	    // A missing dcode or dictype throws ServiceException, unlike the session and param checks,
	    // which return a failure response.
	    if (StringUtils.isEmpty(jsonparam.get("dcode")))
	    {
	    	throw new ServiceException("10000", "{0} is NULL ", new Object[] { "dcode" });
	    }
	    if (StringUtils.isEmpty(jsonparam.get("dictype")))
	    {
	    	throw new ServiceException("10000", "{0} is NULL ", new Object[] { "dictype" });
	    }

	    long count = getddcountbyddcode(jsonparam.getString("ph_key"), jsonparam.getString("dcode"), jsonparam.getString("dictype"));
	    JSONObject isexist = new JSONObject();
	    if (count == 0)
	      isexist.put("isexist", "N");
	    else
	      isexist.put("isexist", "Y");

	    return ServiceResponse.buildSuccess(isexist);
	  }
	public long getddcountbyddcode(String phkey, String dcode, String dictype) throws Exception {

    // dcode and dictype are always matched, and the count runs against DictDetailBean records.
    Criteria criteria = Criteria.where("dcode").is(dcode)
        .and("dictype").is(dictype);
    // ph_key is excluded only when it is given, and it must parse as a long. For example, ph_key
    // "8", dcode "A" and dictype "T" count the other records with A and T, so an edited record
    // does not match itself.
    if (phkey != null && !phkey.equals("")) {
        criteria.and("ph_key").ne(Long.parseLong(phkey));
    }

    Query query = new Query(criteria);

    FMybatisTemplate storage = null;
    long i = 0;
    try {
        storage = (FMybatisTemplate) this.getStorageOperations();
      i = storage.count(query, DictDetailBean.class);
    } finally {
        // destroy runs in the finally block whether count returns or throws.
        if (storage != null) {
            storage.destroy();
        }
    }
    return i;

  }
}
