/*
 * Maps one row of the shoplist MongoDB collection holding billno, isxh and the muid and spcode
 * codes, with three display names beside them. mucode and muname both take their @Field text from
 * muid with different tags, and spname takes its text from spcode. All three are @Transient, so
 * Spring Data does not persist them and they hold values only when set.
 */
package com.calnotor.mall.work.entity.goods;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

@Document(collection = "shoplist")
public class PosGoodsNoXhGzBean extends BillAbstractBean {
	private static final long serialVersionUID = -334315607601410503L;
	
	static final String ID_KEY = "ph_key";
	static final Map<String, Object>  DEPENDENCY=null;
	static final String MASTER_SLAVE_KEY = "billno";
	static final String[]  UNIQUE_KEYS=null;
	
	@Min(1)
	private long  ph_key;
	private String  billno;
	private String  isxh;
	private String	muid;
	@Transient
	@Field("FGETWIZARDNAME(muid,'MUID1')")
	private String mucode;
	@Transient
	@Field("FGETWIZARDNAME(muid,'MUID')")
	private String muname;
	private String spcode;
	
	@Transient
	@Field("FGETWIZARDNAME(spcode,'SPCODE')")
	private String spname;
	
	public long getPh_key() {
		return ph_key;
	}
	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
	}
	public String getIsxh() {
		return isxh;
	}
	public void setIsxh(String isxh) {
		this.isxh = isxh;
	}
	public String getMuid() {
		return muid;
	}
	public void setMuid(String muid) {
		this.muid = muid;
	}
	public String getMucode() {
		return mucode;
	}
	public void setMucode(String mucode) {
		this.mucode = mucode;
	}
	public String getMuname() {
		return muname;
	}
	public void setMuname(String muname) {
		this.muname = muname;
	}
	public String getSpcode() {
		return spcode;
	}
	public void setSpcode(String spcode) {
		this.spcode = spcode;
	}
	public String getSpname() {
		return spname;
	}
	public void setSpname(String spname) {
		this.spname = spname;
	}
	public String getBillno() {
		return billno;
	}
	public void setBillno(String billno) {
		this.billno = billno;
	}
	
}
