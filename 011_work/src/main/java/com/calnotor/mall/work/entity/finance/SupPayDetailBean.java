/*
 * Holds one supplier payment detail line as a MongoDB document in the suppaydetail collection,
 * with private fields reached only through plain getters and setters that store and return values
 * unchanged. A line carries supplier, contract and settlement references, a settlement date range,
 * payable and paid totals and a set of deduction amounts, all amounts as doubles that start at
 * 0.0. The class constants are static, so they describe the class rather than any stored line, and
 * no method here reads them. SupPayHeadBean keeps a transient list of these lines.
 */
package com.calnotor.mall.work.entity.finance;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Date;
import java.util.Map;

import javax.validation.constraints.Min;

import org.hibernate.validator.constraints.NotEmpty;
import org.springframework.data.mongodb.core.mapping.Document;

/**
 * Spring Data MongoDB maps instances to the suppaydetail collection, the same name as the
 * transient list in SupPayHeadBean, so these lines are stored apart from their head.
 */
@Document(collection="suppaydetail")
public class SupPayDetailBean extends BillAbstractBean{
	
	/**
	 * Same value as in SupPayHeadBean; Java serialization checks it together with the class name,
	 * and changing it makes previously serialized instances of this class fail to deserialize.
	 */
	private static final long serialVersionUID = -5966196753157892052L;
	static final String ID_KEY = "ph_key";
	/**
	 * UNIQUE_KEYS and DEPENDENCY are null here, whereas SupPayHeadBean lists billno as unique, so
	 * any code that reads these constants has to expect null.
	 */
	static final String[] UNIQUE_KEYS = null;
	static final Map<String, Object> DEPENDENCY = null;
	/**
	 * Same value as in the other three bill classes of this package.
	 */
	static final String MASTER_SLAVE_KEY = "billno";
	
	@Min(1)
	private long ph_key;                  //唯一标识
	@NotEmpty
	private String billno;          
	private String pbsupid;                //供应商ID
	private String pbsupid_name;           //供应商名称
	private String pbwmid;                 //商管组ID
	private String pbmkt;                  //管理费ID
	private String pbmkt_name;             //管理费名称
	private String pbmfid;                 //商管员ID
	private String pbmfid_name;            //商管员名称
	private String pbmcontno;              //主合同编号
	private String pbcontno;               //子合同编号
	private String pbjsno;                 //结算单号
	/**
	 * pbbillno, pbfeetype and pbbilltype carry no constraint and stay null until set.
	 */
	private String pbbillno;
	private String pbfeetype;
	private String pbbilltype;
	/**
	 * Dates are stored and returned by reference, so changing a Date obtained from a getter
	 * changes this bean as well; nothing checks that the start date lies before the end date.
	 */
	private Date pbjssdate;                //结算起始日期
	private Date pbjsedate;                //结算结束日期
	/**
	 * No method here sums or derives amounts: pbyf and pbpay are set directly and are not computed
	 * from the deduction fields below, so callers must keep them consistent.
	 */
	private double pbxssr;                 //销售收入
	private double pbtc;                   //特场
	private double pbyf;                   //应付合计
	private double pbpay;                  //实付合计
	private double pbsf;
	private Date pbdate;
	private String pbisgen;
	private String pbpaybillno;            //生成单据号
	/**
	 * Held as a String, so compare with equals rather than ==; null means the status was never
	 * set.
	 */
	private String pbpaystatus;            //付款状态 0--未付款 1--已付款
	private String pbselected;
	private String manatype;              //业务类型
	private double pbjh;                 //进货扣点
	private double pbzkfd;              //折扣分点
	private double pbyfk;
	private double pbsy;                 //送样
	private double pbzj;                 //质检
	private double pbfy1;                //后勤费用
	private double pbfy2;                //损耗费用
	private double pbkp;                //扣点
	private double pbbckp;              //保底扣点
	private double pbkp2;                //扣点2
	private double pbbckp2;              //保底扣点2
	private double pbykp;                //月扣点
	private double pbn1;                 //数值1
	private double pbn2;                 //数值2
	private double pbn3;                 //数值3
	private double pbn4;                 //数值4
	private double fzkxj;                //返租扣项金
	
	public String getManatype() {
		return manatype;
	}
	public void setManatype(String manatype) {
		this.manatype = manatype;
	}
	public long getPh_key() {
		return ph_key;
	}
	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
	}
	public String getPbsupid() {
		return pbsupid;
	}
	public void setPbsupid(String pbsupid) {
		this.pbsupid = pbsupid;
	}
	public String getBillno() {
		return billno;
	}
	public void setBillno(String billno) {
		this.billno = billno;
	}
	public String getPbsupid_name() {
		return pbsupid_name;
	}
	public void setPbsupid_name(String pbsupid_name) {
		this.pbsupid_name = pbsupid_name;
	}
	public String getPbwmid() {
		return pbwmid;
	}
	public void setPbwmid(String pbwmid) {
		this.pbwmid = pbwmid;
	}
	public String getPbmkt() {
		return pbmkt;
	}
	public void setPbmkt(String pbmkt) {
		this.pbmkt = pbmkt;
	}
	public String getPbmkt_name() {
		return pbmkt_name;
	}
	public void setPbmkt_name(String pbmkt_name) {
		this.pbmkt_name = pbmkt_name;
	}
	public String getPbmfid() {
		return pbmfid;
	}
	public void setPbmfid(String pbmfid) {
		this.pbmfid = pbmfid;
	}
	public String getPbmfid_name() {
		return pbmfid_name;
	}
	public void setPbmfid_name(String pbmfid_name) {
		this.pbmfid_name = pbmfid_name;
	}
	public String getPbmcontno() {
		return pbmcontno;
	}
	public void setPbmcontno(String pbmcontno) {
		this.pbmcontno = pbmcontno;
	}
	public String getPbcontno() {
		return pbcontno;
	}
	public void setPbcontno(String pbcontno) {
		this.pbcontno = pbcontno;
	}
	public String getPbjsno() {
		return pbjsno;
	}
	public void setPbjsno(String pbjsno) {
		this.pbjsno = pbjsno;
	}
	public String getPbfeetype() {
		return pbfeetype;
	}
	public void setPbfeetype(String pbfeetype) {
		this.pbfeetype = pbfeetype;
	}
	public String getPbbilltype() {
		return pbbilltype;
	}
	public void setPbbilltype(String pbbilltype) {
		this.pbbilltype = pbbilltype;
	}
	public Date getPbjssdate() {
		return pbjssdate;
	}
	public void setPbjssdate(Date pbjssdate) {
		this.pbjssdate = pbjssdate;
	}
	public Date getPbjsedate() {
		return pbjsedate;
	}
	public void setPbjsedate(Date pbjsedate) {
		this.pbjsedate = pbjsedate;
	}
	public double getPbxssr() {
		return pbxssr;
	}
	public void setPbxssr(double pbxssr) {
		this.pbxssr = pbxssr;
	}
	public double getPbtc() {
		return pbtc;
	}
	public void setPbtc(double pbtc) {
		this.pbtc = pbtc;
	}
	public double getPbyf() {
		return pbyf;
	}
	public void setPbyf(double pbyf) {
		this.pbyf = pbyf;
	}
	public double getPbpay() {
		return pbpay;
	}
	public void setPbpay(double pbpay) {
		this.pbpay = pbpay;
	}
	public double getPbsf() {
		return pbsf;
	}
	public void setPbsf(double pbsf) {
		this.pbsf = pbsf;
	}
	public Date getPbdate() {
		return pbdate;
	}
	public void setPbdate(Date pbdate) {
		this.pbdate = pbdate;
	}
	public String getPbisgen() {
		return pbisgen;
	}
	public void setPbisgen(String pbisgen) {
		this.pbisgen = pbisgen;
	}
	public String getPbpaybillno() {
		return pbpaybillno;
	}
	public void setPbpaybillno(String pbpaybillno) {
		this.pbpaybillno = pbpaybillno;
	}
	public String getPbpaystatus() {
		return pbpaystatus;
	}
	public void setPbpaystatus(String pbpaystatus) {
		this.pbpaystatus = pbpaystatus;
	}
	public String getPbselected() {
		return pbselected;
	}
	public void setPbselected(String pbselected) {
		this.pbselected = pbselected;
	}
	public double getPbjh() {
		return pbjh;
	}
	public void setPbjh(double pbjh) {
		this.pbjh = pbjh;
	}
	public double getPbzkfd() {
		return pbzkfd;
	}
	public void setPbzkfd(double pbzkfd) {
		this.pbzkfd = pbzkfd;
	}
	public double getPbyfk() {
		return pbyfk;
	}
	public void setPbyfk(double pbyfk) {
		this.pbyfk = pbyfk;
	}
	public double getPbsy() {
		return pbsy;
	}
	public void setPbsy(double pbsy) {
		this.pbsy = pbsy;
	}
	public double getPbzj() {
		return pbzj;
	}
	public void setPbzj(double pbzj) {
		this.pbzj = pbzj;
	}
	public double getPbfy1() {
		return pbfy1;
	}
	public void setPbfy1(double pbfy1) {
		this.pbfy1 = pbfy1;
	}
	public double getPbfy2() {
		return pbfy2;
	}
	public void setPbfy2(double pbfy2) {
		this.pbfy2 = pbfy2;
	}
	public double getPbkp() {
		return pbkp;
	}
	public void setPbkp(double pbkp) {
		this.pbkp = pbkp;
	}
	public double getPbykp() {
		return pbykp;
	}
	public void setPbykp(double pbykp) {
		this.pbykp = pbykp;
	}
	public double getPbn1() {
		return pbn1;
	}
	public void setPbn1(double pbn1) {
		this.pbn1 = pbn1;
	}
	public double getPbn2() {
		return pbn2;
	}
	public void setPbn2(double pbn2) {
		this.pbn2 = pbn2;
	}
	public double getPbn3() {
		return pbn3;
	}
	public void setPbn3(double pbn3) {
		this.pbn3 = pbn3;
	}
	public double getPbn4() {
		return pbn4;
	}
	public void setPbn4(double pbn4) {
		this.pbn4 = pbn4;
	}
	/**
	 * Accessors do not follow field order: those for pbbillno, pbbckp, pbkp2, pbbckp2 and fzkxj
	 * come last.
	 */
	public String getPbbillno() {
		return pbbillno;
	}
	public void setPbbillno(String pbbillno) {
		this.pbbillno = pbbillno;
	}
	public double getPbbckp() {
		return pbbckp;
	}
	public void setPbbckp(double pbbckp) {
		this.pbbckp = pbbckp;
	}
	public double getPbkp2() {
		return pbkp2;
	}
	public void setPbkp2(double pbkp2) {
		this.pbkp2 = pbkp2;
	}
	public double getPbbckp2() {
		return pbbckp2;
	}
	public void setPbbckp2(double pbbckp2) {
		this.pbbckp2 = pbbckp2;
	}
	public double getFzkxj() {
		return fzkxj;
	}
	public void setFzkxj(double fzkxj) {
		this.fzkxj = fzkxj;
	}
}
