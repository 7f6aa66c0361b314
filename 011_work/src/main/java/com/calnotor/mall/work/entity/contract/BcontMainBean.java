/*
 * Carries one contract head record mapped to the MongoDB collection bcontmain, adding contract,
 * supplier, settlement, bank and date fields to BillAbstractHeadBean, along with twelve lists of
 * detail beans. The detail lists and the lookup-name fields are marked Transient, so Spring Data's
 * mapping leaves them out of the stored head document; they move only through their getter/setter
 * pairs. Package-level constants name ph_key as the key field and billno as the unique key, the
 * master-detail link and the only returned field, and they set the dependency map to null; nothing
 * in this class reads them. Every accessor reads or writes its field directly, with no checks,
 * copying or conversion, and no order of calls is required.
 */
package com.calnotor.mall.work.entity.contract;

import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;

import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

/**
 * @描 述 : 品牌合同主表Bean
 */
@Document(collection = "bcontmain")
public class BcontMainBean extends BillAbstractHeadBean {
    /**
     * Fixed version id for Java serialization: if it stays the same, instances serialized before a
     * compatible field change can still be read back, and if it changes, reading those earlier
     * streams fails with InvalidClassException.
     */
    private static final long serialVersionUID = 4478383277247620643L;

    /**
     * Returns the stored BcontEnergyCostBean list itself, not a copy. It is null until
     * setBcontenergycost runs because the field has no initializer, and a caller that adds to the
     * returned list changes this bean's contents.
     */
    public List<BcontEnergyCostBean> getBcontenergycost() {
        return bcontenergycost;
    }

    /**
     * Keeps the caller's list reference instead of copying it, so later adds or removes on that
     * list show through this bean, and passing null clears the detail rows.
     */
    public void setBcontenergycost(List<BcontEnergyCostBean> bcontenergycost) {
        this.bcontenergycost = bcontenergycost;
    }

    // #(1)定义表主键键名,如果没有主键,则键名为null
    static final String ID_KEY = "ph_key";

    // #(2)定义唯一键的键名,如果没有唯一键,则键名为null
    static final String[] UNIQUE_KEYS = new String[] { "billno" };  // 业务唯一键基于业务单号而定

    // #(3)定义主从键名,如果没有从表,则键名为null
    static final Map<String, Object> DEPENDENCY = null;

    // #(4)定义单据主表号名,将关联明细表同名字段到主表
    static final String MASTER_SLAVE_KEY = "billno";  // 单据主表号名

    // #(5)定义返回的字段清单
    static final String[] RETURN_FIELDS = new String[] { "billno" };

    /**
     * Spring Data's mapping skips every Transient field when it writes this head to bcontmain, so
     * these detail lists exist only on the in-memory bean and are not stored inside the head
     * document.
     */
    @Transient
    List<BcontBdBean> bcontbd;
    @Transient
    List<BcontChargeBean> bcontcharge;
    @Transient
    List<BcontCycFeeBean> bcontcycfee;
    @Transient
    List<BcontDepositBean> bcontdeposit;
    @Transient
    List<BcontManaframeBean> bcontmanaframe;
    @Transient
    List<BcontGoodsBean> bcontgoods;
    @Transient
    List<BcontGoodsklBean> bcontgoodskl;
    @Transient
    List<BcontVIPzkfdBean> bcontvipzkfd;
    @Transient
    List<BcontOverduefineBean> bcontoverduefine;
    @Transient
    List<BcontPrepayBean> bcontprepay;
    @Transient
    List<BcontEnergyCostBean> bcontenergycost;
    @Transient
    List<BcontTermsBean> bcontterms;

    /**
     * Lookup field whose Field value is an expression, not a column name: it applies
     * fgetwizardname to sbid with the tag 'SBID'. The field below uses the same sbid with 'SBID1',
     * so both values come from one supplier code.
     */
    @Transient @Field("fgetwizardname(sbid, 'SBID')")
    private String sbname;
    @Transient @Field("fgetwizardname(sbid, 'SBID1')")
    private String sbcode;
    /**
     * The same pair of lookups as sbname/sbcode, but keyed on newsbid. These two describe the
     * supplier recorded after a change, and the first pair describes sbid.
     */
    @Transient @Field("fgetwizardname(newsbid, 'SBID')")
    private String newsbname;
    @Transient @Field("fgetwizardname(newsbid, 'SBID1')")
    private String newsbcode;
    /**
     * Unlike the other lookups, this expression is a subquery that reads phone from supplierbase
     * for the row whose sbid equals bcontmain.sbid, which is the same name as the Document
     * collection.
     */
    @Transient @Field("(select phone from supplierbase where sbid=bcontmain.sbid)")
    private String phone;
    @Transient @Field("fgetwizardname(ppcode, 'PPCODE')")
    private String ppname;
    @Transient @Field("fgetwizardname(mid, 'MID')")
    private String mname;
    /**
     * bmname is resolved from brandcounter with the tag 'BMCODE', so its source field does not
     * share its prefix; ppname and mname above likewise come from ppcode and mid.
     */
    @Transient @Field("fgetwizardname(brandcounter, 'BMCODE')")
    private String bmname;
    @Transient @Field("fgetwizardname(muid, 'MUID')")
    private String muname;
    /**
     * mmfcname is resolved from department with 'MMFID', and ownercname from ownerid with 'OWNER'.
     * Editing department or ownerid on a loaded bean leaves these transient names unchanged.
     */
    @Transient @Field("fgetwizardname (department, 'MMFID')")
    private String mmfcname;
    @Transient @Field("fgetwizardname (ownerid, 'OWNER')")
    private String ownercname;

    @Min(1)
    long ph_key;
    /**
     * 单据类型
     */
    private String billtype;
    /**
     * 商管单号
     */
    private String billsgdh;
    /**
     * 单据分类
     */
    private String billflag;
    /**
     * 合同单号
     */
    private String contno;
    /**
     * 主合同单号
     */
    private String mcontno;
    /**
     * 合同类型
     */
    private String conttype;
    /**
     * 合同状态
     */
    private String contstatus;
    /**
     * 商管合同编号
     */
    private String contsgbh;
    /**
     * 业态
     */
    private String muid;
    /**
     * 供应商编码
     */
    private String sbid;
    /**
     * 项目编码
     */
    private String wmid;
    /**
     * 合同主题
     */
    private String cmtitle;
    /**
     * 品牌编码
     */
    private String ppcode;
    /**
     * 入驻类型
     */
    private String mid;
    /**
     * 合同生效日期
     */
    private Date cmeffdate;
    /**
     * 合同截止日期
     */
    private Date cmlapdate;
    /**
     * 付款方式
     */
    private String paycode;
    /**
     * 合同签订日期
     */
    private Date signdate;
    /**
     * 签订负责人
     */
    private String signman;
    /**
     * 发货日期
     */
    private Date deliverydate;
    /**
     * 收回日期
     */
    private Date tackbackdate;
    /**
     * 开业日期
     */
    private Date opendate;
    /**
     * 变更原因
     */
    private String ccreason;
    /**
     * 变更日期
     */
    private Date ccdate;
    /**
     * 结算主体
     */
    private String setgroupcode;
    /**
     * 商品结算模式
     */
    private String setmode;
    /**
     * 结算标志
     */
    private String setflag;
    /**
     * 租金变化
     */
    private String cycsqtype;
    /**
     * 返租月份
     */
    private String rentmons;
    /**
     * 佣金率类型
     */
    private String cetype;
    /**
     * 征税方式
     */
    private String taxtype;
    /**
     * 缴款期限
     */
    private String jkqx;
    /**
     * 滞纳金率
     */
    private String znjl;
    /**
     * 是否打工
     */
    private String isdg;
    /**
     * 是否抽成
     */
    private String iscq;
    /**
     * 备注
     */
    private String memo;
    /**
     * 最后修改时间
     */
    private Date lastmoddate;
    /**
     * 商户地址
     */
    private String sbdz;
    /**
     * 新供应商名称
     */
    private String newsbcname;
    /**
     * 新供应商地址
     */
    private String newsbdz;
    /**
     * 原始合同生效日期
     */
    private Date oldcmeffdate;
    /**
     * 原始合同截止时间
     */
    private Date oldcmlapdate;
    /**
     * 最后修改人
     */
    private String lastmoder;
    /**
     * 品牌中文名
     */
    private String sbcname;
    /**
     * 上铺
     */
    private String spid;
    /**
     * 生效日期
     */
    private Date effdate;
    /**
     * 需要非封场
     */
    private String needffcheck;
    /**
     * 封场比例
     */
    private String fcbl;
    /**
     * 营业执照作废日期
     */
    private int expirydate;
    /**
     * 审核标记
     */
    private String shbj;
    /**
     * 费用摊销
     */
    private String muclass;
    /**
     * 变更后商户
     */
    private String newsbid;
    /**
     * 是否退款
     */
    private String isbackmny;
    /**
     * 扣款金额
     */
    private String backmny;
    /**
     * 变更内容
     */
    private String changememo;
    /**
     * 含空铺租金月均租金
     */
    private String avgrent;
    /**
     * 非空铺月均租金
     */
    private String avgrent_noempty;
    /**
     * 清场照收日期
     */
    private Date spexpirydate;
    /**
     * 是否新商
     */
    private String isnew;
    /**
     * 核算周期
     */
    private String settleday;
    /**
     * 收款方式
     */
    private String syfs;
    /**
     * 集团编码
     */
    private String gbid;
    /**
     * 所属部门
     */
    private String ownerid;
    /**
     * 授权开票日期
     */
    private Date sqkjkr;
    /**
     * 开户银行
     */
    private String bank;
    /**
     * 收款人
     */
    private String skr;
    /**
     * 银行账户
     */
    private String bankaccount;
    /**
     * 经营部
     */
    private String department;
    /**
     * 保底方式
     */
    private String bdmode;
    /**
     * 保底期限
     */
    private String bdqx;
    /**
     * 品牌专柜
     */
    private String brandcounter;
    /**
     * 装饰期起始
     */
    private Date zxqsrq;
    /**
     * 装饰期截止
     */
    private Date zxjzrq;
    /**
     * 副营业执照作废日期
     */
    private Date fyedate;
    /**
     * 品类
     */
    private String sort;
    /**
     * 大类
     */
    private String bigsort;
    /**
     * Declared without a doc comment. Like its neighbours, it is a plain String with no default,
     * so getDph returns null until setDph is called.
     */
    private String dph;
    /**
     * 卡券
     */
    private String drawsales;
    /**
     * 计算模式
     */
    private String znjmode;
    /**
     * 合同主体
     */
    private String contsubject;
    /**
     * 承租方原先名称
     */
    private String settleposition;
    /**
     * 涨幅比率
     */
    private double contrate;
    /**
     * 续签合同类型
     */
    private String contstyle;
    /**
     * 免租期/免租日
     */
    private double graceperiod;
    /**
     * 是否分零合同
     */
    private String isfl;
    /**
     * 类别
     */
    private String manatype;

    public long getPh_key() {
        return this.ph_key;
    }

    public void setPh_key(long ph_key) {
        this.ph_key = ph_key;
    }

    /**
     * Reads conttaxno, which is declared further down next to billsource; Java lets a method use a
     * field declared later in the class body.
     */
    public String getConttaxno() {
        return conttaxno;
    }

    public void setConttaxno(String conttaxno) {
        this.conttaxno = conttaxno;
    }

    /**
     * Returns whatever was last set for the transient sbcode. The accessor does no lookup itself,
     * so the value stays null unless a loader or caller fills it.
     */
    public String getSbcode() {
        return sbcode;
    }

    public void setSbcode(String sbcode) {
        this.sbcode = sbcode;
    }

    public String getNewsbname() {
        return newsbname;
    }

    public void setNewsbname(String newsbname) {
        this.newsbname = newsbname;
    }

    public String getNewsbcode() {
        return newsbcode;
    }

    public void setNewsbcode(String newsbcode) {
        this.newsbcode = newsbcode;
    }

    /**
     * 单据来源
     */
    private String billsource;

    private String conttaxno;

    public String getBillsource() {
        return billsource;
    }

    public void setBillsource(String billsource) {
        this.billsource = billsource;
    }

    /**
     * Like every detail-list getter here, it hands back the stored list itself, or null if no list
     * was ever set.
     */
    public List<BcontPrepayBean> getBcontprepay() {
        return bcontprepay;
    }

    public void setBcontprepay(List<BcontPrepayBean> bcontprepay) {
        this.bcontprepay = bcontprepay;
    }

    public List<BcontBdBean> getBcontbd() {
        return bcontbd;
    }

    public void setBcontbd(List<BcontBdBean> bcontbd) {
        this.bcontbd = bcontbd;
    }

    public List<BcontChargeBean> getBcontcharge() {
        return bcontcharge;
    }

    public void setBcontcharge(List<BcontChargeBean> bcontcharge) {
        this.bcontcharge = bcontcharge;
    }

    public List<BcontCycFeeBean> getBcontcycfee() {
        return bcontcycfee;
    }

    public void setBcontcycfee(List<BcontCycFeeBean> bcontcycfee) {
        this.bcontcycfee = bcontcycfee;
    }

    public List<BcontDepositBean> getBcontdeposit() {
        return bcontdeposit;
    }

    public void setBcontdeposit(List<BcontDepositBean> bcontdeposit) {
        this.bcontdeposit = bcontdeposit;
    }

    public List<BcontManaframeBean> getBcontmanaframe() {
        return bcontmanaframe;
    }

    public void setBcontmanaframe(List<BcontManaframeBean> bcontmanaframe) {
        this.bcontmanaframe = bcontmanaframe;
    }

    public List<BcontGoodsBean> getBcontgoods() {
        return bcontgoods;
    }

    public void setBcontgoods(List<BcontGoodsBean> bcontgoods) {
        this.bcontgoods = bcontgoods;
    }

    public List<BcontGoodsklBean> getBcontgoodskl() {
        return bcontgoodskl;
    }

    public void setBcontgoodskl(List<BcontGoodsklBean> bcontgoodskl) {
        this.bcontgoodskl = bcontgoodskl;
    }

    public List<BcontVIPzkfdBean> getBcontvipzkfd() {
        return bcontvipzkfd;
    }

    public void setBcontvipzkfd(List<BcontVIPzkfdBean> bcontvipzkfd) {
        this.bcontvipzkfd = bcontvipzkfd;
    }

    public List<BcontOverduefineBean> getBcontoverduefine() {
        return bcontoverduefine;
    }

    public void setBcontoverduefine(List<BcontOverduefineBean> bcontoverduefine) {
        this.bcontoverduefine = bcontoverduefine;
    }

    /**
     * Setting sbname changes only this in-memory value and not sbid, so the displayed name and the
     * supplier code can disagree if they are set independently.
     */
    public String getSbname() {
        return sbname;
    }

    public void setSbname(String sbname) {
        this.sbname = sbname;
    }

    public String getPpname() {
        return ppname;
    }

    public void setPpname(String ppname) {
        this.ppname = ppname;
    }

    public String getMname() {
        return mname;
    }

    public void setMname(String mname) {
        this.mname = mname;
    }

    public String getBmname() {
        return bmname;
    }

    public void setBmname(String bmname) {
        this.bmname = bmname;
    }

    public String getMuname() {
        return muname;
    }

    public void setMuname(String muname) {
        this.muname = muname;
    }

    public String getBilltype() {
        return billtype;
    }

    public void setBilltype(String billtype) {
        this.billtype = billtype;
    }

    public String getBillsgdh() {
        return billsgdh;
    }

    public void setBillsgdh(String billsgdh) {
        this.billsgdh = billsgdh;
    }

    public String getBillflag() {
        return billflag;
    }

    public void setBillflag(String billflag) {
        this.billflag = billflag;
    }

    /**
     * contno and mcontno are separate strings, and nothing in this class ties a contract number to
     * its main-contract number or checks that they differ.
     */
    public String getContno() {
        return contno;
    }

    public void setContno(String contno) {
        this.contno = contno;
    }

    public String getConttype() {
        return conttype;
    }

    public void setConttype(String conttype) {
        this.conttype = conttype;
    }

    public String getContstatus() {
        return contstatus;
    }

    public void setContstatus(String contstatus) {
        this.contstatus = contstatus;
    }

    public String getContsgbh() {
        return contsgbh;
    }

    public void setContsgbh(String contsgbh) {
        this.contsgbh = contsgbh;
    }

    public String getMuid() {
        return muid;
    }

    public void setMuid(String muid) {
        this.muid = muid;
    }

    public String getSbid() {
        return sbid;
    }

    public void setSbid(String sbid) {
        this.sbid = sbid;
    }

    public String getWmid() {
        return wmid;
    }

    public void setWmid(String wmid) {
        this.wmid = wmid;
    }

    public String getCmtitle() {
        return cmtitle;
    }

    public void setCmtitle(String cmtitle) {
        this.cmtitle = cmtitle;
    }

    public String getPpcode() {
        return ppcode;
    }

    public void setPpcode(String ppcode) {
        this.ppcode = ppcode;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    /**
     * Returns the stored Date object itself. Date is mutable, so calling setTime on the result
     * changes this bean's effective date without going through the setter.
     */
    public Date getCmeffdate() {
        return cmeffdate;
    }

    /**
     * Keeps the passed Date reference, so later changes to the caller's Date appear here. Nothing
     * checks that cmeffdate falls on or before cmlapdate; for example, an effective date in March
     * with an end date in January is accepted.
     */
    public void setCmeffdate(Date cmeffdate) {
        this.cmeffdate = cmeffdate;
    }

    public Date getCmlapdate() {
        return cmlapdate;
    }

    public void setCmlapdate(Date cmlapdate) {
        this.cmlapdate = cmlapdate;
    }

    public String getPaycode() {
        return paycode;
    }

    public void setPaycode(String paycode) {
        this.paycode = paycode;
    }

    public Date getSigndate() {
        return signdate;
    }

    public void setSigndate(Date signdate) {
        this.signdate = signdate;
    }

    public String getSignman() {
        return signman;
    }

    public void setSignman(String signman) {
        this.signman = signman;
    }

    public Date getDeliverydate() {
        return deliverydate;
    }

    public void setDeliverydate(Date deliverydate) {
        this.deliverydate = deliverydate;
    }

    public Date getTackbackdate() {
        return tackbackdate;
    }

    public void setTackbackdate(Date tackbackdate) {
        this.tackbackdate = tackbackdate;
    }

    public Date getOpendate() {
        return opendate;
    }

    public void setOpendate(Date opendate) {
        this.opendate = opendate;
    }

    /**
     * Holds the value from the supplierbase subquery; setPhone changes only this bean and does not
     * touch any supplier record.
     */
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCcreason() {
        return ccreason;
    }

    public void setCcreason(String ccreason) {
        this.ccreason = ccreason;
    }

    public Date getCcdate() {
        return ccdate;
    }

    public void setCcdate(Date ccdate) {
        this.ccdate = ccdate;
    }

    public String getSetgroupcode() {
        return setgroupcode;
    }

    public void setSetgroupcode(String setgroupcode) {
        this.setgroupcode = setgroupcode;
    }

    public String getSetmode() {
        return setmode;
    }

    public void setSetmode(String setmode) {
        this.setmode = setmode;
    }

    public String getSetflag() {
        return setflag;
    }

    public void setSetflag(String setflag) {
        this.setflag = setflag;
    }

    public String getCycsqtype() {
        return cycsqtype;
    }

    public void setCycsqtype(String cycsqtype) {
        this.cycsqtype = cycsqtype;
    }

    public String getRentmons() {
        return rentmons;
    }

    public void setRentmons(String rentmons) {
        this.rentmons = rentmons;
    }

    public String getCetype() {
        return cetype;
    }

    public void setCetype(String cetype) {
        this.cetype = cetype;
    }

    public String getTaxtype() {
        return taxtype;
    }

    public void setTaxtype(String taxtype) {
        this.taxtype = taxtype;
    }

    public String getJkqx() {
        return jkqx;
    }

    public void setJkqx(String jkqx) {
        this.jkqx = jkqx;
    }

    /**
     * The rate is kept as a String, so callers must parse it themselves; null or non-numeric text
     * reaches them unchanged.
     */
    public String getZnjl() {
        return znjl;
    }

    public void setZnjl(String znjl) {
        this.znjl = znjl;
    }

    public String getIsdg() {
        return isdg;
    }

    public void setIsdg(String isdg) {
        this.isdg = isdg;
    }

    public String getIscq() {
        return iscq;
    }

    public void setIscq(String iscq) {
        this.iscq = iscq;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public Date getLastmoddate() {
        return lastmoddate;
    }

    public void setLastmoddate(Date lastmoddate) {
        this.lastmoddate = lastmoddate;
    }

    public String getSbdz() {
        return sbdz;
    }

    public void setSbdz(String sbdz) {
        this.sbdz = sbdz;
    }

    public String getNewsbcname() {
        return newsbcname;
    }

    public void setNewsbcname(String newsbcname) {
        this.newsbcname = newsbcname;
    }

    public String getNewsbdz() {
        return newsbdz;
    }

    public void setNewsbdz(String newsbdz) {
        this.newsbdz = newsbdz;
    }

    /**
     * oldcmeffdate and oldcmlapdate are independent of cmeffdate and cmlapdate; setting the
     * current dates never updates these, so keeping the original range is up to callers.
     */
    public Date getOldcmeffdate() {
        return oldcmeffdate;
    }

    public void setOldcmeffdate(Date oldcmeffdate) {
        this.oldcmeffdate = oldcmeffdate;
    }

    public Date getOldcmlapdate() {
        return oldcmlapdate;
    }

    public void setOldcmlapdate(Date oldcmlapdate) {
        this.oldcmlapdate = oldcmlapdate;
    }

    public String getLastmoder() {
        return lastmoder;
    }

    public void setLastmoder(String lastmoder) {
        this.lastmoder = lastmoder;
    }

    public String getSbcname() {
        return sbcname;
    }

    public void setSbcname(String sbcname) {
        this.sbcname = sbcname;
    }

    public String getSpid() {
        return spid;
    }

    public void setSpid(String spid) {
        this.spid = spid;
    }

    public Date getEffdate() {
        return effdate;
    }

    public void setEffdate(Date effdate) {
        this.effdate = effdate;
    }

    public String getNeedffcheck() {
        return needffcheck;
    }

    public void setNeedffcheck(String needffcheck) {
        this.needffcheck = needffcheck;
    }

    public String getFcbl() {
        return fcbl;
    }

    public void setFcbl(String fcbl) {
        this.fcbl = fcbl;
    }

    /**
     * Held as an int, unlike the Date-typed fields around it, so an unset value reads as 0 and
     * callers decide what integer encoding they store.
     */
    public int getExpirydate() {
        return expirydate;
    }

    public void setExpirydate(int expirydate) {
        this.expirydate = expirydate;
    }

    public String getShbj() {
        return shbj;
    }

    public void setShbj(String shbj) {
        this.shbj = shbj;
    }

    public String getMuclass() {
        return muclass;
    }

    public void setMuclass(String muclass) {
        this.muclass = muclass;
    }

    /**
     * newsbid is the input to the newsbname and newsbcode lookups, but setting it here does not
     * refresh those transient values on this instance.
     */
    public String getNewsbid() {
        return newsbid;
    }

    public void setNewsbid(String newsbid) {
        this.newsbid = newsbid;
    }

    public String getIsbackmny() {
        return isbackmny;
    }

    public void setIsbackmny(String isbackmny) {
        this.isbackmny = isbackmny;
    }

    /**
     * The amount is kept as a String, with no numeric parsing, rounding or sign check; isbackmny
     * is a separate String and is not derived from it.
     */
    public String getBackmny() {
        return backmny;
    }

    public void setBackmny(String backmny) {
        this.backmny = backmny;
    }

    public String getChangememo() {
        return changememo;
    }

    public void setChangememo(String changememo) {
        this.changememo = changememo;
    }

    /**
     * avgrent and avgrent_noempty are stored independently as Strings; neither is computed from
     * the other or from the detail rows in this class.
     */
    public String getAvgrent() {
        return avgrent;
    }

    public void setAvgrent(String avgrent) {
        this.avgrent = avgrent;
    }

    public String getAvgrent_noempty() {
        return avgrent_noempty;
    }

    public void setAvgrent_noempty(String avgrent_noempty) {
        this.avgrent_noempty = avgrent_noempty;
    }

    public Date getSpexpirydate() {
        return spexpirydate;
    }

    public void setSpexpirydate(Date spexpirydate) {
        this.spexpirydate = spexpirydate;
    }

    public String getIsnew() {
        return isnew;
    }

    public void setIsnew(String isnew) {
        this.isnew = isnew;
    }

    public String getSettleday() {
        return settleday;
    }

    public void setSettleday(String settleday) {
        this.settleday = settleday;
    }

    public String getSyfs() {
        return syfs;
    }

    public void setSyfs(String syfs) {
        this.syfs = syfs;
    }

    public String getGbid() {
        return gbid;
    }

    public void setGbid(String gbid) {
        this.gbid = gbid;
    }

    public String getOwnerid() {
        return ownerid;
    }

    public void setOwnerid(String ownerid) {
        this.ownerid = ownerid;
    }

    public Date getSqkjkr() {
        return sqkjkr;
    }

    public void setSqkjkr(Date sqkjkr) {
        this.sqkjkr = sqkjkr;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getSkr() {
        return skr;
    }

    public void setSkr(String skr) {
        this.skr = skr;
    }

    public String getBankaccount() {
        return bankaccount;
    }

    public void setBankaccount(String bankaccount) {
        this.bankaccount = bankaccount;
    }

    /**
     * department is the source for the mmfcname lookup, and changing it through setDepartment
     * leaves mmfcname as it was on this instance.
     */
    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getBdmode() {
        return bdmode;
    }

    public void setBdmode(String bdmode) {
        this.bdmode = bdmode;
    }

    public String getBdqx() {
        return bdqx;
    }

    public void setBdqx(String bdqx) {
        this.bdqx = bdqx;
    }

    /**
     * brandcounter is the source for the bmname lookup; setting it here does not update bmname on
     * this instance.
     */
    public String getBrandcounter() {
        return brandcounter;
    }

    public void setBrandcounter(String brandcounter) {
        this.brandcounter = brandcounter;
    }

    public String getMmfcname() {
        return mmfcname;
    }

    public void setMmfcname(String mmfcname) {
        this.mmfcname = mmfcname;
    }

    /**
     * zxqsrq and zxjzrq form a start/end pair but are set separately, and no rule here keeps the
     * start before the end.
     */
    public Date getZxqsrq() {
        return zxqsrq;
    }

    public void setZxqsrq(Date zxqsrq) {
        this.zxqsrq = zxqsrq;
    }

    public Date getZxjzrq() {
        return zxjzrq;
    }

    public void setZxjzrq(Date zxjzrq) {
        this.zxjzrq = zxjzrq;
    }

    public String getOwnercname() {
        return ownercname;
    }

    public void setOwnercname(String ownercname) {
        this.ownercname = ownercname;
    }

    public Date getFyedate() {
        return fyedate;
    }

    public void setFyedate(Date fyedate) {
        this.fyedate = fyedate;
    }

    public String getMcontno() {
        return mcontno;
    }

    public void setMcontno(String mcontno) {
        this.mcontno = mcontno;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getBigsort() {
        return bigsort;
    }

    public void setBigsort(String bigsort) {
        this.bigsort = bigsort;
    }

    public String getDph() {
        return dph;
    }

    public void setDph(String dph) {
        this.dph = dph;
    }

    public String getDrawsales() {
        return drawsales;
    }

    public void setDrawsales(String drawsales) {
        this.drawsales = drawsales;
    }

    public String getZnjmode() {
        return znjmode;
    }

    public void setZnjmode(String znjmode) {
        this.znjmode = znjmode;
    }

    /**
     * The last detail list. Like the other eleven, it is transient, starts as null and is returned
     * without copying.
     */
    public List<BcontTermsBean> getBcontterms() {
        return bcontterms;
    }

    public void setBcontterms(List<BcontTermsBean> bcontterms) {
        this.bcontterms = bcontterms;
    }

    public String getContsubject() {
        return contsubject;
    }

    public void setContsubject(String contsubject) {
        this.contsubject = contsubject;
    }

    public String getSettleposition() {
        return settleposition;
    }

    public void setSettleposition(String settleposition) {
        this.settleposition = settleposition;
    }

    /**
     * A primitive double, so an unset rate reads 0.0 and cannot be told apart from an explicit
     * zero; a bean built without calling setContrate reports 0.0.
     */
    public double getContrate() {
        return contrate;
    }

    public void setContrate(double contrate) {
        this.contrate = contrate;
    }

    public String getContstyle() {
        return contstyle;
    }

    public void setContstyle(String contstyle) {
        this.contstyle = contstyle;
    }

    /**
     * Also a primitive double, so a fractional value such as 1.5 is kept as given and an unset one
     * reads 0.0; nothing rounds it to whole days or months.
     */
    public double getGraceperiod() {
        return graceperiod;
    }

    public void setGraceperiod(double graceperiod) {
        this.graceperiod = graceperiod;
    }

    /**
     * The flag is kept as a String rather than a boolean, so any text, including null, passes
     * through unchanged; the same holds for isdg, iscq, isnew and isbackmny.
     */
    public String getIsfl() {
        return isfl;
    }

    public void setIsfl(String isfl) {
        this.isfl = isfl;
    }

    /**
     * Returns null until setManatype is called, because no default is assigned. As with every
     * other accessor here, reading it has no side effects.
     */
    public String getManatype() {
        return manatype;
    }

    public void setManatype(String manatype) {
        this.manatype = manatype;
    }
}
