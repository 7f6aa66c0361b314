/*
 * Holds one billing detail row of a contract in the MongoDB collection bcontbd, mapped by Spring
 * Data's @Document annotation and built on BillAbstractBean. The class has no logic: each private
 * field is read and written unchanged through its own getter and setter. Rows belong to a bill
 * through billno and are numbered within it by browno. Rebate levels, rent sums and unit rents are
 * separate numbered fields, not collections.
 */
package com.calnotor.mall.entity.mallpub;

import com.calnotor.ocp.common.billservice.BillAbstractBean;
import com.calnotor.omd.storage.Virtual;

import java.util.Date;
import java.util.Map;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 * 合同编码计费明细表
 *
 */
@Document(collection = "bcontbd")
public class BContBdBean extends BillAbstractBean {

    /**
     * Java serialization checks this value when it reads a stored instance. It only matters if the
     * superclass makes this class Serializable, and changing it makes earlier serialized forms
     * unreadable.
     */
    private static final long serialVersionUID = 1L;

    // 单据编码不允许修改
    static final String ID_KEY = "ph_key";

    // 多字段组合数据唯一KEY，添加和更新数据时进行数据认证
    static final String[] UNIQUE_KEYS = new String[] { "billno,browno" };

    // 需要依赖其他模块数据的单据，在模块单据保存时会自动认证模块数据
    static final Map<String, Object> DEPENDENCY = null;

    // 主从表关联字段KEY，非主从表单据则忽略该标识
    static final String MASTER_SLAVE_KEY = "billno";

    // 主键配置信息
    private long uph_key;

    // 内部单号
    private String billno;

    // 单据序号
    private int browno;

    // 合同编号
    private String contno;

    // 系统编号
    private String muid;

    // 公司简称
    private String spid;

    @Virtual
    private String spid_name;

    // 特定经营：CP、DP、AP、NP（CP、DP为官方建议指导价，AP、NP为经营自主定价）；
    // 代缴费：DHP（代销），LPH（里扒货）
    // 开边费:DBF(独编费),KBF(开边费)
    private String cbflag;

    // 主扣还是补扣
    private String setmode;

    // 判断契约是否行使了租转销政策
    //判断导购是否执行了租转销政策
    //判断联营是否执行了二阶分润
    private String ismz;

    // 开始日期
    private Date cbsdate;

    // 结束日期
    private Date cbedate;

    // 周期单位:月：2
    private String cycunit;

    // 租金单价
    private double rentprice;

    // 让利点返
    private double cbrate;

    // 第一返点比例
    private double cbsum1;

    // 第二返点比例
    private double cbsum2;

    // 第三返点比例
    private double cbsum3;

    // 第四返点比例
    private double cbsum4;

    // 第五返点比例
    private double cbsum5;

    // 第六返点比例
    private double cbsum6;

    // 第一二返点级差
    private double cbrate1;

    // 第二三返点级差
    private double cbrate2;

    // 第三四返点级差
    private double cbrate3;

    // 第四五返点级差
    private double cbrate4;

    // 第五六返点级差
    private double cbrate5;
    /**
     * This sixth differential has no label. Six rebate levels give only five adjacent pairs, and
     * cbrate1 to cbrate5 cover those, so nothing here ties this field to any level; it is only
     * stored and returned.
     */
    private double cbrate6;

    // 修改标记，’1’：原始契约基本信息和计费信息，不可修改；'2'：根据契约基本信息生成的契约计费信息，可修改D：原始契约变更后删除的契约计费信息
    private String modflag;

    // 扣率类型：0：直通式 1：Ⅲ分 2：自主
    private String cetype;

    // 平销（实销时触发）：MR:管道实扣率, PK:批发点扣,
    // 模式一标准政策:RB,扣率类型（1：扣点，2：扣点_特例, 5：底 专柜）
    // 直通式合同：1：含税扣率,2：含税扣率（Ⅲ分，县特例，北京），3：故障考核，4：底扣
    // 模式一特例政策:SFGA
    private String issq;

    /**
     * No meaning is given for this string; the class only stores it and returns it.
     */
    private String ccarea;

    // 合同收总成本
    private double cbsum;

    // 合同收总价
    private double cbkl;

    // 合同利润额
    private double cbprofit;

    // 行使运营标准：1--代表含运营标准
    private String cbisrunbd;

    // 行使结算运营标准：1--代表含结算时的运营标准
    private String cbisrunqs;

    // 包含标准：1--代表包含标准政策
    private String cbisbd;

    // 包含特例：1--包含特例政策
    private String cbisqs;

    // 销售固定性费用
    private double cbsalekh;

    // 销售性返利点数
    private double cbsalerate;

    // 服务费单价（元）
    private double srvprice;

    // 服务费标准:M2:建筑面积，M2U:使用面积，M3:储藏室，
    private String srvunit;

    // 服务费提点（%）
    private double srvrate;

    // 建筑面积
    private double sqmons;

    // 月单价
    private double monthprice;

    // 契约期间保底租金
    private double rentsum1;

    // 不定项租金:YUANSUM_ORNOT2、YUANSUM_ORNOT3、YUANSUM_ORNOT4、YUANSUM_ORNOT5、YUANSUM_ORNOT6
    private double rentsum2;

    // 不定项租金固定值:YUANSUM1
    private double rentsum3;

    // 第三年不定项租金:YUANSUM_NIAN3
    private double rentsum4;

    // 第四年不定项租金:YUANSUM_NIAN4
    private double rentsum5;

    // 第五年不定项租金:YUANSUM_NIAN5
    private double rentsum6;

    // 单位契约期租收保底租金
    private double rentprice1;

    // 单位不定项租金
    private double rentprice2;

    // 单位不定项租金：YUAN
    private double rentprice3;

    // 单位第三年不定项租金：
    private double rentprice4;

    // 单位第四年不定项租金：
    private double rentprice5;

    // 单位第五年不定项租金：
    private double rentprice6;

    // 租金年递增规则
    private String annualgrowthrule;

    // 备注
    private String memo;

    /**
     * As a primitive long the key reads 0 on a fresh bean, so 0 cannot be told apart from a key
     * that was never assigned.
     */
    public long getUph_key() {
        return uph_key;
    }

    public void setUph_key(long uph_key) {
        this.uph_key = uph_key;
    }

    /**
     * billno ties this row to its bill and, together with browno, forms the pair listed in
     * UNIQUE_KEYS.
     */
    public String getBillno() {
        return billno;
    }

    public void setBillno(String billno) {
        this.billno = billno;
    }

    /**
     * The row number is a primitive int, so an unset row reads 0. The setter accepts any int,
     * negatives included, with no range check.
     */
    public int getBrowno() {
        return browno;
    }

    public void setBrowno(int browno) {
        this.browno = browno;
    }

    public String getContno() {
        return contno;
    }

    public void setContno(String contno) {
        this.contno = contno;
    }

    public String getMuid() {
        return muid;
    }

    public void setMuid(String muid) {
        this.muid = muid;
    }

    public String getSpid() {
        return spid;
    }

    public void setSpid(String spid) {
        this.spid = spid;
    }

    /**
     * The getter returns the code as stored. The setter does not check it against the listed codes
     * such as CP or DHP, so any string, including null or empty, is accepted.
     */
    public String getCbflag() {
        return cbflag;
    }

    public void setCbflag(String cbflag) {
        this.cbflag = cbflag;
    }

    public String getSetmode() {
        return setmode;
    }

    public void setSetmode(String setmode) {
        this.setmode = setmode;
    }

    public String getIsmz() {
        return ismz;
    }

    public void setIsmz(String ismz) {
        this.ismz = ismz;
    }

    /**
     * Returns the stored Date reference itself, not a copy, so a caller that mutates it also
     * changes this bean's start date.
     */
    public Date getCbsdate() {
        return cbsdate;
    }

    /**
     * Keeps the caller's Date object by reference. No check compares it with cbedate, so a null
     * date or an end before the start is stored as given.
     */
    public void setCbsdate(Date cbsdate) {
        this.cbsdate = cbsdate;
    }

    public Date getCbedate() {
        return cbedate;
    }

    public void setCbedate(Date cbedate) {
        this.cbedate = cbedate;
    }

    public String getCycunit() {
        return cycunit;
    }

    public void setCycunit(String cycunit) {
        this.cycunit = cycunit;
    }

    /**
     * A primitive double, so an unset price reads 0.0. Binary floating point also means amounts
     * like 0.1 + 0.2 give 0.30000000000000004 rather than exactly 0.3.
     */
    public double getRentprice() {
        return rentprice;
    }

    public void setRentprice(double rentprice) {
        this.rentprice = rentprice;
    }

    public double getCbrate() {
        return cbrate;
    }

    public void setCbrate(double cbrate) {
        this.cbrate = cbrate;
    }

    /**
     * This is the first of six rebate ratios kept in separate fields cbsum1 to cbsum6. Code that
     * walks all levels must call each getter by name, because no indexed accessor exists.
     */
    public double getCbsum1() {
        return cbsum1;
    }

    public void setCbsum1(double cbsum1) {
        this.cbsum1 = cbsum1;
    }

    public double getCbsum2() {
        return cbsum2;
    }

    public void setCbsum2(double cbsum2) {
        this.cbsum2 = cbsum2;
    }

    public double getCbsum3() {
        return cbsum3;
    }

    public void setCbsum3(double cbsum3) {
        this.cbsum3 = cbsum3;
    }

    public double getCbsum4() {
        return cbsum4;
    }

    public void setCbsum4(double cbsum4) {
        this.cbsum4 = cbsum4;
    }

    public double getCbsum5() {
        return cbsum5;
    }

    public void setCbsum5(double cbsum5) {
        this.cbsum5 = cbsum5;
    }

    public double getCbsum6() {
        return cbsum6;
    }

    public void setCbsum6(double cbsum6) {
        this.cbsum6 = cbsum6;
    }

    /**
     * Returns the differential exactly as stored. No method here computes it from cbsum1 and
     * cbsum2, so the two can disagree if only one side is updated.
     */
    public double getCbrate1() {
        return cbrate1;
    }

    public void setCbrate1(double cbrate1) {
        this.cbrate1 = cbrate1;
    }

    public double getCbrate2() {
        return cbrate2;
    }

    public void setCbrate2(double cbrate2) {
        this.cbrate2 = cbrate2;
    }

    public double getCbrate3() {
        return cbrate3;
    }

    public void setCbrate3(double cbrate3) {
        this.cbrate3 = cbrate3;
    }

    public double getCbrate4() {
        return cbrate4;
    }

    public void setCbrate4(double cbrate4) {
        this.cbrate4 = cbrate4;
    }

    public double getCbrate5() {
        return cbrate5;
    }

    public void setCbrate5(double cbrate5) {
        this.cbrate5 = cbrate5;
    }

    public double getCbrate6() {
        return cbrate6;
    }

    public void setCbrate6(double cbrate6) {
        this.cbrate6 = cbrate6;
    }

    /**
     * The values '1', '2' and 'D' from the field note are not enforced here. The setter itself
     * does not block changes to rows flagged '1'.
     */
    public String getModflag() {
        return modflag;
    }

    public void setModflag(String modflag) {
        this.modflag = modflag;
    }

    public String getCetype() {
        return cetype;
    }

    public void setCetype(String cetype) {
        this.cetype = cetype;
    }

    public String getIssq() {
        return issq;
    }

    public void setIssq(String issq) {
        this.issq = issq;
    }

    public String getCcarea() {
        return ccarea;
    }

    public void setCcarea(String ccarea) {
        this.ccarea = ccarea;
    }

    /**
     * Total cost, total price and profit are three independent fields. Nothing here keeps cbprofit
     * equal to cbkl minus cbsum, so callers that update one must update the others.
     */
    public double getCbsum() {
        return cbsum;
    }

    public void setCbsum(double cbsum) {
        this.cbsum = cbsum;
    }

    public double getCbkl() {
        return cbkl;
    }

    public void setCbkl(double cbkl) {
        this.cbkl = cbkl;
    }

    public double getCbprofit() {
        return cbprofit;
    }

    public void setCbprofit(double cbprofit) {
        this.cbprofit = cbprofit;
    }

    public String getCbisrunbd() {
        return cbisrunbd;
    }

    public void setCbisrunbd(String cbisrunbd) {
        this.cbisrunbd = cbisrunbd;
    }

    public String getCbisrunqs() {
        return cbisrunqs;
    }

    public void setCbisrunqs(String cbisrunqs) {
        this.cbisrunqs = cbisrunqs;
    }

    public String getCbisbd() {
        return cbisbd;
    }

    public void setCbisbd(String cbisbd) {
        this.cbisbd = cbisbd;
    }

    public String getCbisqs() {
        return cbisqs;
    }

    public void setCbisqs(String cbisqs) {
        this.cbisqs = cbisqs;
    }

    public double getCbsalekh() {
        return cbsalekh;
    }

    public void setCbsalekh(double cbsalekh) {
        this.cbsalekh = cbsalekh;
    }

    public double getCbsalerate() {
        return cbsalerate;
    }

    public void setCbsalerate(double cbsalerate) {
        this.cbsalerate = cbsalerate;
    }

    public double getSrvprice() {
        return srvprice;
    }

    public void setSrvprice(double srvprice) {
        this.srvprice = srvprice;
    }

    /**
     * Holds a unit code such as M2, M2U or M3 as stored. No link to sqmons is kept, so an area and
     * its unit stay consistent only if callers keep them so.
     */
    public String getSrvunit() {
        return srvunit;
    }

    public void setSrvunit(String srvunit) {
        this.srvunit = srvunit;
    }

    public double getSrvrate() {
        return srvrate;
    }

    public void setSrvrate(double srvrate) {
        this.srvrate = srvrate;
    }

    public double getSqmons() {
        return sqmons;
    }

    public void setSqmons(double sqmons) {
        this.sqmons = sqmons;
    }

    public double getMonthprice() {
        return monthprice;
    }

    public void setMonthprice(double monthprice) {
        this.monthprice = monthprice;
    }

    /**
     * The field notes pair each rentpriceN with rentsumN as its per-unit figure. No method
     * multiplies or divides them, so the two are stored independently.
     */
    public double getRentsum1() {
        return rentsum1;
    }

    public void setRentsum1(double rentsum1) {
        this.rentsum1 = rentsum1;
    }

    public double getRentsum2() {
        return rentsum2;
    }

    public void setRentsum2(double rentsum2) {
        this.rentsum2 = rentsum2;
    }

    public double getRentsum3() {
        return rentsum3;
    }

    public void setRentsum3(double rentsum3) {
        this.rentsum3 = rentsum3;
    }

    public double getRentsum4() {
        return rentsum4;
    }

    public void setRentsum4(double rentsum4) {
        this.rentsum4 = rentsum4;
    }

    public double getRentsum5() {
        return rentsum5;
    }

    public void setRentsum5(double rentsum5) {
        this.rentsum5 = rentsum5;
    }

    public double getRentsum6() {
        return rentsum6;
    }

    public void setRentsum6(double rentsum6) {
        this.rentsum6 = rentsum6;
    }

    public double getRentprice1() {
        return rentprice1;
    }

    public void setRentprice1(double rentprice1) {
        this.rentprice1 = rentprice1;
    }

    public double getRentprice2() {
        return rentprice2;
    }

    public void setRentprice2(double rentprice2) {
        this.rentprice2 = rentprice2;
    }

    public double getRentprice3() {
        return rentprice3;
    }

    public void setRentprice3(double rentprice3) {
        this.rentprice3 = rentprice3;
    }

    public double getRentprice4() {
        return rentprice4;
    }

    public void setRentprice4(double rentprice4) {
        this.rentprice4 = rentprice4;
    }

    public double getRentprice5() {
        return rentprice5;
    }

    public void setRentprice5(double rentprice5) {
        this.rentprice5 = rentprice5;
    }

    public double getRentprice6() {
        return rentprice6;
    }

    public void setRentprice6(double rentprice6) {
        this.rentprice6 = rentprice6;
    }

    /**
     * The yearly increase rule is free text; this class never parses it or applies it to the
     * numbered rent fields.
     */
    public String getAnnualgrowthrule() {
        return annualgrowthrule;
    }

    public void setAnnualgrowthrule(String annualgrowthrule) {
        this.annualgrowthrule = annualgrowthrule;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getSpid_name() {
        return spid_name;
    }

    public void setSpid_name(String spid_name) {
        this.spid_name = spid_name;
    }
}
