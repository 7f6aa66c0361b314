/*
 * Provides contract helpers: it sums shop-frame areas, converts an amount between unit codes,
 * picks the first-period carry-over date, joins shop ids or names, checks settlement flags and
 * finds contracts valid at a date or overlapping a date range. Each query is a JSON condition
 * object passed to the inherited doSearch or doSearchOne, using operator maps such as "<>", "<=",
 * ">=", "$in", "$and" and "$or". The one exception counts "salelist" documents through a Mongo
 * Criteria on FMybatisTemplate. Each ServiceSession overload calls checkPara first, reads its
 * inputs from the JSON, delegates to the typed overload and wraps the result in
 * ServiceResponse.buildSuccess.
 */
package com.calnotor.mall.work.component.contract.common;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.entity.mallpub.BContMainBean;
import com.calnotor.mall.entity.mallpub.BContManaframeBean;
import com.calnotor.mall.entity.mallpub.ContCycListBean;
import com.calnotor.mall.entity.mallpub.ContMainBean;
import com.calnotor.mall.entity.mallpub.ContManaframeBean;
import com.calnotor.mall.work.service.contract.ContEventService;
import com.calnotor.ocp.common.billservice.BillCommonServiceImpl;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.util.DataUtils;
import com.calnotor.ocp.common.util.DateUtils;
import com.calnotor.ocp.common.util.PrecisionUtils;
import com.calnotor.omd.storage.FMybatisTemplate;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.util.StringUtils;

/**
 * 
  * @ClassName: ContEventServiceImpl
  * @Description: 合约通用事件
  *
 */
public class ContEventServiceImpl  extends BillCommonServiceImpl implements ContEventService{
	
	/**
	 * SimpleDateFormat is not thread-safe and this instance is static and shared, so every parse
	 * must hold its monitor, as searchEffSpCont does.
	 */
	private static DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
	/**
	 * Status set used with the lapse date (cmlapdate) in listByContSbid and
	 * searchContByFieldEdate.
	 */
	private final List<String> CONTSTATUS_SE = Arrays.asList("S","Y");
	/**
	 * Same as CONTSTATUS_SE plus "Q"; only listByContSpid uses it, in its lapse-date branch.
	 */
	private final List<String> CONTSTATUS_SEE = Arrays.asList("S","Y","Q");
	//拟退租，退租中
	private final List<String> CONTSTATUS_EO = Arrays.asList("B","C");


	/**
	  * @Description:  合约定点面积总和
	  *
	  * @param ent_id 逻辑企业
	  * @param contno合约编码
	  * @param spid  铺位标识
	  * @param type  按什么方式
	  * @return
	  * @throws Exception
	*/
	@Override
	public double getContAreaDate(long ent_id, String contno, String spid,
			String type) throws Exception {
		// Equality filters on enterprise, contract and shop id; the total buffer is required by
		// doSearch but its content is not read here.
		JSONObject json = new JSONObject();
		json.put("ent_id", ent_id);
		json.put("contno", contno);
		json.put("spid", spid);
		StringBuffer total = new StringBuffer();
		List<ContManaframeBean> contmfs = this.doSearch(json, ContManaframeBean.class, total);
		double areas = 0.00;
		// Spring's isEmpty(Object) is true only for null or "", so this is a null guard; an empty
		// list skips the loop and returns 0.
		if(!StringUtils.isEmpty(contmfs)&& contmfs.size() > 0 ){
			for(ContManaframeBean contmf:contmfs){
				//按租金
				if("ZJ".equals(type)){
					// The sum is converted to 2 decimals after each addition, so rounding is
					// applied step by step; for example let areas 12.5 and 30.25 give 42.75. A
					// type other than "ZJ" or "JZ" leaves the result at 0.
					areas = PrecisionUtils.doubleConvert((areas+contmf.getSplettarea()), 2, 1);
				}else if("JZ".equals(type)){
					areas = PrecisionUtils.doubleConvert((areas+contmf.getSpbuildarea()), 2, 1);
				}
			}
		}
		return areas;
	}

	/**
	  * @Description: 单位金额的转换计算
	  *
	  * @param vday    某一個月的天數
	  * @param varea   面積數
	  * @param vunit   輸入金額VAMOUNT的單位編碼
	  * @param vamount   輸入的金額一般在合約租金信息货主扣点
	  * @param voutunit     轉換的單位
	  * @return
	  * @throws Exception
	*/	
	@Override
	public double getAreaPrice(double vday,double varea,String vunit,double vamount,String voutunit)
			throws Exception {
		// Unit codes other than "1", "2", "4" and "5", for input or output, fall through every
		// branch and return 0.
		double vprice = 0.00;
		// A zero amount or zero area, compared at 2 decimals, short-circuits to 0, so the
		// divisions by varea below never see a zero area.
		if(PrecisionUtils.doubleCompare(vamount,0.00,2)==0
				||PrecisionUtils.doubleCompare(varea,0.00,2)==0){
			vprice = 0.00;
		}else{
			if("1".equals(vunit)){//輸入單位是元
			     if("1".equals(voutunit)){
			    	 vprice = PrecisionUtils.doubleConvert(vamount,2,1);
			     }else if("2".equals(voutunit)){
			    	 // Most conversions treat a month as a fixed 30 days, while code "5" uses the
			    	 // real day count vday; for example 10 in unit "1" becomes 300 in unit "2".
			    	 vprice = PrecisionUtils.doubleConvert(vamount*30,2,1);
			     }else if("4".equals(voutunit)){
			    	 vprice = PrecisionUtils.doubleConvert(vamount*varea*30,2,1);
			     }else if("5".equals(voutunit)){
			    	 vprice = PrecisionUtils.doubleConvert(vamount*varea*vday,2,1);
			     }
			}else if("2".equals(vunit)){//輸入單位元/天
			     if("1".equals(voutunit)){
			    	 vprice = PrecisionUtils.doubleConvert(vamount/30,2,1);
			     }else if("2".equals(voutunit)){
			    	 vprice = PrecisionUtils.doubleConvert(vamount,2,1);
			     }else if("4".equals(voutunit)){
			    	 // Example: 5 in unit "2" over 20 of area gives 100 in unit "4".
			    	 vprice = PrecisionUtils.doubleConvert(vamount*varea,2,1);
			     }else if("5".equals(voutunit)){
			    	 vprice = PrecisionUtils.doubleConvert((vamount*varea*vday)/30,2,1);
			     }
			}else if("4".equals(vunit)){//輸入單位元/平方米
			     if("1".equals(voutunit)){
			    	 vprice = (PrecisionUtils.doubleCompare(varea,0.00,2)==0)?0.00:
			    		 PrecisionUtils.doubleConvert((vamount/(30*varea)),2,1);
			    	 
			     }else if("2".equals(voutunit)){
			    	 vprice = (PrecisionUtils.doubleCompare(varea,0.00,2)==0)?0.00:
			    		 PrecisionUtils.doubleConvert((vamount/varea),2,1);
			     }else if("4".equals(voutunit)){
			    	 vprice = PrecisionUtils.doubleConvert((vamount),2,1);
			     }else if("5".equals(voutunit)){
			    	 // Example: 3 in unit "4" with vday 31 gives 3*31/30 = 3.1 in unit "5".
			    	 vprice = PrecisionUtils.doubleConvert(((vamount*vday)/30),2,1);
			     }
			}else if("5".equals(vunit)){//輸入單位元/平方米.天
			     if("1".equals(voutunit)){
			    	 vprice = (PrecisionUtils.doubleCompare(varea,0.00,2)==0)?0.00:
			    		 PrecisionUtils.doubleConvert((vamount/(vday*varea)),2,1);
			     }else if("2".equals(voutunit)){
			    	 vprice = (PrecisionUtils.doubleCompare(varea,0.00,2)==0)?0.00:
			    		 PrecisionUtils.doubleConvert(((vamount*30)/(vday*varea)),2,1);
			     }else if("4".equals(voutunit)){
			    	 // Reverses the "4" to "5" step: 3.1 with vday 31 gives 3.1*30/31 = 3.0.
			    	 vprice = PrecisionUtils.doubleConvert(((vamount*30)/vday),2,1);
			     }else if("5".equals(voutunit)){
			    	 vprice = PrecisionUtils.doubleConvert((vamount),2,1);
			     }
			}
		}
		return vprice;
	}

	/**
	 * 
	  * @Description: 首期锁定时间段  获取首期锁定的结转日期
	  *
	  * @param firstSetMode  锁定模式1：1号锁定;2：生效日锁定
	  * @param cmeffdate  合约生效日期
	  * @param sqkjkr   收取扣解款日
	  * @return
	  * @throws Exception
	 */
	@Override
	public Date getFirstSetMonth(String firstSetMode,Date cmeffdate,Date sqkjkr) throws Exception {
		// The initial value is always overwritten by one of the two branches.
		Date jzDate = new Date();
		// Any mode other than "1", including null, uses sqkjkr. For mode "1", an effective date in
		// March gives the last day of February.
		if("1".equals(firstSetMode)){
			//合约生效日期的前一个月的最后一天
			jzDate = DateUtils.getLastDayOfMonth(DateUtils.addMonths(cmeffdate, -1));
		}else{
			//收取扣解款日所在月份的最后一天
			jzDate = DateUtils.getLastDayOfMonth(sqkjkr);
		}
		return jzDate;
	}

	/**
	  * @Description: 获取该合约的铺位标识
	  *
	  * @param bcont  汇总好的合约单据
	  * @return
	  * @throws Exception
	*/	
	@Override
	public String getContSpid(BContMainBean bcont) throws Exception {
		String contspid = "";
		List<BContManaframeBean> bcontmfs = bcont.getBcontmanaframe();
		// A null or empty frame list yields "ALL"; otherwise spids are joined with commas and the
		// trailing comma is cut, so frames "A1" and "B2" give "A1,B2".
		if(!StringUtils.isEmpty(bcontmfs)&& bcontmfs.size() > 0 ){
			for(BContManaframeBean bcontmf:bcontmfs){
				contspid = contspid + bcontmf.getSpid() +',';
			}
			contspid = contspid.substring(0, contspid.length()-1);
		}else{
			contspid = "ALL";
		}
		return contspid;
	}

	/**
	  * @Description: 获取该合约的铺位名称
	  *
	  * @param bcont 汇总好的合约单据
	  * @return
	  * @throws Exception
	*/	
	@Override
	public String getContSpidName(BContMainBean bcont) throws Exception {
		String contspidname = "";
		List<BContManaframeBean> bcontmfs = bcont.getBcontmanaframe();
		// Same joining rule as getContSpid, but over shop names; a null or empty frame list also
		// yields "ALL".
		if(!StringUtils.isEmpty(bcontmfs)&& bcontmfs.size() > 0 ){
			for(BContManaframeBean bcontmf:bcontmfs){
				contspidname = contspidname + bcontmf.getSpid_name() +',';
			}
			contspidname = contspidname.substring(0, contspidname.length()-1);
		}else{
			contspidname = "ALL";
		}
		return contspidname;
	}

	/**
	  * @Description: 获取建筑面积
	  *
	  * @param bcont  汇总好的合约单据
	  * @return
	  * @throws Exception
	*/
	@Override
	public double getSpBuildArea(BContMainBean bcont) throws Exception {
		double spBuildArea = 0.00;
		List<BContManaframeBean> bcontmfs = bcont.getBcontmanaframe();
		// Sums building area over the document's frames, converting to 2 decimals after each
		// addition; no frames gives 0.
		if(!StringUtils.isEmpty(bcontmfs)&& bcontmfs.size() > 0 ){
			for(BContManaframeBean bcontmf:bcontmfs){
				spBuildArea = PrecisionUtils.doubleConvert(spBuildArea+bcontmf.getSpbuildarea(), 2, 1);
			}
		}
		return spBuildArea;
	}

	/**
	  * @Description: 获取租赁面积
	  *
	  * @param bcont  汇总好的合约单据
	  * @return
	  * @throws Exception
	*/
	@Override
	public double getSpLettArea(BContMainBean bcont) throws Exception {
		double spLettArea = 0.00;
		List<BContManaframeBean> bcontmfs = bcont.getBcontmanaframe();
		// Same as getSpBuildArea but over let area.
		if(!StringUtils.isEmpty(bcontmfs)&& bcontmfs.size() > 0 ){
			for(BContManaframeBean bcontmf:bcontmfs){
				spLettArea = PrecisionUtils.doubleConvert(spLettArea+bcontmf.getSplettarea(), 2, 1);
			}
		}
		return spLettArea;
	}

	/**
	 * @Description: 检查周期单是否已经补结
	 * @param ent_id  逻辑企业
	 * @param ph_key  周期单主键
	 *
	 * @return
	 * @throws Exception
	*/	
	@Override
	public String checkFeeFlag(long ent_id, long ph_key) throws Exception {
		// "Y" as soon as any cycle-list row of this ph_key has zjisjs or tcisjs equal to "Y"; with
		// no rows, or none flagged, the answer stays "N".
		String ret = "N";
		JSONObject json = new JSONObject();
		json.put("ent_id", ent_id);
		json.put("ph_key", ph_key);
		StringBuffer total = new StringBuffer();
		List<ContCycListBean> contcyclists = this.doSearch(json, ContCycListBean.class, total);
		if(!StringUtils.isEmpty(contcyclists)&& contcyclists.size() > 0 ){
			 for(ContCycListBean contcyclist :contcyclists){
				 if("Y".equals(contcyclist.getZjisjs())
						 ||"Y".equals(contcyclist.getTcisjs())){
					 ret = "Y";
					 break;
				 }
			 }
		}
		return ret;
	}

	/**
	  * @param session
	  * @param jsonparam ent_id,ph_key
	  * @return
	  * @throws Exception
	*/
	@Override
	public ServiceResponse checkFeeFlag(ServiceSession session,
			JSONObject jsonparam) throws Exception {
		this.checkPara(session, jsonparam);
		// ph_key must be present and numeric: a missing key throws NullPointerException on
		// toString, and bad text throws NumberFormatException.
		long ph_key = Long.parseLong(jsonparam.get("ph_key").toString());
		String ret = this.checkFeeFlag(session.getEnt_id(), ph_key);
		return ServiceResponse.buildSuccess(DataUtils.newJSONObject("ret", ret));
	}

	/**
	 * @Description: 检查合约商品是否需要独立补结
	 *
	 * @param ent_id
	 * @param vcontno
	 * @param vgbid
	 * @return
	 * @throws Exception
	 */
	@Override
	public String checkContGoodsFlag(long ent_id, String vcontno, String vgbid) throws Exception {
		String ret = "N";
		// Counts flagged sales lines rather than loading them, since only existence matters.
		FMybatisTemplate storage = getStorageOperations(FMybatisTemplate.class);
		Criteria criteria = Criteria.where("ent_id").is(ent_id).and("contno").is(vcontno)
				.and("gbid").is(vgbid).and("flag").is("Y");
		// With a null or empty gbid the gbid condition is dropped, so any flagged line of the
		// contract makes the answer "Y".
		if(StringUtils.isEmpty(vgbid)){
			criteria = Criteria.where("ent_id").is(ent_id).and("contno").is(vcontno)
					.and("flag").is("Y");
		}
		Query query = new Query(criteria);
		long yescount = storage.count(query, "salelist");
		if(yescount>0){
			ret = "Y";
		}
		return ret;
	}
	/**
	  * @param session ent_id
	  * @param jsonparam contno ， gbid
	  * @return
	  * @throws Exception
	*/
	@Override
	public ServiceResponse checkContGoodsFlag(ServiceSession session,
			JSONObject jsonparam) throws Exception {
		this.checkPara(session, jsonparam);
		// Both contno and gbid must be present in the JSON, because toString is called on each; an
		// empty gbid selects the contract-wide check.
		String ret = this.checkContGoodsFlag(session.getEnt_id(),
				jsonparam.get("contno").toString(), jsonparam.get("gbid").toString());
		return ServiceResponse.buildSuccess(DataUtils.newJSONObject("ret", ret));
	}
	
	
	/**
	 * Finds the contract whose effective-to-lapse window contains saledate, with both ends
	 * inclusive; the doSearchOne result is cast to ContMainBean.
	 */
	@Override
	public ContMainBean getByCmdate(long ent_id,String vcontno, Date saledate)
			throws Exception {
		JSONObject jsonparam = new JSONObject();
		jsonparam.put("ent_id", ent_id);
		jsonparam.put("contno",vcontno);
		jsonparam.put("cmeffdate", DataUtils.newJSONObject("<=", saledate));
		jsonparam.put("cmlapdate", DataUtils.newJSONObject(">=", saledate));
		ContMainBean cont = (ContMainBean) doSearchOne(jsonparam, ContMainBean.class);
		return cont;
	}

	/**
	  * @Description: 查找同业态有效合约(信审完成或者生效或者退租)
	  * @param ent_id
	  * @param vcontno   排除合约号
	  * @param vsbid     查询业态
	  * @return
	  * @throws Exception
	 */
	@Override
	public List<ContMainBean> listByContSbid(long ent_id, String vcontno,String vsbid) throws Exception {
		JSONObject json = new JSONObject();
		json.put("ent_id", ent_id);
		json.put("sbid", vsbid);
		// The given contract number is excluded, so a contract is never matched against itself.
		json.put("contno", DataUtils.newJSONObject("<>", vcontno));
		json.put("contstatus", DataUtils.newJSONObject("$in",DataUtils.getJSONArrayByList(CONTSTATUS_SE)));
		json.put("page_size", 0);//不分页查找所有数据
        StringBuffer total = new StringBuffer();
        List<ContMainBean> conts = this.doSearch(json, ContMainBean.class, total);
		return conts;
	}

	/**
	  * @Description:查找铺位有效合约(信审完成或者生效或者退租)
	  *
	  * @param ent_id  逻辑企业
	  * @param vspid   铺位标识
	  * @param vcontno 排除合约号
	  * @param cmsdate 有效开始日期
	  * @param cmedate  有效结束日期
	  * @return
	  * @throws Exception
	*/
	@Override
	public List<ContMainBean> listByContSpid(long ent_id, String vspid,String vcontno,Date cmsdate,Date cmedate) throws Exception {
		
		JSONObject jsonparam = new JSONObject();
		jsonparam.put("ent_id", ent_id);
		jsonparam.put("contno", DataUtils.newJSONObject("<>", vcontno));//合约号不等于
		// The "contmanaframe:spid" key filters on the spid of the contract's nested frame records.
		jsonparam.put("contmanaframe:spid", vspid);
		// Overlap test against the range cmsdate..cmedate: the contract must start on or before
		// cmedate and end on or after cmsdate. Its end is the lapse date for the CONTSTATUS_SEE
		// statuses, or the retreat date for B or C; the two cases are joined by "$or".
		jsonparam.put("cmeffdate", DataUtils.newJSONObject("<=", cmedate));
		JSONArray eff_array = new JSONArray();
		JSONObject lap_cont = new JSONObject();
		lap_cont.put("cmlapdate", DataUtils.newJSONObject(">=", cmsdate));
		lap_cont.put("contstatus",DataUtils.newJSONObject("$in",DataUtils.getJSONArrayByList(CONTSTATUS_SEE)));
		JSONObject lap_and = new JSONObject();
		lap_and.put("$and", lap_cont);
		eff_array.add(lap_and);
		JSONObject cc_cont = new JSONObject();
		cc_cont.put("retreatdate", DataUtils.newJSONObject(">=", cmsdate));
		cc_cont.put("contstatus",DataUtils.newJSONObject("$in", DataUtils.getJSONArrayByList(CONTSTATUS_EO)));
		JSONObject cc_and = new JSONObject();
		cc_and.put("$and", cc_cont);
		eff_array.add(cc_and);
		jsonparam.put("$or", eff_array);
		jsonparam.put("page_size", 0);//不分页查找所有数据
		StringBuffer total = new StringBuffer();
        List<ContMainBean> conts = this.doSearch(jsonparam, ContMainBean.class, total);
		return conts;
	}

	/**
	  * @Description: 查找铺位有效合约(信审完成或者生效或者退租)
	  * @param session
	  * @param jsonparam
	  * @return
	  * @throws Exception
	*/
	@Override
	public ServiceResponse searchEffSpCont(ServiceSession session,
			JSONObject jsonparam) throws Exception {
		this.checkPara(session, jsonparam);
		// contno is read through getParam with "#" as the fallback argument; the value feeds the
		// "<>" exclusion in listByContSpid.
		String contno = this.getParam(jsonparam, "contno", "#");
		Date cmsdate;
		Date cmedate;
		// Both dates are parsed inside one lock on the shared formatter; text not in yyyy-MM-dd
		// form throws ParseException, and a missing key throws NullPointerException.
		synchronized (sdf) {
			cmsdate = sdf.parse(jsonparam.get("cmsdate").toString());
			cmedate = sdf.parse(jsonparam.get("cmedate").toString());
		}
		List<ContMainBean> effconts = this.listByContSpid(session.getEnt_id(),jsonparam.get("spid").toString(),contno,
				cmsdate,cmedate);
		// When nothing matches, an empty ContMainBean is returned instead of null; when several
		// match, only the first in search order is returned.
		ContMainBean cont = new ContMainBean();
		if(!StringUtils.isEmpty(effconts)&& effconts.size() > 0 ){
			cont = effconts.get(0);
		}
		return ServiceResponse.buildSuccess(cont);
	}
		/**
	 * @param ent_id
	 * @param field
	 * @param value
	 * @param edate
	 * @return
	 * @throws Exception
	 * @Description: 通过条件和结束日期查询有效合约
	 */
	@Override
	public List<ContMainBean> searchContByFieldEdate(long ent_id, String field, String value, Date edate) throws Exception {
		StringBuffer total = new StringBuffer();
		JSONObject jsonparam = new JSONObject();

		// A contract is valid at edate when its status is in CONTSTATUS_SE and its lapse date is
		// on or after edate, or when its status is "B" and its retreat date is on or after edate.
		// Unlike listByContSpid, status "C" is not included here.
		JSONArray array = new JSONArray();
		JSONObject cont1 = new JSONObject();
		cont1.put("contstatus", DataUtils.newJSONObject("$in",DataUtils.getJSONArrayByList(CONTSTATUS_SE)));
		cont1.put("cmlapdate", DataUtils.newJSONObject(">=", edate));
		JSONObject and1 = new JSONObject();
		and1.put("$and", cont1);
		array.add(and1);

		JSONObject cont2 = new JSONObject();
		cont2.put("contstatus", "B");
		cont2.put("retreatdate", DataUtils.newJSONObject(">=", edate));
		JSONObject and2 = new JSONObject();
		and2.put("$and", cont2);
		array.add(and2);

		// field is a caller-chosen key matched by equality, so it can be any column doSearch
		// accepts, for example a shop or format id.
		jsonparam.put(field, value);
		jsonparam.put("ent_id", ent_id);
		jsonparam.put("$or", array);
		jsonparam.put("page_size", 0);//不分页查找所有数据
		List<ContMainBean> list = this.doSearch(jsonparam, ContMainBean.class, total);
		return list;
	}
}
