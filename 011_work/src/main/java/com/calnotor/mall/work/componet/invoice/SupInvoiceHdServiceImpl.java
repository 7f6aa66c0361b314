/*
 * Spring component registered as "mss.base.supinvoicehd" that runs the generic
 * BillCommonServiceImpl for SupInvoiceHdBean and adds one operation. That operation writes the
 * request's wldh value onto the head rows selected by the request's billno. It takes a storage
 * template per call and destroys it in finally.
 */
package com.calnotor.mall.work.componet.invoice;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.work.entity.invoice.SupInvoiceHdBean;
import com.calnotor.mall.work.service.invoice.SupInvoiceHdService;
import com.calnotor.ocp.common.billservice.BillCommonServiceImpl;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.omd.storage.FMybatisTemplate;

import java.util.HashMap;
import java.util.Map;

import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.data.mongodb.core.query.Update;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

@Component("mss.base.supinvoicehd")
public class SupInvoiceHdServiceImpl extends BillCommonServiceImpl<SupInvoiceHdBean> implements SupInvoiceHdService {


    /**
     * 更新物流单号
     *
     * @param session
     * @param jsonparam
     * @return
     */
    @Transactional(propagation = Propagation.REQUIRED)
    public ServiceResponse updateWldh(ServiceSession session, JSONObject jsonparam) throws Exception {
        // A null session gives 50001. A null or empty-string jsonparam gives 50003, while an empty
        // JSONObject passes and leads to a query on a null billno. The update's outcome is not
        // read, so flag "1" is returned whenever it finishes without throwing, even if no row
        // matched. Exceptions propagate after the template is destroyed.
        if (session == null) {
            return ServiceResponse.buildFailure(session, "50001");
        }
        if (StringUtils.isEmpty(jsonparam)) {
            return ServiceResponse.buildFailure(session, "50003");
        }
        FMybatisTemplate storage = null;
        try {
            storage = (FMybatisTemplate) getStorageOperations();
            Criteria criteria = Criteria.where("billno").is(jsonparam.get("billno"));
            Query query = new Query(criteria);
            Update upt = new Update();
            upt.set("wldh", jsonparam.get("wldh"));
            storage.update(query, upt, SupInvoiceHdBean.class);
            Map<String, Object> retmap = new HashMap<String, Object>();
            retmap.put("flag", "1");
            return ServiceResponse.buildSuccess(retmap);

        } finally {
            if (null != storage) {
                storage.destroy();
                storage = null;
            }
        }


    }


}
