/*
 * Holds the head of an inspection record, mapped to the "bchkpublichd" collection. Its detail rows
 * are kept as a list of BChkPublicDetBean. That list is marked transient, so the head document
 * does not store it; rows live in their own collection and are linked through billno, which is the
 * MASTER_SLAVE_KEY in both classes. Codes such as muid, city, chkschemeid, smm, spid and mmfid
 * have separate *_name fields that are set independently. The accessors do not check or derive any
 * value.
 */
package com.calnotor.mall.entity.malloprt;

import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;

import java.util.List;
import java.util.Map;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "bchkpublichd")
public class BChkPublicHdBean extends BillAbstractHeadBean {
	private static final long serialVersionUID = 1L;
	
	final static String ID_KEY = "ph_key";
	/**
	 * Lists billno alone, whereas the detail class lists billno and browno together in one string.
	 */
	final static String[] UNIQUE_KEYS = {"billno"};
	/**
	 * Left null here, as it is in the detail class.
	 */
	final static Map<String,Object> DEPENDENCY = null;
	final static String MASTER_SLAVE_KEY = "billno";

	//单据类型
	private String billtype;
	//所属城市
	private String city;
	//管理单位
	private String muid;
	//检查日期
	private String visitdate;
	//检查方案
	private String chkschemeid;
	//区域经理
	private String smm;
	//检查人员
	private String llm;
	//所属BE
	private String be;
	//经营面积
	private double gla;
	//商户数量
	private double shopcnt;
	//销售点数量
	private double countercnt;
	//管理单位名字
	private String muid_name;
	//所属城市名字
	private String city_name;
	//检查方案名字
	private String chkschemeid_name;
	//区域经理名字
	private String smm_name;
	//检查人员
	private String spid;
	//检查人员名字
	private String spid_name;	
	//商管公司
	private String mmfid;
	/**
	 * Set only through setMmfid_name; setting mmfid does not fill it.
	 */
	private String mmfid_name;
	private String auditor_name;
	/**
	 * Held as a String, not a boolean, so the setter accepts any text.
	 */
	private String isresult;
	/**
	 * Plain text with no related code field in this class.
	 */
	private String sjsource;
	/**
	 * A free-text field, separate from the per-row remarks and memo in the detail class.
	 */
	private String memo;
	
	/**
	 * Spring Data skips this field when saving and loading. A head read back from the store
	 * therefore has a null list until a caller sets it, and saving a head does not save its rows.
	 */
	@Transient
	private List<BChkPublicDetBean> bchkpublicdet;
	
	

		
		/**
		 * Returns the stored list itself, not a copy, so rows added or removed through it change
		 * this head's list. It returns null when nothing was set.
		 */
		public List<BChkPublicDetBean> getBchkpublicdet() {
			return bchkpublicdet;
		}
		
		/**
		 * Keeps the caller's list reference, so later changes the caller makes to that list show
		 * up here.
		 */
		public void setBchkpublicdet(List<BChkPublicDetBean> bchkpublicdet) {
			this.bchkpublicdet = bchkpublicdet;
		}
		
		public String getBilltype() {
			return billtype;
		}
		
		public String getCity() {
			return city;
		}
		
		public String getMuid() {
			return muid;
		}

		public String getVisitdate() {
			return visitdate;
		}

		public String getChkschemeid() {
			return chkschemeid;
		}

		public String getSmm() {
			return smm;
		}

		public String getLlm() {
			return llm;
		}

		public String getBe() {
			return be;
		}

		/**
		 * Returns 0.0 when the area was never set, since a double field starts at 0.0.
		 */
		public double getGla() {
			return gla;
		}

		/**
		 * The count is held as a double, so 12 comes back as 12.0.
		 */
		public double getShopcnt() {
			return shopcnt;
		}

		/**
		 * Also a double count, and 0.0 by default.
		 */
		public double getCountercnt() {
			return countercnt;
		}


		public String getMuid_name() {
			return muid_name;
		}

		public String getCity_name() {
			return city_name;
		}

		public String getChkschemeid_name() {
			return chkschemeid_name;
		}

		public String getSmm_name() {
			return smm_name;
		}
		
		public String getSpid() {
			return spid;
		}

		public String getSpid_name() {
			return spid_name;
		}

		public String getMmfid() {
			return mmfid;
		}

		public String getMmfid_name() {
			return mmfid_name;
		}

		public void setBilltype(String billtype) {
			this.billtype = billtype;
		}

		public void setCity(String city) {
			this.city = city;
		}
		
		public void setMuid(String muid) {
			this.muid = muid;
		}

		public void setVisitdate(String visitdate) {
			this.visitdate = visitdate;
		}

		public void setChkschemeid(String chkschemeid) {
			this.chkschemeid = chkschemeid;
		}

		public void setSmm(String smm) {
			this.smm = smm;
		}

		public void setLlm(String llm) {
			this.llm = llm;
		}

		public void setBe(String be) {
			this.be = be;
		}

		public void setGla(double gla) {
			this.gla = gla;
		}

		public void setShopcnt(double shopcnt) {
			this.shopcnt = shopcnt;
		}

		public void setCountercnt(double countercnt) {
			this.countercnt = countercnt;
		}

		public void setMuid_name(String muid_name) {
			this.muid_name = muid_name;
		}

		/**
		 * Plain text, set only through setAuditor_name.
		 */
		public String getAuditor_name() {
			return auditor_name;
		}
		
		public void setAuditor_name(String auditor_name) {
			this.auditor_name = auditor_name;
		}
		
		public String getIsresult() {
			return isresult;
		}
		
		public void setIsresult(String isresult) {
			this.isresult = isresult;
		}

		
		public void setCity_name(String city_name) {
			this.city_name = city_name;
		}

		public void setChkschemeid_name(String chkschemeid_name) {
			this.chkschemeid_name = chkschemeid_name;
		}

		public void setSmm_name(String smm_name) {
			this.smm_name = smm_name;
		}

		public void setSpid(String spid) {
			this.spid = spid;
		}

		public void setSpid_name(String spid_name) {
			this.spid_name = spid_name;
		}

		public void setMmfid(String mmfid) {
			this.mmfid = mmfid;
		}

		public void setMmfid_name(String mmfid_name) {
			this.mmfid_name = mmfid_name;
		}

		public String getSjsource() {
			return sjsource;
		}

		public void setSjsource(String sjsource) {
			this.sjsource = sjsource;
		}
		public String getMemo() {
			return memo;
		}

		public void setMemo(String memo) {
			this.memo = memo;
		}
}
