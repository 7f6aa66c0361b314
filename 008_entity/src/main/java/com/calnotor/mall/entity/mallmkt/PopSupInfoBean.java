/*
 * Holds one row of product, supplier and contract terms as a serializable bean built on
 * AbstractEntityBean, with identifiers and flags as String, contract and audit dates as
 * java.util.Date, and rates as primitive double. Each field is reached only through its own getter
 * and setter, which store and return the value as given. No method reads or combines another
 * field, so any check between fields, such as a start date against an end date, must be made by
 * the code that fills or reads the bean.
 */
package com.calnotor.mall.entity.mallmkt;

import com.calnotor.ocp.common.entity.AbstractEntityBean;

import java.util.Date;

public class PopSupInfoBean extends AbstractEntityBean {

	/**
	 * Fixed at 1 so Java serialization does not reject a stream written before a field was added
	 * or dropped; fields missing from the stream come back as 0, 0.0 or null.
	 */
	private static final long serialVersionUID = 1L;
    
	/**
	 * Comma-separated key column names, ent_id then psiseq; the string is not bound to any field
	 * by the compiler, so renaming psiseq leaves it unchanged and the two must be edited together.
	 */
	final static String ID_KEY = "ent_id,psiseq" ;
    
    // 序号
    private long psiseq;
    
    // 商品ID
    private String psigdid;
    
    // 商品主条码
    private String psibarcode;
    
    // 供应商
    private String psisupid;
    
    // 招商主体
    private String psimarket;
    
    // 招商合同
    private String psimfid;
    
    // 合同开始日期
    private Date psiksrq;
    
    // 合同结束日期
    private Date psijsrq;
    
    // 折扣
    private double psizkfd;
    
    // 扣率
    private double psikl;
    
    // 扣点
    private double psike;
    
    // 结算单号
    private String psibillno;
    
    // 审核人
    private String psiauditor;
    
    // 审核日期
    private Date psiauditdate;
    
    // 小票抬头
    private String psititle;
    
    // 购买加价方式
    private String psigbjjfs;
    
    // 购买赠品扣点
    private double psigmpsj;
    
    // 商品购买返券扣点
    private double psjgmfjkfd;
    
    // 是否独家
    private String psigbisdj;
    
    // 是否周更
    private String psiweekly;
    
    // 类别
    private String psicatid;
    
    // 价位代码
    private String psippcode;

    /**
     * psiseq is a primitive long, so a bean whose setter was never called reports 0, which cannot
     * be told apart from a stored sequence of 0.
     */
    public long getPsiseq() {
    	return psiseq;
    }
    
    public void setPsiseq(long psiseq) {
    	this.psiseq = psiseq;
    }
    
    public String getPsigdid() {
    	return psigdid;
    }
    
    public void setPsigdid(String psigdid) {
    	this.psigdid = psigdid;
    }
    
    public String getPsibarcode() {
    	return psibarcode;
    }
    
    public void setPsibarcode(String psibarcode) {
    	this.psibarcode = psibarcode;
    }
    
    public String getPsisupid() {
    	return psisupid;
    }
    
    public void setPsisupid(String psisupid) {
    	this.psisupid = psisupid;
    }
    
    public String getPsimarket() {
    	return psimarket;
    }
    
    public void setPsimarket(String psimarket) {
    	this.psimarket = psimarket;
    }
    
    public String getPsimfid() {
    	return psimfid;
    }
    
    public void setPsimfid(String psimfid) {
    	this.psimfid = psimfid;
    }
    
    /**
     * Returns the same Date object the setter stored, so changing it through this reference
     * changes the bean too; psiksrq and psijsrq are set independently.
     */
    public Date getPsiksrq() {
    	return psiksrq;
    }
    
    public void setPsiksrq(Date psiksrq) {
    	this.psiksrq = psiksrq;
    }
    
    public Date getPsijsrq() {
    	return psijsrq;
    }
    
    public void setPsijsrq(Date psijsrq) {
    	this.psijsrq = psijsrq;
    }
    
    /**
     * psizkfd and the other rate doubles start at 0.0 and take any value, negatives and NaN
     * included, since each setter stores its argument unchanged.
     */
    public double getPsizkfd() {
    	return psizkfd;
    }
    
    public void setPsizkfd(double psizkfd) {
    	this.psizkfd = psizkfd;
    }
    
    public double getPsikl() {
    	return psikl;
    }
    
    public void setPsikl(double psikl) {
    	this.psikl = psikl;
    }
    
    public double getPsike() {
    	return psike;
    }
    
    public void setPsike(double psike) {
    	this.psike = psike;
    }
    
    public String getPsibillno() {
    	return psibillno;
    }
    
    public void setPsibillno(String psibillno) {
    	this.psibillno = psibillno;
    }
    
    public String getPsiauditor() {
    	return psiauditor;
    }
    
    public void setPsiauditor(String psiauditor) {
    	this.psiauditor = psiauditor;
    }
    
    public Date getPsiauditdate() {
    	return psiauditdate;
    }
    
    public void setPsiauditdate(Date psiauditdate) {
    	this.psiauditdate = psiauditdate;
    }
    
    public String getPsititle() {
    	return psititle;
    }
    
    public void setPsititle(String psititle) {
    	this.psititle = psititle;
    }
    
    public String getPsigbjjfs() {
    	return psigbjjfs;
    }
    
    public void setPsigbjjfs(String psigbjjfs) {
    	this.psigbjjfs = psigbjjfs;
    }
    
    public double getPsigmpsj() {
    	return psigmpsj;
    }
    
    public void setPsigmpsj(double psigmpsj) {
    	this.psigmpsj = psigmpsj;
    }
    
    public double getPsjgmfjkfd() {
    	return psjgmfjkfd;
    }
    
    public void setPsjgmfjkfd(double psjgmfjkfd) {
    	this.psjgmfjkfd = psjgmfjkfd;
    }
    
    /**
     * psigbisdj and psiweekly are String rather than boolean, so they may be null or hold any
     * text.
     */
    public String getPsigbisdj() {
    	return psigbisdj;
    }
    
    public void setPsigbisdj(String psigbisdj) {
    	this.psigbisdj = psigbisdj;
    }
    
    public String getPsiweekly() {
    	return psiweekly;
    }
    
    public void setPsiweekly(String psiweekly) {
    	this.psiweekly = psiweekly;
    }
    
    public String getPsicatid() {
    	return psicatid;
    }
    
    public void setPsicatid(String psicatid) {
    	this.psicatid = psicatid;
    }
    
    public String getPsippcode() {
    	return psippcode;
    }
    
    public void setPsippcode(String psippcode) {
    	this.psippcode = psippcode;
    }
}
