/*
 * Maps one lb_pool MongoDB document to a bill head bean identified by lbspid together with muid,
 * and carries an in-memory list of LbPoolDetBean objects. That list is marked @Transient, so
 * Spring Data leaves it out of this document when saving and does not fill it when loading.
 * Callers must attach the list through setLb_pooldet and deal with its contents separately. lbspid
 * is named as the master-slave key. The area fields are independent doubles, and none is summed
 * from the others here.
 */
package com.calnotor.mall.entity.mallowner;

import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;

/**
 * Spring Data MongoDB stores instances in lb_pool, and each persisted field name becomes the
 * document key.
 */
@Document(collection="lb_pool")
public class LbPoolBean extends BillAbstractHeadBean {

	private static final long serialVersionUID = 1L;
	
	final static String ID_KEY = "ph_key";
	
	/**
	 * The single string "lbspid,muid" in a one-element array. A reader must split it on the comma
	 * to get both names.
	 */
	final static String UNIQUE_KEYS[] = new String[]{"lbspid,muid"};

	/**
	 * Null, not an empty map, so readers must test it before use.
	 */
	final static Map<String, Object> DEPENDENCY = null;
	
	/**
	 * Unlike the contract beans, which declare contno, this bean declares lbspid as its
	 * master-slave key.
	 */
	final static String MASTER_SLAVE_KEY = "lbspid";


	private String lbspid;

	private String lbpcname;

	private String lbpename;

	private String lbpfid;

    private String muid;

	private String lbptype;

	private String lbpflag;

	private String lbpstatus;

	/**
	 * Each area double reads 0.0 until set, so an unset area is indistinguishable from a zero
	 * area.
	 */
	private double lbpzjarea;

	private double lbplbarea;

	private double lbpselfarea;

	private double lbpbcarea;

	private double lbpnosalearea;

	private double lbpotherarea;

	private double lbpjzarea;
	
	private Date lastmoddate;

	private String lastmoder;

	private String lastmoder_name;

	private String lbclass;
	
	/**
	 * Set directly. No method sums lbpzjarea through lbpjzarea into it, so it only changes when
	 * its setter is called.
	 */
	private double lbtotalarea;
	
	/**
	 * Excluded from persistence, so a freshly loaded bean has this list as null until
	 * setLb_pooldet is called.
	 */
	@Transient
	private List<LbPoolDetBean> lb_pooldet;
	
	
	/**
	 * Returns the field itself, not a copy, and the result can be null. Changes the caller makes
	 * to the list change this bean.
	 */
	public List<LbPoolDetBean> getLb_pooldet() {
		return lb_pooldet;
	}

	/**
	 * Stores the caller's list reference, so later additions to that list appear in this bean.
	 */
	public void setLb_pooldet(List<LbPoolDetBean> lb_pooldet) {
		this.lb_pooldet = lb_pooldet;
	}

	public String getLbspid() {
		return lbspid;
	}

	/**
	 * Changing lbspid alters both half of the unique key and the master-slave key value.
	 */
	public void setLbspid(String lbspid) {
		this.lbspid = lbspid;
	}

	public String getLbpcname() {
		return lbpcname;
	}

	public void setLbpcname(String lbpcname) {
		this.lbpcname = lbpcname;
	}

	public String getLbpename() {
		return lbpename;
	}

	public void setLbpename(String lbpename) {
		this.lbpename = lbpename;
	}

	public String getLbpfid() {
		return lbpfid;
	}

	public void setLbpfid(String lbpfid) {
		this.lbpfid = lbpfid;
	}

	public String getMuid() {
		return muid;
	}

	/**
	 * muid is the other half of the (lbspid, muid) key, so changing it gives the row a new key
	 * pair.
	 */
	public void setMuid(String muid) {
		this.muid = muid;
	}

	public String getLbptype() {
		return lbptype;
	}

	public void setLbptype(String lbptype) {
		this.lbptype = lbptype;
	}

	public String getLbpflag() {
		return lbpflag;
	}

	public void setLbpflag(String lbpflag) {
		this.lbpflag = lbpflag;
	}

	public String getLbpstatus() {
		return lbpstatus;
	}

	public void setLbpstatus(String lbpstatus) {
		this.lbpstatus = lbpstatus;
	}

	public double getLbpzjarea() {
		return lbpzjarea;
	}

	public void setLbpzjarea(double lbpzjarea) {
		this.lbpzjarea = lbpzjarea;
	}

	public double getLbplbarea() {
		return lbplbarea;
	}

	public void setLbplbarea(double lbplbarea) {
		this.lbplbarea = lbplbarea;
	}

	public double getLbpselfarea() {
		return lbpselfarea;
	}

	public void setLbpselfarea(double lbpselfarea) {
		this.lbpselfarea = lbpselfarea;
	}

	public double getLbpbcarea() {
		return lbpbcarea;
	}

	public void setLbpbcarea(double lbpbcarea) {
		this.lbpbcarea = lbpbcarea;
	}

	public double getLbpnosalearea() {
		return lbpnosalearea;
	}

	public void setLbpnosalearea(double lbpnosalearea) {
		this.lbpnosalearea = lbpnosalearea;
	}

	public double getLbpotherarea() {
		return lbpotherarea;
	}

	public void setLbpotherarea(double lbpotherarea) {
		this.lbpotherarea = lbpotherarea;
	}

	public double getLbpjzarea() {
		return lbpjzarea;
	}

	public void setLbpjzarea(double lbpjzarea) {
		this.lbpjzarea = lbpjzarea;
	}

	public Date getLastmoddate() {
		return lastmoddate;
	}

	/**
	 * Stores the given Date reference without copying it.
	 */
	public void setLastmoddate(Date lastmoddate) {
		this.lastmoddate = lastmoddate;
	}

	public String getLastmoder() {
		return lastmoder;
	}

	public void setLastmoder(String lastmoder) {
		this.lastmoder = lastmoder;
	}

	public String getLastmoder_name() {
		return lastmoder_name;
	}

	public void setLastmoder_name(String lastmoder_name) {
		this.lastmoder_name = lastmoder_name;
	}

	public String getLbclass() {
		return lbclass;
	}

	public void setLbclass(String lbclass) {
		this.lbclass = lbclass;
	}

	public double getLbtotalarea() {
		return lbtotalarea;
	}

	public void setLbtotalarea(double lbtotalarea) {
		this.lbtotalarea = lbtotalarea;
	}
}
