/*
 * Holds one line of an assessment, stored in the assessmentdet collection. It carries the owning
 * bill number, row number, assessed item, the satisfaction, score and scored values, a display
 * order and a replacement code. AssessmentHdBean keeps a list of these lines, and both classes
 * name billno as their MASTER_SLAVE_KEY.
 */
package com.calnotor.mall.work.entity.tenant;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "assessmentdet")
public class AssessmentDetBean extends BillAbstractBean {
	private static final long serialVersionUID = 7774749758891959302L;
    
	final static String ID_KEY = "ph_key";
    final static String[] UNIQUE_KEYS = null;
	final static Map<String, Object> DEPENDENCY = null;
	final static String MASTER_SLAVE_KEY = "billno";
    
    /**
     * These fields have no private modifier, so any class in com.calnotor.mall.work.entity.tenant
     * can read and write them directly, bypassing the accessors.
     */
    @Min(1)
    long ph_key;
    /**主档编号*/
    String billno;
    /**行号 - 行号*/
    int rowno;
    /**评估项目 - 评估项目*/
    String project;
    /**评估满意 - 评估满意*/
    String pgmx;
    /**评估分值 - 评估分值*/
    String pgfz;
    /**评估得分 - 评估得分*/
    String pgfzck;
    /**显示顺序 - 显示顺序*/
    int asort;
    /**替换代码 - 替换代码*/
    String scode;
	public String getScode() {
		return scode;
	}
	public void setScode(String scode) {
		this.scode = scode;
	}
	public int getAsort() {
		return asort;
	}
	public void setAsort(int asort) {
		this.asort = asort;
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
	public int getRowno() {
		return rowno;
	}
	public void setRowno(int rowno) {
		this.rowno = rowno;
	}
	public String getProject() {
		return project;
	}
	public void setProject(String project) {
		this.project = project;
	}
	public String getPgmx() {
		return pgmx;
	}
	public void setPgmx(String pgmx) {
		this.pgmx = pgmx;
	}
	/**
	 * pgfz and pgfzck are strings, so sums or comparisons need them parsed first. rowno and asort
	 * are ints that read 0 when never set.
	 */
	public String getPgfz() {
		return pgfz;
	}
	public void setPgfz(String pgfz) {
		this.pgfz = pgfz;
	}
	public String getPgfzck() {
		return pgfzck;
	}
	public void setPgfzck(String pgfzck) {
		this.pgfzck = pgfzck;
	}
}
