/*
 * Holds one line of a supplier invoice, stored in the collection supinvoicedet and tied to its
 * header through billno. It carries a row number, tax subject, tax rate, amounts with and without
 * tax, the tax amount, a memo and a sequence string.
 */
package com.calnotor.mall.work.entity.invoice;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Map;

import javax.validation.constraints.Min;

import org.hibernate.validator.constraints.NotEmpty;
import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "supinvoicedet")
public class SupInvoiceDetBean extends BillAbstractBean {

	private static final long serialVersionUID = 4098992133226908955L;

	static final String ID_KEY = "ph_key"; 

	/**
	 * null here, unlike the header beans that list billno, so no field is declared unique for
	 * lines.
	 */
	static final String[] UNIQUE_KEYS = null;
	
	static final Map<String, Object> DEPENDENCY = null;
	
	static final String MASTER_SLAVE_KEY = "billno";	
	
	@Min(1L)
	long ph_key;		//PH_KEY  int  主键
	
	/**
	 * billno must be non-empty because it is the field MASTER_SLAVE_KEY names as the link to the
	 * header.
	 */
	@NotEmpty
	String billno;		//sihno
	int rowno;			//sidrowno
	String kpkm;		//sidtaxno
	double tax;			//sidtax
	/**
	 * hsje, se and bhsje are set independently, and no code here checks that hsje equals bhsje
	 * plus se.
	 */
	double hsje; 		//sidhsje
	double se;			//sidse 
	double bhsje;		//sidbhsje 不含税金额
	String memo; 		//sidmemo
	String seq;//增值税中台流水

	public String getSeq() {
		return seq;
	}

	public void setSeq(String seq) {
		this.seq = seq;
	}

	public int getRowno() {
		return rowno;
	}

	public void setRowno(int rowno) {
		this.rowno = rowno;
	}

	public long getPh_key() {
		return ph_key;
	}

	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
	}

	public String getBillno() {
		return billno;
	}

	public void setBillno(String billno) {
		this.billno = billno;
	}

	public String getKpkm() {
		return kpkm;
	}

	public void setKpkm(String kpkm) {
		this.kpkm = kpkm;
	}

	public double getTax() {
		return tax;
	}

	public void setTax(double tax) {
		this.tax = tax;
	}

	public double getHsje() {
		return hsje;
	}

	public void setHsje(double hsje) {
		this.hsje = hsje;
	}

	public double getSe() {
		return se;
	}

	public void setSe(double se) {
		this.se = se;
	}

	public String getMemo() {
		return memo;
	}

	public double getBhsje() {
		return bhsje;
	}

	public void setBhsje(double bhsje) {
		this.bhsje = bhsje;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}
}
