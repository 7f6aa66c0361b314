/*
 * Imports shop index rows from uploaded Excel files into the shopindex table. importexcel requires
 * a billmoduleid in the JSON param and merges the rows of all files. It rejects rows that lack
 * muid, sbid, spid or syearmonth, and rows that repeat those four values. For each remaining row
 * it resolves the three codes to ids and names with SQL text run through the mybatis.sql.select
 * statement. It rejects rows already stored for the same keys and month, and inserts one record
 * per row. The first failing row stops the import with a ServiceException. The reply carries a row
 * count, timing text and a reload hint for the front end.
 */
package com.calnotor.mall.work.componet.manage;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.work.entity.manage.ShopIndexBean;
import com.calnotor.mall.work.service.manage.ShopIndexService;
import com.calnotor.ocp.common.component.BasicComponentService;
import com.calnotor.ocp.common.entity.FileImportObject;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.exception.ServiceException;
import com.calnotor.ocp.common.util.ExcelUtils;
import com.calnotor.ocp.common.util.PrecisionUtils;
import com.calnotor.ocp.common.util.UniqueID;
import com.calnotor.omd.storage.FMybatisTemplate;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

/**
 * 门店指标上传
 *
 */
@Component(value = "mss.work.shopindex")
public class ShopIndexServiceImpl extends BasicComponentService<ShopIndexBean> implements ShopIndexService
{
    /**
     * REQUIRED joins a running transaction or starts one, so all inserts of one call share it.
     */
    @Transactional(propagation = Propagation.REQUIRED)
    public Object importexcel(ServiceSession session, String param, List<FileImportObject> list) throws Exception {
        long starttime = System.currentTimeMillis();
        this.getLogger().info("import start: " + starttime);

        String billmoduleid = null; //模块号
        // total_success is set to the number of parsed rows, not inserted rows. total_failed is
        // never changed and is reported as 0.
        Integer total_success = 0;
        Integer total_failed = 0;

        // A null or empty param leaves billmoduleid null, and the check below then throws.
        if (!StringUtils.isEmpty(param)) {
            JSONObject json = JSON.parseObject(param);

            if (!StringUtils.isEmpty(json.get("billmoduleid"))) {
                billmoduleid = json.getString("billmoduleid");
            }
        }

        if (StringUtils.isEmpty(billmoduleid)) {
            throw new ServiceException("10000", "参数错误,模块号不能为空", new Object[]{});
        }

        JSONArray ary = null;
        // The rows of every file are imported, in file order. Only names ending in
        // .xlsx, in any letter case, are read as XLSX; every other file is read as XLS.
        for (FileImportObject fio : list) {
            JSONArray fary;
            if (fio.getFilename().toLowerCase().endsWith(".xlsx")) //2007+excel
            {
                fary = ExcelUtils.execltoJSONArray(fio.getStream(), "XLSX", billmoduleid);
            } else //2003 excel
            {
                fary = ExcelUtils.execltoJSONArray(fio.getStream(), "XLS", billmoduleid);
            }
            // The first file's array becomes the merged array and the later arrays are appended to
            // it. A null array from a later file is skipped.
            if (ary == null) {
                ary = fary;
            } else if (fary != null) {
                ary.addAll(fary);
            }
        }

        // Counts every parsed row before any validation, and this is the count the result message
        // reports.
        total_success = ary.size();

        long xlstime = System.currentTimeMillis() - starttime;
        this.getLogger().info("import end  : " + starttime + " excel: " + xlstime + " ms");
        //模版校验
        //门店、商户、商铺、月份联合判断导入数据是否重复
        FMybatisTemplate storage = null;
        storage =(FMybatisTemplate) getStorageOperations();
        // Compares every row k with each later row l, which makes n(n-1)/2 comparisons. For
        // example, if rows 2 and 5 share all four values, it throws at k=1, l=4 and names the
        // store found by row 5's code.
        for(int k = 0 ;k < ary.size() ; k++){
            JSONObject row = ary.getJSONObject(k);
            if (StringUtils.isEmpty(row.get("muid")) || StringUtils.isEmpty(row.get("sbid"))
                    || StringUtils.isEmpty(row.get("spid")) || StringUtils.isEmpty(row.get("syearmonth"))) {
                // The message reports k + 1, so rows are numbered from 1.
                throw new ServiceException("10000", "第{0}条数据的门店、商户、商铺或月份为空，请检查导入数据！", new Object[]{k + 1});
            }
            for(int l=k+1;l < ary.size() ; l++){
                JSONObject jsons = ary.getJSONObject(k);
                JSONObject jsons1 = ary.getJSONObject(l);
                // Compares raw cell values before the month is cut to seven characters. Two months
                // written in different forms are therefore not treated as equal here.
                if(jsons.get("muid").equals(jsons1.get("muid"))
                        && jsons.get("sbid").equals(jsons1.get("sbid"))
                        && jsons.get("spid").equals(jsons1.get("spid"))
                        && jsons.get("syearmonth").equals(jsons1.get("syearmonth"))){
                    String syearmonth1 = (String) jsons1.get("syearmonth");
                    String sql_muid = "select a.muid,a.mucode,'['||a.mucode||']'||a.mucname as mktname from dbusrpub.manaunit a where a.mucode = '" + escapeSql(jsons1.get("muid")) + "'";

                    Map<String, Object> map3 = new HashMap<String, Object>();
                    map3.put("value", sql_muid);
                    // Looks up the store only to name it in the error. The muid cell holds a code
                    // that is matched against mucode.
                    Map<String, Object> muid = storage.getSqlSessionTemplate().selectOne("mybatis.sql.select", map3);
                    throw new ServiceException("10000", muid.get("mktname") + "门店下的" + jsons1.get("sbid") + "商户的" + jsons1.get("spid") + "商铺" + syearmonth1 + "月有数据重复,请检查导入数据！", new Object[]{});
                }
            }
        }

        // Always true at this point, because an empty billmoduleid has already thrown.
        if (!StringUtils.isEmpty(billmoduleid)) {
            // Draws one id per row up front, and row i takes ids.get(i) as its ph_key.
            List<Long> ids = UniqueID.getUniqueIDArray(ary.size());
            for (int i = 0; i < ary.size(); i++) {
                JSONObject json = ary.getJSONObject(i);
                json.put("ent_id", session.getEnt_id());
                json.put("ph_timestamp", new Date());
                json.put("ph_key", ids.get(i));
                // json_imp is the record that gets inserted. It holds only the keys set below, so
                // other spreadsheet columns are not stored.
                JSONObject json_imp = new JSONObject();
                json_imp.put("ph_key", json.get("ph_key"));
                json_imp.put("ent_id", json.get("ent_id"));
                json_imp.put("ph_timestamp", json.get("ph_timestamp"));
                //商户
                String sql_sbid = "SELECT b.sbid , b.sbcode ,'['||b.sbcode||']'||b.sbcname as sbname FROM Supplierbase b where sbcode= '"+ escapeSql(json.get("sbid")) + "'";
                Map<String, Object> map1 = new HashMap<String, Object>();
                map1.put("value", sql_sbid);
                // The sbid cell holds a supplier code matched against sbcode. It is replaced by
                // the resolved sbid, and the bracketed code-and-name text becomes sbid_name. The
                // store and shop lookups below follow the same pattern.
                Map<String, Object> sbid = (Map<String, Object>) storage.getSqlSessionTemplate().selectOne("mybatis.sql.select", map1);
                if (sbid == null) {
                    throw new ServiceException("10000", "[{0}]商户不存在！", new Object[]{json.get("sbid")});
                }
                json_imp.put("sbid_name", sbid.get("sbname"));
                json_imp.put("sbid", sbid.get("sbid"));
                //门店
                String sql_muid = "select a.muid,a.mucode,'['||a.mucode||']'||a.mucname as mktname from dbusrpub.manaunit a where a.mucode = '" + escapeSql(json.get("muid")) + "'";
                Map<String, Object> map3 = new HashMap<String, Object>();
                map3.put("value", sql_muid);
                Map<String, Object> muid = (Map<String, Object>) storage.getSqlSessionTemplate().selectOne("mybatis.sql.select", map3);
                if (muid == null) {
                    throw new ServiceException("10000", "[{0}]门店不存在！", new Object[]{json.get("muid")});
                }
                json_imp.put("muid_name", muid.get("mktname"));
                json_imp.put("muid", muid.get("muid"));
                //商铺
                String sql_spid = "select a.spid,a.spcode,'['||a.spcode||']'||a.spcname as spidname from shoplist a where a.spcode = '" + escapeSql(json.get("spid")) + "'";
                Map<String, Object> map2 = new HashMap<String, Object>();
                map2.put("value", sql_spid);
                Map<String, Object> spid = (Map<String, Object>) storage.getSqlSessionTemplate().selectOne("mybatis.sql.select", map2);
                if (spid == null) {
                    throw new ServiceException("10000", "[{0}]的商铺不存在！", new Object[]{json.get("spid")});
                }
                json_imp.put("spid_name", spid.get("spidname"));
                json_imp.put("spid", spid.get("spid"));
                //校验是否存在重复的门店商户的数据
                String syearmonth = (String) json.get("syearmonth");
                // Queries with the resolved ids and the month cut to seven characters, the same
                // form that is stored below. It sees only rows stored before this call; repeats
                // within the upload were already caught by the pairwise check.
                String sql_muid_sindex_data = "select * from shopindex where 1=1 and muid ='" + escapeSql(muid.get("muid")) + "' and sbid ='" +
                        escapeSql(sbid.get("sbid")) + "' and spid ='" + escapeSql(spid.get("spid")) + "' and syearmonth ='" + escapeSql(syearmonth.substring(0, 7).trim()) + "'";
                Map<String, Object> map = new HashMap<String, Object>();
                map.put("value", sql_muid_sindex_data);
                Map<String, Object> muid_sindex_data = (Map<String, Object>) storage.getSqlSessionTemplate().selectOne("mybatis.sql.select", map);
                if (muid_sindex_data != null) {
                    throw new ServiceException("10000", muid.get("mktname") + "门店下的" + sbid.get("sbname") +
                            "商户的" + spid.get("spidname") + "商铺" + syearmonth + "月数据有重复，请检查！", new Object[]{});
                }
                // Keeps the first seven characters, so "yyyy-MM-dd" is stored as "yyyy-MM". Values
                // shorter than seven characters throw at the duplicate check above.
                json_imp.put("syearmonth", syearmonth.substring(0, 7).trim());
                json_imp.put("sindex", json.get("sindex"));
                json_imp.put("sreward_index", json.get("sreward_index"));
                // Inserted row by row, so the rows before a failing row have already been passed
                // to insert when the exception is thrown.
                storage.insert(json_imp, "shopindex");
            }
        }

        // endtime is the time elapsed since the start in milliseconds, not a clock time.
        long endtime = System.currentTimeMillis() - starttime;
        this.getLogger().info("import end  : " + starttime + " elapsed: " + endtime + " ms");

        StringBuffer sb = new StringBuffer();
        sb.append("导入数据合计" + total_success + "条<br>");
        // Lookup time is the total minus the Excel parse time. For example, endtime 4200 and
        // xlstime 1200 give (4200 - 1200) / 1000.0 = 3.0 before doubleConvert, and 4.2 for the
        // total.
        sb.append("主档查询耗时: " + PrecisionUtils.doubleConvert((endtime - xlstime) / 1000.0, 3) + " s  ");
        sb.append("总耗时: " + PrecisionUtils.doubleConvert(endtime / 1000.0, 3) + " s");

        JSONObject jsonobj = new JSONObject();
        // reload is set only when at least one row was imported.
        if (!StringUtils.isEmpty(billmoduleid) && ary != null && ary.size() > 0) {
            jsonobj.put("reload", billmoduleid);    //前端列表重刷
        }
        jsonobj.put("elapsed", sb.toString());
        jsonobj.put("errtotal", total_failed);
        // returncode is stored as the char '0', not the string "0".
        jsonobj.put("returncode", '0');

        return jsonobj;
    }

    // Doubles single quotes so the value can sit inside a quoted SQL literal
    private static String escapeSql(Object value) {
        // String.valueOf turns null into the text "null", so a missing value is looked up as that
        // literal. For example, O'Neil becomes O''Neil.
        return String.valueOf(value).replace("'", "''");
    }
}
