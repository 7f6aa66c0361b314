/*
 * Runs when a price-adjustment bill is audited: it loads the bill head, checks that it exists and
 * names a mode, then works through every store linked to the bill, every detail line and every
 * time window. For each combination it queries goods-supplier rows and inserts one PopSupinfoBean
 * per row. In mode "M" the query is keyed by the detail's goods id; in any other mode it is keyed
 * by supplier id, plus an optional mfid and the head's wmid. Each inserted row takes the detail's
 * rates, a start and end built from the window's dates and times, and the head's auditor fields.
 * Every failure leaves as a ServiceException, and the storage handle is released in finally.
 */
package com.calnotor.mall.work.componet.goods;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.work.entity.goods.PopSupinfoBean;
import com.calnotor.mall.work.entity.goods.PrcAdjustsjDetailBean;
import com.calnotor.mall.work.entity.goods.PrcAdjustsjHeadBean;
import com.calnotor.mall.work.entity.goods.PrcPopklTimeBean;
import com.calnotor.mall.work.service.goods.PrcAdjustsjService;
import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;
import com.calnotor.ocp.common.billservice.BillCommonServiceImpl;
import com.calnotor.ocp.common.exception.ServiceException;
import com.calnotor.ocp.common.util.UniqueID;
import com.calnotor.omd.storage.FMybatisTemplate;
import com.calnotor.omd.storage.FStorageOperations;
import com.calnotor.omd.storage.mybatis.HashMapCase;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.mybatis.spring.SqlSessionTemplate;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

@Component("mss.settleup.prcadjustsj")
public class PrcAdjustsjServiceImpl extends BillCommonServiceImpl<PrcAdjustsjHeadBean> implements PrcAdjustsjService {

	SimpleDateFormat sdfymd = new SimpleDateFormat("yyyy-MM-dd");
	SimpleDateFormat sdfhms = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

	/**
	 * 审核前事件
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED)
	protected Set<String> beforeBillAudit(BillAbstractHeadBean bill) throws Exception {
		JSONObject json = new JSONObject();
		json.put("ent_id", bill.getEnt_id());
		json.put("billno", bill.getBillno());
		SimpleDateFormat sdfymd = new SimpleDateFormat("yyyy-MM-dd");
		SimpleDateFormat sdfhms = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

		FStorageOperations storage = null;
		try {
			storage = getStorageOperations();
			getStorageOperations(FMybatisTemplate.class).getSqlSessionTemplate();
			// The head is looked up by ent_id and billno, and its detail lines and time windows
			// come back attached to it.
			PrcAdjustsjHeadBean head = doSearchOne(json, PrcAdjustsjHeadBean.class);
			if (head == null) {
				throw new ServiceException("10000", "[{0}]单据信息不存在!", bill.getBillno());
			}
			if (head.getPshmode() == null) {
				throw new ServiceException("10000", "请指定降抽方式!", bill.getBillno());
			}
			List<PrcAdjustsjDetailBean> list = head.getPrcadjustsjdetail();
			Map<String, Object> mktmap = new HashMapCase();
			mktmap.put("ent_id", bill.getEnt_id());
			mktmap.put("billno", bill.getBillno());
			mktmap.put("billmoduleid", bill.getBillmoduleid());
			// 获得单据门店
			List<Map<String, Object>> mktlist = doQuery(mktmap, "mss.work.select_billmkt");
			// Inserts multiply through the nesting: 2 stores, 3 detail lines, 2 windows and 4
			// query rows each give 2×3×2×4 = 48 inserted rows.
			for (int j = 0; j < mktlist.size(); j++) {
				// 获得门店ID
				String mktid = mktlist.get(j).get("mktid").toString();
				for (PrcAdjustsjDetailBean detail : list) {
					// 获得时间段
					List<PrcPopklTimeBean> timelist = head.getPrcpopkltime();
					for (PrcPopklTimeBean timeBean : timelist) {
						// Pshmode was checked non-null above, so this comparison cannot throw; it
						// is evaluated again for each window.
						if (head.getPshmode().equals("M")) {
							Map<String, Object> map = new HashMapCase();
							map.put("mktid", mktid);
							map.put("gdid", detail.getPsdgdid());
							// The mfid filter is added only when psdmfid is non-empty and not "0";
							// this branch puts psdmfcode as the value, while the other branch puts
							// psdmfid.
							if (!StringUtils.isEmpty(detail.getPsdmfid()) && !detail.getPsdmfid().equals("0")) {
								map.put("mfid", detail.getPsdmfcode());
							}
							List<Map<String, Object>> goodsmflist = doQuery(map, "mss.work.select_goodsmf_list");
							for (int i = 0; i < goodsmflist.size(); i++) {
								PopSupinfoBean popsupinfo = new PopSupinfoBean();
								popsupinfo.setPsiseq(UniqueID.getUniqueID());
								popsupinfo.setPsigdid((String) goodsmflist.get(i).get("GMFGDID"));
								// The barcode is filled from the same GMFGDID column as the goods
								// id.
								popsupinfo.setPsibarcode((String) goodsmflist.get(i).get("GMFGDID"));
								popsupinfo.setPsisupid((String) goodsmflist.get(i).get("GMFSUPID"));
								popsupinfo.setPsimarket((String) goodsmflist.get(i).get("GMFMARKET"));
								popsupinfo.setPsimfid((String) goodsmflist.get(i).get("GMFMFID"));
								// The start is built as date plus "HH:mm" plus ":00", so a time of
								// 08:30 becomes 08:30:00; a time in any other shape makes parse
								// throw, and the error is wrapped below.
								String ksrq = sdfymd.format(timeBean.getPpkteffdate()) + ' ' + timeBean.getPpktefftime() + ":00";
								popsupinfo.setPsiksrq(sdfhms.parse(ksrq));
								// The end gets ":59", so the window closes on the last second of
								// its end minute.
								String jsrq = sdfymd.format(timeBean.getPpktlapdate()) + ' ' + timeBean.getPpktlaptime() + ":59";
								popsupinfo.setPsijsrq(sdfhms.parse(jsrq));
								// The discount field is always written as 0.0; only the rates come
								// from the detail.
								popsupinfo.setPsizkfd(0.0);
								if (Double.valueOf(detail.getPsdkl()) == null) {
									popsupinfo.setPsikl(0.0);
								} else {
									popsupinfo.setPsikl(detail.getPsdkl());
								}
								if (Double.valueOf(detail.getPsdke()) == null) {
									popsupinfo.setPsike(0.0);
								} else {
									popsupinfo.setPsike(detail.getPsdke());
								}
								popsupinfo.setPsibillno(head.getBillno());
								popsupinfo.setPsiauditor(head.getAuditor());
								popsupinfo.setPsiauditdate(head.getAuditdate());
								popsupinfo.setPsititle("供应商降抽");
								storage.insert(popsupinfo);
							}
						} else {
							Map<String, Object> map = new HashMapCase();
							map.put("mktid", mktid);
							map.put("supid", detail.getPsdsupid());
							if (!StringUtils.isEmpty(detail.getPsdmfid()) && !detail.getPsdmfid().equals("0")) {
								map.put("mfid", detail.getPsdmfid());
							}
							// The wmid filter is applied only when the head carries one, and it
							// exists only in this branch.
							if (head.getPshwmid() != null) {
								map.put("wmid", head.getPshwmid());
							}
							List<Map<String, Object>> goodsmflist = doQuery(map, "mss.work.select_goodsmf_list");
							for (int i = 0; i < goodsmflist.size(); i++) {
								PopSupinfoBean popsupinfo = new PopSupinfoBean();
								popsupinfo.setPsiseq(UniqueID.getUniqueID());
								popsupinfo.setPsigdid((String) goodsmflist.get(i).get("GMFGDID"));
								popsupinfo.setPsibarcode((String) goodsmflist.get(i).get("GMFGDID"));
								popsupinfo.setPsisupid((String) goodsmflist.get(i).get("GMFSUPID"));
								popsupinfo.setPsimarket((String) goodsmflist.get(i).get("GMFMARKET"));
								popsupinfo.setPsimfid((String) goodsmflist.get(i).get("GMFMFID"));
								String ksrq = sdfymd.format(timeBean.getPpkteffdate()) + ' ' + timeBean.getPpktefftime() + ":00";
								popsupinfo.setPsiksrq(sdfhms.parse(ksrq));
								String jsrq = sdfymd.format(timeBean.getPpktlapdate()) + ' ' + timeBean.getPpktlaptime() + ":59";
								popsupinfo.setPsijsrq(sdfhms.parse(jsrq));
								popsupinfo.setPsizkfd(0.0);
								if (Double.valueOf(detail.getPsdkl()) == null) {
									popsupinfo.setPsikl(0.0);
								} else {
									popsupinfo.setPsikl(detail.getPsdkl());
								}
								if (Double.valueOf(detail.getPsdke()) == null) {
									popsupinfo.setPsike(0.0);
								} else {
									popsupinfo.setPsike(detail.getPsdke());
								}
								popsupinfo.setPsibillno(head.getBillno());
								popsupinfo.setPsiauditor(head.getAuditor());
								popsupinfo.setPsiauditdate(head.getAuditdate());
								popsupinfo.setPsititle("供应商降抽");
								storage.insert(popsupinfo);
							}
						}

					}
				}
			}
		} catch (Exception e) {
			// Any error, including the two ServiceExceptions thrown above, is rethrown as a new
			// ServiceException with code 10000 that carries only the message text.
			throw new ServiceException("10000",e.getMessage());
		} finally {
			if (storage != null) {
				// This releases the handle taken at the start of the try; doQuery obtains its
				// template separately on each call.
				storage.destroy();
			}
		}
		// The hook returns no set to the caller.
		return null;
	}

	/**
	 * Runs the named MyBatis select with the map as its parameters and returns each row as a map;
	 * callers read the columns in upper case, such as GMFGDID.
	 */
	private List<Map<String, Object>> doQuery(Map<String, Object> map, String sql) {
		SqlSessionTemplate db = getStorageOperations(FMybatisTemplate.class).getSqlSessionTemplate();
		return db.selectList(sql, map);
	}

}
