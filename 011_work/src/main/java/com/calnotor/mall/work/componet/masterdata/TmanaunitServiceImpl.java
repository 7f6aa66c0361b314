/*
 * Management-unit master data service that keeps related records in step with each save. save runs
 * the base master-slave save, then afterSave replays each flagged row through the same storage
 * handle. An insert creates a day-init config, a management-org record and a level-one frame
 * record, plus a db-relation record when dbtype is not oracle. An update rebuilds the org record
 * and patches the frame record, and a delete disables the org record and removes the other three.
 * After that, the category and floor refreshes run for the first saved muid; delCheck and getMUID
 * are separate request helpers.
 */
package com.calnotor.mall.work.componet.masterdata;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.work.entity.masterdata.DbRelationBean;
import com.calnotor.mall.work.entity.masterdata.ManaorgBean;
import com.calnotor.mall.work.entity.masterdata.MktmanaframeBean;
import com.calnotor.mall.work.entity.masterdata.SysDayInitConf;
import com.calnotor.mall.work.entity.masterdata.TmanaunitBean;
import com.calnotor.mall.work.service.masterdata.BasecodeService;
import com.calnotor.mall.work.service.masterdata.TmanaunitService;
import com.calnotor.ocp.common.component.MasterSlaveComponent;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.exception.ServiceException;
import com.calnotor.ocp.common.util.UniqueID;
import com.calnotor.omd.storage.FMybatisTemplate;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.data.mongodb.core.query.Update;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

/**
 * 管理单位档案
 */
@Component("mss.base.tmanaunit")
public class TmanaunitServiceImpl extends MasterSlaveComponent<TmanaunitBean> implements TmanaunitService {
	//基础码表层级业务
	@Autowired
	public BasecodeService basecodeservice;
	
	/**
	 * Compared with the literal oracle in afterSave; only a different value makes an insert also
	 * write a DbRelationBean record.
	 */
	@Value("${calnotor.dataSource.mallpub.dbtype}")
	public String dbtype;
	
	/**
	 * 判断数据在业务中是否被使用
     * @param session
     * @param jsonparam
     * @return
     * @throws Exception
	 */
    public ServiceResponse delCheck(ServiceSession session, JSONObject jsonparam)
            throws Exception {
		
		if (session == null) {
            return ServiceResponse.buildFailure(session, "50001");
        }
		
        // Only null is rejected; the value is read from the code key, while the column checked is
        // muid, so a request without code is looked up as null.
        if (StringUtils.isEmpty(jsonparam)) {
            return ServiceResponse.buildFailure(session, "50003");
        }
        
        //获取数据库连接
		FMybatisTemplate storage = null;
        try {
        	storage = (FMybatisTemplate) getStorageOperations();
        	return ServiceResponse.buildSuccess(getIsUseFlag(storage,"manaunit","muid",jsonparam.getString("code")));
        }finally {
			// 释放
			if (storage != null) {
				storage.destroy();
			}
		}
	}
	
	
	/**
	 * 获取新单据号等信息
	 * @param session
	 * @param jsonparam  传过来的请求参数
	 * @return 返回需要生成的字段的相关信息
	 * @throws Exception
	 */
    public ServiceResponse getMUID(ServiceSession session, JSONObject jsonparam)
            throws Exception {
		
		if (session == null) {
            return ServiceResponse.buildFailure(session, "50001");
        }
		
        // jsonparam is checked only for null, and its content does not affect the result.
        if (StringUtils.isEmpty(jsonparam)) {
            return ServiceResponse.buildFailure(session, "50003");
        }
        
        //获取数据库连接
		FMybatisTemplate storage = null;
        try {
        	storage = (FMybatisTemplate) getStorageOperations();
        	Map<String, Object> map = new HashMap<String, Object>();
        	String heettype = "100204";//单据类型
	        String shopid = "1";//店铺ID
			// heettype and shopid are fixed values; only sheetid changes, taken from UniqueID on
			// each call.
			String sheetid = String.valueOf(UniqueID.getUniqueID());//单据号
			map.put("heettype", heettype);
			map.put("shopid", shopid);
			map.put("sheetid", sheetid);//此处需要考虑连号情况
        	return ServiceResponse.buildSuccess(map);
        }finally {
			// 释放
			if (storage != null) {
				storage.destroy();
			}
		}
	}
	
	/**
	 * 保存管理单位，同步相关档案后刷新楼层和分类层级业务
	 * @param session
	 * @param param
	 * @return
	 * @throws Exception
	 */
	@Override
    @Transactional(propagation = Propagation.REQUIRED)
	public ServiceResponse save(ServiceSession session, String param)
            throws Exception  {
        // An empty param is rejected before any storage handle is acquired.
        if (StringUtils.isEmpty(param)) return ServiceResponse.buildFailure(session, "50003");
        // The handle is acquired outside the try but released by its finally, and afterSave writes
        // through this same handle.
        FMybatisTemplate storage = (FMybatisTemplate) getStorageOperations();
        try {
		ServiceResponse resp = super.save(session, param);
		long ent_id = session.getEnt_id();
		// afterSave is outside the inner try, so its exceptions propagate unchanged. Only refresh
		// errors are rewrapped below.
		afterSave(storage,param,ent_id);
        try {
        	JSONObject map = new JSONObject();
			JSONArray array = (JSONArray) resp.getData();
			// As in the market-frame save, the refreshes run only when the first saved row has a
			// muid; a missing or empty data array throws here and is rewrapped below.
			if(!StringUtils.isEmpty(array.get(0))&&!StringUtils.isEmpty(((JSONObject)array.get(0)).get("muid"))){
				map.put("spid", ((JSONObject)array.get(0)).get("muid"));//商场主键
				basecodeservice.refresh_Shoplevellist(session,map);//商品分类刷新
				basecodeservice.refresh_Mktframelevellist(session,map);//楼层刷新
			}
        }catch(Exception e) {
        	// Example: the message "x java.sql.SQLException: Duplicate key\n at y" splits into two
        	// parts, and the first line of the second part, " Duplicate key", becomes the
        	// ServiceException text; a message without the marker is kept whole.
        	String msg = e.getMessage() != null ? e.getMessage() : e.toString();
        	String[] str = msg.split("java.sql.SQLException:");
			if(str.length > 1) {
				String[] tempstr = str[1].split("\n");
				msg = tempstr[0];
			}
        	throw new ServiceException("10000", msg);
        }
        return resp;
        }finally {
			if (storage != null) {
				storage.destroy();
			}
		}
    }
	
	/**
	 * 保存后续业务
	 * @param storage
	 * @param param
	 * @param ent_id
	 * @throws Exception 
	 */
	public void afterSave(FMybatisTemplate storage, String param,long ent_id) throws Exception {
		JSONArray jsonarray = null;
		// A JSONArray is used as it is; an object supplies the array stored under the bean's table
		// name, or becomes a single row when that key is absent. Any other parsed type leaves
		// jsonarray null, so size() below throws NullPointerException.
		Object obj = JSON.parse(param);
		if(obj instanceof JSONArray) {
			jsonarray = (JSONArray) obj;
		}else if(obj instanceof JSONObject) {
			jsonarray = ((JSONObject) obj).getJSONArray(getBeanTable());
			if(jsonarray == null) {
				jsonarray = new JSONArray();
				jsonarray.add(obj);
			}
		}
		String flag = "flag";
		String phkey = "";
		for (int i = 0; i < jsonarray.size(); i++) {
			JSONObject json = jsonarray.getJSONObject(i);
			// Rows without a flag key are ignored; the flag is matched without regard to case, and
			// a row enters at most one of the I, U and D branches.
			if(json.containsKey(flag)) {
				if ("I".equalsIgnoreCase(json.getString(flag))) {
					if(!dbtype.equals("oracle")) {
						DbRelationBean dbrelation = new DbRelationBean();
						dbrelation.setDefaultValue();//设置默认值
						dbrelation.setDbrtmfid(json.getString("mucode"));
						storage.insert(dbrelation);//只有非oracle库添加DBrelation档案表
					}
					SysDayInitConf sysdayinitconf = new SysDayInitConf();
					sysdayinitconf.setDefaultValue();//设置默认值
					sysdayinitconf.setMarket(json.getString("mucode"));
					// ph_key is the current epoch seconds followed by eight random digits; for
					// example, a 10-digit seconds value plus 12345678 gives an 18-digit key, which
					// fits in a long. A fresh key is built for each record inserted.
					phkey = String.valueOf(new Date().getTime()/1000) + String.valueOf(getRandomNumber(10000000, 99999999));
					sysdayinitconf.setPh_key(Long.valueOf(phkey));
					storage.insert(sysdayinitconf);//添加日初始维护档案
					// The new org record sits one level below its parent: a parent with mfclass
					// "2" gives 3, and no parent found gives 1; a non-numeric parent level makes
					// parseInt throw.
					Criteria criteria = Criteria.where("mfid").is(json.getString("mupid"));
					Query query = new Query(criteria);
					ManaorgBean mpmanaorg =  storage.selectOne(query, ManaorgBean.class);
					int newclass = 1;
					if(mpmanaorg == null) {
						newclass = 1;
					}else {
						newclass = Integer.parseInt(mpmanaorg.getMfclass()) + 1;
					}
					ManaorgBean manaorg = new ManaorgBean();
					manaorg.setMfid(json.getString("muid"));
					manaorg.setMfcode(json.getString("mucode"));
					manaorg.setMfcname(json.getString("mucname"));
					manaorg.setMfename(json.getString("muename"));
					manaorg.setMfclass(String.valueOf(newclass));
					manaorg.setMfpid(json.getString("mupid"));
					manaorg.setMfflag("N");
					manaorg.setMfstatus("Y");
					manaorg.setMftypecode("M");
					manaorg.setMuid(json.getString("muid"));//muid值等于mfid
					manaorg.setHscode(json.getString("hscode"));
					manaorg.setMuprefix(json.getString("muprefix"));
					manaorg.setNsta("2021");//审核状态
					manaorg.setTmdd(String.valueOf(new Date().getTime()/1000));
					manaorg.setEnt_id(ent_id);
					manaorg.setPh_timestamp(new Date());
					phkey = String.valueOf(new Date().getTime()/1000) + String.valueOf(getRandomNumber(10000000, 99999999));
					manaorg.setPh_key(Long.valueOf(phkey));
					storage.insert(manaorg);//添加管理组织档案
					MktmanaframeBean mktmanaframe = new MktmanaframeBean();
					mktmanaframe.setMmfid(json.getString("muid"));
					mktmanaframe.setMmfcode(json.getString("mucode"));
					mktmanaframe.setMmfcname(json.getString("mucname"));
					mktmanaframe.setMmfename(json.getString("muename"));
					// The frame record is always created at level 1 with mmffid set to mupid,
					// whatever org level was computed above.
					mktmanaframe.setMmclass("1");//级次
					mktmanaframe.setMmffid(json.getString("mupid"));
					mktmanaframe.setMmftype("M");//单元分类
					mktmanaframe.setMmfflag("N");//是否末级
					mktmanaframe.setMmfstatus("Y");//状态
					// All four area fields are required: a missing value makes parseDouble throw
					// NullPointerException and a non-numeric one NumberFormatException, after this
					// row's earlier inserts have already been issued.
					mktmanaframe.setMmfbuildarea(Double.parseDouble(json.getString("mubuildarea")));
					mktmanaframe.setMmfbusarea(Double.parseDouble(json.getString("mubusarea")));
					mktmanaframe.setMmfusearea(Double.parseDouble(json.getString("muusearea")));
					mktmanaframe.setMmflettarea(Double.parseDouble(json.getString("mulettarea")));
					mktmanaframe.setMuid(json.getString("muid"));
					mktmanaframe.setHscode(json.getString("hscode"));
					mktmanaframe.setNsta("2021");//审核状态
					mktmanaframe.setTmdd(String.valueOf(new Date().getTime()/1000));
					mktmanaframe.setEnt_id(ent_id);
					mktmanaframe.setPh_timestamp(new Date());
					phkey = String.valueOf(new Date().getTime()/1000) + String.valueOf(getRandomNumber(10000000, 99999999));
					mktmanaframe.setPh_key(Long.valueOf(phkey));
					storage.insert(mktmanaframe);//添加物理楼层档案
				}
				if ("U".equalsIgnoreCase(json.getString(flag))) {
					//先删除原来的值，再新增
					Criteria criteria = Criteria.where("mfid").is(json.getString("muid"));
					Query query = new Query(criteria);
					storage.delete(query, ManaorgBean.class);
					
					criteria = Criteria.where("mfid").is(json.getString("mupid"));
					query = new Query(criteria);
					ManaorgBean manaorg =  storage.selectOne(query, ManaorgBean.class);
					int newclass = 1;
					if(manaorg == null) {
						newclass = 1;
					}else {
						newclass = Integer.parseInt(manaorg.getMfclass()) + 1;
					}
					manaorg = new ManaorgBean();
					manaorg.setMfid(json.getString("muid"));
					manaorg.setMfcode(json.getString("mucode"));
					manaorg.setMfcname(json.getString("mucname"));
					manaorg.setMfename(json.getString("muename"));
					manaorg.setMfclass(String.valueOf(newclass));
					manaorg.setMfpid(json.getString("mupid"));
					manaorg.setMfflag("N");
					manaorg.setMfstatus("Y");
					manaorg.setMftypecode("M");
					manaorg.setMuid(json.getString("muid"));//muid值等于mfid
					manaorg.setHscode(json.getString("hscode"));
					manaorg.setMuprefix(json.getString("muprefix"));
					manaorg.setNsta("2021");//审核状态
					manaorg.setTmdd(String.valueOf(new Date().getTime()/1000));
					manaorg.setEnt_id(ent_id);
					manaorg.setPh_timestamp(new Date());
					phkey = String.valueOf(new Date().getTime()/1000) + String.valueOf(getRandomNumber(10000000, 99999999));
					manaorg.setPh_key(Long.valueOf(phkey));
					storage.insert(manaorg);//添加管理组织档案
					
					
					//物理楼层档案
					criteria = Criteria.where("mmfid").is(json.getString("muid"));
					query = new Query(criteria);
					Update upt = new Update();
					upt.set("mmfcode", json.getString("mucode"));
					upt.set("mmfcname", json.getString("mucname"));
					upt.set("mmfename", json.getString("muename"));
					upt.set("hscode", json.getString("hscode"));
					upt.set("mmfbuildarea", Double.parseDouble(json.getString("mubuildarea")));
					upt.set("mmfbusarea", Double.parseDouble(json.getString("mubusarea")));
					upt.set("mmfusearea", Double.parseDouble(json.getString("muusearea")));
					upt.set("mmflettarea", Double.parseDouble(json.getString("mulettarea")));
					upt.set("tmdd", String.valueOf(new Date().getTime()/1000));
					upt.set("mmffid", json.getString("mupid"));
					storage.update(query,upt,MktmanaframeBean.class);
				}
				if ("D".equalsIgnoreCase(json.getString(flag))) {
					// A delete disables the org record through its status fields rather than
					// removing it, while the frame, db-relation and day-init records are removed;
					// the db-relation delete runs whatever the dbtype.
					Criteria criteria = Criteria.where("mfid").is(json.getString("muid"));
					Query query = new Query(criteria);
					Update upt = new Update();
					upt.set("nsta", "2022");
					upt.set("mfstatus", "N");
					upt.set("tmdd", String.valueOf(new Date().getTime()/1000));
					storage.update(query,upt,ManaorgBean.class);
					
					criteria = Criteria.where("mmfid").is(json.getString("muid"));
					query = new Query(criteria);
					storage.delete(query, MktmanaframeBean.class);
					
					criteria = Criteria.where("dbrtmfid").is(json.getString("mucode"));
					query = new Query(criteria);
					storage.delete(query, DbRelationBean.class);
					
					criteria = Criteria.where("market").is(json.getString("mucode"));
					query = new Query(criteria);
					storage.delete(query, SysDayInitConf.class);
				}
			}
		}
	}
	
    /** 
    * @return int 
    * @Description: 获取随机数 
    */  
    public int getRandomNumber(int min, int max) {  
        // nextInt(max - min) + min yields values from min to max - 1, so the bounds 10000000 and
        // 99999999 always give eight digits; max must exceed min or nextInt throws
        // IllegalArgumentException.
        Random random = new Random();  
        return random.nextInt(max - min) + min;  
    }  

}
