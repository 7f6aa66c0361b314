/*
 * Holds one record per month and shop, which Spring Data's @Document maps to the MongoDB
 * collection lb_shop_mons. Its getters and setters store and return fields unchanged. Of the key
 * constants it declares only UNIQUE_KEYS, the combination lbsmon,lbsshopid,lbsmkt,lbpool, and it
 * extends AbstractEntityBean.
 */
package com.calnotor.mall.entity.mallowner;

import com.calnotor.ocp.common.entity.AbstractEntityBean;

import java.util.Date;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 * <P>
 * 文件名称:LbShopMonsBean.java
 * </p>
 */
@Document(collection = "lb_shop_mons")
public class LbShopMonsBean extends AbstractEntityBean {
    /**
     * Fixed serialization version; changing it stops earlier serialized instances from loading.
     */
    private static final long serialVersionUID = 1L;

    /**
     * NO.3 UNIQUE_KEYS: 必填,唯一性字段
     * 1.支持单个字段或多个字段组合
     * 2.多个字段使用","分隔
     */
    final static String[] UNIQUE_KEYS = {
        "lbsmon,lbsshopid,lbsmkt,lbpool"
    };

    /** 月 */
    private Date lbsmon;

    /** 店铺内码 */
    private String lbsshopid;

    /** 建筑面积 */
    private double lbsjzarea;

    /** 租赁面积 */
    private double lbszjarea;

    /** 业态 */
    private String lbsmkt;

    /** 联保体 */
    private String lbpool;

    /** 联保面积 */
    private double lbarea;

    /** 状态 */
    private String status;

    /** 有效标志 */
    private String isvalid;

    /** 修改时间 */
    private Date xgdate;

    /**
     * <p>方法名称：LbShopMonsBean|getLbsmon描述：月</p>
     * 
     * @return Date
     */
    public Date getLbsmon() {
        // Returns the stored Date itself, not a copy, so a caller that changes it also changes
        // this bean's part of the unique combination.
        return lbsmon;
    }

    /**
     * <p>方法名称：LbShopMonsBean|setLbsmon描述：月</p>
     * 
     * @param lbsmon
     */
    public void setLbsmon(Date lbsmon) {
        // The Date keeps its time of day, so two values in the same month at different times are
        // different key values.
        this.lbsmon = lbsmon;
    }

    /**
     * <p>方法名称：LbShopMonsBean|getLbsshopid描述：店铺内码</p>
     * 
     * @return String
     */
    public String getLbsshopid() {
        return lbsshopid;
    }

    /**
     * <p>方法名称：LbShopMonsBean|setLbsshopid描述：店铺内码</p>
     * 
     * @param lbsshopid
     */
    public void setLbsshopid(String lbsshopid) {
        this.lbsshopid = lbsshopid;
    }

    /**
     * <p>方法名称：LbShopMonsBean|getLbsjzarea描述：建筑面积</p>
     * 
     * @return double
     */
    public double getLbsjzarea() {
        // Both area fields are primitive doubles that read 0.0 until set, and neither is derived
        // from the other.
        return lbsjzarea;
    }

    /**
     * <p>方法名称：LbShopMonsBean|setLbsjzarea描述：建筑面积</p>
     * 
     * @param lbsjzarea
     */
    public void setLbsjzarea(double lbsjzarea) {
        this.lbsjzarea = lbsjzarea;
    }

    /**
     * <p>方法名称：LbShopMonsBean|getLbszjarea描述：租赁面积</p>
     * 
     * @return double
     */
    public double getLbszjarea() {
        return lbszjarea;
    }

    /**
     * <p>方法名称：LbShopMonsBean|setLbszjarea描述：租赁面积</p>
     * 
     * @param lbszjarea
     */
    public void setLbszjarea(double lbszjarea) {
        this.lbszjarea = lbszjarea;
    }

    /**
     * <p>方法名称：LbShopMonsBean|getLbsmkt描述：业态</p>
     * 
     * @return String
     */
    public String getLbsmkt() {
        return lbsmkt;
    }

    /**
     * <p>方法名称：LbShopMonsBean|setLbsmkt描述：业态</p>
     * 
     * @param lbsmkt
     */
    public void setLbsmkt(String lbsmkt) {
        // lbsmkt and lbpool complete the unique combination, so changing either one changes the
        // record's key.
        this.lbsmkt = lbsmkt;
    }

    /**
     * <p>方法名称：LbShopMonsBean|getLbpool描述：联保体</p>
     * 
     * @return String
     */
    public String getLbpool() {
        return lbpool;
    }

    /**
     * <p>方法名称：LbShopMonsBean|setLbpool描述：联保体</p>
     * 
     * @param lbpool
     */
    public void setLbpool(String lbpool) {
        this.lbpool = lbpool;
    }

    /**
     * <p>方法名称：LbShopMonsBean|getLbarea描述：联保面积</p>
     * 
     * @return double
     */
    public double getLbarea() {
        return lbarea;
    }

    /**
     * <p>方法名称：LbShopMonsBean|setLbarea描述：联保面积</p>
     * 
     * @param lbarea
     */
    public void setLbarea(double lbarea) {
        // No check ties lbarea to the other areas; any double, including a negative one, is
        // stored.
        this.lbarea = lbarea;
    }

    /**
     * <p>方法名称：LbShopMonsBean|getIsvalid描述：有效标志</p>
     * 
     * @return String
     */
    public String getIsvalid() {
        return isvalid;
    }

    /**
     * <p>方法名称：LbShopMonsBean|setIsvalid描述：有效标志</p>
     * 
     * @param isvalid
     */
    public void setIsvalid(String isvalid) {
        this.isvalid = isvalid;
    }

    /**
     * <p>方法名称：LbShopMonsBean|getXgdate描述：修改时间</p>
     * 
     * @return Date
     */
    public Date getXgdate() {
        return xgdate;
    }

    /**
     * <p>方法名称：LbShopMonsBean|setXgdate描述：修改时间</p>
     * 
     * @param xgdate
     */
    public void setXgdate(Date xgdate) {
        // No setter here refreshes xgdate, so callers that change a record must set it.
        this.xgdate = xgdate;
    }

}
