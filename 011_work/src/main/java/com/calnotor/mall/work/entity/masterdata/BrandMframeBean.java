/*
 * Holds one brand archive record as a bill head, stored in the MongoDB collection brandmframe
 * through Spring Data's @Document. It declares its own ph_key and the brand, category, supplier
 * and ledger set fields. Its overridden accessors for ph_timestamp, ent_id, billno, inputer,
 * inputdate, auditor and auditdate reach fields that are inherited, since this class does not
 * declare them. Each code field sits beside a name field that is set on its own, and no validation
 * annotations appear.
 */
package com.calnotor.mall.work.entity.masterdata;

import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;

import java.util.Map;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 * 品牌档案表
 */
@Document(collection = "brandmframe")
public class BrandMframeBean extends BillAbstractHeadBean{
    
	/**
	 * Changing it breaks reading of instances serialized under the current value.
	 */
	private static final long serialVersionUID = -7048288800954046764L;
    
    /**
     * Names ph_key as the key field; being static, it is not stored in documents.
     */
    static final String ID_KEY = "ph_key";
    
    static final Map<String, Object> DEPENDENCY = null;
    
    /**
     * Declared here with no validation rule, so a key that was never set reads 0.
     */
    private long ph_key;
    
	private String billtype;
	
	//品牌档案编号
	private String bmcode;
	
	//品牌档案中文名
	private String bmname;
	
	//品牌编号
	private String ppcode;
	
	//品牌中文名称
	private String ppname;
	
	//品牌英文名称
	private String ppename;
	
	//类别编号
	private String catcode;
	
	//类别名称
	private String catname;
	
	//供应商编码
	private String mcode;
	
	//供应商名称
	private String mcodename;
	
	//总账账套编码
	private String bmzszt;
	
	//总账账套名称
	private String bmzsztname;
	
	//启用账套编码
	private String bmqyzt;
	
	//启用账套名称
	private String bmqyztname;
	
	//备注
	private String memo;
	
	/**
	 * Returns ppname, which both setPpcname and setPpname write.
	 */
	public String getPpname() {
		return ppname;
	}	
	
	/**
	 * Writes the same ppname field as setPpname further down, so either call changes what
	 * getPpname returns.
	 */
	public void setPpcname(String ppname) {
		this.ppname = ppname;
	}

	public long getPh_key() {
        return ph_key;
    }

    public void setPh_key(long ph_key) {
        this.ph_key = ph_key;
    }

	/**
	 * Reads the inherited ph_timestamp; this class declares no field of that name.
	 */
	@Override
	public java.util.Date getPh_timestamp() {
		return this.ph_timestamp;
	}

	@Override
	public void setPh_timestamp(java.util.Date ph_timestamp) {
		this.ph_timestamp = ph_timestamp;
	}

	@Override
	public long getEnt_id() {
		return this.ent_id;
	}

	@Override
	public void setEnt_id(long ent_id) {
		this.ent_id = ent_id;
	}

	/**
	 * Overrides the head bean's accessor, but it still reads and writes the inherited billno
	 * field.
	 */
	@Override
	public String getBillno() {
		return this.billno;
	}

	@Override
	public void setBillno(String billno) {
		this.billno = billno;
	}
	
	public String getBilltype() {
        return billtype;
    }

    public void setBilltype(String billtype) {
        this.billtype = billtype;
    }

	/**
	 * The second setter that writes ppname; see setPpcname.
	 */
	public void setPpname(String ppname) {
        this.ppname = ppname;
    }

    public String getBmcode() {
        return bmcode;
    }

    public void setBmcode(String bmcode) {
        this.bmcode = bmcode;
    }

    public String getPpcode() {
        return ppcode;
    }

    public void setPpcode(String ppcode) {
        this.ppcode = ppcode;
    }

    public String getCatcode() {
        return catcode;
    }

    public void setCatcode(String catcode) {
        this.catcode = catcode;
    }

    public String getCatname() {
        return catname;
    }

    public void setCatname(String catname) {
        this.catname = catname;
    }

    public String getMcode() {
        return mcode;
    }

    public void setMcode(String mcode) {
        this.mcode = mcode;
    }

    public String getMcodename() {
        return mcodename;
    }

    public void setMcodename(String mcodename) {
        this.mcodename = mcodename;
    }

    public String getBmzszt() {
        return bmzszt;
    }

    public void setBmzszt(String bmzszt) {
        this.bmzszt = bmzszt;
    }

    public String getBmzsztname() {
        return bmzsztname;
    }

    public void setBmzsztname(String bmzsztname) {
        this.bmzsztname = bmzsztname;
    }

    public String getBmqyzt() {
        return bmqyzt;
    }

    public void setBmqyzt(String bmqyzt) {
        this.bmqyzt = bmqyzt;
    }

    public String getBmqyztname() {
        return bmqyztname;
    }

    public void setBmqyztname(String bmqyztname) {
        this.bmqyztname = bmqyztname;
    }

    /**
     * The input and audit accessors below each override the supertype's and touch only its
     * inherited fields, adding no logic of their own.
     */
    @Override
	public String getInputer() {
		return this.inputer;
	}

	@Override
	public void setInputer(String inputer) {
		this.inputer = inputer;
	}
	
	@Override
	public java.util.Date getInputdate() {
		return this.inputdate;
	}

	@Override
	public void setInputdate(java.util.Date inputdate) {
		this.inputdate = inputdate;
	}
	
	@Override
	public String getAuditor() {
		return this.auditor;
	}

	@Override
	public void setAuditor(String auditor) {
		this.auditor = auditor;
	}
	@Override
	public java.util.Date getAuditdate() {
		return this.auditdate;
	}

	@Override
	public void setAuditdate(java.util.Date auditdate) {
		this.auditdate = auditdate;
	}

	public String getBmname() {
		return bmname;
	}

	public void setBmname(String bmname) {
		this.bmname = bmname;
	}

	public String getPpename() {
		return ppename;
	}

	public void setPpename(String ppename) {
		this.ppename = ppename;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

}
