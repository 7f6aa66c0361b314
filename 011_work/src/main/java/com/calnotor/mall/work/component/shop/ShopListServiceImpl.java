/*
 * Manages shop records: it looks shops up by enterprise and spid, moves them between statuses,
 * changes their areas, and builds tree and level views for callers. Insert and update hooks fill
 * in a generated spid and derive spclass from the shop's region frame. Status changes and area
 * changes save the bean and then publish lifecycle messages through postShopMqEvent, which wraps
 * them in a Spring application event. Suspend and cancel first pass checkVaildShop, which rejects
 * shops that still have contracts or split/merge changes not yet in effect. Area changes also push
 * the new areas into every contract in status Y or S for that shop.
 */
package com.calnotor.mall.work.component.shop;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.entity.filter.EntityFilterBaseComponet;
import com.calnotor.mall.entity.filter.IEntityFilterService;
import com.calnotor.mall.entity.mallpub.ContMainBean;
import com.calnotor.mall.entity.mallpub.MktManaFrameBean;
import com.calnotor.mall.entity.mallpub.ShopListBean;
import com.calnotor.mall.entity.mallpub.ShopsLevelsBean;
import com.calnotor.mall.utils.RocketMqEvent;
import com.calnotor.mall.work.service.contract.ContEventService;
import com.calnotor.mall.work.service.contract.ContMainService;
import com.calnotor.mall.work.service.mkt.MktManaframeService;
import com.calnotor.mall.work.service.shop.ShopListService;
import com.calnotor.mall.work.service.sys.OperErrorsService;
import com.calnotor.ocp.common.entity.AbstractEntityBean;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.exception.ServiceException;
import com.calnotor.ocp.common.language.MessageUtils;
import com.calnotor.ocp.common.util.SpringBeanFactory;
import com.calnotor.ocp.common.util.UniqueID;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationEventPublisher;
import org.springframework.util.StringUtils;

public class ShopListServiceImpl extends EntityFilterBaseComponet<ShopListBean> implements ShopListService {

    /**
     * Applies display filtering to the frame maps and shop beans returned by getShopListTree.
     */
    @Autowired
    IEntityFilterService fsrv;

    @Autowired
    ContMainService contractSrv;

    @Autowired
    OperErrorsService operErrorSrv;

    @Autowired
    MktManaframeService mktmanaframeSrv;

    /**
     * Supplies the contract search by field and end date used by checkVaildShop and
     * searchContBySpid.
     */
    @Autowired
    ContEventService contEventService;

    /**
     * Receives the RocketMqEvent wrappers built in postShopMqEvent.
     */
    @Autowired
    private ApplicationEventPublisher applicationEventPublisher;

    /**
     * Shared across threads, so searchContBySpid parses with a clone instead of this instance,
     * since SimpleDateFormat keeps mutable parse state.
     */
    private static DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Looks up the Spring bean registered as "mall.work.shop", so code that is not injected can
     * reach the managed instance and its autowired fields.
     */
    public static ShopListServiceImpl getInstance() {
        return SpringBeanFactory.getContext().getBean("mall.work.shop", ShopListServiceImpl.class);
    }

    /**
     * Builds an ent_id plus spid filter and returns the single match from doSearchOne; callers
     * below use the result directly.
     */
    @Override
    public ShopListBean getByCode(long ent_id, String spid) throws Exception {
        JSONObject json = new JSONObject();
        json.put("ent_id", ent_id);
        json.put("spid", spid);
        ShopListBean shop = doSearchOne(json, ShopListBean.class);
        return shop;
    }

    /**
     * Loads the shop and writes only the spstatus column through updateBeanKeys, so other fields
     * on the row are left untouched.
     */
    @Override
    public void uptSpStatus(long ent_id, String vspid, String newstatus) throws Exception {
        ShopListBean sp = getByCode(ent_id, vspid);

        sp.setSpstatus(newstatus);

        updateBeanKeys(sp, "spstatus");
    }

    /**
     * When spid is blank it is generated from a numbering rule: assettype "03" uses the
     * "diversification" rule and any other value uses the "shop" rule.
     */
    @Override
    protected void beforeInsert(AbstractEntityBean bean) throws Exception {

        ShopListBean shop = (ShopListBean) bean;

        if (StringUtils.isEmpty(shop.getSpid())) {
            String spid = "";

            if ("03".equals(shop.getAssettype())) {
                spid = genRuleCode(shop, "diversification", null, null);
            } else {
                spid = genRuleCode(shop, "shop", null, null);
            }

            shop.setSpid(spid);
        }

        // spclass sits one level below the shop's region frame; for example, a region whose
        // mmclass is 3 gives spclass 4. With no region, spclass keeps whatever the bean already
        // holds.
        if (!StringUtils.isEmpty(shop.getRegion())) {
            int mmfclass = mktmanaframeSrv.getManaframeByCode(shop.getEnt_id(), shop.getRegion()).getMmclass();
            shop.setSpclass(mmfclass + 1);
        }

    }

    /**
     * After every hooked insert, the frame refresh message and the shop lifecycle message are
     * sent, both keyed by the new spid.
     */
    @Override
    protected void afterInsert(AbstractEntityBean bean) throws Exception {
        ShopListBean shop = (ShopListBean) bean;
        this.postShopMqEvent(shop.getEnt_id(), "REFRESHMANAFRAME", shop.getSpid());
        this.postShopMqEvent(shop.getEnt_id(), "SHOPLIFTCYCLE", shop.getSpid());
    }

    /**
     * Keeps spclass in step with the region on update, using the same mmclass + 1 rule as
     * beforeInsert.
     */
    @Override
    protected void beforeUpdate(AbstractEntityBean bean) throws Exception {
        ShopListBean shop = (ShopListBean) bean;
        if (!StringUtils.isEmpty(shop.getRegion())) {
            int mmfclass = mktmanaframeSrv.getManaframeByCode(shop.getEnt_id(), shop.getRegion()).getMmclass();
            shop.setSpclass(mmfclass + 1);
        }
    }

    /***
     * 新增商铺
     *
     * @param shop
     * @throws Exception
     */
    @Override
    public void insShop(ShopListBean shop) throws Exception {
        // New shops get a fresh key, spcfhb "0" and status "E" before being written straight
        // through the storage operations.
        shop.setPh_key(UniqueID.getUniqueID());
        shop.setSpcfhb("0");
        shop.setSpstatus("E");
        this.getStorageOperations().insert(shop);

        // 发送商铺事件
        this.postShopMqEvent(shop.getEnt_id(), "REFRESHMANAFRAME", shop.getSpid());
        this.postShopMqEvent(shop.getEnt_id(), "SHOPLIFTCYCLE", shop.getSpid());
    }

    /***
     * 启用商铺
     *
     * @param session
     * @param jsonparam
     * @throws Exception
     */
    @Override
    public ServiceResponse enableShop(ServiceSession session, JSONObject jsonparam) throws Exception {

        // Enabling is only allowed from the stopped status "Z"; any other status raises error
        // 50000 with the "spstatusisnotstop" message.
        String spid = (String) getParamWithCheck(jsonparam, "spid", true, "");
        ShopListBean sp = getByCode(session.getEnt_id(), spid);

        if (!"Z".equals(sp.getSpstatus())) {
            throw new ServiceException("50000", MessageUtils.getString("mall.work.shop.spstatusisnotstop"));
        }

        sp.setSpstatus("E");
        sp.setPh_timestamp(new Date()); // 上送重置时间戳

        // updateBean is given null for the key list, unlike uptSpStatus, which names spstatus
        // explicitly.
        updateBean(sp, null);

        return ServiceResponse.buildSuccess("商铺启用成功");
    }

    /***
     * 停用商铺
     *
     * @param session
     * @param jsonparam
     * @throws Exception
     */
    @Override
    public ServiceResponse suspendShop(ServiceSession session, JSONObject jsonparam) throws Exception {
        // Suspending runs the same contract and effective-date checks as cancelling before the
        // status moves to "Z".
        String spid = (String) getParamWithCheck(jsonparam, "spid", true, "");
        ShopListBean sp = getByCode(session.getEnt_id(), spid);

        // 检查商铺是否可以被停用
        checkVaildShop(sp);
        sp.setSpstatus("Z");
        sp.setPh_timestamp(new Date()); // 上送重置时间戳
        updateBean(sp, null);

        return ServiceResponse.buildSuccess("商铺停用成功");
    }

    /***
     * 作废商铺
     *
     * @param shop
     * @param cancelReason
     * @param person
     * @throws Exception
     */
    @Override
    public void cancelShop(ShopListBean shop, String cancelReason, String person) throws Exception {

        // Sets cancel memo, status "C" and a new timestamp, saves, and then posts only the
        // lifecycle message. This overload does no validation, so callers must run checkVaildShop
        // first, as the session overload does.
        shop.setCancelermemo(cancelReason);
        shop.setSpstatus("C");
        shop.setPh_timestamp(new Date());
        updateBean(shop, null);
        this.postShopMqEvent(shop.getEnt_id(), "SHOPLIFTCYCLE", shop.getSpid());
    }

    /***
     * 作废商铺，作废原因由参数传入
     *
     * @param session
     * @param jsonparam
     * @throws Exception
     */
    @Override
    public ServiceResponse cancelShop(ServiceSession session, JSONObject jsonparam) throws Exception {
        // Both spid and cancelReason are read from the request. The shop must pass checkVaildShop
        // before the bean overload marks it cancelled with the session user code.
        String spid = (String) getParamWithCheck(jsonparam, "spid", true, "");
        String cancelReason = (String) getParamWithCheck(jsonparam, "cancelReason", true, "");

        ShopListBean sp = getByCode(session.getEnt_id(), spid);
        checkVaildShop(sp);
        this.cancelShop(sp, cancelReason, session.getUser_code());
        return ServiceResponse.buildSuccess("商铺作废成功");
    }

    /***
     * 调整商铺面积
     */
    @Override
    public void chgArea(ShopListBean shop, double spbuildarea, double splettarea, double poolrate, double poolcoeffi)
            throws Exception {
        // 修改商铺算费面积
        shop.setSpbuildarea(spbuildarea);
        // The four area values are written first and saved, so contracts updated below receive the
        // new figures through the same shop bean.
        shop.setSplettarea(splettarea);
        shop.setPoolcoeffi(poolcoeffi);
        shop.setPoolrate(poolrate);
        shop.setPh_timestamp(new Date());
        updateBean(shop, null);
        this.postShopMqEvent(shop.getEnt_id(), "SHOPLIFTCYCLE", shop.getSpid());

        // 查询所有在租的合同
        JSONObject json = new JSONObject();
        // The contract filter selects contracts whose frame spid matches this shop and whose
        // contstatus is in the list Y or S.
        json.put("contmanaframe:spid", shop.getSpid());
        JSONObject contstatus = new JSONObject();
        JSONArray status = new JSONArray();
        status.add("Y");
        status.add("S");
        contstatus.put("in", status);
        json.put("contstatus", contstatus);
        StringBuffer total = new StringBuffer();
        List<ContMainBean> list = doSearch(json, ContMainBean.class, total);

        // 逐一调整合同
        for (ContMainBean contract : list) {
            // Each matching contract is adjusted through the contract service and then announced
            // with a DECCONT message whose spid field carries the contract number instead of a
            // shop id.
            contractSrv.uptContArea(contract.getEnt_id(), contract.getContno(), shop);
            this.postShopMqEvent(shop.getEnt_id(), "DECCONT", contract.getContno());
        }
    }

    /**
     * The message body has topic, keyvalue and a data object holding ent_id and spid, wrapped in a
     * RocketMqEvent. The event is published to Spring listeners on the calling thread.
     */
    @Override
    public void postShopMqEvent(long ent_id, String topic, String spid) {

        JSONObject json = new JSONObject();
        json.put("topic", topic);
        // keyvalue is spid followed by the current milliseconds; spid "S001" at 1234 ms gives
        // "S0011234", so repeated sends for one shop get different keys.
        json.put("keyvalue", spid + System.currentTimeMillis());

        JSONObject data = new JSONObject();
        data.put("ent_id", ent_id);
        data.put("spid", spid);
        json.put("data", data);

        // 发送商铺事件
        applicationEventPublisher.publishEvent(new RocketMqEvent(json));
    }

    public void checkVaildShop(ShopListBean sp) throws Exception {

        // Looks for contracts on this shop using today as the end date; a non-null, non-empty
        // result blocks the change with the "havconto" message.
        List<ContMainBean> list = contEventService.searchContByFieldEdate(sp.getEnt_id(), "contmanaframe:spid",
                                                                          sp.getSpid(), new Date());
        if (!StringUtils.isEmpty(list) && list.size() > 0) {
            throw new ServiceException("50000", MessageUtils.getString("mall.work.shop.havconto"));
        }

        // Shops with spsource other than "0" came from a split or merge and are rejected while
        // their spstartdate is still after now.
        if (!"0".equals(sp.getSpsource())) {
            if (sp.getSpstartdate().compareTo(new Date()) > 0) {
                throw new ServiceException("50000", "拆分合并商铺还未生效");
            }
        }
    }

    @Override
    public ServiceResponse searchContBySpid(ServiceSession session, JSONObject jsonparam) throws Exception {
        String spid = (String) getParamWithCheck(jsonparam, "spid", true, "");
        String edate = (String) getParamWithCheck(jsonparam, "edate", true, "");
        // edate must be in yyyy-MM-dd form, as in "2020-01-31", or parse throws; the matching
        // contracts are returned under "contmain".
        List<ContMainBean> list = contEventService.searchContByFieldEdate(session.getEnt_id(), "contmanaframe:spid",
                                                                          spid, ((DateFormat) sdf.clone()).parse(edate));
        JSONObject respdata = new JSONObject();
        respdata.put("contmain", list);
        return ServiceResponse.buildSuccess(respdata);
    }

    /**
     * Builds one flat node list for a tree view: market frames come first, ordered by mmfid, then
     * one node per shop that matches jsonparam, with isshop "Y".
     */
    @Override
    public ServiceResponse getShopListTree(ServiceSession session, JSONObject jsonparam) throws Exception {

        //查询商铺小业态
        JSONObject json = new JSONObject();
        json.put("order_field", "mmfid");
        json.put("order_direction", "asc");
        json.put("page_size", 0);
        StringBuffer total = new StringBuffer();
        StringBuffer total2 = new StringBuffer();

        // The frame query sets page_size 0, and the frames are returned as maps so that shop nodes
        // of the same shape can be appended to the same list.
        List<Map<String, Object>> mktLists = doSearchForMap(json, MktManaFrameBean.class, total);

        fsrv.filter("muid_name", mktLists);

        //查询商铺
        List<ShopListBean> shopLists = doSearch(jsonparam, ShopListBean.class, total2);
        fsrv.filter(shopLists);

        for (ShopListBean shoplist : shopLists) {

            Map<String, Object> map = new HashMap<String, Object>();

            // Shop nodes reuse the frame keys (mmfid, mmfcname, mmfpid) so the client can build
            // the tree from a single key scheme.
            map.put("mmfid", shoplist.getSpid());

            map.put("mmfcname", shoplist.getSpcname());
            map.put("muid", shoplist.getMuid());
            map.put("muid_name", shoplist.getMuid_name());

            //父级为空时
            if (StringUtils.isEmpty(shoplist.getRegion())) {
                // A shop with no region hangs directly under its muid; otherwise its parent is the
                // region frame.
                map.put("mmfpid", shoplist.getMuid());
                map.put("mmfpid_name", shoplist.getMuid_name());
            } else {
                map.put("mmfpid", shoplist.getRegion());
                map.put("mmfpid_name", shoplist.getRegion_name());
            }
            map.put("ph_key", shoplist.getPh_key());
            map.put("isshop", "Y"); //是否为商铺
            mktLists.add(map);

        }
        JSONObject respdata = new JSONObject();
        // total_results counts frames plus shops, not only shops.
        respdata.put("total_results", mktLists.size());
        respdata.put("shoptree", mktLists);

        return ServiceResponse.buildSuccess(respdata);
    }

    /**
     * Returns the path from muid down through mfid2 to mfid5 to the shop, taken from the first
     * ShopsLevelsBean row for the spid. An empty result gives an empty list with total_results 0.
     */
    @Override
    public ServiceResponse getShopLevelBySpid(ServiceSession session, JSONObject jsonparam) throws Exception {
        String spid = (String) getParamWithCheck(jsonparam, "spid", true, "");
        JSONObject json = new JSONObject();
        json.put("spid", spid);
        json.put("ent_id", session.getEnt_id());
        StringBuffer total = new StringBuffer();
        List<Map<String, Object>> shopLevelList = new ArrayList<>();
        List<ShopsLevelsBean> shopsLevelsList = doSearch(json, ShopsLevelsBean.class, total);

        if (!StringUtils.isEmpty(shopsLevelsList) && shopsLevelsList.size() > 0) {

            //取第一条数据
            ShopsLevelsBean shopsLevels = shopsLevelsList.get(0);

            // Each level with a non-empty id adds one node. Empty levels are skipped, so the list
            // can be shorter than six and stays in top-down order.
            if (!StringUtils.isEmpty(shopsLevels.getMuid())) {
                Map<String, Object> map = new HashMap<String, Object>();
                map.put("nodeid", shopsLevels.getMuid());
                map.put("nodename", shopsLevels.getMuidname());
                map.put("muid", shopsLevels.getMuid());
                map.put("muidname", shopsLevels.getMuidname());
                shopLevelList.add(map);
            }

            // Every node carries generic nodeid and nodename plus level-specific keys such as
            // mfid2 and mfname2, so callers can read a node either way.
            if (!StringUtils.isEmpty(shopsLevels.getMfid2())) {
                Map<String, Object> map = new HashMap<String, Object>();
                map.put("nodeid", shopsLevels.getMfid2());
                map.put("nodename", shopsLevels.getMfname2());
                map.put("mfid2", shopsLevels.getMfid2());
                map.put("mfname2", shopsLevels.getMfname2());
                shopLevelList.add(map);
            }

            if (!StringUtils.isEmpty(shopsLevels.getMfid3())) {
                Map<String, Object> map = new HashMap<String, Object>();
                map.put("nodeid", shopsLevels.getMfid3());
                map.put("nodename", shopsLevels.getMfname3());
                map.put("mfid3", shopsLevels.getMfid3());
                map.put("mfname3", shopsLevels.getMfname3());
                shopLevelList.add(map);
            }

            if (!StringUtils.isEmpty(shopsLevels.getMfid4())) {
                Map<String, Object> map = new HashMap<String, Object>();
                map.put("nodeid", shopsLevels.getMfid4());
                map.put("nodename", shopsLevels.getMfname4());
                map.put("mfid4", shopsLevels.getMfid4());
                map.put("mfname4", shopsLevels.getMfname4());
                shopLevelList.add(map);
            }

            if (!StringUtils.isEmpty(shopsLevels.getMfid5())) {
                Map<String, Object> map = new HashMap<String, Object>();
                map.put("nodeid", shopsLevels.getMfid5());
                map.put("nodename", shopsLevels.getMfname5());
                map.put("mfid5", shopsLevels.getMfid5());
                map.put("mfname5", shopsLevels.getMfname5());
                shopLevelList.add(map);
            }
            if (!StringUtils.isEmpty(shopsLevels.getSpid())) {
                Map<String, Object> map = new HashMap<String, Object>();
                map.put("nodeid", shopsLevels.getSpid());
                map.put("nodename", shopsLevels.getSpname());
                map.put("spid", shopsLevels.getSpid());
                map.put("spname", shopsLevels.getSpname());
                shopLevelList.add(map);
            }

        }

        JSONObject respdata = new JSONObject();
        respdata.put("total_results", shopLevelList.size());
        respdata.put("shoplevellist", shopLevelList);
        return ServiceResponse.buildSuccess(respdata);
    }

}
