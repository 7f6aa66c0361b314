/*
 * Builds and queries a per-day calendar table that pairs each Gregorian date with lunar-calendar
 * data. createLunarList takes an sdate/edate range from the request, falling back to the
 * CUSCALENDAR bounds. It deletes existing rows whose gday falls in that range, generates one
 * LunarListBean per day through getLunarListByDATE, and batch-inserts them. search returns stored
 * rows together with a total count.
 */
package com.calnotor.mall.work.component.lunarlist;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.entity.mallpub.LunarListBean;
import com.calnotor.mall.work.component.utils.Lunar;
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
	
	/**
	 * The shared formatter is cloned before use because SimpleDateFormat is not thread-safe.
	 */
	private static SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
	
	@Autowired
	BatchInsService batchinsservice;
	
	@Override
	public ServiceResponse search(ServiceSession session, JSONObject jsonparam) throws Exception {
		
		StringBuffer total = new StringBuffer();
        // 查询数据
        List<?> list;
        // Without a fields parameter, full beans are returned; with one, rows come back as maps
        // from doSearchForMap.
        if (StringUtils.isEmpty(jsonparam.get("fields"))) {
            list = this.doSearch(jsonparam, LunarListBean.class, total);
        } else {
            list = this.doSearchForMap(jsonparam, LunarListBean.class, total);
        }
        String tablename = AbstractEntityBean.fetchAnnotationTableName(LunarListBean.class);
        // 封装返回结果
        JSONObject respdata = new JSONObject();
        // The search fills total as text; it is parsed into total_results, and the rows are keyed
        // by the bean's table name.
        respdata.put("total_results", Long.parseLong(total.toString()));
        respdata.put(tablename, list);
		return ServiceResponse.buildSuccess(respdata);
	}

	@Override
	public ServiceResponse createLunarList(ServiceSession session, JSONObject jsonparam) throws Exception {

		//获取开始结束日期参数
		String sdate=CUSCALENDAR.DEFAULTSDATE;
		String edate=CUSCALENDAR.DEFAULTEDATE;
		// Each bound is replaced only when the request gives a non-empty value; values must parse
		// as yyyy-MM-dd, or parse throws.
		if(!StringUtils.isEmpty(jsonparam.get(CUSCALENDAR.IDKEYSDATE))) {
    		sdate=jsonparam.get(CUSCALENDAR.IDKEYSDATE).toString();
    	}
		if(!StringUtils.isEmpty(jsonparam.get(CUSCALENDAR.IDKEYEDATE))) {
    		edate=jsonparam.get(CUSCALENDAR.IDKEYEDATE).toString();
    	}

		SimpleDateFormat sdf = (SimpleDateFormat) LunarListServiceImpl.sdf.clone();
		//删除该日期间的数据
		this.deleteLunarListBetween(sdf.parse(sdate), sdf.parse(edate));
		//插入该日期间的数据
		int total = this.createLunarListBetween(sdf.parse(sdate), sdf.parse(edate));
		
		JSONObject respdata = new JSONObject();
        respdata.put("total_results", total);
		return ServiceResponse.buildSuccess(respdata);
		
	}

	private void deleteLunarListBetween(Date dBegin,Date dEnd) {
		// Both bounds are inclusive, matching the insert loop.
		Criteria criteria =Criteria.where("gday").gte(dBegin).lte(dEnd);
		Query query = new Query(criteria);
		this.getStorageOperations().delete(query, LunarListBean.class);
		
	}

	private int createLunarListBetween(Date dBegin,Date dEnd) throws Exception {
		List lDate = new ArrayList();
	    lDate.add(dBegin);
	    Calendar calBegin = Calendar.getInstance();
	    // 使用给定的 Date 设置此 Calendar 的时间
	    calBegin.setTime(dBegin);
	    Calendar calEnd = Calendar.getInstance();
	    // 使用给定的 Date 设置此 Calendar 的时间
	    calEnd.setTime(dEnd);
	    List list= new ArrayList();
	    // 测试此日期是否在指定日期之后
	    while (dEnd.after(calBegin.getTime())||dEnd.equals(calBegin.getTime())) {
	      LunarListBean lunarList=this.getLunarListByDATE(calBegin);
	      list.add(lunarList);
	      
	      // 根据日历的规则，为给定的日历字段添加指定的时间量
	      calBegin.add(Calendar.DAY_OF_MONTH, 1);
	    }
	    
	    int length=list.size();
	    
	    if (length>0) {
	    	// Rows go in batches of DEFAULT_BATCH_ROWS (1000) through the MyBatis template, while
	    	// the delete above uses the component's default storage operations.
	    	batchinsservice.batchInsert((FMybatisTemplate) this.getStorageOperations(FMybatisTemplate.class), LunarListBean.class, list,CUSCALENDAR.DEFAULT_BATCH_ROWS);
	    }
	    // The returned row count becomes total_results.
	    return length;
	}

	/**
	 * Fills one row from a Lunar built on the given calendar day. The Gregorian date goes through
	 * DateUtils.trunctoday, and every other field is read from the Lunar object.
	 */
	public LunarListBean getLunarListByDATE(Calendar cal) {
		// 创建结果对象
		LunarListBean lunarList=new LunarListBean();
		// 创建农历公历之间的对象
		Lunar lunar =new Lunar(cal);
		// 公历日期
		lunarList.setGday(DateUtils.trunctoday(cal.getTime()));
		// 农历日期
		lunarList.setLday(lunar.numericYmd());
		// 农历闰月
		lunarList.setLisry(lunar.getRunYue());
		// 农历年份
		lunarList.setLyear(lunar.cyclical());
		// 农历月份
		lunarList.setLmonth(lunar.getMonth());
		// 农历日期
		lunarList.setLdayex(lunar.getDate());
		// 节气
		lunarList.setLsolarterms(lunar.getSolarTerms());
		// 公历月日
		lunarList.setGmd(lunar.numericGmd());
		// 农历月日
		lunarList.setLmd(lunar.numericMd());
		// 十二生肖
		lunarList.setCzodiac(lunar.animalsYear());
		// 十二星座
		lunarList.setWzodiac(lunar.date2Constellation());
		// 阳历年份
		lunarList.setGyear(lunar.getGyear());
		// 阳历月份
		lunarList.setGmonth(lunar.getGmonth());
		// 年份第N周
		lunarList.setGyearweek(lunar.getWeekOfYear());
		// 月份第N周
		lunarList.setGmonthweek(lunar.getWeekOfMonth());
		// 星期中文
		lunarList.setGweek(lunar.getDayOfWeekCn());
		// 星期英文
		lunarList.setGweeken(lunar.getDayOfWeek());
		
		return lunarList;
	}

	/**
	 * Request keys and default values for the generation range, plus the insert batch size.
	 */
	interface CUSCALENDAR{
		
		final String IDKEYSDATE = "sdate";
		final String IDKEYEDATE = "edate";
		final String DEFAULTSDATE = "1999-01-01";
		final String DEFAULTEDATE = "2099-01-01";
		final int DEFAULT_BATCH_ROWS = 1000;
		
	}
}
