/*
 * Holds one record of the mktmanaframe MongoDB collection: a managed branch with its id, names,
 * parent id, owning mall, type codes, four area figures and last-change stamps. Each value sits in
 * a field with a plain getter and setter, so outside code fills and reads the bean, and no method
 * here checks or derives anything. The @Virtual attributes pair mmfpid with mmfid, which lets one
 * record point at another as its parent. Static constants give key and field names as strings for
 * code that handles this record type.
 */
package com.calnotor.mall.entity.mallpub;

import com.calnotor.ocp.common.billservice.BillAbstractBean;
import com.calnotor.omd.storage.Virtual;

import java.util.Date;
import java.util.Map;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

@Document(collection = "mktmanaframe")
public class MktManaFrameBean extends BillAbstractBean {

    /**
     * Fixed serialization version; changing it makes earlier serialized instances fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 2962942831645234983L;

    /**
     * ph_key is given as a string; no field of that name is declared in this class.
     */
    final static String ID_KEY = "ph_key";

    /**
     * A one-element array naming mmfid, the same name used by MASTER_SLAVE_KEY and RETURN_FIELDS
     * below.
     */
    final static String[] UNIQUE_KEYS = {"mmfid"};

    /**
     * Set to null, not an empty map, so a reader that iterates it without a null check gets a
     * NullPointerException.
     */
    final static Map<String, Object> DEPENDENCY = null;

    final static String MASTER_SLAVE_KEY = "mmfid";

    final static boolean ISLOG = true;

    final static String[] RETURN_FIELDS = {"mmfid"};

    @Transient
    @Field(" mmclass ")
    private String property; // 部门的类型，用于前端显示类型字段


    /**
     * 管理分部编号
     */
    String mmfid;

    /**
     * 名称
     */
    String mmfcname;

    /**
     * 英文名称
     */
    String mmfename;


    /**
     * 父分部id
     */
    String mmfpid;

    /**
     * The from and key attributes are parallel comma lists: ent_id pairs with ent_id, and mmfpid
     * pairs with mmfid, while to names region_name. In this class the field is a plain private
     * string filled only through setMmfpid_name.
     */
    @Virtual(from = "ent_id,mmfpid", key = "ent_id,mmfid", to = "region_name",
            type = "mall.filter.mdm.db", method = "v_mktmanaframe")
    private String mmfpid_name;

    /**
     * 所属mall
     */
    String muid;

    @Virtual
    private String muid_name;


    /**
     * H1(总部)、G1（群座）、G2）（分店）、G3（配送中心）
     */
    String mmftype;

    /**
     * 类型是否自营标志
     */
    String mmfflag;

    /**
     * N(普通) 、C(连锁)
     */
    String mmfstatus;

    /**
     * 建筑面积
     */
    double mmfbuildarea;

    /**
     * 经营面积
     */
    double mmfbusarea;

    /**
     * 实用面积
     */
    double mmfusearea;

    /**
     * 出租面积
     */
    double mmflettarea;


    /**
     * 最后修改日期
     */
    Date lastmoddate;

    /**
     * 最后修改人
     */
    String lastmoder;


    /**
     * 分部分类
     */
    int mmclass;

    /**
     * HS编码
     */
    String hscode;

    /**
     * 是否微仓
     */
    String nsta;

    /**
     * 单据模块id
     */
    String billmoduleid;

    public String getProperty() {
        return property;
    }

    public void setProperty(String property) {
        this.property = property;
    }

    public String getMmfid() {
        return mmfid;
    }

    public void setMmfid(String mmfid) {
        this.mmfid = mmfid;
    }

    public String getMmfcname() {
        return mmfcname;
    }

    public void setMmfcname(String mmfcname) {
        this.mmfcname = mmfcname;
    }

    public String getMmfename() {
        return mmfename;
    }

    public void setMmfename(String mmfename) {
        this.mmfename = mmfename;
    }

    public String getMmfpid() {
        return mmfpid;
    }

    public void setMmfpid(String mmfpid) {
        this.mmfpid = mmfpid;
    }

    public String getMuid() {
        return muid;
    }

    public void setMuid(String muid) {
        this.muid = muid;
    }

    public String getMmftype() {
        return mmftype;
    }

    public void setMmftype(String mmftype) {
        this.mmftype = mmftype;
    }

    public String getMmfflag() {
        return mmfflag;
    }

    public void setMmfflag(String mmfflag) {
        this.mmfflag = mmfflag;
    }

    public String getMmfstatus() {
        return mmfstatus;
    }

    public void setMmfstatus(String mmfstatus) {
        this.mmfstatus = mmfstatus;
    }

    public double getMmfbuildarea() {
        return mmfbuildarea;
    }

    /**
     * The four area fields are doubles with no range check: a new bean holds 0.0 in each until it
     * is set, and negative values are kept as given.
     */
    public void setMmfbuildarea(double mmfbuildarea) {
        this.mmfbuildarea = mmfbuildarea;
    }

    public double getMmfbusarea() {
        return mmfbusarea;
    }

    public void setMmfbusarea(double mmfbusarea) {
        this.mmfbusarea = mmfbusarea;
    }

    public double getMmfusearea() {
        return mmfusearea;
    }

    public void setMmfusearea(double mmfusearea) {
        this.mmfusearea = mmfusearea;
    }

    public double getMmflettarea() {
        return mmflettarea;
    }

    public void setMmflettarea(double mmflettarea) {
        this.mmflettarea = mmflettarea;
    }

    public Date getLastmoddate() {
        return lastmoddate;
    }

    /**
     * Stores the caller's Date object itself, so later changes to that object show through
     * getLastmoddate.
     */
    public void setLastmoddate(Date lastmoddate) {
        this.lastmoddate = lastmoddate;
    }

    public String getLastmoder() {
        return lastmoder;
    }

    public void setLastmoder(String lastmoder) {
        this.lastmoder = lastmoder;
    }

    public int getMmclass() {
        return mmclass;
    }

    /**
     * An unset bean reports 0 here; this persisted int is separate from the transient property
     * string.
     */
    public void setMmclass(int mmclass) {
        this.mmclass = mmclass;
    }

    public String getHscode() {
        return hscode;
    }

    public void setHscode(String hscode) {
        this.hscode = hscode;
    }

    public String getNsta() {
        return nsta;
    }

    public void setNsta(String nsta) {
        this.nsta = nsta;
    }

    public String getMmfpid_name() {
        return mmfpid_name;
    }

    /**
     * Nothing keeps this in step with mmfpid, so changing mmfpid leaves the old name in place
     * until this setter is called again.
     */
    public void setMmfpid_name(String mmfpid_name) {
        this.mmfpid_name = mmfpid_name;
    }

    public String getMuid_name() {
        return muid_name;
    }

    /**
     * Like mmfpid_name, set independently of muid; changing muid does not update it.
     */
    public void setMuid_name(String muid_name) {
        this.muid_name = muid_name;
    }

    public String getBillmoduleid() {
        return billmoduleid;
    }

    public void setBillmoduleid(String billmoduleid) {
        this.billmoduleid = billmoduleid;
    }

	/**
	 * Plain private string with no annotation, so it is stored under the name tmdd; only its
	 * getter and setter touch it here.
	 */
	private String tmdd;

	public String getTmdd() {
		return tmdd;
	}

	public void setTmdd(String tmdd) {
		this.tmdd = tmdd;
	}
}
