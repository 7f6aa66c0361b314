/*
 * Holds one region record as a MongoDB document in the coderegion collection, built on the shared
 * bill bean base. Each record carries a string code, Chinese and English names, level, parent
 * code, class, flag and status. The class constants name the key fields, and crcode is both the
 * unique key and the master-slave key. A transient list carries lower-level regions of type
 * CodeRegionCityBean. That list lives only in memory and is filled by whoever calls its setter.
 */
package com.calnotor.mall.entity.mallpub;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.List;
import java.util.Map;

import org.hibernate.validator.constraints.NotEmpty;
import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "coderegion")
public class CodeRegionBean extends BillAbstractBean {
    
    private static final long serialVersionUID = 1095870736203824835L;
    
    /**
     * ph_key is the key field name, the same one CodeRegionCityBean declares.
     */
    final static String         ID_KEY           = "ph_key";
    /**
     * Left null, so no dependency map is declared for this type.
     */
    static final Map<String,Object> DEPENDENCY       = null;
    final static String[]       UNIQUE_KEYS      = { "crcode" };
    final static String         MASTER_SLAVE_KEY = "crcode";
    final static boolean        ISLOG            = true;
    
    /**
     * 区域编码
     */
    @NotEmpty
    String                      crcode;
    /**
     * 中文名称
     */
    String                      crcname;
    /**
     * 英文名称
     */
    String                      crename;
    /**
     * 区域级别(1:国家|2:州/省|3:地级市|4:县级市/县|5:乡镇|6:街道|7:社区)
     */
    String                      crtype;
    /**
     * 父级编码
     */
    String                      crpcode;
    /**
     * 区域类别1：教育区2：工业区3：居民区4：休闲区5：其他
     */
    String                      crclass;
    /**
     * 区域标识(0:外县|1:近郊县|2:热点县|3:核心县|4:特区),同级区域下赋值
     */
    String                      crflag;
    /**
     * 状态(0:禁用|1:启用)
     */
    String                      crstatus;
    
    @Transient
    List<CodeRegionCityBean>       v_coderegion ;
    
    /**
     *  地区的下级地区
     * @return
     */
    public List<CodeRegionCityBean> getV_coderegion() {
        // Returns the held list itself, not a copy, and null when it was never set.
        return v_coderegion;
    }
    public void setV_coderegion(List<CodeRegionCityBean> v_coderegion) {
        this.v_coderegion = v_coderegion;
    }
    public String getCrcode() {
        return crcode;
    }
    public void setCrcode(String crcode) {
        this.crcode = crcode;
    }
    public String getCrcname() {
        return crcname;
    }
    public void setCrcname(String crcname) {
        this.crcname = crcname;
    }
    public String getCrename() {
        return crename;
    }
    public void setCrename(String crename) {
        this.crename = crename;
    }
    public String getCrtype() {
        return crtype;
    }
    public void setCrtype(String crtype) {
        this.crtype = crtype;
    }
    public String getCrpcode() {
        return crpcode;
    }
    public void setCrpcode(String crpcode) {
        this.crpcode = crpcode;
    }
    public String getCrclass() {
        return crclass;
    }
    public void setCrclass(String crclass) {
        this.crclass = crclass;
    }
    public String getCrflag() {
        return crflag;
    }
    public void setCrflag(String crflag) {
        this.crflag = crflag;
    }
    public String getCrstatus() {
        return crstatus;
    }
    public void setCrstatus(String crstatus) {
        this.crstatus = crstatus;
    }
    
}
