/*
 * Defines a dimension in the fmdimhd collection: its name, the SQL text that supplies its data, a
 * data type and the name of the field that links it. Value rows are FMDimDetBean instances held in
 * the @Transient fmdimdet list, which Spring Data leaves out of the stored header. billno joins
 * the header to those rows.
 */
package com.calnotor.mall.work.entity.map;

import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;

import java.util.List;
import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "fmdimhd")
public class FMDimHeadBean extends BillAbstractHeadBean {
	private static final long serialVersionUID = 6777122341786398151L;
	static final String ID_KEY = "ph_key";
	/**
	 * billno is the sole unique key for dimension headers.
	 */
	static final String[] UNIQUE_KEYS = new String[] {"billno"};
	/**组合数据字典，格式为：{字段:{propvalue(要匹配的值):依赖字段值,destvalues(被赋值字段）:依赖字段名}}**/
	static final Map<String, Object> DEPENDENCY = null;
	static final String MASTER_SLAVE_KEY = "billno";//映射key,用于父子表映射关系

	@Min(1)
	long ph_key;
    /**维度名称*/
    private String dimname;
    /**维度数据sql*/
    private String dimsql;
    /**维度数据类型*/
    private String dimtype;
    /**维度关联字段名称*/
    private String dimfieldname;
    

    
	/**
	 * The public no-argument constructor leaves every field at its default: ph_key 0, and the
	 * strings and the detail list null.
	 */
	public FMDimHeadBean() {
	}

	public long getPh_key() {
		return ph_key;
	}

	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
	}

	public String getDimname() {
		return dimname;
	}

	public void setDimname(String dimname) {
		this.dimname = dimname;
	}

	public String getDimsql() {
		return dimsql;
	}

	/**
	 * Stores the SQL text as given, with no parsing or checks.
	 */
	public void setDimsql(String dimsql) {
		this.dimsql = dimsql;
	}

	public String getDimtype() {
		return dimtype;
	}

	public void setDimtype(String dimtype) {
		this.dimtype = dimtype;
	}

	public String getDimfieldname() {
		return dimfieldname;
	}

	public void setDimfieldname(String dimfieldname) {
		this.dimfieldname = dimfieldname;
	}
	
	/* 一对多关系 */
	@Transient
	private List<FMDimDetBean> fmdimdet;

	public List<FMDimDetBean> getFmdimdet() {
		return fmdimdet;
	}

	public void setFmdimdet(List<FMDimDetBean> fmdimdet) {
		this.fmdimdet = fmdimdet;
	}
	
}
