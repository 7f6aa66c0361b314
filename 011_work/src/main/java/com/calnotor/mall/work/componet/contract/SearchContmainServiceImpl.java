/*
 * Read and stored-procedure services for contracts. getContMain checks the session and parameters.
 * getCommonContMain then finds the contract head rows and, for the first one, runs twelve detail
 * queries keyed by its contract number, nesting the non-empty results inside that head row.
 * Sp_Contstatus and Sp_Contoutstr each call one database statement with a parameter map and return
 * that same map, turning a database error into a ServiceException that carries only the first line
 * of the SQL error text. Each method opens its own FMybatisTemplate and destroys it in a finally
 * block.
 */
package com.calnotor.mall.work.componet.contract;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.work.entity.contract.SearchContMainBean;
import com.calnotor.mall.work.service.contract.SearchContMainService;
import com.calnotor.ocp.common.component.MasterSlaveComponent;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.exception.ServiceException;
import com.calnotor.omd.storage.FMybatisTemplate;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

@Component("mss.base.searchcontmain")
public class SearchContmainServiceImpl extends MasterSlaveComponent<SearchContMainBean> implements SearchContMainService {

	public ServiceResponse getContMain(ServiceSession session, JSONObject jsonparam) throws Exception {
        // A missing session or parameter comes back as code 50001 or 50003 rather than as an
        // exception.
        if (session == null) {
              return ServiceResponse.buildFailure(session, "50001");
        }

        if (StringUtils.isEmpty(jsonparam)) {
              return ServiceResponse.buildFailure(session, "50003");
        }

		return ServiceResponse.buildSuccess(getCommonContMain(session,jsonparam));
	}
	
	
	private Map<String, Object> getCommonContMain(ServiceSession session, JSONObject jsonparam){
		 FMybatisTemplate storage = null;
	     try {
             storage = getStorageOperations(FMybatisTemplate.class);
     		 Map<String,Object> param=new HashMap<String, Object>();
     		 // contno, wmid and billno are passed as given, so any of them may be null; how
     		 // missing ones filter depends on the mapped statement.
     		 param.put("contno", jsonparam.get("contno"));
     		 param.put("wmid",  jsonparam.get("wmid"));
     		 param.put("billno",  jsonparam.get("billno"));
     		 List<Map<String,Object>> contmain =storage.getSqlSessionTemplate().selectList("mss.work.select_bcontmain",param);
     		 // no contract found
     		 if(contmain.size()==0 ) {
 	    	     // The not-found result carries only flag 1 and no contmain key, so callers tell
 	    	     // the two cases apart by the flag.
 	    	     Map<String,Object> map=new HashMap<String,Object>();
 	            
 	             map.put("flag", "1");
 	              return map;
 	         }
     		 // detail lists are looked up by the contract number of the head record
     		 param.put("contno",  contmain.get(0).get("contno"));
     		// If several head rows match, only the first is used, both for the contract number
     		// here and in the result. Example: two rows matching one wmid give details and output
     		// from row 0 only.
     		List<Map<String,Object>> contbd= storage.getSqlSessionTemplate().selectList("mss.work.select_bcontbd",param);
     		List<Map<String,Object>> contmanaframe=storage.getSqlSessionTemplate().selectList("mss.work.select_bcontmanaframe",param);
     	    List<Map<String,Object>> contcharge=storage.getSqlSessionTemplate().selectList("mss.work.select_bcontcharge",param);
     	   List<Map<String,Object>> contcycfee=storage.getSqlSessionTemplate().selectList("mss.work.select_bcontcycfee",param);
     	   List<Map<String,Object>> contterms=storage.getSqlSessionTemplate().selectList("mss.work.select_contterms",param);
     	  List<Map<String,Object>> contdeposit=storage.getSqlSessionTemplate().selectList("mss.work.select_bcontdeposit",param);
     	  List<Map<String,Object>> contgoods=storage.getSqlSessionTemplate().selectList("mss.work.select_bcontgoods",param);
     	  List<Map<String,Object>> contgoodskl=storage.getSqlSessionTemplate().selectList("mss.work.select_bcontgoodskl",param);
     	  List<Map<String,Object>> contoverduefine=storage.getSqlSessionTemplate().selectList("mss.work.select_bcontoverduefine",param);
     	  List<Map<String,Object>> contvipzkfd=storage.getSqlSessionTemplate().selectList("mss.work.select_bcontvipzkfd",param);
     	  List<Map<String,Object>> contprepay=storage.getSqlSessionTemplate().selectList("mss.work.select_bcontprepay",param);
     	  List<Map<String,Object>> contenergycost=storage.getSqlSessionTemplate().selectList("mss.work.select_bcontenergycost",param);
     		 
     		// Detail lists are attached only when non-empty, so an absent key means no rows of
     		// that kind rather than an empty list.
     		if (contmanaframe.size() > 0) {
     			contmain.get(0).put("contmanaframe", contmanaframe);
     		}
     		if (contbd.size() > 0) {
     			contmain.get(0).put("contbd", contbd);
     		}
     		if(contcharge.size()>0) {
     			contmain.get(0).put("contcharge", contcharge);
     		}
     		if(contcycfee.size()>0) {
     			contmain.get(0).put("contcycfee", contcycfee);
     		}
     		if(contterms.size()>0) {
     			contmain.get(0).put("contterms", contterms);
     		}
     		if(contdeposit.size()>0) {
     			contmain.get(0).put("contdeposit", contdeposit);
     		}
     		if(contoverduefine.size()>0) {
     			contmain.get(0).put("contoverduefine", contoverduefine);
     		}
     		if(contgoods.size()>0) {
     			contmain.get(0).put("contgoods", contgoods);
     		}
     		if(contgoodskl.size()>0) {
     			contmain.get(0).put("contgoodskl", contgoodskl);
     		}
     		if(contvipzkfd.size()>0) {
     			contmain.get(0).put("contvipzkfd", contvipzkfd); 
     		}
     		if(contprepay.size()>0) {
     			contmain.get(0).put("contprepay", contprepay); 
     		}
     		if(contenergycost.size()>0) {
     			contmain.get(0).put("contenergycost", contenergycost); 
     		}
     		// The head row is returned under contmain, with its detail lists nested inside it.
     		Map<String,Object> map=new HashMap<String, Object>();
     		map.put("contmain", contmain.get(0));
     		 
     		return map;
	     } finally {
		      if (storage != null) {
			     storage.destroy();
		      }
	     }
	}
	
	@Transactional(propagation = Propagation.REQUIRED)
	public ServiceResponse Sp_Contstatus(ServiceSession session, JSONObject jsonparam) throws Exception {
		FMybatisTemplate storage = null;
        if (session == null) {
              return ServiceResponse.buildFailure(session, "50001");
        }

        if (StringUtils.isEmpty(jsonparam)) {
              return ServiceResponse.buildFailure(session, "50003");
        }
        // The map is created outside the try so the catch can still write into it.
        Map<String,Object> map=new HashMap<String,Object>();
		try {
			storage = (FMybatisTemplate) getStorageOperations();
			String rtncode="";
			String msg="";
			// The v_ entries carry the inputs: contract number, acting user code, new status and
			// v_date read as a Date. v_rtncode and msg start empty.
			map.put("v_contno", jsonparam.getString("contno"));
			map.put("v_person", session.getUser_code());
			map.put("v_newstatus", jsonparam.getString("newstatus"));
			map.put("v_date", jsonparam.getDate("v_date"));
			map.put("v_rtncode", rtncode);
			map.put("msg", msg);
			// The statement's return value is ignored; the method returns the parameter map, so
			// any values the statement writes back into it reach the caller.
			storage.getSqlSessionTemplate().selectOne("Sp_Contstatus",map);
	
			
		    return ServiceResponse.buildSuccess(map);
		}catch(Exception e) {
			// keep only the first line of the database error text
			String msg=e.getMessage();
			// Example: a message of the form "wrapped java.sql.SQLException: status not allowed\n
			// at ..." yields " status not allowed", leading space kept. With no marker the whole
			// message is used, and a null message gives a null error text.
			String str[]=msg==null?new String[0]:msg.split("java.sql.SQLException:");
			if(str.length>1) {
				String tempstr[]=str[1].split("\n");
				msg=tempstr[0];
				map.put("msg", msg);
			}
			
			throw new ServiceException("10000",msg,new Object[0]);
		 }finally {
			 if(storage!=null) {
					storage.destroy();
			 }
			
		 }
	}
	
    @Transactional(propagation = Propagation.REQUIRED)
	public ServiceResponse Sp_Contoutstr(ServiceSession session, JSONObject jsonparam) throws Exception {
    	 FMybatisTemplate storage = null;
         if (session == null) {
               return ServiceResponse.buildFailure(session, "50001");
         }

         if (StringUtils.isEmpty(jsonparam)) {
               return ServiceResponse.buildFailure(session, "50003");
         }
         
         // rtncode is declared outside the try so the catch can copy it into the N entry.
         Map<String,Object> map=new HashMap<String,Object>();
         String rtncode="";
         try {
				storage = (FMybatisTemplate) getStorageOperations();
				// v_outcn starts at 0 as a float; after the call it holds whatever the statement
				// left in the map.
				float v_rtn=0;
				String msg="";
				map.put("v_contno", jsonparam.getString("contno"));
				map.put("v_person", session.getUser_code());
				map.put("v_outcn", v_rtn);
				map.put("v_rtncode", rtncode);
				map.put("msg", msg);
				// As in Sp_Contstatus, the returned payload is the parameter map itself.
				storage.getSqlSessionTemplate().selectOne("Sp_Contoutstr",map);
				
			    return ServiceResponse.buildSuccess(map);
         }catch(Exception e) {
        	String msg=e.getMessage();
 			// The error text is trimmed exactly as in Sp_Contstatus.
 			String str[]=msg==null?new String[0]:msg.split("java.sql.SQLException:");
 			if(str.length>1) {
 				String tempstr[]=str[1].split("\n");
 				msg=tempstr[0];
 				map.put("msg", msg);
 				map.put("N", rtncode);
 			}
 			
 			throw new ServiceException("10000",msg,new Object[0]);
         }finally {
        	 if(storage!=null) {
					storage.destroy();
				}
         }
	}

}
