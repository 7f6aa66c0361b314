/*
 * Maps one detail row of the head's lb_bcontqs list to the MongoDB collection lb_bcontqs. It
 * repeats much of LbBContManaframeBean's layout (muid, lbspid, sdate, edate, the lbcmbd* doubles
 * and lbcm* fields) but keeps one cbrate instead of three numbered rates. It adds the amounts
 * lbcyfje, lbcsfje, lbcye and lbcysje plus the text fields lbcjsbz, lbcjsno and lbcqsmode. No
 * amount is computed from another here; each is set and read independently.
 */
package com.calnotor.mall.entity.mallowner;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Date;
import java.util.Map;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "lb_bcontqs")
public class LbBContQsBean extends BillAbstractBean {

    private static final long serialVersionUID = 1L;

    final static String ID_KEY = "ph_key";

    /**
     * Single array element with the text "billno,rowno", the same composite key as
     * LbBContManaframeBean.
     */
    final static String[] UNIQUE_KEYS = {"billno,rowno"};

    final static Map<String, Object> DEPENDENCY = null;
    
    /**
     * Shares the head's "billno" link key, carried in the billno field.
     */
    final static String MASTER_SLAVE_KEY = "billno";

    private String billno;	
    /**
     * Defaults to 0 when never set, so unnumbered rows under one billno would share the same
     * billno and rowno pair.
     */
    private int rowno;	
    private String contno;	
    private String muid;	
    private String lbspid;	
    private Date sdate;	
    private Date edate;	
    private String lbcmfzfs;	
    private double lbcmbdbl;	
    private double lbcmbdje;	
    private double lbcmbdcebl;	
    /**
     * A single rate, where LbBContManaframeBean keeps cbrate1 to cbrate3; 0.0 until set.
     */
    private double cbrate;	
    private String lbcmmemo;	
    private Date lbcmscjsrq;	
    private String lbcmstatus;	
    private String lbcjsbz;	
    private String lbcjsno;	
    /**
     * Four money-like doubles that this class never reconciles: setting one leaves the others
     * unchanged, and each reads 0.0 until set.
     */
    private double lbcyfje;	
    private double lbcsfje;	
    private double lbcye;	
    private double lbcysje;	
    /**
     * Plain text with no fixed set of allowed values enforced here.
     */
    private String lbcqsmode;	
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

	public String getMuid(){
    	 return muid;
    }
    public void setMuid(String muid){
    	this.muid=muid;
    }

	public String getLbspid(){
    	 return lbspid;
    }
    public void setLbspid(String lbspid){
    	this.lbspid=lbspid;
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

	public String getLbcmfzfs(){
    	 return lbcmfzfs;
    }
    public void setLbcmfzfs(String lbcmfzfs){
    	this.lbcmfzfs=lbcmfzfs;
    }

	public double getLbcmbdbl(){
    	 return lbcmbdbl;
    }
    public void setLbcmbdbl(double lbcmbdbl){
    	this.lbcmbdbl=lbcmbdbl;
    }

	public double getLbcmbdje(){
    	 return lbcmbdje;
    }
    public void setLbcmbdje(double lbcmbdje){
    	this.lbcmbdje=lbcmbdje;
    }

	public double getLbcmbdcebl(){
    	 return lbcmbdcebl;
    }
    public void setLbcmbdcebl(double lbcmbdcebl){
    	this.lbcmbdcebl=lbcmbdcebl;
    }

	public double getCbrate(){
    	 return cbrate;
    }
    public void setCbrate(double cbrate){
    	this.cbrate=cbrate;
    }

	public String getLbcmmemo(){
    	 return lbcmmemo;
    }
    public void setLbcmmemo(String lbcmmemo){
    	this.lbcmmemo=lbcmmemo;
    }

	public Date getLbcmscjsrq(){
    	 return lbcmscjsrq;
    }
    public void setLbcmscjsrq(Date lbcmscjsrq){
    	this.lbcmscjsrq=lbcmscjsrq;
    }

	public String getLbcmstatus(){
    	 return lbcmstatus;
    }
    public void setLbcmstatus(String lbcmstatus){
    	this.lbcmstatus=lbcmstatus;
    }

	public String getLbcjsbz(){
    	 return lbcjsbz;
    }
    public void setLbcjsbz(String lbcjsbz){
    	this.lbcjsbz=lbcjsbz;
    }

	public String getLbcjsno(){
    	 return lbcjsno;
    }
    public void setLbcjsno(String lbcjsno){
    	this.lbcjsno=lbcjsno;
    }

	public double getLbcyfje(){
    	 return lbcyfje;
    }
    public void setLbcyfje(double lbcyfje){
    	this.lbcyfje=lbcyfje;
    }

	public double getLbcsfje(){
    	 return lbcsfje;
    }
    public void setLbcsfje(double lbcsfje){
    	this.lbcsfje=lbcsfje;
    }

	public double getLbcye(){
    	 return lbcye;
    }
    public void setLbcye(double lbcye){
    	this.lbcye=lbcye;
    }

	public double getLbcysje(){
    	 return lbcysje;
    }
    public void setLbcysje(double lbcysje){
    	this.lbcysje=lbcysje;
    }

	public String getLbcqsmode(){
    	 return lbcqsmode;
    }
    public void setLbcqsmode(String lbcqsmode){
    	this.lbcqsmode=lbcqsmode;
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
     * Stores the caller's mutable Date object, not a copy, so later changes to that object also
     * show up in this row.
     */
    public void setLastmoddate(Date lastmoddate){
    	this.lastmoddate=lastmoddate;
    }
}
