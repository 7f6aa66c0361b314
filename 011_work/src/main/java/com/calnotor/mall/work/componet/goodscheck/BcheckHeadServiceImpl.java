/*
 * Manages stock-count bills: it imports count detail rows from Excel, runs audit and submission
 * steps in the database, and stages counter lists for submission. importexcel reads every uploaded
 * sheet into one JSON array. It checks the array against the bill's head row in
 * DBUSRMKT.BCHECKHEAD and a goods lookup, then inserts enriched rows into DBUSRMKT.Bcheckdetail
 * after the bill's current highest row number. The other methods mostly copy request fields into a
 * parameter map and run one named MyBatis statement or procedure. None of them keeps state in
 * fields: each one gets its storage from getStorageOperations. The staging methods write
 * dbusrmkt.chkmfidtemp rows that carry a transno, and the submit methods pass a transno on to
 * their procedures.
 */
package com.calnotor.mall.work.componet.goodscheck;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.work.entity.goodscheck.BcheckHeadBean;
import com.calnotor.mall.work.service.goodscheck.BcheckHeadService;
import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;
import com.calnotor.ocp.common.billservice.BillCommonServiceImpl;
import com.calnotor.ocp.common.entity.FileImportObject;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.exception.ServiceException;
import com.calnotor.ocp.common.util.ExcelUtils;
import com.calnotor.ocp.common.util.PrecisionUtils;
import com.calnotor.ocp.common.util.UniqueID;
import com.calnotor.omd.storage.FMybatisTemplate;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.mybatis.spring.SqlSessionTemplate;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

/**
 * Registered as a Spring component under the bean name "mss.base.bcheckhead". It inherits the
 * generic bill handling of BillCommonServiceImpl and hooks into auditing through beforeBillAudit.
 */
@Component("mss.base.bcheckhead")
public class BcheckHeadServiceImpl extends BillCommonServiceImpl<BcheckHeadBean> implements BcheckHeadService {
		
	
	 /**
	  * Returns a map whose "cnt" entry is a list of new unique IDs, as many as the integer in
	  * jsonparam "cnt" (for example, cnt "3" gives three IDs). Only ServiceException becomes a
	  * failure response; a missing or non-numeric "cnt" makes the method throw.
	  */
	 public ServiceResponse getPhKey(ServiceSession session, JSONObject jsonparam) throws Exception {
	        try {
	            //1.参数检查
	            if(session == null) return ServiceResponse.buildFailure(session, "50001");
	            if(StringUtils.isEmpty(jsonparam)) return ServiceResponse.buildFailure(session, "50003");
	            
	            List<Long> uid=UniqueID.getUniqueIDArray(Integer.parseInt(jsonparam.get("cnt").toString()));
	            Map<String,Object> map = new HashMap<String,Object>();
	            map.put("cnt",uid);
	            return ServiceResponse.buildSuccess(map);
	            
	        } catch (ServiceException ex) {
	            //记录日志
	            getLogger().error(ex.getMessage(), ex);
	            return ServiceResponse.buildFailure(session, ex.getErrorCode(), ex.getMessage(),
	                    ex.getErrorArgs());
	        }
	    }

    // 转义SQL字符串字面量中的单引号
    private static String escapeSql(Object value) {
        // String.valueOf turns a null into the text "null", so a null value is matched as that
        // literal. Each single quote is doubled (O'Neil becomes O''Neil), so the value stays
        // inside the quoted SQL literal it is pasted into.
        return String.valueOf(value).replace("'", "''");
    }

    /**
     * The whole import, with every detail insert, runs in one transaction that it joins or starts.
     */
    @Transactional(propagation = Propagation.REQUIRED)   
    public Object importexcel(ServiceSession session,String param,List<FileImportObject> list) throws Exception {
        // Start time in milliseconds, used later to split the elapsed time into an Excel-reading
        // phase and a database phase.
        long starttime = System.currentTimeMillis();      
        getLogger().info("import start: "+starttime);
        String billmoduleid = null;     						//模块号
        String billno = null;     								//单据号
        JSONObject jsonparam = null;
        // Set to the number of rows read from Excel, not the number inserted. total_failed is
        // never changed, so errtotal reports its starting value of 0.
        Integer total_success = 0;     // 成功条数
        Integer total_failed = 0;      // 错误条数

        //参数检查
        if(!StringUtils.isEmpty(param)) {
        	jsonparam = JSON.parseObject(param);
            if(!StringUtils.isEmpty(jsonparam.get("billmoduleid"))) billmoduleid = jsonparam.getString("billmoduleid");
            billno = jsonparam.getString("billno");
        }
        // billmoduleid is required: ExcelUtils uses it to map sheet columns, and it is sent back
        // as the "reload" target.
        if(StringUtils.isEmpty(billmoduleid)) throw new ServiceException("10000","参数错误,模块号不能为空");

        JSONArray ary = null; 		//xls文件读成的JSONArray
   
        // The file extension chooses the parser: ".xlsx" in any case uses XLSX, and every other
        // name is read as XLS. Rows from every file are appended to one array, in upload order.
        for(FileImportObject fio : list){     
       	    JSONArray fary;
       	    if (fio.getFilename().toLowerCase().endsWith(".xlsx")) {
       			fary = ExcelUtils.execltoJSONArray(fio.getStream(),"XLSX",billmoduleid);
       	    }else {
       		 	fary = ExcelUtils.execltoJSONArray(fio.getStream(),"XLS",billmoduleid);
       	    }
       	    // The first file's array becomes the accumulator, and later non-null arrays are
       	    // appended to it.
       	    if (ary == null) {
       	        ary = fary;
       	    } else if (fary != null) {
       	        ary.addAll(fary);
       	    }
        }
                       
        total_success = ary.size();       	//读出的条数

		// xlstime covers only the Excel parsing, so the summary can later subtract it to get the
		// database time.
		long xlstime = System.currentTimeMillis() - starttime;    
		getLogger().info("import end  : "+starttime + " excel: "+xlstime+" ms"); 
        
        FMybatisTemplate storage = (FMybatisTemplate)getStorageOperations();

        //单据主档检查
        String sql = "select * from DBUSRMKT.BCHECKHEAD t where 1=1 "; 
    
       	// Looks up the head row by bill number alone. A null billno is matched as the text 'null'
       	// and finds no head.
       	sql =sql+ " and billno ='" + escapeSql(billno)  + "'" ;  	//单据号

        Map<String, Object> map_head = new HashMap<String, Object>();
        map_head.put("value", sql);  
        Map<String, Object> rtn_head = (Map<String, Object>) storage.getSqlSessionTemplate().selectOne("mybatis.sql.select", map_head);

        // The import needs a head row that has a count date, a store and a sub-inventory, because
        // each detail row copies or filters on these values.
        if(rtn_head == null) {
        	throw new ServiceException("10000","单据编号【"+billno+"】不存在,请检查导入数据！");
        }
        
        if(rtn_head.get("bchpddate") == null) {
        	throw new ServiceException("10000","单据编号【"+billno+"】中【盘点日期】为空，请检查！");
        }
        
        if(rtn_head.get("bchmarket") == null) {
        	throw new ServiceException("10000","单据编号【"+billno+"】中【门店】为空，请检查！");
        }
 
        if(rtn_head.get("bchmd") == null) {
        	throw new ServiceException("10000","单据编号【"+billno+"】中【子库存】为空，请检查！");
        }
        
        // Default next-row base, used only if the max-row query returns no row at all.
        int row = 1;
        //明细最大行号检查
        sql = "select nvl(max(rowno),0) rowno from DBUSRMKT.Bcheckdetail where 1=1 ";
        sql = sql + " and billno ='" + escapeSql(billno) + "'";
        Map<String, Object> map_row = new HashMap<String, Object>();
        map_row.put("value", sql);  
        Map<String, Object> rtn_row = (Map<String, Object>) storage.getSqlSessionTemplate().selectOne("mybatis.sql.select", map_row);
        if(rtn_row != null) {
        	// Later inserts continue from the existing maximum. With a current maximum of 5, three
        	// imported rows get rowno 6, 7 and 8 because row is incremented before each insert.
        	row = Integer.parseInt(rtn_row.get("rowno").toString());
        }
        
        if(!StringUtils.isEmpty(billmoduleid)) {
        	// IDs are fetched in one batch sized to the full merged array, and row i takes
        	// ids.get(i) as its ph_key.
        	List<Long> ids = UniqueID.getUniqueIDArray(ary.size());        	
            //1.1 将数据补齐后逐条插入明细
            for(int i = 0; i < ary.size(); i++){                 	 
            	JSONObject json = ary.getJSONObject(i);

				json.put("ent_id",session.getEnt_id());
				json.put("ph_timestamp",new Date());
				json.put("ph_key", ids.get(i));
            	
                // Row numbers in messages are 1-based over the merged array, so a second file's
                // rows continue the count from the first. The first failed check stops the whole
                // import.
                if(json.get("bcdbarcode") == null) {
                	throw new ServiceException("10000","第"+(i+1)+"行【商品条码】为空，请检查！",json.get("bcdjs"));
                }
                if(json.get("bcdmfid") == null) {
                	throw new ServiceException("10000","第"+(i+1)+"行【柜组】为空，请检查！",json.get("bcdmfid"));
                }
                if(json.get("bcdsample") == null) {
                	throw new ServiceException("10000","第"+(i+1)+"行【样品】为空，请检查！",json.get("bcdsample"));
                }else if (!("N".equals(json.get("bcdsample")) || "Y".equals(json.get("bcdsample"))) ) {
                	throw new ServiceException("10000","第"+(i+1)+"行【样品】格式错误，必须为N/Y，请检查！",json.get("bcdsample"));
                }
                
                // The piece count is optional, but when present it must parse as a non-negative
                // whole number. "3" and "3.0" pass, "-1" fails the sign check and "2.5" fails the
                // whole-number check (2.5 % 1 is 0.5).
                if(json.get("bcdjs") != null) {
                	try {
                		double bcdjs = Double.parseDouble(json.get("bcdjs").toString());
                		
                		// These ServiceExceptions are not NumberFormatException, so they pass
                		// through the catch below with their own messages. Only text that cannot
                		// be parsed reaches the "format error" message.
                		if(bcdjs < 0) {
                			throw new ServiceException("10000","第"+(i+1)+"行【件数"+json.get("bcdjs")+"】不能小于0，请检查！",json.get("bcdjs"));
                		}
                		if(bcdjs%1 != 0) {
                			throw new ServiceException("10000","第"+(i+1)+"行【件数"+json.get("bcdjs")+"】不为整数，请检查！",json.get("bcdjs"));
                		}
                	} catch(NumberFormatException e) {
                		throw new ServiceException("10000","第"+(i+1)+"行【件数"+json.get("bcdjs")+"】格式错误，请检查！",json.get("bcdjs"));
                	}
                }
                //通过门店、柜组、条码 来查明细信息
                //查询条件
            	String strwhere=" gt.wmid in ('1','2','3') ";
            	// The head's bchmarket is a Manaunit muid; the goods table is filtered on the
            	// matching Mucode.
            	if(rtn_head.get("bchmarket") != null) strwhere= strwhere + " and gt.market In (Select Mucode From Manaunit Where Muid = '"+escapeSql(rtn_head.get("bchmarket"))+"') ";
            	//柜组
            	if(rtn_head.get("bchmfid") != null) {
                	strwhere= strwhere + " and gt.mfid In (Select spcode From shoplist Where spid = '"+escapeSql(rtn_head.get("bchmfid"))+"') ";
            	}else {	
            		if("129".equals(rtn_head.get("billtype"))) {
                		strwhere= strwhere + " and gt.mfid In (select cmfmfcode from dbusrmkt.chkmfid where cmfseq = '"+escapeSql(rtn_head.get("seq"))+"' and cmfstatus = 'Y') ";
                	}else {
                		strwhere= strwhere + " and gt.mfid In (select cmfmfcode from dbusrmkt.chkmfid where cmfseq = '"+escapeSql(rtn_head.get("seq"))+"' and cmfstatus <> 'Y') ";
                	}
            	}
            	strwhere= strwhere + " and gt.md = '"+escapeSql(rtn_head.get("bchmd"))+"' ";  
             	                            
            	// A code matches either as a gbid with barcodeflag '0' or as a gbbarcode. The
            	// counter must also equal the row's bcdmfid, so one barcode can resolve to a
            	// different item under each counter.
            	strwhere =strwhere + " And ((a.gbid = '"+ escapeSql(json.get("bcdbarcode"))+"' and a.barcodeflag = '0') or (a.gbbarcode = '"+ escapeSql(json.get("bcdbarcode"))+"')) and gt.mfid = '" + escapeSql(json.get("bcdmfid")) + "' ";

                Map<String,Object> map0= new HashMap<String,Object>();
                map0.put("wherestr", strwhere);
                List<Map<String, Object>> rtn_map0 = storage.getSqlSessionTemplate().selectList("select_selfgbasestock2", map0);
            
    	       // The lookup must return exactly one row; zero or several matches stop the import
    	       // with the barcode in the message, so rtn_map0.get(0) below is the single match.
    	       if (rtn_map0 != null && rtn_map0.size() < 1) {	   
                    throw new ServiceException("10000","通过门店，柜组，查不到【{0}】商品条码，请检查！",json.get("bcdbarcode"));
    	       }
    	       if (rtn_map0 != null && rtn_map0.size() > 1) {
                    throw new ServiceException("10000","通过门店，柜组，查到【{0}】商品条码有多条信息，无法对应信息，请检查！",json.get("bcdbarcode"));
    	       }
                
                // Detail row built from three sources: the row's own fields, the head, and the
                // matched goods record.
                JSONObject json_imp = new JSONObject();
				row ++;
				json_imp.put("rowno", row);			   //行号                
				json_imp.put("billno", billno);        //单据编号
                json_imp.put("ph_key", json.get("ph_key"));
				json_imp.put("ent_id", json.get("ent_id"));
				json_imp.put("ph_timestamp", json.get("ph_timestamp"));
				json_imp.put("bcdpddate", rtn_head.get("bchpddate"));
				json_imp.put("bcddjlb", rtn_head.get("billtype"));
				// Each new detail row starts with bcdflag "N".
				json_imp.put("bcdflag", "N");
				json_imp.put("bcdgdid", rtn_map0.get(0).get("code"));

				// The barcode stored is the one found in the goods record, which can differ from
				// the imported value when the import matched on gbid.
				json_imp.put("bcdbarcode", rtn_map0.get(0).get("barcode"));
				
				json_imp.put("bcdmanamode", rtn_map0.get(0).get("gbmanamode"));
				json_imp.put("bcdname", rtn_map0.get(0).get("name"));
				json_imp.put("bcdspec", rtn_map0.get(0).get("gbspec"));
				json_imp.put("bcdmarket", rtn_map0.get(0).get("mucode"));
				
				// bcdmfid and bcdshelfcode both take the matched record's spcode.
				json_imp.put("bcdmfid", rtn_map0.get(0).get("spcode"));
				json_imp.put("bcdcatid", rtn_map0.get(0).get("gbcatcode"));
				json_imp.put("bcdppcode", rtn_map0.get(0).get("ppcode"));
				json_imp.put("bcdshelfcode", rtn_map0.get(0).get("spcode"));
				
				json_imp.put("bcdunit", rtn_map0.get(0).get("gbunit"));
				json_imp.put("bcdhl", rtn_map0.get(0).get("hl"));
				json_imp.put("bcdsj", rtn_map0.get(0).get("gmpsj"));
				json_imp.put("bcdjs", json.get("bcdjs"));
				
				// Quantity is hl times pieces; with hl 12 and 3 pieces, bcdsl is 36.0. Amount is
				// pieces times gmpsj, not quantity times price: 3 pieces at a gmpsj of 5.5 gives
				// bcdsjje 16.5. Both are null when no piece count was given.
				json_imp.put("bcdsl", json.get("bcdjs") == null ? null : Double.parseDouble(rtn_map0.get(0).get("hl").toString()) * Double.parseDouble(json.get("bcdjs").toString()) );    //按件数计算出数量
				json_imp.put("bcdsjje", json.get("bcdjs") == null ? null : Double.parseDouble(json.get("bcdjs").toString()) * Double.parseDouble(rtn_map0.get(0).get("gmpsj").toString()));
						
				// bcdmd comes from the head's sub-inventory (bchmd), whatever the row held.
				json_imp.put("bcdmd", rtn_head.get("bchmd"));    //主档子库存
				json_imp.put("bcdsample", json.get("bcdsample"));
                
				//插入明细
                storage.insert(json_imp,"DBUSRMKT.Bcheckdetail");
            }
            
        }
        
        // Total time since start. The database phase is this total minus xlstime: with 4200 ms in
        // total and 1200 ms of reading, it reports about 3.0 s, and the total shows about 4.2 s.
        long endtime = System.currentTimeMillis() - starttime;    
    	getLogger().info("import end  : "+starttime + " elapsed: "+endtime+" ms"); 
        
        // The summary text contains <br>, so the caller shows it as HTML.
        StringBuffer sb = new StringBuffer();
        sb.append("导入数据合计"+total_success+"条<br>");
        sb.append("主档查询耗时: " + PrecisionUtils.doubleConvert((double)(endtime - xlstime)/ (double)1000,3) +" s  ");
        sb.append("总耗时: " + PrecisionUtils.doubleConvert((double)endtime/ (double)1000,3) +" s");

        JSONObject jsonobj = new JSONObject();
        // "reload" is set only when rows were read, which tells the caller to refresh that module.
        if(!StringUtils.isEmpty(billmoduleid) && ary != null && ary.size() > 0) jsonobj.put("reload", billmoduleid);
        jsonobj.put("elapsed", sb.toString());
        jsonobj.put("errtotal", total_failed);
        // returncode is stored as the char '0', not a string or a number.
        jsonobj.put("returncode", '0');
        return jsonobj;
    }
    
	
    /**
     * Fetches the next value of dbusrmkt.seq_bcdseq through the generic "mybatis.sql.select"
     * statement. It returns the result row (its "val" column) with an added "code" of "ok".
     */
    public ServiceResponse getSeq(ServiceSession session, JSONObject jsonparam) throws Exception {
        FMybatisTemplate storage = null;
        try {
            //1.参数检查
            if(session == null) return ServiceResponse.buildFailure(session, "50001");
            if(StringUtils.isEmpty(jsonparam)) return ServiceResponse.buildFailure(session, "50003");
            
            storage = (FMybatisTemplate)getStorageOperations(); 
            
            //取序列值
            String sql = "SELECT dbusrmkt.seq_bcdseq.nextval val FROM dual";

            Map<String, Object> map = new HashMap<String, Object>();
            map.put("value", sql);  
            Map<String, Object> map_val = (Map<String, Object>) storage.getSqlSessionTemplate().selectOne("mybatis.sql.select", map);
            map_val.put("code", "ok");
            return ServiceResponse.buildSuccess(map_val);
            
        } catch (ServiceException ex) {
            getLogger().error(ex.getMessage(), ex);
            return ServiceResponse.buildFailure(session, ex.getErrorCode(), ex.getMessage(),
                    ex.getErrorArgs());
        } 
    }
    
	
    /**
     * Passes the request's seq to the mapped statement "createstocksetdate" and returns the same
     * map it sent. Any result of the call is not read back.
     */
    public ServiceResponse createData(ServiceSession session, JSONObject jsonparam) throws Exception {
        FMybatisTemplate storage = null;
        try {
            //1.参数检查
            if(session == null) return ServiceResponse.buildFailure(session, "50001");
            if(StringUtils.isEmpty(jsonparam)) return ServiceResponse.buildFailure(session, "50003");
            
            storage = (FMybatisTemplate)getStorageOperations(); 
            SqlSessionTemplate sqlsession = storage.getSqlSessionTemplate();
            
            Map<String,Object> map = new HashMap<String,Object>();
            map.put("seq",jsonparam.getString("seq"));
            sqlsession.selectOne("createstocksetdate", map);
            
            return ServiceResponse.buildSuccess(map);
            
        } catch (ServiceException ex) {
            getLogger().error(ex.getMessage(), ex);
            return ServiceResponse.buildFailure(session, ex.getErrorCode(), ex.getMessage(),
                    ex.getErrorArgs());
        } 
    }
	
    /**
     * Runs "fisnshstocksetdate" with the seq, the date and the person from the request, then
     * returns that parameter map.
     */
    public ServiceResponse finshData(ServiceSession session, JSONObject jsonparam) throws Exception {
        FMybatisTemplate storage = null;
        try {
            //1.参数检查
            if(session == null) return ServiceResponse.buildFailure(session, "50001");
            if(StringUtils.isEmpty(jsonparam)) return ServiceResponse.buildFailure(session, "50003");
            
            storage = (FMybatisTemplate)getStorageOperations(); 
            SqlSessionTemplate sqlsession = storage.getSqlSessionTemplate();
            
            Map<String,Object> map = new HashMap<String,Object>();
            map.put("seq",jsonparam.getString("seq"));
            map.put("date",jsonparam.getDate("date"));
            map.put("person",jsonparam.getString("person"));
            
            sqlsession.selectOne("fisnshstocksetdate", map);
            
            return ServiceResponse.buildSuccess(map);
            
        } catch (ServiceException ex) {
            getLogger().error(ex.getMessage(), ex);
            return ServiceResponse.buildFailure(session, ex.getErrorCode(), ex.getMessage(),
                    ex.getErrorArgs());
        } 
    }
    
	/**
	 * Runs before a bill is audited. The parent check runs first, then the database statement
	 * "prc_checkSheet", which gets the bill number, the module and the last modifier as the
	 * person.
	 */
	@Transactional(propagation = Propagation.REQUIRED) 
    @Override
    protected Set<String> beforeBillAudit(BillAbstractHeadBean bill) throws Exception {
        super.beforeBillAudit(bill);
       
        FMybatisTemplate fso = null;
        try{
            fso = getStorageOperations(FMybatisTemplate.class);
            Map<String, String> map = new HashMap<String, String>();
            map.put("billno", bill.getBillno());
            map.put("moduleid", bill.getBillmoduleid());
            map.put("personid", bill.getLastmodby());
            // Any exception, whatever its type, turns into a ServiceException that blocks the
            // audit.
            fso.getSqlSessionTemplate().selectOne("prc_checkSheet", map);
        }catch(Exception e){        
        	// Keeps only the text after the first "java.sql.SQLException:" up to the next line
        	// break, leading space included. A message with no such marker is passed on unchanged.
        	String msg = e.getMessage() != null ? e.getMessage() : e.toString();
        	String [] str = msg.split("java.sql.SQLException:");
        	if(str.length>1) {
        		String [] tempstr =  str[1].split("\n");
        		msg = tempstr[0] ;
        	}
        	         	
            throw new ServiceException("10000",msg);
        }finally {
            if(fso != null) fso.destroy();
        }
        // Always returns null when the check passes.
        return null;
    }

	/**
	 * Approves one bill through "prc_ApproveCy". billno, moduleid, personid and billtype must all
	 * be in jsonparam; a missing key causes a NullPointerException, which the catch below turns
	 * into a ServiceException.
	 */
	@Transactional(propagation = Propagation.REQUIRED) 
	public ServiceResponse doSingleAudit(ServiceSession session, JSONObject jsonparam) throws Exception {
        //1.参数检查
        if(session == null) return ServiceResponse.buildFailure(session, "50001");
        if(StringUtils.isEmpty(jsonparam)) return ServiceResponse.buildFailure(session, "50003");
 
        FMybatisTemplate fso = null;
        try{
            fso = getStorageOperations(FMybatisTemplate.class);
             
            Map<String, String> map = new HashMap<String, String>();
            map.put("billno", jsonparam.get("billno").toString());
            map.put("moduleid", jsonparam.get("moduleid").toString());
            map.put("personid", jsonparam.get("personid").toString());
            map.put("billtype", jsonparam.get("billtype").toString());
            
            fso.getSqlSessionTemplate().selectOne("prc_ApproveCy", map);
            
            return ServiceResponse.buildSuccess(null); 
	    
        } catch(Exception e){        
        	// Same trimming as beforeBillAudit: only the first line after "java.sql.SQLException:"
        	// is used as the error text.
        	String msg = e.getMessage() != null ? e.getMessage() : e.toString();
        	String [] str = msg.split("java.sql.SQLException:");
        	if(str.length>1) {
        		String [] tempstr =  str[1].split("\n");
        		msg = tempstr[0] ;
        	}
     	         	
        	throw new ServiceException("10000", msg);
	        
        } finally {
            if(fso != null) fso.destroy();
        }
    }
   
		
	  /*
	     * 盘点数据预提交
	     */
	    @Transactional(propagation=Propagation.REQUIRED)
	    public ServiceResponse doPreInsertSeq(ServiceSession session, JSONObject jsonparam) throws Exception {
	        //1.参数检查
	        if(session == null) return ServiceResponse.buildFailure(session, "50001");
	        if(StringUtils.isEmpty(jsonparam)) return ServiceResponse.buildFailure(session, "50003");
	        
	        // Stages the request's list rows in dbusrmkt.chkmfidtemp. Existing rows for the
	        // top-level transno are deleted first, so a repeated call replaces the earlier staging
	        // instead of adding to it.
	        JSONArray list = jsonparam.getJSONArray("list");
	        List<Map<String,Object>> chkmfidtemp = new ArrayList<Map<String,Object>>();
	        int inscount = 0; 
	        FMybatisTemplate storage = null;    
	        Map<String,Object> map;
	        JSONObject temp;
	        try {
	        	  storage = (FMybatisTemplate)getStorageOperations();        
		          // The delete uses jsonparam's transno, while each inserted row keeps the transno
		          // from its own list item.
		          Criteria criteria =   Criteria.where("transno").is(jsonparam.getString("transno")); 
		          Query query = new Query(criteria); 
		          storage.delete(query,"dbusrmkt.chkmfidtemp");
	        	
	        	if(!(StringUtils.isEmpty(list) || list.size() <= 0)) {
		            for(int i = 0; i < list.size(); i++){                     
		            	temp = (JSONObject) list.get(i);	            		            	
		            	map = new HashMap<String,Object>();
		            	map.put("mfid", temp.getString("mfid"));
		            	map.put("seq", temp.getString("seq"));
		            	map.put("rowno", temp.getString("rowno"));
		            	map.put("transno", temp.getString("transno"));		            	
		            	chkmfidtemp.add(map);   	
		                // inscount is incremented before the test, so a batch is flushed at 1001
		                // rows. With 2500 items, batches of 1001 and 1001 are inserted in the loop
		                // and the last 498 after it.
		                if(++inscount > 1000){ 
		                	inscount = 0;
		                	storage.getSqlSessionTemplate().insert("batch_insert_chkmfidtemp", chkmfidtemp);
		                	chkmfidtemp.clear();
		                } 
		            }  
	        	}

		            // Flushes the last partial batch; nothing is inserted when the list was empty.
		            if(inscount > 0){   	
		            	storage.getSqlSessionTemplate().insert("batch_insert_chkmfidtemp", chkmfidtemp);
		            }
	        	
	              // The returned list holds only the last batch, since each full batch is cleared
	              // after its insert.
	              return  ServiceResponse.buildSuccess(chkmfidtemp);  
	        } finally {
	            // destroy runs in finally, so it also runs when the delete or an insert fails.
	            if(storage != null) storage.destroy();
	        } 
	    }
	    
	    /*
	     * 盘点数据确定提交
	     */
	    @Transactional(propagation=Propagation.REQUIRED)
	    public ServiceResponse doInsertSeq(ServiceSession session, JSONObject jsonparam) throws Exception {
	        //1.参数检查
	        if(session == null) return ServiceResponse.buildFailure(session, "50001");
	        if(StringUtils.isEmpty(jsonparam)) return ServiceResponse.buildFailure(session, "50003");
	       
	        // Same steps as doPreInsertSeq: it deletes the staging rows for the top-level transno
	        // and then bulk-inserts the list in batches of 1001.
	        JSONArray list = jsonparam.getJSONArray("list");
	        List<Map<String,Object>> chkmfidtemp = new ArrayList<Map<String,Object>>();
	        int inscount = 0; 
	        FMybatisTemplate storage = null;        
	        Map<String,Object> map;
	        JSONObject temp;
	        try {
	        	  storage = (FMybatisTemplate)getStorageOperations();        
		          Criteria criteria =   Criteria.where("transno").is(jsonparam.getString("transno")); 
		          Query query = new Query(criteria); 
		          storage.delete(query,"dbusrmkt.chkmfidtemp");
	        	
	        	if(!(StringUtils.isEmpty(list) || list.size() <= 0)) {
		        	
		            for(int i = 0; i < list.size(); i++){                     
		            	temp = (JSONObject) list.get(i);	            		            	
		            	map = new HashMap<String,Object>();
		            	map.put("mfid", temp.getString("mfid"));
		            	map.put("seq", temp.getString("seq"));
		            	map.put("rowno", temp.getString("rowno"));
		            	map.put("transno", temp.getString("transno"));		            	
		            	chkmfidtemp.add(map);   	
		                // The increment comes before the test, so each full batch holds 1001 rows.
		                if(++inscount > 1000){ 
		                	inscount = 0;
		                	storage.getSqlSessionTemplate().insert("batch_insert_chkmfidtemp", chkmfidtemp);
		                	chkmfidtemp.clear();
		                } 
		            }  
	        	}

		            // Inserts any remaining rows; the returned list contains only these rows, not
		            // the earlier batches.
		            if(inscount > 0){   	
		            	storage.getSqlSessionTemplate().insert("batch_insert_chkmfidtemp", chkmfidtemp);
		            }
	        	
	              return  ServiceResponse.buildSuccess(chkmfidtemp);  
	        } finally {
	            if(storage != null) storage.destroy();
	        } 
	    }

	    /*
	     * 预提交盘点单
	     */
	    @Transactional(propagation=Propagation.REQUIRED)
	    public ServiceResponse doPreSubmitBatchSeq(ServiceSession session, JSONObject jsonparam) throws Exception {
	        //1.参数检查
	        if(session == null) return ServiceResponse.buildFailure(session, "50001");
	        if(StringUtils.isEmpty(jsonparam)) return ServiceResponse.buildFailure(session, "50003");
	        
	        FMybatisTemplate storage = null;
	        try {
	        // Runs "pro_bcheck_batch" with p_para2 "Y"; doSubmitBatchSeq sends the same parameters
	        // but with "N". The fixed p_pdfs and p_djlb values are passed unchanged.
	        storage = (FMybatisTemplate)getStorageOperations(); 
	        String msg = "";
	        Map<String,Object> map = new HashMap<String,Object>();
	        map.put("p_date", jsonparam.getDate("bctdate"));
	        map.put("p_pdfs", "2"); 		
			map.put("p_djlb", "142"); 
			map.put("p_para1", jsonparam.getString("mfid")); 
			map.put("p_para2", "Y");
	        map.put("p_seq", jsonparam.getString("seq"));
	        map.put("p_person", jsonparam.getString("person"));
	        map.put("p_transno", jsonparam.getString("transno"));
	        // Unlike the single submit methods, the batch procedure also gets the muid.
	        map.put("muid", jsonparam.getString("muid"));
	        map.put("msg", msg);
	        storage.getSqlSessionTemplate().selectOne("pro_bcheck_batch",map);   
	       
	            // The map that is returned is the one given to the procedure, with "msg" starting
	            // empty.
	            return  ServiceResponse.buildSuccess(map);
	        } finally {
	            if (storage != null) storage.destroy();
	        } 
	    }
	    /*
	     * 确定提交盘点单
	     */
	    @Transactional(propagation=Propagation.REQUIRED)
	    public ServiceResponse doSubmitBatchSeq(ServiceSession session, JSONObject jsonparam) throws Exception {
	        //1.参数检查
	        if(session == null) return ServiceResponse.buildFailure(session, "50001");
	        if(StringUtils.isEmpty(jsonparam)) return ServiceResponse.buildFailure(session, "50003");
	        
	        FMybatisTemplate storage = null;
	        try {
				// Same call as doPreSubmitBatchSeq but with p_para2 "N". Exceptions are not caught
				// here and propagate unchanged.
				storage = (FMybatisTemplate)getStorageOperations();
				String msg = "";
				Map<String,Object> map = new HashMap<String,Object>();
				map.put("p_date", jsonparam.getDate("bctdate"));
				map.put("p_pdfs", "2");
				map.put("p_djlb", "142");
				map.put("p_para1", jsonparam.getString("mfid"));
				map.put("p_para2", "N");
				map.put("p_seq", jsonparam.getString("seq"));
				map.put("p_person", jsonparam.getString("person"));
				map.put("p_transno", jsonparam.getString("transno"));
				map.put("muid", jsonparam.getString("muid"));
				map.put("msg", msg);
				
				storage.getSqlSessionTemplate().selectOne("pro_bcheck_batch", map);
			
            return  ServiceResponse.buildSuccess(map);
            
        } finally {
            if (storage != null) storage.destroy();
        } 
    }
	    /*
	     * 预提交盘点单
	     */
	    @Transactional(propagation=Propagation.REQUIRED)
	    public ServiceResponse doPreSubmitSeq(ServiceSession session, JSONObject jsonparam) throws Exception {
	        //1.参数检查
	        if(session == null) return ServiceResponse.buildFailure(session, "50001");
	        if(StringUtils.isEmpty(jsonparam)) return ServiceResponse.buildFailure(session, "50003");
	        
	        FMybatisTemplate storage = null;
	        try {
	        // Runs "pro_bcheck_one" with p_para2 "Y"; doSubmitSeq sends the same parameters with
	        // "N". Unlike the batch methods, it sends no muid.
	        storage = (FMybatisTemplate)getStorageOperations(); 
	        String billno = "";
	        String rtncode = "";
	        String msg = "";
	        Map<String,Object> map = new HashMap<String,Object>();
	        map.put("p_date", jsonparam.getDate("bctdate"));
	        map.put("p_pdfs", "2"); 		
			map.put("p_djlb", "142"); 
			map.put("p_para1", jsonparam.getString("mfid")); 
			map.put("p_para2", "Y");
	        map.put("p_seq", jsonparam.getString("seq"));
	        map.put("p_person", jsonparam.getString("person"));
	        map.put("p_transno", jsonparam.getString("transno"));
	        map.put("msg", msg);
	        // "rtncode" and "msg" start empty and go back to the caller in the same map.
	        map.put("rtncode", rtncode);
	        map.put("msg", msg);
	        storage.getSqlSessionTemplate().selectOne("pro_bcheck_one",map);   

	       
	            return  ServiceResponse.buildSuccess(map);
	            
	        } catch(Exception e){        
	            String msg = e.getMessage() != null ? e.getMessage() : e.toString();
	            	
	            // Only text after an "ORA-20010:" marker is trimmed to its first line; any other
	            // error passes its full message on.
	            String [] str = msg.split("java.sql.SQLException: ORA-20010:");
				if(str.length>1) {
					String [] tempstr =  str[1].split("\n");
				    msg = tempstr[0] ;
					}
				 
	            throw new ServiceException("10000",msg);		        				
	        }finally {
	            if(storage != null) storage.destroy();
	        }
	        
	    }
	    /*
	     * 确定提交盘点单
	     */
	    @Transactional(propagation=Propagation.REQUIRED)
	    public ServiceResponse doSubmitSeq(ServiceSession session, JSONObject jsonparam) throws Exception {
	        //1.参数检查
	        if(session == null) return ServiceResponse.buildFailure(session, "50001");
	        if(StringUtils.isEmpty(jsonparam)) return ServiceResponse.buildFailure(session, "50003");
	        
	        FMybatisTemplate storage = null;
	        try {
	        // Same as doPreSubmitSeq, but p_para2 is "N".
	        storage = (FMybatisTemplate)getStorageOperations(); 
	        String billno = "";
	        String rtncode = "";
	        String msg = "";
	        Map<String,Object> map = new HashMap<String,Object>();
	        map.put("p_date", jsonparam.getDate("bctdate"));
	        map.put("p_pdfs", "2"); 		
			map.put("p_djlb", "142"); 
			map.put("p_para1", jsonparam.getString("mfid")); 
			map.put("p_para2", "N");
	        map.put("p_seq", jsonparam.getString("seq"));
	        map.put("p_person", jsonparam.getString("person"));
	        map.put("p_transno", jsonparam.getString("transno"));
	        map.put("msg", msg);
	        map.put("rtncode", rtncode);
	        map.put("msg", msg);
	        storage.getSqlSessionTemplate().selectOne("pro_bcheck_one",map);   

	       
	            return  ServiceResponse.buildSuccess(map);
	            
	        } catch(Exception e){        
	            String msg = e.getMessage() != null ? e.getMessage() : e.toString();
	            // Only messages carrying "java.sql.SQLException: ORA-20010:" are cut to their
	            // first line after that marker; other errors keep their full text.
	            String [] str = msg.split("java.sql.SQLException: ORA-20010:");
	            if(str.length>1) {
	                String [] tempstr =  str[1].split("\n");
	                msg = tempstr[0] ;
	                }
	            	throw new ServiceException("10000",msg);	        				
	        }finally {
	            if(storage != null) storage.destroy();
	        }
	    }
	    
}
