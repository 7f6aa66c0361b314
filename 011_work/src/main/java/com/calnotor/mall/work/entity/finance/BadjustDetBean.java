/*
 * Holds one detail row of a bill as a plain bean, mapped by Spring Data to the MongoDB collection
 * dbusrmkt.badjustdet, with one getter and setter per field and no other logic. Each row carries
 * billno, the field that MASTER_SLAVE_KEY names for linking rows to a head record such as
 * BadjustHdBean. The head keeps its rows in a transient list rather than embedding them. Most
 * measures are primitive long or double, so an unset value reads as 0 or 0.0 and can't be told
 * apart from a stored zero. Spring Data's mapping does not fill the two name fields at the end, so
 * callers must set them.
 */
package com.calnotor.mall.work.entity.finance;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

/**
 * The dotted string as a whole is the collection name Spring Data uses in the configured database;
 * the part before the dot does not select a separate database.
 */
@Document(collection = "dbusrmkt.badjustdet")
public class BadjustDetBean extends BillAbstractBean {
	/**
	 * Fixed serialization id: if it changes, earlier serialized instances fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 4392216953736745393L;
	/**
	 * Names the identifier field by string, so it must match the ph_key field name exactly;
	 * renaming one without the other breaks any lookup made through this constant.
	 */
	final static String ID_KEY = "ph_key";
	// 唯一索引
	final static String[] UNIQUE_KEYS = null;
	/**
	 * Also null, not an empty map; being static and package-private, it is one value shared by
	 * every instance and visible only inside this package.
	 */
	final static Map<String, Object> DEPENDENCY = null;
	/**
	 * The value is the name of the billno field declared below, so the string and the field name
	 * must stay in step.
	 */
	final static String MASTER_SLAVE_KEY = "billno";// 父从关联 主从表从表的主键
	/**
	 * Bean Validation rejects any ph_key below 1 when a validator runs, not in the setter. A long
	 * starts at 0, so a freshly built bean fails validation until a key is assigned: 0 fails, 1
	 * passes.
	 */
	@Min(1)
	long ph_key;
	/**
	 * Holds the bill number that ties this row to its head record; it is null until set, because
	 * it is an object field.
	 */
	private String billno;
	private String rowno;
	private String bddgdid;
	private String bddbarcode;
	private String bddmanamode;
	private String bddname;
	private String bddspec;
	private String bddcatid;
	private String bddppcode;
	/**
	 * A long, so it defaults to 0 and can never be null, unlike the String identifiers around it.
	 */
	private long   bddbatchseq;
	private String bddsupid;
	private String bddwmid;
	private String bdduid;
	private double bddbzhl;
	private String bddunit;
	private String bddpstype;
	/**
	 * From here, fields whose names contain old and new come in matching pairs, from bddoldjxtax
	 * with bddnewjxtax through bddoldpsjjl with bddnewpsjjl. A pair is added or removed together
	 * with its accessors.
	 */
	private double bddoldjxtax;
	private double bddoldhsjj;
	private double bddoldbhsjj;
	private double bddoldkl;
	private double bddoldpstax;
	private double bddoldhspsj;
	private double bddoldbhspsj;
	private double bddoldpsjjl;
	private double bddnewjxtax;
	private double bddnewhsjj;
	private double bddnewbhsjj;
	private double bddnewkl;
	private double bddnewpstax;
	private double bddnewhspsj;
	private double bddnewbhspsj;
	private double bddnewpsjjl;
	/**
	 * bddnewsl through bddnewbhspsje have no old counterpart in this class.
	 */
	private double bddnewsl;
	private double bddnewhsjjje;
	private double bddnewbhsjjje;
	private double bddnewhspsje;
	private double bddnewbhspsje;
	private double bddnewgdid;
	private double bddnewbarcode;
	private double bddnewmanamode;
	private double bddnewname;
	private double bddnewspec;
	private double bddnewsupid;
	private double bddnewwmid;
	private double bddnewunit;
	private double bddrate;
	private double bddsj;
	/**
	 * The tz fields come in triples whose prefixes are bddsl, bddhs and bddbhs around a shared
	 * middle part, e.g. bddsljhtz, bddhsjhtz and bddbhsjhtz. bddhspspsjtz and bddbhspspsjtz form a
	 * pair with no bddsl member.
	 */
	private double bddsljhtz;
	private double bddhsjhtz;
	private double bddbhsjhtz;
	private double bddslkctz;
	private double bddhskctz;
	private double bddbhskctz;
	private double bddslxstz;
	private double bddhsxstz;
	private double bddbhsxstz;
	private double bddslpstz;
	private double bddhspstz;
	private double bddbhspstz;
	private double bddhspspsjtz;
	private double bddbhspspsjtz;
	private double bddslqttz; 
	private double bddhsqttz;
	private double bddbhsqttz; 
	private double bddjjfs;
	private double bddoldke;
	private double bddnewke;
	private double bddoldmfid;
	private double bddnewmfid;
	private double bddnewsj;
    /**
     * These indented fields continue the same triple pattern with the middle parts db and ly.
     */
    private double bddsldbtz;
    private double bddhsdbtz;
    private double bddbhsdbtz;
    private double bddsllytz; 
    private double bddhslytz;
    private double bddbhslytz;
    
    @Transient
    @Field("fgetwizardname (bddppcode, 'PPCODE')")
    private String bddppname;
    @Transient
    @Field("fgetwizardname (bddcatid, 'CATCODE')")
    private String bddcatname;
	/**
	 * Accessor names follow JavaBeans rules, so introspection sees the property ph_key (getPh_key
	 * decapitalized), which matches ID_KEY.
	 */
	public long getPh_key() {
		return ph_key;
	}
	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
	}
	public String getBillno() {
		return billno;
	}
	/**
	 * Stores the reference as given; null is accepted, and nothing here checks that a head record
	 * with this bill number exists.
	 */
	public void setBillno(String billno) {
		this.billno = billno;
	}
	public String getRowno() {
		return rowno;
	}
	public void setRowno(String rowno) {
		this.rowno = rowno;
	}
	public String getBddgdid() {
		return bddgdid;
	}
	public void setBddgdid(String bddgdid) {
		this.bddgdid = bddgdid;
	}
	public String getBddbarcode() {
		return bddbarcode;
	}
	public void setBddbarcode(String bddbarcode) {
		this.bddbarcode = bddbarcode;
	}
	public String getBddmanamode() {
		return bddmanamode;
	}
	public void setBddmanamode(String bddmanamode) {
		this.bddmanamode = bddmanamode;
	}
	public String getBddname() {
		return bddname;
	}
	public void setBddname(String bddname) {
		this.bddname = bddname;
	}
	public String getBddspec() {
		return bddspec;
	}
	public void setBddspec(String bddspec) {
		this.bddspec = bddspec;
	}
	public String getBddcatid() {
		return bddcatid;
	}
	public void setBddcatid(String bddcatid) {
		this.bddcatid = bddcatid;
	}
	public String getBddppcode() {
		return bddppcode;
	}
	public void setBddppcode(String bddppcode) {
		this.bddppcode = bddppcode;
	}
	public long getBddbatchseq() {
		return bddbatchseq;
	}
	public void setBddbatchseq(long bddbatchseq) {
		this.bddbatchseq = bddbatchseq;
	}
	public String getBddsupid() {
		return bddsupid;
	}
	public void setBddsupid(String bddsupid) {
		this.bddsupid = bddsupid;
	}
	public String getBddwmid() {
		return bddwmid;
	}
	public void setBddwmid(String bddwmid) {
		this.bddwmid = bddwmid;
	}
	public String getBdduid() {
		return bdduid;
	}
	public void setBdduid(String bdduid) {
		this.bdduid = bdduid;
	}
	public double getBddbzhl() {
		return bddbzhl;
	}
	public void setBddbzhl(double bddbzhl) {
		this.bddbzhl = bddbzhl;
	}
	public String getBddunit() {
		return bddunit;
	}
	public void setBddunit(String bddunit) {
		this.bddunit = bddunit;
	}
	public String getBddpstype() {
		return bddpstype;
	}
	public void setBddpstype(String bddpstype) {
		this.bddpstype = bddpstype;
	}
	/**
	 * Like every double getter here, this returns 0.0 when the value was never set, because a
	 * primitive can't be null.
	 */
	public double getBddoldjxtax() {
		return bddoldjxtax;
	}
	public void setBddoldjxtax(double bddoldjxtax) {
		this.bddoldjxtax = bddoldjxtax;
	}
	public double getBddoldhsjj() {
		return bddoldhsjj;
	}
	public void setBddoldhsjj(double bddoldhsjj) {
		this.bddoldhsjj = bddoldhsjj;
	}
	public double getBddoldbhsjj() {
		return bddoldbhsjj;
	}
	public void setBddoldbhsjj(double bddoldbhsjj) {
		this.bddoldbhsjj = bddoldbhsjj;
	}
	public double getBddoldkl() {
		return bddoldkl;
	}
	public void setBddoldkl(double bddoldkl) {
		this.bddoldkl = bddoldkl;
	}
	public double getBddoldpstax() {
		return bddoldpstax;
	}
	public void setBddoldpstax(double bddoldpstax) {
		this.bddoldpstax = bddoldpstax;
	}
	public double getBddoldhspsj() {
		return bddoldhspsj;
	}
	public void setBddoldhspsj(double bddoldhspsj) {
		this.bddoldhspsj = bddoldhspsj;
	}
	public double getBddoldbhspsj() {
		return bddoldbhspsj;
	}
	public void setBddoldbhspsj(double bddoldbhspsj) {
		this.bddoldbhspsj = bddoldbhspsj;
	}
	public double getBddoldpsjjl() {
		return bddoldpsjjl;
	}
	public void setBddoldpsjjl(double bddoldpsjjl) {
		this.bddoldpsjjl = bddoldpsjjl;
	}
	public double getBddnewjxtax() {
		return bddnewjxtax;
	}
	public void setBddnewjxtax(double bddnewjxtax) {
		this.bddnewjxtax = bddnewjxtax;
	}
	public double getBddnewhsjj() {
		return bddnewhsjj;
	}
	public void setBddnewhsjj(double bddnewhsjj) {
		this.bddnewhsjj = bddnewhsjj;
	}
	public double getBddnewbhsjj() {
		return bddnewbhsjj;
	}
	public void setBddnewbhsjj(double bddnewbhsjj) {
		this.bddnewbhsjj = bddnewbhsjj;
	}
	public double getBddnewkl() {
		return bddnewkl;
	}
	public void setBddnewkl(double bddnewkl) {
		this.bddnewkl = bddnewkl;
	}
	public double getBddnewpstax() {
		return bddnewpstax;
	}
	public void setBddnewpstax(double bddnewpstax) {
		this.bddnewpstax = bddnewpstax;
	}
	public double getBddnewhspsj() {
		return bddnewhspsj;
	}
	public void setBddnewhspsj(double bddnewhspsj) {
		this.bddnewhspsj = bddnewhspsj;
	}
	public double getBddnewbhspsj() {
		return bddnewbhspsj;
	}
	public void setBddnewbhspsj(double bddnewbhspsj) {
		this.bddnewbhspsj = bddnewbhspsj;
	}
	public double getBddnewpsjjl() {
		return bddnewpsjjl;
	}
	public void setBddnewpsjjl(double bddnewpsjjl) {
		this.bddnewpsjjl = bddnewpsjjl;
	}
	public double getBddnewsl() {
		return bddnewsl;
	}
	public void setBddnewsl(double bddnewsl) {
		this.bddnewsl = bddnewsl;
	}
	public double getBddnewhsjjje() {
		return bddnewhsjjje;
	}
	public void setBddnewhsjjje(double bddnewhsjjje) {
		this.bddnewhsjjje = bddnewhsjjje;
	}
	public double getBddnewbhsjjje() {
		return bddnewbhsjjje;
	}
	public void setBddnewbhsjjje(double bddnewbhsjjje) {
		this.bddnewbhsjjje = bddnewbhsjjje;
	}
	public double getBddnewhspsje() {
		return bddnewhspsje;
	}
	public void setBddnewhspsje(double bddnewhspsje) {
		this.bddnewhspsje = bddnewhspsje;
	}
	public double getBddnewbhspsje() {
		return bddnewbhspsje;
	}
	public void setBddnewbhspsje(double bddnewbhspsje) {
		this.bddnewbhspsje = bddnewbhspsje;
	}
	public double getBddnewgdid() {
		return bddnewgdid;
	}
	public void setBddnewgdid(double bddnewgdid) {
		this.bddnewgdid = bddnewgdid;
	}
	public double getBddnewbarcode() {
		return bddnewbarcode;
	}
	public void setBddnewbarcode(double bddnewbarcode) {
		this.bddnewbarcode = bddnewbarcode;
	}
	public double getBddnewmanamode() {
		return bddnewmanamode;
	}
	public void setBddnewmanamode(double bddnewmanamode) {
		this.bddnewmanamode = bddnewmanamode;
	}
	public double getBddnewname() {
		return bddnewname;
	}
	public void setBddnewname(double bddnewname) {
		this.bddnewname = bddnewname;
	}
	public double getBddnewspec() {
		return bddnewspec;
	}
	public void setBddnewspec(double bddnewspec) {
		this.bddnewspec = bddnewspec;
	}
	public double getBddnewsupid() {
		return bddnewsupid;
	}
	public void setBddnewsupid(double bddnewsupid) {
		this.bddnewsupid = bddnewsupid;
	}
	public double getBddnewwmid() {
		return bddnewwmid;
	}
	public void setBddnewwmid(double bddnewwmid) {
		this.bddnewwmid = bddnewwmid;
	}
	public double getBddnewunit() {
		return bddnewunit;
	}
	public void setBddnewunit(double bddnewunit) {
		this.bddnewunit = bddnewunit;
	}
	public double getBddrate() {
		return bddrate;
	}
	public void setBddrate(double bddrate) {
		this.bddrate = bddrate;
	}
	public double getBddsj() {
		return bddsj;
	}
	public void setBddsj(double bddsj) {
		this.bddsj = bddsj;
	}
	public double getBddsljhtz() {
		return bddsljhtz;
	}
	public void setBddsljhtz(double bddsljhtz) {
		this.bddsljhtz = bddsljhtz;
	}
	public double getBddhsjhtz() {
		return bddhsjhtz;
	}
	public void setBddhsjhtz(double bddhsjhtz) {
		this.bddhsjhtz = bddhsjhtz;
	}
	public double getBddbhsjhtz() {
		return bddbhsjhtz;
	}
	public void setBddbhsjhtz(double bddbhsjhtz) {
		this.bddbhsjhtz = bddbhsjhtz;
	}
	public double getBddslkctz() {
		return bddslkctz;
	}
	public void setBddslkctz(double bddslkctz) {
		this.bddslkctz = bddslkctz;
	}
	public double getBddhskctz() {
		return bddhskctz;
	}
	public void setBddhskctz(double bddhskctz) {
		this.bddhskctz = bddhskctz;
	}
	public double getBddbhskctz() {
		return bddbhskctz;
	}
	public void setBddbhskctz(double bddbhskctz) {
		this.bddbhskctz = bddbhskctz;
	}
	public double getBddslxstz() {
		return bddslxstz;
	}
	public void setBddslxstz(double bddslxstz) {
		this.bddslxstz = bddslxstz;
	}
	public double getBddhsxstz() {
		return bddhsxstz;
	}
	public void setBddhsxstz(double bddhsxstz) {
		this.bddhsxstz = bddhsxstz;
	}
	public double getBddbhsxstz() {
		return bddbhsxstz;
	}
	public void setBddbhsxstz(double bddbhsxstz) {
		this.bddbhsxstz = bddbhsxstz;
	}
	public double getBddslpstz() {
		return bddslpstz;
	}
	public void setBddslpstz(double bddslpstz) {
		this.bddslpstz = bddslpstz;
	}
	public double getBddhspstz() {
		return bddhspstz;
	}
	public void setBddhspstz(double bddhspstz) {
		this.bddhspstz = bddhspstz;
	}
	public double getBddbhspstz() {
		return bddbhspstz;
	}
	public void setBddbhspstz(double bddbhspstz) {
		this.bddbhspstz = bddbhspstz;
	}
	public double getBddhspspsjtz() {
		return bddhspspsjtz;
	}
	public void setBddhspspsjtz(double bddhspspsjtz) {
		this.bddhspspsjtz = bddhspspsjtz;
	}
	public double getBddbhspspsjtz() {
		return bddbhspspsjtz;
	}
	public void setBddbhspspsjtz(double bddbhspspsjtz) {
		this.bddbhspspsjtz = bddbhspspsjtz;
	}
	public double getBddslqttz() {
		return bddslqttz;
	}
	public void setBddslqttz(double bddslqttz) {
		this.bddslqttz = bddslqttz;
	}
	public double getBddhsqttz() {
		return bddhsqttz;
	}
	public void setBddhsqttz(double bddhsqttz) {
		this.bddhsqttz = bddhsqttz;
	}
	public double getBddbhsqttz() {
		return bddbhsqttz;
	}
	public void setBddbhsqttz(double bddbhsqttz) {
		this.bddbhsqttz = bddbhsqttz;
	}
	public double getBddjjfs() {
		return bddjjfs;
	}
	public void setBddjjfs(double bddjjfs) {
		this.bddjjfs = bddjjfs;
	}
	public double getBddoldke() {
		return bddoldke;
	}
	public void setBddoldke(double bddoldke) {
		this.bddoldke = bddoldke;
	}
	public double getBddnewke() {
		return bddnewke;
	}
	public void setBddnewke(double bddnewke) {
		this.bddnewke = bddnewke;
	}
	public double getBddoldmfid() {
		return bddoldmfid;
	}
	public void setBddoldmfid(double bddoldmfid) {
		this.bddoldmfid = bddoldmfid;
	}
	public double getBddnewmfid() {
		return bddnewmfid;
	}
	public void setBddnewmfid(double bddnewmfid) {
		this.bddnewmfid = bddnewmfid;
	}
	public double getBddnewsj() {
		return bddnewsj;
	}
	public void setBddnewsj(double bddnewsj) {
		this.bddnewsj = bddnewsj;
	}
	/**
	 * The db and ly accessors were added in the same getter-then-setter order as the rest, so each
	 * new field needs both methods to be visible as a bean property.
	 */
	public double getBddsldbtz() {
		return bddsldbtz;
	}
	public void setBddsldbtz(double bddsldbtz) {
		this.bddsldbtz = bddsldbtz;
	}
	public double getBddhsdbtz() {
		return bddhsdbtz;
	}
	public void setBddhsdbtz(double bddhsdbtz) {
		this.bddhsdbtz = bddhsdbtz;
	}
	public double getBddbhsdbtz() {
		return bddbhsdbtz;
	}
	public void setBddbhsdbtz(double bddbhsdbtz) {
		this.bddbhsdbtz = bddbhsdbtz;
	}
	public double getBddsllytz() {
		return bddsllytz;
	}
	public void setBddsllytz(double bddsllytz) {
		this.bddsllytz = bddsllytz;
	}
	public double getBddhslytz() {
		return bddhslytz;
	}
	public void setBddhslytz(double bddhslytz) {
		this.bddhslytz = bddhslytz;
	}
	public double getBddbhslytz() {
		return bddbhslytz;
	}
	public void setBddbhslytz(double bddbhslytz) {
		this.bddbhslytz = bddbhslytz;
	}
	/**
	 * Returns whatever a caller last set, or null if nothing was set, because the MongoDB mapping
	 * never fills this transient field.
	 */
	public String getBddppname() {
		return bddppname;
	}
	public void setBddppname(String bddppname) {
		this.bddppname = bddppname;
	}
	/**
	 * Same as getBddppname: null unless a caller set it.
	 */
	public String getBddcatname() {
		return bddcatname;
	}
	public void setBddcatname(String bddcatname) {
		this.bddcatname = bddcatname;
	}
}
