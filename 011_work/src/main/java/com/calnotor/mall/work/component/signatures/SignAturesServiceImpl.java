/*
 * Looks up one signature record for an enterprise, muid and manatype where signstatus is Y. It
 * prefers a record that also matches the bill type and otherwise accepts one with any bill type.
 */
package com.calnotor.mall.work.component.signatures;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.entity.filter.EntityFilterBaseComponet;
import com.calnotor.mall.entity.mallpub.SignaturesBean;
import com.calnotor.mall.work.service.signatures.SignAturesService;

import org.springframework.util.StringUtils;

public class SignAturesServiceImpl extends EntityFilterBaseComponet<SignaturesBean> implements SignAturesService {

    @Override
    public SignaturesBean getByMuidDzqz(long ent_id, String vmuid, String vmanatype, String vbilltype) throws Exception {
        JSONObject json = new JSONObject();
        json.put("ent_id",ent_id);
        json.put("muid",vmuid);
        json.put("manatype",vmanatype);
        json.put("billtype",vbilltype);
        json.put("signstatus","Y");
        SignaturesBean signatures = this.doSearchOne(json, SignaturesBean.class);
        // isEmpty is true for null, so if the first search yields nothing, the same filter is
        // retried without billtype. The bill type therefore only sets a preference and is not
        // required.
        if (StringUtils.isEmpty(signatures)) {
            json.remove("billtype");
            signatures = this.doSearchOne(json, SignaturesBean.class);
        }
        return signatures;
    }
}
