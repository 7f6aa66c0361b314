/*
 * Extends BasicComponentService so records carry a timestamp field tmdd and a status field nsta.
 * add and save stamp tmdd with the database's current UNIX time and set nsta to 2021 before
 * handing the JSON text to the parent. update stamps only tmdd. delete, and doSave rows flagged D,
 * set nsta to 2022 and update the row, so nothing is physically removed. search forces nsta 2021
 * so only normal rows come back. Each write method opens a storage template and a database session
 * and releases both in finally.
 */
package com.calnotor.mall.work.service.common;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calnotor.ocp.common.component.BaseServiceIntf;
import com.calnotor.ocp.common.component.BasicComponentService;
import com.calnotor.ocp.common.entity.AbstractEntityBean;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.util.StorageUtils;
import com.calnotor.ocp.common.util.UniqueID;
import com.calnotor.omd.storage.FMybatisTemplate;
import com.calnotor.omd.storage.mybatis.SqlDbSession;

import java.util.Map;

import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * 加入数据有效性控制: 2021正常, 2022失效
*/
public class MssBasicComponentService<T extends AbstractEntityBean> extends BasicComponentService<T> implements BaseServiceIntf {
    /**
     * Status written to nsta for live records; search filters on this value.
     */
    final long NORMAL = 2021;  // 正常

    /**
     * Status written to nsta by delete and by doSave rows flagged D, marking the row as logically
     * removed.
     */
    final long INVALID = 2022;  // 失效

    /**
     * 功能: 重写新增方法, 加入时间戳
     * @return
     * @throws Exception
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED)
    public ServiceResponse add(ServiceSession session, String param) throws Exception {

        // Declared before the try so the finally block can release whatever was acquired, even if
        // a later step throws.
        FMybatisTemplate storage = null;
        SqlDbSession db = null;
        String param1 = null;

        try {
            storage = getStorageOperations(FMybatisTemplate.class);
            db = storage.getSqlDbSession();
            // Read once from the database, so every row stamped in one call gets the same time.
            long utctime = getUtcTime(storage);

            JSONArray jsonarray = null;
            Object obj = null;
            // 是否传入的解析后的json格式
            if (param != null) {
                // fastjson gives a JSONArray for a top-level array and a JSONObject for an object;
                // any other JSON value matches neither branch, leaves param1 null, and null is
                // passed to the parent.
                obj = JSON.parse(param);
                // Arrays are stamped row by row, while a single object has tmdd and nsta
                // overwritten even if it already had them.
                if (obj instanceof JSONArray) {
                    jsonarray = (JSONArray) obj;

                    for (int i = 0; i < jsonarray.size(); i++) {
                        JSONObject json = jsonarray.getJSONObject(i);
                        // A row that already has tmdd keeps both tmdd and nsta as sent; for
                        // example [{"tmdd":5},{}] with database time T becomes
                        // [{"tmdd":5},{"tmdd":T,"nsta":2021}].
                        if (json.containsKey("tmdd")) {
                            // 已经传入时间戳, 则不再覆盖
                        } else {
                            json.put("tmdd", utctime);
                            // 默认状态为正常
                            json.put("nsta", NORMAL);
                        }
                    }
                    param1 = jsonarray.toJSONString();
                } else if (obj instanceof JSONObject) {
                    ((JSONObject) obj).put("tmdd", utctime);
                    ((JSONObject) obj).put("nsta", NORMAL);
                    param1 = ((JSONObject) obj).toJSONString();
                }

            } else {
                // 如果前端没有传入json, 自己构建json参数
                obj = new JSONObject();
                ((JSONObject) obj).put("tmdd", utctime);
                ((JSONObject) obj).put("nsta", NORMAL);
                param1 = ((JSONObject) obj).toJSONString();
            }
            // The parent add runs in the same REQUIRED transaction and receives the stamped JSON
            // text.
            return super.add(session, param1);
        } finally {
            // Released in reverse order of acquisition: the session first, then the template.
            if (db != null) db.close();
            if (storage != null) storage.destroy();
        }
    }

    /**
     * 功能: 重写修改方法,加入时间戳
     * @return
     * @throws Exception
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED)
    public ServiceResponse update(ServiceSession session, String param) throws Exception {

        FMybatisTemplate storage = null;
        SqlDbSession db = null;
        String param1 = null;

        try {
            storage = getStorageOperations(FMybatisTemplate.class);
            db = storage.getSqlDbSession();
            long utctime = getUtcTime(storage);

            JSONArray jsonarray = null;
            Object obj = null;
            // 是否传入的解析后的json格式
            if (param != null) {
                obj = JSON.parse(param);
                if (obj instanceof JSONArray) {
                    jsonarray = (JSONArray) obj;

                    for (int i = 0; i < jsonarray.size(); i++) {
                        JSONObject json = jsonarray.getJSONObject(i);
                        // Unlike add, update never sets nsta here, so a status change must arrive
                        // in the JSON itself, as delete supplies it.
                        if (json.containsKey("tmdd")) {
                            // 已经传入时间戳, 则不再覆盖
                        } else {
                            json.put("tmdd", utctime);
                        }
                    }
                    param1 = jsonarray.toJSONString();
                } else if (obj instanceof JSONObject) {
                    ((JSONObject) obj).put("tmdd", utctime);
                    // A single object always gets a fresh tmdd, replacing any value it carried.
                    param1 = ((JSONObject) obj).toJSONString();
                }

            } else {
                // 如果前端没有传入json, 自己构建json参数
                obj = new JSONObject();
                ((JSONObject) obj).put("tmdd", utctime);
                param1 = ((JSONObject) obj).toJSONString();
            }
            // With a null param the parent receives an object holding only the new tmdd.
            return super.update(session, param1);

        } finally {
            if (db != null) db.close();
            if (storage != null) storage.destroy();
        }
    }

    /**
     * 功能: 重写保存方法,加入时间戳
     * @return
     * @throws Exception
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED)
    public ServiceResponse save(ServiceSession session, String param) throws Exception {

        FMybatisTemplate storage = null;
        SqlDbSession db = null;
        String param1 = null;

        try {
            storage = getStorageOperations(FMybatisTemplate.class);
            db = storage.getSqlDbSession();
            long utctime = getUtcTime(storage);

            JSONArray jsonarray = null;
            Object obj = null;
            // 是否传入的解析后的json格式
            if (param != null) {
                obj = JSON.parse(param);
                if (obj instanceof JSONArray) {
                    jsonarray = (JSONArray) obj;

                    for (int i = 0; i < jsonarray.size(); i++) {
                        JSONObject json = jsonarray.getJSONObject(i);
                        // Stamping matches add: array rows without tmdd, and every single object,
                        // get tmdd and status 2021.
                        if (json.containsKey("tmdd")) {
                            // 已经传入时间戳, 则不再覆盖
                        } else {
                            json.put("tmdd", utctime);
                            // 默认状态为正常
                            json.put("nsta", NORMAL);
                        }
                    }
                    param1 = jsonarray.toJSONString();
                } else if (obj instanceof JSONObject) {
                    ((JSONObject) obj).put("tmdd", utctime);
                    ((JSONObject) obj).put("nsta", NORMAL);
                    param1 = ((JSONObject) obj).toJSONString();
                }

            } else {
                // 如果前端没有传入json, 自己构建json参数
                obj = new JSONObject();
                ((JSONObject) obj).put("tmdd", utctime);
                ((JSONObject) obj).put("nsta", NORMAL);
                param1 = ((JSONObject) obj).toJSONString();
            }
            // The parent save receives the stamped JSON text inside the same REQUIRED transaction.
            return super.save(session, param1);
        } finally {
            if (db != null) db.close();
            if (storage != null) storage.destroy();
        }

    }

    /**
     * 功能: 按flag(I新增/U修改/D逻辑删除)逐条保存
     * @return
     * @throws Exception
     */
    @Override
    public JSONArray doSave(ServiceSession session, JSONArray jsonarray) throws Exception {
        FMybatisTemplate storage = null;
        SqlDbSession db = null;
        try {
            storage = getStorageOperations(FMybatisTemplate.class);
            db = storage.getSqlDbSession();

            JSONArray returnarray = new JSONArray();
            String flag = "flag";
            String idkey = getIdKey();
            // A row without a flag yields an empty object and an I, U or D row (any case) yields
            // one entry, keeping positions aligned; a row with any other flag yields no entry, so
            // later results shift one place earlier.
            for (int i = 0; i < jsonarray.size(); i++) {
                JSONObject json = jsonarray.getJSONObject(i);

                if (!json.containsKey(flag)) {
                    returnarray.add(new JSONObject());
                    continue;
                }

                // Status 2022 is set before parsing, so the bean carries it and the D branch below
                // writes it as an ordinary update.
                if ("D".equalsIgnoreCase(json.getString(flag))) {
                    json.put("nsta", INVALID);
                }

                // The row becomes an instance of this service's bean class; the flag key is still
                // in json and its key set.
                T bean = (T) StorageUtils.parseBeanObject(json, getBeanClass());
                JSONObject jsn = null;
                if ("I".equalsIgnoreCase(json.getString(flag))) {
                    // New rows get an id from UniqueID, turned into a String when the id field is
                    // declared as String; any id sent in the row is replaced.
                    getIdField().set(bean, getIdField().getType() == String.class ? String.valueOf(UniqueID.getUniqueID()) : UniqueID.getUniqueID());
                    // Runs after the id is set and before doAdd, so the bean is initialised from
                    // the session before it is written.
                    bean.initInsertMember(session);

                    jsn = new JSONObject();
                    // Each result entry maps the id key to the value doAdd returns.
                    jsn.put(idkey, doAdd(bean, idkey, getUniqueKeys()));
                    returnarray.add(jsn);
                } else if ("U".equalsIgnoreCase(json.getString(flag))) {

                    bean.initUpdateMember(session);

                    jsn = new JSONObject();
                    // json.keySet() passes the field names that came in the row to doUpdate.
                    jsn.put(idkey, doUpdate(bean, json.keySet(), idkey, getUniqueKeys()));
                    returnarray.add(jsn);

                } else if ("D".equalsIgnoreCase(json.getString(flag))) {

                    bean.initUpdateMember(session);

                    jsn = new JSONObject();
                    // A D row is saved exactly like a U row; only the status 2022 set above makes
                    // it a delete.
                    jsn.put(idkey, doUpdate(bean, json.keySet(), idkey, getUniqueKeys()));
                    returnarray.add(jsn);
                    // 逻辑删除
                }
            }
            return returnarray;

        } catch (Exception er) {
            er.printStackTrace();
            // The original exception is rethrown after printing, and the finally block still
            // releases storage and session.
            throw er;
        } finally {
            if (db != null) db.close();
            if (storage != null) storage.destroy();
        }
    }

    /**
     * 功能: 重写search方法,只查有效的数据
     * @param session
     * @param jsonparam
     * @return
     * @throws Exception
     */
    @Override
    public ServiceResponse search(ServiceSession session, JSONObject jsonparam) throws Exception {
        // Overwrites any nsta the caller sent, so only status 2021 rows are searched; a null
        // jsonparam reaches the parent without this filter.
        if (jsonparam != null) jsonparam.put("nsta", NORMAL);
        return super.search(session, jsonparam);
    }
    /*
     *
     * 功能: 逻辑删除, 将数据状态置为失效
     * @param session
     * @param param
     * @return
     * @throws Exception
     */
    public ServiceResponse delete(ServiceSession session, String param) throws Exception {

        Object obj = null;
        String param1 = null;

        // Only a JSON object is marked; a null param, or one that parses to an array, leaves
        // param1 null.
        if (param != null) {
            obj = JSON.parse(param);
            if (obj instanceof JSONObject) {
                ((JSONObject) obj).put("nsta", INVALID);
                param1 = ((JSONObject) obj).toJSONString();
            }
        }

        // Routed through this class's update, so the deleted record also gets a fresh tmdd; with
        // param1 null, update sends an object holding only tmdd.
        return update(session, param1);
    }

    /**
     * 功能: 获取当前系统时间戳
     * @param storage
     * @return
     */
    protected long getUtcTime(FMybatisTemplate storage) {

        // Reads the utctime column of the mapped statement's single row; no row or no column
        // causes a NullPointerException, and a non-numeric value causes a NumberFormatException.
        Map<String, Object> map = storage.getSqlSessionTemplate().selectOne("mybatis.sql.select_UNIX_TIMESTAMP");
        return Long.parseLong((map.get("utctime")).toString());
    }
}
