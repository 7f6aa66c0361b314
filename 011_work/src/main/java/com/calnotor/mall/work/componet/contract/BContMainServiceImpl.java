/*
 * Carries contract bills (new signing, change, withdrawal and rename) from audit or cancellation
 * through to the contract record and its related tables. On audit, bizBillAudit checks each bill
 * by type and copies it into the contract, its subtables and its attachments. afterBillAudit then
 * changes statuses by date, comparing zero-padded day strings from the shared, locked formatter
 * against today. Cancelling a withdrawal bill clears the withdrawal fields and restores the
 * earlier contract status. The class also builds withdrawal bills from recall applications,
 * creates new or change bills from an existing contract, and runs renames in batches, giving each
 * bill its own transaction.
 */
package com.calnotor.mall.work.componet.contract;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.entity.filter.EntityFilterBillComponet;
import com.calnotor.mall.entity.mallpub.BContBdBean;
import com.calnotor.mall.entity.mallpub.BContMainBean;
import com.calnotor.mall.entity.mallpub.BContManaframeBean;
import com.calnotor.mall.entity.mallpub.BillAttachmentBean;
import com.calnotor.mall.entity.mallpub.ContMainBean;
import com.calnotor.mall.entity.mallpub.GoodsBaseBean;
import com.calnotor.mall.entity.mallpub.ShopRecallApplyBean;
import com.calnotor.mall.entity.mallset.SupSettleHeadBean;
import com.calnotor.mall.work.common.MallConstant;
import com.calnotor.mall.work.componet.contract.common.SettleUtils;
import com.calnotor.mall.work.componet.contract.subtable.AbstractContSubTable;
import com.calnotor.mall.work.service.contract.BContMainService;
import com.calnotor.mall.work.service.contract.ContEventService;
import com.calnotor.mall.work.service.contract.ContMainService;
import com.calnotor.mall.work.service.goods.GoodsBaseService;
import com.calnotor.mall.work.service.manapara.ManaParaService;
import com.calnotor.mall.work.service.model.ModuleRelationService;
import com.calnotor.mall.work.service.shop.ShopListService;
import com.calnotor.mall.work.service.supplier.SupplierService;
import com.calnotor.mall.work.service.sys.ManacatService;
import com.calnotor.mall.work.service.sys.OperErrorsService;
import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.exception.ServiceException;
import com.calnotor.ocp.common.trans.TransactionManager;
import com.calnotor.ocp.common.util.DataUtils;
import com.calnotor.ocp.common.util.PrecisionUtils;
import com.calnotor.ocp.common.util.UniqueID;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.data.mongodb.core.query.Update;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

/*
 * 合同单据操作（新签、变更、撤场、更名）
 * 审核时，将单据数据保存到合同
 * 特殊处理：
 * 1.生效日期不晚于当日的，合同生效
 * 2.失效/撤场日期早于当日的，合同状态更改为已过期
*/
public class BContMainServiceImpl extends EntityFilterBillComponet<BContMainBean> implements BContMainService{

	@Autowired
	ManaParaService manaparaSrv; //管理参数

	@Autowired
	ModuleRelationService moduleSrv; //模块关系

	@Autowired
	ManacatService catSrv; //品类 

	@Autowired
	SupplierService supSrv; //供应商

	@Autowired
	ShopListService shopSrv; //门店 

	@Autowired
	GoodsBaseService goodsSrv; //品牌 

	@Autowired
	ContEventService eventSrv; //重要事件

	@Autowired
	ContMainService contSrv; //合同主表

	@Autowired
	OperErrorsService operErrorSrv; //错误日志

	/**
	 * SimpleDateFormat is not thread-safe, so this shared static instance is only used through
	 * formatDay, which locks it. Its zero-padded year-month-day strings sort in calendar order, so
	 * the String compareTo calls below compare whole days and ignore the time of day.
	 */
	private static DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
	private final List<String> BILLSTATUS_NEW = Arrays.asList("N","A","S");//新流程单据状态
	/**
	 * Contracts in these statuses may be withdrawn or changed; contNewChgAuditAfter later writes Q
	 * for expired contracts, and contOverCancelAfter restores Y or S.
	 */
	private final List<String> CONTSTATUS_SEE = Arrays.asList("S","Y","Q");//允许撤场/变更的合同状态
	/**
	 * checkUptContno uses this list to spot pending withdrawal or change bills on a contract.
	 */
	private final List<String> BILLTYPE_OC = Arrays.asList(MallConstant.BILLTYPE.OVER,MallConstant.BILLTYPE.CHG); //单据类型，撤场单7、整改单44

	private static String formatDay(Date date){
		synchronized(sdf){
			return sdf.format(date);
		}
	}

	@Override
	public BContMainBean getByBillno(long ent_id, String vbillno) throws Exception{
		JSONObject json = new JSONObject();
		// The search filter is the enterprise id plus the bill number, and doSearchOne turns the
		// match into one bill bean.
		json.put("ent_id", ent_id);
		json.put("billno", vbillno);
		return doSearchOne(json, BContMainBean.class);
	}

	@Override
	public List<BContMainBean> bcontListByContno(long ent_id, String vcontno) throws Exception{
		JSONObject json = new JSONObject();
		json.put("ent_id", ent_id);
		json.put("contno", vcontno);
		// The large page size fetches every matching bill in one page; the total count written
		// into the buffer is never read.
		json.put("page_size", 999999);
		StringBuffer total = new StringBuffer();
		return doSearch(json, BContMainBean.class, total);
	}

	@Override
	public List<BillAttachmentBean> attachListByBillno(long ent_id, String billno) throws Exception{
		JSONObject json = new JSONObject();
		json.put("ent_id", ent_id);
		json.put("billno", billno);
		// Also used with a contract number as billno, since attachments copied to a contract are
		// stored under that contract number.
		json.put("page_size", 999999);
		StringBuffer total = new StringBuffer();
		return doSearch(json, BillAttachmentBean.class, total);
	}

	/*************************************************************
	*************************审核类接口************************************
	*************************************************************/
	public JSONObject beforeMasterSave(JSONObject json) throws Exception{
		// When no contract number is supplied, the json is first turned into a bean so that
		// genRuleCode can build the number for field contno from the bill's own values.
		if(StringUtils.isEmpty(json.get("contno"))){
			BContMainBean bcont = JSONObject.toJavaObject(json, BContMainBean.class);
			String contno = genRuleCode(bcont, "contno", null, null);
			json.put("contno", contno);
		}
		// This runs after contno is settled so that the related table objects are set up with the
		// final contract number.
		AbstractContSubTable.initAllContObject(json, json.getString("contno")); //初始化合同相关表信息
		return json;
	}

	//1-新签，44-变更，7-撤场，3-更名
	protected java.util.Set<String> bizBillAudit(BillAbstractHeadBean bill,ServiceSession session) throws Exception {
		BContMainBean bcont = (BContMainBean)bill;
		// Spring's StringUtils.isEmpty(Object) is true for null, so this is a null check on the
		// bill; bill types other than the four below do nothing, and the method always returns
		// null.
		if(!StringUtils.isEmpty(bcont)){
			if(MallConstant.BILLTYPE.NEW.equals(bcont.getBilltype())){
				// A new bill copies all of its attachments to the contract, while a change bill
				// (below) applies only the attachments marked as modified or inserted.
				contNewChgAudit(bcont);
				insBillAttachMent(bcont);
			}
			else if(MallConstant.BILLTYPE.CHG.equals(bcont.getBilltype())){
				contNewChgAudit(bcont);
				uptBillAttachMent(bcont);
			}
			else if(MallConstant.BILLTYPE.OVER.equals(bcont.getBilltype())){
				contOverAudit(bcont);
			}
			else if(MallConstant.BILLTYPE.RENAME.equals(bcont.getBilltype())){
				contRenameAudit(bcont);
			}
		}
		return null;
	}

	//新签、变更审核
	public void contNewChgAudit(BContMainBean bcont) throws Exception{
		// Validation comes first, so a rejected bill writes nothing; the main contract row is then
		// written before its subtables.
		checkContBill(bcont);
		insContmain(bcont);
		AbstractContSubTable.insertAllIntoCont(bcont);
	}

	//审核前检查
	public void checkContBill(BContMainBean bcont) throws Exception{
		// A new bill must not find an existing contract and a change bill must find one; this
		// method is only reached for those two types.
		ContMainBean cont = contSrv.getByContno(bcont.getEnt_id(), bcont.getContno());
		if(!StringUtils.isEmpty(cont) && MallConstant.BILLTYPE.NEW.equals(bcont.getBilltype()))throw new ServiceException("50000","合同{0}已存在,请检查！",new Object[]{bcont.getContno()});
		if(StringUtils.isEmpty(cont) && MallConstant.BILLTYPE.CHG.equals(bcont.getBilltype()))throw new ServiceException("50000","合同{0}已不存在,请检查！",new Object[]{bcont.getContno()});
		//摊位
		List<BContManaframeBean> bcontmfs = bcont.getBcontmanaframe();
		if(!StringUtils.isEmpty(bcontmfs) && bcontmfs.size() > 0){
			for(BContManaframeBean bcontmf:bcontmfs){
				// Each stall is checked by checkSpid against this contract's effective and expiry
				// dates.
				contSrv.checkSpid(bcont.getEnt_id(), bcontmf.getSpid(), bcont.getContno(), bcont.getCmeffdate(), bcont.getCmlapdate());
			}
		}
		//费用
		List<BContBdBean> bcontdbs = bcont.getBcontbd();
		if(!StringUtils.isEmpty(bcontdbs) && bcontdbs.size() > 0){
			for(BContBdBean bcontdb:bcontdbs){
				if(StringUtils.isEmpty(bcontdb.getCycunit()))throw new ServiceException("50000","租金单位不能为空！");//检查费用单位
				if(bcontdb.getRentprice() < 0)throw new ServiceException("50000","租金单价不能小于零！");//检查费用单价
				if(bcontdb.getCbsum1() < 0 || bcontdb.getCbsum2() < 0 || bcontdb.getCbsum3() < 0 || bcontdb.getCbsum4() < 0 || bcontdb.getCbsum5() < 0 || bcontdb.getCbsum6() < 0)throw new ServiceException("50000","超销售额不能小于零，请检查！");//超销售额不能小于零
				// Bounds are inclusive: a rate of 0.05 or 1 passes, while 1.2 or -0.1 throws; the
				// six sales thresholds above must likewise be zero or more.
				if(bcontdb.getCbrate1() > 1 || bcontdb.getCbrate1() < 0 || bcontdb.getCbrate2() > 1 || bcontdb.getCbrate2() < 0 || bcontdb.getCbrate3() > 1 || bcontdb.getCbrate3() < 0 || bcontdb.getCbrate4() > 1 || bcontdb.getCbrate4() < 0 || bcontdb.getCbrate5() > 1 || bcontdb.getCbrate5() < 0 || bcontdb.getCbrate6() > 1 || bcontdb.getCbrate6() < 0)throw new ServiceException("50000","超额比例只能在0-1之间，请检查！");//超额比例须在0-1之间
			}
		}
		//生成中的供应商结算单
		if("Y".equals(SettleUtils.checkSupSettleByContno(bcont.getEnt_id(),bcont.getContno(),"N"))){
			throw new ServiceException("50000","合同{0}存在未审核的结算单，请检查！",new Object[]{bcont.getContno()});
		}
	}

	//插入合同
	public void insContmain(BContMainBean bcont) throws Exception{
		// A change bill built by addUptCont carries the contract's key in uph_key, so the existing
		// contract row is targeted; a new bill has no uph_key and falls back to its own ph_key.
		long ph_key = DataUtils.nvl(bcont.getUph_key(), bcont.getPh_key());
		ContMainBean cont = new ContMainBean();
		// Every matching property is copied from bill to contract first; the nvl calls below then
		// put defaults in place of null values.
		BeanUtils.copyProperties(bcont, cont);
		//基本信息
		cont.setPh_key(ph_key);
		cont.setCycsqtype(DataUtils.nvl(bcont.getCycsqtype(), "0"));//合同周期类型，默认0
		cont.setRentmons(DataUtils.nvl(bcont.getRentmons(), 1.0));//合同期限，默认1个月
		cont.setIsdg(DataUtils.nvl(bcont.getIsdg(), "N"));//是否代管
		cont.setIscq(DataUtils.nvl(bcont.getIscq(), "N"));//是否超期
		cont.setWmid(DataUtils.nvl(bcont.getWmid(), "5"));//物管方案，默认5
		//其他特殊处理
		cont.setLastmoddate(new Date());
		// The brand category is not copied from the bill but looked up from the bill's mcid.
		cont.setBfid(catSrv.getMpidByMcid(bcont.getEnt_id(), bcont.getMcid()));//品牌大类
		cont.setPh_timestamp(new Date());
		// The contract is stored under the module id that moduleSrv returns as next after the
		// bill's module.
		cont.setBillmoduleid(moduleSrv.getNextModuleid(bcont.getEnt_id(),bcont.getBillmoduleid()));
		//已存在则更新，否则新增
		int rownum = updateBean(cont,null);
		if(rownum == 0){
			cont.setPh_key(bcont.getPh_key());
			cont.setContstatus("S");
			getStorageOperations().insert(cont);
		}
	}

	//插入单据附件
	public void insBillAttachMent(BContMainBean bcont) throws Exception{
		// Copied attachments are filed under the contract's module id and contract number, so
		// later lookups by contract number find them.
		String billmoduleid = moduleSrv.getNextModuleid(bcont.getEnt_id(),bcont.getBillmoduleid());
		// One object is reused for every copy, but each pass overwrites the copied fields and sets
		// a new ph_key, so each insert carries its own key.
		BillAttachmentBean billattach = new BillAttachmentBean();
		// Nothing is copied when the contract number or the next module id is empty.
		if(!StringUtils.isEmpty(bcont.getContno()) && !StringUtils.isEmpty(billmoduleid)){
			List<BillAttachmentBean> attachs = attachListByBillno(bcont.getEnt_id(),bcont.getBillno());
			if(!StringUtils.isEmpty(attachs) && attachs.size() > 0){
				for(BillAttachmentBean attach:attachs){
					BeanUtils.copyProperties(attach, billattach);
					billattach.setModflag("N");
					billattach.setPh_timestamp(new Date());
					billattach.setPh_key(UniqueID.getUniqueID());
					billattach.setBillno(bcont.getContno());
					billattach.setBillmoduleid(billmoduleid);
					getStorageOperations().insert(billattach);
				}
			}
		}
	}

	//更新单据附件
	public void uptBillAttachMent(BContMainBean bcont) throws Exception{
		String billmoduleid = moduleSrv.getNextModuleid(bcont.getEnt_id(),bcont.getBillmoduleid());
		BillAttachmentBean billattach = new BillAttachmentBean();
		if(!StringUtils.isEmpty(bcont.getContno()) && !StringUtils.isEmpty(billmoduleid)){
			List<BillAttachmentBean> attachs = attachListByBillno(bcont.getEnt_id(),bcont.getBillno());
			if(!StringUtils.isEmpty(attachs) && attachs.size() > 0){
				for(BillAttachmentBean attach:attachs){
					//修改的文件：通过billno与filekey删除原合同相同的文件
					if("M".equals(attach.getModflag())){
						// The contract-side file is matched by contract number and filekey, so
						// only the old version of the modified file is deleted.
						Criteria cri_del = Criteria.where("ent_id").is(attach.getEnt_id()).and("billno").is(bcont.getContno()).and("filekey").is(attach.getFilekey());
						Query que_del = new Query(cri_del);
						getStorageOperations().delete(que_del, BillAttachmentBean.class);
						//单据中一条修改标记的附件置为D
						Criteria cri_upt = Criteria.where("ent_id").is(attach.getEnt_id()).and("billno").is(bcont.getBillno()).and("modflag").is("M");
						Query qur_upt = new Query(cri_upt);
						// limit(1) makes each pass turn exactly one remaining M record on the bill
						// into D; the list was read beforehand with one pass per M attachment, so
						// by the end all of them become D.
						qur_upt.limit(1);
						Update upt = new Update();
						upt.set("modflag", "D");
						getStorageOperations().update(qur_upt, upt, BillAttachmentBean.class);
					}
					//新增的变更文件复制到合同，modflag置为N
					if("I".equals(attach.getModflag())){
						// Inserted files get the same treatment as in insBillAttachMent: a fresh
						// key, flag N, and the contract number as billno.
						BeanUtils.copyProperties(attach, billattach);
						billattach.setModflag("N");
						billattach.setPh_timestamp(new Date());
						billattach.setPh_key(UniqueID.getUniqueID());
						billattach.setBillno(bcont.getContno());
						billattach.setBillmoduleid(billmoduleid);
						getStorageOperations().insert(billattach);
					}
				}
			}
		}
	}

	//撤场单据审核
	public void contOverAudit(BContMainBean bcont) throws Exception{
		ContMainBean cont = contSrv.getByContno(bcont.getEnt_id(), bcont.getContno());
		// A missing contract, or one outside S, Y and Q, cannot be withdrawn.
		if(StringUtils.isEmpty(cont) || !CONTSTATUS_SEE.contains(cont.getContstatus())){
			throw new ServiceException("50000","只有正式生效/正式签约/已过期的合同才允许撤场！");
		}
		//合同撤场日期小于等于合同失效日期
		if(formatDay(bcont.getCcdate()).compareTo(formatDay(bcont.getCmlapdate())) > 0)throw new ServiceException("50000","合同撤场日期应小于等于合同失效日期！");
		//是否存在关联的供应商结算单，若存在则不允许撤场
		if("Y".equals(SettleUtils.checkSupSettleByContno(bcont.getEnt_id(),bcont.getContno(),"N"))){
			throw new ServiceException("50000","合同{0}存在未审核的结算单，请检查！",new Object[]{bcont.getContno()});
		}
		// The withdrawal date is handed to SettleUtils to check against the contract's latest
		// settlement date.
		SettleUtils.checkMaxJsDateByContno(bcont.getEnt_id(),bcont.getContno(),bcont.getCcdate());//检查撤场日期与最大结算日期
		cont.setCcdate(bcont.getCcdate());
		cont.setCcreason(bcont.getCcreason());
		cont.setCcbillno(bcont.getBillno());
		cont.setTmdd(System.currentTimeMillis());
		cont.setFyedate(bcont.getFyedate());
		// Status B marks a pending withdrawal; contOverCancel accepts only B, and
		// contOverAuditAfter expires the contract once the withdrawal day has passed.
		cont.setContstatus("B");
		updateBean(cont,null);
	}

	//供应商更名
	public void contRenameAudit(BContMainBean bcont) throws Exception{
		// Only effdate is saved at audit; the rename itself happens in renameContAuditAfter,
		// called from afterBillAudit or later from renameCont or feeRenameCont.
		bcont.setEffdate(new Date());//设置审核日期为生效日期
		updateBeanKeys(bcont,"effdate");
	}


	/*
	 *【重要】单据审核后处理动作
	 *1-新签，44-变更，7-撤场，3-更名
	*/
	@Transactional(propagation = Propagation.REQUIRED)
	protected void afterBillAudit(BillAbstractHeadBean bill) throws Exception {
		BContMainBean bcont = (BContMainBean)bill;
		//新签变更后处理：当日生效/过期
		if(MallConstant.BILLTYPE.NEW.equals(bcont.getBilltype()) || MallConstant.BILLTYPE.CHG.equals(bcont.getBilltype())){
			contNewChgAuditAfter(bcont);
		}
		//供应商更名当日生效
		if(MallConstant.BILLTYPE.RENAME.equals(bcont.getBilltype()) && formatDay(bcont.getEffdate()).compareTo(formatDay(new Date())) <= 0){
			renameContAuditAfter(bcont);
		}
		//撤场后处理：当日生效
		if(MallConstant.BILLTYPE.OVER.equals(bcont.getBilltype())){
			contOverAuditAfter(bcont);
		}
	}

	//新签、变更后处理：当日生效/过期
	public void contNewChgAuditAfter(BContMainBean bcont) throws Exception{
		//新签单据、变更单据当日生效时，合同生效
		if(formatDay(bcont.getCmeffdate()).compareTo(formatDay(new Date())) <= 0){
			// A contract whose effective day is today or earlier is made effective at once; a
			// later day is left for other code to handle.
			contSrv.doEffectCont(bcont.getEnt_id(), bcont.getContno());
		}
		//已经过期的合同，处理为已过期
		if((StringUtils.isEmpty(bcont.getCcdate()) && formatDay(bcont.getCmlapdate()).compareTo(formatDay(new Date())) < 0)
			|| (!StringUtils.isEmpty(bcont.getCcdate()) && formatDay(bcont.getCcdate()).compareTo(formatDay(new Date())) < 0)){
			// The withdrawal date, when present, replaces the expiry date in this test, and either
			// must be strictly before today: an expiry of yesterday with no withdrawal date marks
			// the contract Q, while an expiry of today does not.
			ContMainBean cont = contSrv.getByContno(bcont.getEnt_id(), bcont.getContno());
			contSrv.uptOverContStatus(cont, "Q");
			//是否立即处理品牌状态
			if("Y".equals(manaparaSrv.getManaParaSub(cont.getEnt_id(), cont.getMuid(), "GOODSEXP", 1))){
				contSrv.uptOverGoodsStatus(cont, "Q");
			}
		}
	}

	//供应商更名生效
	public void renameContAuditAfter(BContMainBean bcont) throws Exception{
		//检查是否还有费用未处理
		if("Y".equals(SettleUtils.checkSupChargeListByCont(bcont.getEnt_id(), bcont.getContno(), bcont.getSbid()))){
			// Open charges for the current supplier sbid block the rename; the exception rolls
			// back the caller's transaction.
			throw new ServiceException("50000","合同{0}还有费用未处理，更名无法生效！",new Object[]{bcont.getContno()});
		}
		//检查是否还有未结算的供应商单据，若存在则不允许更名
		SupSettleHeadBean supset = SettleUtils.getSupSettleByContno(bcont.getEnt_id(),bcont.getContno());
		// Any settlement bill found for the contract also blocks the rename.
		if(!StringUtils.isEmpty(supset) && !StringUtils.isEmpty(supset.getBillno()))throw new ServiceException("50000","合同{0}还有结算单{1}未处理，更名无法生效！",new Object[]{bcont.getContno(),supset.getBillno()});
		//更改原供应商品牌状态
		uptRenameGoodsStatus(bcont);
		//更新合同
		ContMainBean cont = contSrv.getByContno(bcont.getEnt_id(), bcont.getContno());
		// newsbid becomes the contract's supplier, after the old supplier's brands were closed off
		// above.
		cont.setSbid(bcont.getNewsbid());//更名
		cont.setSbdz(bcont.getSbdz());//地址
		updateBean(cont,null);
		//更改供应商状态
		supSrv.uptSupStatus(bcont.getEnt_id(), bcont.getSbid(),"Y");
		//更改更名单据状态
		bcont.setBillstatus("X");//更名单据状态置为已生效
		// Moving the bill from Y to X keeps renameCont and feeRenameCont, which select only status
		// Y, from renaming it again.
		updateBeanKeys(bcont,"billstatus");//更新单据状态
	}

	//更名时更改品牌状态，结束品牌授权
	public void uptRenameGoodsStatus(BContMainBean bcont) throws Exception{
		// Brands are looked up by contract and by the old supplier sbid; each one is marked N, its
		// stall status A, and its contract brand entry A with the bill's last editor recorded.
		List<GoodsBaseBean> goods = goodsSrv.listByContSup(bcont.getEnt_id(), bcont.getContno(), bcont.getSbid());
		if(!StringUtils.isEmpty(goods) && goods.size() > 0){
			for(GoodsBaseBean good:goods){
				//更改品牌授权状态为过期
				goodsSrv.uptGoodsStatus(good.getEnt_id(), good.getGbid(), good.getGbsupid(), "N", "2022");//N品牌无效状态
				goodsSrv.uptGoodsMfStatus(good.getEnt_id(), good.getGbid(), good.getGbsupid(), "A", "2022");//已过期
				//更改合同品牌状态
				contSrv.uptContGoods(good.getEnt_id(), good.getGbid(), "A", bcont.getLastmodby_name());
			}
		}
	}

	//撤场后处理：当日生效
	public void contOverAuditAfter(BContMainBean bcont) throws Exception{
		//撤场单据日期小于当期日期时，合同过期
		if(formatDay(bcont.getCcdate()).compareTo(formatDay(new Date())) < 0){
			//合同子表处理
			contSrv.doOverdueCont(bcont.getEnt_id(), bcont.getContno());
			//单据更改为已生效状态
			bcont.setBillstatus("X");
			// Status X is set only when the withdrawal day is strictly before today;
			// contOverCancel refuses to cancel a bill in X.
			updateBeanKeys(bcont,"billstatus");
		}
	}

	/*************************************************************
	*************************单据作废接口************************************
	*************************************************************/
	//7-撤场单作废
	protected void bizBillCancel(BillAbstractHeadBean bill,ServiceSession session) throws Exception {
		BContMainBean bcont = (BContMainBean)bill;
		// Only withdrawal bills have cancellation logic; other types pass through unchanged.
		if(!StringUtils.isEmpty(bcont) && MallConstant.BILLTYPE.OVER.equals(bcont.getBilltype())){
			contOverCancel(bcont);
		}
	}

	//撤场单据作废
	public void contOverCancel(BContMainBean bcont) throws Exception{
		// A withdrawal that has already taken effect cannot be undone this way.
		if("X".equals(bcont.getBillstatus())){
			throw new ServiceException("50000","单据{0}已生效，不允许作废！",new Object[]{bcont.getBillno()});
		}
		ContMainBean cont = contSrv.getByContno(bcont.getEnt_id(), bcont.getContno());
		// The contract must still be pending withdrawal (B); the fields cleared below are those
		// contOverAudit wrote, while the status itself is restored in contOverCancelAfter.
		if(StringUtils.isEmpty(cont) || !"B".equals(cont.getContstatus())){
			throw new ServiceException("50000","合同{0}不是待撤场状态，不允许作废！",new Object[]{bcont.getContno()});
		}
		cont.setCcdate(null);
		cont.setCcreason(null);
		cont.setCcbillno(null);
		cont.setTmdd(System.currentTimeMillis());
		cont.setFyedate(null);
		updateBean(cont,null);
	}

	/*
	 *【重要】单据作废后处理
	*/
	@Transactional(propagation = Propagation.REQUIRED)
	protected void afterBillCancel(BillAbstractHeadBean bill) throws Exception {
		// The bill is reloaded by bill number, so post-processing reads the stored bill rather
		// than the bean passed in.
		BContMainBean bcont = getByBillno(bill.getEnt_id(), bill.getBillno());
		if(MallConstant.BILLTYPE.OVER.equals(bcont.getBilltype())){
			contOverCancelAfter(bcont);
		}
	}

	//撤场单据作废后处理
	public void contOverCancelAfter(BContMainBean bcont) throws Exception{
		ContMainBean cont = contSrv.getByContno(bcont.getEnt_id(), bcont.getContno());
		// Only contracts still in B are restored: an effective day of today or earlier gives Y,
		// and a later one gives S.
		if("B".equals(cont.getContstatus())){
			if(formatDay(bcont.getCmeffdate()).compareTo(formatDay(new Date())) <= 0){
				//已经正式生效的合同
				cont.setContstatus("Y");
				updateBeanKeys(cont,"contstatus");
			}
			else{
				//还未正式生效的合同
				cont.setContstatus("S");
				updateBeanKeys(cont,"contstatus");
			}
		}
	}

	//根据撤场申请生成撤场单
	@Override
	public void genOverdueBill(ServiceSession session,ShopRecallApplyBean shoprca) throws Exception{
		BContMainBean bcont = new BContMainBean();
		// Matching fields come from the recall application; the lines below then replace the
		// identity fields and set fixed defaults.
		BeanUtils.copyProperties(shoprca, bcont);
		String moduleid = moduleSrv.getNextModuleid(shoprca.getEnt_id(),shoprca.getBillmoduleid());
		//生成单号
		String ruleid = getBillNoRuleID(moduleid);
		// The bill number comes from the numbering rule of the module that follows the
		// application's module.
		String billno = doApplyBillNo(shoprca.getEnt_id(), ruleid, moduleid,null,null);
		//主表的单据类型，单据状态更改
		bcont.setPh_key(UniqueID.getUniqueID());//重新生成pk
		bcont.setPh_timestamp(new Date());//重新生成时间戳
		bcont.setBillno(billno);//重新生成billno
		bcont.setBillmoduleid(moduleid);//重新生成billmoduleid
		bcont.setBilltype(MallConstant.BILLTYPE.OVER);//重新设置billtype
		bcont.setBillstatus("N");//单据状态，未审核
		bcont.setInputer(session.getUser_code());//经办人
		bcont.setInputer_name(session.getUser_name());
		bcont.setLastmodby(session.getUser_code());//最后修改人
		bcont.setLastmodby_name(session.getUser_name());//最后修改人名称
		bcont.setBdqx("3");//保底期限
		bcont.setCetype("1");//合同类型
		bcont.setContstatus("N");//合同状态
		bcont.setDrawsales("1");//取数方式
		// Fees run until the withdrawal date given in the application.
		bcont.setFyedate(shoprca.getCcdate());//费用起算日
		bcont.setGraceperiod(0.0);//宽限期，默认0
		bcont.setIscq("N");//是否超期，否
		bcont.setIsdg("N");//是否代管，否
		bcont.setJkqx(20);//计款期限，默认20
		bcont.setPaycode("5");//付款方式，默认5
		bcont.setRentmons(1.0);//合同期限，默认1个月
		bcont.setSetflag("Y");//直接结算
		bcont.setSetgroupcode("02");//结算组代码
		bcont.setSetmode("12");//结帐模式
		bcont.setSettleday(31.0);//结算日期
		bcont.setZnjl(PrecisionUtils.doubleConvert(0.002, 6));//滞纳金率，默认0.002
		bcont.setZnjmode("1");//滞纳金模式，默认1
		
		// The bill is stored unaudited (status N) and goes through the normal audit later.
		getStorageOperations().insert(bcont);
	}

	/*************************************************************
	*******************导入合同数据相关接口************************************
	*************************************************************/
	//生成新/变更单数据
	@Override
	public ServiceResponse addUptCont(ServiceSession session, JSONObject jsonparam) throws Exception {
		checkPara(session, jsonparam);
		ServiceResponse check = checkUptContno(session,jsonparam);
		@SuppressWarnings("unchecked")
		Map<String,Object> mapcheck = (Map<String, Object>) check.getData();
		// Any flag other than "1" (see checkUptContno) ends the call and returns the check map as
		// a success, so the caller can show the reason.
		if(mapcheck.containsKey("flag") && !"1".equals(mapcheck.get("flag"))){
			return ServiceResponse.buildSuccess(mapcheck);
		}
		//从合同主表插入基本信息
		ContMainBean contmain = contSrv.getByContno(session.getEnt_id(),getParamWithCheck(jsonparam,"contno",true,""));
		BContMainBean bcontmain = new BContMainBean();
		if(!StringUtils.isEmpty(contmain)){
			BeanUtils.copyProperties(contmain, bcontmain);
			// uph_key links the new bill to the contract row so that insContmain updates that row
			// when the bill is audited.
			bcontmain.setUph_key(contmain.getPh_key());
			//从合同相关子表信息
			AbstractContSubTable.copyAllFromCont(bcontmain, contmain);
		}
		// Clearing the key and bill number lets doAdd assign fresh values, with billno used as the
		// unique field.
		bcontmain.setPh_key(0L);//后面doAdd新增时再赋值
		bcontmain.setBillno(null);
		//创建画面输入参数
		bcontmain.setEnt_id(session.getEnt_id());
		bcontmain.setPh_timestamp(new Date());//生成时间戳
		bcontmain.setBillsgno(null);//多单审核编号为空
		bcontmain.setBillmoduleid(getParamWithCheck(jsonparam,"billmoduleid",true,""));
		bcontmain.setBilltype(getParamWithCheck(jsonparam,"billtype",true,""));
		bcontmain.setBillstatus("N");
		bcontmain.setInputdate(new Date());
		bcontmain.setInputer(getParamWithCheck(jsonparam,"inputer",true,""));
		bcontmain.setInputer_name(getParamWithCheck(jsonparam,"inputer_name",true,""));
		//保存单据
		String id = "ph_key";
		String unstr = "billno";
		String[] uniques = unstr.split(",");
		long ph_key = doAdd(bcontmain,id,uniques);
		//单据附件处理
		List<BillAttachmentBean> attachLists = attachListByBillno(session.getEnt_id(),bcontmain.getContno());//合同附件信息
		if(!StringUtils.isEmpty(attachLists) && attachLists.size() > 0){
			for(int i = 0;i < attachLists.size();i++){
				attachLists.get(i).setPh_key(UniqueID.getUniqueID());
				attachLists.get(i).setModflag("N");
				attachLists.get(i).setPh_timestamp(new Date());
				attachLists.get(i).setBillno(bcontmain.getBillno());
				attachLists.get(i).setBillmoduleid(bcontmain.getBillmoduleid());
				attachLists.get(i).setInputer(bcontmain.getInputer());
				attachLists.get(i).setInputer_name(bcontmain.getInputer_name());
			}
			getStorageOperations().insert(attachLists,"billattachment");
		}
		return ServiceResponse.buildSuccess(DataUtils.newJSONObject("ph_key",ph_key));
	}

	//检查合同是否存在，新签单存在新签单是否可提交，变更单存在变更单是否可提交
	@Override
	public ServiceResponse checkUptContno(ServiceSession session, JSONObject jsonparam) throws Exception {
		checkPara(session, jsonparam);
		// Flags returned: 1 means the bill may proceed; 4 means a new bill for an existing
		// contract; 3 means a change to a contract outside S, Y and Q, or a missing contract; 2
		// means a pending bill or settlement blocks it.
		String vcontno = getParamWithCheck(jsonparam,"contno",true,"");
		Map<String,Object> retmap = new HashMap<String,Object>();
		retmap.put("flag", "1");
		ContMainBean cont = contSrv.getByContno(session.getEnt_id(),vcontno);
		if(!StringUtils.isEmpty(cont)){
			//若合同存在，新签的单返回合同已存在
			if(MallConstant.BILLTYPE.NEW.equals(jsonparam.get("billtype").toString())){
				return ServiceResponse.buildSuccess(DataUtils.newJSONObject("flag", "4"));
			}
			else if(MallConstant.BILLTYPE.CHG.equals(jsonparam.get("billtype").toString()) && !DataUtils.getJSONArrayByList(CONTSTATUS_SEE).contains(cont.getContstatus())){
				//若合同存在而且合同状态不等于S/Y/Q，变更的单返回合同未生效
				return ServiceResponse.buildSuccess(DataUtils.newJSONObject("flag", "3"));
			}
			//若存在未审核的撤场/整改单，返回该单据
			List<BContMainBean> bconts = bcontListByContno(session.getEnt_id(),vcontno);
			if(!StringUtils.isEmpty(bconts) && bconts.size() > 0){
				//只检查第一条单据
				for(BContMainBean bcont:bconts){
					if("N".equals(bcont.getBillstatus()) && DataUtils.getJSONArrayByList(BILLTYPE_OC).contains(bcont.getBilltype())){
						retmap.put("flag", "2");
						retmap.put("billno", bcont.getBillno());
						if(MallConstant.BILLTYPE.OVER.equals(bcont.getBilltype()))retmap.put("msg", "撤场单");
						else retmap.put("msg", "变更单");
					}
					// The break runs on every pass, so only the first bill returned by the search
					// is examined.
					break;
				}
			}
			//是否存在关联的供应商结算单
			SupSettleHeadBean supset = SettleUtils.getSupSettleByContno(session.getEnt_id(),vcontno);
			// A pending settlement overrides any bill number and message set by the bill check
			// above.
			if(!StringUtils.isEmpty(supset) && !StringUtils.isEmpty(supset.getBillno())){
				retmap.put("flag", "2");
				retmap.put("billno", supset.getBillno());
				retmap.put("msg", "结算单");
			}
			return ServiceResponse.buildSuccess(retmap);
		}
		else{
			//合同不存在
			return ServiceResponse.buildSuccess(DataUtils.newJSONObject("flag",  "3"));
		}
	}

	@Override
	//更新单据状态
	public ServiceResponse uptBcontStatus(ServiceSession session, JSONObject jsonparam) throws Exception {
		checkPara(session, jsonparam);
		String billno = getParamWithCheck(jsonparam, "billno", true, "");
		BContMainBean bcont = getByBillno(session.getEnt_id(),billno);
		if(StringUtils.isEmpty(bcont)){
			return ServiceResponse.buildFailure(session, "10000", "找不到单据[{0}]", new Object[]{billno});
		}
		//更新单据状态
		bcont.setBillstatus(getParamWithCheck(jsonparam, "billstatus", true, ""));
		updateBeanKeys(bcont,"billstatus");
		return ServiceResponse.buildSuccess(DataUtils.newJSONObject("flag", "1"));
	}

	@Override
	public ServiceResponse renameCont(ServiceSession session, JSONObject jsonparam)throws Exception {
		// These names identify the job in the error log entries written below.
		String srvtype = "renameCont";
		String srvname = "合同更名";
		String msg = "";//返回信息
		//生效页画面入参
		Date date = getParamWithCheck(jsonparam,"date",true,new Date());
		// The cut-off date defaults to now and is capped at now, so future rename dates cannot be
		// pulled forward.
		if(date.compareTo(new Date()) > 0)date = new Date();//入参时间晚于当前时间时，取当前时间
		// The date is removed before the json is reused as the search filter below.
		jsonparam.remove("date");//date不作为查询条件
		//要生效的单据查询条件
		jsonparam.put("ent_id", session.getEnt_id());//登录者所属企业
		jsonparam.put("billtype", "3");//更名单
		// Only audited rename bills of this enterprise whose effective date is at or before the
		// cut-off are selected.
		jsonparam.put("effdate", DataUtils.newJSONObject("<=", date));//生效日期不晚于date
		jsonparam.put("billstatus", "Y");//已审核
		jsonparam.put("page_size", 999999);//每页条数
		StringBuffer total = new StringBuffer();
		List<BContMainBean> bconts = doSearch(jsonparam, BContMainBean.class,total);
		if(!StringUtils.isEmpty(bconts) && bconts.size() > 0){
			msg = msg + "应处理总条数：" + bconts.size();
			int i = 0;
			for(BContMainBean bcont:bconts){
				Date execdate = new Date();//每条单据单独事务的开始时间
				// Each bill runs in its own transaction, so one failure rolls back just that bill,
				// is logged with its bill number, and the loop continues.
				TransactionStatus transStatus = TransactionManager.newTransaction(new String[]{});
				try{
					//更新已生效的更名单
					renameContAuditAfter(bcont);
					TransactionManager.commit(transStatus, new String[]{});
					i++;//成功加一
				}catch(Exception  e){
					TransactionManager.rollback(transStatus, new String[]{});
					operErrorSrv.insLog(session.getEnt_id(),srvtype,srvname,execdate,new Date(),"",e.getMessage(),bcont.getBillno());//保存异常日志
				}
			}
			// For example, 5 bills found with 3 succeeding gives a message reporting 5 to handle
			// and 3 done; when none are found the message stays empty.
			msg = msg + ",已成功处理" +i+ "条";
		}
		return ServiceResponse.buildSuccess(DataUtils.newJSONObject("msg",msg));
	}

	@Override
	//根据传入合同编号，对已审核且已到生效日期的更名单执行更名，一个合同可能有多个更名单
	public ServiceResponse feeRenameCont(ServiceSession session, JSONObject jsonparam) throws Exception {
		checkPara(session, jsonparam);
		String contno = getParamWithCheck(jsonparam, "contno", true, "");
		List<BContMainBean> bconts = bcontListByContno(session.getEnt_id(),contno);
		if(!StringUtils.isEmpty(bconts) && bconts.size() > 0){
			//若已存在更名单，则更名
			for(BContMainBean bcont:bconts){
				// Every audited rename bill of this contract whose effective day is today or
				// earlier is applied in turn; with no per-bill transaction here, the first
				// exception stops the loop.
				if(MallConstant.BILLTYPE.RENAME.equals(bcont.getBilltype()) && "Y".equals(bcont.getBillstatus()) && formatDay(bcont.getEffdate()).compareTo(formatDay(new Date())) <= 0){
					renameContAuditAfter(bcont);//对合同进行更名
				}
			}
		}
		return ServiceResponse.buildSuccess(null);
	}
}
