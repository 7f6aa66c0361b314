/*
 * Holds one detail record that Spring Data's @Document maps to the MongoDB collection lb_pooldet,
 * with eleven string attributes and seven area figures stored as primitive doubles. Each setter
 * stores its argument unchanged and each getter returns the stored field. There is no validation,
 * defaulting or cross-field update, so figures that must agree, such as the parts of an area, stay
 * consistent only if callers keep them so. The package-level constants name the composite unique
 * key lbspid,muid,lbpdspid and the master/detail link field lbspid; nothing in this class reads
 * them.
 */
package com.calnotor.mall.entity.mallowner;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Map;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 * <P>
 * 文件名称:LbPoolDetBean.java
 * </p>
 * <p>
 * 文件描述: 联保体资料信息
 * </p>
 */
@Document(collection = "lb_pooldet")
public class LbPoolDetBean extends BillAbstractBean {
    /**
     * Java serialization compares this fixed value when it reads a stored instance back, so
     * changing it stops earlier serialized forms from loading.
     */
    private static final long serialVersionUID = 1L;

    /** NO.2 ID_KEY : 必填,主键,对应表的唯一主键字段  **/
    final static String ID_KEY = "ph_key";

    /**
     * NO.3 UNIQUE_KEYS: 必填,唯一性字段
     * 1.支持单个字段或多个字段组合
     * 2.多个字段使用","分隔
     */
    final static String[] UNIQUE_KEYS = {
        "lbspid,muid,lbpdspid"
    };

    /**
     * NO.4 DEPENDENCY: 可空
     * 1.依赖处理
     * 2.key为field,value为依赖表
     */
    final static Map<String, Object> DEPENDENCY = null;

    /** NO.5 MASTER_SLAVE_KEY: 可空,主从表的关联字段 */
    final static String MASTER_SLAVE_KEY = "lbspid";

    /** 联保体号 */
    private String lbspid;

    /** 联保协议号 */
    private String lbpcode;

    /** 业主 */
    private String muid;

    /** 状态 */
    private String lbpdstatus;

    /** 租赁面积 */
    private double lbpdzjarea;

    /** 联保面积 */
    private double lbpdlbarea;

    /** 非联保面积 */
    private double lbpdselfarea;

    /** 补充面积 */
    private double lbpdbcarea;

    /** 空置面积 */
    private double lbpdnosalearea;

    /** 其他面积 */
    private double lbpdotherarea;

    /** 店铺内码 */
    private String lbpdspid;

    /** 楼层 */
    private String lbpdfloor;

    /** 品牌或区域 */
    private String lbpdregional;

    /** 位置 */
    private String lbpdlocation;

    /** 业务态 */
    private String lbpdkind;

    /** 建筑面积 */
    private double lbpdjzarea;

    /** 最后操作人 */
    private String last_operid;

    /** 楼层名 */
    private String mmfid_name;

    /**
     * <p>方法名称：LbPoolDetBean|getLbspid描述：联保体号</p>
     * 
     * @return String
     */
    public String getLbspid() {
        // lbspid is one part of the unique combination lbspid,muid,lbpdspid and is also the field
        // named by MASTER_SLAVE_KEY, so changing it alters both the row's key and its link.
        return lbspid;
    }

    /**
     * <p>方法名称：LbPoolDetBean|setLbspid描述：联保体号</p>
     * 
     * @param lbspid
     */
    public void setLbspid(String lbspid) {
        // Stored as given; null is accepted, which leaves a null part in the composite unique key.
        this.lbspid = lbspid;
    }

    /**
     * <p>方法名称：LbPoolDetBean|getLbpcode描述：联保协议号</p>
     * 
     * @return String
     */
    public String getLbpcode() {
        return lbpcode;
    }

    /**
     * <p>方法名称：LbPoolDetBean|setLbpcode描述：联保协议号</p>
     * 
     * @param lbpcode
     */
    public void setLbpcode(String lbpcode) {
        this.lbpcode = lbpcode;
    }

    /**
     * <p>方法名称：LbPoolDetBean|getMuid描述：业主</p>
     * 
     * @return String
     */
    public String getMuid() {
        // muid is the second part of the unique combination; rows may share it as long as lbspid
        // or lbpdspid differs.
        return muid;
    }

    /**
     * <p>方法名称：LbPoolDetBean|setMuid描述：业主</p>
     * 
     * @param muid
     */
    public void setMuid(String muid) {
        this.muid = muid;
    }

    /**
     * <p>方法名称：LbPoolDetBean|getLbpdstatus描述：状态</p>
     * 
     * @return String
     */
    public String getLbpdstatus() {
        // Status is a free string: this class defines no allowed values, and no other setter
        // changes it.
        return lbpdstatus;
    }

    /**
     * <p>方法名称：LbPoolDetBean|setLbpdstatus描述：状态</p>
     * 
     * @param lbpdstatus
     */
    public void setLbpdstatus(String lbpdstatus) {
        this.lbpdstatus = lbpdstatus;
    }

    /**
     * <p>方法名称：LbPoolDetBean|getLbpdzjarea描述：租赁面积</p>
     * 
     * @return double
     */
    public double getLbpdzjarea() {
        // As a primitive double this reads 0.0 on a new instance, so an area that was never set
        // looks the same as a real zero.
        return lbpdzjarea;
    }

    /**
     * <p>方法名称：LbPoolDetBean|setLbpdzjarea描述：租赁面积</p>
     * 
     * @param lbpdzjarea
     */
    public void setLbpdzjarea(double lbpdzjarea) {
        // No range check is made, so negative values or NaN are stored as given.
        this.lbpdzjarea = lbpdzjarea;
    }

    /**
     * <p>方法名称：LbPoolDetBean|getLbpdlbarea描述：联保面积</p>
     * 
     * @return double
     */
    public double getLbpdlbarea() {
        // This and the other partial areas are independent fields, none computed from lbpdzjarea.
        // For example, setting zjarea 100 and lbarea 60 leaves selfarea at its old value, 0.0 by
        // default.
        return lbpdlbarea;
    }

    /**
     * <p>方法名称：LbPoolDetBean|setLbpdlbarea描述：联保面积</p>
     * 
     * @param lbpdlbarea
     */
    public void setLbpdlbarea(double lbpdlbarea) {
        this.lbpdlbarea = lbpdlbarea;
    }

    /**
     * <p>方法名称：LbPoolDetBean|getLbpdselfarea描述：非联保面积</p>
     * 
     * @return double
     */
    public double getLbpdselfarea() {
        return lbpdselfarea;
    }

    /**
     * <p>方法名称：LbPoolDetBean|setLbpdselfarea描述：非联保面积</p>
     * 
     * @param lbpdselfarea
     */
    public void setLbpdselfarea(double lbpdselfarea) {
        this.lbpdselfarea = lbpdselfarea;
    }

    /**
     * <p>方法名称：LbPoolDetBean|getLbpdbcarea描述：补充面积</p>
     * 
     * @return double
     */
    public double getLbpdbcarea() {
        return lbpdbcarea;
    }

    /**
     * <p>方法名称：LbPoolDetBean|setLbpdbcarea描述：补充面积</p>
     * 
     * @param lbpdbcarea
     */
    public void setLbpdbcarea(double lbpdbcarea) {
        this.lbpdbcarea = lbpdbcarea;
    }

    /**
     * <p>方法名称：LbPoolDetBean|getLbpdnosalearea描述：空置面积</p>
     * 
     * @return double
     */
    public double getLbpdnosalearea() {
        return lbpdnosalearea;
    }

    /**
     * <p>方法名称：LbPoolDetBean|setLbpdnosalearea描述：空置面积</p>
     * 
     * @param lbpdnosalearea
     */
    public void setLbpdnosalearea(double lbpdnosalearea) {
        this.lbpdnosalearea = lbpdnosalearea;
    }

    /**
     * <p>方法名称：LbPoolDetBean|getLbpdotherarea描述：其他面积</p>
     * 
     * @return double
     */
    public double getLbpdotherarea() {
        return lbpdotherarea;
    }

    /**
     * <p>方法名称：LbPoolDetBean|setLbpdotherarea描述：其他面积</p>
     * 
     * @param lbpdotherarea
     */
    public void setLbpdotherarea(double lbpdotherarea) {
        this.lbpdotherarea = lbpdotherarea;
    }

    /**
     * <p>方法名称：LbPoolDetBean|getLbpdspid描述：店铺内码</p>
     * 
     * @return String
     */
    public String getLbpdspid() {
        // lbpdspid completes the unique combination. With lbspid "A" and muid "M", rows for shops
        // "S1" and "S2" are distinct, while a second "S1" row repeats the key.
        return lbpdspid;
    }

    /**
     * <p>方法名称：LbPoolDetBean|setLbpdspid描述：店铺内码</p>
     * 
     * @param lbpdspid
     */
    public void setLbpdspid(String lbpdspid) {
        this.lbpdspid = lbpdspid;
    }

    /**
     * <p>方法名称：LbPoolDetBean|getLbpdfloor描述：楼层</p>
     * 
     * @return String
     */
    public String getLbpdfloor() {
        // The floor is kept as text, and changing it does not update mmfid_name.
        return lbpdfloor;
    }

    /**
     * <p>方法名称：LbPoolDetBean|setLbpdfloor描述：楼层</p>
     * 
     * @param lbpdfloor
     */
    public void setLbpdfloor(String lbpdfloor) {
        this.lbpdfloor = lbpdfloor;
    }

    /**
     * <p>方法名称：LbPoolDetBean|getLbpdregional描述：品牌或区域</p>
     * 
     * @return String
     */
    public String getLbpdregional() {
        return lbpdregional;
    }

    /**
     * <p>方法名称：LbPoolDetBean|setLbpdregional描述：品牌或区域</p>
     * 
     * @param lbpdregional
     */
    public void setLbpdregional(String lbpdregional) {
        this.lbpdregional = lbpdregional;
    }

    /**
     * <p>方法名称：LbPoolDetBean|getLbpdlocation描述：位置</p>
     * 
     * @return String
     */
    public String getLbpdlocation() {
        return lbpdlocation;
    }

    /**
     * <p>方法名称：LbPoolDetBean|setLbpdlocation描述：位置</p>
     * 
     * @param lbpdlocation
     */
    public void setLbpdlocation(String lbpdlocation) {
        this.lbpdlocation = lbpdlocation;
    }

    /**
     * <p>方法名称：LbPoolDetBean|getLbpdkind描述：业务态</p>
     * 
     * @return String
     */
    public String getLbpdkind() {
        return lbpdkind;
    }

    /**
     * <p>方法名称：LbPoolDetBean|setLbpdkind描述：业务态</p>
     * 
     * @param lbpdkind
     */
    public void setLbpdkind(String lbpdkind) {
        this.lbpdkind = lbpdkind;
    }

    /**
     * <p>方法名称：LbPoolDetBean|getLbpdjzarea描述：建筑面积</p>
     * 
     * @return double
     */
    public double getLbpdjzarea() {
        // lbpdjzarea is stored apart from lbpdzjarea; neither is derived from the other, and both
        // read 0.0 until set.
        return lbpdjzarea;
    }

    /**
     * <p>方法名称：LbPoolDetBean|setLbpdjzarea描述：建筑面积</p>
     * 
     * @param lbpdjzarea
     */
    public void setLbpdjzarea(double lbpdjzarea) {
        this.lbpdjzarea = lbpdjzarea;
    }

    /**
     * <p>方法名称：LbPoolDetBean|getLast_operid描述：最后操作人</p>
     * 
     * @return String
     */
    public String getLast_operid() {
        // No setter in this class records last_operid, so callers that change a row must set it
        // themselves.
        return last_operid;
    }

    /**
     * <p>方法名称：LbPoolDetBean|setLast_operid描述：最后操作人</p>
     * 
     * @param last_operid
     */
    public void setLast_operid(String last_operid) {
        this.last_operid = last_operid;
    }

    /**
     * <p>方法名称：LbPoolDetBean|getMmfid_name描述：楼层名</p>
     * 
     * @return String
     */
    public String getMmfid_name() {
        return mmfid_name;
    }

    /**
     * <p>方法名称：LbPoolDetBean|setMmfid_name描述：楼层名</p>
     * 
     * @param mmfid_name
     */
    public void setMmfid_name(String mmfid_name) {
        // Stored unchanged; nothing fills it from lbpdfloor.
        this.mmfid_name = mmfid_name;
    }

}
