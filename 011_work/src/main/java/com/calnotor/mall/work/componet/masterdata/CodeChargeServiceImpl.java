/*
 * Serves charge-code master data as a Spring component. getcode returns the rows of a fixed
 * MyBatis query. doSave filters the submitted rows, saves them through the inherited bill save and
 * then writes an operation log. For update rows, doSave first reads the stored record through the
 * inherited get, so the log receives that prior record together with the submitted rows, the save
 * result and the field-to-label map from getBeanFiledJson.
 */
package com.calnotor.mall.work.componet.masterdata;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.work.entity.masterdata.CodeChargeBean;
import com.calnotor.mall.work.service.common.OperationLogService;
import com.calnotor.mall.work.service.masterdata.CodeChargeService;
import com.calnotor.ocp.common.billservice.BillCommonServiceImpl;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.omd.storage.FMybatisTemplate;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

@Component("mss.base.codecharge")
public class CodeChargeServiceImpl extends BillCommonServiceImpl<CodeChargeBean> implements CodeChargeService {

	@Autowired
	OperationLogService operationLogService;
	
	@SuppressWarnings("static-access")
	public ServiceResponse getcode(ServiceSession session, JSONObject jsonparam) throws Exception {

		if(session == null){
			return ServiceResponse.buildFailure(session,"50001");//用户会话非法
		}

		// Spring's StringUtils.isEmpty(Object) is true only for null or an empty string, so for a
		// JSONObject it works as a null check. The object's contents are never read here, because
		// the mapped statement takes no parameters.
		if (StringUtils.isEmpty(jsonparam)) {
			return ServiceResponse.buildFailure(session,"50003");//领域信息不能为空
		}

		FMybatisTemplate storage = null;
		try {
			// destroy runs in the finally block whether selectList returns or throws.
			storage = this.getStorageOperations(FMybatisTemplate.class);
	        List<Object> map =storage.getSqlSessionTemplate().selectList("mss.work.select_supchargelistcode");
	        return ServiceResponse.buildSuccess(map);
        } finally {
            if (storage != null) {
                storage.destroy();
            }
        }

	}

	/**
	 * Runs as one transaction, joining the caller's if there is one, so the record lookups, the
	 * save and the log write share it.
	 */
	@SuppressWarnings("unused")
	@Override
	@Transactional(propagation = Propagation.REQUIRED)
	public JSONArray doSave(ServiceSession session, JSONArray jsonarray) throws Exception {
		JSONArray returnarray = null;
		JSONObject json=null;    
	    JSONObject returnobj = null;
	    JSONArray newjsonarray = new JSONArray();
		for(int i=0;i<jsonarray.size();i++) {
			json=jsonarray.getJSONObject(i);
			// Rows with a null or empty flag are dropped and are neither saved nor logged. For
			// example, flags "U", "" and "I" leave two rows in newjsonarray.
			if(json.getString("flag")!=null && !json.getString("flag").equals("")) {
				newjsonarray.add(json);
				// U is matched case-insensitively. The row's ph_key fetches the stored record, and
				// that record's codecharge object becomes returnobj. Each U row overwrites
				// returnobj, so with several U rows only the last one's record reaches the log.
				if("U".equalsIgnoreCase(json.getString("flag"))) {	
					JSONObject jsonparam = new JSONObject();
					jsonparam.put("ph_key", json.getString("ph_key"));
				 	ServiceResponse service=super.get(session, jsonparam);
				 	returnobj=(JSONObject)service.getData();
				 	returnobj=returnobj.getJSONObject("codecharge");
				}
			}			
		}
		if(returnarray == null) {
			returnarray = super.doSave(session, newjsonarray);
		}
		// The log call receives the bean class, the filtered rows, the prior record (null when
		// there is no U row), the save result, the field labels, and the strings codecharge, empty
		// and cccode.
		operationLogService.saveOperationLog(session, getBeanClass(), newjsonarray, returnobj,returnarray,
				getBeanFiledJson(), "codecharge", "", "cccode");  
		return returnarray;
	}

	/**
	 * Maps each bean field name to its display label for the operation log.
	 */
	private JSONObject getBeanFiledJson() {
		JSONObject beanJson=new JSONObject();
		beanJson.put("ph_key", "物理主键");
		beanJson.put("ccdeftype", "费用提取方式");
		beanJson.put("billno", "费用编码");
		beanJson.put("cccode", "费用编码");
		beanJson.put("cccname", "费用名称");
		beanJson.put("billmoduleid", "模块类别");
		beanJson.put("billstatus", "单据状态");
		beanJson.put("ccename", "费用英文名称");
		beanJson.put("ccarea", "面积基数"); 
		beanJson.put("cctstatus", "状态"); 
		beanJson.put("cctdefvalue", "缺省指标"); 
		beanJson.put("ccprecision", "价格精度"); 
		beanJson.put("cdtisunique", "唯一费用"); 
		beanJson.put("cciskp", "是否开票"); 
		beanJson.put("cciszk", "是否票减"); 
		beanJson.put("cctaxtype", "税率类型"); 
		beanJson.put("ccisdk", "是否可抵扣"); 
		beanJson.put("acctype", "收入分成类型");
		beanJson.put("ccisznj", "是否收取滞纳金"); 
		beanJson.put("cctype", "费用类型");
		beanJson.put("ccsetbilltype", "账单类型");
		beanJson.put("cocode", "经营主体"); 
		return beanJson;
	}

}
