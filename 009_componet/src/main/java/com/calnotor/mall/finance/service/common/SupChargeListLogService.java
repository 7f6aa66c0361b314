/*
 * Reads, builds, stores and cancels supchargelistlog rows. A row is addressed by ent_id and
 * logseq, or tied to a supchargelist row through sclseq.
 */
package com.calnotor.mall.finance.service.common;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.entity.mallpub.ChargeTransBean;
import com.calnotor.mall.entity.mallset.SupChargeListLogBean;
import com.calnotor.mall.entity.mallset.SupchargelistBean;
import com.calnotor.ocp.common.component.BaseServiceIntf;

import java.util.Date;
import java.util.List;

/**
 * 供应商费用日志service (supchargelistlog rows)
 */
public interface SupChargeListLogService extends BaseServiceIntf {

	SupChargeListLogBean getLogBySeq(long ent_id, long logseq) throws Exception;

	List<SupChargeListLogBean> list(long ent_id, JSONObject jsonpara) throws Exception;

	void insLog(SupChargeListLogBean log) throws Exception;

	void cancelSupChargeListLog(long ent_id, long logseq) throws Exception;

	/**
	 * Builds a log from a supchargelist row and its charge-transaction branch. The remaining
	 * arguments are those of ChargeBaseService.handleChargeBySeq.
	 */
	SupChargeListLogBean initLog(SupchargelistBean supchargelist, ChargeTransBean chargetrans, String person,
			String billid, String billno, long ph_key, double fsamount, Date recdate, String memo, String iscancel,
			long cancellogseq, JSONObject paymode, long dksclseq, String dkcode) throws Exception;

	SupChargeListLogBean getChargeLog(JSONObject json) throws Exception;

	/**
	 * Takes both an sclseq and a logseq.
	 */
	SupChargeListLogBean getLastRecLog(long ent_id, long sclseq, long logseq) throws Exception;

	/**
	 * The only method here that declares no checked exception. It takes a log and returns one.
	 */
	SupChargeListLogBean calcSupCharge(SupChargeListLogBean log);
}
