/*
 * Plain data holder for one record stored in MongoDB, with string identifiers and two double
 * amounts exposed through getters and setters that do no validation.
 */
package com.calnotor.mall.entity.mallprop;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 * Spring Data maps each instance to a document in the "ecmcblog" collection, so renaming it moves
 * reads and writes elsewhere.
 */
@Document(collection="ecmcblog")
public class EcmCbLogBean extends BillAbstractBean{
	
	private static final long serialVersionUID = 1L;
	/**billno='单号'**/
	private String billno;
	/**spid='供应商'**/
	private String spid;
	/**scale='返点比例'**/
	private double scale;
	/**contno='合同编号'**/
	private String contno;	
	/**bmdjfamount='积分金额'**/
	private double bmdjfamount;
	
	public String getBillno() {
		return billno;
	}

	public void setBillno(String billno) {
		this.billno = billno;
	}

	public String getSpid() {
		return spid;
	}

	public void setSpid(String spid) {
		this.spid = spid;
	}

	public double getScale() {
		return scale;
	}

	/**
	 * Stored as given, with no range check.
	 */
	public void setScale(double scale) {
		this.scale = scale;
	}

	public String getContno() {
		return contno;
	}

	public void setContno(String contno) {
		this.contno = contno;
	}

	public double getBmdjfamount() {
		return bmdjfamount;
	}

	/**
	 * Amounts are doubles, so fractional values can carry binary rounding error.
	 */
	public void setBmdjfamount(double bmdjfamount) {
		this.bmdjfamount = bmdjfamount;
	}

}
