/*
 * On audit of a supplier commission-reduction bill, beforeBillAudit reloads the bill by ent_id and
 * billno and writes PopSupinfoBean rows through the storage handle. For every combination of the
 * bill's markets, detail lines and time windows, it queries mss.work.select_goodsmf_list through
 * doQuery and inserts one row per returned goods record. The pshmode value picks the query filter:
 * "M" filters by goods, mfid and wmid, and any other value also adds the detail's supplier id. Any
 * failure is rethrown as a ServiceException with code 10000, and the storage handle is destroyed
 * in finally.
 */
package com.calnotor.mall.work.componet.goods;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.work.entity.goods.PopSupinfoBean;
import com.calnotor.mall.work.entity.goods.PrcAdjustsjDetailBean;
import com.calnotor.mall.work.entity.goods.PrcAdjustsjHeadBean;
import com.calnotor.mall.work.entity.goods.PrcPopklTimeBean;
import com.calnotor.mall.work.service.goods.SupAdjustService;
import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;
import com.calnotor.ocp.common.billservice.BillCommonServiceImpl;
import com.calnotor.ocp.common.exception.ServiceException;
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

@Component("mss.work.supadjust")
public class SupAdjustServiceImpl extends BillCommonServiceImpl<PrcAdjustsjHeadBean> implements SupAdjustService {
	SimpleDateFormat sdfymd = new SimpleDateFormat("yyyy-MM-dd");
	SimpleDateFormat sdfhms = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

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
			SqlSessionTemplate db = getStorageOperations(FMybatisTemplate.class)
					.getSqlSessionTemplate();

			// doSearchOne looks up the head by the ent_id/billno JSON; the detail and time lists
			// used below come from this bean, so a missing bill stops the audit here.
			PrcAdjustsjHeadBean bh = doSearchOne(json, PrcAdjustsjHeadBean.class);
			if (bh == null) {
				throw new ServiceException("10000", "[{0}]单据信息不存在!", new Object[] { bill.getBillno() });
			}
			// pshmode is compared with "M" inside the loops, so checking it here gives a clear
			// error instead of a NullPointerException.
			if (bh.getPshmode() == null) {
				throw new ServiceException("10000", "请指定降抽方式!", new Object[] { bill.getBillno() });
			}
			List<PrcAdjustsjDetailBean> list = bh.getPrcadjustsjdetail();

			Map<String, Object> mktmap = new HashMapCase();
			mktmap.put("ent_id", bill.getEnt_id());
			mktmap.put("billno", bill.getBillno());
			mktmap.put("billmoduleid", bill.getBillmoduleid());
			// select_billmkt returns the markets the bill applies to; each row's mktid drives the
			// outermost loop, so a bill with no markets inserts nothing.
			List<Map<String, Object>> mktlist = doQuery(mktmap, "select_billmkt");

			// Example: 2 markets, 3 detail lines and 2 time windows run the goods query 12 times,
			// and each returned row becomes one insert.
			for (int j = 0; j < mktlist.size(); j++) {
				String mktid = mktlist.get(j).get("mktid").toString();
				for (PrcAdjustsjDetailBean bd : list) {
					List<PrcPopklTimeBean> timelist = bh.getPrcpopkltime();
					for (PrcPopklTimeBean cons : timelist) {

						// Mode "M" leaves supid out of the query parameters, so records for any
						// supplier of the goods match; the other branch passes the detail's
						// supplier id and matches only that supplier.
						if (bh.getPshmode().equals("M")) {
							Map<String, Object> map = new HashMapCase();
							map.put("mktid", mktid);
							map.put("gdid", bd.getPsdgdid());
							map.put("mfid", bd.getPsdmfid());
							map.put("wmid", bh.getPshwmid());
							List<Map<String, Object>> goodsmflist = doQuery(map, "mss.work.select_goodsmf_list");
							for (int i = 0; i < goodsmflist.size(); i++) {
								PopSupinfoBean popsupinfo = new PopSupinfoBean();
								popsupinfo.setPsiseq(0L);
								// The barcode is filled from the same GMFGDID column as the goods
								// id; the column keys are read in upper case.
								popsupinfo.setPsigdid((String) goodsmflist.get(i).get("GMFGDID"));
								popsupinfo.setPsibarcode((String) goodsmflist.get(i).get("GMFGDID"));
								popsupinfo.setPsisupid((String) goodsmflist.get(i).get("GMFSUPID"));
								popsupinfo.setPsimarket((String) goodsmflist.get(i).get("GMFMARKET"));
								popsupinfo.setPsimfid((String) goodsmflist.get(i).get("GMFMFID"));

								// The start timestamp is the effective date formatted as
								// yyyy-MM-dd, a space, then the time string; the result must parse
								// as yyyy-MM-dd HH:mm:ss, or parse throws and the whole audit
								// fails.
								String ksrq = sdfymd.format(cons.getPpkteffdate()) + ' ' + cons.getPpktefftime();
								popsupinfo.setPsiksrq(sdfhms.parse(ksrq));
								// The end timestamp is built the same way from the lapse date and
								// lapse time.
								String jsrq = sdfymd.format(cons.getPpktlapdate()) + ' ' + cons.getPpktlaptime();
								popsupinfo.setPsijsrq(sdfhms.parse(jsrq));
								// psizkfd is always zero, while psikl and psike are copied from
								// the detail's psdkl and psdke.
								popsupinfo.setPsizkfd(0d);
								if (Double.valueOf(bd.getPsdkl()) == null) {
									popsupinfo.setPsikl(0d);
								} else {
									popsupinfo.setPsikl(bd.getPsdkl());
								}
								if (Double.valueOf(bd.getPsdke()) == null) {
									popsupinfo.setPsike(0d);
								} else {
									popsupinfo.setPsike(bd.getPsdke());
								}
								// The bill number, auditor and audit date tie each inserted row
								// back to this bill.
								popsupinfo.setPsibillno(bh.getBillno());
								popsupinfo.setPsiauditor(bh.getAuditor());
								popsupinfo.setPsiauditdate(bh.getAuditdate());
								popsupinfo.setPsititle("供应商降抽");
								// 新增保存
								storage.insert(popsupinfo);
							}
						} else {
							// 按供应商降抽：查询后逐条插入
							Map<String, Object> map = new HashMapCase();
							map.put("mktid", mktid);
							map.put("gdid", bd.getPsdgdid());
							map.put("supid", bd.getPsdsupid());
							map.put("mfid", bd.getPsdmfid());
							map.put("wmid", bh.getPshwmid());
							List<Map<String, Object>> goodsmflist = doQuery(map,"mss.work.select_goodsmf_list");
							// This branch uses the same field mapping as the "M" branch; only the
							// query filter differs.
							for (int i = 0; i < goodsmflist.size(); i++) {
								PopSupinfoBean popsupinfo = new PopSupinfoBean();
								popsupinfo.setPsiseq(0L);
								popsupinfo.setPsigdid((String) goodsmflist.get(i).get("GMFGDID"));
								popsupinfo.setPsibarcode((String) goodsmflist.get(i).get("GMFGDID"));
								popsupinfo.setPsisupid((String) goodsmflist.get(i).get("GMFSUPID"));
								popsupinfo.setPsimarket((String) goodsmflist.get(i).get("GMFMARKET"));
								popsupinfo.setPsimfid((String) goodsmflist.get(i).get("GMFMFID"));

								String ksrq = sdfymd.format(cons.getPpkteffdate()) + ' ' + cons.getPpktefftime();
								popsupinfo.setPsiksrq(sdfhms.parse(ksrq));
								String jsrq = sdfymd.format(cons.getPpktlapdate()) + ' ' + cons.getPpktlaptime();
								popsupinfo.setPsijsrq(sdfhms.parse(jsrq));
								popsupinfo.setPsizkfd(0d);
								if (Double.valueOf(bd.getPsdkl()) == null) {
									popsupinfo.setPsikl(0d);
								} else {
									popsupinfo.setPsikl(bd.getPsdkl());
								}
								if (Double.valueOf(bd.getPsdke()) == null) {
									popsupinfo.setPsike(0d);
								} else {
									popsupinfo.setPsike(bd.getPsdke());
								}

								popsupinfo.setPsibillno(bh.getBillno());
								popsupinfo.setPsiauditor(bh.getAuditor());
								popsupinfo.setPsiauditdate(bh.getAuditdate());
								popsupinfo.setPsititle("供应商降抽");

								// 新增保存
								storage.insert(popsupinfo);
							}

						}

					}
				}
			}

		} catch (Exception e) {

			// Every exception, including the ServiceExceptions thrown above, is rewrapped with
			// code 10000 and only its message, so the original code and stack trace are not
			// carried on.
			throw new ServiceException("10000", e.getMessage(), new Object[] {});
		} finally {
			if (storage != null) {
				// The storage handle is released whether the inserts succeed or fail.
				storage.destroy();
			}
		}

		return null;
	}

	/**
	 * Each call fetches a SqlSessionTemplate and runs the named mapped select with map as its
	 * parameters, returning all rows as maps.
	 */
	private List<Map<String, Object>> doQuery(Map<String, Object> map, String sql) {
		SqlSessionTemplate db = getStorageOperations(FMybatisTemplate.class).getSqlSessionTemplate();
		return db.selectList(sql, map);

	}

}
