/*
 * Keeps one caption row for each level of an enterprise's "manaframe" coding rule and reports
 * which level is marked as the floor. Every search first calls Refreshmktmframecaption. That
 * method reads the rule's level count, compares it with the number of caption rows, and then
 * deletes the rows above that level or appends blank ones. The search results therefore always
 * follow the rule's current depth.
 */
package com.calnotor.mall.work.component.mkt;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.entity.mallpub.MktMframeCaptionBean;
import com.calnotor.mall.work.service.mkt.MktMframeCaptionService;
import com.calnotor.ocp.common.annotation.AutoCache;
import com.calnotor.ocp.common.component.BasicComponentService;
import com.calnotor.ocp.common.component.GlobRuleBean;
import com.calnotor.ocp.common.component.GlobRuleSrv;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.exception.ServiceException;
import com.calnotor.ocp.common.util.UniqueID;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.util.StringUtils;

public class MktMframeCaptionServiceImpl extends BasicComponentService<MktMframeCaptionBean>
		implements MktMframeCaptionService {

	@Autowired
	GlobRuleSrv globRuleSrv;
	
	@Override
	public ServiceResponse search(ServiceSession session, JSONObject jsonparam) throws Exception {	
		
	    // The sync runs before the search so the returned rows already match the rule.
	    this.Refreshmktmframecaption(session, jsonparam);
	    
	    return super.search(session, jsonparam);
	}
	
	public void Refreshmktmframecaption(ServiceSession session, JSONObject jsonparam) throws Exception {	
		
		int  maxcls=0;
		
		//首先读取globrule中的物理位置层级
	    GlobRuleBean globruleinfo =globRuleSrv.getrule(session.getEnt_id(), "manaframe");
	    // A missing rule or a missing level count stops the refresh with a ServiceException, and
	    // the search fails with it.
	    if (StringUtils.isEmpty(globruleinfo))
	    	throw new ServiceException("50000","在globrule中未找到物理位置维护manaframe编码规则！",new Object[0]);	    
	    if (StringUtils.isEmpty(globruleinfo.getRulemaxcls()))
	    	throw new ServiceException("10000","在globrule中未设置物理位置维护manaframe编码规则的级次！",new Object[0]);
	    maxcls=globruleinfo.getRulemaxcls();//物理位置级次	    
	  
	    JSONObject json_cap = new JSONObject();
	    json_cap.put("ent_id", session.getEnt_id());	   
	    json_cap.put("fields", "mktid, levno, levcaption, isfloor");
        StringBuffer total = new StringBuffer();
		List<Map<String,Object>> mktmframecaptioninfo = this.doSearchForMap(json_cap, this.getBeanClass(), total);
		
		//通过globrule -mktmframecaptioninfo同步或调整mktmframecaptioninfo
		if (mktmframecaptioninfo.size()>maxcls){//删除过多的
		    // When there are more rows than levels, every row with levno above maxcls is removed;
		    // for example maxcls 3 with five rows deletes levels 4 and 5.
		    Criteria criteria = Criteria.where("ent_id").is(session.getEnt_id()).and("levno").gt(maxcls);
		    Query query = new Query(criteria);
		    this.getStorageOperations().delete(query, "mktmframecaption");
		 }else if (mktmframecaptioninfo.size()<maxcls){
			 //补齐缺少的
			 for(int i=mktmframecaptioninfo.size();i<maxcls;i++){
	    		 // New rows are numbered from the current row count plus one up to maxcls: with
	    		 // maxcls 4 and two rows, levels 3 and 4 are added with an empty caption, muid "0"
	    		 // and isfloor N.
	    		 MktMframeCaptionBean cap = new MktMframeCaptionBean();
	    		 cap.setPh_key(UniqueID.getUniqueID());
	    		 cap.setPh_timestamp(new Date());
	    		 cap.setEnt_id(session.getEnt_id());
	    		 cap.setMuid("0");	    		
	    		 cap.setLevno(i+1);
	    		 cap.setLevcaption("");
	    		 cap.setIsfloor("N");
	    		 this.getStorageOperations().insert(cap);
			 }
		 }
     }
	
	@Override
	@AutoCache(Readable=true)
	public long getFloorLever(long ent_id) throws Exception{
		// Returns the levno of the caption row flagged isfloor Y for the enterprise, or 0 when no
		// such row is found.
		long lcclass = 0l;
        JSONObject json = new JSONObject();
        json.put("ent_id", ent_id);
        json.put("isfloor", "Y"); 
        MktMframeCaptionBean mmc = (MktMframeCaptionBean)this.doSearchOne(json,MktMframeCaptionBean.class);
        if(!StringUtils.isEmpty(mmc)){
        	lcclass = mmc.getLevno();
        }
        return lcclass;		
	}
	
}
