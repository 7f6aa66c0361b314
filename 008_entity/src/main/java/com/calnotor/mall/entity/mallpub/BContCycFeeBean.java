/*
 * Holds one fee line of a contract bill as a MongoDB document in bcontcycfee, extending
 * BillAbstractBean. Each line is keyed by billno plus browno and also carries uph_key, a numeric
 * link next to the contract number. Most fields are amounts, month counts and band limits stored
 * as doubles, alongside code strings. spid and cccode each have a companion name field marked
 * @Virtual. The class only stores and returns values and computes none of them from the others.
 */
package com.calnotor.mall.entity.mallpub;

import com.calnotor.ocp.common.billservice.BillAbstractBean;
import com.calnotor.omd.storage.Virtual;

import java.util.Date;
import java.util.Map;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection="bcontcycfee")
public class BContCycFeeBean extends BillAbstractBean {
	
	private static final long serialVersionUID = 1L;
	
	static final String ID_KEY = "ph_key";	//主键
	
	/**
	 * The row field here is browno, not rowno as in the change detail bean, and the single array
	 * element uses that name. Code shared across these beans must use the right name for each.
	 */
	static final String[] UNIQUE_KEYS = {"billno,browno"};//唯一索引
	
	static final Map<String, Object> DEPENDENCY = null;	//此单据依赖的表与关联字段
		
	static final String MASTER_SLAVE_KEY = "billno"; //设置主子单关联字段
	
	/**
	 * Named both in the unique pair and as MASTER_SLAVE_KEY.
	 */
	private String billno; 	//合同申请单号	
	/**
	 * A primitive long, so an unset link reads as 0 rather than null; a 0 cannot be told apart
	 * from a real key of 0.
	 */
	private long uph_key; 	//合同主ph_key
    private String contno; 	//合同编号	
    private int browno; 	//行号	
    private String muid; 	//公司ID	
    private String spid; 	//数量计价模型	
    @Virtual
    private String spid_name; 	//数量计价模型	
    private String cccode; 	//计费单元编号	
    /**
     * Same arrangement as spid_name, paired with cccode; keeping the two in step is up to the
     * caller.
     */
    @Virtual
    private String cccode_name; 	//计费单元编号	
    private String ccdeftype; //计费类型
    private String cycsqtype; 	//确认期	
    /**
     * This, mzmons and months are doubles, so fractional months are accepted and unset counts read
     * as 0.0.
     */
    private double sqmons; 	//确认月数	 
    private String cbflag; 	//计费类型	
    private String ismz; 	//是否含免租期	
    private Date cbsdate; 	//计费起始日期	
    private Date cbedate; 	//计费结束日期	
    private String cycunit; 	//租金单价计费模式	
    private double rentprice; 	//租金单价	
    private String modflag; 	//修改标志	
    private String issq; 	//确认期	
    /**
     * Stored as a String although it sits among numeric fields, so any arithmetic on it needs
     * parsing that copes with null or non-numeric text.
     */
    private String ccarea; 	//计费面积	
    private double mzmons; 	//免租月数	
    private double glfchd; 	//关联费差额	
    private double dj; 	//单价	
    /**
     * The rent figures from dj to bhsyhhnzjzj are independent doubles. No setter recomputes one
     * from another, so changing one leaves the rest as they were.
     */
    private double djshj; 	//单价(含税,减免租)	 
    private double shnzjzj; 	//9/10月租(减免租)
    private double bhsshnzjzj; 	//月租(不含税，减免租)
    private double bhsynzjzj; 	//月租(原不含税,减免租)
    private double bhszj; 	//抽成扣率
    private double bhsyhhnzjzj; 	//月租(原含税,不减免租)
    private double months; 	//计费月数	
    private double djcded; 	//物业费折扣点	
   
    private String isaccountbuckle; 	//是否计算扣点	
    private double indexvalue; 	//指标值	
    /**
     * bottomvalues and peakvalues bound one band, and the setters accept any pair, including
     * bottomvalues at or above peakvalues. Going by the field comments, a band of 100 and 200
     * covers an indexvalue of 100 but not 200.
     */
    private double bottomvalues; 	//该档起点值(>=)	
    private double peakvalues; 	//该档终点值(<)	
    /**
     * A String whose format this class does not check.
     */
    private String annualgrowthrule; 	//年增长规则	
	
    public long getUph_key() {
		return uph_key;
	}

	public void setUph_key(long uph_key) {
		this.uph_key = uph_key;
	}

	public String getBillno() {
		return billno;
	}

	public void setBillno(String billno) {
		this.billno = billno;
	}

	public String getContno() {
		return contno;
	}

	public void setContno(String contno) {
		this.contno = contno;
	}
	
	public int getBrowno() {
		return browno;
	}

	public void setBrowno(int browno) {
		this.browno = browno;
	}
	
	public String getMuid() {
		return muid;
	}

	public void setMuid(String muid) {
		this.muid = muid;
	}
	
	public String getSpid() {
		return spid;
	}

	public void setSpid(String spid) {
		this.spid = spid;
	}
	
	public String getCccode() {
		return cccode;
	}

	public void setCccode(String cccode) {
		this.cccode = cccode;
	}
	
	public String getCycsqtype() {
		return cycsqtype;
	}

	public void setCycsqtype(String cycsqtype) {
		this.cycsqtype = cycsqtype;
	}
	
	public double getSqmons() {
		return sqmons;
	}

	public void setSqmons(double sqmons) {
		this.sqmons = sqmons;
	}
	
	public String getCbflag() {
		return cbflag;
	}

	public void setCbflag(String cbflag) {
		this.cbflag = cbflag;
	}
	
	public String getIsmz() {
		return ismz;
	}

	public void setIsmz(String ismz) {
		this.ismz = ismz;
	}
	
	public Date getCbsdate() {
		return cbsdate;
	}

	public void setCbsdate(Date cbsdate) {
		this.cbsdate = cbsdate;
	}
	
	public Date getCbedate() {
		return cbedate;
	}

	public void setCbedate(Date cbedate) {
		this.cbedate = cbedate;
	}
	
	public String getCycunit() {
		return cycunit;
	}

	public void setCycunit(String cycunit) {
		this.cycunit = cycunit;
	}
	
	public double getRentprice() {
		return rentprice;
	}

	public void setRentprice(double rentprice) {
		this.rentprice = rentprice;
	}
	
	public String getModflag() {
		return modflag;
	}

	public void setModflag(String modflag) {
		this.modflag = modflag;
	}
	
	public String getIssq() {
		return issq;
	}

	public void setIssq(String issq) {
		this.issq = issq;
	}
	
	public String getCcarea() {
		return ccarea;
	}

	public void setCcarea(String ccarea) {
		this.ccarea = ccarea;
	}
	
	public double getMzmons() {
		return mzmons;
	}

	public void setMzmons(double mzmons) {
		this.mzmons = mzmons;
	}
	
	public double getGlfchd() {
		return glfchd;
	}

	public void setGlfchd(double glfchd) {
		this.glfchd = glfchd;
	}
	
	public double getDj() {
		return dj;
	}

	public void setDj(double dj) {
		this.dj = dj;
	}
	
	public double getDjshj() {
		return djshj;
	}

	public void setDjshj(double djshj) {
		this.djshj = djshj;
	}
	
	public double getShnzjzj() {
		return shnzjzj;
	}

	public void setShnzjzj(double shnzjzj) {
		this.shnzjzj = shnzjzj;
	}
	
	public double getBhsshnzjzj() {
		return bhsshnzjzj;
	}

	public void setBhsshnzjzj(double bhsshnzjzj) {
		this.bhsshnzjzj = bhsshnzjzj;
	}
	
	public double getBhsynzjzj() {
		return bhsynzjzj;
	}

	public void setBhsynzjzj(double bhsynzjzj) {
		this.bhsynzjzj = bhsynzjzj;
	}
	
	public double getBhszj() {
		return bhszj;
	}

	public void setBhszj(double bhszj) {
		this.bhszj = bhszj;
	}
	
	public double getBhsyhhnzjzj() {
		return bhsyhhnzjzj;
	}

	public void setBhsyhhnzjzj(double bhsyhhnzjzj) {
		this.bhsyhhnzjzj = bhsyhhnzjzj;
	}
	
	public double getMonths() {
		return months;
	}

	public void setMonths(double months) {
		this.months = months;
	}
	
	public double getDjcded() {
		return djcded;
	}

	public void setDjcded(double djcded) {
		this.djcded = djcded;
	}
	
	public String getIsaccountbuckle() {
		return isaccountbuckle;
	}

	public void setIsaccountbuckle(String isaccountbuckle) {
		this.isaccountbuckle = isaccountbuckle;
	}
	
	public double getIndexvalue() {
		return indexvalue;
	}

	public void setIndexvalue(double indexvalue) {
		this.indexvalue = indexvalue;
	}
	
	public double getBottomvalues() {
		return bottomvalues;
	}

	public void setBottomvalues(double bottomvalues) {
		this.bottomvalues = bottomvalues;
	}
	
	public double getPeakvalues() {
		return peakvalues;
	}

	public void setPeakvalues(double peakvalues) {
		this.peakvalues = peakvalues;
	}
	
	public String getAnnualgrowthrule() {
		return annualgrowthrule;
	}

	public void setAnnualgrowthrule(String annualgrowthrule) {
		this.annualgrowthrule = annualgrowthrule;
	}

	/**
	 * The virtual name fields use the same get and set form as persisted fields, so nothing in the
	 * accessor names marks them as virtual.
	 */
	public String getSpid_name() {
		return spid_name;
	}

	public void setSpid_name(String spid_name) {
		this.spid_name = spid_name;
	}

	public String getCccode_name() {
		return cccode_name;
	}

	public void setCccode_name(String cccode_name) {
		this.cccode_name = cccode_name;
	}

	public String getCcdeftype() {
		return ccdeftype;
	}

	public void setCcdeftype(String ccdeftype) {
		this.ccdeftype = ccdeftype;
	}
	
}
