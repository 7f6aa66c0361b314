/*
 * Serves a dictionary of stored model mappings for the session's enterprise. getModelMapDict turns
 * the optional request filters into a search on ModelMapBean, sorted by tablename, and returns the
 * rows under a report key. Each row keeps its stored fields and also gets code and name aliases,
 * copied from tablename and cname.
 */
package com.calnotor.mall.work.component.model;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.entity.mallpub.ModelMapBean;
import com.calnotor.mall.work.service.model.ModelMapService;
import com.calnotor.ocp.common.component.BasicComponentService;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;

import java.util.List;
import java.util.Map;

import org.springframework.util.StringUtils;

public class ModelMapServiceImpl extends BasicComponentService<ModelMapBean>  implements ModelMapService {
		 

   @Override
   public ServiceResponse getModelMapDict(ServiceSession session,JSONObject jsonparam) throws  Exception {
	   
       
       JSONArray alllist = new JSONArray();
       JSONObject json = new JSONObject();
       JSONObject jsonresult = new JSONObject();
       
       json.put("order_field", "tablename");
       json.put("ent_id", session.getEnt_id());
       // StringUtils.isEmpty treats both null and the empty string as empty, so a missing or blank
       // billmoduleid leaves the search unfiltered on that field. isflag below works the same way.
       if (!StringUtils.isEmpty(jsonparam.get("billmoduleid")))
       {
    	   json.put("billmoduleid", jsonparam.get("billmoduleid"));
       }
       if (!StringUtils.isEmpty(jsonparam.get("isflag")))
       {
    	   json.put("isflag", jsonparam.get("isflag"));
       }
       
 
       List<Map<String, Object>> list = super.doSearchForMap(json, ModelMapBean.class, null);
	    if(list!=null && list.size()>0){
	    	   alllist.addAll(list);
	    }

       // The report array is created before the loop, so a search that finds nothing still returns
       // an empty report array. Each pass of the loop fetches and appends to this same array.
       jsonresult.put("report", new JSONArray());
       for(int i=0;i<alllist.size();i++)
       {
    	   JSONObject jsn = alllist.getJSONObject(i);
    	   // Aliases are added only when the source key is present, and the original tablename and
    	   // cname entries stay in the row.
    	   if (jsn.containsKey("tablename"))
    	   {
    		    jsn.put("code", jsn.get("tablename"));
    	   }
    	   if (jsn.containsKey("cname"))
    	   {
    		    jsn.put("name", jsn.get("cname"));
    	   }
    	   
    	   jsonresult.getJSONArray("report").add(jsn);
       }


       return ServiceResponse.buildSuccess(jsonresult);
   }

 
}
