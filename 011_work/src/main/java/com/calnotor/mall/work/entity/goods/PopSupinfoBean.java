/*
 * Maps one row of the popsupinfo MongoDB collection as package-private fields with getters and
 * setters, all with a psi prefix except ent_id. MASTER_SLAVE_KEY names psiseq, a long with no
 * validation constraint, unlike the ph_key beans beside it. Because the fields lack the private
 * modifier, other classes in this package can read and write them without going through the
 * setters.
 */
package com.calnotor.mall.work.entity.goods;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Date;
import java.util.Map;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "popsupinfo")
public class PopSupinfoBean extends BillAbstractBean {

	private static final long serialVersionUID = -5711832000741756770L;
	static final String ID_KEY = "";
	static final String[]  UNIQUE_KEYS=null;
	static final Map<String, Object>  DEPENDENCY=null;
	/**
	 * Names the psiseq field only as a string, so renaming psiseq leaves this value stale.
	 */
	static final String MASTER_SLAVE_KEY="psiseq";
	
	/**
	 * Defaults to 0 when unset, and no annotation here rejects 0 or negative values.
	 */
	long  psiseq;
	String psigdid;
	String psibarcode;
	String psisupid;
	String psimarket;
	String psimfid;
	Date   psiksrq;
	Date   psijsrq;
	/**
	 * psizkfd, psikl and psike are primitive doubles that default to 0.0.
	 */
	double psizkfd;
	double psikl;
	double psike;
	String psibillno;
	String psiauditor;
	Date   psiauditdate;
	String psititle;
	long   ent_id;
	public long getPsiseq() {
		return psiseq;
	}
	public void setPsiseq(long psiseq) {
		this.psiseq = psiseq;
	}
	public String getPsigdid() {
		return psigdid;
	}
	public void setPsigdid(String psigdid) {
		this.psigdid = psigdid;
	}
	public String getPsibarcode() {
		return psibarcode;
	}
	public void setPsibarcode(String psibarcode) {
		this.psibarcode = psibarcode;
	}
	public String getPsisupid() {
		return psisupid;
	}
	public void setPsisupid(String psisupid) {
		this.psisupid = psisupid;
	}
	public String getPsimarket() {
		return psimarket;
	}
	public void setPsimarket(String psimarket) {
		this.psimarket = psimarket;
	}
	public String getPsimfid() {
		return psimfid;
	}
	public void setPsimfid(String psimfid) {
		this.psimfid = psimfid;
	}
	public Date getPsiksrq() {
		return psiksrq;
	}
	public void setPsiksrq(Date psiksrq) {
		this.psiksrq = psiksrq;
	}
	public Date getPsijsrq() {
		return psijsrq;
	}
	public void setPsijsrq(Date psijsrq) {
		this.psijsrq = psijsrq;
	}
	public double getPsizkfd() {
		return psizkfd;
	}
	public void setPsizkfd(double psizkfd) {
		this.psizkfd = psizkfd;
	}
	public double getPsikl() {
		return psikl;
	}
	public void setPsikl(double psikl) {
		this.psikl = psikl;
	}
	public double getPsike() {
		return psike;
	}
	public void setPsike(double psike) {
		this.psike = psike;
	}
	public String getPsibillno() {
		return psibillno;
	}
	public void setPsibillno(String psibillno) {
		this.psibillno = psibillno;
	}
	public String getPsiauditor() {
		return psiauditor;
	}
	public void setPsiauditor(String psiauditor) {
		this.psiauditor = psiauditor;
	}
	public Date getPsiauditdate() {
		return psiauditdate;
	}
	public void setPsiauditdate(Date psiauditdate) {
		this.psiauditdate = psiauditdate;
	}
	public String getPsititle() {
		return psititle;
	}
	public void setPsititle(String psititle) {
		this.psititle = psititle;
	}
	public long getEnt_id() {
		return ent_id;
	}
	@Override
	public void setEnt_id(long ent_id) {
		this.ent_id = ent_id;
	}
	
	
}
