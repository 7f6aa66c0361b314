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
 * bcontbd
 * 
 */
@Document(collection = "bcontbd")
public class BcontBdBean extends BillAbstractBean {

	/**
	 * Fixed serialization id. Changing it makes BcontBdBean instances serialized earlier fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = 5617067114669887151L;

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

	static final String ORDER_FLD = "spname,cbsdate,setmode";

	/**
	 * Three entries, one per ORDER_FLD name. Editing one list means editing the other, or the
	 * pairs shift out of place.
	 */
	static final String ORDER_DIR = "desc,asc,asc";
	
	// 数据库实际字段
	@Min(1)
	private long ph_key; // 主键
    
	/**
	 * NotEmpty rejects null and "", but a string of only spaces still passes.
	 */
	@NotEmpty
	private String billno; // 垫底销售联营扣率单号

	@Field("fgetwizardname(spid, 'SPID3')")
	@Transient
	private String spname; // 供应商名称
	
	/**
	 * Primitive int, so an unset row number reads as 0.
	 */
	private int browno; // 序号
	private String nrowid; // 前台标记
	private String contno; // 合同编码
	private String muid; // 管理类型
	private String spid; // 供应商
	private String cbflag; // 垫底联营
	private String setmode; // 结算方式
	private String ismz; // 是否保底
	/**
	 * cbsdate is the second sort key, ascending. Nothing here checks that it is not after cbedate.
	 */
	private Date cbsdate; // 开始日期
	private Date cbedate; // 结束日期
	private String cycunit; // 租金计算周期/资金占压天数计算规则/费用提成结算周期/账期说明
	/**
	 * rentprice is a String, while rentprice1 to rentprice6 are doubles, so they cannot be swapped
	 * without parsing.
	 */
	private String rentprice; // 租金
	/**
	 * The double fields in this class default to 0.0, so an unset rate or amount cannot be told
	 * apart from a real zero.
	 */
	private double cbrate; // 扣率结算周期
	private String cbsum1; // 租金收取时间
	private String cbsum2; // 资金占压天数计算规则 
	private String cbsum3; // 费用提成结算周期
	private String cbsum4; // 账期说明
	private String cbsum5; // 账期1/账期2
	private String cbsum6; // 费用占比
	private double cbrate1; // 账期天数1/账期天数2
	private double cbrate2; // 账期天数2
	private double cbrate3; // 账期结算点1
	private double cbrate4; // 账期结算点2
	private double cbrate5; // 费用率1
	private double cbrate6; // 费用率2
	private double rentprice1; // 租金2
	private double rentprice2; // 租金3
	private double rentprice3; // 租金4
	private double rentprice4; // 租金5
	private double rentprice5; // 租金6
	private double rentprice6; // 租金7
	private Date lastmoddate; // 最新修改日期
	private String lastmoder; // 最后修改人
	private String modflag; // 调整标志
	private String cetype; // 节目类型
	
	private String issq; // 是否跟随岛内
	private String ccarea; // 楼层位置费用
	private String cbsum; // 账期支付方式
	private String cbkl; // 保底扣点计算依据
	private String cbprofit; // 毛利计算方式
	private String cbisrunbd; // 流水保底/平台使用费
	private String cbisrunqs; // 流水抽成/平台使用费比例
	private String cbisbd; // 毛利保底/推广费
	private String cbisqs; // 毛利抽成/推广费比例
	private String cbsalekh; // 销售扣率
	private double cbsalerate; // 销售完成百分比
	
	private String srvunit; // 收费比例
	private double srvprice; // 收费金额
	private double srvrate; // 服务费比例
	private String sqmons; // 手续费
	private String monthprice; // 代运营商数据

	private String annualgrowthrule; //  年增长规则说明
	private String memo; //  备注
	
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

    public String getSpname() {
        return spname;
    }

    public void setSpname(String spname) {
        this.spname = spname;
    }
    
	/**
	 * billno(垫底销售联营扣率单号 )
	 * 
	 * @return
	 */
	public String getBillno() {
		return billno;
	}

	/**
	 * 垫底销售联营扣率单号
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
	 * cbflag(垫底联营 )
	 * 
	 * @return
	 */
	public String getCbflag() {
		return cbflag;
	}

	/**
	 * 垫底联营
	 * 
	 * @param cbflag
	 */
	public void setCbflag(String cbflag) {
		this.cbflag = cbflag;
	}

	/**
	 * setmode(结算方式 )
	 * 
	 * @return
	 */
	public String getSetmode() {
		return setmode;
	}

	/**
	 * 结算方式
	 * 
	 * @param setmode
	 */
	public void setSetmode(String setmode) {
		this.setmode = setmode;
	}

	/**
	 * ismz(是否保底 )
	 * 
	 * @return
	 */
	public String getIsmz() {
		return ismz;
	}

	/**
	 * 是否保底
	 * 
	 * @param ismz
	 */
	public void setIsmz(String ismz) {
		this.ismz = ismz;
	}

	/**
	 * cbsdate(开始日期 )
	 * 
	 * @return
	 */
	public Date getCbsdate() {
		return cbsdate;
	}

	/**
	 * 开始日期
	 * 
	 * @param cbsdate
	 */
	public void setCbsdate(Date cbsdate) {
		this.cbsdate = cbsdate;
	}

	/**
	 * cbedate(结束日期 )
	 * 
	 * @return
	 */
	public Date getCbedate() {
		return cbedate;
	}

	/**
	 * 结束日期
	 * 
	 * @param cbedate
	 */
	public void setCbedate(Date cbedate) {
		this.cbedate = cbedate;
	}

	/**
	 * cycunit(租金计算周期/资金占压天数计算规则 )
	 * 
	 * @return
	 */
	public String getCycunit() {
		return cycunit;
	}

	/**
	 * 租金计算周期/资金占压天数计算规则/费用提成结算周期/账期说明
	 * 
	 * @param cycunit
	 */
	public void setCycunit(String cycunit) {
		this.cycunit = cycunit;
	}

	/**
	 * rentprice(租金 )
	 * 
	 * @return
	 */
	public String getRentprice() {
		return rentprice;
	}

	/**
	 * 租金
	 * 
	 * @param rentprice
	 */
	public void setRentprice(String rentprice) {
		this.rentprice = rentprice;
	}

	/**
	 * cbrate(扣率结算周期 )
	 * 
	 * @return
	 */
	public double getCbrate() {
		return cbrate;
	}

	/**
	 * 扣率结算周期
	 * 
	 * @param cbrate
	 */
	public void setCbrate(double cbrate) {
		this.cbrate = cbrate;
	}

	/**
	 * cbsum1(租金收取时间 )
	 * 
	 * @return
	 */
	public String getCbsum1() {
		return cbsum1;
	}

	/**
	 * 租金收取时间
	 * 
	 * @param cbsum1
	 */
	public void setCbsum1(String cbsum1) {
		this.cbsum1 = cbsum1;
	}

	/**
	 * cbsum2(资金占压天数计算规则 )
	 * 
	 * @return
	 */
	public String getCbsum2() {
		return cbsum2;
	}

	/**
	 * 资金占压天数计算规则 
	 * 
	 * @param cbsum2
	 */
	public void setCbsum2(String cbsum2) {
		this.cbsum2 = cbsum2;
	}

	/**
	 * cbsum3(费用提成结算周期 )
	 * 
	 * @return
	 */
	public String getCbsum3() {
		return cbsum3;
	}

	/**
	 * 费用提成结算周期 
	 * 
	 * @param cbsum3
	 */
	public void setCbsum3(String cbsum3) {
		this.cbsum3 = cbsum3;
	}
	
	/**
	 * cbsum4(账期说明 )
	 * 
	 * @return
	 */
	public String getCbsum4() {
		return cbsum4;
	}

	/**
	 * 账期说明 
	 * 
	 * @param cbsum4
	 */
	public void setCbsum4(String cbsum4) {
		this.cbsum4 = cbsum4;
	}

	/**
	 * cbsum5(账期1/账期2 )
	 * 
	 * @return
	 */
	public String getCbsum5() {
		return cbsum5;
	}

	/**
	 * 账期1/账期2 
	 * 
	 * @param cbsum5
	 */
	public void setCbsum5(String cbsum5) {
		this.cbsum5 = cbsum5;
	}

	/**
	 * cbsum6(费用占比)
	 * 
	 * @return
	 */
	public String getCbsum6() {
		return cbsum6;
	}

	/**
	 * 费用占比
	 * 
	 * @param cbsum6
	 */
	public void setCbsum6(String cbsum6) {
		this.cbsum6 = cbsum6;
	}

	/**
	 * cbrate1(账期天数1/账期天数2 )
	 * 
	 * @return
	 */
	public double getCbrate1() {
		return cbrate1;
	}

	/**
	 * 账期天数1/账期天数2 
	 * 
	 * @param cbrate1
	 */
	public void setCbrate1(double cbrate1) {
		this.cbrate1 = cbrate1;
	}

	/**
	 * cbrate2(账期天数2 )
	 * 
	 * @return
	 */
	public double getCbrate2() {
		return cbrate2;
	}

	/**
	 * 账期天数2 
	 * 
	 * @param cbrate2
	 */
	public void setCbrate2(double cbrate2) {
		this.cbrate2 = cbrate2;
	}

	/**
	 * cbrate3(账期结算点1 )
	 * 
	 * @return
	 */
	public double getCbrate3() {
		return cbrate3;
	}

	/**
	 * 账期结算点1
	 * 
	 * @param cbrate3
	 */
	public void setCbrate3(double cbrate3) {
		this.cbrate3 = cbrate3;
	}

	/**
	 * cbrate4(账期结算点2 )
	 * 
	 * @return
	 */
	public double getCbrate4() {
		return cbrate4;
	}

	/**
	 * 账期结算点2
	 * 
	 * @param cbrate4
	 */
	public void setCbrate4(double cbrate4) {
		this.cbrate4 = cbrate4;
	}
	
	/**
	 * cbrate5(费用率1 )
	 * 
	 * @return
	 */
	public double getCbrate5() {
		return cbrate5;
	}

	/**
	 * 费用率1
	 * 
	 * @param cbrate5
	 */
	public void setCbrate5(double cbrate5) {
		this.cbrate5 = cbrate5;
	}

	/**
	 * cbrate6(费用率2 )
	 * 
	 * @return
	 */
	public double getCbrate6() {
		return cbrate6;
	}

	/**
	 * 费用率2
	 * 
	 * @param cbrate6
	 */
	public void setCbrate6(double cbrate6) {
		this.cbrate6 = cbrate6;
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
	 * cetype(节目类型 )
	 * 
	 * @return
	 */
	public String getCetype() {
		return cetype;
	}

	/**
	 * 节目类型
	 * 
	 * @param cetype
	 */
	public void setCetype(String cetype) {
		this.cetype = cetype;
	}
	
	/**
	 * issq(是否跟随岛内 )
	 * 
	 * @return
	 */
	public String getIssq() {
		return issq;
	}

	/**
	 * 是否跟随岛内
	 * 
	 * @param issq
	 */
	public void setIssq(String issq) {
		this.issq = issq;
	}

	/**
	 * ccarea(楼层位置费用 )
	 * 
	 * @return
	 */
	public String getCcarea() {
		return ccarea;
	}

	/**
	 * 楼层位置费用
	 * 
	 * @param ccarea
	 */
	public void setCcarea(String ccarea) {
		this.ccarea = ccarea;
	}

	/**
	 * cbsum(账期支付方式 )
	 * 
	 * @return
	 */
	public String getCbsum() {
		return cbsum;
	}

	/**
	 * 账期支付方式
	 * 
	 * @param cbsum
	 */
	public void setCbsum(String cbsum) {
		this.cbsum = cbsum;
	}

	/**
	 * cbkl(保底扣点计算依据 )
	 * 
	 * @return
	 */
	public String getCbkl() {
		return cbkl;
	}

	/**
	 * 保底扣点计算依据
	 * 
	 * @param cbkl
	 */
	public void setCbkl(String cbkl) {
		this.cbkl = cbkl;
	}

	/**
	 * cbprofit(毛利计算方式 )
	 * 
	 * @return
	 */
	public String getCbprofit() {
		return cbprofit;
	}

	/**
	 * 毛利计算方式
	 * 
	 * @param cbprofit
	 */
	public void setCbprofit(String cbprofit) {
		this.cbprofit = cbprofit;
	}

	/**
	 * cbisrunbd(流水保底/平台使用费 )
	 * 
	 * @return
	 */
	public String getCbisrunbd() {
		return cbisrunbd;
	}

	/**
	 * 流水保底/平台使用费
	 * 
	 * @param cbisrunbd
	 */
	public void setCbisrunbd(String cbisrunbd) {
		this.cbisrunbd = cbisrunbd;
	}

	/**
	 * cbisrunqs(流水抽成/平台使用费比例 )
	 * 
	 * @return
	 */
	public String getCbisrunqs() {
		return cbisrunqs;
	}

	/**
	 * 流水抽成/平台使用费比例
	 * 
	 * @param cbisrunqs
	 */
	public void setCbisrunqs(String cbisrunqs) {
		this.cbisrunqs = cbisrunqs;
	}

	/**
	 * cbisbd(毛利保底/推广费 )
	 * 
	 * @return
	 */
	public String getCbisbd() {
		return cbisbd;
	}

	/**
	 * 毛利保底/推广费
	 * 
	 * @param cbisbd
	 */
	public void setCbisbd(String cbisbd) {
		this.cbisbd = cbisbd;
	}

	/**
	 * cbisqs(毛利抽成/推广费比例 )
	 * 
	 * @return
	 */
	public String getCbisqs() {
		return cbisqs;
	}

	/**
	 * 毛利抽成/推广费比例
	 * 
	 * @param cbisqs
	 */
	public void setCbisqs(String cbisqs) {
		this.cbisqs = cbisqs;
	}

	/**
	 * cbsalekh(销售扣率 )
	 * 
	 * @return
	 */
	public String getCbsalekh() {
		return cbsalekh;
	}

	/**
	 * 销售扣率
	 * 
	 * @param cbsalekh
	 */
	public void setCbsalekh(String cbsalekh) {
		this.cbsalekh = cbsalekh;
	}

	/**
	 * cbsalerate(销售完成百分比 )
	 * 
	 * @return
	 */
	public double getCbsalerate() {
		return cbsalerate;
	}

	/**
	 * 销售完成百分比
	 * 
	 * @param cbsalerate
	 */
	public void setCbsalerate(double cbsalerate) {
		this.cbsalerate = cbsalerate;
	}

	/**
	 * srvunit(收费比例 )
	 * 
	 * @return
	 */
	public String getSrvunit() {
		return srvunit;
	}

	/**
	 * 收费比例
	 * 
	 * @param srvunit
	 */
	public void setSrvunit(String srvunit) {
		this.srvunit = srvunit;
	}

	/**
	 * srvprice(固定收费比例 )
	 * 
	 * @return
	 */
	public double getSrvprice() {
		return srvprice;
	}

	/**
	 * 固定收费比例
	 * 
	 * @param srvprice
	 */
	public void setSrvprice(double srvprice) {
		this.srvprice = srvprice;
	}

	/**
	 * srvrate(服务费比例 )
	 * 
	 * @return
	 */
	public double getSrvrate() {
		return srvrate;
	}

	/**
	 * 服务费比例
	 * 
	 * @param srvrate
	 */
	public void setSrvrate(double srvrate) {
		this.srvrate = srvrate;
	}
    
	/**
	 * sqmons(手续费 )
	 * 
	 * @return
	 */
	public String getSqmons() {
		return sqmons;
	}

	/**
	 * 手续费
	 * 
	 * @param sqmons
	 */
	public void setSqmons(String sqmons) {
		this.sqmons = sqmons;
	}

	/**
	 * monthprice(代运营商数据 )
	 * 
	 * @return
	 */
	public String getMonthprice() {
		return monthprice;
	}

	/**
	 * 代运营商数据
	 * 
	 * @param monthprice
	 */
	public void setMonthprice(String monthprice) {
		this.monthprice = monthprice;
	}

	/**
	 * rentprice1(租金2 )
	 * 
	 * @return
	 */
	public double getRentprice1() {
		return rentprice1;
	}

	/**
	 * 租金2
	 * 
	 * @param rentprice1
	 */
	public void setRentprice1(double rentprice1) {
		this.rentprice1 = rentprice1;
	}

	/**
	 * rentprice2(租金3 )
	 * 
	 * @return
	 */
	public double getRentprice2() {
		return rentprice2;
	}

	/**
	 * 租金3
	 * 
	 * @param rentprice2
	 */
	public void setRentprice2(double rentprice2) {
		this.rentprice2 = rentprice2;
	}

	/**
	 * rentprice3(租金4 )
	 * 
	 * @return
	 */
	public double getRentprice3() {
		return rentprice3;
	}

	/**
	 * 租金4
	 * 
	 * @param rentprice3
	 */
	public void setRentprice3(double rentprice3) {
		this.rentprice3 = rentprice3;
	}

	/**
	 * rentprice4(租金5 )
	 * 
	 * @return
	 */
	public double getRentprice4() {
		return rentprice4;
	}

	/**
	 * 租金5
	 * 
	 * @param rentprice4
	 */
	public void setRentprice4(double rentprice4) {
		this.rentprice4 = rentprice4;
	}

	/**
	 * rentprice5(租金6 )
	 * 
	 * @return
	 */
	public double getRentprice5() {
		return rentprice5;
	}

	/**
	 * 租金6
	 * 
	 * @param rentprice5
	 */
	public void setRentprice5(double rentprice5) {
		this.rentprice5 = rentprice5;
	}

	/**
	 * rentprice6(租金7 )
	 * 
	 * @return
	 */
	public double getRentprice6() {
		return rentprice6;
	}

	/**
	 * 租金7
	 * 
	 * @param rentprice6
	 */
	public void setRentprice6(double rentprice6) {
		this.rentprice6 = rentprice6;
	}

	/**
	 * annualgrowthrule(年增长规则说明 )
	 * 
	 * @return
	 */
	public String getAnnualgrowthrule() {
		return annualgrowthrule;
	}

	/**
	 * 年增长规则说明
	 * 
	 * @param annualgrowthrule
	 */
	public void setAnnualgrowthrule(String annualgrowthrule) {
		this.annualgrowthrule = annualgrowthrule;
	}

	/**
	 * memo(备注 )
	 * 
	 * @return
	 */
	public String getMemo() {
		return memo;
	}

	/**
	 * 备注
	 * 
	 * @param memo
	 */
	public void setMemo(String memo) {
		this.memo = memo;
	}
	
}
