/*
 * Approves brands through a database procedure, either for one code or for a list, and imports
 * spreadsheet rows into a brand's project or contact table. Each method takes its storage from the
 * parent component, uses it inside a Spring transaction and releases it with destroy in a finally
 * block. Approval failures become a ServiceException whose message is the procedure's ORA-20010
 * text when that marker is present. The import parses every uploaded file into one JSON array and
 * checks dictionary codes for modules ending in _1. It then replaces the bill's existing rows in
 * the chosen table and reports timings.
 */
package com.calnotor.mall.cust.component.example;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.cust.bean.example.Investgoodsjchead;
import com.calnotor.mall.cust.service.example.InvestGoodsjcService;
import com.calnotor.ocp.common.component.MasterSlaveComponent;
import com.calnotor.ocp.common.entity.FileImportObject;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.exception.ServiceException;
import com.calnotor.ocp.common.util.ExcelUtils;
import com.calnotor.ocp.common.util.PrecisionUtils;
import com.calnotor.ocp.common.util.UniqueID;
import com.calnotor.omd.storage.FMybatisTemplate;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

@Component("cust.work.goodsjc")
public class InvestGoodsjcServiceImpl extends MasterSlaveComponent<Investgoodsjchead> implements InvestGoodsjcService {

    @Override
    @Transactional(propagation = Propagation.REQUIRED)
    public ServiceResponse become(ServiceSession session, JSONObject jsonparam) throws Exception {

        // A missing session yields failure 50001 instead of an exception, so the user code passed
        // to the procedure is never read from null.
        if (session == null) {
            return ServiceResponse.buildFailure(session, "50001");
        }

        // Spring's isEmpty on an object only matches null or the empty string, so this in effect
        // rejects a null parameter object with 50003.
        if (StringUtils.isEmpty(jsonparam)) {
            return ServiceResponse.buildFailure(session, "50003");
        }
        
        FMybatisTemplate storage = null;
        try {
            storage = (FMybatisTemplate) this.getStorageOperations();
            Map<String, Object> map = new HashMap<>();
            map.put("v_ppcode", jsonparam.getString("ppcode"));
            map.put("v_person", session.getUser_code());
            // o_ppcode is seeded with an empty string and read back from the same map after the
            // call; if the procedure does not fill it, the reply carries the empty string.
            map.put("o_ppcode", "");
            storage.getSqlSessionTemplate().selectOne("prc_approve_brand", map);
            
            Map<String, Object> result = new HashMap<>();
            result.put("v_flag", "1");
            result.put("ppcode", map.get("o_ppcode"));
            return ServiceResponse.buildSuccess(result);
        } catch(Exception e){
            String msg = e.getMessage();
            // Extracts the application error raised with ORA-20010: the text after that marker up
            // to the first newline becomes the message, e.g. '...ORA-20010: already approved\n at
            // ...' gives ' already approved' with its leading space, while other errors keep their
            // full message.
            String[] str = msg.split("java.sql.SQLException: ORA-20010:");
            if (str.length > 1) {
                String[] tempstr = str[1].split("\n");
                msg = tempstr[0];
            }
            throw new ServiceException("10000", msg);
        } finally {
            if (storage != null) {
                storage.destroy();
            }
        }
        
    }

    @Override
    @Transactional(propagation = Propagation.REQUIRED)
    public ServiceResponse batchBecome(ServiceSession session, JSONObject jsonparam) throws Exception {
        if (session == null) {
            return ServiceResponse.buildFailure(session, "50001");
        }

        if (StringUtils.isEmpty(jsonparam)) {
            return ServiceResponse.buildFailure(session, "50003");
        }
        
        FMybatisTemplate storage = null;
        try {
            storage = (FMybatisTemplate) this.getStorageOperations();
            // Each element of the ppcode array must be an object with its own ppcode field; all
            // items share one storage and one transaction.
            JSONArray ppcodelist = jsonparam.getJSONArray("ppcode");
            for(int i=0;i< ppcodelist.size();i++) {
                JSONObject item = ppcodelist.getJSONObject(i);
                Map<String, Object> map = new HashMap<>();
                map.put("v_ppcode", item.getString("ppcode"));
                map.put("v_person", session.getUser_code());
                map.put("o_ppcode", "");
                // Calls run in array order and an exception ends the loop, so codes after the
                // failing one are not approved in this call; unlike the single approval, no new
                // code is returned.
                storage.getSqlSessionTemplate().selectOne("prc_approve_brand", map);
            }
            
            Map<String, Object> result = new HashMap<>();
            result.put("v_flag", "1");
            return ServiceResponse.buildSuccess(result);
        } catch(Exception e){
            String msg = e.getMessage();
            String[] str = msg.split("java.sql.SQLException: ORA-20010:");
            if (str.length > 1) {
            	String[] tempstr = str[1].split("\n");
                msg = tempstr[0];
            }
            throw new ServiceException("10000", msg);
        } finally {
            if (storage != null) {
                storage.destroy();
            }
        }
    }
        	

	@Override
	@Transactional(propagation = Propagation.REQUIRED)
	public Object importexcel(ServiceSession session, String param, List<FileImportObject> list) throws Exception {
			    // import excel and insert table 
			    long starttime = System.currentTimeMillis();
				getLogger().info("import start: " + starttime);
				String billmoduleid = null;
				String billno = null;
				Integer total_success = 0;
				Integer total_failed = 0;
		
				// 获取主档参数
				if (!StringUtils.isEmpty(param)) {
					JSONObject json = JSON.parseObject(param);
					if (!StringUtils.isEmpty(json.get("billmoduleid"))) {
						billmoduleid = json.getString("billmoduleid");
					}
					if (!StringUtils.isEmpty(json.get("billno"))) {
						billno = json.getString("billno");
					}
				}
		
				// Both values are required: billno becomes the brandcode of every row and the
				// delete key, and billmoduleid picks the target table and the Excel column
				// mapping.
				if (StringUtils.isEmpty(billno)) {
					throw new ServiceException("10000", "参数错误,单号不能为空");
				}
		
				if (StringUtils.isEmpty(billmoduleid)) {
					throw new ServiceException("10000", "参数错误,模块号不能为空");
				}
		
				JSONArray ary = null;
				// The rows of every file in the list are imported, in file order.
				for (FileImportObject fio : list) {
					JSONArray fary;
					// Only the .xlsx suffix, in any letter case, selects the XLSX reader; every
					// other file name is read as old-format XLS.
					if (fio.getFilename().toLowerCase().endsWith(".xlsx")) {
						fary = ExcelUtils.execltoJSONArray(fio.getStream(), "XLSX", billmoduleid);
					} else {
						fary = ExcelUtils.execltoJSONArray(fio.getStream(), "XLS", billmoduleid);
					}
					// The first file's array becomes the accumulator and later files are appended
					// to it, so row numbers in error messages count across all files together.
					if (ary == null) {
						ary = fary;
					} else if (fary != null) {
						ary.addAll(fary);
					}
				}

				// Counted right after parsing, so the reported total is the number of parsed rows,
				// which equals the number inserted when a _1 or _2 module succeeds.
				total_success = ary.size();

				long xlstime = System.currentTimeMillis() - starttime;
				getLogger().info("import end  : " + starttime + " excel: " + xlstime + " ms");
				FMybatisTemplate storage = null;
				try {
				storage = (FMybatisTemplate) this.getStorageOperations();
				
				// Both dictionaries are loaded once from DICDETAIL so each row is checked against
				// lists in memory: TYMKT for project codes and WMID for cooperation types, matched
				// on dcode.
				Criteria criteriaPro = Criteria.where("dictype").is("TYMKT");
				Query queryPro = new Query(criteriaPro);
				List<Map<String, Object>> projectcode = storage.select(queryPro, "DICDETAIL");
				Criteria criteriaWimd = Criteria.where("dictype").is("WMID");
				Query queryWimd = new Query(criteriaWimd);
				List<Map<String, Object>> wmid = storage.select(queryWimd, "DICDETAIL");
				
				String err = "";
				// Only modules ending in _1 are validated; blank codes pass, and every bad cell is
				// collected with its 1-based row number so one exception reports all problems
				// before anything is deleted.
				if(billmoduleid.endsWith("_1")) {
					for (int i = 0; i < ary.size(); i++) {
						JSONObject json = ary.getJSONObject(i);
						String procode = json.getString("projectcode");
						String cooptype = json.getString("cooptype");
						if (!StringUtils.isEmpty(procode)) {
							boolean found = false;
							for(int j = 0;j < projectcode.size(); j++) {
								Map<String, Object> dictRow = projectcode.get(j);
								if(procode.equals(dictRow.get("dcode"))) {
									found = true;
									break;
								}
							}
							if(!found)
								err = err + "<br/>第"+(i+1)+"行项目编码[" + procode + "]不存在，请检查";
						}
						if (!StringUtils.isEmpty(cooptype)) {
							boolean found = false;
							for(int j = 0;j < wmid.size(); j++) {
								Map<String, Object> dictRow = wmid.get(j);
								if(cooptype.equals(dictRow.get("dcode"))) {
									found = true;
									break;
								}
							}
							if(!found)
								err = err + "<br/>第"+(i+1)+"行合作方式[" + cooptype + "]不存在，请检查";
						}
					}
					if(!StringUtils.isEmpty(err))
						throw new ServiceException("10000", err);
				}
				

				
				if (!StringUtils.isEmpty(billmoduleid)) {
					List<Long> ids = UniqueID.getUniqueIDArray(ary.size());
					Criteria criteria = Criteria.where("brandcode").is(billno);
					Query query = new Query(criteria);
					//根据模块号来判断
					if(billmoduleid.endsWith("_1")) {
						// Deleting before inserting replaces the bill's whole set of rows in the
						// target table; a module ending in neither _1 nor _2 deletes and inserts
						// nothing.
						storage.delete(query, "investbrandprojects");
					}else if(billmoduleid.endsWith("_2")) {
						storage.delete(query, "investbrandcontacts");
					}
					for (int i = 0; i < ary.size(); i++) {
						JSONObject json = ary.getJSONObject(i);
						
						json.put("ent_id", session.getEnt_id());
		        		
						//后面根据模块号来判断插入到那个表里面
						json.put("ph_timestamp", new Date());
						json.put("ph_key", ids.get(i));
						json.put("brandcode", billno);
								
						if(billmoduleid.endsWith("_1")) {
							// dateopened arrives as a year and month; appending 01 makes a full
							// yyyyMMdd string, so the value is stored as the first day of that
							// month.
							SimpleDateFormat datefmt = new SimpleDateFormat("yyyyMMdd");
							if (!StringUtils.isEmpty(json.get("dateopened")))
		        				json.put("dateopened", datefmt.parse(json.get("dateopened") + "01"));
							storage.insert(json, "investbrandprojects");
						}else if(billmoduleid.endsWith("_2")) {
							storage.insert(json, "investbrandcontacts");
						}
					}
				}
				
				
				long endtime = System.currentTimeMillis() - starttime;
				getLogger().info("import end  : " + starttime + " elapsed: " + endtime + " ms");

				StringBuffer sb = new StringBuffer();
				sb.append("导入数据合计" + total_success+ "条<br>");
				// endtime minus xlstime is the storage phase; e.g. 1200 ms spent parsing and 3500
				// ms in total print 2.3 s here and 3.5 s as the total.
				sb.append("主档查询耗时: " + (PrecisionUtils.doubleConvert((double) (endtime - xlstime) / 1000, 3)) + " s  ");
				sb.append("总耗时: " + (PrecisionUtils.doubleConvert((double) endtime / 1000, 3)) + " s");

				JSONObject jsonobj = new JSONObject();
				
				if (!StringUtils.isEmpty(billmoduleid)) {
					if (ary != null && ary.size() > 0) {
						// reload is set to the module id only when at least one row was imported.
						jsonobj.put("reload",billmoduleid);
					}
				}
		
				jsonobj.put("elapsed", sb.toString());
				jsonobj.put("errtotal", total_failed);
				jsonobj.put("returncode", '0');

		return jsonobj;
				} finally {
					if (storage != null) {
						storage.destroy();
					}
				}
	}

}
