/*
 * Imports investment plan detail rows from Excel files into the "investmentdet" collection for one
 * bill, and records a submission for a bill. importexcel reads four required values from the JSON
 * parameter and merges rows from every file. It clears the bill's existing detail rows, then
 * resolves each row's shop by spcode within the store and its business category by mcode. It
 * inserts one enriched detail record per row, checks the rows for repeated shop codes, and returns
 * a summary with timings. submitat replaces the bill's "investment_at" record and updates the bill
 * head when that insert affected rows. Both run in a Spring transaction with REQUIRED propagation.
 */
package com.calnotor.mall.work.componet.investment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.work.entity.investment.InvestmentHeadBean;
import com.calnotor.mall.work.entity.shop.ShopListBean;
import com.calnotor.mall.work.service.investment.InvestmentService;
import com.calnotor.ocp.common.billservice.BillCommonServiceImpl;
import com.calnotor.ocp.common.entity.FileImportObject;
import com.calnotor.ocp.common.entity.ServiceResponse;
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

import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

@Component("mss.work.investmentplan")
public class InvestmentServiceImpl extends BillCommonServiceImpl<InvestmentHeadBean> implements InvestmentService {

    /**
     * Any invalid row stops the whole import with a ServiceException that names the row; rows are
     * never skipped, which is why no failure count accumulates.
     */
    @SuppressWarnings("unchecked")
    @Transactional(propagation = Propagation.REQUIRED)
    public Object importexcel(ServiceSession session, String param, List<FileImportObject> list)
            throws Exception {

        // 开始时间
        long starttime = System.currentTimeMillis();
        getLogger().info("import start: " + starttime);
        // Each value stays null unless the parsed JSON holds a non-empty value for its key, so a
        // blank string counts the same as an absent key.
        String billmoduleid = null, billno = null, muid = null, muid_name = null;
        Integer total_success = 0, total_failed = 0;

        if (!StringUtils.isEmpty(param)) {
            JSONObject json = JSON.parseObject(param);
            if (!StringUtils.isEmpty(json.get("billmoduleid"))) {
                billmoduleid = json.getString("billmoduleid");
            }
            if (!StringUtils.isEmpty(json.get("billno"))) {
                billno = json.getString("billno");
            }
            if (!StringUtils.isEmpty(json.get("muid"))) {
                muid = json.getString("muid");
            }
            if (!StringUtils.isEmpty(json.get("muid_name"))) {
                muid_name = json.getString("muid_name");
            }
        }

        // Checked in the order billno, billmoduleid, muid, muid_name; the first one missing raises
        // the error and the rest are not checked.
        if (StringUtils.isEmpty(billno)) {
            throw new ServiceException("10000", "参数错误,单号不能为空");
        }
        if (StringUtils.isEmpty(billmoduleid)) {
            throw new ServiceException("10000", "参数错误,模块号不能为空");
        }
        if (StringUtils.isEmpty(muid)) {
            throw new ServiceException("10000", "参数错误,门店不能为空");
        }
        if (StringUtils.isEmpty(muid_name)) {
            throw new ServiceException("10000", "参数错误,门店名称不能为空");
        }

        JSONArray ary = null;

        // Every file in the list supplies rows, in file order. A name ending in .xlsx, in any case,
        // is read as XLSX, every other name as XLS.
        for (FileImportObject fio : list) {
            JSONArray fary;
            if (fio.getFilename().toLowerCase().endsWith(".xlsx")) {
                fary = ExcelUtils.execltoJSONArray(fio.getStream(), "XLSX", billmoduleid);

            } else {
                fary = ExcelUtils.execltoJSONArray(fio.getStream(), "XLS", billmoduleid);

            }
            // The first file's array becomes the accumulator and later files are appended to it; a
            // later file that yields null adds nothing.
            if (ary == null) {
                ary = fary;
            } else if (fary != null) {
                ary.addAll(fary);
            }
        }

        // Counts every merged row before any validation; it becomes the reported total only if no
        // row throws later.
        total_success = ary.size();


        // Time spent reading the spreadsheets, later subtracted from the total to report the
        // database phase separately.
        long xlstime = System.currentTimeMillis() - starttime;
        getLogger().info("import end  : " + starttime + " excel: " + xlstime + " ms");

        FMybatisTemplate storage = null;

        // 数据库操作模版
        storage = (FMybatisTemplate) getStorageOperations();

        // billmoduleid was already required above, so this block runs on every call that gets this
        // far.
        if (!StringUtils.isEmpty(billmoduleid)) {
            // One unique ID is fetched per row up front, and row i takes ids.get(i) as its ph_key.
            List<Long> ids = UniqueID.getUniqueIDArray(ary.size());
            // 唯一键PHKEY
            // 删除已存在数据
            Criteria criteria = Criteria.where("billno").is(billno);
            Query query = new Query(criteria);
            // Deleting by billno before inserting makes a re-import replace the bill's detail rows
            // instead of adding to them.
            storage.delete(query, "investmentdet");
            for (int i = 0; i < ary.size(); i++) {
                JSONObject json = ary.getJSONObject(i);
                // The source row is stamped first so the same values can be copied into json_imp
                // below.
                json.put("ent_id", session.getEnt_id());
                json.put("ph_timestamp", new Date());
                json.put("ph_key", ids.get(i));
                json.put("billno", billno);

                // rowno is read through Double and truncated, so a numeric cell text such as
                // "12.0" becomes row 12 in the error messages.
                int row = (int) Double.parseDouble(json.get("rowno").toString());

                // 插入detail
                JSONObject json_imp = new JSONObject();

                if (json.get("spcode") == null || "".equals(json.get("spcode"))) {
                    throw new ServiceException("10000", "第[{0}]行的商铺编码不能为空！", row);
                } else {
                    String spid = "", spid_name = "", spcname = "";
                    JSONObject json_sp = new JSONObject();
                    json_sp.put("spcode", json.get("spcode"));
                    json_sp.put("muid", muid);
                    // Looks the shop up by its code within the store given in the parameters, so
                    // the same code in another store does not match.
                    ShopListBean spbean = doSearchOne(json_sp, ShopListBean.class);
                    if (spbean != null && spbean.getSpcode() != "") {
                        spid = spbean.getSpid();
                        if (spbean.getSpcname() == null) {
                            // For spcode "A101" with name "Bakery", spid_name becomes
                            // "[A101]Bakery"; with no name it is just "[A101]".
                            spid_name = "[" + spbean.getSpcode() + "]";
                        } else {
                            spid_name = "[" + spbean.getSpcode() + "]" + spbean.getSpcname();
                        }
                        spcname = spbean.getSpcname();
                        json_imp.put("spcode", json.get("spcode"));
                        json_imp.put("spid", spid);
                        json_imp.put("spid_name", spid_name);
                        json_imp.put("spcname", spcname);
                        json_imp.put("sptype", spbean.getSptype());
                        json_imp.put("spmode", spbean.getSpmode());
                        json_imp.put("spbuildarea", spbean.getSpbuildarea());
                        json_imp.put("splettarea", spbean.getSplettarea());
                    }
                    // Raises the not-found error when the lookup returned nothing, naming the row
                    // and the shop code from the sheet.
                    if (spbean == null || spbean.getSpcode() == "") {
                        throw new ServiceException("10000", "第[{0}]行的商铺[{1}]不存在！", row, json.get("spcode"));
                    }

                }

                if (json.get("mcode") == null || json.get("mcode") == "") {
                    throw new ServiceException("10000", "第[{0}]行的经营种类编码不能为空！", row);
                } else {

                    String mid = "", mid_name = "";
                    // 经营种类编码以参数绑定方式传入
                    String mcode = json.get("mcode").toString();
                    // Only active categories (mcstatus 'Y') match; the SQL text travels in "value"
                    // to the generic "mybatis.sql.select" statement.
                    String sql_mc = "select * from manacat where mcstatus = 'Y' and mcode = #{mcode}";
                    Map<String, Object> map1 = new HashMap<>();
                    map1.put("value", sql_mc);
                    map1.put("mcode", mcode);
                    // selectOne in MyBatis fails when the query returns more than one row, so a
                    // category code must be unique among active categories.
                    Map<String, Object> mcbean = (Map<String, Object>)storage.getSqlSessionTemplate().selectOne("mybatis.sql.select", map1);
                    if (mcbean != null && mcbean.get("mid") != "") {
                        mid = (String) mcbean.get("mid");
                        if (mcbean.get("mcname") == null) {
                            mid_name = "[" + mcbean.get("mcode") + "]";
                        } else {
                            // Same display format as the shop: "[mcode]mcname", or "[mcode]" alone
                            // when the name is null.
                            mid_name = "[" + mcbean.get("mcode") + "]" + mcbean.get("mcname");
                        }
                        json_imp.put("mid", mid);
                        json_imp.put("mid_name", mid_name);
                    }
                    if (mcbean == null || mcbean.get("mid") == "") {
                        throw new ServiceException("10000", "第[{0}]行的经营种类[{1}]不存在！", row, json.get("mcode"));
                    }

                }


                // Store id and name come from the request parameters, not from the sheet, so every
                // row of one import belongs to the same store.
                json_imp.put("muid", muid);
                json_imp.put("muid_name", muid_name);
                json_imp.put("ph_key", json.get("ph_key"));
                json_imp.put("ent_id", json.get("ent_id"));
                json_imp.put("ph_timestamp", json.get("ph_timestamp"));
                json_imp.put("billno", json.get("billno"));
                // browno keeps the sheet's own row number, so stored rows can be traced back to
                // the spreadsheet.
                json_imp.put("browno", row);
                // incrate, faceprice and lowprice default to 0 when absent, while monrent and the
                // four date fields are copied as-is and may be null.
                if (json.get("incrate") == null) {
                    json_imp.put("incrate", 0);
                } else {
                    json_imp.put("incrate", json.get("incrate"));
                }
                if (json.get("faceprice") == null) {
                    json_imp.put("faceprice", 0);
                } else {
                    json_imp.put("faceprice", json.get("faceprice"));
                }
                if (json.get("lowprice") == null) {
                    json_imp.put("lowprice", 0);
                } else {
                    json_imp.put("lowprice", json.get("lowprice"));
                }
                json_imp.put("monrent", json.get("monrent"));
                json_imp.put("freerentsdate", json.get("freerentsdate"));
                json_imp.put("freerentedate", json.get("freerentedate"));
                json_imp.put("rentsdate", json.get("rentsdate"));
                json_imp.put("rentedate", json.get("rentedate"));
                storage.insert(json_imp, "investmentdet");
            }


            //校验导入数据中的重复商铺
            int rowk = 0, rowl = 0;
            // Compares every pair of rows, so n rows cost n(n-1)/2 comparisons. Every row here has
            // passed the spcode null check, so toString cannot hit null.
            for (int l = 0; l < ary.size(); l++) {
                JSONObject jsonl = new JSONObject(ary.getJSONObject(l));
                rowl = l + 1;
                for (int k = l + 1; k < ary.size(); k++) {
                    JSONObject jsonk = new JSONObject(ary.getJSONObject(k));
                    rowk = k + 1;
                    // Reports 1-based positions in the merged array, for example l=0 and k=3 give
                    // rows 1 and 4; these are array positions, not the sheet's rowno used in the
                    // earlier messages.
                    if (jsonl.get("spcode").toString().equals(jsonk.get("spcode").toString())) {
                        throw new ServiceException("10000", "第[{0}]行的商铺编码与第[{1}]行一致！", rowl, rowk);
                    }
                }
            }


        }

        // 结束时间
        long endtime = System.currentTimeMillis() - starttime;
        getLogger().info("import end  : " + starttime + " elapsed: " + endtime + " ms");

        //这里返回 最简单的执行情况 耗时信息, 可以自由组织返回的信息

        StringBuffer sb = new StringBuffer();

        sb.append("导入数据合计" + total_success + "条<br>");
        // The database phase is total minus reading time; for example 2500 ms total with 800 ms
        // reading gives 1.7 s here and 2.5 s overall, passed to PrecisionUtils with 3 as its
        // second argument.
        sb.append("主档查询耗时: " + PrecisionUtils.doubleConvert((endtime - xlstime) / 1000.0, 3) + " s  ");
        sb.append("总耗时: " + PrecisionUtils.doubleConvert(endtime / 1000.0, 3) + " s");


        //返回给窗口 刷新的界面信息 以及 执行的情况
        JSONObject jsonobj = new JSONObject();
        // "reload" is set only when rows were imported, telling the caller which module window to
        // refresh.
        if (!StringUtils.isEmpty(billmoduleid) && ary != null && ary.size() > 0) {
            jsonobj.put("reload", billmoduleid);
        }

        jsonobj.put("elapsed", sb.toString());
        // Stays at its initial 0, since any bad row throws instead of being counted.
        jsonobj.put("errtotal", total_failed);


        //必须是 0
        jsonobj.put("returncode", '0');


        return jsonobj;
    }

    /**
     * Returns a failure response for a missing session or parameters, the insert count when billno
     * is given, and null when billno is empty.
     */
    @Transactional(propagation = Propagation.REQUIRED)
    public ServiceResponse submitat(ServiceSession session, JSONObject jsonparam) {
        //校验参数
        if (session == null) {
            return ServiceResponse.buildFailure(session, "50001");
        }

        if (StringUtils.isEmpty(jsonparam)) {
            return ServiceResponse.buildFailure(session, "50003");
        }
        FMybatisTemplate storage = null;
        String billno = jsonparam.getString("billno");
        try {
            storage = (FMybatisTemplate) getStorageOperations();
            if (!StringUtils.isEmpty(billno)) {
                Criteria criteria = Criteria.where("billno").is(billno);
                Query query = new Query(criteria);
                // Clearing the bill's "investment_at" rows first means a repeated submit replaces
                // the earlier record rather than adding a second one.
                storage.delete(query, "investment_at");
                String insert = "insert_investment_at";
                int count = 0;
                Map<String, Object> map = new HashMap<>();
                map.put("billno", jsonparam.getString("billno"));
                map.put("submit_name", jsonparam.getString("submit_name"));
                // The insert and the following update each run through a template from their own
                // getStorageOperations call, not through "storage".
                count = getStorageOperations(FMybatisTemplate.class).getSqlSessionTemplate().insert(insert, map);
                // The bill head is updated only when the insert affected at least one row; the
                // caller gets that insert count either way.
                if (count > 0) {
                    String update = "update_investmenthead";
                    Map<String, Object> map2 = new HashMap<>();
                    map2.put("billno", jsonparam.getString("billno"));
                    getStorageOperations(FMybatisTemplate.class).getSqlSessionTemplate().update(update, map2);
                }

                return ServiceResponse.buildSuccess(count);
            }
        } catch (Exception e) {
            //捕获查询数据库时出现的异常
            String msg = e.getMessage() != null ? e.getMessage() : e.toString();
            // Same trimming as the import path, but a null message falls back to e.toString(), so
            // msg is never null here.
            String[] str = msg.split("java.sql.SQLException:");
            if (str.length > 1) {
                String[] tempstr = str[1].split("\n");
                msg = tempstr[0];
            }
            throw new ServiceException("10000", msg);
        } finally {
            if (storage != null) {
                storage.destroy();
            }
        }
        // Reached only when billno is empty, because every other path returns or throws inside the
        // try block.
        return  null;
    }


    /**
     * Fields of a nested interface are implicitly public static final, so INPUT is a compile-time
     * String constant.
     */
    public interface BillModule {

        String INPUT = "800112";

    }

}
