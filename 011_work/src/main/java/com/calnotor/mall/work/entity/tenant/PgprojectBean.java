/*
 * Maps a bill head to the pgproject MongoDB collection with a code, a name, a score, a sort, a
 * status and a last-modified date, and carries two in-memory lists of child rows. The lists are
 * marked @Transient, so Spring Data neither writes them into pgproject documents nor fills them on
 * read. Callers set them through the setters, and PgdetailBean rows map to their own pgdetail
 * collection.
 */
package com.calnotor.mall.work.entity.tenant;

import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;

import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;

/**
* 缓发单项目
*/
@Document(collection="pgproject")
public class PgprojectBean extends BillAbstractHeadBean {
	private static final long serialVersionUID = -9130366802519225473L;
	
	static final String ID_KEY = "ph_key";
	static final String []UNIQUE_KEYS = null;
	static final Map<String,Object>DEPENDENCY = null;
	static final String MASTER_SLAVE_KEY = "billno";
	
	@Min(1)
	long ph_key;

    /*记录缓发单号*/
	String pcode; 

    /*记录缓发对象*/
	String pname; 

    /*记录缓发评分*/
	double pscore; 

    /*记录项目性质*/
	String psort; 

    /*记录最后修改日期*/
	Date lastmodbydate; 

    /*记录项目状态*/
	String pstatus; 
	
	@Transient
	List <PgdetailBean> pgdetail;
	
	@Transient
	List <PgresourBean> pgresour;
	
	public long getPh_key() {
		return ph_key;
	}

	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
	}


	public String getPcode() {
		return pcode;
	}

	public void setPcode(String pcode) {
		this.pcode = pcode;
	}

	public String getPname() {
		return pname;
	}

	public void setPname(String pname) {
		this.pname = pname;
	}

	public double getPscore() {
		return pscore;
	}

	public void setPscore(double pscore) {
		this.pscore = pscore;
	}

	public String getPsort() {
		return psort;
	}

	public void setPsort(String psort) {
		this.psort = psort;
	}

	/**
	 * Returns the list as stored, which stays null until setPgdetail is called, because the field
	 * is transient and has no initializer.
	 */
	public List<PgdetailBean> getPgdetail() {
		return pgdetail;
	}

	public void setPgdetail(List<PgdetailBean> pgdetail) {
		this.pgdetail = pgdetail;
	}

	public List<PgresourBean> getPgresour() {
		return pgresour;
	}

	public void setPgresour(List<PgresourBean> pgresour) {
		this.pgresour = pgresour;
	}

	public Date getLastmodbydate() {
		return lastmodbydate;
	}

	public void setLastmodbydate(Date lastmodbydate) {
		this.lastmodbydate = lastmodbydate;
	}

	public String getPstatus() {
		return pstatus;
	}

	public void setPstatus(String pstatus) {
		this.pstatus = pstatus;
	}

}
