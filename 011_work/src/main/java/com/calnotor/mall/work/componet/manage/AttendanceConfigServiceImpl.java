/*
 * Decides whether a check-in position lies within range of any attendance location configured for
 * the muid values the caller's token can see. checklocation turns a null session or null
 * parameters into failure responses. Otherwise dochecklocation validates the token and the
 * coordinates and gets the visible muid rows from getMuidlist, which calls checkmuid to choose the
 * department. It then loads the matching configs through queryAttendanceconfig and answers with
 * rtncode "0" or "-1". Each lookup gets its own storage from getStorageOperations, and only
 * queryAttendanceconfig destroys its storage afterwards.
 */
package com.calnotor.mall.work.componet.manage;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.work.entity.manage.AttendanceConfigBean;
import com.calnotor.mall.work.service.manage.AttendanceConfigService;
import com.calnotor.ocp.common.component.BasicComponentService;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.exception.ServiceException;
import com.calnotor.ocp.common.util.LocationUtils;
import com.calnotor.omd.storage.FMybatisTemplate;
import com.calnotor.omd.storage.mybatis.HashMapCase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.mybatis.spring.SqlSessionTemplate;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

/**
 * 考勤地址设置
 *
 */
@Component(value = "mss.work.attendance")
public class AttendanceConfigServiceImpl extends BasicComponentService<AttendanceConfigBean> implements AttendanceConfigService
{

    @Override
    public ServiceResponse checklocation(ServiceSession session, JSONObject jsonparam) throws Exception
    {
        // Checked before the parameters, so a null session gives the 50001 failure response, not
        // an exception.
        if (session == null)
        {
            return ServiceResponse.buildFailure(session, "50001");
        }

        // Spring's isEmpty is true only for null or "", so an empty JSONObject passes here and
        // then fails in dochecklocation on the missing token.
        if (StringUtils.isEmpty(jsonparam))
        {
            return ServiceResponse.buildFailure(session, "50003");
        }
        JSONObject location = dochecklocation(session, jsonparam);
        return ServiceResponse.buildSuccess(location);

    }

    public JSONObject dochecklocation(ServiceSession session, JSONObject jsonparam) throws Exception
    {

        // The checks run in the order token, longitude, latitude, so when several fields are
        // missing the error names the first of them.
        if (StringUtils.isEmpty(jsonparam.get("token")))
        {
            throw new ServiceException("10000", "{0} 为空 ", new Object[]{"token"});
        }

        if (StringUtils.isEmpty(jsonparam.get("placelng")))
        {
            throw new ServiceException("10000", "{0} 为空 ", new Object[]{"经度"});
        }

        if (StringUtils.isEmpty(jsonparam.get("placelat")))
        {
            throw new ServiceException("10000", "{0} 为空 ", new Object[]{"纬度"});
        }
        String token = jsonparam.getString("token");
        double placelng = jsonparam.getDouble("placelng");
        double placelat = jsonparam.getDouble("placelat");
        // If no configs are found the loop never runs and inrange stays false, so the caller gets
        // -1.
        boolean inrange = false;
        double distance = 0;
        List<Map<String, Object>> muidlist = getMuidlist(token);
        List<AttendanceConfigBean> list = queryAttendanceconfig(muidlist);
        for (AttendanceConfigBean config : list)
        {
            // Latitude goes before longitude for both points. The loop stops at the first config
            // whose range covers the point: with range 500 and distance 320 it matches, and later
            // configs are not checked.
            distance = LocationUtils.getDistance(placelat, placelng, config.getPlacelat(), config.getPlacelng());

            if (distance <= config.getRange())
            {
                inrange = true;
                break;
            }
        }
        JSONObject retObj = new JSONObject();
        if (inrange == true)
        {
            retObj.put("rtncode", "0");
        }
        else
        {
            //不在打卡范围内
            retObj.put("rtncode", "-1");
        }
        return retObj;

    }

    /**
     * Resolves the token to its user row, then picks the muid rows by post or by department. If
     * the post query returns nothing, the department query is used. Otherwise the post query runs
     * again with dataid ALL: if that returns rows the department query is used, and if not a third
     * post query runs without dataid. One map is reused throughout, so every later query also
     * receives token and postid.
     */
    public List<Map<String, Object>> getMuidlist(String token) throws Exception
    {

        SqlSessionTemplate db = getStorageOperations(FMybatisTemplate.class).getSqlSessionTemplate();

        Map<String, Object> map = new HashMapCase();

        map.put("token", token);
        Map<String, Object> usertoken = db.selectOne("select_usertoken", map);
        if (usertoken == null)
        {
            // An unknown token raises the same error as a missing token.
            throw new ServiceException("10000", "{0} 为空 ", new Object[]{"token"});
        }
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        map.put("postid", usertoken.get("postid"));
        list = db.selectList("select_muidlistbyPost", map);
        if (list == null || list.equals("") || list.isEmpty() || list.size() == 0)
        {
            boolean flag = checkmuid(usertoken.get("deptid").toString());
            if (flag)
            {
                map.put("deptid", "1");
            }
            else
            {
                map.put("deptid", usertoken.get("deptid"));
            }
            list = db.selectList("selectMuidListbyDept", map);
        }
        else
        {
            //如果数据权限为ALL，则看部门层级表
            map.put("dataid", "ALL");
            list = db.selectList("select_muidlistbyPost", map);
            if (!list.isEmpty() && list.size() > 0)
            {
                boolean flag = checkmuid(usertoken.get("deptid").toString());
                if (flag)
                {
                    map.put("deptid", "1");
                }
                else
                {
                    map.put("deptid", usertoken.get("deptid"));
                }
                list = db.selectList("selectMuidListbyDept", map);
            }
            else
            {
                // The dataid key is removed so that this last query gets the same parameters as
                // the first post query.
                map.remove("dataid");
                list = db.selectList("select_muidlistbyPost", map);
            }

        }
        return list;
    }

    /**
     * Collects each row's muid as a string and selects the AttendanceConfigBean records whose muid
     * is in that list. The storage is destroyed in finally, so it is released whether or not the
     * select throws.
     */
    private List<AttendanceConfigBean> queryAttendanceconfig(List<Map<String, Object>> mulist) throws Exception
    {
        List<String> list = new ArrayList<String>();
        for (Map<String, Object> map : mulist)
        {
            list.add(map.get("muid").toString());
        }
        Criteria criteria = Criteria.where("muid").in(list);
        Query query = new Query(criteria);

        //待查询数据主档
        FMybatisTemplate storage = null;
        try
        {
            storage = (FMybatisTemplate) this.getStorageOperations();
            List<AttendanceConfigBean> beans = storage.select(query, AttendanceConfigBean.class);
            return beans;
        }
        finally
        {
            if (storage != null)
            {
                storage.destroy();
            }
        }

    }

    /**
     * Looks up the department row by mfid. Returns true when there is no row, or its muid is null
     * or an empty string, and getMuidlist then queries with deptid 1 instead of the user's own
     * department.
     */
    public boolean checkmuid(String deptid) throws Exception
    {
        SqlSessionTemplate db = getStorageOperations(FMybatisTemplate.class).getSqlSessionTemplate();

        Map<String, Object> map = new HashMap<String, Object>();
        map.put("mfid", deptid);
        Map<String, Object> rtn = db.selectOne("select_manaorginfo", map);
        if (rtn == null || rtn.equals("") || rtn.get("muid") == null || rtn.get("muid").equals(""))
        {
            return true;
        }
        else
        {
            return false;
        }
    }

}
