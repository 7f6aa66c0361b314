/*
 * Computes mall contract rent. It first rebuilds a contract's monthly rent-growth prices from its
 * growth rules, then recalculates the rent and service-fee rows of each charge line of the
 * contract. deccont drives the main path: getContract, then decrentgrow writes ContFeeGrowBean
 * rows, then deccontbd runs for every charge line. deccontbd drops the unsettled rows, splits the
 * remaining period into settlement segments with splitdate and prices each one with getAmount,
 * reading the growth price written earlier through findContprice. It then saves each segment to
 * the cyclist, shop-split and bill tables according to the calculation type. The instance's store
 * is fetched lazily by getStore, and the methods that use this.store directly rely on getStore
 * having run first, as it does in deccont, getContract and findGrowRules; the static helpers do
 * date arithmetic around a monthly settlement day.
 */
package com.calnotor.mall.work.component.contract;

import com.calnotor.mall.entity.mallpub.ChargeIncruleDetBean;
import com.calnotor.mall.entity.mallpub.CodeChargeBean;
import com.calnotor.mall.entity.mallpub.CompanyExBean;
import com.calnotor.mall.entity.mallpub.ContBillFeeGrowBean;
import com.calnotor.mall.entity.mallpub.ContCycListBcontmainBean;
import com.calnotor.mall.entity.mallpub.ContCycListBean;
import com.calnotor.mall.entity.mallpub.ContCyclistShopBean;
import com.calnotor.mall.entity.mallpub.ContFeeGrowBean;
import com.calnotor.mall.entity.mallpub.ContMainBean;
import com.calnotor.mall.entity.mallpub.ManaParaBean;
import com.calnotor.mall.entity.mallpub.TManaUnitBean;
import com.calnotor.mall.entity.mallpub.VCyclistBean;
import com.calnotor.mall.entity.mallpub.VGrowthRuleBean;
import com.calnotor.mall.entity.mallset.SetModeDefBean;
import com.calnotor.ocp.common.component.BasicComponent;
import com.calnotor.ocp.common.exception.ServiceException;
import com.calnotor.ocp.common.language.M;
import com.calnotor.ocp.common.util.BatchInsService;
import com.calnotor.ocp.common.util.DateUtils;
import com.calnotor.ocp.common.util.SpringBeanFactory;
import com.calnotor.ocp.common.util.UniqueID;
import com.calnotor.omd.storage.FMybatisTemplate;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.mybatis.spring.SqlSessionTemplate;
import org.springframework.beans.BeanUtils;
import org.springframework.data.domain.Sort;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.data.mongodb.core.query.Update;

/**
 * 合同计算服务
 * 
 */
public class ContDecServiceImpl extends BasicComponent{
	
	/**
	 * Prefix of the message keys passed to M.s when building ServiceException texts.
	 */
	private static final String PK = "mall.work.contract.dec.";
	
	// YEARTYPE_NATURAL 自然年 YEARTYPE_CONTRACT 按合同年
	public static String YEARTYPE_NATURAL = "1";
	public static String YEARTYPE_CONTRACT = "2";
	
	// Datepart_Mon 按月 Datepart_Year按年 Datepart_Interval 无约束
	public static String Datepart_Mon = "1";
	public static String Datepart_Year = "2";
	public static String Datepart_Interval = "3";
	
	// cdt
	public static String Cdt_Gdje = "1"; // 固定金额
	/**
	 * Values of a charge code's ccdeftype; getCdtCccode and inCdtCccode look up charge codes by
	 * these numbers within one enterprise.
	 */
	public static String Cdt_Xssrbl = "2";
	public static String Cdt_Zj = "3";
	public static String Cdt_Glf = "4";
	public static String Cdt_Znj = "5";
	public static String Cdt_Yj = "6";
	public static String Cdt_Yck = "7";
	public static String Cdt_Cczj = "8";
	public static String Cdt_Rtn = "11";
	public static String Cdt_Xscb = "17";
	public static String Cdt_Srv = "9";
	public static String Cdt_Ysscy = "20"; // 营业税差异
	public static String Cdt_Yfk = "18";
	public static String Cdt_Sjyf = "16"; // 实际运费
	
	// Cemode 
	public static String Cemode_Qe = "1";
	/**
	 * initCyclist uses Cemode_Ce as the cetype when the charge line has none.
	 */
	public static String Cemode_Ce = "2";
	/*
	 * 扣收场地类型  R 使用面积
	 */
	public static String Ccarea_Use = "R";
	/**
	 * getConsarea and saveRentShopList take the letting area for "R" and the building area for
	 * other values.
	 */
	public static String Ccarea_Build = "B";
	/**
	 * Compared with the settlement mode's rentdatetype; deccontbd accepts only Bgrentdate_Bq when
	 * the bgtype is Bg_Rent.
	 */
	public static String Bgrentdate_Bq = "1"; // 本期
	public static String Bgrentdate_Sq = "0"; // 上期
	public static String Bgrentdate_Xq = "2";
	/**
	 * bgtype 1 不分摊 2 租金分摊 3 保底分摊
	 */
	public static String Bg_None = "1";
	/**
	 * Compared with the settlement mode's bgtype in deccontbd.
	 */
	public static String Bg_Rent = "2";
	public static String Bg_Bd = "3";
	/*
	 * Unit_Day_Area  1按日元/平方米 
	 * Unit_Mon_Area 2按月元/平方米
	 * Unit_Day 3按日固定金额   
	 * Unit_Mon 4按月固定金额
	 * Unit_Indate 5按每租期固定金额
	 */
	public static String Unit_Day_Area = "1";
	/**
	 * Values of cycunit and srvunit that getAmount branches on; a non-blank unit outside these
	 * lists makes getAmount throw.
	 */
	public static String Unit_Mon_Area = "2";
	public static String Unit_Day = "3";
	public static String Unit_Mon = "4";
	public static String Unit_Indate = "5";
	
	/*
	 * Unit_Mon_305 8按月固定金额(30.5天算法)
	 * Unit_Mon_Area_305 9按月元/平方米(30.5天算法)
	 * Unit_Year 10按年固定金额
	 * Unit_Year_Area 11按年元/平方米
	 * Unit_Mon_305s A按月固定金额(30.5天算法2)
	 * Unit_Mon_Area_305s B按月元/平方米(30.5天算法2)
	 * Unit_Mon_30 12按月固定金额(30天算法)
	 * Unit_Mon_Area_30 13按月元/平方米(30天算法)
	 */
	public static String Unit_Mon_305 = "8";
	/**
	 * The 30.5-day units prorate part months by days over 30.5, and the 30-day units over 30; the
	 * "s" variants always prorate the first month by plain day count.
	 */
	public static String Unit_Mon_Area_305 = "9";
	public static String Unit_Year = "10";
	public static String Unit_Year_Area = "11";
	public static String Unit_Mon_305s = "A";
	public static String Unit_Mon_Area_305s = "B";
	public static String Unit_Mon_30 = "12";
	public static String Unit_Mon_Area_30 = "13";
	

	/**
	 * Looks the component up in the Spring context under the bean name "mall.work.contdec".
	 */
	public static ContDecServiceImpl getInstance()
	{
		return (ContDecServiceImpl) SpringBeanFactory.getContext().getBean("mall.work.contdec", ContDecServiceImpl.class);
	}

	/**
	 * Name of the storage operation resolved by getStore; setStorage turns a blank value into
	 * "StorageOperation".
	 */
	private String storage = null;
	
	public String getStorage()
	{
		return storage;
	}
	
	/**
	 * Resolved on first use by getStore and then kept for the life of the instance.
	 */
	private FMybatisTemplate store = null;

	/**
	 * Trims the name, so a name of only spaces also falls back to the default.
	 */
	public void setStorage(String storage)
	{
		if (storage == null || storage.trim().length() == 0)
		{
			storage = "StorageOperation";
		} else
		{
			storage = storage.trim();
		}
		this.storage = storage;
	}
	
	/**
	 * Calls must keep this order: growth prices are rebuilt before any line is priced, because
	 * deccontbd reads them through findContprice.
	 */
	public void deccont(long ent_id, String contno)  throws Exception{
		this.getStore();
	
		ContMainBean contmain = getContract(ent_id,contno);
		// Growth type "1" selects the growth rules whose ruletype is "1".
		decrentgrow(contmain,"1");
		List<VCyclistBean> cyclist = findVCyclist(ent_id,contno);
		for(VCyclistBean c: cyclist){
			// Type "1" saves every segment to contcyclist and its shop split, but not to the bill
			// table.
			deccontbd(c,"1",contmain);
		}
		// Runs last, after all lines are recalculated, to remove leftover unsettled rows.
		this.delCyclist(ent_id,contno);
	}
	
	public void delCyclist(long ent_id,String contno){
		// Deletes the contract's rows where both settlement flags are N and whose ph_key no longer
		// appears in contbd or contcycfee, meaning the charge line was removed from the contract.
		String sql = "delete from contcyclist "+
		"where contno='"+escape(contno)+"' and ent_id="+ent_id+" and zjisjs = 'N' and tcisjs='N' and ph_key not in("+ 
		"  select ph_key from contbd where contno='"+escape(contno)+"' and ent_id="+ent_id+
		"  union select ph_key from contcycfee where contno='"+escape(contno)+"' and ent_id="+ent_id+")";
		SqlSessionTemplate db = this.store.getSqlSessionTemplate();
		db.delete("mybatis.sql.delete", sql);
	}
	
	/**
	 * 转义拼接到SQL字符串常量中的单引号
	 */
	private static String escape(String v){
		// Doubles single quotes so the value stays inside the quoted SQL literal; a null input
		// stays null and is concatenated as the text null.
		return v == null ? null : v.replace("'", "''");
	}
	
	private void getStore(){
		// Resolves the template once; the later calls reuse the cached instance.
		if(store == null){
			store = this.getStorageOperations( storage, FMybatisTemplate.class);
		}
	}
	
	public ContMainBean getContract(long ent_id,String contno){
		this.getStore();
		
		// A contract is identified by contract number within an enterprise.
		Criteria criteria = new Criteria("contno").is(contno).and("ent_id").is(ent_id);
		Query query = new Query(criteria);
		ContMainBean contmain = this.store.selectOne(query, ContMainBean.class);
		
		// A missing contract stops the whole calculation with error 50000 and the contract number
		// in the message.
		if(contmain==null){
			throw new ServiceException("50000", M.s(PK+"contno.none",new String[]{contno}), new Object[0]);
		}
		return contmain;
	}
	
	
	/**
	 * 成长计算
	 * 
	 * @throws Exception
	 */
	public void decrentgrow(long ent_id,String contno,String dectype) throws Exception
	{
		// Convenience overload that loads the contract and delegates.
		ContMainBean cont = getContract(ent_id, contno);
		decrentgrow(cont,dectype);
	}
	
	/**
	 * 成长计算
	 * 
	 * @throws Exception
	 */
	public void decrentgrow(ContMainBean cont,String dectype) throws Exception
	{
		// 收租年制
		String contRectYearType = ContDecServiceImpl.YEARTYPE_CONTRACT;// 默认计算方式
		
		// The settlement day decides both the year mode and the month boundaries that splitdate
		// uses.
		int settleday = (int)cont.getSettleday();

		// 如果收租日为31日，则为自然年
		if (settleday == 31)
		{
			contRectYearType = ContDecServiceImpl.YEARTYPE_NATURAL;
		}
		
		// 先删除当前合同成长明细
		this.deleteContfeegrow(cont);

		// 获取该合同成长租金规则
		List<VGrowthRuleBean> growRules = this.findGrowRules(cont,dectype);
		// Rows are collected in memory so that getFeePrice can read prices computed earlier in
		// this same run; the old rows have already been deleted from the store.
		List<ContFeeGrowBean> lists = new ArrayList<ContFeeGrowBean>();
		
		ContFeeGrowBean f  = null;
		for(VGrowthRuleBean rule: growRules)
		{
			// Cuts the rule's period into settlement months, with times stripped from the dates by
			// date(); a rule that ends before it starts yields null and is skipped.
			List<Date[]> dates = splitdate(settleday, Datepart_Mon, date(rule.getCbsdate()), date(rule.getCbedate()));
			if(dates==null||dates.isEmpty())continue;
			// 开始行
			int l_startno = 1;
			
			// 若合同年制为自然年则
			if (contRectYearType.equals(ContDecServiceImpl.YEARTYPE_NATURAL))
			{
				// 取出该起租日的月份作为起始行
				l_startno = this.month(rule.getCbsdate());
			}
			
			// l_startno numbers the rows of one rule from 1; in natural-year mode it starts at the
			// start month, so a rule starting in month 7 gives rows 7 to 12 in its first year and
			// row 13 opens the second year.
			for(Date[] ds: dates){
				// Converts a row number into its contract year: rows 1 to 12 give year 1 and rows
				// 13 to 24 give year 2, because ceil(13/12f) is 2.
				int _startno = (int)Math.ceil(l_startno / 12F);
				// Fetches the increase-rule detail whose year range covers this year, or null when
				// none does.
				ChargeIncruleDetBean r_cid = findChargeIncruleDet(cont, rule.getAnnualgrowthrule(), _startno);
				// Derives the price from rows already in lists, or falls back to the rule's
				// rentprice.
				Double l_price = getFeePrice(lists, cont, rule, r_cid, _startno);
				 f = new ContFeeGrowBean();
				 f.setEnt_id(cont.getEnt_id());
				 f.setContno(cont.getContno());
				 f.setPh_key(rule.getPh_key());
				 f.setPh_timestamp(new Date());
				 f.setSdate(rule.getCbsdate());
				 f.setEdate(rule.getCbedate());
				 f.setRentprice(rule.getRentprice());
				 f.setFeesdate(ds[0]);
				 f.setFeeedate(ds[1]);
				 // Stored with two decimals, rounded half up.
				 f.setPrice(round(l_price, 2));
				 f.setRuleid(rule.getAnnualgrowthrule());
				 f.setSettleday(settleday);
				 // The row number is kept so that a later year with baseon "1" can find the last
				 // row of the previous year, at number year*12-12.
				 f.setCalcno(l_startno);
				 // Zero when no increase detail applies; baseon "2" searches for rows by this
				 // number.
				 f.setRulerowno(r_cid == null ? 0 : r_cid.getRowno());
				 l_startno++;
				lists.add(f);
			}
		}
		
		// 批量插入
		BatchInsService batchIns = new BatchInsService();
		// Inserts all rows in one batch, using the FMybatisTemplate resolved by type rather than
		// by the configured storage name.
		batchIns.batchInsert(this.getStorageOperations( FMybatisTemplate.class),ContFeeGrowBean.class, lists);

	}

	
	/**
	 * 计算租金
	 * 
	 * v_dectype 计算类型 1 刷账单（数据保存在 contcyclist) 2 确认（数据保存在 contcyclist 及账单计租表） 
	 * 3 支付提示（数据保存在账单计租表)
	 * 
	 */
	public void deccontbd(VCyclistBean r_bd,String v_dectype,ContMainBean cont) 
	{
		/*
		 * 数据准备 
		 * 取得结算日，租期终止日
		 */
		int v_settleday = (int)cont.getSettleday();// 收租日
		// With no fee end date, the contract end date caps the calculation period instead.
		Date v_cmlapdate = cont.getCmlapdate();// 合同终止日期
		Date v_feeedate = cont.getFeeedate();// 费用终止日期

		// First settlement row number for getCalcno; type "3" takes it from rentmons, the other
		// types compute it with getLastcalcno.
		long l_startno = 0;
		// Counts segments that start a new whole or later period; with annual units, a multiple of
		// 12 triggers the year balancing step.
		int j = 0; // 计算行数
		// Running totals: in the instalment branch, amounts within one segment; in the other
		// branch, rent and service fee accumulated since the last year balance.
		double l_jetot = 0;
		double l_srvjetot = 0;
		int l_days = 0;
		int l_days_year = 0;
		double l_mons = 0;
		double l_zj_year = 0;
		double l_srv_year = 0;
		double l_je = 0;
		double l_srvje = 0;
		
		// The generic code "ZJ" is replaced by the enterprise's charge code with ccdeftype Cdt_Zj,
		// which must exist.
		if ("ZJ".equals(r_bd.getCccode()))
		{
			CodeChargeBean code = getCdtCccode(r_bd.getEnt_id(), Cdt_Zj);
			if (code == null)
				throw new ServiceException("50000", M.s(PK
						+ "cdt.fixrent.none", new String[] { Cdt_Zj }), new Object[0]);
			r_bd.setCccode(code.getCccode());
		}

		// 取得计租方式
		SetModeDefBean r_sm = this.getSetModeDef(r_bd.getEnt_id(), r_bd.getSetmode());
		// The settlement mode supplies every switch used below (calerent, calesrv, isqs,
		// decdatepart, bgtype, rentdatetype, iszdsq).
		if(r_sm == null) throw new ServiceException("50000", M.s(PK
				+ "setmode.none", new String[] { r_bd.getSetmode() }), new Object[0]);

		// 删除未结算的计租数据
		this.updateCyclist(r_bd);
		
		// 得到新的计租开始日期
		Date l_sdate = null;
		
		// The newest row still stored for this line after the unsettled rows were deleted;
		// calculation resumes on the day after its end.
		ContCycListBean mcyc = this.findMaxContcyclist(r_bd);
		if (mcyc == null || mcyc.getZjedate() == null)
		{
			// 计租开始时间
			l_sdate = r_bd.getCbsdate();
		} else
		{
			// Resumes the day after the last kept segment; the next step moves a start that falls
			// before the line start back up to the line start.
			l_sdate = this.add(mcyc.getZjedate(), 1);
		}
		
		if (l_sdate.before(r_bd.getCbsdate()))
					l_sdate = r_bd.getCbsdate();
		
		// 从已结算数据之后开始计算
		if ("N".equals(r_sm.getIsqs()))
		{
			// For non-instalment modes, also skips past the latest settled period of the same
			// contract, charge code and shop, so settled time is not charged again.
			Date l_setenddate = findMaxSetEnddate(r_bd);
			
			if (l_setenddate != null)
			{
				Date ld = this.add(l_setenddate, 1);
				if (ld.after(l_sdate)) 
					l_sdate = ld;
			}
		}
		
		
		// 获取开始计算的租期次数
		if (v_dectype.equals("3"))
		{
			// For payment prompts the row number starts at the line's rentmons rather than being
			// derived from earlier rows.
			l_startno = r_bd.getRentmons().intValue();
		} else
		{
			l_startno = this.getLastcalcno(r_bd,r_sm,v_settleday,l_sdate);
		}

		// The end is the earlier of the line end and the fee end date, or the contract end date
		// when there is no fee end date; min keeps the line end if the second date is null.
		Date l_edate = min(r_bd.getCbedate(), (v_feeedate == null) ? v_cmlapdate : v_feeedate);

		// 计租面积基础
		String l_areabase = r_bd.getCcarea();
		// Area is taken once at the calculation start date and used for every segment.
		double l_area = this.getConsarea(r_bd,v_dectype,l_sdate);

		// Segments follow the mode's split type; a start after the end produces null and nothing
		// is calculated.
		List<Date[]> dates = splitdate(v_settleday, r_sm.getDecdatepart(), l_sdate,l_edate);
		if(dates == null || dates.isEmpty()) return;
		// Each pass builds, prices and saves one segment row.
		for(Date[] ds: dates){
			//ds[0] startDate ds[1]endDate
			// 初始化计租结构
			ContCycListBean r_list = this.initCyclist(r_bd);
			// 计租面积
			r_list.setMj(l_area);
			r_list.setMjtype(l_areabase);
			r_list.setZjsdate(ds[0]);
			r_list.setZjedate(ds[1]);
			// 赋值租金变化价格
			Double price = this.findContprice(r_list,r_bd.getBillno(),v_dectype);
			//当前为递增租金计算出的价格
			if (price != null)
				r_list.setSjzjprice(price);

			// Replaces the default of 31 from initCyclist; the test that follows counts j up when
			// the segment spans a whole number of months by betweenMonths (a full month gives 1.0)
			// or when it does not start on the line start, so a partial first segment leaves j at
			// 0.
			r_list.setSetday(v_settleday);
			
			//计算递增行数开始
			if ((this.betweenMonths(this.add(r_list.getZjedate(), 1),r_list.getZjsdate())%1.0==0) || r_list.getZjsdate().compareTo(r_list.getCbsdate())!=0) 
				j++;
			
			
			// The mode's flags are copied onto the row so they are stored with it.
			r_list.setIscc(r_sm.getCalecc());
			r_list.setIszj(r_sm.getCalerent());
			r_list.setIsqs(r_sm.getIsqs());

			if ("Y".equals(r_sm.getCalerent()))
			{
				// 计租
				if ("Y".equals(r_list.getIsqs()))
				{
					
					// Instalment mode re-splits the segment into settlement months and sums their
					// amounts; l_jetot is reset per segment and passed as the amount already
					// counted, so a per-term fixed amount closes out correctly on its last piece.
					l_jetot = 0;
					l_srvjetot = 0;
					// Split type "1" is Datepart_Mon.
					List<Date[]> datesqs = splitdate(v_settleday, "1", r_list.getZjsdate(), r_list.getZjedate());
					for(Date[] dsqs: datesqs){
						l_je = 0;
						l_je = getAmount(r_list.getEnt_id(),r_list.getPh_key(),r_list.getSetday(),
								r_list.getCbsdate(), r_list.getCbedate(),
								dsqs[0], dsqs[1],
								r_list.getCycunit(), // 计费周期1按日元/平方米 2按月元/平方米 3按日固定金额 4按月固定金额 5,按每租期固定金额
								r_list.getSjzjprice(), // price 单价或金额 
								r_list.getMj(), // 面积
								r_bd.getCccode(),l_jetot);// 计费代码, 已计金额
						
						//计算服务费
						if ("Y".equals(r_sm.getCalesrv()))
						{
							l_srvje = 0;
							// The service fee uses its own unit and price, with no earlier amount
							// passed.
							l_srvje = getAmount(r_list.getEnt_id(),r_list.getPh_key(),r_list.getSetday(),
									r_list.getCbsdate(), r_list.getCbedate(),
									dsqs[0], dsqs[1],
									r_list.getSrvunit(), r_list.getSrvprice(),
									r_list.getMj(), r_bd.getCccode(), 0.0);
							l_srvjetot += l_srvje;
						}
						l_jetot += l_je;						
					}
					// The segment total replaces the zero that initCyclist set.
					r_list.setJe(l_jetot);		
					r_list.setSrvje(l_srvjetot);
				
				} else
				{	
					// Annual units are balanced every twelfth counted segment: at j 0 the partial
					// first segment is priced directly, and later the year price minus what was
					// charged since the last balance is taken.
					if ((Unit_Year.equals(r_list.getCycunit()) || Unit_Year_Area.equals(r_list.getCycunit())) && (j%12 == 0)) 
					{	
						// 按年计租时，每满12期用年租金扣减本年已计金额
						if (j == 0) 
						{
							l_jetot = 0; //　第一次计算年份租金置为０
							// A first partial segment is priced by getAmount's annual formula and
							// not added to l_jetot, because it belongs to no balanced year.
							l_je = getAmount(r_list.getEnt_id(),r_list.getPh_key()
									,r_list.getSetday(),r_list.getCbsdate(), r_list.getCbedate(), // 合同起止日期
									r_list.getZjsdate(), r_list.getZjedate(), // 本次计租起止日期
									r_list.getCycunit(), // 计租周期 按年对应10 11
									r_list.getSjzjprice(),r_list.getMj(),r_bd.getCccode(),0.0); // 计费代码,年租处理			
							r_list.setJe(l_je);
						} 
						else 
						{
							// Example: a year price of 12000 with 11000 charged over the previous
							// 11 segments gives 1000 for this segment, so the year sums to exactly
							// the year price.
							l_zj_year = r_list.getRentprice();
							//按年元/平方米时需要乘面积
							if(Unit_Year_Area.equals(r_list.getCycunit()))
								l_zj_year = l_zj_year * r_list.getMj();
							
							//年租金减去本年已计金额
							l_je = (l_zj_year - l_jetot);
							r_list.setJe(l_je);
							
							// Restarts the running total for the next year.
							l_jetot = 0; // 租金
						}
					}else
					{
						// For payment prompts on per-term fixed amounts, l_jetot is passed so the
						// closing piece subtracts what this run has already charged.
						if (("3".equals(v_dectype)) && (ContDecServiceImpl.Unit_Indate.equals(r_list.getCycunit()))) {
							l_je = getAmount(r_list.getEnt_id(),r_list.getPh_key(),r_list.getSetday(),
									r_list.getCbsdate(), r_list.getCbedate(),
									r_list.getZjsdate(), r_list.getZjedate(),
									r_list.getCycunit(), // 计费周期1按日元/平方米 2按月元/平方米 3按日固定金额 4按月固定金额 5,按每租期固定金额
									r_list.getSjzjprice(), // price 单价或金额 
									r_list.getMj(), // 面积
									r_bd.getCccode(),l_jetot);// 计费代码, 已计金额	
								r_list.setJe(l_je);
						}
						else 
						{
							// Every other case prices the segment on its own.
							l_je = getAmount(r_list.getEnt_id(),r_list.getPh_key(),r_list.getSetday(),
									r_list.getCbsdate(), r_list.getCbedate(),
									r_list.getZjsdate(), r_list.getZjedate(),
									r_list.getCycunit(), // 计费周期1按日元/平方米 2按月元/平方米 3按日固定金额 4按月固定金额 5,按每租期固定金额
									r_list.getSjzjprice(), // price 单价或金额 
									r_list.getMj(), // 面积
									r_bd.getCccode(),0.0) ;// 计费代码	
								r_list.setJe(l_je);
						}
							
						// Feeds the next annual balance.
						l_jetot += r_list.getJe();
					}//if
					
					//计算服务费
					if ("Y".equals(r_sm.getCalesrv()))
					{
						// Service fees follow the same yearly balancing, driven by the same j and
						// by srvunit.
						if ((Unit_Year.equals(r_list.getSrvunit()) || Unit_Year_Area.equals(r_list.getSrvunit())) && (j%12 == 0)) 
						{
							if (j == 0) 
							{
								l_srvjetot = 0; //第一次计算年份服务费置为０
								l_srvje = getAmount(r_list.getEnt_id(),r_list.getPh_key()
										,r_list.getSetday(),r_list.getCbsdate(), r_list.getCbedate(), // 合同起止日期
										r_list.getZjsdate(), r_list.getZjedate(), // 本次计租起止日期
										r_list.getSrvunit(), // 计租周期 按年对应10 11
										r_list.getSrvprice(),r_list.getMj(),r_bd.getCccode(),0.0); // 计费代码,年租处理	
								r_list.setSrvje(l_srvje);
							} 
							else 
							{
								// Example: a service year price of 2 per area unit on 50 area
								// units gives 100 for the year, minus the service fee charged
								// since the last balance.
								l_srv_year = r_list.getSrvprice();
								if (Unit_Year_Area.equals(r_list.getSrvunit()))
									l_srv_year = l_srv_year * r_list.getMj();
								l_srvje = (l_srv_year - l_srvjetot);
								r_list.setSrvje(l_srvje);
								l_srvjetot = 0; // 服务费 初始化为0
							}
						} else 
						{
							// Non-annual service fee for the segment, also added to the running
							// service total.
							l_srvje = getAmount(r_list.getEnt_id(),r_list.getPh_key(),r_list.getSetday(),
									r_list.getCbsdate(), r_list.getCbedate(),
									r_list.getZjsdate(), r_list.getZjedate(),
									r_list.getSrvunit(), // 计费周期1按日元/平方米 2按月元/平方米 3按日固定金额 4按月固定金额 5,按每租期固定金额
									r_list.getSrvprice(), // price 单价或金额 
									r_list.getMj(), // 面积
									r_bd.getCccode(),0.0);// 计费代码
							r_list.setSrvje(l_srvje);
							// Accumulated for the next annual service balance.
							l_srvjetot += r_list.getSrvje();
						}
					}
					
				}//if
			}//if
			
			// 结算日期
			if ("Y".equals(r_sm.getIsqs()))
			{
				// Instalment rows are settled on their own end date and carry row number 0.
				r_list.setZjsetdate(r_list.getZjedate());
				r_list.setCalcno(0);
			} else{
				// 取得结算所属日期 
				Calcno cno = this.getCalcno(v_settleday, l_startno, r_list.getZjsdate(), r_list.getZjedate(),l_sdate,r_bd.getRentmons(),r_bd.getTqsqmons());
				
				
				// getCalcno returns both the row number within the rentmons cycle and the
				// settlement date of the segment.
				Date l_tmpzjsetdate = cno.getL_setday();
				// 取得计算行数
				r_list.setCalcno((int)cno.getL_calcno());
				// Fixed advance collection: every segment is settled on the last day of the month
				// that lies tqsqmons months before the line start.
				if ("Y".equals(r_sm.getIszdsq()))
				{
					l_tmpzjsetdate = this.lastDay(this.add_month(r_list.getCbsdate(), -1*r_bd.getTqsqmons()));
				}
				r_list.setZjsetdate(l_tmpzjsetdate);	
			}
			
			// Previous-period bookkeeping moves the commission dates one month back; otherwise
			// they equal the rent dates.
			if (ContDecServiceImpl.Bgrentdate_Sq.equals(r_sm.getRentdatetype())  && ContDecServiceImpl.Bg_Rent.equals(r_sm.getBgtype()) && ContDecServiceImpl.Datepart_Mon.equals(r_sm.getDecdatepart()))
			// 上期计租
			{
				// add_month keeps month-end dates at month end when moving back.
				r_list.setTcsdate(this.add_month(r_list.getZjsdate(), -1));
				r_list.setTcedate(this.add_month(r_list.getZjedate(), -1));
				r_list.setTcsetdate(r_list.getTcedate());
			} else
			{
				// The commission settlement date is the commission end in both branches.
				r_list.setTcsdate(r_list.getZjsdate());
				r_list.setTcedate(r_list.getZjedate());
				r_list.setTcsetdate(r_list.getTcedate());
			}

			// 若返回商场模式为本期租，则本期指的是租金的本期结束月,所以本期即租金发生
			if (ContDecServiceImpl.Bg_Rent.equals(r_sm.getBgtype()))
			{
				// Rent-based booking requires the current-period date type and throws 50000 for
				// any other type.
				if (!ContDecServiceImpl.Bgrentdate_Bq.equals(r_sm.getRentdatetype()))
					throw new ServiceException("50000", M.s(PK + "rentdatetype.error",new String[]{r_sm.getRentdatetype()}), new Object[0]);	
				// The booking period equals the rent period.
				r_list.setZjbgsdate(r_list.getZjsdate());
				r_list.setZjbgedate(r_list.getZjedate());
				
			}
			
			// 若按年计租且计租段不满一年，保底金额按实际天数占全年天数的比例分摊。
			if (("Y".equals(r_list.getIsqs())) && (ContDecServiceImpl.Datepart_Year.equals(r_sm.getDecdatepart())) )
			{
				// 两个日期相差月数
				l_mons = this.betweenMonths(this.add(r_list.getZjedate(), 1), r_list.getZjsdate());
				if (l_mons != 12)
				{
					// Days of the segment counted inclusively.
					l_days = this.sub(r_list.getZjedate(), r_list.getZjsdate()) + 1;// 计租段的天数
					// Days of the calendar year that holds the segment start, 365 or 366.
					l_days_year = this.sub(this.lastYDay(r_list.getZjsdate()), this.firstYDay(r_list.getZjsdate()))+1;
					
					 double per = (double)l_days/l_days_year;
					
					// Each scaled amount is rounded half up to two decimals.
					r_list.setCbsum1(round(r_list.getCbsum1() * per, 2));
					
					r_list.setCbsum2(round(r_list.getCbsum2() * per, 2));
					r_list.setCbsum3(round(r_list.getCbsum3() * per, 2));
					r_list.setCbsum4(round(r_list.getCbsum4() * per, 2));
					r_list.setCbsum5(round(r_list.getCbsum5() * per, 2));
					r_list.setCbsum6(round(r_list.getCbsum6() * per, 2));
				}
			}			
			
			// Type "1" writes cyclist and shop rows, type "2" also writes the bill row, and any
			// other type writes only the bill row.
			if ("1".equals(v_dectype)) 
			// 1 刷账单
			{
				this.saveRentList(r_list);
				this.saveRentShopList(r_list);
			} else if ("2".equals(v_dectype)) 
			// 2 确认
			{
				this.saveRentList(r_list);
				this.saveRentShopList(r_list);
				// The bill row copies the same segment under the line's bill number.
				this.saveBillRentList(r_bd.getBillno(),r_list);
			} else
			// 支付提示
			{
				this.saveBillRentList(r_bd.getBillno(),r_list);
			}
		}

	}
	/**
	 * 保存计租数据
	 * @param list
	 */
	public void saveRentList(ContCycListBean list)
	{
		
		// A fresh unique key is assigned for every insert.
		list.setLseq(UniqueID.getUniqueID());
		// Loads the contract again for every saved row in order to resolve the management type.
		list.setManatype(this.getCccodemanatype(list.getEnt_id(),list.getContno(),list.getCccode(),list.getMuid()));
		
		// The row goes to the collection of ContCycListBean.
		this.store.insert(list);
	}
	
	/**
	 * 保存分铺计租数据
	 * @param r_list
	 */
	public void saveRentShopList(ContCycListBean r_list)
	{
		// 保存分铺表
		ContCyclistShopBean r_shopList = new ContCyclistShopBean();
		
		//注意属性名必须一致
		BeanUtils.copyProperties(r_list, r_shopList);	
		// contspid keeps the line's own shop id, including "ALL", while spid is set per shop
		// below.
		r_shopList.setContspid(r_list.getSpid());
			
		// "ALL" spreads the row over the contract's shops that are active on the segment start;
		// any other id gives one shop row.
		if ("ALL".equals(r_list.getSpid()))
		{
			List<Map<String,Object>> sps = this.findSpid(r_list.getEnt_id(),r_list.getContno(), r_list.getZjsdate());
			for(Map<String,Object> vr: sps){
				r_shopList.setLseq(UniqueID.getUniqueID());
				// The shop's area type follows the row's mjtype, the same choice getConsarea made
				// for the total.
				if(ContDecServiceImpl.Ccarea_Use.equals(r_list.getMjtype()))
					r_shopList.setMj(Double.valueOf(String.valueOf(vr.get("splettarea"))));
				else
					r_shopList.setMj(Double.valueOf(String.valueOf(vr.get("spbuildarea"))));
				// Stored as text through String.valueOf.
				r_shopList.setSpid(String.valueOf(vr.get("spid")));
				
				// Without a positive total area every shop gets an equal share instead of an area share.
				if ((r_list.getMj() <= 0))
				{
					// Example: an amount of 1000 over 3 shops gives 333.33 each; with areas, a
					// shop of 40 in a total of 100 gets 400.
					int l_shopcnt = sps.size();
					r_shopList.setJe(round(r_list.getJe() / l_shopcnt, 2));
				} else
					r_shopList.setJe(round(r_list.getJe()
							* (r_shopList.getMj()) / r_list.getMj(), 2));
				//插入分铺数据
				r_shopList.setLseq(UniqueID.getUniqueID());
				// One insert per active shop, each with its own unique key.
				this.store.insert(r_shopList);
			}		
		}else {
			// The single-shop row keeps the same amounts as the main row.
			r_shopList.setSpid(r_list.getSpid());			
			this.store.insert(r_shopList);
		}
	}
	/**
	 * 保存账单计租数据
	 * @param r_list
	 */
	public void saveBillRentList(String p_billno,ContCycListBean r_list)
	{
		// Copies every property with a matching name and type from the cyclist row.
		ContCycListBcontmainBean contcyclistbcontmain = new ContCycListBcontmainBean();
		
		//注意属性名必须一致
		BeanUtils.copyProperties(r_list, contcyclistbcontmain);
	
		contcyclistbcontmain.setLseq(UniqueID.getUniqueID());
		// Ties the copy to the bill that is being confirmed or prompted.
		contcyclistbcontmain.setBillno(p_billno);
		this.store.insert(contcyclistbcontmain);	
	}
	
	public List<Map<String,Object>> findSpid(long ent_id,String contno,Date zjsdate){
		// Lists the contract's shops with both areas and the contract's dates, so the caller can
		// filter by date.
		String sql = "select  b.spid,b.spbuildarea, b.splettarea,"+
					"c.cmeffdate,c.cmlapdate,c.retreatdate from  "+
					"contmanaframe a "+
					"inner join shoplist b on a.spid=b.spid and a.ent_id=b.ent_id "+
					"inner join  contmain c on a.contno=c.contno and a.ent_id=c.ent_id "+ 
					"where a.contno='"+escape(contno)+"' and a.ent_id="+ent_id;
		SqlSessionTemplate db = this.store.getSqlSessionTemplate();
		
		List<Map<String,Object>> rs = db.selectList("mybatis.sql.select", sql);
		List<Map<String,Object>> list = new ArrayList<Map<String,Object>>();
		if(rs==null||rs.isEmpty())return list;
		// Keeps only rows whose contract covers zjsdate: start on or before it and end, or retreat
		// date when set, on or after it.
		for(Map<String,Object> row: rs){
			Date cmeffdate = (Date)row.get("cmeffdate");
			Date cmlapdate = (Date)row.get("cmlapdate");
			Object o = row.get("retreatdate");
			// A retreat date replaces the contract end date for this check.
			if(o!=null)cmlapdate=(Date)o;
			if(cmeffdate.compareTo(zjsdate)>0||cmlapdate.compareTo(zjsdate)<0)
				continue;
			list.add(row);
		}
		
		
		return list;
	}
	
	/**
	 * 取收费代码对应的管理类型
	 * 
	 * @param v_contno
	 * @param v_cccode
	 * @param v_muid
	 * @return
	 */
	private String getCccodemanatype(long ent_id,String v_contno, String v_cccode,String v_muid)
	{
		// Throws through getContract when the contract does not exist.
		ContMainBean cont = this.getContract(ent_id,v_contno);
		
		// 合同的管理类型
		String l_manatype = cont.getManatype();
		String v_manatype;
		// 特殊收费代码取合同的管理类型
		if (this.inCdtCccode(ent_id,v_cccode))
		{
			v_manatype = l_manatype;
		} else
		{
			v_manatype = this.getManatype(ent_id,v_cccode, v_muid);
		}
		return v_manatype;
	}
	/**
	 * 得到管理类型
	 * 
	 * @param v_cccode
	 * @param v_muid
	 * @return
	 */
	public String getManatype(long ent_id,String v_cccode, String v_muid)
	{
		// The enterprise extension for this code and management unit takes precedence when its
		// manatype is non-empty.
		Criteria criteria = new Criteria("cccode").is(v_cccode).and("ent_id").is(ent_id).and("muid").is(v_muid);
		Query query = new Query(criteria);
		CompanyExBean c = this.store.selectOne(query,CompanyExBean.class);
		if(c!=null&&c.getManatype()!=null&&c.getManatype().length()!=0){
			return c.getManatype();
		}
		
		// Otherwise reads the charge-code row for the code and returns its cccode field.
		Criteria c1 = new Criteria("cccode").is(v_cccode).and("ent_id").is(ent_id);
		Query q1 = new Query(c1);
		CodeChargeBean cc = this.store.selectOne(q1, CodeChargeBean.class);
		
		return cc.getCccode();
	}	
	
	/**
	 * 取定义类型为 ccdeftype 的收费代码
	 * 
	 * @param ccdeftype
	 * @return
	 */
	public CodeChargeBean getCdtCccode(long ent_id,String ccdeftype)
	{

		// Returns the first charge code with this definition type, or null.
		Criteria criteria = new Criteria("ccdeftype").is(ccdeftype).and("ent_id").is(ent_id);
		Query query = new Query(criteria);
		return this.store.selectOne(query,CodeChargeBean.class);
	}
	
	/**
	 * 判断是否是特殊收费代码
	 * 
	 * @param cccode
	 * @return
	 */
	public boolean inCdtCccode(long ent_id,String cccode)
	{
		// Definition types treated as special: cost of sales, fixed rent, commission rent and
		// prepayment.
		List<String> cs = new ArrayList<String>();
		cs.add(Cdt_Xscb);
		cs.add(Cdt_Zj);
		cs.add(Cdt_Cczj);
		cs.add(Cdt_Yfk);
		
		Criteria criteria = Criteria.where("ccdeftype").in(cs).and("ent_id").is(ent_id);
		Query query = new Query(criteria);
		List<CodeChargeBean> c =this.store.select(query, CodeChargeBean.class); 
		Map<String,String> cm = new HashMap<String,String>();
		for(CodeChargeBean b: c){
			cm.put(b.getCcdeftype(), b.getCccode());
		}
		// Cost of sales, fixed rent and commission rent must each have a charge code, otherwise
		// 50000 is thrown; the query runs again on every call.
		if(!cm.containsKey(ContDecServiceImpl.Cdt_Xscb)){
			throw new ServiceException("50000", M.s(PK+ "costofsales.none"), new Object[0]);
		}
		if(!cm.containsKey(ContDecServiceImpl.Cdt_Zj)){
			throw new ServiceException("50000", M.s(PK+ "fixrent.none"), new Object[0]);
		}
		if(!cm.containsKey(ContDecServiceImpl.Cdt_Cczj)){
			throw new ServiceException("50000", M.s(PK+ "drawrent.none"), new Object[0]);
		}
		// A missing prepayment code is mapped to "0", so a charge code of "0" then also counts as
		// special.
		if(!cm.containsKey(ContDecServiceImpl.Cdt_Yfk)){
			cm.put(ContDecServiceImpl.Cdt_Yfk,"0");
		}
		// True when the given code equals the charge code of any of the collected types.
		return cm.containsValue(cccode);
	}
	
	
	public SetModeDefBean getSetModeDef(long ent_id,String setmode){

		// Returns null when the mode is unknown; deccontbd turns that into an error.
		Criteria criteria = new Criteria("smid").is(setmode).and("ent_id").is(ent_id);
		Query query = new Query(criteria);
		SetModeDefBean c = this.store.selectOne(query,SetModeDefBean.class);

		return c;
	}
	
	/**
	 * 删除已经算好的租金(未结算的数据)
	 * 同时将剩余数据标记为已修改 ismod
	 */
	public void updateCyclist(VCyclistBean cyc)
	{
		// 删除未结算完成的数据
 		
 		Criteria criteria = new Criteria("ph_key").is(cyc.getPh_key()).and("ent_id").is(cyc.getEnt_id())
 		   .and("contno").is(cyc.getContno()).and("zjisjs").is("N").and("tcisjs").is("N");
 		// The same filter removes unsettled rows from both the cyclist table and its shop split.
 		Query query = new Query(criteria);
 		this.store.delete(query, ContCycListBean.class);
 		this.store.delete(query, ContCyclistShopBean.class);

 		// 将剩余数据标记为已修改
 		Criteria criteria1 = new Criteria("ph_key").is(cyc.getPh_key()).and("ent_id").is(cyc.getEnt_id())
 		   .and("contno").is(cyc.getContno());
 		// Every remaining row of the line, which is settled on at least one side, is flagged as
 		// modified.
 		Query query1 = new Query(criteria1);
 		Update upt = new Update();
 		upt.set("ismod", 'Y');
 		this.store.update(query1, upt, ContCycListBean.class);

	}
	
	/**
	 * 查找最后一段计租数据
	 */
	public ContCycListBean findMaxContcyclist(VCyclistBean cyc){
		Criteria criteria = new Criteria("ph_key").is(cyc.getPh_key()).and("ent_id").is(cyc.getEnt_id());
		// Newest segment by end date, one row only.
		Sort order = new Sort(Sort.Direction.DESC, new String[] {"zjedate"});
		Query query = new Query(criteria);
		query.limit(1);
		query.with(order);

		return this.store.selectOne(query, ContCycListBean.class);
	}
	
	/**
	 * 查找最后结算的计租截止日期
	 */
	public Date findMaxSetEnddate(VCyclistBean cyc){
		// Latest end date among the settled rows of the same contract and charge code under
		// non-instalment modes; a shop matches when either side is "ALL".
		String sql = "select max(zjedate)  as l_setenddate "+
		"      from contcyclist ta inner join setmodedef tb on ta.setmode=tb.smid and ta.ent_id=tb.ent_id "+
		"  where ta.contno = '"+escape(cyc.getContno())+"' and ta.ent_id="+cyc.getEnt_id()+
		"   and ta.cccode = '"+escape(cyc.getCccode())+"' "+//收费代码
		"  and (ta.spid = '"+escape(cyc.getSpid())+"' or ta.spid='ALL' or '"+escape(cyc.getSpid())+"'='ALL') "+//分铺
		"  and ta.zjisjs <> 'N' "+//是否结算
		"  and tb.isqs = 'N' ";
		SqlSessionTemplate db = this.store.getSqlSessionTemplate();
		
		Map<String,Object> map = db.selectOne("mybatis.sql.select", sql);
		Date date = null;
		// No row, or a null maximum, gives null, and the caller keeps its start date.
		if(map==null||map.isEmpty())return date;
		date = (Date)map.get("l_setenddate");
		return date;
	}

	
	/**
	 * 按年分摊 获取上期计算的租期年数
	 */
	private int getLastcalcno(VCyclistBean cyc,SetModeDefBean modedef, int v_settleday,Date l_sdate){
		// Defaults to rentmons; recalculation happens only when rent is calculated, rentmons is
		// not 1, and the mode is not instalment.
		int l_startno = cyc.getRentmons();
		if ("Y".equals(modedef.getCalerent()) && l_startno != 1 && "N".equals(modedef.getIsqs()))
		{
			// Earlier rows of the same cycle, newest first; only the newest one is examined
			// because the loop breaks after it.
			List<ContCycListBean> cyclist = this.findCyclist(cyc, l_sdate);
			for(ContCycListBean vr: cyclist){
				// A settled newest row leaves the default unchanged.
				if("Y".equals(vr.getZjisjs())) break;
				Date s1 = this.settleStartDay(v_settleday, l_sdate);
				Date s2  = this.settleStartDay(v_settleday, vr.getZjedate());
				// If the newest row lies in the same settlement month as the start, its number is
				// reused; otherwise the number steps back one and wraps, so with rentmons 3 a last
				// number of 2 gives 1 and a last number of 1 gives 3.
				if(s1.compareTo(s2)==0){
					l_startno = vr.getCalcno();
				}else {
					int c = vr.getCalcno();
					if(c==1){
						l_startno = cyc.getRentmons();
					}else {
						l_startno = c- 1;
					}
				}
				break;
			}
		}
		
		return l_startno;
	}
	/**
	 * Pairs the row number and the settlement date that getCalcno returns.
	 */
	private class Calcno{
		private long l_calcno;
		private Date l_setday;
		
		public long getL_calcno()
		{
			return l_calcno;
		}
		public void setL_calcno(long l_calcno)
		{
			this.l_calcno = l_calcno;
		}
		public Date getL_setday()
		{
			return l_setday;
		}
		public void setL_setday(Date l_setday)
		{
			this.l_setday = l_setday;
		}
		
	}
	/**
	 * 按年分摊 获取计算行数及结算日期
	 */
	private Calcno getCalcno(int v_settleday,long v_startno,
			Date v_zjsdate,Date v_zjedate,Date l_sdate,long l_sqmons,int l_tqsqmons)
	{
		Date l_setday;
		long l_calcno ;

		// Segments ending on or before the first settlement day after the calculation start keep
		// v_startno; a null settlement day makes the method throw 50000.
		Date l_firstendmonth = this.firstEndMonth(l_sdate, v_settleday);
		if(l_firstendmonth == null){
			throw new ServiceException("50000", M.s(PK+ "settleday.none"), new Object[0]);
		}

		//取该租期段的结算日期
		if (v_zjedate.compareTo(l_firstendmonth)<=0){
			// 若租期开始年无计算，则该租期段的年序号为计算年限
			l_calcno = v_startno;
		}
		else{
			// 得到到首次计算结算日的月差			
			int l_mons ;
			
			// Months from the first settlement day to the segment end, one fewer when settling on
			// the 28th of a 28-day month; then l_tmp = sqmons - startno + mons and calcno =
			// ceil(tmp/sqmons)*sqmons - tmp, with 0 turned into sqmons. Example: sqmons 3 and
			// startno 3 give 2, 1 and 3 for mons 1, 2 and 3.
			if ((this.day(this.lastDay(v_zjedate)) == 28) && (v_settleday == 28))
				l_mons =(int)Math.ceil(this.betweenMonths(this.add(v_zjedate,1), this.add(l_firstendmonth, 1)))-1;
			else 
				l_mons = (int)Math.ceil(this.betweenMonths(this.add(v_zjedate,1), this.add(l_firstendmonth, 1)));

			// 年月和结算日
			long l_tmp = l_sqmons - v_startno + l_mons;
			// 取得该租期段的计算年限
			l_calcno = (int)Math.ceil((double)l_tmp/l_sqmons)*l_sqmons-l_tmp;		
			
			// 保证计算的行号大于0,否则将矫正其为最后一行
			if (l_calcno == 0)
				l_calcno = l_sqmons;
		}
		
		// Settlement date moved back (sqmons - calcno + tqsqmons) months from a month start: with
		// sqmons 3, tqsqmons 0 and calcno 3 it is the first of the segment end's month, and with
		// calcno 1 it is two months earlier.
		if(v_settleday == 31){
			l_setday = this.add_month(this.firstDay(v_zjedate), (int)(-1*(l_sqmons-l_calcno+l_tqsqmons)));
		}
		else if(v_settleday == 28){
			if (this.day(this.lastDay(v_zjedate)) == 28) {
				l_setday = this.add(this.firstDay(this.add_month(this.firstDay(v_zjsdate), (int)(-1*(l_sqmons-l_calcno+l_tqsqmons)))),v_settleday);
			} else {
				l_setday = this.add(this.add_month(this.firstDay(this.add_month(v_zjedate, -1)),-1*(int)(l_sqmons-l_calcno+l_tqsqmons)),v_settleday);
			}
		}
		else{
			// When both ends fall on or before the settlement day, the month before the end is
			// used, otherwise the start month; adding the settlement day to a first-of-month gives
			// day settleday+1, so 15 yields the 16th.
			int sday = this.day(v_zjsdate);
			int eday = this.day(v_zjedate);
			
			if (sday < v_settleday && eday <= v_settleday){
				l_setday = this.add(this.firstDay(this.add_month(this.firstDay(this.add_month(v_zjedate, -1)), (int)(-1*(l_sqmons-l_calcno+l_tqsqmons)))),v_settleday);
			}else{
				l_setday = this.add(this.firstDay(
						this.add_month(this.firstDay(v_zjsdate), -1*(int)(l_sqmons-l_calcno+l_tqsqmons))
                        ),v_settleday);
			}
		}
		
		// The result goes back to deccontbd for the row's calcno and settlement date.
		Calcno cno = new Calcno();
		
		cno.setL_calcno(l_calcno);
		cno.setL_setday(l_setday);
		return cno;
	}
	
	
	/**
	 * 得到计租开始日期之前的非全月计租列表
	 */
	public List<ContCycListBean> findCyclist(VCyclistBean r_bd, Date l_sdate){
		// Non-instalment rows of the same contract, charge code, advance flag and cycle length
		// that end before the start date, newest first.
		Criteria criteria = new Criteria("ent_id").is(r_bd.getEnt_id()).and("cccode").is(r_bd.getCccode())
	    .and("zjedate").lt(l_sdate).and("contno").is(r_bd.getContno()).and("isqs").is("N").and("issq").is(r_bd.getIssq())
	    .and("rentmons").is(r_bd.getRentmons());
		Sort order = new Sort(Sort.Direction.DESC, new String[] {"zjedate"});
		Query query = new Query(criteria);
		
		query.with(order);
		
		return	this.store.select(query, ContCycListBean.class);
	}
	
	/**
	 * 获取已计租金的总金额
	 */
	public double sumCyclistJe(long ent_id,long ph_key)
	{
		// Sums je over every cyclist row currently stored for the line, which after updateCyclist
		// means the settled rows plus those inserted in this run.
		Criteria criteria = new Criteria("ent_id").is(ent_id).and("ph_key").is(ph_key);
		Query query = new Query(criteria);
		List<ContCycListBean> list = this.store.select(query, ContCycListBean.class);
		double je = 0;
		for(ContCycListBean cont: list){
			je += cont.getJe();
		}
		return je;
	}
	
	/**
	 * 获得计租面积
	 * @param cyc
	 * @param v_rectype
	 * @param v_date
	 * @return
	 */
	private double getConsarea(VCyclistBean cyc,String v_rectype, Date v_date){
		// "ZJ" and "R" sum the letting area; any other type sums the building area.
		String v_type = cyc.getCcarea();
		String v_sum ="";
		if("ZJ".equals(v_type)||ContDecServiceImpl.Ccarea_Use.equals(v_type)){
			v_sum = "a.splettarea";
		}else{
			v_sum = "a.spbuildarea";
		}
		
		String v_spid = cyc.getSpid();
		// A null shop id becomes empty, and upper-casing lets "all" match "ALL" in the query.
		if(v_spid == null) v_spid = "";
		v_spid = v_spid.toUpperCase();
		String sql ;
		// Type "1" reads the live contract tables; other types read the bcont tables.
		if("1".equals(v_rectype))
			sql = "select "+v_sum+" as area, cmeffdate, cmlapdate, retreatdate from "+ 
			"  contmanaframe a "+
			"inner join shoplist b on a.spid=b.spid and a.ent_id=b.ent_id "+
			"inner join  contmain c on a.contno=c.contno and a.ent_id=c.ent_id "+ 
			"where a.contno='"+escape(cyc.getContno())+"' and a.ent_id="+cyc.getEnt_id()+" "+
			"and (a.spid='"+escape(cyc.getSpid())+"' or '"+escape(v_spid)+"'='ALL') ";
		else
			sql = "select "+v_sum+" as area, cmeffdate, cmlapdate, retreatdate from "+
			"  bcontmanaframe a "+
			"inner join shoplist b on a.spid=b.spid and a.ent_id=b.ent_id "+
			"inner join  bcontmain c on a.contno=c.contno and a.ent_id=c.ent_id "+
			"where a.contno='"+escape(cyc.getContno())+"' and a.ent_id="+cyc.getEnt_id()+" "+
			"and (a.spid='"+escape(cyc.getSpid())+"' or '"+escape(v_spid)+"'='ALL') ";
		
		SqlSessionTemplate db = this.store.getSqlSessionTemplate();
		List<Map<String,Object>> rs = db.selectList("mybatis.sql.select", sql);
		// No matching shops gives an area of 0, which saveRentShopList then splits equally.
		if(rs==null||rs.isEmpty())return 0D;
		// Each value is added as a BigDecimal built from its text, so the sum carries no binary
		// rounding from the addition itself.
		BigDecimal area = new BigDecimal(0D);
		// With no date, every matched shop counts; otherwise only shops whose contract covers
		// v_date count, with the retreat date overriding the end date.
		if(v_date==null){
			for(Map<String,Object> row: rs){
				Object o = row.get("area");
				if(o!=null){
					BigDecimal b = new BigDecimal(String.valueOf(o));
					area = area.add(b);
				}				
			}
		} else {
			for(Map<String,Object> row: rs){
				Date cmeffdate = (Date)row.get("cmeffdate");
				Date cmlapdate = (Date)row.get("cmlapdate");
				Object o = row.get("retreatdate");
				if(o!=null)cmlapdate=(Date)o;
				if(v_date.compareTo(cmeffdate)<0||v_date.compareTo(cmlapdate)>0)
					continue;
				o = row.get("area");	
				if(o!=null){
					BigDecimal b = new BigDecimal(String.valueOf(o));
					area = area.add(b);
				}		
			}
		}
		return area.doubleValue();
	}

	public ChargeIncruleDetBean findChargeIncruleDet(ContMainBean cont,String ruleno,int startyear)
	{
		
		// The detail row of the rule whose startyear-to-endyear range contains the given year.
		Criteria criteria = new Criteria("billno").is(ruleno).and("ent_id").is(cont.getEnt_id()).and("startyear").lte(startyear)
		    .and("endyear").gte(startyear);
		Query query = new Query(criteria);
		
		ChargeIncruleDetBean det = this.store.selectOne(query, ChargeIncruleDetBean.class);
		
		return det;
	}
	
	/**
	 * 取得当前计算的租金
	 */
	private Double getFeePrice(List<ContFeeGrowBean> grows,ContMainBean cont, VGrowthRuleBean rule, ChargeIncruleDetBean incdet, int _startno) {
		ContFeeGrowBean feegrow = null;
		Double l_price = null;
		// With no increase detail for the year the method returns the rule's rentprice.
		if (incdet == null) {//read rentprice 
			feegrow = findContfeegrow(grows,cont, rule, null, null);
		} else {
			String baseon = incdet.getBaseon();
			// baseon "1" takes the last row of the previous year: year 2 reads row number 12.
			if ("1".equals(baseon)) {//按计算行号取上一年的租金
				feegrow = findContfeegrow(grows,cont, rule, _startno * 12 - 12, null);
			} else if ("2".equals(baseon)) {//按规则行号取上一行的租金
				// baseon "2" takes the newest row made under the previous rule row.
				feegrow = findContfeegrow(grows,cont, rule, null, (int) (incdet.getRowno() - 1));
			} else {
				throw new ServiceException("50000", M.s(PK+ "baseon.none",new String[]{baseon}), new Object[0]);
			}
			
			if (feegrow != null) {
				// Percentage increase: 100 with 0.05 gives 105; type "2" adds a fixed amount, so
				// 100 with 5 gives 105; any other type throws.
				if ("1".equals(incdet.getIncrtype())) {// 百分比 
					l_price = feegrow.getPrice() * (1 + incdet.getIncreaseby());
				} else if ("2".equals(incdet.getIncrtype())) {
					l_price = feegrow.getPrice() + incdet.getIncreaseby();
				} else {
					throw new ServiceException("50000", M.s(PK+ "inctype.none",new String[]{incdet.getIncrtype()}), new Object[0]);
				}
			}
		}

		// No earlier row to grow from, for example in the first year, falls back to the rule's
		// rentprice.
		if (l_price == null) {
			l_price = rule.getRentprice();
		}
		
		return l_price;
	}
	
	/**
	 * 找寻当前租金
	 */
	private ContFeeGrowBean findContfeegrow(List<ContFeeGrowBean> grows,ContMainBean cont,VGrowthRuleBean rule, Integer calcno, Integer rulerowno){
		// A row number lookup returns the first match in list order; the other two lookups scan
		// from the end to get the newest matching row.
		if(calcno!=null){
			for(ContFeeGrowBean r: grows){
				if(r.getPh_key()==rule.getPh_key()&&r.getCalcno()==calcno.intValue())
					return r;
			}		
		}else if(rulerowno!=null){
			int size = grows.size();
			for(int sp=size-1;sp>=0;sp--){
				ContFeeGrowBean r = grows.get(sp);
				if(r.getPh_key()==rule.getPh_key()&&r.getRulerowno()==rulerowno.intValue())
					return r;
			}	
		}else{
			int size = grows.size();
			for(int sp=size-1;sp>=0;sp--){
				ContFeeGrowBean r = grows.get(sp);
				if(r.getPh_key()==rule.getPh_key())
					return r;
			}	
		}
		
		return null;
	}	
	
	/**
	 * 查找合同已设置的价格
	 */
	private Double findContprice(ContCycListBean cyc,String billno,String v_dectype) {
		// 获得合同租金成长表关键信息
		Criteria criteria = Criteria.where("contno").is(cyc.getContno()).and("ent_id").is(cyc.getEnt_id())
		.and("ph_key").is(cyc.getPh_key())
		.and("sdate").is(cyc.getCbsdate()).and("edate").is(cyc.getCbedate())
		.and("feesdate").is(cyc.getZjsdate()).and("feeedate").is(cyc.getZjedate());
		
		// Types "1" and "2" read the growth row written by decrentgrow for exactly this segment's
		// dates; type "3" reads the bill copy, narrowed to the bill when a bill number is given.
		if (!"3".equals(v_dectype)) {
			Query query = new Query(criteria);			
			ContFeeGrowBean cfg = this.store.selectOne(query, ContFeeGrowBean.class);
			if(cfg!=null) return cfg.getPrice();
		}else{
			if(billno!=null)
				criteria.and("billno").is(billno);
			Query query = new Query(criteria);	
			ContBillFeeGrowBean cbfg = this.store.selectOne(query,ContBillFeeGrowBean.class);			
			if(cbfg!=null)return cbfg.getPrice();			
		}		
		// Null keeps the line price that initCyclist copied.
		return null;
	}	
	
	
	

	/**
	 * 清除当前合同已经计算过的成长明细
	 */
	public void deleteContfeegrow(ContMainBean cont) 
	{
		// Removes every growth row of the contract regardless of rule type.
		Criteria criteria = new Criteria("contno").is(cont.getContno()).and("ent_id").is(cont.getEnt_id());
		Query query = new Query(criteria);
		this.store.delete(query,ContFeeGrowBean.class);
	}
	

	public List<VGrowthRuleBean> findGrowRules(ContMainBean cont,String dectype){
		this.getStore();
		
		// The calculation type doubles as the rule type filter.
		Criteria criteria = new Criteria("contno").is(cont.getContno()).and("ent_id").is(cont.getEnt_id()).and("ruletype").is(dectype);
		Query query = new Query(criteria);
		
		return this.store.select(query, VGrowthRuleBean.class);
	}
	public List<VCyclistBean> findVCyclist(long ent_id,String contno){
		Criteria criteria = new Criteria("contno").is(contno).and("ent_id").is(ent_id);
		Sort order = new Sort(Sort.Direction.ASC, new String[]{"Cccode, Cbsdate,ph_key"});
		Query query = new Query(criteria);
		query.with(order);
		return this.store.select(query, VCyclistBean.class);
	}
	
	public VCyclistBean getVCyclist(long ent_id,long ph_key){
		Criteria criteria = new Criteria("ph_key").is(ph_key).and("ent_id").is(ent_id);
		Query query = new Query(criteria);
		
		return this.store.selectOne(query,VCyclistBean.class);
	}
	

	public long countVcyclist(long ent_id,long ph_key)
	{
		// deccontbd's getAmount uses this count to choose where the CYCCALCDAYS setting is read.
		Criteria criteria = new Criteria("ph_key").is(ph_key).and("ent_id").is(ent_id);
		Query query = new Query(criteria);

		return this.store.count(query,VCyclistBean.class);
	}
	
	public String findManapara(long ent_id,String v_mkt,String v_code){
		String v_rtnvalue = null;		
		// A market-specific parameter wins; otherwise market "00" is tried, and null is returned
		// when neither exists.
		Criteria criteria = new Criteria("mpmkt").is(v_mkt).and("ent_id").is(ent_id).and("mpcode").is(v_code);
		Query query = new Query(criteria);
		
		ManaParaBean para = this.store.selectOne(query, ManaParaBean.class);
		if(para==null){
			Criteria criteria1 = new Criteria("mpmkt").is("00").and("ent_id").is(ent_id).and("mpcode").is(v_code);
			query = new Query(criteria1);			
			para = this.store.selectOne(query, ManaParaBean.class);
			if(para!=null)
				v_rtnvalue = para.getMpvalue();
		}else 
			v_rtnvalue = para.getMpvalue();
				
		return v_rtnvalue;
	}
	
	/**
	 * 按管理单元编号及代码查找管理单元编号，找不到返回空串
	 * 
	 * @param val 管理单元编号或代码
	 * @param code
	 * @return
	 */
	public String findWizardname(long ent_id,String val,String code){
		// Matches the value against either the unit id or the unit code, and returns the unit id
		// or an empty string.
		Criteria cr = new Criteria();
		Criteria c1 = new Criteria("ent_id").is(ent_id).and("muid").is(val);
		Criteria c2 = new Criteria("ent_id").is(ent_id).and("mucode").is(val);
		Query query = new Query(cr.orOperator(c1,c2));
		TManaUnitBean tm = this.store.selectOne(query,TManaUnitBean.class);
		if(tm!=null)return tm.getMuid();
		return "";
	}
	
	public CodeChargeBean findCodecharge(long ent_id,String code){
		
		// Returns null when the enterprise has no such code; getAmount then rounds with precision
		// 0.
		Criteria c1 = new Criteria("ent_id").is(ent_id).and("cccode").is(code);
		Query query = new Query(c1);
		return this.store.selectOne(query,CodeChargeBean.class);
	}
	
	
	/**
	 * 功能说明：计算计租段的金额
	 */	
	public double getAmount(long ent_id,long p_ph_key,int p_settleday,
			Date p_listsdate, Date p_listedate, // 计租周期
			Date p_startdate, Date p_enddate, //计费起止日期
			String p_unit, // 计费周期1按日元/平方米 2按月元/平方米 3按日固定金额 4按月固定金额 5,按每租期固定金额
			Double p_price, // price 单价或金额 
			Double p_acre, // 面积
			String p_cccode, // 计费代码
			Double p_recamount // 已计金额
			
			)
	{
		/*
		 *  参数 CYCCALCDAYS 1 按自然月天数计算
		 * 
		 * 按月固定租金计算时，若该租期段存在跨月的情况则不足一个月的时间按30天算法换算
		 */
		String v_cyccalcdays = null;

		// Lines that are not found read CYCCALCDAYS from market "00"; found lines read it from
		// their management unit, which in turn falls back to "00"; a blank value becomes "2".
		long v_count = this.countVcyclist(ent_id, p_ph_key);
		
		if (v_count == 0)
		{
			String pm = this.findManapara(ent_id, "00", "CYCCALCDAYS");
			if(pm==null||pm.length()==0)
				pm = "2";
			v_cyccalcdays  = pm;
			
		} else if (v_count > 0)
		{
			String pm = null;
			
			VCyclistBean vc = this.getVCyclist(ent_id, p_ph_key);
			if(vc!=null){
				String v_muid = vc.getMuid();
				pm = this.findManapara(ent_id,v_muid, "CYCCALCDAYS");
			}				
			if(pm==null||pm.length()==0)
				pm = "2";
			v_cyccalcdays  = pm;
		}
		// cyccalcdays end

		double l_return = 0;
		// 计费代码的精度
		CodeChargeBean r_codecharge = this.findCodecharge(ent_id, p_cccode);
		// Months of the piece by betweenMonths capped at 1: the 1st to the 31st of a 31-day month
		// gives 1.0, while the 1st to the 15th gives 15/31, about 0.484.
		double l_mons = this.betweenMonths(this.add(p_enddate,1),
				p_startdate);
		// 若计算月份差超过1个月，则按一个月计算
		if (l_mons > 1)
			l_mons = 1;
		// 得到天数差
		int l_daynums = this.sub(p_enddate, p_startdate) + 1;
		// Days in the settlement month that contains the end date; with settlement day 15 and an
		// end on the 20th that runs from the 16th through the next 15th.
		int l_setdaynums = this.sub(this.settleEndDay(p_settleday, p_enddate), this.settleStartDay(p_settleday, p_enddate)) + 1;
		// Days of the whole charge line, used by the per-term unit.
		int l_alldaynums = this.sub(p_listedate, p_listsdate) + 1;

		if (Unit_Day_Area.equals(p_unit))
		// 按日元/平方米公式: 单价 * 面积 * 截取天数
		{
			// Example: 10 days at 2 per area unit per day on 50 area units gives 1000.
			l_return = l_daynums * p_price * p_acre;
			// Unit_Mon_Area公式：((单价 * 月数) * 面积 )
			// 若租期段在一个月份内按截取天数/月份天数的比例，超过1个月按1个月计算。
		} else if (Unit_Mon_Area.equals(p_unit))
		// 按月元/平方米
		{
			// A full month charges price times area; a part month is scaled by days over
			// settlement-month days, for example 15 of 30 halves it.
			if (l_mons == 1)
			{
				l_return = (p_price) * (p_acre);
			} else
			{
				l_return = (p_price) * (p_acre) * l_daynums / l_setdaynums;
			}

			// Unit_Day公式：单价 * 天数
		} else if (Unit_Day.equals(p_unit))
		// 按日固定金额
		{
			// Daily fixed amount times the inclusive day count.
			l_return = l_daynums * p_price;
		} else if (Unit_Mon.equals(p_unit))
		// 按月固定金额
		{
			// Same full-month or day-share rule as the area variant, without the area.
			if (l_mons == 1)
			{
				l_return = (p_price);
			} else
			{
				l_return = p_price * l_daynums / l_setdaynums;
			}

			// Unit_Indate公式：(单价) / (计租周期总天数) * 本次结算天数
			// 当计费结束日期同计租周期终止日则为余额
		} 
		else if (Unit_Indate.equals(p_unit))
		{
			// 按每租期固定金额
			if (p_enddate.equals(p_listedate))// 计费截止日期 等于 计租周期终止日期
			{
				// The piece ending on the line end takes the balance: the term price minus every
				// stored amount for the line and minus p_recamount.
				double l_recamount = this.sumCyclistJe(ent_id,p_ph_key);
				l_return = p_price - l_recamount - p_recamount;
			} else
			{
				// Earlier pieces take a day share: 3650 over a 365-day line gives 310 for 31 days.
				l_return = p_price * l_daynums / l_alldaynums;
			}
		} 
		else if (ContDecServiceImpl.Unit_Year.equals(p_unit) || ContDecServiceImpl.Unit_Year_Area.equals(p_unit))
		{
			// 按年计租
			if (l_mons % 1 == 0)
			// 整月的计算方式
			{
				// A whole month gives a twelfth of the year price, so 12000 gives 1000, while part
				// months use 365 days, so 15 days give about 493.15; area units then multiply by
				// the area.
				l_return = (p_price / 12 * (l_mons));
			} else
			{
				l_return = p_price / 365 * l_daynums;
			}
			if (p_unit.equals(Unit_Year_Area))
				l_return = l_return * p_acre;
		} 
		else if (ContDecServiceImpl.Unit_Mon_305.equals(p_unit) || ContDecServiceImpl.Unit_Mon_305s.equals(p_unit) || ContDecServiceImpl.Unit_Mon_Area_305.equals(p_unit) || ContDecServiceImpl.Unit_Mon_Area_305s.equals(p_unit)) 
		{
			// The full monthly amount, multiplied by area for the area variants.
			if (ContDecServiceImpl.Unit_Mon_305.equals(p_unit) || ContDecServiceImpl.Unit_Mon_305s.equals(p_unit))
			{
				l_return = p_price;
			} else
			{
				l_return = p_price * p_acre;
			}
			// 是否跨月
			if (l_mons == 1)
			{
				// A full month is returned unrounded, skipping the precision rounding at the end.
				return l_return;
			}
			// 自然月 开头
			if (p_startdate.equals(p_listsdate) && !p_startdate.equals(this.firstDay(p_startdate)) && !p_enddate.equals(p_listedate))
			{
				// 截取开头月份
				if ((Unit_Mon_Area_305s.equals(p_unit) || Unit_Mon_305s.equals(p_unit)) || !p_enddate.equals(this.lastDay(p_enddate)))
				{
					// A first piece that does not end on a month end, or any first piece under an
					// "s" unit, is charged for its days over 30.5: 10 days give 10/30.5 of a
					// month.
					l_return = l_return * l_daynums / 30.5;
				} else
				{
					if ("1".equals(v_cyccalcdays))
					{
						// With CYCCALCDAYS "1", the days from the start to the month end are
						// counted: a start on the 21st of a 31-day month gives 11/30.5.
						l_return = l_return * (sub(this.add(this.lastDay(p_startdate), 1), p_startdate) / 30.5);
					} else
					{
						// Otherwise the elapsed days are taken off 30.5: a start on the 21st gives
						// (30.5-20)/30.5.
						l_return = l_return * ((30.5 - sub(p_startdate, this.firstDay(p_startdate)))/30.5);
					}
				}
				// 结束月份不是自然月
			} else if ((p_enddate.equals(p_listedate)) && (p_startdate.equals(this.firstDay(p_startdate))) && !p_startdate.equals(p_listsdate))
			{
				// 结束月份不是自然月
				l_return = l_return * (this.sub(p_enddate, this.firstDay(p_enddate)) + 1) / 30.5;
			} else 
			{
				// 非首月和非结束月的公式
				l_return = l_return * l_daynums / 30.5;
			}
			
			
		} 
		else if(ContDecServiceImpl.Unit_Mon_30.equals(p_unit) || ContDecServiceImpl.Unit_Mon_Area_30.equals(p_unit))
			{
			// Same base as the 30.5 units, but the proration uses 30 days.
			if (ContDecServiceImpl.Unit_Mon_30.equals(p_unit))
			{
				l_return = p_price;
			} else
			{
				l_return = p_price * p_acre;
			}
			// 是否跨月
			if (l_mons == 1)
			{
				// A full month is returned without precision rounding.
				return l_return;
			}
			// 自然月 开头
			if (p_startdate.equals(p_listsdate) && !p_startdate.equals(this.firstDay(p_startdate)) && p_enddate.equals(this.lastDay(p_enddate)) && !p_enddate.equals(p_listedate))
			{
				// 截取开头月份
				if ("1".equals(v_cyccalcdays))
				{
					// With CYCCALCDAYS "1", a start on the 21st of a 31-day month gives 11/30;
					// otherwise (30-20)/30.
					l_return = l_return * (sub(this.add(this.lastDay(p_startdate), 1), p_startdate) / 30.0);
				} else
				{
					l_return = l_return * ((30 - sub(p_startdate, this.firstDay(p_startdate))) / 30.0);
				}
				// 结束月份不是自然月
			} else if ((p_enddate.equals(p_listedate)) && !(p_startdate.equals(this.firstDay(p_startdate))) && (p_startdate.equals(this.firstDay(p_startdate))) && !p_startdate.equals(p_listsdate))
			{
				// 结束月份不是自然月
				l_return = l_return * (this.sub(p_enddate, this.firstDay(p_enddate)) + 1) / 30;
			} else 
			{
				// 非首月和非结束月的公式
				l_return = l_return * l_daynums / 30;
			}
			
			
		}
		else 
		{
			// An unknown non-blank unit throws 50000; a blank unit yields 0, and the result is
			// finally rounded with ceil using the charge code's precision.
			if (p_unit != null && p_unit.length() != 0)
				throw new ServiceException("50000", M.s(PK+ "unit.error",new String[]{p_unit}), new Object[0]);
		}
		// 精度
		return(ContDecServiceImpl.ceil(l_return, r_codecharge == null ? null : r_codecharge.getCcprecision()));
	}
	
	

	
	
	/**
	 * 拆分日期. 按月、按年或整段拆分
	 * 
	 * @param settledays
	 * @param splitType
	 * @param sdate
	 * @param edate
	 * @return
	 */
	public static List<Date[]> splitdate(int settledays,
			String splitType, Date sdate, Date edate){
		// Returns null, not an empty list, when the start is after the end; the callers test for
		// both.
		List<Date[]> dates = new ArrayList<Date[]>();
		Date _sdate = null ;
		Date _edate = null;
		if(sdate.compareTo(edate)>0)return null;
		double _monnum;
		// Monthly count: with settlement day 31, a start on the 10th of one month and an end on
		// the 5th two months later gives 3.0, so the pieces are the 10th to month end, one full
		// month, and the 1st to the 5th.
		if (splitType.equals(Datepart_Mon)) {
			_monnum = betweenMonths(
					DateUtils.addDays(settleEndDay(settledays, edate),1),
					settleStartDay(settledays, sdate));
		}
		else if (splitType.equals(Datepart_Year)) {
			// Yearly count is the number of calendar years touched.
			Calendar cal = Calendar.getInstance();
			cal.setTime(edate);
			int eyear = cal.get(Calendar.YEAR);
			cal.setTime(sdate);
			int syear = cal.get(Calendar.YEAR);
			_monnum =(eyear-syear+1);
		}
		// 方案
		else if (splitType.equals(Datepart_Interval)) {
			// Interval mode gives a single piece.
			_monnum = 1;
		}else
			throw new ServiceException("10000",
					M.s(PK+"splitdatetype",new String[]{splitType}), new Object[0]);
		
		// A negative count is raised to 1 and fractions round up.
		if (_monnum < 0)
			_monnum = 1;
		int monnum = (int)Math.ceil(_monnum);
		// Each piece after the first starts the day after the previous piece's end.
		for (int i = 1; i <= monnum; i++){
			if (i == 1)
				_sdate = sdate;
			else 			
				_sdate = DateUtils.addDays(_edate,1);
			
			// Monthly pieces end at the settlement end, yearly pieces on the last day of the
			// calendar year, and the single interval at the settlement end of the overall end,
			// before clamping.
			if (splitType.equals(Datepart_Mon)) 
				_edate = settleEndDay(settledays,_sdate); 
			else if (splitType.equals(Datepart_Year))
				_edate = DateUtils.addDays(DateUtils.addMonths(DateUtils.truncate(_sdate,Calendar.YEAR),12),-1);			
			else _edate = settleEndDay(settledays,edate);			
			
			// The last piece is clamped to the requested end.
			if(_edate.compareTo(edate)>0){
				_edate = edate;
			}

			Date[] dar = new Date[2];
			dar[0] = _sdate;
			dar[1] = _edate;
			dates.add(dar);
		}

		return dates;
	}

	/**
	 * Settlement days outside 0 to 31 are treated as 31, which starts the month on its first day.
	 */
	public static Date settleStartDay(int settleDay, Date thisDay)
	{
		int _settleDay = settleDay;
		if (settleDay < 0 || settleDay > 31)
			_settleDay = 31;

		if (_settleDay == 31)
			return DateUtils.truncate(thisDay, Calendar.MONTH);
		// With settlement day 15, a day on or before the 15th maps to the 16th of the previous
		// month, and a later day maps to the 16th of its own month.
		Date tempDate = DateUtils.addDays(DateUtils.truncate(thisDay, Calendar.MONTH), settleDay-1);
		int sign = thisDay.compareTo(tempDate);
		if (sign <= 0)
			return DateUtils.addDays(DateUtils.addMonths(tempDate, -1), 1);
		else
			return DateUtils.addDays(tempDate, 1);
	}

	/**
	 * Day 31, or any out-of-range value, ends on the last day of the month by taking the next
	 * month start minus one day.
	 */
	public static Date settleEndDay(int settleDay, Date thisDay)
	{
		int _settleDay = settleDay;
		if (settleDay < 0 || settleDay > 31)
			_settleDay = 31;

		if (_settleDay == 31)
			return DateUtils.addDays(DateUtils.ceiling(thisDay, Calendar.MONTH), -1);
		// With settlement day 15, a day up to the 15th ends on that 15th, and a later day ends on
		// the 15th of the next month.
		Date tempDate = DateUtils.addDays(DateUtils.truncate(thisDay, Calendar.MONTH), settleDay-1);
		int sign = thisDay.compareTo(tempDate);
		if (sign <= 0)
			return tempDate;
		else
			return DateUtils.addMonths(tempDate, 1);
	}

	/**
	 * 两个日期相差月数，按天数换算为小数，一个月天数按31天进行换算
	 * 
	 * @param endDate
	 * @param startDate
	 * @return
	 */
	public static double betweenMonths(Date endDate, Date startDate)
	{
		// Whole calendar months plus the day difference over 31: the 10th to the 25th of the next
		// month gives 1+15/31, about 1.484, and the 31st to the 1st of the next month gives
		// 1-30/31, about 0.032.
		Calendar cal = Calendar.getInstance();
		cal.setTime(startDate);
		int startDayOfMonth = cal.get(Calendar.DAY_OF_MONTH);
		int startMonth = cal.get(Calendar.MONTH);
		int startYear = cal.get(Calendar.YEAR);
		cal.setTime(endDate);
		int endDayOfMonth = cal.get(Calendar.DAY_OF_MONTH);
		int endMonth = cal.get(Calendar.MONTH);
		int endYear = cal.get(Calendar.YEAR);
		
		int diffMonths = endMonth - startMonth;
		int diffYears = endYear - startYear;
		int diffDays = endDayOfMonth - startDayOfMonth;

		return diffYears * 12 + diffMonths + (double) diffDays/31.0;
	}
	
	public static double round(double val, int scale) {
		// Rounds half up at the given scale through BigDecimal.
		BigDecimal dv = new BigDecimal(val);
		return dv.setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
	}
	
	private static Date date(Object v) throws Exception
	{
		// Strips the time part by formatting and parsing yyyy-MM-dd; other objects are parsed from
		// their text and must use that pattern.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		if (v instanceof Date)return sdf.parse(sdf.format((Date) v));
		if (v instanceof Timestamp)return sdf.parse(sdf.format((Timestamp) v));
		return sdf.parse(v.toString());
	}
	
	private static int month(Date date)
	{
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		// Calendar months are zero-based, so 1 is added to give 1 to 12.
		return cal.get(Calendar.MONTH) + 1;
	}
	
	/**
	 * 取当前日期月的第一天
	 */
	private static Date firstDay(Date date)
	{
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		int y = cal.get(Calendar.YEAR);
		int m = cal.get(Calendar.MONTH);
		int d = cal.getActualMinimum(Calendar.DAY_OF_MONTH);
		// Clearing first drops the time fields, so the result is midnight of the first day.
		cal.clear();
		cal.set(Calendar.YEAR, y);
		cal.set(Calendar.MONTH, m);
		cal.set(Calendar.DAY_OF_MONTH, d);
		return cal.getTime();
	}
	
	/**
	 * 取当前日期月的最后一天
	 */
	private static Date lastDay(Date date)
	{
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		int y = cal.get(Calendar.YEAR);
		int m = cal.get(Calendar.MONTH);
		int d = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
		// Clearing first gives midnight of the last day of the month.
		cal.clear();
		cal.set(Calendar.YEAR, y);
		cal.set(Calendar.MONTH, m);
		cal.set(Calendar.DAY_OF_MONTH, d);
		return cal.getTime();
	}
	

	private static Date firstYDay(Date date) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		int y = cal.get(Calendar.YEAR);
		// Midnight on the first day of the year.
		cal.clear();
		cal.set(Calendar.YEAR, y);
		return cal.getTime();
	}
	
	private static Date lastYDay(Date date) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		int y = cal.get(Calendar.YEAR);
		cal.clear();
		cal.set(Calendar.YEAR, y);
		// Rolling the day of year back from the first day wraps within the same year to its last
		// day, 365 or 366.
		cal.roll(Calendar.DAY_OF_YEAR, -1);
		return cal.getTime();
	}
	
	private static Date add(Date d,int day){
		Calendar c = Calendar.getInstance();
		c.setTime(d);
		// Calendar arithmetic crosses month and year borders.
		c.add(Calendar.DATE, day);
		return c.getTime();
	}
	
	private static int sub(Date d1,Date d2){
		// Whole days from the millisecond difference, truncated toward zero, so both dates are
		// expected at the same time of day.
		long day=(d1.getTime()-d2.getTime())/(24*60*60*1000);
		return (int)day;
	}
	
	private static Date min(Date d1,Date d2){
		// A null second date returns the first.
		if(d2==null) return d1;
		if(d1.compareTo(d2)>0) return d2;
		return d1;
	}
	
	public static double ceil(double v,Integer num){
		// Precision code to rounding: 0 or null keeps two decimals rounding down (1.239 gives
		// 1.23), 1 keeps one half-up, 2 keeps whole units down, 3 keeps one down, 4 keeps whole
		// units half-up, and any other code keeps two half-up.
		if(num==null)num = 0;
		BigDecimal decimal = new BigDecimal(v);		
		if(num==0){
		    return (decimal.setScale(2, BigDecimal.ROUND_DOWN)).doubleValue();
		}else if(num==1){
		    return (decimal.setScale(1, BigDecimal.ROUND_HALF_UP)).doubleValue();
		}else if(num==2){
		    return (decimal.setScale(0, BigDecimal.ROUND_DOWN)).doubleValue();
		}else if(num==3){
		    return (decimal.setScale(1, BigDecimal.ROUND_DOWN)).doubleValue();
		}else if(num==4){
		    return (decimal.setScale(0, BigDecimal.ROUND_HALF_UP)).doubleValue();
		}else if(num==5){
		    return (decimal.setScale(2, BigDecimal.ROUND_HALF_UP)).doubleValue();
		}else
		    return (decimal.setScale(2, BigDecimal.ROUND_HALF_UP)).doubleValue();		
	}
	
	private static Date add_month(Date d,int month){
		Calendar c = Calendar.getInstance();
		c.setTime(d);
		// Adding a day first and removing it afterwards keeps month ends at month end: the last
		// day of a 28-day month moved forward one month lands on the 31st, not the 28th.
		c.add(Calendar.DATE, 1);
		c.add(Calendar.MONTH, month);
		c.add(Calendar.DATE, -1);
		return c.getTime();
	}
	
	
	public static Date firstEndMonth(Date sdate,int v_settleday){
		// Searches the month from sdate up to add_month(sdate, 1) for the latest day matching the
		// settlement day, and returns null when none matches, for example day 30 in a range inside
		// February.
		sdate = trunc(sdate);
		Calendar start = Calendar.getInstance();
		start.setTime(sdate);
		Calendar end = Calendar.getInstance();
		end.setTime(add_month(sdate, 1));
		List<Date> list = new ArrayList<Date>();
		int day;
		int size;
		if(v_settleday==31){
			day = start.get(Calendar.DATE);
			// For settlement day 31, a start on days 29 to 31 returns its own month end; otherwise
			// the scan takes the latest day numbered 28 to 31 before the range end.
			if(day>28&&day<=31)
				return lastDay(sdate);
			while(end.after(start)){
				list.add(start.getTime());
				start.add(Calendar.DATE, 1);
			}
			size = list.size();
			for(int sp=size-1;sp>=0;sp--){
				start.setTime(list.get(sp));
				day = start.get(Calendar.DATE);
				if(day>=28&&day<=31)
					return start.getTime();				
			}			
		}else if(v_settleday==28){
			while(end.after(start)){
				list.add(start.getTime());
				start.add(Calendar.DATE, 1);
			}
			// For day 28 the range end itself is included in the scan.
			list.add(end.getTime());
			size = list.size();
			for(int sp=size-1;sp>=0;sp--){
				start.setTime(list.get(sp));
				day = start.get(Calendar.DATE);
				if(day==28)
					return start.getTime();				
			}			
		}else{
			// Other settlement days need an exact day-of-month match.
			while(end.after(start)){
				list.add(start.getTime());
				start.add(Calendar.DATE, 1);
			}
			size = list.size();
			for(int sp=size-1;sp>=0;sp--){
				start.setTime(list.get(sp));
				day = start.get(Calendar.DATE);
				if(day==v_settleday)
					return start.getTime();				
			}			
		}
		return null;
	}
	
	/**
	 * 去掉日期的时间部分
	 */
	public static Date trunc(Date d){
		// Drops the time part; a parse failure returns the input unchanged.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		String sd = sdf.format(d);
		try
		{
			return sdf.parse(sd);
		}
		catch (ParseException e)
		{
			return d;
		}
	}
	
	public static int day(Date d){
		Calendar cal = Calendar.getInstance();
		cal.setTime(d);
		// Day of the month, 1 to 31.
		return cal.get(Calendar.DATE);
	}
	
	/******************初始化计租表********************************/
	
	private ContCycListBean initCyclist(VCyclistBean v){
		// Builds an unsettled row from the charge line: null numbers become 0, a null rentmons
		// becomes 1, a null ismz becomes "N", and the segment dates are left for deccontbd to fill
		// in.
		ContCycListBean c = new ContCycListBean();
		c.setPh_key(v.getPh_key());
		c.setCccode(v.getCccode());
		c.setContno(v.getContno());
		// Placeholder settlement day; deccontbd overwrites it with the contract's value.
		c.setSetday(31);
		c.setMuid(v.getMuid());
		c.setSpid(v.getSpid());
		c.setCbflag(v.getCbflag());
		c.setSetmode(v.getSetmode());
		c.setIsmz(v.getIsmz()==null?"N":v.getIsmz());
		c.setCbsdate(v.getCbsdate());
		c.setCbedate(v.getCbedate());
		c.setCycunit(v.getCycunit());
		c.setRentprice(v.getRentprice()==null?0D:v.getRentprice());
		c.setIncrease(1D);
		// The growth price starts at the line price, and findContprice may replace it.
		c.setSjzjprice(v.getRentprice()==null?0D:v.getRentprice());
		c.setBdsum(v.getSbsum()==null?0D:v.getSbsum());
		c.setBdsale(0D);
		c.setCbrate(v.getCbrate()==null?0D:v.getCbrate());
		
		c.setCbsum1(v.getCbsum1()==null?0D:v.getCbsum1());
		c.setCbsum2(v.getCbsum2()==null?0D:v.getCbsum2());
		c.setCbsum3(v.getCbsum3()==null?0D:v.getCbsum3());
		c.setCbsum4(v.getCbsum4()==null?0D:v.getCbsum4());
		c.setCbsum5(v.getCbsum5()==null?0D:v.getCbsum5());
		c.setCbsum6(v.getCbsum6()==null?0D:v.getCbsum6());
		c.setCbrate1(v.getCbrate1()==null?0D:v.getCbrate1());
		c.setCbrate2(v.getCbrate2()==null?0D:v.getCbrate2());
		c.setCbrate3(v.getCbrate3()==null?0D:v.getCbrate3());
		c.setCbrate4(v.getCbrate4()==null?0D:v.getCbrate4());
		c.setCbrate5(v.getCbrate5()==null?0D:v.getCbrate5());
		c.setCbrate6(v.getCbrate6()==null?0D:v.getCbrate6());
		c.setCbrate(v.getCbrate()==null?0D:v.getCbrate());
		c.setRentsum1(v.getRentsum1()==null?0D:v.getRentsum1());
		c.setRentsum2(v.getRentsum2()==null?0D:v.getRentsum2());
		c.setRentsum3(v.getRentsum3()==null?0D:v.getRentsum3());
		c.setRentsum4(v.getRentsum4()==null?0D:v.getRentsum4());
		c.setRentsum5(v.getRentsum5()==null?0D:v.getRentsum5());
		c.setRentsum6(v.getRentsum6()==null?0D:v.getRentsum6());
		c.setRentprice1(v.getRentprice1()==null?0D:v.getRentprice1());
		c.setRentprice2(v.getRentprice2()==null?0D:v.getRentprice2());
		c.setRentprice3(v.getRentprice3()==null?0D:v.getRentprice3());
		c.setRentprice4(v.getRentprice4()==null?0D:v.getRentprice4());
		c.setRentprice5(v.getRentprice5()==null?0D:v.getRentprice5());
		c.setRentprice6(v.getRentprice6()==null?0D:v.getRentprice6());
		// The amount starts at zero and is set during pricing.
		c.setJe(0D);
		c.setPrice_day(0D);
		c.setPrice_mons(0D);
		c.setPrice_day_area(0D);
		c.setPrice_mons_area(0D);
		c.setZjl(null);
		c.setMj(0D);
		c.setMjtype(null);
		c.setCetype(v.getCetype()==null?ContDecServiceImpl.Cemode_Ce:v.getCetype());
		c.setZjsetdate(null);
		c.setZjsdate(null);
		c.setZjedate(null);
		c.setTcsetdate(null);
		c.setTcsdate(null);
		c.setTcedate(null);
		c.setZjbgsdate(null);
		c.setZjbgedate(null);
		// The N flags and "#" bill numbers mark the row unsettled, which is what updateCyclist and
		// delCyclist select on for deletion.
		c.setZjisjs("N");
		c.setZjjsbillno("#");
		c.setTcisjs("N");
		c.setTcjsbillno("#");
		c.setIssq(v.getIssq());
		
		c.setIsmod("N");
		// The cycle length defaults to 1 month.
		c.setRentmons(v.getRentmons()==null?1:v.getRentmons());
		c.setSqtype(v.getCycsqtype());
		c.setSrvje(0D);
		c.setSrvunit(v.getSrvunit());
		// Service price and rate default to 0 when the line has none.
		c.setSrvprice(v.getSrvprice()==null?0D:v.getSrvprice());
		c.setSrvrate(v.getSrvrate()==null?0D:v.getSrvrate());
		return c;
	}
}
