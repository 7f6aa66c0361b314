package com.calnotor.mall.work.entity.leaseback;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Date;
import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

/**
 * Settlement detail row in lb_supsettledet. It links to its master by billno, the
 * MASTER_SLAVE_KEY, not by contno; contno here is ordinary data.
 */
@Document(collection = "lb_supsettledet")
public class LbSupSettleDetBean extends BillAbstractBean {
	/**
	 * Changing this value breaks deserialization of instances written under the old value.
	 */
	private static final long serialVersionUID = 5350747276820665368L;
	/**
	 * 默认的主键ID
	 */
	static final String ID_KEY = "ph_key";

	/**
	 * 唯一索引keys
	 */
	static final String[] UNIQUE_KEYS = null;

	/**
	 * 主表副表依赖关系
	 */
	static final Map<String, Object> DEPENDENCY = null;

	/**
	 * 主副表的关系键
	 */
	static final String MASTER_SLAVE_KEY = "billno";

	@Min(1)
	long ph_key;
	private String billno;
	/**
	 * Primitive int, so it is 0 when never set.
	 */
	private int rowno;
	private String muid;
	private String spid;
	private String bpool;
	private String contno;
	private Date sdate;
	private Date edate;
	/**
	 * amount, tzje, ye and yjje are primitive doubles. Each reads 0.0 when absent, the same as a
	 * real zero.
	 */
	private double amount;
	private double tzje;
	private double ye;
	private String cccode;
	private String fybz;
	private String isadw;
	/**
	 * Declared double while rowno is int. Comparing them converts rowno to double, so 3 == 3.0 is
	 * true.
	 */
	private double calcrowno;
	private double yjje;
	private String cctype;
	private String memo;
	@Transient
	@Field("fgetwizardname(cccode, 'LBCODE')") // 公共码表
	private String cccode_name;

	public String getCccode_name() {
		return cccode_name;
	}

	public void setCccode_name(String cccode_name) {
		this.cccode_name = cccode_name;
	}

	/**
	 * @return the ph_key
	 */
	public long getPh_key() {
		return ph_key;
	}

	/**
	 * @param ph_key
	 *            the ph_key to set
	 */
	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
	}

	/**
	 * @return the billno
	 */
	public String getBillno() {
		return billno;
	}

	/**
	 * @param billno
	 *            the billno to set
	 */
	public void setBillno(String billno) {
		this.billno = billno;
	}

	/**
	 * @return the rowno
	 */
	public int getRowno() {
		return rowno;
	}

	/**
	 * @param rowno
	 *            the rowno to set
	 */
	public void setRowno(int rowno) {
		this.rowno = rowno;
	}

	/**
	 * @return the muid
	 */
	public String getMuid() {
		return muid;
	}

	/**
	 * @param muid
	 *            the muid to set
	 */
	public void setMuid(String muid) {
		this.muid = muid;
	}

	/**
	 * @return the spid
	 */
	public String getSpid() {
		return spid;
	}

	/**
	 * @param spid
	 *            the spid to set
	 */
	public void setSpid(String spid) {
		this.spid = spid;
	}

	/**
	 * @return the bpool
	 */
	public String getBpool() {
		return bpool;
	}

	/**
	 * @param bpool
	 *            the bpool to set
	 */
	public void setBpool(String bpool) {
		this.bpool = bpool;
	}

	/**
	 * @return the contno
	 */
	public String getContno() {
		return contno;
	}

	/**
	 * @param contno
	 *            the contno to set
	 */
	public void setContno(String contno) {
		this.contno = contno;
	}

	/**
	 * @return the sdate
	 */
	public Date getSdate() {
		return sdate;
	}

	/**
	 * @param sdate
	 *            the sdate to set
	 */
	public void setSdate(Date sdate) {
		this.sdate = sdate;
	}

	/**
	 * @return the edate
	 */
	public Date getEdate() {
		return edate;
	}

	/**
	 * @param edate
	 *            the edate to set
	 */
	public void setEdate(Date edate) {
		this.edate = edate;
	}

	/**
	 * @return the amount
	 */
	public double getAmount() {
		return amount;
	}

	/**
	 * @param amount
	 *            the amount to set
	 */
	public void setAmount(double amount) {
		this.amount = amount;
	}

	/**
	 * @return the tzje
	 */
	public double getTzje() {
		return tzje;
	}

	/**
	 * @param tzje
	 *            the tzje to set
	 */
	public void setTzje(double tzje) {
		this.tzje = tzje;
	}

	/**
	 * @return the ye
	 */
	public double getYe() {
		return ye;
	}

	/**
	 * @param ye
	 *            the ye to set
	 */
	public void setYe(double ye) {
		this.ye = ye;
	}

	/**
	 * @return the cccode
	 */
	public String getCccode() {
		return cccode;
	}

	/**
	 * @param cccode
	 *            the cccode to set
	 */
	public void setCccode(String cccode) {
		this.cccode = cccode;
	}

	/**
	 * @return the fybz
	 */
	public String getFybz() {
		return fybz;
	}

	/**
	 * @param fybz
	 *            the fybz to set
	 */
	public void setFybz(String fybz) {
		this.fybz = fybz;
	}

	/**
	 * @return the isadw
	 */
	public String getIsadw() {
		return isadw;
	}

	/**
	 * @param isadw
	 *            the isadw to set
	 */
	public void setIsadw(String isadw) {
		this.isadw = isadw;
	}

	/**
	 * @return the calcrowno
	 */
	public double getCalcrowno() {
		return calcrowno;
	}

	/**
	 * @param calcrowno
	 *            the calcrowno to set
	 */
	public void setCalcrowno(double calcrowno) {
		this.calcrowno = calcrowno;
	}

	/**
	 * @return the yjje
	 */
	public double getYjje() {
		return yjje;
	}

	/**
	 * @param yjje
	 *            the yjje to set
	 */
	public void setYjje(double yjje) {
		this.yjje = yjje;
	}

	/**
	 * @return the cctype
	 */
	public String getCctype() {
		return cctype;
	}

	/**
	 * @param cctype
	 *            the cctype to set
	 */
	public void setCctype(String cctype) {
		this.cctype = cctype;
	}

	/**
	 * @return the memo
	 */
	public String getMemo() {
		return memo;
	}

	/**
	 * @param memo
	 *            the memo to set
	 */
	public void setMemo(String memo) {
		this.memo = memo;
	}

}
