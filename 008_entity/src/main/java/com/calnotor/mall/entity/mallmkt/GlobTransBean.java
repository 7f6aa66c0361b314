/*
 * Holds one transaction log entry, stored as a MongoDB document in the globtrans collection, with
 * an id, a name and a description.
 */
package com.calnotor.mall.entity.mallmkt;

import com.calnotor.ocp.common.entity.AbstractEntityBean;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 * 功能描述: 事务日志
 *
 */
@Document(collection = "globtrans")
public class GlobTransBean extends AbstractEntityBean {
    private static final long serialVersionUID = 1L;

    /**
     * tranid alone is both the identity key and the only unique key, so entries with the same id
     * count as one transaction.
     */
    static final String ID_KEY = "tranid";
    
    static final String[] UNIQUE_KEYS = new String[] {"tranid"};

    /**
     * 事务号
     */
    private String tranid;

    /**
     * 事务名称
     */
    private String tranname;

    /**
     * 事务说明
     */
    private String tranmemo;

    /**
     * Values are stored as given, null included.
     */
    public String getTranid() {
		return tranid;
	}

	public void setTranid(String tranid) {
		this.tranid = tranid;
	}

	public String getTranname() {
		return tranname;
	}

	public void setTranname(String tranname) {
		this.tranname = tranname;
	}

	public String getTranmemo() {
		return tranmemo;
	}

	public void setTranmemo(String tranmemo) {
		this.tranmemo = tranmemo;
	}

}
