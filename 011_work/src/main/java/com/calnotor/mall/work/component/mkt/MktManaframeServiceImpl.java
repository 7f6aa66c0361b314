/*
 * Keeps management-frame records for each enterprise, keyed by ent_id and mmfid, and mirrors
 * management units into them. uptMktManaFrame turns a unit into a frame insert, a field update or
 * a delete, chosen by its I, U or D flag. The insert hook fills a missing code and nsta before a
 * frame is stored. The after-insert, after-update and after-delete hooks pass each changed frame
 * to the frame-class service with the matching I, U or D flag.
 */
package com.calnotor.mall.work.component.mkt;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.entity.filter.EntityFilterBaseComponet;
import com.calnotor.mall.entity.mallpub.MktManaFrameBean;
import com.calnotor.mall.entity.mallpub.TManaUnitBean;
import com.calnotor.mall.work.service.mkt.MktFrameClassService;
import com.calnotor.mall.work.service.mkt.MktManaframeService;
import com.calnotor.ocp.common.entity.AbstractEntityBean;
import com.calnotor.ocp.common.util.UniqueID;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.data.mongodb.core.query.Update;
import org.springframework.util.StringUtils;

public class MktManaframeServiceImpl extends EntityFilterBaseComponet<MktManaFrameBean>
		implements MktManaframeService {

	@Autowired
	MktFrameClassService mframeClassSrv; 
	/**
	 * Looks up one frame by enterprise and frame code and casts whatever doSearchOne finds for
	 * that filter to the frame bean.
	 */
	@Override
	public MktManaFrameBean getManaframeByCode(long ent_id, String mmfid) throws Exception{
        JSONObject json = new JSONObject();
        json.put("ent_id", ent_id);
        json.put("mmfid", mmfid);
        MktManaFrameBean mktmanaframe = (MktManaFrameBean)this.doSearchOne(json, MktManaFrameBean.class);
        return mktmanaframe;
	}
	
	protected void beforeInsert(AbstractEntityBean bean) throws Exception {
		
    	MktManaFrameBean mktmanaframe = (MktManaFrameBean)bean;

		// A frame saved without a code gets one from the "manaframe" coding rule, built from its
		// parent code and its class level as a string; a frame that already has a code keeps it.
		if (StringUtils.isEmpty(mktmanaframe.getMmfid())) {
		
			String mmfid = genRuleCode(mktmanaframe, "manaframe", mktmanaframe.getMmfpid(),
					String.valueOf(mktmanaframe.getMmclass()));
	
			mktmanaframe.setMmfid(mmfid);
		}
		// An empty nsta takes the same fixed default that unit-made frames get in uptMktManaFrame.
		if (StringUtils.isEmpty(mktmanaframe.getNsta())) {			
			mktmanaframe.setNsta("2021");
		}
	} 
	
	@Override
	public void uptMktManaFrame(TManaUnitBean tmkt,String vflag) throws Exception {
		  
		MktManaFrameBean mktmanaframe = new MktManaFrameBean();
		
		// The flag is matched ignoring case, and any value other than I, U or D leaves storage
		// untouched.
		if ("I".equalsIgnoreCase(vflag)) {
			
			// The unit's muid becomes both the frame code and the frame's muid, which is what lets
			// the U and D branches find this row again by mmfid.
			mktmanaframe.setMmfid(tmkt.getMuid());
			mktmanaframe.setMmfcname(tmkt.getMucname());
			mktmanaframe.setMmfename(tmkt.getMuename());
			// Frames made from units are always class 1, with fixed type M, flag N and status Y.
			mktmanaframe.setMmclass(1);
			mktmanaframe.setMmfpid(tmkt.getMupid());
			mktmanaframe.setMmftype("M");
			mktmanaframe.setMmfflag("N");
			mktmanaframe.setMmfstatus("Y");
			mktmanaframe.setMmfbuildarea(tmkt.getMubuildarea());
			mktmanaframe.setMmfbusarea(tmkt.getMubusarea());
			mktmanaframe.setMmfusearea(tmkt.getMuusearea());
			mktmanaframe.setMmflettarea(tmkt.getMulettarea());
			mktmanaframe.setMuid(tmkt.getMuid());
			mktmanaframe.setHscode(tmkt.getHscode());
			mktmanaframe.setNsta("2021");//默认
			mktmanaframe.setEnt_id(tmkt.getEnt_id());
			mktmanaframe.setPh_timestamp(new Date());		
			mktmanaframe.setPh_key(UniqueID.getUniqueID());
			mktmanaframe.setBillmoduleid(tmkt.getBillmoduleid());

			this.getStorageOperations().insert(mktmanaframe);
	     	
		} else if ("U".equalsIgnoreCase(vflag)) {
	     	//修改 。。。        
	            
            Criteria criteria = Criteria.where("ent_id").is(tmkt.getEnt_id())
			            .and("mmfid").is(tmkt.getMuid());

		    // Only the names, hscode, the four area fields and the parent are rewritten, so class,
		    // type, status and nsta keep the values the insert gave them.
		    Query query = new Query(criteria);
		    Update upt = new Update();
		    upt.set("mmfcname", tmkt.getMucname());   
		    upt.set("mmfename", tmkt.getMuename());   	
		    upt.set("hscode", tmkt.getHscode());  			  
		    upt.set("mmfbuildarea",tmkt.getMubuildarea());
		    upt.set("mmfbusarea",tmkt.getMubusarea());
		    upt.set("mmfusearea",tmkt.getMuusearea());
		    upt.set("mmflettarea",tmkt.getMulettarea());
		    upt.set("mmfpid",tmkt.getMupid());
		    this.getStorageOperations().update(query, upt,MktManaFrameBean.class);  
	     }
	     else  if ("D".equalsIgnoreCase(vflag)) {
	    	//删除 。。。
	     	Criteria    criteria =    Criteria.where("ent_id").is(tmkt.getEnt_id())
	     		                  .and("mmfid").is(tmkt.getMuid());
	     	// Removes the frames of that enterprise whose code equals the unit's muid.
	     	Query query = new Query(criteria);
	     	this.getStorageOperations().delete(query,MktManaFrameBean.class);
	     	
	     }
	  }
	
	   protected void afterInsert(AbstractEntityBean bean) throws Exception {
		   
		   MktManaFrameBean mana=(MktManaFrameBean)bean;
		   mframeClassSrv.uptMktFrameClass(mana.getEnt_id(), mana.getMmclass(),mana.getMmfid(), mana.getMmfcname(),
				   mana.getMmfpid(), "I");
	   }
	    
	   protected void afterUpdate(AbstractEntityBean bean) throws Exception {
		   MktManaFrameBean mana=(MktManaFrameBean)bean;
		   mframeClassSrv.uptMktFrameClass(mana.getEnt_id(), mana.getMmclass(),mana.getMmfid(), mana.getMmfcname(),
				   mana.getMmfpid(), "U");
	   }
	   
	   protected void afterDelete(AbstractEntityBean bean) throws Exception {
		   MktManaFrameBean mana=(MktManaFrameBean)bean;
		   mframeClassSrv.uptMktFrameClass(mana.getEnt_id(), mana.getMmclass(),mana.getMmfid(), mana.getMmfcname(),
				   mana.getMmfpid(), "D");
	   }
	   
}
