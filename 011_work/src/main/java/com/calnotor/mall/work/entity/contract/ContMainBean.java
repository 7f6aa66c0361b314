/*
 * Holds the header record of one contract, mapped by Spring Data MongoDB to the contmain
 * collection. Unlike the goods and file beans, it extends AbstractEntityBean and declares no
 * UNIQUE_KEYS or DEPENDENCY. It gathers identity, supplier, store, brand, date, settlement,
 * penalty and bank-account fields, most of them Strings; only the effective and lapse dates and
 * fyedate are Dates, and SETTLEDAY is an int. Fields are upper-case except a few lower-case ones
 * declared later, and the stored keys follow that spelling. Every method is a plain getter or
 * setter, with no validation or derived values.
 */
package com.calnotor.mall.work.entity.contract;

import com.calnotor.ocp.common.entity.AbstractEntityBean;

import java.util.Date;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 * Stored keys take each field's spelling as declared, so most keys here are upper-case, such as
 * CONTNO, while ContFileBean and ContGoodsBean store contno in lower case.
 */
@Document(collection = "contmain")
public class ContMainBean extends AbstractEntityBean {
	
	/**
	 * Java serialization compares this value on read, so change it when a field change makes older
	 * serialized forms incompatible.
	 */
	private static final long serialVersionUID = 4478383277247620643L;

	/**
	 * ID_KEY and MASTER_SLAVE_KEY hold the same string, contno, which is also ContGoodsBean's
	 * MASTER_SLAVE_KEY and ContFileBean's ID_KEY.
	 */
	static final String ID_KEY = "contno";
	
	static final String MASTER_SLAVE_KEY = "contno";
	
	private String CONTNO ;     //    合同号
	private String CONTTYPE ;    //     合同类型
	private String CONTSTATUS ;    //     合同状态(引用动态代码(CONTSTATUS))
	private String CONTSGBH ;   //      合同申报号
	private String MUID ;      //     品类代码(引用动态代码(CATCODE))
	private String SBID ;    //       供应商编号
	private String WMID ;      //     门店编号
	private String CMTITLE ;     //    合同主题
	private String PPCODE ;     //    品牌代码
	private String MID ;  //       品类代码(引用动态代码(CATCODE))
	/**
	 * Only these two dates and fyedate are java.util.Date; the other date-like fields here are
	 * Strings, so their format is whatever callers store, and they compare as text rather than as
	 * dates.
	 */
	private Date CMEFFDATE ;    //     合同生效日期
	private Date CMLAPDATE ;      //   合同失效日期
	private String PAYCODE ;     //    付款方式代码(引用动态代码(PAYCODE))
	private String SIGNDATE ;     //    签订日期
	private String SIGNMAN ;     //    签订人员
	private String DELIVERYDATE ;    //     交货日期
	private String TACKBACKDATE ;     //    退货日期
	private String OPENDATE ;  //       开业日期
	private String ZXQSRQ ;       //  开始执行日期
	private String ZXJZRQ ;  //       开始结算日期
	private String CCREASON ;   //      撤场原因
	private String CCDATE ;       // 撤场日期
	private String SETGROUPCODE ;    //     供应商组别(引用动态代码(SETGROUPCODE))
	private String SETMODE ;   //      结算方式
	private String SETFLAG ;       // 代收/代付标志(引用动态代码(SFDW))
	private String CYCSQTYPE ;    //     返利时段
	private String RENTMONS ;    //     租金结算月数
	private String CETYPE ;       // 合同类型(引用动态代码(PPCTYPE))
	private String TAXTYPE ;    //     税类
	private String JKQX ;      //     收款期限(引用动态代码(DKQX))
	private String ZNJL ;  //       周年奖励
	private String ISDG ;     //    是否多国
	private String ISCQ ;     //    是否出区费用
	private String MEMO ;     //    备注文本
	/**
	 * LASTMODDATE is a String here, while ContGoodsBean's lastmoddate is a Date, so copying
	 * between the two needs a conversion.
	 */
	private String LASTMODDATE ;    //     最后修改日期
	private String SBDZ ;   //      申报打折
	private String LASTMODER ;    //     最后修改者
	private String SPID ;   //      品牌
	private String NEEDFFCHECK ;
	/**
	 * Amount and ratio fields such as FCBL and FJJE, and day counts such as EXPIRYDATE and
	 * SPEXPIRYDATE, are Strings, so any arithmetic needs parsing and must handle null or
	 * non-numeric text.
	 */
	private String FCBL ;    //     要货分成比例
	private String EXPIRYDATE ;     //    到期前提前预警天数
	private String FJJE ;      //     违约金
	private String FJJNDATE ;    //     违约金计算日期
	private String SPEXPIRYDATE ;    //     临期商品预警天数
	private String ISNEW ;         //新增结算内容 0-2 1-1
	/**
	 * SETTLEDAY is a primitive int, so an unset value reads as 0, and its setter takes any int
	 * without a range check.
	 */
	private int SETTLEDAY;// 结算日
	private String SYFS;
	private String GBID ;// 供应商代码
	private String OWNERID;//法人/股东编号
	/**
	 * The four account fields are independent strings, and nothing here requires them to be set
	 * together.
	 */
	private String SQKJKR;  //委托账户开户人 
	private String BANK;   //委托账户开户行
	private String SKR;   //委托账号(收款人) 
	private String BANKACCOUNT;   //委托账号
	private String DEPARTMENT;// 供应商对接部门
	/**
	 * BDMODE and BDQX are Strings, so the code values listed in their comments are not enforced,
	 * and any text can be stored.
	 */
	private String BDMODE;// 保底/最高返点模式,1,保底返点规则;2,最高返点规则
	private String BDQX;// 保底/最高返点期限,1,固定时段;2,百分比时段;3,足够时段
	private String BRANDCOUNTER;// 品牌专柜

	private String BILLMODULEID;// 工单模块ID,判断是否可修改

	/**
	 * billsource and conttaxno are lower-case fields, so their stored keys are lower-case, unlike
	 * most keys in this class.
	 */
	private String billsource;
	private String conttaxno; // 合同审批单号

	public String getConttaxno() {
		return conttaxno;
	}

	public void setConttaxno(String conttaxno) {
		this.conttaxno = conttaxno;
	}

	public String getBillsource() {
		return billsource;
	}

	public void setBillsource(String billsource) {
		this.billsource = billsource;
	}

	public String getCONTNO() {
		return CONTNO;
	}

	/**
	 * The parameter cONTNO differs from the field CONTNO only in case, and Java names are
	 * case-sensitive, so the plain assignment writes the field; every upper-case setter here
	 * relies on this.
	 */
	public void setCONTNO(String cONTNO) {
		CONTNO = cONTNO;
	}

	public String getCONTTYPE() {
		return CONTTYPE;
	}

	public void setCONTTYPE(String cONTTYPE) {
		CONTTYPE = cONTTYPE;
	}

	public String getCONTSTATUS() {
		return CONTSTATUS;
	}

	public void setCONTSTATUS(String cONTSTATUS) {
		CONTSTATUS = cONTSTATUS;
	}

	public String getCONTSGBH() {
		return CONTSGBH;
	}

	public void setCONTSGBH(String cONTSGBH) {
		CONTSGBH = cONTSGBH;
	}

	public String getMUID() {
		return MUID;
	}

	public void setMUID(String mUID) {
		MUID = mUID;
	}

	public String getSBID() {
		return SBID;
	}

	public void setSBID(String sBID) {
		SBID = sBID;
	}

	public String getWMID() {
		return WMID;
	}

	public void setWMID(String wMID) {
		WMID = wMID;
	}

	public String getCMTITLE() {
		return CMTITLE;
	}

	public void setCMTITLE(String cMTITLE) {
		CMTITLE = cMTITLE;
	}

	public String getPPCODE() {
		return PPCODE;
	}

	public void setPPCODE(String pPCODE) {
		PPCODE = pPCODE;
	}

	public String getMID() {
		return MID;
	}

	public void setMID(String mID) {
		MID = mID;
	}

	/**
	 * Returns the stored Date itself, not a copy, so a caller that changes it changes this bean;
	 * the same holds for CMLAPDATE and fyedate.
	 */
	public Date getCMEFFDATE() {
		return CMEFFDATE;
	}

	public void setCMEFFDATE(Date cMEFFDATE) {
		CMEFFDATE = cMEFFDATE;
	}

	public Date getCMLAPDATE() {
		return CMLAPDATE;
	}

	public void setCMLAPDATE(Date cMLAPDATE) {
		CMLAPDATE = cMLAPDATE;
	}

	public String getPAYCODE() {
		return PAYCODE;
	}

	public void setPAYCODE(String pAYCODE) {
		PAYCODE = pAYCODE;
	}

	public String getSIGNDATE() {
		return SIGNDATE;
	}

	public void setSIGNDATE(String sIGNDATE) {
		SIGNDATE = sIGNDATE;
	}

	public String getSIGNMAN() {
		return SIGNMAN;
	}

	public void setSIGNMAN(String sIGNMAN) {
		SIGNMAN = sIGNMAN;
	}

	public String getDELIVERYDATE() {
		return DELIVERYDATE;
	}

	public void setDELIVERYDATE(String dELIVERYDATE) {
		DELIVERYDATE = dELIVERYDATE;
	}

	public String getTACKBACKDATE() {
		return TACKBACKDATE;
	}

	public void setTACKBACKDATE(String tACKBACKDATE) {
		TACKBACKDATE = tACKBACKDATE;
	}

	public String getOPENDATE() {
		return OPENDATE;
	}

	public void setOPENDATE(String oPENDATE) {
		OPENDATE = oPENDATE;
	}

	public String getZXQSRQ() {
		return ZXQSRQ;
	}

	public void setZXQSRQ(String zXQSRQ) {
		ZXQSRQ = zXQSRQ;
	}

	public String getZXJZRQ() {
		return ZXJZRQ;
	}

	public void setZXJZRQ(String zXJZRQ) {
		ZXJZRQ = zXJZRQ;
	}

	public String getCCREASON() {
		return CCREASON;
	}

	public void setCCREASON(String cCREASON) {
		CCREASON = cCREASON;
	}

	public String getCCDATE() {
		return CCDATE;
	}

	public void setCCDATE(String cCDATE) {
		CCDATE = cCDATE;
	}

	public String getSETGROUPCODE() {
		return SETGROUPCODE;
	}

	public void setSETGROUPCODE(String sETGROUPCODE) {
		SETGROUPCODE = sETGROUPCODE;
	}

	public String getSETMODE() {
		return SETMODE;
	}

	public void setSETMODE(String sETMODE) {
		SETMODE = sETMODE;
	}

	public String getSETFLAG() {
		return SETFLAG;
	}

	public void setSETFLAG(String sETFLAG) {
		SETFLAG = sETFLAG;
	}

	public String getCYCSQTYPE() {
		return CYCSQTYPE;
	}

	public void setCYCSQTYPE(String cYCSQTYPE) {
		CYCSQTYPE = cYCSQTYPE;
	}

	public String getRENTMONS() {
		return RENTMONS;
	}

	public void setRENTMONS(String rENTMONS) {
		RENTMONS = rENTMONS;
	}

	public String getCETYPE() {
		return CETYPE;
	}

	public void setCETYPE(String cETYPE) {
		CETYPE = cETYPE;
	}

	public String getTAXTYPE() {
		return TAXTYPE;
	}

	public void setTAXTYPE(String tAXTYPE) {
		TAXTYPE = tAXTYPE;
	}

	public String getJKQX() {
		return JKQX;
	}

	public void setJKQX(String jKQX) {
		JKQX = jKQX;
	}

	public String getZNJL() {
		return ZNJL;
	}

	public void setZNJL(String zNJL) {
		ZNJL = zNJL;
	}

	public String getISDG() {
		return ISDG;
	}

	public void setISDG(String iSDG) {
		ISDG = iSDG;
	}

	public String getISCQ() {
		return ISCQ;
	}

	public void setISCQ(String iSCQ) {
		ISCQ = iSCQ;
	}

	public String getMEMO() {
		return MEMO;
	}

	public void setMEMO(String mEMO) {
		MEMO = mEMO;
	}

	public String getLASTMODDATE() {
		return LASTMODDATE;
	}

	public void setLASTMODDATE(String lASTMODDATE) {
		LASTMODDATE = lASTMODDATE;
	}

	public String getSBDZ() {
		return SBDZ;
	}

	public void setSBDZ(String sBDZ) {
		SBDZ = sBDZ;
	}

	public String getLASTMODER() {
		return LASTMODER;
	}

	public void setLASTMODER(String lASTMODER) {
		LASTMODER = lASTMODER;
	}

	public String getSPID() {
		return SPID;
	}

	public void setSPID(String sPID) {
		SPID = sPID;
	}

	public String getNEEDFFCHECK() {
		return NEEDFFCHECK;
	}

	public void setNEEDFFCHECK(String nEEDFFCHECK) {
		NEEDFFCHECK = nEEDFFCHECK;
	}

	public String getFCBL() {
		return FCBL;
	}

	public void setFCBL(String fCBL) {
		FCBL = fCBL;
	}

	public String getEXPIRYDATE() {
		return EXPIRYDATE;
	}

	public void setEXPIRYDATE(String eXPIRYDATE) {
		EXPIRYDATE = eXPIRYDATE;
	}

	public String getFJJE() {
		return FJJE;
	}

	public void setFJJE(String fJJE) {
		FJJE = fJJE;
	}

	public String getFJJNDATE() {
		return FJJNDATE;
	}

	public void setFJJNDATE(String fJJNDATE) {
		FJJNDATE = fJJNDATE;
	}

	public String getSPEXPIRYDATE() {
		return SPEXPIRYDATE;
	}

	public void setSPEXPIRYDATE(String sPEXPIRYDATE) {
		SPEXPIRYDATE = sPEXPIRYDATE;
	}

	public String getISNEW() {
		return ISNEW;
	}

	/**
	 * ISNEW is a String, so this setter does not enforce the values named in its field comment.
	 */
	public void setISNEW(String iSNEW) {
		ISNEW = iSNEW;
	}

	public int getSETTLEDAY() {
		return SETTLEDAY;
	}

	public void setSETTLEDAY(int sETTLEDAY) {
		SETTLEDAY = sETTLEDAY;
	}

	public String getSYFS() {
		return SYFS;
	}

	public void setSYFS(String sYFS) {
		SYFS = sYFS;
	}

	public String getGBID() {
		return GBID;
	}

	public void setGBID(String gBID) {
		GBID = gBID;
	}

	public String getOWNERID() {
		return OWNERID;
	}

	public void setOWNERID(String oWNERID) {
		OWNERID = oWNERID;
	}

	public String getSQKJKR() {
		return SQKJKR;
	}

	public void setSQKJKR(String sQKJKR) {
		SQKJKR = sQKJKR;
	}

	public String getBANK() {
		return BANK;
	}

	public void setBANK(String bANK) {
		BANK = bANK;
	}

	public String getSKR() {
		return SKR;
	}

	public void setSKR(String sKR) {
		SKR = sKR;
	}

	public String getBANKACCOUNT() {
		return BANKACCOUNT;
	}

	public void setBANKACCOUNT(String bANKACCOUNT) {
		BANKACCOUNT = bANKACCOUNT;
	}

	public String getDEPARTMENT() {
		return DEPARTMENT;
	}

	public void setDEPARTMENT(String dEPARTMENT) {
		DEPARTMENT = dEPARTMENT;
	}

	public String getBDMODE() {
		return BDMODE;
	}

	public void setBDMODE(String bDMODE) {
		BDMODE = bDMODE;
	}

	public String getBDQX() {
		return BDQX;
	}

	public void setBDQX(String bDQX) {
		BDQX = bDQX;
	}

	public String getBRANDCOUNTER() {
		return BRANDCOUNTER;
	}

	public void setBRANDCOUNTER(String bRANDCOUNTER) {
		BRANDCOUNTER = bRANDCOUNTER;
	}

	public String getBILLMODULEID() {
		return BILLMODULEID;
	}

	public void setBILLMODULEID(String bILLMODULEID) {
		BILLMODULEID = bILLMODULEID;
	}

	private String znjmode; /* 周年奖励模式 */
	private String isfl; /* 是否分联 */
	private String manatype; /* 道具类型 */
	private Date fyedate;/* 服务费截至日期 */

	public String getZnjmode() {
		return znjmode;
	}

	public void setZnjmode(String znjmode) {
		this.znjmode = znjmode;
	}

	public String getIsfl() {
		return isfl;
	}

	public void setIsfl(String isfl) {
		this.isfl = isfl;
	}

	public String getManatype() {
		return manatype;
	}

	public void setManatype(String manatype) {
		this.manatype = manatype;
	}

	public Date getFyedate() {
		return fyedate;
	}

	/**
	 * Stores the caller's Date object directly, so any later change the caller makes to that
	 * object shows through this bean.
	 */
	public void setFyedate(Date fyedate) {
		this.fyedate = fyedate;
	}
}
