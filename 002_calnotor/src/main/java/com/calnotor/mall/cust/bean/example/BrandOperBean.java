/*
 * Maps one brand operator record, keyed by ph_key and unique by bomcode, onto the
 * brandopermanainfo collection through Spring Data annotations. Plain fields are stored as they
 * are. Three name fields are marked @Transient and carry SQL subquery text in their @Field value;
 * each query builds a "[code]name" label from a lookup table matched to a column of this record.
 * The static constants name the id, unique and master-detail key fields.
 */
package com.calnotor.mall.cust.bean.example;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.sql.Date;
import java.util.Map;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;

/**
 * The collection name is also the table alias that the subqueries below use, as in
 * brandopermanainfo.bommkt, so renaming one means renaming the other.
 */
@Document(collection = "brandopermanainfo")
public class BrandOperBean extends BillAbstractBean{
	
	/**
	 * Changing this value makes instances serialized earlier fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 8072941887591032989L;
	
	//定义 ID 字段 
    final static String ID_KEY="ph_key";

	//定义 唯一键
    final static  String[] UNIQUE_KEYS={"bomcode"};
	
	//定义 依赖  map=[key:class]
    final static  Map<String, Object> DEPENDENCY =null;
    
	//定义 单据主从表关联键 
    final static  String  MASTER_SLAVE_KEY="bomcode";
	
	/**
	 * A primitive long, so an unset key reads as 0; ID_KEY names this field.
	 */
	private long ph_key;
	private String inputer;
	/**
	 * Stored beside inputer as a separate field, and nothing in this class fills it from inputer.
	 */
	private String inputer_name;
	/**
	 * This is java.sql.Date, whereas EmccbHeadBean uses java.util.Date, so callers must pass the
	 * SQL type.
	 */
	private Date inputdate;
	private String lastmodby;
	private String lastmodby_name;
	private Date lastmoddate;
	/**
	 * Named by both UNIQUE_KEYS and MASTER_SLAVE_KEY, so it serves both as the uniqueness key and
	 * as the master-detail link.
	 */
	private String bomcode;
	private String bomname;
	private String bommkt;
	@Transient
	@org.springframework.data.mongodb.core.mapping.Field(value = "(Select concat(concat('[',concat( Mucode,']')), Mucname) From dbusrpub.manaunit a Where a.muid = brandopermanainfo.bommkt)")
	private String bommkt_name;
	private String bomfloor;
	/**
	 * Same label pattern, taken from view_floor and matched on bomfloor; rownum = 1 keeps only the
	 * first matching row, so several rows for one floorid still give a single value.
	 */
	@Transient
	@org.springframework.data.mongodb.core.mapping.Field(value = "(Select concat(concat('[',concat( Floorcode,']')), Floorname) From dbusrpub.view_floor a Where a.floorid = brandopermanainfo.bomfloor and rownum = 1)")
	private String bomfloor_name;
	private String bombrandcode;	
	/**
	 * Builds the label from Codebrand's Ppcode and Ppcname, only for codes that also appear in
	 * Supplierpp, and matches it on bombrandcode.
	 */
	@Transient
	@org.springframework.data.mongodb.core.mapping.Field(value = "(Select concat(concat('[',concat( a.Ppcode,']')), a.Ppcname) From dbusrpub.Codebrand a, dbusrpub.Supplierpp b Where a.ppcode = b.ppcode and a.ppcode = brandopermanainfo.bombrandcode)")
	private String bombrandcode_name;
	private String bomtel;
	private String bomsex;
	private String bomedulevel;
	private String bomidentype;
	private String bomidentityno;	
	private String bomaddr;
	private String bomlogfront;
	private String bomlogback;
	private String bomloghealth;
	private Date bomrzdate;
	private Date bomlzdate;
	private String bomstatus;
	/**
	 * auditor and auditor_name, like the inputer and lastmodby pairs, are stored as independent
	 * fields.
	 */
	private String auditor;
	private String auditor_name;
	private Date auditdate;
	/**
	 * Five free string slots, followed by three numeric slots that default to 0.0, so an unset
	 * number cannot be told apart from a stored zero.
	 */
	private String bomvch1;
	private String bomvch2;
	private String bomvch3;
	private String bomvch4;
	private String bomvch5;
	private double bomnum1;
	private double bomnum2;
	private double bomnum3;
	
	/**
	 * getPh_key and setPh_key form the JavaBeans property ph_key, which matches the field name.
	 */
	public long getPh_key() {
		return ph_key;
	}
	
	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
	}
	
	public String getInputer() {
		return inputer;
	}
	
	public void setInputer(String inputer) {
		this.inputer = inputer;
	}
	
	public String getInputer_name() {
		return inputer_name;
	}
	
	public void setInputer_name(String inputer_name) {
		this.inputer_name = inputer_name;
	}
	
	public Date getInputdate() {
		return inputdate;
	}
	
	public void setInputdate(Date inputdate) {
		this.inputdate = inputdate;
	}
	
	public String getLastmodby() {
		return lastmodby;
	}
	
	public void setLastmodby(String lastmodby) {
		this.lastmodby = lastmodby;
	}
	
	public String getLastmodby_name() {
		return lastmodby_name;
	}
	
	public void setLastmodby_name(String lastmodby_name) {
		this.lastmodby_name = lastmodby_name;
	}
	
	public Date getLastmoddate() {
		return lastmoddate;
	}
	
	public void setLastmoddate(Date lastmoddate) {
		this.lastmoddate = lastmoddate;
	}
	
	public String getBomcode() {
		return bomcode;
	}
	
	public void setBomcode(String bomcode) {
		this.bomcode = bomcode;
	}
	
	public String getBomname() {
		return bomname;
	}
	
	public void setBomname(String bomname) {
		this.bomname = bomname;
	}
	
	public String getBommkt() {
		return bommkt;
	}
	
	public void setBommkt(String bommkt) {
		this.bommkt = bommkt;
	}
	
	public String getBomfloor() {
		return bomfloor;
	}
	
	public void setBomfloor(String bomfloor) {
		this.bomfloor = bomfloor;
	}
	
	public String getBombrandcode() {
		return bombrandcode;
	}
	
	public void setBombrandcode(String bombrandcode) {
		this.bombrandcode = bombrandcode;
	}
	
	public String getBomtel() {
		return bomtel;
	}
	
	public void setBomtel(String bomtel) {
		this.bomtel = bomtel;
	}
	
	public String getBomsex() {
		return bomsex;
	}
	
	public void setBomsex(String bomsex) {
		this.bomsex = bomsex;
	}
	
	public String getBomedulevel() {
		return bomedulevel;
	}
	
	public void setBomedulevel(String bomedulevel) {
		this.bomedulevel = bomedulevel;
	}
	
	public String getBomidentype() {
		return bomidentype;
	}
	
	public void setBomidentype(String bomidentype) {
		this.bomidentype = bomidentype;
	}
	
	public String getBomidentityno() {
		return bomidentityno;
	}
	
	public void setBomidentityno(String bomidentityno) {
		this.bomidentityno = bomidentityno;
	}	
	
	public String getBomaddr() {
		return bomaddr;
	}
	
	public void setBomaddr(String bomaddr) {
		this.bomaddr = bomaddr;
	}
	
	public String getBomlogfront() {
		return bomlogfront;
	}
	
	public void setBomlogfront(String bomlogfront) {
		this.bomlogfront = bomlogfront;
	}
	
	public String getBomlogback() {
		return bomlogback;
	}
	
	public void setBomlogback(String bomlogback) {
		this.bomlogback = bomlogback;
	}
	
	public String getBomloghealth() {
		return bomloghealth;
	}
	
	public void setBomloghealth(String bomloghealth) {
		this.bomloghealth = bomloghealth;
	}
	
	public Date getBomrzdate() {
		return bomrzdate;
	}
	
	public void setBomrzdate(Date bomrzdate) {
		this.bomrzdate = bomrzdate;
	}
	
	public Date getBomlzdate() {
		return bomlzdate;
	}
	
	public void setBomlzdate(Date bomlzdate) {
		this.bomlzdate = bomlzdate;
	}
	
	public String getBomstatus() {
		return bomstatus;
	}
	
	public void setBomstatus(String bomstatus) {
		this.bomstatus = bomstatus;
	}
	
	public String getAuditor() {
		return auditor;
	}
	
	public void setAuditor(String auditor) {
		this.auditor = auditor;
	}
	
	public String getAuditor_name() {
		return auditor_name;
	}
	
	public void setAuditor_name(String auditor_name) {
		this.auditor_name = auditor_name;
	}
	
	public Date getAuditdate() {
		return auditdate;
	}
	
	public void setAuditdate(Date auditdate) {
		this.auditdate = auditdate;
	}
	
	public String getBomvch1() {
		return bomvch1;
	}
	
	public void setBomvch1(String bomvch1) {
		this.bomvch1 = bomvch1;
	}
	
	public String getBomvch2() {
		return bomvch2;
	}
	
	public void setBomvch2(String bomvch2) {
		this.bomvch2 = bomvch2;
	}
	
	public String getBomvch3() {
		return bomvch3;
	}
	
	public void setBomvch3(String bomvch3) {
		this.bomvch3 = bomvch3;
	}
	
	public String getBomvch4() {
		return bomvch4;
	}
	
	public void setBomvch4(String bomvch4) {
		this.bomvch4 = bomvch4;
	}
	
	public String getBomvch5() {
		return bomvch5;
	}
	
	public void setBomvch5(String bomvch5) {
		this.bomvch5 = bomvch5;
	}
	
	public double getBomnum1() {
		return bomnum1;
	}
	
	public void setBomnum1(double bomnum1) {
		this.bomnum1 = bomnum1;
	}
	
	public double getBomnum2() {
		return bomnum2;
	}
	
	public void setBomnum2(double bomnum2) {
		this.bomnum2 = bomnum2;
	}
	
	public double getBomnum3() {
		return bomnum3;
	}
	
	public void setBomnum3(double bomnum3) {
		this.bomnum3 = bomnum3;
	}

	public String getBommkt_name() {
		return bommkt_name;
	}

	public void setBommkt_name(String bommkt_name) {
		this.bommkt_name = bommkt_name;
	}

	public String getBomfloor_name() {
		return bomfloor_name;
	}

	public void setBomfloor_name(String bomfloor_name) {
		this.bomfloor_name = bomfloor_name;
	}

	public String getBombrandcode_name() {
		return bombrandcode_name;
	}

	public void setBombrandcode_name(String bombrandcode_name) {
		this.bombrandcode_name = bombrandcode_name;
	}	

}
