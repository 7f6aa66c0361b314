/*
 * Serves merchant charge bills: reads a bill's received amount, runs the charge payment statement,
 * loads a charge bill head for display and imports charge detail rows from Excel files. The import
 * loads the bill head first, because its bill type selects how the Excel parser reads the sheets.
 * It then deletes the bill's existing detail rows and checks each row in turn. For each row it
 * resolves charge type, merchant, contract and shop with SQL lookups, computes tax and inserts one
 * detail record. The lookups must run in that order because each later query reads fields written
 * by the earlier one. Each method gets its own storage handle and destroys it in a finally block.
 */
package com.calnotor.mall.work.componet.finance;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.work.componet.common.MallBillCommonServiceImpl;
import com.calnotor.mall.work.entity.finance.SupSetChargeDetBean;
import com.calnotor.mall.work.entity.finance.SupSetChargeHeadBean;
import com.calnotor.mall.work.service.finance.SupSetChargeService;
import com.calnotor.ocp.common.entity.FileImportObject;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.exception.ServiceException;
import com.calnotor.ocp.common.util.ExcelUtils;
import com.calnotor.ocp.common.util.PrecisionUtils;
import com.calnotor.ocp.common.util.UniqueID;
import com.calnotor.omd.storage.FMybatisTemplate;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.mybatis.spring.SqlSessionTemplate;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

/**
 * 
 * Description: 商户费用管理
 */
@Component("mss.work.supsetchargehead")
public class SupSetChargeServiceImpl extends MallBillCommonServiceImpl<SupSetChargeHeadBean>
        implements SupSetChargeService {

    SimpleDateFormat  sdfymd= new SimpleDateFormat("yyyy-MM-dd");

    // 转义单引号，避免拼接SQL时注入
    private static String sqlQuote(Object value) {
        // String.valueOf turns null into the text "null", and each quote is doubled, so O'Brien
        // becomes O''Brien inside the literal.
        return String.valueOf(value).replace("'", "''");
    }

    /**
     * Sends billno, and the request's billtype under the key billid, to the Fgetbillskje select
     * and returns its single row map as the success payload; no matching row gives a null payload.
     */
    public ServiceResponse getBillskje(ServiceSession session, JSONObject jsonparam) throws Exception {
        FMybatisTemplate storage = null;
        try {
            storage = (FMybatisTemplate) getStorageOperations();
            SqlSessionTemplate sqlsession = storage.getSqlSessionTemplate();
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("billno", jsonparam.getString("billno"));
            map.put("billid", jsonparam.getString("billtype"));
            // MyBatis selectOne throws if the statement returns more than one row.
            Map<String, Object> mapll = (Map<String, Object>) sqlsession.selectOne("Fgetbillskje", map);
            return ServiceResponse.buildSuccess(mapll);
        } finally {
            if (storage != null) {
                storage.destroy();
            }
        }
    }

    @Transactional(propagation = Propagation.REQUIRED)
    public ServiceResponse getChargepay(ServiceSession session, JSONObject jsonparam) throws Exception {
        FMybatisTemplate storage = null;
        try {
            storage = (FMybatisTemplate) getStorageOperations();
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("billno", jsonparam.getString("billno"));
            map.put("billid", jsonparam.getString("billid"));
            map.put("person", jsonparam.getString("person"));
            map.put("paytype", jsonparam.getString("paytype"));
            storage.getSqlSessionTemplate().selectOne("sp_chargepay", map);
            Map<String, Object> mapll = new HashMap<String, Object>();
            mapll.put("flag", "1");
            return ServiceResponse.buildSuccess(mapll);
        }catch(Exception e ) {
            // The message is reduced to the text between "java.sql.SQLException:" and the next
            // newline, so "…java.sql.SQLException: amount too high\n### cause…" becomes " amount
            // too high"; without that marker the full message is kept.
            String msg = e.getMessage() != null ? e.getMessage() : e.toString();
            String[] str = msg.split("java.sql.SQLException:");
            if (str.length > 1) {
                String[] tempstr = str[1].split("\n");
                msg = tempstr[0];
            }
            throw new ServiceException("10000",msg);
        }finally {
            if (storage != null) {
                storage.destroy();
            }
        }

    }

    @Override
    public ServiceResponse get(ServiceSession session, JSONObject jsonparam) throws Exception {
        try {
            if (session == null) {
                return ServiceResponse.buildFailure(session, "50001");
            }
            if (StringUtils.isEmpty(jsonparam)) {
                return ServiceResponse.buildFailure(session, "50003");
            }

            String idkey = getIdKey();
            String table = getBeanTable();
            // Fails only when both the id key and billno are missing or empty; either one is
            // enough to search.
            if (!jsonparam.containsKey(idkey) || StringUtils.isEmpty(jsonparam.get(idkey))) {
                if(!jsonparam.containsKey("billno") || StringUtils.isEmpty(jsonparam.get("billno"))) {
                    return ServiceResponse.buildFailure(session, "50004", "{0} {1} is empty", table,
                            idkey);
                }
            }

            // The session's enterprise id is added to the search criteria.
            jsonparam.put("ent_id", session.getEnt_id());

            Object obj = null;
            SupSetChargeHeadBean sch =  new SupSetChargeHeadBean();

            // Without a fields list the full bean is loaded and kept in sch; with one the result
            // is a map and sch is not replaced.
            if (StringUtils.isEmpty(jsonparam.get("fields"))) {
                obj = doSearchOne(jsonparam, getBeanClass());
                if (obj != null) {
                    sch =  (SupSetChargeHeadBean) obj;
                }
            } else {
                obj = doSearchOneForMap(jsonparam, getBeanClass());
            }
            if (obj == null) {
                // When the lookup was made by billno, the id key may be absent and the reported id
                // can be null.
                return ServiceResponse.buildFailure(session, "10003", "{0} {1} [{2}] does not exist", table, idkey,
                        jsonparam.getLong(idkey));
            }

            //收费减免金额恒为负数
            if (sch != null &&  "300102".equals(sch.getBillmoduleid())) {
                // Each detail of the loaded bean is negated in place, so 150.00 becomes -150.00;
                // obj points to the same bean, so the response carries the negated values.
                List<SupSetChargeDetBean> scd = sch.getSupsetchargedet();
                Iterator<SupSetChargeDetBean> it = scd.iterator();
                while (it.hasNext()) {
                    SupSetChargeDetBean s = it.next();
                    s.setFeeamount(-1.00 * s.getFeeamount());
                }
            }

            // 根据参数组装返回的数据
            JSONObject respdata = new JSONObject();
            respdata.put(table, obj);
            return ServiceResponse.buildSuccess(respdata);
        } catch (ServiceException ex) {
            getLogger().error(ex.getMessage(), ex);
            // Only ServiceException becomes a failure response with its code and arguments; other
            // exceptions propagate to the caller.
            return ServiceResponse.buildFailure(session, ex.getErrorCode(), ex.getMessage(), ex.getErrorArgs());
        }
    }

    @Transactional(propagation = Propagation.REQUIRED)
    public Object importexcel(ServiceSession session, String param, List<FileImportObject> list) throws Exception {
        long starttime = System.currentTimeMillis();
        getLogger().info("import start: " + starttime);
        String billmoduleid = null;
        String billno = null;
        String muid = null;
        JSONObject jsonpara = new JSONObject();
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");

        Integer total_success = 0;
        Integer total_failed = 0;
        // data存放在param参数
        if (StringUtils.isEmpty(param) == false) {
            jsonpara = JSON.parseObject(param);
            if (!StringUtils.isEmpty(jsonpara.get("billmoduleid"))) {
                billmoduleid = jsonpara.getString("billmoduleid");
            }

            if (!StringUtils.isEmpty(jsonpara.get("billno"))) {
                billno = jsonpara.getString("billno");
            }
            if (!StringUtils.isEmpty(jsonpara.get("muid"))) {
                muid = jsonpara.getString("muid");
            }
        }
        // Each of the three keys is required, and a missing one throws before any file is read.
        if (StringUtils.isEmpty(billno)) {
            throw new ServiceException("10000", "参数错误,单号不能为空");
        }
        if (StringUtils.isEmpty(billmoduleid)) {
            throw new ServiceException("10000", "参数错误,模块号不能为空");
        }
        if (StringUtils.isEmpty(muid)) {
            throw new ServiceException("10000", "参数错误,门店不能为空");
        }

        JSONArray ary = null;
        // The head's billtype is passed to the Excel parser for every file.
        SupSetChargeHeadBean supcharghead = doSearchOne(jsonpara, SupSetChargeHeadBean.class);

        //提取excel,返回jsonArray数组
        for (FileImportObject fio : list) {
            JSONArray fary;
            // Files ending in .xlsx, in any letter case, are parsed as XLSX; every other name is
            // parsed as XLS.
            if (fio.getFilename().toLowerCase().endsWith(".xlsx")) {
                fary = ExcelUtils.execltoJSONArray(fio.getStream(), "XLSX", supcharghead.getBilltype());
            } else {
                fary = ExcelUtils.execltoJSONArray(fio.getStream(), "XLS", supcharghead.getBilltype());
            }
            // Rows from all files are merged into the first file's array in list order.
            if (ary == null) {
                ary = fary;
            } else if (fary != null) {
                ary.addAll(fary);
            }
        }

        // This counts rows read from Excel, before validation; since any invalid row throws, the
        // count reported equals the rows inserted.
        total_success = ary.size();
        // Time spent parsing Excel, later subtracted from the total to report the lookup phase.
        long xlstime = System.currentTimeMillis() - starttime;
        getLogger().info("import end  : " + starttime + " excel: " + xlstime+" ms");

        FMybatisTemplate storage = null;

        storage = (FMybatisTemplate) getStorageOperations();
        try {

        if (!StringUtils.isEmpty(billmoduleid)) {

            // One unique id is fetched per row, and row i takes ids.get(i) as its ph_key.
            List<Long> ids = UniqueID.getUniqueIDArray(ary.size());

            //1.sup_chargedet中delete
            Criteria criteria = Criteria.where("billno").is(billno);
            Query query = new Query(criteria);
            // All existing detail rows for this billno are removed first, so the import replaces
            // the bill's detail set rather than adding to it.
            storage.delete(query, "supsetchargedet");

            for (int i = 0; i < ary.size(); i++) {
                //过来每一行数据
                JSONObject json = ary.getJSONObject(i);
                //组装数据
                json.put("ent_id", session.getEnt_id());
                json.put("ph_timestamp", new Date());
                json.put("ph_key", ids.get(i));
                json.put("billno", billno);

                // rowno may come through as a decimal string, such as "5.0", which is truncated to
                // 5. That number is used in error messages and stored as browno.
                int row = (int) Double.parseDouble(json.get("rowno").toString());

                // The required cells are checked in this order: accdate, feeamount, fsdate,
                // fedate. The first empty one stops the import.
                if (json.get("accdate") == null || "".equals(json.get("accdate"))) {
                //月份不能为空
                throw new ServiceException("10000", "第[{0}]行的结算月份不能为空！", row);
                }
                if (json.get("feeamount") == null || "".equals(json.get("feeamount"))) {
                    //费用金额不能为空
                    throw new ServiceException("10000","第[{0}]行的费用金额不能为空！", row);
                }
                // A string date must be four digits, two digits and two digits joined by hyphens,
                // so single-digit month or day text fails. A non-string value is formatted as
                // yyyy-MM-dd and must give exactly ten characters.
                if (json.get("fsdate") == null || "".equals(json.get("fsdate"))) {
                    //开始时间不能为空
                    throw new ServiceException("10000","第[{0}]行的开始时间不能为空！", row);
                }else {
                    //判断日期的类型
                    if (json.get("fsdate") instanceof String ? !json.getString("fsdate").matches("\\d{4}-\\d{2}-\\d{2}") : sdf1.format(json.get("fsdate")).length()!= "yyyy-MM-dd".length() ){
                        //日期的格式不为yyyy-MM-dd
                        throw new ServiceException("10000","第[{0}]行的开始时间的格式不为yyyy-MM-dd", row);
                    }
                }
                // Same rule as the start date.
                if (json.get("fedate") == null || "".equals(json.get("fedate"))) {
                    //结束时间不能为空
                    throw new ServiceException("10000","第[{0}]行的结束时间不能为空！", row);
                }else {
                    //判断日期的类型
                    if (json.get("fedate") instanceof String ? !json.getString("fedate").matches("\\d{4}-\\d{2}-\\d{2}") : sdf1.format(json.get("fedate")).length()!= "yyyy-MM-dd".length()){
                        //日期的格式不为yyyy-MM-dd
                        throw new ServiceException("10000","第[{0}]行的结束时间的格式不为yyyy-MM-dd",row);
                    }
                }

                //费用类型
                if (!(json.get("cccname") == null || "".equals(json.get("cccname")))) {
                    // The cell holds a charge code. A match replaces it with a "[code]name" label
                    // and also supplies cciszk and rate; rate is needed for the tax below.
                    String  sql_sbid = "select code as cccode,'['||code||']'||name as ccname,cciszk,rate from v_codecharge where 1 = 1  and code ='"  +  sqlQuote(json.get("cccname"))+ "'";
                    //费用类型转码
                    Map<String, Object> map = new HashMap<String, Object>();
                    map.put("value", sql_sbid);

                    // The mybatis.sql.select statement runs the SQL text given under "value" and
                    // returns at most one row map.
                    Map<String,Object> sbid = storage.getSqlSessionTemplate().selectOne("mybatis.sql.select",map);

                    if (sbid == null){
                        throw new ServiceException("10000","第[{0}]行的费用类型[{1}]不存在！",row,json.get("cccname"));
                    }else {
                        json.put("cccname",sbid.get("ccname"));
                        json.put("cccode",sbid.get("cccode"));
                        json.put("cciszk",sbid.get("cciszk"));
                        json.put("rate",sbid.get("rate"));
                    }

                }else {
                    throw new ServiceException("10000","第[{0}]行的费用类型不能为空！",row);
                }

                if (!(json.get("sbname") == null || "".equals(json.get("sbname")))) {
                    //商户转码
                    String  sql_sbid = "SELECT b.sbid , b.sbcode ,'['||b.sbcode||']'||b.sbcname as sbname FROM supmkt a ,Supplierbase b WHERE  a.sbid = b.sbid and a.muid ='" + sqlQuote(muid) +"' and b.sbcode ='" + sqlQuote(json.get("sbname"))+"'";
                    Map<String, Object> map = new HashMap<String, Object>();
                    map.put("value", sql_sbid);

                    Map<String,Object> sbid = storage.getSqlSessionTemplate().selectOne("mybatis.sql.select",map);

                    if (sbid == null){
                        throw new ServiceException("10000","第[{0}]行的商户[{1}]不属于当前门店！",row,json.get("sbname"));
                    }else {
                        json.put("sbname",sbid.get("sbname"));
                        json.put("sbid",sbid.get("sbid"));
                        json.put("sbcode",sbid.get("sbcode"));
                    }

                }else {
                    throw new ServiceException("10000","第[{0}]行的商户不能为空！",row);
                }

                if (!(json.get("contno") == null || "".equals(json.get("contno")))) {
                    //根据合同转码
                    String  sql_contno = "select contno from dbusrpub.v_contmain where muid ='" + sqlQuote(muid) +"' and sbcode ='" + sqlQuote(json.get("sbcode"))+ "' and contno = '"+ sqlQuote(json.get("contno")) +"'";

                    Map<String, Object> map2 = new HashMap<String, Object>();
                    map2.put("value", sql_contno);

                    Map<String,Object> cont = storage.getSqlSessionTemplate().selectOne("mybatis.sql.select",map2);

                    if (cont == null){
                        throw new ServiceException("10000","第[{0}]行的合同[{1}]不属于当前商户！",row,json.get("contno"));
                    }else {
                        json.put("contno",cont.get("contno"));
                    }

                }else {
                    throw new ServiceException("10000","第[{0}]行的合同不能为空！",row);
                }

                //商铺转码
                if (!(json.get("spname") == null || "".equals(json.get("spname")))) {

                    // The shop must be framed under the resolved contract in this store. decode
                    // shows the bare code when the name is empty, and nvl turns a missing area
                    // into 0.
                    String  sql_spid = "SELECT b.spid,b.spcode,decode(b.spcname,'',b.spcode,'['||b.spcode||']'||b.spcname)spname,nvl(b.spbuildarea,0) spbuildarea FROM contmanaframe a ,shoplist b WHERE a.spid = b.spid and a.muid ='"+ sqlQuote(muid) +"' and b.spcode ='" + sqlQuote(json.get("spname"))+ "' and a.contno = '" +sqlQuote(json.get("contno")) + "'";
                    Map<String, Object> map3 = new HashMap<String, Object>();
                    map3.put("value", sql_spid);

                   Map<String,Object> sp = storage.getSqlSessionTemplate().selectOne("mybatis.sql.select",map3);

                    if (sp == null){
                        throw new ServiceException("10000","第[{0}]行的商铺[{1}]不属于当前合同！",row,json.get("spname"));
                    }else {
                        json.put("spid",sp.get("spid"));
                        json.put("spname",sp.get("spname"));
                        json.put("spbuildarea",sp.get("spbuildarea"));

                        // 设置税金
                        Double tax = new Double(0.00);
                        // rate comes from the charge type lookup and feeamount from the sheet.
                        BigDecimal rate = new BigDecimal(json.get("rate").toString());
                        BigDecimal feeamount = new BigDecimal(json.get("feeamount").toString());
                        // Tax is the share already included in the amount: fee × rate ÷ (1 +
                        // rate), to 4 decimals with rounding mode 4 (ROUND_HALF_UP). For example,
                        // 113 at rate 0.13 gives 14.69 ÷ 1.13 = 13.0000.
                        BigDecimal btax =  feeamount.multiply(rate).divide(new BigDecimal(1).add(rate),4,4);
                        tax = btax.doubleValue();

                        JSONObject json_imp = new JSONObject();
                        json_imp.put("ph_key",json.get("ph_key"));
                        json_imp.put("ent_id",json.get("ent_id"));
                        json_imp.put("ph_timestamp",json.get("ph_timestamp"));
                        json_imp.put("billno",json.get("billno"));
                        json_imp.put("browno",row);
                        json_imp.put("spid",json.get("spid"));
                        json_imp.put("spname",json.get("spname"));
                        json_imp.put("spbuildarea",json.get("spbuildarea"));
                        json_imp.put("sbid",json.get("sbid"));
                        json_imp.put("sbname",json.get("sbname"));
                        json_imp.put("cccode",json.get("cccode"));
                        json_imp.put("cccname",json.get("cccname"));
                        // The charge type's cciszk value is stored under the column name
                        // ccdeftype.
                        json_imp.put("ccdeftype",json.get("cciszk"));
                        json_imp.put("contno",json.get("contno"));
                        json_imp.put("accdate",json.get("accdate"));
                        json_imp.put("fsdate",json.get("fsdate"));
                        json_imp.put("fedate",json.get("fedate"));
                        json_imp.put("feeamount",json.get("feeamount"));
                        json_imp.put("rate",json.get("rate"));
                        json_imp.put("tax",tax);
                        json_imp.put("memo",json.get("memo"));
                        // Every imported row gets these two fixed values.
                        json_imp.put("cycunit","5");
                        json_imp.put("rentprice","1");

                        storage.insert(json_imp, "supsetchargedet");
                    }

                }else {
                    throw new ServiceException("10000","第[{0}]行的商铺不能为空！",row);
                }

            }


        }
        } finally {
            // The handle is destroyed even when a row fails validation.
            if (storage != null) {
                storage.destroy();
            }
        }
        long endtime = System.currentTimeMillis() - starttime;
        getLogger().info("import end  : " + starttime + " elapsed: " + endtime+" ms");
        StringBuffer sb = new StringBuffer();
        sb.append("导入数据合计" + total_success + "条<br>");
        // Lookup time is total elapsed minus the Excel parsing time, both converted to seconds
        // with 3 decimals.
        sb.append("主档查询耗时: " + PrecisionUtils.doubleConvert((endtime - xlstime ) / 1000.0, 3) + " s  ");
        sb.append("总耗时: " + PrecisionUtils.doubleConvert((endtime ) / 1000.0, 3) + " s");

        JSONObject jsonobj = new JSONObject();
        // reload carries the module id only when at least one row was read.
        if (!StringUtils.isEmpty(billmoduleid) && ary != null && ary.size() > 0) {
            jsonobj.put("reload", billmoduleid);
        }
        jsonobj.put("elapsed", sb.toString());
        // Always 0, because a failed row aborts the import instead of being counted.
        jsonobj.put("errtotal", total_failed);
        jsonobj.put("returncode", '0');

        return jsonobj;
    }
}
