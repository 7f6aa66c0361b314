/*
 * Declares operation-log writing on top of BaseServiceIntf. The save methods take a bean class,
 * header and detail JSON, an id key, a code and a remark; another method imports log rows as a
 * JSON array, and translateJsonKey builds a JSON object from a source object and a mapping object.
 */
package com.calnotor.mall.work.service.common;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calnotor.ocp.common.component.BaseServiceIntf;
import com.calnotor.ocp.common.entity.ServiceSession;

public interface OperationLogService extends BaseServiceIntf {
    void saveOperationLog(ServiceSession session, Class beanClass, JSONArray des_json_array,JSONObject header_json,JSONArray jarray,JSONObject jsonparam
            ,String idkey, String code, String remark) throws Exception;

    void saveDetailsLog(ServiceSession session, Class docbeanClass, JSONArray header_oldjson_array, JSONObject header_json, JSONArray details_json_array, JSONObject des_json
            , String idkey, String code, String remark) throws Exception;

    void importInsertOperationLog(JSONArray jsonarray) throws Exception;

    JSONObject translateJsonKey( JSONObject srcjson, JSONObject mapjson);

    /**
     * The Self variants take the saveDetailsLog parameters plus a log title and a treatment name.
     */
    public void saveSelfDetailsLog(ServiceSession session, Class docbeanClass, JSONArray header_oldjson_array, JSONObject header_json, JSONArray details_json_array,JSONObject des_json
            , String idkey,String code,String remark,String logtitle,String logtreatmentname) throws Exception;
    /**
     * Takes the same parameters as saveSelfDetailsLog.
     */
    public void saveSelfSkuDetailsLog(ServiceSession session, Class docbeanClass, JSONArray header_oldjson_array, JSONObject header_json, JSONArray details_json_array, JSONObject des_json
            , String idkey,String code,String remark,String logtitle,String logtreatmentname) throws Exception;
}
