package com.calnotor.mall.system.component;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.entity.mallsys.ModuleRelationBean;
import com.calnotor.mall.system.service.ModuleRelationService;
import com.calnotor.ocp.common.component.BasicComponentService;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.util.DataUtils;
import com.calnotor.omd.storage.FMybatisTemplate;

import java.util.Map;

import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.util.StringUtils;

/**
 * Finds the workflow step that follows a module. getByModuleid reads one modulerelation row
 * matching module id, operation type and a wmid pattern. getNextModuleid reduces that row to its
 * nextmodeid, and getModelRelation returns the whole row to a service caller. All reads go through
 * an FMybatisTemplate taken from the "GlobalStorageOperation" storage.
 */
public class ModuleRelationServiceImpl extends BasicComponentService<ModuleRelationBean> implements ModuleRelationService {
    public ModuleRelationServiceImpl(){
        setStorageOperation_other("GlobalStorageOperation");
    }
    @Override
    public Map<String,Object> getByModuleid(long ent_id,String vmodeid,String vopertype,String vwmid) throws Exception {
        FMybatisTemplate storage = getStorageOperations("GlobalStorageOperation", FMybatisTemplate.class);
        // The filter uses only modeid, opertype and wmid; the ent_id argument does not take part
        // in it. The wmid pattern is built as '%' + vwmid + '%', so vwmid "3" is passed to regex
        // as "%3%".
        Criteria criteria = Criteria.where("modeid").is(vmodeid).and("opertype").is(vopertype).and("wmid").regex('%'+vwmid+'%');
        Query query = new Query(criteria);
        return storage.selectOne(query,"modulerelation");
    }

    /***
     * 根据当前模块号，流程类型，來源，获取下一个流程模块号
     * @param ent_id
     * @param vmodeid
     * @param vopertype
     * @param vwmid
     * @return
     * @throws Exception
     */
    @Override
    public String getNextModuleid(long ent_id,String vmodeid,String vopertype,String vwmid) throws Exception {
        String vNextModeid = "";
        Map<String, Object> relation = getByModuleid( ent_id, vmodeid, vopertype, vwmid);
        if(!StringUtils.isEmpty(relation)) {
            // When no relation row matches, the result stays "".
            vNextModeid = relation.get("nextmodeid").toString();
        }

        return vNextModeid;
    }

    @Override
    public ServiceResponse getModelRelation(ServiceSession session,JSONObject jsonparam) throws Exception {
        checkPara(session, jsonparam);

        // All three keys are read from the request before the search. Whatever getByModuleid
        // returns for them is wrapped under "modulerelation" in the success response.
        String vmodeid = this.getParamWithCheck(jsonparam, "modeid", true,"");
        String vopertype = this.getParamWithCheck(jsonparam, "opertype", true,"");
        String vwmid = this.getParamWithCheck(jsonparam, "wmid", true,"");


        Map<String,Object> relation = getByModuleid( session.getEnt_id(), vmodeid, vopertype, vwmid);

        return ServiceResponse.buildSuccess(DataUtils.newJSONObject("modulerelation", relation));
    }
}
