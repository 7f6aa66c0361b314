/*
 * Imports opening stock lines for an existing bill from one or more uploaded Excel files and
 * writes them as detail rows. The JSON parameter supplies the module id and bill number. The
 * bill's head row decides which market, supplier and shop filters apply to each barcode lookup.
 * The bill's existing detail rows are deleted. Each spreadsheet row is then validated, matched to
 * exactly one goods record, priced from that record and inserted. The first invalid row stops the
 * import with a ServiceException that carries its 1-based row number.
 */
package com.calnotor.mall.work.componet.stock;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.work.componet.common.MallBillCommonServiceImpl;
import com.calnotor.mall.work.entity.stock.GoodsInitialBean;
import com.calnotor.mall.work.service.stock.GoodsInitialService;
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

import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

/**
 * Registered under the bean name "mss.base.goodsinitial"; all database work goes through the
 * FMybatisTemplate returned by the inherited getStorageOperations().
 */
@Component(value = "mss.base.goodsinitial")
public class GoodsInitialServiceImpl extends MallBillCommonServiceImpl<GoodsInitialBean> implements GoodsInitialService {

    /**
     *  期初商品导入模板导入
     */
    @Transactional(propagation = Propagation.REQUIRED)
    public Object importexcel(ServiceSession session, String param, List<FileImportObject> list)throws Exception {
        // starttime is the base for both timings: xlstime covers Excel parsing, and endtime covers
        // the whole call.
        long starttime = System.currentTimeMillis();
        getLogger().info("import start: " + starttime);

        String billmoduleid = null;
        String billno = null;

        JSONObject jsonparam = null;

        // 导入成功的条数
        Integer total_success= 0;

        // 导入失败的条数
        Integer total_failed= 0;

        // billmoduleid is taken only when the key holds a non-empty value, but billno is read
        // unconditionally and may stay null.
        if (!StringUtils.isEmpty( param)) {// 参数校验
            jsonparam = JSON.parseObject(param);
            if(!StringUtils.isEmpty(jsonparam.get("billmoduleid"))){
                billmoduleid =  jsonparam.getString("billmoduleid");
            }
            billno = jsonparam.getString("billno");
        }

        // The module id is required because ExcelUtils uses it to map spreadsheet columns to JSON
        // keys.
        if(StringUtils.isEmpty(billmoduleid)) {
            throw new ServiceException("10000","参数错误,模块号不能为空",new Object[0]);
        }

        // Rows from all files are merged into one array: the first file's array becomes the
        // accumulator and later ones are appended; a null result from a later file is skipped. A
        // name ending in ".xlsx" in any letter case is read as XLSX, and every other name is read
        // as XLS.
        JSONArray ary = null;
        for (FileImportObject fio : list) {
            JSONArray fary;
            if (fio.getFilename().toLowerCase().endsWith(".xlsx")) {
                fary = ExcelUtils.execltoJSONArray(fio.getStream(), "XLSX", billmoduleid);
            } else {
                fary = ExcelUtils.execltoJSONArray(fio.getStream(), "XLS", billmoduleid);
            }
            if (ary == null) {
                ary = fary;
            } else if (fary != null) {
                ary.addAll(fary);
            }
        }
        // This is the parsed row count, taken before validation; since any bad row throws, a
        // normal return means this many rows were inserted.
        total_success = ary.size();


        long xlstime = System.currentTimeMillis() - starttime;
        getLogger().info("import end  : " + starttime + " excel: " + xlstime + " ms");

        FMybatisTemplate storage = (FMybatisTemplate) getStorageOperations();

        // 查询主档的信息
        String sql = "select * from DBUSRMKT.binstrhead t where 1=1 and billno ='"+sqlLiteral(billno)+"'";
        // The "mybatis.sql.select" statement runs the raw SQL passed under "value"; a null result
        // means no head row exists for billno.
        Map<String,Object> map_head = new HashMap<>();
        map_head.put("value",sql);
        Map<String, Object> rtn_head = (Map)storage.getSqlSessionTemplate().selectOne("mybatis.sql.select", map_head);
        if (rtn_head == null) { // 验证主档是否存在
            throw new ServiceException("10000","单据编号【"+billno+"】不存在,请检查导入数据！",new Object[0]);
        }

        // row becomes the highest existing rowno of the bill (0 when it has none), read before the
        // delete below. If the old max was 5, new lines are numbered 6, 7, …
        int row = 1;
        sql = "select nvl(max(rowno),0) rowno from DBUSRMKT.binstrdetail where 1=1 and billno ='"+sqlLiteral(billno)+"'";
        Map<String,Object> map_row = new HashMap<>();
        map_row.put("value",sql);
        Map<String, Object> rtn_row = (Map)storage.getSqlSessionTemplate().selectOne("mybatis.sql.select", map_row);
        if(rtn_row != null ) {row = Integer.parseInt(rtn_row.get("rowno").toString());}

        // At this point billmoduleid is always non-empty because of the check above, so this block
        // always runs.
        if (!StringUtils.isEmpty( billmoduleid)) {
            // One unique id per parsed row, consumed by index i as the row's ph_key.
            List<Long> ids = UniqueID.getUniqueIDArray(ary.size());
            // 对 binstrdetail 删除重新生成
            Criteria criteria_detail = Criteria.where("billno").is(billno);
            Query query_detail = new Query( criteria_detail);
            // Removes every current detail line of the bill so that the imported rows replace
            // them.
            storage.delete(query_detail,"binstrdetail");
            for (int i = 0; i < ary.size(); i++) {
                JSONObject json = ary.getJSONObject(i);
                // Every row gets the session's enterprise id, the same-call timestamp and its own
                // ph_key before validation.
                json.put("ent_id",session.getEnt_id());
                json.put("ph_timestamp", new Date());
                json.put("ph_key", ids.get(i));
                JSONObject json_imp = null;
                    // Checks run in a fixed order (barcode, amount, pieces, sample, gift, then
                    // their combination and the piece count), and the first failure aborts the
                    // whole import.
                    if(json.get("barcode")==null){
                        throw new ServiceException("10000","第"+(i+1)+"行【商品条码】为空，请检查！",new Object[]{json.get("barcode")});
                    }
                    if(json.get("hsjjje")==null){
                        throw new ServiceException("10000","第"+(i+1)+"行【含税进价金额】为空，请检查！",new Object[]{json.get("hsjjje")});
                    }
                    if(json.get("ssjs")==null){
                        throw new ServiceException("10000","第"+(i+1)+"行【交货件数】为空，请检查！",new Object[]{json.get("ssjs")});
                    }
                    if(json.get("sample")==null){
                        throw new ServiceException("10000","第"+(i+1)+"行【是否样品】为空，请检查！",new Object[]{json.get("sample")});
                    }else{
                        // Only the exact strings "N" and "Y" pass; "y", "n" or "Yes" are rejected.
                        if((!"N".equals(json.get("sample"))&&!"Y".equals(json.get("sample")))){
                            throw new ServiceException("10000","第"+(i+1)+"行【是否样品】格式错误，必须为N/Y，请检查！",new Object[]{json.get("sample")});
                        }
                    }
                    if(json.get("iszp")==null){
                        throw new ServiceException("10000","第"+(i+1)+"行【是否赠品】为空，请检查！",new Object[]{json.get("iszp")});
                    }else{
                        if((!"N".equals(json.get("iszp"))&&!"Y".equals(json.get("iszp")))){
                            throw new ServiceException("10000","第"+(i+1)+"行【是否赠品】格式错误，必须为N/Y，请检查！",new Object[]{json.get("iszp")});
                        }
                    }
                    if(("Y".equals(json.get("sample"))) && ("Y".equals(json.get("iszp")))){
                        throw new ServiceException("10000","第"+(i+1)+"行不能既是赠品又是样品 ，请检查！",new Object[0]);
                    }
                    // The piece count must parse as a number greater than 0 with no fraction: "3"
                    // passes, "3.5" fails the integer check because 3.5 % 1 = 0.5, "0" fails the
                    // positive check, and "abc" fails with a format error.
                    if(json.get("ssjs")!=null){
                        try{
                            double ssjs = Double.parseDouble(json.get("ssjs").toString());
                            if(ssjs<=0){
                                throw new ServiceException("10000","第"+(i+1)+"行【件数"+json.get("ssjs")+"】必须大于0，请检查！",new Object[]{json.get("ssjs")});
                            }
                            if(ssjs%1!=0){
                                throw new ServiceException("10000","第"+(i+1)+"行【件数"+json.get("ssjs")+"】不为整数，请检查！",new Object[]{json.get("ssjs")});
                            }
                        }catch (NumberFormatException e){
                            throw new ServiceException("10000","第"+(i+1)+"行【件数"+json.get("ssjs")+"】格式错误，请检查！",new Object[]{json.get("ssjs")});
                        }
                    }

                    // The filter keeps goods whose gmfwmid is 1, 2 or 3 and whose status is not F,
                    // C or N. Each non-null head field among shmkt, supid and shmfid adds a
                    // subquery that maps the head id to its code.
                    String strwhere = "gmfwmid in('1','2','3') and gm.gmfstatus not in ('F','C','N') ";
                    if (rtn_head.get("shmkt")!=null) { // 商场
                        strwhere +=" and gm.gmfmarket In (Select Mucode From Manaunit Where Muid = '"+sqlLiteral(rtn_head.get("shmkt"))+"') ";
                    }
                    if (rtn_head.get("supid")!=null) { // 供应商
                        strwhere += " and sg.sgssupid in  ( Select sbcode From supplierbase Where sbid = '" +sqlLiteral(rtn_head.get("supid")) + "') ";
                    }
                    if (rtn_head.get("shmfid")!=null) { // 门店
                        strwhere += " and gm.gmfmfid In (Select spcode From shoplist Where spid = '"+sqlLiteral(rtn_head.get("shmfid"))+"') ";
                    }
                    // 主条码简码
                    strwhere += " And ((a.gbid = '"+sqlLiteral(json.get("barcode"))+"' and a.barcodeflag = '0') or (a.gbbarcode = '"+sqlLiteral(json.get("barcode"))+"')) ";

                    Map<String,Object> map0 = new HashMap<>();
                    map0.put("wherestr",strwhere);
                    // The lookup must return exactly one goods record; none or several both stop
                    // the import, because the row would otherwise be ambiguous.
                    List<Map<String, Object>> rtn_map0 = storage.getSqlSessionTemplate().selectList("select_selfgoodsinitial", map0);
                    if (rtn_map0!=null&&rtn_map0.size() < 1) {
                        throw new ServiceException("10000","通过门店，柜组，供应商，查不到【{0}】商品条码，请检查！",new Object[]{json.get("barcode")});
                    }
                    if (rtn_map0!=null&&rtn_map0.size() > 1) {
                        throw new ServiceException("10000","通过门店，柜组，供应商，查到【{0}】商品条码有多条信息，无法对应信息，请检查！",new Object[]{json.get("barcode")});
                    }

                    json_imp = new JSONObject();
                    // Incremented before use, so numbering continues from the old maximum.
                    row=row + 1;
                    json_imp.put("rowno",row);
                    json_imp.put("billno",billno);
                    json_imp.put("ph_key",json.get("ph_key"));
                    json_imp.put("ent_id",json.get("ent_id"));
                    json_imp.put("ph_timestamp",json.get("ph_timestamp"));
                    // Goods data (code, name, spec, category, brand, unit, conversion factor hl,
                    // tax rate, sale price, shelf) always comes from the matched record, and only
                    // sample, gift flag, pieces, amount and optionally origin come from the sheet.
                    json_imp.put("gdid",rtn_map0.get(0).get("code"));
                    json_imp.put("barcode",rtn_map0.get(0).get("barcode"));
                    json_imp.put("name",rtn_map0.get(0).get("name"));
                    json_imp.put("sample",json.get("sample"));
                    json_imp.put("spec",rtn_map0.get(0).get("gbspec"));
                    json_imp.put("catcode",rtn_map0.get(0).get("gbcatcode"));
                    json_imp.put("catname",rtn_map0.get(0).get("mid_name"));
                    json_imp.put("cshh",rtn_map0.get(0).get("gbcshh"));
                    json_imp.put("ppcode",rtn_map0.get(0).get("ppcode"));
                    json_imp.put("ppname",rtn_map0.get(0).get("ppcode_name"));
                    json_imp.put("unit",rtn_map0.get(0).get("gbunit"));
                    json_imp.put("hl",rtn_map0.get(0).get("hl"));
                    json_imp.put("ssjs",json.get("ssjs"));
                    // Quantity = hl × pieces; with hl 12 and 2 pieces, sssl = 24.
                    json_imp.put("sssl",Double.parseDouble(rtn_map0.get(0).get("hl").toString()) * Double.parseDouble(json.get("ssjs").toString()));
                    json_imp.put("jxtax",rtn_map0.get(0).get("gmpjxtax"));
                    // Tax-inclusive unit cost = hsjjje / quantity; 120 / 24 = 5.
                    json_imp.put("hsjj",Double.parseDouble(json.get("hsjjje").toString())/(Double.parseDouble(rtn_map0.get(0).get("hl").toString()) * Double.parseDouble(json.get("ssjs").toString())));
                    // Tax-exclusive unit cost divides by (1 + gmpjxtax); with a rate of 0.2, 5 /
                    // 1.2 ≈ 4.1667.
                    json_imp.put("bhsjj",Double.parseDouble(json.get("hsjjje").toString())/(Double.parseDouble(rtn_map0.get(0).get("hl").toString()) * Double.parseDouble(json.get("ssjs").toString())) /(1+ Double.parseDouble(rtn_map0.get(0).get("gmpjxtax").toString())));
                    json_imp.put("hsjjje",json.get("hsjjje"));
                    // Tax-exclusive amount = tax-exclusive unit cost × quantity; 4.1667 × 24 =
                    // 100.
                    json_imp.put("bhsjjje",Double.parseDouble(json.get("hsjjje").toString())/(Double.parseDouble(rtn_map0.get(0).get("hl").toString()) * Double.parseDouble(json.get("ssjs").toString()))/(1+ Double.parseDouble(rtn_map0.get(0).get("gmpjxtax").toString())) * Double.parseDouble(rtn_map0.get(0).get("hl").toString())*Double.parseDouble(json.get("ssjs").toString()));
                    // Tax amount = inclusive amount − exclusive amount; 120 − 100 = 20.
                    json_imp.put("se",Double.parseDouble(json.get("hsjjje").toString())-(Double.parseDouble(json.get("hsjjje").toString())/(Double.parseDouble(rtn_map0.get(0).get("hl").toString()) * Double.parseDouble(json.get("ssjs").toString()))/(1+ Double.parseDouble(rtn_map0.get(0).get("gmpjxtax").toString())) * Double.parseDouble(rtn_map0.get(0).get("hl").toString())*Double.parseDouble(json.get("ssjs").toString())));
                    json_imp.put("sj",rtn_map0.get(0).get("gmpsj"));
                    // Sale amount multiplies the sale price by the piece count (not by quantity);
                    // with sale price 3 and 2 pieces, sjje = 6.
                    json_imp.put("sjje",Double.parseDouble(json.get("ssjs").toString()) * Double.parseDouble(rtn_map0.get(0).get("gmpsj").toString()));
                    json_imp.put("iszp",json.get("iszp"));
                    // A sheet origin code overrides the goods record's origin; it must exist in
                    // the region table, and the first match is used. Its display name takes the
                    // form "[code]name".
                    if (json.get("cdcode")!=null){
                        String unitstrwhere = "crcode ='"+sqlLiteral(json.get("cdcode"))+"'";
                        Map<String,Object> map1 = new HashMap<>();
                        map1.put("wherestr",unitstrwhere);
                        List<Map<String, Object>> rtn_map1 = storage.getSqlSessionTemplate().selectList("select_coderegion", map1);
                        if(rtn_map1.size()<1){
                            throw new ServiceException("10000","第"+(i+1)+"行【产地编码】不存在，请检查！",new Object[]{json.get("cdcode")});
                        }
                        json_imp.put("cdcode",rtn_map1.get(0).get("code"));
                        json_imp.put("gbcdcode_name","["+rtn_map1.get(0).get("code")+"]"+rtn_map1.get(0).get("name"));
                    }else{
                        json_imp.put("cdcode",rtn_map0.get(0).get("gbcdcode"));
                        json_imp.put("gbcdcode_name",rtn_map0.get(0).get("gbcdcode_name"));
                    }
                    json_imp.put("manamode",rtn_map0.get(0).get("gbmanamode"));
                    json_imp.put("shelfcode",rtn_map0.get(0).get("spcode"));
                    // Each row is inserted as soon as it passes, so earlier rows are already
                    // written when a later row fails.
                    storage.insert(json_imp,"DBUSRMKT.binstrdetail");

            }
        }

        // (endtime − xlstime) is everything after parsing, which is reported below as the head
        // query time.
        long endtime = System.currentTimeMillis() - starttime;
        getLogger().info("import end  : " + starttime + " elapsed: " + endtime + " ms");

        StringBuffer sb = new StringBuffer();

        // Times are shown in seconds with three decimals, and the lines are separated by an HTML
        // <br> tag.
        sb.append("导入数据合计"+total_success+"条<br>");
        sb.append("主档查询耗时: " + PrecisionUtils.doubleConvert((endtime - xlstime) / 1000.0, 3) + " s  ");
        sb.append("总耗时: " + PrecisionUtils.doubleConvert(endtime / 1000.0, 3) + " s");

        JSONObject jsonobj = new JSONObject();
        // "reload" tells the caller to refresh the given module, and it is set only when at least
        // one row was imported.
        if(!StringUtils.isEmpty( billmoduleid) && ary!=null && ary.size() > 0){
            jsonobj.put("reload",billmoduleid);
        }
        jsonobj.put("elapsed", sb.toString());
        jsonobj.put("errtotal", total_failed);
        // returncode is stored as the char '0', not as a string or number.
        jsonobj.put("returncode", '0');

        return jsonobj;

    }

    // 转义单引号，使值可安全嵌入 SQL 字符串字面量
    private static String sqlLiteral(Object value) {
        // Doubles each single quote so that the value can sit inside a quoted SQL literal; a'b
        // becomes a''b. A null argument becomes the text "null" through String.valueOf.
        return String.valueOf(value).replace("'", "''");
    }
}
