/*
 * Applies audited shop-change bills to the shop master list: batch import, modify, split, merge
 * and area change, chosen by the bill's type code through the five code lists. On audit,
 * bizBillAudit runs the do* step for the type, which inserts or updates shop rows; split and merge
 * only mark the old shops at this point. afterBillAudit then calls the matching effect* method,
 * which cancels old shops, makes new ones effective or changes areas, and sets status "X", but
 * only when the status is "Y" and the create date is not in the future. Bills skipped that way are
 * picked up later by the three session-taking effect* methods, each applying every remaining bill
 * in its own transaction. copyFromBill builds new shop rows for import, split and merge, and
 * beforeMasterSave fills missing shop codes before a batch-import bill is saved.
 */
package com.calnotor.mall.work.componet.shop;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.entity.mallpub.BShopChgDetBean;
import com.calnotor.mall.entity.mallpub.BShopChgHeadBean;
import com.calnotor.mall.entity.mallpub.ShopListBean;
import com.calnotor.mall.work.common.MallConstant;
import com.calnotor.mall.work.service.mkt.MktManaframeService;
import com.calnotor.mall.work.service.shop.BShopChgHeadService;
import com.calnotor.mall.work.service.shop.ShopListService;
import com.calnotor.mall.work.service.sys.OperErrorsService;
import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;
import com.calnotor.ocp.common.billservice.BillCommonServiceImpl;
import com.calnotor.ocp.common.entity.AbstractEntityBean;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.trans.TransactionManager;
import com.calnotor.ocp.common.util.DataUtils;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.TransactionStatus;
import org.springframework.util.StringUtils;

public class BShopChgHeadServiceImpl extends BillCommonServiceImpl<BShopChgHeadBean> implements BShopChgHeadService {

    /**
     * Each list groups the type codes that share one processing path. The shop and ad import codes
     * are both "9", so this list holds one value twice, and a bill of either kind is treated the
     * same way.
     */
    private final List<String> BILLTYPES_IMP=Arrays.asList(new String[]{BILLTYPE.ADBATCHIMP,BILLTYPE.SHOPBATCHIMP});
    private final List<String> BILLTYPES_SPLIT=Arrays.asList(new String[]{BILLTYPE.SHOPSPLIT,BILLTYPE.ADSPLIT,BILLTYPE.UNITSPLIT});
    private final List<String> BILLTYPES_MERGE=Arrays.asList(new String[]{BILLTYPE.SHOPMERGE,BILLTYPE.ADMERGE,BILLTYPE.UNITMERGE});
    /**
     * The shop and ad area-change codes are both "10", so this list also holds one value twice.
     */
    private final List<String> BILLTYPES_AREACHG=Arrays.asList(new String[]{BILLTYPE.ADAREACHG,BILLTYPE.SHOPAREACHG,BILLTYPE.UNITAREACHG});
    private final List<String> BILLTYPES_MODIFY=Arrays.asList(new String[]{BILLTYPE.SHOPMODIFY,BILLTYPE.ADMODIFY,BILLTYPE.UNITMODIFY});

    /**
     * Reads, inserts, activates, cancels and re-areas shop rows, and sends the refresh messages.
     */
    @Autowired
    ShopListService shopSrv;

    /**
     * Receives one log entry for each bill that fails in the batch effect methods.
     */
    @Autowired
    OperErrorsService operErrorSrv;

    /**
     * Gives copyFromBill the region's frame class, from which each new shop's level is derived.
     */
    @Autowired
    MktManaframeService mktmanaframeSrv;

    @Override
    protected java.util.Set<String> bizBillAudit(BillAbstractHeadBean bill, ServiceSession session) throws Exception {
        BShopChgHeadBean bshopchg =(BShopChgHeadBean) bill;
        if(BILLTYPES_IMP.contains(bshopchg.getBilltype())){
            doBatchImp(bshopchg);
        }else if(BILLTYPES_MODIFY.contains(bshopchg.getBilltype())){
            doModify(bshopchg);
        }else if(BILLTYPES_SPLIT.contains(bshopchg.getBilltype())){
            doSplit(bshopchg);
        }else if(BILLTYPES_MERGE.contains(bshopchg.getBilltype())){
            doMerge(bshopchg);
        }else if(BILLTYPES_AREACHG.contains(bshopchg.getBilltype())){
            doAreachg(bshopchg);
        }
        return null;
    }

    public JSONObject beforeMasterSave(JSONObject json) throws Exception {
        // The generated code is written into the detail JSON itself, so the saved bill already
        // carries it and later copyFromBill calls see a non-empty spid. Since both import codes
        // are "9", ad import bills also take this branch.
        String billtype = (String)json.get("billtype");
        if(BILLTYPE.SHOPBATCHIMP.equals(billtype)){
            // The details sit under the table name taken from the detail bean's annotation, not
            // under a fixed key.
            JSONArray array = json.getJSONArray(AbstractEntityBean.fetchAnnotationTableName(BShopChgDetBean.class));
            //如果明细没有商户编码，自动生成商户编码
            long size = array.size();
            for(int i=0;i<size;i++){
                if(StringUtils.isEmpty(array.getJSONObject(i).get("spid"))){
                    JSONObject det = array.getJSONObject(i);
                    // The detail is turned into a bean only so that genRuleCode can build the code
                    // from its fields.
                    BShopChgDetBean detBean = JSONObject.toJavaObject(det, BShopChgDetBean.class);
                    det.put("spid",genRuleCode(detBean,"shop",null,null));
                }
            }
        }
        return json;
    }

    @Override
    public void afterBillAudit(BillAbstractHeadBean bill) throws Exception {
        BShopChgHeadBean bshopchg = (BShopChgHeadBean)bill;
        if(BILLTYPES_SPLIT.contains(bshopchg.getBilltype())
        ){
            effectSplit(bshopchg);
        }else if(BILLTYPES_MERGE.contains(bshopchg.getBilltype())
        ){
            effectMerge(bshopchg);
        }else if(BILLTYPES_AREACHG.contains(bshopchg.getBilltype())
        ){
            effectAreachg(bshopchg);
        }
    }

    /**
     * Each detail becomes a new shop that is inserted and made effective at once. The rows are
     * handled one after another with no check for duplicate codes among the details.
     */
    public void doBatchImp(BShopChgHeadBean bshopchg)throws Exception{
        List<BShopChgDetBean> bShopChgDetBeanList =  bshopchg.getBshopchgdet();
        for(BShopChgDetBean bshopchddet:bShopChgDetBeanList){
            ShopListBean shop = copyFromBill(bshopchg,bshopchddet);
            shopSrv.insShop(shop);
            shopSrv.effectShop(shop);
        }
    }

    public void doModify(BShopChgHeadBean bshopchg)throws Exception{
        List<BShopChgDetBean> bShopChgDetBeanList =  bshopchg.getBshopchgdet();
        for(BShopChgDetBean bshopchddet:bShopChgDetBeanList) {
            // The shop must already exist under the detail's ent_id and spid, because the returned
            // bean is changed in place.
            ShopListBean shop = shopSrv.getByCode(bshopchddet.getEnt_id(), bshopchddet.getSpid());

            // Spring copies every property with a matching name from the detail to the shop, null
            // values included, but the five named fields are excluded so the shop keeps its
            // identity and status.
            BeanUtils.copyProperties(bshopchddet, shop, new String[]{"spid", "ph_key", "ent_id", "spflag", "spstatus"});
            //效力化
            shop.setPh_timestamp(new Date());
            // The timestamp is set before the write so the stored row records when the change was
            // applied.
            updateBean(shop, null);
            shopSrv.effectShop(shop);
        } 
    }

    public void doSplit(BShopChgHeadBean bshopchg)throws Exception{
        //将原商户列表置为拆分商户
        ShopListBean shop = shopSrv.getByCode(bshopchg.getEnt_id(),bshopchg.getSpid());
        shop.setSpcfhb(MallConstant.SPCFHB.SPLIT);
        shop.setPh_timestamp(new Date());
        updateBean(shop,null);

        List<BShopChgDetBean> bShopChgDetBeanList =  bshopchg.getBshopchgdet();
        for(BShopChgDetBean bshopchddet:bShopChgDetBeanList){
            ShopListBean newshop = copyFromBill(bshopchg,bshopchddet);
            // A code generated inside copyFromBill is written back to the detail row, because
            // effectSplit later finds each new shop by the detail's spid. It also means the
            // messages below carry that generated code.
            if(StringUtils.isEmpty(bshopchddet.getSpid())){
                bshopchddet.setSpid(newshop.getSpid());
                updateBean(bshopchddet,null);
            }
            // The new shops are inserted but not made effective. That happens in effectSplit.
            shopSrv.insShop(newshop);
            //刷新商户梯架
            shopSrv.sendMQ(bshopchg.getEnt_id(),"SHOPLIFTCYCLE",bshopchddet.getSpid());
            //刷新楼层梯架
            shopSrv.sendMQ(bshopchg.getEnt_id(),"REFRESHMANAFRAME",bshopchddet.getSpid());
        }
    }

    public void doMerge(BShopChgHeadBean bshopchg)throws Exception{
        // A merge has a single new shop, built from the head's "new" fields, so no detail is
        // passed.
        ShopListBean newshop = copyFromBill(bshopchg,null);
        shopSrv.insShop(newshop);

        //刷新楼层梯架
        shopSrv.sendMQ(bshopchg.getEnt_id(),"REFRESHMANAFRAME",bshopchg.getNewspid());

        //刷新商户梯架
        shopSrv.sendMQ(bshopchg.getEnt_id(),"SHOPLIFTCYCLE",bshopchg.getNewspid());

        //将原商户列表置为合并商户
        List<BShopChgDetBean> bShopChgDetBeanList =  bshopchg.getBshopchgdet();
        // Each source shop is only flagged as merged. effectMerge cancels them when the bill
        // becomes due.
        for(BShopChgDetBean bshopchddet:bShopChgDetBeanList){
            ShopListBean shop = shopSrv.getByCode(bshopchddet.getEnt_id(),bshopchddet.getSpid());
            shop.setSpcfhb(MallConstant.SPCFHB.MERGE);
            shop.setPh_timestamp(new Date());
            updateBean(shop,null);
        }

    }

    public void doAreachg(BShopChgHeadBean bshopchg)throws Exception{
        //面积变更在生效时处理（effectAreachg）
    }

    public void effectMerge(BShopChgHeadBean bshopchg)throws Exception{
        // The bill is applied only in status "Y" and with a create date no later than now.
        // Otherwise the method returns quietly, and the bill waits for the batch run.
        if(!"Y".equals(bshopchg.getBillstatus())||bshopchg.getCreatedate().compareTo(new Date())>0) return;
        //失效合并前商户
        List<BShopChgDetBean> detBeans =  bshopchg.getBshopchgdet();
        for(BShopChgDetBean det:detBeans){
            ShopListBean shop = shopSrv.getByCode(det.getEnt_id(),det.getSpid());
            // Every source shop is cancelled before the new one takes effect, and each sends its
            // own refresh message.
            shopSrv.cancelShop(shop);
            //刷新商户梯架
            shopSrv.sendMQ(shop.getEnt_id(),"SHOPLIFTCYCLE",shop.getSpid());
        }

        ShopListBean newshop = shopSrv.getByCode(bshopchg.getEnt_id(),bshopchg.getNewspid());
        //合并后商户生效
        shopSrv.effectShop(newshop);

        //写入合并效力
        bshopchg.setBillstatus("X");
        updateBean(bshopchg,null);
    }

    public void effectSplit(BShopChgHeadBean bshopchg)throws Exception{
        // Same status and date check as effectMerge.
        if(!"Y".equals(bshopchg.getBillstatus())||bshopchg.getCreatedate().compareTo(new Date())>0) return;

        // The original shop comes from the head's spid, and the new shops come from the detail
        // spids that doSplit filled in.
        ShopListBean shop = shopSrv.getByCode(bshopchg.getEnt_id(),bshopchg.getSpid());
        //将原商户主档置为失效
        shopSrv.cancelShop(shop);
        shopSrv.sendMQ(shop.getEnt_id(),"SHOPLIFTCYCLE",shop.getSpid());

        List<BShopChgDetBean> detBeans =  bshopchg.getBshopchgdet();
        for(BShopChgDetBean det:detBeans){
            ShopListBean newshop = shopSrv.getByCode(det.getEnt_id(),det.getSpid());
            //新商户置为生效
            shopSrv.effectShop(newshop);
        }
        bshopchg.setBillstatus("X");
        updateBean(bshopchg,null);
    }

    /**
     * Area changes do nothing at audit. All of the work happens here, once the status and date
     * check passes.
     */
    public void effectAreachg(BShopChgHeadBean bshopchg)throws Exception{
        if(!"Y".equals(bshopchg.getBillstatus())||bshopchg.getCreatedate().compareTo(new Date())>0) return;

        List<BShopChgDetBean> detBeans =  bshopchg.getBshopchgdet();
        for(BShopChgDetBean det:detBeans){
            ShopListBean shop = shopSrv.getByCode(det.getEnt_id(),det.getSpid());
            // The building area, letting area, pool rate and pool coefficient all come from the
            // detail row and are applied to the shop it names.
            shopSrv.chgArea(shop,det.getSpbuildarea(),det.getSplettarea(),det.getPoolrate(),det.getPoolcoeffi());
        }

        bshopchg.setBillstatus("X");
        // Unlike split and merge, the bill's timestamp is refreshed here together with its status.
        bshopchg.setPh_timestamp(new Date());
        updateBean(bshopchg,null);
    }

    /**
     * Batch version of effectMerge for merge bills still in status "Y". The caller's jsonparam is
     * changed in place and used as the search filter.
     */
    public ServiceResponse effectMerge(ServiceSession session, JSONObject jsonparam) throws Exception {

        final String srvtype = "effectMerge";
        final String srvname = "合并";
        String msg = "";
        // A requested date later than now is cut back to now. For example, asking for tomorrow
        // only takes bills whose effdate is up to the current moment.
        Date date = getParamWithCheck(jsonparam,"date",true,new Date());
        if (date.compareTo(new Date()) > 0){
            date = new Date();
        }
        // "date" is not a bill column, so it is taken out before the map is used as a search
        // filter.
        jsonparam.remove("date");
        if (!StringUtils.isEmpty(jsonparam.get("billno")))
        {
            jsonparam.put("billno", jsonparam.get("billno"));
        }
        // The enterprise always comes from the session, overriding any ent_id the caller sent.
        jsonparam.put("ent_id", session.getEnt_id());
        jsonparam.put("billstatus", "Y");
        jsonparam.put("billtype", DataUtils.newJSONObject("$in",DataUtils.getJSONArrayByList(BILLTYPES_MERGE)));
        jsonparam.put("effdate", DataUtils.newJSONObject("<=", date));
        StringBuffer total = new StringBuffer();
        List<BShopChgHeadBean> list = this.doSearch(jsonparam, BShopChgHeadBean.class, total);
        msg += "应处理总条数：" + list.size();

        int i = 0;
        Date sdate;
        TransactionStatus trans;
        for(BShopChgHeadBean head : list)
        {
            sdate = new Date();
            // Each bill gets its own transaction, so a failure rolls back only that bill and the
            // loop moves on to the next one.
            trans = TransactionManager.newTransaction();
            JSONObject key = new JSONObject();
            key.put("ent_id", head.getEnt_id());
            key.put("billno", head.getBillno());
            try {
                this.effectMerge(head);
                TransactionManager.commit(trans);
                // The counter also rises when effectMerge returns early because the bill's create
                // date is still in the future, since no exception is thrown.
                i++;
            }
            catch (Exception e)
            {
                TransactionManager.rollback(trans);
                // The log key holds the bill's ent_id and billno, so the failed bill can be found
                // again.
                operErrorSrv.insLog(session.getEnt_id(), srvtype, srvname, sdate, new Date(), "", e.getMessage(), key.toJSONString());
            }
        }
        // For example, 5 bills found with 1 failing gives "应处理总条数：5,已成功处理4条". The response is
        // built as a success even when some bills failed.
        msg += ",已成功处理" + i + "条";
        JSONObject json = new JSONObject();
        json.put("msg", msg);
        return ServiceResponse.buildSuccess(json);
    }

    /**
     * Same flow as the merge batch, limited to split codes and calling effectSplit for each bill.
     */
    public ServiceResponse effectSplit(ServiceSession session, JSONObject jsonparam) throws Exception {

        final String srvtype = "effectSplit";
        final String srvname = "拆分";
        String msg = "";
        // A date in the future is cut back to now, as in the merge batch.
        Date date = getParamWithCheck(jsonparam,"date",true,new Date());
        if (date.compareTo(new Date()) > 0){
            date = new Date();
        }
        jsonparam.remove("date");
        if (!StringUtils.isEmpty(jsonparam.get("billno")))
        {
            jsonparam.put("billno", jsonparam.get("billno"));
        }
        jsonparam.put("ent_id", session.getEnt_id());
        jsonparam.put("billstatus", "Y");
        jsonparam.put("billtype", DataUtils.newJSONObject("$in",DataUtils.getJSONArrayByList(BILLTYPES_SPLIT)));
        jsonparam.put("effdate", DataUtils.newJSONObject("<=", date));
        StringBuffer total = new StringBuffer();
        List<BShopChgHeadBean> list = this.doSearch(jsonparam, BShopChgHeadBean.class, total);
        msg += "应处理总条数：" + list.size();

        int i = 0;
        Date sdate;
        TransactionStatus trans;
        for(BShopChgHeadBean head : list)
        {
            sdate = new Date();
            trans = TransactionManager.newTransaction();
            JSONObject key = new JSONObject();
            key.put("ent_id", head.getEnt_id());
            key.put("billno", head.getBillno());
            try {
                // Failures roll back this bill alone and are logged, and the loop continues.
                this.effectSplit(head);
                TransactionManager.commit(trans);
                i++;
            }
            catch (Exception e)
            {
                TransactionManager.rollback(trans);
                operErrorSrv.insLog(session.getEnt_id(), srvtype, srvname, sdate, new Date(), "", e.getMessage(), key.toJSONString());
            }
        }
        msg += ",已成功处理" + i + "条";
        JSONObject json = new JSONObject();
        json.put("msg", msg);
        return ServiceResponse.buildSuccess(json);
    }

    /**
     * Same flow as the merge batch, limited to area-change codes and calling effectAreachg for
     * each bill.
     */
    public ServiceResponse effectAreachg(ServiceSession session, JSONObject jsonparam) throws Exception {
        final String srvtype = "effectAreachg";
        final String srvname = "面积变更";
        String msg = "";
        Date date = getParamWithCheck(jsonparam,"date",true,new Date());
        if (date.compareTo(new Date()) > 0){
            date = new Date();
        }
        jsonparam.remove("date");
        if (!StringUtils.isEmpty(jsonparam.get("billno")))
        {
            jsonparam.put("billno", jsonparam.get("billno"));
        }
        jsonparam.put("ent_id", session.getEnt_id());
        jsonparam.put("billstatus", "Y");
        jsonparam.put("billtype", DataUtils.newJSONObject("$in",DataUtils.getJSONArrayByList(BILLTYPES_AREACHG)));
        jsonparam.put("effdate", DataUtils.newJSONObject("<=", date));
        StringBuffer total = new StringBuffer();
        // The query matches bills in status "Y" with effdate up to the clamped date. effectAreachg
        // still checks the create date separately.
        List<BShopChgHeadBean> list = this.doSearch(jsonparam, BShopChgHeadBean.class, total);
        msg += "应处理总条数：" + list.size();

        int i = 0;
        Date sdate;
        TransactionStatus trans;
        for(BShopChgHeadBean head : list)
        {
            sdate = new Date();
            trans = TransactionManager.newTransaction();
            JSONObject key = new JSONObject();
            key.put("ent_id", head.getEnt_id());
            key.put("billno", head.getBillno());
            try {
                this.effectAreachg(head);
                TransactionManager.commit(trans);
                i++;
            }
            catch (Exception e)
            {
                TransactionManager.rollback(trans);
                operErrorSrv.insLog(session.getEnt_id(), srvtype, srvname, sdate, new Date(), "", e.getMessage(), key.toJSONString());
            }
        }
        msg += ",已成功处理" + i + "条";
        JSONObject json = new JSONObject();
        json.put("msg", msg);
        return ServiceResponse.buildSuccess(json);
    }


    /**
     * Called only for import, split and merge bills. A merge bill passes a null detail, and its
     * values are taken entirely from the head.
     */
    private ShopListBean copyFromBill(BShopChgHeadBean bshopchg,BShopChgDetBean bshopchddet)throws Exception{
        ShopListBean shop = new ShopListBean();
        shop.setEnt_id(bshopchg.getEnt_id());
        // The bill's auditor is recorded as the shop's inputer.
        shop.setInputer(bshopchg.getAuditor());
        shop.setInputer_name(bshopchg.getAuditor_name());

        if(BILLTYPES_MERGE.contains(bshopchg.getBilltype())){
            shop.setSpid(bshopchg.getNewspid());
            shop.setSpcname(bshopchg.getNewspname());
            shop.setSpggtype(bshopchg.getSpggtype());
            shop.setSpmode(bshopchg.getSpmode());
            shop.setSpsource(MallConstant.SPSOURCE.MERGE);
            shop.setSptype(bshopchg.getSptype());
            // The merged shop's start date is the bill's create date, the same date effectMerge
            // checks before applying it.
            shop.setSpstartdate(bshopchg.getCreatedate());
            shop.setPoolrate(bshopchg.getPoolrate());
            shop.setPoolcoeffi(bshopchg.getPoolcoeffi());
            shop.setSpbuildarea(bshopchg.getNewspbuildarea());
            shop.setSplettarea(bshopchg.getNewsplettarea());
            shop.setMedia(bshopchg.getMedia());
            shop.setSpec(bshopchg.getSpec());
            shop.setRegion(bshopchg.getRegion());
            shop.setMuid(bshopchg.getMuid());
            shop.setOwnerid(bshopchg.getOwnerid());
            shop.setSylx(bshopchg.getSylx());
            shop.setOik(bshopchg.getOik());

            shop.setFaceprice(bshopchg.getFaceprice());
            shop.setLowprice(bshopchg.getLowprice());
        }else{
            // For import bills the start date comes from the detail, and for split bills it comes
            // from the head. Other types set neither the start date nor the source.
            if(BILLTYPES_IMP.contains(bshopchg.getBilltype())){
                shop.setSpstartdate(bshopchddet.getSpstartdate());
                shop.setSpsource(MallConstant.SPSOURCE.NORMAL);
            }else if(BILLTYPES_SPLIT.contains(bshopchg.getBilltype())){
                shop.setSpstartdate(bshopchg.getCreatedate());
                shop.setSpsource(MallConstant.SPSOURCE.SPLIT);
            }
            shop.setSylx(bshopchg.getSylx());

            shop.setSpid(bshopchddet.getSpid());
            shop.setSpcname(bshopchddet.getSpcname());
            shop.setSpename(bshopchddet.getSpename());
            shop.setSpggtype(bshopchddet.getSpggtype());
            shop.setSpmode(bshopchddet.getSpmode());
            shop.setSptype(bshopchddet.getSptype());
            shop.setPoolrate(bshopchddet.getPoolrate());
            shop.setPoolcoeffi(bshopchddet.getPoolcoeffi());
            shop.setSpbuildarea(bshopchddet.getSpbuildarea());
            shop.setSplettarea(bshopchddet.getSplettarea());
            shop.setMedia(bshopchddet.getMedia());
            shop.setSpec(bshopchddet.getSpec());
            shop.setRegion(bshopchddet.getRegion());
            // Muid and sylx always come from the head, even when the other values come from the
            // detail.
            shop.setMuid(bshopchg.getMuid());
            shop.setOwnerid(bshopchddet.getOwnerid());
            shop.setOik(bshopchddet.getOik());

            shop.setFaceprice(bshopchddet.getFaceprice());
            shop.setLowprice(bshopchddet.getLowprice());
        }

        // The shop sits one level below its region's frame. For example, a region of class 3 gives
        // spclass 4.
        int mmfclass = mktmanaframeSrv.getManaframeByCode(bshopchg.getEnt_id(),shop.getRegion()).getMmclass();
        shop.setSpclass(mmfclass+1);

        // A code is generated only when none was supplied. For import bills, beforeMasterSave has
        // usually filled it already.
        if(StringUtils.isEmpty(shop.getSpid())){
            String spid = genRuleCode(shop,"shop",null,null);
            shop.setSpid(spid);
        }
        return shop;
    }



    /**
     * The shop and ad groups share the import code "9" and the area-change code "10", so bills of
     * either kind take the same path.
     */
    interface BILLTYPE{
        /**商户批量导入*/
        String SHOPBATCHIMP = "9";
        /**商户拆分*/
        String SHOPSPLIT = "15";
        /**商户合并*/
        String SHOPMERGE = "16";
        /**商户面积项目变更*/
        String SHOPAREACHG = "10";
        /**实体维护*/
        String SHOPMODIFY = "13";

        /**广告单元划分项目批量导入*/
        String ADBATCHIMP = "9";
        /**广告单元划分拆分*/
        String ADSPLIT = "42";
        /**广告单元划分合并*/
        String ADMERGE = "17";
        /**广告单元划分项目变更*/
        String ADAREACHG = "10";
        /**实体维护*/
        String ADMODIFY = "14";

        /**单元拆分*/
        String UNITSPLIT = "178";
        /**单元合并*/
        String UNITMERGE = "179";
        /**单元面积变更*/
        String UNITAREACHG = "180";
        /**单元维护*/
        String UNITMODIFY = "177";
    }

}
