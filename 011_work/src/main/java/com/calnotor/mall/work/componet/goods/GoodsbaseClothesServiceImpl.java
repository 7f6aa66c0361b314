/*
 * Saves goods base rows and then brings related data in line through database stored procedures.
 * doSave passes only flagged rows to the inherited bill save. It then walks every input row and,
 * for each row, calls the procedure helpers for the child base, supplier links, goodsmframe
 * prices, the send step, goodschild and goodschildmframe. The helper methods each get a storage
 * template, call one procedure with a parameter map and destroy the template in finally.
 * uptgoodsbasestatus and createrNewSubGid_new are standalone operations that doSave does not call.
 */
package com.calnotor.mall.work.componet.goods;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.work.entity.goods.GoodsbaseBean;
import com.calnotor.mall.work.service.common.OperationLogService;
import com.calnotor.mall.work.service.goods.GoodsbaseService;
import com.calnotor.ocp.common.billservice.BillCommonServiceImpl;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.exception.ServiceException;
import com.calnotor.omd.storage.FMybatisTemplate;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.data.mongodb.core.query.Update;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

/**
 * The class gets get, doSave and getStorageOperations from BillCommonServiceImpl, typed on
 * GoodsbaseBean, and adds the procedure calls on top of them.
 */
@Component("mss.commodity.goodsbaseclothes")
public class GoodsbaseClothesServiceImpl extends BillCommonServiceImpl<GoodsbaseBean> implements GoodsbaseService {
    /**
     * Used only at the end of doSave, to record the saved rows together with their snapshot from
     * before the change.
     */
    @Autowired
    OperationLogService operationLogService;

    @Override
    @Transactional(propagation = Propagation.REQUIRED)
    public JSONArray doSave(ServiceSession session, JSONArray jsonarray) throws Exception {
        JSONArray returnarray = null;
        // Keeps the stored goodsbase of the last row whose flag is "U" in any letter case. Earlier
        // U rows are overwritten, and with no U row it is still null when passed to the log.
        JSONObject returnobj = null;
        JSONArray newjsonarray = new JSONArray();
        JSONObject json;
        for (int i = 0; i < jsonarray.size(); i++) {
            json = jsonarray.getJSONObject(i);
            // A row whose flag is null or empty is left out of the save and the log. The second
            // loop still processes it, so its goodsmframe and other arrays are synced anyway.
            if (json.getString("flag") != null && !json.getString("flag").equals("")) {
                newjsonarray.add(json);
                //查询修改前的数据
                if ("U".equalsIgnoreCase(json.getString("flag"))) {
                    JSONObject jsonparam = new JSONObject();
                    jsonparam.put("ph_key", json.getString("ph_key"));
                    // The row is looked up by ph_key, and the response data is cast to JSONObject
                    // and read under "goodsbase". A row with no such key would throw here.
                    ServiceResponse service = super.get(session, jsonparam);
                    returnobj = ((JSONObject) service.getData()).getJSONObject("goodsbase");
                }
            }
        }
        if (returnarray == null) {
            // Only the flagged rows reach the inherited save, and its result is what doSave
            // returns.
            returnarray = super.doSave(session, newjsonarray);
        }
        JSONArray jan;
        JSONObject s;
        JSONArray sup;
        JSONArray child;
        JSONArray childmframe;
        // These four parameter objects are created once and reused for every row. Keys set for one
        // row carry over to the next unless overwritten: for example, jsonparamsup keeps the last
        // row's supplier fields, and jsonparam1 keeps its mfid, hsjj and sj.
        JSONObject jsonparam = new JSONObject();
        JSONObject jsonparam1 = new JSONObject();
        JSONObject jsonparamsup = new JSONObject();
        JSONObject jsonparamgoods = new JSONObject();
        for (int i = 0; i < jsonarray.size(); i++) {
            json = jsonarray.getJSONObject(i);
            // Putting the row's gbid into all four objects first gives every helper call in this
            // row that gbid, except where a child loop replaces it later.
            jsonparam.put("gbid", json.getString("gbid"));
            jsonparam1.put("gbid", json.getString("gbid"));
            jsonparamgoods.put("gbid", json.getString("gbid"));
            jsonparamsup.put("gbid", json.getString("gbid"));
            jan = (JSONArray) json.get("goodsmframe");
            sup = (JSONArray) json.get("suppliergoods");
            child = (JSONArray) json.get("goodschild");//营销品上下架时更新商品档案主子表
            childmframe = (JSONArray) json.get("goodschildmframe");
            // Every row, flagged or not, must carry goodsmframe, suppliergoods, goodschild
            // and goodschildmframe. A missing one throws a NullPointerException, which rolls back
            // the whole save.
            if ("U".equals(json.getString("flag")) || "D".equals(json.getString("flag"))) {
                jsonparamgoods.put("flag", json.get("flag").toString());
                uptgoodschildbase(session, jsonparamgoods);
            }
            if (sup.size() != 0) {
                //处理对应关系
                for (int j = 0; j < sup.size(); j++) {
                    s = sup.getJSONObject(j);
                    // Spring's StringUtils.isEmpty is true only for null or "". Null entries and
                    // entries with a null or empty flag are skipped.
                    if (StringUtils.isEmpty(s) || StringUtils.isEmpty(s.get("flag"))) {
                        continue;
                    }
                    // Each field is read with toString, so a flagged supplier entry missing
                    // sgssupid, muid, muid_name, wmid or sgsmaint throws and rolls back the save.
                    jsonparamsup.put("sgssupid", s.get("sgssupid").toString());
                    jsonparamsup.put("muid", s.get("muid").toString());
                    jsonparamsup.put("muid_name", s.get("muid_name").toString());
                    jsonparamsup.put("wmid", s.get("wmid").toString());
                    jsonparamsup.put("sgsmaint", s.get("sgsmaint").toString());
                    jsonparamsup.put("flag", s.get("flag").toString());

                    uptgoodschildsup(session, jsonparamsup);
                }
            }
            // This loop must run before the goodschild loop below, because that loop overwrites
            // gbid in the shared jsonparam1 with each child's gbid, and only the put at the top of
            // the row loop restores the row's gbid.
            if (jan.size() != 0) {
                for (int j = 0; j < jan.size(); j++) {
                    s = jan.getJSONObject(j);
                    // Only entries flagged "D" are skipped; an entry without a flag is passed on
                    // like any other.
                    if ("D".equals(s.getString("flag")))//已删除的不处理
                    {
                        continue;
                    }
                    // Flag "2" together with the entry's mframe id and prices is applied to the
                    // row's own gbid.
                    jsonparam1.put("flag", "2");
                    jsonparam1.put("mfid", s.get("gmfmfid"));
                    jsonparam1.put("hsjj", s.get("gmphsjj"));
                    jsonparam1.put("sj", s.get("gmpsj"));
                    uptgoodschild(session, jsonparam1);
                }

                // The send procedure runs once per row, and only when the row has at least one
                // goodsmframe entry, even if every entry was flagged "D" and skipped.
                uptgoodsstatus(session, jsonparam);
            }
            if (child.size() != 0)//处理营销品上下架,将对单品更新到商品档案中
            {
                for (int j = 0; j < child.size(); j++) {
                    s = child.getJSONObject(j);
                    if (StringUtils.isEmpty(s) || StringUtils.isEmpty(s.get("flag"))) {
                        continue;
                    }
                    if ("D".equals(s.get("flag").toString()))//已删除的子品不处理
                    {
                        continue;
                    }
                    // Each child entry that is not deleted gets flag "2", prices set to 0 and mfid
                    // "%", keyed by the child's own gbid instead of the row's.
                    jsonparam1.put("gbid", s.get("gbid"));
                    jsonparam1.put("flag", "2");
                    jsonparam1.put("hsjj", 0);
                    jsonparam1.put("sj", 0);
                    jsonparam1.put("mfid", "%");
                    uptgoodschild(session, jsonparam1);
                }
            }
            if (childmframe.size() != 0)//营销品变动 需要将基础商品档案信息更新
            {
                for (int j = 0; j < childmframe.size(); j++) {
                    // Unlike goodschild, these entries get no null check, so a null entry throws.
                    // An entry without a flag is processed.
                    s = childmframe.getJSONObject(j);
                    if ("D".equals(s.getString("flag")))//已删除的不处理
                    {
                        continue;
                    }
                    // Flag "1", keyed by the entry's gmfgdid, with the entry's own prices and
                    // mframe id.
                    jsonparam1.put("gbid", s.get("gmfgdid"));
                    jsonparam1.put("flag", "1");
                    jsonparam1.put("hsjj", s.get("gmphsjj"));
                    jsonparam1.put("sj", s.get("gmpsj"));
                    jsonparam1.put("mfid", s.get("gmfmfid"));
                    uptgoodschild(session, jsonparam1);
                }
            }
        }
        // The log receives the flagged rows, the pre-change snapshot, the save result, the field
        // labels and the names of the main object, the detail arrays and the key field.
        operationLogService.saveSelfSkuDetailsLog(session, getBeanClass(), newjsonarray, returnobj, returnarray, getBeanFiledJson(), "goodsbase", "goodsmframe", "suppliergoods", "goodschild", "gbid");
        return returnarray;
    }

    /**
     * 字段说明，包含 商品基础信息，柜组档案信息，供应商信息，子品信息
     *
     * @return
     */
    private JSONObject getBeanFiledJson() {
        // Builds a label map from field name to display label, with nested label objects for
        // suppliergoods, goodsmframe and goodschild. goodschildmframe has no labels here.
        JSONObject beanJsonDet = new JSONObject();
        JSONObject beanJsonSupDet = new JSONObject();
        JSONObject beanJsonChildDet = new JSONObject();
        JSONObject beanJson = new JSONObject();
        beanJson.put("ph_key", "物理主键");
        beanJson.put("gbid", "商品编码");
        beanJson.put("gbbarcode", "商品条码");
        beanJson.put("gbstatus", "商品状态");
        beanJson.put("gbcname", "商品名称");
        beanJson.put("gbsupid", "供应商");
        beanJson.put("wmid", "经营方式");
        beanJson.put("gbppcode", "品牌");
        beanJson.put("gbcatcode", "商品类别");
        beanJson.put("gbcdcode", "产地");
        beanJson.put("gbunit", "计量单位");
        beanJson.put("gbcshh", "厂商货号");
        beanJson.put("gbspec", "规格");
        beanJson.put("gbisxltq", "是否按销量提取");
        beanJson.put("gbisyj", "是否议价");

        beanJsonDet.put("ph_key", "物理主键");
        beanJsonDet.put("gmfgdid", "商品编码");
        beanJsonDet.put("gmfstatus", "商品状态");
        beanJsonDet.put("gmfmfid", "柜组");
        beanJsonDet.put("gmfsupid", "主营供应商");
        beanJsonDet.put("gmfwmid", "经营方式");
        beanJsonDet.put("sjjd", "售价精度");
        beanJsonDet.put("gmpjxtax", "进项税率");
        beanJsonDet.put("gmfxstax", "销售税率");
        beanJsonDet.put("gmfxftax", "消费税率");
        beanJsonDet.put("iszk", "是否允许手工折扣");
        beanJsonDet.put("maxzkl", "最大折扣率");

        beanJsonSupDet.put("ph_key", "物理主键");
        beanJsonSupDet.put("sgsgdid", "商品");
        beanJsonSupDet.put("sgssupid", "供应商");
        beanJsonChildDet.put("ph_key", "物理主键");
        beanJsonChildDet.put("gbbarcode", "子码");
        beanJsonChildDet.put("gbanalcode", "母码");

        beanJson.put("suppliergoods", beanJsonSupDet);
        beanJson.put("goodsmframe", beanJsonDet);
        beanJson.put("goodschild", beanJsonChildDet);

        return beanJson;
    }

    @Transactional(propagation = Propagation.REQUIRED)
    public ServiceResponse uptgoodsstatus(ServiceSession session, JSONObject jsonparam) throws Exception {
        // The failure codes are shared by every helper: 50001 means no session and 50003 means no
        // parameters.
        if (session == null) {
            return ServiceResponse.buildFailure(session, "50001");
        }
        // Because a JSONObject is not a String, isEmpty is true only for null. An empty JSONObject
        // gets past this check and sends a null gbid.
        if (StringUtils.isEmpty(jsonparam)) {
            return ServiceResponse.buildFailure(session, "50003");
        }
        FMybatisTemplate storage = null;
        try {
            storage = (FMybatisTemplate) this.getStorageOperations();
            Map<String, Object> mapall;
            mapall = new HashMap<String, Object>();
            //调用发送商品的存储过程
            mapall.put("l_Gbid", jsonparam.getString("gbid"));
            // selectOne is used to run a procedure, and its return value is ignored. The success
            // response carries the parameter map itself.
            storage.getSqlSessionTemplate().selectOne("prc_newsendgoods", mapall);
            return ServiceResponse.buildSuccess(mapall);
        } finally {
            if (storage != null) {
                // The template is destroyed even when the procedure throws, so each call gets and
                // releases its own storage.
                storage.destroy();
            }
        }
    }

    @Transactional(propagation = Propagation.REQUIRED)
    public ServiceResponse uptgoodsunits(ServiceSession session, JSONObject jsonparam) throws Exception {
        if (session == null) {
            return ServiceResponse.buildFailure(session, "50001");
        }
        if (StringUtils.isEmpty(jsonparam)) {
            return ServiceResponse.buildFailure(session, "50003");
        }
        FMybatisTemplate storage = null;
        try {
            storage = (FMybatisTemplate) this.getStorageOperations();
            Map<String, Object> mapall;
            mapall = new HashMap<String, Object>();
            //调用发送商品单位的存储过程
            mapall.put("l_Gbid", jsonparam.getString("gbid"));
            // Same flow as uptgoodsstatus, but for the units procedure. Nothing in doSave calls
            // it.
            storage.getSqlSessionTemplate().selectOne("prc_newsendgoodsunits", mapall);
            return ServiceResponse.buildSuccess(mapall);
        } finally {
            if (storage != null) {
                storage.destroy();
            }
        }
    }

    @Transactional(propagation = Propagation.REQUIRED)
    public ServiceResponse uptgoodschild(ServiceSession session, JSONObject jsonparam) throws Exception {
        if (session == null) {
            return ServiceResponse.buildFailure(session, "50001");
        }
        if (StringUtils.isEmpty(jsonparam)) {
            return ServiceResponse.buildFailure(session, "50003");
        }
        FMybatisTemplate storage = null;
        try {
            storage = (FMybatisTemplate) this.getStorageOperations();
            Map<String, Object> mapall;
            mapall = new HashMap<String, Object>();

            mapall.put("gbid", jsonparam.getString("gbid"));
            mapall.put("mfid", jsonparam.getString("mfid"));
            // getString turns the int 0 set for goodschild entries into "0", so the procedure
            // always gets strings for hsjj and sj.
            mapall.put("hsjj", jsonparam.getString("hsjj"));
            mapall.put("sj", jsonparam.getString("sj"));
            mapall.put("flag", jsonparam.getString("flag"));
            storage.getSqlSessionTemplate().selectOne("prc_uptgoodschildmframe", mapall);
            return ServiceResponse.buildSuccess(mapall);
        } finally {
            if (storage != null) {
                storage.destroy();
            }
        }
    }

    @Transactional(propagation = Propagation.REQUIRED)
    public ServiceResponse uptgoodschildbase(ServiceSession session, JSONObject jsonparam) throws Exception {
        if (session == null) {
            return ServiceResponse.buildFailure(session, "50001");
        }
        if (StringUtils.isEmpty(jsonparam)) {
            return ServiceResponse.buildFailure(session, "50003");
        }
        FMybatisTemplate storage = null;
        try {
            storage = (FMybatisTemplate) this.getStorageOperations();
            Map<String, Object> mapall;
            mapall = new HashMap<String, Object>();
            mapall.put("gbid", jsonparam.getString("gbid"));
            mapall.put("flag", jsonparam.getString("flag"));
            // Passes only gbid and the row's U or D flag.
            storage.getSqlSessionTemplate().selectOne("prc_uptgoodschildbase", mapall);
            return ServiceResponse.buildSuccess(mapall);
        } finally {
            if (storage != null) {
                storage.destroy();
            }
        }
    }

    @Transactional(propagation = Propagation.REQUIRED)
    public ServiceResponse uptgoodschildsup(ServiceSession session, JSONObject jsonparam) throws Exception {
        if (session == null) {
            return ServiceResponse.buildFailure(session, "50001");
        }
        if (StringUtils.isEmpty(jsonparam)) {
            return ServiceResponse.buildFailure(session, "50003");
        }
        FMybatisTemplate storage = null;
        try {
            storage = (FMybatisTemplate) this.getStorageOperations();
            Map<String, Object> mapall;
            mapall = new HashMap<String, Object>();
            mapall.put("gbid", jsonparam.getString("gbid"));
            // The key sgssupid from the caller is passed to the procedure as supid.
            mapall.put("supid", jsonparam.getString("sgssupid"));
            mapall.put("muid", jsonparam.getString("muid"));
            mapall.put("muid_name", jsonparam.getString("muid_name"));
            mapall.put("wmid", jsonparam.getString("wmid"));
            mapall.put("sgsmaint", jsonparam.getString("sgsmaint"));
            mapall.put("flag", jsonparam.getString("flag"));
            storage.getSqlSessionTemplate().selectOne("prc_uptgoodschildsup", mapall);
            return ServiceResponse.buildSuccess(mapall);
        } finally {
            if (storage != null) {
                storage.destroy();
            }
        }
    }

    @Transactional(propagation = Propagation.REQUIRED)
    public ServiceResponse uptgoodsbasestatus(ServiceSession session, JSONObject jsonparam) throws Exception {
        if (session == null) {
            return ServiceResponse.buildFailure(session, "50001");
        }
        if (StringUtils.isEmpty(jsonparam)) {
            return ServiceResponse.buildFailure(session, "50003");
        }
        FMybatisTemplate storage = null;
        try {
            storage = (FMybatisTemplate) this.getStorageOperations();
            Criteria criteria = Criteria.where("gbid").is(jsonparam.getString("gbid"));

            Query query = new Query(criteria);
            Update upt = new Update();
            // Marks the goods base status as "N" and stamps who changed it and when, through the
            // template's query and update API on GoodsbaseBean.
            upt.set("gbstatus", "N");
            upt.set("lastmodby", session.getUser_code());
            // A char joined to a String gives string concatenation, so a user code u01 with name
            // Ann gives "[u01]Ann".
            upt.set("lastmodby_name", '[' + session.getUser_code() + ']' + session.getUser_name());
            upt.set("lastmoddate", new Date());
            storage.update(query, upt, GoodsbaseBean.class);
            Map<String, Object> mapall;
            mapall = new HashMap<String, Object>();
            //调用发送商品的存储过程
            mapall.put("l_Gbid", jsonparam.getString("gbid"));
            //查询这个商品是否存在档案表
            Criteria mfcriteria = Criteria.where("gmfgdid").is(jsonparam.getString("gbid"));
            Query mfquery = new Query(mfcriteria);
            List<Map<String, Object>> goodsmframe = storage.select(mfquery, "dbusrpub.goodsmframe");
            // The send procedure runs only if goodsmframe has at least one row whose gmfgdid
            // equals the gbid.
            if (goodsmframe.size() > 0) {
                storage.getSqlSessionTemplate().selectOne("prc_newsendgoods", mapall);
            }
            Map<String, Object> maplog = new HashMap<>();
            // Writes one operation_log row per call, with ent_id fixed at "0" and billno set to
            // the gbid. billmoduleid and ph_key come from the parameters and are null if missing.
            maplog.put("ent_id", "0");
            maplog.put("billstatus", "修改");
            maplog.put("billno", jsonparam.getString("gbid"));
            maplog.put("billmoduleid", jsonparam.getString("billmoduleid"));
            maplog.put("username", session.getUser_name());
            maplog.put("updatedate", new Date());
            maplog.put("ph_key", jsonparam.getString("ph_key"));
            maplog.put("memo", "淘汰商品");
            storage.insert(maplog, "dbusrpub.operation_log");

            return ServiceResponse.buildSuccess(mapall);
        } finally {
            if (storage != null) {
                storage.destroy();
            }
        }
    }

    @Transactional(propagation = Propagation.REQUIRED)
    public ServiceResponse createrNewSubGid_new(ServiceSession session, JSONObject jsonparam) throws Exception {
        if (session == null) {
            return ServiceResponse.buildFailure(session, "50001");
        }
        if (StringUtils.isEmpty(jsonparam)) {
            return ServiceResponse.buildFailure(session, "50003");
        }
        String pgbid = jsonparam.getString("pgbid");
        FMybatisTemplate fso = null;
        //初始化template
        try {
            // Uses the typed overload of getStorageOperations instead of casting the result.
            fso = this.getStorageOperations(FMybatisTemplate.class);
            Map<String, Object> result = new HashMap<String, Object>();
            Map<String, String> map = new HashMap<String, String>();
            map.put("pgbid", pgbid);
            // The preset "" is what comes back unless the mapped procedure writes subgbid into
            // this same map as an output parameter.
            map.put("subgbid", "");
            fso.getSqlSessionTemplate().selectOne("prc_newgoodschildid", map);
            result.put("subgbid", map.get("subgbid"));
            return ServiceResponse.buildSuccess(result);


        } catch (Exception e) {
            // Keeps only the text after the first "java.sql.SQLException:", up to the next
            // newline. For example, "x java.sql.SQLException: no id\nmore" becomes " no id",
            // leading space included. If the marker is absent, the whole message is kept.
            String msg = e.getMessage() != null ? e.getMessage() : e.toString();
            String[] str = msg.split("java.sql.SQLException:");
            if (str.length > 1) {
                String[] tempstr = str[1].split("\n");
                msg = tempstr[0];
            }
            // Only this method wraps its failures, in code 10000. The other helpers pass
            // exceptions through unchanged.
            throw new ServiceException("10000", msg);
        } finally {
            if (fso != null) {
                fso.destroy();
            }
        }
    }

}
