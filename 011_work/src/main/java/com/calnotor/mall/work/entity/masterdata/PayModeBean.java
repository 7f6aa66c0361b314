/*
 * Maps one document of the Mongo collection paymode onto a bean that extends BillAbstractBean,
 * holding a numeric ph_key, two required codes and a flat set of string and double attributes.
 * Each field is read and written only through its plain getter and setter, so values pass between
 * Spring Data's mapping and the fields unchanged. The Bean Validation annotations on ph_key,
 * pmcode and pmtype are checked only when a validator runs on an instance; the setters themselves
 * accept any value.
 */
package com.calnotor.mall.work.entity.masterdata;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Map;

import javax.validation.constraints.Min;

import org.hibernate.validator.constraints.NotEmpty;
import org.springframework.data.mongodb.core.mapping.Document;

/**
 * Spring Data reads and stores instances in the collection named here; renaming the class does not
 * move the data, but changing this string points the bean at a different collection.
 */
@Document(collection = "paymode")
public class PayModeBean extends BillAbstractBean{
    
    /**
     * Fixed serialization version; changing it makes previously serialized instances fail to
     * deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = -4289190243330137882L;
    /**
     * Spells the name of the ph_key field declared below exactly, so renaming that field without
     * changing this string leaves the two out of step. Being static, these constants are not
     * mapped into the stored document.
     */
    static final String ID_KEY = "ph_key";
    /**
     * Declared null, as are the two constants after it, so anything reading them gets null rather
     * than an empty array, map or string.
     */
    static final String[] UNIQUE_KEYS = null;
    static final Map<String,Object> DEPENDENCY = null;
    static final String MASTER_SLAVE_KEY = null;

    @Min(1)
    private long ph_key;
    @NotEmpty
    private String pmcode;
    /**
     * Same rule as pmcode: null and "" fail validation, blanks pass.
     */
    @NotEmpty
    private String pmtype;
    private String pmcname;
    private String pmscode;
    private String pmpcode;
    private String pmclass;
    private String pmflag;
    private String pmrange;
    private String pmiswb;
    private String pmhl;
    private String pmiszl;
    private String pmisyy;
    /**
     * Primitive doubles start at 0.0 and stay 0.0 when the stored document lacks the field, so a
     * missing value cannot be told apart from a stored zero; the same holds for every double field
     * in this class.
     */
    private double pmminje;
    private double pmmaxje;
    private String pmstatus;
    private double pmxykfl;
    private String pmissx;
    private String pmename;
    private String pmbacktype;
    private double setfl;
    private String itemcode;
    private String pmmode;
    private String rtncode;
    private String pmlx;
    private double sswrjd;
    private String sswrfs;
    private String pmisjssr;
    private double pmsupzkfd;
    private String iskp;
    private double singmaxje;//单笔交易限额
    private String paychannel;//支付渠道
    
    public String getPmisjssr() {
        return pmisjssr;
    }

    public void setPmisjssr(String pmisjssr) {
        this.pmisjssr = pmisjssr;
    }

    public double getPmsupzkfd() {
        return pmsupzkfd;
    }

    public void setPmsupzkfd(double pmsupzkfd) {
        this.pmsupzkfd = pmsupzkfd;
    }

    public String getPmcode(){
        return this.pmcode;
    }
    
    public void setPmcode(String pmcode){
        this.pmcode = pmcode;
    }

    public String getPmtype(){
        return this.pmtype;
    }
    
    public void setPmtype(String pmtype){
        this.pmtype = pmtype;
    }

    public String getPmcname(){
        return this.pmcname;
    }
    
    public void setPmcname(String pmcname){
        this.pmcname = pmcname;
    }

    public String getPmscode(){
        return this.pmscode;
    }
    
    public void setPmscode(String pmscode){
        this.pmscode = pmscode;
    }

    public String getPmpcode(){
        return this.pmpcode;
    }
    
    public void setPmpcode(String pmpcode){
        this.pmpcode = pmpcode;
    }

    public String getPmclass(){
        return this.pmclass;
    }
    
    public void setPmclass(String pmclass){
        this.pmclass = pmclass;
    }

    public String getPmflag(){
        return this.pmflag;
    }
    
    public void setPmflag(String pmflag){
        this.pmflag = pmflag;
    }

    public String getPmrange(){
        return this.pmrange;
    }
    
    public void setPmrange(String pmrange){
        this.pmrange = pmrange;
    }

    public String getPmiswb(){
        return this.pmiswb;
    }
    
    public void setPmiswb(String pmiswb){
        this.pmiswb = pmiswb;
    }

    public String getPmhl(){
        return this.pmhl;
    }
    
    public void setPmhl(String pmhl){
        this.pmhl = pmhl;
    }

    public String getPmiszl(){
        return this.pmiszl;
    }
    
    public void setPmiszl(String pmiszl){
        this.pmiszl = pmiszl;
    }

    public String getPmisyy(){
        return this.pmisyy;
    }
    
    public void setPmisyy(String pmisyy){
        this.pmisyy = pmisyy;
    }

    public double getPmminje(){
        return this.pmminje;
    }
    
    /**
     * Stored as given; nothing in this class compares it with pmmaxje, so a minimum above the
     * maximum is accepted.
     */
    public void setPmminje(double pmminje){
        this.pmminje = pmminje;
    }

    public double getPmmaxje(){
        return this.pmmaxje;
    }
    
    public void setPmmaxje(double pmmaxje){
        this.pmmaxje = pmmaxje;
    }

    public String getPmstatus(){
        return this.pmstatus;
    }
    
    public void setPmstatus(String pmstatus){
        this.pmstatus = pmstatus;
    }

    public String getPmissx(){
        return this.pmissx;
    }
    
    public void setPmissx(String pmissx){
        this.pmissx = pmissx;
    }

    public String getPmbacktype(){
        return this.pmbacktype;
    }
    
    public void setPmbacktype(String pmbacktype){
        this.pmbacktype = pmbacktype;
    }

    public String getPmename(){
        return this.pmename;
    }
    
    public void setPmename(String pmename){
        this.pmename = pmename;
    }

    public double getSetfl(){
        return this.setfl;
    }
    
    public void setSetfl(double setfl){
        this.setfl = setfl;
    }

    public String getItemcode(){
        return this.itemcode;
    }
    
    public void setItemcode(String itemcode){
        this.itemcode = itemcode;
    }

    public String getPmmode(){
        return this.pmmode;
    }
    
    public void setPmmode(String pmmode){
        this.pmmode = pmmode;
    }

    public String getRtncode(){
        return this.rtncode;
    }
    
    public void setRtncode(String rtncode){
        this.rtncode = rtncode;
    }

    public String getPmlx() {
        return pmlx;
    }

    public void setPmlx(String pmlx) {
        this.pmlx = pmlx;
    }

    public double getSswrjd() {
        return sswrjd;
    }

    public void setSswrjd(double sswrjd) {
        this.sswrjd = sswrjd;
    }

    public String getSswrfs() {
        return sswrfs;
    }

    public void setSswrfs(String sswrfs) {
        this.sswrfs = sswrfs;
    }

    public double getPmxykfl() {
        return pmxykfl;
    }

    public void setPmxykfl(double pmxykfl) {
        this.pmxykfl = pmxykfl;
    }

    /**
     * The accessor names keep the underscore, so the JavaBean property is ph_key, the same string
     * that ID_KEY holds.
     */
    public long getPh_key() {
        return ph_key;
    }

    public void setPh_key(long ph_key) {
        this.ph_key = ph_key;
    }

    public String getIskp() {
        return iskp;
    }

    public void setIskp(String iskp) {
        this.iskp = iskp;
    }
    
    public double getSingmaxje(){
        return this.singmaxje;
    }
    
    /**
     * Stored as given; like the other doubles it reads back 0.0 when never set.
     */
    public void setSingmaxje(double singmaxje){
        this.singmaxje = singmaxje;
    }
    
    public String getPaychannel(){
        return this.paychannel;
    }
    
    public void setPaychannel(String paychannel){
        this.paychannel = paychannel;
    }
}
