/*
 * Maintains dictionary types with their detail entries as master and slave rows. beforeMasterSave
 * stamps the type's code on each entry before saving, and get reloads the entries after the
 * inherited read. getDictByGroupCode returns the active entries of several types at once, keyed by
 * type code.
 */
package com.calnotor.mall.work.componet.sys;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.entity.mallpub.DicTypeBean;
import com.calnotor.mall.entity.mallpub.DictDetailBean;
import com.calnotor.mall.work.service.sys.DictService;
import com.calnotor.ocp.common.component.MasterSlaveComponent;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.util.StringUtils;

public class DictServiceImpl extends MasterSlaveComponent<DicTypeBean> implements DictService {
    /** a type's entries (dicdetail) hold its code as dictype, not under the MASTER_SLAVE_KEY code */
    @Override
    public JSONObject beforeMasterSave(JSONObject json) throws Exception {
        // Entries may arrive under either dicdetail or dictdetail, and dicdetail wins when both
        // keys exist. Nothing is stamped when the array or the code is missing.
        JSONArray rows = json.containsKey("dicdetail") ? json.getJSONArray("dicdetail") : json.getJSONArray("dictdetail");
        for (int i = 0; rows != null && json.get("code") != null && i < rows.size(); i++) rows.getJSONObject(i).put("dictype", json.get("code"));
        return json;
    }

    /** the type with its entries, read by dictype = code */
    @Override
    public ServiceResponse get(ServiceSession session, JSONObject jsonparam) throws Exception {
        ServiceResponse r = super.get(session, jsonparam);
        // Only a JSONObject response that carries a dictype bean gets its entries replaced;
        // otherwise the inherited result is returned unchanged.
        DicTypeBean type = r.getData() instanceof JSONObject ? (DicTypeBean) ((JSONObject) r.getData()).get("dictype") : null;
        if (type != null) type.setDictdetail(doSearch(new JSONObject().fluentPut("ent_id", type.getEnt_id()).fluentPut("dictype", type.getCode()), DictDetailBean.class, null));
        return r;
    }

    @Override
    public ServiceResponse getDictByGroupCode(ServiceSession session, JSONObject jsonparam) throws Exception
    {
        if (jsonparam == null) return ServiceResponse.buildFailure(session, "50003");
        String idkey= "dictype";
        if(StringUtils.isEmpty(jsonparam.get(idkey)))
            return ServiceResponse.buildFailure(session, "50000", "{0} {1} is empty", new Object[]{"", idkey});

        // The comma split turns A,B,A into A, B and A. A value made only of commas yields no
        // codes, which leaves the result empty.
        String dict_group_codes[] = jsonparam.getString(idkey).split(",");

        // Appending dictype keeps the type column among the row fields when the caller restricts
        // them. This edits the caller's jsonparam.
        if (jsonparam.containsKey("fields")) jsonparam.put("fields", jsonparam.getString("fields") + "," + idkey);

        List<String> dict = new ArrayList<String>();

        // Duplicates are dropped in first-seen order, so A,B,A becomes A then B.
        for (String group : dict_group_codes)
        {
            if (!dict.contains(group))
            {
                dict.add(group);
            }
        }

        JSONObject rtnjson = new JSONObject();
        if (dict.size()>0){
            //查找所有字典内容列表
            JSONObject json =new JSONObject();

            json.put("fields", jsonparam.get("fields"));
            json.put("order_field", "dictype,dorder,dcode");

            // The same query object is reused, and ent_id, dflag and dictype are overwritten on
            // each pass. Each query therefore filters on one type's rows with dflag Y for the
            // session's ent_id.
            for (String group : dict)
            {
                JSONArray alllist=new JSONArray();
                json.put("ent_id",session.getEnt_id());
                json.put("dflag","Y");
                json.put(idkey, group);

                List<Map<String, Object>> list = this.doSearchForMap(json, DictDetailBean.class, null);
                if (list != null && list.size() > 0)
                {
                    for(Map<String, Object> map: list)
                    {
                        // code and name are copies of dcode and dname, added beside the original
                        // keys.
                        map.put("code",map.get("dcode") );
                        map.put("name",map.get("dname") );
                    }

                    alllist.addAll(list);
                }

                // A type with no rows still appears, mapped to an empty array.
                rtnjson.put(group, alllist);
            }
        }
        return ServiceResponse.buildSuccess(rtnjson);
    }
}
