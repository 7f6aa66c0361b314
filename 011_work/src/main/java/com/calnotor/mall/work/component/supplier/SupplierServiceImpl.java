/*
 * Serves the formal supplier record (SupplierBaseBean) and its related link-man and qualification
 * rows, looked up by enterprise plus sbid or ph_key. Status changes go through updateBeanKeys,
 * naming only the changed field. beforeMasterSave fills in sbid when the incoming JSON lacks one.
 * eliminateSup with a session first requires sbstatus Y and no contract found by contEventService
 * for the current date, and only then sets sbstatus to D.
 */
package com.calnotor.mall.work.component.supplier;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.entity.filter.EntityFilterMSComponet;
import com.calnotor.mall.entity.mallpub.ContMainBean;
import com.calnotor.mall.entity.mallpub.SupLinkManBean;
import com.calnotor.mall.entity.mallpub.SupplierBaseBean;
import com.calnotor.mall.entity.mallpub.SupplierQcBean;
import com.calnotor.mall.work.service.contract.ContEventService;
import com.calnotor.mall.work.service.supplier.SupplierService;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.exception.ServiceException;
import com.calnotor.ocp.common.language.MessageUtils;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;

public class SupplierServiceImpl extends EntityFilterMSComponet<SupplierBaseBean> implements SupplierService {

    /**
     * Used by checkVaildCont to search contracts by the supplier's sbid against the current date.
     */
    @Autowired
    ContEventService contEventService;

    @Override
    public SupplierBaseBean getByCode(long ent_id, String sbid) throws Exception {
        JSONObject json = new JSONObject();
        json.put("ent_id",ent_id);
        json.put("sbid",sbid);
        SupplierBaseBean sup = this.doSearchOne(json, SupplierBaseBean.class);
        return sup;
    }

    //返回可用联系人
    @Override
    public List<SupLinkManBean> getBySbid(long ent_id, String sbid) throws Exception {
        JSONObject json = new JSONObject();
        json.put("ent_id",ent_id);
        json.put("sbid",sbid);
        // Only link-man rows flagged issend Y match the search.
        json.put("issend","Y");
        StringBuffer total = new StringBuffer();
        List<SupLinkManBean> supLinks  = this.doSearch(json, SupLinkManBean.class, total);
        return supLinks;
    }
    /**
     * Loads the record by code and writes back only sbstatus; any string passed as newstatus is
     * stored as given.
     */
    @Override
    public void uptSupStatus(long ent_id,String vsbid,String newstatus)throws Exception {
        SupplierBaseBean sup = this.getByCode(ent_id,vsbid);
        sup.setSbstatus(newstatus);
        this.updateBeanKeys(sup,"sbstatus");
    }

    /**
     * Runs only when sbid is null or an empty string. The JSON is converted to a bean so
     * genRuleCode can build a code for it under rule key sup, and the code is put back into the
     * same JSON object, which is then returned.
     */
    public JSONObject beforeMasterSave(JSONObject json) throws Exception {
        if (StringUtils.isEmpty(json.get("sbid"))) {
            SupplierBaseBean sup = JSONObject.toJavaObject(json, SupplierBaseBean.class);
            String sbid = genRuleCode(sup,"sup",null,null);
            json.put("sbid",sbid);
        }
        return json;
    }

    @Override
    public SupplierQcBean getQcByPhkey(long ent_id, String ph_key) throws Exception {
        JSONObject json = new JSONObject();
        json.put("ent_id",ent_id);
        json.put("ph_key",ph_key);
        SupplierQcBean supqc = this.doSearchOne(json, SupplierQcBean.class);
        return supqc;
    }

    @Override
    public ServiceResponse updateSqurl(ServiceSession session, JSONObject jsonparam) throws Exception {
        String ph_key = getParamWithCheck(jsonparam, "ph_key",true,"");
        String squrl = getParamWithCheck(jsonparam, "squrl",true,"");
        SupplierQcBean supqc = this.getQcByPhkey(session.getEnt_id(),ph_key);
        supqc.setSqurl(squrl);
        supqc.setSqstatus("N");
        this.updateBeanKeys(supqc,"squrl,sqstatus");
        JSONObject json = new JSONObject();
        json.put("msg","附件上传成功!");
        return ServiceResponse.buildSuccess(json);
    }

    @Override
    public ServiceResponse eliminateSup(ServiceSession session, JSONObject jsonparam) throws Exception {
        String sbid = getParamWithCheck(jsonparam, "sbid",true,"");
        SupplierBaseBean supplierBase = this.getByCode(session.getEnt_id(),sbid);
        // Only a sbstatus of exactly Y allows elimination. Any other value, including null, raises
        // error 50000 with a localized message that carries the sbid.
        if(!"Y".equals(supplierBase.getSbstatus())){
            throw new ServiceException("50000", MessageUtils.getString("mall.work.supplierbase.sbstatusisincorrect",new String[]{sbid}));
        }
        //校验是否存在有效合同
        this.checkVaildCont(supplierBase.getEnt_id(), supplierBase.getSbid());

        // Reached only after the status and contract checks pass. The bean overload sets D without
        // checks of its own, so callers that use it directly skip both checks.
        this.eliminateSup(supplierBase);
        return ServiceResponse.buildSuccess("商户淘汰成功");
    }

    @Override
    public void eliminateSup(SupplierBaseBean supplierBase) throws Exception {
        supplierBase.setSbstatus("D");//淘汰
        this.updateBeanKeys(supplierBase,"sbstatus");
    }

    /**
     * Passes the current time to searchContByFieldEdate and matches contracts on the sbid field.
     * Any non-empty result blocks elimination with error 50000.
     */
    public void checkVaildCont(long ent_id, String sbid) throws Exception {
        List<ContMainBean> list = contEventService.searchContByFieldEdate(ent_id,"sbid",sbid,new Date());
        if (!StringUtils.isEmpty(list) && list.size() > 0) {
            throw new ServiceException("50000", "商户存在有效合同");
        }
    }
}
