/*
 * Links a merchant to a managing unit for one bill, stored in the bsupmkt collection. It holds the
 * bill number, merchant id, unit id and change flag, plus a @Transient "[mucode]mucname" label for
 * the unit. Accessors pass values through unchanged.
 */
package com.calnotor.mall.work.entity.tenant;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

@Document(collection = "bsupmkt")
public class BSupMktBean extends BillAbstractBean {
	private static final long serialVersionUID = 7512590297793395822L;
	final static String ID_KEY = "ph_key";
    final static String MASTER_SLAVE_KEY = "billno";
    
    private long ph_key;
    /**联动主档ID*/
    private String billno;
    /**商家ID*/
    private String sbid;
    /**管理部门*/
    private String muid;
    /**
     * This is the same lookup as in BSupLinkManBean but matched on bsupmkt.muid, so mucode B2 with
     * mucname Sales yields "[B2]Sales".
     */
    @Transient
	@Field("(select  concat(concat('[',concat( mucode,']')), mucname)  From Dbusrpub.tManaunit a Where a.muid= bsupmkt.muid)")
	private String muid_name;
    /**修改标志*/
    private String modflag;
    
	public long getPh_key() {
		return ph_key;
	}
	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
	}
	public String getBillno() {
		return billno;
	}
	public void setBillno(String billno) {
		this.billno = billno;
	}
	public String getSbid() {
		return sbid;
	}
	public void setSbid(String sbid) {
		this.sbid = sbid;
	}
	public String getMuid() {
		return muid;
	}
	public void setMuid(String muid) {
		this.muid = muid;
	}
	public String getModflag() {
		return modflag;
	}
	public void setModflag(String modflag) {
		this.modflag = modflag;
	}
	public String getMuid_name() {
		return muid_name;
	}
	public void setMuid_name(String muid_name) {
		this.muid_name = muid_name;
	}
	
}
