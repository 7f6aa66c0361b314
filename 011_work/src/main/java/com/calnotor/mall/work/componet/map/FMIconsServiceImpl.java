/*
 * Creates one icon record from a JSON request. It checks the session and the iconcode and iconkey
 * fields, fills a new FMIconsBean with a generated unique key and the current time, and inserts it
 * through the storage template taken from the base class. The template is released in a finally
 * block. The method runs under a required transaction and answers with the success value "1".
 */
package com.calnotor.mall.work.componet.map;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.work.entity.map.FMIconsBean;
import com.calnotor.mall.work.service.map.FMIconsService;
import com.calnotor.ocp.common.component.BasicComponentService;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.util.UniqueID;
import com.calnotor.omd.storage.FMybatisTemplate;

import java.util.Date;

import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

@Component("mss.work.fmicons")
public class FMIconsServiceImpl extends BasicComponentService<FMIconsBean> implements FMIconsService  {
	
	/**
	 * 图标信息增加
	 * @param session
	 * @param jsonparam
	 * @return
	 */
	@Transactional(propagation = Propagation.REQUIRED)
	public ServiceResponse addfmicons(ServiceSession session, JSONObject jsonparam) throws Exception {
		// Declared outside the try so the finally block can release the template only if it was
		// actually obtained.
		FMybatisTemplate storage = null;

        if (session == null) return ServiceResponse.buildFailure(session, "50001"); // 服务会话不能为空
        // For the JSON object, isEmpty only catches null, since a JSONObject is never equal to an
        // empty string; an empty object passes on to the field checks.
        if (StringUtils.isEmpty(jsonparam)) return ServiceResponse.buildFailure(session, "50003"); // 传入参数不能为空
        // A field counts as missing when it is null or the empty string; any other value, such as
        // a number, passes and is turned into text by toString below.
        if (StringUtils.isEmpty(jsonparam.get("iconcode"))) {
            return ServiceResponse.buildFailure(session, "50000", "{0} 为空", "iconcode");
        }
        if (StringUtils.isEmpty(jsonparam.get("iconkey"))) {
            return ServiceResponse.buildFailure(session, "50000", "{0} 为空", "iconkey");
        }      
        
        try {
        	storage = (FMybatisTemplate) this.getStorageOperations();
        	
        	FMIconsBean fmicons = new FMIconsBean();
        	
        	// A fresh unique key per call, so sending the same iconcode twice inserts two records.
        	fmicons.setPh_key(UniqueID.getUniqueID()); //对象唯一键
        	fmicons.setPh_timestamp(new Date()); //对象最大更新时间戳
        	fmicons.setIconcode(jsonparam.get("iconcode").toString());
        	fmicons.setIconkey(jsonparam.get("iconkey").toString());

        	storage.insert(fmicons);
		}
        finally { if (storage != null) storage.destroy(); }		        		
		
		return ServiceResponse.buildSuccess("1");
	}
}
