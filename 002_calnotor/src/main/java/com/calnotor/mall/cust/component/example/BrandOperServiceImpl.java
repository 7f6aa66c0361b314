/*
 * Imports Excel uploads for a bill, using the "billno" and "billmoduleid" values from a JSON
 * parameter. importexcel parses every uploaded file into one JSON row array and, for modules
 * ending in "_1", checks each row's project code against dictionary rows. It then stamps each row
 * with enterprise, timestamp, key and bill number. It returns a JSON summary with row count and
 * timings. The storage handle taken from MasterSlaveComponent is destroyed in a finally block once
 * obtained.
 */
package com.calnotor.mall.cust.component.example;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.cust.bean.example.BrandOperBean;
import com.calnotor.mall.cust.service.example.BrandOperService;
import com.calnotor.ocp.common.component.MasterSlaveComponent;
import com.calnotor.ocp.common.entity.FileImportObject;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.exception.ServiceException;
import com.calnotor.ocp.common.util.ExcelUtils;
import com.calnotor.ocp.common.util.PrecisionUtils;
import com.calnotor.ocp.common.util.UniqueID;
import com.calnotor.omd.storage.FMybatisTemplate;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

/**
 * 品牌运营管理-例子
 */
@Component("mall.cust.brandoper")
public class BrandOperServiceImpl extends MasterSlaveComponent<BrandOperBean> implements BrandOperService {
  /**
   * REQUIRED joins the caller's transaction or starts one, so a ServiceException thrown here rolls
   * back with it.
   */
  @Transactional(propagation= Propagation.REQUIRED)
  public Object importexcel(ServiceSession session, String param, List<FileImportObject> list) throws Exception{
    long  starttime = System.currentTimeMillis();
    getLogger().info("import start: "+ starttime);
    String billmoduleid=null;
    String billno=null;
    Integer total_success=0;
    Integer total_failed=0;
    JSONArray ary = null;

    // A null or empty param leaves both ids null, which the checks below then reject with code
    // "10000".
    if (! StringUtils.isEmpty(param)){
      JSONObject json = JSON.parseObject(param);
      if (!StringUtils.isEmpty(json.get("billmoduleid"))) {
        billmoduleid = json.getString("billmoduleid");
      }
      if (!StringUtils.isEmpty(json.get("billno"))) {
        billno = json.getString("billno");
      }
    }

    if (StringUtils.isEmpty(billno)){
      throw new ServiceException("10000", "参数错误,单号不能为空");
    }
    if (StringUtils.isEmpty(billmoduleid)){
      throw new ServiceException("10000", "参数错误,模块号不能为空");
    }

    // The rows of every file in list are added to ary, in file order.
    for (FileImportObject fio : list) {
      JSONArray fary;
      // Only a case-insensitive ".xlsx" suffix selects XLSX parsing; any other name is parsed as
      // XLS.
      if (fio.getFilename().toLowerCase().endsWith(".xlsx")) {
        fary = ExcelUtils.execltoJSONArray(fio.getStream(), "XLSX", billmoduleid);
      } else {
        fary = ExcelUtils.execltoJSONArray(fio.getStream(), "XLS", billmoduleid);
      }
      // The first file's array becomes the accumulator and later non-null arrays are appended, so
      // rows keep file order.
      if (ary == null) {
        ary = fary;
      } else if (fary != null) {
        ary.addAll(fary);
      }
    }

    total_success = ary.size();
    // xlstime covers parameter checks and Excel parsing only; later timings are measured from the
    // same starttime.
    long xlstime = System.currentTimeMillis() - starttime;
    getLogger().info("import end  : " + starttime + " excel: " + xlstime +" ms");

    FMybatisTemplate storage = null;
    try {
    // Assigned inside the try so the finally block can release it even when a lookup or validation
    // throws.
    storage = (FMybatisTemplate) this.getStorageOperations();
    // Dictionary rows of type TYMKT supply the valid project codes, matched against their "dcode"
    // field.
    Criteria criteriaPro = Criteria.where("dictype").is("TYMKT");
    Query queryPro = new Query(criteriaPro);
    List<Map<String, Object>> projectcode = storage.select(queryPro, "DICDETAIL");
    Criteria criteriaWimd = Criteria.where("dictype").is("WMID");
    Query queryWimd = new Query(criteriaWimd);
    List<Map<String, Object>> wimd = storage.select(queryWimd, "DICDETAIL");
    JSONObject json = null;
    Map<String, Object> dictRow = null;
    String err = "";

    // Only modules whose id ends in "_1" get project-code validation; rows with an empty
    // projectcode are not checked.
    if (billmoduleid.endsWith("_1")) {
      for (int i = 0; i < ary.size(); i++) {
        json = ary.getJSONObject(i);
        String procode = json.getString("projectcode");
        String cooptype = json.getString("cooptype");
        if (!StringUtils.isEmpty(procode)) {
          boolean found = false;
          for (int j = 0; j < projectcode.size(); j++) {
            dictRow = projectcode.get(j);
            if (procode.equals(dictRow.get("dcode"))) {
              found = true;
              break;
            }
          }
          if (!found) {
            // Row numbers are 1-based positions in the combined array, so with two files a row of
            // the second file counts on from the first file's rows.
            err = err + "<br/>第" + (i + 1) + "行项目编码[" + procode + "]不存在，请检查";
          }
        }
      }
      // All bad rows are reported together in one exception rather than failing on the first.
      if (!StringUtils.isEmpty(err)) {
        throw new ServiceException("10000", err);
      }
    }

    if (!StringUtils.isEmpty(billmoduleid)){
      // One batch of unique ids sized to the row count, so row i gets ids.get(i) as its ph_key.
      List<Long> ids = UniqueID.getUniqueIDArray(ary.size());

      Criteria criteria = Criteria.where("bomcode").is(billno);
      Query query = new Query(criteria);

      //追加
      for(int i=0;i<ary.size();i++){
        json = ary.getJSONObject(i);
        json.put("ent_id",session.getEnt_id());
        json.put("ph_timestamp",new Date());
        json.put("ph_key",ids.get(i));
        json.put("bomcode",billno);
      }
    }

    long endtime = System.currentTimeMillis()-starttime;
    getLogger().info("import end  : "+ starttime +" elapsed: "+endtime +" ms");
    StringBuffer sb = new StringBuffer();
    sb.append("导入数据合计"+total_success+"条<br>");
    // Master-data time is total minus parse time, e.g. endtime 3500 ms and xlstime 1200 ms give
    // 2.3 s here and 3.5 s total.
    sb.append("主档查询耗时: "+ PrecisionUtils.doubleConvert((endtime-xlstime)/1000.0,3)+" s  ");
    sb.append("总耗时: "+ PrecisionUtils.doubleConvert((endtime)/1000.0,3)+" s");

    JSONObject jsonobj = new JSONObject();
    // "reload" tells the caller which module to refresh, and is set only when at least one row was
    // imported.
    if (StringUtils.isEmpty(billmoduleid) == false && ary != null && ary.size()>0){
      jsonobj.put("reload", billmoduleid);
    }
    jsonobj.put("elapsed",sb.toString());
    jsonobj.put("errtotal",total_failed);
    // returncode is stored as the char '0', not a string or number.
    jsonobj.put("returncode",'0');
    return jsonobj;
    } finally {
      if (storage != null) {
        storage.destroy();
      }
    }
  }

}
