/*
 * Stages request rows keyed by transno in posgoodsnoxhtemp and hands work to stored procedures.
 * doSaveBatch clears the staged rows for a transno and then inserts the request's list in chunks.
 * doSubmitBatchBill runs a batch procedure for a transno, while doSaveOne runs a single-row
 * procedure without staging. Each method rejects a null session with 50001 and a null request with
 * 50003, and destroys its storage handle in finally. Procedure outputs reach the caller only
 * through the parameter map, which is returned as the response data.
 */
package com.calnotor.mall.work.componet.goods;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.work.entity.goods.PosGoodsNoXhGzBean;
import com.calnotor.mall.work.service.goods.PosGoodsNoXhService;
import com.calnotor.ocp.common.component.BasicComponentService;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.exception.ServiceException;
import com.calnotor.omd.storage.FMybatisTemplate;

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

@Component("mss.base.shoplistxh")
public class PosGoodsNoXhGzServiceImpl extends BasicComponentService<PosGoodsNoXhGzBean> implements PosGoodsNoXhService {

	@Transactional(propagation = Propagation.REQUIRED)
	public ServiceResponse doSaveBatch(ServiceSession ss, JSONObject param) throws Exception {
		FMybatisTemplate storage = null;

		if (ss == null) {
			return ServiceResponse.buildFailure(ss, "50001");
		}

		// For a JSONObject, StringUtils.isEmpty is true only when it is null.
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

			// Earlier staging rows for this transno are deleted first, so resending a batch
			// replaces it. This also runs when list is missing, which leaves the transno with no
			// rows.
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
					// Each row's own transno is stored, while the delete above used the transno
					// from the request.
					map.put("transno", temp.getString("transno"));
					
					posgoodsnoxhtemp.add(map);
					inscount++;

					// A chunk is flushed once it holds 1001 rows. For example, 2500 rows are
					// inserted as 1001, then 1001, then a final 498.
					if (inscount > 1000) {
						inscount = 0;
						storage.getSqlSessionTemplate().insert("batch_insert_posxhbattemp", posgoodsnoxhtemp);
						posgoodsnoxhtemp.clear();						
					}										

				}

			}			
			
			// inscount counts only the rows since the last flush, so this inserts the leftover
			// chunk. With exactly 1001 rows it is 0 and nothing more is inserted.
			if (inscount > 0) {
				storage.getSqlSessionTemplate().insert("batch_insert_posxhbattemp", posgoodsnoxhtemp);
			}
			
			// The response carries only rows not yet cleared, which is the last partial chunk.
			// With 2500 rows that is 498 rows; with 1001 rows it is an empty list.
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

		try {
			storage = (FMybatisTemplate) getStorageOperations();

			String msg = "";

			Map<String, Object> map = new HashMap<String, Object>();
			map.put("transno", param.getString("transno"));
			map.put("person", param.getString("person"));
			map.put("billtype", param.getString("billtype"));
			// msg starts empty. The whole map is returned, so anything the procedure call writes
			// back into it reaches the caller.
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
			// rtncode and msg start empty and come back in the returned map, holding whatever the
			// call writes into them.
			map.put("rtncode", rtncode);
			map.put("msg", msg);

			storage.getSqlSessionTemplate().selectOne("pro_posxh_one", map);			
			return ServiceResponse.buildSuccess(map);
		} catch (Exception e) {
		    String msg = e.getMessage();
		    // keep only the text of the ORA-20010 error raised by the procedure
		    if (msg != null) {
		        // Keeps only the text after the ORA-20010 marker, up to the next line break. For
		        // example, "x java.sql.SQLException: ORA-20010: bad row\nmore" becomes " bad row".
		        // Without the marker the full message is kept, and a null message stays null.
		        String str[] =msg.split("java.sql.SQLException: ORA-20010:");
                if(str.length>1) {
                    String tempstr[]=str[1].split("\n");
                    msg=tempstr[0];
                }
		    }
            // Every failure in the try block, including ones without the marker, leaves as a
            // ServiceException with code 10000.
            throw new ServiceException("10000", msg, new Object[0]);                
		} finally {
			if (storage != null) {
				storage.destroy();
			}
		}
	}

}
