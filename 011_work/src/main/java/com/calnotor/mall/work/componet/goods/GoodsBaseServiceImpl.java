/*
 * Reads and writes goods records and their per-store frame records, and issues new goods codes
 * from the "goods" numbering rule. Lookups build a JSONObject filter for the inherited doSearch
 * helpers. Status changes build a Criteria plus an Update and stamp tmdd with the current time in
 * whole seconds. insGoodsBase and insGoodsMframe are upserts: they update the first matching
 * record and, only when the update touched no row, insert a fully populated new bean.
 * getNewGbidIsNotExistGoodsbase ties code generation to getByGbid and retries until the code is
 * unused.
 */
package com.calnotor.mall.work.componet.goods;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.entity.mallpub.BContGoodsBean;
import com.calnotor.mall.entity.mallpub.GoodsBaseBean;
import com.calnotor.mall.entity.mallpub.GoodsMframeBean;
import com.calnotor.mall.work.service.goods.GoodsBaseService;
import com.calnotor.ocp.common.component.BasicComponentService;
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

public class GoodsBaseServiceImpl extends BasicComponentService<GoodsBaseBean> implements GoodsBaseService {

	/**
	 * Shared across calls; the insert paths clone it before parsing because SimpleDateFormat keeps
	 * mutable parse state and is not thread-safe.
	 */
	private static DateFormat sdf = new SimpleDateFormat("yyyyMMdd");
	
	@Override
	public GoodsBaseBean getByGbid(long ent_id, String gbid) throws Exception {
		JSONObject json = new JSONObject();
		json.put("ent_id", ent_id);
		json.put("gbid", gbid);
		return doSearchOne(json, GoodsBaseBean.class);
	}
	
	@Override
	public List<GoodsBaseBean> listByContSup(long ent_id, String contno, String supid) throws Exception {
		JSONObject json = new JSONObject();
		json.put("ent_id", ent_id);
		json.put("contno", contno);
		json.put("gbsupid", supid);
		// doSearch is handed this buffer for the total, which is then discarded; only the list is
		// returned.
		StringBuffer total = new StringBuffer();
		return doSearch(json, GoodsBaseBean.class, total);
	}

	@Override
	public void uptGoodsStatus(long ent_id, String gbid, String supid, String newstatus, String nsta) throws Exception {
		Update upt = new Update();
		upt.set("gbstatus", newstatus);
		upt.set("nsta", nsta);
		// Whole seconds since the epoch, by integer division: 5,999 ms becomes 5.
		upt.set("tmdd", System.currentTimeMillis()/1000);

		Criteria criteria = Criteria.where("ent_id").is(ent_id).and("gbid").is(gbid).and("gbsupid").is(supid);
		Query query = new Query(criteria);
		getStorageOperations().update(query, upt, GoodsBaseBean.class);
	}

	@Override
	public void uptGoodsMfStatus(long ent_id, String gbid, String supid, String newstatus, String nsta) throws Exception {
		Update upt = new Update();
		upt.set("gmfstatus", newstatus);
		upt.set("nsta", nsta);
		upt.set("tmdd", System.currentTimeMillis()/1000);

		// Frame rows already at status "N" are skipped, so repeating this call with "N" does not
		// re-stamp them.
		Criteria criteria = Criteria.where("ent_id").is(ent_id).and("gmfgdid").is(gbid).and("gmfsupid").is(supid).and("gmfstatus").ne("N");
		Query query = new Query(criteria);
		getStorageOperations().update(query, upt, GoodsMframeBean.class);
	}

	/**
	 * 自动生成商品标识
	 *
	 * @param session
	 * @param jsonparam
	 * @return
	 * @throws Exception
	 */
	@Override
	public ServiceResponse getAutoGbid(ServiceSession session, JSONObject jsonparam) throws Exception {
		GoodsBaseBean goods = JSONObject.toJavaObject(jsonparam, GoodsBaseBean.class);
		String gbid = genRuleCode(goods, "goods", null, null);
		return ServiceResponse.buildSuccess(DataUtils.newJSONObject("gbid", gbid));
	}

	/**
	 * 校验商品编码是否存在
	 *
	 * @param session
	 * @param jsonparam
	 * @return
	 * @throws Exception
	 */
	@Override
	public ServiceResponse checkGbid(ServiceSession session, JSONObject jsonparam) throws Exception {
		// The filter built here holds only gbid; flag is "Y" when a goods record matches and "N"
		// otherwise.
		checkPara(session, jsonparam);
		String gbid = getParamWithCheck(jsonparam, "gbid", true, "");
		String flag = "N";
		JSONObject json = new JSONObject();
		json.put("gbid",gbid);
		GoodsBaseBean goods = doSearchOne(json, GoodsBaseBean.class);
		// isEmpty(Object) is true only for null or "", so for a bean this amounts to a null check.
		if(!StringUtils.isEmpty(goods)) {
			flag = "Y";
		}
		return ServiceResponse.buildSuccess(DataUtils.newJSONObject("flag", flag));
	}
	
	@Override
	public void insGoodsBase(BContGoodsBean bcgoods,String supid,Date cmeffdate) throws Exception{
		com.calnotor.mall.work.entity.goods.GoodsbaseBean goods=new com.calnotor.mall.work.entity.goods.GoodsbaseBean();
		//强制更新、插入商品基本档案表
		Criteria cri=Criteria.where("ent_id").is(bcgoods.getEnt_id()).and("gbid").is(bcgoods.getGbid());
		Query qur=new Query(cri);
		qur.limit(1);
		Update upt_gd=new Update();
		upt_gd.set("gbbarcode", bcgoods.getGbid());
		upt_gd.set("gbcname", bcgoods.getGbname());
		upt_gd.set("gbmkt", bcgoods.getMuid());
		upt_gd.set("contno",bcgoods.getContno());
		upt_gd.set("gbflag","Y");
		upt_gd.set("gbstatus","N");
		upt_gd.set("gbsdate",cmeffdate);
		// The end date is parsed with a clone of the shared formatter, so concurrent calls never
		// share parse state.
		upt_gd.set("gbedate",((DateFormat) sdf.clone()).parse("29991231"));
		upt_gd.set("gbsupid",supid);
		upt_gd.set("gbcatcode",bcgoods.getCatcode());
		upt_gd.set("gbppcode",bcgoods.getPpcode());
		upt_gd.set("gbkl",bcgoods.getKl());
		upt_gd.set("nsta","2022");
		upt_gd.set("tmdd",System.currentTimeMillis()/1000);
		upt_gd.set("isbcm",bcgoods.getIsbcm());
		int rownum=getStorageOperations().update(qur,upt_gd,GoodsBaseBean.class);
		// A row count of 0 means no goods record exists yet. The insert then also sets defaults
		// such as gbtype, wmid and the accounting fields, which the update branch leaves unchanged
		// on existing records.
		if(rownum==0) {
			goods.setPh_key(UniqueID.getUniqueID());
			goods.setEnt_id(bcgoods.getEnt_id());
			goods.setPh_timestamp(new Date());
			goods.setGbid(bcgoods.getGbid());
			goods.setGbbarcode(bcgoods.getGbid());
			goods.setGbcname(bcgoods.getGbname());
			goods.setGbmkt(bcgoods.getMuid());
			goods.setGbflag("Y");
			goods.setGbstatus("N");
			goods.setGbtype("1");
			goods.setGbsdate(cmeffdate);
			goods.setGbedate(((DateFormat) sdf.clone()).parse("29991231"));
			goods.setGbsupid(supid);
			goods.setGbcatcode(bcgoods.getCatcode());
			goods.setGbppcode(bcgoods.getPpcode());
			goods.setGbkl(bcgoods.getKl());
			goods.setWmid("5");
			goods.setContno(bcgoods.getContno());
			goods.setNsta("2022");
			goods.setTmdd(System.currentTimeMillis()/1000);
			goods.setGbmanamode("4");//模式管理
			goods.setGbcostid("2");//核算方式:默认2(商品)
			goods.setPriceaccuracy("0.01");// 价格精度：默认0.01
			goods.setGbjjfs("4");//结价方式:默认4(全塞)
			goods.setGbisyj("N");//开启预警:默认N
			getStorageOperations().insert(goods);
		}
	}
	
	@Override
	public void insGoodsMframe(BContGoodsBean bcgoods,String supid) throws Exception{
		com.calnotor.mall.work.entity.goods.GoodsmframeBean goodsmf=new com.calnotor.mall.work.entity.goods.GoodsmframeBean();
		// A frame record is keyed by enterprise, goods code and store (spid), so one goods item
		// can have one frame per store.
		Criteria cri=Criteria.where("ent_id").is(bcgoods.getEnt_id()).and("gmfgdid").is(bcgoods.getGbid()).and("gmfmfid").is(bcgoods.getSpid());
		Query qur=new Query(cri);
		qur.limit(1);
		Update upt_gmf=new Update();
		upt_gmf.set("gmfmarket",bcgoods.getMuid());//市场编码
		upt_gmf.set("gmfstatus","Y");//商品状态
		upt_gmf.set("gmfsupid",supid);//供应商编码
		upt_gmf.set("gmfwmid","5");//管理形态编码
		upt_gmf.set("gmftaxtype","1");//进销模式:默认1进销分离
		upt_gmf.set("gmfxstax",bcgoods.getXxtax());//销项税率
		upt_gmf.set("gmfxftax",bcgoods.getXftax());//进项税率
		upt_gmf.set("gmfkl",bcgoods.getKl());//商品扣率
		upt_gmf.set("gmfke",0);//商品扣点
		upt_gmf.set("brandcounter", bcgoods.getBrandcounter());// 是否品牌专柜
		upt_gmf.set("bmcode", bcgoods.getBmcode());// 部门编码
		upt_gmf.set("contno",bcgoods.getContno());//合同编码
		upt_gmf.set("tmdd",System.currentTimeMillis()/1000);
		upt_gmf.set("nsta","2022");
		upt_gmf.set("gmpjxtax", bcgoods.getXxtax());// 商品零售进项税率
		// This is the same upsert as insGoodsBase, but the update never touches the price fields
		// gmphsjj and gmpsj; they are set to 0 only on a fresh insert.
		int rownum=getStorageOperations().update(qur,upt_gmf,GoodsMframeBean.class);
		if(rownum==0) {
			goodsmf.setPh_key(UniqueID.getUniqueID());
			goodsmf.setEnt_id(bcgoods.getEnt_id());
			goodsmf.setPh_timestamp(new Date());
			goodsmf.setGmfgdid(bcgoods.getGbid());//商品编码
			goodsmf.setGmfmfid(bcgoods.getSpid());//店仓编码
			goodsmf.setGmfmarket(bcgoods.getMuid());//市场编码
			goodsmf.setGmfstatus("Y");//商品状态
			goodsmf.setGmfsupid(supid);//供应商编码
			goodsmf.setGmfwmid("5");//管理形态编码
			goodsmf.setContno(bcgoods.getContno());//合同编码
			goodsmf.setGmftaxtype("1");//进销模式:默认1进销分离
			goodsmf.setGmfxstax(bcgoods.getXxtax());//销项税率
			goodsmf.setGmfxftax(bcgoods.getXftax());//进项税率
			goodsmf.setGmfkl(bcgoods.getKl());//商品扣率
			goodsmf.setGmfke(0d);//商品扣点
			goodsmf.setTmdd(System.currentTimeMillis()/1000);
			goodsmf.setBrandcounter(bcgoods.getBrandcounter());// 是否品牌专柜
			goodsmf.setBmcode(bcgoods.getBmcode());// 部门编码
			goodsmf.setGbjjfs("4");//结价方式:默认4(全塞)
			goodsmf.setGmpjxtax(bcgoods.getXxtax());// 商品零售进项税率
			goodsmf.setGmphsjj(0d);//商品含税结价
			goodsmf.setGmpsj(0d);// 商品售价
			goodsmf.setNsta("2022");
			getStorageOperations().insert(goodsmf);
		}	
	}

	/**
	 * A new goods code from the "goods" numbering rule that no goods of the enterprise has yet.
	 */
	@Override
	public String getNewGbidIsNotExistGoodsbase(GoodsBaseBean goodsbase) throws Exception {
		String gbid;
		// Each pass asks the rule for a new code, and the loop stops at the first code getByGbid
		// doesn't find for this enterprise.
		do {
			gbid = genRuleCode(goodsbase, "goods", null, null);
		} while (getByGbid(goodsbase.getEnt_id(), gbid) != null);
		return gbid;
	}
}
