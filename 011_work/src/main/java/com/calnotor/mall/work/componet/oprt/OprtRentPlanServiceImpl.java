/*
 * Imports yearly rent plans from uploaded Excel files, one plan per store, floor and year, into
 * the "oprtrentplan" store. The method reads the bill module id from the JSON parameter and loads
 * its bill header to get the bill type. It merges the rows of every file and rejects rows in the
 * batch that share a store, floor and year. Each row then gets a bill number and key, and its
 * monthly and yearly rents are completed from each other. Store code and floor name are resolved
 * to ids through SQL, and existing plans are checked before the insert. The result is a JSON
 * summary with the row count and timings.
 */
package com.calnotor.mall.work.componet.oprt;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.work.componet.common.MallBillCommonServiceImpl;
import com.calnotor.mall.work.entity.common.BillmainBean;
import com.calnotor.mall.work.entity.oprt.OprtRentPlanBean;
import com.calnotor.mall.work.service.oprt.OprtRentPlanService;
import com.calnotor.ocp.common.billservice.BillCommonServiceImpl;
import com.calnotor.ocp.common.entity.FileImportObject;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.exception.ServiceException;
import com.calnotor.ocp.common.util.ExcelUtils;
import com.calnotor.ocp.common.util.PrecisionUtils;
import com.calnotor.ocp.common.util.SpringBeanFactory;
import com.calnotor.ocp.common.util.UniqueID;
import com.calnotor.omd.storage.FMybatisTemplate;

import java.math.BigDecimal;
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

/**
 * Registered as a Spring component under this bean name; doSearchOne, getStorageOperations and
 * getLogger used below come from MallBillCommonServiceImpl.
 */
@Component("mall.work.oprtrentplan")
public class OprtRentPlanServiceImpl extends MallBillCommonServiceImpl<OprtRentPlanBean> implements OprtRentPlanService {
    /**
     * Checks stop at the first bad row with a ServiceException, so rows before it may already have
     * been inserted within the transaction started or joined here.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED)
    public Object importexcel(ServiceSession session, String param, List<FileImportObject> list) throws Exception {
        // The start time is the base for both timings reported in the result.
        long starttime = System.currentTimeMillis();
        getLogger().info("import start: " + starttime);
        String billmoduleid = null;
        // jsonpara holds the caller's parameters; jsonpara2 is the lookup filter for the bill
        // header, keyed by "modeid".
        JSONObject jsonpara = new JSONObject();
        JSONObject jsonpara2 = new JSONObject();
        JSONArray ary = null;
        // total_success becomes the merged row count; total_failed is only reported.
        Integer total_success = 0;
        Integer total_failed = 0;
        // An empty param leaves billmoduleid null, which the next check turns into a "module id is
        // empty" error.
        if (!StringUtils.isEmpty(param)) {
            jsonpara = JSON.parseObject(param);
            if (!StringUtils.isEmpty(jsonpara.get("billmoduleid"))) {
                billmoduleid = jsonpara.getString("billmoduleid");
                jsonpara2.put("modeid", billmoduleid);
            }
        }
        if (StringUtils.isEmpty(billmoduleid)) {
            throw new ServiceException("10000", "参数错误,模块号不能为空");
        }
        // The header's bill type is passed to the Excel reader and later stamped on every row.
        BillmainBean billmain = doSearchOne(jsonpara2, BillmainBean.class);
        // Every uploaded file is parsed and its rows are merged into one array, so duplicate
        // checks and row numbers cover all files together.
        for (FileImportObject fio : list) {
            JSONArray fary;
            // Only a name ending in ".xlsx", in any letter case, is read as XLSX; any other name
            // is read as XLS.
            if (fio.getFilename().toLowerCase().endsWith(".xlsx")) {
                fary = ExcelUtils.execltoJSONArray(fio.getStream(), "XLSX", billmain.getBilltype());
            } else {
                fary = ExcelUtils.execltoJSONArray(fio.getStream(), "XLS", billmain.getBilltype());
            }
            // The first file's array becomes the accumulator and later arrays are appended to it;
            // a null result from a later file is skipped.
            if (ary == null) {
                ary = fary;
            } else if (fary != null) {
                ary.addAll(fary);
            }
        }

        // This counts all merged rows before any validation.
        total_success = ary.size();
        // xlstime is the time spent parsing the files, used later to split the total time.
        long xlstime = System.currentTimeMillis() - starttime;
        getLogger().info("import end  : " + starttime + " excel: " + xlstime + " ms");
        FMybatisTemplate storage = null;
        // The storage is cast to FMybatisTemplate because raw SQL selects go through its
        // SqlSessionTemplate.
        storage = (FMybatisTemplate) getStorageOperations();

        if (!StringUtils.isEmpty(billmoduleid)) {
            // One unique id per row is fetched in a single batch; ids.get(i) becomes row i's
            // ph_key.
            List<Long> ids = UniqueID.getUniqueIDArray(ary.size());
            for (int i = 0; i < ary.size(); i++) {
                // Each row is compared with every later row, so n rows give n*(n-1)/2 pairs, and
                // the first matching pair aborts the import.
                JSONObject jsoni = ary.getJSONObject(i);
                //验证门店,楼层,年份重复验证
                for (int j = i + 1; j < ary.size(); j++) {
                    JSONObject jsonj = ary.getJSONObject(j);
                    // A pair is skipped when either row lacks the store code, floor name or year;
                    // such rows fail the required-field checks later.
                    if (StringUtils.isEmpty(jsoni.get("mucode")) || StringUtils.isEmpty(jsoni.get("floorname")) ||
                            StringUtils.isEmpty(jsoni.get("year")) || StringUtils.isEmpty(jsonj.get("mucode")) ||
                            StringUtils.isEmpty(jsonj.get("floorname")) || StringUtils.isEmpty(jsonj.get("year"))) {
                        continue;
                    } else if (jsoni.get("mucode").equals(jsonj.get("mucode")) &&
                            jsoni.get("floorname").equals(jsonj.get("floorname")) &&
                            jsoni.get("year").equals(jsonj.get("year"))) {
                        // rowno is parsed as a double and truncated, so a value such as 5.0
                        // becomes 5 for the message.
                        int rowi = (int) Double.parseDouble(jsoni.get("rowno").toString());
                        int rowj = (int) Double.parseDouble(jsonj.get("rowno").toString());
                        throw new ServiceException("10000", "第[{0}]行的门店,楼层和年份和第[{1}]行的一样！", rowi, rowj);
                    }
                }
            }
            // The second pass stamps, validates, resolves and inserts each row in file order.
            for (int i = 0; i < ary.size(); i++) {
                // A bill number is applied from the shared bill service before the row's checks
                // run.
                String billno = SpringBeanFactory.getBean("bill.common", BillCommonServiceImpl.class).
                        doApplyBillNo(session.getEnt_id(), "billno", billmoduleid, null, null);
                JSONObject json = ary.getJSONObject(i);
                // System fields are set on the parsed row first, then copied into the insert
                // document.
                json.put("ent_id", session.getEnt_id());
                json.put("ph_timestamp", new Date());
                json.put("ph_key", ids.get(i));
                json.put("billno", billno);
                json.put("billstatus", "N");
                json.put("billmoduleid", billmoduleid);
                json.put("billtype", billmain.getBilltype());
                // 数据检测
                if (StringUtils.isEmpty(json.get("rowno"))) {
                    // Without a row number, the position in the merged array (i + 1) is reported
                    // instead.
                    throw new ServiceException("10000", "第[{0}]行的数据的行号不能为空！", i + 1);
                }
                int row = (int) Double.parseDouble(json.get("rowno").toString());
                if (StringUtils.isEmpty(json.get("year"))) {
                    throw new ServiceException("10000", "第[{0}]行的年份不能为空！", row);
                }
                // The year must be exactly four characters, the length of "yyyy"; its content is
                // not checked.
                if (json.get("year").toString().length() != "yyyy".length()) {
                    throw new ServiceException("10000", "第[{0}]行的年份的格式不为yyyy", row);
                }
                // At least one of the yearly rent or the twelve monthly rents must be filled.
                if (StringUtils.isEmpty(json.get("yearrent")) && StringUtils.isEmpty(json.get("janrent")) &&
                        StringUtils.isEmpty(json.get("febrent")) && StringUtils.isEmpty(json.get("marrent")) &&
                        StringUtils.isEmpty(json.get("aprrent")) && StringUtils.isEmpty(json.get("mayrent")) &&
                        StringUtils.isEmpty(json.get("junrent")) && StringUtils.isEmpty(json.get("julrent")) &&
                        StringUtils.isEmpty(json.get("augrent")) && StringUtils.isEmpty(json.get("septrent")) &&
                        StringUtils.isEmpty(json.get("octrent")) && StringUtils.isEmpty(json.get("novrent")) &&
                        StringUtils.isEmpty(json.get("decrent"))) {
                    throw new ServiceException("10000", "第[{0}]行的年租金和月租金不能都为空！", row);
                }
                // When no month is filled, every month gets the yearly rent split evenly.
                if (StringUtils.isEmpty(json.get("janrent")) && StringUtils.isEmpty(json.get("febrent")) &&
                        StringUtils.isEmpty(json.get("marrent")) && StringUtils.isEmpty(json.get("aprrent")) &&
                        StringUtils.isEmpty(json.get("mayrent")) && StringUtils.isEmpty(json.get("junrent")) &&
                        StringUtils.isEmpty(json.get("julrent")) && StringUtils.isEmpty(json.get("augrent")) &&
                        StringUtils.isEmpty(json.get("septrent")) && StringUtils.isEmpty(json.get("octrent")) &&
                        StringUtils.isEmpty(json.get("novrent")) && StringUtils.isEmpty(json.get("decrent"))) {
                    Double monrent = new Double("0");
                    BigDecimal yearrent = new BigDecimal(json.get("yearrent").toString());
                    // The split rounds half up to 2 decimals: a yearly rent of 1000 gives 83.33
                    // per month. The yearly rent stays 1000 even though the months add up to
                    // 999.96.
                    monrent = yearrent.divide(new BigDecimal("12"), 2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    json.put("janrent", monrent);
                    json.put("febrent", monrent);
                    json.put("marrent", monrent);
                    json.put("aprrent", monrent);
                    json.put("mayrent", monrent);
                    json.put("junrent", monrent);
                    json.put("julrent", monrent);
                    json.put("augrent", monrent);
                    json.put("septrent", monrent);
                    json.put("octrent", monrent);
                    json.put("novrent", monrent);
                    json.put("decrent", monrent);
                } else {
                    // When any month is filled, the yearly rent is recomputed from the months and
                    // any supplied yearly value is replaced.
                    Double yearrent = new Double("0");
                    BigDecimal janrent = new BigDecimal("0");
                    BigDecimal febrent = new BigDecimal("0");
                    BigDecimal marrent = new BigDecimal("0");
                    BigDecimal aprrent = new BigDecimal("0");
                    BigDecimal mayrent = new BigDecimal("0");
                    BigDecimal junrent = new BigDecimal("0");
                    BigDecimal julrent = new BigDecimal("0");
                    BigDecimal augrent = new BigDecimal("0");
                    BigDecimal septrent = new BigDecimal("0");
                    BigDecimal octrent = new BigDecimal("0");
                    BigDecimal novrent = new BigDecimal("0");
                    BigDecimal decrent = new BigDecimal("0");
                    // Empty months count as zero in the sum but are left empty in the row itself.
                    if (!StringUtils.isEmpty(json.get("janrent"))) {
                        janrent = new BigDecimal(json.get("janrent").toString());
                    }
                    if (!StringUtils.isEmpty(json.get("febrent"))) {
                        febrent = new BigDecimal(json.get("febrent").toString());
                    }
                    if (!StringUtils.isEmpty(json.get("marrent"))) {
                        marrent = new BigDecimal(json.get("marrent").toString());
                    }
                    if (!StringUtils.isEmpty(json.get("aprrent"))) {
                        aprrent = new BigDecimal(json.get("aprrent").toString());
                    }
                    if (!StringUtils.isEmpty(json.get("mayrent"))) {
                        mayrent = new BigDecimal(json.get("mayrent").toString());
                    }
                    if (!StringUtils.isEmpty(json.get("junrent"))) {
                        junrent = new BigDecimal(json.get("junrent").toString());
                    }
                    if (!StringUtils.isEmpty(json.get("julrent"))) {
                        julrent = new BigDecimal(json.get("julrent").toString());
                    }
                    if (!StringUtils.isEmpty(json.get("augrent"))) {
                        augrent = new BigDecimal(json.get("augrent").toString());
                    }
                    if (!StringUtils.isEmpty(json.get("septrent"))) {
                        septrent = new BigDecimal(json.get("septrent").toString());
                    }
                    if (!StringUtils.isEmpty(json.get("octrent"))) {
                        octrent = new BigDecimal(json.get("octrent").toString());
                    }
                    if (!StringUtils.isEmpty(json.get("novrent"))) {
                        novrent = new BigDecimal(json.get("novrent").toString());
                    }
                    if (!StringUtils.isEmpty(json.get("decrent"))) {
                        decrent = new BigDecimal(json.get("decrent").toString());
                    }
                    // Example: January 100 and February 200 with every other month empty gives a
                    // yearly rent of 300.0.
                    yearrent = janrent.add(febrent).add(marrent).add(aprrent).add(mayrent)
                            .add(junrent).add(julrent).add(augrent).add(septrent).add(octrent)
                            .add(novrent).add(decrent).doubleValue();
                    json.put("yearrent", yearrent);
                }
                // The store code is required before the store lookup.
                if (StringUtils.isEmpty(json.get("mucode"))) {
                    throw new ServiceException("10000", "第[{0}]行的门店不能为空！", row);
                }
                // 门店
                String sql_muid = "select muid,mucode,mucname, '['|| mucode||']'||mucname as muid_name, crcname from ( "
                        + "select a.* , b.crcname from  Manaunit a, Coderegion b "
                        + "Where a.city = b.crcode(+)) "
                        + " where 1=1 and mucode = '" + String.valueOf(json.get("mucode")).replace("'", "''") + "'";
                // The SQL text is passed as the "value" parameter of the mapped statement
                // "mybatis.sql.select". The statement joins Manaunit to Coderegion with an Oracle
                // outer join and filters on the store code, with any single quotes in the code
                // doubled inside the literal.
                Map<String, Object> map = new HashMap<>();
                map.put("value", sql_muid);
                // selectOne yields null when no store has this code, and that is reported as
                // "store does not exist".
                Map<String, Object> manaunit = (Map<String, Object>) storage.getSqlSessionTemplate().
                        selectOne("mybatis.sql.select", map);
                if (manaunit == null) {
                    throw new ServiceException("10000", "第[{0}]行的门店[{1}]不存在！", row, json.get("mucode"));
                }
                // The resolved muid is used by the floor lookup and the duplicate check, and is
                // stored in place of the code.
                json.put("muid", manaunit.get("muid"));
                // 楼层
                if (StringUtils.isEmpty(json.get("floorname"))) {
                    throw new ServiceException("10000", "第[{0}]行的楼层不能为空！", row);
                }
                // The floor is matched by frame code equal to the imported floor name, limited to
                // the resolved store, so the same name under another store is not found.
                String sql_floorid = "select a.mmfid as oid from Mktmanaframe a,manaunit b where 1=1 "
                        + "and a.muid = b.muid "
                        + "and a.mmfcode ='" + String.valueOf(json.get("floorname")).replace("'", "''")
                        + "' and a.muid = '" + json.get("muid") + "' ";
                Map<String, Object> map1 = new HashMap<>();
                map1.put("value", sql_floorid);
                Map<String, Object> floor = (Map<String, Object>) storage.getSqlSessionTemplate().
                        selectOne("mybatis.sql.select", map1);
                // A null result means the floor name does not exist for this store.
                if (floor == null) {
                    throw new ServiceException("10000", "第[{0}]行的楼层[{1}]不存在！", row, json.get("floorname"));
                }
                // The floor id comes back in the column aliased "oid".
                json.put("floorid", floor.get("oid"));
                //重复数据检测
                Criteria criteria = Criteria.where("muid").is(json.get("muid"))
                        .and("floorid").is(json.get("floorid"))
                        .and("year").is(json.get("year"));
                // Existing plans are looked up by muid, floorid and year in "oprtrentplan" through
                // a Spring Data Query. This also covers rows inserted earlier in this loop.
                Query query = new Query(criteria);
                List<Map<String, Object>> oprtrentplanlist = storage.select(query, "oprtrentplan");
                // Any match aborts with the row, store code, floor name and year in the message.
                if (oprtrentplanlist.size() > 0) {
                    throw new ServiceException("10000", "第[{0}]行的门店[{1}],楼层[{2}],年份[{3}]已存在！",
                            row, json.get("mucode"), json.get("floorname"), json.get("year"));
                }
                //新增
                JSONObject json_imp = new JSONObject();
                // Only the listed fields are copied into the insert document. Other spreadsheet
                // columns, such as rowno and the store and floor codes, are left out.
                json_imp.put("ph_key", json.get("ph_key"));
                json_imp.put("ent_id", json.get("ent_id"));
                json_imp.put("ph_timestamp", json.get("ph_timestamp"));
                json_imp.put("billno", json.get("billno"));
                json_imp.put("billstatus", json.get("billstatus"));
                json_imp.put("billmoduleid", json.get("billmoduleid"));
                json_imp.put("billtype", json.get("billtype"));
                json_imp.put("muid", json.get("muid"));
                json_imp.put("floorid", json.get("floorid"));
                json_imp.put("year", json.get("year"));
                json_imp.put("yearrent", json.get("yearrent"));
                json_imp.put("janrent", json.get("janrent"));
                json_imp.put("febrent", json.get("febrent"));
                json_imp.put("marrent", json.get("marrent"));
                json_imp.put("aprrent", json.get("aprrent"));
                json_imp.put("mayrent", json.get("mayrent"));
                json_imp.put("junrent", json.get("junrent"));
                json_imp.put("julrent", json.get("julrent"));
                json_imp.put("augrent", json.get("augrent"));
                json_imp.put("septrent", json.get("septrent"));
                json_imp.put("octrent", json.get("octrent"));
                json_imp.put("novrent", json.get("novrent"));
                json_imp.put("decrent", json.get("decrent"));
                // Each row is inserted right after its own checks pass.
                storage.insert(json_imp, "oprtrentplan");
            }
        }
        // 统计
        long endtime = System.currentTimeMillis() - starttime;
        // endtime is the total elapsed milliseconds since the start.
        getLogger().info("import end  : " + starttime + " elapsed: " + endtime + " ms");

        // The summary uses <br> between lines, so it is HTML text.
        StringBuffer sb = new StringBuffer();
        sb.append("导入数据合计" + total_success + "条<br>");
        // The lookup time is the total minus the parse time: with 2500 ms total and 500 ms parsing
        // it shows 2.000 s here and 2.500 s as the total.
        sb.append("主档查询耗时: " + PrecisionUtils.doubleConvert((double) (endtime - xlstime) / 1000, 3) + " s  ");
        sb.append("总耗时: " + PrecisionUtils.doubleConvert((double) endtime / 1000, 3) + " s");

        JSONObject jsonobj = new JSONObject();
        // "reload" carries the module id only when at least one row was imported.
        if (!StringUtils.isEmpty(billmoduleid) && ary != null && ary.size() > 0) {
            jsonobj.put("reload", billmoduleid);
        }
        jsonobj.put("elapsed", sb.toString());
        jsonobj.put("errtotal", total_failed);
        // returncode is put as the char '0', not a string or a number.
        jsonobj.put("returncode", '0');
        return jsonobj;
    }
}
