/*
 * Handles meter-reading bills: it lists and fetches bill heads with their detail rows, saves a
 * bill by inserting a new head or updating an existing one, deletes a bill, and computes a meter's
 * usage for a reading. Heads are stored in dbusrpub.emccbhead and details in dbusrpub.emccbdet,
 * linked by billno. On save, emccbSave checks the request, looks up the bill type through
 * getBilltype and applies for a new bill number when none is given. It then writes the head and
 * hands the detail array to operEmccbdet. operEmccbdet and countCuruse share one lookup chain,
 * meter to contract, and the same usage formulas, so a change to one calculation should be
 * mirrored in the other. A bill can be modified or deleted only while its head has billstatus "N".
 */
package com.calnotor.mall.cust.component.example;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.cust.bean.example.EmccbHeadBean;
import com.calnotor.mall.cust.service.example.EmcCbHeadService;
import com.calnotor.ocp.common.billservice.BillCommonServiceImpl;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.exception.ServiceException;
import com.calnotor.ocp.common.util.SpringBeanFactory;
import com.calnotor.ocp.common.util.UniqueID;
import com.calnotor.omd.storage.FMybatisTemplate;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.data.mongodb.core.query.Update;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

/**
 * @Description:抄表单处理
 */
@Component("mss.cust.emccbhead")
public class EmcCbHeadServiceImpl extends BillCommonServiceImpl<EmccbHeadBean> implements EmcCbHeadService {

    /**
     * Builds the filter map only from parameters that are present and non-empty, so list filters
     * with zero elements are skipped. A null jsonparam runs the list query with no filters at all.
     */
    @Override
    public ServiceResponse search(ServiceSession session, JSONObject jsonparam) {
        JSONObject json = new JSONObject();
        FMybatisTemplate storage = getStorageOperations(FMybatisTemplate.class);
        Map<String, Object> map = new HashMap<>();
        if (!StringUtils.isEmpty(jsonparam)) {
            // StringUtils.isEmpty treats both null and "" as empty, so a missing key and an empty
            // string both leave this filter out.
            if (!StringUtils.isEmpty(jsonparam.get("statuslist"))) {
                JSONArray statuslist = jsonparam.getJSONArray("statuslist");
                if (statuslist.size() > 0) {
                    map.put("statuslist", statuslist);
                }
            }
            if (!StringUtils.isEmpty(jsonparam.get("mttypecodelist"))) {
                JSONArray mttypecodelist = jsonparam.getJSONArray("mttypecodelist");
                if (mttypecodelist.size() > 0) {
                    map.put("mttypecodelist", mttypecodelist);
                }
            }
            if (!StringUtils.isEmpty(jsonparam.get("cbdate"))) {
                map.put("cbdate", jsonparam.getString("cbdate"));
            }
            if (!StringUtils.isEmpty(jsonparam.get("condition"))) {
                map.put("condition", jsonparam.getString("condition"));
            }
            if (!StringUtils.isEmpty(jsonparam.get("billsource"))) {
                map.put("billsource", jsonparam.getString("billsource"));
            }
        }
        // The whole result list is returned under the key "emccbhead", with no paging applied
        // here.
        List<Map<String, Object>> list = storage.getSqlSessionTemplate().selectList("tss.work.select_emccbheadlist", map);
        json.put("emccbhead", list);
        return ServiceResponse.buildSuccess(json);
    }

    /**
     * Returns the first head row for billno with its detail rows attached. If no head is found,
     * "emccbhead" is null in the response and no detail query runs.
     */
    @Override
    public ServiceResponse get(ServiceSession session, JSONObject jsonparam) {
        if (jsonparam == null) {
            throw new ServiceException("50000", "参数为空！");
        }
        if (StringUtils.isEmpty(jsonparam.get("billno"))) {
            throw new ServiceException("50000", "单据号不能为空！");
        }
        JSONObject json = new JSONObject();
        FMybatisTemplate storage = getStorageOperations(FMybatisTemplate.class);
        Map<String, Object> map = new HashMap<>();
        map.put("billno", jsonparam.getString("billno"));
        List<Map<String, Object>> list = storage.getSqlSessionTemplate().selectList("tss.work.select_emccbhead", map);
        Map<String, Object> head = null;
        if (list.size() > 0) {
            head = list.get(0);
            // Reuses the same map holding only billno, so the detail query is keyed on the bill
            // number alone.
            List<Map<String, Object>> emccbdet = storage.getSqlSessionTemplate().selectList("tss.work.select_emccbdet", map);
            // The "emccbdet" key is added only when at least one detail exists, so callers must
            // handle its absence.
            if (emccbdet.size() > 0) {
                head.put("emccbdet", emccbdet);
            }
        }
        json.put("emccbhead", head);
        return ServiceResponse.buildSuccess(json);
    }

    /**
     * Creates a bill when billno is absent and modifies it otherwise. Every field checked below is
     * required on both paths, and the dates must be in yyyy-MM-dd form or parsing throws.
     */
    @Override
    public ServiceResponse emccbSave(ServiceSession session, JSONObject jsonparam) throws Exception {
        if (jsonparam == null) {
            throw new ServiceException("50000", "参数为空！");
        }
        if (StringUtils.isEmpty(jsonparam.get("modecode"))) {
            throw new ServiceException("50000", "模块号不能为空！");
        }
        if (StringUtils.isEmpty(jsonparam.get("user_code"))) {
            throw new ServiceException("50000", "用户编码不能为空！");
        }
        if (StringUtils.isEmpty(jsonparam.get("user_name"))) {
            throw new ServiceException("50000", "用户名称不能为空！");
        }
        if (StringUtils.isEmpty(jsonparam.get("muid"))) {
            throw new ServiceException("50000", "门店内码不能为空！");
        }
        if (StringUtils.isEmpty(jsonparam.get("mucode"))) {
            throw new ServiceException("50000", "门店编码不能为空！");
        }
        if (StringUtils.isEmpty(jsonparam.get("muname"))) {
            throw new ServiceException("50000", "门店名称不能为空！");
        }
        if (StringUtils.isEmpty(jsonparam.get("mttypeid"))) {
            throw new ServiceException("50000", "仪表种类ID不能为空！");
        }
        if (StringUtils.isEmpty(jsonparam.get("mtname"))) {
            throw new ServiceException("50000", "仪表种类名称不能为空！");
        }
        if (StringUtils.isEmpty(jsonparam.get("cbdate"))) {
            throw new ServiceException("50000", "抄表日期不能为空！");
        }
        if (StringUtils.isEmpty(jsonparam.get("accdate"))) {
            throw new ServiceException("50000", "记账日期不能为空！");
        }
        // SimpleDateFormat is lenient by default, so out-of-range day or month values roll over
        // instead of failing.
        SimpleDateFormat simdate = new SimpleDateFormat("yyyy-MM-dd");
        Date cbdate = simdate.parse(jsonparam.getString("cbdate"));
        Date accdate = simdate.parse(jsonparam.getString("accdate"));
        String user_code = jsonparam.getString("user_code");
        String user_name = jsonparam.getString("user_name");
        String billno = "";
        String billmoduleid = jsonparam.getString("modecode");
        // getBilltype returns "" when no bill type row matches modecode, and that empty value is
        // then stored as billtype on a new head.
        String billtype = getBilltype(billmoduleid);
        Date datetime = new Date();
        // The one timestamp is put into jsonparam so operEmccbdet can stamp every detail row with
        // the same ph_timestamp as the head's inputdate.
        jsonparam.put("datetime", datetime);
        String newbillno = "";
        JSONObject json = new JSONObject();
        // Whether billno is present decides the path. For a new bill the number is obtained from
        // the bill.common bean before any row is written.
        if (!StringUtils.isEmpty(jsonparam.get("billno"))) {
            billno = jsonparam.getString("billno");
        } else {
            //获取最新的单据号
            newbillno = SpringBeanFactory.getBean("bill.common", BillCommonServiceImpl.class).doApplyBillNo(
                    session.getEnt_id(), "billno", billmoduleid, null, null);
        }
        FMybatisTemplate storage = this.getStorageOperations(FMybatisTemplate.class);
        try {
            //若为新增，则插入主表记录
            if (StringUtils.isEmpty(billno)) {
                json.put("billno", newbillno);
                Map<String, Object> emccbhead = new HashMap<>();
                emccbhead.put("billno", newbillno);
                emccbhead.put("billtype", billtype);
                // billsgno is set to the same value as billno.
                emccbhead.put("billsgno", newbillno);
                emccbhead.put("billmoduleid", billmoduleid);
                // New bills start unapproved ("N"), the only status under which the update path
                // and emccbDel proceed.
                emccbhead.put("billstatus", "N");
                emccbhead.put("billflag", "N");
                emccbhead.put("inputdate", datetime);
                emccbhead.put("inputer", user_code);
                // Display names take the form "[code]name": user_code "U01" with user_name "Clerk"
                // gives "[U01]Clerk".
                emccbhead.put("inputer_name", "[" + user_code + "]" + user_name);
                emccbhead.put("lastmodby", user_code);
                emccbhead.put("lastmodby_name","["+ user_code + "]" +user_name);
                emccbhead.put("ph_key", UniqueID.getUniqueID());
                emccbhead.put("ph_timestamp", datetime);
                emccbhead.put("ent_id", session.getEnt_id());
                // Bills created here always get billsource "01", a value the search filter can
                // match on.
                emccbhead.put("billsource", "01");
                emccbhead.put("muid", jsonparam.getString("muid"));
                emccbhead.put("muid_name", "[" + jsonparam.getString("mucode") + "]" + jsonparam.getString("muname"));
                emccbhead.put("mttypeid", jsonparam.getString("mttypeid"));
                emccbhead.put("cbdate", cbdate);
                emccbhead.put("accdate", accdate);
                emccbhead.put("cber", user_name);
                // The bracketed prefix of mtname is the meter type id, not a code.
                emccbhead.put("mtname", "[" + jsonparam.getString("mttypeid") + "]" + jsonparam.getString("mtname"));
                storage.insert(emccbhead, "dbusrpub.emccbhead");
                // Details are built and inserted only after the head insert succeeds.
                operEmccbdet(storage, session, jsonparam, newbillno);
            } else {//若为修改，则先更新主表记录，然后删除原有明细记录，插入最新的明细记录
                // One billno query drives the status check, the head update and the detail delete.
                Criteria criteria = Criteria.where("billno").is(billno);
                Query query = new Query(criteria);
                List<Map<String, Object>> emccbheadlist = storage.select(query, "dbusrpub.emccbhead");
                // The status check applies only when a head row is found. String.valueOf turns a
                // null billstatus into "null", which also counts as not "N" and is rejected.
                if (emccbheadlist.size() > 0 && !"N".equals(String.valueOf(emccbheadlist.get(0).get("billstatus")))) {
                    throw new ServiceException("50000", "单据不是未审核状态，不允许修改！");
                }
                // Only the fields set below change. billtype, billmoduleid, billstatus and the
                // inputer fields are left as first saved.
                Update uptdate = new Update();
                uptdate.set("lastmodby", user_code);
                uptdate.set("lastmodby_name", "[" + user_code + "]" + user_name);
                uptdate.set("muid", jsonparam.getString("muid"));
                uptdate.set("muid_name", "[" + jsonparam.getString("mucode") + "]" + jsonparam.getString("muname"));
                uptdate.set("mttypeid", jsonparam.getString("mttypeid"));
                uptdate.set("cbdate", cbdate);
                uptdate.set("accdate", accdate);
                uptdate.set("cber", user_name);
                uptdate.set("mtname", "[" + jsonparam.getString("mttypeid") + "]" + jsonparam.getString("mtname"));
                storage.update(query, uptdate, "dbusrpub.emccbhead");
                // All existing details are removed and rebuilt from the request, so browno is
                // renumbered from 1 in request order.
                storage.delete(query, "dbusrpub.emccbdet");
                operEmccbdet(storage, session, jsonparam, billno);
                json.put("billno", billno);
            }
        } finally {
            if (storage != null) {
                storage.destroy();
            }
        }
        return ServiceResponse.buildSuccess(json);
    }

    /**
     * Deletes the head and all detail rows for billno. The response flag "1" signals completion.
     */
    @Override
    public ServiceResponse emccbDel(ServiceSession session, JSONObject jsonparam) {
        if (jsonparam == null) {
            throw new ServiceException("50000", "参数为空！");
        }
        if (StringUtils.isEmpty(jsonparam.get("billno"))) {
            throw new ServiceException("50000", "单据编码不能为空！");
        }
        JSONObject json = new JSONObject();
        String billno = jsonparam.getString("billno");
        Criteria criteria = Criteria.where("billno").is(billno);
        Query query = new Query(criteria);
        FMybatisTemplate storage = this.getStorageOperations(FMybatisTemplate.class);
        try {
        List<Map<String, Object>> emccbhead = storage.select(query, "dbusrpub.emccbhead");
        if (emccbhead.size() > 0) {
            // A head that exists must have a non-null billstatus equal to "N" to be deleted.
            String billstatus = emccbhead.get(0).get("billstatus").toString();
            if (!"N".equals(billstatus)) {
                throw new ServiceException("50000", "单据不是未审核状态，不允许删除！");
            }
        }
        // Both deletes run even when no head was found, so any detail rows under that billno are
        // still removed.
        storage.delete(query, "dbusrpub.emccbhead");
        storage.delete(query, "dbusrpub.emccbdet");
        json.put("flag", "1");
        return ServiceResponse.buildSuccess(json);
        } finally {
            storage.destroy();
        }
    }

    /**
     * 获取单据类型
     * @param modeid:功能模块编码
     */
    private String getBilltype(String modeid) throws Exception {
        // When modeid is null or empty the key is left out of the map, and the query runs without
        // it. Only the first returned row's billtype is used.
        String billtyp = "";
        FMybatisTemplate storage = this.getStorageOperations(FMybatisTemplate.class);
        Map<String, Object> map = new HashMap<>();
        if(!StringUtils.isEmpty(modeid)){
            map.put("modeid", modeid);
        }
        try {
        List<Map<String, Object>> list = storage.getSqlSessionTemplate().selectList("tss.work.select_billtype", map);
        if(list.size()>0){
            billtyp = list.get(0).get("billtype").toString();
        }
        return billtyp;
        } finally {
            storage.destroy();
        }
    }

    /**
     * Turns each element of jsonparam's "emccbdet" array into a stored detail row under newbillno.
     * It relies on the caller having put "datetime" into jsonparam and on "cbdate" being present.
     * Each row resolves its meter, then the contract valid on the reading date, then computes
     * usage and amount.
     */
    private void operEmccbdet(FMybatisTemplate storage,ServiceSession session,JSONObject jsonparam,String newbillno) throws Exception {
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> map2 = new HashMap<>();
        // row is 1-based and serves both as the row number in error messages and as the stored
        // browno.
        int row = 0;
        SimpleDateFormat simdate = new SimpleDateFormat("yyyy-MM-dd");
        // A missing or empty detail array inserts nothing, which leaves a bill with a head and no
        // details.
        if (!StringUtils.isEmpty(jsonparam.get("emccbdet"))) {
            JSONArray emccbdet = jsonparam.getJSONArray("emccbdet");
            for(int i=0;i< emccbdet.size();i++){
                JSONObject detail = emccbdet.getJSONObject(i);
                row = i+1;
                if (StringUtils.isEmpty(detail.get("emid"))) {
                    throw new ServiceException("50000", "第" + row + "行的仪表为空！");
                }
                String emid = detail.getString("emid");
                Date cbdate = simdate.parse(jsonparam.getString("cbdate"));
                // map and map2 are reused across iterations, and each key is overwritten with the
                // current row's values before its query.
                map.put("emid", emid);
                map2.put("emid", emid);
                Map<String, Object> emccbdetinfo = new HashMap<>();
                emccbdetinfo.put("ph_key", UniqueID.getUniqueID());
                emccbdetinfo.put("ph_timestamp", jsonparam.get("datetime"));
                emccbdetinfo.put("ent_id", session.getEnt_id());
                emccbdetinfo.put("billno", newbillno);
                emccbdetinfo.put("emid", emid);
                emccbdetinfo.put("browno", row);
                emccbdetinfo.put("bmdcurdate", cbdate);
                // The meter lookup by emid supplies spid, mttypecode and emcmode, and emtype is
                // copied onto the detail. A toString on a null spid, mttypecode or emcmode throws.
                List<Map<String, Object>> ecmmeter = storage.getSqlSessionTemplate().selectList("mybatis.sql.select_ecmmeter2", map);
                if(ecmmeter.size()==0){
                    throw new ServiceException("50000", "仪表信息不存在！");
                }
                String spid = ecmmeter.get(0).get("spid").toString();
                String mttypecode = ecmmeter.get(0).get("mttypecode").toString();
                String emcmode = ecmmeter.get(0).get("emcmode").toString();
                map2.put("spid", spid);
                map2.put("mttypecode", mttypecode);
                // The contract query gets the raw cbdate string rather than the parsed Date.
                map2.put("bmdcurdate", jsonparam.get("cbdate"));
                // Only the first contract row is used, for names, price, rate, range and last
                // reading.
                List<Map<String, Object>> ecmmeterContmain = storage.getSqlSessionTemplate().selectList("tss.work.select_ecmmeter_contmain", map2);
                if(ecmmeterContmain.size()==0){
                    throw new ServiceException("50000", "在当前抄表日期仪表合同信息无效！");
                }
                emccbdetinfo.put("spid", ecmmeterContmain.get(0).get("spid"));
                emccbdetinfo.put("spidname", ecmmeterContmain.get(0).get("spid_name"));
                emccbdetinfo.put("sbid", ecmmeterContmain.get(0).get("sbid"));
                emccbdetinfo.put("sbidname", ecmmeterContmain.get(0).get("sbid_name"));
                emccbdetinfo.put("ppcode", ecmmeterContmain.get(0).get("ppcode"));
                emccbdetinfo.put("ppname", ecmmeterContmain.get(0).get("ppname"));
                emccbdetinfo.put("mprice", ecmmeterContmain.get(0).get("mprice"));
                emccbdetinfo.put("bmdlastvalue", ecmmeterContmain.get(0).get("mlastvalue"));
                emccbdetinfo.put("bmdlastuse", ecmmeterContmain.get(0).get("mlastuse"));
                emccbdetinfo.put("bmdlastdate", ecmmeterContmain.get(0).get("mlastdate"));
                emccbdetinfo.put("mrate", ecmmeterContmain.get(0).get("mrate"));
                emccbdetinfo.put("mrange", ecmmeterContmain.get(0).get("mrange"));
                emccbdetinfo.put("emcmode", ecmmeterContmain.get(0).get("emcmode"));
                emccbdetinfo.put("emtype", ecmmeter.get(0).get("emtype"));
                // Copies the request's bmdcount as given. The mode "2" branch later overwrites it
                // with "0".
                emccbdetinfo.put("bmdcount", detail.get("bmdcount"));
                BigDecimal bmdcurvalue = new BigDecimal("0");
                BigDecimal bmdcount = new BigDecimal("0");
                // mlastvalue, mrange, mrate and mprice must be non-null numeric values, or
                // BigDecimal construction throws before any branch runs.
                BigDecimal bmdlastvalue = new BigDecimal(ecmmeterContmain.get(0).get("mlastvalue").toString());
                BigDecimal mrange = new BigDecimal(ecmmeterContmain.get(0).get("mrange").toString());
                BigDecimal mrate = new BigDecimal(ecmmeterContmain.get(0).get("mrate").toString());
                BigDecimal mprice = new BigDecimal(ecmmeterContmain.get(0).get("mprice").toString());
                BigDecimal bmdcuruse =  new BigDecimal("0");
                // Mode "1" derives usage from a dial reading, with bmdcount counting rollovers
                // past mrange. For last 9990, range 10000, count 1 and current 20, usage is 20 +
                // 10000×1 − 9990 = 30, stored as "30.00".
                if("1".equals(emcmode)){
                    bmdcurvalue = new BigDecimal(detail.getString("bmdcurvalue"));
                    emccbdetinfo.put("bmdcurvalue",detail.get("bmdcurvalue"));
                    bmdcount = new BigDecimal(detail.getString("bmdcount"));
                    bmdcuruse = bmdcurvalue.add( mrange.multiply(bmdcount)).subtract(bmdlastvalue);
                    emccbdetinfo.put("bmdcuruse",bmdcuruse.setScale(2, BigDecimal.ROUND_HALF_UP).toString());
                }
                // Mode "2" takes usage as entered and derives the reading: last 120.5 plus use 30
                // gives "150.50".
                if("2".equals(emcmode)){
                    emccbdetinfo.put("bmdcuruse",detail.get("bmdcuruse"));
                    bmdcuruse = new BigDecimal(detail.getString("bmdcuruse"));
                    bmdcurvalue = bmdlastvalue.add(bmdcuruse);
                    emccbdetinfo.put("bmdcurvalue",bmdcurvalue.setScale(2, BigDecimal.ROUND_HALF_UP).toString());
                    emccbdetinfo.put("bmdcount","0");
                }
                // For any other emcmode, usage stays 0, so usage and both amounts are stored as
                // "0.00" and bmdcurvalue is never set.
                emccbdetinfo.put("bmdcurjfuse",bmdcuruse.setScale(2, BigDecimal.ROUND_HALF_UP).toString());
                // Amount is usage × price × rate, rounded half-up to 2 places. For 30 × 0.8 × 1.2
                // = 28.8, both bmdamount and bmdjfamount are stored as "28.80".
                BigDecimal bcje = bmdcuruse.multiply(mprice).multiply(mrate);
                emccbdetinfo.put("bmdamount",bcje.setScale(2, BigDecimal.ROUND_HALF_UP).toString());
                emccbdetinfo.put("bmdjfamount",bcje.setScale(2, BigDecimal.ROUND_HALF_UP).toString());
                // Each detail is inserted as soon as it is built, before the next element is
                // checked.
                storage.insert(emccbdetinfo, "dbusrpub.emccbdet");
            }
        }
    }

    /**
     * Previews the usage calculation for one meter and reading date without writing anything. It
     * uses the same meter and contract lookups and formulas as operEmccbdet, and echoes the
     * entered values back alongside the derived ones.
     */
    public ServiceResponse countCuruse(ServiceSession session, JSONObject jsonparam) {
        if (jsonparam == null) {
            throw new ServiceException("50000", "参数为空！");
        }
        if (StringUtils.isEmpty(jsonparam.get("emid"))) {
            throw new ServiceException("50000", "仪表编码不能为空！");
        }
        if (StringUtils.isEmpty(jsonparam.get("cbdate"))) {
            throw new ServiceException("50000", "抄表日期不能为空！");
        }
        FMybatisTemplate storage = this.getStorageOperations(FMybatisTemplate.class);
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> map2 = new HashMap<>();
        try {
        map.put("emid", jsonparam.get("emid"));
        map2.put("emid", jsonparam.get("emid"));
        List<Map<String, Object>> ecmmeter = storage.getSqlSessionTemplate().selectList("mybatis.sql.select_ecmmeter2", map);
        if(ecmmeter.size()==0){
            throw new ServiceException("50000", "仪表信息不存在！");
        }
        String spid = ecmmeter.get(0).get("spid").toString();
        String mttypecode = ecmmeter.get(0).get("mttypecode").toString();
        String emcmode = ecmmeter.get(0).get("emcmode").toString();
        map2.put("spid", spid);
        map2.put("mttypecode", mttypecode);
        // As in operEmccbdet, the raw cbdate string is passed as the contract date.
        map2.put("bmdcurdate", jsonparam.get("cbdate"));
        List<Map<String, Object>> ecmmeterContmain = storage.getSqlSessionTemplate().selectList("tss.work.select_ecmmeter_contmain", map2);
        if(ecmmeterContmain.size()==0){
            throw new ServiceException("50000", "在当前抄表日期仪表合同信息无效！");
        }
        JSONObject json = new JSONObject();
        // In mode "2" only bmdcuruse is required. bmdcount is reported as "0" and the reading is
        // last value plus usage.
        if("2".equals(emcmode)){
            if (StringUtils.isEmpty(jsonparam.get("bmdcuruse"))) {
                throw new ServiceException("50000", "本次用量不能为空！");
            }
            json.put("bmdcuruse",jsonparam.get("bmdcuruse"));
            json.put("bmdcount","0");
            BigDecimal bmdcuruse =  new BigDecimal(jsonparam.getString("bmdcuruse"));
            BigDecimal bmdlastvalue = new BigDecimal(ecmmeterContmain.get(0).get("mlastvalue").toString());
            BigDecimal bmdcurvalue = bmdlastvalue.add(bmdcuruse);
            json.put("bmdcurvalue",bmdcurvalue.setScale(2, BigDecimal.ROUND_HALF_UP).toString());
        }
        // In mode "1" both the reading and the rollover count are required. Usage follows the same
        // current + range×count − last formula, so mrange must be numeric here.
        if("1".equals(emcmode)){
            if (StringUtils.isEmpty(jsonparam.get("bmdcurvalue"))) {
                throw new ServiceException("50000", "本次读数不能为空！");
            }
            if (StringUtils.isEmpty(jsonparam.get("bmdcount"))) {
                throw new ServiceException("50000", "圈数不能为空！");
            }
            json.put("bmdcurvalue",jsonparam.get("bmdcurvalue"));
            json.put("bmdcount",jsonparam.get("bmdcount"));
            BigDecimal bmdcurvalue = new BigDecimal(jsonparam.getString("bmdcurvalue"));
            BigDecimal bmdcount = new BigDecimal(jsonparam.getString("bmdcount"));
            BigDecimal mrange = new BigDecimal(ecmmeterContmain.get(0).get("mrange").toString());
            BigDecimal bmdlastvalue = new BigDecimal(ecmmeterContmain.get(0).get("mlastvalue").toString());
            BigDecimal bmdcuruse = bmdcurvalue.add( mrange.multiply(bmdcount)).subtract(bmdlastvalue);
            json.put("bmdcuruse",bmdcuruse.setScale(2, BigDecimal.ROUND_HALF_UP).toString());
        }
        // If emcmode is neither "1" nor "2", no input is checked and an empty object is returned
        // as success.
        return ServiceResponse.buildSuccess(json);
        } finally {
            // The storage handle is released even when a validation or lookup exception is thrown.
            storage.destroy();
        }
    }
}
