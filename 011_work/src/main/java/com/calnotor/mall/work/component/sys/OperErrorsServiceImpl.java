/*
 * Records service error entries. The session overload reads the fields from a JSON parameter and
 * passes them, with the session's ent_id, to the field overload. That overload builds an
 * OperErrorsBean with a fresh unique key and inserts it. Both run under REQUIRES_NEW, so a
 * caller's transaction is suspended while the log row is written.
 */
package com.calnotor.mall.work.component.sys;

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
import org.springframework.util.StringUtils;

public class OperErrorsServiceImpl  extends BasicComponentService<OperErrorsBean> implements OperErrorsService{

	@Override
	@Transactional(propagation = Propagation.REQUIRES_NEW)
	public ServiceResponse insLog(ServiceSession session, JSONObject jsonparam) throws Exception {
		// Each field is read with getParamWithCheck, with "" or the current time passed as the
		// default argument.
		String srvtype=getParamWithCheck(jsonparam, "srvtype", true, "");
		String srvname=getParamWithCheck(jsonparam, "srvname", true, "");
		Date sdate=getParamWithCheck(jsonparam, "sdate", true, new Date());
		Date edate=getParamWithCheck(jsonparam, "edate", true, new Date());
		String errcode=getParamWithCheck(jsonparam, "errcode", true, "");
		String errmsg=getParamWithCheck(jsonparam, "errmsg", true, "");
		String errkey=getParamWithCheck(jsonparam, "errkey", true, "");
		
		insLog(session.getEnt_id(),srvtype,srvname,sdate,edate,errcode,errmsg,errkey);
		return null;
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRES_NEW)
	public void insLog(long ent_id,String srvtpe,String srvname,Date sdate,Date edate,String errcode,String errmsg,String errkey){
		OperErrorsBean opererror=new OperErrorsBean();
				opererror.setPh_key(UniqueID.getUniqueID());//--唯一编号
				opererror.setEnt_id(ent_id);
				opererror.setSrvtype(srvtpe);
				opererror.setSrvname(srvname);
				opererror.setSdate(sdate);
				opererror.setEdate(edate);
				opererror.setErrcode(errcode);
				// Messages over 2000 characters are cut to their first 2000, so a 2500-character
				// message keeps 2000; a null or empty errmsg leaves errmsg unset.
				if(!StringUtils.isEmpty(errmsg) && errmsg.length()>2000){
					opererror.setErrmsg(errmsg.substring(0, 2000));
				}else if(!StringUtils.isEmpty(errmsg) && errmsg.length()<=2000){
					opererror.setErrmsg(errmsg);
				}
				opererror.setErrkey(errkey);
				// The storage operation is set by name before getStorageOperations() is called, so
				// these two calls must stay in this order.
				setStorageOperation_other("GlobalStorageOperation");
				getStorageOperations().insert(opererror);
	}
}
