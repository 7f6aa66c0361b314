/*
 * Serves dictionary lookups by group code and relays customer-type and account-type queries to
 * remote services, on top of the inherited DictBean storage. getbydictgroupcode splits the
 * requested groups using the static omddictkey list. Groups on that list go to
 * MasterDataServiceImpl, the others are searched locally, and all rows come back grouped by code.
 * setomddictgroupcode replaces that static list, so it changes the routing for every later
 * getbydictgroupcode call on any instance. The comma-splitting setters let configuration supply
 * list entries that each hold several comma-separated values.
 */
package com.calnotor.mall.work.componet.common;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.work.entity.common.DictBean;
import com.calnotor.mall.work.service.common.DictService;
import com.calnotor.ocp.common.component.BasicComponentService;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.util.RestClientUtils;
import com.calnotor.ocp.common.util.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

@Component("omp.work.dict")
public class DictServiceImpl extends BasicComponentService<DictBean> implements DictService {

    List<String> matchLevel = null;
    List<String> dicturi = null;
    List<String> dictkey = null;
    /**
     * Group codes that are answered by the master data service rather than the local table. The
     * field is static, so all instances share it, and setomddictgroupcode replaces it as a whole.
     */
    static String[] omddictkey = new String[] {"channel", "corp", "pay_mode"};
    long default_ent_id;

    public List<String> getMatchLevel() {
        return matchLevel;
    }

    /**
     * Flattens comma-joined entries into a fresh list: ["a,b", "c"] becomes [a, b, c], and "a,,b"
     * keeps an empty code between a and b. A null argument stores null rather than an empty list.
     */
    public void setMatchLevel(List<String> matchLevel) {
        if (matchLevel != null) {
            this.matchLevel = new ArrayList<String>();
            for (String key : matchLevel) {
                String[] ss = key.split(",");
                for (String s : ss) {
                    this.matchLevel.add(s);
                }
            }
        } else {
            this.matchLevel = matchLevel;
        }
    }

    public List<String> getDicturi() {
        return dicturi;
    }

    /**
     * Uses the same flattening as setMatchLevel and builds a new list, so later changes to the
     * argument list do not reach this field.
     */
    public void setDicturi(List<String> dicturi) {
        if (dicturi != null) {
            this.dicturi = new ArrayList<String>();
            for (String key : dicturi) {
                String[] ss = key.split(",");
                for (String s : ss) {
                    this.dicturi.add(s);
                }
            }
        } else {
            this.dicturi = dicturi;
        }
    }

    public List<String> getDictkey() {
        return dictkey;
    }

    /**
     * Uses the same comma flattening as setMatchLevel for the dictionary keys.
     */
    public void setDictkey(List<String> dictkey) {
        if (dictkey != null) {
            this.dictkey = new ArrayList<String>();
            for (String key : dictkey) {
                String[] ss = key.split(",");
                for (String s : ss) {
                    this.dictkey.add(s);
                }
            }
        } else {
            this.dictkey = dictkey;
        }
    }

    public long getDefault_ent_id() {
        return default_ent_id;
    }

    public void setDefault_ent_id(long default_ent_id) {
        this.default_ent_id = default_ent_id;
    }

    /**
     * Converts loosely typed JSON values to Boolean. Numbers compare their int part to 1, so 1.9
     * gives true and 2 gives false. Strings accept only "true", "false", "1" and "0". Null and the
     * empty string give null, and anything else, such as "yes" or a list, throws JSONException.
     */
    public Boolean getBoolean(Object value) {
        if (value == null) {
            return null;
        }
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof Number) {
            return ((Number) value).intValue() == 1;
        }
        if (value instanceof String) {
            String str = (String) value;
            if (str.length() == 0) {
                return null;
            }
            if ("true".equals(str)) {
                return Boolean.TRUE;
            }
            if ("false".equals(str)) {
                return Boolean.FALSE;
            }
            if ("1".equals(str)) {
                return Boolean.TRUE;
            }
            if ("0".equals(str)) {
                return Boolean.FALSE;
            }
        }
        throw new JSONException("can not cast to int, value : " + value);
    }

    /**
     * Requires a session and a non-empty parameter object. The static list is replaced only when
     * the parameters contain a "group" key, and a "group" whose value is null sets the list to
     * null. The response carries whatever list is then in force, whether or not it changed.
     */
    public ServiceResponse setomddictgroupcode(ServiceSession session, JSONObject jsonparam) throws Exception {
        if (session == null) {
            return ServiceResponse.buildFailure(session, "50001");
        }

        if (StringUtils.isEmpty(jsonparam)) {
            return ServiceResponse.buildFailure(session, "50003");
        }
        if (jsonparam.containsKey("group")) {
            JSONArray array = jsonparam.getJSONArray("group");
            if (array != null) {
                omddictkey = array.toArray(new String[array.size()]);
            } else {
                omddictkey = null;
            }
        }
        return ServiceResponse.buildSuccess(omddictkey);
    }

    /**
     * Takes dict_group_code as a comma list such as "channel,sex" and returns an object that maps
     * each group to its rows. A group with no rows at all is absent from the result rather than
     * mapped to an empty array.
     */
    @SuppressWarnings("null")
    @Override
    public ServiceResponse getbydictgroupcode(ServiceSession session, JSONObject jsonparam) throws Exception {
        if (session == null) {
            return ServiceResponse.buildFailure(session, "50001");
        }

        if (StringUtils.isEmpty(jsonparam)) {
            return ServiceResponse.buildFailure(session, "50003");
        }

        String idkey = "dict_group_code";

        if (StringUtils.isEmpty(jsonparam.get(idkey))) {
            return ServiceResponse.buildFailure(session, "50000", "{0} {1} is empty", new Object[] { "", idkey });
        }

        String[] dict_group_codes = jsonparam.getString(idkey).split(",");

        // Appends the group code to the caller's field list so that every row carries
        // dict_group_code, which the grouping loop at the end reads. When there is no "fields"
        // key, nothing is appended. This changes the caller's own object.
        if (jsonparam.containsKey("fields")) {
            jsonparam.put("fields", jsonparam.getString("fields") + "," + idkey);
        }

        // groups kept in the master data service are fetched there, the rest locally
        StringBuffer omddict = new StringBuffer();
        List<String> ompdict = new ArrayList<String>();
        // With the default list, "channel,sex" sends channel to the master data service and sex to
        // the local search.
        for (String group : dict_group_codes) {
            if (Utils.stringArrayContainsKey(omddictkey, group, true)) {
                omddict.append(group + ",");
            } else {
                ompdict.add(group);
            }
        }
        JSONArray alllist = new JSONArray();
        if (omddict.length() > 0) {
            // Drops the trailing comma, so "channel,corp," becomes "channel,corp". It then
            // overwrites dict_group_code in the caller's object with only the master-data groups.
            omddict.setLength(omddict.length() - 1);
            jsonparam.put(idkey, omddict.toString());
            JSONArray array = MasterDataServiceImpl.getInstance().getByDictGroupCode(session, jsonparam);
            if (array != null) {
                alllist.addAll(array);
            }
        }

        if (ompdict.size() > 0) {
            // One query object is reused for every local group. ent_id is set again at the start
            // of each pass because the fallback below may have left it at 0.
            JSONObject json = new JSONObject();
            json.put("fields", jsonparam.get("fields"));
            // Sorts the local rows by group, then ddorderno, then code, so each group's bucket
            // keeps that order when the rows are appended below.
            json.put("order_field", "dict_group_code,ddorderno,code");
            for (String group : ompdict) {
                json.put("ent_id", session.getEnt_id());
                json.put(idkey, group);
                List<Map<String, Object>> list = doSearchForMap(json, this.getBeanClass(), null);
                if (list != null && list.size() > 0) {
                    alllist.addAll(list);
                } else {
                    // fall back to the shared entries of ent_id 0
                    json.put("ent_id", 0);
                    list = doSearchForMap(json, this.getBeanClass(), null);
                    if (list != null) {
                        alllist.addAll(list);
                    }
                }
            }
        }

        JSONObject json = new JSONObject();
        JSONObject jsn;
        // Buckets the rows by dict_group_code in arrival order: master-data rows first, then the
        // local groups in the order they were requested.
        for (int i = 0; i < alllist.size(); i++) {
            jsn = alllist.getJSONObject(i);
            String group = jsn.getString(idkey);
            if (!json.containsKey(group)) {
                json.put(group, new JSONArray());
            }
            json.getJSONArray(group).add(jsn);
        }
        return ServiceResponse.buildSuccess(json);
    }

    /**
     * Forwards the parameters to the remote service "omc.work.custtype.getcusttypelist" and passes
     * its data through. If the data is missing or empty, or any exception is raised while sending
     * or reading the reply, the result is a success response whose data is {"result": '0'} with
     * the character 0.
     */
    public ServiceResponse getCustType(ServiceSession session, JSONObject jsonparam) {
        if (session == null) {
            return ServiceResponse.buildFailure(session, "50001");
        }

        if (StringUtils.isEmpty(jsonparam)) {
            return ServiceResponse.buildFailure(session, "50003");
        }
        try {
            ServiceResponse response = RestClientUtils.getRestUtils().sendRequest(session,
                    "omc.work.custtype.getcusttypelist", jsonparam.toJSONString(), "notrace");
            JSONObject json = (JSONObject) response.getData();
            if (json == null || json.size() == 0) {
                json.put("result", '0');
                return ServiceResponse.buildSuccess(json);
            } else {
                return ServiceResponse.buildSuccess(json);
            }
        } catch (Exception ex) {
            JSONObject json = new JSONObject();
            json.put("result", '0');
            return ServiceResponse.buildSuccess(json);
        }
    }

    /**
     * Works like getCustType but calls "omc.work.accntype.search", with the same fallback to a
     * result of '0'.
     */
    public ServiceResponse getAccntype(ServiceSession session, JSONObject jsonparam) {
        if (session == null) {
            return ServiceResponse.buildFailure(session, "50001");
        }

        if (StringUtils.isEmpty(jsonparam)) {
            return ServiceResponse.buildFailure(session, "50003");
        }
        try {
            ServiceResponse response = RestClientUtils.getRestUtils().sendRequest(session,
                    "omc.work.accntype.search", jsonparam.toJSONString(), "notrace");
            JSONObject json = (JSONObject) response.getData();
            if (json == null || json.size() == 0) {
                json.put("result", '0');
                return ServiceResponse.buildSuccess(json);
            } else {
                return ServiceResponse.buildSuccess(json);
            }
        } catch (Exception ex) {
            JSONObject json = new JSONObject();
            json.put("result", '0');
            return ServiceResponse.buildSuccess(json);
        }
    }

    static boolean isQuartzRun = false;
}
