/*
 * Handles JMS messages that report workflow results for a bill and writes them back to the
 * database. onMessage parses the object payload as JSON and hands it to dealWorkflag. dealWorkflag
 * first writes one comment row and one task row per log entry. It then looks up the bill module's
 * configuration and updates that bill's flag column, and for workFlag 100 it also calls the
 * configured bill service. Storage access goes through getStorageOperations, and the helpers that
 * write or run raw SQL destroy the storage they obtained when they finish.
 */
package com.calnotor.mall.work.componet.common;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.work.entity.common.WorkflagconfigBean;
import com.calnotor.ocp.common.component.BasicComponent;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.util.RestClientUtils;
import com.calnotor.ocp.common.util.StorageUtils;
import com.calnotor.omd.storage.FMybatisTemplate;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.ObjectMessage;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.data.mongodb.core.query.Update;

public class MessageTaskServiceImpl extends BasicComponent implements MessageListener {
	static final Logger LOG = LoggerFactory.getLogger(MessageTaskServiceImpl.class);

	public void onMessage(Message message) {
		LOG.info("+++++++++++++++++++++++++++++++++++++++++++++++++++++");
		LOG.info("Application : response received : {}", message);
		// The cast requires an ObjectMessage, and the payload's toString must be JSON text.
		ObjectMessage mqObjectMessage = (ObjectMessage) message;
		
		// 回流更新业务单据相关信息（更新工作流标识和处理日志）
		try {
				JSONObject jsonObject = JSON.parseObject(mqObjectMessage.getObject().toString());
				if (jsonObject != null) {
					LOG.info("\u66f4\u65b0\u5355\u636e\u56de\u6d41\u4fe1\u606f :{}", jsonObject.toJSONString());
					dealWorkflag(jsonObject);
				}
		} catch (Exception e) {
			// thrown on, so the message is not acknowledged and comes again
			throw new RuntimeException(e);
		}
		
		LOG.info("+++++++++++++++++++++++++++++++++++++++++++++++++++++");
	}

	/**
	 * Reads the sheetType, sheetID, workFlag and logs keys. The log loop runs before the
	 * configuration lookup, so log rows are written even when no configuration exists or sheetID
	 * is missing.
	 */
	public void dealWorkflag(JSONObject msgjson) throws Exception {
		String billmoduleid = msgjson.getString("sheetType");
		String billno = msgjson.getString("sheetID");
		Integer workFlag = msgjson.getInteger("workFlag");
		JSONArray logs = new JSONArray();
		logs = msgjson.getJSONArray("logs");
		String assignee = null;
		String opinion = null;
		Date endTime = null;
		String billstatus = null;
		// After the loop, assignee, opinion, endTime and billstatus hold the values of the last
		// log entry, and these drive the bill flag and the service call below.
		if (logs != null && logs.size() > 0) {
			for (int i = 0; i < logs.size(); i++) {
				JSONObject json = logs.getJSONObject(i);
				assignee = json.getString("assignee");
				opinion = json.getString("opinion");
				endTime = json.getDate("endTime");
				billstatus = json.getString("outcome");
				// One sequence value serves as id_ and task_id_ in the comment row and as id_ in
				// the task row, linking the two rows. proc_inst_id_ is "WYC." plus the bill
				// number.
				String id = getSeqWorkflag();
				String sheetid = "WYC." + billno;
				Map<String,Object> act_hi_comment = new HashMap<String,Object>();
				act_hi_comment.put("id_", id);
				act_hi_comment.put("type_", "comment");
				act_hi_comment.put("time_", endTime);
				act_hi_comment.put("task_id_", id);
				act_hi_comment.put("proc_inst_id_", sheetid);
				act_hi_comment.put("action_", "AddComment");
				act_hi_comment.put("message_", billstatus);
				insertLog(act_hi_comment, "act_hi_comment");
				Map<String,Object> act_hi_taskinst = new HashMap<String,Object>();
				act_hi_taskinst.put("id_", id);
				act_hi_taskinst.put("proc_inst_id_", sheetid);
				act_hi_taskinst.put("execution_id_", sheetid);
				act_hi_taskinst.put("assignee_", assignee);
				act_hi_taskinst.put("start_time_", endTime);
				act_hi_taskinst.put("end_time_", endTime);
				act_hi_taskinst.put("unitcode", getAssigneeDeptid(assignee));
				insertLog(act_hi_taskinst, "act_hi_taskinst");
			}
		}

		JSONObject jsonparam = new JSONObject();
		jsonparam.put("billmoduleid", billmoduleid);
		WorkflagconfigBean config = new WorkflagconfigBean();
		try {
			config = selectConfig(jsonparam);
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
		// A missing configuration or bill number is only logged, and the message still counts as
		// handled.
		if (config == null) {
		    LOG.info("\u6a21\u5757\u53f7["+billmoduleid+"]\u672a\u914d\u7f6e\u5de5\u4f5c\u6d41Workflagconfig\u8868");
		}else if(billno == null) {
		     LOG.info("\u5355\u636e\u7f16\u53f7\u4e3a\u7a7a");
		}else {
				jsonparam.put("billno", billno);
			// The flag is R only when workFlag is 99 and the last outcome equals the fixed status
			// text. Every other case, including a message with no logs, gives A.
			if (workFlag != null && workFlag == 99 && "\u9a73\u56de".equalsIgnoreCase(billstatus)) {
				jsonparam.put("billflag", "R");
			} else {
				jsonparam.put("billflag", "A");
			}
				jsonparam.put("workdate", endTime);
				jsonparam.put("workmemo", opinion);
				jsonparam.put("config", config);
				try {
					uptBillflag(jsonparam);
				} catch (Exception e) {
					e.printStackTrace();
					throw e;
				}
			// The service call runs with enterprise id 0 and the last assignee as user. A failure
			// here is printed and not rethrown, so the message is still treated as handled.
			if (workFlag != null && workFlag == 100) {
				ServiceSession session = new ServiceSession();
				session.setEnt_id(0L);
				session.setUser_name(assignee);
				JSONObject jsonpara = new JSONObject();
				jsonpara.put("billno", billno);
				ServiceResponse response = null;
				try {
					response = RestClientUtils.getRestUtils().sendRequest(session,
							config.getBillsrv(), jsonpara.toJSONString());
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Builds the lookup query from jsonparam, which at this point holds only billmoduleid.
	 */
	public WorkflagconfigBean selectConfig(JSONObject jsonparam) throws Exception{
		FMybatisTemplate storage = (FMybatisTemplate) getStorageOperations();
		Query query = StorageUtils.createQueryFormJson(jsonparam, WorkflagconfigBean.class);
		WorkflagconfigBean config = storage.selectOne(query, WorkflagconfigBean.class);
		return config;
	}
	/**
	 * Sets the column named by billflagcol, in the table named by billtable, to billflag on rows
	 * whose billno matches.
	 */
	public void uptBillflag(JSONObject jsonparam) throws Exception{
		FMybatisTemplate storage = null;
		JSONObject config = new JSONObject();
		config = jsonparam.getJSONObject("config");
		try {
			storage = (FMybatisTemplate) getStorageOperations();
			Criteria criteria = Criteria.where("billno").is(jsonparam.get("billno"));
			Query query = new Query(criteria);
			Update upt = new Update();
			upt.set(config.getString("billflagcol"), jsonparam.get("billflag"));
			storage.update(query, upt, config.getString("billtable"));
		} finally {
			if (storage != null) {
				storage.destroy();
			}
		}
	}

	public void insertLog(Map<String,Object> logs,String tablename) throws Exception{
		FMybatisTemplate storage = null;
		try {
			storage = (FMybatisTemplate) getStorageOperations();
			storage.insert(logs, tablename);
		} finally {
			if (storage != null) {
				storage.destroy();
			}
		}
	}

	/**
	 * Runs a raw statement through the mapped select "mybatis.sql.select" and returns the NEXTVAL
	 * column of the first row as text.
	 */
	public String getSeqWorkflag() throws Exception{
		FMybatisTemplate storage = null;
		try {
			storage = (FMybatisTemplate) getStorageOperations();
			Map<String, Object> para = new HashMap<String, Object>();
			para.put("value", "SELECT SEQ_WORKFLAG.NEXTVAL FROM DUAL");
			List<Map<String,Object>> value = storage.getSqlSessionTemplate().selectList("mybatis.sql.select", para);
			return value.get(0).get("NEXTVAL").toString();
		} finally {
			if (storage != null) {
				storage.destroy();
			}
		}
	}
	/**
	 * Any failure, including no membership row for the user, yields an empty unitcode instead of
	 * stopping the task row insert.
	 */
	public String getAssigneeDeptid(String assignee) {
		FMybatisTemplate storage = null;
		try {
			storage = (FMybatisTemplate) getStorageOperations();
			Map<String, Object> para = new HashMap<String, Object>();
			// the statement is passed as raw SQL, so quotes in the user id are escaped
			para.put("value", "SELECT UNITCODE FROM act_id_membership where USER_ID_='"+String.valueOf(assignee).replace("'", "''")+"'");
			List<Map<String,Object>> value = storage.getSqlSessionTemplate().selectList("mybatis.sql.select", para);
			return value.get(0).get("UNITCODE").toString();
		}catch (Exception e) {
			return "";
		} finally {
			if (storage != null) {
				storage.destroy();
			}
		}
	}
	
}
