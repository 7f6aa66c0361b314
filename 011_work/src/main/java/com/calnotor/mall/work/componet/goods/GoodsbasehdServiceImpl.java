/*
 * Builds the detail rows (goodsbasedet) of a goods bill from uploaded Excel sheets, and composes a
 * goods name from a configurable rule. getGbname reads the "GBNAME" parameter through getManaPara,
 * which tries the unit's market code first and then "00". It then joins text looked up from the
 * contract, supplier, brand and category records. importexcel finds the bill's muid from
 * goodsbasehead and merges every file into one JSONArray. It then deletes the bill's existing
 * detail rows, validates each row by bill type ("158", "167" or any other) using SQL lookups, and
 * inserts one goodsbasedet record per row. The first invalid row stops the import with a
 * ServiceException.
 */
package com.calnotor.mall.work.componet.goods;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.work.componet.common.MallBillCommonServiceImpl;
import com.calnotor.mall.work.entity.brand.CodeBrandHeadBean;
import com.calnotor.mall.work.entity.contract.ContMainBean;
import com.calnotor.mall.work.entity.goods.GoodsbaseHead;
import com.calnotor.mall.work.entity.masterdata.ManacatBean;
import com.calnotor.mall.work.entity.masterdata.TmanaunitBean;
import com.calnotor.mall.work.entity.sys.ManaParaBean;
import com.calnotor.mall.work.entity.tenant.SupplierBaseBean;
import com.calnotor.mall.work.service.goods.GoodsbasehdService;
import com.calnotor.ocp.common.entity.FileImportObject;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.exception.ServiceException;
import com.calnotor.ocp.common.util.ExcelUtils;
import com.calnotor.ocp.common.util.PrecisionUtils;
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
 * Spring component registered as "mss.commodity.goodsbasehead". Every method takes its storage
 * from getStorageOperations and logs through getLogger, both supplied by its supertypes.
 */
@Component("mss.commodity.goodsbasehead")
public class GoodsbasehdServiceImpl extends MallBillCommonServiceImpl<GoodsbaseHead> implements GoodsbasehdService {

	/**
	 * Reads muid and contno from jsonparam and delegates to getGbname(String,String), which opens
	 * and destroys its own storage. The name is returned as {"gbname": value}. When no GBNAME rule
	 * is configured the value is null rather than an empty string. The storage taken here is
	 * destroyed in the finally block whether or not the lookup throws.
	 */
	public ServiceResponse getGbname(ServiceSession session, JSONObject jsonparam) throws Exception {
        FMybatisTemplate storage= null;
        try {
            storage =(FMybatisTemplate)this.getStorageOperations();
            storage.getSqlSessionTemplate();
            Map<String,Object> map = new HashMap<String,Object>();
            String gbname = this.getGbname(jsonparam.getString("muid"),jsonparam.getString("contno"));
            map.put("gbname", gbname);
            return ServiceResponse.buildSuccess(map);
        } finally{
            if(storage != null){
                storage.destroy();
            }
        }
    }
	
	/**
	 * The management unit found by muid supplies the mucode that selects the rule string. With no
	 * rule, or an empty one, the method returns null. Otherwise it splits the rule into tokens and
	 * appends one piece of text per token. SBID appends the supplier's sbcname and SBDZ appends
	 * the contract's SBDZ. PPCODE appends the brand's ppcname, or "0". MID appends the category's
	 * mcname. Unknown tokens append "", so a rule of only unknown tokens yields "".
	 */
	public String getGbname(String muid,String contno) throws Exception {
		FMybatisTemplate storage= null;
		String gbname = "";
        try {
        	 storage =(FMybatisTemplate)this.getStorageOperations();
        	 Criteria criteria = Criteria.where("muid").is(muid);
        	 Query query = new Query(criteria);
	    	 TmanaunitBean tmanaunit = storage.selectOne(query, TmanaunitBean.class);
	        String rulestr = this.getManaPara(storage,tmanaunit.getMucode(),"GBNAME");
	        if (StringUtils.isEmpty(rulestr)) return null;
	        // The regex escapes both pipes because "|" alone means alternation, which would split
	        // between every character. For example, "SBID||MID" becomes ["SBID", "MID"].
	        String[] gbrule = rulestr.split("\\|\\|");
	        for (String rule : gbrule) {
				String v_name = "";
				criteria = new Criteria();
	        	criteria = Criteria.where("muid").is(muid).and("contno").is(contno);
				query = new Query(criteria);
	        	// The contract is queried again on every pass with the same muid and contno, so
	        	// every token reads the same contract row.
	        	ContMainBean contmain = storage.selectOne(query, ContMainBean.class);
	        	if ("SBID".equals(rule)) {
					criteria = new Criteria();
					criteria = Criteria.where("sbid").is(contmain.getSBID());
					query = new Query(criteria);
					SupplierBaseBean supplierbase = storage.selectOne(query, SupplierBaseBean.class);
	        		v_name = supplierbase.getSbcname();
				}
	        	if ("SBDZ".equals(rule)) {
					v_name = contmain.getSBDZ();
				}
	        	if ("PPCODE".equals(rule)) {
					// A brand code of "0" is copied through as the text "0" and no
					// CodeBrandHeadBean lookup is made.
					if("0".equals(contmain.getPPCODE())) {
						v_name = "0";
					}else {
						criteria = new Criteria();
						criteria = Criteria.where("ppcode").is(contmain.getPPCODE());
						query = new Query(criteria);
						CodeBrandHeadBean codebrand = storage.selectOne(query, CodeBrandHeadBean.class);
						v_name = codebrand.getPpcname();
					}
				}
	        	if ("MID".equals(rule)) {
					criteria = new Criteria();
					criteria = Criteria.where("mid").is(contmain.getMID());
					query = new Query(criteria);
					ManacatBean manacat = storage.selectOne(query, ManacatBean.class);
	        		v_name = manacat.getMcname();
				}
	        	// Pieces are joined with no separator. For example, supplier name "ACME" followed
	        	// by brand name "Blue" gives "ACMEBlue".
	        	gbname += v_name;
			}
            return gbname;
        } finally{
            if(storage != null){
                storage.destroy();
            }
        }
	}
	
	/**
	 * Looks up a ManaParaBean by market and code, and falls back to market "00" when the market
	 * has no row of its own. Returns null when neither row exists. It uses the caller's storage
	 * and leaves destroying it to the caller.
	 */
	public String getManaPara(FMybatisTemplate storage,String mkt,String code) {
		Criteria criteria = Criteria.where("mpmkt").is(mkt).and("mpcode").is(code);
		Query query = new Query(criteria);
		ManaParaBean mp = storage.selectOne(query, ManaParaBean.class);
		if (mp == null) {
			criteria = new Criteria();
			criteria = Criteria.where("mpmkt").is("00").and("mpcode").is(code);
			query = new Query(criteria);
			mp = storage.selectOne(query, ManaParaBean.class);
		}
		if (mp == null) return null;
		return mp.getMpvalue();

	}
	
	/**
	 * Propagation.REQUIRED joins a running transaction or starts one. The delete of old detail
	 * rows and every insert below therefore run in the same transaction.
	 */
	@Transactional(propagation = Propagation.REQUIRED)
	public Object importexcel(ServiceSession session, String param, List<FileImportObject> list) throws Exception {
		// starttime anchors both timings that are reported at the end: the Excel phase (xlstime)
		// and the whole run (endtime).
		long starttime = System.currentTimeMillis();
		getLogger().info("import start: "+ starttime);
        String billmoduleid = null;
        String billno = null;
        String muid = null;
        String billtype = null;
        String gbjjfs = null;
        // total_success is later set to the number of parsed rows before any validation runs.
        // total_failed is never changed and is reported as 0.
        Integer total_success=0, total_failed=0;

        FMybatisTemplate storage= null;
        storage =(FMybatisTemplate)this.getStorageOperations();
     // 取参数
        if (StringUtils.isEmpty(param) == false) {
            // billtype is a copy of billmoduleid and selects the validation branch below. It is
            // also passed to ExcelUtils when the sheets are parsed.
            JSONObject json = JSON.parseObject(param);
            if (StringUtils.isEmpty(json.get("billmoduleid")) == false) {
                billmoduleid = json.getString("billmoduleid");
            }
            billtype = billmoduleid;
            if (StringUtils.isEmpty(json.get("billno")) == false) {
                billno = json.getString("billno");
            }
            
            // The bill's muid comes from its goodsbasehead row. If no header row matches billno,
            // muid stays null and reaches later SQL through sqlText as the text "null".
            String sql_map1 = "Select muid From goodsbasehead Where billno = '"+sqlText(json.getString("billno"))+"'";
            Map<String,Object> map1 = new HashMap<String,Object>();
            map1.put("value", sql_map1);
            // The "mybatis.sql.select" statement runs the whole SQL text passed under the key
            // "value". It returns one row as a column-name map, or null when nothing matches.
            Map<String,Object> mucode = storage.getSqlSessionTemplate().selectOne("mybatis.sql.select",map1);
            if(mucode != null){
            	muid = mucode.get("muid").toString();
            }
        }
        
        // These checks run after param is parsed, so an empty param ends here: billno is still
        // null.
        if (StringUtils.isEmpty(billno)) {
            throw new ServiceException("10000","参数错误,单号不能为空");
        }
        if (StringUtils.isEmpty(billmoduleid)) {
            throw new ServiceException("10000","参数错误,模块号不能为空");
        }


        //读取excel记录
        JSONArray ary = null;
        // The rows of every file in the list are kept, in file order. Any name not ending in .xlsx
        // (case ignored) is read as XLS.
        for(FileImportObject fio:list){
            JSONArray fary;
            if(fio.getFilename().toLowerCase().endsWith(".xlsx")){
                fary = ExcelUtils.execltoJSONArray(fio.getStream(),"XLSX",billtype);
            }else{
                fary = ExcelUtils.execltoJSONArray(fio.getStream(),"XLS",billtype);
            }
            // The first file's array becomes the accumulator and later arrays are appended to it.
            // A file that parses to null adds nothing.
            if (ary == null) {
                ary = fary;
            } else if (fary != null) {
                ary.addAll(fary);
            }
        }

        //总导入记录
        total_success = ary.size();
        // xlstime covers the time from the start through header lookup and Excel parsing. The
        // summary subtracts it to get the time spent on validation and inserts.
        long xlstime = System.currentTimeMillis() - starttime;
        
        getLogger().info("import end  : "+ starttime +" excel: "+ (xlstime) +" ms");
        
        //数据导入
        if (StringUtils.isEmpty(billmoduleid) == false) {
        	//创建主键
            List<Long> ids = UniqueID.getUniqueIDArray(ary.size());
            
            Criteria criteria = Criteria.where("billno").is(billno);
    		Query query = new Query(criteria);
    		
            // All existing detail rows of the bill are removed first, so a repeated import
            // replaces the bill's lines rather than appending to them.
            storage.delete(query,"goodsbasedet");
            
            // Bill type "158" validates supplier, brand, shop and contract links and derives the
            // price fields. Type "167" handles the wmid '5' contract case and writes zero prices.
            // Every other type falls into the last branch.
            if(billtype.equals("158")) {
		        for (int i = 0 ; i < ary.size(); i++) {
		        	JSONObject json = ary.getJSONObject(i);
					json.put("ent_id" ,session.getEnt_id());
		            json.put("ph_timestamp" ,new Date());
		            json.put("ph_key" ,ids.get(i));
					json.put("billno" ,billno);
					// browno is parsed as a double and truncated, so a cell read as "12.0" gives
					// row 12. That number is what the error messages report.
					int row = (int)Double.parseDouble(json.get("browno") .toString());//行号
					if (json.get("gbcname") == null || json.get("gbcname") == "") { 
						throw new ServiceException("10000","第[{0}]行的商品名称不能为空！",row);
					}
					// A barcode is optional, but if given it must be digits after trimming. It
					// must also not already exist in Goodsbase or among the bill's goodsbasedet
					// rows. After the delete above, the second part can only find rows inserted
					// for this bill since then, such as earlier rows of this import.
					if (json.get("gbbarcode") != null && json.get("gbbarcode")!= "") { 
						String gbcode = json.get("gbbarcode").toString();
						if (!gbcode.trim().matches("^[0-9]*$")) {
							throw new ServiceException("10000","第[{0}]行的商品条码必须为数字！",row);
						}
						String sql_map5 = " select * from ( Select gbbarcode From Goodsbase Where gbbarcode = '"+sqlText(json.get("gbbarcode"))+"' "
								+ " union  select gbbarcode from goodsbasedet WHERE billno = '"+sqlText(billno)+"' and gbbarcode = '"+sqlText(json.get("gbbarcode"))+"')";
			            Map<String,Object> map5 = new HashMap<String,Object>();
			            map5.put("value", sql_map5);
			            Map<String,Object> gbbarcode = storage.getSqlSessionTemplate().selectOne("mybatis.sql.select",map5);
		                if(gbbarcode != null){	                	
		                	throw new ServiceException("10000","第[{0}]行的商品条码[{1}]重复！",row,json.get("gbbarcode"));
		                }    
					}
					if (json.get("gbwmid") == null || json.get("gbwmid") == "") { 
						throw new ServiceException("10000","第[{0}]行的经营方式不能为空！",row);
					}
					// This bill type fixes gbmanamode to "1" and gbisyj to "Y" before the
					// Goodsmanapara lookup, so sheet values for those columns are not used.
					json.put("gbmanamode" ,"1");
					json.put("gbisyj" ,"Y");
					
					// gbwmid "3" sets gbjjfs to "4", and any other value sets it to "1". In both
					// cases a Goodsmanapara row must exist whose gmpjjff matches that choice, with
					// gmphsff '1'. gbjjfs is held in a method variable and written to the insert
					// record further down.
					if(json.get("gbwmid").equals("3")) {
						gbjjfs = "4";
						json.put("gbjjfs" ,"4");
						String sql_gbisyj = " Select * From Goodsmanapara  Where  gmptype = '1' And gmpmanamode = '"+sqlText(json.get("gbmanamode"))+"' And gmpwmid = '"+sqlText(json.get("gbwmid"))+"' And gmpjjff = '4' And gmphsff = '1' And gmpisdj = '"+sqlText(json.get("gbisyj"))+"'";
						Map<String,Object> map7 = new HashMap<String,Object>();
			            map7.put("value", sql_gbisyj);
			            Map<String,Object> gbisyj = storage.getSqlSessionTemplate().selectOne("mybatis.sql.select",map7);
			            if(gbisyj == null){
		                	throw new ServiceException("10000","第[{0}]行的管理方式为[{1}],商品类型为直营,经营方式为[{2}]未做商品配置！",row,json.get("gbmanamode"),json.get("gbwmid"));
		                }
					}else {
						gbjjfs = "1";
						json.put("gbjjfs" ,"1");
						String sql_gbisyj = " Select * From Goodsmanapara  Where  gmptype = '1' And gmpmanamode = '"+sqlText(json.get("gbmanamode"))+"' And gmpwmid = '"+sqlText(json.get("gbwmid"))+"' And gmpjjff = '1' And gmphsff = '1' And gmpisdj = '"+sqlText(json.get("gbisyj"))+"'";
						Map<String,Object> map7 = new HashMap<String,Object>();
			            map7.put("value", sql_gbisyj);
			            Map<String,Object> gbisyj = storage.getSqlSessionTemplate().selectOne("mybatis.sql.select",map7);
			            if(gbisyj == null){
		                	throw new ServiceException("10000","第[{0}]行的管理方式为[{1}],商品类型为直营,经营方式为[{2}]未做商品配置！",row,json.get("gbmanamode"),json.get("gbwmid"));
		                }
					}
					if (json.get("sbcode") == null || json.get("sbcode") == "") { 
						throw new ServiceException("10000","第[{0}]行的供应商编码不能为空！",row);
					}
					// The supplier must be in status 'Y' and have at least one of sbwmid1..sbwmid3
					// set to 'Y'. rownum=1 keeps the Oracle result to a single row.
					String sql_sbid = "Select sbid From Supplierbase Where sbcode = '"+sqlText(json.get("sbcode"))+"'"
							+ " and (sbwmid1 ='Y' or sbwmid2='Y' or sbwmid3='Y') and sbstatus='Y' and rownum=1";
		            Map<String,Object> map2 = new HashMap<String,Object>();
		            map2.put("value", sql_sbid);
		            Map<String,Object> sbcode = storage.getSqlSessionTemplate().selectOne("mybatis.sql.select",map2);
	                if(sbcode == null){
	                	throw new ServiceException("10000","第[{0}]行的供应商编码[{1}]不存在！",row,json.get("sbcode"));
	                }
	                // decode picks the sbwmid column that matches gbwmid 1, 2 or 3, and instr
	                // gives 1 when that column holds 'Y'. For example, gbwmid "2" with sbwmid2 'Y'
	                // yields 1, and with 'N' it yields 0. Any other gbwmid decodes to an empty
	                // value, so the result is not 1.
	                String sql_wmid = "Select instr(decode('"+sqlText(json.get("gbwmid"))+"','1',sbwmid1,'2',sbwmid2,'3',sbwmid3,''),'Y') wmid "
	                		+ "From Supplierbase Where sbcode = '"+sqlText(json.get("sbcode"))+"'"
	                				+ " and (sbwmid1 ='Y' or sbwmid2='Y' or sbwmid3='Y') and sbstatus='Y' and rownum=1";
	                Map<String,Object> mapwmid = new HashMap<String,Object>();
	                mapwmid.put("value", sql_wmid);
	                Map<String,Object> wmid = storage.getSqlSessionTemplate().selectOne("mybatis.sql.select",mapwmid);
	                // The result is compared as text, so only "1" lets the row continue. Any other
	                // result goes to the error at the end of this block, which names the
	                // dictionary text of the operating mode.
	                if(String.valueOf(wmid.get("wmid")).equals("1")) {	                	
	                	json.put("sbid" ,sbcode.get("sbid"));
	                	// A brand code is required here and must be linked to this supplier
	                	// through Supplierpp. The brand code found replaces the sheet value.
	                	if (json.get("ppcode") != null && json.get("ppcode")!= "") { 
							String sql_sbid1 = "Select b.ppcode From Supplierbase a,(select sbid, ppcode from Supplierpp Where ppcode = '"+sqlText(json.get("ppcode"))+"') b Where a.sbid = b.sbid and sbcode = '"+sqlText(json.get("sbcode"))+"'"
									+ " and (sbwmid1 ='Y' or sbwmid2='Y' or sbwmid3='Y') and sbstatus='Y' and rownum=1";
				            Map<String,Object> map21 = new HashMap<String,Object>();
				            map21.put("value", sql_sbid1);
				            Map<String,Object> ppcode = storage.getSqlSessionTemplate().selectOne("mybatis.sql.select",map21);
			                if(ppcode != null){	                	
			                	json.put("ppcode" ,ppcode.get("ppcode"));
			                	// The shop code must match a Shoplist row with status Y or E and
			                	// sylx '01'. The second query reads the same row again to get its
			                	// muid, which must equal the bill's muid.
			                	if (json.get("spcode") != null && json.get("spcode") != "") {
									String sql_spid = "Select spid From Shoplist Where Spstatus in ('Y','E') And spcode = '"+sqlText(json.get("spcode"))+"' and sylx='01' and rownum=1";
						            Map<String,Object> map3 = new HashMap<String,Object>();
						            map3.put("value", sql_spid);
						            Map<String,Object> spcode = storage.getSqlSessionTemplate().selectOne("mybatis.sql.select",map3);
					                if(spcode != null){				                	
					                	String sql_muidmfid = "Select muid,spid From Shoplist Where Spstatus in ('Y','E') And spcode = '"+sqlText(json.get("spcode"))+"' and sylx='01' and rownum=1";
							            Map<String,Object> mapmuidmfid = new HashMap<String,Object>();
							            mapmuidmfid.put("value", sql_muidmfid);
							            Map<String,Object> muidmfid = storage.getSqlSessionTemplate().selectOne("mybatis.sql.select",mapmuidmfid);
						                if(muidmfid.get("muid").equals(muid)) {
						                	json.put("spid" ,spcode.get("spid"));						                	
						                	// An active contract (status S or Y) must tie this
						                	// unit, supplier, shop and gbwmid together. Its frame
						                	// brandcode must equal the row's ppcode or be '0'.
						                	String sql_new = "Select c.Contno, m.Mucode, s.Sbcode, sl.Spcode  From Contmain c, Contmanaframe cf, Manaunit m, Supplierbase s, Shoplist sl  "
								    				+ "Where c.Contno = cf.Contno And c.Contstatus In ('S', 'Y')  And c.Muid = m.Muid  And c.Sbid = s.Sbid "
								    				+ "And cf.Spid = sl.Spid  And c.Wmid = '"+sqlText(json.get("gbwmid"))+"' And sl.spcode = '"+sqlText(json.get("spcode"))+"' And m.muid  = '"+sqlText(muid)+"' "
								    				+ "And s.sbcode  = '"+sqlText(json.get("sbcode"))+"' And ((cf.brandcode  = '"+sqlText(json.get("ppcode"))+"') or cf.brandcode = '0') ";	                    
									                Map<String,Object> map4 = new HashMap<String,Object>();
										            map4.put("value", sql_new);	
									                List<Map<String, Object>> spcode1 = storage.getSqlSessionTemplate().selectList("mybatis.sql.select",map4);
									                // Before throwing, the unit is formatted as "[" +
									                // Mucode + "]" + mucname and the operating mode is
									                // turned into its dictionary name by fgetdiccname,
									                // so the message shows readable names.
									                if(spcode1.size() == 0) {	
									                	String sql_muidname = "Select '[' || Mucode || ']'||mucname muidname from manaunit where muid = '"+sqlText(muid)+"'";
											            Map<String,Object> mapmuidname = new HashMap<String,Object>();
											            mapmuidname.put("value", sql_muidname);
											            Map<String,Object> muidname = storage.getSqlSessionTemplate().selectOne("mybatis.sql.select",mapmuidname);
											            
											            String sql_wmidname = "Select fgetdiccname('WMID','"+sqlText(json.get("gbwmid"))+"') wmidname from dual";
											            Map<String,Object> mapwmidname = new HashMap<String,Object>();
											            mapwmidname.put("value", sql_wmidname);
											            Map<String,Object> wmidname = storage.getSqlSessionTemplate().selectOne("mybatis.sql.select",mapwmidname);
									                	throw new ServiceException("10000","第[{0}]行的[{1}]供应商在[{2}]门店下的[{3}]柜组[{4}]品牌[{5}]经营方式下没有有效合同！",row,json.get("sbcode"),muidname.get("muidname"),json.get("spcode"),json.get("ppcode"),wmidname.get("wmidname"));
									                }
									                // catcode is required and must exist in goodscat.
									                // The inner condition repeats the outer test, so the
									                // lookup runs whenever this else branch is reached.
									                if (json.get("catcode") == null|| json.get("catcode") == "") { 
														throw new ServiceException("10000","第[{0}]行的商品类别不能为空！",row);
													}else {
														if (json.get("catcode") != null && json.get("catcode")!= "") {
															String sql_catcode = "Select catcode From goodscat Where catcode = '"+sqlText(json.get("catcode"))+"'";
												            Map<String,Object> map_catcode = new HashMap<String,Object>();
												            map_catcode.put("value", sql_catcode);
												            Map<String,Object> catcode = storage.getSqlSessionTemplate().selectOne("mybatis.sql.select",map_catcode);
											                if(catcode == null){
											                	throw new ServiceException("10000","第[{0}]行的商品类别[{1}]不存在！",row,json.get("catcode"));
											                }
											                json.put("catcode" ,catcode.get("catcode"));
														}
														// gbcdcode and isyj are only checked for presence.
														// Their values are not looked up anywhere.
														if (json.get("gbcdcode") == null || json.get("gbcdcode") == "") { 
															throw new ServiceException("10000","第[{0}]行的产地不能为空！",row);
														}
														if (json.get("isyj") == null || json.get("isyj") == "") { 
															throw new ServiceException("10000","第[{0}]行的是否议价不能为空！",row);
														}
														
														// gmphsjj may be left out only when gbwmid is "3".
														// When given, it must match digits, a dot, then
														// digits. For example, "12.50" passes and "12" is
														// rejected.
														if ((json.get("gmphsjj") == null || json.get("gmphsjj") == "") && !json.get("gbwmid").equals("3")) { 
															throw new ServiceException("10000","第[{0}]行的进价不能为空！",row);
														}else if (json.get("gmphsjj") != null && json.get("gmphsjj") != "") {
															if (!json.get("gmphsjj").toString().trim().matches("(\\d+\\.\\d+)")) {
																throw new ServiceException("10000","第[{0}]行的进价必须为数字！",row);
															}
														}
														if (json.get("gmpsj") == null || json.get("gmpsj") == "") { 
															throw new ServiceException("10000","第[{0}]行的售价不能为空！",row);
														}else {
															// gmpsj is required and uses the same pattern, so
															// "10.0" is accepted and "10" is rejected.
															if (!json.get("gmpsj").toString().trim().matches("(\\d+\\.\\d+)")) {
																throw new ServiceException("10000","第[{0}]行的售价必须为数字！",row);
															}
															// These are defaults for the three derivations
															// below. hsjj is only compared after it has been
															// recomputed.
															Double gmpke = new Double(0);
															Double hsjj = new Double(4);
															Double gmpsj = Double.parseDouble(json.get("gmpsj").toString());
															Double gmphsjj = Double.parseDouble("0");
															Double gmpkl = new Double(0);
										
															// With both gmphsjj and gmpkl present,
															// gmpsj*(1-gmpkl) is rounded to 2 places and must
															// equal gmphsjj exactly. For example, gmpsj 100.00
															// with gmpkl 0.2 gives 80.0, so gmphsjj 80.00 passes
															// with gmpke 20.0, while 79.99 is rejected as
															// unbalanced.
															if (json.get("gmphsjj") != null && json.get("gmphsjj") != "") {
																gmphsjj = Double.parseDouble(json.get("gmphsjj").toString());
																if (json.get("gmpkl") != null) {
																	gmpkl = Double.parseDouble(json.get("gmpkl").toString());
																	BigDecimal bamount = new BigDecimal(gmpsj * (1-gmpkl));
																	hsjj = bamount.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
																	if (json.get("gmphsjj") != "") {
																		gmpke = PrecisionUtils.doubleConvert(gmpsj - gmphsjj, 2);
																		if (!gmphsjj.equals(hsjj)) {
																			throw new ServiceException("10000","第[{0}]行的进价、售价、扣率不平衡！",row);
																		}
																	}	
																}else {
																	// When gmpkl is missing it is derived from the two
																	// prices. For example, gmpsj 100.0 and gmphsjj 75.0
																	// give gmpke 25.0 and gmpkl 0.25, and gmphsjj is
																	// recomputed as 75.0.
																	gmpke = PrecisionUtils.doubleConvert(gmpsj - gmphsjj, 2);
																	gmpkl = gmpke / gmpsj;
																	BigDecimal bamount = new BigDecimal(gmpsj * (1-gmpkl));
																	gmphsjj = bamount.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
																	if (json.get("gmphsjj") != "") {
																		gmpke = PrecisionUtils.doubleConvert(gmpsj - gmphsjj, 2);
																	}
																}
															}else {
																// This path has no gmphsjj, which is allowed only
																// when gbwmid is "3", so gmpkl must come from the
																// sheet. For example, gmpsj 50.0 with gmpkl 0.1
																// gives gmphsjj 45.0, gmpke 5.0 and gmpkl 0.1.
																gmpkl = Double.parseDouble(json.get("gmpkl").toString());
																gmphsjj = gmpsj * (1-gmpkl);
																gmpke = PrecisionUtils.doubleConvert(gmpsj - gmphsjj, 2);
																gmpkl = gmpke / gmpsj;
																BigDecimal bamount = new BigDecimal(gmpsj * (1-gmpkl));
																gmphsjj = bamount.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
																if (json.get("gmphsjj") != "") {
																	gmpke = PrecisionUtils.doubleConvert(gmpsj - gmphsjj, 2);
																}
															}
															// priceaccuracy must be "0.01", "0.1" or "1" as
															// text.
															if (json.get("priceaccuracy") == null || json.get("priceaccuracy")== "") { 
																throw new ServiceException("10000","第[{0}]行的售价精度为空！",row);
															}else {
																if (!json.get("priceaccuracy").toString().equals("0.01")&&!json.get("priceaccuracy").toString().equals("0.1")&&!json.get("priceaccuracy").toString().equals("1")) {
																	throw new ServiceException("10000","第[{0}]行的售价精度不存在！",row);
																}else {
																	if ((json.get("gmpkl") != null && json.get("gmpkl") != "") || json.get("gbwmid")!= "3") {
																		// gmpsj is rounded to 2, 1 or 0 decimal places to
																		// match priceaccuracy. A value matching none of the
																		// three is passed to PrecisionUtils with -1 digits.
																		// The rounding happens after gmphsjj and gmpke were
																		// derived from the unrounded gmpsj.
																		if (json.get("priceaccuracy").equals("0.01")) {
																			gmpsj = PrecisionUtils.doubleConvert(gmpsj, 2);
																		}else if (json.get("priceaccuracy").equals("0.1")) {
																			gmpsj = PrecisionUtils.doubleConvert(gmpsj, 1);
																		}else if (json.get("priceaccuracy").equals("1")) {
																			gmpsj = PrecisionUtils.doubleConvert(gmpsj, 0);
																		}else {
																			gmpsj = PrecisionUtils.doubleConvert(gmpsj, -1);
																		}
																		// Each of the three tax rates is required and must
																		// parse to a value from 0 to 1 inclusive. For
																		// example, 0.13 passes and 13 is rejected.
																		if (json.get("gmpjxtax") == null || json.get("gmpjxtax") == "") { 
																			throw new ServiceException("10000","第[{0}]行的进项税率不能为空！",row);
																		}else {
																			Double gmpjxtax = Double.parseDouble(json.get("gmpjxtax").toString());
																			if (gmpjxtax < 0 || gmpjxtax > 1) {
																				throw new ServiceException("10000","第[{0}]行的进项税率必须大于等于0并且小于等于1！",row);
																			}
																		}
																		if (json.get("gmpxstax") == null || json.get("gmpxstax") == "") { 
																			throw new ServiceException("10000","第[{0}]行的销项税率不能为空！",row);
																		}else {
																			Double gmpxstax = Double.parseDouble(json.get("gmpxstax").toString());
																			if (gmpxstax < 0 || gmpxstax > 1) {
																				throw new ServiceException("10000","第[{0}]行的销项税率必须大于等于0并且小于等于1！",row);
																			}
																		}
																		if (json.get("gmpxftax") == null || json.get("gmpxftax") == "") { 
																			throw new ServiceException("10000","第[{0}]行的消费税率不能为空！",row);
																		}else {
																			Double gmpxftax = Double.parseDouble(json.get("gmpxftax").toString());
																			if (gmpxftax < 0 || gmpxftax > 1) {
																				throw new ServiceException("10000","第[{0}]行的消费税率必须大于等于0并且小于等于1！",row);
																			}
																		}
														
																		// Row i is compared with every later row on gbcname,
																		// sbcode and gbwmid. Earlier rows already compared
																		// themselves forward, so each pair is checked once.
																		// A duplicate is reported while the earlier row of
																		// the pair is processed, and the message names both
																		// row numbers.
																		for (int l = i+1 ; l < ary.size(); l++) {
																			JSONObject jsons = ary.getJSONObject(i);
																			JSONObject jsons1 = ary.getJSONObject(l);
																			int row2 = (int)Double.parseDouble(jsons1.get("browno") .toString());//行号
																			if (jsons.get("gbcname").equals(jsons1.get("gbcname")) && jsons.get("sbcode").equals(jsons1.get("sbcode")) && jsons.get("gbwmid").equals(jsons1.get("gbwmid"))) {
																					throw new ServiceException("10000","第【"+row+"】行的商品【"+jsons.get("gbcname")+"】和第【"+row2+"】的商品【"+jsons1.get("gbcname")+"】数据完全重复,请检查导入数据！");
																			}														
															            } 
																		// The record stores the resolved sbid, spid and
																		// ppcode, the bill's muid and the derived prices. It
																		// fixes gbmanamode "1", gbtype "1", gbcostid "1",
																		// gbisyj "Y" and gmptaxtype "1". Audit fields come
																		// from the session user.
																		JSONObject json_imp = new JSONObject();				
																		json_imp.put("ph_key" ,json.get("ph_key"));
																		json_imp.put("ent_id" ,json.get("ent_id"));
																		json_imp.put("ph_timestamp" ,json.get("ph_timestamp"));
																		json_imp.put("billno" ,json.get("billno"));
																		json_imp.put("spid" ,json.get("spid"));
																		
																		json_imp.put("sbid" ,json.get("sbid"));
																		json_imp.put("gbid" ,json.get("gbid"));
																		json_imp.put("muid" ,muid);
																		json_imp.put("gbunit" ,json.get("gbunit"));
																		json_imp.put("cshh" ,json.get("cshh"));
																		json_imp.put("spec" ,json.get("spec"));
																		json_imp.put("ppcode" ,json.get("ppcode"));
																		json_imp.put("gmpsj" ,gmpsj);
																		json_imp.put("gbcname" ,json.get("gbcname"));
																		
																		json_imp.put("gbbarcode" ,json.get("gbbarcode"));
																		json_imp.put("gbmanamode" ,"1");
																		json_imp.put("gbwmid" ,json.get("gbwmid"));
																		json_imp.put("isyj" ,json.get("isyj"));
																		json_imp.put("gbtype" ,"1");
																		
																		json_imp.put("gbcostid" ,"1");
																		json_imp.put("catcode" ,json.get("catcode"));
																		
																		json_imp.put("gmphsjj" ,gmphsjj);
																		json_imp.put("gmpke" ,gmpke);
																		json_imp.put("gbid" ,json.get("gbid"));
																		json_imp.put("priceaccuracy" ,json.get("priceaccuracy"));
																		json_imp.put("gbcdcode" ,json.get("gbcdcode"));
																		
																		json_imp.put("gbisyj" ,"Y");
																		json_imp.put("gbjjfs" ,gbjjfs);
																		json_imp.put("gmpjxtax" ,json.get("gmpjxtax"));																	
																		json_imp.put("gmpkl" ,gmpkl);
																		
																		json_imp.put("gmpxstax" ,json.get("gmpxstax"));
																		json_imp.put("gmpxftax" ,json.get("gmpxftax"));
																		json_imp.put("gmptaxtype" ,"1");
																		
																		json_imp.put("gbtmjstype" ,json.get("gbtmjstype"));
																		
																		json_imp.put("lastmodby" ,session.getUser_code());
																		json_imp.put("lastmodby_name" ,session.getUser_name());
																		json_imp.put("lastmoddate" ,new Date());
																	
																		// Once this row is inserted, the barcode check of
																		// later rows can see its barcode among the bill's
																		// goodsbasedet rows.
																		storage.insert(json_imp, "goodsbasedet");
																	}else {
																		throw new ServiceException("10000","第[{0}]行的扣率不能为空！",row);
																	}
																}
															}
														}
													}
						                }else {
						                	// The shop code exists but belongs to a different
						                	// unit, so the message names the bill's unit by code
						                	// and name.
						                	String sql_muidname = "Select '[' || Mucode || ']'||mucname muidname from manaunit where muid = '"+sqlText(muid)+"'";
								            Map<String,Object> mapmuidname = new HashMap<String,Object>();
								            mapmuidname.put("value", sql_muidname);
								            Map<String,Object> muidname = storage.getSqlSessionTemplate().selectOne("mybatis.sql.select",mapmuidname);
						                	throw new ServiceException("10000","第[{0}]行的柜组编码[{1}]在门店[{2}]下不存在！",row,json.get("spcode"),muidname.get("muidname"));
						                }
									}else {
									    // No Shoplist row matched the code with the required
									    // status and sylx.
									    String sql_gmuidname = "Select '[' || Mucode || ']'||mucname muidname from manaunit where muid = '"+sqlText(muid)+"'";
							            Map<String,Object> mapgmuidname = new HashMap<String,Object>();
							            mapgmuidname.put("value", sql_gmuidname);
							            Map<String,Object> muidgname = storage.getSqlSessionTemplate().selectOne("mybatis.sql.select",mapgmuidname);
					                	throw new ServiceException("10000","第[{0}]行的柜组编码[{1}]不存在或柜组编码[{2}]在门店[{3}]下不存在！",row,json.get("spcode"),json.get("spcode"),muidgname.get("muidname"));
									}
								}else {
									throw new ServiceException("10000","第[{0}]行的柜组编码不能为空！",row);
								}
			                }else {
			                	throw new ServiceException("10000","第[{0}]行的供应商[{1}]品牌编码[{2}]不存在！",row,json.get("sbcode"),json.get("ppcode"));
			                }
						}else {
							throw new ServiceException("10000","第[{0}]行的品牌编码不能为空！",row);
						}
	                }else {
	                    String sql_wmidname = "Select fgetdiccname('WMID','"+sqlText(json.get("gbwmid"))+"') wmidname from dual";
			            Map<String,Object> mapwmidname = new HashMap<String,Object>();
			            mapwmidname.put("value", sql_wmidname);
			            Map<String,Object> wmidname = storage.getSqlSessionTemplate().selectOne("mybatis.sql.select",mapwmidname);
	                	throw new ServiceException("10000","第[{0}]行的供应商[{1}]没有[{2}]经营方式！",row,json.get("sbcode"),wmidname.get("wmidname"));
	                } 
				}
            }else if (billtype.equals("167")) {
            	
            	// Each row is stamped with the same four fields as in the other branches before it
            	// is validated.
            	for (int i = 0 ; i < ary.size(); i++) {
                	JSONObject json = ary.getJSONObject(i);
                	json.put("ent_id" ,session.getEnt_id());
                    json.put("ph_timestamp" ,new Date());
                    json.put("ph_key" ,ids.get(i));
					json.put("billno" ,billno);
					int row = (int)Double.parseDouble(json.get("browno") .toString());//行号
					// The globrule '08' rulemode is read again for every row. "1" forbids a sheet
					// gbid, and "0" requires one. Any other mode applies neither rule.
					String sql_rulemode = "Select rulemode from globrule where ruleid ='08'";
		            Map<String,Object> rulemode = new HashMap<String,Object>();
		            rulemode.put("value", sql_rulemode);
		            Map<String,Object> rule = storage.getSqlSessionTemplate().selectOne("mybatis.sql.select",rulemode);
		            if (rule.get("rulemode").equals("1")) {
		            	if (json.get("gbid") != null && json.get("gbid") != "") { 
							throw new ServiceException("10000","商品编码规则为自动生成，第[{0}]行的商品编码不允许输入 ！",row);
						}
		            }else if (rule.get("rulemode").equals("0")) {
		            	if (json.get("gbid") == null || json.get("gbid") == "") {
			            	throw new ServiceException("10000","商品编码规则为手工录入，第[{0}]行的商品编码为空，请检查 ！",row);
			            }
		            }
		            // A given gbid must be digits, at most 20 characters long, and absent from
		            // both Goodsbase and this bill's detail rows. For example, a 21-digit code is
		            // rejected as too long.
		            if (json.get("gbid") != null && json.get("gbid")!= "") { 
						String gbcode = json.get("gbid").toString();
						if (!gbcode.trim().matches("^[0-9]*$")) {
							throw new ServiceException("10000","第[{0}]行的商品编码必须为数字！",row);
						}
						if (gbcode.length()>20) {
							throw new ServiceException("10000","第[{0}]行的商品编码太长！",row);	
						}
						String sql_map5 = " select * from ( Select gbid From Goodsbase Where gbid = '"+sqlText(json.get("gbid"))+"' "
								+ " union  select gbid from goodsbasedet WHERE billno = '"+sqlText(billno)+"' and gbid = '"+sqlText(json.get("gbid"))+"')";
			            Map<String,Object> map5 = new HashMap<String,Object>();
			            map5.put("value", sql_map5);
			            Map<String,Object> gbid = storage.getSqlSessionTemplate().selectOne("mybatis.sql.select",map5);
		                if(gbid != null){	                	
		                	throw new ServiceException("10000","第[{0}]行的商品编码[{1}]重复！",row,json.get("gbid"));
		                }    
					}
					if (json.get("gbcname") == null || json.get("gbcname") == "") { 
						throw new ServiceException("10000","第[{0}]行的商品名称[{1}]不能为空！",row,json.get("gbcname"));
					}
					String gbname = json.get("gbcname").toString();
					// 全角字符按两个字符计算长度
					gbname = gbname.replaceAll("[\u0391-\uffe5]", "aa");
					if (gbname.length()>40) {
						throw new ServiceException("10000","第[{0}]行的商品名称[{1}]太长！",row,json.get("gbcname"));	
					}
					

					if (json.get("sbcode") == null || json.get("sbcode") == "") { 
						throw new ServiceException("10000","第[{0}]行的商户编码不能为空！",row);
					}

					//商户信息检查
					String sql_sbid = "Select sbid,ppcode From Supplierbase Where sbcode = '"+sqlText(json.get("sbcode"))+"'"
							+ " and sbwmid5='Y' and sbtype = '1' and  sbstatus in('Y','2','3','4') "
							+ "and sbid in (select sbid from contmain where wmid in('5') and contstatus in('Y','S'))";
		            Map<String,Object> map2 = new HashMap<String,Object>();
		            map2.put("value", sql_sbid);
		            // The supplier must have sbwmid5 'Y', sbtype '1', a status of Y, 2, 3 or 4,
		            // and a wmid '5' contract in status Y or S. Its sbid is copied into the row.
		            Map<String,Object> sbcode = storage.getSqlSessionTemplate().selectOne("mybatis.sql.select",map2);
	                if(sbcode == null){
	                	throw new ServiceException("10000","第[{0}]行的商户编码[{1}]不存在或不是租赁商户或该商户没有有效合同！",row,json.get("sbcode"));
	                }
	                json.put("sbid" ,sbcode.get("sbid"));

					//合同检查
					if (json.get("contno") == null || json.get("contno") == "") { 
						throw new ServiceException("10000","第[{0}]行的合同不能为空！",row);
					}
					// contno must name a wmid '5' contract in status Y or S in dbusrpub.contmain.
					// The value found replaces the sheet's contno.
					String sql_sbid1 = "Select contno,ppcode From dbusrpub.contmain Where contno = '"+sqlText(json.get("contno"))+"'"
							+ " and  wmid ='5' and contstatus in('Y','S')";
		            Map<String,Object> map3 = new HashMap<String,Object>();
		            map3.put("value", sql_sbid1);
		            Map<String,Object> contno = storage.getSqlSessionTemplate().selectOne("mybatis.sql.select",map3);
	                if(contno == null){
	                	throw new ServiceException("10000","第[{0}]行的合同[{1}]不存在或不是租赁合同或该合同不是正式合同！",row,json.get("contno"));
	                }
	                
	                json.put("contno" ,contno.get("contno"));
	                
	                //商铺信息检查
					if (json.get("spcode") == null || json.get("spcode") == "") { 
						throw new ServiceException("10000","第[{0}]行的商铺编码不能为空！",row);
					}
					// nvl treats a missing sylx as '02', so shops with sylx '02', '03' or none
					// qualify. They also need status Y or E and must appear in the frame of some
					// active contract.
					String sql_spid = "Select spid From Shoplist Where Spstatus in ('Y','E') And spcode = '"+sqlText(json.get("spcode"))+"' "
							+ "and nvl(sylx,'02') in('02','03')  and spid in(select cm.spid from contmain c,contmanaframe cm where c.contno = cm.contno and c.contstatus in('Y','S'))";
		            Map<String,Object> map31 = new HashMap<String,Object>();
		            map31.put("value", sql_spid);
		            Map<String,Object> spcode = storage.getSqlSessionTemplate().selectOne("mybatis.sql.select",map31);
	                if(spcode == null){
	                	throw new ServiceException("10000","第[{0}]行的商铺编码[{1}]不存在或不是商铺或该商铺没有有效合同！",row,json.get("spcode"));
	                }
	                

	                json.put("spid" ,spcode.get("spid"));
	                // The category must exist in goodscat. The value found replaces the sheet
	                // value.
	                if (json.get("catcode") == null|| json.get("catcode") == "") { 
						throw new ServiceException("10000","第[{0}]行的商品分类不能为空！",row);
					}else {
						
						
						if (json.get("catcode") != null && json.get("catcode")!= "") {
							String sql_catcode = "Select catcode From goodscat Where catcode = '"+sqlText(json.get("catcode"))+"'";
				            Map<String,Object> map_catcode = new HashMap<String,Object>();
				            map_catcode.put("value", sql_catcode);
				            Map<String,Object> catcode = storage.getSqlSessionTemplate().selectOne("mybatis.sql.select",map_catcode);
			                if(catcode == null){
			                	throw new ServiceException("10000","第[{0}]行的商品分类[{1}]不存在！",row,json.get("catcode"));
			                }
			                json.put("catcode" ,catcode.get("catcode"));
						}
						
						// A brand is required for this bill type and must exist in
						// Dbusrpub.Codebrand. The duplicated condition means the lookup runs
						// whenever the outer test passes.
						if (json.get("ppcode") != null && json.get("ppcode")!= "") {
							if (json.get("ppcode") != null && json.get("ppcode")!= "") {
								String sql_ppcode = "Select Ppcode From Dbusrpub.Codebrand Where Ppcode = '"+sqlText(json.get("ppcode"))+"'";
					            Map<String,Object> map_ppcode = new HashMap<String,Object>();
					            map_ppcode.put("value", sql_ppcode);
					            Map<String,Object> ppcode = storage.getSqlSessionTemplate().selectOne("mybatis.sql.select",map_ppcode);
				                if(ppcode == null){
				                	throw new ServiceException("10000","第[{0}]行的品牌[{1}]不存在！",row,json.get("ppcode"));
				                }
				                json.put("ppcode" ,ppcode.get("ppcode"));
							}
							
							//合同门店、商户、商铺下商品信息检查
			                String sql_new = "Select c.Contno, m.Mucode, s.Sbcode, sl.Spcode  From Contmain c, Contmanaframe cf, Manaunit m, Supplierbase s, Shoplist sl  "
						    				+ "Where c.Contno = cf.Contno And c.Contstatus In ('S', 'Y')  And c.Muid = m.Muid  And c.Sbid = s.Sbid "
						    				+ "And cf.Spid = sl.Spid  And c.Wmid ='5' And sl.spcode = '"+sqlText(json.get("spcode"))+"' And m.muid  = '"+sqlText(muid)+"' "
						    				+ "And s.sbcode  = '"+sqlText(json.get("sbcode"))+"'";
			                Map<String,Object> map4 = new HashMap<String,Object>();
				            map4.put("value", sql_new);	
			                // The contract check matches wmid '5', the bill's unit, the supplier
			                // and the shop. Unlike the "158" branch, it has no brand condition.
			                List<Map<String, Object>> spcode1 = storage.getSqlSessionTemplate().selectList("mybatis.sql.select",map4);
			                if(spcode1.size() == 0) {	
			                	throw new ServiceException("10000","第[{0}]行的商户[{1}]在门店中的商铺[{2}]没有有效合同！",row,json.get("sbcode"),json.get("spcode"));
			                }

			                // gmpxstax is required. A non-zero rate must exist as a dcode under
			                // the 'XXTAXRATE' dictionary, matched as written, so "0.13" and
			                // "0.130" are different codes. Zero skips the dictionary, and every
			                // value must still be from 0 to 1.
			                if (json.get("gmpxstax") != null && json.get("gmpxstax")!= "") {
			                	Double xstax = Double.parseDouble(json.get("gmpxstax").toString()); 
								if (json.get("gmpxstax") != null && json.get("gmpxstax")!= ""&& xstax != 0) {
									String sql_gmpxstax = "Select dcode From dicdetail where dictype like 'XXTAXRATE' and dcode = '"+sqlText(json.get("gmpxstax"))+"'";
						            Map<String,Object> map_gmpxstax = new HashMap<String,Object>();
						            map_gmpxstax.put("value", sql_gmpxstax);
						            Map<String,Object> gmpxstax = storage.getSqlSessionTemplate().selectOne("mybatis.sql.select",map_gmpxstax);
					                if(gmpxstax == null){
					                	throw new ServiceException("10000","第[{0}]行的销项税率[{1}]不存在或格式不正确！",row,json.get("gmpxstax"));
					                }
								}
								
								Double gmpxstax = Double.parseDouble(json.get("gmpxstax").toString());
								if (gmpxstax < 0 || gmpxstax > 1) {
									throw new ServiceException("10000","第[{0}]行的销项税率必须大于等于0并且小于等于1！",row);
								}
									                	
							}else{
							      throw new ServiceException("10000","第[{0}]行的销项税率不能为空！",row);
							}
			                // gmpxftax follows the same rules against 'XFTAXRATE'. Its
			                // missing-value error is the else branch at the end of this block.
			                if (json.get("gmpxftax") != null && json.get("gmpxftax")!= "") {
			                	Double xftax = Double.parseDouble(json.get("gmpxftax").toString()); 
								if (json.get("gmpxftax") != null && json.get("gmpxftax")!= ""&& xftax != 0) {
									String sql_gmpxftax = "Select dcode From dicdetail where dictype like 'XFTAXRATE' and dcode = '"+sqlText(json.get("gmpxftax"))+"'";
						            Map<String,Object> map_gmpxftax = new HashMap<String,Object>();
						            map_gmpxftax.put("value", sql_gmpxftax);
						            Map<String,Object> gmpxftax = storage.getSqlSessionTemplate().selectOne("mybatis.sql.select",map_gmpxftax);
					                if(gmpxftax == null){
					                	throw new ServiceException("10000","第[{0}]行的消费税率[{1}]不存在或格式不正确！",row,json.get("gmpxftax"));
					                }
								}
								Double gmpxftax = Double.parseDouble(json.get("gmpxftax").toString());
								if (gmpxftax < 0 || gmpxftax > 1) {
									throw new ServiceException("10000","第[{0}]行的消费税率必须大于等于0并且小于等于1！",row);
								}
								// The record fixes gbmanamode "4", gbwmid "5", gbcostid "2",
								// gbisyj "N", gbjjfs "4", isdzcm "N" and priceaccuracy "0.01". It
								// writes "0" for gmpsj, gmphsjj, gmpke, gmpkl and gmpjxtax, so no
								// price columns from the sheet are stored. It also keeps contno,
								// which the other branches do not write.
								JSONObject json_imp = new JSONObject();
								json_imp.put("ph_key" ,json.get("ph_key"));
								json_imp.put("ent_id" ,json.get("ent_id"));
								json_imp.put("ph_timestamp" ,json.get("ph_timestamp"));
								json_imp.put("billno" ,json.get("billno"));
								json_imp.put("spid" ,json.get("spid"));
								
								json_imp.put("sbid" ,json.get("sbid"));
								json_imp.put("contno", json.get("contno"));
								json_imp.put("muid" ,muid);
								json_imp.put("ppcode" ,json.get("ppcode"));
								json_imp.put("gbcname", json.get("gbcname"));
								json_imp.put("gbmanamode" ,"4");
								json_imp.put("gbwmid" ,"5");
								json_imp.put("gbtype" ,"1");
								json_imp.put("gbcostid" ,"2");
								json_imp.put("catcode" ,json.get("catcode"));
								
								json_imp.put("gbisyj", "N");
								json_imp.put("gbjjfs" ,"4");
								json_imp.put("gbid" ,json.get("gbid"));
								
								json_imp.put("gmpkl" ,"0");
								json_imp.put("gmpxstax" ,json.get("gmpxstax"));
								json_imp.put("gmpxftax" ,json.get("gmpxftax"));
								json_imp.put("gmptaxtype" ,"1");
								
								json_imp.put("priceaccuracy","0.01");
								json_imp.put("gmpjxtax" ,"0");																	
								json_imp.put("gmphsjj" ,"0");
								json_imp.put("gmpsj", "0");
								json_imp.put("gmpke", "0");
								json_imp.put("isdzcm", "N");
								json_imp.put("lastmodby" ,session.getUser_code());
								json_imp.put("lastmodby_name" ,session.getUser_name());
								json_imp.put("lastmoddate" ,new Date());
								storage.insert(json_imp, "goodsbasedet");
							}else {
								throw new ServiceException("10000","第[{0}]行的消费税率不能为空！",row);
							}
						}else {
							throw new ServiceException("10000","第[{0}]行的品牌不能为空！",row);
						}
	                }
            	}

        	}else {
        		// This branch is used for bill types other than "158" and "167". It requires a
        		// sale price, and gbmanamode decides both gbisyj and the allowed gmpsj values.
        		for (int i = 0 ; i < ary.size(); i++) {
                	JSONObject json = ary.getJSONObject(i);
                	json.put("ent_id" ,session.getEnt_id());
                    json.put("ph_timestamp" ,new Date());
                    json.put("ph_key" ,ids.get(i));
					json.put("billno" ,billno);
					int row = (int)Double.parseDouble(json.get("browno") .toString());//行号
					if (json.get("gbcname") == null || json.get("gbcname") == "") { 
						throw new ServiceException("10000","第[{0}]行的商品名称不能为空！",row);
					}
					// The barcode rules match the "158" branch: digits only, and not already in
					// Goodsbase or this bill's detail rows.
					if (json.get("gbbarcode") != null && json.get("gbbarcode")!= "") { 
						String gbcode = json.get("gbbarcode").toString();
						if (!gbcode.trim().matches("^[0-9]*$")) {
							throw new ServiceException("10000","第[{0}]行的商品条码必须为数字！",row);
						}
						String sql_map5 = " select * from ( Select gbbarcode From Goodsbase Where gbbarcode = '"+sqlText(json.get("gbbarcode"))+"' "
								+ " union  select gbbarcode from goodsbasedet WHERE billno = '"+sqlText(billno)+"' and gbbarcode = '"+sqlText(json.get("gbbarcode"))+"')";
			            Map<String,Object> map5 = new HashMap<String,Object>();
			            map5.put("value", sql_map5);
			            Map<String,Object> gbbarcode = storage.getSqlSessionTemplate().selectOne("mybatis.sql.select",map5);
		                if(gbbarcode != null){	                	
		                	throw new ServiceException("10000","第[{0}]行的商品条码[{1}]重复！",row,json.get("gbbarcode"));
		                }    
					}
					if (json.get("gbwmid") == null || json.get("gbwmid") == "") { 
						throw new ServiceException("10000","第[{0}]行的经营方式不能为空！",row);
					}
					
					if (json.get("sbcode") == null || json.get("sbcode") == "") { 
						throw new ServiceException("10000","第[{0}]行的商户编码不能为空！",row);
					}
					// The supplier is found by sbcode alone, with no status filter. Its sbid and
					// ppcode both overwrite the row's values, so any brand column in the sheet is
					// replaced.
					String sql_sbid = "Select sbid,ppcode From Supplierbase Where sbcode = '"+sqlText(json.get("sbcode"))+"'";
		            Map<String,Object> map2 = new HashMap<String,Object>();
		            map2.put("value", sql_sbid);
		            Map<String,Object> sbcode = storage.getSqlSessionTemplate().selectOne("mybatis.sql.select",map2);
	                if(sbcode == null){
	                	throw new ServiceException("10000","第[{0}]行的商户编码[{1}]不存在！",row,json.get("sbcode"));
	                }
	                json.put("sbid" ,sbcode.get("sbid"));
	                json.put("ppcode" ,sbcode.get("ppcode"));
					
					if (json.get("spcode") == null || json.get("spcode") == "") { 
						throw new ServiceException("10000","第[{0}]行的商铺编码不能为空！",row);
					}
					// The shop is matched on spflag Y or E and a sylx of '02' or none.
					String sql_spid = "Select spid From Shoplist Where spflag in ('Y','E') And spcode = '"+sqlText(json.get("spcode"))+"' and nvl(sylx,02)='02'";
		            Map<String,Object> map3 = new HashMap<String,Object>();
		            map3.put("value", sql_spid);
		            Map<String,Object> spcode = storage.getSqlSessionTemplate().selectOne("mybatis.sql.select",map3);
	                if(spcode == null){
	                	throw new ServiceException("10000","第[{0}]行的商铺编码[{1}]不存在！",row,json.get("spcode"));
	                }
	                json.put("spid" ,spcode.get("spid"));
	                
	                
	                // An active contract must link the unit, supplier and shop under the row's
	                // gbwmid. There is no brand condition.
	                String sql_new = "Select c.Contno, m.Mucode, s.Sbcode, sl.Spcode  From Contmain c, Contmanaframe cf, Manaunit m, Supplierbase s, Shoplist sl  "
				    				+ "Where c.Contno = cf.Contno And c.Contstatus In ('S', 'Y')  And c.Muid = m.Muid  And c.Sbid = s.Sbid "
				    				+ "And cf.Spid = sl.Spid  And c.Wmid = '"+sqlText(json.get("gbwmid"))+"' And sl.spcode = '"+sqlText(json.get("spcode"))+"' And m.muid  = '"+sqlText(muid)+"' "
				    				+ "And s.sbcode  = '"+sqlText(json.get("sbcode"))+"'";	                    
	                Map<String,Object> map4 = new HashMap<String,Object>();
		            map4.put("value", sql_new);	
	                List<Map<String, Object>> spcode1 = storage.getSqlSessionTemplate().selectList("mybatis.sql.select",map4);
	                if(spcode1.size() == 0) {	
		                	throw new ServiceException("10000","第[{0}]行的商户[{1}]在门店中的商铺[{2}]没有有效合同！",row,json.get("sbcode"),json.get("spcode"));
		                }
	                
	                if (json.get("gbmanamode") == null || json.get("gbmanamode") == "") { 
						throw new ServiceException("10000","第[{0}]行的管理方式不能为空！",row);
					}
					if (json.get("catcode") == null || json.get("catcode") == "") { 
						throw new ServiceException("10000","第[{0}]行的商品类别不能为空！",row);
					}
					// When gbmanamode is "3", gmpsj is rejected only if negative and gbisyj
					// becomes "Y". Any other mode requires gmpsj to be exactly 0 and sets gbisyj
					// to "N". The Goodsmanapara lookup that follows uses gmpjjff '4' and gmphsff
					// '2'.
					if (json.get("gmpsj") != null && json.get("gmpsj")!= "") { 
						Double gmpsj = Double.parseDouble(json.get("gmpsj").toString());
						if (json.get("gbmanamode").equals("3")) {
		                	if (gmpsj < 0) { 
								throw new ServiceException("10000","第[{0}]行的售价必须大于0！",row);
							}
		                	json.put("gbisyj", "Y");
		                }else{
		                	if (gmpsj != 0) { 
								throw new ServiceException("10000","第[{0}]行的管理方式为现金键售价必须为0！",row);
							}
		                	json.put("gbisyj", "N");
		                	
		                }
						String sql_gbisyj = " Select * From Goodsmanapara  Where  gmptype = '1' And gmpmanamode = '"+sqlText(json.get("gbmanamode"))+"' And gmpwmid = '"+sqlText(json.get("gbwmid"))+"' And gmpjjff = '4' And gmphsff = '2' And gmpisdj = '"+sqlText(json.get("gbisyj"))+"'";
						Map<String,Object> map7 = new HashMap<String,Object>();
			            map7.put("value", sql_gbisyj);
			            Map<String,Object> gbisyj = storage.getSqlSessionTemplate().selectOne("mybatis.sql.select",map7);
			            if(gbisyj == null){
		                	throw new ServiceException("10000","第[{0}]行的管理方式为[{1}],商品类型为直营,经营方式为[{2}]未做商品配置！",row,json.get("gbmanamode"),json.get("gbwmid"));
		                }
		                // Unlike the "158" branch, priceaccuracy is only checked for presence
		                // here. Its value is not checked against a list.
		                if (json.get("priceaccuracy") == null || json.get("priceaccuracy")== "") { 
							throw new ServiceException("10000","第[{0}]行的售价精度为空！",row);
						}else {

							if ((json.get("gmpkl") != null && json.get("gmpkl") != "") || !"3".equals(json.get("gbwmid"))) {
								Double gmpke = new Double(0);
								Double gmpkl = new Double(0);			
								Double gmphsjj = new Double(0);
								
								
								// With gmpkl given, it must be from 0 to 1. gmpke is gmpsj*gmpkl
								// rounded to 2 places, and gmphsjj is what remains. For example,
								// gmpsj 20.0 and gmpkl 0.15 give gmpke 3.0 and gmphsjj 17.0.
								if (json.get("gmpkl") != null) {
									gmpkl = Double.parseDouble(json.get("gmpkl").toString());
									if (gmpkl < 0 || gmpkl > 1) {
										throw new ServiceException("10000","第[{0}]行的扣率必须大于等于0并且小于等于1！",row);
									} 
									gmpke = PrecisionUtils.doubleConvert(gmpsj * gmpkl, 2);
									gmphsjj = gmpsj - gmpke;
								}else {
									// gmpke is still 0 here, so gmpkl works out to 1 whether or
									// not gmpsj is 0. For example, gmpsj 8.5 gives gmpkl 1, gmpke
									// 8.5 and gmphsjj 0.0.
									gmpkl = gmpsj == 0 ? 1 : (gmpsj - gmpke) / gmpsj;
									gmpke = PrecisionUtils.doubleConvert(gmpsj * gmpkl, 2);
									gmphsjj = gmpsj - gmpke;
								}
								
								// The rounding changes only the stored gmpsj. gmpke and gmphsjj
								// were already derived from the unrounded value.
								if (json.get("priceaccuracy").equals("0.01")) {
									gmpsj = PrecisionUtils.doubleConvert(gmpsj, 2);
								}else if (json.get("priceaccuracy").equals("0.1")) {
									gmpsj = PrecisionUtils.doubleConvert(gmpsj, 1);
								}else if (json.get("priceaccuracy").equals("1")) {
									gmpsj = PrecisionUtils.doubleConvert(gmpsj, 0);
								}else {
									gmpsj = PrecisionUtils.doubleConvert(gmpsj, -1);
								}
								if (json.get("gmpjxtax") == null || json.get("gmpjxtax") == "") { 
									throw new ServiceException("10000","第[{0}]行的进项税率不能为空！",row);
								}else {
									Double gmpjxtax = Double.parseDouble(json.get("gmpjxtax").toString());
									if (gmpjxtax < 0 || gmpjxtax > 1) {
										throw new ServiceException("10000","第[{0}]行的进项税率必须大于等于0并且小于等于1！",row);
									}
								}
								if (json.get("gmpxstax") == null || json.get("gmpxstax") == "") { 
									throw new ServiceException("10000","第[{0}]行的销项税率不能为空！",row);
								}else {
									Double gmpxstax = Double.parseDouble(json.get("gmpxstax").toString());
									if (gmpxstax < 0 || gmpxstax > 1) {
										throw new ServiceException("10000","第[{0}]行的销项税率必须大于等于0并且小于等于1！",row);
									}
								}
								if (json.get("gmpxftax") == null || json.get("gmpxftax") == "") { 
									throw new ServiceException("10000","第[{0}]行的消费税率不能为空！",row);
								}else {
									Double gmpxftax = Double.parseDouble(json.get("gmpxftax").toString());
									if (gmpxftax < 0 || gmpxftax > 1) {
										throw new ServiceException("10000","第[{0}]行的消费税率必须大于等于0并且小于等于1！",row);
									}
								}
									
				                // The record takes gbmanamode and gbisyj from the row and fixes
				                // gbcostid "2", gbjjfs "4" and gmptaxtype "1". gmpkl is copied
				                // from the sheet, so the rate derived above is not stored.
				                JSONObject json_imp = new JSONObject();
				                json_imp.put("ph_key" ,json.get("ph_key"));
				                json_imp.put("ent_id" ,json.get("ent_id"));
				                json_imp.put("ph_timestamp" ,json.get("ph_timestamp"));
				                json_imp.put("billno" ,json.get("billno"));
				                json_imp.put("spid" ,json.get("spid"));
				                
				                json_imp.put("sbid" ,json.get("sbid"));
				                json_imp.put("gbid" ,json.get("gbid"));
				                json_imp.put("muid" ,muid);
				                json_imp.put("ppcode" ,json.get("ppcode"));
				                json_imp.put("gmpsj" ,gmpsj);
				                json_imp.put("gbcname" ,json.get("gbcname"));
				                
				                json_imp.put("gbbarcode" ,json.get("gbbarcode"));
				                json_imp.put("gbmanamode" ,json.get("gbmanamode"));
				                json_imp.put("gbwmid" ,json.get("gbwmid"));
				                json_imp.put("gbtype" ,"1");
				                
				                json_imp.put("gbcostid" ,"2");
				                json_imp.put("catcode" ,json.get("catcode"));
				                
				                json_imp.put("gmphsjj" ,gmphsjj);
				                json_imp.put("gmpke" ,gmpke);
				                json_imp.put("gbid" ,json.get("gbid"));
				                json_imp.put("priceaccuracy" ,json.get("priceaccuracy"));
				                json_imp.put("gbcdcode" ,json.get("gbcdcode"));
				                
				                json_imp.put("gbisyj" ,json.get("gbisyj"));
				                json_imp.put("gbjjfs" ,"4");
				                json_imp.put("gmpjxtax" ,json.get("gmpjxtax"));																	
				                json_imp.put("gmpkl" ,json.get("gmpkl"));
				                
				                json_imp.put("gmpxstax" ,json.get("gmpxstax"));
				                json_imp.put("gmpxftax" ,json.get("gmpxftax"));
				                json_imp.put("gmptaxtype" ,"1");
				                
				                json_imp.put("gbtmjstype" ,json.get("gbtmjstype"));
				                
				                json_imp.put("lastmodby" ,session.getUser_code());
				                json_imp.put("lastmodby_name" ,session.getUser_name());
				                json_imp.put("lastmoddate" ,new Date());
				            
					            storage.insert(json_imp, "goodsbasedet");
							}else {
								throw new ServiceException("10000","第[{0}]行的扣率不能为空！",row);
							}
						}
			        }else {
			            throw new ServiceException("10000","第[{0}]行的售价不能为空！",row);
			        }
		        }
        	}
        }
        // endtime is the total elapsed milliseconds since starttime. The summary reports it and
        // the post-Excel share, endtime minus xlstime, in seconds to 3 places.
        long endtime = System.currentTimeMillis()-starttime;

        getLogger().info("import end  : "+ starttime +" elapsed: "+ (endtime) +" ms");

        StringBuffer sb = new StringBuffer();
        sb.append("导入数据合计"+ total_success +"条<br>");
        // For example, endtime 5400 ms and xlstime 1200 ms report 4.2 s for lookups and 5.4 s in
        // total.
        sb.append("主档查询耗时: "+ PrecisionUtils.doubleConvert((endtime - xlstime)/1000.0,3)+" s  ");
        sb.append("总耗时: "+ PrecisionUtils.doubleConvert(endtime/1000.0,3)+" s");

        JSONObject jsonobj = new JSONObject();

        // reload carries billmoduleid only when at least one row was parsed.
        if(StringUtils.isEmpty(billmoduleid) == false && ary != null && ary.size() > 0){
            jsonobj.put("reload",billmoduleid);
        }
        jsonobj.put("elapsed",sb.toString());
        jsonobj.put("errtotal",total_failed);
        // returncode is stored as the char '0', not as a String or a number.
        jsonobj.put("returncode",'0');

        return jsonobj;		
	}

	// 转义单引号，用于拼接到SQL字符串常量中的值
	private static String sqlText(Object value) {
		// Doubling each single quote keeps the value inside an SQL string literal, so O'Brien
		// becomes O''Brien. String.valueOf turns null into the text "null".
		return String.valueOf(value).replace("'", "''");
	}

}
