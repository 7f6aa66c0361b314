package com.calnotor.mall.work.componet.common;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.work.service.common.GenCodeService;
import com.calnotor.ocp.common.billservice.BillCommonServiceImpl;
import com.calnotor.ocp.common.component.BasicComponent;
import com.calnotor.ocp.common.component.GlobRuleSrv;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.util.SpringBeanFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 自动编码与单据序号生成: codes come from the numbering rules (mall.common.globrule), bill
 * numbers from the rule of the bill module, applied through the "bill.common" service.
 */
@Service
public class GenCodeServiceImpl extends BasicComponent implements GenCodeService {

	@Autowired
	GlobRuleSrv globRuleSrv;

	/**
	 * The next code of the rule "rule", under "parentcode" at "level" for a classed rule; the other
	 * members of jsonparam fill the rule's variables. Answers {"code": ...}.
	 */
	@Override
	public ServiceResponse getAutoCode(ServiceSession session, JSONObject jsonparam) throws Exception {
		if (session == null) {
			return ServiceResponse.buildFailure(session, "50001");
		}
		if (jsonparam == null || StringUtils.isEmpty(jsonparam.getString("rule"))) {
			return ServiceResponse.buildFailure(session, "10000", "{0} is NULL ", new Object[] { "rule" });
		}
		Map<String, Object> vars = new HashMap<String, Object>();
		for (Map.Entry<String, Object> e : jsonparam.entrySet()) {
			vars.put(e.getKey().toUpperCase(), e.getValue());
		}
		List<?> codes = globRuleSrv.doGenRuleCodeBatch(session.getEnt_id(), jsonparam.getString("rule"),
				jsonparam.getString("parentcode"), jsonparam.getString("level"), 1, vars);
		Map<String, Object> data = new HashMap<String, Object>();
		data.put("code", codes.get(0));
		return ServiceResponse.buildSuccess(data);
	}

	@Override
	public ServiceResponse getBillSeq(ServiceSession session, JSONObject jsonparam) throws Exception {
		if (session == null) {
			return ServiceResponse.buildFailure(session, "50001");
		}
		return getBillSeq(session.getEnt_id(), jsonparam);
	}

	/**
	 * A new bill number of the enterprise for the bill module "moduleid". Answers {"billno": ...}.
	 */
	@Override
	public ServiceResponse getBillSeq(long queryid, JSONObject jsonparam) throws Exception {
		if (jsonparam == null || StringUtils.isEmpty(jsonparam.getString("moduleid"))) {
			return ServiceResponse.buildFailure(null, "10000", "{0} is NULL ", new Object[] { "moduleid" });
		}
		String moduleid = jsonparam.getString("moduleid");
		BillCommonServiceImpl<?> billservice = SpringBeanFactory.getBean("bill.common", BillCommonServiceImpl.class);
		String ruleid = billservice.getBillNoRuleID(moduleid);
		Map<String, Object> data = new HashMap<String, Object>();
		data.put("billno", billservice.doApplyBillNo(queryid, ruleid, moduleid, null, null));
		return ServiceResponse.buildSuccess(data);
	}
}
