/*
 * Holds a supplier invoice header stored in the collection supinvoicehd. It carries supplier,
 * market and management-class codes, invoice and receipt dates, invoice number and code, amounts
 * with and without tax, balances, sign-off fields, a status code and a settlement bill number. Its
 * lines travel in a separate list of SupInvoiceDetBean that is left out of the stored document;
 * billno is the link field both beans name. Several name and supplier-address fields are transient
 * and carry SQL-style expressions in @Field, so they are not read from the stored document.
 */
package com.calnotor.mall.work.entity.invoice;

import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;

import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

/**
 * Maps headers to supinvoicehd, while their line beans map to supinvoicedet.
 */
@Document(collection = "supinvoicehd")
public class SupInvoiceHdBean extends BillAbstractHeadBean{
	private static final long serialVersionUID = 7959366504795338895L;

	static final String ID_KEY = "ph_key"; 

	/**
	 * billno serves as both the unique key and the link field, and is not declared in this class
	 * itself.
	 */
	static final String[] UNIQUE_KEYS = { "billno" };
	
	static final Map<String, Object> DEPENDENCY = null;
	
	static final String MASTER_SLAVE_KEY = "billno";	
	
	@Min(1L)
	private long 	ph_key;		//PH_KEY  int  主键

    private String	sihsupid;	//供应编号  int 

	@Transient
	@Field(value = "(decode(sihsupid_name,'',fgetwizardname(sihsupid, 'SBID'),sihsupid_name))")
    private String	sihsupid_name;	//供应名称  char 

    private String	sihmarket;	//商城代码  char 

	/**
	 * Follows the same pattern for the market name, keyed on sihmarket with 'MUID'.
	 */
	@Transient
	@Field(value = "(decode(sihmarket_name,'',fgetwizardname(sihmarket, 'MUID'),sihmarket_name))")
    private String	sihmarket_name;	//商城名称  char 

    private String	sihmfid;	//管理分类  char 

    /**
     * Unlike the two names above, sihmfid_name is a plain stored field with no expression.
     */
    private String	sihmfid_name;	//管理分类名称  char 

    private Date	sihkpdate;	//开票日期  date 

    private Date	sihspdate;	//收票日期  date 

	private String	sihid;	//发票编号  char 

	private String	sihcode;	//发票代码  char

	private String invoicetype;
	
    /**
     * sihbhsje, sihtax and sihse are independent doubles; nothing here derives sihse from the
     * other two, so keeping them consistent is left to callers.
     */
    private double	sihbhsje;	//发票不含税金额  int 

    private double	sihtax;	//增值税率  int 

    private double	sihse;	//税额  int
	
	/**
	 * sbfp and sbfpadd are transient too; each expression selects from supplierbase the row whose
	 * sbid equals this header's sihsupid, so it depends on sihsupid being set.
	 */
	@Transient
	@Field(value = "(select sbfp from supplierbase where sbid=supinvoicehd.sihsupid)")
	private String sbfp;
	
	@Transient
	@Field(value = "(select sbfpadd from supplierbase where sbid=supinvoicehd.sihsupid)")
	private String sbfpadd;

	private String	 person1;	//验收人  char
	
	private String	 person2;	//收货部门人  char

    private String	 person3;	//商品部采购  char

    private String	 person4;  //分公司财务

    private String	 person5;	//总部财务  char

    private String	 sihmemo;	//核准人  char

    /**
     * The balances sihdyye, sihhsye and sihbhsye sit beside the totals sihhsje and sihbhsje, and
     * nothing here ties a balance to its total.
     */
    private double	 sihdyye; //tssshdyye  int 冻源余额

    private double	 sihhsje;	//含税金额  int

    private double	 sihhsye;	//含税余额  int

    private double	 sihbhsye;	//不含税余额  int

    private double	 sihnum1;	//备用1  int
    
    private double	 sihnum2;   //备用2   int
    
    private String wldh;
	
	private String billsource;

	//单据状态 00.新单  .01待上传WMS,02.上传WMS成功  03.上传WMS失败  04.wms入库确认 05.wms退货确认

	private String tssstatus;

	/**
	 * Package-private and unannotated, so it is mapped into the document like the private fields.
	 */
	String jsbillno;//结算单号
	public String getJsbillno() {
		return jsbillno;
	}

	public void setJsbillno(String jsbillno) {
		this.jsbillno = jsbillno;
	}

	@Transient
	List<SupInvoiceDetBean> supinvoicedet;

	/**
	 * Hands back the list it holds, not a copy.
	 */
	public List<SupInvoiceDetBean> getSupinvoicedet() {
		return supinvoicedet;
	}

	public void setSupinvoicedet(List<SupInvoiceDetBean> supinvoicedet) {
		this.supinvoicedet = supinvoicedet;
	}

	public long getPh_key() {
		return ph_key;
	}

	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
	}

	public String getSihsupid() {
		return sihsupid;
	}

	public void setSihsupid(String sihsupid) {
		this.sihsupid = sihsupid;
	}

	public String getSihsupid_name() {
		return sihsupid_name;
	}

	public void setSihsupid_name(String sihsupid_name) {
		this.sihsupid_name = sihsupid_name;
	}

	public String getSihmarket() {
		return sihmarket;
	}

	public void setSihmarket(String sihmarket) {
		this.sihmarket = sihmarket;
	}

	public String getSihmarket_name() {
		return sihmarket_name;
	}

	public void setSihmarket_name(String sihmarket_name) {
		this.sihmarket_name = sihmarket_name;
	}

	public String getSihmfid() {
		return sihmfid;
	}

	public void setSihmfid(String sihmfid) {
		this.sihmfid = sihmfid;
	}

	public String getSihmfid_name() {
		return sihmfid_name;
	}

	public void setSihmfid_name(String sihmfid_name) {
		this.sihmfid_name = sihmfid_name;
	}

	public Date getSihkpdate() {
		return sihkpdate;
	}

	public void setSihkpdate(Date sihkpdate) {
		this.sihkpdate = sihkpdate;
	}

	public Date getSihspdate() {
		return sihspdate;
	}

	public void setSihspdate(Date sihspdate) {
		this.sihspdate = sihspdate;
	}

	public String getSihid() {
		return sihid;
	}

	public void setSihid(String sihid) {
		this.sihid = sihid;
	}

	public double getSihbhsje() {
		return sihbhsje;
	}

	public void setSihbhsje(double sihbhsje) {
		this.sihbhsje = sihbhsje;
	}

	public double getSihtax() {
		return sihtax;
	}

	public void setSihtax(double sihtax) {
		this.sihtax = sihtax;
	}

	public double getSihse() {
		return sihse;
	}

	public void setSihse(double sihse) {
		this.sihse = sihse;
	}

	public String getPerson1() {
		return person1;
	}

	public void setPerson1(String person1) {
		this.person1 = person1;
	}

	public String getPerson2() {
		return person2;
	}

	public void setPerson2(String person2) {
		this.person2 = person2;
	}

	public String getPerson3() {
		return person3;
	}

	public void setPerson3(String person3) {
		this.person3 = person3;
	}

	public String getPerson4() {
		return person4;
	}

	public void setPerson4(String person4) {
		this.person4 = person4;
	}

	public String getPerson5() {
		return person5;
	}

	public void setPerson5(String person5) {
		this.person5 = person5;
	}

	public String getSihmemo() {
		return sihmemo;
	}

	public void setSihmemo(String sihmemo) {
		this.sihmemo = sihmemo;
	}


	public double getSihdyye() {
		return sihdyye;
	}

	public void setSihdyye(double sihdyye) {
		this.sihdyye = sihdyye;
	}

	public double getSihhsje() {
		return sihhsje;
	}

	public void setSihhsje(double sihhsje) {
		this.sihhsje = sihhsje;
	}

	public double getSihhsye() {
		return sihhsye;
	}

	public void setSihhsye(double sihhsye) {
		this.sihhsye = sihhsye;
	}

	public double getSihbhsye() {
		return sihbhsye;
	}

	public void setSihbhsye(double sihbhsye) {
		this.sihbhsye = sihbhsye;
	}

	public double getSihnum1() {
		return sihnum1;
	}

	public void setSihnum1(double sihnum1) {
		this.sihnum1 = sihnum1;
	}

	public double getSihnum2() {
		return sihnum2;
	}

	public void setSihnum2(double sihnum2) {
		this.sihnum2 = sihnum2;
	}

	public String getInvoicetype() {
		return invoicetype;
	}

	public void setInvoicetype(String invoicetype) {
		this.invoicetype = invoicetype;
	}

	public String getSbfp() {
		return sbfp;
	}

	public void setSbfp(String sbfp) {
		this.sbfp = sbfp;
	}

	public String getSbfpadd() {
		return sbfpadd;
	}

	public void setSbfpadd(String sbfpadd) {
		this.sbfpadd = sbfpadd;
	}

	public String getWldh() {
		return wldh;
	}

	public void setWldh(String wldh) {
		this.wldh = wldh;
	}

	public String getBillsource() {
		return billsource;
	}

	public void setBillsource(String billsource) {
		this.billsource = billsource;
	}

	public String getSihcode() {
		return sihcode;
	}

	public void setSihcode(String sihcode) {
		this.sihcode = sihcode;
	}

	/**
	 * Returns the raw code; nothing here limits it to the listed status values.
	 */
	public String getTssstatus() {
		return tssstatus;
	}

	public void setTssstatus(String tssstatus) {
		this.tssstatus = tssstatus;
	}
}
