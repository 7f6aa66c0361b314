/*
 * Serves floor map data through three public calls, each of which releases any storage template it
 * took in a finally block. searchtree returns the rows of one fixed floor query.
 * updatefloormapinfo upserts the image and XML keys for a floor, looking the floor up by floorid,
 * and when it updates it also reports the keys it replaced. searchfromplan reads a plan's
 * dimension rows by billno and keeps one query and field name for each dimension type 1 to 3. It
 * then runs each kept query through createplanjson to build the dim1, dim2 and dim3 blocks of the
 * reply.
 */
package com.calnotor.mall.work.componet.map;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.work.entity.map.FloorMapBean;
import com.calnotor.mall.work.service.map.FloorMapService;
import com.calnotor.ocp.common.component.BasicComponentService;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.util.UniqueID;
import com.calnotor.omd.storage.FMybatisTemplate;

import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

@Component("mss.work.floormap")
public class FloorMapServiceImpl extends BasicComponentService<FloorMapBean> implements FloorMapService {
	
	/**
	 * 获取楼层树
	 * @param session
	 * @return
	 * @throws Exception
	 */
	public ServiceResponse searchtree(ServiceSession session, JSONObject jsonparam) throws Exception {
		FMybatisTemplate storage = null;
		
		if (session == null) return ServiceResponse.buildFailure(session, "50001"); // 服务会话不能为空
		
		try {
			//获取业务数据库操作器
			storage  = (FMybatisTemplate) this.getStorageOperations();

			// Runs the mapped statement mss.work.select_pmtfloor with no parameter and returns its
			// rows unchanged, as a list of column-name maps.
			List<Map<String, Object>> list = storage.getSqlSessionTemplate().<Map<String, Object>> 
			selectList("mss.work.select_pmtfloor");
			
			return ServiceResponse.buildSuccess(list);		
		}
		finally { if (storage != null) storage.destroy(); }
	}
	
	/**
	 * 楼层地图信息更新接口
	 * @param session
	 * @param jsonparam
	 * @return
	 * @throws Exception
	 */
	@Transactional(propagation = Propagation.REQUIRED)
	public ServiceResponse updatefloormapinfo(ServiceSession session, JSONObject jsonparam) throws Exception {
		FMybatisTemplate storage = null;
		
        if (session == null) return ServiceResponse.buildFailure(session, "50001"); // 服务会话不能为空
        if (StringUtils.isEmpty(jsonparam)) return ServiceResponse.buildFailure(session, "50003"); // 传入参数不能为空
        
        if (StringUtils.isEmpty(jsonparam.get("floorid"))) {
            return ServiceResponse.buildFailure(session, "50000", "{0} 为空", "floorid");
        }
        // Left as an empty object only if neither branch below assigns it; both branches replace
        // it with the saved bean.
        JSONObject json = new JSONObject();
        
        JSONObject queryjson = new JSONObject();
        queryjson.put("floorid", jsonparam.get("floorid"));
        
        // The existing record is found by floorid alone, before any storage is opened, and its
        // presence decides between insert and update.
        FloorMapBean floormap = this.doSearchOne(queryjson, FloorMapBean.class);
        
        try {
            // Only the insert path obtains a storage template, so only this path has one to
            // release in finally.
            if (floormap == null) {
            	storage = (FMybatisTemplate) this.getStorageOperations();
            	
            	floormap = new FloorMapBean();            	
            	
            	floormap.setPh_key(UniqueID.getUniqueID());
            	floormap.setPh_timestamp(new Date());
            	
                floormap.setFloorid(jsonparam.getString("floorid"));

                // imgkey and xmlkey are copied only when supplied, so a floor created with just
                // floorid is inserted without them.
                if (!StringUtils.isEmpty(jsonparam.get("imgkey"))) {
                	floormap.setImgkey(jsonparam.getString("imgkey"));
                }
                if (!StringUtils.isEmpty(jsonparam.get("xmlkey"))) {
                	floormap.setXmlkey(jsonparam.getString("xmlkey"));
                }
                
                storage.insert(floormap);
                
                // The insert reply holds the bean's own fields and carries no oldimgkey or
                // oldxmlkey.
                json = (JSONObject) JSON.toJSON(floormap);
            } else {
            	
            	// The previous keys are captured before being overwritten, with null and empty
            	// both turned into "": a stored null imgkey is reported as oldimgkey "".
            	String oldimgkey = "";           	
            	if (floormap.getImgkey() != null && !floormap.getImgkey().equals("")) {
            		oldimgkey = floormap.getImgkey();
            	}
            	
            	String oldxmlkey = "";
            	if (floormap.getXmlkey() != null && !floormap.getXmlkey().equals("")) {
            		oldxmlkey = floormap.getXmlkey();
            	}
            	
                // A key absent from the request leaves the stored value in the bean, so the update
                // writes that same value back.
                if (!StringUtils.isEmpty(jsonparam.get("imgkey"))) {
                	floormap.setImgkey(jsonparam.getString("imgkey"));
                }
                if (!StringUtils.isEmpty(jsonparam.get("xmlkey"))) {
                	floormap.setXmlkey(jsonparam.getString("xmlkey"));
                }
                
                // Names imgkey and xmlkey as the fields handed to doUpdate, with ph_key from the
                // found record as the match key.
                Set<String> set = new HashSet<String>();
                
                set.add("imgkey");
                set.add("xmlkey");
                
                this.doUpdate(floormap, set, "ph_key");
            	
            	json = (JSONObject) JSON.toJSON(floormap);
            	// The replaced keys are added next to the new ones, letting the caller compare or
            	// clean up the files they point to.
            	json.put("oldimgkey", oldimgkey);
            	json.put("oldxmlkey", oldxmlkey);
            }
        } 
        finally { if (storage != null) storage.destroy(); }
        
        return ServiceResponse.buildSuccess(json);
	}
	
	/**
	 * 根据编码查询营运计划数据
	 * @param session
	 * @param jsonparam
	 * @return
	 * @throws Exception
	 */
	public ServiceResponse searchfromplan(ServiceSession session, JSONObject jsonparam) throws Exception {
		FMybatisTemplate storage = null;

        if (session == null)
            return ServiceResponse.buildFailure(session, "50001"); // 服务会话不能为空
        if (StringUtils.isEmpty(jsonparam))
            return ServiceResponse.buildFailure(session, "50003"); // 传入参数不能为空
        if (StringUtils.isEmpty(jsonparam.get("billno"))) {
            return ServiceResponse.buildFailure(session, "50000", "{0} 为空", "billno");
        }
        try {
        	storage  = (FMybatisTemplate) this.getStorageOperations();

            // The bill number is the only parameter of mss.work.select_fmplan. Each returned row
            // is read for dimtype, dimsql and dimfieldname, and for types 2 and 3 also for
            // dimfieldvalue and dimvalue.
            Map<String, Object> map= new HashMap<String, Object>();
            
        	map.put("billno", jsonparam.get("billno"));
        	
			List<Map<String, Object>> list = storage.getSqlSessionTemplate().<Map<String, Object>> selectList("mss.work.select_fmplan", map);
            
			// For each type, the first non-empty dimsql and dimfieldname seen are kept, and later
			// rows of that type do not replace them.
			String dimsql1 = "";
			String dimsql2 = "";
			String dimsql3 = "";
			
			String dimfieldname1 = "";
			String dimfieldname2 = "";
			String dimfieldname3 = "";
			
			// Per-type tables from dimfieldvalue to dimvalue, built for types 2 and 3 only. A
			// repeated dimfieldvalue keeps the last row: (2,"A","x") then (2,"A","y") gives
			// {"A":"y"}.
			Map<String, String> dimdet2 = new HashMap<String, String>();
			Map<String, String> dimdet3 = new HashMap<String, String>();
			
			for (int i = 0; i < list.size(); i++) {
				Map<String, Object> item = list.get(i);
				
				// Rows without a dimtype are skipped; a dimtype other than "1", "2" or "3" matches
				// no branch and is ignored.
				if (item.get("dimtype") == null) continue;
				
				if (item.get("dimtype").toString().equals("1")) {
					if (dimsql1.equals("")) {
						dimsql1 = item.get("dimsql").toString();
					}
					if (dimfieldname1.equals("")) {
						dimfieldname1 = item.get("dimfieldname").toString();
					}
				} else if (item.get("dimtype").toString().equals("2")) {
					if (dimsql2.equals("")) {
						dimsql2 = item.get("dimsql").toString();
					}
					if (dimfieldname2.equals("")) {
						dimfieldname2 = item.get("dimfieldname").toString();
					}
					
					dimdet2.put(item.get("dimfieldvalue").toString(), item.get("dimvalue").toString());
				} else if (item.get("dimtype").toString().equals("3")) {
					if (dimsql3.equals("")) {
						dimsql3 = item.get("dimsql").toString();
					}
					if (dimfieldname3.equals("")) {
						dimfieldname3 = item.get("dimfieldname").toString();
					}
					
					dimdet3.put(item.get("dimfieldvalue").toString(), item.get("dimvalue").toString());
				}
			}
			
			JSONObject rtnjson = new JSONObject();
			
			// A dim key is added only when its type had a query, so a plan with only type 2 rows
			// yields just dim2. If that query returns no rows, createplanjson gives null and the
			// key is put with a null value.
			if (!dimsql1.equals("")) {
				JSONObject dimjson1 = createplanjson(storage, dimsql1, "1", dimfieldname1, null);
		        rtnjson.put("dim1", dimjson1);	
			}
			
			if (!dimsql2.equals("")) {
				JSONObject dimjson2 = createplanjson(storage, dimsql2, "2", dimfieldname2, dimdet2);
				rtnjson.put("dim2", dimjson2);
			}
			
			if (!dimsql3.equals("")) {
				JSONObject dimjson3 = createplanjson(storage, dimsql3, "3", dimfieldname3, dimdet3);
				rtnjson.put("dim3", dimjson3);
			}
			
	        return ServiceResponse.buildSuccess(rtnjson);
		}
        finally { if (storage != null) storage.destroy(); }
	}
	
	/**
	 * 生成营运计划明细json数据
	 * @param storage
	 * @param sql
	 * @param dimtype 维度类型 1/2/3
	 * @param dimdet
	 * @return
	 */
	private JSONObject createplanjson(FMybatisTemplate storage, String sql, String dimtype, String dimfieldname, 
			Map<String, String> dimdet) {
		// Executes the stored dimension SQL text through the generic statement mybatis.sql.select,
		// passing the whole SQL string as the parameter.
		List<Map<String, Object>> dimlist = storage.getSqlSessionTemplate().<Map<String, Object>> 
		selectList("mybatis.sql.select", sql);

		JSONObject dimjson = new JSONObject();

		// The block is built only when rows came back; dimdet is attached for types 2 and 3, whose
		// callers pass a map, and left out for type 1, which passes null.
		if (dimlist.size() > 0) {
			dimjson.put("dimfieldname", dimfieldname);	
			dimjson.put("data", dimlist);
			dimjson.put("dimtype", dimtype);
			
			if (dimdet != null) {
				dimjson.put("dimdet", dimdet);
			}
			
			return dimjson;
		}

		// A query with no rows yields null rather than an empty object.
		return null;
	}
}
