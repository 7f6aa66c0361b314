/*
 * Runs the daily end-of-day and start-of-day jobs for one enterprise, or for every enterprise that
 * the user center search returns. For each enterprise, execByEnt reads the stored SYSDATE
 * parameter and has verifyDate check it against today and pick the next date. It then runs
 * end-of-day jobs on the old date, saves the new date and runs start-of-day jobs on it. Jobs come
 * from DayInitConfigBean records sorted by execno, and each job is a remote service called once
 * per market it lists. Every run is logged as a DayInitLogBean, and only a successful run also
 * writes its result back onto the config record.
 */
package com.calnotor.mall.work.componet.init;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.entity.mallsys.DayInitConfigBean;
import com.calnotor.mall.entity.mallsys.DayInitLogBean;
import com.calnotor.mall.work.service.init.DayInitService;
import com.calnotor.mall.work.service.sys.SysParaService;
import com.calnotor.ocp.common.component.BasicComponentService;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.exception.ServiceException;
import com.calnotor.ocp.common.util.RestClientUtils;
import com.calnotor.omd.storage.FStorageOperations;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Sort;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

/**
 * 日结日初执行
 */
public class DayInitServiceImpl extends BasicComponentService<DayInitConfigBean> implements DayInitService {

	// 日类型为日结
	final String DAYEXECTYPE_END = "1";
	// 日类型为日初
	final String DAYEXECTYPE_START = "2";
	// 记市处理
	final String ISMKT = "Y";
	// 不记市处理
	final String ISNOTMKT  = "N";
	// 执行成功
	final String EXEC_SUCCESS  = "Y";
	// 执行失败
	final String EXEC_FAILURE  = "N";

	SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

	SimpleDateFormat sdf_hh= new SimpleDateFormat("yyyy-MM-dd HH:mm");

	@Autowired
	public SysParaService sysparaSrv;

	@Override
	@Transactional(propagation = Propagation.REQUIRED)
	public ServiceResponse execByEnt(ServiceSession session, JSONObject jsonparam) throws Exception {

		// The enterprise comes from the caller's session, and jsonparam is not read here.
		execByEnt(session.getEnt_id());
		return ServiceResponse.buildSuccess("企业日初日终执行成功");
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED)
	public ServiceResponse execAllEnt(ServiceSession session, JSONObject jsonparam) throws Exception {

		// 调用UserCenter查询所有企业
		ServiceResponse resp = RestClientUtils.getRestUtils().sendRequest(session,
				"usercenter.enterprise.search", jsonparam.toJSONString());
		// When the user center search fails, no enterprise is processed, and its return code and
		// data are thrown as a ServiceException.
		if (ServiceResponse.SUCCESS.equalsIgnoreCase(resp.getReturncode())) {

			JSONObject rtnjson = (JSONObject) resp.getData();
			JSONArray array = new JSONArray();
			// A success reply without an enterprise key leaves the array empty, so the method
			// still reports success with nothing run.
			if(rtnjson!=null && rtnjson.containsKey("enterprise")) {
				array = rtnjson.getJSONArray("enterprise");
			}

			// Enterprises run one after another. An exception from one, such as verifyDate
			// rejecting its date, is printed and the enterprises after it still run.
			for (Object obj : array) {
				JSONObject json = (JSONObject) obj;
				// Entries that are empty or have no entId are skipped without any error.
				if (!StringUtils.isEmpty(json) && !StringUtils.isEmpty(json.get("entId"))) {
					try {
						execByEnt(json.getLong("entId").longValue());
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}

			return ServiceResponse.buildSuccess("日初日终执行成功");

		} else {

			throw new ServiceException(resp.getReturncode(), resp.getData().toString());
		}
	}

	/**
	 * Order matters: end-of-day runs on the stored date, SYSDATE advances, then start-of-day runs
	 * on the new date. verifyDate throws before any of this, so a rejected date changes nothing.
	 * execbyday logs a failed job and goes on, so failed jobs do not stop the date from advancing;
	 * it throws only when the jobs cannot be looked up.
	 */
	public void execByEnt(long ent_id) throws Exception{

		// Both dates are parsed from yyyy-MM-dd, so they carry no time of day. Today's date is
		// built by formatting and then parsing now, which drops the hours, so the compareTo checks
		// in verifyDate compare whole days.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		// 日结处理日期
		Date erpdate = sdf.parse(sysparaSrv.getSysPara(ent_id,"SYSDATE").getSpvalue().toString());
		// 系统时间
		Date sysdate = sdf.parse(sdf.format(new Date()));

		// 处理日期校验，返回下一处理日期
		Date newerpdate = verifyDate(erpdate,sysdate);

		// 日结处理
		execbyday(ent_id,erpdate,DAYEXECTYPE_END,ISNOTMKT,null);

		// 更换处理日期
		sysparaSrv.uptsysdate(ent_id,newerpdate);

		// 日初处理
		execbyday(ent_id,newerpdate,DAYEXECTYPE_START,ISNOTMKT,null);
	}

	/**
	 * Returns the date the next start-of-day should use. If the stored date is after today, it
	 * throws. If the stored date equals today, the next date is the stored date plus one day. If
	 * it is behind today, the next date is today itself, so a stored date three days behind jumps
	 * straight to today and the days between get no run of their own.
	 */
	public Date verifyDate(Date erpdate, Date sysdate) throws Exception{

		Date now = new Date();
		SimpleDateFormat sdf_hh = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		Date newerpdate = null;
		// 日结处理日期大于系统日期，异常错误
		if(erpdate.compareTo(sysdate)> 0)
			throw new ServiceException("10000", "日结处理日期错误,可能已完成日结处理1");
		// 日结处理日期等于系统日期
		else if(erpdate.compareTo(sysdate)== 0) {

			// 当前时间不大于截至分钟的当前时间，异常错误
			if(now.compareTo(sdf_hh.parse(sdf_hh.format(now)))<=0)
				throw new ServiceException("10000", "日结处理日期错误,可能已完成日结处理2");
			// 将日结日期加一天，用于下次开始处理日期
			Calendar c = Calendar.getInstance();
			// Calendar.add rolls the month and year as needed, so the last day of a month moves to
			// the first day of the next.
			c.setTime(erpdate);
		    c.add(Calendar.DATE, 1);
		    newerpdate = c.getTime();
		// 日结处理日期小于系统日期
		}else {
			// 将系统日期作为下次开始处理日期
			newerpdate = sysdate;
		}

		// 校验新的开始处理日期，是否等于日结处理日期
		if(erpdate.compareTo(newerpdate)==0)
			throw new ServiceException("10000", "日结处理日期错误,可能已完成日结处理3");

		return newerpdate;
	}

	/**
	 * Loads the active jobs of one type and runs them one by one in execno order. The query keeps
	 * records whose execflag is Y, whose ismarket equals mktflag and whose srvname is not empty;
	 * the mkt parameter is not read. A job that succeeds updates its config and is logged with
	 * flag Y. A job that throws is logged with flag N and its message, and the loop carries on
	 * with the next job.
	 */
	@Transactional(propagation = Propagation.REQUIRES_NEW)
	public void execbyday(long ent_id,Date date,String type,String mktflag,String mkt){

		FStorageOperations storage = null;
		try {
			storage = getStorageOperations("GlobalStorageOperation");
			Criteria criteria = Criteria.where("execflag").is("Y").and("ismarket").is(mktflag).and("datetype").is(type).and("srvname").ne("");
			Query query = new Query(criteria);
			query.with(new Sort(Sort.Direction.ASC,"execno"));
			// 查询并获取要执行的日初或日结处理
			List<DayInitConfigBean> list = storage.select(query, DayInitConfigBean.class);
			// 循环执行所有日初或日结处理
			for(DayInitConfigBean config:list) {
				// 处理不为空
				if(!StringUtils.isEmpty(config.getSrvname())) {
					// 处理开始时间及结束时间及处理结果
					Date sdate = new Date();
					// sdate is taken before the call, so the logged elapsed time covers the remote
					// calls and, on success, the config update.
					try {
						// 执行操作，返回处理结果信息
						String msg = execproc(ent_id,date,config);
						// 更新配置信息处理结果及执行日期
						Date edate = uptConfig(EXEC_SUCCESS,msg,config);
						// 插入日志信息
						inslog(sdate,edate,EXEC_SUCCESS,msg,config);
					}catch ( Exception e){
						// 插入日志信息(不更新配置信息)
						inslog(sdate,new Date(),EXEC_FAILURE,e.getMessage(),config);
					}
				}
			}
		}catch (Exception e) {
			// A failed query or storage lookup stops the caller before its next step.
			throw new RuntimeException(e);
		}
	}

	/**
	 * Calls the job's service once per market and joins the returned messages in call order, with
	 * no separator. With ismarket Y, the market field is split on commas, so A,B gives two calls
	 * and the result is the A message followed by the B message; otherwise the whole market value
	 * is used for a single call. An exception from any call stops the loop and reaches execbyday,
	 * so markets after it are not called.
	 */
	@Transactional(propagation = Propagation.REQUIRES_NEW)
	public String execproc(long ent_id,Date date,DayInitConfigBean config) throws Exception {

		// 定义市场list
		List<String> mktlist = new ArrayList<String>();
		// 执行返回结果
		String msg ="";

		// 记市业务
		if(ISMKT.equals(config.getIsmarket())) {
			// 获取配置市场列表
			String[] mkts = config.getMarket().split(",");
			mktlist = Arrays.asList(mkts);
		}
		// 不记市业务
		else {
			mktlist.add(config.getMarket());
		}

		// 根据市场列表循环执行日初服务或日结服务处理
		// 接口调用参数 传入日期信息，企业id，市场信息
		for (String mkt:mktlist) {
			JSONObject para = new JSONObject();
			para.put("date",date);
			para.put("ent_id",ent_id);
			// A market of 0 sends no mkt key, so the service gets only the date and ent_id.
			if(!"0".equals(mkt)) {
				para.put("mkt",mkt);
			}
			// 远程调用并返回信息
			msg += doPostData(para,config.getSrvname());
		}

		return msg;
	}

	/**
	 * Stamps the config with the current time, the flag and the message, then saves it. The
	 * returned time is used as the log's end time, so both records share it.
	 */
	@Transactional(propagation = Propagation.REQUIRES_NEW)
	public Date uptConfig(String rtncode,String rtnmsg,DayInitConfigBean config) throws Exception {

		// 设置默认存储模式
		setStorageOperation_other("GlobalStorageOperation");
		// 系统时间
		Date date = new Date();
		config.setLastdate(date);
		config.setLastexecflag(rtncode);
		config.setLastmsg(rtnmsg);
		updateBean(config,null);

		return date;
	}

	/**
	 * Writes one log record per job run. Elapsed time is edate minus sdate in milliseconds, and a
	 * message longer than 2000 characters is cut to its first 2000. An exception here is printed
	 * and swallowed, so a logging failure does not interrupt the job loop.
	 */
	@Transactional(propagation = Propagation.REQUIRES_NEW)
	public void inslog(Date sdate,Date edate,String rtncode,String rtnmsg,DayInitConfigBean config) throws Exception {

		FStorageOperations storage = null;
		try {
			storage = getStorageOperations("GlobalStorageOperation");
			DayInitLogBean log = new DayInitLogBean();
			// The log's enterprise id comes from the config record, not from the ent_id the jobs
			// ran for.
			log.setEnt_id(config.getEnt_id());
			log.setSdate(sdate);
			log.setEdate(edate);
			log.setEtime(edate.getTime()-sdate.getTime());
			log.setEflag(rtncode);
			if (!StringUtils.isEmpty(rtnmsg)&&rtnmsg.length()>2000) {
				log.setEmsg(rtnmsg.substring(0,2000));
			}else {
				log.setEmsg(rtnmsg);
			}
			log.setEno(config.getExecno());
			log.setEname(config.getExecname());
			log.setEpro(config.getSrvname());
			storage.insert(log);
		}catch (Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * 远程调用处理逻辑
	 */
	private String doPostData(JSONObject postpara, String post_url) throws Exception {

		// The remote call runs under a fresh session that carries only the enterprise id, or 0
		// when the parameters lack one.
		ServiceSession session = new ServiceSession();
		if (postpara.containsKey("ent_id")) {
			session.setEnt_id(postpara.getLongValue("ent_id"));
		}else {
			session.setEnt_id(0L);
		}

		// The rest client defaults to RestUtils unless the parameters name another one; execproc
		// never sets restobj.
		String restobj = "RestUtils";
		if (postpara.containsKey("restobj") && !StringUtils.isEmpty(postpara.getString("restobj"))) {
			restobj = postpara.getString("restobj");
		}

		String rtnmsg="";
		ServiceResponse res = RestClientUtils.getRestUtils(restobj).sendRequest(session, post_url, postpara.toString());
		// Only a "0" return code yields a message. Other codes are thrown, so execbyday records
		// them as failures.
		if(ServiceResponse.SUCCESS.equalsIgnoreCase(res.getReturncode())) {
			JSONObject rtnjson = (JSONObject)res.getData();
			// A success reply without a msg value yields an empty string, which adds nothing to
			// the message that execproc joins.
			if (rtnjson != null && !StringUtils.isEmpty(rtnjson.get("msg"))) {
				rtnmsg = rtnjson.getString("msg");
			}
		} else {
			throw new ServiceException(res.getReturncode(), String.valueOf(res.getData()));
		}

		return rtnmsg;
	}
}
