package com.calnotor.mall.entity.mallsys;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Map;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 * 服务器组. The sys_servergroup table as 011_work maps it (work.entity.sys.SysServerGroupBean), under
 * the name 010_mdm uses.
 */
@Document(collection = "sys_servergroup")
public class SysServerGroupBean extends BillAbstractBean {
	private static final long serialVersionUID = -3398388649186090396L;

	final static String ID_KEY = "ph_key";
	final static Map<String, Object> DEPENDENCY = null;
	final static String MASTER_SLAVE_KEY = "ssggroupid";
	final static String[] UNIQUE_KEYS = null;

	/**服务器组编码*/
	private String ssggroupid;
	/**服务器组名称*/
	private String ssggroupname;
	/**服务器组类型*/
	private String ssggrouptype;
	/**备注*/
	private String ssgmemo;
	/**组成员1-5*/
	private String ssgvc1;
	private String ssgvc2;
	private String ssgvc3;
	private String ssgvc4;
	private String ssgvc5;

	public String getSsggroupid() {
		return ssggroupid;
	}
	public void setSsggroupid(String ssggroupid) {
		this.ssggroupid = ssggroupid;
	}
	public String getSsggroupname() {
		return ssggroupname;
	}
	public void setSsggroupname(String ssggroupname) {
		this.ssggroupname = ssggroupname;
	}
	public String getSsggrouptype() {
		return ssggrouptype;
	}
	public void setSsggrouptype(String ssggrouptype) {
		this.ssggrouptype = ssggrouptype;
	}
	public String getSsgmemo() {
		return ssgmemo;
	}
	public void setSsgmemo(String ssgmemo) {
		this.ssgmemo = ssgmemo;
	}
	public String getSsgvc1() {
		return ssgvc1;
	}
	public void setSsgvc1(String ssgvc1) {
		this.ssgvc1 = ssgvc1;
	}
	public String getSsgvc2() {
		return ssgvc2;
	}
	public void setSsgvc2(String ssgvc2) {
		this.ssgvc2 = ssgvc2;
	}
	public String getSsgvc3() {
		return ssgvc3;
	}
	public void setSsgvc3(String ssgvc3) {
		this.ssgvc3 = ssgvc3;
	}
	public String getSsgvc4() {
		return ssgvc4;
	}
	public void setSsgvc4(String ssgvc4) {
		this.ssgvc4 = ssgvc4;
	}
	public String getSsgvc5() {
		return ssgvc5;
	}
	public void setSsgvc5(String ssgvc5) {
		this.ssgvc5 = ssgvc5;
	}
}
