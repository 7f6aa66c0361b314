/*
 * Describes one contract as returned by a search over the v_searchcontmain collection: contract
 * number, bill status and module, business unit, district, region, format, merchant, dates and
 * deduction terms. Five display names carry @Field expressions that call fgetwizardname on a
 * matching id column. Those names are marked @Transient, as are the goods and tier detail lists,
 * so all of them are kept out of the Spring Data document mapping. Apart from the two overridden
 * bill accessor pairs, every method is a plain getter or setter with no checks.
 */
package com.calnotor.mall.work.entity.contract;

import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

/**
 * @function:实体类
 */
@Document(collection = "v_searchcontmain")
public class SearchContMainBean extends BillAbstractHeadBean {

	private static final long serialVersionUID = 4478383277247620643L;
	/**
	 * ID_KEY, UNIQUE_KEYS and MASTER_SLAVE_KEY all name the contno field, so the contract number
	 * serves as identifier, sole unique key and master-slave link. DEPENDENCY is null, so no
	 * dependency map is declared.
	 */
	static final String ID_KEY = "contno";
	static final String[] UNIQUE_KEYS = new String[]{"contno"};
	static final Map<String, Object> DEPENDENCY = null;
	static final String MASTER_SLAVE_KEY = "contno";
	//	field 中的表达式为函数调用,用于取对应名称
	@Transient
	@Field("fgetwizardname(sbid, 'SBID')")
	private String			sbname;				/* 商圈名称  */
	
	/**
	 * Each of these name fields pairs an id field of this class with a code string in its
	 * fgetwizardname call: ppcode with PPCODE here, then mid, brandcounter and muid.
	 */
	@Transient
	@Field("fgetwizardname(ppcode, 'PPCODE')")
	private String			ppname;				/* 业态名称  */
	
	@Transient
	@Field("fgetwizardname(mid, 'MID')")
	private String			mname;				/* 商户名称  */
	
	@Transient
	@Field("fgetwizardname(brandcounter, 'BMCODE')")
	private String			bmname;				/* 品牌/专柜名称  */
	
	@Transient
	@Field("fgetwizardname(muid, 'MUID')")
	private String			muname;				/* 业务类组合名称  */
	
	private String			contno; 			/* 合同编号  */
	private String			billmoduleid; 		/* 线上单据任务序号  */
	private String			billstatus; 		/* 单据状态  */
	private String			muid; 				/* 业务组合ID  */
	private String			sbid; 				/* 商圈ID  */
	private String			wmid; 				/* 区域 */
	private String			cmtitle; 			/* 合同名称 */
	private String			ppcode; 			/* 业态  */
	private String			mid; 				/* 商户 */
	private Date			cmeffdate; 			/* 生效日期  */
	private Date			cmlapdate; 			/* 失效日期  */
	private String			brandcounter; 		/* 填写时,专柜,品牌,人工对照  */
	private String 			contsgbh;
	private String 			conttype;	
	private Date 			ccdate;          	/* 经营方式 */
	private String 			contsubject;		/* SG合同签约主体 */
	private String 			settleposition;		/* 品进的结算节点, 合同上  */
	/**
	 * contrate and graceperiod are primitive doubles, so an unset value reads as 0.0 and cannot be
	 * told apart from an explicit zero; null is impossible.
	 */
	private double			contrate; 			/* 扣率  */
	/**
	 * The comment lists two values, 0 and 1, but contstyle is a free String and nothing here
	 * rejects other values.
	 */
	private String 			contstyle;			/* 0-结构化扣点，1-档次扣点  */
	private double			graceperiod; 		/* 缓冲期  */
	private String 			isfl;				/*合同是否免联  */
	private String 			manatype;			/* 扣率","扣点","固定毛利额","综合扣率","","自定义扣率1","自定义扣率2","自定义扣率3","自定义扣率4","自定义扣率5" */

	@Transient
	List<ContGoodsBean>	bcontgoods; 			/*  商品表  */
	
	@Transient
	List<ContManaframeBean>	bcontmanaframe; 	/*  档次表  */
	
	public Date getCcdate() {
		return ccdate;
	}
	public void setCcdate(Date ccdate) {
		this.ccdate = ccdate;
	}
	
	/**
	 * The accessor names differ from the field names. Bean introspection and getter-based
	 * serializers see this list as the property contGoodsBean, not bcontgoods, and see
	 * bcontmanaframe as contManaframeBean. The list is returned as stored, so callers share it
	 * with this bean.
	 */
	public List<ContGoodsBean> getContGoodsBean() {
		return bcontgoods;
	}
	public void setContGoodsBean(List<ContGoodsBean> bcontgoods) {
		this.bcontgoods = bcontgoods;
	}
	
	public List<ContManaframeBean> getContManaframeBean() {
		return bcontmanaframe;
	}
	public void setContManaframeBean(List<ContManaframeBean> bcontmanaframe) {
		this.bcontmanaframe = bcontmanaframe;
	}
	
	public String getSbname() {
		return sbname;
	}
	public void setSbname(String sbname) {
		this.sbname = sbname;
	}
	
	public String getPpname() {
		return ppname;
	}
	public void setPpname(String ppname) {
		this.ppname = ppname;
	}
	
	public String getMname() {
		return mname;
	}
	public void setMname(String mname) {
		this.mname = mname;
	}
	
	public String getBmname() {
		return bmname;
	}
	public void setBmname(String bmname) {
		this.bmname = bmname;
	}
	
	public String getMuname() {
		return muname;
	}
	public void setMuname(String muname) {
		this.muname = muname;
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
	
	public String getSbid() {
		return sbid;
	}
	public void setSbid(String sbid) {
		this.sbid = sbid;
	}
	
	public String getWmid() {
		return wmid;
	}
	public void setWmid(String wmid) {
		this.wmid = wmid;
	}
	
	public String getCmtitle() {
		return cmtitle;
	}
	public void setCmtitle(String cmtitle) {
		this.cmtitle = cmtitle;
	}
	
	public String getPpcode() {
		return ppcode;
	}
	public void setPpcode(String ppcode) {
		this.ppcode = ppcode;
	}
	
	public String getMid() {
		return mid;
	}
	public void setMid(String mid) {
		this.mid = mid;
	}
	
	/**
	 * Returns the stored Date itself, so mutating the result changes this bean; cmlapdate and
	 * ccdate behave the same.
	 */
	public Date getCmeffdate() {
		return cmeffdate;
	}
	public void setCmeffdate(Date cmeffdate) {
		this.cmeffdate = cmeffdate;
	}
	
	public Date getCmlapdate() {
		return cmlapdate;
	}
	public void setCmlapdate(Date cmlapdate) {
		this.cmlapdate = cmlapdate;
	}
	
	public String getBrandcounter() {
		return brandcounter;
	}
	public void setBrandcounter(String brandcounter) {
		this.brandcounter = brandcounter;
	}
	
	/**
	 * Overriding the inherited accessors means code that holds this object as a
	 * BillAbstractHeadBean reads and writes the billstatus and billmoduleid fields declared in
	 * this class.
	 */
	@Override
	public String getBillstatus() {
		return billstatus;
	}
	@Override
	public void setBillstatus(String billstatus) {
		this.billstatus = billstatus;
	}
	
	@Override
	public String getBillmoduleid() {
		return billmoduleid;
	}
	@Override
	public void setBillmoduleid(String billmoduleid) {
		this.billmoduleid = billmoduleid;
	}
	
	public String getContsgbh() {
		return contsgbh;
	}
	public void setContsgbh(String contsgbh) {
		this.contsgbh = contsgbh;
	}
	
	public String getConttype() {
		return conttype;
	}
	public void setConttype(String conttype) {
		this.conttype = conttype;
	}
	
	public String getContsubject() {
		return contsubject;
	}
	public void setContsubject(String contsubject) {
		this.contsubject = contsubject;
	}
	
	public String getSettleposition() {
		return settleposition;
	}
	public void setSettleposition(String settleposition) {
		this.settleposition = settleposition;
	}
	
	public double getContrate() {
		return contrate;
	}
	public void setContrate(double contrate) {
		this.contrate = contrate;
	}
	
	public String getContstyle() {
		return contstyle;
	}
	public void setContstyle(String contstyle) {
		this.contstyle = contstyle;
	}
	
	public double getGraceperiod() {
		return graceperiod;
	}
	public void setGraceperiod(double graceperiod) {
		this.graceperiod = graceperiod;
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
}
