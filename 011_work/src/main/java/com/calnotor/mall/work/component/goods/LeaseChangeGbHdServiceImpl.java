/*
 * Approves a lease goods-change bill by rebuilding the contract's goods from the bill's lines. The
 * audit hook loads the contract and first runs every check: no other unapproved change bill for
 * the contract, existing contract goods present, each goods line matched to a valid contract, and
 * each rate line flagged "I" inside the contract dates and not overlapping another. Only then does
 * it delete the old goodsbase/goodsmframe rows and all contgoods/contgoodskl rows of the contract.
 * After that it inserts fresh rows from the bill. The old contgoods list is read before the
 * deletes, because step 5 needs it to find what to remove.
 */
package com.calnotor.mall.work.component.goods;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.entity.mallpub.ContGoodsBean;
import com.calnotor.mall.entity.mallpub.ContGoodsKlBean;
import com.calnotor.mall.entity.mallpub.ContMainBean;
import com.calnotor.mall.entity.mallpub.GoodsBaseBean;
import com.calnotor.mall.entity.mallpub.GoodsMframeBean;
import com.calnotor.mall.entity.mallpub.LeaseChangeGbHdBean;
import com.calnotor.mall.entity.mallpub.LeaseChangeGoodsBean;
import com.calnotor.mall.entity.mallpub.LeaseChangeGoodsklBean;
import com.calnotor.mall.work.service.contract.ContMainService;
import com.calnotor.mall.work.service.goods.LeaseChangeGbHdService;
import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;
import com.calnotor.ocp.common.billservice.BillCommonServiceImpl;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.exception.ServiceException;
import com.calnotor.ocp.common.language.MessageUtils;
import com.calnotor.ocp.common.util.DataUtils;
import com.calnotor.ocp.common.util.UniqueID;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.util.StringUtils;

public class LeaseChangeGbHdServiceImpl extends BillCommonServiceImpl<LeaseChangeGbHdBean> implements LeaseChangeGbHdService {

    @Autowired
    ContMainService contMainService;
    
    /**
     * Contract statuses accepted by the "$in" filter in checkMuidSbidSpid; status "S" also makes
     * insGoodsBase store new goods with status "N".
     */
    private final List<String> CONTSTATUS_SE = Arrays.asList("S","Y");
    
    @Override
    protected Set<String> bizBillAudit(BillAbstractHeadBean bill, ServiceSession session) throws Exception {
    	// The cast assumes the base class passes this bill type; a different bill type fails here
    	// with ClassCastException.
    	LeaseChangeGbHdBean leaseChangeGbHd = (LeaseChangeGbHdBean)bill;
        doLeaseGbChangeApprove(leaseChangeGbHd,session);
    	return null;
    }

    private void doLeaseGbChangeApprove(LeaseChangeGbHdBean leaseChangeGbHd,ServiceSession session) throws Exception {
        // The contract is read once and reused for the rate date window in step 2 and the goods
        // status in step 8.
        ContMainBean contMain = contMainService.getByContno(leaseChangeGbHd.getEnt_id(), leaseChangeGbHd.getContno());
    	//检查该合同是否存在其他未审核的变更单据
    	checkIsExistOtherUnapproveBill(leaseChangeGbHd);
    	// Must run before delContGoods, which removes every contgoods row of the contract;
    	// delOldGoods uses this snapshot to find the goodsbase and goodsmframe rows tied to the
    	// old goods codes.
    	List<ContGoodsBean> contGoodsList = getContGoodsByContno(leaseChangeGbHd.getEnt_id(), leaseChangeGbHd.getContno());
    	
    	// step1：检查 leasechangegoods表 每条明细的门店/供商/小类是否存在有效合同
        checkLeaseChangeGoods(leaseChangeGbHd);
    	// step2: 检查 leasechangegoodskl表 的扣率时间范围是 大于等于于合同生效日期B，小于等于合同终止日期C
    	//step3：leasechangegoodskl表中mflag为I的时间没有相互交叉的情况。
    	checkLeaseChangeGoodsKl(leaseChangeGbHd,contMain);

        // step5 删除老的合同商品对应的 goodsbase和goodsmframe
    	delOldGoods(contGoodsList);
    	// step6 删除废弃的以有合同商品
    	delContGoods(leaseChangeGbHd);
    	
        // step7 插入合同商品  ContGoods ContGoodsKl -- step8 插入goodsbase goodsmframe
    	insNewGoods(leaseChangeGbHd,contMain);
    	
    }
    // step7 插入合同商品  ContGoods ContGoodsKl -- step8 插入goodsbase goodsmframe
private void insNewGoods(LeaseChangeGbHdBean leaseChangeGbHd, ContMainBean contMain) throws Exception {
	// Each goods line produces one contgoods, one goodsbase and one goodsmframe row.
	for(LeaseChangeGoodsBean leaseChangeGoods : leaseChangeGbHd.getLeasechangegoods()) {
	    // 插入合同商品
	    insContgoods(leaseChangeGbHd,leaseChangeGoods);
		//插入goodsbase
	    insGoodsBase(leaseChangeGbHd,leaseChangeGoods,contMain);
	    //插入goodsmframe
	    insGoodsMframe(leaseChangeGbHd,leaseChangeGoods,contMain);
	}
	// step7 插入contgoodkl
	for(LeaseChangeGoodsklBean leaseChangeGoodskl : leaseChangeGbHd.getLeasechangegoodskl()) {
		// Only rate rows flagged "I" are written, the same rows validated in
		// checkLeaseChangeGoodsKl. Rows with other flags are not re-created, because step 6
		// already deleted every contgoodskl row of the contract.
		if ("I".equals(leaseChangeGoodskl.getMflag())) {
			insContgoodsKl(leaseChangeGbHd,leaseChangeGoodskl);
		}
	}
}
private void insGoodsMframe(LeaseChangeGbHdBean leaseChangeGbHd, LeaseChangeGoodsBean leaseChangeGoods,
		ContMainBean contMain) {
	// The contMain argument is not used when building the mframe row.
	GoodsMframeBean goodsMframe = copyGoodsMframeFromBill(leaseChangeGbHd,leaseChangeGoods);
	getStorageOperations().insert(goodsMframe);
	
}
private GoodsMframeBean copyGoodsMframeFromBill(LeaseChangeGbHdBean leaseChangeGbHd,
		LeaseChangeGoodsBean leaseChangeGoods) {
	GoodsMframeBean goodsMframe =  new GoodsMframeBean();
	goodsMframe.setEnt_id(leaseChangeGoods.getEnt_id());
	// The mframe and goodsbase rows reuse the bill line's ph_key, whereas contgoods and
	// contgoodskl rows get a fresh UniqueID key.
	goodsMframe.setPh_key(leaseChangeGoods.getPh_key());
	goodsMframe.setPh_timestamp(new Date());
	goodsMframe.setGmfgdid(leaseChangeGoods.getGbid());
	goodsMframe.setGmfmfid(leaseChangeGoods.getSpid());
	goodsMframe.setGmfmarket(leaseChangeGoods.getMuid());
	// Fixed defaults: the row is active and tax-inclusive, and its rate comes from the line while
	// the deduction amount, input tax, cost and policy price are zero.
	goodsMframe.setGmfstatus("Y");
	goodsMframe.setGmfsupid(leaseChangeGbHd.getSbid());
	// The warehouse comes from the bill header, but delGoodsMframe only matches gmfwmid "5" when
	// removing rows on a later change.
	goodsMframe.setGmfwmid(leaseChangeGbHd.getWmid());
	goodsMframe.setGmftaxtype("1"); //含税
	goodsMframe.setGmfxstax(leaseChangeGoods.getXxtax());
	goodsMframe.setGmfxftax(leaseChangeGoods.getXftax());
	goodsMframe.setGmfkl(leaseChangeGoods.getKl());
	goodsMframe.setGmfke(0D); //扣额
	goodsMframe.setContno(leaseChangeGbHd.getContno());//合同号
	goodsMframe.setGbjjfs("4"); //商品进价方式
	goodsMframe.setGmfjxtax(0D);// 进项税率
	goodsMframe.setGmfhsjj(0D);
	goodsMframe.setGmfsj(0D); //政策售价
	goodsMframe.setSjjd(0.01);
	goodsMframe.setIsdj("N");
	return goodsMframe;
}
private void insGoodsBase(LeaseChangeGbHdBean leaseChangeGbHd, LeaseChangeGoodsBean leaseChangeGoods,
		ContMainBean contMain) {
	GoodsBaseBean goodsBase = copyGoodsBaseFromBill(leaseChangeGbHd,leaseChangeGoods);
	// A contract in status "S" (one of the two accepted states) gets its new goods stored with
	// status "N". Otherwise the "Y" set by copyGoodsBaseFromBill stays.
	if ("S".equals(contMain.getContstatus())){
	    goodsBase.setGbstatus("N");
	}
	getStorageOperations().insert(goodsBase);
	
}
private GoodsBaseBean copyGoodsBaseFromBill(LeaseChangeGbHdBean leaseChangeGbHd,
		LeaseChangeGoodsBean leaseChangeGoods) {
	GoodsBaseBean goodsBase = new GoodsBaseBean();
	goodsBase.setEnt_id(leaseChangeGoods.getEnt_id());
	goodsBase.setPh_timestamp(new Date());
	goodsBase.setPh_key(leaseChangeGoods.getPh_key());
	goodsBase.setGbid(leaseChangeGoods.getGbid());//商品编码
	// The barcode is filled with the goods code, so both fields hold the same value.
	goodsBase.setGbbarcode(leaseChangeGoods.getGbid());//条形码
	goodsBase.setGbcname(leaseChangeGoods.getGbname());//商品名称
	goodsBase.setMuid(leaseChangeGoods.getMuid());//门店编号
	goodsBase.setContno(leaseChangeGoods.getContno());//合同号
	goodsBase.setGbflag("Y");
	goodsBase.setGbstatus("Y");//商品状态
	goodsBase.setSbid(leaseChangeGbHd.getSbid()); //供商编码
	goodsBase.setCatcode(leaseChangeGoods.getCatcode());//类别编码
	goodsBase.setPpcode(leaseChangeGoods.getPpcode());
	goodsBase.setGbkl(leaseChangeGoods.getKl());//gb扣率
	goodsBase.setSpid(leaseChangeGoods.getSpid());//商品小类
	goodsBase.setWmid(leaseChangeGbHd.getWmid()); //仓位编码
	goodsBase.setGbtype("1");//商品类型（特:2,普:1）
	// The memo is the line's bill number followed by the literal suffix, e.g. bill "B01" gives
	// "B01变更单".
	goodsBase.setGbmemo(leaseChangeGoods.getBillno()+"变更单");
	goodsBase.setBillmoduleid(leaseChangeGbHd.getBillmoduleid());
	goodsBase.setGbmanamode("4"); //商品管理方式
	goodsBase.setGbcostid("2"); //利润点方式
	goodsBase.setPriceaccuracy("0.01");//商品允许最低的售价精度
	goodsBase.setGbjjfs("4");//进价方式
	goodsBase.setGbisyj("N");
	goodsBase.setBillno(leaseChangeGbHd.getBillno());
	return goodsBase;
}
private void insContgoodsKl(LeaseChangeGbHdBean leaseChangeGbHd, LeaseChangeGoodsklBean leaseChangeGoodskl) {
	ContGoodsKlBean contGoodsKl = new ContGoodsKlBean();
	contGoodsKl.setEnt_id(leaseChangeGoodskl.getEnt_id());
	contGoodsKl.setPh_timestamp(new Date());
	contGoodsKl.setPh_key(UniqueID.getUniqueID());
	// Integer.parseInt turns the nrowid string into the row number, e.g. "3" gives 3. A
	// non-numeric or null nrowid throws here, after the step 5 and 6 deletes have already been
	// issued.
	contGoodsKl.setBrowno(Integer.parseInt(leaseChangeGoodskl.getNrowid()));
	contGoodsKl.setContno(leaseChangeGoodskl.getContno());
	contGoodsKl.setMuid(leaseChangeGoodskl.getMuid());
	contGoodsKl.setGbid(leaseChangeGoodskl.getGbid());
	contGoodsKl.setSdate(leaseChangeGoodskl.getSdate());
	contGoodsKl.setEdate(leaseChangeGoodskl.getEdate());
	contGoodsKl.setKl(leaseChangeGoodskl.getKl());
	contGoodsKl.setMemo("租赁商品变更");
	getStorageOperations().insert(contGoodsKl);
	
}
private void insContgoods(LeaseChangeGbHdBean leaseChangeGbHd,LeaseChangeGoodsBean leaseChangeGoods) {
    // 明细数据插入contGoods
    ContGoodsBean contGoods = new ContGoodsBean();
    contGoods.setEnt_id(leaseChangeGoods.getEnt_id());
    contGoods.setPh_timestamp(new Date());
    contGoods.setPh_key(UniqueID.getUniqueID());
    // Same nrowid-to-int conversion as for rate rows, so a bad nrowid on a goods line also fails
    // only after the deletes.
    contGoods.setBrowno(Integer.parseInt(leaseChangeGoods.getNrowid()));
    contGoods.setContno(leaseChangeGoods.getContno());
    contGoods.setMuid(leaseChangeGoods.getMuid());
    contGoods.setGbid(leaseChangeGoods.getGbid());
    contGoods.setGbname(leaseChangeGoods.getGbname());
    contGoods.setGbstatus("Y");
    contGoods.setMemo("租赁商品变更");
    contGoods.setPpcode(leaseChangeGoods.getPpcode());
    contGoods.setPpcode_name(leaseChangeGoods.getPpcode_name());
    contGoods.setCatcode(leaseChangeGoods.getCatcode());
    contGoods.setCatcode_name(leaseChangeGoods.getCatcode_name());
    contGoods.setKl(leaseChangeGoods.getKl());
    contGoods.setSpid(leaseChangeGoods.getSpid());
    contGoods.setSpid_name(leaseChangeGoods.getSpid_name());
    contGoods.setXxtax(leaseChangeGoods.getXxtax());
    contGoods.setXftax(leaseChangeGoods.getXftax());
    contGoods.setSbid(leaseChangeGbHd.getSbid());
    getStorageOperations().insert(contGoods);
}
// step6 删除contgoods contgoodskl
private void delContGoods(LeaseChangeGbHdBean leaseChangeGbHd) {
	// Removes every contgoods and contgoodskl row for the tenant and contract, not only rows named
	// in the bill. The bill's lines therefore become the contract's complete goods set.
	delContGoodsByContno(leaseChangeGbHd.getEnt_id(), leaseChangeGbHd.getContno());
	delContGoodsKlByContno(leaseChangeGbHd.getEnt_id(), leaseChangeGbHd.getContno());
}
private void delContGoodsKlByContno(long ent_id, String contno) {
	Criteria criteria = Criteria.where("ent_id").is(ent_id).and("contno").is(contno);
    Query query = new Query(criteria);
    getStorageOperations().delete(query, ContGoodsKlBean.class);
}
private void delContGoodsByContno(long ent_id, String contno) {
	Criteria criteria = Criteria.where("ent_id").is(ent_id).and("contno").is(contno);
    Query query = new Query(criteria);
    getStorageOperations().delete(query, ContGoodsBean.class);
}
// step5 删除老合同商品对应的 goodsbase goodsmframe
private void delOldGoods(List<ContGoodsBean> contGoodsList) {
	for(ContGoodsBean contGoods:contGoodsList) {
		delGoodsBase(contGoods);
		delGoodsMframe(contGoods);
	}
}

private void delGoodsMframe(ContGoodsBean contGoods) {
	// Matches the old goods code, warehouse "5" and the contract, so mframe rows of the same goods
	// under another warehouse or contract are kept.
	Criteria criteria = Criteria.where("ent_id").is(contGoods.getEnt_id())
				.and("gmfgdid").is(contGoods.getGbid())
				.and("gmfwmid").is("5")
				.and("contno").is(contGoods.getContno());
        Query query = new Query(criteria);
        getStorageOperations().delete(query, GoodsMframeBean.class);
}
private void delGoodsBase(ContGoodsBean contGoods) {
	// Same match as delGoodsMframe, applied to goodsbase with field names gbid and wmid.
	Criteria criteria = Criteria.where("ent_id").is(contGoods.getEnt_id())
				.and("gbid").is(contGoods.getGbid())
				.and("wmid").is("5")
				.and("contno").is(contGoods.getContno());
        Query query = new Query(criteria);
        getStorageOperations().delete(query, GoodsBaseBean.class);
	
}
    // step3：leasechangegoodskl表中mflag为I的时间没有相互交叉的情况。
private void checkLeaseChangeGoodsKl(LeaseChangeGbHdBean leaseChangeGbHd,ContMainBean contMain) throws Exception {
	List<LeaseChangeGoodsklBean> leaseChangeGoodsklList = leaseChangeGbHd.getLeasechangegoodskl();
	for(LeaseChangeGoodsklBean leaseChangeGoodsKl:leaseChangeGoodsklList) {
		if("I".equals(leaseChangeGoodsKl.getMflag())) {
			//step2: 检查 leasechangegoodskl表 的扣率时间范围是 大于等于于合同生效日期B，小于等于合同终止日期C
			if (leaseChangeGoodsKl.getSdate().compareTo(contMain.getCmeffdate())<0
					|| leaseChangeGoodsKl.getEdate().compareTo(contMain.getCmlapdate())>0) {
				throw new ServiceException("50000",MessageUtils.getString("mall.work.leasechangegbhd.gbiddateoutofrange",new String[] {leaseChangeGoodsKl.getGbid()}));
			}
			// Runs for every "I" row, so each pair is checked from both sides. This catches
			// containment: A = day 1..10 and B = day 3..5 passes A's own check, but B's start, day
			// 3, lies inside A.
			checkCrossoverByLeaseChangeGoodsKl(leaseChangeGoodsKl,leaseChangeGoodsklList);
		}
	}
}
private void checkCrossoverByLeaseChangeGoodsKl(LeaseChangeGoodsklBean leaseChangeGoodsKl,
		List<LeaseChangeGoodsklBean> leaseChangeGoodsklList) {
	for(LeaseChangeGoodsklBean leaseChgGoodsKl:leaseChangeGoodsklList) {
		//将自身排除
		if (!(leaseChangeGoodsKl.getNrowid().equals(leaseChgGoodsKl.getNrowid())) && "I".equals(leaseChgGoodsKl.getMflag())) {
			// Conflict when this row's start or end lies within the other row's inclusive [sdate,
			// edate] for the same goods code. Touching ranges count: A ending on day 10 and B
			// starting on day 10 is rejected.
			if (leaseChangeGoodsKl.getGbid().equals(leaseChgGoodsKl.getGbid()) 
					&& (((leaseChangeGoodsKl.getSdate().compareTo(leaseChgGoodsKl.getSdate()) >=0) && leaseChangeGoodsKl.getSdate().compareTo(leaseChgGoodsKl.getEdate())<=0)  
			|| ((leaseChangeGoodsKl.getEdate().compareTo(leaseChgGoodsKl.getSdate()) >=0) && leaseChangeGoodsKl.getEdate().compareTo(leaseChgGoodsKl.getEdate())<=0))){
				throw new ServiceException("50000",MessageUtils.getString("mall.work.leasechangegbhd.gbiddatecrossover",new String[] {leaseChangeGoodsKl.getGbid()}));
			}
		}
	}
}
	// step1：检查 leasechangegoods表 每条明细的门店/供商/小类是否存在有效合同
private void checkLeaseChangeGoods(LeaseChangeGbHdBean leaseChangeGbHd) throws Exception {
	// Each goods line is checked separately against the contract filters; the first line without a
	// match aborts the whole approval.
	for(LeaseChangeGoodsBean leaseChangeGoods:leaseChangeGbHd.getLeasechangegoods()) {
		//判断此条数据是否存在对应合同
		List<ContMainBean> contMainList = checkMuidSbidSpid(leaseChangeGbHd,leaseChangeGoods);
		// StringUtils.isEmpty is true for null, so together with the size test both a null and an
		// empty result throw.
		if (StringUtils.isEmpty(contMainList) || contMainList.size() == 0) {
			throw new ServiceException("50000",MessageUtils.getString("mall.work.leasechangegbhd.sbidnocontmain",
					new String[]{leaseChangeGbHd.getSbid_name()}));
		}
	}
}
// 查询合同下已有的合同商品，不存在则报错
private List<ContGoodsBean> getContGoodsByContno(long ent_id,String contno) throws Exception {
	JSONObject jsonParams = new JSONObject();
	
	jsonParams.put("ent_id", ent_id);
	jsonParams.put("contno", contno);
	StringBuffer total = new StringBuffer();
	List<ContGoodsBean> contGoodsList = doSearch(jsonParams, ContGoodsBean.class, total);
	// No existing goods on the contract aborts approval before any delete or insert.
	if (StringUtils.isEmpty(contGoodsList) || contGoodsList.size() == 0) {
		throw new ServiceException("50000",MessageUtils.getString("mall.work.leasechangegbhd.contnoisnotexistcontgoods"));
	}
	return contGoodsList;
}
private void checkIsExistOtherUnapproveBill(LeaseChangeGbHdBean leaseChangeGbHd) throws Exception {
	JSONObject jsonParams = new JSONObject();
	
	jsonParams.put("ent_id", leaseChangeGbHd.getEnt_id());
	jsonParams.put("contno", leaseChangeGbHd.getContno());
	jsonParams.put("billstatus", "N");
	// The "<>" condition on billno leaves the bill being approved out of the search. Only other
	// bills in status "N" for the same contract block approval.
	jsonParams.put("billno", DataUtils.newJSONObject("<>", leaseChangeGbHd.getBillno()));
	StringBuffer total = new StringBuffer();
	List<LeaseChangeGbHdBean> leaseChangeGbHdList = doSearch(jsonParams, LeaseChangeGbHdBean.class, total);
	if (!StringUtils.isEmpty(leaseChangeGbHdList) && leaseChangeGbHdList.size() >0 ) {
		throw new ServiceException("50000",MessageUtils.getString("mall.work.leasechangegbhd.isexistotherunapprovebill"));
	}
}

/**
 * Searches contracts that match the bill's contract number and supplier, the line's store, a
 * contmanaframe entry with the line's spid, warehouse "5" and status "S" or "Y". A non-empty list
 * means the line is covered.
 */
public List<ContMainBean> checkMuidSbidSpid(LeaseChangeGbHdBean leaseChangeGbHd,LeaseChangeGoodsBean leaseChangeGoods)
		throws Exception {
	JSONObject json = new JSONObject();
	json.put("ent_id", leaseChangeGbHd.getEnt_id());
	json.put("contno", leaseChangeGbHd.getContno());
	json.put("muid", leaseChangeGoods.getMuid());
	json.put("sbid", leaseChangeGbHd.getSbid());
	json.put("contmanaframe:spid", leaseChangeGoods.getSpid());
	json.put("wmid", "5");
	json.put("contstatus",DataUtils.newJSONObject("$in", DataUtils.getJSONArrayByList(CONTSTATUS_SE)));

	StringBuffer total = new StringBuffer();
	return doSearch(json, ContMainBean.class, total);
}
}
