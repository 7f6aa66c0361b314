/*
 * Spring component mss.work.lbsupsettle drives the rent deduction bill through four database
 * statements run via the storage's SqlSessionTemplate: prc_lbapproveqk to generate, Del_lbgenerate
 * to delete, App_lbgenerate to approve and Cal_lbgenerate to cancel approval. Each method checks
 * the session and parameter, fills a parameter map, runs its statement with selectOne, and
 * releases storage in finally. Any exception becomes ServiceException code 10000 carrying only the
 * first line after the java.sql.SQLException: marker, when that marker is present. Generation uses
 * billid 400302; the other three use 400108, and all four pass billtype 51.
 */
package com.calnotor.mall.work.componet.leaseback;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.work.componet.common.MallBillCommonServiceImpl;
import com.calnotor.mall.work.entity.leaseback.LbSupSettleHeadBean;
import com.calnotor.mall.work.service.leaseback.LbSupSettleService;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.exception.ServiceException;
import com.calnotor.omd.storage.FMybatisTemplate;

import java.util.HashMap;
import java.util.Map;

import org.mybatis.spring.SqlSessionTemplate;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

/**
 * 售后回租扣款单
 */
@Component("mss.work.lbsupsettle")
public class LbSupSettleServiceImpl extends MallBillCommonServiceImpl<LbSupSettleHeadBean>
    implements LbSupSettleService{
	//调用存储过程生成租金扣款单
	@Transactional(propagation = Propagation.REQUIRED)
    public ServiceResponse doGenerateBill(ServiceSession session, JSONObject jsonparam) throws Exception {
        // A null session returns 50001 and a null jsonparam returns 50003. StringUtils.isEmpty is
        // true only for null or an empty string, so an empty JSON object reaches the procedure
        // with null ownerid, contno, muid and thisdate.
        if (session == null) {
            return ServiceResponse.buildFailure(session, "50001");
        }

        if (StringUtils.isEmpty(jsonparam)) {
            return ServiceResponse.buildFailure(session, "50003");
        }
        FMybatisTemplate storage = null;
        try {
            storage = (FMybatisTemplate) this.getStorageOperations();
            // 把参数放进去，然后执行存储过程
            Map<String, Object> map = new HashMap<>();
            map.put("ownerid",jsonparam.getString("ownerid"));
            map.put("contno",jsonparam.getString("contno"));
            map.put("muid",jsonparam.getString("muid"));
            // person comes from the session's user code, not from jsonparam.
            map.put("person",session.getUser_code());
            // getDate lets fastjson turn a date string or epoch number into a Date; a missing key
            // gives null.
            map.put("thisdate",jsonparam.getDate("thisdate"));
            map.put("billtype","51");
            map.put("billid","400302");
            // The statement's return value is dropped and the parameter map itself is returned. If
            // the mapped statement declares OUT parameters, MyBatis writes them back into this
            // map, so they reach the caller.
            storage.getSqlSessionTemplate().selectOne("prc_lbapproveqk", map);
            return ServiceResponse.buildSuccess(map);
        } catch (Exception e) {

            // getMessage can be null, so toString stands in. For example,
            // 'Error\njava.sql.SQLException: bill locked\n### SQL...' splits into two parts, and
            // the second part's first line, ' bill locked' with its leading space, becomes the
            // message; without the marker the whole text is kept.
            String msg = e.getMessage() != null ? e.getMessage() : e.toString();
            String[] str = msg.split("java.sql.SQLException:");
            if (str.length>1){
                String[] tempstr= str[1].split("\n");
                msg=tempstr[0];
            }
            // Thrown after the trimming; the finally block still destroys storage on this path.
            throw new ServiceException("10000", msg);

        } finally {
            if (storage != null) {
                storage.destroy();
            }
        }

    }
    
	//删除生成的租金扣款单
	@Transactional(propagation = Propagation.REQUIRED)
    public ServiceResponse delbill(ServiceSession session, JSONObject jsonparam) throws Exception {
        if (session == null) {
            return ServiceResponse.buildFailure(session, "50001");
        }

        if (StringUtils.isEmpty(jsonparam)) {
            return ServiceResponse.buildFailure(session, "50003");
        }
        FMybatisTemplate storage = null;
		try {
			storage = (FMybatisTemplate) this.getStorageOperations();
			 SqlSessionTemplate sqlsession = storage.getSqlSessionTemplate();
			// 把参数放进去，然后执行删除存储过程
            Map<String, Object> map = new HashMap<>();
            map.put("billno",jsonparam.getString("billno"));
            map.put("person",session.getUser_code());
            map.put("billid","400108");
            map.put("billtype","51");
            // Only the bill number identifies the bill to delete, and the response echoes the
            // parameter map.
            sqlsession.selectOne("Del_lbgenerate", map);
			return ServiceResponse.buildSuccess(map);
        } catch (Exception e) {

            // Same message trimming as doGenerateBill: only the first line after the SQLException
            // marker survives.
            String msg = e.getMessage() != null ? e.getMessage() : e.toString();
            String[] str = msg.split("java.sql.SQLException:");
            if (str.length>1){
                String[] tempstr= str[1].split("\n");
                msg=tempstr[0];
            }
            throw new ServiceException("10000", msg);

        } finally {
            if (storage != null) {
                storage.destroy();
            }
        }

    }
   
	//审核生成的租金扣款单
	@Transactional(propagation = Propagation.REQUIRED)
    public ServiceResponse Approve(ServiceSession session, JSONObject jsonparam) throws Exception {
        if (session == null) {
            return ServiceResponse.buildFailure(session, "50001");
        }

        if (StringUtils.isEmpty(jsonparam)) {
            return ServiceResponse.buildFailure(session, "50003");
        }
        FMybatisTemplate storage = null;
		try {
			storage = (FMybatisTemplate) this.getStorageOperations();
			 SqlSessionTemplate sqlsession = storage.getSqlSessionTemplate();
			// 把参数放进去，然后执行审核存储过程
            Map<String, Object> map = new HashMap<>();
            map.put("billno",jsonparam.getString("billno"));
            map.put("person",session.getUser_code());
            map.put("billid","400108");
            map.put("billtype","51");
            // Unlike delete and cancel, the response is a fresh map holding only flag 1, so
            // callers do not get the parameter map back.
            sqlsession.selectOne("App_lbgenerate", map);
            Map<String, Object> mapAll = new HashMap<>();
            mapAll.put("flag","1");
			return ServiceResponse.buildSuccess(mapAll);
        } catch (Exception e) {

            String msg = e.getMessage() != null ? e.getMessage() : e.toString();
            String[] str = msg.split("java.sql.SQLException:");
            if (str.length>1){
                String[] tempstr= str[1].split("\n");
                msg=tempstr[0];
            }
            throw new ServiceException("10000", msg);

        } finally {
            if (storage != null) {
                storage.destroy();
            }
        }

    }
   
	//取消审核生成的租金扣款单
	@Transactional(propagation = Propagation.REQUIRED)
    public ServiceResponse Cancel(ServiceSession session, JSONObject jsonparam) throws Exception {
        if (session == null) {
            return ServiceResponse.buildFailure(session, "50001");
        }

        if (StringUtils.isEmpty(jsonparam)) {
            return ServiceResponse.buildFailure(session, "50003");
        }
        FMybatisTemplate storage = null;
		try {
			storage = (FMybatisTemplate) this.getStorageOperations();
			 SqlSessionTemplate sqlsession = storage.getSqlSessionTemplate();
			// 把参数放进去，然后执行取消审核存储过程
            Map<String, Object> map = new HashMap<>();
            map.put("billno",jsonparam.getString("billno"));
            map.put("person",session.getUser_code());
            map.put("billid","400108");
            map.put("billtype","51");
            // Takes the same four parameters as delete and approve, differing only in the
            // statement name, and returns the parameter map.
            sqlsession.selectOne("Cal_lbgenerate", map);
			return ServiceResponse.buildSuccess(map);
        } catch (Exception e) {

            String msg = e.getMessage() != null ? e.getMessage() : e.toString();
            String[] str = msg.split("java.sql.SQLException:");
            if (str.length>1){
                String[] tempstr= str[1].split("\n");
                msg=tempstr[0];
            }
            throw new ServiceException("10000", msg);

        } finally {
            if (storage != null) {
                storage.destroy();
            }
        }

    }
}
