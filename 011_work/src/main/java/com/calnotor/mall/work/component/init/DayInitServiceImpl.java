/*
 * Runs the daily day-end and day-start jobs for one enterprise, or for every enterprise returned
 * by the user center. For an enterprise, execByEnt reads its ERP date parameter and works out the
 * next ERP date with verifyDate. It then runs the day-end configs for the old date, stores the new
 * date, and runs the day-start configs for the new date. execbyday loads the matching configs in
 * execno order; for each one, execproc posts one request per market through doPostData, uptConfig
 * records the outcome on the config, and inslog writes a run log. Calls between these methods go
 * through getInstance(), so each REQUIRES_NEW method runs in its own transaction through the
 * Spring proxy.
 */
package com.calnotor.mall.work.component.init;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.entity.mallsys.DayInitConfigBean;
import com.calnotor.mall.entity.mallsys.DayInitLogBean;
import com.calnotor.mall.system.service.SysParaService;
import com.calnotor.mall.work.service.init.DayInitService;
import com.calnotor.ocp.common.component.BasicComponentService;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.exception.ServiceException;
import com.calnotor.ocp.common.util.RestClientUtils;
import com.calnotor.ocp.common.util.SpringBeanFactory;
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

public class DayInitServiceImpl extends BasicComponentService<DayInitConfigBean> implements DayInitService {

	/**
	 * Values matched against the config's datetype field: "1" selects day-end entries and "2"
	 * selects day-start entries.
	 */
	final String DAYEXECTYPE_END = "1"; //日结
	final String DAYEXECTYPE_START = "2"; //日初	
	/**
	 * Values matched against the config's ismarket field; "Y" makes execproc split the market list
	 * and post once per market.
	 */
	final String ISMKT = "Y"; //按市场执行的配置
	final String ISNOTMKT = "N"; //不按市场执行的配置		
	//执行状态+++++++++++++++++
	final String EXEC_SUCCESS = "Y"; //执行成功
	final String EXEC_FAILURE = "N"; //执行失败		
	//日期格式
	SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
	SimpleDateFormat sdf_hh = new SimpleDateFormat("yyyy-MM-dd HH:mm");
	
	//参数服务
	@Autowired
    public SysParaService sysparaSrv;
	
	public static DayInitService getInstance() {
		return (DayInitService) SpringBeanFactory.getContext().getBean(DayInitService.class);
	}
	
	 /*************************************************************
	    * 日初日终（按当前会话企业执行）
	    * @param session
	    * @param jsonparam
	    * @return
	    * @throws Exception
	    */
	@Override
	@Transactional(propagation = Propagation.REQUIRED)
	public ServiceResponse execByEnt(ServiceSession session, JSONObject jsonparam) throws Exception {
		execByEnt(session.getEnt_id());
		return ServiceResponse.buildSuccess("企业日初日终执行成功");
	}
	
	@Override
	@Transactional(propagation = Propagation.REQUIRED)
	public ServiceResponse execAllEnt(ServiceSession session, JSONObject jsonparam) throws Exception {
		// 通过用户信息中心获取企业列表
		ServiceResponse resp = RestClientUtils.getRestUtils().sendRequest(session, "usercenter.enterprise.search", jsonparam.toJSONString());
		// Only return code "0" counts as success; any other code is rethrown with the response
		// data as the message, and no enterprise is processed.
		if ("0".equalsIgnoreCase(resp.getReturncode())) {
			JSONObject rtnjson = (JSONObject) resp.getData();
			JSONArray array = new JSONArray();
			if (rtnjson != null && rtnjson.containsKey("enterprise")) {
				array = rtnjson.getJSONArray("enterprise");
			}
			
			// A missing "enterprise" key leaves the array empty, so the method just reports
			// success. Each enterprise runs on its own, and an exception is printed and skipped so
			// one failing enterprise does not stop the rest.
			for(Object obj:array) {
				JSONObject json = (JSONObject) obj;
				if (!StringUtils.isEmpty(json) && !StringUtils.isEmpty(json.get("entId"))) {
					try {
						execByEnt(json.getLong("entId"));
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		} else {
			throw new ServiceException(resp.getReturncode(),String.valueOf(resp.getData()));
		}
		
		return ServiceResponse.buildSuccess("日初日终执行成功");
	}
	
	
    public void execByEnt(long ent_id) throws Exception {
    	SimpleDateFormat sdf = (SimpleDateFormat) this.sdf.clone();
    	//获取ERP日期
		Date erpdate = sdf.parse(sysparaSrv.getSysPara(ent_id, "SYSDATE").getSpvalue().toString());
	    //获取当前系统日期
		Date sysdate=sdf.parse(sdf.format(new Date()));
		// The new date is worked out before anything runs, so a date error from verifyDate aborts
		// this enterprise with no day-end, no date update and no day-start.
		Date newerpdate=verifyDate(erpdate,sysdate);
		//否则做日结
		getInstance().execbyday(ent_id,erpdate,DAYEXECTYPE_END,ISNOTMKT,null);
		
	       //更新erp日期
		sysparaSrv.uptsysdate(ent_id, newerpdate);
		
		//做定时任务日初处理
		getInstance().execbyday(ent_id,newerpdate,DAYEXECTYPE_START,ISNOTMKT,null);
    }
    

    /**
     * Returns the ERP date to move to. If the ERP date is behind today, it jumps straight to today
     * (an ERP date three days back gives today, not the next day); if it equals today, it moves
     * one day ahead; an ERP date after today throws. A result equal to the old ERP date also
     * throws.
     */
    public Date verifyDate(Date erpdate,Date sysdate) throws Exception {
    	Date now=new Date();
    	SimpleDateFormat sdf_hh = (SimpleDateFormat) this.sdf_hh.clone();
    	Date newerpdate=null;
		//erp日期 大于 系统日期 不做
		if(erpdate.compareTo(sysdate)>0) {
    		throw new ServiceException("10000","日结处理日期错误,可能已完成日结处理1");
    	}else if(erpdate.compareTo(sysdate)==0){//erp日期等于 系统日期 判断时间
    		if(now.compareTo(sdf_hh.parse(sdf_hh.format(now)))<=0) {
    			throw new ServiceException("10000","日结处理日期错误,可能已完成日结处理2");
    		}else {
    			//日终日期+1天
    			Calendar c=Calendar.getInstance();
    			c.setTime(erpdate);
    			c.add(Calendar.DATE, 1);
    			newerpdate=c.getTime();
    		}
    	}else{
    		newerpdate=sysdate;//直接用系统日期进行日终
    	}
		if(erpdate.compareTo(newerpdate)==0) {
			throw new ServiceException("10000","日结处理日期错误,可能已完成日结处理3");
		}

    	return newerpdate;
    }
	@Override
	@Transactional(propagation = Propagation.REQUIRES_NEW)
	public void execbyday(long ent_id,Date date, String type,String mktflag,String mkt) throws Exception {
		FStorageOperations storage = null;
		try {		
	        //获取配置信息并按执行顺序排序
			storage = (FStorageOperations) getStorageOperations("GlobalStorageOperation");
			//日终
			Criteria criteria =Criteria.where("execflag")
					.is(EXEC_SUCCESS)
					 .and("ismarket").is(mktflag)
					 .and("datetype").is(type)
					 .and("srvname").ne("");

			
			Query query = new Query(criteria);
			query.with(new Sort(Sort.Direction.ASC, "execno"));
				List<DayInitConfigBean> list = storage.select(query, DayInitConfigBean.class);
				for (DayInitConfigBean config : list) {
					// SRVNAME为空的配置跳过
					if(StringUtils.isEmpty(config.getSrvname())){
						continue;
					}
					//开始执行存储过程
					Date sdate =new Date();
					try {
						// The end time returned by uptConfig becomes the log's end date; on
						// failure, the exception message is stored as the last message and as the
						// log text instead.
						String msg =getInstance().execproc(ent_id,date,config);
						//修改配置，最后执行日志，最后执行状态，最后执行信息等等
						Date edate =getInstance().uptConfig(EXEC_SUCCESS,msg,config);
						//记录日志
						getInstance().inslog(sdate,edate,EXEC_SUCCESS,msg,config);
					}catch(Exception e) {
						//修改配置，最后执行日志，最后执行状态，最后执行信息等等
					 // 修改配置失败
						getInstance().uptConfig(EXEC_FAILURE,e.getMessage(),config);
						//记录日志
						getInstance().inslog(sdate,new Date(),EXEC_FAILURE,e.getMessage(),config);
						
					}
					
				}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRES_NEW)
	public String execproc(long ent_id,Date date,DayInitConfigBean config) throws Exception {
		// With ismarket "Y", a market string such as "01,02" gives two posts, one with mkt "01"
		// and one with mkt "02"; otherwise the single market value is posted once.
		List<String> mktlist= new ArrayList<String>();
		String msg="";
		//获取市场信息
		if(ISMKT.equals(config.getIsmarket())) {
			String[] mkts= config.getMarket().split(",");
			mktlist= Arrays.asList(mkts);
		}else{
			mktlist.add(config.getMarket());
		}
		//执行存储
		for(String mkt : mktlist) {
			JSONObject para = new JSONObject();
			para.put("date", date);
			para.put("ent_id", ent_id);
			// Market "0" sends no mkt key, so the remote service gets only date and ent_id.
			if(!"0".equals(mkt)){
				para.put("mkt", mkt);
			}
			//远程调用
			msg+=doPostData(para,config.getSrvname());
		}
		return msg;
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRES_NEW)
	public Date uptConfig(String rtncode,String rtnmsg,DayInitConfigBean config) throws Exception {
		// Points this component's storage at the global store before updateBean writes the changed
		// config.
		this.setStorageOperation_other("GlobalStorageOperation");
		Date date =new Date();
		config.setLastdate(date);
		config.setLastexecflag(rtncode);
		config.setLastmsg(rtnmsg);
		this.updateBean(config, null);
		// Returns the same timestamp as lastdate, so the config and its log entry share the end
		// time.
		return date;
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRES_NEW)
	public void inslog(Date sdate,Date edate,String rtncode,String rtnmsg,DayInitConfigBean config) throws Exception {
		
		FStorageOperations storage = null;
		try {		
			storage = (FStorageOperations) getStorageOperations("GlobalStorageOperation");
			DayInitLogBean log = new DayInitLogBean();
			log.setEnt_id(config.getEnt_id());
			log.setSdate(sdate);
			log.setEdate(edate);
			// Elapsed time in milliseconds between start and end.
			log.setEtime(edate.getTime()-sdate.getTime());
			log.setEflag(rtncode);
			// Messages longer than 2000 characters are cut to the first 2000; a null or empty
			// message leaves emsg unset.
			if(!StringUtils.isEmpty(rtnmsg) &&rtnmsg.length()>2000) {
				log.setEmsg(rtnmsg.substring(0,2000));
			}else if (!StringUtils.isEmpty(rtnmsg) && rtnmsg.length()<=2000) {
				log.setEmsg(rtnmsg);
			}
			
			log.setEno(config.getExecno());
			log.setEname(config.getExecname());
			log.setEpro(config.getSrvname());
			storage.insert(log);
		}catch(Exception e) {
			e.printStackTrace();
			}
	}
	
	/**
	 * A non-"0" return code is thrown, so execbyday records the entry as failed.
	 */
	private String doPostData(JSONObject postpara,String post_url) throws Exception {
		// 构建后台服务session
		ServiceSession session = new ServiceSession();
		// The backend session takes its enterprise from the ent_id parameter, or 0 when that key
		// is absent.
		if (postpara.containsKey("ent_id")) {
			session.setEnt_id(postpara.getLongValue("ent_id"));
		} else {
			session.setEnt_id(0L);
		}
		// rest请求对象，默认使用标准的BS请求对象,也可通过restobj参数指定其他rest请求对象
		String restobj = "RestUtils";
		// execproc never sets restobj, so its calls use the default "RestUtils" client.
		if (postpara.containsKey("restobj") && !StringUtils.isEmpty(postpara.getString("restobj"))) {
			restobj = postpara.getString("restobj");
		}		
		String rtnmsg = "";
		// 提交表单数据并等待返回
		ServiceResponse res = RestClientUtils.getRestUtils(restobj).sendRequest(session, post_url, postpara.toString());
		if ("0".equalsIgnoreCase(res.getReturncode())) {
			// 处理返回值
			JSONObject rtnjson = (JSONObject) res.getData();
			// A success reply without a non-empty msg yields an empty string.
			if (rtnjson != null && !StringUtils.isEmpty(rtnjson.get("msg"))) {
				rtnmsg = rtnjson.getString("msg");
			}
		} else {
			throw new ServiceException(res.getReturncode(), String.valueOf(res.getData()));
		}

		return rtnmsg;
	}
    
}
