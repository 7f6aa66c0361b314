/*
 * Holds one detail row of a change bill as a Spring Data MongoDB document in the bcontchgdetail
 * collection, extending BillAbstractBean. Each row is identified by billno plus rowno. Both this
 * bean and BContChgHeadBean name billno as their master-slave key, so a head and its rows share
 * that string. The class has no logic: every setter stores its argument as given and every getter
 * returns the stored value, with no checks or conversion.
 */
package com.calnotor.mall.entity.mallpub;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Date;
import java.util.Map;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 * The annotation maps instances to this collection name, so changing the string points reads and
 * writes at a different set of documents.
 */
@Document(collection="bcontchgdetail")
public class BContChgDetailBean extends BillAbstractBean {
	
	/**
	 * Java serialization compares this value on read, so changing it makes streams written with
	 * the old value fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Package-private, static and unread within this class; the value is a field name given as
	 * text, so the compiler cannot catch a mismatch with a real field.
	 */
	static final String ID_KEY = "ph_key";	//主键
	
	/**
	 * The array holds one element whose text joins billno and rowno with a comma. Both names match
	 * declared fields verbatim, so renaming either field leaves this string naming the old one.
	 */
	static final String[] UNIQUE_KEYS = {"billno,rowno"};//唯一索引
	
	/**
	 * Declared null rather than an empty map, so any code reading it gets null and must check
	 * before calling Map methods.
	 */
	static final Map<String, Object> DEPENDENCY = null;	//此单据依赖的表与关联字段
		
	static final String MASTER_SLAVE_KEY = "billno"; //设置主子单关联字段
	
	/**
	 * Null until set; two rows of the same bill need different rowno values to stay distinct under
	 * the unique pair above.
	 */
	private String billno; 	//变更申请单号	
	/**
	 * A primitive int, so an unset row number reads as 0 and cannot be told apart from a row
	 * deliberately numbered 0.
	 */
	private int rowno; 	//行号	
	private String contno; 	//合同条款编号	
	private String contsubject; 	//条款主题	
	private String contsgbh; 	//条款单号	
	/**
	 * Like every double field here, this defaults to 0.0 when never set, so zero cannot tell "not
	 * entered" from "entered as zero".
	 */
	private double bcdmoney; 	//预估年金额	
	private double bcdkl; 	//扣率	
	private String mfid; 	//品牌代码	
	private String mfname; 	//品牌名称	
	private String bcdtype; 	//合同收款条件	
	/**
	 * The setter keeps the caller's Date object itself and the getter returns that same object.
	 * Mutating either one after the call changes this bean, and the same holds for every Date
	 * field here.
	 */
	private Date bcdeffdate; 	//生效日期	
	private Date bcdlapdate; 	//失效日期	
	private String bcdmode; 	//关联系数	
	private double bcdsaletot; 	//销售总额	
	private double bcdrate; 	//核定实际费率	
	/**
	 * bcdn1 through bcdn5 are five separate doubles with no array behind them, so code handling
	 * them as a group must name each one.
	 */
	private double bcdn1; 	//月份	
	private double bcdn2; 	//季度	
	private double bcdn3; 	//半年度	
	private double bcdn4; 	//年度	
	private double bcdn5; 	//月以上	
	private String oldstatus; 	//处理前状态	
	private String chgstatus; 	//处理后状态	
	private String supid; 	//厂商	
	private String supname; 	//厂商名称	
	private String wmid; 	//部门	
	/**
	 * Six sum-and-rate pairs follow, numbered 1 to 6. Nothing here ties a sum to its rate, so a
	 * caller changing one must update the other itself.
	 */
	private double bcdsum1; 	//变更后条款1销售总额	
	private double bcdrate1; 	//变更后条款1核定费率	
	private double bcdsum2; 	//变更后条款2销售总额	
	private double bcdrate2; 	//变更后条款2核定费率	
	private double bcdsum3; 	//变更后条款3销售总额	
	private double bcdrate3; 	//变更后条款3核定费率	
	private double bcdsum4; 	//变更后条款4销售总额	
	private double bcdrate4; 	//变更后条款4核定费率	
	private double bcdsum5; 	//变更后条款5销售总额	
	private double bcdrate5; 	//变更后条款5核定费率	
	private double bcdsum6; 	//变更后条款6销售总额	
	private double bcdrate6; 	//变更后条款6核定费率	
	private String bcdppcode; 	//折旧公式	
	private String bcdmemo; 	//备注	
	private Date bcdretdate; 	//取消日期	
	private String muid; 	//公司ID	
	private String mucode; 	//公司代码	
	private String muname; 	//公司名称	
	/**
	 * These flags are Strings, not booleans, so null, empty or any other text is accepted.
	 */
	private String cbisrunbd; 	//是否执行保底	
	private String cbisrunqs; 	//是否执行扣点	
	/**
	 * cbmode1 to cbmode6 share their numbering with the six pairs above only by name; no code here
	 * connects them.
	 */
	private String cbmode1; 	//关联系数保底	
	private String cbmode2; 	//关联系数保底	
	private String cbmode3; 	//关联系数保底	
	private String cbmode4; 	//关联系数保底	
	private String cbmode5; 	//关联系数保底	
	private String cbmode6; 	//关联系数保底	
	private String modflag; 	//修改标志	
	private Date ccdate; 	//执行日期	
	
	/**
	 * Accessors use JavaBean naming, get or set plus the field name with its first letter raised.
	 * Renaming a method without its field, or the reverse, breaks the property pair for tools that
	 * look them up that way.
	 */
	public String getBillno() {
		return billno;
	}

	public void setBillno(String billno) {
		this.billno = billno;
	}
	
	public int getRowno() {
		return rowno;
	}

	public void setRowno(int rowno) {
		this.rowno = rowno;
	}
	
	public String getContno() {
		return contno;
	}

	public void setContno(String contno) {
		this.contno = contno;
	}
	
	public String getContsubject() {
		return contsubject;
	}

	public void setContsubject(String contsubject) {
		this.contsubject = contsubject;
	}
	
	public String getContsgbh() {
		return contsgbh;
	}

	public void setContsgbh(String contsgbh) {
		this.contsgbh = contsgbh;
	}
	
	public double getBcdmoney() {
		return bcdmoney;
	}

	public void setBcdmoney(double bcdmoney) {
		this.bcdmoney = bcdmoney;
	}
	
	public double getBcdkl() {
		return bcdkl;
	}

	public void setBcdkl(double bcdkl) {
		this.bcdkl = bcdkl;
	}
	
	public String getMfid() {
		return mfid;
	}

	public void setMfid(String mfid) {
		this.mfid = mfid;
	}
	
	public String getMfname() {
		return mfname;
	}

	public void setMfname(String mfname) {
		this.mfname = mfname;
	}
	
	public String getBcdtype() {
		return bcdtype;
	}

	public void setBcdtype(String bcdtype) {
		this.bcdtype = bcdtype;
	}
	
	public Date getBcdeffdate() {
		return bcdeffdate;
	}

	public void setBcdeffdate(Date bcdeffdate) {
		this.bcdeffdate = bcdeffdate;
	}
	
	public Date getBcdlapdate() {
		return bcdlapdate;
	}

	public void setBcdlapdate(Date bcdlapdate) {
		this.bcdlapdate = bcdlapdate;
	}
	
	public String getBcdmode() {
		return bcdmode;
	}

	public void setBcdmode(String bcdmode) {
		this.bcdmode = bcdmode;
	}
	
	public double getBcdsaletot() {
		return bcdsaletot;
	}

	public void setBcdsaletot(double bcdsaletot) {
		this.bcdsaletot = bcdsaletot;
	}
	
	public double getBcdrate() {
		return bcdrate;
	}

	public void setBcdrate(double bcdrate) {
		this.bcdrate = bcdrate;
	}
	
	public double getBcdn1() {
		return bcdn1;
	}

	public void setBcdn1(double bcdn1) {
		this.bcdn1 = bcdn1;
	}
	
	public double getBcdn2() {
		return bcdn2;
	}

	public void setBcdn2(double bcdn2) {
		this.bcdn2 = bcdn2;
	}
	
	public double getBcdn3() {
		return bcdn3;
	}

	public void setBcdn3(double bcdn3) {
		this.bcdn3 = bcdn3;
	}
	
	public double getBcdn4() {
		return bcdn4;
	}

	public void setBcdn4(double bcdn4) {
		this.bcdn4 = bcdn4;
	}
	
	public double getBcdn5() {
		return bcdn5;
	}

	public void setBcdn5(double bcdn5) {
		this.bcdn5 = bcdn5;
	}
	
	public String getOldstatus() {
		return oldstatus;
	}

	public void setOldstatus(String oldstatus) {
		this.oldstatus = oldstatus;
	}
	
	public String getChgstatus() {
		return chgstatus;
	}

	public void setChgstatus(String chgstatus) {
		this.chgstatus = chgstatus;
	}
	
	public String getSupid() {
		return supid;
	}

	public void setSupid(String supid) {
		this.supid = supid;
	}
	
	public String getSupname() {
		return supname;
	}

	public void setSupname(String supname) {
		this.supname = supname;
	}
	
	public String getWmid() {
		return wmid;
	}

	public void setWmid(String wmid) {
		this.wmid = wmid;
	}
	
	public double getBcdsum1() {
		return bcdsum1;
	}

	public void setBcdsum1(double bcdsum1) {
		this.bcdsum1 = bcdsum1;
	}
	
	public double getBcdrate1() {
		return bcdrate1;
	}

	public void setBcdrate1(double bcdrate1) {
		this.bcdrate1 = bcdrate1;
	}
	
	public double getBcdsum2() {
		return bcdsum2;
	}

	public void setBcdsum2(double bcdsum2) {
		this.bcdsum2 = bcdsum2;
	}
	
	public double getBcdrate2() {
		return bcdrate2;
	}

	public void setBcdrate2(double bcdrate2) {
		this.bcdrate2 = bcdrate2;
	}
	
	public double getBcdsum3() {
		return bcdsum3;
	}

	public void setBcdsum3(double bcdsum3) {
		this.bcdsum3 = bcdsum3;
	}
	
	public double getBcdrate3() {
		return bcdrate3;
	}

	public void setBcdrate3(double bcdrate3) {
		this.bcdrate3 = bcdrate3;
	}
	
	public double getBcdsum4() {
		return bcdsum4;
	}

	public void setBcdsum4(double bcdsum4) {
		this.bcdsum4 = bcdsum4;
	}
	
	public double getBcdrate4() {
		return bcdrate4;
	}

	public void setBcdrate4(double bcdrate4) {
		this.bcdrate4 = bcdrate4;
	}
	
	public double getBcdsum5() {
		return bcdsum5;
	}

	public void setBcdsum5(double bcdsum5) {
		this.bcdsum5 = bcdsum5;
	}
	
	public double getBcdrate5() {
		return bcdrate5;
	}

	public void setBcdrate5(double bcdrate5) {
		this.bcdrate5 = bcdrate5;
	}
	
	public double getBcdsum6() {
		return bcdsum6;
	}

	public void setBcdsum6(double bcdsum6) {
		this.bcdsum6 = bcdsum6;
	}
	
	public double getBcdrate6() {
		return bcdrate6;
	}

	public void setBcdrate6(double bcdrate6) {
		this.bcdrate6 = bcdrate6;
	}
	
	public String getBcdppcode() {
		return bcdppcode;
	}

	public void setBcdppcode(String bcdppcode) {
		this.bcdppcode = bcdppcode;
	}
	
	public String getBcdmemo() {
		return bcdmemo;
	}

	public void setBcdmemo(String bcdmemo) {
		this.bcdmemo = bcdmemo;
	}
	
	public Date getBcdretdate() {
		return bcdretdate;
	}

	public void setBcdretdate(Date bcdretdate) {
		this.bcdretdate = bcdretdate;
	}
	
	public String getMuid() {
		return muid;
	}

	public void setMuid(String muid) {
		this.muid = muid;
	}
	
	public String getMucode() {
		return mucode;
	}

	public void setMucode(String mucode) {
		this.mucode = mucode;
	}
	
	public String getMuname() {
		return muname;
	}

	public void setMuname(String muname) {
		this.muname = muname;
	}
	
	public String getCbisrunbd() {
		return cbisrunbd;
	}

	public void setCbisrunbd(String cbisrunbd) {
		this.cbisrunbd = cbisrunbd;
	}
	
	public String getCbisrunqs() {
		return cbisrunqs;
	}

	public void setCbisrunqs(String cbisrunqs) {
		this.cbisrunqs = cbisrunqs;
	}
	
	public String getCbmode1() {
		return cbmode1;
	}

	public void setCbmode1(String cbmode1) {
		this.cbmode1 = cbmode1;
	}
	
	public String getCbmode2() {
		return cbmode2;
	}

	public void setCbmode2(String cbmode2) {
		this.cbmode2 = cbmode2;
	}
	
	public String getCbmode3() {
		return cbmode3;
	}

	public void setCbmode3(String cbmode3) {
		this.cbmode3 = cbmode3;
	}
	
	public String getCbmode4() {
		return cbmode4;
	}

	public void setCbmode4(String cbmode4) {
		this.cbmode4 = cbmode4;
	}
	
	public String getCbmode5() {
		return cbmode5;
	}

	public void setCbmode5(String cbmode5) {
		this.cbmode5 = cbmode5;
	}
	
	public String getCbmode6() {
		return cbmode6;
	}

	public void setCbmode6(String cbmode6) {
		this.cbmode6 = cbmode6;
	}
	
	/**
	 * modflag also appears in BContCycFeeBean and BContDepositBean with the same name and type, so
	 * copying it between these beans needs no conversion.
	 */
	public String getModflag() {
		return modflag;
	}

	public void setModflag(String modflag) {
		this.modflag = modflag;
	}
	
	public Date getCcdate() {
		return ccdate;
	}

	public void setCcdate(Date ccdate) {
		this.ccdate = ccdate;
	}
	
}
