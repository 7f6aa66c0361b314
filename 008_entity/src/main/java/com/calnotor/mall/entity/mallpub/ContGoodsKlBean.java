/*
 * Stores one numbered kl-rate row of a contract, with an sdate–edate span, as a Spring Data
 * MongoDB document in the contgoodskl collection. The row reaches its contract only through
 * contno, the field ContMainBean also carries, which holds these rows in its transient contgoodskl
 * list. The static constants name that link and the row key as plain text.
 */
package com.calnotor.mall.entity.mallpub;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Date;
import java.util.Map;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "contgoodskl")
public class ContGoodsKlBean extends BillAbstractBean {

	private static final long serialVersionUID = 1L;

	static final String ID_KEY = "ph_key";

    /**
     * One array entry that joins both field names with a comma, not two entries. The text must
     * match the field names, so renaming contno or browno means editing this string too.
     */
    static final String UNIQUE_KEYS[] = { "contno,browno" };

    static final Map<String, Object> DEPENDENCY = null;

    static final String MASTER_SLAVE_KEY="contno";
    
    static final boolean ISLOG = true;
    
    //合同号
    private String contno;
    
    //序号
    private int browno;
    
    //业态编号 frameid
    private String muid;
    
    //商品编号
    private String gbid;
    
    //开始日期
    private Date sdate;
    
    //结束日期
    private Date edate;
    
    //扣点
    private double kl;
    
    //备注
    private String memo;

	/**
	 * browno is a primitive int, so a row whose browno was never set reads as 0.
	 */
	public int getBrowno() {
		return browno;
	}

	public void setBrowno(int browno) {
		this.browno = browno;
	}

	public String getContno() {
		return contno;
	}

	public void setContno(String contno) {
		this.contno = contno;
	}

	public String getMuid() {
		return muid;
	}

	public void setMuid(String muid) {
		this.muid = muid;
	}

	public String getGbid() {
		return gbid;
	}

	public void setGbid(String gbid) {
		this.gbid = gbid;
	}

	public Date getSdate() {
		return sdate;
	}

	public void setSdate(Date sdate) {
		this.sdate = sdate;
	}

	public Date getEdate() {
		return edate;
	}

	public void setEdate(Date edate) {
		this.edate = edate;
	}

	public double getKl() {
		return kl;
	}

	public void setKl(double kl) {
		this.kl = kl;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	private Date lastmoddate;

	public Date getLastmoddate() {
		return lastmoddate;
	}

	public void setLastmoddate(Date lastmoddate) {
		this.lastmoddate = lastmoddate;
	}
}
