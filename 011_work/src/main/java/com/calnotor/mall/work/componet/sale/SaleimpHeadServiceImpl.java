/*
 * Imports a sale bill's detail rows from one or more uploaded Excel files. It reads the bill
 * number, module id and store id from the JSON parameter and turns every file into one JSON array
 * of rows. It then deletes the bill's existing detail rows, checks each row and resolves its
 * merchant, contract, goods and payment code with SQL lookups, and inserts one detail record per
 * row. The sum of the sale amounts is written back to the head record and returned with timing
 * text. The storage template is released in a finally block.
 */
package com.calnotor.mall.work.componet.sale;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.work.componet.common.MallBillCommonServiceImpl;
import com.calnotor.mall.work.entity.sale.SaleimpHeadBean;
import com.calnotor.mall.work.service.sale.SaleimpHeadService;
import com.calnotor.ocp.common.entity.FileImportObject;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.exception.ServiceException;
import com.calnotor.ocp.common.util.ExcelUtils;
import com.calnotor.ocp.common.util.PrecisionUtils;
import com.calnotor.ocp.common.util.UniqueID;
import com.calnotor.omd.storage.FMybatisTemplate;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.data.mongodb.core.query.Update;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

/**
 * Spring component with this bean name; the storage access and logger used below come from the
 * common bill service base class.
 */
@Component("mss.work.saleimphead")
public class SaleimpHeadServiceImpl extends MallBillCommonServiceImpl<SaleimpHeadBean> implements SaleimpHeadService{

	// 转义SQL字符串常量中的单引号
	private static String sqlValue(Object value) {
		// String.valueOf turns null into the text "null". Each single quote is doubled, so O'Brien
		// becomes O''Brien, which lets the value sit inside a quoted SQL literal in the lookups
		// below.
		return String.valueOf(value).replace("'", "''");
	}
	
	/**
	 * Runs with REQUIRED propagation, so it joins a caller's transaction if one exists. The first
	 * row that fails a check throws a ServiceException and stops the import.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED)
	public Object importexcel(ServiceSession session, String param,
			List<FileImportObject> list) throws Exception {
    	// 开始时间
    	long starttime = System.currentTimeMillis();
	    getLogger().info("import start: " + starttime);
	    
	    //客户端传入参数
	    String billmoduleid = null;//模块号
	    String billno = null;//单号
	    String muid = null;//门店
	    
	    //汇总金额
	    Double hjje = 0D;
	    
        // Set to the number of parsed rows before any row is checked, not counted as rows pass.
        Integer total_success = 0;  
        Integer total_failed = 0;
	    
	    // Keys that are absent or empty leave their variable null, and the checks below then
	    // reject the call.
	    if (!StringUtils.isEmpty(param)) {
	      JSONObject json = JSON.parseObject(param);
	      if (!StringUtils.isEmpty(json.get("billmoduleid")))
	          billmoduleid = json.getString("billmoduleid");
	          if (!StringUtils.isEmpty(json.get("billno")))
	        	  billno = json.getString("billno");
	          if (!StringUtils.isEmpty(json.get("muid")))
	        	  muid = json.getString("muid");
	    }
	    
	    // All three parameters are checked before any file is parsed or storage is touched.
	    if(StringUtils.isEmpty(billno)) {
	        throw new ServiceException("10000","参数错误,单号不能为空");
	    }
	    
	    if(StringUtils.isEmpty(billmoduleid)) {
	        throw new ServiceException("10000","参数错误,模块号不能为空");
	    }
	    
	    if(StringUtils.isEmpty(muid)) {
	        throw new ServiceException("10000","参数错误,门店不能为空");
	    }
	    
	    
	    JSONArray ary =null;
	    
	    // The format is chosen from the file extension, ignoring case: ".xlsx" is parsed as XLSX
	    // and every other name as XLS.
	    for (FileImportObject fio : list) {
	      JSONArray fary;
	      if (fio.getFilename().toLowerCase().endsWith(".xlsx")) {
	        fary = ExcelUtils.execltoJSONArray(fio.getStream(), "XLSX", billmoduleid);
	      }else {
              fary = ExcelUtils.execltoJSONArray(fio.getStream(), "XLS", billmoduleid);
          }
	      // Rows from later files are appended to the first file's array, so row order follows
	      // upload order.
	      if (ary == null) {
	        ary = fary;
	      } else if (fary != null) {
	        ary.addAll(fary);
	      }
	    }
	    
	    total_success = ary.size();
        
        //XLS处理耗时
        long xlstime = System.currentTimeMillis() - starttime;
        // Logs the start timestamp and the time spent parsing Excel.
        getLogger().info("import end  : " + starttime + " excel: " + xlstime + " ms");
	    
        FMybatisTemplate storage = null;
	    // The cast template gives access to both the delete/insert/update calls and the raw
	    // MyBatis session; it is destroyed in the finally block.
	    storage = (FMybatisTemplate) this.getStorageOperations();
	    try {
	    
        if(!StringUtils.isEmpty(billmoduleid)) {
            //每行一个key
            List<Long> ids = UniqueID.getUniqueIDArray(ary.size());
            
            // Existing detail rows for this bill number are deleted first, so a re-import replaces
            // the rows instead of adding to them.
            Criteria criteria = Criteria.where("billno").is(billno);  
            Query query = new Query(criteria);    
            storage.delete(query, "saleimpdet");
            
            for(int i = 0; i < ary.size(); i++) {
            	JSONObject json = ary.getJSONObject(i);
            	
            	json.put("ent_id", session.getEnt_id());
            	json.put("ph_timestamp", new Date());
            	json.put("ph_key", ids.get(i));
            	json.put("billno", billno);
            	
            	// rowno may arrive as text such as "5.0", so it is parsed as a double and
            	// truncated to 5. It is used in every error message and stored as browno.
            	int row = (int)Double.parseDouble(json.get("rowno").toString());
            	
                // The required fields are checked in this order, and the first empty one aborts
                // the whole import with its row number.
                if(json.get("paycode") == null || json.get("paycode") == ""){
                    throw new ServiceException("10000", "第[{0}]行的支付方式不能为空！",row);
                }
                if(json.get("passengers") == null || json.get("passengers") == ""){
                    throw new ServiceException("10000", "第[{0}]行的客单数不能为空！",row);
                }
                if(json.get("salenum") == null || json.get("salenum") == ""){
                    throw new ServiceException("10000", "第[{0}]行的销售数量不能为空！",row);
                }
                if(json.get("salenum") != null || json.get("salenum") != ""){
                    double salenum = Double.parseDouble(json.get("salenum").toString());
                    // Only negative quantities are rejected; zero passes.
                    if(salenum < 0.0){
                        throw new ServiceException("10000","第[{0}]行的销售数量不能小于0！",row);
                    }
                }
                if(json.get("saleamount") == null || json.get("saleamount") == ""){
                    throw new ServiceException("10000", "第[{0}]行的销售金额不能为空！",row);
                }
                String str = json.get("saleamount").toString();
                // Only the exact text "0.0" is rejected here, so "0" or "0.00" passes this check.
                if("0.0".equals(str)){
                    throw new ServiceException("10000","第[{0}]行的销售金额不能为0!",row);
                }
                if(json.get("salesdate") == null || json.get("salesdate") == ""){
                    throw new ServiceException("10000", "第[{0}]行的销售时间不能为空！",row);
                }
                if(json.get("sbid_name") == null || json.get("sbid_name") == ""){
                    throw new ServiceException("10000", "第[{0}]行的商户不能为空！",row);
                }
                if(json.get("contno") == null || json.get("contno") == ""){
                    throw new ServiceException("10000", "第[{0}]行的合同不能为空！",row);
                }
                if(json.get("gbid") == null || json.get("gbid") == ""){
                    throw new ServiceException("10000", "第[{0}]行的商品编码不能为空！",row);
                }
                
                
                String str2 = json.get("saleamount")+"";
                // Accepts an optional leading minus, digits, and an optional fraction after an
                // escaped dot. For example, "-12.50" matches, while "1e3" and "12." do not and end
                // at the error below.
                String reg = "-[0-9]+(\\.[0-9]+)?|[0-9]+(\\.[0-9]+)?";
            
                if (str2.matches(reg)) {
                	//金额
                	Double saleamount = Double.parseDouble(json.get("saleamount").toString());
                	// The running total is rounded after each addition, e.g. 0.1 + 0.2 becomes
                	// 0.3.
                	hjje = PrecisionUtils.doubleConvert(hjje + saleamount, 2);
                	
                	// Finds the merchant by code among the merchants linked to this store through
                	// supmkt. The display name is built as "[code]name" and replaces sbid_name,
                	// and sbid and sbcode are added to the row.
                	String sql_sbid = "SELECT b.sbid , b.sbcode ,'['||b.sbcode||']'||b.sbcname as sbname FROM supmkt a ,Supplierbase b WHERE  "
                			+ "a.sbid = b.sbid and a.muid ='"+sqlValue(muid)+"' and b.sbcode ='"+sqlValue(json.get("sbid_name"))+"'";
                    
                    Map<String, Object> map1 = new HashMap<>();
                    map1.put("value",sql_sbid);
                    
                    // Each lookup passes the full SQL text under the key "value" to the mapped
                    // statement mybatis.sql.select and reads the single result as a column map.
                    Map<String,Object> sbid = ((Map<String,Object>) storage.getSqlSessionTemplate().selectOne("mybatis.sql.select", map1 ));
                    
                    if(sbid != null){
                        json.put("sbid_name", sbid.get("sbname"));
                        json.put("sbid", sbid.get("sbid"));
                        json.put("sbcode", sbid.get("sbcode")); 
                    }else{
                        throw new ServiceException("10000","第[{0}]行的商户[{1}]不属于当前门店！",row,json.get("sbid_name"));
                    }
                    
                    // The contract must belong to this store and to the sbid set by the merchant
                    // lookup, so this step must run after it.
                    String sql_contno = "select contno,wmid from dbusrpub.contmain where muid ='"+sqlValue(muid)+"' and sbid ='"+sqlValue(json.get("sbid"))+"' and contno = '"+sqlValue(json.get("contno"))+"'";
                    
                    Map<String, Object> map2 = new HashMap<>();
                    map2.put("value",sql_contno);
                    
                    Map<String,Object> cont = ((Map<String,Object>) storage.getSqlSessionTemplate().selectOne("mybatis.sql.select", map2 ));
                    
                    if(cont != null){
                        json.put("contno", cont.get("contno")); 
                    }else{
                        throw new ServiceException("10000","第[{0}]行的合同[{1}]不属于当前门店和商户！",row,json.get("contno"));
                    }
                    
                    // Joins contract and contract goods on contract number and store to find the
                    // shop id, its name from a database function, and the brand code. It depends
                    // on the sbid and contno set by the steps above.
                    String sql_gbid = "Select g.Spid As Spid,Dbusrpub.Fgetwizardname(g.Spid,'SPID2') Spid_Name,g.Ppcode From Contmain c, Contgoods g Where c.Contno = g.Contno And c.Muid = g.Muid And c.Muid = '"+sqlValue(muid)+"'"
                    		+"And c.Sbid = '"+sqlValue(json.get("sbid"))+"'And c.Contno = '"+sqlValue(json.get("contno"))+"'And g.Gbid = '"+sqlValue(json.get("gbid"))+"'";
                    
                    Map<String, Object> map3 = new HashMap<>();
                    map3.put("value",sql_gbid);
                    
                    Map<String,Object> spid = ((Map<String,Object>) storage.getSqlSessionTemplate().selectOne("mybatis.sql.select", map3 ));
                    
                    if(spid != null){
                        // The column keys are read as Spid, Spid_Name and Ppcode. If the returned
                        // map uses other key case, these stay null and the check below reports a
                        // missing shop.
                        json.put("spid", spid.get("Spid"));
                        json.put("spid_name", spid.get("Spid_Name"));
                        json.put("ppcode", spid.get("Ppcode"));
                    }else{
                        throw new ServiceException("10000","第[{0}]行的商品编码[{1}]不属于当前门店、商户和合同！",row,json.get("gbid"));
                    }
            
                    // A shop id is required first, and then a brand code for that shop.
                    if(json.get("spid") != null && json.get("spid") != ""){
                        if(json.get("ppcode") == null || json.get("ppcode") == ""){
                            throw new ServiceException("10000","第[{0}]行的门店、商户、合同和商品编码没有查询到品牌信息！",row);
                        }
                    }else{
                        throw new ServiceException("10000","第[{0}]行的门店、商户、合同和商品编码没有查询到商铺信息！",row);
                    }
                    
                    // Only the existence of the payment code in Paymode is checked; nothing from
                    // the result is copied.
                    String sql_paycode = "Select Pmcode From Paymode Where Pmcode = '"+sqlValue(json.get("paycode"))+"'";
                    
                    Map<String, Object> map4 = new HashMap<>();
                    map4.put("value",sql_paycode);
                    
                    Map<String,Object> paycode = ((Map<String,Object>) storage.getSqlSessionTemplate().selectOne("mybatis.sql.select", map4 ));
                    
                    if(paycode != null){
                    }else{
                        throw new ServiceException("10000","第[{0}]行的支付方式[{1}]在付款方式定义中没有！",row,json.get("paycode"));
                    }
                    
                    Double passengers = Double.parseDouble(json.get("passengers").toString());
                    // A non-zero remainder by 1 means a fraction: 3.5 is rejected, while 4.0
                    // passes.
                    if((passengers%1) != 0){
                        throw new ServiceException("10000","第[{0}]行的客单数[{1}]要为整数，请检查！",row,json.get("passengers"));
                    }
                     
                    String asdate = json.get("salesdate").toString();
                    
                    SimpleDateFormat saledate = new SimpleDateFormat("yyyy-MM-dd");    //设置日期格式
                    
                    try {    //处理时间格式错误
                        // Non-lenient parsing rejects impossible days such as a thirtieth of
                        // February instead of rolling them over.
                        saledate.setLenient(false);
                        // The part before the first space and first dash must be four characters,
                        // so a two-digit year fails. The exception thrown here is caught below and
                        // rethrown with the same message.
                        String[] ydate = (asdate).split(" ")[0].split("-");
                        if(ydate[0].length() != 4){
                            throw new ServiceException("10000","第[{0}]行的销售日期[{1}]格式不正确，请检查！",row,json.get("salesdate"));
                        }
                        saledate.parse(asdate);
                    } catch (Exception e) {
                        throw new ServiceException("10000","第[{0}]行的销售日期[{1}]格式不正确，请检查！",row,json.get("salesdate"));
                    }
                    
                    String salenum = json.get("salenum").toString();
                    String reg3 = "-[0-9]+(.[0-9]+)?|[0-9]+(.[0-9]+)?";
                    if (salenum.matches(reg3)) {
                    }else {
                    	throw new ServiceException("10000", "第[{0}]行的销售数量[{1}]要为数字，请检查！",row,json.get("salenum"));
                    }
                    
                }else {
                	throw new ServiceException("10000","第[{0}]行的销售金额[{1}]要为数字，请检查！",row,json.get("saleamount"));
                }
												                    
                    
                // Only these fields go into the stored record. browno holds the truncated row
                // number, salexsje repeats saleamount, and salesdate is stored as a parsed Date.
                JSONObject json_imp = new JSONObject();
                
                json_imp.put("ph_key", json.get("ph_key"));
            	json_imp.put("ent_id", json.get("ent_id"));
            	json_imp.put("ph_timestamp", json.get("ph_timestamp"));
            	json_imp.put("billno", json.get("billno"));
                json_imp.put("browno",  row);
                json_imp.put("spid", json.get("spid"));
                json_imp.put("sbid",  json.get("sbid"));
                json_imp.put("gbid",  json.get("gbid"));
                json_imp.put("contno", json.get("contno"));
                json_imp.put("ppcode", json.get("ppcode"));
                json_imp.put("salesdate", new SimpleDateFormat("yyyy-MM-dd").parse(json.get("salesdate").toString()));
                json_imp.put("saleamount", json.get("saleamount")); 
                json_imp.put("salexsje", json.get("saleamount")); 
                json_imp.put("paycode",  json.get("paycode"));
                json_imp.put("passengers",  json.get("passengers"));
                json_imp.put("salenum", json.get("salenum"));
                storage.insert(json_imp, "saleimpdet");
            }
        }
        
        // Runs after all rows have been inserted; the head record with this bill number gets the
        // rounded total, and an empty sheet sets it to 0.
        Criteria criteria = Criteria.where("billno").is(billno);  
        Query query = new Query(criteria);    
        Update upt = new Update();
        upt.set("hjje", hjje);
        storage.update(query, upt, SaleimpHeadBean.class);
        
	    long endtime = System.currentTimeMillis() - starttime;
	    getLogger().info("import end  : " + starttime + " elapsed: " + endtime + " ms");
	    
	    StringBuffer sb = new StringBuffer();
        sb.append("导入数据合计"+total_success+"条<br>");
        
        // The lookup time is the total minus the Excel time, in seconds to three decimals; for
        // example, 2500 ms total and 800 ms Excel gives 1.7 s.
        sb.append("主档查询耗时: "+PrecisionUtils.doubleConvert((endtime - xlstime)/(double)1000,3)+" s  ");
        
        sb.append("总耗时: "+PrecisionUtils.doubleConvert((endtime)/(double)1000,3)+" s");
	    
	    JSONObject jsonobj = new JSONObject();
	    
        // reload is set only when at least one row was imported.
        if (!StringUtils.isEmpty(billmoduleid) && ary != null && ary.size() > 0) {
            jsonobj.put("reload", billmoduleid);
        }
        jsonobj.put("elapsed", sb.toString());
        // total_failed is not changed anywhere in this method, so errtotal is 0 on every normal
        // return.
        jsonobj.put("errtotal", total_failed);
        jsonobj.put("hjje", hjje);
        // returncode is the char '0', not a number or a string.
        jsonobj.put("returncode", '0');
	    return jsonobj;
	    } finally {
	        // Releases the storage template on both normal return and exception.
	        storage.destroy();
	    }
	}
}
