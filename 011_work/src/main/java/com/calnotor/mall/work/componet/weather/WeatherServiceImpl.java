/*
 * Refreshes per-city daily weather rows and the current year's holiday text from external web
 * sources, and stores them. getWeather first checks that the weather host can be reached. It then
 * reads the city list through a MyBatis statement and asks the SOAP weather service about each
 * city. For each city it updates or inserts one row in the "weather" collection, keyed by city,
 * city name and day. getWeatherQuartz runs getWeather for scheduled calls. getHoliday downloads
 * the year's holiday text, clears "holidayinfo" and stores the raw response as one row.
 */
package com.calnotor.mall.work.componet.weather;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.ocp.common.component.BasicComponentService;
import com.calnotor.ocp.common.entity.AbstractEntityBean;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.util.UniqueID;
import com.calnotor.omd.storage.FMybatisTemplate;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.rpc.ServiceException;

import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.data.mongodb.core.query.Update;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Component("mss.work.weather")
public class WeatherServiceImpl<T extends AbstractEntityBean> extends BasicComponentService<T> {

	@SuppressWarnings("unchecked")
	@Transactional(propagation = Propagation.REQUIRED)
	public ServiceResponse getWeather(ServiceSession session, JSONObject jsonparam) throws IOException {

		// 判断网络是否可连接
		URL url = null;
		Boolean flag = false;
		try {
			url = new URL("http://www.webxml.com.cn/");
			// Opening and closing the stream only tests that the host answers; an IOException here
			// jumps to the catch at the end, which turns it into the 50000 ServiceException.
			InputStream in = url.openStream();
			in.close();
			// 获取城市信息
			List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
			FMybatisTemplate citystorage = (FMybatisTemplate) this.getStorageOperations();
			Map<String, Object> citymap = new HashMap<String, Object>();
			// Called with an empty parameter map; each returned row must carry "city" and
			// "crcname".
			list = citystorage.getSqlSessionTemplate().<Map<String, Object>> selectList("mss.work.select_city", citymap);
			// An empty city list skips all lookups, and the method still returns flag "1".
			if (list.size() > 0) {
				for (int i = 0; i < list.size(); i++) {
					String city = (String) list.get(i).get("city");
					String cityname = (String) list.get(i).get("crcname");
					// Every "市" character is removed, and the shortened name is used for the SOAP
					// lookup, for the stored wtcityname and for the match criteria below.
					cityname = cityname.replace("市", "");
					// 获取时间并转换
					Date d = new Date();
					SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
					SimpleDateFormat ddf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
					// Formatting to yyyy/MM/dd and parsing back at the "wtrq" put drops the time
					// of day: a run at 14:35 stores midnight of the same day in the default time
					// zone, so every run on one day matches the same row.
					String sd = sdf.format(d);
					String ssd = ddf.format(d);
					String sweek = getWeekOfDate(d);
					Map<String, Object> map = new HashMap<String, Object>();
					FMybatisTemplate storage = (FMybatisTemplate) this.getStorageOperations();
					// 当前天气记录的字段：城市、城市名称、日期、星期等
					map.put("ph_key", UniqueID.getUniqueID());
					map.put("ent_id", session.getEnt_id());
					map.put("ph_timestamp", new Date());
					map.put("wtcity", city);
					map.put("wtcityname", cityname);
					try {
						map.put("wtrq", sdf.parse(sd));
					} catch (ParseException e1) {
						e1.printStackTrace();
					}
					map.put("wtweek", sweek);
					WeatherWebService service = new WeatherWebServiceLocator();
					WeatherWebServiceSoap serviceSoap = null;
					try {
						serviceSoap = service.getWeatherWebServiceSoap();
					} catch (ServiceException e) {
						e.printStackTrace();
					}
					String[] cityweather = null;
					// RemoteException is an IOException, so a failed remote call leaves the loop
					// and ends the whole run with the 50000 error, even for cities after this one.
					cityweather = serviceSoap.getWeatherbyCityName(cityname);
					// A reply counts only when its first element lacks the "result is empty" text
					// and it has more than 10 elements.
					if (cityweather[0].indexOf("查询结果为空") == -1 && cityweather.length > 10) {
						// Skips past the first space found from index 1: for "7月1日 晴" the space is
						// at 4, so t is 5 and "晴" remains; with no space indexOf gives -1, t is 0
						// and the whole text is kept.
						int t = cityweather[6].indexOf(" ", 1) + 1;
						String wea = cityweather[6].substring(t);// 截取天气
						String wind = cityweather[7];// 风向
						String tempt = cityweather[5];// 温度

						map.put("weather", wea);
						map.put("wtwind", wind);
						map.put("wttempt", tempt);
						map.put("wtmemo", cityname + ":" + ssd);
					} else {
						// Only the memo is set in this branch. An update to an existing row for
						// the day keeps its earlier weather, wind and temperature.
						map.put("wtmemo", cityname +":" + ssd +" :没查到该城市的天气预报");
					}
					// 查询数据库是否已存在和给定值相同的记录
					Criteria criteria2 = Criteria.where("wtcity").is(city).and("wtcityname").is(cityname).and("wtrq")
							.is(map.get("wtrq"));
					Query query2 = new Query(criteria2);
					List<Map<String, Object>> list2 = storage.select(query2, "weather");
					// An existing row for the city and day is updated in place, so repeated runs
					// on one day never add a second row.
					if (list2.size() > 0) {
						Update uptdate = new Update();
						uptdate.set("wtweek", map.get("wtweek"));
						if (map.containsKey("weather")) {
							uptdate.set("weather", map.get("weather"));
							uptdate.set("wtwind", map.get("wtwind"));
							uptdate.set("wttempt", map.get("wttempt"));
						}
						uptdate.set("wtmemo", map.get("wtmemo"));
						storage.update(query2, uptdate, "weather");
					} else {
						// A new row gets the full map, including ph_key, ent_id and ph_timestamp.
						storage.insert(map, "weather");
					}
				}
			}
			Map<String, Object> mapa = new HashMap<String, Object>();
			mapa.put("flag", "1");
			return ServiceResponse.buildSuccess(mapa);
		} catch (IOException e) {
			// The message says the external network cannot be reached, so no weather forecast
			// could be fetched.
			throw new com.calnotor.ocp.common.exception.ServiceException("50000", "无法连接外网，获取不到天气预报信息",
					new Object[] {});
		}
	}

	/**
	 * DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, and the array starts with Sunday:
	 * Wednesday gives 4, index 3, "星期三"; the guard keeps the index from going negative.
	 */
	public String getWeekOfDate(Date date) {
		String[] weekDays = { "星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六" };
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		int w = cal.get(Calendar.DAY_OF_WEEK) - 1;
		if (w < 0)
			w = 0;
		return weekDays[w];
	}

	/**
	 * Calls getWeather with a new session and empty parameters; an IOException is only printed.
	 * Because getWeather declares only IOException, the ServiceException it throws must be
	 * unchecked, so it passes out of this method.
	 */
	public void getWeatherQuartz() {
		ServiceSession session = new ServiceSession();
		JSONObject jsonparam = new JSONObject();
		try {
			getWeather(session, jsonparam);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@SuppressWarnings("unchecked")
	@Transactional(propagation = Propagation.REQUIRED)
	public ServiceResponse getHoliday(ServiceSession session, JSONObject jsonparam) throws IOException {
		// 判断网络是否可连接
		URL url = null;
		Boolean flag = false;
		try {
			// Same reachability probe as in getWeather; failure throws a 50000 error that asks for
			// the holidays to be maintained by hand.
			url = new URL("http://tool.bitefu.net/jiari/");
			InputStream in = url.openStream();
			in.close();
		} catch (IOException e) {
			throw new com.calnotor.ocp.common.exception.ServiceException("50000", "无法连接外网，获取不到当年节假日信息，请手工维护",
					new Object[] {});
		}

		// 获取当年的假日信息
		Calendar date = Calendar.getInstance();
		// The query parameter is the current year from the default Calendar, so each call fetches
		// only the running year.
		String year = String.valueOf(date.get(Calendar.YEAR));
		String httpUrl = "http://tool.bitefu.net/jiari?d=" + year;
		String result = "";
		// 发起http请求获取节假日信息
		BufferedReader reader = null;
		StringBuffer sbf = new StringBuffer();
		String strRead = null;
		HttpURLConnection connection = null;
		try {
			url = new URL(httpUrl);
			connection = (HttpURLConnection) url.openConnection();
			connection.setRequestMethod("GET");
			connection.connect();
			InputStream is = connection.getInputStream();
			reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
			// Lines are joined with CRLF, so the stored text ends with a trailing "\r\n".
			while ((strRead = reader.readLine()) != null) {
				sbf.append(strRead);
				sbf.append("\r\n");
			}
			reader.close();
			result = sbf.toString();
			// 保存到数据库,删除表里的现有数据
			FMybatisTemplate delstorage = (FMybatisTemplate) this.getStorageOperations();
			Criteria wetcriteria = Criteria.where("1=1");
			Query holquery = new Query(wetcriteria);
			// The delete runs only after the whole response has been read, so a failed download
			// leaves the stored holiday data as it was.
			delstorage.delete(holquery, "holidayinfo");
			// 保存
			Map<String, Object> map = new HashMap<String, Object>();
			FMybatisTemplate storage = (FMybatisTemplate) this.getStorageOperations();
			map.put("ph_key", UniqueID.getUniqueID());
			map.put("ent_id", session.getEnt_id());
			map.put("ph_timestamp", new Date());
			// The whole response is stored unparsed in a single field of a single row.
			map.put("holidayinfo", result);
			storage.insert(map, "holidayinfo");
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// The finally block closes the reader again; this covers the case where reading failed
			// before the close in the try block.
			if (reader != null) {
				try {
					reader.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if (connection != null) {
				connection.disconnect();
			}
		}

		Map<String, Object> mapa = new HashMap<String, Object>();
		mapa.put("flag", "1");
		return ServiceResponse.buildSuccess(mapa);
	}
}
