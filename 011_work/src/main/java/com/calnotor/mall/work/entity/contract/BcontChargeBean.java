package com.calnotor.mall.work.entity.contract;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Date;
import java.util.Map;

import javax.validation.constraints.Min;

import org.hibernate.validator.constraints.NotEmpty;
import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

/**
 * bcontcharge
 * 
 */
@Document(collection = "bcontcharge")
public class BcontChargeBean extends BillAbstractBean {

	/**
	 * Fixed serialization id. Changing it makes BcontChargeBean instances serialized earlier fail
	 * to deserialize.
	 */
	private static final long serialVersionUID = 1474235877080209626L;

	/**
	 * 主键名称
	 */
	static final String ID_KEY = "ph_key";

	/**
	 * 唯一索引
	 */
	static final String[] UNIQUE_KEYS = null;
	
	/**
	 * Null, not an empty map, so code reading it must handle null.
	 */
	static final Map<String,Object> DEPENDENCY = null;
	
	static final String MASTER_SLAVE_KEY = "billno";

	static final String ORDER_FLD = "spname,cccode,ccsdate";

	static final String ORDER_DIR = "asc,asc,asc";
	
	// 数据库实际字段
	@Min(1)
	private long ph_key; // 主键
	
	/**
	 * NotEmpty rejects null and "", but a string of only spaces still passes.
	 */
	@NotEmpty
	private String billno; // 收费类型单号
	
	@Field("fgetwizardname(cccode, 'CCCODE')")
	@Transient
	private String ccname; // 收费名称
	
	@Field("fgetwizardname(spid, 'SPID3')")
	@Transient
	private String spname; // 供应商名称
	
	private int browno; // 序号
	private String nrowid; // 前台标记
	private String contno; // 合同编码
	private String muid; // 管理类型
	private String spid; // 供应商
	private String cccode; // 收费项目
	private String sqmode; // 收取方式
	private Date sqdate; // 收取周期
	private Date ccsdate; // 开始日期
	private Date ccedate; // 结束日期
	/**
	 * ccamount, indexvalue, bottomvalues and peakvalues are doubles defaulting to 0.0. Nothing
	 * here checks bottomvalues against peakvalues.
	 */
	private double ccamount; // 金额
	private Date lastmoddate; // 最新修改日期
	private String lastmoder; // 最后修改人
	private String modflag; // 调整标志
	
    private String isaccountbuckle; // 是否冲抵货款
    private double indexvalue; // 指标值
    private double bottomvalues; // 低档值
    private double peakvalues; // 高档值
    
    /**
     * ccdeftype and ccdeftype1 both derive from cccode through different expressions, and neither
     * is persisted by Spring Data.
     */
    @Field("fgetwizardname (cccode, 'CCDEFTYPE2')")
	@Transient
	private String ccdeftype; // 费用性质
    
    /**
     * These subqueries name codecharge and bcontcharge.cccode. bcontcharge matches this
     * collection's name, so renaming the collection or cccode means editing these strings.
     */
    @Field("(Select ccdeftype from codecharge where cccode = bcontcharge.cccode)")
	@Transient
	private String ccdeftype1; // 费用性质
    
    @Field("(select cciszk from codecharge where cccode = bcontcharge.cccode)")
	@Transient
	private String cciszk; // 是否是折旧费用
    
	// get,set方法

	/**
	 * ph_key(主键 )
	 * 
	 * @return
	 */
	public long getPh_key() {
		// Returns 0 when never set, and 0 fails the @Min(1) check on ph_key.
		return ph_key;
	}

	/**
	 * 主键
	 * 
	 * @param ph_key
	 */
	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
	}

	public String getCcname() {
        return ccname;
    }

    public void setCcname(String ccname) {
        this.ccname = ccname;
    }

    public String getSpname() {
        return spname;
    }

    public void setSpname(String spname) {
        this.spname = spname;
    }

    /**
	 * billno(收费类型单号 )
	 * 
	 * @return
	 */
	public String getBillno() {
		return billno;
	}

	/**
	 * 收费类型单号
	 * 
	 * @param billno
	 */
	public void setBillno(String billno) {
		this.billno = billno;
	}

	/**
	 * browno(序号 )
	 * 
	 * @return
	 */
	public int getBrowno() {
		return browno;
	}

	/**
	 * 序号
	 * 
	 * @param browno
	 */
	public void setBrowno(int browno) {
		this.browno = browno;
	}

	/**
	 * nrowid(前台标记 )
	 * 
	 * @return
	 */
	public String getNrowid() {
		return nrowid;
	}

	/**
	 * 前台标记
	 * 
	 * @param nrowid
	 */
	public void setNrowid(String nrowid) {
		this.nrowid = nrowid;
	}

	/**
	 * contno(合同编码 )
	 * 
	 * @return
	 */
	public String getContno() {
		return contno;
	}

	/**
	 * 合同编码
	 * 
	 * @param contno
	 */
	public void setContno(String contno) {
		this.contno = contno;
	}

	/**
	 * muid(管理类型 )
	 * 
	 * @return
	 */
	public String getMuid() {
		return muid;
	}

	/**
	 * 管理类型
	 * 
	 * @param muid
	 */
	public void setMuid(String muid) {
		this.muid = muid;
	}

	/**
	 * spid(供应商 )
	 * 
	 * @return
	 */
	public String getSpid() {
		return spid;
	}

	/**
	 * 供应商
	 * 
	 * @param spid
	 */
	public void setSpid(String spid) {
		this.spid = spid;
	}

	/**
	 * cccode(收费项目 )
	 * 
	 * @return
	 */
	public String getCccode() {
		return cccode;
	}

	/**
	 * 收费项目
	 * 
	 * @param cccode
	 */
	public void setCccode(String cccode) {
		this.cccode = cccode;
	}

	/**
	 * sqmode(收取方式 )
	 * 
	 * @return
	 */
	public String getSqmode() {
		return sqmode;
	}

	/**
	 * 收取方式
	 * 
	 * @param sqmode
	 */
	public void setSqmode(String sqmode) {
		this.sqmode = sqmode;
	}

	/**
	 * ccsdate(开始日期 )
	 * 
	 * @return
	 */
	public Date getCcsdate() {
		return ccsdate;
	}

	/**
	 * 开始日期
	 * 
	 * @param ccsdate
	 */
	public void setCcsdate(Date ccsdate) {
		this.ccsdate = ccsdate;
	}

	/**
	 * ccedate(结束日期 )
	 * 
	 * @return
	 */
	public Date getCcedate() {
		return ccedate;
	}

	/**
	 * 结束日期
	 * 
	 * @param ccedate
	 */
	public void setCcedate(Date ccedate) {
		this.ccedate = ccedate;
	}

	/**
	 * ccamount(金额 )
	 * 
	 * @return
	 */
	public double getCcamount() {
		return ccamount;
	}

	/**
	 * 金额
	 * 
	 * @param ccamount
	 */
	public void setCcamount(double ccamount) {
		this.ccamount = ccamount;
	}

	/**
	 * lastmoddate(最新修改日期 )
	 * 
	 * @return
	 */
	public Date getLastmoddate() {
		return lastmoddate;
	}

	/**
	 * 最新修改日期
	 * 
	 * @param lastmoddate
	 */
	public void setLastmoddate(Date lastmoddate) {
		this.lastmoddate = lastmoddate;
	}

	/**
	 * lastmoder(最后修改人 )
	 * 
	 * @return
	 */
	public String getLastmoder() {
		return lastmoder;
	}

	/**
	 * 最后修改人
	 * 
	 * @param lastmoder
	 */
	public void setLastmoder(String lastmoder) {
		this.lastmoder = lastmoder;
	}

	/**
	 * modflag(调整标志 )
	 * 
	 * @return
	 */
	public String getModflag() {
		return modflag;
	}

	/**
	 * 调整标志
	 * 
	 * @param modflag
	 */
	public void setModflag(String modflag) {
		this.modflag = modflag;
	}

	/**
	 * ccdeftype(费用性质 )
	 * 
	 * @return
	 */
	public String getCcdeftype() {
		return ccdeftype;
	}

	/**
	 * 费用性质
	 * 
	 * @param ccdeftype
	 */
	public void setCcdeftype(String ccdeftype) {
		this.ccdeftype = ccdeftype;
	}

	/**
	 * sqdate(收取周期 )
	 * 
	 * @return
	 */
	public Date getSqdate() {
		return sqdate;
	}

	/**
	 * 收取周期
	 * 
	 * @param sqdate
	 */
	public void setSqdate(Date sqdate) {
		this.sqdate = sqdate;
	}

	/**
	 * cciszk(是否是折旧费用 )
	 * 
	 * @return
	 */
	public String getCciszk() {
		return cciszk;
	}

	/**
	 * 是否是折旧费用
	 * 
	 * @param cciszk
	 */
	public void setCciszk(String cciszk) {
		this.cciszk = cciszk;
	}

	/**
	 * isaccountbuckle(是否冲抵货款 )
	 * 
	 * @return
	 */
    public String getIsaccountbuckle() {
        return isaccountbuckle;
    }

    /**
     * 是否冲抵货款
     * 
     * @param isaccountbuckle
     */
    public void setIsaccountbuckle(String isaccountbuckle) {
        this.isaccountbuckle = isaccountbuckle;
    }

    /**
     * indexvalue(指标值 )
     * 
     * @return
     */
    public double getIndexvalue() {
        return indexvalue;
    }

    /**
     * 指标值
     * 
     * @param indexvalue
     */
    public void setIndexvalue(double indexvalue) {
        this.indexvalue = indexvalue;
    }

    /**
     * bottomvalues(低档值 )
     * 
     * @return
     */
    public double getBottomvalues() {
        return bottomvalues;
    }

    /**
     * 低档值
     * 
     * @param bottomvalues
     */
    public void setBottomvalues(double bottomvalues) {
        this.bottomvalues = bottomvalues;
    }

    /**
     * peakvalues(高档值 )
     * 
     * @return
     */
    public double getPeakvalues() {
        return peakvalues;
    }

    /**
     * 高档值
     * 
     * @param peakvalues
     */
    public void setPeakvalues(double peakvalues) {
        this.peakvalues = peakvalues;
    }

    /**
     * ccdeftype1(费用性质 )
     * 
     * @return
     */
    public String getCcdeftype1() {
        return ccdeftype1;
    }

    /**
     * 费用性质
     * 
     * @param ccdeftype1
     */
    public void setCcdeftype1(String ccdeftype1) {
        this.ccdeftype1 = ccdeftype1;
    }
    
}
