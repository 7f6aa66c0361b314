package com.calnotor.mall.entity.mallpub;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import org.hibernate.validator.constraints.NotEmpty;
import org.springframework.data.mongodb.core.mapping.Document;

/**
 * 全国省市数据(三级联动)
 *
 */

@Document(collection = "v_coderegion")
public class CodeRegionCityBean extends BillAbstractBean {

    private static final long serialVersionUID = -3460679878248924004L;
    
    /**
     * Unlike CodeRegionBean, no DEPENDENCY constant is declared here.
     */
    final static String         ID_KEY           = "ph_key";
    /**
     * Unique on crcode alone, so a code may occur only once in this collection, whatever its
     * crpcode.
     */
    final static String[]       UNIQUE_KEYS      = { "crcode" };
    /**
     * Rows are grouped by the parent code crpcode, where CodeRegionBean groups by its own crcode.
     * This class is stored in the v_coderegion collection, the same name as CodeRegionBean's
     * transient child list.
     */
    final static String         MASTER_SLAVE_KEY = "crpcode";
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
    /**
     * @return the crcode
     */
    public String getCrcode() {
        return crcode;
    }
    /**
     * @param crcode the crcode to set
     */
    public void setCrcode(String crcode) {
        this.crcode = crcode;
    }
    /**
     * @return the crcname
     */
    public String getCrcname() {
        return crcname;
    }
    /**
     * @param crcname the crcname to set
     */
    public void setCrcname(String crcname) {
        this.crcname = crcname;
    }
    /**
     * @return the crename
     */
    public String getCrename() {
        return crename;
    }
    /**
     * @param crename the crename to set
     */
    public void setCrename(String crename) {
        this.crename = crename;
    }
    /**
     * @return the crtype
     */
    public String getCrtype() {
        // The level is held as a String, such as "3" for a prefecture-level city, so compare it as
        // text.
        return crtype;
    }
    /**
     * @param crtype the crtype to set
     */
    public void setCrtype(String crtype) {
        this.crtype = crtype;
    }
    /**
     * @return the crpcode
     */
    public String getCrpcode() {
        // May be null or empty, since only crcode carries @NotEmpty.
        return crpcode;
    }
    /**
     * @param crpcode the crpcode to set
     */
    public void setCrpcode(String crpcode) {
        this.crpcode = crpcode;
    }
    /**
     * @return the crclass
     */
    public String getCrclass() {
        return crclass;
    }
    /**
     * @param crclass the crclass to set
     */
    public void setCrclass(String crclass) {
        this.crclass = crclass;
    }
    /**
     * @return the crflag
     */
    public String getCrflag() {
        return crflag;
    }
    /**
     * @param crflag the crflag to set
     */
    public void setCrflag(String crflag) {
        this.crflag = crflag;
    }
    /**
     * @return the crstatus
     */
    public String getCrstatus() {
        return crstatus;
    }
    /**
     * @param crstatus the crstatus to set
     */
    public void setCrstatus(String crstatus) {
        this.crstatus = crstatus;
    }
    
    
    
}
