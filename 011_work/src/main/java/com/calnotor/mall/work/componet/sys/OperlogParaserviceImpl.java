/*
 * Builds a readable change log for a bill by comparing a before snapshot with an after snapshot,
 * guided by a log style stored per bill module. getcomparesult loads the style with getJsonStyle1,
 * which turns rows with ismain "Y" into "main" and rows with "N" into the "det" array.
 * compareByStyle1 then diffs the main object field by field with compareSingleRow, and diffs each
 * detail array with compareRows, which first flattens rows into key strings via getArrToArr. Each
 * style entry supplies tablename, response (the key in the snapshots), cols, cols_name and
 * separativesign. The joined text is cut to 1800 bytes by cutStr.
 */
package com.calnotor.mall.work.componet.sys;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.work.entity.sys.OperlogParaBean;
import com.calnotor.ocp.common.component.BasicComponentService;
import com.calnotor.omd.storage.FMybatisTemplate;

import java.util.List;

import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.util.StringUtils;

public class OperlogParaserviceImpl extends BasicComponentService<OperlogParaBean>{

	
	/**
	 * With no stored rows the result is an empty object without "main" or "det"; if several rows
	 * have ismain "Y", the last one read wins, and rows with any other ismain value are skipped.
	 */
	public  JSONObject getJsonStyle1(String billmoduleid)throws Exception {//获取单据第一个版本的式样
		
		JSONObject json=new JSONObject();
		
		FMybatisTemplate storage =null;
		
		try {
			
			storage=(FMybatisTemplate) getStorageOperations();
			
			//获取式样
			Criteria criteria=Criteria.where("billmoduleid").is(billmoduleid);
			
			Query query=new Query(criteria);
			
			List<OperlogParaBean> operlogparaData=storage.select(query, OperlogParaBean.class);
			
			if(operlogparaData.size()>0) {
				
				JSONObject jsonmain=new JSONObject();
				
				JSONArray jsondet=new JSONArray();
				
				for(int i=0;i<operlogparaData.size();i++) {
					
					OperlogParaBean operlogpara=operlogparaData.get(i);
					
					JSONObject json_temp=new JSONObject();
					
					if(operlogpara.getIsmain().equals("Y")) {
						
						// Putting the bean in and reading it back with getJSONObject makes
						// fastjson convert the bean into a JSONObject, so the style fields can
						// later be read by name.
						json_temp.put("style", operlogpara);
						
						jsonmain=json_temp.getJSONObject("style");
						
					}else if(operlogpara.getIsmain().equals("N")){
						
						JSONObject jsonpara=new JSONObject();
						
						json_temp.put("style", operlogpara);
						
						jsonpara=json_temp.getJSONObject("style");
						
						jsondet.add(jsonpara);
						
					}
					
				}
				
				json.put("main", jsonmain);
				
				json.put("det", jsondet);
				
			}
			
			return json;
			
		}finally {
			
			if(storage!=null) storage.destroy();
			
		}
		
	}
	
	/**
	 * main.response names the object inside both snapshots, and each det.response names an array
	 * inside that object. The main table always appears in the result, even with empty brackets,
	 * while a detail table is appended only when it has changes, giving for example
	 * "bill:[A:1->2],items:[增加:3, ]".
	 */
	public JSONObject compareByStyle1(JSONObject json_uptbef,JSONObject json_uptaft,JSONObject json_style)throws Exception {
		
		JSONObject json=new JSONObject();
		
		JSONObject json_main=json_style.getJSONObject("main");
		
		String result="";
		
		result=json_main.getString("tablename")+":["+compareSingleRow(json_uptbef.getJSONObject(json_main.getString("response")),json_uptaft.getJSONObject(json_main.getString("response")),json_main.getString("cols"),json_main.getString("cols_name"),json_main.getString("separativesign"))+"]";
		
		JSONArray json_dets=json_style.getJSONArray("det");
		
		for(int i=0;i<json_dets.size();i++) {
			
			JSONObject json_det=json_dets.getJSONObject(i);
			
			String change=compareRows(json_uptbef.getJSONObject(json_main.getString("response")).getJSONArray(json_det.getString("response")),json_uptaft.getJSONObject(json_main.getString("response")).getJSONArray(json_det.getString("response")),json_det.getString("cols"),json_det.getString("cols_name"),json_det.getString("separativesign"));
			
			if(!change.equals("")) {
				
				result=result+","+json_det.getString("tablename")+":["+change+"]";
				
			}
			
		}
		
		result=cutStr(result, 1800);
		
		json.put("result", result);
		
		return json;
		
	}
	
	/**
	 * The separator goes to String.split, so it is read as a regular expression; cols and
	 * cols_name are paired by position.
	 */
	public String compareSingleRow(JSONObject json_bef,JSONObject json_aft,String cols,String cols_name,String separativesign)throws Exception {
		
		String result="";
		
		String[] colArr=cols.split(separativesign);
		
		String[] colnameArr=cols_name.split(separativesign);
		
		for(int i=0;i<colArr.length;i++) {
			
			// Missing or empty values are set to "" on the caller's objects, so null and ""
			// compare as equal and the inputs are changed in place.
			if(StringUtils.isEmpty(json_bef.get(colArr[i]))) json_bef.put(colArr[i], "");
			
			if(StringUtils.isEmpty(json_aft.get(colArr[i]))) json_aft.put(colArr[i], "");
			
			if(!json_bef.getString(colArr[i]).equals(json_aft.getString(colArr[i]))) {
				
				// The comma is left off only when the last column itself differs, so with cols
				// "a,b,c" and only a changing from 1 to 2 the result is "A:1->2," with a trailing
				// comma.
				if(i==colArr.length-1) {
					result=result+colnameArr[i]+":"+json_bef.getString(colArr[i])+"->"+json_aft.getString(colArr[i]);
				}else {
					result=result+colnameArr[i]+":"+json_bef.getString(colArr[i])+"->"+json_aft.getString(colArr[i])+",";
				}
			}
			
		}
		
		return result;
	}
	
	/**
	 * Compares two row arrays as sets of key strings: a before row with no equal after row is
	 * listed under 减少, and an after row with no equal before row is listed under 增加. Example with
	 * cols "code": before [{code:1},{code:2}] and after [{code:2},{code:3}] gives "减少:1, 增加:3, ".
	 * Because matching only asks whether any equal row exists, a duplicated row being added or
	 * removed is not reported.
	 */
	public String compareRows(JSONArray json_bef,JSONArray json_aft,String cols,String cols_name,String separativesign)throws Exception {
		
		String result="";
		
		String[] colArr=cols.split(separativesign);
		
		String[] colnameArr=cols_name.split(separativesign);
		
		JSONArray json_bef_allvalue=getArrToArr(json_bef,colArr,separativesign);
		
		JSONArray json_aft_allvalue=getArrToArr(json_aft,colArr,separativesign);
		
		int collen=colArr.length;
		
		String delvalue="";
		
		for(int i=0;i<json_bef_allvalue.size();i++) {
			
			boolean flag=false;
			
			for(int j=0;j<json_aft_allvalue.size();j++) {
				
				if(json_bef_allvalue.getJSONObject(i).getString("value").equals(json_aft_allvalue.getJSONObject(j).getString("value"))) {
					
					flag=true;
					
					break;
					
				}
				
			}
			
			if(flag==false) {
				
				// Both branches append the same text, so every listed value, including the last,
				// ends with a comma.
				if(i==json_bef_allvalue.size()-1) {
					
					if(collen==1) {
						
						delvalue=delvalue+json_bef_allvalue.getJSONObject(i).getString("value")+",";
						
					}else {
						
						delvalue=delvalue+"("+json_bef_allvalue.getJSONObject(i).getString("value")+"),";
						
					}
					
				}else {
					
					if(collen==1) {

						delvalue=delvalue+json_bef_allvalue.getJSONObject(i).getString("value")+",";

					}else {

						delvalue=delvalue+"("+json_bef_allvalue.getJSONObject(i).getString("value")+"),";

					}
					
				}
				
			}
			
		}
		
		// For several key columns, each value is wrapped in parentheses and the heading carries
		// cols_name, as in "减少(code,name):(01,A),".
		if(collen==1) {
			
			if(!delvalue.equals("")) {
				
				result=result+"减少:"+delvalue+" ";
			}
			
		}else {
			
			if(!delvalue.equals("")) {
				
				result=result+"减少("+cols_name+"):"+delvalue+" ";
			}
			
		}
		
		String addvalue="";
		
		for(int i=0;i<json_aft_allvalue.size();i++) {
			
			boolean flag=false;
			
			for(int j=0;j<json_bef_allvalue.size();j++) {
				
				if(json_aft_allvalue.getJSONObject(i).getString("value").equals(json_bef_allvalue.getJSONObject(j).getString("value"))) {
					
					flag=true;
					
					break;
					
				}
				
			}
			
			if(flag==false) {
				
				if(i==json_aft_allvalue.size()-1) {
					
					if(collen==1) {
						
						addvalue=addvalue+json_aft_allvalue.getJSONObject(i).getString("value")+",";
						
					}else {
						
						addvalue=addvalue+"("+json_aft_allvalue.getJSONObject(i).getString("value")+"),";
						
					}
					
				}else {
					
					if(collen==1) {
						
						addvalue=addvalue+json_aft_allvalue.getJSONObject(i).getString("value")+",";
						
					}else {
						
						addvalue=addvalue+"("+json_aft_allvalue.getJSONObject(i).getString("value")+"),";
						
					}
					
				}
				
			}
			
		}
		
		if(collen==1) {
			
			if(!addvalue.equals("")) {
				
				result=result+"增加:"+addvalue+" ";
			}
			
		}else {
			
			if(!addvalue.equals("")) {
				
				result=result+"增加("+cols_name+"):"+addvalue+" ";
			}			
			
		}
		
		return result;
		
	}
	
	/**
	 * Turns each row into {value: joined key} by concatenating the chosen columns with the
	 * separator, with empty values counted as "". With cols [code,name] and separator ",",
	 * {code:"01",name:"A"} gives "01,A" and {code:"01"} gives "01,".
	 */
	public JSONArray getArrToArr(JSONArray json,String[] cols,String separativesign) throws Exception{
		
		JSONArray json_result=new JSONArray();
		
		for(int i=0;i<json.size();i++) {
			
			JSONObject json_row=json.getJSONObject(i);
			
			String allvalue="";
			
			for(int j=0;j<cols.length;j++) {
				
				if(j==cols.length-1) {
					if(!StringUtils.isEmpty(json_row.get(cols[j]))) allvalue=allvalue+json_row.getString(cols[j]);
				}else {
					allvalue=allvalue+(StringUtils.isEmpty(json_row.get(cols[j]))?"":json_row.getString(cols[j]))+separativesign;
				}
				
			}
			
			JSONObject json_allvalue=new JSONObject();
			
			json_allvalue.put("value", allvalue);
			
			json_result.add(json_allvalue);
			
		}
		
		return json_result;
		
	}
	
	/**
	 * The returned object holds the change text under "result".
	 */
	public JSONObject getcomparesult(JSONObject json_uptbef,JSONObject json_uptaft,String billmoduleid) throws Exception{
		
		JSONObject json=new JSONObject();
		
		JSONObject json_style=getJsonStyle1(billmoduleid);
		
		// a module with no log style has nothing to compare
		if(json_style.getJSONObject("main")==null) return json;
		
		json=compareByStyle1(json_uptbef,json_uptaft,json_style);
		
		return json;
		
	}
	
	/**
	 * Counts bytes one char at a time in the platform's default charset and cuts just before the
	 * char that would pass the limit, then appends "...", so the result can be up to three bytes
	 * over. Example: if each Chinese char takes 3 bytes and the limit is 1800, the 601st char
	 * brings the sum to 1803, so 600 chars plus "..." are kept. Null input gives "".
	 */
	public static String cutStr(String strs,int length){
		
		int sum=0;
	        
	    String finalStr="";
	    if(null!=strs&&strs.getBytes().length>length){    
	        for(int i=0;i<strs.length();i++){        
	        	     
	            String str=strs.substring(i,i+1);
	                
	            sum+=str.getBytes().length;
	            if(sum>length){
	                finalStr=strs.substring(0,i)+"...";
	                return finalStr;
	            }
	            
	        }
	        
	    }else{
	        
	        finalStr = (strs==null?"":strs);
	    }
	        
	    return finalStr;
		
	}
	
}
