/*
 * Handles BSupplierBaseBean bills, whose child lists (bsupplierpp, bsupplierqc, bsuplinkman,
 * bsupmkt) hold rows for the formal supplier collections. When a bill is audited, bizBillAudit
 * passes it to doSupChgApprove. That method first copies the bill's fields onto the formal
 * SupplierBaseBean loaded through SupplierService. Then, for each child kind, it deletes every
 * formal row with the bill's ent_id and sbid and inserts fresh copies of the bill's rows, so the
 * formal child data is replaced rather than merged. Separately, updateSqurl stores an attachment
 * URL on one BSupplierQcBean row and sets its sqstatus to N.
 */
package com.calnotor.mall.work.component.supplier;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.entity.filter.EntityFilterBillComponet;
import com.calnotor.mall.entity.mallpub.BSupLinkManBean;
import com.calnotor.mall.entity.mallpub.BSupMktBean;
import com.calnotor.mall.entity.mallpub.BSupplierBaseBean;
import com.calnotor.mall.entity.mallpub.BSupplierPpBean;
import com.calnotor.mall.entity.mallpub.BSupplierQcBean;
import com.calnotor.mall.entity.mallpub.SupLinkManBean;
import com.calnotor.mall.entity.mallpub.SupMktBean;
import com.calnotor.mall.entity.mallpub.SupplierBaseBean;
import com.calnotor.mall.entity.mallpub.SupplierPpBean;
import com.calnotor.mall.entity.mallpub.SupplierQcBean;
import com.calnotor.mall.work.service.supplier.BsupplierBaseService;
import com.calnotor.mall.work.service.supplier.SupplierService;
import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;

import java.util.Set;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;

public class BsupplierBaseServiceImpl extends EntityFilterBillComponet<BSupplierBaseBean> implements BsupplierBaseService {

    /**
     * Used only by synchronizeSupplierBase to load the formal supplier record by ent_id and sbid.
     */
    @Autowired
    SupplierService supplierService;

    /**
     * Finds the bill-side qualification row by enterprise and ph_key; updateSqurl uses it to
     * locate the row it edits.
     */
    @Override
    public BSupplierQcBean getQcByPhkey(long ent_id, String ph_key) throws Exception {
        JSONObject json = new JSONObject();
        json.put("ent_id",ent_id);
        json.put("ph_key",ph_key);
        return this.doSearchOne(json, BSupplierQcBean.class);
    }

    /**
     * ph_key and squrl are both read with the required flag set. The row is fetched, given the new
     * URL and sqstatus N, and updateBeanKeys is passed just those two field names.
     */
    @Override
    public ServiceResponse updateSqurl(ServiceSession session, JSONObject jsonparam) throws Exception {
        String ph_key = getParamWithCheck(jsonparam, "ph_key",true,"");
        String squrl = getParamWithCheck(jsonparam, "squrl",true,"");
        BSupplierQcBean bSupqc = this.getQcByPhkey(session.getEnt_id(),ph_key);
        bSupqc.setSqurl(squrl);
        bSupqc.setSqstatus("N");
        this.updateBeanKeys(bSupqc,"squrl,sqstatus");
        JSONObject json = new JSONObject();
        json.put("msg","附件上传成功!");
        return ServiceResponse.buildSuccess(json);
    }

    /**
     * Casts the audited bill to its concrete type and runs the whole synchronisation; an exception
     * from any step propagates to the audit caller.
     */
    protected Set<String> bizBillAudit(BillAbstractHeadBean bill, ServiceSession session) throws Exception {
        BSupplierBaseBean bSupplierBase = (BSupplierBaseBean) (Object) bill;
        this.doSupChgApprove(bSupplierBase);
        return null;
    }

    /**
     * Order of steps: head record, then market, link-man, qualification and pp rows. Each child
     * step selects formal rows only by the bill's ent_id and sbid.
     */
    private void doSupChgApprove(BSupplierBaseBean bSupplierBase) throws Exception {
        this.synchronizeSupplierBase(bSupplierBase);
        this.synchronizeSupMkt(bSupplierBase);
        this.synchronizeSupLinkMan(bSupplierBase);
        this.synchronizeSupplierQc(bSupplierBase);
        this.synchronizeSupplierPp(bSupplierBase);
    }

    /**
     * Deleting before inserting keeps the formal pp rows equal to the bill's list. Without the
     * delete, auditing the same sbid again would leave the old rows next to the new ones.
     */
    private void synchronizeSupplierPp(BSupplierBaseBean bSupplierBase) {
        //删除正式主档同步数据
        this.delSupplierPp(bSupplierBase.getEnt_id(), bSupplierBase.getSbid());
        //插入正式信息
        this.insSupplierPp(bSupplierBase);
    }

    /**
     * Each bill row becomes a new SupplierPpBean through BeanUtils.copyProperties, which copies
     * only properties whose names match in both classes. An empty list inserts nothing.
     */
    private void insSupplierPp(BSupplierBaseBean bSupplierBase) {
        for (BSupplierPpBean bSupplierPpBean : bSupplierBase.getBsupplierpp()) {
            SupplierPpBean supplierPpBean = new SupplierPpBean();
            BeanUtils.copyProperties(bSupplierPpBean, supplierPpBean);
            this.getStorageOperations().insert(supplierPpBean);
        }
    }

    /**
     * Removes every formal pp row for this enterprise and sbid, whichever bill produced it.
     */
    private void delSupplierPp(long ent_id, String sbid) {
        Criteria cri_del = Criteria.where("ent_id").is(ent_id)
                .and("sbid").is(sbid);
        Query que_del = new Query(cri_del);
        this.getStorageOperations().delete(que_del,SupplierPpBean.class);
    }

    /**
     * Uses the same delete-then-insert replacement as the pp step, applied to qualification rows.
     */
    private void synchronizeSupplierQc(BSupplierBaseBean bSupplierBase) {
        //删除正式主档同步数据
        this.delSupplierQc(bSupplierBase.getEnt_id(), bSupplierBase.getSbid());
        //插入正式信息
        this.insSupplierQc(bSupplierBase);
    }

    /**
     * Every bill qualification row is copied into a new SupplierQcBean and inserted; the bill rows
     * themselves are left unchanged.
     */
    private void insSupplierQc(BSupplierBaseBean bSupplierBase) {
        for (BSupplierQcBean bSupplierQcBean : bSupplierBase.getBsupplierqc()) {
            SupplierQcBean supplierQcBean = new SupplierQcBean();
            BeanUtils.copyProperties(bSupplierQcBean, supplierQcBean);
            this.getStorageOperations().insert(supplierQcBean);
        }
    }

    /**
     * Matches on ent_id and sbid only, so all formal qualification rows of the supplier are
     * cleared before reinsertion.
     */
    private void delSupplierQc(long ent_id, String sbid) {
        Criteria cri_del = Criteria.where("ent_id").is(ent_id)
                .and("sbid").is(sbid);
        Query que_del = new Query(cri_del);
        this.getStorageOperations().delete(que_del,SupplierQcBean.class);
    }

    /**
     * Replaces the formal link-man rows with the bill's bsuplinkman list.
     */
    private void synchronizeSupLinkMan(BSupplierBaseBean bSupplierBase) {
        //删除正式主档同步数据
        this.delSupLinkMan(bSupplierBase.getEnt_id(), bSupplierBase.getSbid());
        //插入正式信息
        this.insSupLinkMan(bSupplierBase);
    }

    /**
     * One insert per bill link-man row, each a fresh SupLinkManBean built by copying properties
     * with matching names.
     */
    private void insSupLinkMan(BSupplierBaseBean bSupplierBase) {
        for (BSupLinkManBean bSupLinkManBean : bSupplierBase.getBsuplinkman()) {
            SupLinkManBean supLinkManBean = new SupLinkManBean();
            BeanUtils.copyProperties(bSupLinkManBean, supLinkManBean);
            this.getStorageOperations().insert(supLinkManBean);
        }
    }

    /**
     * Clears every formal link-man row for the enterprise and sbid.
     */
    private void delSupLinkMan(long ent_id, String sbid) {
        Criteria cri_del = Criteria.where("ent_id").is(ent_id)
                .and("sbid").is(sbid);
        Query que_del = new Query(cri_del);
        this.getStorageOperations().delete(que_del,SupLinkManBean.class);
    }

    /**
     * Replaces the formal market rows with the bill's bsupmkt list.
     */
    private void synchronizeSupMkt(BSupplierBaseBean bSupplierBase) {
        //删除正式主档同步数据
        this.delSupMkt(bSupplierBase.getEnt_id(), bSupplierBase.getSbid());
        //插入正式信息
        this.insSupMkt(bSupplierBase);
    }

    /**
     * One insert per bill market row, each a fresh SupMktBean built by copying properties with
     * matching names.
     */
    private void insSupMkt(BSupplierBaseBean bSupplierBase) {
        for (BSupMktBean bSupMktBean : bSupplierBase.getBsupmkt()) {
            SupMktBean supMktBean = new SupMktBean();
            BeanUtils.copyProperties(bSupMktBean, supMktBean);
            this.getStorageOperations().insert(supMktBean);
        }
    }

    /**
     * Clears every formal market row for the enterprise and sbid.
     */
    private void delSupMkt(long ent_id, String sbid) {
        Criteria cri_del = Criteria.where("ent_id").is(ent_id)
                .and("sbid").is(sbid);
        Query que_del = new Query(cri_del);
        this.getStorageOperations().delete(que_del,SupMktBean.class);
    }

    /**
     * 同步主档表信息
     * @param bSupplierBase 供应商商户临时表主表
     * @throws Exception 异常信息
     */
    private void synchronizeSupplierBase(BSupplierBaseBean bSupplierBase) throws Exception {
        //根据entId+sbid从供应商商户表查找数据
        SupplierBaseBean supplierBaseBean = supplierService.getByCode(bSupplierBase.getEnt_id(),bSupplierBase.getSbid());
        //将bSupplierBase信息复制到supplierBaseBean
        BeanUtils.copyProperties(bSupplierBase, supplierBaseBean,
                new String[]{"ph_key", "sbid", "inputer", "inputdate", "auditor", "auditdate"});
        //更新供应商商户表基本信息
        this.updateBean(supplierBaseBean,null);
    }
}
