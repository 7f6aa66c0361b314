/*
 * Maps one line of a bill to the MongoDB collection bcontmanaframe through Spring Data, on top of
 * the shared BillAbstractBean. Each row is tied to its bill by billno and ordered within it by
 * browno. It carries a contract number, a spid code with a display name, two area subsidies, a
 * brand code and ten separate discount values. The class only holds state: every accessor reads or
 * writes one field with no checks, so ranges and consistency are left to callers. The static
 * constants name keys as plain strings and are not read by any code in this class.
 */
package com.calnotor.mall.entity.mallpub;

import com.calnotor.ocp.common.billservice.BillAbstractBean;
import com.calnotor.omd.storage.Virtual;

import java.util.Map;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 * Spring Data stores instances of this class in the named collection rather than one derived from
 * the class name, so renaming the class does not move the stored rows.
 */
@Document(collection = "bcontmanaframe")
public class BContManaframeBean extends BillAbstractBean {

    /**
     * A fixed id keeps Java serialization from deriving a new one when fields are added or
     * removed, so old serialized forms stay readable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Names the identifier key by string; no field in this class is called ph_key.
     */
    final static String ID_KEY = "ph_key";
    /**
     * The array has one element, the text "billno,browno" with the comma inside it, not two
     * elements; a reader that wants the two field names has to split that string.
     */
    final static String[] UNIQUE_KEYS = { "billno,browno" };
    /**
     * Holds null, not an empty map, so any reader of it has to handle null.
     */
    final static Map<String, Object> DEPENDENCY = null;
	/**
	 * Matches the billno field, the value each line shares with its bill.
	 */
	final static String MASTER_SLAVE_KEY = "billno";
    
    //单号
    private String billno;
    //行号
    private int browno;
    //分布式主键 继承类
    private long uph_key;
    //合同号(租赁经营合同;商品供销合同)
    private String contno;
    //经营方式(否；是)
    private String muid;
    //扣率方式
    private String spid;
    //扣率方式名称
    @Virtual
    private String spid_name;
    //公共面积补贴
    private double spbuildarea;
    //自用面积补贴
    private double splettarea;
    //备注
    private String memo;
    //删除标记(存在；删除)
    private String modflag;
    //品牌编码
    private String brandcode;
    //折扣要求(折扣要求1)
    private double discount1;
    //折扣要求(折扣要求2)
    private double discount2;
    //折扣要求(折扣要求3)
    private double discount3;
    //折扣要求(折扣要求4)
    private double discount4;
    //折扣要求(折扣要求5)
    private double discount5;
    //折扣要求(折扣要求6)
    private double discount6;
    //折扣要求(折扣要求7)
    private double discount7;
    //折扣要求(折扣要求8)
    private double discount8;
    //折扣要求(折扣要求9)
    private double discount9;
    //折扣要求(折扣要求10)
    private double discount10;
    
	/**
	 * uph_key is a primitive long, so a row where it was never set reads as 0 rather than null.
	 */
	public long getUph_key() {
		return uph_key;
	}
	public void setUph_key(long uph_key) {
		this.uph_key = uph_key;
	}
    public String getBillno() {
		return billno;
	}
	public void setBillno(String billno) {
		this.billno = billno;
	}
	/**
	 * As an int, browno defaults to 0; together with billno it forms the pair named in
	 * UNIQUE_KEYS.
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
    public double getSpbuildarea() {
        return spbuildarea;
    }
    public void setSpbuildarea(double spbuildarea) {
        this.spbuildarea = spbuildarea;
    }
    public double getSplettarea() {
        return splettarea;
    }
    public void setSplettarea(double splettarea) {
        this.splettarea = splettarea;
    }
    public String getMemo() {
        return memo;
    }
    public void setMemo(String memo) {
        this.memo = memo;
    }
    public String getModflag() {
        return modflag;
    }
    public void setModflag(String modflag) {
        this.modflag = modflag;
    }
    public String getBrandcode() {
        return brandcode;
    }
    public void setBrandcode(String brandcode) {
        this.brandcode = brandcode;
    }
    /**
     * The ten discounts are separate double fields, not an array, and each defaults to 0.0, so an
     * unset tier cannot be told apart from an explicit zero.
     */
    public double getDiscount1() {
        return discount1;
    }
    public void setDiscount1(double discount1) {
        this.discount1 = discount1;
    }
    public double getDiscount2() {
        return discount2;
    }
    public void setDiscount2(double discount2) {
        this.discount2 = discount2;
    }
    public double getDiscount3() {
        return discount3;
    }
    public void setDiscount3(double discount3) {
        this.discount3 = discount3;
    }
    public double getDiscount4() {
        return discount4;
    }
    public void setDiscount4(double discount4) {
        this.discount4 = discount4;
    }
    public double getDiscount5() {
        return discount5;
    }
    public void setDiscount5(double discount5) {
        this.discount5 = discount5;
    }
    public double getDiscount6() {
        return discount6;
    }
    public void setDiscount6(double discount6) {
        this.discount6 = discount6;
    }
    public double getDiscount7() {
        return discount7;
    }
    public void setDiscount7(double discount7) {
        this.discount7 = discount7;
    }
    public double getDiscount8() {
        return discount8;
    }
    public void setDiscount8(double discount8) {
        this.discount8 = discount8;
    }
    public double getDiscount9() {
        return discount9;
    }
    public void setDiscount9(double discount9) {
        this.discount9 = discount9;
    }
    public double getDiscount10() {
        return discount10;
    }
    public void setDiscount10(double discount10) {
        this.discount10 = discount10;
    }
    public String getSpid_name() {
        return spid_name;
    }
    public void setSpid_name(String spid_name) {
        this.spid_name = spid_name;
    }
}
