/*
 * Links a contract number to a supplier within one business-unit combination and one business
 * district, keeping each of the three as an id, a code and a name. It is a mutable bean in the
 * v_contshopsup collection that inherits from BillAbstractHeadBean. It adds only plain getters and
 * setters with no checks or derived values, so any field may be null.
 */
package com.calnotor.mall.work.entity.contract;

import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 * @function:实体类
 */
@Document(collection = "v_contshopsup")
public class ContshopsupBean extends BillAbstractHeadBean{
    /**
     * Fixed serialization ID; Java deserialization refuses bytes written with a different value
     * for this class, so changing it breaks reading instances serialized before.
     */
    private static final long serialVersionUID = -3758183055836306644L;
    
	/**
     * 合同对应供应商
     */
    private String contno;           /* 合同编号 */
    private String muid;            /* 业务类组合的ID,程序用 */
    private String mucode;          /* 业务类组合的代码 */
   	private String muname;          /* 业务类组合名称 */
    private String sbid;            /* 商圈的ID */
    private String sbcode;          /* SBCODE */
    private String sbname;          /* 商圈名称 */
    /**
     * sbcode_name and spcode_name are separate stored strings. No accessor here builds them from
     * the matching code and name fields, so each must be set on its own and can disagree with
     * sbcode, sbname, spcode or spname.
     */
    private String sbcode_name;     /* 商圈SBCODE */
    private String spid;            /* 供应商的ID,程序用 */
    private String spcode;          /* 供应商的代码 */
    private String spname;          /* 供应商名称 */
    private String spcode_name;     /* 供应商代码 */
    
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
	public String getSbid() {
		return sbid;
	}
	public void setSbid(String sbid) {
		this.sbid = sbid;
	}
	public String getSbcode() {
		return sbcode;
	}
	public void setSbcode(String sbcode) {
		this.sbcode = sbcode;
	}
	public String getSbname() {
		return sbname;
	}
	public void setSbname(String sbname) {
		this.sbname = sbname;
	}
	public String getSbcode_name() {
		return sbcode_name;
	}
	public void setSbcode_name(String sbcode_name) {
		this.sbcode_name = sbcode_name;
	}
	public String getSpid() {
		return spid;
	}
	public void setSpid(String spid) {
		this.spid = spid;
	}
	public String getSpcode() {
		return spcode;
	}
	public void setSpcode(String spcode) {
		this.spcode = spcode;
	}
	public String getSpname() {
		return spname;
	}
	public void setSpname(String spname) {
		this.spname = spname;
	}
	public String getSpcode_name() {
		return spcode_name;
	}
	public void setSpcode_name(String spcode_name) {
		this.spcode_name = spcode_name;
	}
}
