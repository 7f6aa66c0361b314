package com.calnotor.mall.work.entity.leaseback;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Date;
import java.util.Map;

import javax.validation.constraints.Min;

import org.hibernate.validator.constraints.NotEmpty;
import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

/**
 * Instances map to the MongoDB collection lb_contshoplist. Rows link to their master through
 * contno, the value of MASTER_SLAVE_KEY above, so a rename of contno must change that string too.
 */
@Document(collection = "lb_contshoplist")
public class LbContShoplistBean extends BillAbstractBean {
	
	/**
	 * Changing this value makes instances serialized under the old value fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 1144148483229855058L;
	/**
	 * 默认的主键ID
	 */
	static final String ID_KEY="ph_key";	
	/**
	 * 唯一索引keys
	 */
	static final String[] UNIQUE_KEYS=null;
	/**
	 * 主表副表依赖关系
	 */
	static final Map<String, Object> DEPENDENCY=null;
	/**
	 * 主副表的关系键
	 */
	static final String MASTER_SLAVE_KEY="contno";
	
	/**
	 * Bean Validation rejects 0 and negatives. An unset long is 0, so a bean whose key was never
	 * assigned fails validation.
	 */
	@Min(1)
	private long ph_key;
	/**
	 * Null and the empty string both fail validation. contno is the link to the master record.
	 */
	@NotEmpty
	private String contno;
	@Transient
	@Field("fgetwizardname(spid, 'SPID3')") //对应ERP数据码表中品牌档
	private String spid_name;
	/**
	 * Same pattern as spid_name, keyed on lbspid and code table BPOOL.
	 */
	@Transient
	@Field("fgetwizardname(lbspid, 'BPOOL')") // 公共码表
	private String lbspid_name;
	private String muid;
	private String spid;//品牌编号
	private String lbspid;// LB编号
	private Date sdate;// 开始日期
	private Date edate;// 结束日期
	/**
	 * Primitive double defaults to 0.0, so an area that was never set reads the same as a zero
	 * area.
	 */
	private double spbuildarea;// 建筑面积
	private double splettarea;// 租赁面积
	private String lbcmmemo;// 备注
	private String lbcmstatus;// 状态
	private String lastmoder;// 最后修改经理编号
	private String lastmoder_name;// 最后修改经理名称
	private Date  lastmoddate; // 最后修改日期
	private String nrowid ;
	
	/**
	 * @return the ph_key
	 */
	public long getPh_key() {
		return ph_key;
	}
	/**
	 * @param ph_key the ph_key to set
	 */
	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
	}
	/**
	 * @return the lbspid_name
	 */
	public String getLbspid_name() {
		return lbspid_name;
	}
	/**
	 * @param lbspid_name the lbspid_name to set
	 */
	public void setLbspid_name(String lbspid_name) {
		this.lbspid_name = lbspid_name;
	}
	/**
	 * @return the muid
	 */
	public String getMuid() {
		return muid;
	}
	/**
	 * @param muid the muid to set
	 */
	public void setMuid(String muid) {
		this.muid = muid;
	}
	/**
	 * @return the lbspid
	 */
	public String getLbspid() {
		return lbspid;
	}
	/**
	 * @param lbspid the lbspid to set
	 */
	public void setLbspid(String lbspid) {
		this.lbspid = lbspid;
	}
	/**
	 * @return the sdate
	 */
	public Date getSdate() {
		return sdate;
	}
	/**
	 * @param sdate the sdate to set
	 */
	public void setSdate(Date sdate) {
		this.sdate = sdate;
	}
	/**
	 * @return the edate
	 */
	public Date getEdate() {
		return edate;
	}
	/**
	 * @param edate the edate to set
	 */
	public void setEdate(Date edate) {
		this.edate = edate;
	}
	/**
	 * @return the spbuildarea
	 */
	public double getSpbuildarea() {
		return spbuildarea;
	}
	/**
	 * @param spbuildarea the spbuildarea to set
	 */
	public void setSpbuildarea(double spbuildarea) {
		this.spbuildarea = spbuildarea;
	}
	/**
	 * @return the splettarea
	 */
	public double getSplettarea() {
		return splettarea;
	}
	/**
	 * @param splettarea the splettarea to set
	 */
	public void setSplettarea(double splettarea) {
		this.splettarea = splettarea;
	}
	/**
	 * @return the lbcmmemo
	 */
	public String getLbcmmemo() {
		return lbcmmemo;
	}
	/**
	 * @param lbcmmemo the lbcmmemo to set
	 */
	public void setLbcmmemo(String lbcmmemo) {
		this.lbcmmemo = lbcmmemo;
	}
	/**
	 * @return the lbcmstatus
	 */
	public String getLbcmstatus() {
		return lbcmstatus;
	}
	/**
	 * @param lbcmstatus the lbcmstatus to set
	 */
	public void setLbcmstatus(String lbcmstatus) {
		this.lbcmstatus = lbcmstatus;
	}
	/**
	 * @return the lastmoder
	 */
	public String getLastmoder() {
		return lastmoder;
	}
	/**
	 * @param lastmoder the lastmoder to set
	 */
	public void setLastmoder(String lastmoder) {
		this.lastmoder = lastmoder;
	}
	/**
	 * @return the lastmoder_name
	 */
	public String getLastmoder_name() {
		return lastmoder_name;
	}
	/**
	 * @param lastmoder_name the lastmoder_name to set
	 */
	public void setLastmoder_name(String lastmoder_name) {
		this.lastmoder_name = lastmoder_name;
	}
	/**
	 * @return the lastmoddate
	 */
	public Date getLastmoddate() {
		return lastmoddate;
	}
	/**
	 * @param lastmoddate the lastmoddate to set
	 */
	public void setLastmoddate(Date lastmoddate) {
		this.lastmoddate = lastmoddate;
	}
	/**
	 * @return the contno
	 */
	public String getContno() {
		return contno;
	}
	/**
	 * @param contno the contno to set
	 */
	public void setContno(String contno) {
		this.contno = contno;
	}
	/**
	 * @return the nrowid
	 */
	public String getNrowid() {
		return nrowid;
	}
	/**
	 * @param nrowid the nrowid to set
	 */
	public void setNrowid(String nrowid) {
		this.nrowid = nrowid;
	}
	
	/**
	 * @return the spid_name
	 */
	public String getSpid_name() {
		return spid_name;
	}
	/**
	 * @param spid_name the spid_name to set
	 */
	public void setSpid_name(String spid_name) {
		this.spid_name = spid_name;
	}
	
	/**
	 * @return the spid
	 */
	public String getSpid() {
		return spid;
	}
	/**
	 * @param spid the spid to set
	 */
	public void setSpid(String spid) {
		this.spid = spid;
	}
	
}
