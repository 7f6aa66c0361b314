/*
 * Keeps management-unit records and pushes unit changes out to related records. afterMasterSave
 * takes a saved unit as JSON. When the unit carries a muid, it passes the unit with its I, U or D
 * flag to the organisation, management-frame and frame-class services, in that order. uptTManaUnit
 * works the other way: it builds, updates or deletes a unit from an organisation bean and posts a
 * change event with the unit's state before and after.
 */
package com.calnotor.mall.work.component.mkt;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.entity.filter.EntityFilterMSComponet;
import com.calnotor.mall.entity.mallpub.ManaOrgBean;
import com.calnotor.mall.entity.mallpub.TManaUnitBean;
import com.calnotor.mall.work.service.manaorg.ManaOrgService;
import com.calnotor.mall.work.service.mkt.MktFrameClassService;
import com.calnotor.mall.work.service.mkt.MktManaframeService;
import com.calnotor.mall.work.service.mkt.TManaUnitService;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.util.UniqueID;

import java.util.Date;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

public class TManaUnitServiceImpl extends EntityFilterMSComponet<TManaUnitBean>
		implements TManaUnitService {

	@Autowired
	ManaOrgService orgSrv;
	
	@Autowired
	MktManaframeService mframeSrv;
	
	@Autowired
	MktFrameClassService mframeClassSrv; 
	
	/**
	 * Bill module id written on each unit that uptTManaUnit inserts.
	 */
	private static String BILLMODULEID = "100204";
	
	@Override
	public TManaUnitBean getByCode(long ent_id, String muid) throws Exception{
        JSONObject json = new JSONObject();
        json.put("ent_id", ent_id);
        json.put("muid", muid);
        TManaUnitBean mkt = (TManaUnitBean)this.doSearchOne(json,TManaUnitBean.class);
        return mkt;
	}
	
    public void afterMasterSave(JSONObject json) throws Exception{  	

	 //tmanaunit表变更：维护自己的morg、mktmanaframe、mktframeclass表
	   if ((!StringUtils.isEmpty(json.get("muid")))){
	    	 // Records without a muid skip all three services; the frame-class entry made here is
	    	 // always level 1 with parent "0", matching the class 1 frame that the frame service
	    	 // builds from the unit.
	    	 TManaUnitBean tmkt= JSONObject.toJavaObject(json, TManaUnitBean.class); 		         
	         String vflag= json.getString("flag");  	                  	   	
   	
	    	 orgSrv.uptManaOrg(tmkt, vflag);
	    	 mframeSrv.uptMktManaFrame(tmkt, vflag);
	    	 mframeClassSrv.uptMktFrameClass(tmkt.getEnt_id(), 1,tmkt.getMuid(), tmkt.getMucname(), "0", vflag);
            
	     }
    }

    /**
     * REQUIRED joins the caller's transaction when one is open and otherwise starts a new one for
     * this write.
     */
    @Transactional(propagation = Propagation.REQUIRED)
	@Override
	public TManaUnitBean uptTManaUnit(ServiceSession session,ManaOrgBean manaOrgBean, String vflag) throws Exception {
        
        Criteria classcri = Criteria.where("ent_id").is(manaOrgBean.getEnt_id())
	            .and("muid").is(manaOrgBean.getMuid());
	  	Query classqur = new Query(classcri);
	  	
	  	TManaUnitBean tManaUnitBean = this.getStorageOperations().selectOne(classqur, TManaUnitBean.class);
	  	// When no unit matches the enterprise and muid, a new empty bean stands in, so the
	  	// branches below always have an object to work on.
	  	if (StringUtils.isEmpty(tManaUnitBean)) {
	  		tManaUnitBean = new TManaUnitBean();
	  	}
	  	// The copy is taken before any field changes and is passed as the before state of each
	  	// change event.
	  	TManaUnitBean originalbean = new TManaUnitBean();
	  	BeanUtils.copyProperties(tManaUnitBean, originalbean);
	  	if ("I".equalsIgnoreCase(vflag)) {
	  		tManaUnitBean.setEnt_id(manaOrgBean.getEnt_id());
	  		tManaUnitBean.setPh_key(UniqueID.getUniqueID());
	  		tManaUnitBean.setPh_timestamp(new Date());
	  		tManaUnitBean.setMuid(manaOrgBean.getMuid());
	  		tManaUnitBean.setMucname(manaOrgBean.getMfcname());
	  		tManaUnitBean.setMuename(manaOrgBean.getMfename());
	  		// New units start at class "1" and status "0" and take their parent from the
	  		// organisation's mfpid.
	  		tManaUnitBean.setMuclass("1");
	  		tManaUnitBean.setMustatus("0");
	  		tManaUnitBean.setHscode(manaOrgBean.getHscode());
	  		tManaUnitBean.setMuprefix(manaOrgBean.getMuprefix());
	  		tManaUnitBean.setMupid(manaOrgBean.getMfpid());
	  		tManaUnitBean.setBillmoduleid(BILLMODULEID);
	  		this.getStorageOperations().insert(tManaUnitBean);
	  	 super.postBeanChangeEvent("I", manaOrgBean.getModifier(), manaOrgBean.getModifier_name(), originalbean,tManaUnitBean, "Master");
	  	} else if ("U".equalsIgnoreCase(vflag)) {
	  		
	  		tManaUnitBean.setMucname(manaOrgBean.getMfcname());
	  		tManaUnitBean.setMuename(manaOrgBean.getMfename());
	  		tManaUnitBean.setHscode(manaOrgBean.getHscode());
	  		tManaUnitBean.setMuprefix(manaOrgBean.getMuprefix());
	  		// Only the four fields just set are named for the update; the unit's other fields are
	  		// not listed.
	  		updateBeanKeys(tManaUnitBean,"mucname,muename,hscode,muprefix");
	     	super.postBeanChangeEvent("U", manaOrgBean.getModifier(), manaOrgBean.getModifier_name(), originalbean,tManaUnitBean, "Master");
	     } else  if ("D".equalsIgnoreCase(vflag)) {
	    	//删除 。。。
	    	 delete(session, JSONObject.toJSONString(tManaUnitBean));
	    	 // For D, the event carries the unit as it was read, both as the before copy and as
	    	 // the after bean.
	    	 super.postBeanChangeEvent("D", manaOrgBean.getModifier(), manaOrgBean.getModifier_name(), originalbean,tManaUnitBean, "Master");
	     }
		// The bean is returned for every flag; with an unknown flag nothing is written, and the
		// stored or empty unit comes back unchanged.
		return tManaUnitBean;
	}
	
}
