/*
 * Declares daily job operations. There are session-based entry points for one entity or for all
 * entities, plus per-seller steps that take a run date, a DayInitConfigBean, and type and device
 * strings. uptConfig returns a Date whose type matches the uptDate parameter of inslog, so a
 * caller can pass one method's result straight to the other.
 */
package com.calnotor.mall.work.service.init;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.entity.mallsys.DayInitConfigBean;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;

import java.util.Date;

/**
 * @Description: 每天定时任务服务
 * 
 */
public interface DayInitService {

	public ServiceResponse execByEnt(ServiceSession session, JSONObject param) throws Exception;

	public ServiceResponse execAllEnt(ServiceSession session, JSONObject param) throws Exception;

	public String execproc(long sellerid, Date cdt, DayInitConfigBean dayInitConfigBean) throws Exception;

	public void execbyday(long sellerid, Date cdt, String spid, String type, String device) throws Exception;

	public Date uptConfig(String type, String device, DayInitConfigBean dayInitConfigBean) throws Exception;

	public void inslog(Date cdt, Date uptDate, String type, String device, DayInitConfigBean dayInitConfigBean)
			throws Exception;
}
