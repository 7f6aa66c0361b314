/*
 * Holds one invoice header as a MongoDB document in the collection binvoicehead. It carries the
 * invoice number range, type, code, supplier, issuing mall, amounts and tax fields, along with two
 * lists of line beans that sit beside the header but are not stored with it. Bean-validation
 * annotations mark the fields that must be present, and plain getters and setters move every value
 * in and out. The static constants name the key field, the unique field and the header-to-detail
 * link field, in the same shape as the sibling bill beans.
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

@Document(collection = "binvoicehead")
public class BinvoiceHeadBean extends BillAbstractHeadBean {

	/**
	 * Kept fixed so already serialized headers still deserialize; changing it makes those
	 * instances unreadable.
	 */
	private static final long serialVersionUID = 7959366504795338895L;

	/**
	 * A plain string literal, so it must match the ph_key field name below exactly; renaming the
	 * field does not update it.
	 */
	static final String ID_KEY = "ph_key"; 

	/**
	 * billno is the only unique key listed, and it is not declared in this class itself.
	 */
	static final String[] UNIQUE_KEYS = { "billno" };
	
	/**
	 * The constant is null, not an empty map.
	 */
	static final Map<String, Object> DEPENDENCY = null;
	
	/**
	 * Detail rows link to this header through billno, the same field named as the unique key.
	 */
	static final String MASTER_SLAVE_KEY = "billno";	
	
	@Transient
	List<BinvoiceDetailBean> binvoicedetail;
	
	@Transient 
	List<BinvoiceDetailSumBean> binvoicedetailsum;
	
	@Min(1L)
	long 	ph_key;			//PH_KEY  int  主键
    private String	billsgdh;	//申购单号 
    private String	billtype;	//单据类型 
    private String	billflag;	//单据状态 
    
    @NotEmpty
    private String	muid;	//发起商城 
    private Date	fpdate;	//开票日期 
    @NotEmpty
    private String	fpmin;	//发票范围开始 
    @NotEmpty
    private String	fpmax;	//发票范围结束 
    @NotEmpty
    private String	fptype;	//发票类型 
    @NotEmpty
    private String	fpcode;	//发票代码 
    @NotEmpty
    private String	sbid;	//供应商编号 
    private String	fpmemo;	//发票备注 
    /**
     * fpseq and fpzs are stored as double, so a caller that needs a whole number has to convert on
     * read.
     */
    private double	fpseq;	//流水编号 
    private double	money;	//金额 
    private String	moneyupper;	//金额大写 
    private double	hl;	//汇率 
    private double	fpzs;	//发票张数 
    private String	muid_name;	//名称 
    private String	sbid_name;	//供应商名称
    /**
     * bibhsje and bise are set apart from money, and nothing in this class keeps money equal to
     * their sum, so callers keep the three consistent.
     */
    private double bibhsje;	//不含税金额 
    private double bise;	//税额 
    private String sbfptt;//票抬头
    private String sbfpadd;//地址
    private String fpsource;//手工开票

	public String getFpsource() {
		return fpsource;
	}

	public void setFpsource(String fpsource) {
		this.fpsource = fpsource;
	}

	@NotEmpty
    private String manatype; //管理分类编码
    private String applybillno; //申请单号

    private String email;//邮箱

    private String phone;//电话

    private String bank;//银行

    private String account;//账号

    private String taxno;//纳税人识别号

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
	public double getFpseq() {
		return fpseq;
	}
	public void setFpseq(double fpseq) {
		this.fpseq = fpseq;
	}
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

	public String getApplybillno() {
		return applybillno;
	}

	public void setApplybillno(String applybillno) {
		this.applybillno = applybillno;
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
	 * Returns the held list reference, not a copy, so a caller's changes show up in this header;
	 * it has no initializer and stays null until the setter runs.
	 */
	public List<BinvoiceDetailBean> getBinvoicedetail() {
		return binvoicedetail;
	}

	public void setBinvoicedetail(List<BinvoiceDetailBean> binvoicedetail) {
		this.binvoicedetail = binvoicedetail;
	}

	public List<BinvoiceDetailSumBean> getBinvoicedetailsum() {
		return binvoicedetailsum;
	}

	public void setBinvoicedetailsum(List<BinvoiceDetailSumBean> binvoicedetailsum) {
		this.binvoicedetailsum = binvoicedetailsum;
	}
}
