/*
 * Static helpers that call remote services through RestClientUtils, using a session that carries
 * only ent_id. list sends a JSON body, throws ServiceException on any non-success return code, and
 * extracts a named array from the reply data. The getContCycList overloads go from typed arguments
 * to a JSON filter, then to a session, and finally convert each returned row into a
 * ContCycListBean. renameCont sends a rename request and checks only the return code.
 */
package com.calnotor.mall.finance.componet.common;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.entity.mallpub.ContCycListBean;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.exception.ServiceException;
import com.calnotor.ocp.common.util.DataUtils;
import com.calnotor.ocp.common.util.RestClientUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.springframework.util.StringUtils;

public class WorkUtils {

    /**
     * Remote service names passed to sendRequest.
     */
    interface REMOTE {
        String RENAMECONT = "mall.work.bcont.feeRenameCont";
        String CONTCYCLIST = "mall.work.contcyclist.search";
    }

    /**
     * setmode values that getContCycList asks the remote search to exclude through $nin.
     */
    private static final List<String> CONTCYC_NO = Arrays.asList(SettleConstant.SETMODE.QSCCC, SettleConstant.SETMODE.QSZCBG);

    /**
     * The reply data is cast to JSONObject, so it must be a JSONObject or null. When it is null or
     * lacks tablename, an empty array is returned rather than null. The success code is compared
     * ignoring case.
     */
    public static JSONArray list(ServiceSession session, JSONObject json, String remote, String tablename) throws Exception {
        JSONArray array;
        ServiceResponse resp = RestClientUtils.getRestUtils().sendRequest(session, remote, json.toJSONString());
        if (ServiceResponse.SUCCESS.equalsIgnoreCase(resp.getReturncode())) {
            JSONObject rtnjson = (JSONObject) resp.getData();
            array = new JSONArray();
            if (rtnjson != null && rtnjson.containsKey(tablename)) {
                array = rtnjson.getJSONArray(tablename);
            }
            return array;
        } else {
            throw new ServiceException(resp.getReturncode(), String.valueOf(resp.getData()));
        }
    }

    /**
     * Asks the remote side to rename the contract for this enterprise; nothing is returned to the
     * caller. A failed reply throws a ServiceException carrying the remote code and data.
     */
    public static void renameCont(long ent_id, String contno) throws Exception {
        ServiceResponse response = null;
        // A new session with only ent_id set is all the remote call receives besides the body.
        ServiceSession session = new ServiceSession();
        session.setEnt_id(ent_id);
        JSONObject json = new JSONObject();
        json.put("ent_id", ent_id);
        json.put("contno", contno);

        response = RestClientUtils.getRestUtils().sendRequest(session, REMOTE.RENAMECONT, json.toJSONString());
        if (!ServiceResponse.SUCCESS.equalsIgnoreCase(response.getReturncode())) {
            throw new ServiceException(response.getReturncode(), String.valueOf(response.getData()));
        }
        JSONObject redata = (JSONObject) response.getData();
    }

    /**
     * 查询符合定费条件的滚动数据
     *
     * @param vcontno 合同号
     * @param vcccode 收费代码
     * @param fsdate  起始日期
     * @param fedate  截止日期
     */
    public static List<ContCycListBean> getContCycList(long ent_id, String vcontno, String vcccode, Date fsdate, Date fedate) throws Exception {
        JSONObject json = new JSONObject();
        json.put("ent_id", ent_id);
        json.put("contno", vcontno);
        // The filter asks for rows with ismz and isqs both "N", a setmode outside CONTCYC_NO, and
        // a period that overlaps the range. zjsdate <= fedate together with zjedate >= fsdate also
        // matches partial overlaps, so a cycle that starts before fsdate but ends inside the range
        // is returned.
        json.put("ismz", "N");
        json.put("isqs", "N");
        json.put("cccode", vcccode);
        json.put("setmode", DataUtils.newJSONObject("$nin", DataUtils.getJSONArrayByList(CONTCYC_NO)));
        json.put("zjsdate", DataUtils.newJSONObject("<=", fedate));
        json.put("zjedate", DataUtils.newJSONObject(">=", fsdate));
        json.put("order_field", "spid,zjsdate,zjedate");

        return WorkUtils.getContCycList(ent_id, json);
    }

    public static List<ContCycListBean> getContCycList(long ent_id, JSONObject json) throws Exception {
        ServiceSession session = new ServiceSession();
        // Wraps ent_id in a fresh session for the remote call.
        session.setEnt_id(ent_id);
        return getContCycList(session, json);
    }

    public static List<ContCycListBean> getContCycList(ServiceSession session, JSONObject json) throws Exception {
        JSONArray arry = list(session, json, REMOTE.CONTCYCLIST, "contcyclist");
        List<ContCycListBean> contCycLists = new ArrayList<>();
        // StringUtils.isEmpty only treats null as empty for a JSONArray, hence the separate size
        // check. When there are no rows this returns null rather than an empty list, so callers
        // must check for null.
        if (!StringUtils.isEmpty(arry) && arry.size() > 0) {
            for (int i = 0; i < arry.size(); i++) {
                // Each row is converted with fastjson; JSON fields with no matching bean property
                // are dropped.
                ContCycListBean contCycList = JSONObject.toJavaObject(arry.getJSONObject(i), ContCycListBean.class);
                contCycLists.add(contCycList);
            }
            return contCycLists;
        } else {
            return null;
        }
    }

}
