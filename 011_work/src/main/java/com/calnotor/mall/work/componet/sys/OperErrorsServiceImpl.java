/*
 * Records service errors as rows in global storage. The JSON entry point reads seven fields
 * through getParamWithCheck, with empty-string or current-time defaults. It then hands them,
 * together with the session's ent_id, to the typed insLog, which fills a bean with a fresh unique
 * key and inserts it.
 */
package com.calnotor.mall.work.componet.sys;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.entity.mallsys.OperErrorsBean;
import com.calnotor.mall.work.service.sys.OperErrorsService;
import com.calnotor.ocp.common.component.BasicComponentService;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.util.UniqueID;

import java.util.Date;

import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

public class OperErrorsServiceImpl extends BasicComponentService<OperErrorsBean> implements OperErrorsService {

    /**
     * When called through the Spring proxy, REQUIRES_NEW runs the write in its own transaction, so
     * the log row is committed even if the caller's transaction rolls back.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRES_NEW)
    public ServiceResponse insLog(ServiceSession session, JSONObject jsonparam)  throws Exception{

        String srvtype = getParamWithCheck(jsonparam,"srvtype",true,"");
        String srvname = getParamWithCheck(jsonparam,"srvname",true,"");
        Date sdate = getParamWithCheck(jsonparam,"sdate",true,new Date());
        Date edate = getParamWithCheck(jsonparam,"edate",true,new Date());
        String errcode = getParamWithCheck(jsonparam,"errcode",true,"");
        String errmsg = getParamWithCheck(jsonparam,"errmsg",true,"");
        String key = getParamWithCheck(jsonparam,"key",true,"");

        this.insLog(session.getEnt_id(), srvtype, srvname, sdate, edate, errcode, errmsg, key);

        return null;

    }

    /**
     * 新增错误日志
     * @param ent_id
     * @param srvtpe
     * @param srvname
     * @param sdate
     * @param edate
     * @param errcode
     * @param errmsg
     * @param key
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRES_NEW)
    public void insLog(long ent_id,String srvtpe,String srvname,Date sdate,Date edate,String errcode,String errmsg,String key){

        OperErrorsBean opererror=new OperErrorsBean();

        // Each log row gets a newly generated ph_key, so repeated errors with identical fields are
        // stored as separate rows.
        opererror.setPh_key(UniqueID.getUniqueID());
        opererror.setEnt_id(ent_id);
        opererror.setSrvtype(srvtpe);
        opererror.setSrvname(srvname);
        opererror.setSdate(sdate);
        opererror.setEdate(edate);
        opererror.setErrcode(errcode);
        opererror.setErrmsg(errmsg);
        opererror.setKey(key);

        // Set just before the insert so that the row is written to global storage.
        this.setStorageOperation_other("GlobalStorageOperation");
        this.getStorageOperations().insert(opererror);


    }
}
