/*
 * Stages rows keyed by transno in posgoodsnoxhtemp and drives stored procedures over them. A
 * caller first sends a list to doSaveBatch, which replaces the staged rows for the request's
 * transno in chunks. It then calls doSubmitBatchBill to run the batch procedure for that transno.
 * doSaveOne skips staging and runs a single-row procedure. All three methods reject a null session
 * with 50001 and a null request with 50003, release storage in finally, and return the parameter
 * map or staged list as data.
 */
package com.calnotor.mall.work.componet.goods;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.work.entity.goods.PosGoodsNoXhBean;
import com.calnotor.mall.work.service.goods.PosGoodsNoXhService;
import com.calnotor.ocp.common.component.BasicComponentService;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.exception.ServiceException;
import com.calnotor.omd.storage.FMybatisTemplate;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

@Component("mss.base.goodsmframexh")
public class PosGoodsNoXhServiceImpl extends BasicComponentService<PosGoodsNoXhBean> implements PosGoodsNoXhService {

	@Transactional(propagation = Propagation.REQUIRED)
	public ServiceResponse doSaveBatch(ServiceSession ss, JSONObject param) throws Exception {
		FMybatisTemplate storage = null;

		if (ss == null) {
			return ServiceResponse.buildFailure(ss, "50001");
		}

		// Spring's StringUtils.isEmpty on an object is only true for null or "", so this rejects a
		// null request.
		if (StringUtils.isEmpty(param)) {
			return ServiceResponse.buildFailure(ss, "50003");
		}
		JSONArray list = param.getJSONArray("list");

		List<Map<String, Object>> posgoodsnoxhtemp = new ArrayList<Map<String, Object>>();

		int inscount = 0;
		
		try {
			storage = (FMybatisTemplate) getStorageOperations();
			
			Criteria criteria = Criteria.where("transno").is(param.getString("transno"));
			Query query = new Query(criteria);

			// The delete comes before the list check, so a request without list still clears every
			// staged row for its transno.
			storage.delete(query,"posgoodsnoxhtemp");

			if (!StringUtils.isEmpty(list) && list.size() > 0) {
				for (int j = 0; j < list.size(); j++) {
					JSONObject temp = (JSONObject) list.get(j);

					Map<String, Object> map = new HashMap<String, Object>();

					map.put("rowno", temp.getString("rowno"));
					map.put("mucode", temp.getString("mucode"));
					map.put("mfid", temp.getString("mfid"));
					map.put("gbid", temp.getString("gbid"));
					map.put("isxh", temp.getString("isxh"));
					// Rows keep their own transno. The delete above matched the one in the
					// request.
					map.put("transno", temp.getString("transno"));
					
					posgoodsnoxhtemp.add(map);
					inscount++;

					// The flush triggers at 1001 buffered rows and resets the counter. For 1500
					// rows that means one insert of 1001 here and one of 499 below.
					if (inscount > 1000) {
						inscount = 0;
						storage.getSqlSessionTemplate().insert("batch_insert_posxhbattemp", posgoodsnoxhtemp);
						posgoodsnoxhtemp.clear();						
					}										

				}

			}			
			
			// Inserts whatever is left after the last flush. When the row count is an exact
			// multiple of 1001, nothing is left and no call is made.
			if (inscount > 0) {
				storage.getSqlSessionTemplate().insert("batch_insert_posxhbattemp", posgoodsnoxhtemp);
			}
			
			// Because the buffer is cleared only after full chunks, the returned list holds just
			// the final partial chunk: 499 rows in the 1500-row example, or none for 1001.
			return ServiceResponse.buildSuccess(posgoodsnoxhtemp);
		} finally {
			if (storage != null) {
				storage.destroy();
			}
		}
	}

	@Transactional(propagation = Propagation.REQUIRED)
	public ServiceResponse doSubmitBatchBill(ServiceSession ss, JSONObject param) throws Exception {
		FMybatisTemplate storage = null;

		if (ss == null) {
			return ServiceResponse.buildFailure(ss, "50001");
		}

		if (StringUtils.isEmpty(param)) {
			return ServiceResponse.buildFailure(ss, "50003");
		}

	    SimpleDateFormat sdfS = new SimpleDateFormat("yyyy/MM/dd");
	    
		try {
			storage = (FMybatisTemplate) getStorageOperations();

			String msg = "";

			Map<String, Object> map = new HashMap<String, Object>();
			map.put("transno", param.getString("transno"));
			map.put("person", param.getString("person"));
			map.put("billtype", param.getString("billtype"));
			// msg is seeded empty and the same map is returned, so the caller sees whatever the
			// call places there.
			map.put("msg", msg);

			storage.getSqlSessionTemplate().selectOne("pro_posxh_batch", map);

			return ServiceResponse.buildSuccess(map);
		} finally {
			if (storage != null) {
				storage.destroy();
			}
		}

	}

	@Transactional(propagation = Propagation.REQUIRED)
	public ServiceResponse doSaveOne(ServiceSession ss, JSONObject param) throws Exception {
		FMybatisTemplate storage = null;

		if (ss == null) {
			return ServiceResponse.buildFailure(ss, "50001");
		}

		if (StringUtils.isEmpty(param)) {
			return ServiceResponse.buildFailure(ss, "50003");
		}

		try {
			storage = (FMybatisTemplate) getStorageOperations();

			String rtncode = "";
			String msg = "";

			Map<String, Object> map = new HashMap<String, Object>();

			map.put("mucode", param.getString("mucode"));
			map.put("mfid", param.getString("mfid"));
			map.put("gbid", param.getString("gbid"));
			map.put("isxh", param.getString("isxh"));
			map.put("person", param.getString("person"));
			map.put("billtype", param.getString("billtype"));
			// Output slots start as empty strings and are returned in the map after the call.
			map.put("rtncode", rtncode);
			map.put("msg", msg);

			storage.getSqlSessionTemplate().selectOne("pro_posxh_one", map);			
			return ServiceResponse.buildSuccess(map);
		} catch (Exception e) {
		    String msg = e.getMessage();
		    // keep only the text of the ORA-20010 error raised by the procedure
		    if (msg != null) {
		        // Trims the message to the text between the ORA-20010 marker and the first line
		        // break. For example, "x java.sql.SQLException: ORA-20010: bad row\nmore" yields "
		        // bad row" with its leading space. A message without the marker is passed on
		        // whole, and a null message stays null.
		        String str[] =msg.split("java.sql.SQLException: ORA-20010:");
                if(str.length>1) {
                    String tempstr[]=str[1].split("\n");
                    msg=tempstr[0];
                }
		    }
            // Whatever was thrown, the caller receives a ServiceException with code 10000 and the
            // trimmed text.
            throw new ServiceException("10000", msg, new Object[0]);                
		} finally {
			if (storage != null) {
				storage.destroy();
			}
		}
	}

}
