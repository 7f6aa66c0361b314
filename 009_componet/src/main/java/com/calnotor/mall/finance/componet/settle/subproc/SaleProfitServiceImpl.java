/*
 * Reads ten settlement parameters from the JSON request through the inherited getParamWithCheck
 * and, once those calls return, answers with a success response carrying a fixed message.
 */
package com.calnotor.mall.finance.componet.settle.subproc;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.ocp.common.component.BasicComponent;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;

import java.util.Date;

/**
 * 联营分成子流程
 * @className SaleProfitServiceImpl
 */
public class SaleProfitServiceImpl extends BasicComponent {

	/**
	 * @param session
	 * @param jsonparam ： muid-主体业务编码;contno-合同;sbid-商户;settype-结算类型,结算类型为“R-实收，P-应付商户”时传商户号，为“T-应收，F-应付租金”结算时传门店;manatype-经营方式;billno-单据编号;billtype-单据类型;
     *                  person-操作人员;jsdate-结算日期;memo-备注;
	 * @return ServiceResponse
	 */
	public ServiceResponse submit(ServiceSession session, JSONObject jsonparam) throws Exception{
		    //校验参数
			getParamWithCheck(jsonparam, "muid", true, "");//主体编码
			// Nine keys are passed with true and only memo with false; the returned values are not
			// kept, so only the checking done by these calls matters here.
			getParamWithCheck(jsonparam, "contno", true, "");//合同号
			getParamWithCheck(jsonparam, "sbid", true, "");//商户编号
			getParamWithCheck(jsonparam, "settype", true, "");//结算类型
			getParamWithCheck(jsonparam, "manatype", true, "");//经营类型
			getParamWithCheck(jsonparam, "billno", true, "");//单据编号
			getParamWithCheck(jsonparam, "billtype", true, "");//单据类型
			getParamWithCheck(jsonparam, "person", true, "");//操作人员
			// jsdate is the only key given a Date (the current time) as its default instead of an
			// empty string.
			getParamWithCheck(jsonparam, "jsdate", true, new Date());//结算日期
			getParamWithCheck(jsonparam, "memo", false, "");//备注
		// The response text is the same for every request and does not depend on any parameter
		// value.
		return ServiceResponse.buildSuccess("测试");
	}
}
