/*
 * Serves sale-detail lookups and the audit hooks for a bill type with a start date (ksrq). The two
 * lookup methods check the session and the JSON parameters, rename request keys to mapper
 * parameter names, run a MyBatis select and wrap the rows in a success response. The base bill
 * service calls beforeBillAudit and afterBillAudit around an audit. beforeBillAudit runs the
 * mapped statement mss.work.call_badjust. afterBillAudit marks type "133" bills as status X once
 * their start date has arrived. Each method gets its own storage template and destroys it in a
 * finally block.
 */
package com.calnotor.mall.work.componet.goods;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.work.entity.goods.BadjustHeadBean;
import com.calnotor.mall.work.service.goods.BadjustHeadService;
import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;
import com.calnotor.ocp.common.billservice.BillCommonServiceImpl;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.exception.ServiceException;
import com.calnotor.omd.storage.FMybatisTemplate;

import java.text.SimpleDateFormat;
import java.util.Date;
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

@Component(value="mss.base.badjusthead")
public class BadjustHeadServiceImpl extends BillCommonServiceImpl<BadjustHeadBean> implements BadjustHeadService{

	/**
	 * Returns failure code 50001 when there is no session and 50003 when jsonparam is empty.
	 * Otherwise it renames the request keys syjh, invno, bdhmarket, bdhmfid and bdhwmid to the
	 * parameter names the mss.work.select_selldetail statement expects.
	 */
	@SuppressWarnings("unchecked")
	public ServiceResponse getselldetail(ServiceSession session, JSONObject jsonparam) throws Exception {
		//用户是否登录
		if(session == null) {
			return ServiceResponse.buildFailure(session,"50001");
		}
		//参数是否为空
		if(StringUtils.isEmpty(jsonparam)) {
			return ServiceResponse.buildFailure(session,"50003");
		}
		// Declared outside the try block so the finally block can destroy it even when the query
		// throws.
		@SuppressWarnings("rawtypes")
		FMybatisTemplate storage = null;
		try {
			storage = getStorageOperations(FMybatisTemplate.class);
			Map<String,Object> param = new HashMap<String,Object>();
			
			param.put("shsyjid", jsonparam.get("syjh"));
			param.put("shinvno", jsonparam.get("invno"));
			param.put("shmarket", jsonparam.get("bdhmarket"));
			param.put("sglmfid", jsonparam.get("bdhmfid"));
			param.put("sglwmid", jsonparam.get("bdhwmid"));
			
			// The double cast only satisfies the compiler; the element types of the returned rows
			// are not checked at runtime.
			List<String> map = (List<String>)(List)storage.getSqlSessionTemplate().selectList("mss.work.select_selldetail",param);
			return ServiceResponse.buildSuccess(map);
		} finally {
			if(storage != null) {
				storage.destroy();
			}
		}
	}

	/**
	 * Uses the same guards and result handling as getselldetail, but passes eleven filters to
	 * mss.work.select_selldet_cx. Only syjh is renamed (to syjid); every other key keeps its
	 * request name.
	 */
	@SuppressWarnings("unchecked")
	public ServiceResponse getselldet_cx(ServiceSession session, JSONObject jsonparam) throws Exception {
		//用户是否登录
		if(session == null) {
			return ServiceResponse.buildFailure(session,"50001");
		}
		//参数是否为空
		if(StringUtils.isEmpty(jsonparam)) {
			return ServiceResponse.buildFailure(session,"50003");
		}
		@SuppressWarnings("rawtypes")
		FMybatisTemplate storage = null;
		try {
			storage = getStorageOperations(FMybatisTemplate.class);
			Map<String,Object> param = new HashMap<String,Object>();
			
			param.put("syjid", jsonparam.get("syjh"));
			param.put("invno", jsonparam.get("invno"));
			param.put("mktid", jsonparam.get("mktid"));
			param.put("adjmode", jsonparam.get("adjmode"));
			param.put("wmid", jsonparam.get("wmid"));
			param.put("mfid", jsonparam.get("mfid"));
			param.put("sdate", jsonparam.get("sdate"));
			param.put("edate", jsonparam.get("edate"));
			param.put("supid", jsonparam.get("supid"));
			param.put("tran", jsonparam.get("tran"));
			param.put("gdid", jsonparam.get("gdid"));
			List<String> map = (List<String>)(List)storage.getSqlSessionTemplate().selectList("mss.work.select_selldet_cx",param);
			return ServiceResponse.buildSuccess(map);
		} finally {
			if(storage != null) {
				storage.destroy();
			}
		}
	}
	
	@Override
	@Transactional(propagation = Propagation.REQUIRED)
	protected Set<String> beforeBillAudit(BillAbstractHeadBean bill) throws Exception {
    	// Returns null in place of a set of strings. Any failure comes back as a ServiceException
    	// with code 10000 instead.
    	FMybatisTemplate storage = null;
		
		try {
			storage = (FMybatisTemplate)getStorageOperations();
			SqlSessionTemplate sqlsession = storage.getSqlSessionTemplate();
			//参数
			Map<String,Object> map = new HashMap<String,Object>();
			map.put("p_billno", bill.getBillno());
			map.put("p_person", bill.getAuditor());
			map.put("p_billid", bill.getBillmoduleid());
			//先查询出单据类别
			com.alibaba.fastjson.JSONObject jsonparam = new com.alibaba.fastjson.JSONObject();
			jsonparam.put("billno", bill.getBillno());
			// The bill type is not on the passed bill, so the stored head is read by billno and
			// its billtype is sent as p_djlb.
			BadjustHeadBean bh=doSearchOne(jsonparam,BadjustHeadBean.class);
			String djlb=bh.getBilltype();
			map.put("p_djlb", djlb);
			// selectOne is used only to run the mapped statement; its result is discarded.
			sqlsession.selectOne("mss.work.call_badjust",map);
		} catch(Exception e) {
			
			// Keeps only the text after "java.sql.SQLException:" and before the next newline. For
			// example, "...java.sql.SQLException: bad price\n at ..." becomes " bad price".
			// Messages without the marker are passed on whole.
			String msg=e.getMessage();
			if(msg != null) {
				String[] str=msg.split("java.sql.SQLException:");
				if(str.length>1) {
					String[] tempstr=str[1].split("\n");
					msg=tempstr[0];
				}
			}
			throw new ServiceException("10000",msg,new Object[]{});
		
		} finally {
			if(storage != null) {
				storage.destroy();
			}
		}
        return null;
        
    }
	
	@Override
	@Transactional(propagation = Propagation.REQUIRED)
    protected void afterBillAudit(BillAbstractHeadBean bill) throws Exception {
		//调价单单独处理审核后，更新单据状态
		//先查出单据对应的billtype
		String billmoduleid=bill.getBillmoduleid();
		String billtype=null;
		
		// The bill type is looked up in DBUSRSYS.BILLMAIN by module id, and only the first
		// matching row is used. An empty result makes get(0) throw, which aborts the hook.
		org.springframework.data.mongodb.core.query.Criteria criteria_billtype=org.springframework.data.mongodb.core.query.Criteria.where("modeid").is(billmoduleid);
		org.springframework.data.mongodb.core.query.Query query_billtype=new org.springframework.data.mongodb.core.query.Query(criteria_billtype);
		List<Map<String,Object>> billmain=this.getStorageOperations().select(query_billtype, "DBUSRSYS.BILLMAIN");
		billtype=billmain.get(0).get("billtype").toString();
		// Every bill type other than "133" leaves this hook without any change.
		if (!billtype.equals("133")) {
			return;
		}
    	
		@SuppressWarnings("rawtypes")
		FMybatisTemplate storage = null;
		try {
			//开始日期已到的单据，状态改为X
			storage = (FMybatisTemplate)getStorageOperations();
    		Map<String,Object> map = new HashMap<String,Object>();
    		map.put("billno", bill.getBillno());
    		com.alibaba.fastjson.JSONObject jsonparam = new com.alibaba.fastjson.JSONObject();
    		jsonparam.put("billno", bill.getBillno());
    		BadjustHeadBean bah=doSearchOne(jsonparam,BadjustHeadBean.class);
    		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");  
    		@SuppressWarnings("unused")
    		String datestart=bah.getKsrq();
    		 
    		// Both values are zero-padded yyyy-MM-dd strings, so string order matches date order
    		// when ksrq uses that format. A start date equal to today counts as reached.
    		if(bah.getKsrq() != null && bah.getKsrq().compareTo(sdf.format(new Date()))<=0) {
    			Criteria criteria = Criteria.where("billno").is(jsonparam.getString("billno"));
    			Query query = new Query(criteria);
    			Update upt = new Update();
    			upt.set("billstatus", "X");
    			storage.update(query, upt, BadjustHeadBean.class);
    	    }
		} catch (Exception e) {
			// The exception is rethrown unchanged; the finally block still destroys the storage.
			throw e;
		}
		finally {
			if(storage != null) {
    			storage.destroy();
    		}
		}
		
		
    }
}
