package com.calnotor.mall.system.component;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.entity.mallpub.DicTypeBean;
import com.calnotor.mall.entity.mallpub.DictDetailBean;
import com.calnotor.mall.system.service.DictService;
import com.calnotor.ocp.common.component.MasterSlaveComponent;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.util.StringUtils;

/**
 * Returns dictionary entries for one or more dictionary groups. getDictByGroupCode splits a
 * comma-separated dictype and drops duplicates, keeping first-seen order. It then runs one
 * DictDetailBean search per group and stores each group's rows under that group's own key, adding
 * "code" and "name" as copies of dcode and dname. getDictByCode is a separate single-record lookup
 * on DicTypeBean by ent_id and code.
 */
public class DictServiceImpl extends MasterSlaveComponent<DicTypeBean> implements DictService {
    public DictServiceImpl() {
        setStorageOperation_other("GlobalStorageOperation");
    }

    @Override
    public ServiceResponse getDictByGroupCode(ServiceSession session, JSONObject jsonparam) throws Exception {

        String idkey = "dictype";

        if (StringUtils.isEmpty(jsonparam.get(idkey))) {
            // A missing dictype is reported as a failure response rather than thrown, so the
            // caller receives it as a normal return value.
            return ServiceResponse.buildFailure(session, "50000", "{0} {1} is empty", new Object[]{"",idkey});
        }

        String[] dict_group_codes = jsonparam.getString(idkey).split(",");

        if(jsonparam.containsKey("fields")){
            // This adds the group column to a caller-supplied column list. If the caller already
            // listed dictype, it appears twice; with no "fields" key the list stays unset and json
            // gets a null fields entry.
            jsonparam.put("fields", jsonparam.getString("fields") + "," + idkey);
        }
        List<String> dict = new ArrayList<>();
        for (String group:dict_group_codes
             ) {
            // Example: "A,B,A" yields dict [A, B], so group A is searched once and appears once in
            // the result.
            if(!dict.contains(group)) {
                dict.add(group);
            }
        }

        JSONObject rtnjson = new JSONObject();
        if (dict.size() > 0) {

            JSONObject json = new JSONObject();
            json.put("fields", jsonparam.get("fields"));
            json.put("order_field", "dictype,dorder,dcode");
            // One json object is reused for every group: each pass overwrites dictype with the
            // current group and rewrites ent_id and dflag "Y" with the same values. Rows come back
            // ordered by dictype, dorder and dcode.
            for (String group:dict
                 ) {
                JSONArray alllist = new JSONArray();
                json.put("ent_id", session.getEnt_id());
                json.put("dflag", "Y");
                json.put(idkey, group);
                List<Map<String, Object>> list = doSearchForMap(json, DictDetailBean.class, null);
                if (list != null && list.size() > 0) {
                    for(Map<String,Object> map:list){
                        map.put("code", map.get("dcode"));
                        map.put("name", map.get("dname"));
                    }
                    alllist.addAll(list);
                }
                // A group with no rows still gets its key, mapped to an empty array, so the result
                // has one key per distinct requested group.
                rtnjson.put(group, alllist);
            }

        }
        return ServiceResponse.buildSuccess(rtnjson);
    }

    @Override
    public DicTypeBean getDictByCode(long ent_id, String code) throws Exception {
        JSONObject para = new JSONObject();
        para.put("ent_id", ent_id);
        para.put("code", code);
        return this.doSearchOne(para, DicTypeBean.class);
    }
}
