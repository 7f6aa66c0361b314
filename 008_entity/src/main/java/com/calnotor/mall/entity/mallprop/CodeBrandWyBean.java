/*
 * Maps a document of the codebrandwy collection to a bean of six String fields with plain getters
 * and setters and no detail list.
 */
package com.calnotor.mall.entity.mallprop;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "codebrandwy")
public class CodeBrandWyBean extends BillAbstractBean {
    private static final long serialVersionUID = 1L;
    static final String    ID_KEY = "ph_key";
    /**
     * cbid serves as both the unique key and the MASTER_SLAVE_KEY; unlike the stock beans, this
     * class declares no DEPENDENCY field.
     */
    static final String[] UNIQUE_KEYS = { "cbid"};
    static final String MASTER_SLAVE_KEY="cbid";
    /**
     * Set to true; no other bean among these declares an ISLOG flag.
     */
    static final boolean ISLOG=true;
    private String	 cbid;
    private String	 cbname;
    private String	 cbename;
    private String	 cbtype;
    private String	 cbgrade;
    private String	 billmoduleid;
    public String getCbid() {
		return cbid;
	}
	public void setCbid(String cbid) {
		this.cbid = cbid;
	}
	public String getCbname() {
		return cbname;
	}
	public void setCbname(String cbname) {
		this.cbname = cbname;
	}
	public String getCbename() {
		return cbename;
	}
	public void setCbename(String cbename) {
		this.cbename = cbename;
	}
	public String getCbtype() {
		return cbtype;
	}
	public void setCbtype(String cbtype) {
		this.cbtype = cbtype;
	}
	public String getCbgrade() {
		return cbgrade;
	}
	public void setCbgrade(String cbgrade) {
		this.cbgrade = cbgrade;
	}
	public String getBillmoduleid() {
		return billmoduleid;
	}
	public void setBillmoduleid(String billmoduleid) {
		this.billmoduleid = billmoduleid;
	}
    

    
}
