/*
 * Serves queries over stored lunar calendar rows and rebuilds those rows for a range of days.
 * createLunarList deletes every row whose gday falls in the range, then builds one LunarListBean
 * per day from the Lunar class and inserts them in batches. Running it again over the same range
 * therefore replaces rows rather than duplicating them.
 */
package com.calnotor.mall.work.componet.lunarlist;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.entity.mallpub.LunarListBean;
import com.calnotor.mall.work.componet.utils.Lunar;
import com.calnotor.mall.work.service.lunarlist.LunarListService;
import com.calnotor.ocp.common.component.BasicComponent;
import com.calnotor.ocp.common.entity.AbstractEntityBean;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.util.BatchInsService;
import com.calnotor.ocp.common.util.DateUtils;
import com.calnotor.omd.storage.FMybatisTemplate;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.util.StringUtils;

public class LunarListServiceImpl extends BasicComponent implements LunarListService {
	
	private static SimpleDateFormat sdf= new SimpleDateFormat("yyyy-MM-dd");
	
	@Autowired
	BatchInsService batchinsservice;
	
	@Override
	public ServiceResponse search(ServiceSession session, JSONObject jsonparam) throws Exception {
		// A missing session or parameter object returns a failure code instead of throwing.
		if (session == null) return ServiceResponse.buildFailure(session, "50001");
		if (jsonparam == null) return ServiceResponse.buildFailure(session, "50003");
		
		//执行查询
		StringBuffer total = new StringBuffer();
		List<?> list;
		// Without a fields value, the rows come back through doSearch; with one, doSearchForMap is
		// used. Either way, total is filled in as text and then parsed into total_results.
		if(StringUtils.isEmpty(jsonparam.get("fields"))) {
			list = doSearch(jsonparam,LunarListBean.class,total);
		} else {
			list = doSearchForMap(jsonparam,LunarListBean.class,total);
		} 
		
		//返回数据
		String tablename = AbstractEntityBean.fetchAnnotationTableName(LunarListBean.class);
		JSONObject respdata = new JSONObject(); 
		respdata.put("total_results", Long.parseLong(total.toString()));
		respdata.put(tablename, list); 
		
		return ServiceResponse.buildSuccess(respdata);
	}

	/**
	 * 农历数据生成并持久化
	 * */
	@Override
	public ServiceResponse createLunarList(ServiceSession session, JSONObject jsonparam) throws Exception {
		if (session == null) return ServiceResponse.buildFailure(session, "50001");
		if (jsonparam == null) return ServiceResponse.buildFailure(session, "50003");
		
		// A missing sdate or edate falls back to the CUSCALENDAR default. Both are parsed as
		// yyyy-MM-dd, and a value in another form makes parse throw before anything is deleted.
		String sdate = CUSCALENDAR.DEFAULTSDATE;
		String edate = CUSCALENDAR.DEFAULTEDATE;
		if (!StringUtils.isEmpty(jsonparam.get(CUSCALENDAR.IDKEYSDATE))){
			sdate = jsonparam.get(CUSCALENDAR.IDKEYSDATE).toString();
		}
		if (!StringUtils.isEmpty(jsonparam.get(CUSCALENDAR.IDKEYEDATE))){
			edate = jsonparam.get(CUSCALENDAR.IDKEYEDATE).toString();
		}
		
		// The shared static format is cloned because SimpleDateFormat holds mutable parse state
		// and is not safe to use from several threads at once.
		SimpleDateFormat sdf = (SimpleDateFormat) LunarListServiceImpl.sdf.clone();
		deleteLunarListBetween(sdf.parse(sdate),sdf.parse(edate));
		int total = createLunarListBetween(sdf.parse(sdate),sdf.parse(edate));

		JSONObject respdata = new JSONObject(); 
		respdata.put("total_results", total);
		return ServiceResponse.buildSuccess(respdata);
	}
	
	private void deleteLunarListBetween(Date dBegin, Date dEnd) {
		
		// Both bounds are inclusive, matching the generation loop.
		Criteria criteria = Criteria.where("gday").gte(dBegin).lte(dEnd);
		Query query = new Query(criteria);
		getStorageOperations().delete(query, LunarListBean.class);
	}

	private int createLunarListBetween(Date dBegin,Date dEnd) throws Exception {
		
		Calendar calBegin = Calendar.getInstance();
		calBegin.setTime(dBegin);
		List list = new ArrayList();
		// The loop includes dEnd: a range whose start equals its end yields one row, and three
		// consecutive days yield three. A start after the end yields no rows, and no insert is
		// made.
		while (dEnd.after(calBegin.getTime())||dEnd.equals(calBegin.getTime())) {
			LunarListBean lunarList = getLunarListByDATE(calBegin);
			list.add(lunarList);
			calBegin.add(Calendar.DAY_OF_MONTH, 1);
		}
		int length = list.size();
		if (length>0) {
			// Rows are written through the MyBatis storage with DEFAULT_BATCH_ROWS as the batch
			// size, while the delete above went through the default storage operations.
			batchinsservice.batchInsert(getStorageOperations(FMybatisTemplate.class),LunarListBean.class,list,CUSCALENDAR.DEFAULT_BATCH_ROWS);
		}
		
		return length;
	}
	
	/**
	 * Builds one row for the calendar's day. gday is the value DateUtils.trunctoday gives for the
	 * calendar's time, and every other field is copied from a Lunar built from the same calendar.
	 * The calendar is only read, not advanced, so the caller moves it.
	 */
	public LunarListBean getLunarListByDATE(Calendar cal) {
		
		LunarListBean lunarList = new LunarListBean();
		Lunar lunar = new Lunar(cal);
		
		lunarList.setGday (DateUtils.trunctoday(cal.getTime()));
		lunarList.setLday (lunar.numericYmd());
		lunarList.setLisry (lunar.getRunYue());
		lunarList.setLyear (lunar.cyclical());
		lunarList.setLmonth (lunar.getMonth());
		lunarList.setLdayex(lunar.getDate());
		lunarList.setLsolarterms (lunar.getSolarTerms());
		lunarList.setGmd (lunar.numericGmd());
		lunarList.setLmd (lunar.numericMd());
		lunarList.setCzodiac (lunar.animalsYear());
		lunarList.setWzodiac (lunar.date2Constellation());
		lunarList.setGyear (lunar.getGyear());
		lunarList.setGmonth (lunar.getGmonth());
		lunarList.setGyearweek (lunar.getWeekOfYear());
		lunarList.setGmonthweek (lunar.getWeekOfMonth());
		lunarList.setGweek(lunar.getDayOfWeekCn ());
		lunarList.setGweeken(lunar.getDayOfWeek ());
		
		return lunarList;	
	}
	
	/**
	 * Holds the request keys, the default date range and the batch size that createLunarList uses.
	 */
	interface CUSCALENDAR{
		  
		String IDKEYSDATE = "sdate";
		String IDKEYEDATE = "edate";
		String DEFAULTSDATE = "1999-01-01";
		String DEFAULTEDATE = "2099-01-01";
		//默认批处理量
		int DEFAULT_BATCH_ROWS = 1000;
	}

}
