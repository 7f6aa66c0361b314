/*
 * Adds a usage check and a post-save level refresh to the base component service for
 * MktmanaframeBean records. delCheck passes the table mktmanaframe, the column mmfid and the
 * request's mmfid to getIsUseFlag and returns its answer. save runs the base save first. It then
 * takes the mmfid of the first saved row and runs the product-category refresh followed by the
 * floor refresh.
 */
package com.calnotor.mall.work.componet.masterdata;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.work.entity.masterdata.MktmanaframeBean;
import com.calnotor.mall.work.service.masterdata.BasecodeService;
import com.calnotor.mall.work.service.masterdata.MktmanaframeService;
import com.calnotor.ocp.common.component.BasicComponentService;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.omd.storage.FMybatisTemplate;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

@Component("mss.base.mktmanaframe")
public class MktManaframeServiceImpl extends BasicComponentService<MktmanaframeBean> implements MktmanaframeService {
	
	//基础码表层级业务
	@Autowired
	public BasecodeService basecodeservice;
	
	/**
	 * 判断数据在业务中是否被使用
     * @param session
     * @param jsonparam
     * @return
     * @throws Exception
	 */
    @Transactional(propagation = Propagation.REQUIRED)
	public ServiceResponse delCheck(ServiceSession session, JSONObject jsonparam)
            throws Exception {
		
		if (session == null) {
            return ServiceResponse.buildFailure(session, "50001");
        }
		
        // Spring's isEmpty treats only null or the empty string as empty, so any non-null
        // JSONObject passes, even one with no keys; a missing mmfid then reaches the lookup as
        // null.
        if (StringUtils.isEmpty(jsonparam)) {
            return ServiceResponse.buildFailure(session, "50003");
        }
        
        //获取数据库连接
		FMybatisTemplate storage = null;
        // A storage handle is opened for each call and released in finally, whether the lookup
        // returns or throws.
        try {
        	storage = (FMybatisTemplate) getStorageOperations();
        	return ServiceResponse.buildSuccess(getIsUseFlag(storage,"mktmanaframe","mmfid",jsonparam.getString("mmfid")));
        }finally {
			// 释放
			if (storage != null) {
				storage.destroy();
			}
		}
	}
	
	/**
	 * 商场保存后，刷新楼层和分类层级业务
	 * @param session
	 * @param param
	 * @return
	 * @throws Exception
	 */
	@Override
    @Transactional(propagation = Propagation.REQUIRED)
	public ServiceResponse save(ServiceSession session, String param)
            throws Exception  {
        FMybatisTemplate storage = null;
		ServiceResponse resp = super.save(session, param);
        try {
        	JSONObject map = new JSONObject();
			JSONArray array = (JSONArray) resp.getData();
			// If the saved data is null, is an empty array or is not shaped as expected, get(0) or
			// a cast throws and the catch below still returns the saved response; a null first row
			// or one without an mmfid skips both refreshes.
			if(!StringUtils.isEmpty(array.get(0))&&!StringUtils.isEmpty(((JSONObject)array.get(0)).get("mmfid"))){
				map.put("spid", ((JSONObject)array.get(0)).get("mmfid"));//商场主键
				// Both refreshes receive the market key under spid.
				basecodeservice.refresh_Shoplevellist(session,map);//商品分类刷新
				basecodeservice.refresh_Mktframelevellist(session,map);//楼层刷新
			}
        }catch(Exception e) {
        	return resp ;
        }finally {
			if (storage != null) {
				storage.destroy();
			}
		}
        return resp;
    }

}
