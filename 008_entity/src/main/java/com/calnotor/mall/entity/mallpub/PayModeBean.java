/*
 * Holds one record of the paymode collection as a plain bean mapped by Spring Data MongoDB. Each
 * private field has a getter and setter that store and return the value with no checks or
 * conversion, so callers fill the object and read it back by property. Two fields carry Hibernate
 * Validator constraints, which take effect only when a validator is run on an instance. The
 * package-private static constants describe keys, but none of them is read by this class's own
 * methods.
 */
package com.calnotor.mall.entity.mallpub;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Map;

import org.hibernate.validator.constraints.NotEmpty;
import org.springframework.data.mongodb.core.mapping.Document;

/**
 * Spring Data stores and loads instances of this class in the MongoDB collection named paymode.
 */
@Document(collection = "paymode")
public class PayModeBean extends BillAbstractBean{

    /**
     * Keeps the serialized form's version fixed, so changing it stops earlier serialized instances
     * from deserializing.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Package-private and static, so only classes in this package can read it, and every instance
     * shares the one value.
     */
    final static String ID_KEY = "ph_key";
    
    /**
     * Holds exactly one entry, kept as written including its leading space; final fixes only the
     * array reference, so its contents can still be reassigned.
     */
    final static String[] UNIQUE_KEYS = new String[]{
            " pmcode"
    };
    
    /**
     * Null rather than an empty map, so any reader must check for null before iterating.
     */
    final static Map<String,Object> DEPENDENCY = null;
    
    /**
     * Also null, so a reader has to treat it as absent rather than as a key name.
     */
    final static String MASTER_SLAVE_KEY = null ;

    
    /**
     * Rejects both null and the empty string when the bean is validated, so an unset pmcode fails
     * while a value of only spaces passes.
     */
    @NotEmpty
    private String 	pmcode      ;  
    @NotEmpty
    private String 	pmtype      ;  
    /**
     * Unconstrained fields may stay null, and nothing in this class supplies defaults for them.
     */
    private String 	pmcname     ;  
    private String 	pmscode     ;  
    private String 	pmpcode     ;  
    private String 	pmclass     ;  
    private String 	pmflag      ;  
    private String 	pmrange     ;  
    private String 	pmiswb      ;  
    private String 	pmhl        ;  
    private String 	pmiszl      ;  
    private String  pmisyy      ;  
    /**
     * Primitive doubles read as 0.0 when never set, so a stored zero and an unset value look the
     * same; doubles also round some decimals, for example 0.1 + 0.2 gives 0.30000000000000004.
     */
    private double  pmminje     ;  
    private double  pmmaxje     ;  
    private String 	pmstatus    ;  
    private double  pmxykfl     ;  
    private String 	pmissx      ;  
    private String  pmename     ;  
    private String 	pmbacktype  ;  
    private double  setfl       ;          
    private String  itemcode    ;    
    private String 	pmmode      ;          
    private String  rtncode     ;      
    private String  pmlx        ;     
    private double  sswrjd      ;    
    private String  sswrfs      ;  
    private String  pmisjssr;
    private double  pmsupzkfd;
    private String  iskp;
    private double  singmaxje;
    private String  paychannel;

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


    public String getPmcode() {
        return pmcode;
    }

    public void setPmcode(String pmcode) {
        this.pmcode = pmcode;
    }

    public String getPmtype() {
        return pmtype;
    }

    public void setPmtype(String pmtype) {
        this.pmtype = pmtype;
    }

    public String getPmcname() {
        return pmcname;
    }

    public void setPmcname(String pmcname) {
        this.pmcname = pmcname;
    }

    public String getPmscode() {
        return pmscode;
    }

    public void setPmscode(String pmscode) {
        this.pmscode = pmscode;
    }

    public String getPmpcode() {
        return pmpcode;
    }

    public void setPmpcode(String pmpcode) {
        this.pmpcode = pmpcode;
    }

    public String getPmclass() {
        return pmclass;
    }

    public void setPmclass(String pmclass) {
        this.pmclass = pmclass;
    }

    public String getPmflag() {
        return pmflag;
    }

    public void setPmflag(String pmflag) {
        this.pmflag = pmflag;
    }

    public String getPmrange() {
        return pmrange;
    }

    public void setPmrange(String pmrange) {
        this.pmrange = pmrange;
    }

    public String getPmiswb() {
        return pmiswb;
    }

    public void setPmiswb(String pmiswb) {
        this.pmiswb = pmiswb;
    }

    public String getPmhl() {
        return pmhl;
    }

    public void setPmhl(String pmhl) {
        this.pmhl = pmhl;
    }

    public String getPmiszl() {
        return pmiszl;
    }

    public void setPmiszl(String pmiszl) {
        this.pmiszl = pmiszl;
    }

    public String getPmisyy() {
        return pmisyy;
    }

    public void setPmisyy(String pmisyy) {
        this.pmisyy = pmisyy;
    }

    public double getPmminje() {
        return pmminje;
    }

    /**
     * Setters for double fields accept any value, including negatives and NaN, since nothing in
     * this class checks ranges or compares one field with another.
     */
    public void setPmminje(double pmminje) {
        this.pmminje = pmminje;
    }

    public double getPmmaxje() {
        return pmmaxje;
    }

    public void setPmmaxje(double pmmaxje) {
        this.pmmaxje = pmmaxje;
    }

    public String getPmstatus() {
        return pmstatus;
    }

    public void setPmstatus(String pmstatus) {
        this.pmstatus = pmstatus;
    }

    public String getPmissx() {
        return pmissx;
    }

    public void setPmissx(String pmissx) {
        this.pmissx = pmissx;
    }

    public String getPmbacktype() {
        return pmbacktype;
    }

    public void setPmbacktype(String pmbacktype) {
        this.pmbacktype = pmbacktype;
    }

    public String getPmename() {
        return pmename;
    }

    public void setPmename(String pmename) {
        this.pmename = pmename;
    }

    public double getSetfl() {
        return setfl;
    }

    public void setSetfl(double setfl) {
        this.setfl = setfl;
    }

    public String getItemcode() {
        return itemcode;
    }

    public void setItemcode(String itemcode) {
        this.itemcode = itemcode;
    }

    public String getPmmode() {
        return pmmode;
    }

    public void setPmmode(String pmmode) {
        this.pmmode = pmmode;
    }

    public String getRtncode() {
        return rtncode;
    }

    public void setRtncode(String rtncode) {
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


    public String getIskp() {
        return iskp;
    }


    public void setIskp(String iskp) {
        this.iskp = iskp;
    }


    public double getSingmaxje() {
        return singmaxje;
    }


    public void setSingmaxje(double singmaxje) {
        this.singmaxje = singmaxje;
    }


    public String getPaychannel() {
        return paychannel;
    }


    /**
     * Stores the reference as given, null included, and getPaychannel returns that same reference.
     */
    public void setPaychannel(String paychannel) {
        this.paychannel = paychannel;
    }

    
}
