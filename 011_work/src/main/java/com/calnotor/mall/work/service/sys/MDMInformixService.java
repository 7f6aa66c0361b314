/*
 * Generic query service that reads entity tables through the storage layer and wraps the rows in a
 * ServiceResponse. search and searchlist check the session and parameters, inject the session's
 * ent_id, and route to doSearch for typed rows or doSearchForMap for chosen columns, both of which
 * end in doGet. doGet builds a Query from the JSON and selects the rows. When given a total
 * buffer, it fills it with the full match count, which getCount gets by rerunning the query as
 * unpaged Count(*) SQL.
 */
package com.calnotor.mall.work.service.sys;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.ocp.common.component.BaseServiceIntf;
import com.calnotor.ocp.common.component.BasicComponentService;
import com.calnotor.ocp.common.entity.AbstractEntityBean;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.exception.ServiceException;
import com.calnotor.ocp.common.util.StorageUtils;
import com.calnotor.omd.storage.FMybatisTemplate;
import com.calnotor.omd.storage.FStorageOperations;
import com.calnotor.omd.storage.parser.QuerySelectExtractor;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.session.RowBounds;
import org.mybatis.spring.SqlSessionTemplate;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.util.StringUtils;

/**
 * T is the entity bean type; getBeanClass supplies the class whose annotated table name and fields
 * drive every query here.
 */
public class MDMInformixService <T extends AbstractEntityBean> extends BasicComponentService<T> implements BaseServiceIntf {

    /**
     * 用来替换表名前的字符
     *
     * @param inStr 表名
     * @return return
     */
	public String replaceString(String inStr) {
		// Removes only a leading "v_"; for example, v_shop becomes shop.
		return inStr.startsWith("v_") ? inStr.substring(2) : inStr;
	}
	
	/**
	 * Only the response key uses this; doGet and getCount query the unstripped annotated name, so
	 * table v_shop is read as v_shop but returned under shop.
	 */
	@Override
	protected String getBeanTable() {
		return replaceString(AbstractEntityBean.fetchAnnotationTableName(getBeanClass()));
	}
	
	/**
	 * Missing page_size defaults to 100, missing or non-positive page_no to 1; page_no 3 with
	 * page_size 20 gives offset 40, limit 20.
	 */
	public RowBounds getbounds(JSONObject jsonparam) {
        int pagesize =0;
        if(jsonparam.containsKey("page_size")){
            pagesize = jsonparam.getIntValue("page_size");
        }else{
            pagesize = 100;
        }
        int pageno = 0;
        if(jsonparam.containsKey("page_no")){
            pageno = jsonparam.getIntValue("page_no");
        }else{
            pageno = 1;
        }
        if(pageno <=0){
            pageno = 1;
        }
        RowBounds rowb = null;
        // After the clamp above pageno is at least 1, so this branch always runs and the result is
        // never null.
        if(pageno >= 1){
            rowb = new RowBounds((pageno - 1) * pagesize,pagesize);
        }
        return rowb;
    }

	/**
	 * A null session (50001) or empty parameters (50003) fail early; a ServiceException is logged
	 * and returned as a failure, while other exceptions propagate.
	 */
	@Override
	public ServiceResponse search(ServiceSession session, JSONObject jsonparam) throws Exception {
        try {
        	//如果session为空，返回
            if(session ==null) {
                return ServiceResponse.buildFailure(session, "50001");
            }
            //如果jsonparam为空，返回
            if(StringUtils.isEmpty(jsonparam)) {
                return ServiceResponse.buildFailure(session, "50003");
            }
            //存入ent_Id
            jsonparam.put("ent_id", Long.valueOf(session.getEnt_id()));
        
            // A non-null buffer makes doGet clear and refill it with the match count, which
            // total_results parses below.
            StringBuffer total = new StringBuffer();
            List<?> list = null;
            
            // Without fields, whole entity objects are returned; with fields, only those columns
            // come back as maps.
            if(StringUtils.isEmpty(jsonparam.get("fields"))) {
            	//此处调用下方重新写的doSearch方法返回查询结果
                list = doSearch(jsonparam, getBeanClass(), total);
            }else {
            	//此处调用下方重新写的doSearchForMap方法返回查询结果
                list = doSearchForMap(jsonparam, getBeanClass(), total);
            }
            JSONObject respdata = new JSONObject();
            //返回总结果数
            respdata.put("total_results", Long.parseLong(total.toString()));
            respdata.put(getBeanTable(), list);

            return ServiceResponse.buildSuccess(respdata);
        } catch (ServiceException ex) {
            getLogger().error(ex.getMessage(), ex);
            return ServiceResponse.buildFailure(session,ex.getErrorCode(), ex.getMessage(),ex.getErrorArgs());
        }
    }
	
	/**
	 * Same checks and dispatch as search, but with no total buffer doGet skips counting and the
	 * response holds only the list.
	 */
	public ServiceResponse searchlist(ServiceSession session, JSONObject jsonparam) throws Exception {
        try {
        	//session为空，返回
            if(session ==null) {
                return ServiceResponse.buildFailure(session, "50001");
            }
            //jsonparam查询参数为空，返回
            if(StringUtils.isEmpty(jsonparam)) {
                return ServiceResponse.buildFailure(session, "50003");
            }
            //存入企业id
            jsonparam.put("ent_id", Long.valueOf(session.getEnt_id()));
        
            // A null buffer, together with a missing page_size, makes doGet build its query with
            // the overload that takes false.
            StringBuffer total = null;
            List<?> list = null;
            
            if(StringUtils.isEmpty(jsonparam.get("fields"))) {
                list = doSearch(jsonparam, getBeanClass(), total);
            }else {
                list = doSearchForMap(jsonparam, getBeanClass(), total);
            }

            JSONObject respdata = new JSONObject();
            respdata.put(getBeanTable(), list);

            return ServiceResponse.buildSuccess(respdata);
        } catch (ServiceException ex) {
            getLogger().error(ex.getMessage(), ex);
            return ServiceResponse.buildFailure(session,ex.getErrorCode(), ex.getMessage(),ex.getErrorArgs());
        }
    }
	
	/**
     * 重写doSearchForMap方法，改为调用下方的doGet查询
     */
	@Override
    public List<Map<String, Object>> doSearchForMap(JSONObject jsonparam, Class<?> objClass, StringBuffer total) throws Exception {

        // When no fields key is given, the class's declared fields are listed so doGet still takes
        // the column-select path.
        if(!jsonparam.containsKey("fields")) {
            StringBuffer sb = new StringBuffer();
            AbstractEntityBean.fetchAllDeclaredField(objClass, sb);
            jsonparam.put("fields", sb.toString());
        }
        
        return (List<Map<String, Object>>) doGet(jsonparam, objClass, total);
    }
	
	/**
     * 重写doSearch方法，改为调用下方的doGet查询
     */
	public <T> List<T> doSearch(JSONObject jsonparam, Class<T> objClass, StringBuffer total) throws Exception {
        // Removing fields forces doGet onto the select-by-class path, even if the caller set
        // fields.
        jsonparam.remove("fields");
        return (List<T>) doGet(jsonparam, objClass, total);
    }
	
	@SuppressWarnings("resource")
	protected List<?> doGet(JSONObject jsonparam, Class<?> objClass, StringBuffer total) throws Exception {
        
        FStorageOperations storage = null;
        
        try {
            storage = (FStorageOperations) getStorageOperations();

            Query query = null;
            // Only an uncounted request with no page_size uses the false flag; counting or
            // explicit paging uses the two-argument factory.
            if (total == null && !jsonparam.containsKey("page_size")) {
                query = StorageUtils.createQueryFormJson(jsonparam, objClass, false);
            } else {
                //创建query条件
                query = StorageUtils.createQueryFormJson(jsonparam, objClass);
            }
            
            List<?> list = null ;
            // A fields key that is present but empty falls through to the select by class.
            if(jsonparam.containsKey("fields") && !StringUtils.isEmpty(jsonparam.get("fields"))){
            	//如果有传fields条件，则单独只取fields
                list = storage.select(query, AbstractEntityBean.fetchAnnotationTableName(objClass));
            }else{
            	//没有传fields,取全部
                list = storage.select(query, objClass);
            }
            
            //如果有总数查询，去查total，这个total是指符合条件的数据条数，不是limit的，比如符合条件的1000条，limit只取前100条，此处total是1000条
            if (total != null){
                // Cleared first so a reused buffer never keeps an earlier count.
                total.delete(0, total.length());
                
                // A null list, or an empty one on the first page, yields "0" without running the count query.
                if (list != null && (list.size() >0 || query.getSkip() > 0)){
                    // With a limit the list is one page, so getCount supplies the real total, e.g.
                    // 1000 matches with limit 100 gives 1000; a page past the end still counts
                    // because skip is positive.
                    if(query.getLimit() > 0) {
                        total.append(getCount(query, AbstractEntityBean.fetchAnnotationTableName(objClass)));
                    }else {
                        total.append(list.size());
                    }
                } else {
                    total.append("0");
                }
            }
            
            return list;
        } finally {
            // Storage is released even when select or getCount throws.
            if (storage != null) {
                storage.destroy();
            }
        }
    }
	
	/**
	 * 查询符合条件的总数
	 *
	 */
	public long getCount(Query query,String tableNam) {
        // Limit and skip are zeroed so the generated SQL covers all matches, then restored
        // afterwards, but only when they were positive.
        int oldlimit = 0,oldskip = 0;
        if (query != null) {
            oldlimit = query.getLimit();
            oldskip = query.getSkip();
            query.limit(0);
            query.skip(0);
        }
        
        QuerySelectExtractor extractor = new QuerySelectExtractor(tableNam, query);
        String sql = extractor.getQueryForSQL();

        if (oldlimit > 0) {
            query.limit(oldlimit);
        }
        if (oldskip > 0) {
            query.skip(oldskip);
        }
        // The unpaged select becomes a Count(*) subquery aliased total, which the lookup below
        // reads.
        String newsql ="Select Count(*) total from (" + sql + " )";
 
        FMybatisTemplate db = (FMybatisTemplate) getStorageOperations();
        try {
            SqlSessionTemplate dbTemplate = db.getSqlSessionTemplate();

            // The whole SQL text is passed as the parameter of mybatis.sql.select, whose row must
            // contain a total column.
            Map<String,Object> map = dbTemplate.selectOne("mybatis.sql.select",newsql);

            return Long.parseLong(map.get("total").toString());
        } finally {
            // Releases the handle fetched in this method even if the query fails.
            if (db != null) {
                db.destroy();
            }
        }
    }
	
	

}
