/*
 * Looks up master-data records such as charge items, charge extraction types, companies, stores,
 * contracts and tax classes by calling remote search services. Each lookup builds a JSON filter
 * and passes it to list, which sends it through the shared REST client under a named service key
 * from REMOTE. list then pulls out the array stored under the bean's annotated table name. Typed
 * getters turn the first row into a bean, and most fail with ServiceException when nothing
 * matches. Overloads that take an ent_id build a new ServiceSession, set that id on it, and then
 * call the session-based overload.
 */
package com.calnotor.mall.utils.mdm;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.entity.mallpub.CodeChargeBean;
import com.calnotor.mall.entity.mallpub.CodeChargeDefTypeBean;
import com.calnotor.mall.entity.mallpub.CompanyBean;
import com.calnotor.mall.entity.mallpub.CompanyExBean;
import com.calnotor.mall.entity.mallpub.ContMainBean;
import com.calnotor.mall.entity.mallpub.ManaUnitBean;
import com.calnotor.mall.entity.mallpub.TaxClassBean;
import com.calnotor.ocp.common.entity.AbstractEntityBean;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.exception.ServiceException;
import com.calnotor.ocp.common.util.RestClientUtils;

import java.util.ArrayList;
import java.util.List;

import org.springframework.util.StringUtils;

/**
 * Stateless holder of static lookups; every method delegates to list, so changes to request or
 * response handling belong there.
 */
public class MdmUtils {
    /**
     * Sends json to the service named by remote and returns the rows found under tablename in the
     * response data. A successful call with no data or no such key yields an empty array rather
     * than null.
     */
    public static JSONArray list(ServiceSession session,JSONObject json,String remote,String tablename) throws Exception{
        ServiceResponse resp = RestClientUtils.getRestUtils().sendRequest(session,remote,json.toJSONString());
        // The return code is compared to SUCCESS without regard to case, and any other code
        // becomes a ServiceException carrying that code.
        if(ServiceResponse.SUCCESS.equalsIgnoreCase(resp.getReturncode())){
            // Assumes the service puts a JSON object in data; any other non-null type fails this
            // cast with ClassCastException.
            JSONObject rtnjson = (JSONObject) resp.getData();
            JSONArray array = new JSONArray();
            // If the key is present but its value is null, getJSONArray yields null, so callers
            // check for null as well as size.
            if (rtnjson != null && rtnjson.containsKey(tablename)) array = rtnjson.getJSONArray(tablename);
            return array;
        }else{
            // String.valueOf turns a null data payload into the text "null" in the message.
            throw new ServiceException(resp.getReturncode(), String.valueOf(resp.getData()));
        }
    }

    //费用提取方式定义
    public static CodeChargeDefTypeBean getDeftypeByCode(String cdtcode) throws Exception {
        // The new session has no enterprise id set here, unlike the ent_id overloads below.
        ServiceSession session = new ServiceSession();
        return getCodeChargeDefByCode(session,cdtcode);
    }

    //费用提取方式定义
    public static CodeChargeDefTypeBean getCodeChargeDefByCode(ServiceSession session, String cdtcode) throws Exception {
        JSONObject json = new JSONObject();
        json.put("cdtcode",cdtcode);

        return getCodeChargeDef(session, json);
    }

    //费用提取方式定义
    public static CodeChargeDefTypeBean getCodeChargeDef(ServiceSession session, JSONObject json) throws Exception {
        // The response key is the table name read from the bean class's annotation, so the bean
        // class and the service's payload must agree.
        String tablename = AbstractEntityBean.fetchAnnotationTableName(CodeChargeDefTypeBean.class);
        JSONArray arry = list(session,json,MdmUtils.REMOTE.CODECHARGEDEFTYPE,tablename);
        // Spring's StringUtils.isEmpty on an object is true for null, which covers a null value
        // under the table key.
        if (StringUtils.isEmpty(arry) || arry.size() <= 0){
            throw new ServiceException("50000","费用提取方式未定义[{0}]，请检查！",new Object[]{json.toJSONString()});
        }
        // Requires exactly one match. A code that matches two definitions is rejected rather than
        // resolved by picking one.
        if (arry.size() > 1){
            throw new ServiceException("50000","费用提取方式[{0}]定义不唯一，请检查！",new Object[]{json.toJSONString()});
        }
        return JSONObject.toJavaObject(arry.getJSONObject(0),CodeChargeDefTypeBean.class);
    }

    //费用项定义
    public static CodeChargeBean getCodeChargeByCode(long ent_id,String cccode) throws Exception {
        // Passing null for fields means the filter carries only cccode.
        return getCodeChargeByCode(ent_id,cccode,null);
    }
    //费用项定义
    public static CodeChargeBean getCodeChargeByCode(long ent_id,String cccode,String fields) throws Exception {
        ServiceSession session = new ServiceSession();
        session.setEnt_id(ent_id);
        return getCodeChargeByCode(session,cccode,fields);
    }

    //费用项定义
    public static CodeChargeBean getCodeChargeByCode(ServiceSession session,String cccode,String fields) throws Exception {
        JSONObject json = new JSONObject();
        json.put("cccode",cccode);
        // fields is added only when non-empty. For example, ent_id 5 with cccode "A01" and null
        // fields sends just {"cccode":"A01"}.
        if(!StringUtils.isEmpty(fields)) json.put("fields",fields);
        return getCodeCharge(session, json);
    }

    //条件：提取方式定义编码
    public static JSONArray getCodeChargesByDeftype(long ent_id,String deftype) throws Exception {
        ServiceSession session = new ServiceSession();
        session.setEnt_id(ent_id);
        return getCodeChargesByDeftype(session,deftype);
    }

    //条件：提取方式定义编码
    public static JSONArray getCodeChargesByDeftype(ServiceSession session,String deftype) throws Exception {
        JSONObject json = new JSONObject();
        // Returns every matching charge item as raw JSON with no emptiness check, so an empty
        // array is a normal result.
        json.put("ccdeftype",deftype);
        String tablename = AbstractEntityBean.fetchAnnotationTableName(CodeChargeBean.class);
        return list(session, json, MdmUtils.REMOTE.CODECHARGE, tablename);
    }

    //费用项定义
    public static CodeChargeBean getCodeCharge(ServiceSession session, JSONObject json) throws Exception {
        String tablename = AbstractEntityBean.fetchAnnotationTableName(CodeChargeBean.class);
        // Zero rows and more than one row both throw, and only a single row is converted to
        // CodeChargeBean.
        JSONArray arry = list(session, json, MdmUtils.REMOTE.CODECHARGE, tablename);
        if (StringUtils.isEmpty(arry) || arry.size() <= 0) {
            throw new ServiceException("50000", "费用项定义中未定义[{0}]，请检查！", new Object[]{json.toJSONString()});
        }
        if (arry.size() > 1) {
            throw new ServiceException("50000", "费用项定义中[{0}]定义不唯一，请检查！", new Object[]{json.toJSONString()});
        }
        return JSONObject.toJavaObject(arry.getJSONObject(0), CodeChargeBean.class);
    }

    //取经营主体扩展定义（不抛错，未找到返回null）
    public static CompanyExBean getCompanyEx(long ent_id,String mktid,String cccode) throws Exception {
        ServiceSession session = new ServiceSession();
        session.setEnt_id(ent_id);
        JSONObject json = new JSONObject();
        // The mktid argument is sent under the key muid.
        json.put("muid",mktid);
        json.put("cccode",cccode);
        return getCompanyEx(session,json);
    }

    //取经营主体扩展定义（不抛错，未找到返回null）
    public static CompanyExBean getCompanyEx(ServiceSession session,JSONObject json) throws Exception {
        String tablename = AbstractEntityBean.fetchAnnotationTableName(CompanyExBean.class);
        JSONArray arry = list(session,json,MdmUtils.REMOTE.COMPANYEX,tablename);
        // Unlike the other single-record getters this returns null on no match, and with several
        // matches it quietly takes the first.
        return (StringUtils.isEmpty(arry) || arry.size() <= 0) ? null :
                JSONObject.toJavaObject(arry.getJSONObject(0),CompanyExBean.class);
    }

    /**
     * Wraps ent_id in a fresh session and passes the caller's filter through unchanged.
     */
    public static ContMainBean getContMain(long ent_id,JSONObject json) throws Exception {
        ServiceSession session = new ServiceSession();
        session.setEnt_id(ent_id);
        return getContMain(session,json);
    }

    public static ContMainBean getContMain(long ent_id,String muid,String sbid,String contno,String spid) throws Exception {
        JSONObject jsonpara = new JSONObject();
        jsonpara.put("muid",muid);
        // sbid is optional and is left out of the filter when empty, while muid and contno are
        // always sent, even if null.
        if(!StringUtils.isEmpty(sbid)) jsonpara.put("sbid",sbid);
        //spid为ALL时不按铺位过滤
        if(!StringUtils.isEmpty(spid) && !"ALL".equalsIgnoreCase(spid)) jsonpara.put("contmanaframe:spid",spid);
        // For example, spid "all" fails the case-insensitive ALL test, so only muid, any sbid and
        // contno are sent.
        jsonpara.put("contno",contno);
        return getContMain(ent_id,jsonpara);
    }

    public static ContMainBean getContMainDet(long ent_id,String contno) throws Exception {
        JSONObject jsonpara = new JSONObject();
        jsonpara.put("contno",contno);
        // The fields string is sent verbatim. It names all main columns plus the contno of four
        // related groups.
        jsonpara.put("fields","*,contmanaframe.contno,contbd.contno,contcharge.contno,contdeposit.contno");
        return getContMain(ent_id,jsonpara);
    }

    public static ContMainBean getContMain(ServiceSession session,JSONObject json) throws Exception {
        String tablename = AbstractEntityBean.fetchAnnotationTableName(ContMainBean.class);
        JSONArray arry = list(session,json,MdmUtils.REMOTE.CONTRACT,tablename);
        // No uniqueness check is made: with several matching contracts the first row returned by
        // the service wins.
        if (!StringUtils.isEmpty(arry) && arry.size() > 0){
            return JSONObject.toJavaObject(arry.getJSONObject(0),ContMainBean.class);
        }
        // The thrown message has no placeholder, so the filter passed as an argument does not
        // appear in its text.
        throw new ServiceException("50000","未找到有效合同，请检查！",new Object[]{json.toJSONString()});
    }

    /**
     * Returns all matches in service order and throws instead of returning an empty list.
     */
    public static List<ContMainBean> getContMains(ServiceSession session,JSONObject json) throws Exception {
        String tablename = AbstractEntityBean.fetchAnnotationTableName(ContMainBean.class);
        JSONArray arry = list(session,json,MdmUtils.REMOTE.CONTRACT,tablename);
        if (!StringUtils.isEmpty(arry) && arry.size() > 0){
            List<ContMainBean> list = new ArrayList<>();
            // Each row is converted separately into its own ContMainBean.
            for (int i=0;i < arry.size();i++){
                list.add(JSONObject.toJavaObject(arry.getJSONObject(i),ContMainBean.class));
            }
            return list;
        }
        throw new ServiceException("50000","未找到有效合同，请检查！",new Object[]{json.toJSONString()});
    }

    //取门店定义
    public static ManaUnitBean getManaunit(long ent_id,String muid) throws Exception {
        ServiceSession session = new ServiceSession();
        session.setEnt_id(ent_id);
        JSONObject json = new JSONObject();
        json.put("muid",muid);
        return getManaunit(session,json);
    }

    //取门店定义
    public static ManaUnitBean getManaunit(ServiceSession session,JSONObject json) throws Exception {
        String tablename = AbstractEntityBean.fetchAnnotationTableName(ManaUnitBean.class);
        JSONArray arry = list(session,json,MdmUtils.REMOTE.MANAUNIT,tablename);
        if (!StringUtils.isEmpty(arry) && arry.size() > 0){
            return JSONObject.toJavaObject(arry.getJSONObject(0),ManaUnitBean.class);
        }
        throw new ServiceException("50000","未找到门店，请检查！",new Object[]{json.toJSONString()});
    }

    //取税务分类
    public static TaxClassBean getTaxClass(long ent_id,String taxcode) throws Exception {
        ServiceSession session = new ServiceSession();
        session.setEnt_id(ent_id);
        JSONObject json = new JSONObject();
        json.put("taxcode",taxcode);
        return getTaxClass(session,json);
    }

    //取税务分类
    public static TaxClassBean getTaxClass(ServiceSession session,JSONObject json) throws Exception {
        String tablename = AbstractEntityBean.fetchAnnotationTableName(TaxClassBean.class);
        // Like the contract and getManaunit lookups, several matching tax classes resolve to the
        // first row.
        JSONArray arry = list(session,json,MdmUtils.REMOTE.TAXCLASS,tablename);
        if (!StringUtils.isEmpty(arry) && arry.size() > 0){
            return JSONObject.toJavaObject(arry.getJSONObject(0),TaxClassBean.class);
        }
        throw new ServiceException("50000","未找到税务分类，请检查！",new Object[]{json.toJSONString()});
    }

    //条件：取结算单据类型
    public static JSONArray getCodeChargesBySettleBill(long ent_id,String settype) throws Exception {
        ServiceSession session = new ServiceSession();
        session.setEnt_id(ent_id);
        return getCodeChargesBySettleBill(session,settype);
    }

    //条件：取结算单据类型
    public static JSONArray getCodeChargesBySettleBill(ServiceSession session,String settype) throws Exception {
        JSONObject json = new JSONObject();
        // Uses a service key separate from CODECHARGE, yet reads the rows under CodeChargeBean's
        // table name.
        json.put("settype",settype);
        String tablename = AbstractEntityBean.fetchAnnotationTableName(CodeChargeBean.class);
        // The raw array is returned, and an empty one is possible without error.
        return list(session, json, MdmUtils.REMOTE.CODECHARGEBYSETTLEBILL, tablename);
    }

    public static CompanyBean getCompany(long ent_id,String coid) throws Exception {
        ServiceSession session = new ServiceSession();
        session.setEnt_id(ent_id);
        // Delegates through the coid overload, which builds the filter {"coid":coid}.
        return getCompany(session,coid);
    }

    public static CompanyBean getCompany(ServiceSession session,String coid) throws Exception {
        JSONObject json = new JSONObject();
        json.put("coid",coid);
        return getCompany(session,json);
    }

    public static CompanyBean getCompany(ServiceSession session,JSONObject json) throws Exception {
        String tablename = AbstractEntityBean.fetchAnnotationTableName(CompanyBean.class);
        JSONArray arry = list(session,json,MdmUtils.REMOTE.COMPANY,tablename);
        // Zero rows throws, and two or more rows throws with a non-unique message, so only one
        // match gives a bean.
        if (StringUtils.isEmpty(arry) || arry.size() <= 0){
            throw new ServiceException("50000","经营主体中未定义[{0}]，请检查！",new Object[]{json.toJSONString()});
        }
        if (arry.size() > 1){
            throw new ServiceException("50000","经营主体定义中[{0}]定义不唯一，请检查！",new Object[]{json.toJSONString()});
        }
        return JSONObject.toJavaObject(arry.getJSONObject(0),CompanyBean.class);
    }

    public static ManaUnitBean getManaUnit(long ent_id,String muid) throws Exception {
        ServiceSession session = new ServiceSession();
        session.setEnt_id(ent_id);
        return getManaUnit(session,muid);
    }

    public static ManaUnitBean getManaUnit(ServiceSession session,String muid) throws Exception {
        JSONObject json = new JSONObject();
        json.put("muid",muid);
        return getManaUnit(session,json);
    }

    /**
     * Same store service as getManaunit, but strict: exactly one row must match the filter.
     */
    public static ManaUnitBean getManaUnit(ServiceSession session,JSONObject json) throws Exception {
        String tablename = AbstractEntityBean.fetchAnnotationTableName(ManaUnitBean.class);
        JSONArray arry = list(session,json,MdmUtils.REMOTE.MANAUNIT,tablename);
        if (StringUtils.isEmpty(arry) || arry.size() <= 0){
            throw new ServiceException("50000","门店维护中未定义[{0}]，请检查！",new Object[]{json.toJSONString()});
        }
        if (arry.size() > 1){
            throw new ServiceException("50000","门店维护中定义中[{0}]定义不唯一，请检查！",new Object[]{json.toJSONString()});
        }
        return JSONObject.toJavaObject(arry.getJSONObject(0),ManaUnitBean.class);
    }

    /**
     * Members of an interface are implicitly public static final, so these are compile-time
     * service keys passed to list as remote.
     */
    interface REMOTE{
        String CODECHARGE       = "mall.mdm.codecharge.search";
        String CODECHARGEDEFTYPE= "mall.mdm.codechargedeftype.search";
        String COMPANYEX        = "mall.mdm.companyex.search";
        String COMPANY          = "mall.mdm.comp.search";
        String MANAUNIT         = "mall.mdm.mkt.search";
        String CONTRACT         = "mall.mdm.contract.search";
        String TAXCLASS         = "mall.mdm.taxclass.search";
        String DEPOSITCONFIG    = "mall.mdm.depositconfig.search";
        /**
         * This key is used by getCodeChargesBySettleBill, while the others name the search
         * services used by the matching getters.
         */
        String CODECHARGEBYSETTLEBILL = "mall.mdm.settlebilldef.getCccodeBySettype";
    }
}
