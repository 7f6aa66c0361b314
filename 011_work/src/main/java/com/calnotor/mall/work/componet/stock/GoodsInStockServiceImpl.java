/*
 * Generates stock-in instructions from a bill and runs the Fgetpopjj query. GenBinstr checks its
 * inputs, then runs select_GenBinstr with the bill parameters plus empty rtncode and msg entries,
 * and returns that same parameter map. findpopjj runs Fgetpopjj for a goods id, market id and date
 * and returns the single row. Both open an FMybatisTemplate and destroy it in finally.
 */
package com.calnotor.mall.work.componet.stock;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.work.componet.common.MallBillCommonServiceImpl;
import com.calnotor.mall.work.entity.stock.GoodsInStockBean;
import com.calnotor.mall.work.service.stock.GoodsInStockService;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.exception.ServiceException;
import com.calnotor.omd.storage.FMybatisTemplate;

import java.util.HashMap;
import java.util.Map;

import org.mybatis.spring.SqlSessionTemplate;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

/**
 * 生成入库指令
 */
@Component("mss.base.goodsinstock")
public class GoodsInStockServiceImpl extends MallBillCommonServiceImpl<GoodsInStockBean> implements GoodsInStockService {

    public ServiceResponse GenBinstr(ServiceSession session, JSONObject jsonparam) throws Exception {
        // 判断是否完成初始化
        if (session == null) {
            // The null session is passed as is; code 50001 is returned rather than thrown. A null
            // jsonparam gives 50003 below, but an empty JSONObject passes.
            return ServiceResponse.buildFailure(session, "50001");
        }

        // 判断接口参数是否合法
        if (StringUtils.isEmpty(jsonparam)) {
            return ServiceResponse.buildFailure(session, "50003");
        }

        FMybatisTemplate storage = null;

        try {
            // 获取数据源
            storage = (FMybatisTemplate) this.getStorageOperations();
            String rtncode = "";
            String msg = "";
            Map<String, Object> map = new HashMap<String, Object>();
            //入参
            map.put("p_billno", jsonparam.getString("billno"));
            map.put("p_person", jsonparam.getString("person"));
            map.put("p_billmoduleid", jsonparam.getString("billmoduleid"));
            map.put("p_billtype", jsonparam.getString("billtype"));
            //出参
            map.put("rtncode", rtncode);
            map.put("msg", msg);
            // 调用存过 select_GenBinstr 生成入库指令
            storage.getSqlSessionTemplate().selectOne("select_GenBinstr", map);

            Map<String, Object> mapll = new HashMap<String, Object>();
            mapll.put("flag", "1");
            // The parameter map is the response body, so the caller also gets back the four p_
            // inputs.
            return ServiceResponse.buildSuccess(map);
        } catch (Exception e) {
            // Failures are reduced to the first line after java.sql.SQLException: and rethrown as
            // code 10000; the finally block still destroys the template.
            String msg = e.getMessage() != null ? e.getMessage() : e.toString();
            String[] str = msg.split("java.sql.SQLException:");
            if (str.length > 1) {
                String[] tempstr = str[1].split("\n");
                msg = tempstr[0];
            }
            throw new ServiceException("10000", msg);

        } finally {
            if (storage != null) {
                storage.destroy();
            }
        }
    }


    /**
     * 调用 Fgetpopjj 查询并将结果返回给前台
     */
    public ServiceResponse findpopjj(ServiceSession session, JSONObject jsonparam) throws Exception {
        // Unlike GenBinstr there is no session or parameter check. A null jsonparam throws a
        // NullPointerException that is not caught here, though finally still releases the
        // template.
        FMybatisTemplate storage = null;
        try {
            // 获取数据源
            storage = (FMybatisTemplate) this.getStorageOperations();
            SqlSessionTemplate sqlsession = storage.getSqlSessionTemplate();
            Map<String, Object> map = new HashMap<String, Object>();

            //接口入参
            map.put("gdid", jsonparam.get("gdid"));
            map.put("mktid", jsonparam.get("mktid"));
            map.put("sdate", jsonparam.get("sdate"));

            // 查询单条结果并返回
            Map<String, Object> mapll = (Map<String, Object>) sqlsession.selectOne("Fgetpopjj", map);

            // MyBatis selectOne gives null when no row matches, and that null is passed to
            // buildSuccess unchanged; more than one row makes selectOne throw.
            return ServiceResponse.buildSuccess(mapll);
        } finally {
            if (storage != null) {
                storage.destroy();
            }
        }
    }
}
