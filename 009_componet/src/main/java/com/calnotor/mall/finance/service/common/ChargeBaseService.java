/*
 * Declares the supplier charge operations: receivable, received by bill number, handling by list
 * sequence, cancel, store and pay. Most operations come in two forms. One is an entry point taking
 * a ServiceSession and a JSONObject and returning a ServiceResponse. The other takes typed
 * arguments. chargeReceivedByBillno has only the session form.
 */
package com.calnotor.mall.finance.service.common;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.ocp.common.component.BaseServiceIntf;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;

import java.util.Date;

/**
 * 费用基础数据处理service (supplier charges: receivable, received, pay, deposit, cancel)
 */
public interface ChargeBaseService extends BaseServiceIntf {

	ServiceResponse chargeReceivable(ServiceSession session, JSONObject jsonparam) throws Exception;

	/**
	 * Typed receivable. It names the charge by ent_id, transid (a ChargeTransBean branch), muid,
	 * sbid, spid, contno and cccode, plus a date range, an amount, jzdate, the source bill, ph_key
	 * and accmon. It returns a long.
	 */
	long chargeReceivable(long ent_id, String transid, String muid, String sbid, String spid, String contno,
			String cccode, Date sdate, Date edate, double amount, Date jzdate, String billid, String billno,
			long ph_key, String person, String memo, String accmon, String checksbid) throws Exception;

	ServiceResponse chargeReceivedByBillno(ServiceSession session, JSONObject jsonparam) throws Exception;

	ServiceResponse handleChargeBySeq(ServiceSession session, JSONObject jsonparam) throws Exception;

	/**
	 * Handles one supchargelist row by sclseq, the same sequence
	 * SupChargeListService.getChargeBySeq takes. fsamount, recdate, iscancel, cancellogseq,
	 * paymode, dksclseq and dkcode match the arguments of SupChargeListLogService.initLog.
	 */
	void handleChargeBySeq(long ent_id, String transid, long sclseq, double fsamount, String billid, String billno,
			String person, String memo, JSONObject paymode, Date recdate, String iscancel, long cancellogseq,
			long dksclseq, String dkcode) throws Exception;

	ServiceResponse cancelByBillno(ServiceSession session, JSONObject jsonparam) throws Exception;

	void cancelByBillno(long ent_id, String billno, String person, String memo) throws Exception;

	ServiceResponse cancelByLogseq(ServiceSession session, JSONObject jsonparam) throws Exception;

	/**
	 * logseq is the supchargelistlog sequence, as read by SupChargeListLogService.getLogBySeq.
	 */
	void cancelByLogseq(long ent_id, long logseq, String person, String memo) throws Exception;

	ServiceResponse store(ServiceSession session, JSONObject jsonparam) throws Exception;

	void store(long ent_id, String muid, String contno, String sbid, String billid, String billno, String person,
			String cccode, double amount, String memo) throws Exception;

	ServiceResponse chargePay(ServiceSession session, JSONObject jsonparam) throws Exception;

	/**
	 * Same leading arguments as the typed chargeReceivable, but without jzdate, ph_key and accmon.
	 * It also returns a long.
	 */
	long chargePay(long ent_id, String transid, String muid, String sbid, String spid, String contno, String cccode,
			Date sdate, Date edate, double amount, String billid, String billno, String person, String memo,
			String checksbid) throws Exception;
}
