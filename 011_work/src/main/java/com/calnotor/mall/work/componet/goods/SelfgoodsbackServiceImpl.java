/*
 * delmframe withdraws a goods item from its counter frames. It marks the matching goodsmframe rows
 * with gmfstatus "N": every row for the goods when spid is "0", otherwise only that spid, and for
 * gbtype "6" it also runs update_SelfGoodsBaseHead. It then resolves spid to the shop's spcode,
 * calls prc_newsendgoodsmframe if any frame rows exist for the goods, writes an operation log, and
 * returns the parameter map it passed to the procedure.
 */
package com.calnotor.mall.work.componet.goods;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.work.entity.goods.GoodsmframeBean;
import com.calnotor.mall.work.entity.goods.SelfgoodsbackHead;
import com.calnotor.mall.work.service.goods.SelfgoodsbackService;
import com.calnotor.ocp.common.billservice.BillCommonServiceImpl;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.omd.storage.FMybatisTemplate;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.data.mongodb.core.query.Update;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

@Component("mss.commodity.selfgoodsback")
public class SelfgoodsbackServiceImpl extends BillCommonServiceImpl<SelfgoodsbackHead> implements SelfgoodsbackService {

    /**
     * 删除框架
     */
    @Transactional(propagation = Propagation.REQUIRED)
    public ServiceResponse delmframe(ServiceSession session, JSONObject jsonparam) throws Exception {
        //參數校验
        if (session == null) {
            // A missing session is reported with code 50001, and the null session itself is passed
            // into the failure.
            return ServiceResponse.buildFailure(session, "50001");
        }
        // StringUtils.isEmpty is true for null here; an empty JSONObject passes and fails later
        // with a NullPointerException when spid is read.
        if (StringUtils.isEmpty(jsonparam)) {
            return ServiceResponse.buildFailure(session, "50003");
        }

        FMybatisTemplate storage = null;
        try {
            storage = (FMybatisTemplate) getStorageOperations();
            String spid = jsonparam.getString("spid");
            spid.split(",");
            Criteria criteria = null;
            // spid must be present; "0" selects every frame row for the goods, and any other value
            // narrows the rows to that spid.
            if (jsonparam.getString("spid").equals("0")) {
                criteria = Criteria.where("gmfgdid").is(jsonparam.getString("gbid"));
            } else {
                criteria = Criteria.where("gmfgdid").is(jsonparam.getString("gbid")).and("spid").is(jsonparam.getString("spid"));

                //商品类型为6时同步更新自营商品主表
                if (jsonparam.getString("gbtype").equals("6")) {
                    String gmfgdid = jsonparam.getString("gbid");
                    String spid2 = jsonparam.getString("spid");
                    JSONObject json = new JSONObject();
                    String updateStatement = "update_SelfGoodsBaseHead";

                    json.put("gmfgdid", gmfgdid);
                    json.put("spid", spid2);
                    json.put("lastmodby", session.getUser_code());
                    json.put("lastmodby_name", "[" + session.getUser_code() + "]" + session.getUser_name());
                    json.put("lastmoddate", new Date());
                    storage.getSqlSessionTemplate().update(updateStatement, json);
                }
            }
            // The update applies to every row the criteria match and stamps the current user and
            // time.
            Query query = new Query(criteria);
            Update update = new Update();
            update.set("gmfstatus", "N");
            update.set("lastmodby", session.getUser_code());
            update.set("lastmodby_name", "[" + session.getUser_code() + "]" + session.getUser_name());
            update.set("lastmoddate", new Date());
            storage.update(query, update, GoodsmframeBean.class);
            String spid1 = jsonparam.getString("spid");
            // For a non-zero spid, spid1 is replaced by the shop's spcode, or by "0" if the shop
            // is missing or its spcode is blank; spid "12" whose shop has spcode "A01" gives
            // l_Mfid "A01".
            if(!spid1.equals("0")){
                Query spquery = new Query(Criteria.where("spid").is(spid1));
                List<Map<String, Object>> splist = storage.select(spquery, "shoplist");
                Map<String,Object> mapd = (splist == null || splist.isEmpty()) ? null : splist.get(0);
                if(mapd !=null && mapd.get("spcode") != null && !"".equals(mapd.get("spcode")) ) {
                    jsonparam.put("spcode", mapd.get("spcode"));
                }else{
                    jsonparam.put("spcode", "0");
                }
                spid1 = jsonparam.getString("spcode");

            }
            Map<String, Object> mapall = new HashMap<String, Object>();
            mapall.put("l_Gbid", jsonparam.getString("gbid"));
            mapall.put("l_Mfid", spid1);
            Criteria criteria1 = Criteria.where("gmfgdid").is(jsonparam.getString("gbid"));

            Query query1 = new Query(criteria1);
            // This reads every frame row for the goods, whatever its status, including the rows
            // just set to "N".
            List<Map<String, Object>> goodsmframe = storage.select(query1, "dbusrpub.goodsmframe");

            // The procedure is called through selectOne only when at least one frame row exists.
            if (goodsmframe.size() > 0)
                storage.getSqlSessionTemplate().selectOne("prc_newsendgoodsmframe", mapall);

            //记录日志
            Map<String, Object> maplog = new HashMap<>();
            maplog.put("ent_id", "0");
            maplog.put("billstatus", "新增");
            //以商品编码作为单据号
            maplog.put("billno", jsonparam.getString("gbid"));
            maplog.put("billmoduleid", "M10304");
            maplog.put("username", session.getUser_name());
            maplog.put("updatedate", new Date());
            maplog.put("ph_key", jsonparam.getString("ph_key"));
            // The memo names the resolved code in spid1, not the raw spid.
            maplog.put("memo", "自营商品撤柜,淘汰柜组[" + spid1 + "]");
            storage.insert(maplog, "dbusrpub.operation_log");
            // The response returns mapall, which holds the goods id and the resolved code.
            return ServiceResponse.buildSuccess(mapall);
        } finally {
            // No catch is present, so exceptions propagate to the caller after the handle is
            // released.
            if (storage != null) {
                storage.destroy();
            }
        }
    }
}
