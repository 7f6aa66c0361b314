package com.calnotor.mall.work.componet.leaseback;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.work.entity.leaseback.LbPoolBean;
import com.calnotor.mall.work.entity.leaseback.LbPoolDetBean;
import com.calnotor.mall.work.service.common.OperationLogService;
import com.calnotor.mall.work.service.leaseback.LbPoolService;
import com.calnotor.ocp.common.billservice.BillCommonServiceImpl;
import com.calnotor.ocp.common.component.MasterSlaveComponent;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.util.SpringBeanFactory;
import com.calnotor.ocp.common.util.UniqueID;
import com.calnotor.omd.storage.FMybatisTemplate;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

/**
 * 租金池管理主表
 */
@Component("mss.work.lbpool")
public class LbPoolServiceImpl extends MasterSlaveComponent<LbPoolBean> implements LbPoolService {
   @Autowired
   OperationLogService operationLogService;

   /**
    * No session gives 50001 and a null jsonparam gives 50003. Spring's StringUtils.isEmpty is true
    * only for null or an empty string, so an empty JSON object passes, and its contents are never
    * read.
    */
   public ServiceResponse getsbid(ServiceSession session, JSONObject jsonparam) throws Exception {
        if (session == null) {
            return ServiceResponse.buildFailure(session, "50001");
        }

        if (StringUtils.isEmpty(jsonparam)) {
            return ServiceResponse.buildFailure(session, "50003");
        }
        FMybatisTemplate storage = null;
        try {
            storage = (FMybatisTemplate) getStorageOperations();
            String sheetid = "";
            Map<String, Object> map = new HashMap<>();
            map.put("heettype", "400102");
            map.put("shopid", "1");
            map.put("sheetid", sheetid);
            //调用单据号生成器
            
            BillCommonServiceImpl billcomm = SpringBeanFactory.getBean("bill.common",BillCommonServiceImpl.class);
            // The number comes from doApplyBillNo with the session's enterprise id, the key billno
            // and module 400102, with the last two arguments null. It overwrites the empty sheetid
            // put above, so the response map holds heettype, shopid and the new sheetid.
            String newbillno = billcomm.doApplyBillNo(session.getEnt_id(), "billno", "400102",null,null);
            map.put("sheetid", newbillno);
            return ServiceResponse.buildSuccess(map);
        } finally {
            if (storage != null) {
                storage.destroy();
            }
        }
    }
     
    /**
     * Each jsonarray element must carry a lbpooldet array: getJSONArray returns null for a missing
     * key, and table.size() would then throw before the inherited save runs. Flags match
     * case-insensitively, so i, u and d act like I, U and D, and rows with any other flag get no
     * log entry.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED)
    public JSONArray doSave(ServiceSession session, JSONArray jsonarray) throws Exception {
        JSONArray returnarray = null;
        JSONObject returnobj = null;
        JSONArray newjsonarray = new JSONArray();
        FMybatisTemplate storage = (FMybatisTemplate) this.getStorageOperations();
        try {
        int i = 0;
        while (i < jsonarray.size()) {
            JSONObject json = jsonarray.getJSONObject(i);
            JSONArray table = json.getJSONArray("lbpooldet");
            int j = 0;
            if (table.size() > 0) {
                while (j < table.size()) {
                    JSONObject js = table.getJSONObject(j);
                    js.put("billmoduleid", "400102");
                    if (js.getString("flag") != null && !js.getString("flag").equals("")) {
                        newjsonarray.add(js);
                    }
                    if ("U".equalsIgnoreCase(js.getString("flag"))) {
                        //修改
                        Criteria criteria = Criteria.where("ph_key").is(js.getString("ph_key"));
                        Query query = new Query(criteria);
                        // Looks up the stored detail row by its ph_key; returnobj holds the first
                        // match as a JSONObject, or null when no row has that key.
                        List<LbPoolDetBean> det = storage.select(query, LbPoolDetBean.class);
                        returnobj = det.isEmpty() ? null : (JSONObject) JSONObject.toJSON(det.get(0));
                    }
                    if ("I".equalsIgnoreCase(js.getString("flag"))) {
                        //新增，生成操作日志
                        Map<String, Object> map = new HashMap<>();
                        // ent_id is the constant 0, not read from the session, and billmoduleid is
                        // the integer 400102, whereas the stamp put on the row is a string.
                        map.put("ent_id", 0);
                        map.put("ph_key", UniqueID.getUniqueID());
                        map.put("username", session.getUser_name());
                        map.put("updatedate", new Date());
                        map.put("billno", js.getString("lbpcode"));
                        map.put("billmoduleid", 400102);
                        map.put("billstatus", "新增");
                        map.put("memo", "新增租金池商铺(" + js.getString("spid_name") + "):" + js.toJSONString());
                        // One log row per inserted detail row, written by table name through the
                        // same storage before the inherited save runs.
                        storage.insert(map, "operation_log");
                    }
                    // Builds the same map shape as the insert branch, with a new unique ph_key, and
                    // inserts it into operation_log.
                    if ("D".equalsIgnoreCase(js.getString("flag"))) {
                        //删除，生成操作日志
                        Map<String, Object> map = new HashMap<>();
                        map.put("ent_id", 0);
                        map.put("ph_key", UniqueID.getUniqueID());
                        map.put("username", session.getUser_name());
                        map.put("updatedate", new Date());
                        map.put("billno", js.getString("lbpcode"));
                        map.put("billmoduleid", 400102);
                        map.put("billstatus", "删除");
                        map.put("memo", "删除租金池商铺(" + js.getString("spid_name") + "):" + js.toJSONString());
                        storage.insert(map, "operation_log");
                    }
                    j = j + 1;
                }
            }
            if (returnarray == null) {
                returnarray = null;
            }
            i = i + 1;
        }
        // Runs only after every record's detail rows have been processed; the inherited save
        // receives the original jsonarray, including the billmoduleid stamps, and its result is
        // returned.
        return (super.doSave(session, jsonarray));
        } finally {
            if (storage != null) {
                storage.destroy();
            }
        }
    }
    
    /*生成导入模板*/
    private JSONObject getBeanFiledJson() {
        // Maps each field key to its column heading for the import template, for example lbpcode
        // to 租金池编码; a new object is built on each call.
        JSONObject beanJson = new JSONObject();
        beanJson.put("ph_key", "物理主键");
        beanJson.put("lbpcode","租金池编码");
        beanJson.put("muid","门店");
        beanJson.put("lbpdspid","商铺");
        beanJson.put("lbpdzjarea","套内面积");
        beanJson.put("lbpdjzarea","建筑面积");
        beanJson.put("lbpdfloor","上级编码");
        beanJson.put("lbpdkind","商铺类型");
        return beanJson;
    }
}
