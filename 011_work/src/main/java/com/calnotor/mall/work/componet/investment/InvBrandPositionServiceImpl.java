/*
 * Reads and creates brand position records for a store through named MyBatis statements. Each
 * public method first rejects a null session (code 50001) or empty parameters (code 50003), then
 * hands off to a private helper and wraps its map in a success response. Each helper opens an
 * FMybatisTemplate and destroys it in a finally block, so the template is released on success and
 * on failure. The read path finds a matching position and attaches its sub-list, while the write
 * path calls a stored-procedure statement and returns the parameter map it sent.
 */
package com.calnotor.mall.work.componet.investment;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.work.entity.investment.InvBrandPositionBean;
import com.calnotor.mall.work.service.investment.InvBrandPositionService;
import com.calnotor.ocp.common.component.BasicComponentService;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.exception.ServiceException;
import com.calnotor.omd.storage.FMybatisTemplate;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

/**
 * 品牌档位
 *
 */
@Component("mss.base.invbrandposition")
public class InvBrandPositionServiceImpl extends BasicComponentService<InvBrandPositionBean> implements InvBrandPositionService {

    /**
     * Returns the lookup result in a success response even when nothing matched, so callers must
     * inspect the map keys rather than the response status.
     */
    public ServiceResponse getInvbrandposition(ServiceSession session, JSONObject jsonparam) throws Exception {
        if (session == null) {
            return ServiceResponse.buildFailure(session, "50001");
        }

        if (StringUtils.isEmpty(jsonparam)) {
            return ServiceResponse.buildFailure(session, "50003");
        }

        return ServiceResponse.buildSuccess(getInvbrandpositionSp(session, jsonparam));
    }


    /**
     * Runs two queries in sequence, where the second depends on the first row returned by the
     * first.
     */
    private Map<String, Object> getInvbrandpositionSp(ServiceSession session, JSONObject jsonparam) {
        FMybatisTemplate storage = null;
        try {
            storage = getStorageOperations(FMybatisTemplate.class);
            Map<String, Object> param = new HashMap<>();
            param.put("ipcode", jsonparam.get("ipcode"));
            param.put("muid", jsonparam.get("muid"));
            param.put("ld", jsonparam.get("ld"));
            param.put("yt", jsonparam.get("yt"));
            // All four request values go in as-is; a missing key puts null into the parameter map
            // rather than being left out.
            List<Map<String, Object>> invbrandposition = storage.getSqlSessionTemplate().selectList("mss.work.select_invbrandposition", param);

            // No match yields {"flag":"1"} with no "invbrandposition" key, which is how a caller
            // tells "not found" apart from a found record.
            if (invbrandposition.size() == 0) {
                Map<String, Object> map = new HashMap<>();
                map.put("flag", "1");
                return map;
            }

            // Re-keys the same map from the first returned row, so the sub-list query uses the
            // stored values instead of the request's; any further matching rows are ignored.
            param.put("ipcode", invbrandposition.get(0).get("ipcode"));
            param.put("muid", invbrandposition.get(0).get("muid"));
            param.put("ld", invbrandposition.get(0).get("ld"));
            param.put("yt", invbrandposition.get(0).get("yt"));
            List<Map<String, Object>> invbrandpositionsp = storage.getSqlSessionTemplate().selectList("mss.work.select_invbrandpositionsp", param);

            // The "invbrandpositionsp" key is attached only when the sub-list is non-empty, so a
            // position with no sub-rows has no such key at all.
            if (invbrandpositionsp.size() > 0) {
                invbrandposition.get(0).put("invbrandpositionsp", invbrandpositionsp);
            }
            Map<String, Object> map = new HashMap<>();
            map.put("invbrandposition", invbrandposition.get(0));
            return map;
        } finally {
            if (storage != null) {
                storage.destroy();
            }
        }
    }


    public ServiceResponse addUpdate(ServiceSession session, JSONObject jsonparam) throws Exception {
        if (session == null) {
            return ServiceResponse.buildFailure(session, "50001");
        }

        if (StringUtils.isEmpty(jsonparam)) {
            return ServiceResponse.buildFailure(session, "50003");
        }
        return ServiceResponse.buildSuccess(addUpdateInvplanld(session, jsonparam));
    }

    /**
     * Sends the request values plus the inputer as "person" to the "prc_invbrandpositionadd"
     * statement and returns that same parameter map.
     */
    private Map<String, Object> addUpdateInvplanld(ServiceSession session, JSONObject jsonparam) {
        FMybatisTemplate fso = null;
        try {
            fso = getStorageOperations(FMybatisTemplate.class);
            Map<String, Object> param = new HashMap<>();
            param.put("ipcode", jsonparam.getString("ipcode"));
            param.put("muid", jsonparam.getString("muid"));
            param.put("ld", jsonparam.getString("ld"));
            param.put("yt", jsonparam.getString("yt"));
            param.put("person", jsonparam.getString("inputer"));
            // ph_key and billmoduleid are seeded so both keys exist in the map that goes to the
            // statement and back to the caller.
            param.put("ph_key", 0);
            param.put("billmoduleid", "");
            fso.getSqlSessionTemplate().selectOne("prc_invbrandpositionadd", param);
            return param;
        } catch (Exception e) {
            String msg = e.getMessage();
            // Keeps only the text after the first "java.sql.SQLException:" up to the next newline;
            // for example "x java.sql.SQLException: dup key\nmore" becomes " dup key", leading
            // space included. A null message gives an empty array, so the ServiceException carries
            // null.
            String[] str = msg == null ? new String[0] : msg.split("java.sql.SQLException:");
            if (str.length > 1) {
                String[] tempstr = str[1].split("\n");
                msg = tempstr[0];
            }
            throw new ServiceException("10000", msg);
        } finally {
            if (fso != null) {
                fso.destroy();
            }
        }
    }
}
