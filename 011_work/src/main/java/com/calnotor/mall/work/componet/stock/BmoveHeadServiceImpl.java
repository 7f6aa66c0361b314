/*
 * Movement bills built on the common bill service. The audit and cancel hooks call the
 * prc_checkSheet and prc_billcancel procedures, and three public methods run
 * mss.work.call_FaduditBill. doAduditBill calls it with no status check, doFAduditBill only when
 * the bill's status as read by doSearchOne is N, and doSAduditBill only when it is S. Every method
 * opens its own FMybatisTemplate and destroys it in finally. Each turns any failure into
 * ServiceException code 10000 holding the first line after java.sql.SQLException:.
 */
package com.calnotor.mall.work.componet.stock;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.work.entity.stock.BmoveHeadBean;
import com.calnotor.mall.work.service.stock.BmoveHeadService;
import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;
import com.calnotor.ocp.common.billservice.BillCommonServiceImpl;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.exception.ServiceException;
import com.calnotor.omd.storage.FMybatisTemplate;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.mybatis.spring.SqlSessionTemplate;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

/**
 * 移库单实现
 */
@Component("mss.base.bmovehead")
public class BmoveHeadServiceImpl extends BillCommonServiceImpl<BmoveHeadBean> implements BmoveHeadService {
    
    //单据审核前调用存过prc_checkSheet进行校验
    @Transactional(propagation = Propagation.REQUIRED)
    @Override
    protected Set<String> beforeBillAudit(BillAbstractHeadBean bill) throws Exception {
        //父类审核前校验
        super.beforeBillAudit(bill);

        FMybatisTemplate fso = null;
        try {
            fso = this.getStorageOperations(FMybatisTemplate.class);
            Map<String, String> map = new HashMap<>();
            // The procedure receives the bill number, its module id and the last modifier as
            // personid, all taken from the bill head.
            map.put("billno", bill.getBillno());
            map.put("moduleid", bill.getBillmoduleid());
            map.put("personid", bill.getLastmodby());
            fso.getSqlSessionTemplate().selectOne("prc_checkSheet", map);
            // A null set is returned on success; the procedure reports a failed check only by
            // raising an error, which is handled below.
            return null;
        } catch (Exception e) {
            String msg = e.getMessage() != null ? e.getMessage() : e.toString();

            //从存过获取异常信息
            String[] str = msg.split("java.sql.SQLException:");
            // Example: a message "Error...\n### Cause: java.sql.SQLException: Qty short\n###
            // SQL..." splits in two, and the text up to the next newline, " Qty short" with its
            // leading space, becomes the message. Without the marker the whole message is kept;
            // with several markers only the text between the first and second is used.
            if (str.length > 1) {
                String[] tempstr = str[1].split("\n");
                msg = tempstr[0];
            }

            //抛出异常，显示前台
            throw new ServiceException("10000", msg);
        } finally {
            //数据源关闭
            if (fso != null)
                fso.destroy();
        }
    }

    //调用存过审核单据(java:mss.work.call_FaduditBill)
    //入参 p_billno:单号、p_person:审核员、p_djlb：单据类型、p_billid：模块编号
    @Transactional(propagation = Propagation.REQUIRED)
    public ServiceResponse doAduditBill(ServiceSession session, JSONObject jsonparam) throws Exception {
        // 判断是否完成初始化
        if (session == null) {
            // buildFailure receives the null session itself; code 50001 is returned, not thrown,
            // so the procedure is never reached.
            return ServiceResponse.buildFailure(session, "50001");
        }

        // 判断接口参数是否合法
        if (StringUtils.isEmpty(jsonparam)) {
            // Only a null jsonparam fails here, since StringUtils.isEmpty(Object) checks for null
            // or the empty string; missing keys just become null parameters below.
            return ServiceResponse.buildFailure(session, "50003");
        }

        FMybatisTemplate storage = null;
        try {
            // 获取数据源
            storage = (FMybatisTemplate) this.getStorageOperations();
            SqlSessionTemplate sqlsession = storage.getSqlSessionTemplate();
            Map<String, Object> map = new HashMap<String, Object>();
            // 调用存过参数
            map.put("p_billno", jsonparam.getString("billno"));
            map.put("p_person", jsonparam.getString("person"));
            map.put("p_billid", jsonparam.getString("billmoduleid"));
            // The JSON keys are renamed to the procedure's parameters: billno, person,
            // billmoduleid and billtype become p_billno, p_person, p_billid and p_djlb.
            map.put("p_djlb", jsonparam.getString("billtype"));

            // 调用存过审核单据，无需返回参数
            sqlsession.selectOne("mss.work.call_FaduditBill", map);
            JSONObject result = new JSONObject();
            // Success is reported only after the procedure returns without error; nothing it
            // returns is read.
            result.put("returncode", ServiceResponse.SUCCESS);
            return ServiceResponse.buildSuccess(result);
        } catch (Exception e) {
            String msg = e.getMessage() != null ? e.getMessage() : e.toString();
            String[] str = msg.split("java.sql.SQLException:");
            if (str.length > 1) {
                String[] tempstr = str[1].split("\n");
                msg = tempstr[0];
            }
            throw new ServiceException("10000", msg);

        } finally {
            if (storage != null) {
                // The finally block runs after the ServiceException is built, so the template is
                // released on both success and failure.
                storage.destroy();
            }
        }
    }

    //调用存过审核单据(java:mss.work.call_FaduditBill)
    //入参 p_billno:单号、p_person:审核员、p_djlb：单据类型、p_billid：模块编号
    //拼接单据状态判断

    @Transactional(propagation = Propagation.REQUIRED)
    public ServiceResponse doFAduditBill(ServiceSession session, JSONObject jsonparam) throws Exception {
        // 判断是否完成初始化
        if (session == null) {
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
            SqlSessionTemplate sqlsession = storage.getSqlSessionTemplate();
            Map<String, Object> map = new HashMap<String, Object>();
            // 调用存过参数
            map.put("p_billno", jsonparam.getString("billno"));

            //拼接状态判断
            JSONObject statusparam=new JSONObject();
            statusparam.put("billno",jsonparam.getString("billno"));
            // The current status is read by billno through doSearchOne. If no bill is found or its
            // status is null, the resulting NullPointerException is caught below and rethrown as
            // code 10000.
            BmoveHeadBean bmh=this.doSearchOne(statusparam,BmoveHeadBean.class);
            String billstatus=bmh.getBillstatus();
            //单据状态必须为N才能发货审核
            if(!billstatus.equals("N")){
                // This exception is also caught by the catch block below and wrapped again as a
                // new ServiceException built from its message.
                throw new ServiceException("10000", "[{0}]单据状态不对，不能发货审核，请检查!", jsonparam.getString("billno"));
            }

            map.put("p_person", jsonparam.getString("person"));
            map.put("p_billid", jsonparam.getString("billmoduleid"));
            map.put("p_djlb", jsonparam.getString("billtype"));
            // 调用存过审核单据，无需返回参数
            sqlsession.selectOne("mss.work.call_FaduditBill", map);
            JSONObject result = new JSONObject();
            result.put("returncode", ServiceResponse.SUCCESS);
            return ServiceResponse.buildSuccess(result);
        } catch (Exception e) {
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

    //调用存过审核单据(java:mss.work.call_FaduditBill)
    //入参 p_billno:单号、p_person:审核员、p_djlb：单据类型、p_billid：模块编号
    @Transactional(propagation = Propagation.REQUIRED)
    public ServiceResponse doSAduditBill(ServiceSession session, JSONObject jsonparam) throws Exception {
        // 判断是否完成初始化
        if (session == null) {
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
            SqlSessionTemplate sqlsession = storage.getSqlSessionTemplate();
            Map<String, Object> map = new HashMap<String, Object>();
            // 调用存过参数
            map.put("p_billno", jsonparam.getString("billno"));

            //拼接状态判断
            JSONObject statusparam=new JSONObject();
            statusparam.put("billno",jsonparam.getString("billno"));
            BmoveHeadBean bmh=this.doSearchOne(statusparam,BmoveHeadBean.class);
            String billstatus=bmh.getBillstatus();
            //单据状态必须为发货状态
            if(!billstatus.equals("S")){
                // Receipt audit needs status S; the procedure call is the same as in
                // doFAduditBill, and only the allowed status differs.
                throw new ServiceException("10000", "[{0}]单据不是发货状态，不能收货审核，请检查!", jsonparam.getString("billno"));
            }

            map.put("p_person", jsonparam.getString("person"));
            map.put("p_billid", jsonparam.getString("billmoduleid"));
            map.put("p_djlb", jsonparam.getString("billtype"));
            // 调用存过审核单据，无需返回参数
            sqlsession.selectOne("mss.work.call_FaduditBill", map);
            JSONObject result = new JSONObject();
            result.put("returncode", ServiceResponse.SUCCESS);
            return ServiceResponse.buildSuccess(result);
        } catch (Exception e) {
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
     * After the base cancel check, prc_billcancel runs with the same bill number, module id and
     * last-modifier parameters as the audit check; any error it raises stops the cancel with code
     * 10000.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED)
    protected Set<String> beforeBillCancel(BillAbstractHeadBean bill) throws Exception {
        super.beforeBillCancel(bill);
        FMybatisTemplate fso = null;
        try {
            fso = this.getStorageOperations(FMybatisTemplate.class);
            Map<String, String> map = new HashMap<>();
            map.put("billno", bill.getBillno());
            map.put("moduleid", bill.getBillmoduleid());
            map.put("personid", bill.getLastmodby());
            fso.getSqlSessionTemplate().selectOne("prc_billcancel", map);
            return null;
        } catch (Exception e) {
            String msg = e.getMessage() != null ? e.getMessage() : e.toString();
            String[] str = msg.split("java.sql.SQLException:");
            if (str.length > 1) {
                String[] tempstr = str[1].split("\n");
                msg = tempstr[0];
            }
            throw new ServiceException("10000", msg);
        } finally {
            if (fso != null)
                fso.destroy();
        }
    }

}
