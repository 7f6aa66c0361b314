/*
 * Maps one detail row of the bstockdet collection to a bean of plain getters and setters,
 * identified by billno plus the row number browno. BStockHdBean holds a transient list of these
 * rows, and both classes give billno as MASTER_SLAVE_KEY.
 */
package com.calnotor.mall.entity.mallprop;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Map;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "bstockdet")
public class BStockDetBean extends BillAbstractBean {
    private static final long serialVersionUID = 1L;
    static final String    ID_KEY = "ph_key";
    /**
     * A single array element holding the string "billno,browno" with an embedded comma, rather
     * than two entries.
     */
    static final String[] UNIQUE_KEYS = { "billno,browno"};
    /**
     * Null, so no dependency map is declared for this row type.
     */
    static final Map<String,Object> DEPENDENCY = null;
    static final String MASTER_SLAVE_KEY="billno";
    private String	billno;
    /**
     * Being a primitive int, an unset row number reads as 0, never null.
     */
    private int browno;
    private String mbid;
    /**
     * Quantities and amounts are primitive doubles defaulting to 0.0. Each setter writes only its
     * own field, so changing one amount leaves any related amount as it was until a caller sets
     * that too.
     */
    private double mbsl;
    private double mbcbje;
    private double mbprice;
    private double mbtotje;
    private double mbsj;
    private String mbid_name;
    private String mbdl;
    private String mbmodel;
    private String jldw;
    private double mbjjtotje;

    
    public String getBillno() {
		return billno;
	}

	public void setBillno(String billno) {
		this.billno = billno;
	}

	public int getBrowno() {
		return browno;
	}

	public void setBrowno(int browno) {
		this.browno = browno;
	}

	public String getMbid() {
		return mbid;
	}

	public void setMbid(String mbid) {
		this.mbid = mbid;
	}

	public double getMbsl() {
		return mbsl;
	}

	public void setMbsl(double mbsl) {
		this.mbsl = mbsl;
	}

	public double getMbcbje() {
		return mbcbje;
	}

	public void setMbcbje(double mbcbje) {
		this.mbcbje = mbcbje;
	}

	public double getMbprice() {
		return mbprice;
	}

	public void setMbprice(double mbprice) {
		this.mbprice = mbprice;
	}

	public double getMbtotje() {
		return mbtotje;
	}

	public void setMbtotje(double mbtotje) {
		this.mbtotje = mbtotje;
	}

	public double getMbsj() {
		return mbsj;
	}

	public void setMbsj(double mbsj) {
		this.mbsj = mbsj;
	}

	public String getMbid_name() {
		return mbid_name;
	}

	public void setMbid_name(String mbid_name) {
		this.mbid_name = mbid_name;
	}

	public String getMbdl() {
		return mbdl;
	}

	public void setMbdl(String mbdl) {
		this.mbdl = mbdl;
	}

	public String getMbmodel() {
		return mbmodel;
	}

	public void setMbmodel(String mbmodel) {
		this.mbmodel = mbmodel;
	}

	public String getJldw() {
		return jldw;
	}

	public void setJldw(String jldw) {
		this.jldw = jldw;
	}

	public double getMbjjtotje() {
		return mbjjtotje;
	}

	public void setMbjjtotje(double mbjjtotje) {
		this.mbjjtotje = mbjjtotje;
	}

    
}
