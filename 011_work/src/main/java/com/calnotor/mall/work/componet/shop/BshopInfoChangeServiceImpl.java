/*
 * Audits and edits shop change bills and applies them to shop list records: area changes,
 * attribute edits, and splits or merges of shops, units and ad positions. doUpdate checks that a
 * bill may still be edited and writes it through doUpdateComon. beforeBillAudit re-reads the
 * stored header and requires status N. It then runs the step for the bill type (areaChangeAudit,
 * shopModify, or shopChange, which hands off to spSplit or spMerge) and stamps billflag Y with the
 * auditor. afterBillAudit looks up the type in BILLMAIN; once a bill's date is reached it applies
 * area changes through area_ChangeCur and area_Change_handle and sets billstatus X. getSpcode and
 * the two audit hooks each obtain a FMybatisTemplate, destroy it in finally, and pass it to
 * helpers that mix Criteria queries with raw JDBC on the template's SqlSession connection.
 */
package com.calnotor.mall.work.componet.shop;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.work.common.MallConstant;
import com.calnotor.mall.work.componet.common.MallBillCommonServiceImpl;
import com.calnotor.mall.work.entity.masterdata.DicdetailBean;
import com.calnotor.mall.work.entity.masterdata.MktmanaframeBean;
import com.calnotor.mall.work.entity.shop.BshopChgDetBean;
import com.calnotor.mall.work.entity.shop.BshopChgHeadBean;
import com.calnotor.mall.work.entity.shop.ShopListBean;
import com.calnotor.mall.work.service.common.GenCodeService;
import com.calnotor.mall.work.service.contract.DecContservice;
import com.calnotor.mall.work.service.masterdata.BasecodeService;
import com.calnotor.mall.work.service.shop.BshopInfoChangeService;
import com.calnotor.mall.work.service.shop.ShopListService;
import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;
import com.calnotor.ocp.common.entity.AbstractEntityBean;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.exception.ServiceException;
import com.calnotor.ocp.common.util.PrecisionUtils;
import com.calnotor.ocp.common.util.Utils;
import com.calnotor.ocp.taskcore.service.TaskProducer;
import com.calnotor.omd.storage.FMybatisTemplate;

import java.lang.reflect.Field;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.time.DateUtils;
import org.mybatis.spring.SqlSessionTemplate;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Sort;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.data.mongodb.core.query.Update;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

/**
 * Registered under the bean name mss.work.bshopinfochange; the generic parameter binds the
 * inherited bill handling to BshopChgHeadBean headers.
 */
@Component("mss.work.bshopinfochange")
public class BshopInfoChangeServiceImpl extends MallBillCommonServiceImpl<BshopChgHeadBean> implements BshopInfoChangeService {

    /**
     * Rent recalculation through decShop runs on every shop list record that spSplit or spMerge
     * inserts, and on each source record they cancel once the effective date has been reached.
     */
    @Autowired
    public ShopListService shoplistservice;

    /**
     * Only refresh_Shoplevellist is used. Each call site passes a null session and a JSON object
     * with the spid; split and merge also put the moduleid in it.
     */
    @Autowired
    public BasecodeService basecodeservice;

    /**
     * Supplies the store code for the header muid and the SPAREA management parameter, which
     * decides whether split areas are summed and checked.
     */
    @Autowired
    public DecContservice deccontservice;

    /**
     * Source of new spid values; getBillSeq below turns its response into either a sequence string
     * or a ServiceException.
     */
    @Autowired
    public GenCodeService gencodeservice;

    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

    @Override
    @Transactional(propagation = Propagation.REQUIRED)
    public Object doUpdate(AbstractEntityBean bean, Set<String> keys, String id, String... uniques) throws Exception {
        if (bean instanceof BillAbstractHeadBean) {
            BillAbstractHeadBean bill = (BillAbstractHeadBean) bean;
            // The status test below uses the bill that checkBillStatus returns, not the incoming
            // bean, while the mirrored fields further down come from the incoming bean.
            BillAbstractHeadBean oribill = checkBillStatus(bill);

            //只有录入单据才能修改
            if (!"N".equalsIgnoreCase(oribill.getBillstatus()) && !"A".equalsIgnoreCase(oribill.getBillstatus())) {
                // Only status N or A, compared case-insensitively, may be edited; any other status
                // stops the update with the bill number in the message and nothing is written.
                throw new ServiceException("10000", "[{0}]单据不是录入状态的单据,不能修改!", new Object[]{oribill.getBillno()});

            }
            ((BshopChgHeadBean) bill).setBillflag(bill.getBillstatus());
            ((BshopChgHeadBean) bill).setBillsgdh(bill.getBillsgno());
            // The casts just above assume every bill reaching this service is a BshopChgHeadBean.
            // billflag takes the incoming billstatus and billsgdh the incoming billsgno, and both
            // are set before the log entry and before the write, so the write carries them.
            getOperlog().log("修改", "", bill);
        }

        // Non-bill beans skip the status gate and the log entry and reach the shared update path
        // directly.
        return doUpdateComon(bean, keys, id, uniques);
    }

    @Transactional(propagation = Propagation.REQUIRED)
    public Object doUpdateComon(AbstractEntityBean bean, Set<String> keys, String id, String... uniques) throws Exception {
        AbstractEntityBean original = execUpdate(bean, keys, id, uniques);
        if (original != null) {
            Field fld = bean.fetchDeclaredField(id);
            // Reflection reads the field named by id from the original entity; with id "billno"
            // the result is the stored bill number of the replaced record.
            return fld.get(original);
        } else {
            // Integer 0, not null, tells the caller that execUpdate returned no original.
            return 0;
        }
    }

    /**
     * Returns a rule code produced by a stored procedure for the given ruleid, ruletype and
     * rolecls. The response data is a map with the single key spcode.
     */
    public ServiceResponse getSpcode(ServiceSession session, JSONObject jsonparam) throws Exception {
        // 检查系统会话
        if (session == null)
            return ServiceResponse.buildFailure(session, "50001");
        // 检查参数合法性
        if (StringUtils.isEmpty(jsonparam)) {
            // Spring's StringUtils.isEmpty(Object) is true only for null or an empty String, so
            // any JSONObject that is present, even one with no keys, passes this check.
            return ServiceResponse.buildFailure(session, "50003");
        }
        FMybatisTemplate storage = null;
        try {
            storage = (FMybatisTemplate) getStorageOperations();
            SqlSessionTemplate sqlsession = storage.getSqlSessionTemplate();
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("p_ruleid", jsonparam.getString("ruleid"));
            map.put("p_ruletype", jsonparam.getString("ruletype"));
            // A ruletype of "0" is sent to the procedure as an empty string; any other value,
            // including null, passes through unchanged.
            if ("0".equals(jsonparam.getString("ruletype"))) {
                map.put("p_ruletype", "");
            }

            map.put("p_rolecls", jsonparam.getString("rolecls"));
            // o_rulecode is primed with an empty string, and the result is read back from this
            // same map after the mapped call, not from selectOne's return value.
            map.put("o_rulecode", "");
            Map<String, Object> mapa = new HashMap<>();
            sqlsession.selectOne("call_prc_getrulecode", map);
            mapa.put("spcode", map.get("o_rulecode"));
            // If the call leaves o_rulecode as primed, spcode in the response is the empty string.
            return ServiceResponse.buildSuccess(mapa);
        } finally {
            // The storage obtained above is destroyed on every exit path, including when the
            // mapped call throws.
            if (storage != null) storage.destroy();
        }
    }

    @Transactional(propagation = Propagation.REQUIRED)
    @Override
    protected void afterBillAudit(BillAbstractHeadBean bill) throws Exception {
        String billmoduleid = bill.getBillmoduleid();
        String billtype = null;
        Criteria criteria_billtype = Criteria.where("modeid").is(billmoduleid);
        Query query_billtype = new Query(criteria_billtype);
        List<Map<String, Object>> billmain = getStorageOperations().select(query_billtype, "DBUSRSYS.BILLMAIN");
        // The first BILLMAIN row for the module decides the type; an empty result makes get(0)
        // throw, and a row without billtype makes toString throw.
        billtype = billmain.get(0).get("billtype").toString();
        //审核区域变更单据(10:商铺 ,180:单元)
        if (billtype.equals(billtypes.Shoparea_Billtype) || billtype.equals(billtypes.Unitarea_Billtype)) {
            FMybatisTemplate storage = null;
            try {
                storage = (FMybatisTemplate) getStorageOperations();
                Map<String, Object> map = new HashMap<String, Object>();
                map.put("billno", bill.getBillno());
                JSONObject jsonparam = new JSONObject();
                jsonparam.put("billno", bill.getBillno());
                // The header is re-read by bill number, so the dates tested below are the stored
                // ones.
                BshopChgHeadBean bch = doSearchOne(jsonparam, BshopChgHeadBean.class);
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                //生效日期小于等于当前日期
                if (sdf.format(bch.getCreatedate()).compareTo(sdf.format(new Date())) <= 0) {
                    // Both sides were formatted as fixed-width yyyy-MM-dd strings, so string order
                    // matches calendar order, and this branch runs when createdate is today or
                    // earlier. A later createdate leaves the shop list and the status untouched.
                    area_ChangeCur(storage, sdf.format(new Date()), bill.getBillno());
                    //面积变更审核后把单据状态改为X
                    Criteria criteria = Criteria.where("billno").is(jsonparam.getString("billno"));
                    Query query = new Query(criteria);
                    Update upt = new Update();
                    // Status X is written only after area_ChangeCur returned without throwing.
                    upt.set("billstatus", "X");
                    storage.update(query, upt, BshopChgHeadBean.class);
                }
            } finally {
                if (storage != null) storage.destroy();
            }
        }
        //拆分和合并单据(15:商铺拆分,16:商铺合并,17:广告位合并,42:广告位拆分)
        if (billtype.equals(billtypes.Shopsplit_Billtype) || billtype.equals(billtypes.Adsplit_Billtype) || billtype.equals(billtypes.Shopmerge_Billtype) || billtype.equals(billtypes.Admerge_Billtype)) {
            // Unit split and unit merge types are not in this condition, so this method never sets
            // their status to X.
            FMybatisTemplate storage = null;
            try {
                storage = (FMybatisTemplate) getStorageOperations();
                Map<String, Object> map = new HashMap<String, Object>();
                map.put("billno", bill.getBillno());
                JSONObject jsonparam = new JSONObject();
                jsonparam.put("billno", bill.getBillno());
                BshopChgHeadBean bch = doSearchOne(jsonparam, BshopChgHeadBean.class);
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                //生效日期小于等于当前日期
                if ((bch.getBilltype().equals(billtypes.Shopsplit_Billtype) || bch.getBilltype().equals(billtypes.Shopmerge_Billtype) || bch.getBilltype().equals(billtypes.Admerge_Billtype) || bch.getBilltype().equals(billtypes.Adsplit_Billtype))
                        && sdf.format(bch.getEffdate()).compareTo(sdf.format(new Date())) <= 0) {
                    // Status X needs both a shop or ad split or merge type on the stored header
                    // and an effdate on or before today, compared as yyyy-MM-dd strings;
                    // future-dated bills keep their current status.
                    Criteria criteria = Criteria.where("billno").is(jsonparam.getString("billno"));
                    Query query = new Query(criteria);
                    Update upt = new Update();
                    upt.set("billstatus", "X");
                    storage.update(query, upt, BshopChgHeadBean.class);
                }
            } catch (Exception e) {

            } finally {
                // Destroyed in finally so the storage is released whether or not the status update
                // ran.
                if (storage != null) storage.destroy();
            }
        }
    }

    @Transactional(propagation = Propagation.REQUIRED)
    @Override
    protected Set<String> beforeBillAudit(BillAbstractHeadBean bill) throws Exception {
        if ("WAITTING".equalsIgnoreCase(bill.getBillsgno())) {
            // This changes only the in-memory bill passed in; the stored header read below is what
            // the N check uses.
            bill.setBillstatus("W");
        }
        FMybatisTemplate storage = null;
        try {
            storage = getStorageOperations(FMybatisTemplate.class);
            Criteria criteria = Criteria.where("billno").is(bill.getBillno());
            Query query = new Query(criteria);
            // Lookup by billno alone; a missing header and a header in any status other than N
            // both end the audit before any type-specific work.
            BshopChgHeadBean bshopchghead = storage.selectOne(query, BshopChgHeadBean.class);
            if (bshopchghead == null)
                throw new ServiceException("10000", "单据信息不存在或者已删除");
            else {
                if (!bshopchghead.getBillstatus().equals("N")) throw new ServiceException("10000", "该单据状态不正确");
            }
            // Types that match no case, such as Shopdata_Billtype, Addata_Billtype or
            // Unitdata_Billtype, run no checks but still get billflag Y below.
            switch (bshopchghead.getBilltype()) {
                // String case labels are allowed because the nested interface's fields are
                // implicit static final compile-time constants.
                case billtypes.Shoparea_Billtype:
                case billtypes.Unitarea_Billtype:
                    areaChangeAudit(bshopchghead, storage);
                    break;
                case billtypes.shopmodify_Billtype:
                case billtypes.Addatemodify_Billtype:
                case billtypes.Unitdatemodify_Billtype:
                    shopModify(bshopchghead, storage);
                    break;
                case billtypes.Shopsplit_Billtype:
                case billtypes.Shopmerge_Billtype:
                case billtypes.Adsplit_Billtype:
                case billtypes.Admerge_Billtype:
                case billtypes.Unitsplit_Billtype:
                case billtypes.Unitmerge_Billtype:
                    shopChange(bill, bshopchghead, storage);
                    break;
                default:
                    break;
            }
            // Reached only when the type-specific step returned; the header gets billflag Y, the
            // auditor taken from the incoming bill and the current time.
            criteria = Criteria.where("billno").is(bill.getBillno());
            query = new Query(criteria);
            Update update = new Update();
            update.set("billflag", "Y");
            update.set("auditor", bill.getAuditor());
            update.set("auditdate", new Date());
            storage.update(query, update, BshopChgHeadBean.class);
            return null;
        } catch (Exception e) {
            // Every failure, including the ServiceExceptions thrown above, is rewrapped with code
            // 10000. When the text contains "java.sql.SQLException:", only the part after it up to
            // the first newline is kept: "x java.sql.SQLException: busy\nmore" becomes " busy".
            String msg = e.getMessage() != null ? e.getMessage() : e.toString();
            String str[] = msg.split("java.sql.SQLException:");
            if (str.length > 1) {
                String tempstr[] = str[1].split("\n");
                msg = tempstr[0];
            }
            throw new ServiceException("10000", msg);
        } finally {
            // Destroyed in finally, so the storage is released also when the rewrapped exception
            // leaves the method.
            if (storage != null) storage.destroy();
        }
    }

    //商铺变更(商铺拆分，合并处理)
    private void shopChange(BillAbstractHeadBean bill, BshopChgHeadBean bshopchghead, FMybatisTemplate storage) throws Exception {
        // Decides whether a split or merge bill concerns shops or ad positions, then dispatches.
        // v_prol becomes Y for a shop type found under SPTYPE, N for an ad type found under
        // GGTYPE, and stays empty otherwise. issp and the module id for the new shop follow from
        // it, and the same storage and flags go to spSplit or spMerge.
        DicdetailBean dicdetail = null;
        String v_prol = "", issp = "N", v_billmodule = "";
        String mucode = deccontservice.getMuCode(storage, bshopchghead.getMuid());
        String area_need_calc = Utils.nvl(deccontservice.getManaPara(storage, mucode, "SPAREA"), "N");
        if (bshopchghead.getBilltype().equals(billtypes.Adsplit_Billtype) || bshopchghead.getBilltype().equals(billtypes.Admerge_Billtype)) {
            Criteria criteria = Criteria.where("dictype").is("GGTYPE").and("dcode").is(bshopchghead.getSptype());
            Query query = new Query(criteria);
            dicdetail = storage.selectOne(query, DicdetailBean.class);
            // A GGTYPE dictionary hit for the header sptype marks the bill as ad (v_prol N); a
            // miss leaves v_prol empty.
            if (dicdetail != null) v_prol = "N";
        }
        if (bshopchghead.getBilltype().equals(billtypes.Shopmerge_Billtype) || bshopchghead.getBilltype().equals(billtypes.Shopsplit_Billtype)) {
            Criteria criteria = Criteria.where("dictype").is("SPTYPE").and("dcode").is(bshopchghead.getSptype());
            Query query = new Query(criteria);
            dicdetail = storage.selectOne(query, DicdetailBean.class);
            // A SPTYPE hit marks a shop bill (v_prol Y). Unit split and merge match neither
            // lookup, so v_prol stays empty for them.
            if (dicdetail != null) v_prol = "Y";
        }

        // The header media is required only when an ad type was found; an empty v_prol skips this
        // check.
        if (v_prol.equals("N") && StringUtils.isEmpty(bshopchghead.getMedia())) {
            throw new ServiceException("10000", "请填写单据头广告位介质!");
        }

        // Worked cases: a shop split whose sptype is in SPTYPE gives issp Y and module 100502,
        // equal to Shopdata_Modeid. A unit split, or an ad bill whose type is missing from GGTYPE,
        // falls to issp N and 100503, equal to Addata_Modeid.
        if (v_prol.equals("Y")) {
            issp = "Y";
            v_billmodule = "100502";
        } else {
            issp = "N";
            v_billmodule = "100503";
        }

        if (bshopchghead.getBilltype().equals(billtypes.Shopsplit_Billtype) || bshopchghead.getBilltype().equals(billtypes.Unitsplit_Billtype) || bshopchghead.getBilltype().equals(billtypes.Adsplit_Billtype)) {
            // The split set and the merge set do not overlap, so exactly one of the two calls runs
            // for each of the six types that beforeBillAudit sends here.
            spSplit(bill, bshopchghead, storage, area_need_calc, v_prol, issp, v_billmodule);

        }

        if (bshopchghead.getBilltype().equals(billtypes.Shopmerge_Billtype) || bshopchghead.getBilltype().equals(billtypes.Unitmerge_Billtype) || bshopchghead.getBilltype().equals(billtypes.Admerge_Billtype)) {
            spMerge(bill, bshopchghead, storage, area_need_calc, v_prol, issp, v_billmodule);
        }
        return;
    }

    private void spSplit(BillAbstractHeadBean bill, BshopChgHeadBean bshopchghead, FMybatisTemplate storage, String area_need_calc, String v_prol, String issp, String billmodule) throws Exception {
        // Turns one source shop into one new shop per detail row. It checks the source's state and
        // contracts, optionally checks the summed areas, and then inserts and links a shop for
        // each row. Last, it cancels the source or marks it as being split, depending on whether
        // effdate has been reached. padstr only labels error messages.
        String padstr = "";
        String v_prol_d = "";
        Date edate = null;
        if (bshopchghead.getBilltype().equals(billtypes.Shopsplit_Billtype)) padstr = "商铺";
        if (bshopchghead.getBilltype().equals(billtypes.Unitsplit_Billtype)) padstr = "单元";
        if (bshopchghead.getBilltype().equals(billtypes.Adsplit_Billtype)) padstr = "广告位";

        //2、判断单据中商位号在Shoplist中生效标志spflag,商位状态spstatus
        checkShop4chcfhb(storage, bshopchghead.getSpid(), bshopchghead.getEffdate());
        //3、判断单据中商位号是否已签订租约
        Connection conn = storage.getSqlSessionTemplate().getConnection();
        // MAX without GROUP BY yields exactly one row, so edate is null when no status-Y contract
        // on this spid covers effdate; the else branch only guards against a driver returning no
        // row.
        String sql = " Select Max(edate) maxedate " +
                "          From Contmain a, Contmanaframe b " +
                "          Where a.Contno = b.Contno  " +
                "           And b.Spid = ? " +
                "           And Contstatus In ('Y') " +
                "           And Cmeffdate <= ? " +
                "          And Cmlapdate >= ?";
        try (PreparedStatement pst = conn.prepareStatement(sql)) {
            pst.setString(1, bshopchghead.getSpid());

            // Both date bounds take the bill's effdate, selecting contracts whose cmeffdate to
            // cmlapdate span includes that day.
            pst.setDate(2, new java.sql.Date(bshopchghead.getEffdate().getTime()));
            pst.setDate(3, new java.sql.Date(bshopchghead.getEffdate().getTime()));
            try (ResultSet rs = pst.executeQuery()) {
                if (rs.next()) {
                    edate = rs.getDate(1);
                } else {
                    throw new ServiceException("10000", "查询合同失败");
                }
            }
        }
        if (edate != null) {
            // A covering contract that ends after effdate blocks the split; one ending on the same
            // day passes, because the stored end date carries no time and before() is strict.
            if (bshopchghead.getEffdate().before(edate)) {
                throw new ServiceException("10000", "单据[{0}][{1}]生效日期小于合同中结束日期", new Object[]{padstr, bshopchghead.getSpcode()});
            }
        }

        //判断面积
        Criteria criteria = Criteria.where("billno").is(bshopchghead.getBillno());
        Query query = new Query(criteria);
        // The detail rows are loaded once and reused by both the area sum and the per-row loop.
        List<BshopChgDetBean> bshopchgdetlist = storage.select(query, BshopChgDetBean.class);
        double buildarea = 0, lettarea = 0;
        // The loop sums the detail rows' areas into buildarea and lettarea. Those are
        // compared with the header areas to 4 decimal places. The check is skipped when SPAREA is
        // "N" or unset, and an empty detail list compares 0 and passes.
        if (!area_need_calc.equals("N")) {
            for (BshopChgDetBean bshopchgdet : bshopchgdetlist) {
                buildarea += bshopchgdet.getSpbuildarea();
                lettarea += bshopchgdet.getSplettarea();
            }
            if (PrecisionUtils.doubleCompare(buildarea, bshopchghead.getSpbuildarea(), 4) > 0 || PrecisionUtils.doubleCompare(lettarea, bshopchghead.getSplettarea(), 4) > 0) {
                throw new ServiceException("10000", "拆分后建筑面积/记租面积不允许大于原建筑面积/记租面积!");
            }
        }
        // Each detail row becomes one new shop list record. Checks and writes alternate per row,
        // so when row n fails, earlier rows have already been inserted and linked, and undoing
        // them depends on the surrounding transaction.
        for (BshopChgDetBean bshopchgdet : bshopchgdetlist) {
            String sptype = "";
            //4、判断商位类型
            if (bshopchghead.getBilltype().equals(billtypes.Shopsplit_Billtype)) sptype = "SPTYPE";
            // Unit splits leave sptype empty; whatever that lookup returns, the branch below does
            // not throw for them.
            if (bshopchghead.getBilltype().equals(billtypes.Adsplit_Billtype)) sptype = "GGTYPE";
            criteria = Criteria.where("dictype").is(sptype).and("dcode").is(bshopchgdet.getSptype());
            query = new Query(criteria);
            DicdetailBean dicdetail = storage.selectOne(query, DicdetailBean.class);
            if (dicdetail != null) {
                if (bshopchghead.getBilltype().equals(billtypes.Shopsplit_Billtype)) v_prol_d = "Y";
                if (bshopchghead.getBilltype().equals(billtypes.Adsplit_Billtype)) {
                    v_prol_d = "N";
                    if (StringUtils.isEmpty(bshopchgdet.getMedia())) {
                        throw new ServiceException("10000", "请填写单据明细中广告位介质!");
                    }
                }
            } else {
                // Only shop and ad splits require the row type to be present in the dictionary.
                if (!bshopchghead.getBilltype().equals(billtypes.Unitsplit_Billtype)) {
                    throw new ServiceException("10000", "数据字典中{0}类型属性信息不存在!", new Object[]{padstr});
                }
            }
            //4.1验证门店是否和单据头一致
            if (!bshopchgdet.getMuid().equals(bshopchghead.getMuid())) {
                // Every row must belong to the header's muid; otherwise the message carries the
                // header's code.
                throw new ServiceException("10000", "明细中[{0}]编码[{1}]的门店和单据头不一致", new Object[]{padstr, bshopchghead.getSpcode()});
            } else {
                //6、判断商位的管理方式末级否
                criteria = Criteria.where("mmfflag").is("Y").and("mmfid").is(bshopchgdet.getMmfid());
                // The row's manage frame must exist with mmfflag Y; limit(1) makes this a plain
                // existence test.
                query = new Query(criteria).limit(1);
                MktmanaframeBean mktmanaframe = storage.selectOne(query, MktmanaframeBean.class);
                if (mktmanaframe == null) {
                    Map<String, Object> map = new HashMap<String, Object>();
                    map.put("mmfid", bshopchgdet.getMmfid());
                    // On failure the frame's code and name come from select_mmfid2 and form a
                    // "[code]name" label for the message.
                    map = (Map<String, Object>) storage.getSqlSessionTemplate().selectOne("select_mmfid2", map);
                    String mfcodename = "[" + map.get("mmfcode").toString() + "]" + map.get("mmfcname").toString();
                    throw new ServiceException("10000", "明细中第[{0}]行上级编码[{1}]不是末级", new Object[]{bshopchgdet.getBrowno(), mfcodename});
                }
            }
            //7、在商位中不允许有相同的商位号存在
            criteria = Criteria.where("spcode").is(bshopchgdet.getSpcode());
            // The new spcode must be absent from all shop list records, not only those of the
            // header muid.
            query = new Query(criteria).limit(1);
            ShopListBean shoplist = storage.selectOne(query, ShopListBean.class);
            if (shoplist != null) {
                throw new ServiceException("10000", "明细中[{0}]编码[{1}]已存在系统中", new Object[]{padstr, bshopchgdet.getSpcode()});
            }

            // Day-truncated comparison with today: an effdate of tomorrow gives N, while today or
            // any earlier day gives Y.
            String spflag = "";
            //8、根据单据的生效日期判断生成拆分商铺的生效标志
            if (DateUtils.truncatedCompareTo(bshopchghead.getEffdate(), new Date(), Calendar.DATE) > 0) {
                spflag = "N";
            } else {
                spflag = "Y";
            }
            // Set on the detail bean so that initSplitShopList copies it into the new record.
            bshopchgdet.setSpflag(spflag);

            //9、获取一个新的商位流水号
            JSONObject jsonparam = new JSONObject();
            jsonparam.put("moduleid", bshopchghead.getBillmoduleid());
            // A fresh sequence number for the bill's module becomes the new spid.
            String spid = getBillSeq(bshopchghead.getEnt_id(), jsonparam);
            //10、新建拆分后shoplist的记录
            shoplist = new ShopListBean();
            // initSplitShopList fills every attribute except the ids; spid and billno are both set
            // to the new sequence value right after.
            initSplitShopList(storage, bill, shoplist, bshopchghead, bshopchgdet, issp, billmodule);
            shoplist.setSpid(spid);
            shoplist.setBillno(spid);
            storage.insert(shoplist);
            // jsonparam now carries moduleid and spid for the level refresh at the end of this
            // row.
            jsonparam.put("spid", spid);

            //11、更新单据明细,商位流水号
            criteria = Criteria.where("Billno").is(bill.getBillno()).and("browno").is(bshopchgdet.getBrowno());
            // The detail row, found by bill number and browno, records the spid it produced, which
            // links the bill to the new shop.
            query = new Query(criteria);
            Update update = new Update();
            update.set("spid", spid);
            storage.update(query, update, BshopChgDetBean.class);

            //12、调用计租
            shoplistservice.decShop(storage, shoplist);
            //13、刷新公区
            basecodeservice.refresh_Shoplevellist(null, jsonparam);
        }


        //14、当商位有效标志为"Y",由于商位已拆分为两个商位所以在原商位创建时需清除
        criteria = Criteria.where("spcode").is(bshopchghead.getSpcode());
        // The source is matched by spcode. Once effdate is reached it is cancelled (spflag N,
        // spstatus C) with the bill's last modifier as canceler, then re-read so decShop works on
        // the stored state. Otherwise only spcfhb is set to SPLIT.
        query = new Query(criteria);
        Update update = new Update();
        if (DateUtils.truncatedCompareTo(bshopchghead.getEffdate(), new Date(), Calendar.DATE) <= 0) {
            update.set("spcfhb", MallConstant.SPCFHB.SPLIT);
            update.set("spflag", "N");
            update.set("spstatus", "C");
            update.set("canceler", bill.getLastmodby());
            update.set("canceldate", new Date());
            update.set("canceler_name", bill.getLastmodby_name());
            storage.update(query, update, ShopListBean.class);
            //重新计租
            ShopListBean shoplist = storage.selectOne(query, ShopListBean.class);
            shoplistservice.decShop(storage, shoplist);

        } else {
            update.set("spcfhb", MallConstant.SPCFHB.SPLIT);
            storage.update(query, update, ShopListBean.class);
        }

    }

    private void spMerge(BillAbstractHeadBean bill, BshopChgHeadBean bshopchghead, FMybatisTemplate storage, String area_need_calc, String v_prol, String issp, String billmodule) throws Exception {
        // Folds several existing shops, listed as detail rows, into one new shop described by the
        // header's new* fields. Each source is checked and then cancelled or flagged MERGE inside
        // the same loop iteration. After the loop, one new shop is inserted, its spid is written
        // to the header, and rent and levels are refreshed.
        String padstr = "";
        String v_prol_d = "";
        Date edate = null;    //商位结束日期

        if (bshopchghead.getBilltype().equals(billtypes.Shopmerge_Billtype)) padstr = "商铺";
        if (bshopchghead.getBilltype().equals(billtypes.Unitmerge_Billtype)) padstr = "单元";
        if (bshopchghead.getBilltype().equals(billtypes.Admerge_Billtype)) padstr = "广告位";
        //判断单据头上的商位号是否为空
        if (StringUtils.isEmpty(bshopchghead.getNewspcode()))
            throw new ServiceException("10000", "单据头[{0}]编码为空", new Object[]{padstr});

        //判断单据头新商位代码是否存在ShopList中
        Criteria criteria = Criteria.where("spcode").is(bshopchghead.getNewspcode());
        Query query = new Query(criteria);
        // A count above 0 means the new spcode is already used anywhere in the shop list, which
        // stops the merge before any detail is touched.
        long isexist = storage.count(query, ShopListBean.class);
        if (isexist > 0)
            throw new ServiceException("10000", "合并单中[{0}]编码已存在系统中", new Object[]{padstr});

        criteria = Criteria.where("billno").is(bshopchghead.getBillno());
        query = new Query(criteria);
        List<BshopChgDetBean> bshopchgdetlist = storage.select(query, BshopChgDetBean.class);
        // Sources are checked and updated one by one, so earlier sources may already be cancelled
        // or flagged when a later one fails.
        for (BshopChgDetBean bshopchgdet : bshopchgdetlist) {
            //2、判断商位类型
            if (bshopchghead.getBilltype().equals(billtypes.Shopmerge_Billtype)) {
                // Only shop merges check the row type against the SPTYPE dictionary; unit and ad
                // merges skip it.
                criteria = Criteria.where("dictype").is("SPTYPE").and("dcode").is(bshopchgdet.getSptype());
                query = new Query(criteria);
                isexist = storage.count(query, DicdetailBean.class);
                if (isexist == 0) {
                    throw new ServiceException("10000", "数据字典中商位类型信息不存在");
                }
            }
            //3、验证门店是否一致
            if (!bshopchgdet.getMuid().equals(bshopchghead.getMuid())) {
                throw new ServiceException("10000", "明细中[{0}]的门店和单据头不一致", new Object[]{padstr});
            }
            //4、判断要合并的商位的商位状态，生效标志
            criteria = Criteria.where("spcode").is(bshopchgdet.getSpcode()).and("muid").is(bshopchghead.getMuid());
            // The source must exist under the header's muid; its spid then feeds the shared status
            // and contract check.
            query = new Query(criteria);
            ShopListBean shoplist = storage.selectOne(query, ShopListBean.class);
            if (shoplist == null) {
                throw new ServiceException("10000", "明细中[{0}]编码[{1}]在单据头门店中不存在", new Object[]{padstr, bshopchgdet.getSpcode()});
            }
            //检查正在执行合并拆分共用逻辑
            checkShop4chcfhb(storage, shoplist.getSpid(), bshopchghead.getEffdate());
            //5、判断商位是否签订租约

            String sql = " Select Count(*) as htcont " +
                    "       From Contmain a, Contmanaframe b, Shoplist c " +
                    "       Where a.Contno = b.Contno" +
                    "         And b.Spid = c.Spid" +
                    "         And c.Spcode = ?";

            // Counts contracts of any status on this spcode. With none, effdate may not fall
            // before the detail's spstartdate by day, so a start one day after effdate fails.
            long htcont = queryCount(storage, sql, bshopchgdet.getSpcode());
            if (htcont == 0) {
                //3、判断单据生效日期是否大于商位合同起租日期
                if (DateUtils.truncatedCompareTo(bshopchghead.getEffdate(), bshopchgdet.getSpstartdate(), Calendar.DATE) < 0) {
                    throw new ServiceException("10000", "单据[{0}][{1}]没有有效合同，单据生效日期必须大于等于明细中生效日期!", new Object[]{padstr, bshopchgdet.getSpcode()});
                }
            }
            Connection conn = storage.getSqlSessionTemplate().getConnection();
            // Same covering-contract check as in spSplit, but joined through shoplist by the
            // detail's spcode; edate is reassigned on every pass because the aggregate always
            // returns a row.
            sql = " Select Max(edate) maxedate " +
                    "           From contmain a, contmanaframe b ,shoplist c " +
                    "           Where a.contno = b.contno" +
                    "            And b.spid = c.spid" +
                    "            and c.spcode = ?" +
                    "            And contstatus In ('Y')" +
                    "            And cmeffdate <= ?" +
                    "           And cmlapdate >= ? ";
            try (PreparedStatement pst = conn.prepareStatement(sql)) {
                pst.setString(1, bshopchgdet.getSpcode());
                pst.setDate(2, new java.sql.Date(bshopchghead.getEffdate().getTime()));
                pst.setDate(3, new java.sql.Date(bshopchghead.getEffdate().getTime()));
                try (ResultSet rs = pst.executeQuery()) {

                    if (rs.next()) {
                        edate = rs.getDate(1);
                    } else {
                        throw new ServiceException("10000", "查询合同失败");
                    }
                }
            }
            if (edate != null) {
                if (bshopchghead.getEffdate().before(edate)) {
                    throw new ServiceException("10000", "单据[{0}][{1}]生效日期小于合同中结束日期", new Object[]{padstr, bshopchghead.getSpcode()});
                }
            }
            // The source shop is updated by its spid, which the lookup above resolved within the
            // header muid.
            criteria = Criteria.where("spid").is(shoplist.getSpid());
            query = new Query(criteria);
            Update update = new Update();
            //9.生效日期已到时作废原商位，否则只标记为合并中
            if (DateUtils.truncatedCompareTo(bshopchghead.getEffdate(), new Date(), Calendar.DATE) <= 0) {
                update.set("spcfhb", MallConstant.SPCFHB.MERGE);
                update.set("spflag", "N");
                update.set("spstatus", "C");
                update.set("canceler", bill.getLastmodby());
                update.set("canceldate", new Date());
                update.set("canceler_name", bill.getLastmodby_name());
                storage.update(query, update, ShopListBean.class);
                //重新计租
                shoplist = storage.selectOne(query, ShopListBean.class);
                shoplistservice.decShop(storage, shoplist);
            } else {
                update.set("spcfhb", MallConstant.SPCFHB.MERGE);
                storage.update(query, update, ShopListBean.class);
            }
        }

        // The merged shop's flag follows the same day-truncated rule as in split: a future effdate
        // gives N, otherwise Y.
        String spflag = "";
        //8、根据单据的生效日期判断生成合并商铺的生效标志
        if (DateUtils.truncatedCompareTo(bshopchghead.getEffdate(), new Date(), Calendar.DATE) > 0) {
            spflag = "N";
        } else {
            spflag = "Y";
        }

        //10、获取一个新的商位流水号
        JSONObject jsonparam = new JSONObject();
        jsonparam.put("moduleid", bshopchghead.getBillmoduleid());
        // The new spid comes from the same module sequence used for split shops.
        String spid = getBillSeq(bshopchghead.getEnt_id(), jsonparam);
        //11、新建合并后shoplist的记录
        ShopListBean shoplist = new ShopListBean();
        // Built from header fields; spid and billno are set to the new sequence value right after.
        initMergeShopList(storage, bill, shoplist, bshopchghead, spflag, issp, billmodule);
        shoplist.setSpid(spid);
        shoplist.setBillno(spid);
        storage.insert(shoplist);
        jsonparam.put("spid", spid);
        //12、更新单据新商位标号
        criteria = Criteria.where("Billno").is(bill.getBillno());
        // The header, not a detail row, receives the merged shop's spid.
        query = new Query(criteria);
        Update update = new Update();
        update.set("spid", spid);
        storage.update(query, update, BshopChgHeadBean.class);
        //13、调用计租
        shoplistservice.decShop(storage, shoplist);
        //14、刷新公区
        basecodeservice.refresh_Shoplevellist(null, jsonparam);
    }

    //检查商位变更需要检查的共用逻辑
    private void checkShop4chcfhb(FMybatisTemplate storage, String spid, Date vailDate) throws ServiceException {
        // Shared precondition for a shop entering a split or merge. The shop must exist with
        // spstatus other than N or C, with spcfhb NORMAL and spflag not N. Then
        // select_exist_cont_shopchange, given spid and the date as yyyy-MM-dd, must report htcont
        // 0. A null mapper result passes.
        Map<String, Object> result;
        long rows;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        //1判断商位是正在执行合并拆分,生效状态与商铺状态
        Criteria criteria = Criteria.where("spid").is(spid).and("spstatus").nin(new Object[]{"N", "C"});
        Query query = new Query(criteria);
        ShopListBean shoplist = storage.selectOne(query, ShopListBean.class);
        if (shoplist == null) {
            throw new ServiceException("10000", "商位信息不存在或者商位状态不正确，请检查");
        } else {
            // Any spcfhb other than NORMAL fails here; spSplit and spMerge write SPLIT or MERGE on
            // their source shops.
            if (!shoplist.getSpcfhb().equals(MallConstant.SPCFHB.NORMAL))
                throw new ServiceException("10000", "商位正在执行拆分或合并,不能再次执行此操作");

            if (shoplist.getSpflag().equals("N")) throw new ServiceException("10000", "商位未生效,不允许执行此操作");
        }

        //2.判断商位合同中是否存在商位
        Map<String, Object> param = new HashMap<>();
        param.put("spid", spid);
        param.put("vaildate", sdf.format(vailDate));
        result = (Map<String, Object>) storage.getSqlSessionTemplate().selectOne("select_exist_cont_shopchange", param);
        if (result != null) {
            // htcont is read as text and parsed, so whichever numeric type the mapper returns is
            // accepted.
            rows = Long.valueOf(result.get("htcont").toString());
            if (rows > 0)
                throw new ServiceException("10000", shoplist.getSpcode() + "商位存在合同,请检查");
        }
    }

    //拆分后新商位的初始化shoplist记录
    public void initSplitShopList(FMybatisTemplate storage, BillAbstractHeadBean bill, ShopListBean shoplist, BshopChgHeadBean bshopchghead, BshopChgDetBean bshopchgdet, String issp, String billmodule) {
        // Copies the detail row's shop attributes into the new record, while start date, muid,
        // inputer and sylx come from the header and the audit fields from the bill. The new shop
        // starts with spstatus E, billstatus and zjstatus Y, rent price 0, spsource SPLIT and
        // spcfhb NORMAL. auditor_name takes the bill's last modifier name; spid and billno are
        // left for the caller.
        shoplist.setSpcode(bshopchgdet.getSpcode());
        shoplist.setSpcname(bshopchgdet.getSpcname());
        shoplist.setSpename(bshopchgdet.getSpename());
        shoplist.setSpstartdate(bshopchghead.getEffdate());
        shoplist.setSpstatus("E");
        shoplist.setSpflag(bshopchgdet.getSpflag());
        shoplist.setRentprice(0d);
        shoplist.setMuid(bshopchghead.getMuid());
        shoplist.setMmfid(bshopchgdet.getMmfid());

        shoplist.setSpmode(bshopchgdet.getSpmode());
        shoplist.setSptype(bshopchgdet.getSptype());
        shoplist.setYt(bshopchgdet.getYt());
        shoplist.setMid(bshopchgdet.getMid());
        shoplist.setSpbuildarea(bshopchgdet.getSpbuildarea());
        shoplist.setSplettarea(bshopchgdet.getSplettarea());
        shoplist.setDayrent(bshopchgdet.getDayrent());
        shoplist.setMonrent(bshopchgdet.getMonrent());
        shoplist.setMonmanafee(bshopchgdet.getMonmanafee());
        shoplist.setSpggtype(bshopchgdet.getSpggtype());
        shoplist.setMedia(bshopchgdet.getMedia());
        shoplist.setPosition(bshopchgdet.getPosition());
        shoplist.setSize_(bshopchgdet.getSize_());
        shoplist.setIssp(issp);
        shoplist.setPpcode(bshopchgdet.getPpcode());
        shoplist.setMemo("拆分");
        shoplist.setLastmoddate(new Date());
        shoplist.setLastmodby(bill.getLastmodby());
        shoplist.setSpsource(MallConstant.SPSOURCE.SPLIT);
        shoplist.setSpcfhb(MallConstant.SPCFHB.NORMAL);
        shoplist.setInputer(bshopchghead.getInputer());
        shoplist.setInputdate(bshopchghead.getInputdate());
        shoplist.setAuditor(bill.getAuditor());
        shoplist.setAuditdate(new Date());
        shoplist.setOwnerid(bshopchgdet.getOwnerid());
        shoplist.setMmfid_name(bshopchgdet.getMmfid_name());
        shoplist.setPoolrate(bshopchgdet.getPoolrate());
        shoplist.setPoolcoeffi(bshopchgdet.getPoolcoeffi());
        shoplist.setMuid_name(bshopchgdet.getMuid_name());
        shoplist.setLastmodby_name(bill.getLastmodby_name());
        shoplist.setBillmoduleid(billmodule);
        shoplist.setAuditor_name(bill.getLastmodby_name());
        shoplist.setPh_timestamp(bshopchgdet.getPh_timestamp());
        shoplist.setInputer_name(bshopchghead.getInputer_name());
        shoplist.setPh_key(bshopchgdet.getPh_key());
        shoplist.setFaceprice(bshopchgdet.getFaceprice());
        shoplist.setLowprice(bshopchgdet.getLowprice());
        shoplist.setEnt_id(bill.getEnt_id());
        shoplist.setZjstatus("Y");
        shoplist.setBillstatus("Y");
        shoplist.setOik(bshopchgdet.getOik());
        shoplist.setSylx(bshopchghead.getSylx());
        // 商位创建时记录单据类型
        shoplist.setBilltype(bshopchghead.getBilltype());
        // 商位级别为所属管理架构级别+1
        shoplist.setSpclass(getshopclass(storage, bshopchgdet.getMmfid()));
    }

    //合并后新商位shoplist的记录
    public void initMergeShopList(FMybatisTemplate storage, BillAbstractHeadBean bill, ShopListBean shoplist, BshopChgHeadBean bshopchghead, String flag, String issp, String billmodule) {
        // Builds the merged shop from the header's new spcode, new name and new areas together
        // with its other attributes; flag is the spflag spMerge computed. Unlike split, mmfid_name
        // is looked up here rather than copied.
        shoplist.setSpcode(bshopchghead.getNewspcode());
        shoplist.setSpcname(bshopchghead.getNewspname());
        shoplist.setSpstartdate(bshopchghead.getEffdate());
        shoplist.setSpstatus("E");
        shoplist.setSpflag(flag);
        shoplist.setRentprice(0d);
        shoplist.setMuid(bshopchghead.getMuid());
        shoplist.setMmfid(bshopchghead.getMmfid());

        shoplist.setSpmode(bshopchghead.getSpmode());
        shoplist.setSptype(bshopchghead.getSptype());
        shoplist.setYt(bshopchghead.getYt());
        shoplist.setMid(bshopchghead.getMid());
        shoplist.setSpbuildarea(bshopchghead.getNewspbuildarea());
        shoplist.setSplettarea(bshopchghead.getNewsplettarea());
        shoplist.setDayrent(bshopchghead.getDayrent());
        shoplist.setMonrent(bshopchghead.getMonrent());
        shoplist.setMonmanafee(bshopchghead.getMonmanafee());
        shoplist.setSpggtype(bshopchghead.getSpggtype());
        shoplist.setMedia(bshopchghead.getMedia());
        shoplist.setPosition(bshopchghead.getPosition());
        shoplist.setSize_(bshopchghead.getSize_());
        shoplist.setIssp(issp);
        shoplist.setPpcode(bshopchghead.getPpcode());
        shoplist.setMemo("合并");
        shoplist.setLastmoddate(new Date());
        shoplist.setLastmodby(bill.getLastmodby());
        shoplist.setSpsource(MallConstant.SPSOURCE.MERGE);
        shoplist.setSpcfhb(MallConstant.SPCFHB.NORMAL);
        shoplist.setInputer(bshopchghead.getInputer());
        shoplist.setInputdate(bshopchghead.getInputdate());
        shoplist.setAuditor(bill.getAuditor());
        shoplist.setAuditdate(new Date());
        shoplist.setOwnerid(bshopchghead.getOwnerid());

        //查找mmfid所对应的mmfcode和mmfcname
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("mmfid", bshopchghead.getMmfid());
        // select_mmfid2 must return a row with mmfcode and mmfcname for the header mmfid; the
        // label takes the form "[code]name".
        map = (Map<String, Object>) storage.getSqlSessionTemplate().selectOne("select_mmfid2", map);
        String mfcodename = "[" + map.get("mmfcode").toString() + "]" + map.get("mmfcname").toString();

        shoplist.setMmfid_name(mfcodename);
        shoplist.setPoolrate(bshopchghead.getPoolrate());
        shoplist.setPoolcoeffi(bshopchghead.getPoolcoeffi());
        shoplist.setMuid_name(bshopchghead.getMuid_name());
        shoplist.setLastmodby_name(bill.getLastmodby_name());
        shoplist.setBillmoduleid(billmodule);
        shoplist.setAuditor_name(bill.getLastmodby_name());
        shoplist.setPh_timestamp(bshopchghead.getPh_timestamp());
        shoplist.setInputer_name(bshopchghead.getInputer_name());
        shoplist.setPh_key(bshopchghead.getPh_key());
        shoplist.setFaceprice(bshopchghead.getFaceprice());
        shoplist.setLowprice(bshopchghead.getLowprice());
        shoplist.setEnt_id(bill.getEnt_id());
        shoplist.setZjstatus("Y");
        shoplist.setBillstatus("Y");
        shoplist.setOik(bshopchghead.getOik());
        shoplist.setSylx(bshopchghead.getSylx());
        // 商位创建时记录单据类型
        shoplist.setBilltype(bshopchghead.getBilltype());
        // 商位级别为所属管理架构级别+1
        shoplist.setSpclass(getshopclass(storage, bshopchghead.getMmfid()));

    }

    //面积变更审核
    private void areaChangeAudit(BshopChgHeadBean bshopchghead, FMybatisTemplate storage) throws ServiceException {
        //生效日期要大于等于当前日期
        if (DateUtils.truncate(new Date(), Calendar.DATE).after(bshopchghead.getCreatedate())) {
            // truncate yields today's midnight, so a createdate at any time yesterday or earlier
            // is rejected, while any time today or later passes.
            throw new ServiceException("10000", "单据生效日期要大于等于当前日期");
        }
    }

    //获取流水号
    public String getBillSeq(long ent_id, JSONObject jsonparam) throws Exception {
        // Any return code other than SUCCESS becomes a ServiceException carrying the response data
        // as text; on success the data must be a map whose billno entry holds the new number.
        ServiceResponse response = gencodeservice.getBillSeq(ent_id, jsonparam);
        if (!response.getReturncode().equals(ServiceResponse.SUCCESS)) {
            throw new ServiceException("10000", response.getData().toString());
        }
        return ((Map) response.getData()).get("billno").toString();
    }

    public int getshopclass(FMybatisTemplate storage, String mmfid) {
        Criteria criteria = Criteria.where("mmfid").is(mmfid);
        Query query = new Query(criteria);
        MktmanaframeBean mmfb = storage.selectOne(query, MktmanaframeBean.class);
        // A shop sits one level below its manage frame, so mmclass "3" yields 4; the mmfid must
        // exist and mmclass must parse as an int.
        return Integer.parseInt(mmfb.getMmclass()) + 1;

    }

    /**
     * Bill type and module id constants. As interface fields they are public static final, which
     * lets beforeBillAudit use them as switch labels. The two Modeid values equal the module ids
     * that shopChange assigns to new shops.
     */
    public interface billtypes {
        String Shoparea_Billtype = "10";

        String Unitarea_Billtype = "180";

        String Shopdata_Billtype = "11";

        String Addata_Billtype = "12";

        String shopmodify_Billtype = "13";

        String Shopdata_Modeid = "100502";

        String Addata_Modeid = "100503";

        String Unitdata_Billtype = "117";

        String Addatemodify_Billtype = "14";

        String Shopsplit_Billtype = "15";

        String Shopmerge_Billtype = "16";

        String Admerge_Billtype = "17";

        String Unitdatemodify_Billtype = "177";

        String Unitsplit_Billtype = "178";

        String Unitmerge_Billtype = "179";

        String Adsplit_Billtype = "42";

        String Shoplist_Modeid = "L10101";
    }

    private void shopModify(BshopChgHeadBean bshopchghead, FMybatisTemplate storage) throws Exception {
        // Applies attribute changes from each detail row to the existing shop with that spcode and
        // muid. Each row is first checked for a matching muid, a spcode not repeated in the bill,
        // a shop status of E, Y or Z, and, when contracts are in force, unchanged areas. Each
        // written row is followed by a level refresh for its spid.
        Connection conn = storage.getSqlSessionTemplate().getConnection();
        PreparedStatement pst = null;
        ResultSet rs = null;
        String padstr = "";
        if (bshopchghead.getBilltype().equals(billtypes.shopmodify_Billtype)) padstr = "商铺";
        if (bshopchghead.getBilltype().equals(billtypes.Addatemodify_Billtype)) padstr = "广告位";
        if (bshopchghead.getBilltype().equals(billtypes.Unitdatemodify_Billtype)) padstr = "单元";
        Criteria criteria = Criteria.where("billno").is(bshopchghead.getBillno());

        // Ascending browno order means that, of two rows with the same spcode, the earlier one is
        // recorded first and named in the duplicate message.
        Query query = new Query(criteria).with(new Sort(Sort.Direction.ASC, "browno"));
        Set<String> unique = new HashSet<>();
        Map<String, Integer> spcode_to_rowno = new HashMap<>();
        List<BshopChgDetBean> Bshopchgdetlist = storage.select(query, BshopChgDetBean.class);
        for (BshopChgDetBean bshopchgdet : Bshopchgdetlist) {
            //2.1验证门店是否和单据头一致
            if (!bshopchgdet.getMuid().equals(bshopchghead.getMuid())) {
                throw new ServiceException("10000", "明细中[{0}]编码[{1}]的门店和单据头不一致!", new Object[]{padstr, bshopchgdet.getSpcode()});
            }

            //2.2验证明细中编码是否有重复
            if (!unique.add(bshopchgdet.getSpcode()) && spcode_to_rowno.size() != 0) {
                // A spcode seen before fails; rows 1 and 3 both holding the same spcode fail at
                // row 3, with row 1 in the message.
                throw new ServiceException("10000", "第  [{0}]行[{1}]编码和第[{2}]行编码重复!", new Object[]{bshopchgdet.getBrowno(), padstr, spcode_to_rowno.get(bshopchgdet.getSpcode())});
            } else {
                spcode_to_rowno.put(bshopchgdet.getSpcode(), bshopchgdet.getBrowno());
            }

            //验证商铺状态是否为录入/生效/作废
            criteria = Criteria.where("spcode").is(bshopchgdet.getSpcode()).and("muid").is(bshopchgdet.getMuid());
            query = new Query(criteria);
            // The lookup expects a shop for this spcode and muid, whose status must then be E, Y
            // or Z.
            ShopListBean shoplist = storage.selectOne(query, ShopListBean.class);
            if (!shoplist.getSpstatus().equals("E") && !shoplist.getSpstatus().equals("Y") && !shoplist.getSpstatus().equals("Z")) {
                throw new ServiceException("10000", "[{0}][{1}]未审核或者已作废，不能变更!", new Object[]{padstr, bshopchgdet.getSpcode()});
            }

            //9.1 验证商铺是否签有合同
            String sql = "Select count(*) as v_rum from " +
                    "  Bcontmain, Bcontmanaframe " +
                    "          Where Bcontmanaframe.Billno = Bcontmain.Billno " +
                    "           And Bcontmain.Billflag <> 'Y' " +
                    "           And Bcontmanaframe.Spid = ?";

            pst = conn.prepareStatement(sql);
            pst.setString(1, bshopchgdet.getSpid());
            rs = pst.executeQuery();

            if (rs.next()) {
                sql = "  select  2 as v_rum  " +
                        "  From contmain, contmanaframe  " +
                        "  Where contmain.Contno = contmanaframe.Contno  " +
                        "  And contmanaframe.Spid = ?  " +
                        "  And contmain.Cmeffdate < ? ";
                pst.close();
                pst = conn.prepareStatement(sql);
                pst.setString(1, bshopchgdet.getSpid());
                pst.setDate(2, new java.sql.Date(bshopchgdet.getSpstartdate().getTime()));

                ResultSet rs1 = null;
                rs1 = pst.executeQuery();
                //就是用来判断影响的行数
                int rowcount = 0;
                if (rs1.next()) {
                    rowcount++;
                }
            }
            pst.close();
            //9.3 验证合同面积是否和商位面积一致
            sql = "  select count(*) as v_rum from   " +
                    "  Contmain a, Contmanaframe b, Shoplist c   " +
                    "         Where a.Contno = b.Contno  " +
                    "         And b.Spid = c.Spid  " +
                    "         And c.Spcode = ? " +
                    "         And Contstatus In ('Y', 'S')    " +
                    "          And ((cmeffdate <= ?   And    " +
                    "          cmlapdate >= ?) Or " +
                    "              cmeffdate >= ?) ";

            // Counts contracts of status Y or S that are in force today or start today or later;
            // when any exist, the detail areas must equal the shop's areas to 4 decimals.
            pst = conn.prepareStatement(sql);
            pst.setString(1, bshopchgdet.getSpcode());
            pst.setDate(2, new java.sql.Date(new Date().getTime()));
            pst.setDate(3, new java.sql.Date(new Date().getTime()));
            pst.setDate(4, new java.sql.Date(new Date().getTime()));
            rs = pst.executeQuery();

            boolean hascont = rs.next() && rs.getLong(1) > 0;
            pst.close();
            if (hascont) {
                if (PrecisionUtils.doubleCompare(shoplist.getSpbuildarea(), bshopchgdet.getSpbuildarea(), 4) != 0 || PrecisionUtils.doubleCompare(shoplist.getSplettarea(), bshopchgdet.getSplettarea(), 4) != 0)
                    throw new ServiceException("10000", "[{0}][{1}]存在有效合同，不能修改面积，请使用合同面积变更单!", new Object[]{padstr, bshopchgdet.getSpcode()});
            }

            // spclass is recomputed from the detail's mmfid, because the bill may move the shop to
            // another frame.
            int spclass = getshopclass(storage, bshopchgdet.getMmfid());
            //更新商铺信息
            criteria = Criteria.where("spcode").is(bshopchgdet.getSpcode()).and("muid").is(bshopchgdet.getMuid());
            query = new Query(criteria);
            // The update writes names, frame, type, rents, prices, start date and class, but not
            // spbuildarea or splettarea; areas change through area_Change_handle.
            Update update = new Update();
            update.set("spcname", bshopchgdet.getSpcname());
            update.set("spename", bshopchgdet.getSpename());
            update.set("muid", bshopchgdet.getMuid());
            update.set("mmfid", bshopchgdet.getMmfid());
            update.set("spmode", bshopchgdet.getSpmode());
            update.set("sptype", bshopchgdet.getSptype());
            update.set("yt", bshopchgdet.getYt());
            update.set("mid", bshopchgdet.getMid());
            update.set("dayrent", bshopchgdet.getDayrent());
            update.set("monrent", bshopchgdet.getMonrent());
            update.set("monmanafee", bshopchgdet.getMonmanafee());
            update.set("spggtype", bshopchgdet.getSpggtype());
            update.set("media", bshopchgdet.getMedia());
            update.set("position", bshopchgdet.getPosition());
            update.set("spstartdate", bshopchgdet.getSpstartdate());
            update.set("size_", bshopchgdet.getSize_());
            update.set("ppcode", bshopchgdet.getPpcode());
            update.set("ownerid", bshopchgdet.getOwnerid());
            update.set("faceprice", bshopchgdet.getFaceprice());
            update.set("lowprice", bshopchgdet.getLowprice());
            update.set("mmfid_name", bshopchgdet.getMmfid_name());
            update.set("spclass", spclass);
            update.set("oik", bshopchgdet.getOik());
            storage.update(query, update, ShopListBean.class);

            //刷新商铺信息
            JSONObject jsonparam = new JSONObject();
            jsonparam.put("spid", bshopchgdet.getSpid());
            // Refreshes level data for this spid after each row is written.
            basecodeservice.refresh_Shoplevellist(null, jsonparam);
        }


    }

    private void area_ChangeCur(FMybatisTemplate storage, String createdate, String billno) {

        // Applies every area-change header that select_bshopchghead_area_change returns for this
        // bill number, the two area types and the date string. Each detail row goes through
        // area_Change_handle, and the header's billflag is then set to X.
        JSONObject param = new JSONObject();
        param.put("billno", billno);
        String[] billtype_str = new String[]{"10", "180"};
        param.put("billtypes", billtype_str);
        param.put("createdate", createdate);
        List<BshopChgHeadBean> bshopchgheads = storage.getSqlSessionTemplate().selectList("select_bshopchghead_area_change", param);
        for (BshopChgHeadBean bshopchghead : bshopchgheads) {
            Criteria criteria = Criteria.where("billno").is(bshopchghead.getBillno());
            Query query = new Query(criteria);
            List<BshopChgDetBean> bshopchgdets = storage.select(query, BshopChgDetBean.class);
            for (BshopChgDetBean bshopchgdet : bshopchgdets) {
                // The label decides which split and merge types are checked: billtype 10 with sylx
                // "02" counts as a shop, 180 as an office unit, and anything else, including
                // billtype 10 with another sylx, as an ad position.
                if (bshopchghead.getSylx().equals("02") && bshopchghead.getBilltype().equals("10")) {
                    area_Change_handle(storage, bshopchghead, bshopchgdet, "商铺");
                } else {
                    if (bshopchghead.getBilltype().equals("180")) {
                        area_Change_handle(storage, bshopchghead, bshopchgdet, "写字楼单元");
                    } else {
                        area_Change_handle(storage, bshopchghead, bshopchgdet, "广告位");
                    }
                }
            }
            //每个单据的明细修改完成之后需要直接修改单据头的状态为X 避免下次的消息会重复获取
            criteria = Criteria.where("billno").is(bshopchghead.getBillno());
            query = new Query(criteria);
            Update upt = new Update();
            upt.set("billflag", "X");
            storage.update(query, upt, BshopChgHeadBean.class);
        }
    }

    public void area_Change_handle(FMybatisTemplate storage, BshopChgHeadBean bshopchghead, BshopChgDetBean bshopchgdet, String padstr) {
        // Runs the blocking checks for one detail row and then writes its new areas. The shop must
        // exist in status E or Y, and it may not appear on a pending split or merge bill, a
        // pending contract bill or a pending lease-back contract. The areas then go to the shop
        // list, the contract frame and lease-back rows, and the affected contracts are queued for
        // rent recalculation.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String split_billtype = "";
        String merge_billtype = "";

        //检查商位是否存在且状态允许审核
        Criteria criteria = Criteria.where("spid").is(bshopchgdet.getSpid());
        Query query = new Query(criteria);
        ShopListBean shoplist = storage.selectOne(query, ShopListBean.class);
        if (shoplist == null) {
            throw new ServiceException("10000", "[{0}]不存在或者已删除", new Object[]{padstr});
        } else {
            // Only status E or Y may take an area change.
            if (!(shoplist.getSpstatus().equals("E") || shoplist.getSpstatus().equals("Y"))) {
                throw new ServiceException("10000", "[{0}]状态为非录入状态，不能审核", new Object[]{padstr});
            }
        }

        long rows = 0;
        //按类型确定对应的拆分、合并单据类型
        if ("商铺".equals(padstr)) {
            // The label picks the split and merge bill types checked below; a label matching none
            // leaves both empty.
            split_billtype = "15";
            merge_billtype = "16";
        }
        if ("写字楼单元".equals(padstr)) {
            split_billtype = "178";
            merge_billtype = "179";
        }
        if ("广告位".equals(padstr)) {
            split_billtype = "42";
            merge_billtype = "17";
        }
        //判断原商位号是否在拆分单中存在
        String sql = "select count(*) as rownums From Bshopchghead " +
                "              Where Spcode =  ? " +
                "              And Billtype = ? " +
                "              And Billflag = 'N'";
        // A pending split bill (Billflag N) whose header names this spcode blocks the change.
        rows = queryCount(storage, sql, bshopchgdet.getSpcode(), split_billtype);
        if (rows > 0) {
            throw new ServiceException("10000", "单据[{0}}[{1}]在[{2}]拆分单中已存在", new Object[]{padstr, shoplist.getSpcode(), padstr});
        }
        //判断原商位号是否在合并单中存在
        sql = " select count(*) as rownums  From Bshopchghead h, Bshopchgdet d" +
                "            Where h.Billno = d.Billno " +
                "               And d.Spcode = ?" +
                "              And Billtype = ? " +
                "              And Billflag = 'N' ";
        // Pending merge bills are matched on the detail spcode, because merges list their source
        // shops as details.
        rows = queryCount(storage, sql, bshopchgdet.getSpcode(), merge_billtype);
        if (rows > 0) {
            throw new ServiceException("10000", "单据[{0}}[{1}]在[{2}]合并单中已存在", new Object[]{padstr, shoplist.getSpcode(), padstr});
        }
        //判断商位是否存在未审核的单据
        sql = " Select Count(*) as rownums " +
                "              From Dbusrpub.BContmanaframe Cmf, Dbusrpub.BContmain Cm" +
                "             Where Cmf.Contno = Cm.Contno " +
                "               And Cm.billstatus = 'N'" +
                "               And Cmf.Spid = ?";
        // Any contract bill on this spid still in billstatus N blocks the change. Ad positions get
        // a short message; other types report the first pending bill number found.
        rows = queryCount(storage, sql, bshopchgdet.getSpid());
        if (rows > 0) {
            if ("广告位".equals(padstr)) {
                throw new ServiceException("10000", " [{0}}广告位存在未审核的合同,请检查", new Object[]{shoplist.getSpcode()});
            }
            //查找商位存在未审核单据的单据编号
            sql = " Select Cm.billno,Cm.billmoduleid " +
                    "                From Dbusrpub.BContmanaframe Cmf, Dbusrpub.BContmain Cm" +
                    "               Where Cmf.Contno = Cm.Contno " +
                    "                  And Cm.billstatus = 'N'" +
                    "                 And Cmf.Spid = ?";
            String[] cont = queryFirstRow(storage, sql, bshopchgdet.getSpid());
            if (cont != null) {
                String contbillno = cont[0];
                String modulename = "";
                throw new ServiceException("10000", "[{0}}在【[{1}]】中存在未审核的单据[{2}],请检查!", new Object[]{padstr, modulename, contbillno});
            } else {
                throw new ServiceException("10000", "合同对应的单据编号不存在");
            }

        }
        //判断商位是否存在未审核的返租单
        sql = " Select Count(*) as rownums " +
                "              From dbusrpub.lb_bcontshoplist Lbs, dbusrpub.lb_bcontmain Lbm" +
                "             Where Lbs.Contno = Lbm.Contno " +
                "                And Lbm.Billstatus = 'N'" +
                "               And Lbs.Spid = ?";
        // A pending lease-back contract on this spid also blocks the change.
        rows = queryCount(storage, sql, bshopchgdet.getSpid());
        if (rows > 0) {
            throw new ServiceException("10000", "[{0}}[{1}]存在未审核的返租合同,请检查!", new Object[]{shoplist.getSpcode(), padstr});
        }
        // The shop row is matched on spid and the header muid; areas, poolrate and poolcoeffi come
        // from the detail.
        criteria = Criteria.where("spid").is(bshopchgdet.getSpid()).and("muid").is(bshopchghead.getMuid());

        query = new Query(criteria);
        Update update = new Update();
        update.set("spbuildarea", bshopchgdet.getSpbuildarea());
        update.set("splettarea", bshopchgdet.getSplettarea());
        update.set("poolrate", bshopchgdet.getPoolrate());
        update.set("poolcoeffi", bshopchgdet.getPoolcoeffi());
        storage.update(query, update, ShopListBean.class);
        //同步更新合同中的商位面积
        JSONObject jsonparam = new JSONObject();
        jsonparam.put("spid", bshopchgdet.getSpid());
        jsonparam.put("muid", bshopchghead.getMuid());
        jsonparam.put("spbuildarea", bshopchgdet.getSpbuildarea());
        jsonparam.put("splettarea", bshopchgdet.getSplettarea());
        // The mapped contract update receives spid, muid, both areas and the header createdate as
        // yyyy-MM-dd.
        jsonparam.put("createdate", sdf.format(bshopchghead.getCreatedate()));
        storage.getSqlSessionTemplate().update("update_area_contmanaframe", jsonparam);
        //同步更新返租合同中的商位面积
        sql = " update lb_contshoplist Lbs  Set     spbuildarea = ?,    splettarea  = ?" +
                "  where  spid = ?     and  contno in " +
                " (Select contno from lb_contmain" +
                "              Where contstatus In ('Y', 'S'))";
        // Lease-back shop rows are updated directly, and only for contracts whose status is Y or
        // S.
        executeUpdateSql(storage, sql, bshopchgdet.getSpbuildarea(), bshopchgdet.getSplettarea(), bshopchgdet.getSpid());
        //重新计算合同签订的租金
        List<Map> contlist = storage.getSqlSessionTemplate().selectList("select_contno_contmanaframe_area", jsonparam);
        for (Map map : contlist) {
            String contno = map.get("contno").toString();
            contnoTotask_message(0, contno);
        }
    }

    /**
     * Binds params in order to placeholders 1 to n with setObject; (sql, "S1", "15") sets the
     * first placeholder to S1 and the second to 15. The statement comes from the template's
     * connection, and the caller closes it.
     */
    private static PreparedStatement prepareSql(FMybatisTemplate storage, String sql, Object... params) throws SQLException {
        PreparedStatement pst = storage.getSqlSessionTemplate().getConnection().prepareStatement(sql);
        for (int i = 0; i < params.length; i++) {
            pst.setObject(i + 1, params[i]);
        }
        return pst;
    }

    private static long queryCount(FMybatisTemplate storage, String sql, Object... params) {
        // Returns the first column of the first row as a long, or 0 when there is no row;
        // try-with-resources closes the statement and the result set, and SQL errors become
        // ServiceException code 10000 with the driver message.
        try (PreparedStatement pst = prepareSql(storage, sql, params); ResultSet rs = pst.executeQuery()) {
            return rs.next() ? rs.getLong(1) : 0;
        } catch (SQLException e) {
            throw new ServiceException("10000", e.getMessage());
        }
    }

    private static String[] queryFirstRow(FMybatisTemplate storage, String sql, Object... params) {
        // Returns every column of the first row as strings, in select order, or null when the
        // query finds no row.
        try (PreparedStatement pst = prepareSql(storage, sql, params); ResultSet rs = pst.executeQuery()) {
            if (!rs.next()) {
                return null;
            }
            String[] row = new String[rs.getMetaData().getColumnCount()];
            for (int i = 0; i < row.length; i++) {
                row[i] = rs.getString(i + 1);
            }
            return row;
        } catch (SQLException e) {
            throw new ServiceException("10000", e.getMessage());
        }
    }

    private static int executeUpdateSql(FMybatisTemplate storage, String sql, Object... params) {
        // Returns the driver's affected-row count; SQL errors are rethrown as ServiceException
        // code 10000.
        try (PreparedStatement pst = prepareSql(storage, sql, params)) {
            return pst.executeUpdate();
        } catch (SQLException e) {
            throw new ServiceException("10000", e.getMessage());
        }
    }

    public void contnoTotask_message(long ent_id, String contno) {
        // Queues one DECCONT task for a contract. The payload is the contno and ent_id map, passed
        // through fastjson into a JSONObject. The key is contno followed by the current epoch
        // milliseconds, so contno C1 at 1000 ms gives C11000.
        try {
            // Each call first waits five seconds, which callers looping over contracts pay once
            // per contract.
            Thread.sleep(5000);
        } catch (InterruptedException e) {

        }
        try {
            HashMap<String, Object> myMap = new HashMap<String, Object>();
            myMap.put("contno", contno);
            myMap.put("ent_id", ent_id);
            JSONObject data = JSON.parseObject(JSON.toJSONString(myMap));
            String keyvalue = contno + System.currentTimeMillis();
            TaskProducer.produce(ent_id, "DECCONT", "DECCONT", keyvalue, data);
        } catch (Exception e) {
            // Any failure while building or producing the task is rethrown as ServiceException
            // code 10000.
            throw new ServiceException("10000", e.getMessage());
        }
    }
}
