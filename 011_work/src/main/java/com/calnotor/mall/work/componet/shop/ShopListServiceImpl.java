/*
 * Maintains shop records keyed by ent_id and spid and moves them through a status lifecycle:
 * spstatus holds the letter each action sets, and spflag turns from "N" to "Y" only inside
 * effectShop(ShopListBean), once status is "E" and the start date has been reached. Enable, audit
 * and afterInsert all end by calling effectShop, so a shop whose start date has already come
 * becomes effective at once, while later ones wait for the batch effectShop(session, param) run.
 * Area changes and audits also publish task messages through sendMQ. Area changes also push the
 * new areas into each contract that the search finds for the spid with status "Y" or "S".
 */
package com.calnotor.mall.work.componet.shop;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.entity.filter.EntityFilterBaseComponet;
import com.calnotor.mall.entity.mallpub.ContMainBean;
import com.calnotor.mall.entity.mallpub.ShopListBean;
import com.calnotor.mall.work.common.MallConstant;
import com.calnotor.mall.work.entity.contract.ContManaframeBean;
import com.calnotor.mall.work.service.contract.ContMainService;
import com.calnotor.mall.work.service.contract.DecContservice;
import com.calnotor.mall.work.service.mkt.MktManaframeService;
import com.calnotor.mall.work.service.shop.ShopListService;
import com.calnotor.mall.work.service.sys.OperErrorsService;
import com.calnotor.ocp.common.entity.AbstractEntityBean;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.trans.TransactionManager;
import com.calnotor.ocp.common.util.DataUtils;
import com.calnotor.ocp.common.util.UniqueID;
import com.calnotor.ocp.taskcore.service.TaskProducer;
import com.calnotor.omd.storage.FMybatisTemplate;

import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

/**
 * The base component is typed on the work-side ShopListBean, while the methods here load and save
 * the mallpub ShopListBean; these are two distinct classes sharing one simple name.
 */
public class ShopListServiceImpl extends EntityFilterBaseComponet<com.calnotor.mall.work.entity.shop.ShopListBean> implements ShopListService {

    /**
     * Used by chgArea to rewrite each affected contract's area from the changed shop.
     */
    @Autowired
    ContMainService contractSrv;

    /**
     * Receives one error row per shop that fails in the batch effect run.
     */
    @Autowired
    OperErrorsService operErrorSrv;

    /**
     * Supplies the frame class of a shop's region in beforeInsert.
     */
    @Autowired
    MktManaframeService mktmanaframeSrv;

    /**
     * Regenerates one contract's cycle lists per contract number in decShop.
     */
    @Autowired
    DecContservice deccontSrv;

    @Override
    public ShopListBean getByCode(long ent_id, String spid) throws Exception {
        // Filters on ent_id plus spid and returns whatever doSearchOne yields for that filter,
        // unchanged.
        JSONObject json = new JSONObject();
        json.put("ent_id", ent_id);
        json.put("spid", spid);
        ShopListBean shop = doSearchOne(json, ShopListBean.class);
        return shop;
    }

    @Override
    public void uptSpStatus(long ent_id, String vspid, String newstatus) throws Exception {
        ShopListBean sp = this.getByCode(ent_id, vspid);
        //修改状态
        sp.setSpstatus(newstatus);
        // Writes only the spstatus column and leaves spflag untouched, so this status change does
        // not by itself effect or un-effect the shop.
        this.updateBeanKeys(sp, "spstatus");

    }

    protected AbstractEntityBean beforeInsert(AbstractEntityBean bean) throws Exception {

        ShopListBean shop = (ShopListBean) bean;
        // A spid the caller supplied is kept; only an empty one is replaced by a code from the
        // "shop" numbering rule.
        if (StringUtils.isEmpty(shop.getSpid())) {
            String spid = this.genRuleCode(shop, "shop", null, null);
            shop.setSpid(spid);
        }

        int mmfclass = mktmanaframeSrv.getManaframeByCode(shop.getEnt_id(), shop.getRegion()).getMmclass();
        // The shop sits one level below its region's frame node: a region with mmclass 2 gives
        // spclass 3.
        shop.setSpclass(mmfclass + 1);
        return shop;
    }

    protected void afterInsert(AbstractEntityBean bean) throws Exception {
        ShopListBean shop = (ShopListBean) bean;

        // A newly inserted shop is effected straight away if it already qualifies, for example
        // status "E", flag "N" and a start date of yesterday.
        this.effectShop(shop);

    }

    @Override
    public void insShop(ShopListBean shop) throws Exception {
        // Every system field is set here, overriding any value the caller put in ph_key, the
        // timestamps, spflag, spcfhb or spstatus, and the bean is then inserted through the
        // storage operations directly.
        shop.setPh_key(UniqueID.getUniqueID());
        shop.setPh_timestamp(new Date());
        shop.setInputdate(new Date());
        shop.setSpflag("N");
        shop.setSpcfhb(MallConstant.SPCFHB.NORMAL);
        shop.setSpstatus("E");
        this.getStorageOperations().insert(shop);
    }

    @Override
    public void effectShop(ShopListBean shop) throws Exception {
        // All three conditions must hold: a start date one day ahead, or a flag already "Y",
        // leaves the shop and storage untouched, so a repeated call writes nothing.
        if (shop.getSpstartdate().compareTo(new Date()) <= 0 && "N".equals(shop.getSpflag()) && "E".equals(shop.getSpstatus())) {
            shop.setSpflag("Y");
            shop.setPh_timestamp(new Date());
            this.updateBean(shop, null);
        }
    }

    public ServiceResponse effectShop(ServiceSession session, JSONObject jsonparam) throws Exception {

        String srvtype = "effectShop";
        String srvname = "商铺生效";
        String msg = "";
        Date date = this.getParamWithCheck(jsonparam, "date", true, new Date());
        // A requested date later than now is pulled back to now, so a request for tomorrow still
        // effects only shops whose start date has already passed.
        if (date.compareTo(new Date()) > 0) {
            date = new Date();
        }

        // The date is removed because the rest of jsonparam becomes the search filter, and any
        // other keys from the caller stay in it as extra filters.
        jsonparam.remove("date");
        if (!StringUtils.isEmpty(jsonparam.get("spid"))) {
            jsonparam.put("spid", jsonparam.get("spid"));
        }
        jsonparam.put("ent_id", session.getEnt_id());
        jsonparam.put("spflag", "N");
        jsonparam.put("spstatus", "E");
        // Limits the search to this enterprise's shops with flag "N", status "E" and a start date
        // on or before the chosen date.
        jsonparam.put("spstartdate", DataUtils.newJSONObject("<=", date));

        //查询审核通过待生效的状态为启用的商铺
        StringBuffer total = new StringBuffer();
        List<ShopListBean> list = doSearch(jsonparam, ShopListBean.class, total);
        msg += "应处理总条数：" + list.size();
        int i = 0;
        //批量生效
        for (ShopListBean shop : list) {
            Date sdate = new Date();
            // Each shop gets its own transaction, so one failure rolls back only that shop and the
            // loop moves on to the next.
            TransactionStatus trans = TransactionManager.newTransaction();
            JSONObject key = new JSONObject();
            key.put("ent_id", shop.getEnt_id());
            key.put("spid", shop.getSpid());
            try {
                this.effectShop(shop);
                TransactionManager.commit(trans);
                i++;
            } catch (Exception e) {
                TransactionManager.rollback(trans);
                // The failing shop's ent_id and spid go into the log as JSON, along with the start
                // and end times of its attempt.
                operErrorSrv.insLog(session.getEnt_id(), srvtype, srvname, sdate, new Date(), ""
                        , e.getMessage(), key.toJSONString());
            }
        }
        // i counts only committed shops: 5 found with 1 failure gives the total 5 and the success
        // count 4 in msg.
        msg += ",已成功处理" + i + "条";
        JSONObject json = new JSONObject();
        json.put("msg", msg);
        return ServiceResponse.buildSuccess(json);
    }

    @Override
    public ServiceResponse enableShop(ServiceSession session, JSONObject jsonparam) throws Exception {
        String spid;
        spid = this.getParamWithCheck(jsonparam, "spid", true, "");
        ShopListBean sp = this.getByCode(session.getEnt_id(), spid);
        sp.setSpstatus("E");
        sp.setSpflag("N");
        // The reset to "E" and "N" is saved first; effectShop then saves a second time only if the
        // start date has passed, turning the flag to "Y".
        this.updateBean(sp, null);
        this.effectShop(sp);
        return ServiceResponse.buildSuccess("商铺启用成功");
    }

    @Override
    public ServiceResponse suspendShop(ServiceSession session, JSONObject jsonparam) throws Exception {
        String spid;
        spid = this.getParamWithCheck(jsonparam, "spid", true, "");
        ShopListBean sp = this.getByCode(session.getEnt_id(), spid);
        // Suspension sets "Z" and clears the flag without calling effectShop, so the flag stays
        // "N" until the shop is enabled or audited again.
        sp.setSpstatus("Z");
        sp.setSpflag("N");
        this.updateBean(sp, null);
        return ServiceResponse.buildSuccess("商铺停用成功");
    }

    @Override
    public void cancelShop(ShopListBean shop) throws Exception {
        // Stores flag "N" and status "C", which effectShop's status check then excludes from any
        // later effecting.
        shop.setSpflag("N");
        shop.setSpstatus("C");
        shop.setPh_timestamp(new Date());
        this.updateBean(shop, null);
    }

    @Override
    public ServiceResponse cancelShop(ServiceSession session, JSONObject jsonparam) throws Exception {
        String spid;
        String cancelReason;
        spid = this.getParamWithCheck(jsonparam, "spid", true, "");
        cancelReason = getParamWithCheck(jsonparam, "cancelReason", true, "");
        ShopListBean sp = this.getByCode(session.getEnt_id(), spid);
        sp.setCancelermemo(cancelReason);
        sp.setCanceler(session.getUser_code());
        // canceler_name is the user code in brackets followed by the user name: code u1 with name
        // ops gives "[u1]ops".
        sp.setCanceler_name("[" + session.getUser_code() + "]" + session.getUser_name());
        sp.setCanceldate(new Date());
        this.cancelShop(sp);
        return ServiceResponse.buildSuccess("商铺作废成功");
    }


    @Override
    public void chgArea(ShopListBean shop, double spbuildarea, double splettarea, double poolrate, double poolcoeffi) throws Exception {
        //调整面积
        shop.setSpbuildarea(spbuildarea);
        shop.setSplettarea(splettarea);
        shop.setPoolcoeffi(poolcoeffi);
        shop.setPoolrate(poolrate);
        shop.setPh_timestamp(new Date());
        // The shop is saved first, and the same updated bean is then handed to each contract
        // update below.
        this.updateBean(shop, null);
        //发送商铺生命周期消息
        sendMQ(shop.getEnt_id(), "SHOPLIFTCYCLE", shop.getSpid());
        //处理所有关联合同面积
        JSONObject json = new JSONObject();
        json.put("ent_id", shop.getEnt_id());
        // Filters contracts through the frame's spid and keeps only contract status "Y" or "S" by
        // means of an "in" clause.
        json.put("contmanaframe:spid", shop.getSpid());
        JSONObject contstatus = new JSONObject();
        JSONArray status = new JSONArray();
        status.add("Y");
        status.add("S");
        contstatus.put("in", status);
        json.put("contstatus", contstatus);
        StringBuffer total = new StringBuffer();
        List<ContMainBean> list = doSearch(json, ContMainBean.class, total);
        for (ContMainBean contract : list) {
            contractSrv.uptContArea(contract.getEnt_id(), contract.getContno(), shop);
            // Each updated contract is announced on DECCONT, and sendMQ puts the contract number
            // under "contno" instead of "spid".
            sendMQ(shop.getEnt_id(), "DECCONT", contract.getContno());
        }
    }


    @Override
    public void sendMQ(long ent_id, String topic, String spid) {
        try {
            JSONObject data = new JSONObject();
            data.put("ent_id", ent_id);
            // The third argument carries a contract number for DECCONT and a shop code for every
            // other topic, so the payload key follows the topic.
            data.put("DECCONT".equals(topic) ? "contno" : "spid", spid);
            // The key appends the current milliseconds to the code: "S01" at 123 ms gives
            // "S01123", so repeated sends for one code get different keys.
            String keyvalue = spid + System.currentTimeMillis();
            // 发送到消息队列
            TaskProducer.produce(ent_id, topic, topic, keyvalue, data);
        } catch (Exception e) {
            // Publishing errors are printed and swallowed, so callers such as chgArea and
            // billaudit carry on and keep their saved changes.
            e.printStackTrace();
        }
    }

    /**
     * Joins the caller's transaction if one exists, otherwise starts one, so the audit update and
     * any effect write commit together.
     */
    @Transactional(propagation = Propagation.REQUIRED)
    public ServiceResponse billaudit(ServiceSession session, JSONObject jsonparam) throws Exception {
        String spid = getParamWithCheck(jsonparam, "spid", true, "");
        ShopListBean shop = getByCode(session.getEnt_id(), spid);
        shop.setSpstatus("E");
        shop.setPh_timestamp(new Date());
        shop.setAuditor(session.getUser_code());
        shop.setAuditor_name("[" + session.getUser_code() + "]" + session.getUser_name());
        shop.setAuditdate(new Date());
        // The audit stores status "E" with the auditor fields before effecting, so effectShop sees
        // the new status and can flip the flag in the same call.
        this.updateBean(shop, null);
        //商铺生效
        this.effectShop(shop);
        //商铺审核后刷新项目树
        sendMQ(shop.getEnt_id(), "REFRESHMANAFRAME", shop.getSpid());
        //设置商铺生命周期
        sendMQ(shop.getEnt_id(), "SHOPLIFTCYCLE", shop.getSpid());
        JSONObject json = new JSONObject();
        json.put("msg", "[" + spid + "] 商铺审核成功!");
        return ServiceResponse.buildSuccess(json);
    }

    /**
     * 重新计租: regenerates the cycle lists of every contract whose frame holds the shop.
     */
    @Override
    public void decShop(FMybatisTemplate storage, ShopListBean shop) throws Exception {
        // A null shop or an empty spid makes this a no-op.
        if (shop == null || StringUtils.isEmpty(shop.getSpid())) {
            return;
        }
        // Frame rows are matched on spid alone, through the storage the caller passes in.
        Query query = new Query(Criteria.where("spid").is(shop.getSpid()));
        // The LinkedHashSet keeps each contract number once, in first-seen order, so a contract
        // with several frame rows for the shop is recalculated only once.
        Set<String> contnos = new LinkedHashSet<String>();
        for (ContManaframeBean contmf : storage.select(query, ContManaframeBean.class)) {
            contnos.add(contmf.getContno());
        }
        for (String contno : contnos) {
            deccontSrv.decCont(contno);
        }
    }
}
