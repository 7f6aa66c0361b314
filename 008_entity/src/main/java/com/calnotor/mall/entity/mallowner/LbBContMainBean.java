/*
 * Maps one head record to the MongoDB collection lb_bcontmain and, in memory only, carries four
 * lists of the detail types LbBContManaframeBean, LbBContQsBean, LbBContShopListBean and
 * LbBContSupChargeBean. Each of those detail types has a billno field and declares
 * MASTER_SLAVE_KEY "billno". This head's UNIQUE_KEYS also names billno, so billno is the value
 * that ties a head to its rows. The class computes nothing and checks nothing: every setter
 * assigns its argument and every getter returns the stored value.
 */
package com.calnotor.mall.entity.mallowner;

import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "lb_bcontmain")
public class LbBContMainBean extends BillAbstractHeadBean {

    /**
     * Fixed serialization version; changing it makes instances serialized under the old value fail
     * to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Package-private and static, so it is read through the class rather than an instance; each of
     * the four detail beans declares the same "ph_key" value.
     */
    final static String ID_KEY = "ph_key";

    /**
     * The head's unique key is the single field billno, while the detail types use composite keys.
     */
    final static String[] UNIQUE_KEYS = {"billno"};

    /**
     * Left null, so this type declares no dependency map.
     */
    final static Map<String, Object> DEPENDENCY = null;
    
    /**
     * Each detail type uses the same "billno" key and stores it in its own billno field.
     */
    final static String MASTER_SLAVE_KEY = "billno";

    private String billtype;	
    private String auditor_name;	
    private Date lastmoddate;	
    private String ownerid;	
    private String contno;	
    private String muid;	
    private Date ceffdate;	
    private Date clapdate;	
    private String lbcsignatory;	
    private String lbcsignatory_name;	
    private Date lbcsigndate;	
    private String ccreason;	
    /**
     * A double rather than an int; like every double field here it reads 0.0 until set, so an
     * unset value cannot be told apart from an explicit zero.
     */
    private double settleday;	
    private String lbspid;	
    private double lbtze;	
    private String lbpool;	
    private double lbfzmj;	
    private double lbbdbl;	
    private double lbbdje;	
    private String lbjsfs;	
    private String lbjstype;	
    private String lbctype;	
    private Date lbjfdate;	
    private String lbcmemo;

    @Transient
    private List<LbBContManaframeBean> lb_bcontmanaframe;

    @Transient
    private List<LbBContQsBean> lb_bcontqs;

    @Transient
    private List<LbBContShopListBean> lb_bcontshoplist;

    @Transient
    private List<LbBContSupChargeBean> lb_bcontsupcharge;


    public List<LbBContManaframeBean> getLb_bcontmanaframe() {
        return lb_bcontmanaframe;
    }
    /**
     * Stores the caller's list itself, not a copy, so adding to or clearing that list later
     * changes what the getter returns; the other three list setters behave the same way.
     */
    public void setLb_bcontmanaframe(List<LbBContManaframeBean> lb_bcontmanaframe ){
        this.lb_bcontmanaframe = lb_bcontmanaframe;
    }

    public List<LbBContQsBean> getLb_bcontqs() {
        return lb_bcontqs;
    }
    public void setLb_bcontqs(List<LbBContQsBean> lb_bcontqs ){
        this.lb_bcontqs = lb_bcontqs;
    }

    public List<LbBContShopListBean> getLb_bcontshoplist() {
        return lb_bcontshoplist;
    }
    public void setLb_bcontshoplist(List<LbBContShopListBean> lb_bcontshoplist ){
        this.lb_bcontshoplist = lb_bcontshoplist;
    }

    public List<LbBContSupChargeBean> getLb_bcontsupcharge() {
        return lb_bcontsupcharge;
    }
    public void setLb_bcontsupcharge(List<LbBContSupChargeBean> lb_bcontsupcharge ){
        this.lb_bcontsupcharge = lb_bcontsupcharge;
    }

    
	public String getBilltype(){
    	 return billtype;
    }
    public void setBilltype(String billtype){
    	this.billtype=billtype;
    }

	public String getAuditor_name(){
    	 return auditor_name;
    }
    public void setAuditor_name(String auditor_name){
    	this.auditor_name=auditor_name;
    }

	public Date getLastmoddate(){
    	 return lastmoddate;
    }
    public void setLastmoddate(Date lastmoddate){
    	this.lastmoddate=lastmoddate;
    }

	public String getOwnerid(){
    	 return ownerid;
    }
    public void setOwnerid(String ownerid){
    	this.ownerid=ownerid;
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

	public Date getCeffdate(){
    	 return ceffdate;
    }
    public void setCeffdate(Date ceffdate){
    	this.ceffdate=ceffdate;
    }

	public Date getClapdate(){
    	 return clapdate;
    }
    public void setClapdate(Date clapdate){
    	this.clapdate=clapdate;
    }

	public String getLbcsignatory(){
    	 return lbcsignatory;
    }
    public void setLbcsignatory(String lbcsignatory){
    	this.lbcsignatory=lbcsignatory;
    }

	public String getLbcsignatory_name(){
    	 return lbcsignatory_name;
    }
    public void setLbcsignatory_name(String lbcsignatory_name){
    	this.lbcsignatory_name=lbcsignatory_name;
    }

	public Date getLbcsigndate(){
    	 return lbcsigndate;
    }
    public void setLbcsigndate(Date lbcsigndate){
    	this.lbcsigndate=lbcsigndate;
    }

	public String getCcreason(){
    	 return ccreason;
    }
    public void setCcreason(String ccreason){
    	this.ccreason=ccreason;
    }

	public double getSettleday(){
    	 return settleday;
    }
    public void setSettleday(double settleday){
    	this.settleday=settleday;
    }

	public String getLbspid(){
    	 return lbspid;
    }
    public void setLbspid(String lbspid){
    	this.lbspid=lbspid;
    }

	public double getLbtze(){
    	 return lbtze;
    }
    public void setLbtze(double lbtze){
    	this.lbtze=lbtze;
    }

	public String getLbpool(){
    	 return lbpool;
    }
    public void setLbpool(String lbpool){
    	this.lbpool=lbpool;
    }

	public double getLbfzmj(){
    	 return lbfzmj;
    }
    public void setLbfzmj(double lbfzmj){
    	this.lbfzmj=lbfzmj;
    }

	public double getLbbdbl(){
    	 return lbbdbl;
    }
    public void setLbbdbl(double lbbdbl){
    	this.lbbdbl=lbbdbl;
    }

	public double getLbbdje(){
    	 return lbbdje;
    }
    public void setLbbdje(double lbbdje){
    	this.lbbdje=lbbdje;
    }

	public String getLbjsfs(){
    	 return lbjsfs;
    }
    public void setLbjsfs(String lbjsfs){
    	this.lbjsfs=lbjsfs;
    }

	public String getLbjstype(){
    	 return lbjstype;
    }
    public void setLbjstype(String lbjstype){
    	this.lbjstype=lbjstype;
    }

	public String getLbctype(){
    	 return lbctype;
    }
    public void setLbctype(String lbctype){
    	this.lbctype=lbctype;
    }

	public Date getLbjfdate(){
    	 return lbjfdate;
    }
    /**
     * Keeps the caller's Date object; because java.util.Date is mutable, calling setTime on it
     * afterwards also changes lbjfdate, and the same holds for every Date setter in this class.
     */
    public void setLbjfdate(Date lbjfdate){
    	this.lbjfdate=lbjfdate;
    }

	public String getLbcmemo(){
    	 return lbcmemo;
    }
    /**
     * Null or empty text is accepted as is.
     */
    public void setLbcmemo(String lbcmemo){
    	this.lbcmemo=lbcmemo;
    }
}
