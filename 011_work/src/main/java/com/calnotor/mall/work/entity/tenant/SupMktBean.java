/*
 * Maps a supplier's side-table row in the supmkt MongoDB collection. It links a supplier code sbid
 * to a department code muid with a modification flag, and uses sbid as the master-slave key.
 */
package com.calnotor.mall.work.entity.tenant;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

/**
* 供应商附表
*/
@Document(collection="supmkt")
public class SupMktBean extends BillAbstractBean
{
	private static final long serialVersionUID = 7512590297793395822L;

	static final String ID_KEY = "ph_key";
	static final String MASTER_SLAVE_KEY = "sbid";
	
    private long ph_key;

    /*记录供应商编号*/
    private String sbid;

    /*记录管理部门号*/
    private String muid;

    /*记录管理部门号*/
    @Transient
    @Field("(select  concat(concat('[',concat( mucode,']')), mucname)  From Dbusrpub.tManaunit a Where a.muid= supmkt.muid)")
    private String muid_name;

    /*记录修改标志*/
    private String modflag;

    public long getPh_key() {
		return ph_key;
	}

	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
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

	public String getSbid() {
		return sbid;
	}

	public void setSbid(String sbid) {
		this.sbid = sbid;
	}
}
