/*
 * Maps a goods-base bill head to the MongoDB collection goodsbasehead, adding management unit,
 * supplier, store, bill type, contract and memo fields to the shared bill head bean. Detail rows
 * are held in a list that is not persisted, so callers attach them through setGoodsbasedet. Three
 * display-name fields hold SQL subqueries in their annotation values; each turns an id column into
 * a "[code]name" label.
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

@Document(collection = "goodsbasehead")
public class GoodsbaseHead extends BillAbstractHeadBean {

    /**
     * Fixed so that serialized heads can still be read after a recompile; changing it makes
     * previously serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = -3756758403795479460L;

    /**
     * Holds the name of the ph_key field declared below.
     */
    static final String ID_KEY = "ph_key";

    static final String[] UNIQUE_KEYS = new String[]{"billno"};

    static final Map<String, Object> DEPENDENCY = null; //不依赖其他表

    /**
     * This is the same column name as the only entry in UNIQUE_KEYS.
     */
    static final String MASTER_SLAVE_KEY = "billno";

    @Transient
    List<GoodsbaseDet> goodsbasedet;

    /**
     * Bean Validation rejects values below 1, but only when the object is validated; the default 0
     * of a new instance fails that check.
     */
    @Min(1)
    long ph_key;

    private String muid;     //管理单元编码

    private String sbid;     //供应商id

    private String spid;     //涉及门店

    /**
     * Protected, unlike the other fields, so subclasses and classes in this package can read it
     * directly.
     */
    protected Date lastmoddate;     //最后修改时间

    private String billtype;  //单据类型

    private String contno; //合约编码

    private String memo;     //备注

    //以下为关联查询得到的显示名称
    @Transient
    @Field(value = "( select concat(concat('[',concat( mucode,']')), mucname) from dbusrpub.tmanaunit c where c.muid= goodsbasehead.muid )")
    private String muid_name;
    /**
     * Each name subquery joins on the matching id column of goodsbasehead and joins '[', the code,
     * ']' and the name, so spcode S01 with spcname East gives [S01]East.
     */
    @Transient
    @Field(value = "(Select concat(concat('[',concat( spcode,']')), spcname)  from dbusrpub.shoplist c where c.spid=goodsbasehead.spid)")
    private String spid_name;
    @Transient
    @Field(value = "( Select concat(concat('[',concat( sbcode,']')), sbcname)  from dbusrpub.supplierbase c where c.sbid=goodsbasehead.sbid)")
    private String sbid_name;

    public List<GoodsbaseDet> getGoodsbasedet() {
        return goodsbasedet;
    }

    /**
     * Stores the caller's list reference as it is, so later changes to that list show up in this
     * head.
     */
    public void setGoodsbasedet(List<GoodsbaseDet> goodsbasedet) {
        this.goodsbasedet = goodsbasedet;
    }

    public Date getLastmoddate() {
        return lastmoddate;
    }

    public void setLastmoddate(Date lastmoddate) {
        this.lastmoddate = lastmoddate;
    }

    public long getPh_key() {
        return ph_key;
    }

    public void setPh_key(long ph_key) {
        this.ph_key = ph_key;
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

    public String getSpid() {
        return spid;
    }

    public void setSpid(String spid) {
        this.spid = spid;
    }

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

    public String getBilltype() {
        return billtype;
    }

    public void setBilltype(String billtype) {
        this.billtype = billtype;
    }

    public String getContno() {
        return contno;
    }

    public void setContno(String contno) {
        this.contno = contno;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

}
