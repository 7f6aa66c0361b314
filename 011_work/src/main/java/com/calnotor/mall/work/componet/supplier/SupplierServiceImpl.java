/*
 * Handles supplier master records keyed by ent_id and sbid, together with their contacts and
 * qualification records. Lookups build an ent_id-plus-key filter and take the matching rows, and
 * status changes load the record, set one field and save it. beforeMasterSave fills in a generated
 * sbid before a master save. Audit sets sbstatus "Y" and fails on an unknown sbid, while an
 * attachment upload stores the qualification's URL and sets its sqstatus back to "N".
 */
package com.calnotor.mall.work.componet.supplier;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.entity.mallpub.SupLinkManBean;
import com.calnotor.mall.entity.mallpub.SupplierBaseBean;
import com.calnotor.mall.entity.mallpub.SupplierQcBean;
import com.calnotor.mall.work.service.supplier.SupplierService;
import com.calnotor.ocp.common.component.MasterSlaveComponent;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;

import java.util.Date;
import java.util.List;

import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

/**
 * 
 * @ClassName: SupplierServiceImpl
 * @Description: 商户基本信息服务实现类
 */
public class SupplierServiceImpl extends MasterSlaveComponent<SupplierBaseBean> implements SupplierService {

    @Override
    public SupplierBaseBean getByCode(long ent_id,String sbid) throws Exception {
        JSONObject json = new JSONObject();
        json.put("ent_id", ent_id);
        json.put("sbid", sbid);
        SupplierBaseBean sup = doSearchOne(json, SupplierBaseBean.class);
        return sup;
    }

    @Override
    public List<SupLinkManBean> getBySbid(long ent_id, String sbid) throws Exception {
        JSONObject json = new JSONObject();
        json.put("ent_id", ent_id);
        json.put("sbid", sbid);
        // only the contacts flagged to receive mail
        json.put("issend", "Y");
        return doSearch(json, SupLinkManBean.class, new StringBuffer());
    }

    @Override
    public void uptSupStatus(long ent_id,String vsbid, String newstatus) throws Exception {
        SupplierBaseBean sup = this.getByCode(ent_id,vsbid);
        //修改状态
        sup.setSbstatus(newstatus);
        // Only sbstatus is written; the other fields of the loaded record stay as they are stored.
        this.updateBeanKeys(sup, "sbstatus");

    }

    public JSONObject beforeMasterSave(JSONObject json) throws Exception{
        // An sbid already in the payload is kept; only an empty one gets a code from the "sup"
        // rule.
        if (StringUtils.isEmpty(json.get("sbid"))) {
            // The payload is converted to a bean only to feed genRuleCode; the generated code goes
            // back into the same json object, which is then returned.
            SupplierBaseBean sup = JSONObject.toJavaObject(json, SupplierBaseBean.class);
            String sbid = this.genRuleCode(sup, "sup", null, null);
            json.put("sbid", sbid);
        }
        return json;
    }

    /**
     * Joins a running transaction or starts a new one, so the status update commits with the
     * caller's work.
     */
    @Transactional(propagation = Propagation.REQUIRED)
    public ServiceResponse billaudit(ServiceSession session, JSONObject jsonparam) throws Exception {
        String sbid = getParamWithCheck(jsonparam, "sbid", true, "");
        SupplierBaseBean sup = getByCode(session.getEnt_id(),sbid);
        // An unknown sbid raises an exception with the sbid in its message before anything is
        // written.
        if (sup == null) {
            throw new Exception("["+sbid+"] 商户不存在!");
        }
        sup.setSbstatus("Y");
        sup.setPh_timestamp(new Date());
        this.updateBean(sup, null);
        JSONObject json = new JSONObject();
        json.put("msg", "["+sbid+"] 商户审核成功!");
        return ServiceResponse.buildSuccess(json);
    }

    @Override
    public SupplierQcBean getQcByPhkey(long ent_id,String ph_key) throws Exception {
        JSONObject json = new JSONObject();
        json.put("ent_id", ent_id);
        json.put("ph_key", ph_key);
        SupplierQcBean supqc = doSearchOne(json, SupplierQcBean.class);
        return supqc;
    }

    @Override
    public ServiceResponse updateSqurl(ServiceSession session, JSONObject jsonparam) throws Exception {
        String ph_key = getParamWithCheck(jsonparam, "ph_key", true, "");
        String squrl = getParamWithCheck(jsonparam, "squrl", true, "");
        SupplierQcBean supqc = getQcByPhkey(session.getEnt_id(),ph_key);
        supqc.setSqurl(squrl);
        supqc.setSqstatus("N");
        // The comma-separated key list limits the write to squrl and sqstatus, and every upload
        // sets sqstatus to "N", including a re-upload on a record already at "C".
        updateBeanKeys(supqc,"squrl,sqstatus");
        JSONObject json = new JSONObject();
        json.put("msg", "附件上传成功!");
        return ServiceResponse.buildSuccess(json);
    }
}
