/*
 * Stores one temporary row for a settlement run in the settlebattemp collection. A row holds the
 * settlement transaction number and row sequence, district, region, contract, settlement date and
 * time, operator, bill type and number, settlement method and supplier code. It also holds a
 * temporary sequence and an outcome flag with an error message. The class extends BillAbstractBean
 * and adds only plain getters and setters without checks.
 */
package com.calnotor.mall.work.entity.contract;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Date;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 * 单据行档,继承单据AbstractBean,此类描述的是:结算业绩分摊额-临时数据档
 * 
 */
@Document(collection="settlebattemp")
public class SettleBattempBean extends BillAbstractBean{

	/**
	 * Fixed serialization ID; Java deserialization rejects bytes written with a different value
	 * for this class.
	 */
	private static final long serialVersionUID = 219700508570251848L;
	/**
	 * 结算流水号
	 */
	private String     	    transno;
	/**生成顺序号*/
	private String     	    rowno;
	/**结算商圈*/
	private String          sbid;
	/**区域*/
	private String          wmid;
	/**合同号*/
	private String          contno;
	/**结算日期*/
	private Date            thisdate;
	/**操作人员*/
	private String          person;
	/**单据类型  */
	private String 			billtype;
	/**结算方式*/
	private String          settype;
	/**供应商代码*/
	private String          cocode;
	/**临时序号*/
	private String          seq;
	/**结算时间*/
	private Date            operdate;
	/**单据编号*/
	private String          billno;
	/**成功标志 Y,N*/
	private String          flag;
	/**错误描述 */
	private String          msg;
	
	
	public String getTransno() {
		return transno;
	}
	public void setTransno(String transno) {
		this.transno = transno;
	}
	/**
	 * rowno and seq are Strings, so any comparison of them is textual, for example "10" comes
	 * before "9" unless the values are padded to equal length.
	 */
	public String getRowno() {
		return rowno;
	}
	public void setRowno(String rowno) {
		this.rowno = rowno;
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
	public String getContno() {
		return contno;
	}
	public void setContno(String contno) {
		this.contno = contno;
	}
	public Date getThisdate() {
		return thisdate;
	}
	public void setThisdate(Date thisdate) {
		this.thisdate = thisdate;
	}
	public String getPerson() {
		return person;
	}
	public void setPerson(String person) {
		this.person = person;
	}
	public String getBilltype() {
		return billtype;
	}
	public void setBilltype(String billtype) {
		this.billtype = billtype;
	}
	public String getSettype() {
		return settype;
	}
	public void setSettype(String settype) {
		this.settype = settype;
	}
	public String getCocode() {
		return cocode;
	}
	public void setCocode(String cocode) {
		this.cocode = cocode;
	}
	public String getSeq() {
		return seq;
	}
	public void setSeq(String seq) {
		this.seq = seq;
	}
	public Date getOperdate() {
		return operdate;
	}
	public void setOperdate(Date operdate) {
		this.operdate = operdate;
	}
	public String getBillno() {
		return billno;
	}
	public void setBillno(String billno) {
		this.billno = billno;
	}
	/**
	 * flag is a free String. Its comment lists Y and N, but the setter accepts any value including
	 * null, and msg is set independently of it.
	 */
	public String getFlag() {
		return flag;
	}
	public void setFlag(String flag) {
		this.flag = flag;
	}
	public String getMsg() {
		return msg;
	}
	public void setMsg(String msg) {
		this.msg = msg;
	}
}
