/*
 * Spring component for supplier records, built on the mall bill service. Adds, edits and bulk
 * saves go through doAdd, doUpdate and doSave, which fill bill fields and write operation logs
 * before handing off to the parent class. uptSbStatus changes only the sbstatus of matching
 * supplierbase rows and builds its log row by hand. checkSqno and updateSqurl count and patch
 * SupplierQcBean rows directly. Each method that takes a FMybatisTemplate calls destroy() on it in
 * a finally block, whether the call succeeds or throws.
 */
package com.calnotor.mall.work.componet.tenant;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.work.componet.common.MallBillCommonServiceImpl;
import com.calnotor.mall.work.entity.tenant.SupplierBaseBean;
import com.calnotor.mall.work.entity.tenant.SupplierQcBean;
import com.calnotor.mall.work.service.common.OperationLogService;
import com.calnotor.mall.work.service.tenant.BSupplierbaseService;
import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;
import com.calnotor.ocp.common.billservice.BillCommonServiceImpl;
import com.calnotor.ocp.common.entity.AbstractEntityBean;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.util.SpringBeanFactory;
import com.calnotor.omd.storage.FMybatisTemplate;

import java.lang.reflect.Field;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.data.mongodb.core.query.Update;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

@Component(value = "mss.supplier.supplierfile")
public class SupplierFileServiceImlp extends MallBillCommonServiceImpl<SupplierBaseBean> {
	
	/**
	 * Receives the log row built in uptSbStatus and the change log passed from doSave.
	 */
	@Autowired
	OperationLogService operationLogService;

	/**
	 * Only bill head beans get the status check and the 修改 log entry; other beans go straight to
	 * doCommonUpdate. If checkBillStatus throws, the update is never reached.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED)
	public Object doUpdate(AbstractEntityBean bean, Set<String> keys, String id, String... uniques) throws Exception {
		if (bean instanceof BillAbstractHeadBean) {
			BillAbstractHeadBean bill = (BillAbstractHeadBean) bean;

			// 验证单据状态
			checkBillStatus(bill);

			// 操作记录
			getOperlog().log("修改", "", bill);
		}

		// 执行修改
		return doCommonUpdate(bean, keys, id, uniques);
	}

	/**
	 * Returns the value of the field named by id, read from the record that execUpdate returns, or
	 * 0 when execUpdate returns null. The field is looked up on the incoming bean's class, so the
	 * returned record must also have that field.
	 */
	@Transactional(propagation = Propagation.REQUIRED)
	public Object doCommonUpdate(AbstractEntityBean bean, Set<String> keys, String id, String... uniques)
			throws Exception {
		// 记录修改前数据
		AbstractEntityBean original = execUpdate(bean, keys, id, uniques);
		if (original != null) {
			Field fld = bean.fetchDeclaredField(id);
			return (Object) fld.get(original);
		}
		return 0;
	}

	/**
	 * A null session gives failure 50001 and an empty parameter gives 50003. When sbstatus is
	 * empty, nothing is written and success is returned with null data. Otherwise it sets sbstatus
	 * on rows matching both sbcode and ph_key and writes one log row holding oldsbstatus and
	 * sbstatus. The success data then holds ph_key and the new status.
	 */
	public ServiceResponse uptSbStatus(ServiceSession session, JSONObject jsonparam) throws Exception {
		if (session == null)
			return ServiceResponse.buildFailure(session, "50001");
		if (StringUtils.isEmpty(jsonparam))
			return ServiceResponse.buildFailure(session, "50003");
		Map<String, Object> mapa = new HashMap<String, Object>();
		FMybatisTemplate storage = null;

		JSONArray array = new JSONArray();
		JSONObject updatejson = new JSONObject();
		Date dt = new Date();
		try {
			Criteria criteria = null;
			if (!StringUtils.isEmpty(jsonparam.getString("sbstatus"))) {
				criteria = Criteria.where("sbcode").is(jsonparam.getString("sbcode")).and("ph_key")
						.is(jsonparam.getString("ph_key"));

				Query query = new Query(criteria);
				// Storage is acquired only on this path, which is why the finally block checks it
				// for null before destroying it.
				storage = (FMybatisTemplate) this.getStorageOperations();
				Update uptdate = new Update();
				String sbstatus = jsonparam.getString("sbstatus");

				uptdate.set("sbstatus", sbstatus);

				storage.update(query, uptdate, "supplierbase");

				mapa.put("ph_key", jsonparam.getString("ph_key"));
				mapa.put("status", sbstatus);

				// 记录操作日志
				updatejson.put("ent_id", session.getEnt_id() + 0L);
				updatejson.put("ph_key", jsonparam.getString("ph_key"));
				if (!"".equals(session.getUser_code())) {
					updatejson.put("usercode", session.getUser_code());
					// For example, user code U01 and name Admin give the username "[U01]Admin".
					updatejson.put("username", "[" + session.getUser_code() + "]" + session.getUser_name());
				}
				updatejson.put("updatedate", dt);
				updatejson.put("billstatus", "修改");
				updatejson.put("billno", jsonparam.getString("sbcode"));
				updatejson.put("billmoduleid", jsonparam.getString("billmoduleid"));
				updatejson.put("oldvalue", jsonparam.getString("oldsbstatus"));
				updatejson.put("newvalue", jsonparam.getString("sbstatus"));
				// For example, oldsbstatus 1 and sbstatus 2 give the memo "供应商状态: 旧值(1),新值(2)".
				updatejson.put("memo", "供应商状态: " + "旧值(" + jsonparam.getString("oldsbstatus") 
					+"),新值(" + jsonparam.getString("sbstatus") + ")");
				
				array.add(updatejson);

				operationLogService.importInsertOperationLog(array);
				return ServiceResponse.buildSuccess(mapa);
			}

		} catch (Exception ex) {
			// Any failure, including one from the log insert, is rethrown wrapped in a plain
			// Exception; the finally block still destroys storage.
			throw new Exception(ex);
		} finally {
			if (storage != null)
				storage.destroy();
		}
		return ServiceResponse.buildSuccess(null);
	}

	/**
	 * A row without a flag key is saved as an update (U), and rows whose flag is null or empty are
	 * left out of the save and the log. For each U row, the stored record is loaded by ph_key
	 * before saving so the log can compare old and new values; only the last U row's record is
	 * kept. Example: [{ph_key:"a"},{flag:"I"},{flag:""}] saves the first row as U and the second
	 * as I, skips the third, and gives the log a's stored record.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED)
	public JSONArray doSave(ServiceSession session, JSONArray jsonarray) throws Exception {
		// 保存结果
		JSONArray returnarray = null;
		// 原始数据
		JSONObject returnobj = null;
		JSONArray newjsonarray = new JSONArray();
		for (int i = 0; i < jsonarray.size(); i++) {
			JSONObject json = jsonarray.getJSONObject(i);
			// 没有 flag 字段时按修改处理
			if (!json.containsKey("flag")) {
				json.put("flag", "U");
			}

			if (json.getString("flag") != null && !json.getString("flag").equals("")) {
				newjsonarray.add(json);
				if ("U".equalsIgnoreCase(json.getString("flag"))) {
					JSONObject jsonparam = new JSONObject();
					jsonparam.put("ph_key", json.getString("ph_key"));
					ServiceResponse service = super.get(session, jsonparam);

					// The response data is cast to JSONObject, and its supplierbase entry is the
					// record as it stood before this save.
					returnobj = ((JSONObject) service.getData()).getJSONObject("supplierbase");
				}

			}

		}
		if (returnarray == null) {
			returnarray = super.doSave(session, newjsonarray);
		}
		// 供应商修改日志
		operationLogService.saveOperationLog(session, this.getBeanClass(), newjsonarray, returnobj, returnarray,getBeanFiledJson(),"supplierbase","","sbcode");
		
		return returnarray;
	}

	/**
	 * Builds a new map from supplierbase field names to display labels on each call; doSave passes
	 * it to saveOperationLog. shbj has an empty label.
	 */
	private JSONObject getBeanFiledJson() {
		JSONObject beanJson = new JSONObject();
		beanJson.put("ph_key", "物理主键");
		beanJson.put("sbid", "ID");
		beanJson.put("sbcode", "编码");
		beanJson.put("sbcname", "中文名称");
		beanJson.put("sbename", "英文名称");
		beanJson.put("sbstatus", "状态");
		beanJson.put("sbdz", "店招");
		beanJson.put("oik", "核算代码");
		beanJson.put("ppcode", "品牌");
		beanJson.put("mid", "业种");
		beanJson.put("shbj", "");
		beanJson.put("qyxz", "企业性质");
		beanJson.put("paymode", "支付方式");
		beanJson.put("taxlevel", "纳税级别");
		beanJson.put("sbnature", "商户性质");
		beanJson.put("agentlevel", "代理级别");
		beanJson.put("currency", "注册资本币");
		beanJson.put("regcapital", "注册资本");
		beanJson.put("frdb", "法人代表");
		beanJson.put("frid", "法人身份证号");
		beanJson.put("sbadd", "租户/供应商地址");
		beanJson.put("sbbank", "银行名称");
		beanJson.put("sbaccount", "银行账户");
		beanJson.put("sbfp", "发票抬头");
		beanJson.put("sbfpadd", "发票地址");
		beanJson.put("province", "省份");
		beanJson.put("city", "城市");
		beanJson.put("payee", "收款人全称");
		beanJson.put("sbeadd", "英文地址");
		beanJson.put("frdbename", "法人代表英文名");
		beanJson.put("phone", "商户电话");
		beanJson.put("taxno", "税号");
		beanJson.put("sbsource", "商户来源");
		beanJson.put("fplx", "发票类型");
		beanJson.put("jyms", "经营模式");

		return beanJson;
	}

	/**
	 * Same failure codes as uptSbStatus for a null session or an empty parameter. Counts
	 * SupplierQcBean records whose sqno equals the given sqno and returns the count as num, which
	 * is 0 when nothing matches. There is no catch, so storage errors reach the caller unwrapped.
	 */
	public ServiceResponse checkSqno(ServiceSession session, JSONObject jsonparam) throws Exception {
		if (session == null)
			return ServiceResponse.buildFailure(session, "50001");
		if (StringUtils.isEmpty(jsonparam))
			return ServiceResponse.buildFailure(session, "50003");
		
		FMybatisTemplate storage = null;
		try {
			storage = this.getStorageOperations(FMybatisTemplate.class);
			Criteria criteria = null;
			criteria = Criteria.where("sqno").is(jsonparam.get("sqno"));

			Query query = new Query(criteria);
			long num = storage.count(query, SupplierQcBean.class);
			Map<String, Object> map = new HashMap<String, Object>();
			// 返回匹配的记录数
			map.put("num", num);
			
			return ServiceResponse.buildSuccess(map);

		} finally {
			if (storage != null)
				storage.destroy();
		}
	}

	/**
	 * Bill head beans get their header filled before the parent insert. A missing billno is
	 * applied from the numbering rule of billmoduleid through the bill.common bean. billsgno
	 * defaults to billno, inputdate is set to now, and the last-modified user is the inputer. sbid
	 * is then set to billno, which updateSqurl later matches on. The cast assumes the head bean is
	 * a SupplierBaseBean.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED)
	public long doAdd(AbstractEntityBean bean, String id, String... uniques) throws Exception {

		if (bean instanceof BillAbstractHeadBean) {
			BillAbstractHeadBean bill = (BillAbstractHeadBean) bean;
			// 自动申请单号逻辑
			if (StringUtils.isEmpty(bill.getBillno()) && !StringUtils.isEmpty(bill.getBillmoduleid())) {

				String ruleid = getBillNoRuleID(bill.getBillmoduleid());
				// 利用规则器生成
				BillCommonServiceImpl billservice = SpringBeanFactory.getBean("bill.common", BillCommonServiceImpl.class);

				String billno = billservice.doApplyBillNo(bill.getEnt_id(), ruleid, bill.getBillmoduleid(), null, null);
				bill.setBillno(billno);
			}
			

			// Runs after numbering, so a newly applied billno is the value copied here.
			if (StringUtils.isEmpty(bill.getBillsgno())) {
				bill.setBillsgno(bill.getBillno());
			}

			bill.setInputdate(new Date());
			bill.setLastmodby(bill.getInputer());
			bill.setLastmodby_name(bill.getInputer_name());

			String sbid = bill.getBillno().toString();
			((SupplierBaseBean) bill).setSbid(sbid);
			// 操作记录
			getOperlog().log(bill.getInputer(), bill.getInputer_name(), "新增", "", bill);
		}

		// 执行保存
		return super.doAdd(bean, id, uniques);
	}
	
	/**
	 * Only non-empty squrl and sqstatus are written, to SupplierQcBean rows of the file (sbid, which
	 * doAdd sets to the billno) with the given ph_key. flag "1" is returned however many rows matched.
	 */
	@Transactional(propagation = Propagation.REQUIRED)
	public ServiceResponse updateSqurl(ServiceSession session, JSONObject jsonparam)throws Exception{
		// A null session gives failure 50001 and an empty parameter gives 50003, before any
		// storage is taken.
		if (session == null)
			return ServiceResponse.buildFailure(session, "50001");
		if (StringUtils.isEmpty(jsonparam))
			return ServiceResponse.buildFailure(session, "50003");
		
		FMybatisTemplate storage = null;
		try {
			storage = (FMybatisTemplate) getStorageOperations();
			Criteria criteria = Criteria.where("sbid").is(jsonparam.get("billno")).and("ph_key")
					.is(jsonparam.get("ph_key"));
			Query query = new Query(criteria);
			Update upt = new Update();
			// If neither squrl nor sqstatus is given, the Update holds no fields but the update
			// call still runs.
			if(jsonparam.containsKey("squrl")&&!StringUtils.isEmpty(jsonparam.get("squrl"))) {
				upt.set("squrl",jsonparam.get("squrl"));
			}
			if(jsonparam.containsKey("sqstatus")&&!StringUtils.isEmpty(jsonparam.get("sqstatus"))) {
				upt.set("sqstatus", jsonparam.get("sqstatus"));
			}
			storage.update(query, upt,SupplierQcBean.class); 
			Map<String, Object> retmap=new HashMap<>();
			retmap.put("flag","1");
			return ServiceResponse.buildSuccess(retmap);

		}finally {
			if (storage != null)
				storage.destroy();
		}
	
		
	}

}
