/*
 * Stores one numbered late-fee row of a contract as a Spring Data MongoDB document in the
 * contoverduefine collection. Each row pairs a charge code with a flag and its own latefeerate.
 * The row links to ContMainBean through contno, whose transient contoverduefine list holds such
 * rows in memory.
 */
package com.calnotor.mall.entity.mallpub;

import java.util.Date;

import com.calnotor.ocp.common.billservice.BillAbstractBean;
import com.calnotor.omd.storage.Virtual;

import java.util.Map;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "contoverduefine")
public class ContOverduefineBean extends BillAbstractBean {

	private static final long serialVersionUID = 1L;

	static final String ID_KEY = "ph_key";

    /**
     * One comma-joined entry that must match the contno and browno field names.
     */
    static final String UNIQUE_KEYS[] = { "contno,browno" };

    static final Map<String, Object> DEPENDENCY = null;

    static final String MASTER_SLAVE_KEY="contno";

    
    static final boolean ISLOG = true;
    
    //合同号
    private String contno;
    
    //序号
    private int browno;
    
    //主体
    private String muid;
    //费用
    private String cccode;
    //费用名称
    @Virtual
    private String cccode_name;
    //计费标记
    private String cfflag;
    //滞纳金费率
    private double latefeerate;
    
    
    
	/**
	 * A primitive int, so an unset row number reads as 0.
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
	public String getCccode() {
		return cccode;
	}
	public void setCccode(String cccode) {
		this.cccode = cccode;
	}
	/**
	 * A String flag. Its accepted values are not defined in this class.
	 */
	public String getCfflag() {
		return cfflag;
	}
	public void setCfflag(String cfflag) {
		this.cfflag = cfflag;
	}
	public double getLatefeerate() {
		return latefeerate;
	}
	public void setLatefeerate(double latefeerate) {
		this.latefeerate = latefeerate;
	}
	public String getCccode_name() {
		return cccode_name;
	}
	public void setCccode_name(String cccode_name) {
		this.cccode_name = cccode_name;
	}

	private Date lastmoddate;

	public Date getLastmoddate() {
		return lastmoddate;
	}

	public void setLastmoddate(Date lastmoddate) {
		this.lastmoddate = lastmoddate;
	}
}
