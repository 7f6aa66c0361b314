/*
 * Runs the daily close for one enterprise. exec reads the stored SYSDATE parameter and checks it
 * against today. It runs the enabled end-of-day configurations with the old date, moves SYSDATE
 * forward, then runs the start-of-day configurations with the new date. Configurations are read
 * from storage in execno order; each names a remote service that is posted the date, the
 * enterprise id and, where set, a market. Each outcome is written onto the configuration and
 * appended to a log, and a failing configuration does not stop the rest. verifyDate must run
 * before uptsysdate and the second execbyday, because it sets the shared newerpdate field.
 */
package com.calnotor.mall.work.componet.dayinit;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.work.componet.sys.SysParaServiceImpl;
import com.calnotor.mall.work.entity.dayinit.DayInitConfigBean;
import com.calnotor.mall.entity.mallsys.DayInitLogBean;
import com.calnotor.mall.entity.mallsys.SysParaBean;
import com.calnotor.mall.work.service.dayinit.DayInitService;
import com.calnotor.ocp.common.component.BasicComponent;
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
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Sort;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

@Component("mss.sys.dayinit")
public class DayInitServiceImpl extends BasicComponent implements DayInitService{

	final String DAYEXECTYPE_END="1";//日结结束后执行
	final String DAYEXECTYPE_START="2";//日结开始前执行
	final String ISMKT="Y";//需要根据市场执行
	final String ISNOTMKT="N";//不需要根据市场执行
	/**
	 * Stored as lastexecflag on the configuration row and as eflag on the log row.
	 */
	final String EXEC_SUCCESS="Y";
	final String EXEC_FAILURE="N";
	final String SUCCESS_MSG="执行成功";
	/**
	 * Set on each exec run: erpdate is the stored SYSDATE, sysdate is today at midnight, and
	 * newerpdate is the date SYSDATE advances to, filled in by verifyDate.
	 */
	Date erpdate;
	Date sysdate;
	Date newerpdate;
	@Autowired
	public SysParaServiceImpl sysparaimpl;
	SimpleDateFormat  sdf=new SimpleDateFormat("yyyy-MM-dd");
	SimpleDateFormat sdf_hh=new SimpleDateFormat("yyyy-MM-dd HH:mm");

	@Override
	@Transactional(propagation = Propagation.REQUIRED) 
	public synchronized ServiceResponse exec(ServiceSession session, JSONObject jsonparam)throws Exception {
		
		erpdate=sdf.parse(sysparaimpl.getSysPara(session.getEnt_id(), "SYSDATE").getSpvalue().toString());
		// Formatting and reparsing drops the time of day, so sysdate compares with erpdate at day
		// granularity.
		sysdate=sdf.parse(sdf.format(new Date()));
		verifyDate();//验证日结日期设置是否正确
		
		// Only configurations flagged ismarket N run here, since mktflag is ISNOTMKT; execbyday
		// does not read its mkt argument.
		execbyday(session.getEnt_id(),erpdate,DAYEXECTYPE_END,ISNOTMKT,null);//无需市场日结
		uptsysdate(session.getEnt_id());//更新erp当前日期
		execbyday(session.getEnt_id(),newerpdate,DAYEXECTYPE_START,ISNOTMKT,null);//无需市场日结
		return ServiceResponse.buildSuccess(null);
	}

	//验证日结日期设置是否正确
	public void verifyDate() throws Exception{
		    Date now=new Date();
			// A stored date later than today is rejected before anything runs.
			if(erpdate.compareTo(sysdate)>0)
				throw new ServiceException("10000", "日结处理日期错误,可能已完成日结处理1");
			
			if(erpdate.compareTo(sysdate)==0){//erp时间=当前系统时间时，需要判断系统时间是否 >erp时间 
			   // sdf_hh keeps only hours and minutes, so this throws only when now has zero
			   // seconds and milliseconds.
			   if(now.compareTo(sdf_hh.parse(sdf_hh.format(now)))<=0)
				throw new ServiceException("10000", "日结处理日期错误,可能已完成日结处理2");
			   
			   // Example: if SYSDATE equals today, newerpdate becomes tomorrow; if SYSDATE is
			   // three days back, the else branch makes newerpdate today and skips the days
			   // between.
			   Calendar c = Calendar.getInstance();
			   c.setTime(erpdate);
			   c.add(Calendar.DATE,1);
			   newerpdate=c.getTime();//newerpdate>系统时间
			}else{
				newerpdate=sysdate;
			}
			
			if(erpdate.compareTo(newerpdate)==0)
				throw new ServiceException("10000", "日结处理日期错误,可能已完成日结处理3");
	}
	
	//更新SYSDATE为新的erp日期
	@Transactional(propagation = Propagation.REQUIRES_NEW) 
	public void uptsysdate(long ent_id) throws Exception{
		// Rewrites only the spvalue column, keyed on spid, to newerpdate in yyyy-MM-dd form;
		// newerpdate must already be set.
		SysParaBean syspara=sysparaimpl.getSysPara(ent_id, "SYSDATE");
		syspara.setSpvalue(sdf.format(newerpdate));
		Set<String>keys=new HashSet<String>();
		keys.add("spvalue");
		super.doUpdate(syspara, keys, "spid");
	}


	//按日结类型执行配置的日结服务
	@Transactional(propagation = Propagation.REQUIRES_NEW)
	public void execbyday(long ent_id,Date date,String type,String mktflag,String mkt){
		
		FStorageOperations storage = null;
		
		try{
			storage=getStorageOperations();
			// Selects enabled configurations of the given datetype and market flag; a Sort on a
			// bare property orders by execno ascending, which fixes the run order.
			Criteria criteria=Criteria.where("execflag").is("Y").and("ismarket").is(mktflag).and("datetype").is(type);
			
			Query query=new Query(criteria);
			query.with(new Sort("execno"));
			List<DayInitConfigBean>list=storage.select(query,DayInitConfigBean.class);
			for(DayInitConfigBean config:list){
					// A configuration without a service name is skipped and gets no log entry.
					if(StringUtils.isEmpty(config.getSrvname())) {
						continue;
					}
					
					Date sdate=new Date();//开始执行时间
					try {
						execproc(ent_id,date,config);
						inslog(sdate, EXEC_SUCCESS,SUCCESS_MSG,config);
					}catch(Exception e) {
						String errmsg=e.getMessage();
						if(errmsg!=null&&errmsg.length()>500) {
							errmsg=errmsg.substring(0, 500);
						}
						inslog(sdate, EXEC_FAILURE,errmsg, config);
					}
			}
		}catch(Exception e){
			// Only errors outside a single configuration's run, such as the query failing, escape
			// from here, wrapped as unchecked.
			throw new RuntimeException(e);
		}
	}

	//调用日结服务
	@Transactional(propagation = Propagation.REQUIRES_NEW)
	public void execproc(long ent_id,Date date,DayInitConfigBean config) throws Exception {

		List<String> mktlist=new ArrayList<String>();
		// With ismarket Y the market field is a comma-separated list and each market gets its own
		// call, so 01,02 gives two posts; otherwise one call is made with the market as stored.
		if(ISMKT.equals(config.getIsmarket())){//需要根据市场执行,取出市场数组遍历
			String[] mkts=config.getMarket().split(",");
			mktlist=Arrays.asList(mkts);
		}else{
			mktlist.add(config.getMarket());//不需要根据市场执行
		}
		
		
		// The first failed market throws, so the later markets in the list are not called.
		for(String mkt :mktlist){
			JSONObject para = new JSONObject();
			para.put("date", date);
			para.put("ent_id", ent_id);
			if(!"0".equals(mkt)) {//市场为0时不传市场参数
				para.put("mkt", mkt);
			}
			ServiceResponse res=doPostData(para,config.getSrvname());
			// A non-"0" return code is thrown, so execbyday logs the config as failed.
			if(!ServiceResponse.SUCCESS.equalsIgnoreCase(res.getReturncode()))
				throw new ServiceException(res.getReturncode(), String.valueOf(res.getData()));
		}
	}
	

	//插入日结日志
	@Transactional(propagation = Propagation.REQUIRED)
	public void inslog(Date sdate,String rtncode,String rtnmsg,DayInitConfigBean config) throws Exception{
		  FStorageOperations storage=null;
		  // Any error while updating or inserting is caught and dropped, so logging never breaks
		  // the loop in execbyday.
		  try {
			  storage=getStorageOperations();
			  Date now=new Date();
			  //更新日结配置表
			  config.setLastdate(now);
			  config.setLastexecflag(rtncode);//执行结果
			  config.setLastmsg(rtnmsg);//执行结果
			  Set<String>keys=new HashSet<String>();
			  keys.add("lastdate");
			  keys.add("lastexecflag");
			  keys.add("lastmsg");
			  super.doUpdate(config, keys, "execno");
			  //插入日结日志表
			  DayInitLogBean log=new DayInitLogBean();
			  log.setSdate(sdate);//开始时间
			  log.setEdate(now);//结束时间
			  // Elapsed milliseconds since execbyday started this configuration.
			  log.setEtime(now.getTime()-sdate.getTime());//执行时间（毫秒）
			  log.setEflag(rtncode);//执行结果
			  log.setEmsg(rtnmsg);//执行结果说明
			  log.setEno(config.getExecno());
			  log.setEname(config.getExecname());
			  log.setEpro(config.getSrvname());
			  storage.insert(log);
		  } catch (Exception e) {
		}

	}


	//调用远程服务，获取返回值
	private ServiceResponse doPostData(JSONObject postpara,String post_url) throws Exception{
		  
		  // Builds a fresh session carrying only the enterprise id, 0 when absent, and posts the
		  // whole parameter object as JSON to the service name through the named REST helper,
		  // RestUtils unless a non-empty restobj is given.
		  ServiceSession session=new ServiceSession();
		  if(postpara.containsKey("ent_id")){
			  session.setEnt_id(postpara.getLongValue("ent_id"));
		  }else {
			  session.setEnt_id(0);
		  }
		  String restobj="RestUtils";
		  if(postpara.containsKey("restobj")&&!StringUtils.isEmpty(postpara.getString("restobj")))
			  restobj=postpara.getString("restobj");
		  
		  return RestClientUtils.getRestUtils(restobj).sendRequest(session, post_url,postpara.toString());
	}

}
