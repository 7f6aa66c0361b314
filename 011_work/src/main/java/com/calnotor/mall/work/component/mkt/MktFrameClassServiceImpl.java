/*
 * Maintains frame-class rows, each holding a node's chain of ids and names from class1 to class5,
 * and derives shop level and floor rows from them. uptMktFrameClass inserts, renames or deletes
 * the rows for one node, and getByMfpid finds a row whose classN equals a given id. The refresh
 * methods load shops, and getShopsLevel turns each into a level row and a floor row taken from the
 * frame-class row of the shop's region. batchAllShopsLevel then deletes the old rows for the
 * enterprise or for one shop and batch-inserts the new ones. The two refresh methods that take a
 * session catch errors, log them and still answer with a success response whose message reports
 * the failure.
 */
package com.calnotor.mall.work.component.mkt;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.entity.mallpub.MktFrameClassBean;
import com.calnotor.mall.entity.mallpub.ShopListBean;
import com.calnotor.mall.work.entity.masterdata.ShopsFloorBean;
import com.calnotor.mall.entity.mallpub.ShopsLevelsBean;
import com.calnotor.mall.work.service.mkt.MktFrameClassService;
import com.calnotor.mall.work.service.mkt.MktMframeCaptionService;
import com.calnotor.mall.work.service.shop.ShopListService;
import com.calnotor.mall.work.service.sys.OperErrorsService;
import com.calnotor.ocp.common.component.BasicComponentService;
import com.calnotor.ocp.common.component.GlobRuleBean;
import com.calnotor.ocp.common.component.GlobRuleSrv;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.util.BatchInsService;
import com.calnotor.ocp.common.util.DataUtils;
import com.calnotor.ocp.common.util.PrecisionUtils;
import com.calnotor.ocp.common.util.UniqueID;
import com.calnotor.omd.storage.FMybatisTemplate;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.data.mongodb.core.query.Update;
import org.springframework.util.StringUtils;

/**
 * 组织级次表(frameClass)维护及商铺级次计算
 */
public class MktFrameClassServiceImpl extends BasicComponentService<MktFrameClassBean> implements MktFrameClassService {

    interface BATCH{
    	int DEFAULT_BATCH_ROWS = 9999999 ; //单批提交的最大行数
    }

	//全局规则
	@Autowired
	GlobRuleSrv globRuleSrv;

	@Autowired
	BatchInsService batchSrv;

	@Autowired
	MktMframeCaptionService mfcapSrv;

	@Autowired
	ShopListService shopSrv;

	@Autowired
	OperErrorsService operErrorSrv;

	/**
	 * Matches on column "class"+iclass; for example, iclass 3 with "A" searches class3 = "A".
	 * Descendant rows share that value, so several rows can match and doSearchOne yields one of
	 * them.
	 */
	@Override
	public MktFrameClassBean getByMfpid(long ent_id, String vmfpid,int iclass) throws Exception{
		//查询manaframe_class
		JSONObject json = new JSONObject();
		json.put("ent_id", ent_id);
		String vclass = "class"+iclass;
		json.put(vclass, vmfpid);
		return doSearchOne(json,MktFrameClassBean.class);
	}

	/*
	 * 刷新计算商铺级次表
	 */
	@Override
	public ServiceResponse refreshShopsLevel(ServiceSession session, JSONObject jsonparam) throws Exception {

		String srvtype = "refreshShopsLevel" ;
		String srvname = "刷新商铺级次" ;
		String msg = "";
		// The date defaults to now and a future date is clamped to now; it is used only as the
		// start time in the error log.
		Date date = getParamWithCheck(jsonparam, "date", true, new Date()) ;
		if (date.compareTo(new Date())>0) date = new Date() ;

		try {
			// date is removed before the emptiness test, so a request carrying only a date counts
			// as unfiltered.
			jsonparam.remove("date");
			// With no remaining params the whole enterprise is refreshed; otherwise only the
			// matched shops' rows are replaced.
			boolean filtered = !jsonparam.isEmpty();

			jsonparam.put("ent_id", session.getEnt_id());
			jsonparam.put("page_size", 0);

			StringBuffer total = new StringBuffer();
			//查询商铺列表
			List<ShopListBean> shops = doSearch(jsonparam, ShopListBean.class,total);
			// Spring's isEmpty(Object) is true only for null or "", so here it is a null check and
			// size() covers the empty list.
			if(!StringUtils.isEmpty(shops) && shops.size()>0) {
				List<ShopsFloorBean> floorList = new ArrayList<>();
				List<ShopsLevelsBean> levelList = new ArrayList<>();
				//遍历所有的商铺组合计算商铺级次
				for (ShopListBean shop:shops) {
					// For a filtered request, each shop's rows are replaced separately under its
					// spid, so rows of unmatched shops survive. Without a filter, all rows are
					// gathered and one call clears and reloads the whole enterprise.
					if (filtered) {
						List<ShopsFloorBean> oneFloorList = new ArrayList<>();
						List<ShopsLevelsBean> oneLevelList = new ArrayList<>();
						getShopsLevel(oneFloorList,oneLevelList,shop);
						batchAllShopsLevel(oneFloorList,oneLevelList,session.getEnt_id(),shop.getSpid());
						continue;
					}
					//获取商铺级次信息
					getShopsLevel(floorList,levelList,shop);
				}
				//处理结果信息组合入库
				if (!filtered) {
					batchAllShopsLevel(floorList,levelList,session.getEnt_id(),null);
				}
			}
			// The catch overwrites this message, but the response is built as success either way,
			// so callers must read msg.
			msg = "商铺级次刷新成功！";

		}catch (Exception e){
			//插入错误日志表中
			msg = "商铺级次刷新失败！";
			operErrorSrv.insLog(session.getEnt_id(), srvtype, srvname, date, new Date(), "", e.getMessage(), srvtype);
		}
		return ServiceResponse.buildSuccess(DataUtils.newJSONObject("msg", msg));
	}
    //刷新单个商铺的商铺级次表
	@Override
	public void refreshOneShopsLevel(long ent_id,String vspid) throws Exception {
		// Unlike refreshSpidShopsLevel, exceptions here propagate to the caller instead of being
		// logged.
		List<ShopsFloorBean> floorList = new ArrayList<>();
		List<ShopsLevelsBean> levelList = new ArrayList<>();
		//根据商铺编码获取商铺信息
		ShopListBean shop = shopSrv.getByCode(ent_id, vspid);
		getShopsLevel(floorList,levelList,shop);
		batchAllShopsLevel(floorList,levelList,ent_id,vspid);
	}

	@Override
	public ServiceResponse refreshSpidShopsLevel(ServiceSession session, JSONObject jsonparam) throws Exception {
		String msg = "";
		String spid = getParamWithCheck(jsonparam, "spid", true, "");
		try {
			List<ShopsFloorBean> floorList = new ArrayList<>();
			List<ShopsLevelsBean> levelList = new ArrayList<>();
			//根据商铺编码获取商铺信息
			ShopListBean shop = shopSrv.getByCode(session.getEnt_id(), spid);
			getShopsLevel(floorList,levelList,shop);
			batchAllShopsLevel(floorList,levelList,session.getEnt_id(),spid);
			msg = spid+"商铺级次刷新成功";
		}catch (Exception e){
			//插入错误日志表中
			msg = "商铺级次刷新失败！";
			operErrorSrv.insLog(session.getEnt_id(), "refreshSpidShopsLevel", spid, new Date(), new Date(), "", e.getMessage(), "refreshSpidShopsLevel");
		}
		return ServiceResponse.buildSuccess(DataUtils.newJSONObject("msg", msg));
	}

    //组合商铺级次信息
    public void getShopsLevel(List<ShopsFloorBean> floorList,List<ShopsLevelsBean> levelList,ShopListBean shop) throws  Exception{
		//获取商铺楼层显示等级
		long floorlever = mfcapSrv.getFloorLever(shop.getEnt_id());

		// Builds at most one level row and one floor row for a shop and appends them to the
		// caller's lists, so the same lists can collect rows for many shops.
		ShopsFloorBean sfb = new ShopsFloorBean();
    	ShopsLevelsBean slb = new ShopsLevelsBean();

		//获取商铺组织表最低级
		GlobRuleBean globruleinfo = globRuleSrv.getrule(shop.getEnt_id(), "manaframe");
		// The shop's region is matched against the column at the rule's deepest level; for
		// example, rulemaxcls 4 looks up the row whose class4 equals the region.
		int maxcls = DataUtils.nvl(globruleinfo.getRulemaxcls(), new int[]{0});
		MktFrameClassBean mfc = getByMfpid(shop.getEnt_id(), shop.getRegion(), maxcls); //根据商铺所在商圈获取组织级次



    	// With no frame-class row, both beans stay blank and the checks below add nothing for this
    	// shop.
    	if(!StringUtils.isEmpty(mfc)){
    		//salb字段赋值
    		slb.setSpid(shop.getSpid());
    		slb.setSpname(shop.getSpcname());
            //级次等于商铺级次
    		slb.setLastlevel(shop.getSpclass());
    		//一至五级组织
    			slb.setMuid(mfc.getClass1());
    			slb.setMuidname(mfc.getClassname1());
    			slb.setMfid2(mfc.getClass2());
    			slb.setMfname2(mfc.getClassname2());
    			slb.setMfid3(mfc.getClass3());
    			slb.setMfname3(mfc.getClassname3());
    			slb.setMfid4(mfc.getClass4());
    			slb.setMfname4(mfc.getClassname4());

    		slb.setMfid5(mfc.getClass5());
    		slb.setMfname5(mfc.getClassname5());

    		//商铺楼层表取值
    		sfb.setSpid(slb.getSpid());
    		sfb.setSpname(slb.getSpname());
    		// The floor row repeats the shop id, name and level-1 unit from the level row.
    		sfb.setMuid(slb.getMuid());
    		sfb.setMuidname(slb.getMuidname());
    		// floorlever picks which ancestor counts as the floor; for example, 2 copies class2
    		// and classname2. A value outside 1 to 5 leaves floorid unset, so no floor row is
    		// added.
    		if(floorlever==1){
    			sfb.setFloorid(mfc.getClass1());
    			sfb.setFloorname(mfc.getClassname1());
    		}
    		if(floorlever==2){
    			sfb.setFloorid(mfc.getClass2());
    			sfb.setFloorname(mfc.getClassname2());
    		}
    		if(floorlever==3){
    			sfb.setFloorid(mfc.getClass3());
    			sfb.setFloorname(mfc.getClassname3());
    		}
    		if(floorlever==4){
    			sfb.setFloorid(mfc.getClass4());
    			sfb.setFloorname(mfc.getClassname4());
    		}
    		if(floorlever==5){
    			sfb.setFloorid(mfc.getClass5());
    			sfb.setFloorname(mfc.getClassname5());
    		}
    	}
    	//保存SHOP_FLOOR数据和shops_levels数据
  	    if(!StringUtils.isEmpty(slb.getMuid())){
  	    	// A level row is kept only when a level-1 unit was found, and a floor row only when a
  	    	// floor id was set.
  	    	levelList.add(slb);
  	    }
  	    //保存shop_floor
		if(!StringUtils.isEmpty(sfb.getFloorid())){
	  	    	floorList.add(sfb);
	     }
	}

    //组合级次信息数据批量插入
    public void batchAllShopsLevel(List<ShopsFloorBean> floorList,List<ShopsLevelsBean> levelList,long ent_id,String vspid) throws  Exception{
		// An empty or null vspid scopes the delete to every row of ent_id in both tables;
		// otherwise only that shop's rows are removed. The deletes run before the inserts, so rows
		// left out of the lists are gone after the call.
		Criteria criteria = new Criteria();
	    if(StringUtils.isEmpty(vspid)){
		    criteria = Criteria.where("ent_id").is(ent_id);

		} else{
		    criteria = Criteria.where("ent_id").is(ent_id).and("spid").is(vspid);
		}
		Query query = new Query(criteria);
		this.getStorageOperations().delete(query, ShopsFloorBean.class);
		this.getStorageOperations().delete(query,ShopsLevelsBean.class);

		// Inserts go through the MyBatis-backed storage, while the deletes above use the default
		// storage operations.
		this.batchSrv.batchInsert(getStorageOperations(FMybatisTemplate.class),
				ShopsFloorBean.class, floorList, BATCH.DEFAULT_BATCH_ROWS);

		this.batchSrv.batchInsert(getStorageOperations(FMybatisTemplate.class),
				ShopsLevelsBean.class,levelList, BATCH.DEFAULT_BATCH_ROWS);


	}

	@Override
	public void uptMktFrameClass(long ent_id,int iclass,String vmfid,String vmfname,String vmfpid,String vflag) throws Exception{
		MktFrameClassBean mfc = new MktFrameClassBean();
		// ipclass is the parent's level; for example, iclass 3 gives 2, and the match becomes
		// class2 = vmfpid and class3 = vmfid.
		int ipclass = (int) (PrecisionUtils.sub(iclass, 1));
        String vpclass = "class"+ipclass;
        String vclass = "class"+iclass;
        String vclassname = "classname"+iclass;
        Criteria cri = new Criteria();
        // Level 1 has no parent column, so it matches on class1 alone and sets ipclass to 1 for
        // the insert lookup.
        if (PrecisionUtils.doubleCompare(iclass, 1, 0) == 0) {
        	ipclass = 1;
        	cri = Criteria.where("ent_id").is(ent_id).and(vclass).is(vmfid);
        } else {
        	cri = Criteria.where("ent_id").is(ent_id).and(vpclass).is(vmfpid).and(vclass).is(vmfid);
        }
         // Delete and update reach every matching row: the node's own row and its descendants'.
         Query qur=new Query(cri);
		// The flags are compared case-sensitively and tested separately, so an unknown flag
		// changes nothing.
		if ("D".equals(vflag)){
			this.getStorageOperations().delete(qur, MktFrameClassBean.class);
		}
		if ("U".equals(vflag)){
			// class<iclass> is reset to the value it was matched on, so only the name and
			// timestamp really change, on the node's row and its descendants'.
			Update upt = new Update();
			upt.set("ph_timestamp", new Date());
			upt.set(vclass, vmfid);
			upt.set(vclassname, vmfname);
			this.getStorageOperations().update(qur, upt, MktFrameClassBean.class);
		}
		if ("I".equals(vflag)){
			// Reads the parent's row, whose class<ipclass> equals vmfpid, so the new row can
			// inherit its ancestors.
			MktFrameClassBean mpfc = getByMfpid(ent_id,vmfpid,ipclass);
			mfc.setPh_key(UniqueID.getUniqueID());
			mfc.setEnt_id(ent_id);
			mfc.setPh_timestamp(new Date());
			//判断上级节点是否存在
			if (!StringUtils.isEmpty(mpfc)){
				// Ancestors from level 1 up to iclass-1 are copied from the parent row and the
				// node fills level iclass. For example, iclass 3 copies class1 and class2 and then
				// sets class3. An iclass above 5 sets no class fields.
				if (PrecisionUtils.doubleCompare(iclass, 1, 0) == 0) {
					mfc.setClass1(vmfid);
					mfc.setClassname1(vmfname);
				}
				if (PrecisionUtils.doubleCompare(iclass, 2, 0) == 0) {
					mfc.setClass1(mpfc.getClass1());
					mfc.setClassname1(mpfc.getClassname1());
					mfc.setClass2(vmfid);
					mfc.setClassname2(vmfname);
				}
				if (PrecisionUtils.doubleCompare(iclass, 3, 0) == 0){
					mfc.setClass1(mpfc.getClass1());
					mfc.setClassname1(mpfc.getClassname1());
					mfc.setClass2(mpfc.getClass2());
					mfc.setClassname2(mpfc.getClassname2());
					mfc.setClass3(vmfid);
					mfc.setClassname3(vmfname);
				}
				if (PrecisionUtils.doubleCompare(iclass, 4, 0) == 0){
					mfc.setClass1(mpfc.getClass1());
					mfc.setClassname1(mpfc.getClassname1());
					mfc.setClass2(mpfc.getClass2());
					mfc.setClassname2(mpfc.getClassname2());
					mfc.setClass3(mpfc.getClass3());
					mfc.setClassname3(mpfc.getClassname3());
					mfc.setClass4(vmfid);
					mfc.setClassname4(vmfname);
				}
				if (PrecisionUtils.doubleCompare(iclass, 5, 0) == 0){
					mfc.setClass1(mpfc.getClass1());
					mfc.setClassname1(mpfc.getClassname1());
					mfc.setClass2(mpfc.getClass2());
					mfc.setClassname2(mpfc.getClassname2());
					mfc.setClass3(mpfc.getClass3());
					mfc.setClassname3(mpfc.getClassname3());
					mfc.setClass4(mpfc.getClass4());
					mfc.setClassname4(mpfc.getClassname4());
					mfc.setClass5(vmfid);
					mfc.setClassname5(vmfname);
				}
			}else{
				// Without a parent row, the node is stored as a root in class1 whatever iclass
				// was.
				mfc.setClass1(vmfid);
				mfc.setClassname1(vmfname);
			}
			//操作数据库
			this.getStorageOperations().insert(mfc);
		}
	}


}
