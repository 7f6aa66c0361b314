/*
 * Saves job-post configuration for the session's enterprise and returns generated post codes.
 * savePostInfo takes one JSON request whose optional sections are handled in a fixed order: post
 * rows in portal.posts, then the muid ranges, the mf ranges, the fw ranges and the comp ranges.
 * Each section is written by its own private helper through one FMybatisTemplate that savePostInfo
 * obtains and destroys. Elements in most sections carry a flag of I, U or D that selects insert,
 * update or delete. getPostcode stands apart: it calls a stored procedure through the template's
 * MyBatis session and returns the procedure's output as postcode.
 */
package com.calnotor.mall.work.componet.sys;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calnotor.ocp.common.component.BasicComponent;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.util.UniqueID;
import com.calnotor.omd.storage.FMybatisTemplate;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.mybatis.spring.SqlSessionTemplate;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.data.mongodb.core.query.Update;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

@Component("mss.base.job")
public class JobConfigServiceImpl extends BasicComponent{
	SimpleDateFormat sdfymd = new SimpleDateFormat("yyyy-MM-dd");

	/**
	 * Compared with each element's mfrange in operatePostsMuid; on a match, the orgsearchrangebymf
	 * rows for that post and muid are deleted.
	 */
	private static String constant_mfrange_1="1";  //部门配置  查询 、使用范围

	/**
	 * Each section key is checked for null on its own, so a request may carry any subset of
	 * sections. The order matters: a D element in posts deletes that post's range rows before the
	 * later sections run, so ranges sent for the same post in the same request are written after
	 * the delete and survive. Any exception from a helper propagates once the finally block has
	 * destroyed the storage. On success the caller gets only flag "1", never the generated ids.
	 */
	@Transactional(propagation = Propagation.REQUIRED)
	public ServiceResponse savePostInfo(ServiceSession session, com.alibaba.fastjson.JSONObject jsonparam) throws Exception {
		FMybatisTemplate storage = null;
		try{
			// The helpers receive this single storage instance rather than fetching their own, and
			// it is released only in the finally block.
			storage = (FMybatisTemplate) this.getStorageOperations();

			//岗位信息
			if (jsonparam.get("posts")!= null) {
				operatePosts(session,jsonparam,storage);
			}
			if (jsonparam.get("postsmuid")!= null) {
				// The postsmuid, postsmuidmf, postsmuidfw and postscomf sections are objects, not
				// arrays. Each holds a data array plus enclosing keys such as postid (and muid for
				// mf) that the helpers use for elements that lack their own.
				operatePostsMuid(session,jsonparam.getJSONObject("postsmuid"),storage);
			}
			//部门范围
			if (jsonparam.get("postsmuidmf")!= null) {
				operatePostsMuidMf(session,jsonparam.getJSONObject("postsmuidmf"),storage);
			}
			//销售范围
			if (jsonparam.get("postsmuidfw")!= null) {
				operatePostsMuidFw(session,jsonparam.getJSONObject("postsmuidfw"),storage);
			}
			//业务范围
			if (jsonparam.get("postscomf")!= null) {
				operatePostsComp(session,jsonparam.getJSONObject("postscomf"),storage);
			}
	        Map<String, Object> retmap = new HashMap<String, Object>();
			retmap.put("flag", "1");
			return ServiceResponse.buildSuccess(retmap);
		}finally {
			if (storage != null) {
				storage.destroy();
			}
		}
	}

	/**
	 * Walks the posts array in order. If an element has no flag, json.get returns null and the
	 * equals call throws NullPointerException, which aborts the whole save; an element with any
	 * other flag value is skipped.
	 */
	@Transactional(propagation = Propagation.REQUIRED)
	private void operatePosts(ServiceSession session,JSONObject jsonparam,FMybatisTemplate storage) throws Exception   {
		com.alibaba.fastjson.JSONArray post = jsonparam.getJSONArray("posts");
        for (int i = 0; i < post.size(); i++) {
        	com.alibaba.fastjson.JSONObject json = (com.alibaba.fastjson.JSONObject)post.get(i);
            if (json.get("flag").equals("I")) {
                Map<String, Object> map = new HashMap<String, Object>();
                map.put("POSTID",  UniqueID.getUniqueID());
                map.put("POSTCODE",json.getString("postcode"));
                map.put("ENTID",   session.getEnt_id());
                if (!StringUtils.isEmpty(json.getString("postname"))) {
                    map.put("POSTNAME", json.getString("postname"));
                }
                if (!StringUtils.isEmpty(json.getString("postscode"))) {
                    map.put("POSTSCODE", json.getString("postscode"));
                }
                if (!StringUtils.isEmpty(json.getString("postsname"))) {
                    map.put("POSTSNAME", json.getString("postsname"));
                }
                if (!StringUtils.isEmpty(json.getString("postdesc"))) {
                    map.put("POSTDESC", json.getString("postdesc"));
                }
                if (!StringUtils.isEmpty(json.getString("orgid"))) {
                    map.put("ORGID", json.getString("orgid"));
                }
                if (!StringUtils.isEmpty(json.getString("deptid"))) {
                    map.put("DEPTID", json.getString("deptid"));
                }
                if (!StringUtils.isEmpty(json.getString("roleid"))) {
                    map.put("ROLEID", json.getString("roleid"));
                }
                if (!StringUtils.isEmpty(json.getString("approvalamt"))) {
                    map.put("APPROVALAMT", json.getString("approvalamt"));
                }

                if (!StringUtils.isEmpty(json.getString("amtuom"))) {
                    map.put("AMTUOM", json.getString("amtuom"));
                }
                if (!StringUtils.isEmpty(json.getString("status"))) {
                    map.put("STATUS", json.getString("status"));
                }
                if (!StringUtils.isEmpty(json.getString("note"))) {
                    map.put("NOTE", json.getString("note"));
                }
                if (!StringUtils.isEmpty(json.getString("sortno"))) {
                    map.put("SORTNO", json.getString("sortno"));
                }

                if (!StringUtils.isEmpty(json.getString("langtype"))) {
                    map.put("LANGTYPE", json.getString("langtype"));
                }
                // Two separate Date objects are created, so CREATETIME and MODIFYTIME may differ
                // by a millisecond.
                map.put("CREATETIME",new Date());
                map.put("MODIFYTIME",new Date());
                if (!StringUtils.isEmpty(json.getString("murange"))) {
                    map.put("MURANGE", json.getString("murange"));
                }
                if (!StringUtils.isEmpty(json.getString("mfrange"))) {
                    map.put("MFRANGE", json.getString("mfrange"));
                }
                if (!StringUtils.isEmpty(json.getString("catrange"))) {
                    map.put("CATRANGE", json.getString("catrange"));
                }
                storage.insert(map,"portal.posts");
            } else if (json.get("flag").equals("U")) {
            	// Update path: matches on the element's postid and rewrites every listed column,
            	// so a field left out of the request is cleared to an empty string rather than
            	// kept. For example, sending only postname and flag U leaves NOTE and ROLEID blank
            	// afterward. CREATETIME and ENTID are not touched.
            	Criteria criteria = Criteria.where("postid").is(json.getString("postid"));
                Query query = new Query(criteria);
                Update uptdate = new Update();
                if (!StringUtils.isEmpty(json.getString("postname"))) {
                    uptdate.set("POSTNAME",json.getString("postname"));
                } else {
                    uptdate.set("POSTNAME","");
                }
                if (!StringUtils.isEmpty(json.getString("postscode"))) {
                    uptdate.set("POSTSCODE",json.getString("postscode"));
                } else {
                    uptdate.set("POSTSCODE","");
                }
                if (!StringUtils.isEmpty(json.getString("postsname"))) {
                    uptdate.set("POSTSNAME",json.getString("postsname"));
                } else {
                    uptdate.set("POSTSNAME","");
                }
                if (!StringUtils.isEmpty(json.getString("postdesc"))) {
                    uptdate.set("POSTDESC",json.getString("postdesc"));
                } else {
                    uptdate.set("POSTDESC","");
                }
                if (!StringUtils.isEmpty(json.getString("orgid"))) {
                    uptdate.set("ORGID",json.getString("orgid"));
                } else {
                    uptdate.set("ORGID","");
                }
                if (!StringUtils.isEmpty(json.getString("deptid"))) {
                    uptdate.set("DEPTID",json.getString("deptid"));
                } else {
                    uptdate.set("DEPTID","");
                }
                if (!StringUtils.isEmpty(json.getString("roleid"))) {
                    uptdate.set("ROLEID",json.getString("roleid"));
                } else {
                    uptdate.set("ROLEID","");
                }
                if (!StringUtils.isEmpty(json.getString("approvalamt"))) {
                    uptdate.set("APPROVALAMT",json.getString("approvalamt"));
                } else {
                    uptdate.set("APPROVALAMT","");
                }

                if (!StringUtils.isEmpty(json.getString("amtuom"))) {
                    uptdate.set("AMTUOM",json.getString("amtuom"));
                } else {
                    uptdate.set("AMTUOM","");
                }
                if (!StringUtils.isEmpty(json.getString("status"))) {
                    uptdate.set("STATUS",json.getString("status"));
                } else {
                    uptdate.set("STATUS","");
                }
                if (!StringUtils.isEmpty(json.getString("note"))) {
                    uptdate.set("NOTE",json.getString("note"));
                } else {
                    uptdate.set("NOTE","");
                }
                if (!StringUtils.isEmpty(json.getString("sortno"))) {
                    uptdate.set("SORTNO",json.getString("sortno"));
                } else {
                    uptdate.set("SORTNO","");
                }

                if (!StringUtils.isEmpty(json.getString("langtype"))) {
                    uptdate.set("LANGTYPE",json.getString("langtype"));
                } else {
                    uptdate.set("LANGTYPE","");
                }
                uptdate.set("MODIFYTIME",new Date());
                if (!StringUtils.isEmpty(json.getString("murange"))) {
                    uptdate.set("MURANGE",json.getString("murange"));
                } else {
                    uptdate.set("MURANGE","");
                }

                if (!StringUtils.isEmpty(json.getString("mfrange"))) {
                    uptdate.set("MFRANGE",json.getString("mfrange"));
                } else {
                    uptdate.set("MFRANGE","");
                }
                if (!StringUtils.isEmpty(json.getString("catrange"))) {
                    uptdate.set("CATRANGE",json.getString("catrange"));
                } else {
                    uptdate.set("CATRANGE","");
                }

                // MODIFYTIME is refreshed on every U element, even when no value actually changed.
                storage.update(query, uptdate,"portal.posts");
            } else if (json.get("flag").equals("D")) {
    			// Delete path: one postid query removes the post itself, its postsres rows, and
    			// its muid, mf and fw range rows.
    			Criteria criteria = Criteria.where("postid").is(json.getString("postid"));
    			Query query = new Query(criteria);
    			storage.delete(query,"portal.posts");
    			storage.delete(query,"portal.postsres");
    			storage.delete(query,"orgsearchrangebymuid");
    			storage.delete(query,"orgsearchrangebymf");
    			storage.delete(query,"orgsearchrangebyfw");
            }
        }

	}

	/**
	 * Only elements flagged U are acted on. When the element has a postid, ischeck N removes that
	 * post and muid pair from both the muid and mf range collections, while ischeck Y only
	 * rewrites its mfrange. When the element has no postid, the enclosing postid is used and only
	 * ischeck Y is handled: a delete followed by an insert, which leaves one row for the pair.
	 */
	@Transactional(propagation = Propagation.REQUIRED)
	private void operatePostsMuid(ServiceSession session,JSONObject jsonparam,FMybatisTemplate storage) throws Exception   {
		com.alibaba.fastjson.JSONArray postsmuid = jsonparam.getJSONArray("data");
		for (int i = 0; i < postsmuid.size(); i++) {
            com.alibaba.fastjson.JSONObject json = (com.alibaba.fastjson.JSONObject)postsmuid.get(i);
            Map<String, Object> map = new HashMap<String, Object>();
            if (json.get("flag").equals("U")) {
            	if (!StringUtils.isEmpty(json.getString("postid"))){
                	if ("N".equals(json.getString("ischeck"))) {
            			Criteria criteria = Criteria.where("postid").is(json.getString("postid")).and("muid").is(json.getString("muid"));
            			Query query = new Query(criteria);
            			storage.delete(query,"orgsearchrangebymuid");
            			storage.delete(query,"orgsearchrangebymf");
                	} else if ("Y".equals(json.getString("ischeck"))) {
                		Criteria criteria = Criteria.where("postid").is(json.getString("postid")).and("muid").is(json.getString("muid"));
		                Query query = new Query(criteria);
		                Update uptdate = new Update();
		                uptdate.set("mfrange",json.getString("mfrange"));
		                storage.update(query, uptdate,"orgsearchrangebymuid");

		                // When the new mfrange equals constant_mfrange_1, the detailed mf rows for
		                // this pair are dropped; any other value, such as "2", keeps them.
		                if (constant_mfrange_1.equals(json.getString("mfrange"))) {
		        			Criteria criteria2 = Criteria.where("postid").is(json.getString("postid")).and("muid").is(json.getString("muid"));
		        			Query query2 = new Query(criteria2);
		        			storage.delete(query2,"orgsearchrangebymf");
		                }
                	}
            	} else {
            		// ischeck N without an element postid falls through and changes nothing.
            		if ("Y".equals(json.getString("ischeck"))) {
            			Criteria criteria = Criteria.where("postid").is(jsonparam.getString("postid")).and("muid").is(json.getString("muid"));
            			Query query = new Query(criteria);
            			storage.delete(query,"orgsearchrangebymuid");
            			map.put("postid",jsonparam.getString("postid"));

				        map.put("muid",json.getString("muid"));
				        map.put("mfrange",json.getString("mfrange"));
				        map.put("ischeck",json.getString("ischeck"));
				        map.put("mucode",json.getString("mucode"));
				        storage.insert(map,"orgsearchrangebymuid");

				        if (constant_mfrange_1.equals(json.getString("mfrange"))) {
				        	Criteria criteria2 = Criteria.where("postid").is(jsonparam.getString("postid")).and("muid").is(json.getString("muid"));
				        	Query query2 = new Query(criteria2);
				        	storage.delete(query2,"orgsearchrangebymf");
				        }
            		}
            	}
			}
		}
	}

	/**
	 * Replaces the mf range set for one post and muid. If data has at least one element, every
	 * orgsearchrangebymf row matching the enclosing postid and muid is deleted once, and then each
	 * element is inserted with no flag check. An empty data array leaves existing rows untouched.
	 * The delete uses the enclosing muid while each insert takes the element's muid, so the
	 * replaced rows and the new rows line up only when both carry the same value.
	 */
	@Transactional(propagation = Propagation.REQUIRED)
	private void operatePostsMuidMf(ServiceSession session,JSONObject jsonparam,FMybatisTemplate storage) throws Exception   {
		com.alibaba.fastjson.JSONArray postsmuidmf = jsonparam.getJSONArray("data");
        if(postsmuidmf.size() > 0){
        	Criteria criteria = Criteria.where("postid").is(jsonparam.getString("postid")).and("muid").is(jsonparam.getString("muid"));
            Query query = new Query(criteria);
            storage.delete(query,"orgsearchrangebymf");
		}

		for (int i = 0; i < postsmuidmf.size(); i++) {
            com.alibaba.fastjson.JSONObject json = (com.alibaba.fastjson.JSONObject)postsmuidmf.get(i);
            Map<String, Object> mapmf = new HashMap<String, Object>();
            // An element's own postid takes precedence over the enclosing one.
            if (!StringUtils.isEmpty(json.getString("postid"))) {
            	mapmf.put("postid",json.getString("postid"));
            } else {
              	mapmf.put("postid",jsonparam.getString("postid"));
            }
            mapmf.put("muid",json.getString("muid"));
			mapmf.put("mmfid",json.getString("mmfid"));
			mapmf.put("mmfcode",json.getString("mmfcode"));
			if (!StringUtils.isEmpty(json.getString("isall"))) {
				mapmf.put("isall",json.getString("isall"));
			}
			if (!StringUtils.isEmpty(json.getString("olev"))) {
				mapmf.put("olev",json.getString("olev"));
			}
			storage.insert(mapmf,"orgsearchrangebymf");
		}
	}

	@Transactional(propagation = Propagation.REQUIRED)
	private void operatePostsMuidFw(ServiceSession session,JSONObject jsonparam,FMybatisTemplate storage) throws Exception   {
		com.alibaba.fastjson.JSONArray postsmuidfw = jsonparam.getJSONArray("data");
		for (int i = 0; i < postsmuidfw.size(); i++) {
            com.alibaba.fastjson.JSONObject json = (com.alibaba.fastjson.JSONObject)postsmuidfw.get(i);
            if (json.get("flag").equals("I")) {
                Map<String, Object> mapmf = new HashMap<String, Object>();
                mapmf.put("postid",jsonparam.getString("postid"));
                mapmf.put("muid",json.getString("muid"));
                mapmf.put("mid",json.getString("mid"));
    			mapmf.put("mmfcode",json.getString("mmfcode"));
    			if (!StringUtils.isEmpty(json.getString("isall"))) {
    				mapmf.put("isall",json.getString("isall"));
    			}
    			if (!StringUtils.isEmpty(json.getString("olev"))) {
    				mapmf.put("olev",json.getString("olev"));
    			}
    			storage.insert(mapmf,"orgsearchrangebyfw");
            } else if (json.get("flag").equals("D")) {
        		if (!StringUtils.isEmpty(json.getString("postid"))) {
        			Criteria criteria = Criteria.where("postid").is(json.getString("postid")).and("mid").is(json.getString("mid"));
        			Query query = new Query(criteria);
        			storage.delete(query,"orgsearchrangebyfw");
        		}
            }
		}
	}

	@Transactional(propagation = Propagation.REQUIRED)
	private void operatePostsComp(ServiceSession session,JSONObject jsonparam,FMybatisTemplate storage) throws Exception   {
		com.alibaba.fastjson.JSONArray postscomp = jsonparam.getJSONArray("data");
		for (int i = 0; i < postscomp.size(); i++) {
            com.alibaba.fastjson.JSONObject json = (com.alibaba.fastjson.JSONObject)postscomp.get(i);
            if (json.get("flag").equals("I")) {
                Map<String, Object> mapcomp = new HashMap<String, Object>();
                mapcomp.put("postid",jsonparam.getString("postid"));
                mapcomp.put("id",json.getString("id"));
                mapcomp.put("code",json.getString("code"));
    			if (!StringUtils.isEmpty(json.getString("isall"))) {
    				mapcomp.put("isall",json.getString("isall"));
    			}
    			if (!StringUtils.isEmpty(json.getString("olev"))) {
    				mapcomp.put("olev",json.getString("olev"));
    			}
    			storage.insert(mapcomp,"orgsearchrangebycomp");
            } else if (json.get("flag").equals("D")) {
        		if (!StringUtils.isEmpty(json.getString("postid"))) {
        			Criteria criteria = Criteria.where("postid").is(json.getString("postid")).and("id").is(json.getString("id"));
        			Query query = new Query(criteria);
        			storage.delete(query,"orgsearchrangebycomp");
        		}
            }
		}
	}

	/**
	 * Returns code 50001 when the session is null and 50003 when jsonparam is null.
	 * StringUtils.isEmpty on an object is true only for null or an empty String, so an empty
	 * JSONObject passes the check and the procedure runs with null inputs.
	 */
	public ServiceResponse getPostcode(ServiceSession session, com.alibaba.fastjson.JSONObject jsonparam) throws Exception {
		if (session == null) {
			return ServiceResponse.buildFailure(session, "50001");
        }
        if (StringUtils.isEmpty(jsonparam)) {
            return ServiceResponse.buildFailure(session, "50003");
        }
        FMybatisTemplate storage = null;
		try{
			storage = (FMybatisTemplate) this.getStorageOperations();
			// The raw MyBatis session is used because the result comes back through the parameter
			// map rather than as a returned row; the value that selectOne returns is discarded.
			SqlSessionTemplate sqlsession = storage.getSqlSessionTemplate();
	        Map<String, Object> map = new HashMap<String, Object>();
	        map.put("p_ruleid",jsonparam.getString("ruleid"));
	        map.put("p_ruletype",jsonparam.getString("ruletype"));
	        map.put("p_rolecls",jsonparam.getString("rolecls"));
	        // o_rulecode is seeded so the key exists; if the procedure does not set it, postcode
	        // is returned with this seeded value unchanged.
	        map.put("o_rulecode", "");
	        Map<String, Object> mapa = new HashMap<String, Object>();
	        // the stored procedure writes its output into o_rulecode of the parameter map
	        sqlsession.selectOne("call_prc_getrulecode",map);
	        mapa.put("postcode", map.get("o_rulecode"));
	        return ServiceResponse.buildSuccess(mapa);
		}
	    finally {
	        if (storage != null) {
	            storage.destroy();
	        }
	    }
	}
}
