/*
 * Holds the head record stored in the MongoDB collection binvoiceheadapply, together with two
 * transient lists of rows typed BinvoiceDetailApplyBean and BinvoiceDetailSumApplyBean. The
 * @Transient lists are not written with the head, and each row type maps to its own collection.
 * All three classes name billno as their master-slave key. Bean Validation constraints require a
 * ph_key of at least 1 and non-empty muid, sbid and manatype; every other member is a plain field
 * with a getter and setter.
 */
package com.calnotor.mall.work.entity.invoice;

import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;

import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.validation.constraints.Min;

import org.hibernate.validator.constraints.NotEmpty;
import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "binvoiceheadapply")
public class BinvoiceHeadApplyBean extends BillAbstractHeadBean {

	
	private static final long serialVersionUID = 7959366504795338895L;

	static final String ID_KEY = "ph_key";
	/**
	 * A one-element array holding billno, whereas the detail beans set UNIQUE_KEYS to null and
	 * declare no unique key.
	 */
	static final String[] UNIQUE_KEYS = new String[] { "billno" };
	static final Map<String, Object> DEPENDENCY = null;
	static final String MASTER_SLAVE_KEY = "billno";

	@Transient
	List<BinvoiceDetailApplyBean> binvoicedetailapply;
	/**
	 * Treated the same way for BinvoiceDetailSumApplyBean rows, whose collection
	 * binvoicedetailsumapply matches this field's name.
	 */
	@Transient
	List<BinvoiceDetailSumApplyBean> binvoicedetailsumapply;

	// id键名
	@Min(value = 1)
	long ph_key;

	/**
	 * 商户申请主键
	 */
	private String billsgdh;
	/**
	 * 单据类型 1-申请开票记录2-不开票申请3-开票信息4-红冲记录
	 */
	private String billtype;
	/**
	 * 开票类型 1-标准电子普票 2-成品油电子普票,3-定额电子普票
	 */
	private String billflag;
	/**
	 * 企业简称 税局给的简称
	 */
	@NotEmpty
	private String muid;

	/**
	 * 开票日期
	 */
	private Date fpdate;
	/**
	 * 开票起始号码
	 */
	private String fpmin;
	/**
	 * 开票结束号码
	 */
	private String fpmax;
	/**
	 * 发票商品 00005===预付卡，00004===餐饮,00005,非预付卡==============混合
	 */
	private String fptype;
	private String fpcode;
	/**
	 * 商户编码 开票软件定义的用户名称
	 */
	@NotEmpty
	private String sbid;

	/**
	 * 发票备注
	 */
	private String fpmemo;
	/**
	 * 发票顺序号
	 */
	private double fpseq;
	/**
	 * 发票金额
	 */
	private double money;
	/**
	 * 开票金额中文大写
	 */
	private String moneyupper;
	/**
	 * 增值税汇率
	 */
	private double hl;
	/**
	 * 发票张数
	 */
	private double fpzs;
	/**
	 * 企业简称的名称
	 */
	private String muid_name;
	/**
	 * 签名的名称
	 */
	private String sbid_name;
	/**
	 * 不含税的金额
	 */
	private double bibhsje;
	/**
	 * 含税金额
	 */
	private double bise;
	/**
	 * 红冲状态
	 */
	private String sbfptt;
	/**
	 * 是否申请
	 */
	private String sbfpadd;
	/**
	 * 发票来源
	 */
	private String fpsource;
	/**
	 * 业务类型 1--集团发票(合并商家同企业代码)--0---独立发票(每个商家同企业代码单独)
	 */
	@NotEmpty
	private String manatype;

	/**
	 * 手工开票单号
	 */
	private String manbillno;
	/**
	 * 电子邮箱
	 */
	private String email;
	/**
	 * 电话
	 */
	private String phone;
	/**
	 * 开户银行
	 */
	private String bank;
	/**
	 * 银行账号
	 */
	private String account;

	/**
	 * 纳税人识别号
	 */
	private String taxno;

	public String getFpsource() {
		return fpsource;
	}

	public void setFpsource(String fpsource) {
		this.fpsource = fpsource;
	}

	public long getPh_key() {
		return ph_key;
	}

	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
	}

	public String getBillsgdh() {
		return billsgdh;
	}

	public void setBillsgdh(String billsgdh) {
		this.billsgdh = billsgdh;
	}

	public String getBilltype() {
		return billtype;
	}

	public void setBilltype(String billtype) {
		this.billtype = billtype;
	}

	public String getBillflag() {
		return billflag;
	}

	public void setBillflag(String billflag) {
		this.billflag = billflag;
	}

	public String getMuid() {
		return muid;
	}

	public void setMuid(String muid) {
		this.muid = muid;
	}

	public Date getFpdate() {
		return fpdate;
	}

	public void setFpdate(Date fpdate) {
		this.fpdate = fpdate;
	}

	public String getFpmin() {
		return fpmin;
	}

	public void setFpmin(String fpmin) {
		this.fpmin = fpmin;
	}

	public String getFpmax() {
		return fpmax;
	}

	public void setFpmax(String fpmax) {
		this.fpmax = fpmax;
	}

	public String getFptype() {
		return fptype;
	}

	public void setFptype(String fptype) {
		this.fptype = fptype;
	}

	public String getFpcode() {
		return fpcode;
	}

	public void setFpcode(String fpcode) {
		this.fpcode = fpcode;
	}

	/**
	 * Like muid, sbid must be non-null and non-empty when the bean is validated.
	 */
	public String getSbid() {
		return sbid;
	}

	public void setSbid(String sbid) {
		this.sbid = sbid;
	}

	public String getFpmemo() {
		return fpmemo;
	}

	public void setFpmemo(String fpmemo) {
		this.fpmemo = fpmemo;
	}

	/**
	 * fpseq and fpzs are doubles, so a count that was never set reads 0.0, the same as zero.
	 */
	public double getFpseq() {
		return fpseq;
	}

	public void setFpseq(double fpseq) {
		this.fpseq = fpseq;
	}

	/**
	 * money, bibhsje and bise are doubles that default to 0.0, and nothing in this class keeps
	 * them consistent with one another or with hl.
	 */
	public double getMoney() {
		return money;
	}

	public void setMoney(double money) {
		this.money = money;
	}

	public String getMoneyupper() {
		return moneyupper;
	}

	public void setMoneyupper(String moneyupper) {
		this.moneyupper = moneyupper;
	}

	public double getHl() {
		return hl;
	}

	public void setHl(double hl) {
		this.hl = hl;
	}

	public double getFpzs() {
		return fpzs;
	}

	public void setFpzs(double fpzs) {
		this.fpzs = fpzs;
	}

	public String getMuid_name() {
		return muid_name;
	}

	public void setMuid_name(String muid_name) {
		this.muid_name = muid_name;
	}

	public String getSbid_name() {
		return sbid_name;
	}

	public void setSbid_name(String sbid_name) {
		this.sbid_name = sbid_name;
	}

	public double getBibhsje() {
		return bibhsje;
	}

	public void setBibhsje(double bibhsje) {
		this.bibhsje = bibhsje;
	}

	public double getBise() {
		return bise;
	}

	public void setBise(double bise) {
		this.bise = bise;
	}

	public String getSbfptt() {
		return sbfptt;
	}

	public void setSbfptt(String sbfptt) {
		this.sbfptt = sbfptt;
	}

	public String getSbfpadd() {
		return sbfpadd;
	}

	public void setSbfpadd(String sbfpadd) {
		this.sbfpadd = sbfpadd;
	}
	
	public String getManatype() {
		return manatype;
	}

	public void setManatype(String manatype) {
		this.manatype = manatype;
	}
	

	public String getManbillno() {
		return manbillno;
	}

	public void setManbillno(String manbillno) {
		this.manbillno = manbillno;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getBank() {
		return bank;
	}

	public void setBank(String bank) {
		this.bank = bank;
	}

	public String getAccount() {
		return account;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public String getTaxno() {
		return taxno;
	}

	public void setTaxno(String taxno) {
		this.taxno = taxno;
	}

	/**
	 * Returns the list object itself, not a copy, so changes made through it change the bean's
	 * rows; it is null until the setter is called.
	 */
	public List<BinvoiceDetailApplyBean> getBinvoicedetailapply() {
		return binvoicedetailapply;
	}

	/**
	 * Keeps the caller's list reference, so later edits to that list show up through this bean as
	 * well.
	 */
	public void setBinvoicedetailapply(List<BinvoiceDetailApplyBean> binvoicedetailapply) {
		this.binvoicedetailapply = binvoicedetailapply;
	}

	/**
	 * Returns the stored reference, like the detail apply list, and is null until set.
	 */
	public List<BinvoiceDetailSumApplyBean> getBinvoicedetailsumapply() {
		return binvoicedetailsumapply;
	}

	public void setBinvoicedetailsumapply(List<BinvoiceDetailSumApplyBean> binvoicedetailsumapply) {
		this.binvoicedetailsumapply = binvoicedetailsumapply;
	}

}
