/*
 * Runs supplier settlement bill actions by putting request fields and the session's user code into
 * a parameter map and handing it to named MyBatis statements through a storage template from the
 * base class. Each public action checks the session and request first, gets a fresh template, and
 * destroys it in a finally block on every exit path. Most actions ignore what selectOne returns
 * and send back the parameter map itself, so any values the statement writes back into that map
 * reach the caller. Many actions turn any failure into ServiceException code 10000 whose message
 * is cut down to one line of the database error. Two paths also use the template's Criteria and
 * Query API: doInsertSupfy clears settlefytemp rows by transno before its batch inserts, and
 * issueToMerchant moves a head from billstatus M to I.
 */
package com.calnotor.mall.work.componet.finance;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.work.entity.finance.SupSettleHeadBean;
import com.calnotor.mall.work.service.finance.SupSettleHeadService;
import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;
import com.calnotor.ocp.common.billservice.BillCommonServiceImpl;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.exception.ServiceException;
import com.calnotor.omd.storage.FMybatisTemplate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.mybatis.spring.SqlSessionTemplate;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.data.mongodb.core.query.Update;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

/**
 * Spring component registered under this bean name; storage access and the bill audit flow come
 * from BillCommonServiceImpl typed to SupSettleHeadBean.
 */
@Component("mss.settleup.supsettlehead")
public class SupSettleHeadServiceImpl extends BillCommonServiceImpl<SupSettleHeadBean> implements SupSettleHeadService
{

	/**
	 * Runs selectdeletechargebase with the same map as delbill, but database errors propagate with
	 * their full message because there is no catch block.
	 */
	@Transactional(propagation=Propagation.REQUIRED)
	public ServiceResponse del(ServiceSession session,JSONObject jsonparam) throws Exception
	{
		// A null session returns failure 50001 before any storage is opened, so there is nothing
		// to destroy.
		if(session == null)
			return ServiceResponse.buildFailure(session, "50001");
		// Spring's StringUtils.isEmpty counts only null or an empty string as empty, so a request
		// with no keys passes and the map is filled with nulls.
		if(StringUtils.isEmpty(jsonparam))
			return ServiceResponse.buildFailure(session, "50003");
		
		FMybatisTemplate storage = null;
		try
		{
		    // The template is created for this call only and is destroyed in finally, including on
		    // the early returns and exceptions below.
		    storage = (FMybatisTemplate)getStorageOperations();
			SqlSessionTemplate sqlsession = storage.getSqlSessionTemplate();
			
			Map<String,Object> map = new HashMap<String,Object>();
			map.put("billno", jsonparam.getString("billno"));
			map.put("person", session.getUser_code());
			map.put("billid", jsonparam.getString("moduleid"));
			map.put("billtype", "50");
			// The selectOne result is discarded; the response carries the input map, with any
			// values the statement writes back into it.
			sqlsession.selectOne("selectdeletechargebase", map);
			return ServiceResponse.buildSuccess(map);
		}
		finally
		{
			if (storage != null) {
				storage.destroy();
			}
		}
	}
	/**
	 * Sends the module id, the user code, the bill number under key and the caller's type to
	 * prc_TraceOperLog, then returns the map; errors are not trimmed here.
	 */
	@Transactional(propagation=Propagation.REQUIRED)
	public ServiceResponse Operlog(ServiceSession session,JSONObject jsonparam) throws Exception
	{
		if(session == null)
			return ServiceResponse.buildFailure(session, "50001");
		if(StringUtils.isEmpty(jsonparam))
			return ServiceResponse.buildFailure(session, "50003");
		
		FMybatisTemplate storage = null;
		try
		{
		    storage = (FMybatisTemplate)getStorageOperations();
			SqlSessionTemplate sqlsession = storage.getSqlSessionTemplate();
			
			Map<String,Object> map = new HashMap<String,Object>();
			map.put("moduleid", jsonparam.getString("moduleid"));
			map.put("person", session.getUser_code());
			map.put("key", jsonparam.getString("billno"));
			map.put("type", jsonparam.getString("type"));
			sqlsession.selectOne("prc_TraceOperLog", map);
			return ServiceResponse.buildSuccess(map);
		}
		finally
		{
			if (storage != null) {
				storage.destroy();
			}
		}
	}
	/**
	 * Uses the keys jsbillno and jsbillid rather than billno and billid, and replies with a
	 * message object instead of the parameter map.
	 */
	@Transactional(propagation=Propagation.REQUIRED)
	public ServiceResponse approve(ServiceSession session,JSONObject jsonparam) throws Exception
	{
		if(session == null)
			return ServiceResponse.buildFailure(session, "50001");
		if(StringUtils.isEmpty(jsonparam))
			return ServiceResponse.buildFailure(session, "50003");
		
		FMybatisTemplate storage = null;
		try
		{
		    storage = (FMybatisTemplate)getStorageOperations();
			SqlSessionTemplate sqlsession = storage.getSqlSessionTemplate();
			
			Map<String,Object> map = new HashMap<String,Object>();
			map.put("jsbillno", jsonparam.getString("billno"));
			map.put("person", session.getUser_code());
			map.put("jsbillid", jsonparam.getString("moduleid"));
			map.put("billtype", "50");
			sqlsession.selectOne("selectapprovechargebase", map);
			// force changes only the reply, because the statement has already run by this point;
			// an absent key leaves it false.
			boolean force = false;
			if(jsonparam.containsKey("force"))
			    force = jsonparam.getBoolean("force");
			JSONObject json  = new JSONObject();
			// With force set, the reply also carries the bill number under data and a different
			// message text; otherwise it carries only a message.
			if(force) {
			    json.put("data",map.get("jsbillno") );
			    json.put("msg", "["+jsonparam.get("billno")+"] 单据审核不成功,需再次确认!");
			 }
			else 
			    json.put("msg", "["+jsonparam.get("billno")+"] 单据审核成功!");
			
			return ServiceResponse.buildSuccess(json);
		}
		catch(Exception e)
		{
			// keep only the first line of the database error text
			String msg = e.getMessage() != null ? e.getMessage() : e.toString();
			// Keeps the text after the SQLException marker up to the first newline. For example,
			// "Error updating database. Cause: java.sql.SQLException: amount exceeded\n### SQL:
			// ..." becomes " amount exceeded", with the leading space kept; a message without the
			// marker is kept whole.
			String[] str = msg.split("java.sql.SQLException:");
			if(str.length>1) {
				String[] tempstr = str[1].split("\n");
				msg=tempstr[0];
			}
			
		    // Every failure, whether it comes from the database or not, leaves this method as
		    // ServiceException code 10000.
		    throw new ServiceException("10000", msg);
		}
		finally
		{
			if (storage != null) {
				storage.destroy();
			}
		}
	}

	/**
	 * Runs the same statement and map as cancelbill: selectcancelchargebase with bill type 50, and
	 * errors trimmed to one line.
	 */
	@Transactional(propagation=Propagation.REQUIRED)
	@Override
	public ServiceResponse cancel(ServiceSession session,JSONObject jsonparam) throws Exception
	{
		if(session == null)
			return ServiceResponse.buildFailure(session, "50001");
		if(StringUtils.isEmpty(jsonparam))
			return ServiceResponse.buildFailure(session, "50003");
		
		FMybatisTemplate storage = null;
		try
		{
		    storage = (FMybatisTemplate)getStorageOperations();
			SqlSessionTemplate sqlsession = storage.getSqlSessionTemplate();
			
			Map<String,Object> map = new HashMap<String,Object>();
			map.put("jsbillno", jsonparam.getString("billno"));
			map.put("person", session.getUser_code());
			map.put("jsbillid", jsonparam.getString("moduleid"));
			map.put("billtype", "50");
			sqlsession.selectOne("selectcancelchargebase", map);
			return ServiceResponse.buildSuccess(map);
		}
		catch(Exception e)
		{
			String msg = e.getMessage() != null ? e.getMessage() : e.toString();
			String[] str = msg.split("java.sql.SQLException:");
			if(str.length>1) {
				String[] tempstr = str[1].split("\n");
				msg=tempstr[0];
			}
			
		    throw new ServiceException("10000", msg);
		}
		finally
		{
			if (storage != null) {
				storage.destroy();
			}
		}
	}
	public ServiceResponse getBrandCode(ServiceSession session,JSONObject jsonparam) throws Exception
	{
		if(session == null)
			return ServiceResponse.buildFailure(session, "50001");
		if(StringUtils.isEmpty(jsonparam))
			return ServiceResponse.buildFailure(session, "50003");
		
		FMybatisTemplate storage = null;
		try
		{
			storage = (FMybatisTemplate)getStorageOperations();
			SqlSessionTemplate sqlsession = storage.getSqlSessionTemplate();
			
			String billno = jsonparam.getString("billno");
			// An empty billno returns 50003 from inside the try block, and the finally block still
			// destroys storage.
			if (StringUtils.isEmpty(billno)) {
				return ServiceResponse.buildFailure(session, "50003");
			}
			// For "A1,B2", call_SALE runs twice, with vbillno A1 and then B2. A trailing comma
			// adds no call because split drops trailing empty strings, but ",A1" runs once with an
			// empty vbillno.
			String [] list =billno.split(",");
			for(String temp:list) {
			 Map<String, Object> map = new HashMap<String, Object>();
			 map.put("vbillno", temp);
			 sqlsession.selectOne("call_SALE", map);
			}
			
			// flag 1 is returned only after every call succeeds; an exception stops the loop, so
			// later numbers are not run.
			Map<String, Object> mapa = new HashMap<String, Object>();
			mapa.put("flag", "1");
			return ServiceResponse.buildSuccess(mapa);
		}
		finally
		{
			if (storage != null) {
				storage.destroy();
			}
		}
	}
	/**
	 * Uses the same map and statement as del, but failures are trimmed to one line and rethrown as
	 * code 10000.
	 */
	@Transactional(propagation=Propagation.REQUIRED)
	public ServiceResponse delbill(ServiceSession session, JSONObject jsonparam) throws Exception {
		if(session == null)
			return ServiceResponse.buildFailure(session, "50001");
		if(StringUtils.isEmpty(jsonparam))
			return ServiceResponse.buildFailure(session, "50003");
		
		FMybatisTemplate storage = null;
		try
		{
		    storage = (FMybatisTemplate)getStorageOperations();
			SqlSessionTemplate sqlsession = storage.getSqlSessionTemplate();
			
			Map<String,Object> map = new HashMap<String,Object>();
			map.put("billno", jsonparam.getString("billno"));
			map.put("person", session.getUser_code());
			map.put("billid", jsonparam.getString("moduleid"));
			map.put("billtype", "50");
			sqlsession.selectOne("selectdeletechargebase", map);
			return ServiceResponse.buildSuccess(map);
		}
		catch(Exception e)
		{
			String msg = e.getMessage() != null ? e.getMessage() : e.toString();
			String[] str = msg.split("java.sql.SQLException:");
			if(str.length>1) {
				String[] tempstr = str[1].split("\n");
				msg=tempstr[0];
			}
			
		    throw new ServiceException("10000", msg);
		}
		finally
		{
			if (storage != null) {
				storage.destroy();
			}
		}
	}
	
	/**
	 * Audit hook from the base class that runs selectapprovechargebase with the bill's own number,
	 * module id and last modifier as person, the same map that approve builds from the request. It
	 * always returns null when it succeeds.
	 */
	@Transactional(propagation=Propagation.REQUIRED)
	@Override
	protected Set<String> beforeBillAudit(BillAbstractHeadBean bill) throws Exception {
	    // The base result is discarded; if the base call throws, the exception propagates before
	    // any storage is opened.
	    super.beforeBillAudit(bill); 
	    FMybatisTemplate fso = null;
	    try
	    {
	        fso = getStorageOperations(FMybatisTemplate.class);
	        Map<String,String> map = new HashMap<String,String>();
	        map.put("jsbillno",  bill.getBillno());
	        map.put("jsbillid", bill.getBillmoduleid());
	        map.put("person", bill.getLastmodby());
	        map.put("billtype", "50");
	        fso.getSqlSessionTemplate().selectOne("selectapprovechargebase", map);
	        return null;
	    }
	    catch(Exception e)
	    {
	        String msg = e.getMessage() != null ? e.getMessage() : e.toString();
	        String[] str = msg.split("java.sql.SQLException:");
	        if(str.length>1) {
	            String[] tempstr = str[1].split("\n");
	            msg=tempstr[0];
	        }

	        throw new ServiceException("10000", msg);
	    }
	    finally
	    {
	        if (fso != null) {
	            fso.destroy();
	        }
	    }
	}

	/**
	 * Batch approval through Approve_batch using keys prefixed with P_, with the user code, the
	 * module id and bill type 50 added like the single-bill actions.
	 */
	@Transactional(propagation=Propagation.REQUIRED)
	public ServiceResponse approvebill(ServiceSession session, JSONObject jsonparam) throws Exception {
		if(session == null)
			return ServiceResponse.buildFailure(session, "50001");
		if(StringUtils.isEmpty(jsonparam))
			return ServiceResponse.buildFailure(session, "50003");
		
		int mgs = 0;
		
		FMybatisTemplate storage = null;
		try
		{
		    storage = (FMybatisTemplate)getStorageOperations();
			SqlSessionTemplate sqlsession = storage.getSqlSessionTemplate();
			
			Map<String,Object> map = new HashMap<String,Object>();
			map.put("P_muid",jsonparam.getString("muid"));
            // Optional filters: a missing, null or empty-string value becomes "", so the key is
            // always present. muid, accmon, billflag and moduleid are passed as they are and may
            // be null.
            map.put("P_sbid", StringUtils.isEmpty(jsonparam.get("sbid")) ? "" : jsonparam.getString("sbid"));
			map.put("P_wmid", StringUtils.isEmpty(jsonparam.get("wmid")) ? "" : jsonparam.getString("wmid"));
			map.put("P_accmon", jsonparam.getString("accmon"));
			map.put("P_contno", StringUtils.isEmpty(jsonparam.get("contno")) ? "" : jsonparam.getString("contno"));
			map.put("P_conttype", StringUtils.isEmpty(jsonparam.get("conttype")) ? "" : jsonparam.getString("conttype"));
			map.put("P_manatype", StringUtils.isEmpty(jsonparam.get("manatype")) ? "" : jsonparam.getString("manatype"));
			map.put("P_setgroup", StringUtils.isEmpty(jsonparam.get("setgroup")) ? "" : jsonparam.getString("setgroup"));			
			map.put("P_billflag", jsonparam.getString("billflag"));
			map.put("P_mmfid", StringUtils.isEmpty(jsonparam.get("mmfid")) ? "" : jsonparam.getString("mmfid"));
			map.put("P_settype", StringUtils.isEmpty(jsonparam.get("settype")) ? "" : jsonparam.getString("settype"));
			map.put("P_person", session.getUser_code());
			map.put("P_billid", jsonparam.getString("moduleid"));
			map.put("P_billtype", "50");
			// o_Msg starts as the Integer 0; the returned map holds whatever the statement leaves
			// under that key.
			map.put("o_Msg", mgs);
			sqlsession.selectOne("Approve_batch", map);
			return ServiceResponse.buildSuccess(map);
		}
		catch(Exception e)
		{
			String msg = e.getMessage() != null ? e.getMessage() : e.toString();
			String[] str = msg.split("java.sql.SQLException:");
			if(str.length>1) {
				String[] tempstr = str[1].split("\n");
				msg=tempstr[0];
			}
			
		    throw new ServiceException("10000", msg);
		}
		finally
		{
			if (storage != null) {
				storage.destroy();
			}
		}
	}

	/**
	 * Cancels a single bill through selectcancelchargebase; cancel does the same work.
	 */
	@Transactional(propagation=Propagation.REQUIRED)
	public ServiceResponse cancelbill(ServiceSession session, JSONObject jsonparam) throws Exception {
		if(session == null)
			return ServiceResponse.buildFailure(session, "50001");
		if(StringUtils.isEmpty(jsonparam))
			return ServiceResponse.buildFailure(session, "50003");
		
		FMybatisTemplate storage = null;
		try
		{
		    storage = (FMybatisTemplate)getStorageOperations();
			SqlSessionTemplate sqlsession = storage.getSqlSessionTemplate();
			
			Map<String,Object> map = new HashMap<String,Object>();
			map.put("jsbillno", jsonparam.getString("billno"));
			map.put("person", session.getUser_code());
			map.put("jsbillid", jsonparam.getString("moduleid"));
			map.put("billtype", "50");
			sqlsession.selectOne("selectcancelchargebase", map);
			return ServiceResponse.buildSuccess(map);
		}
		catch(Exception e)
		{
			String msg = e.getMessage() != null ? e.getMessage() : e.toString();
			String[] str = msg.split("java.sql.SQLException:");
			if(str.length>1) {
				String[] tempstr = str[1].split("\n");
				msg=tempstr[0];
			}
			
		    throw new ServiceException("10000", msg);
		}
		finally
		{
			if (storage != null) {
				storage.destroy();
			}
		}
	}
	
	/**
	 * Unlike the other actions, this returns the row map that the statement selects, which is null
	 * when MyBatis finds no row. Errors propagate untrimmed.
	 */
	@Transactional(propagation=Propagation.REQUIRED)
	public ServiceResponse updatebybillno(ServiceSession session, JSONObject jsonparam) throws Exception {
		if(session == null)
			return ServiceResponse.buildFailure(session, "50001");
		if(StringUtils.isEmpty(jsonparam))
			return ServiceResponse.buildFailure(session, "50003");
		
		FMybatisTemplate storage = null;
		try
		{
			storage = (FMybatisTemplate)getStorageOperations();
			SqlSessionTemplate sqlsession = storage.getSqlSessionTemplate();
			
			Map<String,Object> map = new HashMap<String,Object>();
			map.put("billno", jsonparam.getString("billno"));
			map.put("memo", jsonparam.getString("memo"));
			Map<String,Object> mapresult = sqlsession.selectOne("updatesupsettleheadbybillno", map);
			return ServiceResponse.buildSuccess(mapresult);
		}
		finally
		{
			if (storage != null) {
				storage.destroy();
			}
		}

	}
	/**
	 * Runs gathersupcharge with billno and sclseq; result 0 is added only after the statement
	 * returns without throwing.
	 */
	@Transactional(propagation=Propagation.REQUIRED)
	public ServiceResponse paysupchargelist(ServiceSession session, JSONObject jsonparam) throws Exception {
		if(session == null)
			return ServiceResponse.buildFailure(session, "50001");
		if(StringUtils.isEmpty(jsonparam))
			return ServiceResponse.buildFailure(session, "50003");
		
		FMybatisTemplate storage = null;
		try
		{
			storage = (FMybatisTemplate)getStorageOperations();
			SqlSessionTemplate sqlsession = storage.getSqlSessionTemplate();
			
			Map<String,Object> map = new HashMap<String,Object>();
			map.put("billno", jsonparam.getString("billno"));
			map.put("sclseq", jsonparam.getString("sclseq"));
			sqlsession.selectOne("gathersupcharge", map);
			map.put("result", "0");
			return ServiceResponse.buildSuccess(map);
		}
		catch(Exception e)
		{
			String msg = e.getMessage() != null ? e.getMessage() : e.toString();
			String[] str = msg.split("java.sql.SQLException:");
			if(str.length>1) {
				String[] tempstr = str[1].split("\n");
				msg=tempstr[0];
			}
			
		    throw new ServiceException("10000", msg);
		}
		finally
		{
			if (storage != null) {
				storage.destroy();
			}
		}
	}
	/**
	 * Sends billno, and the request's billtype under the key billid, to Fgetsupskje and returns
	 * the selected row map. It has no session or request checks.
	 */
	public ServiceResponse getSupskje(ServiceSession session, JSONObject jsonparam) throws Exception {
		
		FMybatisTemplate storage = null;
		try
		{
			storage = (FMybatisTemplate)getStorageOperations();
			SqlSessionTemplate sqlsession = storage.getSqlSessionTemplate();

		 Map<String, Object> map = new HashMap<String, Object>();
	     map.put("billno",jsonparam.getString("billno"));
	     map.put("billid", jsonparam.getString("billtype"));
	     Map<String, Object> mapll = (Map<String, Object>) sqlsession.selectOne("Fgetsupskje", map);
	     return ServiceResponse.buildSuccess(mapll);
		}
	    finally
	    {
		    if (storage != null)
		    {
			    storage.destroy();
		    }
	    }
	}
	
	/**
	 * Copies the rows in list into settlefytemp in batches and returns the last batch that was not
	 * flushed.
	 */
	@Transactional(propagation=Propagation.REQUIRED)
	public ServiceResponse doInsertSupfy(ServiceSession session, JSONObject jsonparam) throws Exception
	{
		if (session == null)
			return ServiceResponse.buildFailure(session, "50001");
		if (StringUtils.isEmpty(jsonparam))
			return ServiceResponse.buildFailure(session, "50003");
		
		JSONArray list = jsonparam.getJSONArray("list");
		List<Map<String, Object>> settlefytemp = new ArrayList<Map<String, Object>>();
		int inscount = 0;
		FMybatisTemplate storage = null;
		try
		{
			storage = (FMybatisTemplate) getStorageOperations();
			// Removes the rows that carry the request's transno before inserting, so calling again
			// with the same transno replaces those rows instead of adding to them. Each inserted
			// row takes its transno from its own item.
			Criteria criteria = Criteria.where("transno").is(jsonparam.getString("transno"));
			Query query = new Query(criteria);
			storage.delete(query,"settlefytemp");
			// A missing list skips the loop, and only the delete takes effect.
			if (!StringUtils.isEmpty(list) && list.size() > 0)
			{
				for (int i = 0; i < list.size(); i++)
				{
					JSONObject temp = (JSONObject) list.get(i);
					Map<String, Object> map = new HashMap<String, Object>();
					map.put("transno", temp.getString("transno"));
					map.put("rowno", temp.getString("rowno"));
					map.put("fybillno", temp.getString("fybillno"));
					map.put("seq", temp.getString("seq"));
					settlefytemp.add(map);
					inscount++;

					// flush the collected rows in batches
					if (inscount > 1000)
					{
						inscount = 0;
						storage.getSqlSessionTemplate().insert("batch_insert_settlefytemp", settlefytemp);
						settlefytemp.clear();
					}

				}
			}

			// inscount equals the number of unflushed rows, so an exact multiple of 1001 rows
			// skips the final insert instead of sending an empty list.
			if (inscount > 0)
			{
				storage.getSqlSessionTemplate().insert("batch_insert_settlefytemp", settlefytemp);
			}

			// Earlier batches were cleared after flushing, so the response lists only the final
			// 498 in the 2500-row case, and nothing when there are exactly 1001 rows.
			return ServiceResponse.buildSuccess(settlefytemp);
		}
		finally
		{
			if (storage != null)
			{
				storage.destroy();
			}
		}
	}

	/**
	 * Passes transno, jsbillno, the ids and contract number, jsdate read as a Date under thisdate,
	 * and the user code to pro_supset_sqsupfy.
	 */
	@Transactional(propagation=Propagation.REQUIRED)
	public ServiceResponse doSqSupfy(ServiceSession session,JSONObject jsonparam) throws Exception
	{
		if(session == null)
			return ServiceResponse.buildFailure(session, "50001");
		if(StringUtils.isEmpty(jsonparam))
			return ServiceResponse.buildFailure(session, "50003");
		
		FMybatisTemplate storage = null;
		try
		{
			storage = (FMybatisTemplate)getStorageOperations();
			String billno = "";
			String rtncode = "";
			String msg = "";

			Map<String,Object> map = new HashMap<String,Object>();
			map.put("transno", jsonparam.getString("transno"));
			map.put("jsbillno", jsonparam.getString("jsbillno"));
			map.put("muid", jsonparam.getString("muid"));
			map.put("sbid", jsonparam.getString("sbid"));
			map.put("wmid", jsonparam.getString("wmid"));
			map.put("contno", jsonparam.getString("contno"));
			map.put("thisdate", jsonparam.getDate("jsdate"));
			map.put("person", session.getUser_code());
			// fkbillno, rtncode and msg start as empty strings; the returned map carries whatever
			// the statement leaves in them.
			map.put("fkbillno", billno);
			map.put("rtncode", rtncode);
			map.put("msg", msg);
			storage.getSqlSessionTemplate().selectOne("pro_supset_sqsupfy",map);
			return ServiceResponse.buildSuccess(map);
		}
		catch(Exception e)
		{
			// strip the application error prefix raised by the procedure
			String msg = e.getMessage() != null ? e.getMessage() : e.toString();
			// Splits only on the longer prefix that includes ORA-20010, so other database errors
			// keep their whole message. For example, "...java.sql.SQLException: ORA-20010: no fee
			// rows\n..." becomes " no fee rows".
			String[] str = msg.split("java.sql.SQLException: ORA-20010:");
			if(str.length>1) {
				String[] tempstr = str[1].split("\n");
				msg=tempstr[0];
			}		
		    throw new ServiceException("10000", msg);
		}
		finally
		{
			if (storage != null) {
				storage.destroy();
			}
		}
	}
	/**
	 * Runs supsettledamage with billno and i_seq, then adds result 0; this follows the same
	 * pattern as paysupchargelist.
	 */
	@Transactional(propagation=Propagation.REQUIRED)
	public ServiceResponse doDamage(ServiceSession session, JSONObject jsonparam) throws Exception {
		if(session == null)
			return ServiceResponse.buildFailure(session, "50001");
		if(StringUtils.isEmpty(jsonparam))
			return ServiceResponse.buildFailure(session, "50003");
		
		FMybatisTemplate storage = null;
		try
		{
			storage = (FMybatisTemplate)getStorageOperations();
			SqlSessionTemplate sqlsession = storage.getSqlSessionTemplate();
			
			Map<String,Object> map = new HashMap<String,Object>();
			map.put("billno", jsonparam.getString("billno"));
			map.put("i_seq", jsonparam.getString("i_seq"));
			sqlsession.selectOne("supsettledamage", map);
			map.put("result", "0");
			return ServiceResponse.buildSuccess(map);
		}
		catch(Exception e)
		{
			String msg = e.getMessage() != null ? e.getMessage() : e.toString();
			String[] str = msg.split("java.sql.SQLException:");
			if(str.length>1) {
				String[] tempstr = str[1].split("\n");
				msg=tempstr[0];
			}
			
		    throw new ServiceException("10000", msg);
		}
		finally
		{
			if (storage != null) {
				storage.destroy();
			}
		}
	}
	
    @Transactional(propagation = Propagation.REQUIRED)
    public ServiceResponse issueToMerchant(ServiceSession session, JSONObject jsonparam) throws Exception {
        if (session == null) {
            return ServiceResponse.buildFailure(session, "50001");
        }
        if (StringUtils.isEmpty(jsonparam)) {
            return ServiceResponse.buildFailure(session, "50003");
        }
        // get returns the raw value, and only null or an empty string counts as empty here. An
        // empty array passes, runs the loop zero times, and still returns result 0.
        if(StringUtils.isEmpty(jsonparam.get("billnos"))) {
            throw new ServiceException("50000", "单据编号不能为空！");
        }
        JSONArray billnos = jsonparam.getJSONArray("billnos");
        for(Object billno : billnos) {
            // Bills are handled in array order and scoped to the session's enterprise id. The
            // first bill that fails throws and stops the loop.
            issueToMerchant(session.getEnt_id(), billno);
        }
        Map<String,Object> map = new HashMap<>();
        map.put("result", "0");
        return ServiceResponse.buildSuccess(map);
    }

    private void issueToMerchant(long ent_id, Object billno) {
        // The template is acquired before the try block, so a failure to acquire leaves nothing to
        // destroy.
        FMybatisTemplate storage = getStorageOperations(FMybatisTemplate.class);
        try {
            Criteria criteria = Criteria.where("ent_id").is(ent_id).
                    and("billno").is(billno);
            Query query = new Query(criteria);
            List<SupSettleHeadBean> supSettleHeadList = storage.select(query,
                    SupSettleHeadBean.class);
            // Zero matches throws code 50000 with a message, so a number from another enterprise
            // is treated as missing.
            if(StringUtils.isEmpty(supSettleHeadList) || supSettleHeadList.size() == 0) {
                throw new ServiceException("50000", "单据信息不存在！");
            }
            // Only the first matched head's status is checked.
            String billstatus = supSettleHeadList.get(0).getBillstatus();
            if(!"M".equals(billstatus)) {
                throw new ServiceException("50000", "单据状态不正确，请检查！");
            }

            Update uptdate = new Update();
            uptdate.set("billstatus", "I");
            storage.update(query,uptdate,SupSettleHeadBean.class);
        }finally {
            if(storage != null)
                storage.destroy();
        }
    }
}
