/*
 * A MongoDB document bean for the lb_codecharge collection that holds one charge item: its code,
 * name, charge-standard type, value, charge flag, memo, payment precision, ownership type and
 * in-store discount flag. It only carries state through plain getters and setters.
 */
package com.calnotor.mall.work.entity.leaseback;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "lb_codecharge")
public class LbCodeChargeBean extends BillAbstractBean {
	private static final long serialVersionUID = -4852714134313351375L;

	/**
	 * ID_KEY names ph_key as the id field, while UNIQUE_KEYS, DEPENDENCY and MASTER_SLAVE_KEY are
	 * null, so this bean declares no unique fields, dependencies or master link.
	 */
	static final String ID_KEY = "ph_key";
	static final String[] UNIQUE_KEYS = null;
	static final Map<String, Object> DEPENDENCY = null;
	static final String MASTER_SLAVE_KEY = null;

	/** 公用 **/

	// 单据编号
	@Min(1)
	private long ph_key;
	// 项目编码
	private String cccode;
	// 项目名称
	private String ccname;
	// 收费标准类型（0:比例;1:固定金额;2:商品附加费用;3:非商品附加费用;4:品牌费用;6:会员费用;）
	private String ccdeftype;
	// 零售价或固定值
	private String cctdefvalue;
	// 收费标志(0:不收费;1:收费)
	private String cctstatus;
	// 备注
	private String ccmemo;

	/**
	 * ccprecision is an int, so an unset value reads as 0. The getter can sit above the field
	 * because Java resolves instance fields anywhere in the class body.
	 */
	public int getCcprecision() {
		return ccprecision;
	}

	public void setCcprecision(int ccprecision) {
		this.ccprecision = ccprecision;
	}

	public String getCcarea() {
		return ccarea;
	}

	public void setCcarea(String ccarea) {
		this.ccarea = ccarea;
	}

	public String getCdtisunique() {
		return cdtisunique;
	}

	public void setCdtisunique(String cdtisunique) {
		this.cdtisunique = cdtisunique;
	}

	// 支付精度
	private int ccprecision;
	// 所有制(0:联营;1:经营;4:特经;6:扣率)
	private String ccarea;
	// 是否允许店内优惠(0:不允许;1:允许)
	private String cdtisunique;

	public long getPh_key() {
		return ph_key;
	}

	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
	}

	public String getCccode() {
		return cccode;
	}

	public void setCccode(String cccode) {
		this.cccode = cccode;
	}

	public String getCcname() {
		return ccname;
	}

	public void setCcname(String ccname) {
		this.ccname = ccname;
	}

	public String getCcdeftype() {
		return ccdeftype;
	}

	public void setCcdeftype(String ccdeftype) {
		this.ccdeftype = ccdeftype;
	}

	public String getCctdefvalue() {
		return cctdefvalue;
	}

	public void setCctdefvalue(String cctdefvalue) {
		this.cctdefvalue = cctdefvalue;
	}

	public String getCctstatus() {
		return cctstatus;
	}

	public void setCctstatus(String cctstatus) {
		this.cctstatus = cctstatus;
	}

	public String getCcmemo() {
		return ccmemo;
	}

	public void setCcmemo(String ccmemo) {
		this.ccmemo = ccmemo;
	}

}
