/*
 * Checks a payment date for a market. vdate parses the vdate parameter as a yyyy-MM-dd date and
 * passes it with vmkt to the mapped statement check_checkPoscdkpm. It answers with returncode
 * ServiceResponse.SUCCESS once the statement completes without throwing, and destroys the storage
 * handle in a finally block.
 */
package com.calnotor.mall.work.componet.sale;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.work.service.sale.PaymentdateService;
import com.calnotor.ocp.common.component.BasicComponent;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.omd.storage.FMybatisTemplate;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

import org.mybatis.spring.SqlSessionTemplate;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

@Component(value = "mss.base.paymentdate")
public class PaymentDateServiceImpl extends BasicComponent implements PaymentdateService
{

	/**
	 * Shared by every call on this component. SimpleDateFormat keeps mutable parsing state and is
	 * not thread-safe, so each use clones it first.
	 */
	SimpleDateFormat sdfymd = new SimpleDateFormat("yyyy-MM-dd");

    public ServiceResponse vdate(ServiceSession session, JSONObject jsonparam) throws Exception
    {
        if (session == null)
        {
            return ServiceResponse.buildFailure(session, "50001");
        }
        if (StringUtils.isEmpty(jsonparam))
        {
            return ServiceResponse.buildFailure(session, "50003");
        }

        FMybatisTemplate storage = null;
        try
        {
            storage= (FMybatisTemplate) getStorageOperations();

            // 获取sqlsession实例
            SqlSessionTemplate sqlsession = storage.getSqlSessionTemplate();

            Map<String, Object> map = new HashMap<String, Object>();
            // A missing vdate throws NullPointerException at toString, and text that does not fit
            // yyyy-MM-dd throws ParseException. Either propagates before the statement runs.
            map.put("vdate", ((SimpleDateFormat) sdfymd.clone()).parse(jsonparam.get("vdate").toString()));
            map.put("vmkt", jsonparam.get("vmkt"));
            // The return value is ignored, so any rejection of the date must come from the
            // statement throwing.
            sqlsession.selectOne("check_checkPoscdkpm", map);
            JSONObject result = new JSONObject();
            result.put("returncode", ServiceResponse.SUCCESS);
            return ServiceResponse.buildSuccess(result);
        }
        finally
        {
            if(storage != null) storage.destroy();
        }
    }

}
