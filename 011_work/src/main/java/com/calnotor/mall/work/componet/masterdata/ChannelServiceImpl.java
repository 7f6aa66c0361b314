/*
 * Looks up sale head records for a channel: orgSearch checks the session and parameters, passes
 * chaid as "channel" to the select_salehead statement and returns the rows under "salehead".
 */
package com.calnotor.mall.work.componet.masterdata;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.work.entity.masterdata.ChannelBean;
import com.calnotor.mall.work.service.masterdata.ChannelService;
import com.calnotor.ocp.common.component.BasicComponentService;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.omd.storage.FMybatisTemplate;
import com.calnotor.omd.storage.mybatis.HashMapCase;

import java.util.Map;

import org.mybatis.spring.SqlSessionTemplate;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

//渠道主档
@Component("mss.work.channel")
public class ChannelServiceImpl extends BasicComponentService<ChannelBean> implements ChannelService
{
    public ServiceResponse orgSearch(ServiceSession session,JSONObject jsonparam) throws Exception
    {
        if (session == null)
            return ServiceResponse.buildFailure(session,"10000","{0} is NULL ",new Object[]{"session"});
        // StringUtils.isEmpty on an object is true only for null or "", so for a JSONObject this
        // rejects just a missing parameter.
        if (StringUtils.isEmpty(jsonparam))
            return ServiceResponse.buildFailure(session,"10000","{0} is NULL ",new Object[]{"param"});

        Map<String,Object> map = new HashMapCase();
        // A missing chaid is passed on as null rather than rejected.
        map.put("channel",jsonparam.get("chaid"));
        JSONObject json=new JSONObject();
        FMybatisTemplate storagesql=getStorageOperations(FMybatisTemplate.class);
        SqlSessionTemplate db = storagesql.getSqlSessionTemplate();
        json.put("salehead",db.selectList("select_salehead",map));
        return  ServiceResponse.buildSuccess(json);
    }
}
