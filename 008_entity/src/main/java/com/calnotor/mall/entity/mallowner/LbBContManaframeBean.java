/*
 * Maps one detail row of the head's lb_bcontmanaframe list to its own MongoDB collection, so these
 * rows are stored apart from the head document. The billno field links a row to its head, and the
 * pair billno and rowno tells rows under one head apart. The class derives no value: none of the
 * sums, rates or dates is computed from another field, so keeping them consistent is left to
 * whoever sets them.
 */
package com.calnotor.mall.entity.mallowner;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Date;
import java.util.Map;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "lb_bcontmanaframe")
public class LbBContManaframeBean extends BillAbstractBean {

    private static final long serialVersionUID = 1L;

    final static String ID_KEY = "ph_key";

    /**
     * The array holds a single element, the text "billno,rowno", not two separate entries.
     */
    final static String[] UNIQUE_KEYS = {"billno,rowno"};

    final static Map<String, Object> DEPENDENCY = null;
    
    /**
     * Matches the head bean's MASTER_SLAVE_KEY; the billno field below carries the shared value.
     */
    final static String MASTER_SLAVE_KEY = "billno";

    private String billno;	
    private String contno;	
    /**
     * Primitive int, so a row whose number was never set reads 0, and two such rows under one
     * billno would share the same billno and rowno pair.
     */
    private int rowno;	
    private String muid;	
    private String lbspid;	
    private Date sdate;	
    private Date edate;	
    private String lbcmfzfs;	
    private double lbcmbdbl;	
    private double lbcmbdje;	
    private double lbcmbdcebl;	
    /**
     * Three numbered sums followed by three numbered rates; all are doubles that read 0.0 until
     * set.
     */
    private double cbsum1;	
    private double cbsum2;	
    private double cbsum3;	
    private double cbrate1;	
    private double cbrate2;	
    private double cbrate3;	
    private String lbcmmemo;	
    /**
     * A Date held alongside lbcmstatus; as with sdate and edate, null means it was never set.
     */
    private Date lbcmscjsrq;	
    private String lbcmstatus;	
    private String lastmoder;	
    private String lastmoder_name;	
    private Date lastmoddate;

    
	public String getBillno(){
    	 return billno;
    }
    public void setBillno(String billno){
    	this.billno=billno;
    }

	public String getContno(){
    	 return contno;
    }
    public void setContno(String contno){
    	this.contno=contno;
    }

	public int getRowno(){
    	 return rowno;
    }
    public void setRowno(int rowno){
    	this.rowno=rowno;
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

	public double getCbsum1(){
    	 return cbsum1;
    }
    public void setCbsum1(double cbsum1){
    	this.cbsum1=cbsum1;
    }

	public double getCbsum2(){
    	 return cbsum2;
    }
    public void setCbsum2(double cbsum2){
    	this.cbsum2=cbsum2;
    }

	public double getCbsum3(){
    	 return cbsum3;
    }
    public void setCbsum3(double cbsum3){
    	this.cbsum3=cbsum3;
    }

	public double getCbrate1(){
    	 return cbrate1;
    }
    public void setCbrate1(double cbrate1){
    	this.cbrate1=cbrate1;
    }

	public double getCbrate2(){
    	 return cbrate2;
    }
    public void setCbrate2(double cbrate2){
    	this.cbrate2=cbrate2;
    }

	public double getCbrate3(){
    	 return cbrate3;
    }
    public void setCbrate3(double cbrate3){
    	this.cbrate3=cbrate3;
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
     * Keeps the caller's mutable Date object rather than a copy, so a later change to that object
     * also changes this row's lastmoddate.
     */
    public void setLastmoddate(Date lastmoddate){
    	this.lastmoddate=lastmoddate;
    }
}
