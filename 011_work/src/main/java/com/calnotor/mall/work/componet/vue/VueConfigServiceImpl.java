/*
 * Builds dashboard data and maintains the dashboard's stored configuration. On the read path,
 * getConfig loads a stored indicator definition, splices request filters into its SQL, and runs
 * the SQL through getSearchData. The rows come either from the local MyBatis store or from a
 * remote report service, and a per-type builder reshapes them into legend, axis, series or total
 * structures for the front end. The write methods insert, update or delete board, card, notice,
 * per-user card and parameter records, choosing the action from a request flag. doCommonUserBcode
 * finds or creates each user's personal board and keeps it in step with the default board from
 * fboard_info. Methods that obtain a storage template release it with destroy in a finally block.
 */
package com.calnotor.mall.work.componet.vue;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calnotor.ocp.common.billservice.BillCommonServiceImpl;
import com.calnotor.ocp.common.component.BasicComponent;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.util.RestClientUtils;
import com.calnotor.ocp.common.util.SpringBeanFactory;
import com.calnotor.ocp.common.util.UniqueID;
import com.calnotor.omd.storage.FMybatisTemplate;
import com.github.pagehelper.Page;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.ibatis.session.RowBounds;
import org.mybatis.spring.SqlSessionTemplate;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.data.mongodb.core.query.Update;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

/**
 * Registered as a Spring bean named "mss.base.vue"; the storage templates used throughout come
 * from the inherited getStorageOperations.
 */
@Component(value = "mss.base.vue")
public class VueConfigServiceImpl extends BasicComponent {
    
    /**增*/
    private static final String OPER_ADD = "I";
    
    /**更新*/
    private static final String OPER_UP = "U";
    
    /**删除*/
    private static final String OPER_DEL = "D";
    
    /**卡片指标*/
    private static final String TYPE_CARD = "card";
    
    /**饼图指标*/
    private static final String TYPE_PIE = "pie";
    
    /**多层饼图指标*/
    private static final String TYPE_MDPIE = "mdpie";
    
    /**仪表盘指标*/
    private static final String TYPE_GAUGE = "gauge";
    
    /**折线图指标*/
    private static final String TYPE_LINE = "vline";
    
    /**垂直柱状图指标*/
    private static final String TYPE_BAR = "bar";
    
    /**水平柱状图指标*/
    private static final String TYPE_TBAR = "tbar";
    
    /**雷达图指标*/
    private static final String TYPE_RADAR = "radar";
    
    /**排行图指标*/
    private static final String TYPE_RANKING = "ranking";
    
    /**分页签指标*/
    private static final String TYPE_TAB = "tab";
    
    /**圆图指标*/
    private static final String TYPE_CIRCLE = "circle";
    
    /**水球图指标*/
    private static final String TYPE_LIQUIDFILL = "liquidfill";
    
    /**表格指标*/
    private static final String TYPE_TABLE = "table";
    
    /**数据类型：本地库*/
    private static final String DATA_MALL = "1";
    
    /**数据类型：远程报表服务*/
    private static final String DATA_OMCOMP = "2";
    
    /**组为默认面板*/
    private static final String BCODE_BASE = "0";
    
    /**组为角色面板*/
    private static final String BCODE_ROLE = "1";
    
    SimpleDateFormat sdfymd = new SimpleDateFormat("yyyy-MM-dd");
	
    /**
     * 根据编码获取工作台配置
     * @param code 编码
     * @return
     * @throws IOException
     */
    public Map<String, Object> getVueconfig(String code) throws IOException {
    	
    	// The code is passed as the only parameter of the mapped statement "vue.sql.card_info".
    	Map<String, String> param = new HashMap<String, String>();
    	param.put("code", code);
    	
    	// Only the first matching row is used. No match yields null, and getConfig turns that into
    	// failure 50003.
    	List<Map<String, Object>> result = doQuery("vue.sql.card_info", param);
    	if(result.size() > 0) {
    		return result.get(0);
    	}
    	return null;
    }
       
    /**
     * 根据编码和参数获取数据
     * @param session 会话信息
     * @param jsonparam 编码
     * @return
     * @throws Exception 
     */
    @Transactional(propagation = Propagation.REQUIRED)
    public ServiceResponse getConfig(ServiceSession session, JSONObject jsonparam) throws Exception {
    	// A missing session fails with 50001 before any query runs.
    	if(session == null){
            return ServiceResponse.buildFailure(session,"50001");
        }
    	// Spring's StringUtils.isEmpty(Object) is true only for null or the empty string, so a
    	// JSONObject argument fails this check only when it is null.
    	if(StringUtils.isEmpty(jsonparam)){
            return ServiceResponse.buildFailure(session,"50003");
        }
    	
    	// The vuekey request value selects the definition. Without it the lookup runs with a null
    	// code.
    	String vueKey = jsonparam.getString("vuekey");
    	Map<String, Object> config = getVueconfig(vueKey);
    	if(config == null) {
    		return ServiceResponse.buildFailure(session,"50003");
    	}
    	// The response starts as a copy of every definition column, so type, field names and
    	// display settings travel with the data. Builder output added below overwrites any key of
    	// the same name.
    	Map<String, Object> result = new HashMap<String, Object>();
    	result.putAll(config);
    	// Every definition must carry a type; a missing type makes toString throw here.
    	String type = config.get("type").toString();
    	String temp = null;
    	// Request filtering applies only when the definition has both sql and sqlwhere. sqlwhere
    	// is a JSON object that maps request keys to the column expressions they filter.
    	if(!StringUtils.isEmpty(config.get("sql")) && !StringUtils.isEmpty(config.get("sqlwhere"))) {   		
    		String sqlwhere = config.get("sqlwhere").toString();  		
    		JSONObject jsonwhere = JSONObject.parseObject(sqlwhere);
    		Iterator<String> iterator = jsonwhere.keySet().iterator();
    		// Each clause appended below ends with " and " (five characters), and the string
    		// starts as one space. That lets the length test further down detect whether anything
    		// was added.
    		String where = " ";
    		while(iterator.hasNext()) {
    			String key = iterator.next();
    			// A mapping is skipped when its column expression is empty or when the request has
    			// no value for that key.
    			String value = (String)jsonwhere.get(key);
    			
    			if(StringUtils.isEmpty(value) || !jsonparam.containsKey(key) || StringUtils.isEmpty(jsonparam.getString(key))) {
    				continue;
    			}
    			// Only the sdate and edate keys produce clauses. Example: sqlwhere {"sdate":"t.d"}
    			// with sdate V appends " t.d>=to_date('V'||' 00:00:00', 'yyyy-mm-dd hh24:mi:ss')
    			// and ". Single quotes in V are doubled so they stay inside the string literal.
    			if(key.equals("sdate")) {
    				where += value+">=to_date('"+jsonparam.getString(key).replace("'", "''")+"'||' 00:00:00', 'yyyy-mm-dd hh24:mi:ss') and ";
    			}else if(key.equals("edate")) {
    				where += value+"<=to_date('"+jsonparam.getString(key).replace("'", "''")+"'||' 23:59:59', 'yyyy-mm-dd hh24:mi:ss') and ";
    			}
    		}	
    		// The SQL is read after the clauses are built, so the placeholder replacements below
    		// act on the stored text.
    		String sql = config.get("sql").toString();  
    		// wherestr is appended as given, after the date clauses. Because the last five
    		// characters are cut off later, a wherestr must end with " and " or its own tail will
    		// be lost.
    		if(jsonparam.containsKey("wherestr") && !StringUtils.isEmpty(jsonparam.getString("wherestr"))) {
    			where = where + jsonparam.getString("wherestr");
    		}
    		// The literal {sflag} in the stored SQL becomes the quoted sflag value, with quotes
    		// doubled. If no sflag is sent, the placeholder stays in the SQL unchanged.
    		if(jsonparam.containsKey("sflag") && !StringUtils.isEmpty(jsonparam.getString("sflag"))) {    		
    			sql = sql.replace("{sflag}", "'"+jsonparam.getString("sflag").replace("'", "''")+"'");
    		}
    		// A length over 5 means at least one clause was added. The trailing " and " is
    		// dropped, and every "1=1" in the SQL is replaced by the clauses. Example: " a>=x and
    		// " becomes " a>=x", so "where 1=1" turns into "where  a>=x".
    		if(where.length() > 5) {
    			where = where.substring(0, where.length() -5);
    			sql = sql.replace("1=1", where);
    		}
    		// order is accepted only if it consists of word characters, whitespace, commas and
    		// dots. It is appended with no leading space, so the stored SQL must end in whitespace
    		// for the result to parse.
    		if(jsonparam.containsKey("order") && !StringUtils.isEmpty(jsonparam.getString("order")) && jsonparam.getString("order").matches("[\\w\\s,.]+")) {    		
    			sql = sql + "order by "+jsonparam.getString("order");
    		}
    		// The filtered SQL goes back into the definition map that the builders read. result
    		// was copied earlier, so its "sql" entry keeps the unfiltered text.
    		config.put("sql", sql);
    	}
    	// Dispatch by chart type. card returns a single string in valcol. vline and bar share the
    	// line builder, and circle and liquidfill share the circle builder. tab only sets the
    	// flag, and an unknown type leaves flag unset.
    	if(TYPE_CARD.equals(type)) {
    		temp = getCardConfig(session, config);
    		result.put("valcol",temp);
    		result.put("flag","1");
    	}else if(TYPE_PIE.equals(type)) {
    		result.putAll(getPieConfig(session, config));
    		result.put("flag","1");
    	}else if(TYPE_MDPIE.equals(type)) {
    		result.putAll(getMdpieConfig(session, config));
    		result.put("flag","1");
    	}else if(TYPE_GAUGE.equals(type)) {
    		result.putAll(getGaugeConfig(session, config));
    		result.put("flag","1");
    	}else if(TYPE_LINE.equals(type) || TYPE_BAR.equals(type)) {
    		result.putAll(getLineConfig(session, config));
    		result.put("flag","1");
    	}else if(TYPE_TBAR .equals(type)){
    		result.putAll(getTbarConfig(session, config));
    		result.put("flag","1");
    	}else if(TYPE_RADAR.equals(type)) {
    		result.putAll(getRadarConfig(session, config));
    		result.put("flag","1");
    	}else if(TYPE_RANKING.equals(type)) {
    		result.putAll(getRankingsConfig(session, config));
    		result.put("flag","1");
    	}else if(TYPE_TAB.equals(type)) {
    		result.put("flag","1");
    	}else if(TYPE_CIRCLE.equals(type) || TYPE_LIQUIDFILL.equals(type)) {
    		result.putAll(getCircleConfig(session, config));
    		result.put("flag","1");
    	}else if(TYPE_TABLE.equals(type)) {
    		// Tables are paged. They read sql and datasource directly, and datasource must be
    		// present because toString is called on it.
    		String sql = config.get("sql").toString();
    		result.putAll(getTableSearchData(session, jsonparam, sql, config.get("datasource").toString()));
    		result.put("flag","1");
    	}
    	// jsonparam is reused as the parameter map for usercard_info. code defaults to the vuekey,
    	// userid is converted to a Long, and postid is copied from the session. These changes are
    	// visible to the caller's object.
    	if(StringUtils.isEmpty(jsonparam.get("code"))) {
    		jsonparam.put("code",vueKey);
    	}
    	if(!StringUtils.isEmpty(session.getUser_id())) {
    		jsonparam.put("userid",Long.valueOf(session.getUser_id()));
    	}
    	if(!StringUtils.isEmpty(session.getPostid())) {
    		jsonparam.put("postid",session.getPostid());
    	}
    	// The user's saved card settings are attached only when at least one row exists.
    	List<Map<String, Object>> userproinfo = doQuery("usercard_info", jsonparam);
    	if(userproinfo.size() > 0) {
        	result.put("userproinfo", userproinfo);
        }
    	
    	return ServiceResponse.buildSuccess(result);
    }
    
    /**
     * 获取排行图指标数据
     */
    private Map<String, Object> getRankingsConfig(ServiceSession session, Map<String, Object> config) throws Exception{
    	// An empty map is returned when namefield or sql is missing; valuefield is optional.
    	Map<String, Object> ref = new HashMap<String, Object>();
    	
    	if(StringUtils.isEmpty(config.get("namefield")) || StringUtils.isEmpty(config.get("sql")) ) {
    		return ref;
    	}

    	String namefield = config.get("namefield").toString();
    	String valuefield = null;
    	if(!StringUtils.isEmpty(config.get("valuefield"))) {
    		valuefield = config.get("valuefield").toString();
    	}
    	// Rows come from the data source named in the definition ("1" local, "2" remote) with the
    	// filtered SQL.
    	List<Map<String, Object>> result = getSearchData(session, config.get("sql").toString(), config.get("datasource").toString());
    	
    	if(result.size() > 0) {
    		for (int i = 0; i < result.size(); i++) {
    			// The configured columns are copied into fixed "name" and "value" keys so the
    			// front end always reads the same keys, and the original columns stay in the row.
    			// Example: namefield "shop" and row {shop:"A", amt:5} with valuefield "amt" add
    			// name "A" and value 5.
    			if(!namefield.equals("name")) {
    				result.get(i).put("name",result.get(i).get(namefield));
    			}
    			if(valuefield != null && !valuefield.equals("value")) {
    				result.get(i).put("value",result.get(i).get(valuefield));
    			}
			}
    		// rankingdata is set only when there are rows, so an empty query leaves the key
    		// absent.
    		ref.put("rankingdata", result);
    	}
    	
    	return ref;
    }
       
    /**
     * 获取卡片指标数据
     */
    private String getCardConfig(ServiceSession session, Map<String, Object> config) throws Exception{
    	// Returns "" when resultfield or sql is missing, when the query returns no rows, or when
    	// the first row has no value in that column.
    	String valcol = "";
    	
    	if(StringUtils.isEmpty(config.get("resultfield")) || StringUtils.isEmpty(config.get("sql")) ) {
    		return valcol;
    	}
    	
    	String resultfield = config.get("resultfield").toString();
    	List<Map<String, Object>> result = getSearchData(session, config.get("sql").toString(), config.get("datasource").toString());      	
    	
    	if(result.size() > 0 && !StringUtils.isEmpty(result.get(0).get(resultfield))) {
    		// Only the first row is read. Example: resultfield "cnt" and first row {cnt: 12} give
    		// "12".
    		valcol =  result.get(0).get(resultfield).toString();
    	}
    	return valcol;
    }
    
    /**
     * 饼图
     */
    private Map<String, Object> getPieConfig(ServiceSession session, Map<String, Object> config) throws Exception{
    	// name, value and sql must all be configured, otherwise the method returns an empty map.
    	Map<String, Object> ref = new HashMap<String, Object>();
    	
    	if(StringUtils.isEmpty(config.get("valuefield")) || StringUtils.isEmpty(config.get("namefield")) 
    			|| StringUtils.isEmpty(config.get("sql")) ) {
    		return ref;
    	}
    	
    	String namefield = config.get("namefield").toString();
    	String valuefield = config.get("valuefield").toString(); 	
    	List<Map<String, Object>> result = getSearchData(session, config.get("sql").toString(), config.get("datasource").toString());
    	
    	// getSearchData returns null for a datasource other than "1" or "2", and that leaves the
    	// response without pie keys.
    	if(result == null) {
    		return ref;
    	}
    	if(result.size() > 0) {
    		int size = result.size();
    		// colorSize is the row count as a string, one color per slice.
    		ref.put("colorSize", String.valueOf(size));
    		List<String> dataTitle = new ArrayList<String>();
    		for (int i = 0; i < size; i++) {
    			if(!namefield.equals("name")) {
    				result.get(i).put("name",result.get(i).get(namefield));
    			}
    			if(!valuefield.equals("value")) {
    				result.get(i).put("value",result.get(i).get(valuefield));
    			}
    			// dataTitle runs parallel to the rows, with "" where a name is missing, so title i
    			// always belongs to data row i.
    			if(!StringUtils.isEmpty(result.get(i).get("name"))) {
    				dataTitle.add(result.get(i).get("name").toString());
    			}else {
    				dataTitle.add("");
    			}
			}
    		ref.put("dataTitle", dataTitle);
        	ref.put("data", result);
    	}
    	
    	return ref;	
    }
    
    /**
     * 多层饼图
     */
    private Map<String, Object> getMdpieConfig(ServiceSession session, Map<String, Object> config) throws Exception{
    	// Builds one group for each distinct xname plus a final "sum" group that totals values per
    	// name across all groups.
    	Map<String, Object> ref = new HashMap<String, Object>();
    	
    	if(StringUtils.isEmpty(config.get("xnamefield")) || StringUtils.isEmpty(config.get("valuefield"))
    			|| StringUtils.isEmpty(config.get("namefield")) || StringUtils.isEmpty(config.get("sql"))) {
    		return ref;
    	}
    	
    	String xnamefield = config.get("xnamefield").toString();
    	String namefield = config.get("namefield").toString(); 	
    	String valuefield = config.get("valuefield").toString(); 
    	List<Map<String, Object>> result = getSearchData(session, config.get("sql").toString(), config.get("datasource").toString());
    	if(result == null) {
    		return ref;
    	}
    	// btnlist is seeded with "sum". A row whose xname is literally "sum" therefore adds no
    	// separate button, and it is not given a group of its own either.
    	List<String> btnlist = new ArrayList<String>();
    	btnlist.add("sum");
    	List<String> dataTitle = new ArrayList<String>();
    	
    	if(result.size() > 0) {
    		int size = result.size();
    		
    		// Both flags are reset for each row. The inner scans keep the first-seen order of
    		// distinct x names and names, and each check costs a linear scan of the list built so
    		// far.
    		boolean xnameflag = false;
    		boolean nameflag = false;
    		for (int i = 0; i < size; i++) {
    			xnameflag = false;
    			nameflag = false;
    			
    			if(!xnamefield.equals("xname")) {
    				result.get(i).put("xname",result.get(i).get(xnamefield));
    			}
    			if(!namefield.equals("name")) {
    				result.get(i).put("name",result.get(i).get(namefield));
    			}
    			if(!valuefield.equals("value")) {
    				result.get(i).put("value",result.get(i).get(valuefield));
    			}
    				
    			// Missing x names or names become "", which counts as a distinct group or title of
    			// its own.
    			String xnametemp = "";
    			String nametemp = "";
    			if(!StringUtils.isEmpty(result.get(i).get(xnamefield))) {
    				xnametemp = result.get(i).get(xnamefield).toString();
    			}
    			if(!StringUtils.isEmpty(result.get(i).get(namefield))) {
    				nametemp = result.get(i).get(namefield).toString();
    			}
    			// The lookup reads the configured column, not the "xname" alias, but the two hold
    			// the same value after the copy above.
    			for (int j = 0; j < btnlist.size(); j++) {							
    				if(xnametemp.equals(btnlist.get(j))) {
    					xnameflag = true;
    					break;
    				}
    			}
    			if(!xnameflag) {
    				btnlist.add(xnametemp);
    			}
    			 		
    			for (int x = 0; x < dataTitle.size(); x++) {
    				if(nametemp.equals(dataTitle.get(x))) {
    					nameflag = true;
    					break;
    				}
    			}
    			if(!nameflag) {
    				dataTitle.add(nametemp);
    			}			
    		}
    			
    	}
    	// The second pass runs once for each button except "sum". It collects the rows of that
    	// group and their distinct names in first-seen order.
    	if(result.size() > 0) {
    		List<Map<String, Object>> datalist = new ArrayList<Map<String, Object>>();
    		for (int y = 0; y < btnlist.size(); y++) {
				String btn = btnlist.get(y);
				if(!btn.equals("sum")) {
					Map<String, Object> temp = new HashMap<String, Object>();
					List<Map<String, Object>> data = new ArrayList<Map<String, Object>>();
					List<String> dataTitle2 = new ArrayList<String>();
					
					// A row can match only one group because it has a single x name, so every row
					// lands in exactly one non-sum group.
					for (int m = 0; m < result.size(); m++) {
						boolean flag = false;					
						String xnametemp = "";
		    			String nametemp = "";
		    			if(!StringUtils.isEmpty(result.get(m).get(xnamefield))) {
		    				xnametemp = result.get(m).get(xnamefield).toString();
		    			}
		    			if(!StringUtils.isEmpty(result.get(m).get(namefield))) {
		    				nametemp = result.get(m).get(namefield).toString();
		    			}
		    			
		    			if(btn.equals(xnametemp)) {
		    				data.add(result.get(m));	    				
		    				for (int x = 0; x < dataTitle2.size(); x++) {
		    					if(nametemp.equals(dataTitle2.get(x))) {
		    						flag = true;
		    						break;
		    					}
		    				}
		    				if(!flag) {
		    					dataTitle2.add(nametemp);
		    				}
		    			}
					}
					temp.put("name", btn);
					temp.put("data", data);
					temp.put("dataTitle", dataTitle2);
					datalist.add(temp);
				}
    		}
    		// For each distinct name, values are summed across all rows, with a missing value
    		// counted as 0. A non-numeric value makes the BigDecimal constructor throw
    		// NumberFormatException.
    		List<Map<String, Object>> sumdata = new ArrayList<Map<String, Object>>();
    		
    		for (int j = 0; j < dataTitle.size(); j++) {
    			String title = dataTitle.get(j);
    			BigDecimal sum = new BigDecimal("0");
				for (int m = 0; m < result.size(); m++) {					
					String nametemp = "";
					String valuetemp = "0";
	    			if(!StringUtils.isEmpty(result.get(m).get(namefield))) {
	    				nametemp = result.get(m).get(namefield).toString();
	    			}
	    			if(!StringUtils.isEmpty(result.get(m).get(valuefield))) {
	    				valuetemp = result.get(m).get(valuefield).toString();
	    			}
	    			if(title.equals(nametemp)) {
	    				// Example: rows (x1,A,2), (x2,A,3), (x1,B,4) give btnlist [sum,x1,x2].
	    				// Group x1 holds two rows with titles [A,B], group x2 holds one row with
	    				// [A], and sum holds A=5 and B=4.
	    				sum = sum.add(new BigDecimal(valuetemp));
	    			}
				}
				Map<String, Object> temp = new HashMap<String, Object>();
				temp.put("name", title);
				temp.put("value", sum.toString());
				sumdata.add(temp);
			}
    		Map<String, Object> sumtemp = new HashMap<String, Object>();
			sumtemp.put("name", "sum");
			sumtemp.put("data", sumdata);
			sumtemp.put("dataTitle", dataTitle);
			// The sum group is appended after the per-x groups, even though "sum" comes first in
			// btnlist.
			datalist.add(sumtemp);
			
    		ref.put("btnlist", btnlist);
        	ref.put("data", datalist);
    	}	
    	
    	return ref;	
    }
    
    /**
     *  仪表盘
     */
    private Map<String, Object> getGaugeConfig(ServiceSession session, Map<String, Object> config) throws Exception{
    	// Requires valuefield, namefield and sql; otherwise the method returns an empty map.
    	Map<String, Object> ref = new HashMap<String, Object>();
    
    	if(StringUtils.isEmpty(config.get("valuefield")) || StringUtils.isEmpty(config.get("namefield")) 
    			|| StringUtils.isEmpty(config.get("sql"))) {
    		return ref;
    	}
    
    	String namefield = config.get("namefield").toString();
    	String valuefield = config.get("valuefield").toString(); 
    	List<Map<String, Object>> result = getSearchData(session, config.get("sql").toString(), config.get("datasource").toString());
    	if(result == null) {
    		return ref;
    	}
    	if(result.size() > 0) {
    		int size = result.size();
    		// First pass: the grand total of all non-empty values, which is returned as "sum" at
    		// the top level.
    		BigDecimal sum = new BigDecimal(0);
    		for (int i = 0; i < size; i++) {
    			if(!StringUtils.isEmpty(result.get(i).get(valuefield))) {
    			    sum = sum.add(new BigDecimal(result.get(i).get(valuefield).toString()));			    		
    			}
    		}			    	
    		for (int i = 0; i < size; i++) {
    			BigDecimal value = StringUtils.isEmpty(result.get(i).get(valuefield)) ? BigDecimal.ZERO : new BigDecimal(result.get(i).get(valuefield).toString());
    			String tempname = "";
    			String tempvalue = "";
    			if(!StringUtils.isEmpty(result.get(i).get(namefield))) {
    				tempname = result.get(i).get(namefield).toString();
    			}
    			if(!StringUtils.isEmpty(result.get(i).get(valuefield))) {
    				tempvalue = result.get(i).get(valuefield).toString();
    			}
    			
    			// Each row's own "sum" key receives that row's raw value, not the grand total.
    			result.get(i).put("sum", result.get(i).get(valuefield));
    			// The display name embeds the value. Example: name "A" with value 30 becomes
    			// "A(30)", and an empty value gives "A()".
    			result.get(i).put("name", tempname+"("+tempvalue+")");
    			if(sum.signum() != 0) value = value.divide(sum, 4, RoundingMode.HALF_UP);
    			value = value.multiply(new BigDecimal(100));
    			value = value.setScale(2, RoundingMode.HALF_UP);
    			// value is replaced with the raw value as a string, or "" when it is missing.
    			result.get(i).put("value", tempvalue);
    		}
    		ref.put("sum",sum.toString());
        	ref.put("data", result);
    	}
    	
    	return ref;	
    }
    
    /**
     *  折线图、垂直柱状图
     */
    private Map<String, Object> getLineConfig(ServiceSession session, Map<String, Object> config) throws Exception{
    	// The x axis comes from a separate xsql query, so all five settings are required.
    	Map<String, Object> ref = new HashMap<String, Object>();
    	
    	if(StringUtils.isEmpty(config.get("xnamefield")) || StringUtils.isEmpty(config.get("namefield"))
    			|| StringUtils.isEmpty(config.get("valuefield")) || StringUtils.isEmpty(config.get("sql"))
    			|| StringUtils.isEmpty(config.get("xsql"))) {
    		return ref;
    	}

    	String namefield = config.get("namefield").toString(); 
    	String valuefield = config.get("valuefield").toString();
    	String xnamefield = config.get("xnamefield").toString();
    	// Both queries run against the same datasource. xsql fixes the category order, and sql
    	// supplies the points.
    	List<Map<String, Object>> xlist = getSearchData(session, config.get("xsql").toString(), config.get("datasource").toString());
    	List<Map<String, Object>> result = getSearchData(session, config.get("sql").toString(), config.get("datasource").toString());
    	if(xlist == null || result == null) {
    		return ref;
    	}
    	Map<String, Object> refdate= new HashMap<String, Object>();
    	// When the point query returns no rows, no legend, xdata or data keys are set, even if the
    	// axis query returned categories.
    	if(result.size() > 0) {
    		List<String> legend = new ArrayList<String>();
    		List<String> xtname = new ArrayList<String>();
    		
    		boolean legendflag = true;
    		// The legend holds the distinct series names in first-seen order, and a missing name
    		// becomes the "" series.
    		for (int i = 0; i < result.size(); i++) {
    			String temp = "";
    			if(!StringUtils.isEmpty(result.get(i).get(namefield))) {
    				temp = result.get(i).get(namefield).toString();
    			}
    			legendflag = true;
				for (int j = 0; j < legend.size(); j++) {
					if(temp.equals(legend.get(j))) {
						legendflag = false;
						break;						
					}
				}
				if(legendflag) {
					legend.add(temp);
				}
			}
    		
    		ref.put("legend", legend);
    		
    		// xdata has one entry per axis row in xsql order, with "" for a missing label, so
    		// every series list below has the same length.
    		for (int i = 0; i < xlist.size(); i++) {
    			if(!StringUtils.isEmpty(xlist.get(i).get(xnamefield))) {
    				xtname.add(xlist.get(i).get(xnamefield).toString());
    			}else {
    				xtname.add("");
    			}			
			}
    		
    		ref.put("xdata", xtname);
    		boolean found = true;
    		// The grid is filled as series × category. Each cell takes the value of the first row
    		// matching both, "0" when that value is empty, and "0" when no row matches. Example:
    		// legend [A], categories [x1,x2] and one row (A,x1,5) give A: ["5","0"].
    		for (int i = 0; i < legend.size(); i++) {
    			String legendName = legend.get(i);
    			List<String> xdata = new ArrayList<String>();
    			for (int j = 0; j < xtname.size(); j++) {
    				String xtemp = xtname.get(j);
    				found = false;
    				for (int k = 0; k < result.size(); k++) {
    					String tname = "";
    	    			String xname = "";
    	    			if(!StringUtils.isEmpty(result.get(k).get(namefield))) {
    	    				tname = result.get(k).get(namefield).toString();
    	    			}
    	    			if(!StringUtils.isEmpty(result.get(k).get(xnamefield))) {
    	    				xname = result.get(k).get(xnamefield).toString();
    	    			}
    					if(legendName.equals(tname) && xtemp.equals(xname)) {
    						if(!StringUtils.isEmpty(result.get(k).get(valuefield))) {
        						xdata.add(result.get(k).get(valuefield).toString());
        					}else {
        						xdata.add("0");
        					}
    						found = true;
    						break;  					
    					}
    				}
    				
    				// found was reset for this cell, so a category with no matching row still adds
    				// a "0" and keeps the list aligned with xdata.
    				if(!found) {
    					xdata.add("0");
    				}
				}
    			refdate.put(legendName, xdata);
			}
    		
    		ref.put("data", refdate);
    	}
    	
    	return ref;	
    }
    
    /**
     *  雷达图
     */
    private Map<String, Object> getRadarConfig(ServiceSession session, Map<String, Object> config) throws Exception{
    	// Same inputs as the line builder. In addition it reports, for each axis category, the
    	// largest value found, for use as the radar scale.
    	Map<String, Object> ref = new HashMap<String, Object>();
    	
    	if(StringUtils.isEmpty(config.get("xnamefield")) || StringUtils.isEmpty(config.get("namefield"))
    			|| StringUtils.isEmpty(config.get("valuefield")) || StringUtils.isEmpty(config.get("sql"))
    			|| StringUtils.isEmpty(config.get("xsql"))) {
    		return ref;
    	}
    	String namefield = config.get("namefield").toString(); 
    	String valuefield = config.get("valuefield").toString();
    	String xnamefield = config.get("xnamefield").toString();
    	
    	List<Map<String, Object>> xlist = getSearchData(session, config.get("xsql").toString(), config.get("datasource").toString());
    	List<Map<String, Object>> result = getSearchData(session, config.get("sql").toString(), config.get("datasource").toString());
    	if(xlist == null || result == null) {
    		return ref;
    	}
    	Map<String, Object> refdate= new HashMap<String, Object>();
    	if(result.size() > 0) {
    		List<String> legend = new ArrayList<String>();
    		List<String> xtname = new ArrayList<String>();
    		
    		boolean legendflag = true;
    		// Distinct series names are collected in first-seen order, exactly as in the line
    		// builder.
    		for (int i = 0; i < result.size(); i++) {
    			String temp = "";
    			if(!StringUtils.isEmpty(result.get(i).get(namefield))) {
    				temp = result.get(i).get(namefield).toString();
    			}
    			legendflag = true;
				for (int j = 0; j < legend.size(); j++) {
					if(temp.equals(legend.get(j))) {
						legendflag = false;
						break;						
					}
				}
				if(legendflag) {
					legend.add(temp);
				}
			}
    		
    		ref.put("legend", legend);

    		List<Map<String, Object>> indicatorlist = new ArrayList<Map<String, Object>>();
    		for (int i = 0; i < xlist.size(); i++) {
    			String xtemp = "";
    			if(!StringUtils.isEmpty(xlist.get(i).get(xnamefield))) {
    				xtemp = xlist.get(i).get(xnamefield).toString();
    			}
    			xtname.add(xtemp);
    			Map<String, Object> indicator = new HashMap<String, Object>();
    			// max starts at 0, so a category whose values are all negative or absent reports
    			// "0". Empty values count as zero.
    			BigDecimal max = new BigDecimal(0);
    			for (int k = 0; k < result.size(); k++) {
					String xname = "";
	    			if(!StringUtils.isEmpty(result.get(k).get(xnamefield))) {
	    				xname = result.get(k).get(xnamefield).toString();
	    			}
					if(xtemp.equals(xname)) {
						BigDecimal tempvalue = StringUtils.isEmpty(result.get(k).get(valuefield)) ? BigDecimal.ZERO : new BigDecimal(result.get(k).get(valuefield).toString());
						if(max.compareTo(tempvalue) < 0) {
							max = tempvalue;
						}
					}
				}
    			indicator.put("name",xtemp);
    			indicator.put("max",max.toString());
    			indicatorlist.add(indicator);
			}
    		ref.put("indicator", indicatorlist);
    		boolean found = true;
    		// Each series gets one entry per category, taken from the first row matching both name
    		// and category, or "0" when none matches.
    		for (int i = 0; i < legend.size(); i++) {
    			String legendName = legend.get(i);
    			List<String> xdata = new ArrayList<String>();
    			for (int j = 0; j < xtname.size(); j++) {
    				String xtemp = xtname.get(j);
    				found = false;
    				for (int k = 0; k < result.size(); k++) {
    					String tname = "";
    	    			String xname = "";
    	    			if(!StringUtils.isEmpty(result.get(k).get(namefield))) {
    	    				tname = result.get(k).get(namefield).toString();
    	    			}
    	    			if(!StringUtils.isEmpty(result.get(k).get(xnamefield))) {
    	    				xname = result.get(k).get(xnamefield).toString();
    	    			}
    					if(legendName.equals(tname) && xtemp.equals(xname)) {
    						xdata.add(result.get(k).get(valuefield).toString());
    						found = true;
    						break;  					
    					}
    				}
    				
    				if(!found) {
    					xdata.add("0");
    				}
				}
    			refdate.put(legendName, xdata);
			}
    		
    		ref.put("data", refdate);
    	}
    	
    	return ref;	
    }
    
    /**
     *  圆图
     */
    private Map<String, Object> getCircleConfig(ServiceSession session, Map<String, Object> config) throws Exception{
    	// Requires valuefield, namefield and sql; otherwise the method returns an empty map.
    	Map<String, Object> ref = new HashMap<String, Object>();
    
    	if(StringUtils.isEmpty(config.get("valuefield")) || StringUtils.isEmpty(config.get("namefield")) 
    			|| StringUtils.isEmpty(config.get("sql"))) {
    		return ref;
    	}

    	String namefield = config.get("namefield").toString();
    	String valuefield = config.get("valuefield").toString(); 
    	List<Map<String, Object>> result = getSearchData(session, config.get("sql").toString(), config.get("datasource").toString());
    	if(result == null) {
    		return ref;
    	}
    	if(result.size() > 0) {
    		int size = result.size();
    		BigDecimal sum = new BigDecimal(0);
    		BigDecimal value = new BigDecimal(0);
    		// Both configured columns are treated as numbers and summed over all rows, and empty
    		// cells are skipped. Example: rows (100,30) and (50,20) give total "150" and value
    		// "50".
    		for (int i = 0; i < size; i++) {
    			if(!StringUtils.isEmpty(result.get(i).get(namefield))) {
    				sum = sum.add(new BigDecimal(result.get(i).get(namefield).toString()));			    		
    			}
    			if(!StringUtils.isEmpty(result.get(i).get(valuefield))) {
    				value = value.add(new BigDecimal(result.get(i).get(valuefield).toString()));			    		
    			}
    		}			    	
    		
    		ref.put("total",sum.toString());
    		ref.put("value",value.toString());
    	}
    	
    	return ref;	
    }
    
    
    /**
     *  水平柱状图
     */
    private Map<String, Object> getTbarConfig(ServiceSession session, Map<String, Object> config) throws Exception{
    	// Requires valuefield, namefield and sql; otherwise the method returns an empty map.
    	Map<String, Object> ref = new HashMap<String, Object>();
    	
    	if(StringUtils.isEmpty(config.get("valuefield")) || StringUtils.isEmpty(config.get("namefield")) 
    			|| StringUtils.isEmpty(config.get("sql"))) {
    		return ref;
    	}
    	String namefield = config.get("namefield").toString();
    	String valuefield = config.get("valuefield").toString(); 
    	List<String> namelist = new ArrayList<String>();
    	List<String> valuelist = new ArrayList<String>();
    	List<Map<String, Object>> result = getSearchData(session, config.get("sql").toString(), config.get("datasource").toString());
    	if(result == null) {
    		return ref;
    	}
    	if(result.size() > 0) {
    		// Two parallel lists in row order, ydata for labels and data for values, with ""
    		// filling missing cells so indexes stay aligned.
    		for (int i = 0; i < result.size(); i++) {
    			if(!StringUtils.isEmpty(result.get(i).get(namefield))) {
    				namelist.add(result.get(i).get(namefield).toString());
    			}else {
    				namelist.add("");
    			}
    			if(!StringUtils.isEmpty(result.get(i).get(valuefield))) {
    				valuelist.add(result.get(i).get(valuefield).toString());
    			}else {
    				valuelist.add("");
    			}
			}
    		ref.put("ydata", namelist);
    		ref.put("data", valuelist);
    	}
    	
    	return ref;	
	}
    
    /**
     * 数据库查询
     * @param queryid
     * @param param
     * @return
     */
    private List<Map<String, Object>> doQuery(String queryid,Object param) {
		// Runs a named mapped statement and returns all rows. The template is released in finally
		// even when the query throws.
		FMybatisTemplate storage = null;
		try {
			storage = this.getStorageOperations(FMybatisTemplate.class);
			SqlSessionTemplate db = storage.getSqlSessionTemplate();

			return db.selectList(queryid,param);
		}
		finally {
			if (storage != null) storage.destroy();
		}	
	}
    
    /**
     * 数据库查询
     * @param sql
     * @param rowBounds
     * @param total 
     * @return
     */
    private List<Map<String, Object>> doQuery2(String sql, RowBounds rowBounds, StringBuffer total) {
		FMybatisTemplate storage = null;
		try {
			Map<String, Object> map = new HashMap<String, Object>();
			// The raw SQL is passed under "value" to the generic statement "mybatis.sql.select".
			map.put("value", sql);

			storage = this.getStorageOperations(FMybatisTemplate.class);
			SqlSessionTemplate db = storage.getSqlSessionTemplate();
			
			if (rowBounds == null) {
				// Without RowBounds every row is returned and no total is reported.
				return db.selectList("mybatis.sql.select", map);
			}
			// With RowBounds the cast requires the returned list to be a PageHelper Page, and the
			// total row count is read from it. The count goes into the caller's buffer, which is
			// how getTableSearchData receives it.
			List<Map<String, Object>> list = db.selectList("mybatis.sql.select", map, rowBounds);
			if (total != null) {
				total.append(((Page<Map<String, Object>>) list).getTotal());
			}
			return list;
		}
		finally {
			if (storage != null) storage.destroy();
		}	
		
	}
    
    /**
     * 远程数据库查询
     * @param session
     * @param jsonparam
     * @param sql
     * @param total
     * @return
     * @throws Exception
     */
    private List<Map<String, Object>> doOmpQuery(ServiceSession session, JSONObject jsonparam,String sql, StringBuffer total) throws Exception {
		FMybatisTemplate storage = null;
		try {
			// The remote request carries the SQL, the same generic query id, and the paging values
			// when they are present.
			JSONObject json = new JSONObject();
			json.put("value", sql);
			json.put("queryid", "mybatis.sql.select");
			if(jsonparam != null) {
				if(jsonparam.containsKey("page_no") && !StringUtils.isEmpty(jsonparam.get("page_no"))) {
					json.put("page_no", jsonparam.getInteger("page_no"));
				}
				if(jsonparam.containsKey("page_size") && !StringUtils.isEmpty(jsonparam.get("page_size"))) {
					json.put("page_size", jsonparam.getInteger("page_size"));
				}
			}

			// Runs the query through the remote service "omp.work.report.query". The response data
			// must be a JSON object containing a "report" array.
			ServiceResponse response = RestClientUtils.getRestUtils().sendRequest(session, "omp.work.report.query", json.toJSONString());
			JSONObject rejson = (JSONObject) response.getData();
			// fastjson's JSONArray holds JSONObject elements, which implement Map<String,Object>,
			// so the double cast lets the remote rows be used like local ones.
			List<Map<String, Object>> list = (List<Map<String, Object>>)(List<?>)rejson.getJSONArray("report");
			if (total != null) {
				// total_results from the remote reply is appended to the caller's buffer when one
				// is given.
				total.append(rejson.get("total_results"));
			}
			return list;
		}
		finally {
			if (storage != null) storage.destroy();
		}	
		
	}
    
    /**
     * 按数据源查询数据
     * @param sql
     * @param type
     * @return
     * @throws Exception
     */
    private List<Map<String, Object>> getSearchData(ServiceSession session, String sql, String type) throws Exception{
    	// Unpaged fetch for the chart builders: "1" selects the local store and "2" the remote
    	// service. Any other datasource returns null, which most builders check before reading
    	// rows.
    	if(DATA_MALL.equals(type)) {
    		return doQuery2(sql, null, null);
    	}else if(DATA_OMCOMP.equals(type)) {
    		return doOmpQuery(session, null, sql, null);
    	}	
    	return null;
    }
    
    /**
     * 按数据源分页查询表格数据
     * @param session
     * @param jsonparam
     * @param sql
     * @param type
     * @return
     * @throws Exception
     */
    private Map<String, Object> getTableSearchData(ServiceSession session, JSONObject jsonparam,String sql, String type) throws Exception{
    	// pageno -1 means unpaged. Paging is switched on when the request sends page_no or
    	// page_size.
    	int pageno = -1;
		int pagesize = 40;
		// page_no below 1 is raised to 1. The key is removed from jsonparam after it is read.
		if(jsonparam.containsKey("page_no") && !StringUtils.isEmpty(jsonparam.get("page_no"))) {
			pageno = jsonparam.getInteger("page_no");
			if (pageno <= 0) {
				pageno = 1;
			}
			jsonparam.remove("page_no");
		}
		if(jsonparam.containsKey("page_size") && !StringUtils.isEmpty(jsonparam.get("page_size"))) {
			// page_size is clamped: non-positive becomes 40 and anything above 10000 becomes
			// 10000. Sending page_size alone starts at page 1.
			pagesize = jsonparam.getInteger("page_size");	
			if (pagesize <= 0) {
				pagesize = 40;
			}  
			if (pagesize > 10000) {
				pagesize = 10000;
			}
			jsonparam.remove("page_size");
			if (pageno <= 0) {
				pageno = 1;
			}
		}
		
    	RowBounds rowBounds = null;
		if (pageno >= 1) {
			// Example: page_no 3 with page_size 20 gives RowBounds(40, 20), which skips 40 rows
			// and takes 20.
			rowBounds = new RowBounds((pageno - 1) * pagesize, pagesize);
		}
		
		Map<String, Object> ref = new HashMap<String, Object>();
		StringBuffer total = new StringBuffer();
		// A datasource other than "1" or "2" returns a map with neither data nor total_results.
		if(DATA_MALL.equals(type)) {
    		ref.put("data", doQuery2(sql, rowBounds, total));
    		// total_results falls back to "0" when no count was reported, for example when no
    		// RowBounds were built.
    		if(!total.toString().isEmpty()) {
    			ref.put("total_results", total.toString());
    		}else {
    			ref.put("total_results", "0");
    		}
    		
    	}else if(DATA_OMCOMP.equals(type)) {
    		ref.put("data", doOmpQuery(session, jsonparam, sql, total));
    		if(!total.toString().isEmpty()) {
    			ref.put("total_results", total.toString());
    		}else {
    			ref.put("total_results", "0");
    		}
    	}
    	
    	return ref;
        
    }
    
    /**
     * 保存面板基础信息
     * @param session 会话信息
     * @param jsonparam 面板信息
     * @return
     * @throws Exception 
     */
    @Transactional(propagation = Propagation.REQUIRED)
    public ServiceResponse saveBoardInfo(ServiceSession session, JSONObject jsonparam) throws Exception {
       	// The storage template is shared with operateBoardInfo and its nested card and role
       	// writes, and it is released here.
       	FMybatisTemplate storage = null;
		try {
			storage = (FMybatisTemplate) this.getStorageOperations();
			return ServiceResponse.buildSuccess(operateBoardInfo(session,jsonparam,storage));
		}
		finally {
			if (storage != null) storage.destroy();
		}		
    }
    
    /**
     * 保存指标基本信息
     * @param session 会话信息
     * @param jsonparam 指标信息
     * @return
     * @throws Exception 
     */
    @Transactional(propagation = Propagation.REQUIRED)
    public ServiceResponse saveCardInfo(ServiceSession session, JSONObject jsonparam) throws Exception {
       	// The storage template is shared with operateCardInfo and released here.
       	FMybatisTemplate storage = null;
		try {
			storage = (FMybatisTemplate) this.getStorageOperations();
			return ServiceResponse.buildSuccess(operateCardInfo(session,jsonparam,storage));
		}
		finally {
			if (storage != null) storage.destroy();
		}	
    }
    
    /**
     * 保存用户指标信息
     * @param session 会话信息
     * @param jsonparam 用户指标信息
     * @return
     * @throws Exception 
     */
    @Transactional(propagation = Propagation.REQUIRED)
    public ServiceResponse saveUserCardInfo(ServiceSession session, JSONObject jsonparam) throws Exception {
    	// Requires a session with both a user id and a post id.
    	if(session == null){
            return ServiceResponse.buildFailure(session,"50001");
        }
		if(StringUtils.isEmpty(session.getUser_id())){
            return ServiceResponse.buildFailure(session,"50003");
        }
		if(StringUtils.isEmpty(session.getPostid())){
            return ServiceResponse.buildFailure(session,"50003");
        }
		
		String userid = String.valueOf(session.getUser_id());
		String postid = session.getPostid();
		FMybatisTemplate storage = null;
		try {
			storage = (FMybatisTemplate) this.getStorageOperations();

			// Matches the user's card row by user, post and the requested card code, and replaces
			// only its proinfo.
			Criteria criteria = Criteria.where("userid").is(userid).and("postid").is(postid).
			and("ccode").is(jsonparam.get("code"));
			Query query = new Query(criteria);
			Update uptdate = new Update();
			uptdate.set("proinfo",jsonparam.get("proinfo"));
			storage.update(query, uptdate, "carduserinfo");
			
			Map<String, Object> retmap = new HashMap<String, Object>();
			retmap.put("flag", "1");
			return ServiceResponse.buildSuccess(retmap);
		}
		finally {
			if (storage != null) storage.destroy();
		}	
    }
    
    /**
     * 初始化用户指标信息
     * @param session 会话信息
     * @param jsonparam 用户指标信息
     * @return
     * @throws Exception 
     */
    @Transactional(propagation = Propagation.REQUIRED)
    public ServiceResponse initUserCardInfo(ServiceSession session, JSONObject jsonparam) throws Exception {
    	// Requires a session with both a user id and a post id.
    	if(session == null){
            return ServiceResponse.buildFailure(session,"50001");
        }
		if(StringUtils.isEmpty(session.getUser_id())){
            return ServiceResponse.buildFailure(session,"50003");
        }
		if(StringUtils.isEmpty(session.getPostid())){
            return ServiceResponse.buildFailure(session,"50003");
        }
		
		String userid = String.valueOf(session.getUser_id());
		String postid = session.getPostid();
		FMybatisTemplate storage = null;
		try {
			storage = (FMybatisTemplate) this.getStorageOperations();

			// Deleting the user's card row means the next getUserCardInfo call finds nothing and
			// rebuilds the row from the card definition's proinfo.
			Criteria criteria = Criteria.where("userid").is(userid).and("postid").is(postid).
			and("ccode").is(jsonparam.get("code"));
			Query query = new Query(criteria);
			
			storage.delete(query, "carduserinfo");
			
			Map<String, Object> retmap = new HashMap<String, Object>();
			retmap.put("flag", "1");
			return ServiceResponse.buildSuccess(retmap);
		}
		finally {
			if (storage != null) storage.destroy();
		}	
    }
    
    /**
     * 保存通知
     * @param session 会话信息
     * @param jsonparam 通知信息
     * @return
     * @throws Exception 
     */
    @Transactional(propagation = Propagation.REQUIRED)
    public ServiceResponse saveNoticeInfo(ServiceSession session, JSONObject jsonparam) throws Exception {
    	// The storage template is shared with operateNoticeInfo and its nested role writes, and it
    	// is released here.
    	FMybatisTemplate storage = null;
		try {
			storage = (FMybatisTemplate) this.getStorageOperations();
			return ServiceResponse.buildSuccess(operateNoticeInfo(session,jsonparam,storage));
		}
		finally {
			if (storage != null) storage.destroy();
		}	
    }
    
    
    /**
     * 获取面板信息
     * @param session 会话信息
     * @param jsonparam 查询条件
     * @return
     * @throws Exception 
     */
    public ServiceResponse getBoardInfo(ServiceSession session, JSONObject jsonparam) throws Exception {
    	// Requires a session with both a user id and a post id.
    	if(session == null){
            return ServiceResponse.buildFailure(session,"50001");
        }
		if(StringUtils.isEmpty(session.getUser_id())){
            return ServiceResponse.buildFailure(session,"50003");
        }
		if(StringUtils.isEmpty(session.getPostid())){
            return ServiceResponse.buildFailure(session,"50003");
        }
		
		// With sysflag true, every board matching the request is listed and the user's own board
		// is not resolved.
		if(jsonparam.get("sysflag") != null && jsonparam.getBoolean("sysflag")) {
			List<Map<String, Object>> list = doQuery("board_info", jsonparam);
			Map<String, Object> retmap = new HashMap<String, Object>();
			retmap.put("boardinfo", list);
			retmap.put("flag", "1");
			return ServiceResponse.buildSuccess(retmap);
		}else {
			// The user's personal board is resolved first, which may create it or resync it with
			// the default. The board list is added only when flag is not "-1", meaning a default
			// board exists.
			Map<String, Object> retmap = doCommonUserBcode(session, false);
			
			if(!"-1".equals(retmap.get("flag"))) {
				List<Map<String, Object>> list = doQuery("board_info", jsonparam);
				retmap.put("boardinfo", list);
			}
			
	        return ServiceResponse.buildSuccess(retmap);
		}	
    }
    
    /**
     * 获取指标信息
     * @param session 会话信息
     * @param jsonparam 查询条件
     * @return
     * @throws Exception 
     */
    public ServiceResponse getCardInfo(ServiceSession session, JSONObject jsonparam) throws Exception {
    	// The request object is passed unchanged as the query parameters, and no session check is
    	// made.
    	List<Map<String, Object>> list = doQuery("card_info", jsonparam);
        Map<String, Object> retmap = new HashMap<String, Object>();
        retmap.put("cardinfo", list);
        return ServiceResponse.buildSuccess(retmap);
    }
    
    /**
     * 获取指标样式
     * @param session 会话信息
     * @param jsonparam 样式编码
     * @return
     * @throws Exception 
     */
    public ServiceResponse getIconInfo(ServiceSession session, JSONObject jsonparam) throws Exception {
    	// The request object is passed unchanged as the query parameters, and no session check is
    	// made.
    	List<Map<String, Object>> list = doQuery("icon_info", jsonparam);
        Map<String, Object> retmap = new HashMap<String, Object>();
        retmap.put("iconinfo", list);
        return ServiceResponse.buildSuccess(retmap);
    }
    
    /**
     * 获取通知信息
     * @param session 会话信息
     * @param jsonparam 查询条件
     * @return
     * @throws Exception 
     */
    public ServiceResponse getNoticeInfo(ServiceSession session, JSONObject jsonparam) throws Exception {
    	// Requires a session with both a user id and a post id.
    	if(session == null){
            return ServiceResponse.buildFailure(session,"50001");
        }
		if(StringUtils.isEmpty(session.getUser_id())){
            return ServiceResponse.buildFailure(session,"50003");
        }
		if(StringUtils.isEmpty(session.getPostid())){
            return ServiceResponse.buildFailure(session,"50003");
        }
		String userid = String.valueOf(session.getUser_id());
		String postid = session.getPostid();
		// The session's user and post ids are added to the request as strings, so the queries
		// below can restrict results to this user.
		jsonparam.put("userid",userid);
		jsonparam.put("postid",postid);
		
    	List<Map<String, Object>> list = doQuery("notice_info", jsonparam);
        Map<String, Object> retmap = new HashMap<String, Object>();
        retmap.put("noticeinfo", list);
        
        // The per-user notice rows are fetched only when userflag is non-empty.
        if(!StringUtils.isEmpty(jsonparam.getString("userflag"))) {
        	List<Map<String, Object>> userlist = doQuery("notice_userinfo", jsonparam);
        	retmap.put("noticeuserinfo", userlist);

        }
        
        return ServiceResponse.buildSuccess(retmap);
    }
    
    /**
     * 保存通知用户信息
     * @param session 会话信息
     * @param jsonparam 通知用户信息
     * @return
     * @throws Exception 
     */
    public ServiceResponse saveNoticeUserInfo(ServiceSession session, JSONObject jsonparam) throws Exception {
    	// Requires a session with both a user id and a post id.
    	if(session == null){
            return ServiceResponse.buildFailure(session,"50001");
        }
		if(StringUtils.isEmpty(session.getUser_id())){
            return ServiceResponse.buildFailure(session,"50003");
        }
		if(StringUtils.isEmpty(session.getPostid())){
            return ServiceResponse.buildFailure(session,"50003");
        }
		String userid = String.valueOf(session.getUser_id());
		String postid = session.getPostid();
		
		Map<String, Object> map = new HashMap<String, Object>();			
		// Links the notice to the current user and post. This method inserts on every call and
		// does not check for an existing row.
		map.put("noticeid", jsonparam.get("noticeid"));
		map.put("userid", userid);
		map.put("postid", postid);
		FMybatisTemplate storage = null;
		try {
			storage = (FMybatisTemplate) this.getStorageOperations();
            storage.insert(map, "noticeuserinfo");
		}
		finally {
			if (storage != null) storage.destroy();
		}	
			
		Map<String, Object> retmap = new HashMap<String, Object>();
		retmap.put("flag", "1");
        return ServiceResponse.buildSuccess(retmap);
    }
    
    /**
     * 获取用户指标信息
     * @param session 会话信息
     * @param jsonparam 用户指标信息
     * @return
     * @throws Exception 
     */
    public ServiceResponse getUserCardInfo(ServiceSession session, JSONObject jsonparam) throws Exception {
    	// Requires a session with both a user id and a post id.
    	if(session == null){
            return ServiceResponse.buildFailure(session,"50001");
        }
		if(StringUtils.isEmpty(session.getUser_id())){
            return ServiceResponse.buildFailure(session,"50003");
        }
		if(StringUtils.isEmpty(session.getPostid())){
            return ServiceResponse.buildFailure(session,"50003");
        }
		String userid = String.valueOf(session.getUser_id());
		String postid = session.getPostid();
    	Map<String, Object> retmap = new HashMap<String, Object>();
		jsonparam.put("userid",userid);
		jsonparam.put("postid",postid);
        
		// usercard_info is queried with the request plus the session's user and post ids.
		List<Map<String, Object>> list = doQuery("usercard_info", jsonparam);
       
        // When the user has no saved settings, a row is created from the first matching card
        // definition's proinfo, so later saves have a row to update.
        if(list.size() == 0) {
        	List<Map<String, Object>> basecardInfo = doQuery("card_info", jsonparam);
        	if(basecardInfo.size() == 0) {
        		// If no card definition matches the request either, the call fails with 50003 and
        		// nothing is inserted.
        		return ServiceResponse.buildFailure(session,"50003");
        	}
        	Map<String, Object> para = new HashMap<String, Object>();
        	para.put("userid", userid);
        	para.put("postid", postid);
	        para.put("ccode", jsonparam.get("code"));
	        para.put("proinfo", basecardInfo.get(0).get("proinfo"));
	        
	        FMybatisTemplate storage = null;
			try {
				storage = (FMybatisTemplate) this.getStorageOperations();
				storage.insert(para, "carduserinfo");			
			}
			finally {
				if (storage != null) storage.destroy();
			}	
	        
	        // The newly inserted map is returned as the single list entry, with keys userid,
	        // postid, ccode and proinfo.
	        list.add(para);
	        retmap.put("usercardinfo", list);
        }else {
        	retmap.put("usercardinfo", list);
        }
        
        
        return ServiceResponse.buildSuccess(retmap);
    }
    
    /**
     * 获取用户面板编码
     * @param session 会话信息
     * @return
     * @throws Exception 
     */
    public ServiceResponse getUserBcode(ServiceSession session, JSONObject jsonparam) throws Exception {
    	// Requires a session with both a user id and a post id.
    	if(session == null){
            return ServiceResponse.buildFailure(session,"50001");
        }
		if(StringUtils.isEmpty(session.getUser_id())){
            return ServiceResponse.buildFailure(session,"50003");
        }
		if(StringUtils.isEmpty(session.getPostid())){
            return ServiceResponse.buildFailure(session,"50003");
        }
		
        // Resolves the user's board without forcing a resync with the default board.
        return ServiceResponse.buildSuccess(doCommonUserBcode(session, false));
    }

    /**
     * 初始化用户面板编码
     * @param session 会话信息
     * @return
     * @throws Exception 
     */
    public ServiceResponse initUserBcode(ServiceSession session, JSONObject jsonparam) throws Exception {
    	// Requires a session with both a user id and a post id.
    	if(session == null){
            return ServiceResponse.buildFailure(session,"50001");
        }
		if(StringUtils.isEmpty(session.getUser_id())){
            return ServiceResponse.buildFailure(session,"50003");
        }
		if(StringUtils.isEmpty(session.getPostid())){
            return ServiceResponse.buildFailure(session,"50003");
        }
		
        // forceInit true resets the user's board from the default and drops the user's card
        // settings even when the board already points at the current default.
        return ServiceResponse.buildSuccess(doCommonUserBcode(session, true));
    }
    
    private Map<String, Object> doCommonUserBcode(ServiceSession session,boolean forceInit) {
    	Map<String, Object> retmap = new HashMap<String, Object>();
    	// The fixed user id "1" with post id "1" skips storage and gets board "1" with parent "0".
    	String userid = String.valueOf(session.getUser_id());
		String postid = session.getPostid();
		//总部管理员直接赋值面板
		if("1".equals(userid) && "1".equals(postid)) {
			retmap.put("flag", "1");
			retmap.put("bcode", "1");
			retmap.put("fbcode", "0");
			return retmap;
		}
		
		// Code and name are taken from the session, or looked up when missing; they are written
		// into the modifier fields below.
		Map<String, Object> userinfo = new HashMap<String, Object>();
		getUserinfo(session, userinfo);
		String usercode = userinfo.get("usercode").toString();
		String username = userinfo.get("username").toString();
		
		FMybatisTemplate storage = (FMybatisTemplate)this.getStorageOperations();
		try {
		// A user's personal board is keyed by user id and post id.
		Criteria criteria = Criteria.where("userid").is(userid).and("postid").is(postid);
		Query query = new Query(criteria);		
		List<Map<String, Object>> list = storage.select(query, "boardinfo");
		
		//判断是否为角色面板
		if(list.size() > 0 && BCODE_ROLE.equals(list.get(0).get("bclass"))) {
			retmap.put("flag", "1");
			retmap.put("bcode", list.get(0).get("bcode"));
			retmap.put("fbcode", list.get(0).get("fbcode"));
			return retmap;
		}
		
		Map<String, Object> para = new HashMap<String, Object>();
		para.put("userid", userid);
		para.put("postid", postid);
		// fboard_info supplies the default board for this user and post; only its first row is
		// used.
		List<Map<String, Object>> fboard = doQuery("fboard_info", para);
		
		Update uptdate = new Update();
		if(list.size() > 0) {
			if(fboard.size() > 0) {
				boolean flag = true;
				// A resync happens when the stored fbcode is empty, differs from the default's
				// bcode, or forceInit is set. Example: a stored fbcode "B1" while the default is
				// now "B2" triggers a reset.
				if(StringUtils.isEmpty(list.get(0).get("fbcode"))) {
					flag = false;
				}else {
					String usefbcode = list.get(0).get("fbcode").toString();
					String sysfbcode = fboard.get(0).get("bcode").toString();
					if(!usefbcode.equals(sysfbcode)) {
						flag = false;
					}else if(forceInit) {
						flag = false;
					}
				}
				if(!flag) {
					// Resyncing deletes all of this user's card settings for the post, then copies
					// the default's code, proinfo and layout onto the board.
					storage.delete(query, "carduserinfo");
					
					uptdate.set("fbcode", fboard.get(0).get("bcode"));
					uptdate.set("proinfo", fboard.get(0).get("proinfo"));
					uptdate.set("layout", fboard.get(0).get("layout"));
					uptdate.set("PH_TIMESTAMP",new Date());
					uptdate.set("LASTMODBY",usercode);
					uptdate.set("LASTMODBY_NAME","["+usercode+"]"+username);
					
					storage.update(query, uptdate, "boardinfo");
				}
				retmap.put("flag", "1");
				retmap.put("bcode", list.get(0).get("bcode"));
				retmap.put("fbcode", fboard.get(0).get("bcode"));
			}else {
				// With no default board, the personal board is blanked, its card settings are
				// deleted, and flag "-1" tells callers there is nothing to show.
				storage.delete(query, "carduserinfo");
				
				uptdate.set("fbcode", "");
				uptdate.set("proinfo", "");
				uptdate.set("layout", "");
				uptdate.set("PH_TIMESTAMP",new Date());
				uptdate.set("LASTMODBY",usercode);
				uptdate.set("LASTMODBY_NAME","["+usercode+"]"+username);
				
				storage.update(query, uptdate, "boardinfo");
				
				retmap.put("bcode", list.get(0).get("bcode"));
				retmap.put("flag", "-1");
			}	
		}else {			
			// A new board code is drawn from the bill number service with the parameters shown.
			// The board is stored with bclass "2" and named "[usercode]username".
			String billno = SpringBeanFactory.getBean("bill.common", BillCommonServiceImpl.class).doApplyBillNo(session.getEnt_id(), 
					"billno", "1001", null, null);
			para.put("bcode", billno);
			para.put("bname", "["+usercode+"]"+username);
			para.put("bclass", "2");
			para.put("PH_TIMESTAMP",new Date());
			para.put("LASTMODBY",usercode);
			para.put("LASTMODBY_NAME","["+usercode+"]"+username);
			
			// The new board copies the default's code, layout and proinfo when a default exists;
			// otherwise these are blank and flag is "-1".
			if(fboard.size() > 0) {
				para.put("fbcode", fboard.get(0).get("bcode"));
				para.put("layout", fboard.get(0).get("layout"));
				para.put("proinfo", fboard.get(0).get("proinfo"));
				retmap.put("flag", "1");
				retmap.put("bcode", billno);
				retmap.put("fbcode", fboard.get(0).get("bcode"));
			}else {
				para.put("fbcode", "");
				para.put("layout", "");
				para.put("proinfo", "");
				retmap.put("bcode", billno);
				retmap.put("flag", "-1");
			}
			storage.insert(para, "boardinfo");
		}

    	return retmap;
		}
		finally {
			// storage is assigned before the try, so it is always non-null here.
			storage.destroy();
		}
    }

    /**
     * 保存面板基本信息
     * @param session 会话信息
     * @param jsonparam 面板基本信息
     * @param storage 数据库
     * @return
     * @throws Exception 
     */
    @Transactional(propagation = Propagation.REQUIRED)
    private Map<String, Object> operateBoardInfo(ServiceSession session, JSONObject jsonparam, FMybatisTemplate storage) throws Exception {
    	// flag selects insert (I), update (U) or delete (D). Any other value performs no write and
    	// still returns flag "1".
    	String flag = jsonparam.getString("flag");
        String userid = String.valueOf(session.getUser_id());
		String postid = session.getPostid();

		Map<String, Object> userinfo = new HashMap<String, Object>();
		getUserinfo(session, userinfo);
		String usercode = userinfo.get("usercode").toString();
		String username = userinfo.get("username").toString();
        Map<String, Object> retmap = new HashMap<String, Object>();
		if(OPER_ADD.equals(flag)) {		
			Map<String, Object> map = new HashMap<String, Object>();					
			// The new board code must not match any existing board. On a clash the method returns
			// flag "-1" with a message before anything is written.
			if(!StringUtils.isEmpty(jsonparam.getString("bcode"))) {
				String bcode = jsonparam.getString("bcode");
				Map<String, Object> para = new HashMap<String, Object>();
				para.put("bcode", bcode);
				List<Map<String, Object>> checklist = doQuery("board_info", para);
				if(checklist.size() > 0) {
					retmap.put("flag", "-1");
					retmap.put("info", "面板编码["+bcode+"]已经被使用，请重新输入面板编码");
					return retmap;
				}
				map.put("bcode", jsonparam.getString("bcode"));
			}
			// The board name is checked the same way, by querying board_info with the name only.
			if(!StringUtils.isEmpty(jsonparam.getString("bname"))) {
				String bname = jsonparam.getString("bname");
				Map<String, Object> para = new HashMap<String, Object>();
				para.put("bname", bname);
				List<Map<String, Object>> checklist = doQuery("board_info", para);
				if(checklist.size() > 0) {
					retmap.put("flag", "-1");
					retmap.put("info", "面板名称["+bname+"]已经被使用，请重新输入面板名称");
					return retmap;
				}
				map.put("bname", bname);
			}
			if(!StringUtils.isEmpty(jsonparam.getString("fbcode"))) {
				map.put("fbcode", jsonparam.getString("fbcode"));
			}
			if(!StringUtils.isEmpty(jsonparam.getString("bclass"))) {
				map.put("bclass", jsonparam.getString("bclass"));
			}
			if(!StringUtils.isEmpty(userid)) {
				map.put("userid", userid);
			}
			if(!StringUtils.isEmpty(postid)) {
				map.put("postid", postid);
			}
			if(!StringUtils.isEmpty(usercode)){
				map.put("LASTMODBY",usercode);
				map.put("LASTMODBY_NAME","["+usercode+"]"+username);
			}
			map.put("PH_TIMESTAMP",new Date());
			// The board row is inserted before its child rows, and both kinds of child rows are
			// keyed by the request's bcode.
			storage.insert(map, "boardinfo");
			

			// Card links and role links are rewritten only when the request carries those arrays.
			if(jsonparam.get("boardcardinfo") != null) {
				operateBoardCardInfo(session, jsonparam, storage);
			}
			if(jsonparam.get("boardroleinfo") != null) {
				operateBoardRoleInfo(session, jsonparam, storage);
			}
		}else if(OPER_UP.equals(flag)){		
			// Updates address the board by bcode.
			Criteria criteria = Criteria.where("bcode").is(jsonparam.getString("bcode"));
			Query query = new Query(criteria);
			
			Update uptdate = new Update();
			if(!StringUtils.isEmpty(jsonparam.getString("bname"))) {
				String bname = jsonparam.getString("bname");
				Map<String, Object> para = new HashMap<String, Object>();
				para.put("bname", bname);
				// The name check also passes the board's own code as checkbcode.
				para.put("checkbcode", jsonparam.getString("bcode"));
				List<Map<String, Object>> checklist = doQuery("board_info", para);
				if(checklist.size() > 0) {
					retmap.put("flag", "-1");
					retmap.put("info", "模版名称["+bname+"]已经被使用，请重新输入模版名称");
					return retmap;
				}
				uptdate.set("bname", bname);
			}
			// layout and proinfo are cleared when absent, so an update request must send the full
			// current values to keep them.
			if(!StringUtils.isEmpty(jsonparam.getString("layout"))) {
				uptdate.set("layout", jsonparam.getString("layout"));
			}else {
				uptdate.set("layout", "");
			}
			if(!StringUtils.isEmpty(jsonparam.getString("proinfo"))) {
				uptdate.set("proinfo", jsonparam.getString("proinfo"));
			}else {
				uptdate.set("proinfo", "");
			}
			if(!StringUtils.isEmpty(usercode)){
				uptdate.set("LASTMODBY",usercode);
				uptdate.set("LASTMODBY_NAME","["+usercode+"]"+username);
			}else {
				uptdate.set("LASTMODBY","");
				uptdate.set("LASTMODBY_NAME","");
			}
			uptdate.set("PH_TIMESTAMP",new Date());
			storage.update(query, uptdate, "boardinfo");
			
			if(jsonparam.get("boardcardinfo") != null) {
				operateBoardCardInfo(session, jsonparam, storage);
			}
			if(jsonparam.get("boardroleinfo") != null) {
				operateBoardRoleInfo(session, jsonparam, storage);
			}
		}else if(OPER_DEL.equals(flag)){
			// Deletes the board and all its card and role links by bcode.
			Criteria criteria = Criteria.where("bcode").is(jsonparam.getString("bcode"));
	        Query query = new Query(criteria);
	        storage.delete(query, "boardinfo");
	        storage.delete(query, "boardcardinfo");
	        storage.delete(query, "boardroleinfo");
		}
		retmap.put("flag", "1");
        
		return retmap;
    }
    
    /**
     * 保存面板指标信息
     * @param session 会话信息
     * @param jsonparam 面板指标信息
     * @param storage 数据库
     * @return
     * @throws Exception 
     */
    @Transactional(propagation = Propagation.REQUIRED)
    private void operateBoardCardInfo(ServiceSession session, JSONObject jsonparam, FMybatisTemplate storage) throws Exception {
    	// Replace-all semantics: an empty array leaves the existing links untouched. A non-empty
    	// array deletes the board's links and inserts one row per entry.
    	JSONArray boradcardinfo = jsonparam.getJSONArray("boardcardinfo");
    	String bcode = jsonparam.getString("bcode");
    	if(boradcardinfo.size() > 0) {
    		Criteria criteria = Criteria.where("bcode").is(bcode);
    		Query query = new Query(criteria);
    		storage.delete(query, "boardcardinfo");
    		for (int i = 0; i < boradcardinfo.size(); i++) {
    			JSONObject json = boradcardinfo.getJSONObject(i);
    			Map<String, Object> map = new HashMap<String, Object>();
    			map.put("bcode", bcode);
    			map.put("ccode", json.getString("ccode"));
    			
    			// bclayout is stored only when the entry provides it.
    			if(!StringUtils.isEmpty(json.getString("bclayout"))) {
    				map.put("bclayout", json.getString("bclayout"));
    			}
    			
    			storage.insert(map, "boardcardinfo");    			
    		}
    	}
    }
    
    /**
     * 保存面板角色信息
     * @param session 会话信息
     * @param jsonparam 面板角色信息
     * @param storage 数据库
     * @return
     * @throws Exception 
     */
    @Transactional(propagation = Propagation.REQUIRED)
    private void operateBoardRoleInfo(ServiceSession session, JSONObject jsonparam, FMybatisTemplate storage) throws Exception {
    	// Replace-all like card links, with the same empty-array rule.
    	JSONArray boradroleinfo = jsonparam.getJSONArray("boardroleinfo");
    	String bcode = jsonparam.getString("bcode");
    	if(boradroleinfo.size() > 0) {
    		Criteria criteria = Criteria.where("bcode").is(bcode);
    		Query query = new Query(criteria);
    		storage.delete(query, "boardroleinfo");
    		for (int i = 0; i < boradroleinfo.size(); i++) {
    			JSONObject json = boradroleinfo.getJSONObject(i);
    			
    			// Any existing link for the same roleid is deleted first, on any board, so after
    			// the save each listed role is linked only to this board.
    			Criteria criteria2 = Criteria.where("roleid").is(json.getString("roleid"));
        		Query query2 = new Query(criteria2);
        		storage.delete(query2, "boardroleinfo");
        		
    			Map<String, Object> map = new HashMap<String, Object>();
    			map.put("bcode", bcode);
    			map.put("roleid", json.getString("roleid"));
    			map.put("rolecode", json.getString("rolecode"));
    			    			
    			storage.insert(map, "boardroleinfo"); 			
    		}
    	}
    }
    
    /**
     * 获取面板指标信息
     * @param session 会话信息
     * @param jsonparam 面板指标信息
     * @return
     * @throws Exception 
     */
    @Transactional(propagation = Propagation.REQUIRED)
    public ServiceResponse getBoardCardInfo(ServiceSession session, JSONObject jsonparam) throws Exception {
        // The board's current card links are included only when a bcode is given.
        Map<String, Object> result = new HashMap<String, Object>();
        List<Map<String, Object>> boardcardinfo = null;
        
        if(!StringUtils.isEmpty(jsonparam.getString("bcode"))) {
        	String bcode = jsonparam.getString("bcode");
        	Map<String, String> para = new HashMap<String, String>();
    	    para.put("bcode", bcode);
    	    boardcardinfo = doQuery("board_cardinfo", para);
    	    result.put("boardcardinfo", boardcardinfo);
        }
	             
        // The card type list is always returned, under the key "father".
        List<Map<String, Object>> title = doQuery("card_type", null);
        result.put("father", title);
        
        List<Map<String, Object>> card = null;
        Map<String, String> para = new HashMap<String, String>();
        if(!StringUtils.isEmpty(jsonparam.getString("sflag"))) {
        	para.put("sflag", jsonparam.getString("sflag"));
        }
        // A fbcode of "0" or empty queries card_info without a fbcode filter; both branches may
        // still filter by sflag.
        if(!StringUtils.isEmpty(jsonparam.getString("fbcode")) && !"0".equals(jsonparam.getString("fbcode"))) {
        	String fbcode = jsonparam.getString("fbcode");
        	para.put("fbcode", fbcode);
    	    card = doQuery("card_info", para);
        }else {
        	card = doQuery("card_info", para);
        }  
        result.put("cardinfo", card);
        
        return ServiceResponse.buildSuccess(result);
    }
    
    /**
     * 获取面板角色信息
     * @param session 会话信息
     * @param jsonparam 面板角色信息
     * @return
     * @throws Exception 
     */
    @Transactional(propagation = Propagation.REQUIRED)
    public ServiceResponse getBoardRoleInfo(ServiceSession session, JSONObject jsonparam) throws Exception {
        // The board's current role links are included only when a bcode is given, and the full
        // role list is always returned.
        Map<String, Object> result = new HashMap<String, Object>();
        List<Map<String, Object>> boardcardinfo = null;
        
        if(!StringUtils.isEmpty(jsonparam.getString("bcode"))) {
        	String bcode = jsonparam.getString("bcode");
        	Map<String, String> para = new HashMap<String, String>();
    	    para.put("bcode", bcode);
    	    boardcardinfo = doQuery("board_roleinfo", para);
    	    result.put("boardroleinfo", boardcardinfo);
        }
	             
        List<Map<String, Object>> title = doQuery("role_info", null);
        result.put("roleinfo", title);
        
        return ServiceResponse.buildSuccess(result);
    }
    
    /**
     * 获取通知角色信息
     * @param session 会话信息
     * @param jsonparam 通知角色信息
     * @return
     * @throws Exception 
     */
    @Transactional(propagation = Propagation.REQUIRED)
    public ServiceResponse getNoticeRoleInfo(ServiceSession session, JSONObject jsonparam) throws Exception {
        // The notice's current role links are included only when a noticeid is given, and the full
        // role list is always returned.
        Map<String, Object> result = new HashMap<String, Object>();
        List<Map<String, Object>> boardcardinfo = null;
        
        if(!StringUtils.isEmpty(jsonparam.getString("noticeid"))) {
        	String noticeid = jsonparam.getString("noticeid");
        	Map<String, String> para = new HashMap<String, String>();
    	    para.put("noticeid", noticeid);
    	    boardcardinfo = doQuery("notice_roleinfo", para);
    	    result.put("noticeroleinfo", boardcardinfo);
        }
	             
        List<Map<String, Object>> title = doQuery("role_info", null);
        result.put("roleinfo", title);       
        return ServiceResponse.buildSuccess(result);
    }
    
    
    /**
     * 保存指标基本信息
     * @param session 会话信息
     * @param jsonparam 指标基本信息
     * @param storage 数据库
     * @return
     * @throws Exception 
     */
    @Transactional(propagation = Propagation.REQUIRED)
    private Map<String, Object> operateCardInfo(ServiceSession session, JSONObject jsonparam, FMybatisTemplate storage) throws Exception {
    	// flag selects insert, update or delete as in operateBoardInfo. LASTMODBY_NAME here holds
    	// the bare user name rather than the "[code]name" form used for boards and notices.
    	String flag = jsonparam.getString("flag");
    	Map<String, Object> userinfo = new HashMap<String, Object>();
		getUserinfo(session, userinfo);
		String usercode = userinfo.get("usercode").toString();
		String username = userinfo.get("username").toString();
        Map<String, Object> retmap = new HashMap<String, Object>();
		if(OPER_ADD.equals(flag)) {		
			Map<String, Object> map = new HashMap<String, Object>();					
			// code and name are trimmed before their uniqueness checks. A clash returns flag "-1"
			// with a message before anything is inserted.
			if(!StringUtils.isEmpty(jsonparam.getString("code"))) {
				String code = jsonparam.getString("code").trim();
				Map<String, Object> para = new HashMap<String, Object>();
				para.put("code", code);
				List<Map<String, Object>> checklist = doQuery("card_info", para);
				if(checklist.size() > 0) {
					retmap.put("flag", "-1");
					retmap.put("info", "指标编码["+code+"]已经被使用，请重新输入指标编码");
					return retmap;
				}
				map.put("code", code);
			}
			if(!StringUtils.isEmpty(jsonparam.getString("name"))) {
				String name = jsonparam.getString("name").trim();
				Map<String, Object> para = new HashMap<String, Object>();
				para.put("name", name);
				List<Map<String, Object>> checklist = doQuery("card_info", para);
				if(checklist.size() > 0) {
					retmap.put("flag", "-1");
					retmap.put("info", "指标名称["+name+"]已经被使用，请重新输入指标名称");
					return retmap;
				}
				map.put("name", name);
			}
			// Only non-empty fields are stored; sql, xsql, proinfo and sqlwhere are kept
			// untrimmed.
			if(!StringUtils.isEmpty(jsonparam.getString("type"))) {
				map.put("type", jsonparam.getString("type").trim());
			}
			if(!StringUtils.isEmpty(jsonparam.getString("datasource"))) {
				map.put("datasource", jsonparam.getString("datasource"));
			}
			if(!StringUtils.isEmpty(jsonparam.getString("sql"))) {
				map.put("sql", jsonparam.getString("sql"));
			}
			if(!StringUtils.isEmpty(jsonparam.getString("xsql"))) {
				map.put("xsql", jsonparam.getString("xsql"));
			}
			if(!StringUtils.isEmpty(jsonparam.getString("resultfield"))) {
				map.put("resultfield", jsonparam.getString("resultfield").trim());
			}
			if(!StringUtils.isEmpty(jsonparam.getString("namefield"))) {
				map.put("namefield", jsonparam.getString("namefield").trim());
			}
			if(!StringUtils.isEmpty(jsonparam.getString("xnamefield"))) {
				map.put("xnamefield", jsonparam.getString("xnamefield").trim());
			}
			if(!StringUtils.isEmpty(jsonparam.getString("valuefield"))) {
				map.put("valuefield", jsonparam.getString("valuefield").trim());
			}
			if(!StringUtils.isEmpty(jsonparam.getString("proinfo"))) {
				map.put("proinfo", jsonparam.getString("proinfo"));
			}
			if(!StringUtils.isEmpty(jsonparam.getString("sqlwhere"))) {
				map.put("sqlwhere", jsonparam.getString("sqlwhere"));
			}
			if(!StringUtils.isEmpty(jsonparam.getString("sflag"))) {
				map.put("sflag", jsonparam.getString("sflag"));
			}
			if(!StringUtils.isEmpty(usercode)){
				map.put("LASTMODBY",usercode);
				map.put("LASTMODBY_NAME",username);
			}
			map.put("PH_TIMESTAMP",new Date());
			storage.insert(map, "cardinfo");
			
		}else if(OPER_UP.equals(flag)){		
			// Updates address the card by code; the type cannot be changed here.
			Criteria criteria = Criteria.where("code").is(jsonparam.getString("code"));
			Query query = new Query(criteria);
			
			Update uptdate = new Update();
			// The new name must be unused, and the card's own code is passed as checkcode.
			if(!StringUtils.isEmpty(jsonparam.getString("name"))) {
				String name = jsonparam.getString("name");
				Map<String, Object> para = new HashMap<String, Object>();
				para.put("name", name);
				para.put("checkcode", jsonparam.getString("code"));
				List<Map<String, Object>> checklist = doQuery("card_info", para);
				if(checklist.size() > 0) {
					retmap.put("flag", "-1");
					retmap.put("info", "指标名称["+name+"]已经被使用，请重新输入指标名称");
					return retmap;
				}
				uptdate.set("name", name);
			}
			if(!StringUtils.isEmpty(jsonparam.getString("datasource"))) {
				uptdate.set("datasource", jsonparam.getString("datasource"));
			}
			// The field mappings and sqlwhere are cleared when absent. datasource, sql, xsql,
			// proinfo and sflag keep their stored values when absent.
			if(!StringUtils.isEmpty(jsonparam.getString("resultfield"))) {
				uptdate.set("resultfield", jsonparam.getString("resultfield").trim());
			}else {
				uptdate.set("resultfield", "");
			}
			if(!StringUtils.isEmpty(jsonparam.getString("namefield"))) {
				uptdate.set("namefield", jsonparam.getString("namefield").trim());
			}else {
				uptdate.set("namefield", "");
			}
			if(!StringUtils.isEmpty(jsonparam.getString("xnamefield"))) {
				uptdate.set("xnamefield", jsonparam.getString("xnamefield").trim());
			}else {
				uptdate.set("xnamefield", "");
			}
			if(!StringUtils.isEmpty(jsonparam.getString("valuefield"))) {
				uptdate.set("valuefield", jsonparam.getString("valuefield").trim());
			}else {
				uptdate.set("valuefield", "");
			}
			if(!StringUtils.isEmpty(jsonparam.getString("sql"))) {
				uptdate.set("sql", jsonparam.getString("sql"));
			}
			if(!StringUtils.isEmpty(jsonparam.getString("xsql"))) {
				uptdate.set("xsql", jsonparam.getString("xsql"));
			}
			if(!StringUtils.isEmpty(jsonparam.getString("proinfo"))) {
				uptdate.set("proinfo", jsonparam.getString("proinfo"));
			}
			if(!StringUtils.isEmpty(jsonparam.getString("sqlwhere"))) {
				uptdate.set("sqlwhere", jsonparam.getString("sqlwhere").trim());
			}else {
				uptdate.set("sqlwhere", "");
			}
			if(!StringUtils.isEmpty(jsonparam.getString("sflag"))) {
				uptdate.set("sflag", jsonparam.getString("sflag"));
			}
			if(!StringUtils.isEmpty(usercode)){
				uptdate.set("LASTMODBY",usercode);
				uptdate.set("LASTMODBY_NAME",username);
			}else {
				uptdate.set("LASTMODBY","");
				uptdate.set("LASTMODBY_NAME","");
			}
			uptdate.set("PH_TIMESTAMP",new Date());
			storage.update(query, uptdate, "cardinfo");
		}else if(OPER_DEL.equals(flag)){		
			// Deletes only the card definition; board links and user settings are not touched by
			// this method.
			Criteria criteria = Criteria.where("code").is(jsonparam.getString("code"));
			Query query = new Query(criteria);
			storage.delete(query, "cardinfo");
		}
		retmap.put("flag", "1");
		
		return retmap;
    }
    
    /**
     * 保存通知基本信息
     * @param session 会话信息
     * @param jsonparam 通知基本信息
     * @param storage 数据库
     * @return
     * @throws Exception 
     */
    @Transactional(propagation = Propagation.REQUIRED)
    private Map<String, Object> operateNoticeInfo(ServiceSession session, JSONObject jsonparam, FMybatisTemplate storage) throws Exception {
    	// The date format applies to noticedate in both insert and update, and a value that does
    	// not match throws ParseException.
    	String flag = jsonparam.getString("flag");
        Map<String, Object> retmap = new HashMap<String, Object>();
        SimpleDateFormat sDateFormat=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        
        Map<String, Object> userinfo = new HashMap<String, Object>();
		getUserinfo(session, userinfo);
		String usercode = userinfo.get("usercode").toString();
		String username = userinfo.get("username").toString();
		
		if(OPER_ADD.equals(flag)) {		
			Map<String, Object> map = new HashMap<String, Object>();			
			// Each new notice gets a generated id and starts with status "N".
			map.put("noticeid", UniqueID.getUniqueID());
			
			if(!StringUtils.isEmpty(jsonparam.getString("noticetitle"))) {
				map.put("noticetitle", jsonparam.getString("noticetitle"));
			}
			map.put("status", "N");
			
			if(!StringUtils.isEmpty(jsonparam.get("noticedate"))) {
				map.put("noticedate", sDateFormat.parse(jsonparam.getString("noticedate")));
			}
			if(!StringUtils.isEmpty(jsonparam.getString("content"))) {
				map.put("content", jsonparam.getString("content"));
			}				
			if(!StringUtils.isEmpty(usercode)){
				map.put("INPUTER",usercode);
				map.put("INPUTER_NAME","["+usercode+"]"+username);
				map.put("LASTMODBY",usercode);
				map.put("LASTMODBY_NAME","["+usercode+"]"+username);
			}
			map.put("INPUTDATE",new Date());
			map.put("PH_TIMESTAMP",new Date());
			
			storage.insert(map, "noticeinfo");
			// The generated id is copied into the request so operateNoticeRoleInfo keys the role
			// rows to the new notice.
			jsonparam.put("noticeid", map.get("noticeid"));
			if(jsonparam.get("noticeroleinfo") != null) {
				operateNoticeRoleInfo(session, jsonparam, storage);
			}

			retmap.put("noticeid", map.get("noticeid"));
		}else if(OPER_UP.equals(flag)){		
			// Updates address the notice by noticeid.
			Criteria criteria = Criteria.where("noticeid").is(jsonparam.getString("noticeid"));
			Query query = new Query(criteria);
			
			Update uptdate = new Update();
			// content is cleared when absent, while title, date and status keep their stored
			// values.
			if(!StringUtils.isEmpty(jsonparam.getString("content"))) {
				uptdate.set("content", jsonparam.getString("content"));
			}else {
				uptdate.set("content", "");
			}
			if(!StringUtils.isEmpty(jsonparam.getString("noticetitle"))) {
				uptdate.set("noticetitle", jsonparam.getString("noticetitle"));
			}
			if(!StringUtils.isEmpty(jsonparam.get("noticedate"))) {
				uptdate.set("noticedate", sDateFormat.parse(jsonparam.getString("noticedate")));
			}
			if(!StringUtils.isEmpty(jsonparam.getString("status"))) {
				uptdate.set("status", jsonparam.getString("status"));
			}
			
			if(!StringUtils.isEmpty(usercode)){
				uptdate.set("LASTMODBY",usercode);
				uptdate.set("LASTMODBY_NAME","["+usercode+"]"+username);
			}else {
				uptdate.set("LASTMODBY","");
				uptdate.set("LASTMODBY_NAME","");
			}
			uptdate.set("PH_TIMESTAMP",new Date());
			storage.update(query, uptdate, "noticeinfo");
			
			if(jsonparam.get("noticeroleinfo") != null) {
				operateNoticeRoleInfo(session, jsonparam, storage);
			}
			retmap.put("noticeid", jsonparam.getString("noticeid"));
		}else if(OPER_DEL.equals(flag)){		
			// Deletes the notice and its role links by noticeid.
			Criteria criteria = Criteria.where("noticeid").is(jsonparam.getString("noticeid"));
			Query query = new Query(criteria);
			storage.delete(query, "noticeinfo");
			storage.delete(query, "noticeroleinfo");
		}
		retmap.put("flag", "1");
		
		return retmap;
    }
    
    /**
     * 保存通知角色信息
     * @param session
     * @param jsonparam
     * @param storage
     * @throws Exception
     */
    @Transactional(propagation = Propagation.REQUIRED)
    private void operateNoticeRoleInfo(ServiceSession session, JSONObject jsonparam, FMybatisTemplate storage) throws Exception {
    	// Replace-all per notice: an empty array changes nothing, and a non-empty one deletes and
    	// reinserts this notice's role rows. Unlike board roles, the same role may stay linked to
    	// other notices.
    	JSONArray boradroleinfo = jsonparam.getJSONArray("noticeroleinfo");
    	String noticeid = jsonparam.getString("noticeid");
    	if(boradroleinfo.size() > 0) {
    		Criteria criteria = Criteria.where("noticeid").is(noticeid);
    		Query query = new Query(criteria);
    		storage.delete(query, "noticeroleinfo");
    		for (int i = 0; i < boradroleinfo.size(); i++) {
    			JSONObject json = boradroleinfo.getJSONObject(i);
    			Map<String, Object> map = new HashMap<String, Object>();
    			map.put("noticeid", noticeid);
    			map.put("roleid", json.getString("roleid"));
    			map.put("rolecode", json.getString("rolecode"));
    			    			
    			storage.insert(map, "noticeroleinfo"); 			
    		}
    	}
    }

    
    /**
     * 保存基础设置信息
     * @param session 会话信息
     * @param jsonparam 基础设置信息
     * @return
     * @throws Exception 
     */
    @Transactional(propagation = Propagation.REQUIRED)
    public ServiceResponse saveManaparaInfo(ServiceSession session, JSONObject jsonparam) throws Exception {
    	// The storage template is shared with operateManapara and released here.
    	FMybatisTemplate storage = null;
		try {
			storage = (FMybatisTemplate) this.getStorageOperations();
			return ServiceResponse.buildSuccess(operateManapara(session,jsonparam,storage));
		}
		finally {
			if (storage != null) storage.destroy();
		}	
    }
    
    /**
     * 保存所有基础设置信息
     * @param session 会话信息
     * @param jsonparam 基础设置信息
     * @param storage 数据库
     * @return
     * @throws Exception 
     */
    @Transactional(propagation = Propagation.REQUIRED)
    private Map<String, Object> operateManapara(ServiceSession session, JSONObject jsonparam, FMybatisTemplate storage) throws Exception {
    	Map<String, Object> retmap = new HashMap<String, Object>();
    	JSONArray data = jsonparam.getJSONArray("data");
    	// Each entry carries its own flag, so one request can mix inserts, updates and deletes.
    	// Entries missing mpmkt or mpcode are skipped without error.
    	for (int i = 0; i < data.size(); i++) {
    		JSONObject temp = (JSONObject)data.get(i);
    		String flag = temp.getString("flag");			
			if(StringUtils.isEmpty(temp.getString("mpmkt")) || StringUtils.isEmpty(temp.getString("mpcode"))) {
				continue;
			}
			
			if(OPER_ADD.equals(flag)) {		
				Map<String, Object> map = new HashMap<String, Object>();					
				map.put("mpmkt", temp.getString("mpmkt"));
				map.put("mpcode", temp.getString("mpcode"));
				map.put("mpcname", temp.getString("mpcname"));
				
				if(!StringUtils.isEmpty(temp.getString("mpename"))) {
					map.put("mpename", temp.getString("mpename"));
				}
				map.put("mptype", temp.getString("mptype"));
				map.put("mpvalue", temp.getString("mpvalue"));
				if(!StringUtils.isEmpty(temp.getString("mprule"))) {
					map.put("mprule", temp.getString("mprule"));
				}
				map.put("mpmemo", temp.getString("mpmemo"));
				if(!StringUtils.isEmpty(temp.getString("mpuser"))) {
					map.put("mpuser", temp.getString("mpuser"));
				}				
				// Inserted parameters take the enterprise id from the session and a freshly
				// generated ph_key.
				map.put("ent_id",session.getEnt_id());
				map.put("ph_key",UniqueID.getUniqueID());
				map.put("codetype",temp.getString("codetype"));
				if(!StringUtils.isEmpty(temp.getString("separator"))) {
					map.put("separator", temp.getString("separator"));
				}
				
				storage.insert(map, "manapara");			
				
				if(temp.get("manaparadef") != null ) {
					JSONArray manaparadef = temp.getJSONArray("manaparadef");
					// Option rows are numbered by array position starting at 1. Example: the third
					// entry gets mprowno 3.
					for (int j = 0; j < manaparadef.size(); j++) {
						JSONObject tempdef = (JSONObject)manaparadef.get(j);
						Map<String, Object> mapdef = new HashMap<String, Object>();
						mapdef.put("mpcode", temp.getString("mpcode"));
						mapdef.put("mprowno", j+1);
						
						if(!StringUtils.isEmpty(tempdef.getString("valuecode"))) {
							mapdef.put("valuecode", tempdef.getString("valuecode"));
						}
						if(!StringUtils.isEmpty(tempdef.getString("valuename"))) {
							mapdef.put("valuename", tempdef.getString("valuename"));
						}
						if(!StringUtils.isEmpty(tempdef.getString("curname"))) {
							mapdef.put("curname", tempdef.getString("curname"));
						}
						if(!StringUtils.isEmpty(tempdef.getString("falsecode"))) {
							mapdef.put("falsecode", tempdef.getString("falsecode"));
						}
						if(!StringUtils.isEmpty(tempdef.getString("truecode"))) {
							mapdef.put("truecode", tempdef.getString("truecode"));
						}
						
						storage.insert(mapdef, "manaparadef");		
					}
				}	
				
			}else if(OPER_UP.equals(flag)){		
				// A parameter is addressed by mpcode together with mpmkt. An update changes only
				// mpvalue and mpmemo, and mpmemo is cleared when absent.
				Criteria criteria = Criteria.where("mpcode").is(temp.getString("mpcode"));
				criteria.and("mpmkt").is(temp.getString("mpmkt"));
				Query query = new Query(criteria);
				
				Update uptdate = new Update();
				uptdate.set("mpvalue", temp.getString("mpvalue"));
				
				if(!StringUtils.isEmpty(temp.getString("mpmemo"))) {
					uptdate.set("mpmemo", temp.getString("mpmemo"));
				}else {
					uptdate.set("mpmemo", "");
				}
				storage.update(query, uptdate, "manapara");
					
			}else if(OPER_DEL.equals(flag)){		
				Criteria criteria = Criteria.where("mpcode").is(temp.getString("mpcode"));
				criteria.and("mpmkt").is(temp.getString("mpmkt"));
				Query query = new Query(criteria);
				// Deletes only the parameter row; its option rows are left as they are.
				storage.delete(query, "manapara");
			}
		}
		// flag "1" is returned even when every entry was skipped.
		retmap.put("flag", "1");
		
		return retmap;
    }
    
    private Map<String, Object> getUserinfo(ServiceSession session, Map<String, Object> retmap){
    	String userid = String.valueOf(session.getUser_id());
    	String usercode = session.getUser_code();
    	String username = session.getUser_name();
    	// user_info is queried only when the session lacks the code or the name. The first row
    	// must exist because it is read without a size check.
    	if(!StringUtils.isEmpty(userid) && (StringUtils.isEmpty(usercode) || StringUtils.isEmpty(username))) {
			Map<String, String> userpara = new HashMap<String, String>();
			userpara.put("userid", userid);
			List<Map<String, Object>> userinfo = doQuery("user_info", userpara);
			usercode = userinfo.get(0).get("usercode").toString();
			username = userinfo.get(0).get("username").toString();
		}
    	// The values go into the map passed in, which is also returned; callers read that map.
    	retmap.put("usercode", usercode);
    	retmap.put("username",username);
    	return retmap;
    }

}
