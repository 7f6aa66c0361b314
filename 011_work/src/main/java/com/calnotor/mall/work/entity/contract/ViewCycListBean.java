/*
 * Carries one record of contract fee-cycle data as a plain Spring Data MongoDB document mapped to
 * the view_cyclist collection. Each field is reached only through its own getter and setter, which
 * read or assign it directly. There is no validation, conversion or cross-field check, so the
 * class keeps no invariants of its own. Flags and modes are held as strings, amounts and rates as
 * double, and the cost period as two Date values plus an int count. Numeric fields left unset read
 * as 0 or 0.0, and strings and dates read as null.
 */
package com.calnotor.mall.work.entity.contract;

import java.util.Date;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 * 扣款生成的合同实体
 */
@Document(collection="view_cyclist") 
public class ViewCycListBean{
	/**
	 * 单据号
	 */
	private String billno;					
	
	/**
	 * 行号,全局唯一自增长
	 */
	private String nrowid;			
	
	/**
	 * 合同号
	 */
	private String cccode;					
	
	/**
	 * 合同号
	 */
	private String contno;			
	
	/**
	 * 营运中心
	 */
	private String muid;					
	
	/**
	 * 门店编号
	 */
	private String spid;			

	
	/**
	 * 抽成标志(1按月收 2按天收)
	 */
	private String cbflag;		
	
	/**
	 * 结算方式(1 固定 2比例)
	 */
	private String setmode;					
	
	/**
	 * 是否免租(0 否 1是)
	 */
	private String ismz;
	
	
	/**
	 * 费用周期
	 */
	private int rentmons;		
	
	/**
	 * 费用周期起始日期
	 */
	private Date cbsdate;					
	
	/**
	 * 费用周期结束日期
	 */
	private Date cbedate;
	
	 /**
     * 抽成基数时间单位
     */
    private String cycunit;
	
	/**
	 * 抽成基数
	 */
	private double rentprice;		
	
	/**
	 * 扣款
	 */
	private double sbsum;					
	
	/**
	 * 抽成率 10%=0.10 0.3=0.30
	 */
	private double cbrate;
	

	/**
	 * 费用1
	 */
	private double cbsum1;
	
	/**
	 * 费用2
	 */
	private double cbsum2;		
	
	/**
	 * 费用3
	 */
	private double cbsum3;				
	
	/**
	 * 费用4
	 */
	private double cbsum4;
	
	/**
	 * 费用5
	 */
	private double cbsum5;		
	
	/**
	 * 费用6
	 */
	private double cbsum6;				
	
	/**
	 * 抽成1
	 */
	private double cbrate1;
	
	/**
	 * 抽成2
	 */
	private double cbrate2;		
	
	/**
	 * 抽成3
	 */
	private double cbrate3;				
	
	/**
	 * 抽成4
	 */
	private double cbrate4;
	
	/**
	 * 抽成5
	 */
	private double cbrate5;		
	
	/**
	 * 抽成6
	 */
	private double cbrate6;				
	
	/**
	 * 租金1（抽成最高者）
	 */
	private double rentsum1;
	
	/**
	 * 租金2
	 */
	private double rentsum2;		
	
	/**
	 * 租金3
	 */
	private double rentsum3;				
	
	/**
	 * 租金4
	 */
	private double rentsum4;
	
	/**
	 * 租金5
	 */
	private double rentsum5;		
	
	/**
	 * 租金6
	 */
	private double rentsum6;			

	
	/**
	 * 抽成基数1
	 */
	private double rentprice1;
	
	/**
	 * 抽成基数2
	 */
	private double rentprice2;		
	
	/**
	 * 抽成基数3
	 */
	private double rentprice3;				
	
	/**
	 * 抽成基数4
	 */
	private double rentprice4;
	
	/**
	 * 抽成基数5
	 */
	private double rentprice5;		
	
	/**
	 * 抽成基数6
	 */
	private double rentprice6;		
	
	/**
	 * 合同类别1 主营 2 出租 
	 */
	private String cetype;
	
	
	/**
	 * 来源 0 系统 1 手工
	 */
	private String ly;	
	
	/**
	 * 是否甩货 0 否 1 是
	 */
	private String issq;	
	
	/**
	 * 合同条款
	 */
	private String ccarea;	
	
	/**
	 * 推迟月份
	 */
	private int tqsqmons;	
	
	/**
	 * 商品主营类别
	 */
	private String cycsqtype;					
	
	/**
	 * 固定服务费
	 */
	private double srvprice;		
	
	/**
	 * 服务费时间单位(年、月)
	 */
	private String srvunit;					

	/**
	 * 服务费比例
	 */
	private double srvrate;


	public String getBillno() {
		return billno;
	}


	public void setBillno(String billno) {
		this.billno = billno;
	}


	/**
	 * nrowid is a string, so numeric ordering needs parsing first; compared as text, "10" sorts
	 * before "9".
	 */
	public String getNrowid() {
		return nrowid;
	}


	public void setNrowid(String nrowid) {
		this.nrowid = nrowid;
	}


	/**
	 * cccode and contno are separate fields with separate setters; setting one leaves the other
	 * unchanged, so code that needs both must set each.
	 */
	public String getCccode() {
		return cccode;
	}


	public void setCccode(String cccode) {
		this.cccode = cccode;
	}


	public String getContno() {
		return contno;
	}


	public void setContno(String contno) {
		this.contno = contno;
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


	/**
	 * cbflag, setmode and ismz hold codes as strings, so compare them with equals, not ==; an
	 * unset flag is null, so "1".equals(getCbflag()) avoids a NullPointerException.
	 */
	public String getCbflag() {
		return cbflag;
	}


	public void setCbflag(String cbflag) {
		this.cbflag = cbflag;
	}


	public String getSetmode() {
		return setmode;
	}


	public void setSetmode(String setmode) {
		this.setmode = setmode;
	}


	public String getIsmz() {
		return ismz;
	}


	public void setIsmz(String ismz) {
		this.ismz = ismz;
	}


	/**
	 * rentmons is an int that stays 0 when never set, so any division by it must handle zero.
	 */
	public int getRentmons() {
		return rentmons;
	}


	public void setRentmons(int rentmons) {
		this.rentmons = rentmons;
	}


	/**
	 * The getter returns the stored Date reference itself, so calling setTime on the result
	 * changes this entity's start date; the setter likewise keeps the caller's instance, and
	 * cbedate behaves the same way.
	 */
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


	public double getSbsum() {
		return sbsum;
	}


	public void setSbsum(double sbsum) {
		this.sbsum = sbsum;
	}


	/**
	 * Because the rate is a fraction, a stored 10 would mean 1000%, not 10%.
	 */
	public double getCbrate() {
		return cbrate;
	}


	public void setCbrate(double cbrate) {
		this.cbrate = cbrate;
	}


	/**
	 * cbsum1 to cbsum6, cbrate1 to cbrate6, rentsum1 to rentsum6 and rentprice1 to rentprice6 form
	 * four parallel groups of six slots. Nothing in this class links slot n across the groups, so
	 * keeping them aligned is up to the caller.
	 */
	public double getCbsum1() {
		return cbsum1;
	}


	public void setCbsum1(double cbsum1) {
		this.cbsum1 = cbsum1;
	}


	public double getCbsum2() {
		return cbsum2;
	}


	public void setCbsum2(double cbsum2) {
		this.cbsum2 = cbsum2;
	}


	public double getCbsum3() {
		return cbsum3;
	}


	public void setCbsum3(double cbsum3) {
		this.cbsum3 = cbsum3;
	}


	public double getCbsum4() {
		return cbsum4;
	}


	public void setCbsum4(double cbsum4) {
		this.cbsum4 = cbsum4;
	}


	public double getCbsum5() {
		return cbsum5;
	}


	public void setCbsum5(double cbsum5) {
		this.cbsum5 = cbsum5;
	}


	public double getCbsum6() {
		return cbsum6;
	}


	public void setCbsum6(double cbsum6) {
		this.cbsum6 = cbsum6;
	}


	public double getCbrate1() {
		return cbrate1;
	}


	public void setCbrate1(double cbrate1) {
		this.cbrate1 = cbrate1;
	}


	public double getCbrate2() {
		return cbrate2;
	}


	public void setCbrate2(double cbrate2) {
		this.cbrate2 = cbrate2;
	}


	public double getCbrate3() {
		return cbrate3;
	}


	public void setCbrate3(double cbrate3) {
		this.cbrate3 = cbrate3;
	}


	public double getCbrate4() {
		return cbrate4;
	}


	public void setCbrate4(double cbrate4) {
		this.cbrate4 = cbrate4;
	}


	public double getCbrate5() {
		return cbrate5;
	}


	public void setCbrate5(double cbrate5) {
		this.cbrate5 = cbrate5;
	}


	public double getCbrate6() {
		return cbrate6;
	}


	public void setCbrate6(double cbrate6) {
		this.cbrate6 = cbrate6;
	}


	/**
	 * The setters never compare or reorder the six rent values, so rentsum1 is the highest only if
	 * the writer assigns them that way.
	 */
	public double getRentsum1() {
		return rentsum1;
	}


	public void setRentsum1(double rentsum1) {
		this.rentsum1 = rentsum1;
	}


	public double getRentsum2() {
		return rentsum2;
	}


	public void setRentsum2(double rentsum2) {
		this.rentsum2 = rentsum2;
	}


	public double getRentsum3() {
		return rentsum3;
	}


	public void setRentsum3(double rentsum3) {
		this.rentsum3 = rentsum3;
	}


	public double getRentsum4() {
		return rentsum4;
	}


	public void setRentsum4(double rentsum4) {
		this.rentsum4 = rentsum4;
	}


	public double getRentsum5() {
		return rentsum5;
	}


	public void setRentsum5(double rentsum5) {
		this.rentsum5 = rentsum5;
	}


	public double getRentsum6() {
		return rentsum6;
	}


	public void setRentsum6(double rentsum6) {
		this.rentsum6 = rentsum6;
	}


	public double getRentprice1() {
		return rentprice1;
	}


	public void setRentprice1(double rentprice1) {
		this.rentprice1 = rentprice1;
	}


	public double getRentprice2() {
		return rentprice2;
	}


	public void setRentprice2(double rentprice2) {
		this.rentprice2 = rentprice2;
	}


	public double getRentprice3() {
		return rentprice3;
	}


	public void setRentprice3(double rentprice3) {
		this.rentprice3 = rentprice3;
	}


	public double getRentprice4() {
		return rentprice4;
	}


	public void setRentprice4(double rentprice4) {
		this.rentprice4 = rentprice4;
	}


	public double getRentprice5() {
		return rentprice5;
	}


	public void setRentprice5(double rentprice5) {
		this.rentprice5 = rentprice5;
	}


	public double getRentprice6() {
		return rentprice6;
	}


	public void setRentprice6(double rentprice6) {
		this.rentprice6 = rentprice6;
	}


	/**
	 * cetype, ly and issq are string codes, and their setters accept any string, including values
	 * outside the listed codes or null.
	 */
	public String getCetype() {
		return cetype;
	}


	public void setCetype(String cetype) {
		this.cetype = cetype;
	}


	public String getLy() {
		return ly;
	}


	public void setLy(String ly) {
		this.ly = ly;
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


	/**
	 * tqsqmons has no range check, so a negative value is stored as given.
	 */
	public int getTqsqmons() {
		return tqsqmons;
	}


	public void setTqsqmons(int tqsqmons) {
		this.tqsqmons = tqsqmons;
	}


	public String getCycsqtype() {
		return cycsqtype;
	}


	public void setCycsqtype(String cycsqtype) {
		this.cycsqtype = cycsqtype;
	}


	/**
	 * srvprice, srvunit and srvrate are independent fields; this class does not decide whether the
	 * fixed price or the rate applies.
	 */
	public double getSrvprice() {
		return srvprice;
	}


	public void setSrvprice(double srvprice) {
		this.srvprice = srvprice;
	}


	public String getSrvunit() {
		return srvunit;
	}


	public void setSrvunit(String srvunit) {
		this.srvunit = srvunit;
	}


	public double getSrvrate() {
		return srvrate;
	}


	public void setSrvrate(double srvrate) {
		this.srvrate = srvrate;
	}
	
	

	
}
