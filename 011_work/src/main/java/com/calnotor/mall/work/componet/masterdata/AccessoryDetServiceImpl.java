/*
 * Saves one accessory detail row identified by billno, filekey and billmoduleid. It looks that
 * triple up, inserts a new accessorydet entry when none exists, and otherwise updates the
 * descriptive fields of the match. It then answers with flag "0". The storage template comes from
 * the base class and is released in finally, and the update is expressed with Spring Data MongoDB
 * Criteria, Query and Update objects.
 */
package com.calnotor.mall.work.componet.masterdata;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.work.entity.masterdata.AccessoryDetBean;
import com.calnotor.mall.work.service.masterdata.AccessoryDetService;
import com.calnotor.ocp.common.component.BasicComponentService;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.util.UniqueID;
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

@Component("mss.base.accessorydet")
public class AccessoryDetServiceImpl extends BasicComponentService<AccessoryDetBean> implements AccessoryDetService{

	@Transactional(propagation = Propagation.REQUIRED)
	public ServiceResponse getAccessSave(ServiceSession session, JSONObject jsonparam) throws Exception {
		FMybatisTemplate storage = null;		
        if (session == null)  return ServiceResponse.buildFailure(session, "50001"); 
        if (StringUtils.isEmpty(jsonparam))  return ServiceResponse.buildFailure(session, "50003"); 
        
        try {
        	storage = (FMybatisTemplate) this.getStorageOperations();
        	
        	// None of the three key fields is validated; an absent one reads as null and enters
        	// both the lookup and the insert or match as null.
        	String billno = jsonparam.getString("billno");
        	String filekey = jsonparam.getString("filekey");
        	String billmoduleid = jsonparam.getString("billmoduleid");
        	
        	JSONObject json = new JSONObject();
        	
        	json.put("billno", billno);
        	json.put("filekey", filekey);
        	json.put("billmoduleid", billmoduleid);
        	
        	AccessoryDetBean accessorydet =  this.doSearchOne(json, AccessoryDetBean.class);        		
        	
        	// The insert path writes a plain map with a fresh ph_key and ent_id "0". Descriptive
        	// fields are copied even when absent, so they may be stored as null.
        	if (accessorydet == null) {
        		Map<String, Object> map = new HashMap<String, Object>();       		
        		
            	map.put("billno",jsonparam.getString("billno")); 
            	map.put("filekey",jsonparam.getString("filekey")); 
            	map.put("billmoduleid",jsonparam.getString("billmoduleid")); 
            	map.put("accode", jsonparam.getString("accode")); 
            	map.put("acname", jsonparam.getString("acname")); 
            	map.put("ascription", jsonparam.getString("ascription")); 
            	map.put("memo", jsonparam.getString("memo")); 
            	map.put("ph_key", UniqueID.getUniqueID());
            	map.put("ent_id", "0");
            	storage.insert(map, "accessorydet");           		
        	} else {
    			// The update path matches on the same three fields as the lookup and overwrites
    			// accode, acname, ascription and memo, setting null for any the request omits.
    			Criteria criteria = Criteria.where("billno").is(billno).and("filekey").is(filekey).and("billmoduleid").is(billmoduleid);
    			Query query = new Query(criteria);

    			Update uptdate = new Update();
    			
    			uptdate.set("accode", jsonparam.getString("accode"));
    			uptdate.set("acname", jsonparam.getString("acname"));
    			uptdate.set("ascription", jsonparam.getString("ascription"));
    			uptdate.set("memo", jsonparam.getString("memo"));
    			
    			storage.update(query, uptdate, "accessorydet");        		
            
        	}
        	// The same reply, {"flag":"0"}, is returned for both insert and update.
        	Map<String,Object> mapll = new HashMap<String,Object>();      	
        	mapll.put("flag","0");
        	
			return ServiceResponse.buildSuccess(mapll);
        }
        finally { if (storage != null) storage.destroy(); }	
        
        
	}

}
