package com.calnotor.mall.entity.mallpub;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.io.Serializable;
import java.util.Map;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 * @描述 码表明细: one entry (dcode, dname) of the dictionary group dictype, the rows of
 * DicTypeBean.dictdetail. Callers read active entries (dflag Y) sorted by dictype, dorder, dcode.
 */
@Document(collection = "dicdetail")
public class DictDetailBean extends BillAbstractBean implements Serializable {

	private static final long serialVersionUID = 1L;
	static final String ID_KEY = "ph_key";
	static final String[] UNIQUE_KEYS = new String[] { "dictype,dcode" };
	static final String MASTER_SLAVE_KEY = "dictype";
	static final Map<String, Object> DEPENDENCY = null;

	String dictype;
	String dcode;
	String dname;
	String dflag;
	int dorder;

	public String getDictype() {
		return dictype;
	}

	public void setDictype(String dictype) {
		this.dictype = dictype;
	}

	public String getDcode() {
		return dcode;
	}

	public void setDcode(String dcode) {
		this.dcode = dcode;
	}

	public String getDname() {
		return dname;
	}

	public void setDname(String dname) {
		this.dname = dname;
	}

	public String getDflag() {
		return dflag;
	}

	public void setDflag(String dflag) {
		this.dflag = dflag;
	}

	public int getDorder() {
		return dorder;
	}

	public void setDorder(int dorder) {
		this.dorder = dorder;
	}
}
