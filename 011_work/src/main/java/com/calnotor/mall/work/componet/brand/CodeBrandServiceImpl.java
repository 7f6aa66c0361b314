/*
 * Maintains brand records and keeps investbrandbase records in step with them. Adds stamp a bill
 * number, audit fields, a normal status and a database-side UTC time. Deletes only mark the status
 * invalid. Saves read the prior record for the operation log, delegate to the base save, then copy
 * each saved brand's fields onto investbrandbase records linked through fomalcode. Two further
 * calls create or clear that fomalcode link, and getBrandCode asks a stored rule for a generated
 * code.
 */
package com.calnotor.mall.work.componet.brand;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.work.entity.brand.CodeBrandHeadBean;
import com.calnotor.mall.work.entity.masterdata.ManacatBean;
import com.calnotor.mall.work.service.brand.CodeBrandService;
import com.calnotor.mall.work.service.common.OperationLogService;
import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;
import com.calnotor.ocp.common.billservice.BillCommonServiceImpl;
import com.calnotor.ocp.common.entity.AbstractEntityBean;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.exception.ServiceException;
import com.calnotor.ocp.common.util.SpringBeanFactory;
import com.calnotor.omd.storage.FMybatisTemplate;

import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.mybatis.spring.SqlSessionTemplate;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.data.mongodb.core.query.Update;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

@Component("mss.base.codebrand")
public class CodeBrandServiceImpl extends BillCommonServiceImpl<CodeBrandHeadBean> implements CodeBrandService{
	/**
	 * Written to nsta by doAdd; doDelete writes INVALID instead of removing the record.
	 */
	final long NORMAL=2021L; //正常
	final long INVALID=2022L;//无效
	/**
	 * Receives the field-level change log built at the end of doSave.
	 */
	@Autowired
	OperationLogService operationLogService;
	/**
	 * Returns the generated code under the key brandcode; database errors come back as
	 * ServiceException 10000 with a shortened message.
	 */
	public ServiceResponse getBrandCode(ServiceSession session, JSONObject jsonparam) throws Exception {
		if( session == null ) {
			return ServiceResponse.buildFailure(session, "50001") ;
		}

		if( StringUtils.isEmpty(jsonparam) ) {
			return ServiceResponse.buildFailure(session, "50003");
		}
		FMybatisTemplate storage = null;
		try {
			// 创建存储操作对象
			storage = (FMybatisTemplate) this.getStorageOperations();
			SqlSessionTemplate sqlsession = storage.getSqlSessionTemplate();
			Map<String,Object> map = new HashMap<>();
			map.put("p_ruleid", jsonparam.getString("ruleid"));
			map.put("p_ruletype", jsonparam.getString("ruletype"));
			// 0 为大字。 空值为大字
			if("0".equals(jsonparam.getString("ruletype"))) {
				map.put("p_ruletype", "");
			}
			
			map.put("p_rolecls", jsonparam.getString("rolecls"));
			// Pre-seeded so the key exists; the code reads it back from this same map after the
			// call, so the statement must fill it in, otherwise brandcode is the empty string.
			map.put("o_rulecode", "");
			
			Map<String,Object> mapa = new HashMap<>();
			sqlsession.selectOne("call_prc_getrulecode",map);
			mapa.put("brandcode", map.get("o_rulecode"));
			return ServiceResponse.buildSuccess(mapa);
		}catch (Exception e) {
			// Keeps only the text after the first "java.sql.SQLException:" marker, up to the next
			// newline; for "Error; java.sql.SQLException: no rule\n### cause" the message becomes
			// " no rule". Messages without the marker pass through whole.
			String msg = e.getMessage() != null ? e.getMessage() : e.toString();
			String[] str= msg.split("java.sql.SQLException:");
			if(str.length>1) {
				String[] tempstr =  str[1].split("\n");
				 msg = tempstr[0];
			}
			throw new ServiceException("10000", msg);
		}finally {
			if (storage != null) {
				// 释放存储操作对象
				storage.destroy();
			}
		}
	}
	
	/**
	 * Fills generated and audit fields before delegating to the base insert, which runs for every
	 * bean; the casts below mean any BillAbstractHeadBean reaching this branch must be a
	 * CodeBrandHeadBean.
	 */
	@Override
	@Transactional(propagation=Propagation.REQUIRED)
	public long doAdd(AbstractEntityBean bean, String id, String... uniques) throws Exception {
		if(bean instanceof BillAbstractHeadBean) {
			BillAbstractHeadBean bill = (BillAbstractHeadBean)bean;
			// A bill number is requested only when none was supplied and a module id is present to
			// look up the numbering rule.
			if(StringUtils.isEmpty(bill.getBillno()) && ! StringUtils.isEmpty(bill.getBillmoduleid())) {
				String ruleid = this.getBillNoRuleID(bill.getBillmoduleid());
				String billno = SpringBeanFactory.getBean("bill.common", BillCommonServiceImpl.class).
						doApplyBillNo(bill.getEnt_id(), ruleid, bill.getBillmoduleid(), null,null);
				bill.setBillno(billno);
			}
			// Billsgno falls back to the bill number, which may still be empty when neither billno
			// nor billmoduleid was given.
			if(StringUtils.isEmpty(bill.getBillsgno())) 
				bill.setBillsgno(bill.getBillno());
			bill.setInputdate(new Date());
			bill.setLastmodby(bill.getInputer());
			bill.setLastmodby_name(bill.getInputer_name());

			FMybatisTemplate storage = this.getStorageOperations(FMybatisTemplate.class);
			// The time comes from the database rather than the JVM clock, so tmdd follows the
			// database server's time.
			long utctime = this.getUtcTime(storage);
			((CodeBrandHeadBean)bill).setNsta(NORMAL);
			((CodeBrandHeadBean)bill).setTmdd(utctime);
			this.getOperlog().log(bill.getInputer(), bill.getInputer_name(), "新增", "", bill);
		}
		return super.doAdd(bean, id, uniques);
	}
	/**
	 * Soft delete: after the status check, only nsta is updated, to INVALID. The cast outside the
	 * if means the bean must be a CodeBrandHeadBean even when the check is skipped.
	 */
	@Override
	@Transactional(propagation=Propagation.REQUIRED)
	public Object doDelete(AbstractEntityBean bean, String id, String... keys) throws Exception {
		if(bean instanceof BillAbstractHeadBean) {
			BillAbstractHeadBean bill = (BillAbstractHeadBean)bean;
			BillAbstractHeadBean oribill = checkBillStatus(bill);
			// Only bills whose stored status is N, in any letter case, may be deleted; the stored
			// copy decides, not the incoming bean.
			if(!"N".equalsIgnoreCase(oribill.getBillstatus())) {
				throw new ServiceException("10000","[{0}]单据不是录入状态的单据,不能删除!",oribill.getBillno());
			}
			this.getOperlog().log("删除", "", bill);
		}
		Set<String> keys2= new HashSet<>();
		keys2.add("nsta");
		((CodeBrandHeadBean)bean).setNsta(INVALID);
		return super.doUpdate(bean, keys2,id, new String[0]);
	}
	
	@Override
	@Transactional(propagation = Propagation.REQUIRED)
	public JSONArray doSave(ServiceSession session, JSONArray jsonarray) throws Exception {
		JSONArray returnarray = null;
		JSONObject returnobj = null;
		JSONArray newjsonarray = new JSONArray();
		FMybatisTemplate storage = null;

		// 创建存储操作对象
		storage = (FMybatisTemplate) this.getStorageOperations();
		for(int i = 0; i < jsonarray.size(); i++) {
			JSONObject json = jsonarray.getJSONObject(i);
			// Rows without a flag are treated as updates. Rows whose flag is present but null or
			// empty are dropped entirely, so they are neither saved, synced nor logged.
			if( ! json.containsKey("flag") ) {
				json.put("flag", "U");
			}
			if( json.getString("flag") == null || json.getString("flag").equals("")) {
				continue;
			}
			newjsonarray.add(json);
			if("U".equalsIgnoreCase(json.getString("flag"))) {
				JSONObject jsonparam = new JSONObject();
				jsonparam.put("ph_key", json.getString("ph_key"));
				// The record is read before the save so the log can compare old and new values;
				// with several U rows, returnobj keeps only the last row's prior state.
				ServiceResponse service= super.get(session, jsonparam);
				returnobj = ((JSONObject)service.getData()).getJSONObject("codebrand");
			}
			
		}
		
		if(returnarray == null) {
			returnarray = super.doSave(session, newjsonarray);
		}
        
		// Runs after the base save so the investbrandbase copy takes the just-saved brand values.
		for(int j = 0; j<newjsonarray.size(); j++) {
			String ppcode = newjsonarray.getJSONObject(j).getString("ppcode");
			if(StringUtils.isEmpty(ppcode) ) {
				continue;
			}
			
			this.updateInvestBrandBase(storage,ppcode);
		}
        operationLogService.saveOperationLog((ServiceSession)session,super.getBeanClass(), newjsonarray, returnobj,returnarray, getBeanFiledJson(),"codebrand","","ppcode");
		return returnarray;
	}
	
	/**
	 * Copies a brand's current fields onto investbrandbase records whose fomalcode equals ppcode;
	 * does nothing when no brand has that ppcode.
	 */
	public void updateInvestBrandBase(FMybatisTemplate storage,String ppcode) throws Exception {
		Criteria criteria = Criteria.where("ppcode").is(ppcode);
		Query query = new Query(criteria);
		CodeBrandHeadBean codebrand = storage.selectOne(query, CodeBrandHeadBean.class);
		if(codebrand==null) return;
		
		// ppposition is matched against mcode in the category table; when no category matches,
		// tradeform is left out of the update and keeps its old value.
		criteria = Criteria.where("mcode").is(codebrand.getPpposition());
		query = new Query(criteria);
		ManacatBean manacat = storage.selectOne(query, ManacatBean.class);

		Update update =new Update();
		if(manacat!=null) {
			update.set("tradeform", manacat.getMid());
		}
		criteria = Criteria.where("fomalcode").is(ppcode);
		query = new Query(criteria);
		update.set("brandnamechn", codebrand.getPpcname());
		update.set("brandnameeng", codebrand.getPpename());
		update.set("corporatetype", codebrand.getJyms());
		update.set("brandrole", codebrand.getPprole());
		update.set("grade", codebrand.getBigsort());
		update.set("keywords", codebrand.getKeywords());
		update.set("branddesc", codebrand.getMemo());
		update.set("goodscaterogy", codebrand.getMid());
		storage.update(query, update, "investbrandbase");
	}
	//获取UTC时间
    protected long getUtcTime(FMybatisTemplate storage){
        // Expects one row with a utctime column; a missing row or a null column makes this line
        // throw rather than return a default.
        Map<String,Object> map = (Map<String,Object>)storage.getSqlSessionTemplate().selectOne("mybatis.sql.select_UNIX_TIMESTAMP");
        return Long.parseLong(map.get("utctime").toString());
	}
	/**
	 * Maps field names to display labels, which saveOperationLog receives alongside the old and
	 * new rows.
	 */
	private JSONObject getBeanFiledJson(){
		JSONObject beanJson = new JSONObject();

		beanJson.put("ph_key","物理主键");
		beanJson.put("ppcode","品牌编码");
		beanJson.put("ppcname","中文名称");
		beanJson.put("ppename","英文名称");
		beanJson.put("ppstatus","状态");
		beanJson.put("mppcode","母品牌编码");
		beanJson.put("pricemax","价格范围上限");
		beanJson.put("pricemin","价格范围下限");
		beanJson.put("defsup","默认供应商");
		beanJson.put("cd","发源地");
		beanJson.put("memo","备注");
		beanJson.put("exppcode","排他品牌编码");
		beanJson.put("mid_name","所属业种");
		beanJson.put("ppposition_name","所属业态");
		beanJson.put("jzpp_name","竞争品牌");
		beanJson.put("mppcode_name","母品牌名称");
		beanJson.put("exppcode_name","排他品牌名称");
		beanJson.put("pprole_name","品牌角色");
		beanJson.put("hpfg","货品风格");
		beanJson.put("nnjd","年龄阶段");
		beanJson.put("jyms","经营模式");
		beanJson.put("kdsl","开店数量");
		beanJson.put("symboliprojectcname","标志性项目名称");
		beanJson.put("company","经营公司");
		beanJson.put("companynet","公司网站地址");
		beanJson.put("symbolicfloor","标志性项目开业楼层");
		beanJson.put("adjacentbrand","周边相邻品牌");
		beanJson.put("pricerangegoodsname","价格区间内商品名称");
		beanJson.put("majorinfo","重大信息披露");
		beanJson.put("cooperationmode","合作方式");
		beanJson.put("cooperationcondition","合作条件");
		beanJson.put("manageranalysis","经营分析");
		beanJson.put("areacovered","面积分类");
		beanJson.put("getchannel","获得途径");
		beanJson.put("putcondition","装补或其他条件");
		beanJson.put("opennumber","已开业店数");
		beanJson.put("latelyopennumber","最近一年开店数");
		beanJson.put("openrate","年开店数同比");
		beanJson.put("pptarget","目标客群");
		beanJson.put("openarea","已开业店面积和");
		beanJson.put("px","坪效");
		beanJson.put("salesrate","销售额年同比");
		beanJson.put("area_mid","面积对应商品类别");
		beanJson.put("nxse","最近年销售额");
		return beanJson;
	}

	/**
	 * Links an investbrandbase record to an existing brand. Count is 1 only when both the
	 * codebrand row for ppcode and the investbrandbase row for brandcode exist; for example, with
	 * ppcode P01 and brandcode B9 both present, that row's fomalcode becomes P01. Otherwise
	 * nothing is written and count is 0.
	 */
	public ServiceResponse insertInvestbrandbase(ServiceSession session, JSONObject jsonparam) throws Exception {
		if( session == null ) {
			return ServiceResponse.buildFailure(session, "50001") ;
		}

		if( StringUtils.isEmpty(jsonparam) ) {
			return ServiceResponse.buildFailure(session, "50003");
		}
		FMybatisTemplate storage=null;
		try {
			// 创建存储操作对象
			storage = (FMybatisTemplate) this.getStorageOperations();
			SqlSessionTemplate sqlsession = storage.getSqlSessionTemplate();
			Map<String,Object> mapa = new HashMap<>();			
			String codebrand="codebrand";
			// Both lookups are fixed to enterprise id 0, so records under other ent_id values are
			// never matched.
			long ent_id=0;
			String ppcode= jsonparam.getString("ppcode");
			Criteria criteria = Criteria.where("ent_id").is(ent_id).and("ppcode").is(ppcode);
			Query query = new Query(criteria);					
			
			Map<String,Object> map  = storage.selectOne(query, codebrand);
			if(map==null) {
				mapa.put("count", 0);
				return ServiceResponse.buildSuccess(mapa);
			}					
			String investbrandbase="investbrandbase";			
			
			String brandcode=  jsonparam.getString("brandcode");
			Criteria criteria2 = Criteria.where("ent_id").is(ent_id).and("brandcode").is(brandcode);
			Query query2 = new Query(criteria2);					
			
			Map<String,Object> map2  = storage.selectOne(query2, investbrandbase);
			if(map2!=null) {	
				Update uptdate = new Update();
				uptdate.set("fomalcode", ppcode);
				storage.update(query2,uptdate,"investbrandbase");	
				mapa.put("count", 1);
				return ServiceResponse.buildSuccess(mapa);
			}else {
				mapa.put("count", 0);
				return ServiceResponse.buildSuccess(mapa);
			}
			
		}finally {
			if(storage != null) {
				storage.destroy();
			}
		}
	}

	/**
	 * Reverses insertInvestbrandbase: the request's ppcode is matched against fomalcode. A match
	 * has fomalcode cleared and coopstatus set to N, giving count 1; no match gives count 0
	 * without writing.
	 */
	public ServiceResponse delInvestbrandbaseFomalcode(ServiceSession session, JSONObject jsonparam) throws Exception {
		if( session == null ) {
			return ServiceResponse.buildFailure(session, "50001") ;
		}

		if( StringUtils.isEmpty(jsonparam) ) {
			return ServiceResponse.buildFailure(session, "50003");
		}
		FMybatisTemplate storage=null;
		try {
			// 创建存储操作对象
			storage = (FMybatisTemplate) this.getStorageOperations();
			SqlSessionTemplate sqlsession = storage.getSqlSessionTemplate();
			Map<String,Object> mapa = new HashMap<>();			
			String investbrandbase="investbrandbase";			
			long ent_id=0;
			String fomalcode=  jsonparam.getString("ppcode");
			Criteria criteria2 = Criteria.where("ent_id").is(ent_id).and("fomalcode").is(fomalcode);
			Query query2 = new Query(criteria2);					
			
			Map<String,Object> map2  = storage.selectOne(query2, investbrandbase);
			if(map2!=null) {		
				Update uptdate = new Update();
				uptdate.set("fomalcode", "");
				uptdate.set("coopstatus", "N");
				storage.update(query2,uptdate,"investbrandbase");
				
				mapa.put("count", 1);
				return ServiceResponse.buildSuccess(mapa);
			}else {
				mapa.put("count", 0);
				return ServiceResponse.buildSuccess(mapa);
			}
			
		}finally {
			if(storage != null) {
				storage.destroy();
			}
		}
	}
}
