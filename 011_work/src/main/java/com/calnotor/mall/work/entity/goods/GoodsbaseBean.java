/*
 * Holds one goods master record mapped to the goodsbase collection, as a subclass of the bill
 * service's header bean. Plain fields carry the stored values. Six transient string fields carry
 * display labels, each defined by an SQL-style subquery in its @Field annotation. Five transient
 * lists carry child rows. The static constants name the identifier field, the unique key and the
 * master-slave link field. Each accessor only reads or writes one field, so any derivation happens
 * in callers, and the only rule declared here is the @Min bound on ph_key.
 */
package com.calnotor.mall.work.entity.goods;

import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;

import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

@Document(collection = "goodsbase")
public class GoodsbaseBean extends BillAbstractHeadBean {

    /**
     * Fixed serialization version: if this number changes, instances serialized under the old
     * value fail to deserialize with InvalidClassException.
     */
    private static final long    serialVersionUID   = -4381980645423970585L;

    /**
     * Refers to the ph_key field by name as plain text, so renaming that field means changing this
     * string as well.
     */
    final static String          ID_KEY             = "ph_key";
    /**
     * Left null, so this header declares no dependency entries at all.
     */
    final static Map<String, Object> DEPENDENCY = null;
    /**
     * Lists gbid as the only unique key field; the detail bean sets its own array to null instead.
     */
    final static String[] UNIQUE_KEYS = new String[] {"gbid"};
    /**
     * Names gbid as the master-slave link field, the same field that is listed as the unique key.
     */
    final static String          MASTER_SLAVE_KEY   = "gbid";

    /**
     * Bean Validation rejects values below 1 when the object is validated, so a new bean holding
     * the default 0 fails until a key is assigned; for example, 0 fails and 1 passes.
     */
    @Min(1) private long ph_key;
    private String gbid; //GBID
    private String gbbarcode; //主条码
    private String gbmanamode; //管理模式
    private String gbcostid; //成本科目
    private String gbstatus; //商品状态
    private String gbcname; //商品名称
    private String gbename; //商品简称
    private String gbspec;  //商品规格
    private String gbunit; //商品单位
    private String gbcatcode; //商品品类
    private String gbppcode; //商品品牌
    private String gbsupid; //主供应商
    private String gbjjfs; //结进方式
    private String isbcm; //批次启用
    private String sbid; //供应商
    private String priceaccuracy;  //价格精度
    private String gbisyj; //是否佣金
    private String gbcdcode; //产地
    private String gbtmjstype; //商品结算方式
    private String gbmkt; //商场
    private String contno; //合同号
    private String gbflag; //商品标记
    private Date gbsdate; //起始日期
    private Date gbedate; //结束日期
    /**
     * gbkl and tmdd are primitive doubles, so an unset value reads as 0.0 and cannot be told apart
     * from an explicit zero.
     */
    private double gbkl;  //指定折率
    private double tmdd; //终端定点(%)
    private String nsta;  //数据状态
    private String wmid; //线路编码
    private String gbtype;   //商品类型
    private String iszd;	//是否定点
    private String spid; //门店编号
    private String gbmemo; //商品描述
    private String lastmodby; //修改人员
    private String lastmodby_name;  //修改人员名称
    private Date lastmoddate;  //修改时间
    private String gbcshh;   //外部商品编码
    private String gbisxltq; //回收是否触发下批次订单
    private String gbspcm;  //商品尺码
    private String gbsphs;  //商品颜色
    private String gbisdzcm;  //是否电子秤码
    private String gbdzcmlx; //电子秤码类型
    private String gbanalcode;   //运营统计品类
    private String gbstatcat; //统计指标
    private String billtype;  //单据类型


    @Transient
    @Field("(Select concat(concat('[',concat( sbcode,']')), sbcname) From dbusrpub.supplierbase a Where a.Sbcode = goodsbase.gbsupid)")
    private String sbid_name;
    /**
     * Same bracketed code-plus-name label, taken from codebrand where ppcode equals this record's
     * gbppcode.
     */
    @Transient
    @Field("(Select concat(concat('[',concat( ppcode,']')), ppcname) From dbusrpub.codebrand a Where a.ppcode = goodsbase.gbppcode)")
    private String ppcode_name;
    /**
     * Label from coderegion where crcode equals gbcdcode, built as "[crcode]crcname".
     */
    @Transient
    @Field("(Select concat(concat('[',concat( crcode,']')), crcname) From dbusrpub.coderegion a Where a.crcode = goodsbase.gbcdcode)")
    private String gbcdcode_name;
    /**
     * Label from goodscat where catcode equals gbcatcode, built as "[catcode]catcname".
     */
    @Transient
    @Field("(Select concat(concat('[',concat( catcode,']')), catcname) From dbusrpub.goodscat a Where a.catcode = goodsbase.gbcatcode)")
    private String catcode_name;
    /**
     * Label from goodscolor where gccode equals gbsphs, with an extra fixed-literal filter on the
     * lookup row's nsta, so a color row with any other nsta value yields no label.
     */
    @Transient
    @Field("(Select concat(concat('[',concat( gccode,']')), gcname) From dbusrpub.goodscolor a Where a.gccode = goodsbase.gbsphs and nsta = '2021')")
    private String gbsphs_name;
    /**
     * Label from goodssize where gscode equals gbspcm, built as "[gscode]gsname".
     */
    @Transient
    @Field("(Select concat(concat('[',concat( gscode,']')), gsname) From dbusrpub.goodssize a Where a.gscode = goodsbase.gbspcm)")
    private String gbspcm_name;

    /**
     * The child lists are transient, so saving this bean through Spring Data does not embed them.
     * Each stays null until it is set, and because they are package-private, same-package code can
     * assign them without the setters.
     */
    @Transient List<GoodsmframeBean> goodsmframe;  //商品配置明细
    @Transient List<SupplierGoodsBean> suppliergoods; //商品供应商信息
    @Transient List<GoodsUnitsBean> goodsunits; //商品单位信息
    @Transient List<GoodsChildBean> goodschild; //子商品信息
    @Transient List<GoodsChildmframeBean> goodschildmframe;  //子表商品配置明细


    public long getPh_key() {
        return ph_key;
    }

    public void setPh_key(long ph_key) {
        this.ph_key = ph_key;
    }

    public String getGbid() {
        return gbid;
    }

    public void setGbid(String gbid) {
        this.gbid = gbid;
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

    public String getGbcostid() {
        return gbcostid;
    }

    public void setGbcostid(String gbcostid) {
        this.gbcostid = gbcostid;
    }

    public String getGbstatus() {
        return gbstatus;
    }

    public void setGbstatus(String gbstatus) {
        this.gbstatus = gbstatus;
    }

    public String getGbcname() {
        return gbcname;
    }

    public void setGbcname(String gbcname) {
        this.gbcname = gbcname;
    }

    public String getGbename() {
        return gbename;
    }

    public void setGbename(String gbename) {
        this.gbename = gbename;
    }

    public String getGbspec() {
        return gbspec;
    }

    public void setGbspec(String gbspec) {
        this.gbspec = gbspec;
    }

    public String getGbunit() {
        return gbunit;
    }

    public void setGbunit(String gbunit) {
        this.gbunit = gbunit;
    }

    public String getGbcatcode() {
        return gbcatcode;
    }

    public void setGbcatcode(String gbcatcode) {
        this.gbcatcode = gbcatcode;
    }

    public String getGbppcode() {
        return gbppcode;
    }

    public void setGbppcode(String gbppcode) {
        this.gbppcode = gbppcode;
    }

    public String getGbsupid() {
        return gbsupid;
    }

    public void setGbsupid(String gbsupid) {
        this.gbsupid = gbsupid;
    }

    public String getGbjjfs() {
        return gbjjfs;
    }

    public void setGbjjfs(String gbjjfs) {
        this.gbjjfs = gbjjfs;
    }

    public String getIsbcm() {
        return isbcm;
    }

    public void setIsbcm(String isbcm) {
        this.isbcm = isbcm;
    }

    public String getSbid() {
        return sbid;
    }

    public void setSbid(String sbid) {
        this.sbid = sbid;
    }

    public String getPriceaccuracy() {
        return priceaccuracy;
    }
    public void setPriceaccuracy(String priceaccuracy) {
        this.priceaccuracy = priceaccuracy;
    }

    public String getGbisyj() {
        return gbisyj;
    }

    public void setGbisyj(String gbisyj) {
        this.gbisyj = gbisyj;
    }

    public String getGbcdcode() {
        return gbcdcode;
    }

    public void setGbcdcode(String gbcdcode) {
        this.gbcdcode = gbcdcode;
    }

    public String getGbtmjstype() {
        return gbtmjstype;
    }

    public void setGbtmjstype(String gbtmjstype) {
        this.gbtmjstype = gbtmjstype;
    }

    public String getGbmkt() {
        return gbmkt;
    }

    public void setGbmkt(String gbmkt) {
        this.gbmkt = gbmkt;
    }

    public String getContno() {
        return contno;
    }

    public void setContno(String contno) {
        this.contno = contno;
    }

    public String getGbflag() {
        return gbflag;
    }

    public void setGbflag(String gbflag) {
        this.gbflag = gbflag;
    }

    /**
     * Returns the stored Date itself, not a copy, so a caller that mutates it changes this bean's
     * start date; gbedate behaves the same way.
     */
    public Date getGbsdate() {
        return gbsdate;
    }

    public void setGbsdate(Date gbsdate) {
        this.gbsdate = gbsdate;
    }

    public Date getGbedate() {
        return gbedate;
    }

    public void setGbedate(Date gbedate) {
        this.gbedate = gbedate;
    }

    public double getGbkl() {
        return gbkl;
    }

    public void setGbkl(double gbkl) {
        this.gbkl = gbkl;
    }

    public double getTmdd() {
        return tmdd;
    }

    public void setTmdd(double tmdd) {
        this.tmdd = tmdd;
    }

    public String getNsta() {
        return nsta;
    }

    public void setNsta(String nsta) {
        this.nsta = nsta;
    }

    public String getWmid() {
        return wmid;
    }

    public void setWmid(String wmid) {
        this.wmid = wmid;
    }

    public String getGbtype() {
        return gbtype;
    }

    public void setGbtype(String gbtype) {
        this.gbtype = gbtype;
    }

    public String getIszd() {
        return iszd;
    }

    public void setIszd(String iszd) {
        this.iszd = iszd;
    }

    public String getSpid() {
        return spid;
    }

    public void setSpid(String spid) {
        this.spid = spid;
    }

    public String getGbmemo() {
        return gbmemo;
    }

    public void setGbmemo(String gbmemo) {
        this.gbmemo = gbmemo;
    }

    /**
     * Overrides the parent accessor so the value is read from this class's own lastmodby field;
     * the setter below writes the same field, keeping the pair consistent.
     */
    @Override
    public String getLastmodby() {
        return lastmodby;
    }

    @Override
    public void setLastmodby(String lastmodby) {
        this.lastmodby = lastmodby;
    }

    /**
     * Overridden like lastmodby, so the display name also lives in this class's own field.
     */
    @Override
    public String getLastmodby_name() {
        return lastmodby_name;
    }

    @Override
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
     * Returns the live list reference: null if it was never set, and any element added by the
     * caller becomes part of this bean's children.
     */
    public List<GoodsmframeBean> getGoodsmframe() {
        return goodsmframe;
    }

    /**
     * Stores the caller's list as it is, without copying, so the caller's later changes show
     * through this bean.
     */
    public void setGoodsmframe(List<GoodsmframeBean> goodsmframe) {
        this.goodsmframe = goodsmframe;
    }

    /**
     * Returns only what was last set here; no subquery runs in this getter, so the label stays
     * null unless a caller filled it.
     */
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

    public String getGbcdcode_name() {
        return gbcdcode_name;
    }

    public void setGbcdcode_name(String gbcdcode_name) {
        this.gbcdcode_name = gbcdcode_name;
    }

    public String getCatcode_name() {
        return catcode_name;
    }

    public void setCatcode_name(String catcode_name) {
        this.catcode_name = catcode_name;
    }

    public String getGbcshh() {
        return gbcshh;
    }

    public void setGbcshh(String gbcshh) {
        this.gbcshh = gbcshh;
    }

    public String getGbspcm() {
        return gbspcm;
    }

    public void setGbspcm(String gbspcm) {
        this.gbspcm = gbspcm;
    }

    public String getGbisdzcm() {
        return gbisdzcm;
    }

    public void setGbisdzcm(String gbisdzcm) {
        this.gbisdzcm = gbisdzcm;
    }

    public String getGbdzcmlx() {
        return gbdzcmlx;
    }

    public void setGbdzcmlx(String gbdzcmlx) {
        this.gbdzcmlx = gbdzcmlx;
    }

    public String getGbanalcode() {
        return gbanalcode;
    }

    public void setGbanalcode(String gbanalcode) {
        this.gbanalcode = gbanalcode;
    }

    public String getGbstatcat() {
        return gbstatcat;
    }

    public void setGbstatcat(String gbstatcat) {
        this.gbstatcat = gbstatcat;
    }

    public String getGbisxltq() {
        return gbisxltq;
    }

    public void setGbisxltq(String gbisxltq) {
        this.gbisxltq = gbisxltq;
    }

    /**
     * Returns the live supplier list, null until setSuppliergoods is called; the other child-list
     * getters follow the same rule.
     */
    public List<SupplierGoodsBean> getSuppliergoods() {
        return suppliergoods;
    }

    public void setSuppliergoods(List<SupplierGoodsBean> suppliergoods) {
        this.suppliergoods = suppliergoods;
    }

    public List<GoodsUnitsBean> getGoodsunits() {
        return goodsunits;
    }

    public void setGoodsunits(List<GoodsUnitsBean> goodsunits) {
        this.goodsunits = goodsunits;
    }

    public List<GoodsChildBean> getGoodschild() {
        return goodschild;
    }

    public void setGoodschild(List<GoodsChildBean> goodschild) {
        this.goodschild = goodschild;
    }

    public String getBilltype() {
        return billtype;
    }

    public void setBilltype(String billtype) {
        this.billtype = billtype;
    }

	public String getGbsphs() {
		return gbsphs;
	}
	
	public void setGbsphs(String gbsphs) {
		this.gbsphs = gbsphs;
	}
	
	/**
	 * Holds the goodscolor label defined on the field; note that it depends on gbsphs, the color
	 * code, not on gbspcm.
	 */
	public String getGbsphs_name() {
		return gbsphs_name;
	}
	
	public void setGbsphs_name(String gbsphs_name) {
		this.gbsphs_name = gbsphs_name;
	}
	
	/**
	 * Holds the goodssize label, which is matched on gbspcm.
	 */
	public String getGbspcm_name() {
		return gbspcm_name;
	}
	
	public void setGbspcm_name(String gbspcm_name) {
		this.gbspcm_name = gbspcm_name;
	}

    /**
     * Returns the live child-configuration list, null until set, with no copy.
     */
    public List<GoodsChildmframeBean> getGoodschildmframe() {
        return goodschildmframe;
    }

    /**
     * Stores the reference directly; passing null clears the children for this bean.
     */
    public void setGoodschildmframe(List<GoodsChildmframeBean> goodschildmframe) {
        this.goodschildmframe = goodschildmframe;
    }
}
