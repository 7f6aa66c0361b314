/*
 * Recalculates shop levels and then pushes the result downstream. reflash runs the refreshlevel
 * and refreshmktlevel statements for the given spid, then calls sendshoplist directly.
 * sendshoplist runs prc_newsendmfid keyed by spid, or by billno when spid is absent. Each method
 * takes its own FMybatisTemplate and destroys it in finally, so no template is shared between
 * them, and sendshoplist can also be called on its own.
 */
package com.calnotor.mall.work.componet.shop;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.work.entity.shop.ShoplevelListBean;
import com.calnotor.mall.work.service.shop.ShopLevelListService;
import com.calnotor.ocp.common.billservice.BillCommonServiceImpl;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.omd.storage.FMybatisTemplate;

import java.util.HashMap;
import java.util.Map;

import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

/**
 * 店铺分级Component
 */
@Component("mss.base.shoplevellist")
public class ShopLevellistServicelmpl extends BillCommonServiceImpl<ShoplevelListBean> implements ShopLevelListService{
    
    /**
     * 重新计算档次
     */
    public ServiceResponse reflash(ServiceSession session, JSONObject jsonparam) throws Exception {
        //判断session和前台传参是否为空
        if (session == null){
            return ServiceResponse.buildFailure(session, "50001");
        }

        // Spring's StringUtils.isEmpty(Object) is true only for null or the empty string, so this
        // rejects a missing JSON object; an empty JSONObject still passes.
        if (StringUtils.isEmpty(jsonparam)){
            return ServiceResponse.buildFailure(session, "50003");
        }
        
        FMybatisTemplate storage = null;
        try {

            //数据源初始化
            storage = this.getStorageOperations(FMybatisTemplate.class);
            Map<String,Object> param = new HashMap<>();
            // Only spid is forwarded; if the key is missing, a null spid goes to both refresh
            // statements.
            param.put("spid", jsonparam.get("spid"));

            //刷新档次
            storage.destroy();
            // The typed template is destroyed at once and replaced by the one from the untyped
            // lookup. Clearing the variable first means that if that lookup throws, finally does
            // not destroy the already-destroyed template again.
            storage = null;
            storage = (FMybatisTemplate) this.getStorageOperations();
            // selectOne is used only to run the statement and its result is discarded; the level
            // refresh finishes before the store-level refresh and the send below.
            storage.getSqlSessionTemplate().selectOne("refreshlevel", param);

            //刷新门店档次
            storage.getSqlSessionTemplate().selectOne("refreshmktlevel", param);

            //数据下发
            sendshoplist(session,jsonparam);

            Map<String, Object> map = new HashMap<>();
            // The flag is stored as the char '1', not the string "1".
            map.put("flag", '1');
            return ServiceResponse.buildSuccess(map);
        } finally {
            //关闭数据源
            if (storage != null)
                storage.destroy();
        }
    }

    /*
    * 在事务中执行数据下发
     */
    @Transactional(propagation = Propagation.REQUIRED)
    public ServiceResponse sendshoplist(ServiceSession session, JSONObject jsonparam) throws Exception {

        //判断session和前台传参是否为空
        if (session == null){
            return ServiceResponse.buildFailure(session, "50001");
        }

        if (StringUtils.isEmpty(jsonparam)){
            return ServiceResponse.buildFailure(session, "50003");
        }

        FMybatisTemplate storage = null;
        try {
            //获取数据源
            storage = (FMybatisTemplate) this.getStorageOperations();

            //构造前台传参
            Map<String, Object> mapall = new HashMap<>();

            //未传spid时使用单号billno
            if(jsonparam.getString("spid") == null){
                // getString returns null both for a missing key and for a null value, so either
                // case keys the push by billno; for example {"billno":"B1"} sends l_mfid B1.
                mapall.put("l_mfid",jsonparam.get("billno"));
            }
            else{
                mapall.put("l_mfid",jsonparam.get("spid"));
            }

            mapall.put("l_muid",jsonparam.get("muid"));

            jsonparam.getString("flag");
            if(jsonparam.getString("flag") == null){
                // Without a flag the send uses "I"; any given value is passed through unchanged.
                mapall.put("l_flag","I");
            }
            else{
                mapall.put("l_flag",jsonparam.getString("flag"));
            }

            //数据下发
            storage.getSqlSessionTemplate().selectOne("prc_newsendmfid",mapall);
            //结果返回
            return ServiceResponse.buildSuccess(mapall);
        } finally {
            //关闭数据源
            if(storage != null)
                storage.destroy();
        }
    }
}
