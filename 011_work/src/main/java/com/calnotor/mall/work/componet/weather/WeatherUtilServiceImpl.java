/*
 * Fetches today's weather for each configured city by reading a public weather page, then updates
 * or inserts it in the "weather" collection per city, city name and day. getWeather reads the city
 * list and resolves each city to a page id through getCityId. getCityId uses a fixed pair of ids
 * for one name and otherwise looks the name up in "dbusrpub.Weathercity". getURLInfo downloads the
 * page, and getDataStructure cuts the first forecast entry out of the HTML into a Weather holder.
 * Cities with no id or no parsed data still get a row, whose memo says nothing was found.
 * getWeatherQuartz wraps getWeather for scheduled runs and prints start and end times.
 */
package com.calnotor.mall.work.componet.weather;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.ocp.common.component.BasicComponentService;
import com.calnotor.ocp.common.entity.AbstractEntityBean;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.exception.ServiceException;
import com.calnotor.ocp.common.util.UniqueID;
import com.calnotor.omd.storage.FMybatisTemplate;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.data.mongodb.core.query.Update;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

/**
 * 获取天气预报组件
 */
@Component("mss.work.weatherutil")
public class WeatherUtilServiceImpl<T extends AbstractEntityBean> extends BasicComponentService<T>{

	@SuppressWarnings("unchecked")
	@Transactional(propagation = Propagation.REQUIRED)
	public ServiceResponse getWeather(ServiceSession session, JSONObject jsonparam) throws IOException {
		
		try {
		//获取城市信息
		String cityid = null;
		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
		FMybatisTemplate citystorage = (FMybatisTemplate) this.getStorageOperations();
		Map<String, Object> citymap = new HashMap<String, Object>();
		// Rows must carry "city", "crcname" and "crpname"; the province name is only needed by
		// getCityId.
		list = citystorage.getSqlSessionTemplate().<Map<String, Object>> selectList("mss.work.select_city", citymap);
		if (list.size() > 0) {
			for (int i = 0; i < list.size(); i++) {
				String city = (String) list.get(i).get("city");
				String cityname = (String) list.get(i).get("crcname");
				String crpname =(String)list.get(i).get("crpname");
				
				// getCityId returns one of two fixed ids, the looked-up id, or "" when nothing
				// matches; the check below treats null and "" alike.
				cityid = getCityId(cityname,crpname);
				//获取时间并转换
				Date d = new Date();
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
				SimpleDateFormat ddf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				// As in WeatherServiceImpl, formatting and parsing back drop the time of day, so
				// wtrq is midnight of today. Unlike that class, the stored wtcityname keeps any
				// "市".
				String sd = sdf.format(d);
				String ssd = ddf.format(d);
				String sweek = getWeekOfDate(d);
				Map<String,Object> map = new HashMap<String,Object>();
				FMybatisTemplate storage = (FMybatisTemplate) this.getStorageOperations();
				//当前天气记录的字段：城市、城市名称、日期、星期等
				map.put("ph_key",UniqueID.getUniqueID());
				map.put("ent_id",session.getEnt_id());
				map.put("ph_timestamp",new Date());
				map.put("wtcity",city);
				map.put("wtcityname", cityname);
				try {
					map.put("wtrq",sdf.parse(sd));
				} catch (ParseException e1) {
					e1.printStackTrace();
				}
				map.put("wtweek", sweek);
				if(cityid != null && !cityid.equals("")){
					//获取天气
						List<Weather> wealist = getURLInfo("http://www.weather.com.cn/weather/"+cityid+".shtml");
						// For a non-String argument, StringUtils.isEmpty is true only for null, so
						// this tests for a non-null, non-empty list.
						if(StringUtils.isEmpty(wealist) == false && wealist.size()>0){
							// Every pass reads element 0, and getDataStructure returns a single
							// element, so the map is set once.
							for (int w = 0;w<wealist.size();w++) {
								String wea = wealist.get(0).weather;//截取天气
								String wind = wealist.get(0).wind;//风向
								String tempt = wealist.get(0).low+"℃/"+wealist.get(0).high+"℃";//温度
								// With an empty or missing high value the low value is used twice:
								// low "18" and high "" give "18℃/18℃".
								if(wealist.get(0).high == null || "".equals(wealist.get(0).high)){
									tempt = wealist.get(0).low+"℃/"+wealist.get(0).low+"℃";
								}
								map.put("weather", wea);
								map.put("wtwind", wind);
								map.put("wttempt", tempt);
								map.put("wtmemo",cityname +":" +ssd);
							}
						}else{
							// Only the memo is set here, so on update the three weather fields are
							// written as null, because map.get returns null for them.
							map.put("wtmemo", cityname +":" +ssd +" :没查到该城市的天气");
					}
				}else{
					// Without a city id the three fields are stored as empty strings.
					map.put("weather", "");
					map.put("wtwind", "");
					map.put("wttempt", "");
					map.put("wtmemo", cityname +":" +ssd +" :没查到该城市的天气预报");
				}
						
				//查询数据库是否已存在和给定值相同的记录
				Criteria criteria2 = Criteria.where("wtcity").is(city).and("wtcityname").is(cityname).and("wtrq").is(map.get("wtrq"));
				Query query2 = new Query(criteria2);
				List<Map<String,Object>> list2 = storage.select(query2,"weather");
				// Unlike WeatherServiceImpl, the update always overwrites weather, wind and
				// temperature with this run's values.
				if(list2.size()>0){
					Update uptdate = new Update();
					uptdate.set("wtweek",map.get("wtweek"));
					uptdate.set("weather",map.get("weather"));
					uptdate.set("wtwind",map.get("wtwind"));
					uptdate.set("wttempt",map.get("wttempt"));
					uptdate.set("wtmemo",map.get("wtmemo"));
					storage.update(query2, uptdate, "weather");
				}else{
					storage.insert(map, "weather");
				}
			}
		}
		Map<String,Object> mapa = new HashMap<String,Object>();
		mapa.put("flag", "1");
		return ServiceResponse.buildSuccess(mapa);
		} catch (IOException e) {
			 throw new com.calnotor.ocp.common.exception.ServiceException("50000", "无法连接外网，获取不到天气预报信息",
                     new Object[]{});
		}
	}

	/**
	 * Reads the page as UTF-8, strips link tags line by line, joins the lines without separators
	 * and passes the trimmed text to getDataStructure. An IOException while reading is printed and
	 * null is returned; a MalformedURLException from building the URL reaches the caller.
	 */
	private static List<Weather> getURLInfo(String urlInfo) throws MalformedURLException {
        URL url  = new URL(urlInfo);
        try {
            //得到connection对象。
            HttpURLConnection httpUrl = (HttpURLConnection) url.openConnection();
            InputStream is = null;
            try {
            is = httpUrl.getInputStream();
            BufferedReader br = new BufferedReader(new InputStreamReader(is, "utf-8"));
            StringBuilder sb = new StringBuilder();
            String line;
            while((line = br.readLine()) != null) {
                //取掉含有超链接部分
                line = line.replaceAll("</?a[^>]*>", "");
                sb.append(line);
            }
            is.close();
            br.close();
            return getDataStructure(sb.toString().trim());
            } finally {
                if (is != null) {
                    is.close();
                }
                httpUrl.disconnect();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

	/**
	 * Formatting with this pattern puts "月" after the month, so splitting on "月" leaves
	 * "year-month". Both formats are shared static state; getDataStructure is static synchronized,
	 * so they are used there one call at a time.
	 */
	private static SimpleDateFormat sdf  = new SimpleDateFormat("yyyy-MM月dd");

    private static SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * 从页面内容中解析当天的天气信息
     */
    @SuppressWarnings("unused")
	private static synchronized List<Weather> getDataStructure (String str) {
        // Takes the text after the first forecast list marker up to "</ul>" and splits it into
        // items at "</li>"; the loop handles only the first item, so the list holds one Weather.
        List<Weather> list = new ArrayList<Weather>();
        String ul = str.split("<ul class=\"t clearfix\">")[1];
        String innerUl = ul.split("</ul>")[0];
        String[] strings = innerUl.split("</li>");
        for(int i = 0; i < 1; i++) {
            Weather wea = new Weather();
            Date date = new Date();

            // An empty first item yields a Weather with only createTime set.
            if(strings[i].length() > 0){
                String s = strings[i];
                String str1 = null;String str2 = null;String str3 = null;String str4 = null;String str5 = null;String str6 = null;
                String[] parts2=null;String[] parts3=null;String[] parts4=null;String[] parts5=null;String[] parts6=null;
                // 日期
                 str1 = s.split("<h1>")[1];
                // The day is the text between "<h1>" and "日": "<h1>5日（今天）</h1>" gives "5", and the
                // stored date becomes "year-month-5".
                String ieDate = str1.split("日")[0];
                String format = sdf.format(date);
                String month = format.split("月")[0];

                if (i==0){
                    wea.setDate(month + "-" + ieDate);
                }else{
                    if (Integer.parseInt(ieDate) > Integer.parseInt(strings[i-1].split("<h1>")[1].split("日")[0])){
                        wea.setDate(month + "-" + ieDate);
                    }else{
                        month=String.valueOf(Integer.parseInt(month)+1);
                        wea.setDate(month + "-" +ieDate );
                    }
                }

                // 天气
                parts2 = s.split("<p title=\"");
                if (parts2.length>1) {
                    str2 = parts2[1];
                    if(str2.split("\"").length>0){
                        str2 = str2.split("\"")[0];
                    }
                }
                wea.setWeather(str2);

                // 最高气温
                parts3 = s.split("<span>");
                if (parts3.length>1) {
                    str3 = parts3[1];
                    if(str3.split("</span>").length>0){
                        str3 = str3.split("</span>")[0];
                    }
                }
                wea.setHigh(str3);

                // 最低气温
                parts4 = s.split("<i>");
                if (parts4.length>1) {
                    str4 = parts4[1];
                    if(str4.split("℃</i>").length>0){
                        str4 = str4.split("℃</i>")[0];
                    }
                }
                wea.setLow(str4);


                // 风向
                parts5 = s.split("<span title=\"");
                if(parts5.length>1){
                    str5 = s.split("<span title=\"")[1];
                    if(str5.split("\"").length>0){
                        str5 = str5.split("\"")[0];
                    }
                }

                // The text after "</span></em>" is narrowed to what lies between the next "<i>"
                // and "</i>".
                parts6 = s.split("</span></em>");
                if(parts6.length>1){
                    str6 = s.split("</span></em>")[1];
                    if(str6.split("</i>").length>0) {
                        str6 = str6.split("</i>")[0];
                    }
                    if(str6.split("<i>").length>1) {
                        str6 = str6.split("<i>")[1];
                    }
                }
                // The two wind parts are concatenated, so a part that was not found shows up as
                // the text "null".
                wea.setWind(str5+str6+"");

                wea.setCreateTime(sdf2.format(date));
                list.add(wea);
                wea = null;
            }else{
                wea.setCreateTime(sdf2.format(date));//只保存时间戳
                list.add(wea);
                wea = null;
            }
        }
        return list;
    }

    /**
     * Looks the city up under three name variants: "苏州" gives "苏州", "苏州" and "苏州市", while "苏州市"
     * gives "苏州市", "苏州" and "苏州市市". The province is only used for the special case below.
     */
    private String getCityId(String citystr,String citypstr){
		// 城市名称
		String cityname = citystr;
		// 省份名称
		String citypname = citypstr;

		String citypnamerep = citypstr.replace("市", "");

		String citynamerep = citystr.replace("市", "");
		String citynamereprig = citystr+"市";
		String cityid = null;
		FMybatisTemplate storage = null;
		try {
			// This one city name maps to one of two fixed ids, chosen by whether the province is
			// "上海"; no storage is obtained on this path.
			if ("松江".equalsIgnoreCase(cityname) || "松江".equalsIgnoreCase(citynamerep)  ) {
				// 松江的要转换
				if ("上海".equalsIgnoreCase(citypname) || "上海".equalsIgnoreCase(citypnamerep) ) {
					cityid = "101020900";
				} else {
					cityid = "101060310";
				}
			} else {
				// 获取存储信息
				storage = (FMybatisTemplate) this.getStorageOperations();
				// 按城市名称查询城市编号
				Query cityquery = new Query(Criteria.where("wcityname").in(cityname, citynamerep, citynamereprig));
				List<Map<String, Object>> citylist = storage.select(cityquery, "dbusrpub.Weathercity");

				// The first matching row wins; no match gives "" rather than null.
				Map<String, Object> cityinfo = (citylist == null || citylist.isEmpty()) ? null : citylist.get(0);
				if (cityinfo == null) {
					cityid = "";
				} else {
					cityid = cityinfo.get("wcityid").toString();
				}
			}
		} finally {
			if (storage != null) {
				// The storage is destroyed only when the lookup path obtained it.
				storage.destroy();
			}
		}
		return cityid;
	}

	public String getWeekOfDate(Date date) {
		String[] weekDays = { "星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六" };
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		// DAY_OF_WEEK is 1 for Sunday through 7 for Saturday, matching the array order after
		// subtracting 1: Friday gives 6, index 5, "星期五".
		int w = cal.get(Calendar.DAY_OF_WEEK) - 1;
		if (w < 0)
			w = 0;
		return weekDays[w];
	}

	/**
	 * Calls getWeather with a new session and empty parameters. IOException is printed, while the
	 * unchecked 50000 ServiceException passes out without the end message.
	 */
	public void getWeatherQuartz() {
		ServiceSession session = new ServiceSession();
		JSONObject jsonparam = new JSONObject();
		try {
			System.out.println("getweatherutil开始获取天气预报"+new Date());
			getWeather(session, jsonparam);
			System.out.println("getweatherutil结束获取天气预报"+new Date());
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	// 天气数据实体类
    static
    class Weather {
        /**
         * getWeather reads weather, wind, high and low directly from the fields; date and
         * createTime are only filled in by getDataStructure.
         */
        private String date;          // 日期
        private String weather;       // 天气
        private String high;          // 最高气温
        private String low;           // 最低气温
        private String wind;          // 风向
        private String createTime;    // 更新时间

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getWeather() {
            return weather;
        }

        public void setWeather(String weather) {
            this.weather = weather;
        }

        public String getHigh() {
            return high;
        }

        public void setHigh(String high) {
            this.high = high;
        }

        public String getLow() {
            return low;
        }

        public void setLow(String low) {
            this.low = low;
        }

        public String getWind() {
            return wind;
        }

        public void setWind(String wind) {
            this.wind = wind;
        }

        public Weather() {

        }
        @Override
        public String toString() {
            // Low and high are joined with an apostrophe.
            return "[日期=" + date + ", 天气=" + weather + ", 温度=" + low + "'" + high + ", 风向=" + wind +
                    ", 更新时间=" + createTime+"]";
        }


    }
}
