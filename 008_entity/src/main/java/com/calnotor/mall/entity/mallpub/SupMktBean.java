/*
 * Maps one supplier sales-staff row to the MongoDB collection supmkt. It is linked to its supplier
 * through sbid, the declared master-detail key that SupplierBaseBean also carries, and holds only
 * a row number, sbid and a company code.
 */
package com.calnotor.mall.entity.mallpub;

import com.calnotor.ocp.common.billservice.BillAbstractBean;
import com.calnotor.omd.storage.Virtual;

import org.springframework.data.mongodb.core.mapping.Document;

/** 
 * Description: 供应商各公司销售人员信息档 <br>
 */
@Document(collection="supmkt")
public class SupMktBean extends BillAbstractBean {
	
	private static final long serialVersionUID = 7512590297793395822L;
	
	// ID键值
	static final String ID_KEY = "ph_key";
			
	// 业务键值
	static final String UNIQUE_KEYS[] = {};
			
	// 主从单据关联键值
	static final String MASTER_SLAVE_KEY = "sbid";
			
	// log日志标志
	static final boolean ISLOG = true;
	
	// 项次
	private int rowno;

	// 供应商编码
	private String sbid;
	
	// 公司代码
	private String muid;
	@Virtual
	private String muid_name;
	
	/**
	 * Primitive int, so an unset row number reads as 0.
	 */
	public int getRowno() {
		return rowno;
	}

	public void setRowno(int rowno) {
		this.rowno = rowno;
	}

	public String getMuid() {
		return muid;
	}

	public void setMuid(String muid) {
		this.muid = muid;
	}

	public String getSbid() {
		return sbid;
	}

	public void setSbid(String sbid) {
		this.sbid = sbid;
	}
	
	public String getMuid_name() {
		return muid_name;
	}

	public void setMuid_name(String muid_name) {
		this.muid_name = muid_name;
	}
}
