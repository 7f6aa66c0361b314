/*
 * Maps one detail row of the head's lb_bcontshoplist list to the MongoDB collection
 * lb_bcontshoplist. Unlike the other detail types, its unique key pairs billno with spid rather
 * than rowno. It holds two separate identifiers, spid and lbspid, and two area doubles, with no
 * logic linking them.
 */
package com.calnotor.mall.entity.mallowner;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Date;
import java.util.Map;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "lb_bcontshoplist")
public class LbBContShopListBean extends BillAbstractBean {

    private static final long serialVersionUID = 1L;

    final static String ID_KEY = "ph_key";

    /**
     * The single element is the text "billno,spid"; rowno is not part of this key, so two rows
     * with the same billno and spid share a key even when their rowno values differ.
     */
    final static String[] UNIQUE_KEYS = {"billno,spid"};

    final static Map<String, Object> DEPENDENCY = null;
    
    /**
     * Shares the head's "billno" link key, carried in the billno field.
     */
    final static String MASTER_SLAVE_KEY = "billno";

    private String billno;	
    private int rowno;	
    private String contno;	
    private String muid;	
    /**
     * spid and lbspid are separate fields; setting one does not change the other.
     */
    private String spid;	
    private String lbspid;	
    /**
     * Both areas are doubles that read 0.0 until set, and nothing here relates one to the other.
     */
    private double spbuildarea;	
    private double splettarea;	
    private Date sdate;	
    private Date edate;	
    private String lbcmmemo;	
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

	public String getSpid(){
    	 return spid;
    }
    public void setSpid(String spid){
    	this.spid=spid;
    }

	public String getLbspid(){
    	 return lbspid;
    }
    public void setLbspid(String lbspid){
    	this.lbspid=lbspid;
    }

	public double getSpbuildarea(){
    	 return spbuildarea;
    }
    public void setSpbuildarea(double spbuildarea){
    	this.spbuildarea=spbuildarea;
    }

	public double getSplettarea(){
    	 return splettarea;
    }
    public void setSplettarea(double splettarea){
    	this.splettarea=splettarea;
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
    /**
     * Keeps the caller's Date object, so a later change to it also changes edate; nothing checks
     * that edate follows sdate.
     */
    public void setEdate(Date edate){
    	this.edate=edate;
    }

	public String getLbcmmemo(){
    	 return lbcmmemo;
    }
    public void setLbcmmemo(String lbcmmemo){
    	this.lbcmmemo=lbcmmemo;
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
    public void setLastmoddate(Date lastmoddate){
    	this.lastmoddate=lastmoddate;
    }
}
