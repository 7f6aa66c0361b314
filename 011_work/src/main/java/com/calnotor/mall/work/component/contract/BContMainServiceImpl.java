/*
 * Handles contract bills for a mall: bill type 1 creates a contract, 44 changes one, 7 records an
 * exit and 3 renames the supplier. Each bill is a BContMainBean, and its effects are applied to
 * the ContMainBean contract record. The audit hooks bizBillAudit and afterBillAudit, and the
 * cancel hooks bizBillCancel and afterBillCancel, each dispatch on the bill type to the matching
 * check, copy or status step. New and change bills copy their fields, sub-tables and attachments
 * into the contract, while exit and rename bills move the contract status or supplier once their
 * date is reached. addUptCont and checkUptContno prepare a bill from an existing contract, and
 * renameCont and feeRenameCont apply audited rename bills whose effective date has passed.
 */
package com.calnotor.mall.work.component.contract;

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
import com.calnotor.mall.system.service.ManaParaService;
import com.calnotor.mall.system.service.ModuleRelationService;
import com.calnotor.mall.work.component.contract.common.SettleUtils;
import com.calnotor.mall.work.component.contract.subtable.AbstractContSubTable;
import com.calnotor.mall.work.service.contract.BContMainService;
import com.calnotor.mall.work.service.contract.ContEventService;
import com.calnotor.mall.work.service.contract.ContMainService;
import com.calnotor.mall.work.service.goods.GoodsBaseService;
import com.calnotor.mall.work.service.shop.ShopListService;
import com.calnotor.mall.work.service.supplier.SupplierService;
import com.calnotor.mall.work.service.sys.ManacatService;
import com.calnotor.mall.work.service.sys.OperErrorsService;
import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.exception.ServiceException;
import com.calnotor.ocp.common.language.M;
import com.calnotor.ocp.common.trans.TransactionManager;
import com.calnotor.ocp.common.util.DataUtils;
import com.calnotor.ocp.common.util.PrecisionUtils;
import com.calnotor.ocp.common.util.SpringBeanFactory;
import com.calnotor.ocp.common.util.UniqueID;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.data.mongodb.core.query.Update;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

/**
 * Inherits from EntityFilterBillComponet, typed to BContMainBean, the search, update, insert and
 * bill-number helpers used throughout: doSearch, doSearchOne, updateBean, updateBeanKeys, doAdd
 * and genRuleCode.
 */
public class BContMainServiceImpl extends EntityFilterBillComponet<BContMainBean> implements BContMainService{
	
	/**
	 * Prefix for the localized message keys passed to M.s; for example PK+"already-exists" becomes
	 * mall.work.contract.already-exists.
	 */
	private static final String PK="mall.work.contract.";
	
	/**
	 * Contract style codes compared with getContstyle(). Only DIVERSITY is tested here, to extend
	 * rename checks and updates to the sub-contracts returned by listByMContno.
	 */
	interface ASSETTYPE {
		String SHOP="01";      //商铺
		String OFFICE="02";    //办公
		String DIVERSITY="03"; //多经
	}
	
	@Autowired
	ManaParaService manaparaSrv;
	@Autowired
	ModuleRelationService moduleSrv;
	@Autowired
	ManacatService catSrv;
	@Autowired
	SupplierService supSrv;
	@Autowired
	ShopListService shopSrv;
	@Autowired
	GoodsBaseService goodsSrv;
	@Autowired
	ContMainService contSrv;
	@Autowired
	ContEventService eventSrv;
	@Autowired
	OperErrorsService operErrorSrv;
	
	/**
	 * SimpleDateFormat is not thread-safe, so this shared instance is only used inside the lock in
	 * formatDate.
	 */
	private static DateFormat sdf =new SimpleDateFormat("yyyy-MM-dd");
	
	/**
	 * Reduces a date to a zero-padded yyyy-MM-dd string. Comparing two such strings with compareTo
	 * orders them by calendar day and ignores the time of day, which is how every date check in
	 * this class works.
	 */
	private static String formatDate(Date date) {
		synchronized (sdf) {
			return sdf.format(date);
		}
	}
	
	/**
	 * Contract statuses counted as formally signed, effective or expired (S, Y, Q); only these
	 * allow an exit bill to pass audit or a change bill to be started.
	 */
	private final List<String> CONTSTATUS_SEE = Arrays.asList("S","Y","Q");
	
	/**
	 * Bill types 7 (exit) and 44 (change); a pending bill of either type blocks starting another
	 * one in checkUptContno.
	 */
	private final List<String> BILLTYPE_OC = Arrays.asList("7","44");
	
	/**
	 * Fetches the Spring bean registered as mall.work.bcont; renameCont runs its search through
	 * this bean instead of calling this object directly.
	 */
	public static BContMainServiceImpl getInstance() {
		
		return SpringBeanFactory.getContext().getBean("mall.work.bcont", BContMainServiceImpl.class);
	}
	
	/**
	 * 根据单号获取变更单
	 * @param ent_id
	 * @param vbillno
	 * @return
	 * @throws Exception
	 */
	@Override
	public BContMainBean getByBillno(long ent_id, String vbillno) throws Exception {
		JSONObject json =new JSONObject();
		json.put("ent_id", ent_id);
		json.put("billno", vbillno);
		BContMainBean bcont=doSearchOne(json, BContMainBean.class);
		return bcont;
	}

	/**
	 * 根据合同号查询合同单据
	 * @param ent_id
	 * @param vcontno
	 * @return
	 * @throws Exception
	 */
	@Override
	public List<BContMainBean> bcontListByContno(long ent_id, String vcontno) throws Exception {
		JSONObject json =new JSONObject();
		json.put("ent_id", ent_id);
		json.put("contno", vcontno);
		// doSearch fills the total buffer, but the count is not used by this method.
		StringBuffer total = new StringBuffer();
		List<BContMainBean> contlists = doSearch(json,BContMainBean.class,total);
		return contlists;
	}


    /**
     * 根据单号查询附件
     */
    @Override
    public List<BillAttachmentBean> attachListByBillno(long ent_id, String billno) throws Exception {
        // Attachments are looked up by billno. Callers pass either a bill number, or a contract
        // number, because audited attachments are re-stored under the contract number.
        JSONObject json =new JSONObject();
        json.put("ent_id", ent_id);
        json.put("billno", billno);
        StringBuffer total = new StringBuffer();
        List<BillAttachmentBean> billattchs = doSearch(json,BillAttachmentBean.class,total);
        return billattchs;
    }

	/**
	 * Runs before the master record is saved. A bill without a contno gets one from the code rule,
	 * the sub-table objects in the JSON are initialised with it, and the number is written back
	 * into the JSON that is returned.
	 */
	public JSONObject beforeMasterSave(JSONObject json) throws Exception {
		if(StringUtils.isEmpty(json.get("contno"))) {
			BContMainBean bcont = JSONObject.toJavaObject(json, BContMainBean.class);
            String contno = genRuleCode(bcont, "contno", null, null);
		    // The new number is passed to the sub-table setup explicitly, because it is only put
		    // into the JSON on the next line.
		    AbstractContSubTable.initAllContObject(json,contno);
            json.put("contno",contno);
		}
		return json;
	}
	
	/**************************************单据审核******************************************/

	protected Set<String> bizBillAudit(BillAbstractHeadBean bill, ServiceSession session) throws Exception {
	    // Cast through Object because the parameter is declared as the general bill head type.
	    BContMainBean bcont = (BContMainBean) (Object) bill;
	    // Dispatch by bill type: 1 checks and writes the contract, then copies attachments; 44
	    // does the same, then syncs attachment changes; 7 runs the exit checks; 3 sets the rename
	    // date. Any other type does nothing here.
	    if(!StringUtils.isEmpty(bcont)) {
	        if("1".equals(bcont.getBilltype())) {
                contNewChgAudit(bcont);
                insBillAttachMent(bcont);
            }else if("44".equals(bcont.getBilltype())) {
                contNewChgAudit(bcont);
                uptBillAttachMent(bcont);
            }else if("7".equals(bcont.getBilltype())) {
                contOverAudit(bcont);
            }else if("3".equals(bcont.getBilltype())) {
                contRenameAudit(bcont);
            }
	    }
		// Returns null in every case.
		return null;
	}
	
	/**
	 * 合同新增变更
	 */
	public void contNewChgAudit(BContMainBean bcont) throws Exception {
        //检查合同信息
	    checkContBill(bcont);
	    //更新合同信息
	    insContmain(bcont);
	    //补充信息变更
	    AbstractContSubTable.insertAllIntoCont(bcont);
	    //更新辅助项目
	    contSrv.uptContSpidArea(bcont);
	}
	
	/**
	 * 检查合同新增变更单
	 */
	public void checkContBill(BContMainBean bcont) throws Exception {
	    // A new bill (1) requires that no contract with this number exists yet, and a change bill
	    // (44) requires that one does.
	    ContMainBean cont = contSrv.getByContno(bcont.getEnt_id(), bcont.getContno());
	    if(!StringUtils.isEmpty(cont) && "1".equals(bcont.getBilltype())) {
	        throw new ServiceException("50000", M.s(PK+"already-exists", bcont.getContno()));
	    }
	    if(StringUtils.isEmpty(cont) && "44".equals(bcont.getBilltype())) {
            throw new ServiceException("50000", M.s(PK+"non-exists", bcont.getContno()));
        }
	    //辅助项目检查
	    List<BContManaframeBean> bcontmfs = bcont.getBcontmanaframe();
	    // Each support-frame row's spid is checked by checkSpid against this contract and its
	    // cmeffdate to cmlapdate window. A null or empty list skips the check.
	    if(!StringUtils.isEmpty(bcontmfs) && bcontmfs.size() > 0) {
	        for(BContManaframeBean bcontmf : bcontmfs) {
	            contSrv.checkSpid(bcont.getEnt_id(),bcontmf.getSpid(),bcont.getContno(),bcont.getCmeffdate(),bcont.getCmlapdate());
	        }
	    }
	    //租金档检查租金是否为负数
	    List<BContBdBean> bcontdbs = bcont.getBcontbd();
	    // Every rent row needs a cycunit, a non-negative rentprice, six non-negative cbsum values
	    // and six cbrate values from 0 to 1 inclusive. For example, a cbrate of 1.05 or -0.1
	    // fails, while 0 and 1 pass. The first failing row throws.
	    if(!StringUtils.isEmpty(bcontdbs) && bcontdbs.size() > 0) {
	        for(BContBdBean bcontdb : bcontdbs) {
	            if(StringUtils.isEmpty(bcontdb.getCycunit())){
	                throw new ServiceException("50000", M.s(PK+"cycunit-required"));
	            }
	            if(bcontdb.getRentprice() < 0) {
	                throw new ServiceException("50000", M.s(PK+"rentprice-gt-zero"));
	            }
	            if(bcontdb.getCbsum1() < 0 || bcontdb.getCbsum2() < 0 || bcontdb.getCbsum3() < 0 || 
	                bcontdb.getCbsum4() < 0 || bcontdb.getCbsum5() < 0 || bcontdb.getCbsum6() < 0) {
	                throw new ServiceException("50000", M.s(PK+"supersale-gt-zero"));
	            }
	            if(bcontdb.getCbrate1() > 1 || bcontdb.getCbrate1() < 0 || bcontdb.getCbrate2() > 1 
	                || bcontdb.getCbrate2() < 0 || bcontdb.getCbrate3() > 1 || bcontdb.getCbrate3() < 0
	                || bcontdb.getCbrate4() > 1 || bcontdb.getCbrate4() < 0|| bcontdb.getCbrate5() > 1
	                || bcontdb.getCbrate5() < 0 || bcontdb.getCbrate6() > 1 || bcontdb.getCbrate6() < 0) {
	                throw new ServiceException("50000", M.s(PK+"supersales-ratio-0-1"));
	            }
	        }
	    }
	    //合同存在未审核的结算单据，禁止新增/变更合同
        if("Y".equals(SettleUtils.checkSupSettleByContno(bcont.getEnt_id(), bcont.getContno(), "N"))) {
            // Raised when SettleUtils reports Y for settlement bills of this contract in status N,
            // so the contract cannot be written while settlement is pending.
            throw new ServiceException("50000", M.s(PK+"unaudit-settle", bcont.getContno()));
        }
	}
 
	/**
	 * 更新合同信息
	 */
	public void insContmain(BContMainBean bcont) throws Exception {
	    // Key of the contract record to update: the bill's uph_key, which addUptCont copies from
	    // the existing contract, when nvl finds it set, otherwise the bill's own ph_key.
	    long ph_key = DataUtils.nvl(bcont.getUph_key(),bcont.getPh_key());
        //更新cont_main表
        ContMainBean cont =new ContMainBean();
        // Copies every same-named property from the bill. The following lines override the key and
        // fill defaults where the bill left values empty.
        BeanUtils.copyProperties(bcont, cont);
        cont.setPh_key(ph_key);
        // Defaults applied when the bill leaves these empty: cycsqtype 0, rentmons 1.0 and wmid 5.
        cont.setCycsqtype(DataUtils.nvl(bcont.getCycsqtype(),"0"));
        cont.setRentmons(DataUtils.nvl(bcont.getRentmons(),1.0));
        cont.setWmid(DataUtils.nvl(bcont.getWmid(),"5"));
        // bfid is not copied from the bill; it is looked up from the bill's mcid through catSrv.
        cont.setBfid(catSrv.getMpidByMcid(bcont.getEnt_id(), bcont.getMcid()));
        cont.setPh_timestamp(new Date());
        if(!StringUtils.isEmpty(bcont.getUph_key()) || PrecisionUtils.doubleCompare(bcont.getUph_key(), 0, 2) != 0) {
            //变更：取模块关系为U,PH_KEY不变
            cont.setBillmoduleid(moduleSrv.getNextModuleid(bcont.getEnt_id(), bcont.getBillmoduleid(), "U", "5"));
        }
        //若存在则修改，反之则新增
        if(updateBean(cont, null) <= 0 ) {
            cont.setPh_key(bcont.getPh_key());
            cont.setContstatus("S");
            cont.setBillmoduleid(moduleSrv.getNextModuleid(bcont.getEnt_id(), bcont.getBillmoduleid(), "I", "5"));
            getStorageOperations().insert(cont);
        }
	}
	
	/**
	 * 新增附件信息
	 */	
    public void insBillAttachMent(BContMainBean bcont) throws Exception {
        String billmoduleid=moduleSrv.getNextModuleid(bcont.getEnt_id(), bcont.getBillmoduleid(), "I", "5");
        // One bean is reused for every attachment: copyProperties overwrites its fields on each
        // pass, and a new ph_key is set before each insert.
        BillAttachmentBean billattach =new BillAttachmentBean();
        // Nothing is copied when the bill has no contno or when no next module id was found.
        if(!StringUtils.isEmpty(bcont.getContno()) && !StringUtils.isEmpty(billmoduleid)) {
            List<BillAttachmentBean> attachs = attachListByBillno(bcont.getEnt_id(),bcont.getBillno());
            if(!StringUtils.isEmpty(attachs) && attachs.size() > 0) {
                for (BillAttachmentBean attach : attachs) {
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
    
    /**
     * 更新附件信息
     */
    public void uptBillAttachMent(BContMainBean bcont) throws Exception {
        String billmoduleid = moduleSrv.getNextModuleid(bcont.getEnt_id(), bcont.getBillmoduleid(), "U", "5");
        BillAttachmentBean billattach =new BillAttachmentBean();
        if(!StringUtils.isEmpty(bcont.getContno()) && !StringUtils.isEmpty(billmoduleid)) {
            List<BillAttachmentBean> attachs = attachListByBillno(bcont.getEnt_id(),bcont.getBillno());
            if(!StringUtils.isEmpty(attachs) && attachs.size() > 0) {
                for (BillAttachmentBean attach : attachs) {
                    if("M".equals(attach.getModflag())) {
                        //直接删除
                        Criteria cri_del = Criteria.where("ent_id").is(attach.getEnt_id())
                                .and("billno").is(bcont.getContno())
                                .and("filekey").is(attach.getFilekey());
                        Query que_del = new Query(cri_del);
                        // Deletes every contract attachment with the same filekey under the
                        // contract number.
                        getStorageOperations().delete(que_del, BillAttachmentBean.class);
                        //标记删除
                        Criteria cri_upt = Criteria.where("ent_id").is(attach.getEnt_id())
                                 .and("billno").is(bcont.getBillno())
                                 .and("modflag").is("M");
                        // Matches by ent_id, billno and modflag M only, and limit(1) restricts the
                        // update to a single row for each M attachment processed.
                        Query qur_upt = new Query(cri_upt);
                        qur_upt.limit(1);
                        Update upt = new Update();
                        upt.set("modflag", "D");
                        getStorageOperations().update(qur_upt, upt, BillAttachmentBean.class);
                    }
                    if("I".equals(attach.getModflag())) {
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
    
    /**
     * 合同撤场审核
     * @param bcont
     * @throws Exception
     */
    public void contOverAudit(BContMainBean bcont) throws Exception {
        // Checks run in order and the first failure throws. The contract must exist with status S,
        // Y or Q, the retreat date must be on or before cmlapdate, the sbid must match, no
        // settlement may be pending, and the max billing date check must pass.
        ContMainBean cont = contSrv.getByContno(bcont.getEnt_id(), bcont.getContno());
        //合同状态只有正式生效/正式签约/已过期的才允许撤场
        if(StringUtils.isEmpty(cont) || !CONTSTATUS_SEE.contains(cont.getContstatus())) {
            throw new ServiceException("50000", "只有正式生效/正式签约/已过期的合同才允许撤场！");
        }
        //合同撤场日期应小于等于合同失效日期
        if(formatDate(bcont.getRetreatdate()).compareTo(formatDate(bcont.getCmlapdate())) > 0) {
            throw new ServiceException("50000", "合同撤场日期应小于等于合同失效日期！");
        }
        //撤场单的商户须和合同商户一致
        if(!cont.getSbid().equals(bcont.getSbid())) {
            // Placeholders {0} and {1} take the bill's sbid and the contract number.
            throw new ServiceException("50000", "商户[{0}]没有[{1}]合同，请检查！", bcont.getSbid(), cont.getContno());
        }
        //合同存在未审核的结算单据，禁止撤场
        if("Y".equals(SettleUtils.checkSupSettleByContno(bcont.getEnt_id(), bcont.getContno(), "N"))) {
            throw new ServiceException("50000", "合同[{0}]存在未审核的结算单，请检查！", bcont.getContno());
        }
        //检查撤场日期与合同最大计费日期
        SettleUtils.checkMaxJsDateByContno(bcont.getEnt_id(), bcont.getContno(), bcont.getRetreatdate());
        // Copies the exit details, including the fee end date feeedate and the exit bill number,
        // onto the contract before its status moves to B.
        cont.setRetreatdate(bcont.getRetreatdate());
        cont.setRetreatreason(bcont.getRetreatreason());
        cont.setRetreatbillno(bcont.getBillno());
        cont.setFeeedate(bcont.getFeeedate());
        //合同状态改为待撤场
        cont.setContstatus("B");
        // Writes the whole contract bean back. The contract only becomes overdue later, in
        // contOverAuditAfter, once the retreat date has passed.
        updateBean(cont, null);
    }
    
    /**
   	 * 合同改名审核
   	 */
    public void contRenameAudit(BContMainBean bcont) throws Exception {
        //合同生效日期取系统时间
        bcont.setEffdate(new Date());
        // Only effdate is written, set to the audit time. renameCont and feeRenameCont select
        // bills by this date.
        updateBeanKeys(bcont,"effdate");
    }
	/**************************************单据后审核******************************************/

	@Transactional(propagation = Propagation.REQUIRED)
	protected void afterBillAudit(BillAbstractHeadBean bill) throws Exception {
	    // Runs under Propagation.REQUIRED, so it joins the caller's transaction when one exists,
	    // and a failure in any branch rolls back that transaction's writes.
	    BContMainBean bcont = (BContMainBean) (Object) bill;
	    if("1".equals(bcont.getBilltype()) || "44".equals(bcont.getBilltype())) {
            contNewChgAuditAfter(bcont);
        }
	    if("3".equals(bcont.getBilltype())) {
            //只处理生效日期小于等于系统当前日期的改名单
	        if(formatDate(bcont.getEffdate()).compareTo(formatDate(new Date())) <= 0) {
	            // A rename whose effdate is today or earlier is applied now; a later one waits for
	            // renameCont or feeRenameCont.
	            renameContAuditAfter(bcont);
	        }
        }
	    if("7".equals(bcont.getBilltype())) {
            contOverAuditAfter(bcont);
        }
	}
	
	/**
	 * 合同新增/变更审核
	 */
	public void contNewChgAuditAfter(BContMainBean bcont) throws Exception {
	    //正式生效日期小于等于系统日期修改合同状态为正式生效
	    if(formatDate(bcont.getCmeffdate()).compareTo(formatDate(new Date())) <= 0) {
            // doEffectCont is called only when cmeffdate is today or earlier; otherwise the
            // contract keeps the status written during audit.
            contSrv.doEffectCont(bcont.getEnt_id(),bcont.getContno());
        }
        // The contract is re-read after doEffectCont, so the expiry update below works on its
        // current state.
        ContMainBean cont = contSrv.getByContno(bcont.getEnt_id(), bcont.getContno());
        //生成首期账，失败时记录日志
        try {
            // If creating the first settlement bill fails, the failure is logged by operErrorSrv
            // with the contract number and does not stop the audit.
            genSetBill(bcont);
        } catch (Exception e) {
            operErrorSrv.insLog(bcont.getEnt_id(), "genSetBill", "首期账单", new Date(), new Date(), "", "合同["+bcont.getContno()+"]无首期费用！", bcont.getContno());
        }
        //当前日期大于合同失效日期或撤场日期，修改合同状态为已过期 并修改商品状态
        if((StringUtils.isEmpty(bcont.getRetreatdate()) && formatDate(bcont.getCmlapdate()).compareTo(formatDate(new Date())) < 0)
                    || (!StringUtils.isEmpty(bcont.getRetreatdate()) && formatDate(bcont.getRetreatdate()).compareTo(formatDate(new Date())) < 0)) {
            // Expired when the retreat date, or cmlapdate if no retreat date is set, is strictly
            // before today. A contract ending today is left as it is.
            contSrv.uptOverContStatus(cont,"Q");
            //是否系统参数判断
           if("0".equals(manaparaSrv.getManaPara(cont.getEnt_id(), cont.getMuid(), "GOODSEXP"))) {
               // The contract's goods are expired too, but only when the GOODSEXP parameter for
               // the contract's muid is 0.
               contSrv.uptOverGoodsStatus(cont,"Q");
           }
        }
	}
	
	/**
	 * 生成首期账
	 */
	public void genSetBill(BContMainBean bcont) throws Exception {
	    //首账期模式
	    String firstSetMode = manaparaSrv.getManaPara(bcont.getEnt_id(), bcont.getMuid(), "FIRSTSETMONTH");
	    // The first settlement date comes from eventSrv, using the FIRSTSETMONTH mode, the
	    // contract's cmeffdate and sqkjkr.
	    Date jsdate = eventSrv.getFirstSetMonth(firstSetMode, bcont.getCmeffdate(), bcont.getSqkjkr());
		// Submits with the fixed code 00, together with the bill's auditor, manatype and module id
		// and the computed jsdate.
		SettleUtils.submit(bcont.getEnt_id(), bcont.getMuid(), bcont.getSbid(), bcont.getContno(), bcont.getAuditor(), 
			"00", bcont.getManatype(), jsdate, bcont.getBillmoduleid());
	}
	
	/**
	 * 合同改名
	 * @param bcont
	 * @return
	 * @throws Exception
	 */
	public String renameContAuditAfter(BContMainBean bcont) throws Exception {
	    //开始校验，合同跟结算/费用
	    String isSuceess=checkRenameCont(bcont.getEnt_id(), bcont.getContno(), bcont.getSbid(), bcont.getBillno());
	    
    	// For a DIVERSITY (03) contract, every sub-contract listed by listByMContno must also
    	// pass. The loop stops at the first N, which then becomes the result.
    	if("Y".equals(isSuceess) && ASSETTYPE.DIVERSITY.equals(bcont.getContstyle())) {
            List<ContMainBean> conts = contSrv.listByMContno(bcont.getEnt_id(), bcont.getContno(), "N");
            if(!StringUtils.isEmpty(conts) && conts.size() > 0) {
            	for (ContMainBean cont : conts) {
            		isSuceess=checkRenameCont(cont.getEnt_id(), cont.getContno(), cont.getSbid(), bcont.getBillno());
            		if("N".equals(isSuceess)) break;
    			}
            }
        }
    	// The rename is applied only when every check returned Y. Otherwise the reasons are
    	// already logged and N is returned.
    	if("Y".equals(isSuceess)) doRenameCont(bcont);
    	return isSuceess;
	}
	
	/**
     * 检查合同
     * @param ent_id
     * @param vcontno
     * @param vsbid
     * @param vbillno
     * @return
     * @throws Exception
     */
    public String checkRenameCont(long ent_id, String vcontno, String vsbid, String vbillno) throws Exception {
        //返回Y可继续改名,返回N改名无法生效
        String isSuceess="Y";
        // Unprocessed charges for this contract and supplier block the rename. Otherwise, any
        // settlement bill returned with a billno blocks it. Each block writes one error log that
        // carries the rename bill number.
        if("Y".equals(SettleUtils.checkSupChargeListByContSbid(ent_id,vcontno, vsbid))) {
            isSuceess="N";
            operErrorSrv.insLog(ent_id, "renameCont", "合同更名", new Date(), new Date(), "-1", "合同["+vcontno+"]还有费用未处理，更名无法生效！", vbillno);
        }else {
            SupSettleHeadBean supset = SettleUtils.getSupSettleByContno(ent_id, vcontno);
            if(!StringUtils.isEmpty(supset) && !StringUtils.isEmpty(supset.getBillno())) {
                isSuceess="N";
                operErrorSrv.insLog(ent_id, "renameCont", "合同更名", new Date(), new Date(), "-1", "合同["+vcontno+"]还有结算单"+supset.getBillno()+"未处理，更名无法生效！", vbillno);
            }
        }
        return isSuceess;
    }
    
    public void doRenameCont(BContMainBean bcont) throws Exception {
    	// Goods are frozen first, while they are still listed under the bill's sbid, before the
    	// contract takes the new supplier.
    	uptRenameGoodsStatus(bcont);
    	ContMainBean cont = contSrv.getByContno(bcont.getEnt_id(), bcont.getContno());
    	// The contract takes the new supplier id, name and sbdz from the bill.
    	cont.setSbid(bcont.getNewsbid());
        cont.setSbid_name(bcont.getNewsbid_name());
        cont.setSbdz(bcont.getNewsbdz());
        updateBean(cont, null);
        //多经需更改所有子合同供应商信息
        if(ASSETTYPE.DIVERSITY.equals(bcont.getContstyle())) {
            List<ContMainBean> contlists = contSrv.listByMContno(bcont.getEnt_id(), bcont.getContno(), "N");
            if(!StringUtils.isEmpty(contlists) && contlists.size() > 0) {
                for (ContMainBean contlist : contlists) {
                    contlist.setSbid(bcont.getNewsbid());
                    contlist.setSbid_name(bcont.getNewsbid_name());
                    contlist.setSbdz(bcont.getNewsbdz());
                    updateBean(contlist, null);
                }
            }
        }
        //供应商状态更改成可用
        supSrv.uptSupStatus(bcont.getEnt_id(),bcont.getSbid(),"Y");
        //单据生效
        bcont.setBillstatus("X");
        // Status X marks the bill as having taken effect; renameCont and feeRenameCont only pick
        // status Y bills, so it is not applied again.
        updateBeanKeys(bcont,"billstatus");
    }
    
    public void uptRenameGoodsStatus(BContMainBean bcont) throws Exception {
    	//改名冻结商品
    	List<GoodsBaseBean> goods = goodsSrv.listByContSup(bcont.getEnt_id(), bcont.getContno(), bcont.getSbid());
        if(!StringUtils.isEmpty(goods) && goods.size() > 0) {
            for (GoodsBaseBean good : goods) {
                goodsSrv.uptGoodsStatus(good.getEnt_id(), good.getGbid(), good.getSbid(), "N");
                goodsSrv.uptGoodsMfStatus(good.getEnt_id(), good.getGbid(), good.getSbid(), "A");
                contSrv.uptContGoods(good.getEnt_id(), good.getGbid(), "A");
            }
        }
    }
    
    /**
     * 合同撤场审核后处理
     * @param bcont
     * @throws Exception
     */
    public void contOverAuditAfter(BContMainBean bcont) throws Exception {
        //撤场日期小于当前日期生效 
        if(formatDate(bcont.getRetreatdate()).compareTo(formatDate(new Date())) < 0) {
            // The exit takes effect only when the retreat date is strictly before today. On or
            // after that day, the bill and contract are left unchanged here.
            contSrv.doOverdueCont(bcont.getEnt_id(), bcont.getContno());
            bcont.setBillstatus("X");
            updateBeanKeys(bcont,"billstatus");
        }
    }
	
	/**************************************单据废弃******************************************/

	protected void bizBillCancel(BillAbstractHeadBean bill, ServiceSession session) throws Exception {
	    BContMainBean bcont = (BContMainBean) (Object) bill;
	    if(!StringUtils.isEmpty(bcont)) {
	        // Only exit bills (7) have cancel handling; other types pass through unchanged.
	        if("7".equals(bcont.getBilltype())) {
                contOverCancel(bcont);
            }
	    }
	}
	
	/**
     * 合同撤场废弃
     * @param bcont
     * @throws Exception
     */
    public void contOverCancel(BContMainBean bcont) throws Exception {
        // A bill that has already taken effect (X) cannot be cancelled.
        if("X".equals(bcont.getBillstatus())) {
            throw new ServiceException("50000", "单据{0}已生效，不允许作废！", bcont.getBillno());
        }
        ContMainBean cont = contSrv.getByContno(bcont.getEnt_id(), bcont.getContno());
        //合同状态为待撤场才能作废
        if(StringUtils.isEmpty(cont) || !"B".equals(cont.getContstatus())) {
            throw new ServiceException("50000", "合同{0}不是待撤场状态，不允许作废！", bcont.getContno());
        }
        //清空合同撤场信息
        cont.setRetreatdate(null);
        // Clears the four exit fields. The status stays B until contOverCancelAfter restores it.
        cont.setRetreatreason(null);
        cont.setRetreatbillno(null);
        cont.setFeeedate(null);
        updateBean(cont, null);
    }
    
    /**************************************单据后作废******************************************/

    @Transactional(propagation = Propagation.REQUIRED)
    protected void afterBillCancel(BillAbstractHeadBean bill) throws Exception {
        // Re-reads the bill from storage by enterprise and billno, so the type check uses the
        // stored bill and not the head passed in.
        BContMainBean bcont=getByBillno(bill.getEnt_id(),bill.getBillno());
        if("7".equals(bcont.getBilltype())) {
            contOverCancelAfter(bcont);
        }
    }

    /**
     * 合同撤场废弃后处理
     * @param bcont
     * @throws Exception
     */
    public void contOverCancelAfter(BContMainBean bcont) throws Exception {
        ContMainBean cont = contSrv.getByContno(bcont.getEnt_id(), bcont.getContno());
        // Only a contract still pending exit (B) is restored: to Y when cmeffdate is today or
        // earlier, otherwise to S.
        if("B".equals(cont.getContstatus())) {
            //合同生效起日小于等于当前日期 修改合同状态为正式生效,反之正式签约
            if(formatDate(bcont.getCmeffdate()).compareTo(formatDate(new Date())) <= 0) {
                cont.setContstatus("Y");
                updateBeanKeys(cont, "contstatus");
            }else {
                cont.setContstatus("S");
                updateBeanKeys(cont, "contstatus");
            }
        }
    }
    
    /**************************************单据自动生成******************************************/
    
    /**
     * 合同撤场单自动生成
     * @param session
     * @param shoprca
     */
    @Override
    public void genOverdueBill(ServiceSession session, ShopRecallApplyBean shoprca) throws Exception {
        BContMainBean bcont =new BContMainBean();
        BeanUtils.copyProperties(shoprca, bcont);
        String moduleid=moduleSrv.getNextModuleid(shoprca.getEnt_id(), shoprca.getBillmoduleid(), "I", "5");
        String ruleid = getBillNoRuleID(moduleid);
        // The bill number comes from the number rule tied to the next module id.
        String billno= doApplyBillNo(shoprca.getEnt_id(), ruleid, moduleid, null, null);
        bcont.setPh_key(UniqueID.getUniqueID());
        bcont.setPh_timestamp(new Date());
        bcont.setBillno(billno);
        bcont.setBillmoduleid(moduleid);
        bcont.setBilltype("7");
        bcont.setBillstatus("N");
        bcont.setInputer(session.getUser_code());
        bcont.setInputer_name(session.getUser_name());
        bcont.setLastmodby(session.getUser_code());
        bcont.setLastmodby_name(session.getUser_name());
        //以下是默认信息
        bcont.setBdqx("3");       //保底期限
        bcont.setCetype("1");     //电费类型
        bcont.setContstatus("N"); //合同状态
        bcont.setDrawsales("1");  //销售取数方式
        bcont.setFeeedate(shoprca.getRetreatdate());//费用终止日期
        bcont.setGraceperiod(0);  //宽限期
        bcont.setJkqx(20);        //交款期限
        bcont.setRentmons(1);     //计费月基数
        bcont.setSetflag("Y");    //是否生成账期
        bcont.setSetgroupcode("02");  //结算组
        bcont.setSettleday(31);   //结算日期
        // Stored after rounding to 6 decimals through PrecisionUtils.
        bcont.setLatefeerate(PrecisionUtils.doubleConvert(0.002, 6));//滞纳金比率 0.002
        bcont.setZnjmode("1");    //计罚方式
        getStorageOperations().insert(bcont);
    }

    @Override
    public ServiceResponse addUptCont(ServiceSession session, JSONObject jsonparam) throws Exception {
        // Returns early with the check map when checkUptContno gives any flag other than 1. The
        // caller then gets the flag and, for flag 2, the blocking bill number and its label.
        checkPara(session, jsonparam);
        //检查产生撤场单/变更单合同不允许在新增修改档案
        ServiceResponse check = checkUptContno(session, jsonparam);
        @SuppressWarnings("unchecked")
        Map<String, Object> mapcheck = (Map<String,Object>) check.getData();
        if(mapcheck.containsKey("flag") && !"1".equals(mapcheck.get("flag"))) {
            return ServiceResponse.buildSuccess(mapcheck);
        }
        //根据合同编码查询是否存在合同信息
        ContMainBean contmain = contSrv.getByContno(session.getEnt_id(),getParamWithCheck(jsonparam, "contno", true, ""));
        //存在则复制合同信息
        BContMainBean bcontmain=new BContMainBean();
        // When the contract exists, the bill starts as a copy of it, including sub-tables. uph_key
        // keeps the contract's ph_key, so insContmain later updates that same record.
        if(!StringUtils.isEmpty(contmain)) {
            BeanUtils.copyProperties(contmain, bcontmain);
            bcontmain.setUph_key(contmain.getPh_key());
            AbstractContSubTable.copyAllFromCont(bcontmain,contmain);
        }
        //重置关键信息
        bcontmain.setPh_key(0);
        bcontmain.setBillno(null);
        bcontmain.setEnt_id(session.getEnt_id());
        bcontmain.setPh_timestamp(new Date());
        bcontmain.setBillsgno(null);
        bcontmain.setBillmoduleid(getParamWithCheck(jsonparam, "billmoduleid", true, ""));
        bcontmain.setBilltype(getParamWithCheck(jsonparam, "billtype", true, ""));
        bcontmain.setBillstatus("N");
        bcontmain.setInputdate(new Date());
        bcontmain.setInputer(getParamWithCheck(jsonparam, "inputer", true, ""));
        bcontmain.setInputer_name(getParamWithCheck(jsonparam, "inputer_name", true, ""));
        String id ="ph_key";
        String unstr="billno";
        String[] uniques = unstr.split(",");
        // doAdd receives ph_key as the key field and billno as the only unique field; the key it
        // returns is sent back in the response.
        long ph_key = doAdd(bcontmain,id,uniques);
        // Attachments stored under the contract number are copied onto the new bill with fresh
        // keys and modflag N, then inserted in one call into the billattachment collection.
        List<BillAttachmentBean> attachLists = attachListByBillno(session.getEnt_id(),bcontmain.getContno());
        if (!StringUtils.isEmpty(attachLists) && attachLists.size() > 0) {
            for (int i = 0; i < attachLists.size(); i++) {
                attachLists.get(i).setModflag("N");
                attachLists.get(i).setPh_timestamp(new Date());
                attachLists.get(i).setPh_key(UniqueID.getUniqueID());
                attachLists.get(i).setBillno(bcontmain.getBillno());
                attachLists.get(i).setBillmoduleid(bcontmain.getBillmoduleid());
                attachLists.get(i).setInputer(bcontmain.getInputer());
                attachLists.get(i).setInputer_name(bcontmain.getInputer_name());
            }
            getStorageOperations().insert(attachLists,"billattachment");
        }
        return ServiceResponse.buildSuccess(DataUtils.newJSONObject("ph_key",ph_key));
    }

    @Override
    public ServiceResponse checkUptContno(ServiceSession session, JSONObject jsonparam) throws Exception {
        // Flag 1 means a bill may be started. For an existing contract, billtype 1 gives 4, and
        // billtype 44 gives 3 unless the status is S, Y or Q. A missing contract gives 3 whatever
        // the bill type.
        checkPara(session, jsonparam);
        String vcontno = getParamWithCheck(jsonparam, "contno", true, "");
        Map<String,Object> retmap=new HashMap<String,Object>();
        retmap.put("flag","1");
        //根据合同编码查询是否存在合同信息
        ContMainBean cont = contSrv.getByContno(session.getEnt_id(), vcontno);
        if(!StringUtils.isEmpty(cont)) {
            if("1".equals(jsonparam.get("billtype").toString())) {
                //合同存在不允许新增合同信息
                return ServiceResponse.buildSuccess(DataUtils.newJSONObject("flag","4"));
            }
            if("44".equals(jsonparam.get("billtype").toString()) && !DataUtils.getJSONArrayByList(CONTSTATUS_SEE).contains(cont.getContstatus())) {
                return ServiceResponse.buildSuccess(DataUtils.newJSONObject("flag","3"));
            }
        }else {
            return ServiceResponse.buildSuccess(DataUtils.newJSONObject("flag","3"));
        }
        //存在未审核的撤场单或变更单时不允许再发起
        List<BContMainBean> bconts = bcontListByContno(session.getEnt_id(), vcontno);
        if(!StringUtils.isEmpty(bconts) && bconts.size() > 0) {
            for (BContMainBean bcont : bconts) {
                if("N".equals(bcont.getBillstatus()) && DataUtils.getJSONArrayByList(BILLTYPE_OC).contains(bcont.getBilltype())) {
                    retmap.put("flag","2");
                    retmap.put("billno",bcont.getBillno());
                    if("7".equals(bcont.getBilltype())) {
                        retmap.put("msg","撤场单");
                    }else {
                        retmap.put("msg","变更单");
                    }
                    break;
                }
            }
        }
        //合同如果存在未审核的商户结算单则不允许修改档案
        SupSettleHeadBean supset = SettleUtils.getSupSettleByContno(session.getEnt_id(), vcontno);
        // A settlement bill with a billno also sets flag 2, overwriting any billno and label set
        // by a pending bill above.
        if(!StringUtils.isEmpty(supset) && !StringUtils.isEmpty(supset.getBillno())) {
            retmap.put("flag","2");
            retmap.put("billno",supset.getBillno());
            retmap.put("msg","结算单");
        }
        return ServiceResponse.buildSuccess(retmap);
    }

	@Override
	public ServiceResponse uptBcontStatus(ServiceSession session, JSONObject jsonparam) throws Exception {
	    checkPara(session, jsonparam);
        // Only billstatus is written, using the value from the request. A missing bill returns
        // failure code 10000 with the bill number.
        String billno = getParamWithCheck(jsonparam, "billno", true, "");
        BContMainBean bcont = getByBillno(session.getEnt_id(), billno);
        if(StringUtils.isEmpty(bcont)) {
           return ServiceResponse.buildFailure(session, "10000", "找不到单据[{0}]",new Object[] {billno});
        }
        bcont.setBillstatus(getParamWithCheck(jsonparam, "billstatus", true, ""));
        updateBeanKeys(bcont, "billstatus");
	    return ServiceResponse.buildSuccess(DataUtils.newJSONObject("flag","1"));
	}
	
	@Override
	public ServiceResponse renameCont(ServiceSession session, JSONObject jsonparam) throws Exception {
	    String srvtype="renameCont";
        String srvname="合同更名";
        //job生效日期以前的也改名生效
        String msg="";
        
        // The processing date defaults to now and is capped at now, so future-dated rename bills
        // are never selected.
        Date date=getParamWithCheck(jsonparam, "date", true, new Date());
        //不对超出当前日期的改名处理
        if(date.compareTo(new Date())>0) {
            date = new Date();
        }
        // The request JSON becomes the search filter. date is removed and replaced by ent_id,
        // billtype 3, effdate on or before the processing date, billstatus Y and page_size 0.
        jsonparam.remove("date");
        jsonparam.put("ent_id", session.getEnt_id());
        //类型改名
        jsonparam.put("billtype", "3");
        //生效日期小于等于处理日期的
        jsonparam.put("effdate", DataUtils.newJSONObject("<=", date));
        //状态为已审核而未生效
        jsonparam.put("billstatus", "Y");
        jsonparam.put("page_size", 0);
        StringBuffer total = new StringBuffer();
        // The search is run through the Spring bean returned by getInstance.
        List<BContMainBean> bconts = getInstance().doSearch(jsonparam, BContMainBean.class, total);
        msg=msg+"应处理总条数："+bconts.size();
        int i=0;
        if(!StringUtils.isEmpty(bconts) && bconts.size() > 0) {
            for (BContMainBean bcont : bconts) {
                Date execdate =new Date();
                // Each bill runs in its own transaction, so a failure rolls back only that bill,
                // is logged with its bill number, and the loop moves on. For example, with 5 bills
                // found, 3 renamed and 2 returning N, the message reports 5 and 3.
                TransactionStatus transStatus = TransactionManager.newTransaction();
                try {
                    boolean renamed = "Y".equals(renameContAuditAfter(bcont));
                    TransactionManager.commit(transStatus);
                    if(renamed) {
                        i++;
                    }
                } catch (Exception e) {
                    TransactionManager.rollback(transStatus);
                    operErrorSrv.insLog(session.getEnt_id(),srvtype, srvname, execdate, new Date(), "", e.getMessage(), bcont.getBillno());
                }
            }
        }
        msg=msg+",已成功处理"+i+"条";
        return ServiceResponse.buildSuccess(DataUtils.newJSONObject("msg",msg));
	}
	
	/**
     * 执行合同下已审核且已到生效日期的改名单
     * @param session
     * @param jsonparam
     * @return
     * @throws Exception
     */
    @Override
    public ServiceResponse feeRenameCont(ServiceSession session,JSONObject jsonparam) throws Exception {
        // Applies every rename bill (type 3, status Y) of one contract whose effdate is today or
        // earlier. No per-bill transaction is opened here, so an exception stops the loop and
        // propagates to the caller.
        checkPara(session, jsonparam);
        String contno= getParamWithCheck(jsonparam, "contno", true, "");
        List<BContMainBean> bconts = bcontListByContno(session.getEnt_id(), contno);
        if(!StringUtils.isEmpty(bconts) && bconts.size() > 0) {
            for (BContMainBean bcont : bconts) {
                if("3".equals(bcont.getBilltype()) && "Y".equals(bcont.getBillstatus())
                    && (formatDate(bcont.getEffdate()).compareTo(formatDate(new Date())) <= 0)) {
                    renameContAuditAfter(bcont);
                }
            }
        }
        // Returns success with no data, whatever the rename results were.
        return ServiceResponse.buildSuccess(null);
    }

}
