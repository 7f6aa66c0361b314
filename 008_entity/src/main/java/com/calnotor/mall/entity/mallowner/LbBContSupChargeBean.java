/*
 * Maps one detail row of the head's lb_bcontsupcharge list to the MongoDB collection
 * lb_bcontsupcharge. Rows link to their head through billno and are told apart by the billno and
 * rowno pair. Besides a date range, each row carries the code cccode, the single amount lbcmvalue
 * and several text and date fields. The class derives nothing; every accessor simply reads or
 * writes one field.
 */
package com.calnotor.mall.entity.mallowner;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Date;
import java.util.Map;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "lb_bcontsupcharge")
public class LbBContSupChargeBean extends BillAbstractBean {

    private static final long serialVersionUID = 1L;

    final static String ID_KEY = "ph_key";

    /**
     * The array holds one element, the text "billno,rowno", matching LbBContManaframeBean and
     * LbBContQsBean.
     */
    final static String[] UNIQUE_KEYS = {"billno,rowno"};

    final static Map<String, Object> DEPENDENCY = null;
    
    /**
     * Shares the head's "billno" link key, carried in the billno field.
     */
    final static String MASTER_SLAVE_KEY = "billno";

    private String billno;	
    /**
     * Primitive int, so it reads 0 until set, and rows left unnumbered under one billno would
     * share the same key pair.
     */
    private int rowno;	
    private String contno;	
    private String lbspid;	
    private String muid;	
    private String cccode;	
    private Date sdate;	
    private Date edate;	
    /**
     * Stored as text rather than a boolean, so any value, including null, is accepted.
     */
    private String lbcmismcjs;	
    /**
     * The only amount in this row; as a double it reads 0.0 until set, so an unset value looks
     * like an explicit zero.
     */
    private double lbcmvalue;	
    private String lbcmmemo;	
    private String lbjftype;	
    private String lbcmstatus;	
    /**
     * A Date kept alongside the text fields lbcmjsbz and lbcmjsno; all three are null until set.
     */
    private Date lbcmjsrq;	
    private String lbcmjsbz;	
    private String lbcmjsno;	
    private String lastmoder;	
    private String lastmoder_name;	
    private Date lastmoddate;

    
	public String getBillno(){
    	 return billno;
    }
    public void setBillno(String billno){
    	this.billno=billno;
    }

	public int getRowno(){
    	 return rowno;
    }
    public void setRowno(int rowno){
    	this.rowno=rowno;
    }

	public String getContno(){
    	 return contno;
    }
    public void setContno(String contno){
    	this.contno=contno;
    }

	public String getLbspid(){
    	 return lbspid;
    }
    public void setLbspid(String lbspid){
    	this.lbspid=lbspid;
    }

	public String getMuid(){
    	 return muid;
    }
    public void setMuid(String muid){
    	this.muid=muid;
    }

	public String getCccode(){
    	 return cccode;
    }
    public void setCccode(String cccode){
    	this.cccode=cccode;
    }

	public Date getSdate(){
    	 return sdate;
    }
    public void setSdate(Date sdate){
    	this.sdate=sdate;
    }

	public Date getEdate(){
    	 return edate;
    }
    public void setEdate(Date edate){
    	this.edate=edate;
    }

	public String getLbcmismcjs(){
    	 return lbcmismcjs;
    }
    public void setLbcmismcjs(String lbcmismcjs){
    	this.lbcmismcjs=lbcmismcjs;
    }

	public double getLbcmvalue(){
    	 return lbcmvalue;
    }
    public void setLbcmvalue(double lbcmvalue){
    	this.lbcmvalue=lbcmvalue;
    }

	public String getLbcmmemo(){
    	 return lbcmmemo;
    }
    public void setLbcmmemo(String lbcmmemo){
    	this.lbcmmemo=lbcmmemo;
    }

	public String getLbjftype(){
    	 return lbjftype;
    }
    public void setLbjftype(String lbjftype){
    	this.lbjftype=lbjftype;
    }

	public String getLbcmstatus(){
    	 return lbcmstatus;
    }
    public void setLbcmstatus(String lbcmstatus){
    	this.lbcmstatus=lbcmstatus;
    }

	public Date getLbcmjsrq(){
    	 return lbcmjsrq;
    }
    public void setLbcmjsrq(Date lbcmjsrq){
    	this.lbcmjsrq=lbcmjsrq;
    }

	public String getLbcmjsbz(){
    	 return lbcmjsbz;
    }
    public void setLbcmjsbz(String lbcmjsbz){
    	this.lbcmjsbz=lbcmjsbz;
    }

	public String getLbcmjsno(){
    	 return lbcmjsno;
    }
    public void setLbcmjsno(String lbcmjsno){
    	this.lbcmjsno=lbcmjsno;
    }

	public String getLastmoder(){
    	 return lastmoder;
    }
    public void setLastmoder(String lastmoder){
    	this.lastmoder=lastmoder;
    }

	public String getLastmoder_name(){
    	 return lastmoder_name;
    }
    public void setLastmoder_name(String lastmoder_name){
    	this.lastmoder_name=lastmoder_name;
    }

	public Date getLastmoddate(){
    	 return lastmoddate;
    }
    /**
     * Stores the caller's mutable Date object, not a copy, so a later change to that object also
     * changes lastmoddate.
     */
    public void setLastmoddate(Date lastmoddate){
    	this.lastmoddate=lastmoddate;
    }
}
