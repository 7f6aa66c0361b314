/*
 * Keeps the main-frame caption rows in step with the maximum level count held by coding rule "03",
 * then runs the normal search, so every search first adds or removes rows before reading them.
 * search calls Refreshmktmframecaption, which compares the row count with that maximum and deletes
 * or inserts rows. Either change then calls Initmktmframecaption, which makes sure at least one
 * level is flagged as a floor. When the counts already match, nothing is written.
 */
package com.calnotor.mall.work.componet.common;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.work.entity.common.MktMframeCaptionBean;
import com.calnotor.mall.work.service.common.MktMframeCaptionService;
import com.calnotor.ocp.common.component.BasicComponentService;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.exception.ServiceException;
import com.calnotor.ocp.common.util.UniqueID;
import com.calnotor.omd.storage.FMybatisTemplate;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.data.mongodb.core.query.Update;
import org.springframework.stereotype.Component;

@Component("mss.work.mktmframecaption")
public class MktMframeCaptionServiceImpl extends BasicComponentService<MktMframeCaptionBean> implements MktMframeCaptionService {
    @Override
    public ServiceResponse search(ServiceSession session, JSONObject jsonparam) throws Exception {
        //执行编码规则刷新主题楼层功能
        Refreshmktmframecaption(session, jsonparam);
        return super.search(session, jsonparam);
    }

    /**
     * The maximum comes from the rulemaxcls column of the first globrule row with ruleid "03"; a
     * non-numeric value makes parseInt throw.
     */
    public void Refreshmktmframecaption(ServiceSession session, JSONObject jsonparam) throws Exception {

        FMybatisTemplate storage = getStorageOperations(FMybatisTemplate.class);

        int maxcls=0;
        Criteria criteria = Criteria.where("ruleid").is("03");
        Query query = new Query(criteria);
        List<Map<String,Object>> globruleinfo = storage.select(query, "dbusrpub.globrule");
        // Without rule 03 there is no target level count, so the search fails with code 50000
        // instead of guessing.
        if(globruleinfo.size()==0){
            throw new ServiceException("50000", "不存在编码规则03！", new Object[]{});
        }
        maxcls=Integer.parseInt(globruleinfo.get(0).get("rulemaxcls").toString());

        Map<String,Object> map = new HashMap<>();
        // Only the size of this list is used here, as the current number of levels.
        List<Map<String, Object>> mktmframecaptioninfo =  storage.getSqlSessionTemplate().selectList("mss.work.select_mktmframecaption", map);
        // Example: maxcls 3 with 5 rows deletes levels 4 and 5; maxcls 5 with 3 rows inserts
        // levels 4 and 5.
        if(mktmframecaptioninfo.size()>maxcls){

            //最大层数缩减，删除超出的楼层
            Criteria criteria3 = Criteria.where("levno").gt(maxcls);
            Query query3 =new Query(criteria3);

            storage.delete(query3, "dbusrpub.mktmframecaption");

            //初始化一些楼层信息
            Initmktmframecaption(storage, session, maxcls);

        }else if(mktmframecaptioninfo.size()<maxcls){
            //最大层数增加，插入新楼层
            for(int i=mktmframecaptioninfo.size();i<maxcls;i++){
                Map<String,Object> mktmframecaption = new HashMap<>();
                mktmframecaption.put("ph_key", UniqueID.getUniqueID());
                mktmframecaption.put("ph_timestamp", new Date());
                mktmframecaption.put("ent_id",session.getEnt_id());
                mktmframecaption.put("mktid","0");
                mktmframecaption.put("levno",i+1);
                mktmframecaption.put("levcaption","");
                // New levels start as non-floors with an empty caption; Initmktmframecaption picks
                // a floor afterwards if none exists.
                mktmframecaption.put("isfloor","N");

                storage.insert(mktmframecaption, "dbusrpub.mktmframecaption");
            }

            //初始化一些楼层信息
            Initmktmframecaption(storage, session, maxcls);
        }
    }

    /**
     * Re-reads the rows after the caller's insert or delete so the floor check sees the updated
     * set.
     */
    public void Initmktmframecaption(FMybatisTemplate storage, ServiceSession session, int maxcls) throws Exception{

        Map<String,Object> map = new HashMap<>();
        List<Map<String, Object>> mktmframecaptioninfo =  storage.getSqlSessionTemplate().selectList("mss.work.select_mktmframecaption", map);
        Boolean isfloor=false;
        for(int i=0;i<mktmframecaptioninfo.size();i++){
            // An isfloor value that is not "Y" counts as not a floor.
            if("Y".equals(mktmframecaptioninfo.get(i).get("isfloor").toString())){
                isfloor=true;
                break;
            }
        }

        //若没有任何一层是楼层，则设置最后一层为楼层
        if(!isfloor && maxcls>1){
            Criteria criteria = Criteria.where("levno").is(maxcls);
            Query query = new Query(criteria);

            Update uptdate = new Update();
            uptdate.set("isfloor", "Y");
            storage.update(query,uptdate,"dbusrpub.mktmframecaption");
        }

    }

}
