/*
 * Reads, builds and writes supchargelist rows. A row is addressed by ent_id and sclseq. Updates
 * are driven by a SupChargeListLogBean.
 */
package com.calnotor.mall.finance.service.common;

import com.calnotor.mall.entity.mallpub.CodeChargeBean;
import com.calnotor.mall.entity.mallpub.CodeChargeDefTypeBean;
import com.calnotor.mall.entity.mallpub.ContMainBean;
import com.calnotor.mall.entity.mallset.SupChargeListLogBean;
import com.calnotor.mall.entity.mallset.SupchargelistBean;
import com.calnotor.ocp.common.component.BaseServiceIntf;

import java.util.Date;

/**
 * 供应商费用清单service (supchargelist rows)
 */
public interface SupChargeListService extends BaseServiceIntf {

	SupchargelistBean getChargeBySeq(long ent_id, long sclseq) throws Exception;

	/**
	 * Builds a row from already loaded contract, charge-code and charge-definition beans plus bill
	 * and period data.
	 */
	SupchargelistBean init(ContMainBean contmain, CodeChargeBean codecharge, CodeChargeDefTypeBean codechargedef,
			String sbid, String spid, Date sdate, Date edate, Date jzdate, String billid, String billno, long ph_key,
			String memo, String accmon) throws Exception;

	/**
	 * Replaces init's three beans with the codes ent_id, muid, contno and cccode. The other
	 * arguments are the same as init's.
	 */
	SupchargelistBean initAndins(long ent_id, String muid, String sbid, String contno, String cccode, String spid,
			Date sdate, Date edate, Date jzdate, String billid, String billno, long ph_key, String memo,
			String accmon) throws Exception;

	void ins(SupchargelistBean supchargelist) throws Exception;

	/**
	 * Takes a log row, not a list row, as its only input.
	 */
	void uptSupChargeList(SupChargeListLogBean supchargelistlog) throws Exception;
}
