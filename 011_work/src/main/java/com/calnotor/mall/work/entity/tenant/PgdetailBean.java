/*
 * Maps one detail row of a bill to the pgdetail MongoDB collection. Each row carries its parent's
 * billno, a row number, a range code and name, a score and a status, and PgprojectBean keeps a
 * list of these rows in memory.
 */
package com.calnotor.mall.work.entity.tenant;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.mongodb.core.mapping.Document;

/**
* 缓发单明细
*/
@Document(collection="pgdetail")
public class PgdetailBean extends BillAbstractBean {
	private static final long serialVersionUID = 7774749758891959302L;

	/**
	 * ID_KEY names ph_key and MASTER_SLAVE_KEY names billno, the same values PgprojectBean
	 * declares, and no unique keys or dependencies are set.
	 */
	static final String ID_KEY = "ph_key";
	static final String []UNIQUE_KEYS = null;
	static final Map<String,Object>DEPENDENCY = null;
	static final String MASTER_SLAVE_KEY = "billno";
	
	/**
	 * Bean Validation rejects any ph_key below 1, so a row whose key was never set (still 0) fails
	 * when it is validated.
	 */
	@Min(1)
    private long ph_key;

    /*记录主单据号*/
    String billno;

    /*记录行号*/
    int rowno;

    /*记录缓发单号*/
    String pcode;

    /*记录缓发范围代码*/
    String dcode;

    /*记录缓发范围*/
    String dname;

    /*记录缓发评分*/
    double dscore;

    /*记录项目状态*/
    String dstatus;
    public String getBillno() {
		return billno;
	}

	public void setBillno(String billno) {
		this.billno = billno;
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

	public String getPcode() {
		return pcode;
	}

	public void setPcode(String pcode) {
		this.pcode = pcode;
	}

	public String getDcode() {
		return dcode;
	}

	public void setDcode(String dcode) {
		this.dcode = dcode;
	}

	public String getDname() {
		return dname;
	}

	public void setDname(String dname) {
		this.dname = dname;
	}

	public double getDscore() {
		return dscore;
	}

	public void setDscore(double dscore) {
		this.dscore = dscore;
	}

	public String getDstatus() {
		return dstatus;
	}

	public void setDstatus(String dstatus) {
		this.dstatus = dstatus;
	}

}
