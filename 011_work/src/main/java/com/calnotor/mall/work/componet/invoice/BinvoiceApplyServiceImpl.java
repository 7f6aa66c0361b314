/*
 * Spring component registered as "mss.work.binvoiceheadapply" that runs the shared mall bill
 * service for BinvoiceHeadApplyBean with its own delete and three single-row lookups. The delete
 * parses the request into the bean and removes the row. It returns the row's key in the response
 * data. Each lookup copies one key from the JSON request into a parameter map and runs a named
 * MyBatis select with it. It returns the row map as success data. Every lookup takes a fresh
 * FMybatisTemplate and destroys it in finally, so no storage handle outlives a call.
 */
package com.calnotor.mall.work.componet.invoice;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.work.componet.common.MallBillCommonServiceImpl;
import com.calnotor.mall.work.entity.invoice.BinvoiceHeadApplyBean;
import com.calnotor.mall.work.service.invoice.BinvoiceApplyService;
import com.calnotor.ocp.common.entity.AbstractEntityBean;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.util.StorageUtils;
import com.calnotor.omd.storage.FMybatisTemplate;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.mybatis.spring.SqlSessionTemplate;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

@Component("mss.work.binvoiceheadapply")
public class BinvoiceApplyServiceImpl extends
                                      MallBillCommonServiceImpl<BinvoiceHeadApplyBean> implements
                                                                                      BinvoiceApplyService {

    /**
     * The transaction joins the caller's if one exists. A null session fails with 50001 and a null
     * or empty param fails with 50003, both before any parsing or storage work.
     */
    @Transactional(propagation = Propagation.REQUIRED)
    public ServiceResponse delete(ServiceSession session, String param)
            throws Exception {
        if (session == null) {
            return ServiceResponse.buildFailure(session, "50001");
        }
        if (StringUtils.isEmpty(param)) {
            return ServiceResponse.buildFailure(session, "50003");
        }

        JSONArray returnarray = null;
        JSONObject returnobj = null;
        JSONArray retobj = new JSONArray();
        BinvoiceHeadApplyBean bean = (BinvoiceHeadApplyBean) StorageUtils.parseBeanObject(
                param, getBeanClass());
        // Stamps the session's update information on the bean before it is handed to the delete
        // helpers.
        bean.initUpdateMember(session);
        String idkey = getIdKey();
        Object id = null;

        if (haveParentDependency()) {
            AbstractEntityBean original = execDelete(bean, idkey);
            if (original != null) { // the deleted row may change its parent's child flag
                updateIsParent(original);

                // The key is read by reflection from the field named by getIdKey. Field.getLong
                // only accepts primitive integral fields, so a boxed key field makes this throw
                // IllegalArgumentException. When execDelete returns null, id stays null and the
                // response maps the key name to null.
                Field fld = bean.fetchDeclaredField(idkey);
                id = fld.getLong(original);
            }
        } else {
            returnobj = JSONObject.parseObject(param);
            // Without a parent dependency, doDelete supplies the id itself.
            id = doDelete(bean, idkey);
        }
        JSONObject respdata = new JSONObject();
        // The response data has one entry: for id 42 it maps the getIdKey name to 42.
        respdata.put(idkey, id);
        return ServiceResponse.buildSuccess(respdata);
    }

    /**
     * Looks up by the request's "itemcode" through "Fgetitemcodekl". MyBatis selectOne gives null
     * when nothing matches, so the success data is then null. It throws when more than one row
     * matches.
     */
    public ServiceResponse finditemkl(ServiceSession session, JSONObject jsonparam)
            throws Exception {

        FMybatisTemplate storage = null;
        try {
            storage = (FMybatisTemplate) getStorageOperations();
            SqlSessionTemplate sqlsession = storage.getSqlSessionTemplate();
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("itemcode", jsonparam.get("itemcode"));
            Map<String, Object> mapll = sqlsession.selectOne("Fgetitemcodekl", map);

            return ServiceResponse.buildSuccess(mapll);
        } finally {
            // Runs even when the select throws, so the template is released on both paths.
            if (null != storage) {
                storage.destroy();
                storage = null;
            }
        }
    }

    /**
     * Same pattern as finditemkl, keyed on "taxcode" and the "Fgettaxcodekl" statement.
     */
    public ServiceResponse findtaxcodekl(ServiceSession session, JSONObject jsonparam)
            throws Exception {

        FMybatisTemplate storage = null;
        try {
            storage = (FMybatisTemplate) getStorageOperations();
            SqlSessionTemplate sqlsession = storage.getSqlSessionTemplate();
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("taxcode", jsonparam.get("taxcode"));
            Map<String, Object> mapll = sqlsession.selectOne("Fgettaxcodekl", map);

            return ServiceResponse.buildSuccess(mapll);
        } finally {
            if (null != storage) {
                storage.destroy();
                storage = null;
            }
        }
    }

    /**
     * Also keyed on "itemcode", but through the "Fgetkptype" statement.
     */
    public ServiceResponse findkptype(ServiceSession session, JSONObject jsonparam)
            throws Exception {

        FMybatisTemplate storage = null;
        try {
            storage = (FMybatisTemplate) getStorageOperations();
            SqlSessionTemplate sqlsession = storage.getSqlSessionTemplate();
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("itemcode", jsonparam.get("itemcode"));
            Map<String, Object> mapll = sqlsession.selectOne("Fgetkptype", map);

            return ServiceResponse.buildSuccess(mapll);
        } finally {
            if (null != storage) {
                storage.destroy();
                storage = null;
            }
        }
    }

}
