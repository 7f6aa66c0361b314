/*
 * Holds one merchant head record that Spring Data MongoDB maps to the merchanthd collection, and
 * extends BillAbstractBean with scalar fields and eleven lists of related beans. Only the scalar
 * fields are saved with the document. Every List field is marked @Transient, so those rows must be
 * loaded and saved on their own and attached through the setters. The static constants name the
 * key field, an empty set of unique keys, no dependency map, and sbcode as the field this class
 * shares with MerchantJYQKDetBean. Every accessor reads or writes one field directly, with no
 * checks, conversions or derived values.
 */
package com.calnotor.mall.work.entity.shop;

import com.calnotor.mall.work.entity.tenant.MassessmentHeadBean;
import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;

/**
 * Instances are read from and written to the merchanthd collection. Changing this name points all
 * reads and writes at another collection, and the documents already stored are not moved.
 */
@Document(collection = "merchanthd")
public class MerchantHeadBean extends BillAbstractBean
{
	private static final long serialVersionUID = 3328125139700488333L;

	/**
	 * Names the ph_key field as a plain string. The compiler does not check it against the field,
	 * so renaming ph_key without changing this string leaves the two apart.
	 */
	static final String ID_KEY = "ph_key";

    /**
     * An empty array here, while MerchantJYQKDetBean sets the same constant to null, so code that
     * reads both classes must accept either form.
     */
    static final String[] UNIQUE_KEYS = {  };

    /**
     * Null rather than an empty map, so anything that reads it must check for null first.
     */
    static final Map<String, Object> DEPENDENCY = null;

    /**
     * Names sbcode, the field that MerchantJYQKDetBean also declares under the same constant, so
     * the head and that detail row type share one field name.
     */
    static final String MASTER_SLAVE_KEY = "sbcode";

    /**
     * A long defaults to 0, so a new bean fails a Bean Validation check on this field until ph_key
     * is set to 1 or more. For example, 0 and -5 both report a violation and 1 passes. The
     * constraint only takes effect when a validator is run on the bean.
     */
    @Min(1)
    private long ph_key;
    
    private String name;
    
    private double sex;
    
    private String age;
    
    private String familystructure;
    
    private String idcard;
    
    private String phone;
    
    private String address;
    
    private String jyglms;
    
    private String jyyt;
    
    private String jyksn;
    
    private String jyms;
    
    private double jynx;
    
    private double ppsl;
    
    private double dpsl;
    
    private double zydpjymj;
    
    private String jygn;
    
    private String sndjye;
    
    private String zgndjye;
    
    private String qdfsfw;
    
    private String spfsfw;
    
    private String lsfsfw;
    
    private String hpfg;
    
    private String nnjd;
    
    private String kdj1;
    
    private String kdj2;
    
    private String kdj3;
    
    private String hpppd;
    
    private String yjsq;
    
    private String rjsq;
    
    private String yxlc;
    
    private String yxmj;
    
    private String yxspbh;
    
    private String yxqynx;
    
    private String qtsq;
    
    private String shsf;
    
    private String khfzlc;
    
    private String khdj;
    
    private String khpj;
    
    private String jyglmsqt;
    
    private String jyytqt;
    
    private String jymsqt;
    
    private String jygnqt;
    
    private String qdfsfwqt;
    
    private String spfsfwqt;
    
    private String lsfsfwqt;
    
    /**
     * Stored as free text with no allowed set of values enforced in this class. Any value a caller
     * sets is kept as given.
     */
    private String billstatus;
    
    /**
     * The inputer, auditor, lastraters and correct groups are protected, so a subclass can change
     * them directly without going through the setters.
     */
    protected String inputer;

    protected String inputer_name;

    protected Date inputdate;
    
    /**
     * This is the field that MASTER_SLAVE_KEY names. Renaming it leaves that string pointing at a
     * field that no longer exists.
     */
    private String sbcode;
    
    private String shjd;
    
    /**
     * muid and muid_name are separate fields. Setting one never changes the other, so callers that
     * change the code must also set the matching name. The same holds for ppcode, mid, manager,
     * lastraters, correct and mmfid.
     */
    private String muid;
    	
    private String muid_name;
   
    private String gsname;
    
    private String gsaddress;
    
    private String ppcode;
    
    private String ppcode_name;
    
    private String mid;
    
    private String mid_name;
	
    private String spid;
    
    private String spcode;
    
    private String psstatus;
    
    protected String auditor;

    protected String auditor_name;

    protected Date auditdate;
    
    private String manager;
    
    private String manager_name;
    
    /**
     * frequency, total and average are stored independently and none is computed from the others
     * here. For example, setting total to 30 and frequency to 3 leaves average at its last set
     * value, which is 0.0 on a new bean.
     */
    private double frequency;
    
    private double total;
    
    private double average;
    
    private String lastraters;
    
    private String lastraters_name;
    
    protected Date lastratersdate;
    
    private String correct;
    
    private String correct_name;
    
    protected Date correctsdate;
    
    private String memo;
    
    private String mmfid;
    
    private String mmfid_name;
    
    @Transient
    private List<MerchantHYDetBean> hydet;
    
    @Transient
    private List<MerchantJYQKDetBean> jyqkdet;
    
    @Transient
    private List<MerchantZYDetBean> zydet;
    
    @Transient
    private List<MerchantDSPTDetBean> dsptdet;
    
    @Transient
    private List<MerchantDPDetBean> dpdet;
    
    @Transient
    private List<MerchantBGYYCDetBean> bgyycdet;
    
    @Transient
    private List<MerchantZYDDetBean> zyddet;
    
    @Transient
    private List<MerchantQDDetBean> qddet;
    
    @Transient
    private List<MerchantGJDetBean> gjdet;
    
    @Transient
    private List<MerchantGJJLDetBean> gjjldet;
    
    /**
     * Holds MassessmentHeadBean rows from the tenant package, not a merchant detail type. Like the
     * lists above, it is transient and starts as null.
     */
    @Transient
    private List<MassessmentHeadBean> assessmenthead;
  
	public long getPh_key() {
		return ph_key;
	}

	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Returns the stored double unchanged. It is 0.0 until a value is set, because the field has
	 * no initializer.
	 */
	public double getSex() {
		return sex;
	}

	public void setSex(double sex) {
		this.sex = sex;
	}

	public String getAge() {
		return age;
	}

	public void setAge(String age) {
		this.age = age;
	}

	public String getFamilystructure() {
		return familystructure;
	}

	public void setFamilystructure(String familystructure) {
		this.familystructure = familystructure;
	}

	public String getIdcard() {
		return idcard;
	}

	public void setIdcard(String idcard) {
		this.idcard = idcard;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getJyglms() {
		return jyglms;
	}

	public void setJyglms(String jyglms) {
		this.jyglms = jyglms;
	}

	public String getJyyt() {
		return jyyt;
	}

	public void setJyyt(String jyyt) {
		this.jyyt = jyyt;
	}

	public String getJyksn() {
		return jyksn;
	}

	public void setJyksn(String jyksn) {
		this.jyksn = jyksn;
	}

	public String getJyms() {
		return jyms;
	}

	public void setJyms(String jyms) {
		this.jyms = jyms;
	}

	public double getJynx() {
		return jynx;
	}

	public void setJynx(double jynx) {
		this.jynx = jynx;
	}

	public double getPpsl() {
		return ppsl;
	}

	public void setPpsl(double ppsl) {
		this.ppsl = ppsl;
	}

	public double getDpsl() {
		return dpsl;
	}

	public void setDpsl(double dpsl) {
		this.dpsl = dpsl;
	}

	public double getZydpjymj() {
		return zydpjymj;
	}

	public void setZydpjymj(double zydpjymj) {
		this.zydpjymj = zydpjymj;
	}

	public String getJygn() {
		return jygn;
	}

	public void setJygn(String jygn) {
		this.jygn = jygn;
	}

	public String getSndjye() {
		return sndjye;
	}

	public void setSndjye(String sndjye) {
		this.sndjye = sndjye;
	}

	public String getZgndjye() {
		return zgndjye;
	}

	public void setZgndjye(String zgndjye) {
		this.zgndjye = zgndjye;
	}

	public String getQdfsfw() {
		return qdfsfw;
	}

	public void setQdfsfw(String qdfsfw) {
		this.qdfsfw = qdfsfw;
	}

	public String getSpfsfw() {
		return spfsfw;
	}

	public void setSpfsfw(String spfsfw) {
		this.spfsfw = spfsfw;
	}

	public String getLsfsfw() {
		return lsfsfw;
	}

	public void setLsfsfw(String lsfsfw) {
		this.lsfsfw = lsfsfw;
	}

	public String getHpfg() {
		return hpfg;
	}

	public void setHpfg(String hpfg) {
		this.hpfg = hpfg;
	}

	public String getNnjd() {
		return nnjd;
	}

	public void setNnjd(String nnjd) {
		this.nnjd = nnjd;
	}

	public String getKdj1() {
		return kdj1;
	}

	public void setKdj1(String kdj1) {
		this.kdj1 = kdj1;
	}

	public String getKdj2() {
		return kdj2;
	}

	public void setKdj2(String kdj2) {
		this.kdj2 = kdj2;
	}

	public String getKdj3() {
		return kdj3;
	}

	public void setKdj3(String kdj3) {
		this.kdj3 = kdj3;
	}

	public String getHpppd() {
		return hpppd;
	}

	public void setHpppd(String hpppd) {
		this.hpppd = hpppd;
	}

	public String getYjsq() {
		return yjsq;
	}

	public void setYjsq(String yjsq) {
		this.yjsq = yjsq;
	}

	public String getRjsq() {
		return rjsq;
	}

	public void setRjsq(String rjsq) {
		this.rjsq = rjsq;
	}

	public String getYxlc() {
		return yxlc;
	}

	public void setYxlc(String yxlc) {
		this.yxlc = yxlc;
	}

	public String getYxmj() {
		return yxmj;
	}

	public void setYxmj(String yxmj) {
		this.yxmj = yxmj;
	}

	public String getYxspbh() {
		return yxspbh;
	}

	public void setYxspbh(String yxspbh) {
		this.yxspbh = yxspbh;
	}

	public String getYxqynx() {
		return yxqynx;
	}

	public void setYxqynx(String yxqynx) {
		this.yxqynx = yxqynx;
	}

	public String getQtsq() {
		return qtsq;
	}

	public void setQtsq(String qtsq) {
		this.qtsq = qtsq;
	}

	public String getShsf() {
		return shsf;
	}

	public void setShsf(String shsf) {
		this.shsf = shsf;
	}

	public String getKhfzlc() {
		return khfzlc;
	}

	public void setKhfzlc(String khfzlc) {
		this.khfzlc = khfzlc;
	}

	public String getKhdj() {
		return khdj;
	}

	public void setKhdj(String khdj) {
		this.khdj = khdj;
	}

	public String getKhpj() {
		return khpj;
	}

	public void setKhpj(String khpj) {
		this.khpj = khpj;
	}

	public String getJyglmsqt() {
		return jyglmsqt;
	}

	public void setJyglmsqt(String jyglmsqt) {
		this.jyglmsqt = jyglmsqt;
	}

	public String getJyytqt() {
		return jyytqt;
	}

	public void setJyytqt(String jyytqt) {
		this.jyytqt = jyytqt;
	}

	public String getJymsqt() {
		return jymsqt;
	}

	public void setJymsqt(String jymsqt) {
		this.jymsqt = jymsqt;
	}

	public String getJygnqt() {
		return jygnqt;
	}

	public void setJygnqt(String jygnqt) {
		this.jygnqt = jygnqt;
	}

	public String getQdfsfwqt() {
		return qdfsfwqt;
	}

	public void setQdfsfwqt(String qdfsfwqt) {
		this.qdfsfwqt = qdfsfwqt;
	}

	public String getSpfsfwqt() {
		return spfsfwqt;
	}

	public void setSpfsfwqt(String spfsfwqt) {
		this.spfsfwqt = spfsfwqt;
	}

	public String getLsfsfwqt() {
		return lsfsfwqt;
	}

	public void setLsfsfwqt(String lsfsfwqt) {
		this.lsfsfwqt = lsfsfwqt;
	}

	public String getBillstatus() {
		return billstatus;
	}

	public void setBillstatus(String billstatus) {
		this.billstatus = billstatus;
	}

	public String getInputer() {
		return inputer;
	}

	public void setInputer(String inputer) {
		this.inputer = inputer;
	}

	public String getInputer_name() {
		return inputer_name;
	}

	public void setInputer_name(String inputer_name) {
		this.inputer_name = inputer_name;
	}

	/**
	 * Date fields have no default, so this returns null until setInputdate is called or a loaded
	 * document supplies a value.
	 */
	public Date getInputdate() {
		return inputdate;
	}

	public void setInputdate(Date inputdate) {
		this.inputdate = inputdate;
	}

	public String getSbcode() {
		return sbcode;
	}

	public void setSbcode(String sbcode) {
		this.sbcode = sbcode;
	}

	/**
	 * Returns null, not an empty list, when no rows have been attached, so callers that iterate
	 * must check for null first.
	 */
	public List<MerchantHYDetBean> getHydet() {
		return hydet;
	}

	/**
	 * Stores the caller's list reference as is, so later changes the caller makes to that list
	 * show through this bean. Every list setter below works the same way.
	 */
	public void setHydet(List<MerchantHYDetBean> hydet) {
		this.hydet = hydet;
	}

	/**
	 * Returns the MerchantJYQKDetBean rows attached to this head. They are persisted in their own
	 * collection, not inside this document.
	 */
	public List<MerchantJYQKDetBean> getJyqkdet() {
		return jyqkdet;
	}

	public void setJyqkdet(List<MerchantJYQKDetBean> jyqkdet) {
		this.jyqkdet = jyqkdet;
	}

	public List<MerchantZYDetBean> getZydet() {
		return zydet;
	}

	public void setZydet(List<MerchantZYDetBean> zydet) {
		this.zydet = zydet;
	}

	public List<MerchantDSPTDetBean> getDsptdet() {
		return dsptdet;
	}

	public void setDsptdet(List<MerchantDSPTDetBean> dsptdet) {
		this.dsptdet = dsptdet;
	}

	public List<MerchantDPDetBean> getDpdet() {
		return dpdet;
	}

	public void setDpdet(List<MerchantDPDetBean> dpdet) {
		this.dpdet = dpdet;
	}

	public List<MerchantBGYYCDetBean> getBgyycdet() {
		return bgyycdet;
	}

	public void setBgyycdet(List<MerchantBGYYCDetBean> bgyycdet) {
		this.bgyycdet = bgyycdet;
	}

	public List<MerchantZYDDetBean> getZyddet() {
		return zyddet;
	}

	public void setZyddet(List<MerchantZYDDetBean> zyddet) {
		this.zyddet = zyddet;
	}

	public List<MerchantQDDetBean> getQddet() {
		return qddet;
	}

	public void setQddet(List<MerchantQDDetBean> qddet) {
		this.qddet = qddet;
	}

	public List<MerchantGJDetBean> getGjdet() {
		return gjdet;
	}

	public void setGjdet(List<MerchantGJDetBean> gjdet) {
		this.gjdet = gjdet;
	}

	public List<MerchantGJJLDetBean> getGjjldet() {
		return gjjldet;
	}

	public void setGjjldet(List<MerchantGJJLDetBean> gjjldet) {
		this.gjjldet = gjjldet;
	}
	/**
	 * Plain stored string with no link to billstatus or psstatus. Each of the three is set
	 * separately.
	 */
	public String getShjd() {
		return shjd;
	}

	public void setShjd(String shjd) {
		this.shjd = shjd;
	}
	public String getMuid() {
		return muid;
	}

	public void setMuid(String muid) {
		this.muid = muid;
	}

	public String getMuid_name() {
		return muid_name;
	}

	public void setMuid_name(String muid_name) {
		this.muid_name = muid_name;
	}

	public String getGsname() {
		return gsname;
	}

	public void setGsname(String gsname) {
		this.gsname = gsname;
	}

	public String getGsaddress() {
		return gsaddress;
	}

	public void setGsaddress(String gsaddress) {
		this.gsaddress = gsaddress;
	}

	public String getPpcode() {
		return ppcode;
	}

	public void setPpcode(String ppcode) {
		this.ppcode = ppcode;
	}

	public String getPpcode_name() {
		return ppcode_name;
	}

	public void setPpcode_name(String ppcode_name) {
		this.ppcode_name = ppcode_name;
	}

	public String getMid() {
		return mid;
	}

	public void setMid(String mid) {
		this.mid = mid;
	}

	public String getMid_name() {
		return mid_name;
	}

	public void setMid_name(String mid_name) {
		this.mid_name = mid_name;
	}

	public String getSpid() {
		return spid;
	}

	public void setSpid(String spid) {
		this.spid = spid;
	}

	public String getSpcode() {
		return spcode;
	}

	public void setSpcode(String spcode) {
		this.spcode = spcode;
	}

	public String getPsstatus() {
		return psstatus;
	}

	public void setPsstatus(String psstatus) {
		this.psstatus = psstatus;
	}

	/**
	 * Like the detail lists, this returns null until setAssessmenthead is called, including on a
	 * bean just read from merchanthd.
	 */
	public List<MassessmentHeadBean> getAssessmenthead() {
		return assessmenthead;
	}

	public void setAssessmenthead(List<MassessmentHeadBean> assessmenthead) {
		this.assessmenthead = assessmenthead;
	}

	public String getAuditor() {
		return auditor;
	}

	public void setAuditor(String auditor) {
		this.auditor = auditor;
	}

	public String getAuditor_name() {
		return auditor_name;
	}

	public void setAuditor_name(String auditor_name) {
		this.auditor_name = auditor_name;
	}

	/**
	 * Returns null until an audit date is set. Nothing here sets it when auditor changes.
	 */
	public Date getAuditdate() {
		return auditdate;
	}

	public void setAuditdate(Date auditdate) {
		this.auditdate = auditdate;
	}

	public String getManager() {
		return manager;
	}

	public void setManager(String manager) {
		this.manager = manager;
	}

	public String getManager_name() {
		return manager_name;
	}

	public void setManager_name(String manager_name) {
		this.manager_name = manager_name;
	}

	/**
	 * Returns 0.0 on a new bean, the same as total and average.
	 */
	public double getFrequency() {
		return frequency;
	}

	public void setFrequency(double frequency) {
		this.frequency = frequency;
	}

	public double getTotal() {
		return total;
	}

	public void setTotal(double total) {
		this.total = total;
	}

	public double getAverage() {
		return average;
	}

	public void setAverage(double average) {
		this.average = average;
	}

	public String getLastraters() {
		return lastraters;
	}

	public void setLastraters(String lastraters) {
		this.lastraters = lastraters;
	}

	public String getLastraters_name() {
		return lastraters_name;
	}

	public void setLastraters_name(String lastraters_name) {
		this.lastraters_name = lastraters_name;
	}

	/**
	 * Returns null until set. It is not updated when lastraters changes.
	 */
	public Date getLastratersdate() {
		return lastratersdate;
	}

	public void setLastratersdate(Date lastratersdate) {
		this.lastratersdate = lastratersdate;
	}

	public String getCorrect() {
		return correct;
	}

	public void setCorrect(String correct) {
		this.correct = correct;
	}

	public String getCorrect_name() {
		return correct_name;
	}

	public void setCorrect_name(String correct_name) {
		this.correct_name = correct_name;
	}

	/**
	 * Returns null until set. It is not updated when correct changes.
	 */
	public Date getCorrectsdate() {
		return correctsdate;
	}

	public void setCorrectsdate(Date correctsdate) {
		this.correctsdate = correctsdate;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public String getMmfid() {
		return mmfid;
	}

	public void setMmfid(String mmfid) {
		this.mmfid = mmfid;
	}

	public String getMmfid_name() {
		return mmfid_name;
	}

	/**
	 * Stores the name without checking it against mmfid, so a mismatched pair is kept exactly as
	 * given.
	 */
	public void setMmfid_name(String mmfid_name) {
		this.mmfid_name = mmfid_name;
	}
}
