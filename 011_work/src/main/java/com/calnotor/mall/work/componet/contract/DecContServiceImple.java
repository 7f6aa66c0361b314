/*
 * Regenerates a contract's billing-cycle rows and the prices they use. decCont loads the contract,
 * rebuilds the per-month growth prices through decRentGrow, then hands each cycle view row,
 * ordered by charge code and start date, to decContBd. decContBd removes unsettled rows and works
 * out where to resume. It then cuts the remaining span into slices with addDatelist, prices each
 * slice with getAmount, numbers it with getCalcno and getSetDate, and inserts the row with its
 * shop or bill links. One FMybatisTemplate, opened and destroyed in decCont, is passed to the
 * helpers that read or write, so all of them share it.
 */
package com.calnotor.mall.work.componet.contract;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.work.componet.finance.ChargeBaseServiceImpl;
import com.calnotor.mall.work.componet.finance.NewSettleServiceImpl;
import com.calnotor.mall.entity.mallpub.ContBillFeeGrowBean;
import com.calnotor.mall.work.entity.contract.ContCycListBcontMainBean;
import com.calnotor.mall.work.entity.contract.ContCycListBean;
import com.calnotor.mall.work.entity.contract.ContCycListShopBean;
import com.calnotor.mall.work.entity.contract.ContMainBean;
import com.calnotor.mall.work.entity.contract.ContManaframeBean;
import com.calnotor.mall.work.entity.contract.ContfeegrowBean;
import com.calnotor.mall.work.entity.contract.ViewCycListBean;
import com.calnotor.mall.work.entity.finance.SetmodedefBean;
import com.calnotor.mall.work.entity.investment.ChargeIncRuleDetBean;
import com.calnotor.mall.work.entity.masterdata.CodeChargeBean;
import com.calnotor.mall.work.entity.masterdata.TmanaunitBean;
import com.calnotor.mall.work.entity.shop.ShopListBean;
import com.calnotor.mall.work.entity.sys.ManaParaBean;
import com.calnotor.mall.work.service.contract.DecContservice;
import com.calnotor.ocp.common.component.BasicComponent;
import com.calnotor.ocp.common.exception.ServiceException;
import com.calnotor.ocp.common.util.PrecisionUtils;
import com.calnotor.ocp.common.util.UniqueID;
import com.calnotor.ocp.common.util.Utils;
import com.calnotor.omd.storage.FMybatisTemplate;
import com.mysql.jdbc.StringUtils;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.time.DateUtils;
import org.springframework.data.domain.Sort;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.data.mongodb.core.query.Update;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Spring bean under the fixed name mss.work.deccont; it has no fields, so all state lives in the
 * storage handle and in the beans passed between methods.
 */
@Component("mss.work.deccont")
public class DecContServiceImple extends BasicComponent implements DecContservice {
	/**
	 * Rebuilds every cycle row of one contract inside a transaction that joins any transaction
	 * already open. A missing contract, and any other exception, leaves as a ServiceException with
	 * code 10000; the storage handle is destroyed on both paths.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED)
	public void decCont(String contno) {
		FMybatisTemplate storage = null;
		try {
			storage = getStorageOperations(FMybatisTemplate.class);
			Criteria criteria = Criteria.where("contno").is(contno);
			Query query = new Query(criteria);
			ContMainBean contmain = storage.selectOne(query, ContMainBean.class);
			if (contmain == null) {
				throw new ServiceException("10000", "没有找到合同[{0}]", new Object[] { contno });
			}
			// Growth prices must be rebuilt first, since decContBd reads ContfeegrowBean rows by
			// slice dates to set each row's actual rent price.
			decRentGrow(storage, contno, contmain.getSETTLEDAY(), "1");
			criteria = Criteria.where("contno").is(contno);
			// Rows are handled by charge code and then start date, so earlier cycles of a charge
			// are written before later ones look back at stored rows through getSdate and
			// getlastcalcno.
			query = new Query(criteria).with(
					new Sort(Sort.Direction.ASC, new String[] { "cccode" }).and(new Sort(Sort.Direction.ASC, new String[] { "cbsdate" })));
			List<ViewCycListBean> cyclists = storage.select(query, ViewCycListBean.class);
			for (ViewCycListBean cyclist : cyclists) {
				// Type 1 writes contract rows plus shop rows and no bill link; the contract's
				// settle day, cutoff dates and management type apply to every row.
				decContBd(storage, cyclist, "1", contmain.getSETTLEDAY(), contmain.getCMLAPDATE(), contmain.getFyedate(), contmain.getManatype());
			}
			Map<String, Object> param = new HashMap<>();
			param.put("contno", contno);
			// Runs last, after all rows are regenerated, with only contno as its parameter.
			storage.getSqlSessionTemplate().delete("del_contcyclist_deccont", param);
		} catch (Exception e) {
			// For database errors only the text after the first "java.sql.SQLException:" up to the
			// next newline is kept; for example "wrapper java.sql.SQLException: bad value\nat ..."
			// becomes " bad value", leading space included. Other messages pass through whole, and
			// toString is used when the message is null.
			String msg = e.getMessage() == null ? e.toString() : e.getMessage();
			String[] str = msg.split("java.sql.SQLException:");
			if (str.length > 1) {
				String[] tempstr = str[1].split("\n");
				msg = tempstr[0];
			}
			throw new ServiceException("10000", msg, new Object[0]);
		} finally {
			if (storage != null) {
				storage.destroy();
			}
		}
	}

	/**
	 * Rebuilds the cycle rows of one view row. dectype 1 writes contract and shop rows, and 2 adds
	 * a bill link. 3 takes prices from ContBillFeeGrowBean, numbers from rentmons and writes only
	 * the bill link. settledays sets the settle-period boundaries used by the date helpers; fydate
	 * and cmlapdate, combined through Utils.nvl, cap the end date together with cbedate.
	 */
	public void decContBd(FMybatisTemplate storage, ViewCycListBean cyclist, String dectype, int settledays, Date cmlapdate, Date fydate,
			String manatype) throws Exception {
		String cccode = cyclist.getCccode();
		int slicecount = 0;
		double amounttot = 0D;
		double srvtot = 0D;
		// The placeholder code ZJ is swapped for the charge code defined as fixed rent. The view
		// row is changed in place, so getSdate, getlastcalcno and the precision lookup in
		// getAmount all see the real code. No such definition raises code 10000.
		if (cccode.equals("ZJ")) {
			Criteria criteria = Criteria.where("ccdeftype").is(ChargeBaseServiceImpl.Cdt_Zj);
			Query query = new Query(criteria);
			CodeChargeBean ccb = storage.selectOne(query, CodeChargeBean.class);
			if (ccb == null) {
				throw new ServiceException("10000", "费用项目定义中未定义固定租金，请定义", new Object[0]);
			}
			cccode = ccb.getCccode();
			cyclist.setCccode(cccode);
		}
		Criteria criteria = Criteria.where("smid").is(cyclist.getSetmode());
		Query query = new Query(criteria);
		SetmodedefBean smf = storage.selectOne(query, SetmodedefBean.class);
		// A missing settle mode stops the row with code 10000 before anything is deleted.
		if (smf == null) {
			throw new ServiceException("10000", "没有找结算方式[{0}]的配置", new Object[] { cyclist.getSetmode() });
		}
		// Only rows whose rent and commission settlement flags are both N are removed, from the
		// cycle table and its shop table alike; settled rows survive and fix where regeneration
		// resumes.
		criteria = Criteria.where("nrowid").is(cyclist.getNrowid()).and("contno").is(cyclist.getContno());
		criteria = criteria.and("zjisjs").is("N").and("tcisjs").is("N");
		query = new Query(criteria);
		storage.delete(query, ContCycListBean.class);
		storage.delete(query, ContCycListShopBean.class);
		// Every row still left for this nrowid, which after the delete means the settled ones, is
		// flagged ismod Y.
		criteria = Criteria.where("nrowid").is(cyclist.getNrowid()).and("contno").is(cyclist.getContno());
		query = new Query(criteria);
		Update update = new Update();
		update.set("ismod", "Y");
		storage.update(query, update, ContCycListBean.class);
		// getSdate reads what survived the delete, so regeneration resumes after the last settled
		// slice.
		Date sdate = getSdate(storage, cyclist, smf);
		int startno;
		// Type 3 starts numbering at rentmons; the other types look back at the last stored row
		// through getlastcalcno.
		if (dectype.equals("3")) {
			startno = cyclist.getRentmons();
		} else {
			startno = getlastcalcno(storage, smf, cyclist, settledays, sdate);
		}
		// The end is the earlier of cbedate and the cutoff taken from fydate and cmlapdate.
		Date edate = getMinDate(cyclist.getCbedate(), Utils.nvl(fydate, cmlapdate));
		String areabase = cyclist.getCcarea();
		// Area is taken at the start date; type 1 reads the contract frame table, other types the
		// bill frame table.
		double area = getContArea(storage, cyclist.getContno(), cyclist.getSpid(), areabase, dectype, sdate);
		List<Date[]> datesets = addDatelist(settledays, smf.getDecdatepart(), sdate, edate);
		// A null list means the start date is past the end date; the method returns with the
		// deletes and the ismod update already done and nothing inserted.
		if (datesets == null || datesets.isEmpty())
			return;
		for (Date[] dateset : datesets) {
			// initList copies the view row; area, area type and slice dates are then set over its
			// defaults.
			ContCycListBean contcyclist = new ContCycListBean();
			initList(contcyclist, cyclist);
			contcyclist.setMj(area);
			contcyclist.setMjtype(areabase);
			contcyclist.setZjsdate(dateset[0]);
			contcyclist.setZjedate(dateset[1]);
			// The growth price is matched on the cycle dates and on the exact slice start and end;
			// with no match sjzjprice keeps the rentprice set by initList. Type 3 also matches the
			// bill number in ContBillFeeGrowBean.
			criteria = Criteria.where("nrowid").is(cyclist.getNrowid()).and("contno").is(cyclist.getContno());
			criteria = criteria.and("sdate").is(contcyclist.getCbsdate()).and("edate").is(contcyclist.getCbedate());
			criteria = criteria.and("feesdate").is(contcyclist.getZjsdate()).and("feeedate").is(contcyclist.getZjedate());
			if (dectype.equals("3")) {
				criteria = criteria.and("billno").is(cyclist.getBillno());
				query = new Query(criteria);
				ContBillFeeGrowBean contbillfeegrow = storage.selectOne(query, ContBillFeeGrowBean.class);
				if (contbillfeegrow != null)
					contcyclist.setSjzjprice(contbillfeegrow.getPrice());
			} else {
				ContfeegrowBean contfeegrow = storage.selectOne(new Query(criteria), ContfeegrowBean.class);
				if (contfeegrow != null)
					contcyclist.setSjzjprice(contfeegrow.getPrice());
			}
			// Replaces the default settle day 31 from initList; getAmount reads it to size settle
			// periods.
			contcyclist.setSetday(settledays);
			// The end is moved one day on, so a slice from the 1st to the last day of a month
			// gives exactly 1.0.
			double mons = monthsBetween(DateUtils.addDays(contcyclist.getZjedate(), 1), contcyclist.getZjsdate());
			// slicecount counts the slices that span whole months or do not start on cbsdate. For units
			// 10 and 11 every twelfth counted slice is handled as a year boundary further down.
			if (mons % 1D == 0D || !DateUtils.truncatedEquals(contcyclist.getZjsdate(), contcyclist.getCbsdate(), Calendar.DATE))
				slicecount++;
			contcyclist.setIscc(smf.getCalecc());
			contcyclist.setIszj(smf.getCalerent());
			contcyclist.setIsqs(smf.getIsqs());
			// When the mode does not compute rent, je and srvje stay 0 from initList and only
			// dates and numbers are filled in.
			if (Utils.nvl(smf.getCalerent(), "N").equals("Y"))
				if (Utils.nvl(smf.getIsqs(), "N").equals("Y")) {
					// Lump-sum mode re-cuts the slice into settle months and adds up their
					// amounts. amounttot is passed as recamount, so an in-period final month nets
					// off what was already summed. Both totals restart for each slice.
					List<Date[]> datesetsqs = addDatelist(settledays, dateparts.Datepart_Mon, contcyclist.getZjsdate(), contcyclist.getZjedate());
					amounttot = 0D;
					srvtot = 0D;
					for (Date[] datasetqs : datesetsqs) {
						double amount = getAmount(storage, cyclist, contcyclist, datasetqs[0], datasetqs[1], contcyclist.getCycunit(), contcyclist.getSjzjprice(), amounttot);
						// The service fee is summed alongside rent in the same month loop, priced
						// by srvunit and srvprice.
						if (smf.getCalesrv().equals("Y")) {
							double srv = getAmount(storage, cyclist, contcyclist, datasetqs[0], datasetqs[1], contcyclist.getSrvunit(), contcyclist.getSrvprice(), amounttot);
							srvtot += srv;
						}
						amounttot += amount;
					}
					contcyclist.setJe(amounttot);
					contcyclist.setSrvje(srvtot);
				} else {
					// For yearly units (10, 11): while slicecount is still 0 the slice is priced through
					// getAmount. At every later multiple of 12 the slice gets the annual price
					// (times area for 11) less amounttot, and amounttot is reset.
					if ((contcyclist.getCycunit().equals(units.Unit_Year) || contcyclist.getCycunit().equals(units.Unit_Year_Area)) && slicecount % 12 == 0)
						if (slicecount == 0) {
							amounttot = 0D;
							double amount = getAmount(storage, cyclist, contcyclist, contcyclist.getZjsdate(), contcyclist.getZjedate(), contcyclist.getCycunit(),
									contcyclist.getSjzjprice(), 0D);
							contcyclist.setJe(amount);
						} else {
							// The closing slice of a year takes what remains of the annual price:
							// an annual price of 12000 with 11 earlier slices totalling 11000
							// gives 1000. Area-based year units multiply by the row's area first.
							double year_rent = contcyclist.getRentprice();
							if (contcyclist.getCycunit().equals(units.Unit_Year_Area))
								year_rent = year_rent * contcyclist.getMj();
							contcyclist.setJe(year_rent - amounttot);
							amounttot = 0D;
						}
					else {
						// For type 3 in-period rent the running total is passed, so the slice
						// ending on cbedate gets the price less the amounts already assigned.
						if (dectype.equals("3") && contcyclist.getCycunit().equals(units.Unit_Indate)) {
							double amount = getAmount(storage, cyclist, contcyclist, contcyclist.getZjsdate(), contcyclist.getZjedate(), contcyclist.getCycunit(),
									contcyclist.getSjzjprice(), amounttot);
							contcyclist.setJe(amount);
						} else {
							double amount = getAmount(storage, cyclist, contcyclist, contcyclist.getZjsdate(), contcyclist.getZjedate(), contcyclist.getCycunit(),
									contcyclist.getSjzjprice(), 0D);
							contcyclist.setJe(amount);
						}
						// The running total feeds the year-end balancing slice and the in-period
						// case.
						amounttot += contcyclist.getJe();
					}
					// The service fee follows the same year-boundary scheme as rent, using
					// srvunit, srvprice and its own running total srvtot.
					if (Utils.nvl(smf.getCalesrv(), "N").equals("Y"))
						if ((contcyclist.getSrvunit().equals(units.Unit_Year) || contcyclist.getSrvunit().equals(units.Unit_Year_Area)) && slicecount % 12 == 0)
							if (slicecount == 0) {
								srvtot = 0D;
								double srv = getAmount(storage, cyclist, contcyclist, contcyclist.getZjsdate(), contcyclist.getZjedate(), contcyclist.getSrvunit(),
										contcyclist.getSrvprice(), 0D);
								contcyclist.setSrvje(srv);
							} else {
								double year_srv = contcyclist.getSrvprice();
								if (contcyclist.getSrvunit().equals(units.Unit_Year_Area))
									year_srv = year_srv * contcyclist.getMj();
								contcyclist.setSrvje(year_srv - srvtot);
								srvtot = 0D;
							}
						else {
							double srv = getAmount(storage, cyclist, contcyclist, contcyclist.getZjsdate(), contcyclist.getZjedate(), contcyclist.getSrvunit(), contcyclist.getSrvprice(), 0D);
							contcyclist.setSrvje(srv);
							srvtot += contcyclist.getSrvje();
						}
				}
			// Lump-sum rows settle on their own end date and carry calcno 0.
			if (Utils.nvl(smf.getIsqs(), "N").equals("Y")) {
				contcyclist.setZjsetdate(contcyclist.getZjedate());
				contcyclist.setCalcno(0);
			} else {
				// calcno is stored before getSetDate is called, because getSetDate reads it back
				// from the row to count months.
				int calcno = getCalcno(storage, settledays, startno, contcyclist, sdate, cyclist);
				contcyclist.setCalcno(calcno);
				Date settledate = getSetDate(settledays, contcyclist, cyclist);
				// With iszdsq Y, settlement moves to the last day of the month tqsqmons months
				// before cbsdate; for tqsqmons 1 that is the end of the month before the cycle
				// starts.
				if (Utils.nvl(smf.getIszdsq(), "N").equals("Y")) {
					settledate = DateUtils.addMonths(contcyclist.getCbsdate(), -1 * cyclist.getTqsqmons());
					settledate = getLastDayOfMon(settledate);
				}
				contcyclist.setZjsetdate(settledate);
			}
			// Commission dates run one month behind the rent dates only for this mode combination;
			// otherwise they equal the rent slice and settle at its end.
			if (smf.getRentdatetype().equals("0") && smf.getBgtype().equals("2") && smf.getDecdatepart().equals(dateparts.Datepart_Mon)) {
				contcyclist.setTcsdate(DateUtils.addMonths(contcyclist.getZjsdate(), -1));
				contcyclist.setTcedate(DateUtils.addMonths(contcyclist.getZjedate(), -1));
				contcyclist.setTcsetdate(contcyclist.getTcedate());
			} else {
				contcyclist.setTcsdate(contcyclist.getZjsdate());
				contcyclist.setTcedate(contcyclist.getZjedate());
				contcyclist.setTcsetdate(contcyclist.getTcedate());
			}
			// Modes with bgtype 2 need rentdatetype 1, and any other value raises code 10000; the
			// bg dates then equal the rent slice.
			if (smf.getBgtype().equals("2")) {
				if (!smf.getRentdatetype().equals("1"))
					throw new ServiceException("10000", "不支持的时间段类型[{0}]", new Object[] { smf.getRentdatetype() });
				contcyclist.setZjbgsdate(contcyclist.getZjsdate());
				contcyclist.setZjbgedate(contcyclist.getZjedate());
			}
			// Lump-sum rows on yearly slices that are not 12 months long get their six cbsum
			// values prorated. The factor is the slice's inclusive day count over the days of the
			// calendar year in which the slice starts.
			if (contcyclist.getIsqs().equals("Y") && smf.getDecdatepart().equals(dateparts.Datepart_Year)) {
				mons = monthsBetween(DateUtils.addDays(contcyclist.getZjedate(), 1), contcyclist.getZjsdate());
				if (PrecisionUtils.doubleCompare(mons, 12.0D, 2) != 0) {
					long days = com.calnotor.ocp.common.util.DateUtils.getDaysBetween(contcyclist.getZjedate(), contcyclist.getZjsdate()) + 1;
					Date tmp = DateUtils.truncate(contcyclist.getZjsdate(), Calendar.YEAR);
					Date tmp1 = tmp;
					tmp = DateUtils.addMonths(tmp, 11);
					tmp = getLastDayOfMon(tmp);
					long days_year = com.calnotor.ocp.common.util.DateUtils.getDaysBetween(tmp, tmp1) + 1;
					// Example: a 183-day slice in a 366-day year turns a cbsum of 1000 into
					// 500.00.
					contcyclist.setCbsum1(Round(contcyclist.getCbsum1() * ((double) days / days_year), 2));
					contcyclist.setCbsum2(Round(contcyclist.getCbsum2() * ((double) days / days_year), 2));
					contcyclist.setCbsum3(Round(contcyclist.getCbsum3() * ((double) days / days_year), 2));
					contcyclist.setCbsum4(Round(contcyclist.getCbsum4() * ((double) days / days_year), 2));
					contcyclist.setCbsum5(Round(contcyclist.getCbsum5() * ((double) days / days_year), 2));
					contcyclist.setCbsum6(Round(contcyclist.getCbsum6() * ((double) days / days_year), 2));
				}
			}
			// Each row gets a fresh unique sequence key; shop and bill rows are built from this
			// row.
			contcyclist.setLseq(UniqueID.getUniqueID());
			contcyclist.setManatype(manatype);
			// Types 1 and 2 store the cycle row and its shop rows, and type 2 also links the bill.
			// Type 3 skips the cycle table and writes only the bill link.
			if (dectype.equals("1") || dectype.equals("2")) {
				storage.insert(contcyclist);
				insCycShopList(storage, contcyclist);
				if (dectype.equals("2"))
					insBillList(storage, contcyclist, cyclist.getBillno());
				continue;
			}
			insBillList(storage, contcyclist, cyclist.getBillno());
		}
	}

	/**
	 * Writes the shop-level split of one cycle row. For spid ALL, each ContManaframeBean of the
	 * contract whose dates cover the whole slice gets its own row with a share of je; with no such
	 * frame nothing is written. Any other spid gets a single copy of the row tagged with its own
	 * spid.
	 */
	public void insCycShopList(FMybatisTemplate storage, ContCycListBean contcyclist) {
		if (contcyclist.getSpid().equals("ALL")) {
			Criteria criteria = Criteria.where("contno").is(contcyclist.getContno());
			criteria = criteria.and("sdate").lte(contcyclist.getZjsdate()).and("edate").gte(contcyclist.getZjedate());
			Query query = new Query(criteria);
			List<ContManaframeBean> contmanaframelist = storage.select(query, ContManaframeBean.class);
			for (ContManaframeBean contmanaframe : contmanaframelist) {
				criteria = Criteria.where("spid").is(contmanaframe.getSpid());
				query = new Query(criteria);
				ShopListBean shoplist = storage.selectOne(query, ShopListBean.class);
				ContCycListShopBean cycshop = new ContCycListShopBean(contcyclist);
				cycshop.setContspid(contcyclist.getSpid());
				cycshop.setLseq(UniqueID.getUniqueID());
				// Area type R takes the letting area, any other type the building area.
				if (contcyclist.getMjtype().equals("R"))
					cycshop.setMj(shoplist.getSplettarea());
				else
					cycshop.setMj(shoplist.getSpbuildarea());
				cycshop.setSpid(shoplist.getSpid());
				// Without a row area (to 2 decimals) every shop gets an equal share. Otherwise the
				// share is by area: je 1000, row area 200 and shop area 50 give 250. Each share is
				// rounded on its own, so the shares may not add up exactly to je.
				if (PrecisionUtils.doubleCompare(contcyclist.getMj(), 0D, 2) <= 0) {
					cycshop.setJe(Round(contcyclist.getJe() / contmanaframelist.size(), 2));
				} else {
					cycshop.setJe(Round(contcyclist.getJe() * cycshop.getMj() / contcyclist.getMj(), 2));
				}
				// Management type and sqtype are cleared on shop rows in both branches.
				cycshop.setManatype(null);
				cycshop.setSqtype(null);
				storage.insert(cycshop);
			}
		} else {
			ContCycListShopBean cycshop = new ContCycListShopBean(contcyclist);
			cycshop.setManatype(null);
			cycshop.setSqtype(null);
			cycshop.setContspid(contcyclist.getSpid());
			cycshop.setLseq(UniqueID.getUniqueID());
			storage.insert(cycshop);
		}
	}

	/**
	 * Links a cycle row to a bill number by storing a copy of the row with billno set.
	 */
	public void insBillList(FMybatisTemplate storage, ContCycListBean contcyclist, String billno) {
		ContCycListBcontMainBean billnolist = new ContCycListBcontMainBean(contcyclist);
		billnolist.setBillno(billno);
		storage.insert(billnolist);
	}

	/**
	 * Compares by calendar day only; when both dates fall on the same day, date1 is returned.
	 */
	public Date getMinDate(Date date1, Date date2) {
		if (DateUtils.truncatedCompareTo(date1, date2, Calendar.DATE) > 0)
			return date2;
		return date1;
	}

	/**
	 * Rebuilds every ContfeegrowBean row of a contract from its growth rules of the given rule
	 * type. Each rule's cycle is cut into settle months, and each month gets a price row numbered
	 * by a running month counter. The rule detail whose start and end years cover that counter's
	 * year index derives the price from an earlier price. Prices are rounded to 2 decimals.
	 */
	public void decRentGrow(FMybatisTemplate storage, String contno, int settleday, String dectype) throws Exception {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		String yeartype = yeartypes.Yeartype_Contract;
		// Settle day 31 switches to natural-year numbering, and every other day to contract years.
		if (settleday == 31)
			yeartype = yeartypes.Yeartype_Natural;
		// All growth rows of the contract go before rebuilding, so rows inserted below are the
		// only ones the base-price queries find.
		storage.delete(new Query(Criteria.where("contno").is(contno)), ContfeegrowBean.class);
		String sql = " select * from   view_growthrule where contno='" + escapeSqlLiteral(contno) + "' and ruletype='" + escapeSqlLiteral(dectype) + "'";
		List<Map<String, Object>> growthrules = storage.getSqlSessionTemplate().selectList("mybatis.sql.select", sql);
		// With no rules the contract is left with no growth rows, since the delete above has
		// already run.
		if (growthrules != null && !growthrules.isEmpty())
			for (Map growthrule : growthrules) {
				List<Date[]> datelists = addDatelist(settleday, dateparts.Datepart_Mon, sdf.parse(growthrule.get("cbsdate").toString()), sdf.parse(growthrule.get("cbedate").toString()));
				// An empty slice list skips this rule, and later rules are still processed.
				if (datelists == null || datelists.isEmpty())
					continue;
				int startno;
				// With settle day 31 (natural years), numbering starts from the month of cbsdate,
				// January being 1, so a new growth year starts each January. Otherwise it starts at 1.
				if (yeartype.equals(yeartypes.Yeartype_Natural)) {
					Calendar cal = Calendar.getInstance();
					cal.setTime(sdf.parse(growthrule.get("cbsdate").toString()));
					startno = cal.get(Calendar.MONTH) + 1;
				} else {
					startno = 1;
				}
				for (Date[] dates : datelists) {
					// The year index is ceil(startno / 12): counters 1 to 12 are year 1 and 13 to
					// 24 are year 2. Under natural years a cycle starting in July begins at 7, so
					// year 2 starts with the following January.
					Criteria criteria = Criteria.where("billno").is(growthrule.get("annualgrowthrule").toString()).and("startyear")
							.lte(Math.ceil(startno / 12.0)).and("endyear").gte(Math.ceil(startno / 12.0));
					Query query = new Query(criteria);
					ChargeIncRuleDetBean chargeincruledet = storage.selectOne(query, ChargeIncRuleDetBean.class);
					double price = 0D;
					// Any exception in this block, such as a missing rule detail or no earlier
					// price row, falls to the catch, which uses the latest price stored for the
					// row.
					try {
						double baseprice = 0D;
						if (chargeincruledet.getBaseon().equals("1")) {
							// Base on 1 reads the price of the last month of the previous year, at
							// calcno = year index × 12 − 12; for counter 14 that is calcno 12.
							sql = "  select price from contfeegrow  where contno ='" + escapeSqlLiteral(contno) + "' and nrowid = '" + escapeSqlLiteral(growthrule.get("nrowid").toString())
									+ "' and calcno = " + ((int) Math.ceil(startno / 12.0) * 12 - 12);
							Map<String, Object> result = (Map<String, Object>) storage.getSqlSessionTemplate().selectOne("mybatis.sql.select", sql);
							baseprice = Double.valueOf(result.get("price").toString()).doubleValue();
						} else if (chargeincruledet.getBaseon().equals("2")) {
							// Base on 2 reads the latest price written under the previous rule row
							// number.
							sql = "  select price from contfeegrow  where contno ='" + escapeSqlLiteral(contno) + "' and nrowid = '" + escapeSqlLiteral(growthrule.get("nrowid").toString())
									+ "' and rulerowno = " + (chargeincruledet.getRowno() - 1) + " order by calcno desc";
							List<Map<String, Object>> result = storage.getSqlSessionTemplate().selectList("mybatis.sql.select", sql);
							baseprice = Double.valueOf(((Map) result.get(0)).get("price").toString()).doubleValue();
						}
						// Type 1 grows by a rate and type 2 by a fixed amount: base 100 with 0.05
						// gives 105, and base 100 with 5 gives 105. Any other type leaves price at
						// 0.
						if (chargeincruledet.getIncrtype().equals("1"))
							price = baseprice * (1.0D + chargeincruledet.getIncreaseby());
						if (chargeincruledet.getIncrtype().equals("2"))
							price = baseprice + chargeincruledet.getIncreaseby();
					} catch (Exception e) {
						// Falls back to the newest stored price of the row, and to the rule's own
						// rentprice when none exists yet.
						sql = "  select price from contfeegrow  where contno ='" + escapeSqlLiteral(contno) + "' and nrowid = '" + escapeSqlLiteral(growthrule.get("nrowid").toString())
								+ "' order by calcno desc";
						List<Map<String, Object>> result = storage.getSqlSessionTemplate().selectList("mybatis.sql.select", sql);
						if (result != null && !result.isEmpty()) {
							price = Double.valueOf(((Map) result.get(0)).get("price").toString()).doubleValue();
						} else {
							price = Double.valueOf(growthrule.get("rentprice").toString()).doubleValue();
						}
					}
					ContfeegrowBean contfeegrow = new ContfeegrowBean();
					contfeegrow.setContno(contno);
					contfeegrow.setNrowid(growthrule.get("nrowid").toString());
					contfeegrow.setSdate(sdf.parse(growthrule.get("cbsdate").toString()));
					contfeegrow.setEdate(sdf.parse(growthrule.get("cbedate").toString()));
					contfeegrow.setRentprice(Double.valueOf(growthrule.get("rentprice").toString()));
					contfeegrow.setFeesdate(dates[0]);
					contfeegrow.setFeeedate(dates[1]);
					contfeegrow.setPrice(Round(price, 2));
					contfeegrow.setRuleid(growthrule.get("annualgrowthrule").toString());
					contfeegrow.setSettleday(settleday);
					// The counter is stored as calcno so that later months can find this price by
					// number.
					contfeegrow.setCalcno(startno);
					contfeegrow.setRulerowno(Utils.nvl(Integer.valueOf(chargeincruledet.getRowno()), Integer.valueOf(0)).intValue());
					storage.insert(contfeegrow);
					startno++;
				}
			}
	}

	/**
	 * Sums the shop area in the contract frame for one spid at the given date, through the mapped
	 * statement select_contno_area. Type 1 reads the contmanaframe table, and other types read
	 * bcontmanaframe. With no result row the area is 0.
	 */
	public double getContArea(FMybatisTemplate storage, String contno, String spid, String type, String rectype, Date date) {
		JSONObject param = new JSONObject();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		param.put("type", type);
		param.put("cont_table", rectype.equals("1") ? "contmanaframe" : "bcontmanaframe");
		param.put("sdate", sdf.format(date));
		param.put("contno", contno);
		param.put("spid", spid);
		Map<String, Object> map = (Map<String, Object>) storage.getSqlSessionTemplate().selectOne("select_contno_area", param);
		if (map == null)
			return 0D;
		return Double.valueOf(map.get("sum_area").toString()).doubleValue();
	}

	/**
	 * Cuts the span from sdate to edate into slices of settle months, calendar years or one
	 * interval, each a start and end date pair, with the last one capped at edate. Returns null
	 * when sdate is after edate, and otherwise at least one slice.
	 */
	public static List<Date[]> addDatelist(int settledays, String datepart, Date sdate, Date edate) {
		List<Date[]> dates = new ArrayList<>();
		Date temp_sdate = null;
		Date temp_edate = null;
		if (sdate.after(edate))
			return null;
		double temp_monnum;
		// Month mode counts settle months from the settle-period start of sdate to the day after
		// the settle-period end of edate. Year mode counts the calendar years touched, so a span
		// from mid-year into the next year gives 2.
		if (datepart.equals(dateparts.Datepart_Mon)) {
			temp_monnum = monthsBetween(DateUtils.addDays(NewSettleServiceImpl.getSeteDate(settledays, edate), 1), NewSettleServiceImpl.getSetsDate(settledays, sdate));
		} else if (datepart.equals(dateparts.Datepart_Year)) {
			Calendar cal = Calendar.getInstance();
			cal.setTime(edate);
			int eyear = cal.get(Calendar.YEAR);
			cal.setTime(sdate);
			int syear = cal.get(Calendar.YEAR);
			temp_monnum = (eyear - syear + 1);
		} else if (datepart.equals(dateparts.Datepart_Interval)) {
			temp_monnum = 1.0D;
		} else {
			throw new ServiceException("10000", "不支持的时间段类型[{0}]", new Object[] { datepart });
		}
		// Fractions round up and short spans become one slice: 2.3 settle months give 3 slices,
		// and anything below 1 gives 1.
		if (temp_monnum < 1.0D)
			temp_monnum = 1.0D;
		int monnum = (int) Math.ceil(temp_monnum);
		for (int i = 1; i <= monnum; i++) {
			if (i == 1) {
				temp_sdate = sdate;
			} else {
				// Each slice starts the day after the previous one ends, so slices are contiguous.
				temp_sdate = DateUtils.addDays(temp_edate, 1);
			}
			if (datepart.equals(dateparts.Datepart_Mon)) {
				temp_edate = NewSettleServiceImpl.getSeteDate(settledays, temp_sdate);
			} else if (datepart.equals(dateparts.Datepart_Year)) {
				// year period ends on December 31
				Calendar cal = Calendar.getInstance();
				cal.setTime(temp_sdate);
				cal.set(Calendar.MONTH, Calendar.DECEMBER);
				cal.set(Calendar.DATE, 31);
				temp_edate = cal.getTime();
			} else {
				// The single interval slice ends at the settle-period end of edate and is then
				// capped at edate below.
				temp_edate = NewSettleServiceImpl.getSeteDate(settledays, edate);
			}
			if (temp_edate.after(edate))
				temp_edate = edate;
			Date[] dar = new Date[2];
			dar[0] = temp_sdate;
			dar[1] = temp_edate;
			dates.add(dar);
		}
		return dates;
	}

	/**
	 * Prices one slice by the pricing unit and rounds the result to the charge code's precision.
	 * dayNums is the slice's inclusive day count, setDayNums the days of the settle periods it
	 * spans, and allDayNums the whole cycle's days. months is the slice length capped at 1. An
	 * empty unit gives 0, an unknown unit raises code 10000, and recamount is read only by the
	 * in-period unit.
	 */
	public double getAmount(FMybatisTemplate storage, ViewCycListBean cyclist, ContCycListBean contcyclist, Date startdate, Date enddate, String unit, double price, double recamount) {
		// CYCCALCDAYS defaults to "2". When the nrowid has view rows, it is read for the
		// management unit's code, otherwise for market 00, and getManaPara itself falls back to
		// 00. Only the 30.5-day and 30-day units read it.
		String v_Cyccalcdays = "2";
		Criteria criteria = Criteria.where("nrowid").is(contcyclist.getNrowid());
		Query query = new Query(criteria);
		long count = storage.count(query, ViewCycListBean.class);
		if (count == 0L) {
			v_Cyccalcdays = Utils.nvl(getManaPara(storage, "00", "CYCCALCDAYS"), v_Cyccalcdays);
		} else {
			String mucode = getMuCode(storage, cyclist.getMuid());
			v_Cyccalcdays = Utils.nvl(getManaPara(storage, mucode, "CYCCALCDAYS"), v_Cyccalcdays);
		}
		criteria = Criteria.where("cccode").is(cyclist.getCccode());
		query = new Query(criteria);
		CodeChargeBean codecharge = storage.selectOne(query, CodeChargeBean.class);
		double months = monthsBetween(DateUtils.addDays(enddate, 1), startdate);
		if (PrecisionUtils.doubleCompare(months, 1.0D, 2) > 0)
			months = 1.0D;
		long dayNums = com.calnotor.ocp.common.util.DateUtils.getDaysBetween(enddate, startdate) + 1L;
		long setDayNums = com.calnotor.ocp.common.util.DateUtils.getDaysBetween(NewSettleServiceImpl.getSeteDate(contcyclist.getSetday(), enddate),
				NewSettleServiceImpl.getSetsDate(contcyclist.getSetday(), startdate)) + 1L;
		long allDayNums = com.calnotor.ocp.common.util.DateUtils.getDaysBetween(contcyclist.getCbedate(), contcyclist.getCbsdate()) + 1L;
		if (StringUtils.isNullOrEmpty(unit))
			return 0D;
		double result;
		switch (unit) {
		case units.Unit_Day_Area:
			result = dayNums * price * contcyclist.getMj();
			break;
		case units.Unit_Mon_Area:
			// A full month charges price times area; a partial month prorates by days over the
			// settle period, e.g. price 10, area 100 and 15 of 30 days give 500.
			if (PrecisionUtils.doubleCompare(months, 1.0D, 2) == 0) {
				result = price * contcyclist.getMj();
				break;
			}
			result = price * contcyclist.getMj() * dayNums / setDayNums;
			break;
		case units.Unit_Day:
			result = dayNums * price;
			break;
		case units.Unit_Mon:
			if (PrecisionUtils.doubleCompare(months, 1.0D, 2) == 0) {
				result = price;
				break;
			}
			result = price * dayNums / setDayNums;
			break;
		case units.Unit_Year:
		case units.Unit_Year_Area:
			// Whole months charge a twelfth of the annual price per month, and partial ones 1/365
			// per day: 12000 a year gives 1000 for a full month and 328.77 for 10 days.
			if (months % 1.0D == 0.0D) {
				result = price / 12.0D * months;
			} else {
				result = price / 365.0D * dayNums;
			}
			if (unit.equals(units.Unit_Year_Area))
				result = result * contcyclist.getMj();
			break;
		case units.Unit_Indate:
			// The slice ending on cbedate takes the full price less what the stored cycle rows of
			// this nrowid already hold and less recamount. Earlier slices prorate over the whole
			// cycle, e.g. 3650 over 365 days gives 310 for 31 days.
			if (DateUtils.truncatedCompareTo(enddate, contcyclist.getCbedate(), Calendar.DATE) == 0) {
				double amount = 0D;
				String sql = "select sum(je) as recamount from contcyclist where nrowid='" + escapeSqlLiteral(contcyclist.getNrowid()) + "'";
				Map<String, Object> rec = (Map<String, Object>) storage.getSqlSessionTemplate().selectOne("mybatis.sql.select", sql);
				if (rec != null) {
					amount = Double.parseDouble(rec.get("recamount").toString());
				}
				result = price - amount - recamount;
				break;
			}
			result = price * dayNums / allDayNums;
			break;
		case units.Unit_Mon_305:
		case units.Unit_Mon_Area_305:
		case units.Unit_Mon_305s:
		case units.Unit_Mon_Area_305s: {
			// The 30.5-day units start from price, or from price times area for the area forms.
			if (unit.equals(units.Unit_Mon_305) || unit.equals(units.Unit_Mon_305s)) {
				result = price;
			} else {
				result = price * contcyclist.getMj();
			}
			// A full month returns the monthly amount at once, without the rounding applied at the
			// end.
			if (PrecisionUtils.doubleCompare(months, 1.0D, 2) == 0)
				return result;
			Date startdate_mm = DateUtils.truncate(startdate, Calendar.MONTH);
			// First slice of a cycle that starts mid-month and does not end the cycle. The "s"
			// units, or a slice not ending on a month end, prorate by dayNums over 30.5.
			if (DateUtils.truncatedEquals(startdate, contcyclist.getCbsdate(), Calendar.DATE) && !DateUtils.truncatedEquals(startdate, startdate_mm, Calendar.DATE) && !DateUtils.truncatedEquals(enddate, contcyclist.getCbedate(), Calendar.DATE)) {
				Date enddate_mm = DateUtils.addDays(DateUtils.truncate(DateUtils.addMonths(enddate, 1), Calendar.MONTH), -1);
				if ((unit.equals(units.Unit_Mon_Area_305s) || unit.equals(units.Unit_Mon_305s) || !DateUtils.truncatedEquals(enddate, enddate_mm, Calendar.DATE))) {
					result = result * dayNums / 30.5D;
					break;
				}
				// With CYCCALCDAYS 1, the days from startdate to the next 1st are charged;
				// otherwise 30.5 less the days already past in the month. Starting on the 11th,
				// the second rule gives 20.5 / 30.5 of the month.
				if (v_Cyccalcdays.equals("1")) {
					Date startdate_next = DateUtils.truncate(DateUtils.addMonths(startdate, 1), Calendar.MONTH);
					long dayBetween = com.calnotor.ocp.common.util.DateUtils.getDaysBetween(startdate_next, startdate);
					result = result * (dayBetween / 30.5D);
					break;
				}
				long dayBetween = com.calnotor.ocp.common.util.DateUtils.getDaysBetween(startdate, startdate_mm);
				result = result * ((30.5D - dayBetween) / 30.5D);
				break;
			}
			// Final slice that starts on a 1st and ends the cycle: the days from the 1st to
			// enddate, inclusive, over 30.5.
			if (DateUtils.truncatedEquals(enddate, contcyclist.getCbedate(), Calendar.DATE) && !DateUtils.truncatedEquals(startdate, contcyclist.getCbsdate(), Calendar.DATE) && DateUtils.truncatedEquals(startdate, startdate_mm, Calendar.DATE)) {
				long dayBetween = com.calnotor.ocp.common.util.DateUtils.getDaysBetween(enddate, startdate_mm) + 1L;
				result = result * (dayBetween / 30.5D);
				break;
			}
			// Any other partial slice: dayNums over 30.5.
			result = result * (dayNums / 30.5D);
			break;
		}
		// The 30-day units follow the same steps as the 30.5-day ones with a 30-day month;
		// starting on the 11th without CYCCALCDAYS 1 gives 20 / 30.
		case units.Unit_Mon_30:
		case units.Unit_Mon_Area_30: {
			if (unit.equals(units.Unit_Mon_30)) {
				result = price;
			} else {
				result = price * contcyclist.getMj();
			}
			if (PrecisionUtils.doubleCompare(months, 1.0D, 2) == 0)
				return result;
			Date startdate_mm = DateUtils.truncate(startdate, Calendar.MONTH);
			if (DateUtils.truncatedEquals(startdate, contcyclist.getCbsdate(), Calendar.DATE) && !DateUtils.truncatedEquals(startdate, startdate_mm, Calendar.DATE) && !DateUtils.truncatedEquals(enddate, contcyclist.getCbedate(), Calendar.DATE)) {
				Date enddate_mm = DateUtils.addDays(DateUtils.truncate(DateUtils.addMonths(enddate, 1), Calendar.MONTH), -1);
				if ((unit.equals(units.Unit_Mon_Area_305s) || unit.equals(units.Unit_Mon_305s) || !DateUtils.truncatedEquals(enddate, enddate_mm, Calendar.DATE))) {
					result = result * dayNums / 30.0D;
					break;
				}
				if (v_Cyccalcdays.equals("1")) {
					Date startdate_next = DateUtils.truncate(DateUtils.addMonths(startdate, 1), Calendar.MONTH);
					long dayBetween = com.calnotor.ocp.common.util.DateUtils.getDaysBetween(startdate_next, startdate);
					result = result * (dayBetween / 30.0D);
					break;
				}
				long dayBetween = com.calnotor.ocp.common.util.DateUtils.getDaysBetween(startdate, startdate_mm);
				result = result * ((30L - dayBetween) / 30.0D);
				break;
			}
			if (DateUtils.truncatedEquals(enddate, contcyclist.getCbedate(), Calendar.DATE) && !DateUtils.truncatedEquals(startdate, contcyclist.getCbsdate(), Calendar.DATE) && DateUtils.truncatedEquals(startdate, startdate_mm, Calendar.DATE)) {
				long dayBetween = com.calnotor.ocp.common.util.DateUtils.getDaysBetween(enddate, startdate_mm) + 1L;
				result = result * (dayBetween / 30.0D);
				break;
			}
			result = result * (dayNums / 30.0D);
			break;
		}
		default:
			throw new ServiceException("10000", "getamount->1.2 错误计价单位[{0}]", new Object[] { unit });
		}
		// Rounds half-up through Round, to the ccprecision of the view row's charge code.
		return Round(result, codecharge.getCcprecision());
	}

	/**
	 * Finds the number at which regeneration resumes counting within a group of rentmons months.
	 * It looks back only for rent-computing, non-lump-sum modes with rentmons other than 1. It
	 * then takes the newest stored row of the same charge, contract, issq and rentmons that ends
	 * before sdate. Otherwise, or with no such row, rentmons is returned.
	 */
	public int getlastcalcno(FMybatisTemplate storage, SetmodedefBean setmodedef, ViewCycListBean cyclist, int settledays, Date sdate)
			throws Exception {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		int startno = cyclist.getRentmons();
		if (setmodedef.getCalerent().equals("Y") && setmodedef.getIsqs().equals("N") && startno != 1) {
			String sql = " select * from   contcyclist where cccode='" + escapeSqlLiteral(cyclist.getCccode()) + "' and Contno='" + escapeSqlLiteral(cyclist.getContno())
					+ "'  and isqs='N' and issq='" + escapeSqlLiteral(cyclist.getIssq()) + "' and Rentmons=" + startno + " and zjedate<date'"
					+ sdf.format(sdate) + "' order by  zjedate desc";
			List<Map> contcyclist = storage.getSqlSessionTemplate().selectList("mybatis.sql.select", sql);
			if (contcyclist != null && !contcyclist.isEmpty()) {
				Map contcycle = contcyclist.get(0);
				// A settled last row restarts the count at rentmons. Otherwise, if sdate and that
				// row's end fall in the same settle period, the row's number is kept; if not, the
				// count steps down by one, and a row numbered 1 restarts at rentmons.
				if (contcycle.get("zjisjs").toString().equals("Y"))
					return startno;
				Date date1 = NewSettleServiceImpl.getSetsDate(settledays, sdate);
				Date date2 = NewSettleServiceImpl.getSetsDate(settledays, sdf.parse(contcycle.get("zjedate").toString()));
				int calcno = Integer.parseInt(contcycle.get("Calcno").toString());
				if (DateUtils.truncatedCompareTo(date1, date2, Calendar.DATE) == 0) {
					startno = calcno;
				} else if (calcno != 1)
					startno = calcno - 1;
			}
		}
		return startno;
	}

	/**
	 * Reads a management parameter for a market and code, trying market 00 when the market has
	 * none; null when neither exists.
	 */
	@Override
	public String getManaPara(FMybatisTemplate storage, String mkt, String code) {
		Criteria criteria = Criteria.where("mpmkt").is(mkt).and("mpcode").is(code);
		Query query = new Query(criteria);
		ManaParaBean mp = storage.selectOne(query, ManaParaBean.class);
		if (mp == null) {
			criteria = Criteria.where("mpmkt").is("00").and("mpcode").is(code);
			query = new Query(criteria);
			mp = storage.selectOne(query, ManaParaBean.class);
		}
		if (mp == null)
			return null;
		return mp.getMpvalue();
	}

	/**
	 * Finds where regeneration of a view row starts: the day after the latest stored end date for
	 * its nrowid, or cbsdate when there is none, and never earlier than cbsdate. In non-lump-sum
	 * modes, the day after the date returned by select_deccont_sdate wins when it is later.
	 */
	public Date getSdate(FMybatisTemplate storage, ViewCycListBean cyclist, SetmodedefBean smf) {
		Criteria criteria = Criteria.where("nrowid").is(cyclist.getNrowid());
		Query query = new Query(criteria);
		query.with(new Sort(Sort.Direction.DESC, new String[] { "zjedate" }));
		query.limit(1);
		ContCycListBean contcyclist = storage.selectOne(query, ContCycListBean.class);
		Date sdate;
		if (contcyclist == null) {
			sdate = cyclist.getCbsdate();
		} else {
			sdate = DateUtils.addDays(contcyclist.getZjedate(), 1);
		}
		if (DateUtils.truncatedCompareTo(sdate, cyclist.getCbsdate(), Calendar.DATE) < 0) {
			sdate = cyclist.getCbsdate();
		}
		if (smf.getIsqs().equals("N")) {
			JSONObject param = new JSONObject();
			param.put("contno", cyclist.getContno());
			param.put("cccode", cyclist.getCccode());
			param.put("spid", cyclist.getSpid());
			Map<String, Object> zjedate = (Map<String, Object>) storage.getSqlSessionTemplate()
					.selectOne("select_deccont_sdate", param);
			if (zjedate != null) {
				Date setenddate = DateUtils.addDays((Date) zjedate.get("sdate"), 1);
				if (DateUtils.truncatedCompareTo(setenddate, sdate, Calendar.DATE) > 0) {
					sdate = setenddate;
				}
			}
		}
		return sdate;
	}

	/**
	 * Maps a management unit id to its code, or returns null when the unit is not found.
	 */
	@Override
	public String getMuCode(FMybatisTemplate storage, String muid) {
		Criteria criteria = Criteria.where("muid").is(muid);
		Query query = new Query(criteria);
		TmanaunitBean tmanaunit = storage.selectOne(query, TmanaunitBean.class);
		if (tmanaunit == null)
			return null;
		return tmanaunit.getMucode();
	}

	/**
	 * Works out a slice's number within a group of rentmons months. Slices ending before
	 * firstendmonth keep startno, and later ones count the settle months since firstendmonth.
	 */
	public int getCalcno(FMybatisTemplate storage, int settledays, int startno, ContCycListBean contcyclist, Date sdate, ViewCycListBean cyclist) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		Date firstendmonth;
		JSONObject param = new JSONObject();
		if (settledays == 31) {
			Calendar cal = Calendar.getInstance();
			cal.setTime(sdate);
			int day = cal.get(Calendar.DATE);
			// For settle day 31, a start on the 29th to 31st closes in its own month; other starts
			// ask select_firstendmonth over the month from sdate with days 28 to 31.
			if (day > 28 && day <= 31) {
				firstendmonth = getLastDayOfMon(sdate);
			} else {
				param.put("sdate", sdf.format(sdate));
				param.put("edate", sdf.format(DateUtils.addDays(DateUtils.addMonths(sdate, 1), -1)));
				param.put("sday", Integer.valueOf(28));
				param.put("eday", Integer.valueOf(31));
				param.put("settype", "1");
				Map<String, Object> map = (Map<String, Object>) storage.getSqlSessionTemplate().selectOne("select_firstendmonth", param);
				firstendmonth = (Date) map.get("firstendmonth");
			}
		} else if (settledays == 28) {
			// Settle day 28 searches with day 28 and settype 1 over a month from sdate.
			param.put("sdate", sdf.format(sdate));
			param.put("edate", sdf.format(DateUtils.addMonths(sdate, 1)));
			param.put("sday", Integer.valueOf(28));
			param.put("eday", Integer.valueOf(28));
			param.put("settype", "1");
			Map<String, Object> map = (Map<String, Object>) storage.getSqlSessionTemplate().selectOne("select_firstendmonth", param);
			firstendmonth = (Date) map.get("firstendmonth");
		} else {
			// Other settle days search a month from sdate with settype 2.
			param.put("sdate", sdf.format(sdate));
			param.put("edate", sdf.format(DateUtils.addMonths(sdate, 1)));
			// two-digit settle day
			String vday = "0" + settledays;
			vday = vday.substring(vday.length() - 2);
			param.put("sday", vday);
			param.put("eday", vday);
			param.put("settype", "2");
			// A failed lookup here raises code 10000 about a missing bill day.
			try {
				Map<String, Object> map = (Map<String, Object>) storage.getSqlSessionTemplate().selectOne("select_firstendmonth", param);
				firstendmonth = (Date) map.get("firstendmonth");
			} catch (Exception e) {
				throw new ServiceException("10000", "没有选择账单日!", new Object[0]);
			}
		}
		int calcno;
		if (DateUtils.truncatedCompareTo(firstendmonth, contcyclist.getZjedate(), Calendar.DATE) > 0) {
			calcno = startno;
		} else {
			int months;
			Calendar cal = Calendar.getInstance();
			cal.setTime(getLastDayOfMon(contcyclist.getZjedate()));
			int day = cal.get(Calendar.DATE);
			// When the slice ends in a 28-day month and the settle day is 28, one more month is
			// counted.
			if (day == 28 && settledays == 28) {
				months = (int) (Math.ceil(monthsBetween(DateUtils.addDays(contcyclist.getZjedate(), 1), DateUtils.addDays(firstendmonth, 1))) + 1.0D);
			} else {
				months = (int) Math.ceil(monthsBetween(DateUtils.addDays(contcyclist.getZjedate(), 1), DateUtils.addDays(firstendmonth, 1)));
			}
			// The number counts down through each group of rentmons months: rentmons 3 and startno
			// 3 give 2, 1, 3 for months 1, 2, 3. A zero result is replaced by rentmons.
			int tmp = cyclist.getRentmons() - startno + months;
			double tmp2 = (double) tmp / cyclist.getRentmons();
			calcno = (int) Math.ceil(tmp2) * cyclist.getRentmons() - tmp;
			if (calcno == 0)
				calcno = cyclist.getRentmons();
		}
		return calcno;
	}

	/**
	 * Derives a slice's settle date from its end month, moved back by mons = rentmons − calcno +
	 * tqsqmons months. Settle day 31 returns the 1st of that month; for example, rentmons 3,
	 * calcno 1 and tqsqmons 0 go back two months. Other settle days add settledays days to a 1st,
	 * so settle day 10 lands on the 11th.
	 */
	public Date getSetDate(int settledays, ContCycListBean contcyclist, ViewCycListBean cyclist) {
		Date tmp = DateUtils.truncate(contcyclist.getZjedate(), Calendar.MONTH);
		int mons = cyclist.getRentmons() - contcyclist.getCalcno() + cyclist.getTqsqmons();
		Date setday = DateUtils.addMonths(tmp, -mons);
		if (settledays == 31)
			return setday;
		// For settle day 28, the base month is the end month when that month has 28 days, and
		// otherwise the month before it.
		if (settledays == 28) {
			Calendar cal = Calendar.getInstance();
			cal.setTime(getLastDayOfMon(contcyclist.getZjedate()));
			int day = cal.get(Calendar.DATE);
			if (day == 28) {
				tmp = DateUtils.truncate(setday, Calendar.MONTH);
				setday = DateUtils.addDays(tmp, settledays);
			} else {
				tmp = DateUtils.addMonths(contcyclist.getZjedate(), -1);
				tmp = DateUtils.truncate(tmp, Calendar.MONTH);
				tmp = DateUtils.addMonths(tmp, -mons);
				tmp = DateUtils.truncate(tmp, Calendar.MONTH);
				setday = DateUtils.addDays(tmp, settledays);
			}
		} else {
			Calendar cal = Calendar.getInstance();
			cal.setTime(getLastDayOfMon(contcyclist.getZjsdate()));
			int day1 = cal.get(Calendar.DATE);
			cal.setTime(getLastDayOfMon(contcyclist.getZjedate()));
			int day2 = cal.get(Calendar.DATE);
			// When the start month has fewer days than settledays and the end month at most that
			// many, the month before the end month is the base; otherwise the end month is.
			if (day1 < settledays && day2 <= settledays) {
				tmp = DateUtils.addMonths(contcyclist.getZjedate(), -1);
				tmp = DateUtils.truncate(tmp, Calendar.MONTH);
				tmp = DateUtils.addMonths(tmp, -mons);
				tmp = DateUtils.truncate(tmp, Calendar.MONTH);
				setday = DateUtils.addDays(tmp, settledays);
			} else {
				tmp = DateUtils.truncate(setday, Calendar.MONTH);
				setday = DateUtils.addDays(tmp, settledays);
			}
		}
		return setday;
	}

	/**
	 * Fills a new cycle row from the view row with unsettled defaults: flags N, settlement bill
	 * numbers "#", amounts and area 0, settle day 31, and sjzjprice equal to rentprice. decContBd
	 * then overwrites area, dates, settle day and prices.
	 */
	public void initList(ContCycListBean contcyclist, ViewCycListBean cyclist) {
		contcyclist.setNrowid(cyclist.getNrowid());
		// ph_key is nrowid parsed as a long, so nrowid has to be numeric or Long.parseLong throws.
		contcyclist.setPh_key(Long.parseLong(cyclist.getNrowid()));
		contcyclist.setCccode(cyclist.getCccode());
		contcyclist.setContno(cyclist.getContno());
		contcyclist.setSetday(31);
		contcyclist.setMuid(cyclist.getMuid());
		contcyclist.setSpid(cyclist.getSpid());
		contcyclist.setCbflag(cyclist.getCbflag());
		contcyclist.setSetmode(cyclist.getSetmode());
		contcyclist.setIsmz(Utils.nvl(cyclist.getIsmz(), "N"));
		contcyclist.setCbsdate(cyclist.getCbsdate());
		contcyclist.setCbedate(cyclist.getCbedate());
		contcyclist.setCycunit(cyclist.getCycunit());
		contcyclist.setRentprice(
				Utils.nvl(Double.valueOf(cyclist.getRentprice()), Double.valueOf(0.0D)).doubleValue());
		contcyclist.setIncrease(1.0D);
		contcyclist.setSjzjprice(
				Utils.nvl(Double.valueOf(cyclist.getRentprice()), Double.valueOf(0.0D)).doubleValue());
		contcyclist.setBdsum(Utils.nvl(Double.valueOf(cyclist.getSbsum()), Double.valueOf(0.0D))
				.doubleValue());
		contcyclist.setBdsale(0.0D);
		contcyclist.setCbrate(
				Utils.nvl(Double.valueOf(cyclist.getCbrate()), Double.valueOf(0.0D)).doubleValue());
		contcyclist.setCbsum1(
				Utils.nvl(Double.valueOf(cyclist.getCbsum1()), Double.valueOf(0.0D)).doubleValue());
		contcyclist.setCbsum2(
				Utils.nvl(Double.valueOf(cyclist.getCbsum2()), Double.valueOf(0.0D)).doubleValue());
		contcyclist.setCbsum3(
				Utils.nvl(Double.valueOf(cyclist.getCbsum3()), Double.valueOf(0.0D)).doubleValue());
		contcyclist.setCbsum4(
				Utils.nvl(Double.valueOf(cyclist.getCbsum4()), Double.valueOf(0.0D)).doubleValue());
		contcyclist.setCbsum5(
				Utils.nvl(Double.valueOf(cyclist.getCbsum5()), Double.valueOf(0.0D)).doubleValue());
		contcyclist.setCbsum6(
				Utils.nvl(Double.valueOf(cyclist.getCbsum6()), Double.valueOf(0.0D)).doubleValue());
		contcyclist.setCbrate1(
				Utils.nvl(Double.valueOf(cyclist.getCbrate1()), Double.valueOf(0.0D)).doubleValue());
		contcyclist.setCbrate2(
				Utils.nvl(Double.valueOf(cyclist.getCbrate2()), Double.valueOf(0.0D)).doubleValue());
		contcyclist.setCbrate3(
				Utils.nvl(Double.valueOf(cyclist.getCbrate3()), Double.valueOf(0.0D)).doubleValue());
		contcyclist.setCbrate4(
				Utils.nvl(Double.valueOf(cyclist.getCbrate4()), Double.valueOf(0.0D)).doubleValue());
		contcyclist.setCbrate5(
				Utils.nvl(Double.valueOf(cyclist.getCbrate5()), Double.valueOf(0.0D)).doubleValue());
		contcyclist.setCbrate6(
				Utils.nvl(Double.valueOf(cyclist.getCbrate6()), Double.valueOf(0.0D)).doubleValue());
		contcyclist.setRentsum1(
				Utils.nvl(Double.valueOf(cyclist.getRentsum1()), Double.valueOf(0.0D)).doubleValue());
		contcyclist.setRentsum2(
				Utils.nvl(Double.valueOf(cyclist.getRentsum2()), Double.valueOf(0.0D)).doubleValue());
		contcyclist.setRentsum3(
				Utils.nvl(Double.valueOf(cyclist.getRentsum3()), Double.valueOf(0.0D)).doubleValue());
		contcyclist.setRentsum4(
				Utils.nvl(Double.valueOf(cyclist.getRentsum4()), Double.valueOf(0.0D)).doubleValue());
		contcyclist.setRentsum5(
				Utils.nvl(Double.valueOf(cyclist.getRentsum5()), Double.valueOf(0.0D)).doubleValue());
		contcyclist.setRentsum6(
				Utils.nvl(Double.valueOf(cyclist.getRentsum6()), Double.valueOf(0.0D)).doubleValue());
		contcyclist.setRentprice1(
				Utils.nvl(Double.valueOf(cyclist.getRentprice1()), Double.valueOf(0.0D)).doubleValue());
		contcyclist.setRentprice2(
				Utils.nvl(Double.valueOf(cyclist.getRentprice2()), Double.valueOf(0.0D)).doubleValue());
		contcyclist.setRentprice3(
				Utils.nvl(Double.valueOf(cyclist.getRentprice3()), Double.valueOf(0.0D)).doubleValue());
		contcyclist.setRentprice4(
				Utils.nvl(Double.valueOf(cyclist.getRentprice4()), Double.valueOf(0.0D)).doubleValue());
		contcyclist.setRentprice5(
				Utils.nvl(Double.valueOf(cyclist.getRentprice5()), Double.valueOf(0.0D)).doubleValue());
		contcyclist.setRentprice6(
				Utils.nvl(Double.valueOf(cyclist.getRentprice6()), Double.valueOf(0.0D)).doubleValue());
		contcyclist.setJe(0.0D);
		contcyclist.setPrice_day(0.0D);
		contcyclist.setPrice_mons(0.0D);
		contcyclist.setPrice_day_area(0.0D);
		contcyclist.setPrice_mons_area(0.0D);
		contcyclist.setMj(0.0D);
		contcyclist.setCetype(Utils.nvl(cyclist.getCetype(), "2"));
		contcyclist.setZjisjs("N");
		contcyclist.setZjjsbillno("#");
		contcyclist.setTcisjs("N");
		contcyclist.setTcjsbillno("#");
		contcyclist.setIssq(cyclist.getIssq());
		contcyclist.setIsmod("N");
		contcyclist.setRentmons(Utils.nvl(Integer.valueOf(cyclist.getRentmons()), Integer.valueOf(1))
				.intValue());
		contcyclist.setSqtype(cyclist.getCycsqtype());
		contcyclist.setSrvje(0.0D);
		contcyclist.setSrvunit(cyclist.getSrvunit());
		contcyclist.setSrvprice(Utils.nvl(Double.valueOf(cyclist.getSrvprice()), Double.valueOf(0.0D))
				.doubleValue());
		contcyclist.setSrvrate(Utils.nvl(Double.valueOf(cyclist.getSrvrate()), Double.valueOf(0.0D))
				.doubleValue());
	}

	/**
	 * Counts months as whole calendar months plus the day difference over 31, ignoring time of
	 * day. From the 15th to the 1st three months later gives 3 − 14/31, about 2.548; from a 1st to
	 * the next 1st gives exactly 1.0.
	 */
	public static double monthsBetween(Date endDate, Date startDate) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(startDate);
		int startDayOfMonth = cal.get(Calendar.DATE), startMonth = cal.get(Calendar.MONTH), startYear = cal.get(Calendar.YEAR);
		cal.setTime(endDate);
		int endDayOfMonth = cal.get(Calendar.DATE), endMonth = cal.get(Calendar.MONTH), endYear = cal.get(Calendar.YEAR);
		int diffMonths = endMonth - startMonth, diffYears = endYear - startYear, diffDays = endDayOfMonth - startDayOfMonth;
		return (diffYears * 12 + diffMonths + diffDays / 31.0D);
	}

	/**
	 * Returns the last day of the given month at the same time of day; 5 is Calendar.DATE, and
	 * setting day 1 first makes the maximum that of the given month.
	 */
	public Date getLastDayOfMon(Date date) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		cal.set(Calendar.DATE, 1);
		int lastDay = cal.getActualMaximum(5);
		cal.set(Calendar.DATE, lastDay);
		return cal.getTime();
	}

	public double Round(double num, int scale) {
		BigDecimal bd = new BigDecimal(num);
		// Rounding mode 4 is HALF_UP, applied to the exact binary value of the double, so 2.675,
		// which is stored slightly below, becomes 2.67.
		return bd.setScale(scale, 4).doubleValue();
	}

	/**
	 * Doubles backslashes and single quotes for use inside a quoted SQL literal; null comes back
	 * as null, which string concatenation turns into the text null.
	 */
	private static String escapeSqlLiteral(String value) {
		if (value == null)
			return null;
		return value.replace("\\", "\\\\").replace("'", "''");
	}

	public interface Bgrentdates {
		public static final String Bgrentdate_Sq = "0";

		public static final String Bgrentdate_Bq = "1";

		public static final String Bgrentdate_Xq = "2";
	}

	/**
	 * Codes for the bg type; decContBd compares bgtype against "2", which is the value of Bg_Rent.
	 */
	public interface Bgs {
		public static final String Bg_None = "1";

		public static final String Bg_Rent = "2";

		public static final String Bg_Bd = "3";
	}

	/**
	 * Slice kinds accepted by addDatelist; any other value raises code 10000 there.
	 */
	public interface dateparts {
		public static final String Datepart_Mon = "1";

		public static final String Datepart_Year = "2";

		public static final String Datepart_Interval = "3";
	}

	/**
	 * Pricing unit codes handled by getAmount for both cycunit and srvunit; A and B are letter
	 * codes among the numeric ones.
	 */
	public interface units {
		public static final String Unit_Day_Area = "1";

		public static final String Unit_Mon_Area = "2";

		public static final String Unit_Day = "3";

		public static final String Unit_Mon = "4";

		public static final String Unit_Indate = "5";

		/**
		 * 8, 9, A and B use a 30.5-day month; the A and B forms prorate first slices by days in
		 * all cases.
		 */
		public static final String Unit_Mon_305 = "8";

		public static final String Unit_Mon_Area_305 = "9";

		/**
		 * Year units; decContBd balances every twelfth counted slice to the annual price.
		 */
		public static final String Unit_Year = "10";

		public static final String Unit_Year_Area = "11";

		public static final String Unit_Mon_305s = "A";

		public static final String Unit_Mon_Area_305s = "B";

		/**
		 * 12 and 13 use a 30-day month.
		 */
		public static final String Unit_Mon_30 = "12";

		public static final String Unit_Mon_Area_30 = "13";
	}

	/**
	 * decRentGrow picks natural years for settle day 31 and contract years otherwise.
	 */
	public interface yeartypes {
		public static final String Yeartype_Natural = "1";

		public static final String Yeartype_Contract = "2";
	}
}
