/*
 * Reads and writes enterprise-scoped goods master records (GoodsBaseBean) and per-supplier
 * multi-frame goods records (GoodsMframeBean) in a document store. Lookups build a JSON filter for
 * the inherited doSearchOne/doSearch, while status changes and record generation build
 * Criteria/Update queries run through getStorageOperations(). Both generation methods update
 * matching records first and insert a freshly keyed record only when the update reports zero rows.
 * Barcode creation uses the inherited genRuleCode, and getNewGbidIsNotExistGoodsbase repeats it
 * until getByGbid finds no record.
 */
package com.calnotor.mall.work.component.goods;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.entity.filter.EntityFilterMSComponet;
import com.calnotor.mall.entity.mallpub.BContGoodsBean;
import com.calnotor.mall.entity.mallpub.GoodsBaseBean;
import com.calnotor.mall.entity.mallpub.GoodsMframeBean;
import com.calnotor.mall.work.service.goods.GoodsBaseService;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.util.DataUtils;
import com.calnotor.ocp.common.util.UniqueID;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.data.mongodb.core.query.Update;
import org.springframework.util.StringUtils;

public class GoodsBaseServiceImpl extends EntityFilterMSComponet<GoodsBaseBean>  implements GoodsBaseService{
	/**
	 * SimpleDateFormat keeps mutable parse state, so this shared static instance is only touched
	 * inside parseDate's synchronized block.
	 */
	private static DateFormat sdf = new SimpleDateFormat("yyyyMMdd");

	/**
	 * Parses yyyyMMdd text under the formatter lock, e.g. "29991231" gives 31 December 2999, which
	 * both generation paths store as the far-future end date.
	 */
	private static Date parseDate(String text) throws Exception {
		synchronized (sdf) {
			return sdf.parse(text);
		}
	}

	/**
	 * 查询单品信息
	 */
	public GoodsBaseBean getByGbid(long ent_id, String gbid) throws Exception {
		JSONObject json=new JSONObject();
		json.put("ent_id", ent_id);
		json.put("gbid",gbid);
		GoodsBaseBean goods=(GoodsBaseBean) doSearchOne(json, GoodsBaseBean.class);
		return goods;
	}

	/**
	 * 查询合同供应商对应商品信息
	 */
	public List<GoodsBaseBean> listByContSup(long ent_id, String vcontno,String vsbid) throws Exception {
		JSONObject json=new JSONObject();
		json.put("ent_id", ent_id);
		json.put("contno",vcontno);
		json.put("sbid", vsbid);
		// doSearch needs a buffer argument, but nothing here reads what it holds afterwards.
		StringBuffer total=new StringBuffer();
		List<GoodsBaseBean> goods=doSearch(json, GoodsBaseBean.class, total);
		return goods;
	}

	/**
	 * 修改商品状态
	 */
	public void uptGoodsStatus(long ent_id, String gbid, String vsbid, String newstatus) throws Exception {
		Update upt=new Update();
		upt.set("gbstatus",newstatus);
		// All three keys must match, so the same gbid filed under a different supplier keeps its
		// old status.
		Criteria criteria=Criteria.where("ent_id").is(ent_id).and("gbid").is(gbid).and("sbid").is(vsbid);
		Query query=new Query(criteria);
		getStorageOperations().update(query, upt, GoodsBaseBean.class);
	}

	/**
	 * 修改多商户商品状态
	 */
	public void uptGoodsMfStatus(long ent_id, String vgbid, String vsbid, String newstatus) throws Exception {
		Update upt=new Update();
		upt.set("gmfstatus",newstatus);
		// The goods id is matched against gmfgdid and the supplier against gmfsupid; the ne("N")
		// clause skips records already at "N", so they never change status here.
		Criteria criteria=Criteria.where("ent_id").is(ent_id).and("gmfgdid").is(vgbid).and("gmfsupid").is(vsbid).and("gmfstatus").ne("N");
		Query query=new Query(criteria);
		getStorageOperations().update(query, upt, GoodsMframeBean.class);
		
	}

	/**
	 * 生成商品条码
	 */
	public ServiceResponse getAutoGbid(ServiceSession session, JSONObject jsonparam) throws Exception {
		GoodsBaseBean goods=(GoodsBaseBean) JSONObject.toJavaObject(jsonparam, GoodsBaseBean.class);
		// The incoming parameters only feed genRuleCode; this method does not check whether the
		// returned code already exists, unlike getNewGbidIsNotExistGoodsbase.
		String gbid=genRuleCode(goods,"goods",null,null);
		return ServiceResponse.buildSuccess(DataUtils.newJSONObject("gbid", gbid));
	}

	/**
	 * 校验商品是否存在
	 */
	public ServiceResponse checkGbid(ServiceSession session, JSONObject jsonparam) throws Exception {
		checkPara(session,jsonparam);
		String gbid=getParamWithCheck(jsonparam,"gbid",true,"");
		String flag="N";
		JSONObject json=new JSONObject();
		// The filter holds the session's ent_id and gbid, so only a record of this enterprise makes the flag "Y".
		json.put("ent_id", session.getEnt_id());
		json.put("gbid",gbid);
		GoodsBaseBean goods=(GoodsBaseBean) doSearchOne(json, GoodsBaseBean.class);
		// StringUtils.isEmpty on an object is true for null, so a found bean turns the flag to "Y"
		// and a missing one leaves "N".
		if (!StringUtils.isEmpty(goods)) {
			flag="Y";
		}
		return ServiceResponse.buildSuccess(DataUtils.newJSONObject("flag", flag));
		
	}

	/**
	 * 生成商品档案
	 */
	public void insGoodsBase(BContGoodsBean bcgoods, String vsbid, Date cmeffdate) throws Exception {
		GoodsBaseBean goods=new GoodsBaseBean();
		// The match uses ent_id and gbid only, so an existing record under another supplier is
		// reassigned to vsbid by the update below.
		Criteria cri=Criteria.where("ent_id").is(bcgoods.getEnt_id()).and("gbid").is(bcgoods.getGbid());
		Query qur=new Query(cri);
		qur.limit(1);
		Update upt_gd=new Update();
		upt_gd.set("gbbarcode",bcgoods.getGbid());
		upt_gd.set("gbcname",bcgoods.getGbname());
		upt_gd.set("muid",bcgoods.getMuid());
		upt_gd.set("contno",bcgoods.getContno());
		upt_gd.set("gbflag","Y");
		upt_gd.set("gbstatus","N");
		upt_gd.set("gbsdate",cmeffdate);
		upt_gd.set("gbedate",parseDate("29991231"));
		upt_gd.set("sbid",vsbid);
		upt_gd.set("spid",bcgoods.getSpid());
		upt_gd.set("catcode",bcgoods.getCatcode());
		upt_gd.set("ppcode",bcgoods.getPpcode());
		upt_gd.set("gbkl",bcgoods.getKl());
		upt_gd.set("isbcm",bcgoods.getIsbcm());
		upt_gd.set("billno",bcgoods.getBillno());
		// A zero count means no record matched; the insert then adds fields the update never sets
		// (gbtype, wmid, management mode, cost id, price accuracy, gbjjfs, gbisyj), so an updated
		// record keeps its earlier values for those.
		int rownum=getStorageOperations().update(qur, upt_gd, GoodsBaseBean.class);
		if(rownum==0){
			// A new unique key and timestamp are made only on insert; an updated record keeps its
			// original ph_key.
			goods.setPh_key(UniqueID.getUniqueID());
			goods.setEnt_id(bcgoods.getEnt_id());
			goods.setPh_timestamp(new Date());
			goods.setGbid(bcgoods.getGbid());
			goods.setGbbarcode(bcgoods.getGbid());
			goods.setGbcname(bcgoods.getGbname());
			goods.setMuid(bcgoods.getMuid());
			goods.setGbflag("Y");
			goods.setGbstatus("N");
			goods.setGbtype("1");
			goods.setGbsdate(cmeffdate);
			goods.setGbedate(parseDate("29991231"));
			goods.setSbid(vsbid);
			goods.setCatcode(bcgoods.getCatcode());
			goods.setPpcode(bcgoods.getPpcode());
			goods.setGbkl(bcgoods.getKl());
			goods.setWmid("5");
			goods.setContno(bcgoods.getContno());
			goods.setSpid(bcgoods.getSpid());
			goods.setGbmanamode("4");
			goods.setGbcostid("2");
			goods.setPriceaccuracy("0.01");
			goods.setGbjjfs("4");
			goods.setGbisyj("N");
			goods.setBillno(bcgoods.getBillno());
			getStorageOperations().insert(goods);
		}
	}

	/**
	 * 生成多商户
	 */
	public void insGoodsMframe(BContGoodsBean bcgoods, String vsbid) throws Exception {
		GoodsMframeBean goodsmf=new GoodsMframeBean();
		// The record is keyed by enterprise, goods id and spid stored as gmfmfid, while the
		// supplier vsbid goes into gmfsupid as a plain field.
		Criteria cri=Criteria.where("ent_id").is(bcgoods.getEnt_id()).and("gmfgdid").is(bcgoods.getGbid()).and("gmfmfid").is(bcgoods.getSpid());
		Query qur=new Query(cri);
		qur.limit(1);
		Update upt_gmf=new Update();
		upt_gmf.set("gmfmarket",bcgoods.getMuid());
		upt_gmf.set("gmfstatus","Y");
		upt_gmf.set("gmfsupid",vsbid);
		upt_gmf.set("gmfwmid","5");
		upt_gmf.set("gmftaxtype","1");
		// The sales tax value is written both to gmfxstax and, below, to gmfjxtax.
		upt_gmf.set("gmfxstax",bcgoods.getXxtax());
		upt_gmf.set("gmfxftax",bcgoods.getXftax());
		upt_gmf.set("gmfkl",bcgoods.getKl());
		upt_gmf.set("gmfke",0);
		upt_gmf.set("contno",bcgoods.getContno());
		upt_gmf.set("gmfjxtax",bcgoods.getXxtax());
		// When nothing matched, the insert also sets gbjjfs and zeroes gmfhsjj and gmfsj, fields
		// the update path leaves alone.
		int rownum=getStorageOperations().update(qur, upt_gmf, GoodsMframeBean.class);
		if(rownum==0){
			goodsmf.setPh_key(UniqueID.getUniqueID());
			goodsmf.setEnt_id(bcgoods.getEnt_id());
			goodsmf.setPh_timestamp(new Date());
			goodsmf.setGmfgdid(bcgoods.getGbid());
			goodsmf.setGmfmfid(bcgoods.getSpid());
			goodsmf.setGmfmarket(bcgoods.getMuid());
			goodsmf.setGmfstatus("Y");
			goodsmf.setGmfsupid(vsbid);
			goodsmf.setGmfwmid("5");
			goodsmf.setContno(bcgoods.getContno());
			goodsmf.setGmftaxtype("1");
			goodsmf.setGmfxstax(bcgoods.getXxtax());
			goodsmf.setGmfxftax(bcgoods.getXftax());
			goodsmf.setGmfkl(bcgoods.getKl());
			goodsmf.setGmfke(0D);
			goodsmf.setGbjjfs("4");
			goodsmf.setGmfjxtax(bcgoods.getXxtax());
			goodsmf.setGmfhsjj(0D);
			goodsmf.setGmfsj(0D);
			getStorageOperations().insert(goodsmf);
		}
	}

	/**
	 * 获取商品档案没有的商品条码
	 */
	public String getNewGbidIsNotExistGoodsbase(GoodsBaseBean goodsbase) throws Exception {
		String gbid="";
		// Each pass generates a code and looks it up; if the first code exists, gbid is cleared so
		// the loop runs again, and the first code not found for this enterprise is returned.
		do{
			gbid=genRuleCode(goodsbase,"goods",null,null);
			GoodsBaseBean goods=getByGbid(goodsbase.getEnt_id(),gbid);
			if(!StringUtils.isEmpty(goods)){
				gbid="";
			}
		}while(StringUtils.isEmpty(gbid));
		return gbid;
		
	}

}
