/*
 * Holds one goods detail row mapped to the goodsbasedet collection, extending the bill service's
 * base bean rather than the header bean. Each row links to its bill through billno, the declared
 * master-slave key, and carries a snapshot of goods fields plus price, tax and margin figures. Six
 * transient string fields hold bracketed code-and-name labels defined by SQL-style subqueries in
 * their @Field annotations. Each accessor only reads or writes one field. Prices, taxes and
 * margins are stored as given, and none is derived from another here.
 */
package com.calnotor.mall.work.entity.goods;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Date;
import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

@Document(collection = "goodsbasedet")
public class GoodsbaseDet extends BillAbstractBean {

    /**
     * Fixed serialization version: if this number changes, previously serialized rows fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -93238420303658346L;

    /**
     * Refers to ph_key by name as text, so renaming that field means changing this string as well.
     */
    final static String ID_KEY = "ph_key";
    /**
     * Null, unlike the header's one-element array, so no field is declared unique for detail rows.
     */
    final static String[] UNIQUE_KEYS = null;
    final static Map<String, Object> DEPENDENCY = null;
    /**
     * Detail rows link through billno, whereas the header bean names gbid as its link field.
     */
    final static String MASTER_SLAVE_KEY = "billno";

    /**
     * Values below 1 fail Bean Validation, so the default 0 is rejected until a key is set. The
     * field has no private modifier, so same-package code can also assign it without the setter.
     */
    @Min(1)
    long      ph_key;
    private String billno; //单据编号
    private String gbid; //GBID
    private String gbcname; //商品名称
    private String gbbarcode; //主条码
    private String gbmanamode; //管理模式
    private String muid; //管理部门
    private String spid; //门店
    private String sbid; //供应商
    private String ppcode; //商品品牌
    private String gbwmid; //线路编码
    private String gbtype; //商品类型
	private String gbcostid; //成本科目
    private String catcode; //商品品类
    private String priceaccuracy;  //价格精度
    private String gbcdcode; //产地
    private String gbisyj; //是否佣金
    private String gbjjfs; //结进方式
    /**
     * The price and tax amounts are primitive doubles that read as 0.0 when unset. Nothing here
     * keeps gmpke or gmpkl in step with gmpsj and gmphsjj; for example, changing gmpsj leaves
     * gmpke unchanged.
     */
    private double gmpjxtax; //进项税
    private double gmphsjj; //含税进价
    private double gmpsj; //商品售价
    private double gmptaxtype; //税率
    private double gmpxstax; //销项税
    private double gmpxftax; //销项附加税
    private double gmpkl; //毛利率 %
    private double gmpke; //商品毛利额
    private String gbtmjstype;  //商品结算方式
    private String lastmodby; //修改人员
    private String lastmodby_name; //修改人员名称
    private Date lastmoddate; //修改时间
    private String gbunit; //商品单位
    private String cshh; // 外部物料号
    private String spec; // 规格
    private String isdzcm; // 是否电子秤码
    private String dzcmlx; // 电子秤码类型
    private String spcm; // 商品尺码
    private String isxltq; // 回收是否触发下批次订单
    private String iszk; // 折扣/返利标识
    /**
     * Stored as a plain double with no range check, so any value, including a negative one, is
     * kept as given.
     */
    private double maxzkl; // 最大折扣率
    private Date sdate; //有效期开始日期
    private Date edate; //有效期截止日期
    private String contno; //合同编码 
    private String isyj; //有佣金契约标识
    /**
     * The row number is a double, so it prints as, for example, "2.0" through String.valueOf, and
     * sorting compares floating-point values.
     */
    private double drowno; //商品行号

    /**
     * Transient label from tmanaunit, matched on muid and built as "[mucode]mucname", so the label
     * shows the unit code rather than the muid value.
     */
    @Transient @Field("( select concat(concat('[',concat( mucode,']')), mucname) from dbusrpub.tmanaunit c where c.muid= goodsbasedet.muid )")
    private String muid_name;

    /**
     * Label from shoplist, matched on spid and built as "[spcode]spcname".
     */
    @Transient @Field("(Select concat(concat('[',concat( spcode,']')), spcname)  from dbusrpub.shoplist c where c.spid=goodsbasedet.spid)")
    private String spid_name;

    /**
     * Label from supplierbase, matched on sbid = sbid, while the header bean's supplier label
     * matches sbcode against gbsupid.
     */
    @Transient @Field("( Select concat(concat('[',concat( sbcode,']')), sbcname)  from dbusrpub.supplierbase c where c.sbid=goodsbasedet.sbid)")
    private String sbid_name;
    /**
     * Label from codebrand, matched on this row's ppcode.
     */
    @Transient @Field("( Select concat(concat('[',concat( ppcode,']')), ppcname)  from dbusrpub.codebrand c where c.ppcode=goodsbasedet.ppcode)")
    private String ppcode_name;
    
    /**
     * Label from goodscat, matched on catcode.
     */
    @Transient @Field("(Select concat(concat('[',concat( catcode,']')), catcname) From dbusrpub.goodscat c Where c.catcode = goodsbasedet.catcode)")
    private String catcode_name;
    
    /**
     * Label from coderegion, matched on gbcdcode and built as "[crcode]crcname".
     */
    @Transient @Field("(Select concat(concat('[',concat( crcode,']')), crcname) From dbusrpub.coderegion c Where c.crcode = goodsbasedet.gbcdcode)")
    private String gbcdcode_name;

	public String getGbtmjstype() {
		return gbtmjstype;
	}

	public void setGbtmjstype(String gbtmjstype) {
		this.gbtmjstype = gbtmjstype;
	}

	public String getCatcode_name() {
		return catcode_name;
	}

	public void setCatcode_name(String catcode_name) {
		this.catcode_name = catcode_name;
	}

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

	public String getGbid() {
		return gbid;
	}

	public void setGbid(String gbid) {
		this.gbid = gbid;
	}

	public String getGbcname() {
		return gbcname;
	}

	public void setGbcname(String gbcname) {
		this.gbcname = gbcname;
	}

	public String getGbbarcode() {
		return gbbarcode;
	}

	public void setGbbarcode(String gbbarcode) {
		this.gbbarcode = gbbarcode;
	}

	public String getGbmanamode() {
		return gbmanamode;
	}

	public void setGbmanamode(String gbmanamode) {
		this.gbmanamode = gbmanamode;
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

	public String getSbid() {
		return sbid;
	}

	public void setSbid(String sbid) {
		this.sbid = sbid;
	}

	public String getPpcode() {
		return ppcode;
	}

	public void setPpcode(String ppcode) {
		this.ppcode = ppcode;
	}

	public String getGbwmid() {
		return gbwmid;
	}

	public void setGbwmid(String gbwmid) {
		this.gbwmid = gbwmid;
	}

	public String getGbtype() {
		return gbtype;
	}

	public void setGbtype(String gbtype) {
		this.gbtype = gbtype;
	}

	public String getGbcostid() {
		return gbcostid;
	}

	public void setGbcostid(String gbcostid) {
		this.gbcostid = gbcostid;
	}

	public String getCatcode() {
		return catcode;
	}

	public void setCatcode(String catcode) {
		this.catcode = catcode;
	}

	public String getPriceaccuracy() {
		return priceaccuracy;
	}

	public void setPriceaccuracy(String priceaccuracy) {
		this.priceaccuracy = priceaccuracy;
	}

	public String getGbcdcode() {
		return gbcdcode;
	}

	public void setGbcdcode(String gbcdcode) {
		this.gbcdcode = gbcdcode;
	}

	public String getGbisyj() {
		return gbisyj;
	}

	public void setGbisyj(String gbisyj) {
		this.gbisyj = gbisyj;
	}

	public String getGbjjfs() {
		return gbjjfs;
	}

	public void setGbjjfs(String gbjjfs) {
		this.gbjjfs = gbjjfs;
	}

	public double getGmpjxtax() {
		return gmpjxtax;
	}

	public void setGmpjxtax(double gmpjxtax) {
		this.gmpjxtax = gmpjxtax;
	}

	public double getGmphsjj() {
		return gmphsjj;
	}

	public void setGmphsjj(double gmphsjj) {
		this.gmphsjj = gmphsjj;
	}

	public double getGmpsj() {
		return gmpsj;
	}

	public void setGmpsj(double gmpsj) {
		this.gmpsj = gmpsj;
	}

	public double getGmptaxtype() {
		return gmptaxtype;
	}

	public void setGmptaxtype(double gmptaxtype) {
		this.gmptaxtype = gmptaxtype;
	}

	public double getGmpxstax() {
		return gmpxstax;
	}

	public void setGmpxstax(double gmpxstax) {
		this.gmpxstax = gmpxstax;
	}

	public double getGmpxftax() {
		return gmpxftax;
	}

	public void setGmpxftax(double gmpxftax) {
		this.gmpxftax = gmpxftax;
	}

	public double getGmpkl() {
		return gmpkl;
	}

	public void setGmpkl(double gmpkl) {
		this.gmpkl = gmpkl;
	}

	public double getGmpke() {
		return gmpke;
	}

	public void setGmpke(double gmpke) {
		this.gmpke = gmpke;
	}

	public String getLastmodby() {
		return lastmodby;
	}

	public void setLastmodby(String lastmodby) {
		this.lastmodby = lastmodby;
	}

	public String getLastmodby_name() {
		return lastmodby_name;
	}

	public void setLastmodby_name(String lastmodby_name) {
		this.lastmodby_name = lastmodby_name;
	}

	public Date getLastmoddate() {
		return lastmoddate;
	}

	public void setLastmoddate(Date lastmoddate) {
		this.lastmoddate = lastmoddate;
	}

	/**
	 * Returns only the value last set; the subquery in the annotation is not run by this getter.
	 */
	public String getMuid_name() {
		return muid_name;
	}

	public void setMuid_name(String muid_name) {
		this.muid_name = muid_name;
	}

	public String getSpid_name() {
		return spid_name;
	}

	public void setSpid_name(String spid_name) {
		this.spid_name = spid_name;
	}

	public String getSbid_name() {
		return sbid_name;
	}

	public void setSbid_name(String sbid_name) {
		this.sbid_name = sbid_name;
	}

	public String getPpcode_name() {
		return ppcode_name;
	}

	public void setPpcode_name(String ppcode_name) {
		this.ppcode_name = ppcode_name;
	}

	public String getGbunit() {
		return gbunit;
	}

	public void setGbunit(String gbunit) {
		this.gbunit = gbunit;
	}

	public String getCshh() {
		return cshh;
	}

	public void setCshh(String cshh) {
		this.cshh = cshh;
	}

	public String getSpec() {
		return spec;
	}

	public void setSpec(String spec) {
		this.spec = spec;
	}

	public String getIsdzcm() {
		return isdzcm;
	}

	public void setIsdzcm(String isdzcm) {
		this.isdzcm = isdzcm;
	}

	public String getDzcmlx() {
		return dzcmlx;
	}

	public void setDzcmlx(String dzcmlx) {
		this.dzcmlx = dzcmlx;
	}

	public String getSpcm() {
		return spcm;
	}

	public void setSpcm(String spcm) {
		this.spcm = spcm;
	}

	public String getIsxltq() {
		return isxltq;
	}

	public void setIsxltq(String isxltq) {
		this.isxltq = isxltq;
	}

	public String getIszk() {
		return iszk;
	}

	public void setIszk(String iszk) {
		this.iszk = iszk;
	}

	public String getGbcdcode_name() {
		return gbcdcode_name;
	}

	public void setGbcdcode_name(String gbcdcode_name) {
		this.gbcdcode_name = gbcdcode_name;
	}

	/**
	 * Returns the stored Date itself, so a caller's mutation changes this row's start date; edate
	 * behaves the same way.
	 */
	public Date getSdate() {
		return sdate;
	}

	public void setSdate(Date sdate) {
		this.sdate = sdate;
	}

	public Date getEdate() {
		return edate;
	}

	public void setEdate(Date edate) {
		this.edate = edate;
	}
	public void setContno(String contno) {
		this.contno = contno;
	}
	public String getContno() {
		return contno;
	}

	public String getIsyj() {
		return isyj;
	}
	public void setIsyj(String isyj) {
		this.isyj = isyj;
	}

	public double getDrowno() {
		return drowno;
	}

	public void setDrowno(double drowno) {
		this.drowno = drowno;
	}

	/**
	 * Stores the rate unchanged; no bound against the row's prices is applied here.
	 */
	public void setMaxzkl(double maxzkl) {
		this.maxzkl = maxzkl;
	}

	public double getMaxzkl() {
		return maxzkl;
	}
}
