/*
 * Spring component registered as "mss.work.binvoicehead" that runs the shared mall bill service
 * for BinvoiceHeadBean, adding deletion, status updates, lookups and a callback that records
 * external invoicing. The delete chooses a path by the request's fpsource: del or delsk run a
 * named statement with the bill number, and other sources fall back to doDelete. The
 * updateinvoincemsg method checks the request, updates the invoice head, then updates the
 * application bill linked through manbillno, then updates supplier rows for each linked detail
 * line. Statement calls build a HashMap of parameters and call the MyBatis session directly.
 * Failures from del, delsk and updatestatus are rethrown as ServiceException code 10000, carrying
 * the first line of the SQL error.
 */
package com.calnotor.mall.work.componet.invoice;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.work.componet.common.MallBillCommonServiceImpl;
import com.calnotor.mall.work.entity.invoice.BinvoiceHeadBean;
import com.calnotor.mall.work.service.invoice.BinvoiceService;
import com.calnotor.ocp.common.entity.AbstractEntityBean;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.exception.ServiceException;
import com.calnotor.ocp.common.util.StorageUtils;
import com.calnotor.omd.storage.FMybatisTemplate;

import java.lang.reflect.Field;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.mybatis.spring.SqlSessionTemplate;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.data.mongodb.core.query.Update;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

@Component("mss.work.binvoicehead")
public class BinvoiceServiceImpl extends MallBillCommonServiceImpl<BinvoiceHeadBean> implements BinvoiceService {
    /**
     * The guards and bean setup match the shared pattern: a null session gives 50001 and an empty
     * param gives 50003. The parsed bean is only used by the parent-dependency path and the
     * doDelete fallback.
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
        BinvoiceHeadBean bean = (BinvoiceHeadBean) StorageUtils.parseBeanObject(
                param, getBeanClass());
        bean.initUpdateMember(session);
        String idkey = getIdKey();
        Object id = null;

        if (haveParentDependency()) {
            AbstractEntityBean original = execDelete(bean, idkey);
            if (original != null) { // the deleted row may change its parent's child flag
                updateIsParent(original);

                Field fld = bean.fetchDeclaredField(idkey);
                // Field.getLong needs a primitive integral key field. When execDelete returns
                // null, the response carries a null id.
                id = fld.getLong(original);
            }
        } else {
            returnobj = JSONObject.parseObject(param);
            // the invoice source decides which stored procedure removes the bill
            if (("03".equalsIgnoreCase(returnobj.getString("fpsource")) || "02".equalsIgnoreCase(returnobj.getString("fpsource")))) {
                // Sources "03" and "02" pass only billno on to del. del then reads billtype from
                // this object, gets null, and passes null to the statement. The returned id is
                // copied from the request, not from the database.
                JSONObject temp = new JSONObject();
                temp.put("billno", returnobj.get("billno"));
                // The ServiceResponse from del is not examined, so only a thrown exception stops
                // the delete here.
                del(session, temp);
                id = returnobj.get(idkey);
            } else if ("01".equalsIgnoreCase(returnobj.getString("fpsource"))) {
                // Source "01" follows the same path through delsk.
                JSONObject temp = new JSONObject();
                temp.put("billno", returnobj.get("billno"));
                delsk(session, temp);
                id = returnobj.get(idkey);
            } else {
                // Covers a missing fpsource too: getString gives null, and equalsIgnoreCase(null)
                // is false for each literal above.
                id = doDelete(bean, idkey);
            }
        }
        JSONObject respdata = new JSONObject();
        respdata.put(idkey, id);
        return ServiceResponse.buildSuccess(respdata);
    }

    /**
     * Deletes an invoice bill through the "selectdeletebinvoice" statement.
     *
     * @param session
     * @param jsonparam
     * @return
     */
    @Transactional(propagation = Propagation.REQUIRED)
    public ServiceResponse del(ServiceSession session, JSONObject jsonparam) throws Exception {
        // StringUtils.isEmpty(Object) is true only for null or the empty string. A JSONObject with
        // no keys passes the guard, and its billno and billtype then go to the statement as null.
        if (session == null) {
            return ServiceResponse.buildFailure(session, "50001");
        } else if (StringUtils.isEmpty(jsonparam)) {
            return ServiceResponse.buildFailure(session, "50003");
        } else {
            FMybatisTemplate storage = null;
            try {
                storage = (FMybatisTemplate) getStorageOperations();
                SqlSessionTemplate sqlsession = storage.getSqlSessionTemplate();
                Map<String, Object> map = new HashMap<String, Object>();
                map.put("billno", jsonparam.getString("billno"));
                // The statement gets the bill number, the session user's code as the acting
                // person, the fixed bill id "300507" and the caller's billtype.
                map.put("person", session.getUser_code());
                map.put("billid", "300507");
                map.put("billtype", jsonparam.getString("billtype"));
                // selectOne is used to run the statement. Its result is discarded, and the success
                // data is the parameter map that was sent.
                sqlsession.selectOne("selectdeletebinvoice", map);
                return ServiceResponse.buildSuccess(map);
            } catch (Exception e) {
                // keep only the first line of the SQL error message
                String msg = e.getMessage() != null ? e.getMessage() : e.toString();
                String[] str = msg.split("java.sql.SQLException:");
                if (str.length > 1) {
                    String[] tempstr = str[1].split("\n");
                    msg = tempstr[0];
                }
                // ServiceException is thrown here from methods without a throws clause, such as
                // updateinvoincemsg, so it is unchecked. Spring's default rules therefore roll
                // back this transaction.
                throw new ServiceException("10000", msg);
            } finally {
                if (null != storage) {
                    storage.destroy();
                    storage = null;
                }
            }
        }
    }

    // deletes an invoice bill through the "selectdeletebinvoice_sk" statement
    @Transactional(propagation = Propagation.REQUIRED)
    public ServiceResponse delsk(ServiceSession session, JSONObject jsonparam) throws Exception {
        // Identical to del except for the statement name "selectdeletebinvoice_sk". The same
        // guards, fixed bill id and error trimming apply.
        if (session == null) {
            return ServiceResponse.buildFailure(session, "50001");
        } else if (StringUtils.isEmpty(jsonparam)) {
            return ServiceResponse.buildFailure(session, "50003");
        } else {
            FMybatisTemplate storage = null;
            try {
                storage = (FMybatisTemplate) getStorageOperations();
                SqlSessionTemplate sqlsession = storage.getSqlSessionTemplate();
                Map<String, Object> map = new HashMap<String, Object>();
                map.put("billno", jsonparam.getString("billno"));
                map.put("person", session.getUser_code());
                map.put("billid", "300507");
                map.put("billtype", jsonparam.getString("billtype"));
                sqlsession.selectOne("selectdeletebinvoice_sk", map);
                return ServiceResponse.buildSuccess(map);
            } catch (Exception e) {
                String msg = e.getMessage() != null ? e.getMessage() : e.toString();
                String[] str = msg.split("java.sql.SQLException:");
                if (str.length > 1) {
                    String[] tempstr = str[1].split("\n");
                    msg = tempstr[0];
                }
                throw new ServiceException("10000", msg);
            } finally {
                if (null != storage) {
                    storage.destroy();
                    storage = null;
                }
            }
        }
    }

    /**
     * Runs "Fgetitemcodekl" with the request's itemcode. A missing row gives success with null
     * data, and more than one row makes selectOne throw.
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
            if (null != storage) {
                storage.destroy();
                storage = null;
            }
        }
    }

    /**
     * Runs "Fgetkptype" with the request's itemcode and returns the single row map as success
     * data.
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

    /**
     * Updates the invoice bill status through the "updateinvoicebillstatus" statement.
     * @param session
     * @param jsonparam(fpcode,fpmin,fpmax,person,personname,billno)
     * @return
     * @throws Exception
     */
    public ServiceResponse updatestatus(ServiceSession session, JSONObject jsonparam)
            throws Exception {

        // There is no session or parameter check. A missing key goes to the statement as null, and
        // a null jsonparam throws NullPointerException before the statement runs.
        FMybatisTemplate storage = null;
        try {
            storage = (FMybatisTemplate) getStorageOperations();
            SqlSessionTemplate sqlsession = storage.getSqlSessionTemplate();
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("fpcode", jsonparam.get("fpcode"));
            map.put("fpmin", jsonparam.get("fpmin"));
            map.put("fpmax", jsonparam.get("fpmax"));
            map.put("person", jsonparam.get("person"));
            map.put("personname", jsonparam.get("personname"));
            map.put("billno", jsonparam.get("billno"));
            sqlsession.selectOne("updateinvoicebillstatus", map);
            // "result" is set to "0" only after the statement returns. A failure skips it and
            // takes the catch path, which trims the SQL message.
            map.put("result", "0");
            return ServiceResponse.buildSuccess(map);
        } catch (Exception e) {
            String msg = e.getMessage() != null ? e.getMessage() : e.toString();
            String[] str = msg.split("java.sql.SQLException:");
            if (str.length > 1) {
                String[] tempstr = str[1].split("\n");
                msg = tempstr[0];
            }
            throw new ServiceException("10000", msg);
        } finally {
            if (null != storage) {
                storage.destroy();
                storage = null;
            }
        }
    }

    /**
     * Returns the invoice heads together with their details.
     *
     * @param session
     * @param jsonparam
     * @return
     */
    public ServiceResponse getInfo(ServiceSession session, JSONObject jsonparam) {
        // Ignores both arguments and passes an empty map, so "select_invoicehead" runs with no
        // caller filter. The helper never returns null. With no heads, "invoicelist" holds an
        // empty object.
        Map<String, Object> map = new HashMap<>();
        JSONObject json = new JSONObject();
        Map<String, Object> head = getTssservicecomplaint(map);
        if (head != null) {
            json.put("invoicelist", head);
        } else {
            json.put("invoicelist", "");
        }

        return ServiceResponse.buildSuccess(json);
    }

    /**
     * Loads the invoice heads and attaches each head's detail rows.
     *
     * @param map
     * @return
     */
    private Map<String, Object> getTssservicecomplaint(Map<String, Object> map) {
        // Each head row that has a billcode triggers one more query, so ten heads cost eleven
        // selects. Head rows without billcode get no "invoicedetail" entry.
        FMybatisTemplate storage = getStorageOperations(FMybatisTemplate.class);
        List<Map<String, Object>> list = storage.getSqlSessionTemplate().selectList("select_invoicehead", map);
        Map<String, Object> head = new HashMap<String, Object>();
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).get("billcode") != null) {

                    Map<String, Object> map2 = new HashMap<>();
                    map2.put("billcode", list.get(i).get("billcode"));
                    // The detail statement is called by its namespaced id
                    // "mss.work.select_invoicedet", while the head statement is called by its bare
                    // id.
                    List<Map<String, Object>> list2 = storage.getSqlSessionTemplate().selectList("mss.work.select_invoicedet", map2);
                    list.get(i).put("invoicedetail", list2);
                }

            }

            // The head rows, now carrying their details, go under "invoicehead". The map stays
            // empty when the select returned nothing.
            head.put("invoicehead", list);
        }
        return head;
    }

    /**
     * Records the result of invoicing or cancelling done by a third-party interface
     * on the invoice bill, its application bill and the related supplier rows.
     *
     * @param session
     * @param jsonparam
     * @return
     */
    @Transactional(propagation = Propagation.REQUIRED)
    public ServiceResponse updateinvoincemsg(ServiceSession session, JSONObject jsonparam) {
        // Every check throws ServiceException code 50000, so nothing is written until billcode and
        // iscancel are present and the fields the chosen mode needs are filled in.
        if (jsonparam == null) {
            throw new ServiceException("50000", "\u53c2\u6570\u4e3a\u7a7a\uff01");
        }
        if (StringUtils.isEmpty(jsonparam.get("billcode"))) {
            throw new ServiceException("50000", "\u5355\u636e\u7f16\u7801\u4e0d\u80fd\u4e3a\u7a7a\uff01");
        }
        if (StringUtils.isEmpty(jsonparam.get("iscancel"))) {
            throw new ServiceException("50000", "\u4f5c\u5e9f\u6807\u5fd7\u4e0d\u80fd\u4e3a\u7a7a\uff01");
        }

        // A non-numeric iscancel throws NumberFormatException here. Value 0 requires drawer,
        // invoicedata, invoicecode, invoicenum, issign and amountmoney, and any other value
        // requires canceler.
        int iscancel = Integer.parseInt(jsonparam.get("iscancel").toString());
        if (iscancel == 0) {
            if (StringUtils.isEmpty(jsonparam.get("drawer"))) {
                throw new ServiceException("50000", "\u5f00\u7968\u4eba\u4e0d\u80fd\u4e3a\u7a7a\uff01");
            }
            if (StringUtils.isEmpty(jsonparam.get("invoicedata"))) {
                throw new ServiceException("50000", "\u5f00\u7968\u65e5\u671f\u4e0d\u80fd\u4e3a\u7a7a\uff01");
            }
            if (StringUtils.isEmpty(jsonparam.get("invoicecode"))) {
                throw new ServiceException("50000", "\u5f00\u7968\u4ee3\u7801\u4e0d\u80fd\u4e3a\u7a7a\uff01");
            }
            if (StringUtils.isEmpty(jsonparam.get("invoicenum"))) {
                throw new ServiceException("50000", "\u5f00\u7968\u53f7\u7801\u4e0d\u80fd\u4e3a\u7a7a\uff01");
            }
            if (StringUtils.isEmpty(jsonparam.get("issign"))) {
                throw new ServiceException("50000", "\u72b6\u6001\u6807\u5fd7\u4e0d\u80fd\u4e3a\u7a7a\uff01");
            }
            if (StringUtils.isEmpty(jsonparam.get("amountmoney"))) {
                throw new ServiceException("50000", "\u5408\u8ba1\u91d1\u989d\u4e0d\u80fd\u4e3a\u7a7a\uff01");
            }
        } else {
            if (StringUtils.isEmpty(jsonparam.get("canceler"))) {
                throw new ServiceException("50000", "\u53d6\u6d88\u4eba\u4e0d\u80fd\u4e3a\u7a7a\uff01");
            }
        }
        JSONObject json = new JSONObject();
        String billno = jsonparam.getString("billcode");
        // The request's billcode is matched against the head table's billno column. The table is
        // named by string rather than by bean class.
        Criteria criteria = Criteria.where("billno").is(billno);
        Query query = new Query(criteria);
        FMybatisTemplate storage = getStorageOperations(FMybatisTemplate.class);
        List<Map<String, Object>> invoice = storage.select(query, "dbusrpub.binvoicehead");
        // No matching head row stops the call before any update.
        if (invoice.size() == 0) {
            throw new ServiceException("50000", "\u5355\u636e\u4fe1\u606f\u4e0d\u5b58\u5728\uff01");
        }
        if (iscancel == 0) {// invoicing needs status "A" and a matching amount
            // Only the first matched row is checked. Amounts are compared as exact doubles: a
            // stored 100.5 and a request "100.50" both parse to 100.5 and pass, while "100.49"
            // fails. The message holds the request amount before the text and the stored amount
            // after it.
            String billstatus = invoice.get(0).get("billstatus").toString();
            double amount = Double.parseDouble(invoice.get(0).get("money").toString());
            double amount1 = Double.parseDouble(jsonparam.get("amountmoney").toString());
            if (!"A".equals(billstatus)) {
                throw new ServiceException("50000", "\u5355\u636e\u72b6\u6001\u4e0d\u6b63\u786e\uff0c\u8bf7\u68c0\u67e5\uff01");
            }
            if (amount != amount1) {
                throw new ServiceException("50000", amount1 + "\u53d1\u7968\u91d1\u989d\u4e0e\u7cfb\u7edf\u5f00\u7968\u91d1\u989d\u4e0d\u7b26\u5408\uff0c\u8bf7\u68c0\u67e5\uff01" + amount);
            }
        }
        Update uptdate = new Update();
        // The update branches test for exactly 1, while the checks above test for 0. Cancelling
        // stores canceler as both canceler and canceler_name, stamps the current time, and sets
        // billstatus "C" and billflag "Q".
        if (iscancel == 1) {
            uptdate.set("canceler", jsonparam.get("canceler"));
            uptdate.set("canceler_name", jsonparam.get("canceler"));
            uptdate.set("canceldate", new Date());
            uptdate.set("billstatus", "C");
            uptdate.set("billflag", "Q");
            uptdate.set("fpmemo", "\u7b2c\u4e09\u65b9\u63a5\u53e3\u53d6\u6d88");
        } else {
            // Invoicing sets fpmin and fpmax both to the single invoicenum. It records drawer as
            // auditor and auditor_name, and sets billstatus and billflag to "Y". fpdate is parsed
            // from invoicedata by fastjson's getDate.
            uptdate.set("fpmin", jsonparam.get("invoicenum"));
            uptdate.set("fpmax", jsonparam.get("invoicenum"));
            uptdate.set("fpcode", jsonparam.get("invoicecode"));
            uptdate.set("billstatus", "Y");
            uptdate.set("billflag", "Y");
            uptdate.set("auditor", jsonparam.get("drawer"));
            uptdate.set("auditor_name", jsonparam.get("drawer"));
            uptdate.set("auditdate", new Date());
            uptdate.set("fpmemo", "\u7b2c\u4e09\u65b9\u63a5\u53e3\u5f00\u7968");
            uptdate.set("fpdate", jsonparam.getDate("invoicedata"));
        }
        // The head is updated before the application bill is checked, so a missing application
        // bill fails the call after this write.
        storage.update(query, uptdate, "dbusrpub.binvoicehead");
        // the application bill refers to the invoice bill through manbillno
        Criteria criteriaapply = Criteria.where("manbillno").is(billno);
        // The application bill is found through its manbillno holding the invoice head's billno.
        Query queryapply = new Query(criteriaapply);
        FMybatisTemplate storageapply = getStorageOperations(FMybatisTemplate.class);
        List<Map<String, Object>> invoiceapply = storage.select(queryapply, "dbusrpub.binvoiceheadapply");
        if (invoiceapply.size() == 0) {
            throw new ServiceException("50000", "\u7cfb\u7edf\u7533\u8bf7\u5355\u5355\u636e\u4fe1\u606f\u4e0d\u5b58\u5728\uff01");
        }
        Update uptdateapply = new Update();
        // On the application bill, cancelling mirrors the head's C/Q change. Invoicing only sets
        // status and flag to "P" with the memo, and writes no invoice numbers.
        if (iscancel == 1) {
            uptdateapply.set("canceler", jsonparam.get("canceler"));
            uptdateapply.set("canceler_name", jsonparam.get("canceler"));
            uptdateapply.set("canceldate", new Date());
            uptdateapply.set("billstatus", "C");
            uptdateapply.set("billflag", "Q");
            uptdateapply.set("fpmemo", "\u7b2c\u4e09\u65b9\u63a5\u53e3\u53d6\u6d88");
        } else {
            uptdateapply.set("billstatus", "P");
            uptdateapply.set("billflag", "P");
            uptdateapply.set("fpmemo", "\u7b2c\u4e09\u65b9\u63a5\u53e3\u5f00\u7968");
        }
        storage.update(queryapply, uptdateapply, "dbusrpub.binvoiceheadapply");
        // Inside this try any exception is caught and turned into a success response with flag
        // "1". Failed supplier updates therefore do not throw out of the method, while a full pass
        // returns flag "0".
        try {
            Criteria criteriadet = Criteria.where("billno").is(billno);
            Query querydet = new Query(criteriadet);
            FMybatisTemplate storagedet = getStorageOperations(FMybatisTemplate.class);
            List<Map<String, Object>> invoicedet = storage.select(query, "dbusrpub.binvoicedetail");
            for (int i = 0; i < invoicedet.size(); i++) {
                // The detail rows of the bill are read, and only those with a non-empty sclseq
                // drive supplier updates.
                if (!StringUtils.isEmpty(invoicedet.get(i).get("sclseq"))) {// only detail rows linked to a supplier list
                    storage = (FMybatisTemplate) getStorageOperations();
                    SqlSessionTemplate sqlsession = storage.getSqlSessionTemplate();
                    Map<String, Object> map = new HashMap<String, Object>();
                    map.put("billno", invoicedet.get(i).get("billno"));
                    map.put("sclseq", invoicedet.get(i).get("sclseq"));
                    // Both statements get the detail row's billno and sclseq and the numeric
                    // iscancel, so they can apply or reverse the invoicing for that supplier line.
                    map.put("iscancel", iscancel);
                    Map<String, Object> mapsuplist = sqlsession.selectOne("updateinvoicesuplist", map);
                    // Both results are discarded. The two statements run in this order once per
                    // linked detail row.
                    Map mapsuppay = sqlsession.selectOne("updateinvoicesuppay", map);
                }
            }
            json.put("flag", "0");
            return ServiceResponse.buildSuccess(json);
        } catch (Exception e) {
            json.put("flag", "1");
            return ServiceResponse.buildSuccess(json);
        } finally {
            if (null != storage) {
                storage.destroy();
                storage = null;
            }
        }
    }
}
