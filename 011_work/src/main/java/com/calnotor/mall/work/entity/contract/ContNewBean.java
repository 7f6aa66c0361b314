/*
 * Carries one head record of the contnew MongoDB collection on top of BillAbstractHeadBean,
 * identified through the long ph_key. Five @Transient properties hold display names whose @Field
 * values are fgetwizardname expressions over the cn* code fields. Every other property except
 * ph_key is a String stored exactly as given, including cncbdkl, which its own comment calls a
 * rate. Getters and setters assign and return fields directly, with no parsing or cross-field
 * updates, so keeping codes, names and paired values in step is left to the caller.
 */
package com.calnotor.mall.work.entity.contract;

import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;

import java.util.Map;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

@Document(collection = "contnew")
public class ContNewBean extends  BillAbstractHeadBean{


	/**
	 * A fixed value keeps serialized instances compatible across recompiles until it is changed on
	 * purpose.
	 */
	private static final long serialVersionUID = -7048288800954046764L;
	/**
	 * Names the ph_key property, a primitive long here, unlike the String nrowid key of
	 * ContManaframeBean.
	 */
	static final String ID_KEY = "ph_key";
	/**
	 * Left null rather than an empty map, so any code that reads it must handle null.
	 */
	static final Map<String, Object> DEPENDENCY = null;
	/**
	 * The master-slave key here is billno, whereas ContManaframeBean uses contno.
	 */
	static final String MASTER_SLAVE_KEY="billno";
	/**
	 * As a primitive long, ph_key reads 0 until set, so a 0 key cannot be told apart from one
	 * never assigned.
	 */
	private long ph_key;
	
	/**
	 * 供应商名称
	 */
	@Transient
	@Field("fgetwizardname(cnsupid, 'SBCODE')")
	private String supid;
	
	/**
	 * 联营部名称
	 */
	@Transient
	@Field("fgetwizardname(cnbmid, 'BMCODE')")
	private String mid;
	
	/**
	 * 品牌名称
	 */
	@Transient
	@Field("fgetwizardname(cnbrandid, 'PPCODE')")
	private String brandid;
	
	/**
	 * 品类名称
	 */
	@Transient
	@Field("fgetwizardname(cncatid, 'MCODE')")
	private String catid;
	
	/**
	 * 商家名称
	 */
	@Transient
	@Field("fgetwizardname(cnmfid, 'SPCODE')")
	private String mfid;
	
	public String getSupid() {
		return supid;
	}

	public void setSupid(String supid) {
		this.supid = supid;
	}

	/**
	 * mid follows the same pattern over cnbmid with the tag 'BMCODE'. brandid, catid and mfid
	 * below use cnbrandid, cncatid and cnmfid in the same way.
	 */
	public String getMid() {
		return mid;
	}

	public void setMid(String mid) {
		this.mid = mid;
	}

	public String getBrandid() {
		return brandid;
	}

	public void setBrandid(String brandid) {
		this.brandid = brandid;
	}

	public String getCatid() {
		return catid;
	}

	public void setCatid(String catid) {
		this.catid = catid;
	}

	public String getMfid() {
		return mfid;
	}

	public void setMfid(String mfid) {
		this.mfid = mfid;
	}

	
	
	/**
	 * The initializer runs on every construction, so a new bean holds "1" until setCndjlb replaces
	 * it. Passing null to the setter clears that default.
	 */
	private String cndjlb="1";
	
	
	/**
	 * Each code here has a persisted name beside it (cnsupid/cnsupname, cnbmid/cnbmname,
	 * cnbrandid/cnbrandname, cncatid/cncatname, cnmfid/cnmfname). Nothing updates the name when
	 * the code changes.
	 */
	private String cnsupid;
	
	private String cnsupname;
	
	private String cnbmid;
	
	private String cnbmname;
	
	private String cnbrandid;
	
	private String cnbrandname;
	
	private String cnbrandgb;
	
	private String cncatid;
	
	private String mktid;
	
	private String mktname;
	
	private String cncatname;
	
	private String cnmfid;
	
	private String cnmfname;
	
	/**
	 * cnzszt/cnzsztname and cnqyzt/cnqyztname are also stored code and name pairs, each set on its
	 * own.
	 */
	private String cnzszt;
	
	private String cnzsztname;
	
	private String cnqyzt;
	
	private String cnqyztname;
	
	private String cnjymode;
	
	private String cngdcd;
	
	private String cnlxr;
	
	private String cnlxfs;
	
	private String cnqtjytj;
	
	/**
	 * This is held as a String, not as a Date like the sdate and edate fields of the other beans,
	 * so its format is whatever the caller stores.
	 */
	private String cnbdxsdate;
	
	/**
	 * Sums such as this one and cnmonzjsum are stored Strings, not values worked out from other
	 * fields, so they can drift from the figures they summarize.
	 */
	private String cnmonsum;

	private String cnbdxsmj;
	
	private String cnzjklje;
	
	private String cnzjkl;
	
	/**
	 * 超标点扣率
	 */
	private String cncbdkl;
	/**
	 * 其他超标点扣率
	 */
	private String cnqtcbdkl;
	
	/**
	 * From cnmj down to cnqtwtsyf, 30 of the 34 fields pair a cnX name with a cnqtX name,
	 * following the cncbdkl/cnqtcbdkl pair above. Each is an independent String.
	 */
	private String cnmj;
	
	private String cnqtmj;
	
	private String cndwwz;
	
	private String cnqtdwwz;
	
	private String cnjyqj;
	
	private String cnqtjyqj;
	
	private String cnwyglf;
	
	private String cnqtwyglf;
	
	private String cnggf;
	
	private String cnqtggf;
	
	private String cnxxf;
	
	private String cnqtxxf;
	
	private String cnsyjf;
	
	private String cnqtsyjf;
	
	private String cndqf;
	
	private String cnqtdqf;
	
	private String cnxctgf;
	
	private String cnqtxctgf;
	
	/**
	 * This field and cndgypxf are the two in the run above without a cnqt partner.
	 */
	private String cnsyypxf;
	
	private String cndgypxf;
	
	private String cnsxffd;
	
	private String cnqtsxffd;
	
	private String cnvipfd;
	
	private String cnqtvipfd;
	
	private String cnmonzjsum;
	
	private String cnqtmonzjsum;
	
	private String cnbzj;
	
	private String cnqtbzj;
	
	private String cnkfsyf;
	
	private String cnqtkfsyf;
	
	private String cnwtzpf;
	
	private String cnqtwtzpf;
	
	private String cnwtsyf;
	
	private String cnqtwtsyf;
	
	/**
	 * cnqtfy and cnqtjytj both lack a cnX counterpart without the qt.
	 */
	private String cnqtfy;
	
	/**
	 * The four memo fields are kept separately, and setting one leaves the others unchanged.
	 */
	private String cnmemo;
	
	private String cnsbrmemo;
	
	private String cnzsjlmemo;
	
	private String cnzjmemo;

	
	/**
	 * The getter and setter order does not follow the field order, so look members up by name.
	 */
	public String getCnqtcbdkl() {
		return cnqtcbdkl;
	}

	public void setCnqtcbdkl(String cnqtcbdkl) {
		this.cnqtcbdkl = cnqtcbdkl;
	}

	public String getMktid() {
		return mktid;
	}

	public void setMktid(String mktid) {
		this.mktid = mktid;
	}

	public String getMktname() {
		return mktname;
	}

	public void setMktname(String mktname) {
		this.mktname = mktname;
	}

	/**
	 * Returns 0 when ph_key was never set.
	 */
	public long getPh_key() {
		return ph_key;
	}

	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
	}

	/**
	 * Returns "1" for a newly built bean unless the setter has been called.
	 */
	public String getCndjlb() {
		return cndjlb;
	}

	public void setCndjlb(String cndjlb) {
		this.cndjlb = cndjlb;
	}

	public String getCnsupid() {
		return cnsupid;
	}

	/**
	 * Replaces only cnsupid. cnsupname and the transient supid keep their old values until the
	 * caller updates them.
	 */
	public void setCnsupid(String cnsupid) {
		this.cnsupid = cnsupid;
	}

	public String getCnsupname() {
		return cnsupname;
	}

	public void setCnsupname(String cnsupname) {
		this.cnsupname = cnsupname;
	}

	public String getCnbmid() {
		return cnbmid;
	}

	public void setCnbmid(String cnbmid) {
		this.cnbmid = cnbmid;
	}

	public String getCnbmname() {
		return cnbmname;
	}

	public void setCnbmname(String cnbmname) {
		this.cnbmname = cnbmname;
	}

	public String getCnbrandid() {
		return cnbrandid;
	}

	public void setCnbrandid(String cnbrandid) {
		this.cnbrandid = cnbrandid;
	}

	public String getCnbrandname() {
		return cnbrandname;
	}

	public void setCnbrandname(String cnbrandname) {
		this.cnbrandname = cnbrandname;
	}

	public String getCnbrandgb() {
		return cnbrandgb;
	}

	public void setCnbrandgb(String cnbrandgb) {
		this.cnbrandgb = cnbrandgb;
	}

	public String getCncatid() {
		return cncatid;
	}

	public void setCncatid(String cncatid) {
		this.cncatid = cncatid;
	}

	public String getCncatname() {
		return cncatname;
	}

	public void setCncatname(String cncatname) {
		this.cncatname = cncatname;
	}

	public String getCnmfid() {
		return cnmfid;
	}

	public void setCnmfid(String cnmfid) {
		this.cnmfid = cnmfid;
	}

	public String getCnmfname() {
		return cnmfname;
	}

	public void setCnmfname(String cnmfname) {
		this.cnmfname = cnmfname;
	}

	public String getCnzszt() {
		return cnzszt;
	}

	public void setCnzszt(String cnzszt) {
		this.cnzszt = cnzszt;
	}

	public String getCnzsztname() {
		return cnzsztname;
	}

	public void setCnzsztname(String cnzsztname) {
		this.cnzsztname = cnzsztname;
	}

	public String getCnqyzt() {
		return cnqyzt;
	}

	public void setCnqyzt(String cnqyzt) {
		this.cnqyzt = cnqyzt;
	}

	public String getCnqyztname() {
		return cnqyztname;
	}

	public void setCnqyztname(String cnqyztname) {
		this.cnqyztname = cnqyztname;
	}

	public String getCnjymode() {
		return cnjymode;
	}

	public void setCnjymode(String cnjymode) {
		this.cnjymode = cnjymode;
	}

	public String getCngdcd() {
		return cngdcd;
	}

	public void setCngdcd(String cngdcd) {
		this.cngdcd = cngdcd;
	}

	public String getCnlxr() {
		return cnlxr;
	}

	public void setCnlxr(String cnlxr) {
		this.cnlxr = cnlxr;
	}

	public String getCnlxfs() {
		return cnlxfs;
	}

	public void setCnlxfs(String cnlxfs) {
		this.cnlxfs = cnlxfs;
	}

	public String getCnqtjytj() {
		return cnqtjytj;
	}

	public void setCnqtjytj(String cnqtjytj) {
		this.cnqtjytj = cnqtjytj;
	}

	public String getCnbdxsdate() {
		return cnbdxsdate;
	}

	public void setCnbdxsdate(String cnbdxsdate) {
		this.cnbdxsdate = cnbdxsdate;
	}

	public String getCnmonsum() {
		return cnmonsum;
	}

	public void setCnmonsum(String cnmonsum) {
		this.cnmonsum = cnmonsum;
	}

	public String getCnbdxsmj() {
		return cnbdxsmj;
	}

	public void setCnbdxsmj(String cnbdxsmj) {
		this.cnbdxsmj = cnbdxsmj;
	}

	public String getCnzjklje() {
		return cnzjklje;
	}

	public void setCnzjklje(String cnzjklje) {
		this.cnzjklje = cnzjklje;
	}

	public String getCnzjkl() {
		return cnzjkl;
	}

	public void setCnzjkl(String cnzjkl) {
		this.cnzjkl = cnzjkl;
	}

	public String getCncbdkl() {
		return cncbdkl;
	}

	public void setCncbdkl(String cncbdkl) {
		this.cncbdkl = cncbdkl;
	}

	public String getCnmj() {
		return cnmj;
	}

	/**
	 * The value is stored verbatim with no numeric check, so null, an empty string and text that
	 * does not parse all pass through unchanged.
	 */
	public void setCnmj(String cnmj) {
		this.cnmj = cnmj;
	}

	public String getCnqtmj() {
		return cnqtmj;
	}

	public void setCnqtmj(String cnqtmj) {
		this.cnqtmj = cnqtmj;
	}

	public String getCndwwz() {
		return cndwwz;
	}

	public void setCndwwz(String cndwwz) {
		this.cndwwz = cndwwz;
	}

	public String getCnqtdwwz() {
		return cnqtdwwz;
	}

	public void setCnqtdwwz(String cnqtdwwz) {
		this.cnqtdwwz = cnqtdwwz;
	}

	public String getCnjyqj() {
		return cnjyqj;
	}

	public void setCnjyqj(String cnjyqj) {
		this.cnjyqj = cnjyqj;
	}

	public String getCnqtjyqj() {
		return cnqtjyqj;
	}

	public void setCnqtjyqj(String cnqtjyqj) {
		this.cnqtjyqj = cnqtjyqj;
	}

	public String getCnwyglf() {
		return cnwyglf;
	}

	public void setCnwyglf(String cnwyglf) {
		this.cnwyglf = cnwyglf;
	}

	public String getCnqtwyglf() {
		return cnqtwyglf;
	}

	public void setCnqtwyglf(String cnqtwyglf) {
		this.cnqtwyglf = cnqtwyglf;
	}

	public String getCnggf() {
		return cnggf;
	}

	public void setCnggf(String cnggf) {
		this.cnggf = cnggf;
	}

	public String getCnqtggf() {
		return cnqtggf;
	}

	public void setCnqtggf(String cnqtggf) {
		this.cnqtggf = cnqtggf;
	}

	public String getCnxxf() {
		return cnxxf;
	}

	public void setCnxxf(String cnxxf) {
		this.cnxxf = cnxxf;
	}

	public String getCnqtxxf() {
		return cnqtxxf;
	}

	public void setCnqtxxf(String cnqtxxf) {
		this.cnqtxxf = cnqtxxf;
	}

	public String getCnsyjf() {
		return cnsyjf;
	}

	public void setCnsyjf(String cnsyjf) {
		this.cnsyjf = cnsyjf;
	}

	public String getCnqtsyjf() {
		return cnqtsyjf;
	}

	public void setCnqtsyjf(String cnqtsyjf) {
		this.cnqtsyjf = cnqtsyjf;
	}

	public String getCndqf() {
		return cndqf;
	}

	public void setCndqf(String cndqf) {
		this.cndqf = cndqf;
	}

	public String getCnqtdqf() {
		return cnqtdqf;
	}

	public void setCnqtdqf(String cnqtdqf) {
		this.cnqtdqf = cnqtdqf;
	}

	public String getCnxctgf() {
		return cnxctgf;
	}

	public void setCnxctgf(String cnxctgf) {
		this.cnxctgf = cnxctgf;
	}

	public String getCnqtxctgf() {
		return cnqtxctgf;
	}

	public void setCnqtxctgf(String cnqtxctgf) {
		this.cnqtxctgf = cnqtxctgf;
	}

	public String getCnsyypxf() {
		return cnsyypxf;
	}

	public void setCnsyypxf(String cnsyypxf) {
		this.cnsyypxf = cnsyypxf;
	}

	public String getCndgypxf() {
		return cndgypxf;
	}

	public void setCndgypxf(String cndgypxf) {
		this.cndgypxf = cndgypxf;
	}

	public String getCnsxffd() {
		return cnsxffd;
	}

	public void setCnsxffd(String cnsxffd) {
		this.cnsxffd = cnsxffd;
	}

	public String getCnqtsxffd() {
		return cnqtsxffd;
	}

	public void setCnqtsxffd(String cnqtsxffd) {
		this.cnqtsxffd = cnqtsxffd;
	}

	public String getCnvipfd() {
		return cnvipfd;
	}

	public void setCnvipfd(String cnvipfd) {
		this.cnvipfd = cnvipfd;
	}

	public String getCnqtvipfd() {
		return cnqtvipfd;
	}

	public void setCnqtvipfd(String cnqtvipfd) {
		this.cnqtvipfd = cnqtvipfd;
	}

	public String getCnmonzjsum() {
		return cnmonzjsum;
	}

	public void setCnmonzjsum(String cnmonzjsum) {
		this.cnmonzjsum = cnmonzjsum;
	}

	public String getCnqtmonzjsum() {
		return cnqtmonzjsum;
	}

	public void setCnqtmonzjsum(String cnqtmonzjsum) {
		this.cnqtmonzjsum = cnqtmonzjsum;
	}

	public String getCnbzj() {
		return cnbzj;
	}

	public void setCnbzj(String cnbzj) {
		this.cnbzj = cnbzj;
	}

	public String getCnqtbzj() {
		return cnqtbzj;
	}

	public void setCnqtbzj(String cnqtbzj) {
		this.cnqtbzj = cnqtbzj;
	}

	public String getCnkfsyf() {
		return cnkfsyf;
	}

	public void setCnkfsyf(String cnkfsyf) {
		this.cnkfsyf = cnkfsyf;
	}

	public String getCnqtkfsyf() {
		return cnqtkfsyf;
	}

	public void setCnqtkfsyf(String cnqtkfsyf) {
		this.cnqtkfsyf = cnqtkfsyf;
	}

	public String getCnwtzpf() {
		return cnwtzpf;
	}

	public void setCnwtzpf(String cnwtzpf) {
		this.cnwtzpf = cnwtzpf;
	}

	public String getCnqtwtzpf() {
		return cnqtwtzpf;
	}

	public void setCnqtwtzpf(String cnqtwtzpf) {
		this.cnqtwtzpf = cnqtwtzpf;
	}

	public String getCnwtsyf() {
		return cnwtsyf;
	}

	public void setCnwtsyf(String cnwtsyf) {
		this.cnwtsyf = cnwtsyf;
	}

	public String getCnqtwtsyf() {
		return cnqtwtsyf;
	}

	public void setCnqtwtsyf(String cnqtwtsyf) {
		this.cnqtwtsyf = cnqtwtsyf;
	}

	public String getCnqtfy() {
		return cnqtfy;
	}

	public void setCnqtfy(String cnqtfy) {
		this.cnqtfy = cnqtfy;
	}

	public String getCnmemo() {
		return cnmemo;
	}

	public void setCnmemo(String cnmemo) {
		this.cnmemo = cnmemo;
	}

	public String getCnsbrmemo() {
		return cnsbrmemo;
	}

	public void setCnsbrmemo(String cnsbrmemo) {
		this.cnsbrmemo = cnsbrmemo;
	}

	public String getCnzsjlmemo() {
		return cnzsjlmemo;
	}

	public void setCnzsjlmemo(String cnzsjlmemo) {
		this.cnzsjlmemo = cnzsjlmemo;
	}

	public String getCnzjmemo() {
		return cnzjmemo;
	}

	/**
	 * Like every setter in this class, it assigns the field directly and returns nothing.
	 */
	public void setCnzjmemo(String cnzjmemo) {
		this.cnzjmemo = cnzjmemo;
	}
	
}
