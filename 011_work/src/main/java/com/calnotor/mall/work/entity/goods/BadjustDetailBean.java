/*
 * Describes one line of a goods adjustment bill, stored in the Mongo collection badjustdetail on
 * top of the inherited bill base type. Each row carries the bill number it belongs to and a row
 * number, then sets old and new values side by side for the same goods: supplier, rates, tax
 * rates, purchase prices, stock and sales amounts, plus adjustment amounts split into quantity,
 * tax-inclusive and tax-exclusive parts. The class only stores values and does no arithmetic
 * between old and new figures, so any derivation happens in the code that fills it.
 * BadjustHeadBean holds a list of these rows in memory.
 */
package com.calnotor.mall.work.entity.goods;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Map;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection="badjustdetail")
public class BadjustDetailBean extends BillAbstractBean{

	private static final long serialVersionUID = -7048288800954046764L;
	static final String ID_KEY = "ph_key";
	static final Map<String, Object> DEPENDENCY =null;
	/**
	 * Names billno as the field that ties a row to its bill; BadjustHeadBean declares the same
	 * value.
	 */
	static final String MASTER_SLAVE_KEY ="billno";
    private long ph_key;
	private String billno;
	private int bddrowno;//int 行号
	private String bddgdid;  //商品ID
	private String bddbarcode; //条码
	/**
	 * Four fields get values at construction (bddmanamode "1", bdduid "00", bddbzhl 1.0 and
	 * bddjjfs "1"), so a new row carries them until a setter replaces them. Every other instance
	 * field starts as null or 0.
	 */
	private String bddmanamode="1";  //char(1)'1'{管理模式}
	private String bddname; //char(50)商品名称
	private String bddspec; //char(30)商品规格
	private String bddcatid; //category
	private String bddppcode; //品牌代码
	private String bdduid="00";  //char(2)'00'{进货单位}
	/**
	 * This is a boxed Double, so like every Double here it can be null, and code that unboxes it
	 * into a double gets a NullPointerException when it is. Its 1.0 is the only starting value
	 * given to any Double field.
	 */
	private Double bddbzhl=1d;  //进货倍数
	private String bddunit; //char(2)单位名称
	/**
	 * Old and new rate are stored independently; nothing here keeps them consistent with each
	 * other or with bddjjfs.
	 */
	private Double bddoldkl; //原扣率
	private Double bddnewkl;  //新扣率
	private Double bddrate;  //税率
	/**
	 * The adjustment amounts come in groups of three: a quantity, a tax-inclusive amount and a
	 * tax-exclusive amount. This first group is the limited adjustment, followed by other,
	 * purchase, stock and reconciliation groups further down.
	 */
	private Double bddslxstz; //number(19,4)数量限定调整
	private Double bddhsxstz; //number(19,4)含税限定调整
	private Double bddbhsxstz;  //number(19,4)不含税限定调整
	private Double bddslqttz;  //number(19,4)数量其它调整
	private Double bddhsqttz;  //number(19,4)含税其它调整
	private Double bddbhsqttz;  //number(19,4)不含税其它调整
	private String bddjjfs="1"; //char(1)'1'{扣率计算方式}
	private Double bddoldke; //原批发库存
	private Double bddnewke; //新批发库存

	private String bddppname; //品牌
	private String bddcatname; //category
	private String bddsj;

	private Double bddnewsl; //新数量
	private Double bddnewxsje; //新销售金额
	/**
	 * The old and new supplier each have an id, a code and, further down, a name field, and the
	 * class does not keep these three in step.
	 */
	private String bddoldmfid; //原供应商
	private String bddoldmfcode; //char(8)原供应商编码(工号)
	private String bddnewmfid; //新供应商
	private String bddnewmfcode; //char(8)新供应商编码(工号)
	/**
	 * From here the bddnew* fields hold the replacement goods identity (supplier, warehouse, goods
	 * id, barcode, name, spec, unit and brand), set beside the current values held in bddgdid,
	 * bddbarcode, bddname, bddspec, bddunit and bddppcode.
	 */
	private String bddnewsupid;
	private String bddnewsupname;
	private String bddnewwmid;
	private String bddnewgdid;
	private String bddnewbarcode;
	private String bddnewgbname;
	private String bddnewspec;
	private String bddnewunit;
	private String bddnewppcode;
	private String bddnewppname;
	private String bddoldmfname;
	private String bddnewmfname;

	/**
	 * The old stock, sales and cost figures have no new cost counterpart; only the new quantity
	 * and new sales amount declared earlier pair with them.
	 */
	private Double bddoldsl; //原期末库存
	private Double bddoldxsje; //原销售金额
	private Double bddoldsjje; //原成本
	/**
	 * Each side keeps a tax rate with both a tax-inclusive and a tax-exclusive purchase price, all
	 * stored separately, so changing a rate through its setter does not recompute either price.
	 */
	private Double bddnewjxtax; //新进项税率
	private Double bddnewhsjj;//新含税进价
	private Double bddnewbhsjj;//新不含税进价
    private Double bddoldjxtax; //原进项税率
	private Double bddoldhsjj;//原含税进价
	private Double bddoldbhsjj;//原不含税进价
	
	private Double bddsljhtz;//number(19,4)数量进货调整
    private Double bddhsjhtz;//number(19,4)含税进货调整
    private Double bddbhsjhtz;//number(19,4)不含税进货调整
    private Double bddhskctz;//number(19,4)含税库存调整
    private Double bddbhskctz;//number(19,4)不含税库存调整
    private Double bddslkctz; //number(19,4)数量库存调整
    
    private Double bddsldbtz;//number(19,4)数量对帐调整
    private Double bddhsdbtz;//number(19,4)含税对帐调整
    private Double bddbhsdbtz;//number(19,4)不含税对帐调整
    /**
     * The batch sequence is kept as a Double rather than an integer type, and it can be null.
     */
    private Double bddbatchseq;//批次序号
	
    
    
	public String getBddoldmfname() {
		return bddoldmfname;
	}
	public void setBddoldmfname(String bddoldmfname) {
		this.bddoldmfname = bddoldmfname;
	}
	public String getBddnewmfname() {
		return bddnewmfname;
	}
	public void setBddnewmfname(String bddnewmfname) {
		this.bddnewmfname = bddnewmfname;
	}
	public String getBddnewppcode() {
		return bddnewppcode;
	}
	public void setBddnewppcode(String bddnewppcode) {
		this.bddnewppcode = bddnewppcode;
	}
	public String getBddnewppname() {
		return bddnewppname;
	}
	public void setBddnewppname(String bddnewppname) {
		this.bddnewppname = bddnewppname;
	}

	public String getBddsj() {
		return bddsj;
	}
	public void setBddsj(String bddsj) {
		this.bddsj = bddsj;
	}
	public String getBddppname() {
		return bddppname;
	}
	public void setBddppname(String bddppname) {
		this.bddppname = bddppname;
	}
	public String getBddcatname() {
		return bddcatname;
	}
	public void setBddcatname(String bddcatname) {
		this.bddcatname = bddcatname;
	}
	public String getBillno() {
		return billno;
	}
	public void setBillno(String billno) {
		this.billno = billno;
	}
	public long getPh_key() {
		return ph_key;
	}
	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
	}
	/**
	 * Because the field is a primitive int, a row whose number was never set reports 0.
	 */
	public int getBddrowno() {
		return bddrowno;
	}
	public void setBddrowno(int bddrowno) {
		this.bddrowno = bddrowno;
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
	public String getBdduid() {
		return bdduid;
	}
	public void setBdduid(String bdduid) {
		this.bdduid = bdduid;
	}
	/**
	 * Returns 1.0 unless a setter has changed it; passing null to the setter drops that default
	 * and leaves the field null.
	 */
	public Double getBddbzhl() {
		return bddbzhl;
	}
	public void setBddbzhl(Double bddbzhl) {
		this.bddbzhl = bddbzhl;
	}
	public String getBddunit() {
		return bddunit;
	}
	public void setBddunit(String bddunit) {
		this.bddunit = bddunit;
	}
	/**
	 * Like the other Double getters, this returns the stored object as is, which is null when the
	 * field was never set.
	 */
	public Double getBddoldkl() {
		return bddoldkl;
	}
	public void setBddoldkl(Double bddoldkl) {
		this.bddoldkl = bddoldkl;
	}
	public Double getBddnewkl() {
		return bddnewkl;
	}
	public void setBddnewkl(Double bddnewkl) {
		this.bddnewkl = bddnewkl;
	}
	public Double getBddrate() {
		return bddrate;
	}
	public void setBddrate(Double bddrate) {
		this.bddrate = bddrate;
	}
	public Double getBddslxstz() {
		return bddslxstz;
	}
	public void setBddslxstz(Double bddslxstz) {
		this.bddslxstz = bddslxstz;
	}
	public Double getBddhsxstz() {
		return bddhsxstz;
	}
	public void setBddhsxstz(Double bddhsxstz) {
		this.bddhsxstz = bddhsxstz;
	}
	public Double getBddbhsxstz() {
		return bddbhsxstz;
	}
	public void setBddbhsxstz(Double bddbhsxstz) {
		this.bddbhsxstz = bddbhsxstz;
	}
	public Double getBddslqttz() {
		return bddslqttz;
	}
	public void setBddslqttz(Double bddslqttz) {
		this.bddslqttz = bddslqttz;
	}
	public Double getBddhsqttz() {
		return bddhsqttz;
	}
	public void setBddhsqttz(Double bddhsqttz) {
		this.bddhsqttz = bddhsqttz;
	}
	public Double getBddbhsqttz() {
		return bddbhsqttz;
	}
	public void setBddbhsqttz(Double bddbhsqttz) {
		this.bddbhsqttz = bddbhsqttz;
	}
	public String getBddjjfs() {
		return bddjjfs;
	}
	public void setBddjjfs(String bddjjfs) {
		this.bddjjfs = bddjjfs;
	}
	public Double getBddoldke() {
		return bddoldke;
	}
	public void setBddoldke(Double bddoldke) {
		this.bddoldke = bddoldke;
	}
	public Double getBddnewke() {
		return bddnewke;
	}
	public void setBddnewke(Double bddnewke) {
		this.bddnewke = bddnewke;
	}

	public Double getBddnewsl() {
		return bddnewsl;
	}
	public void setBddnewsl(Double bddnewsl) {
		this.bddnewsl = bddnewsl;
	}

	public Double getBddnewxsje() {
		return bddnewxsje;
	}
	/**
	 * The parameter is spelled bddnexsje, but the value it carries is stored in bddnewxsje.
	 */
	public void setBddnewxsje(Double bddnexsje) {
		this.bddnewxsje = bddnexsje;
	}

	public String getBddoldmfid() {
		return bddoldmfid;
	}
	public void setBddoldmfid(String bddoldmfid) {
		this.bddoldmfid = bddoldmfid;
	}
	public String getBddnewmfid() {
		return bddnewmfid;
	}
	public void setBddnewmfid(String bddnewmfid) {
		this.bddnewmfid = bddnewmfid;
	}
	public String getBddnewsupid() {
		return bddnewsupid;
	}
	public void setBddnewsupid(String bddnewsupid) {
		this.bddnewsupid = bddnewsupid;
	}
	public String getBddnewsupname() {
		return bddnewsupname;
	}
	public void setBddnewsupname(String bddnewsupname) {
		this.bddnewsupname = bddnewsupname;
	}
	public String getBddnewwmid() {
		return bddnewwmid;
	}
	public void setBddnewwmid(String bddnewwmid) {
		this.bddnewwmid = bddnewwmid;
	}

	public String getBddnewgdid() {
		return bddnewgdid;
	}
	public void setBddnewgdid(String bddnewgdid) {
		this.bddnewgdid = bddnewgdid;
	}
	public String getBddnewbarcode() {
		return bddnewbarcode;
	}
	public void setBddnewbarcode(String bddnewbarcode) {
		this.bddnewbarcode = bddnewbarcode;
	}
	public String getBddnewgbname() {
		return bddnewgbname;
	}
	public void setBddnewgbname(String bddnewgbname) {
		this.bddnewgbname = bddnewgbname;
	}
	public String getBddnewspec() {
		return bddnewspec;
	}
	public void setBddnewspec(String bddnewspec) {
		this.bddnewspec = bddnewspec;
	}
	public String getBddnewunit() {
		return bddnewunit;
	}
	public void setBddnewunit(String bddnewunit) {
		this.bddnewunit = bddnewunit;
	}
	/**
	 * Returns null rather than 0 when no old stock quantity has been set, so callers summing
	 * quantities must handle the missing case.
	 */
	public Double getBddoldsl() {
		return bddoldsl;
	}
	public void setBddoldsl(Double bddoldsl) {
		this.bddoldsl = bddoldsl;
	}
	public Double getBddoldxsje() {
		return bddoldxsje;
	}
	public void setBddoldxsje(Double bddoldxsje) {
		this.bddoldxsje = bddoldxsje;
	}
	public Double getBddnewjxtax() {
		return bddnewjxtax;
	}
	public void setBddnewjxtax(Double bddnewjxtax) {
		this.bddnewjxtax = bddnewjxtax;
	}
	public Double getBddnewhsjj() {
		return bddnewhsjj;
	}
	public void setBddnewhsjj(Double bddnewhsjj) {
		this.bddnewhsjj = bddnewhsjj;
	}
	public Double getBddnewbhsjj() {
		return bddnewbhsjj;
	}
	public void setBddnewbhsjj(Double bddnewbhsjj) {
		this.bddnewbhsjj = bddnewbhsjj;
	}
	public Double getBddoldjxtax() {
		return bddoldjxtax;
	}
	public void setBddoldjxtax(Double bddoldjxtax) {
		this.bddoldjxtax = bddoldjxtax;
	}
	public Double getBddoldhsjj() {
		return bddoldhsjj;
	}
	public void setBddoldhsjj(Double bddoldhsjj) {
		this.bddoldhsjj = bddoldhsjj;
	}
	public Double getBddoldbhsjj() {
		return bddoldbhsjj;
	}
	public void setBddoldbhsjj(Double bddoldbhsjj) {
		this.bddoldbhsjj = bddoldbhsjj;
	}
	public String getBddoldmfcode() {
		return bddoldmfcode;
	}
	public void setBddoldmfcode(String bddoldmfcode) {
		this.bddoldmfcode = bddoldmfcode;
	}
	public String getBddnewmfcode() {
		return bddnewmfcode;
	}
	public void setBddnewmfcode(String bddnewmfcode) {
		this.bddnewmfcode = bddnewmfcode;
	}
	public Double getBddsljhtz() {
		return bddsljhtz;
	}
	public void setBddsljhtz(Double bddsljhtz) {
		this.bddsljhtz = bddsljhtz;
	}
	public Double getBddhsjhtz() {
		return bddhsjhtz;
	}
	public void setBddhsjhtz(Double bddhsjhtz) {
		this.bddhsjhtz = bddhsjhtz;
	}
	public Double getBddbhsjhtz() {
		return bddbhsjhtz;
	}
	public void setBddbhsjhtz(Double bddbhsjhtz) {
		this.bddbhsjhtz = bddbhsjhtz;
	}
	public Double getBddhskctz() {
		return bddhskctz;
	}
	public void setBddhskctz(Double bddhskctz) {
		this.bddhskctz = bddhskctz;
	}
	public Double getBddbhskctz() {
		return bddbhskctz;
	}
	public void setBddbhskctz(Double bddbhskctz) {
		this.bddbhskctz = bddbhskctz;
	}
	public Double getBddslkctz() {
		return bddslkctz;
	}
	public void setBddslkctz(Double bddslkctz) {
		this.bddslkctz = bddslkctz;
	}
	public Double getBddsldbtz() {
		return bddsldbtz;
	}
	public void setBddsldbtz(Double bddsldbtz) {
		this.bddsldbtz = bddsldbtz;
	}
	public Double getBddhsdbtz() {
		return bddhsdbtz;
	}
	public void setBddhsdbtz(Double bddhsdbtz) {
		this.bddhsdbtz = bddhsdbtz;
	}
	public Double getBddbhsdbtz() {
		return bddbhsdbtz;
	}
	public void setBddbhsdbtz(Double bddbhsdbtz) {
		this.bddbhsdbtz = bddbhsdbtz;
	}
	/**
	 * Returns the batch sequence as a Double or null; a caller needing an integer must convert it
	 * and check for null first.
	 */
	public Double getBddbatchseq() {
		return bddbatchseq;
	}
	public void setBddbatchseq(Double bddbatchseq) {
		this.bddbatchseq = bddbatchseq;
	}
	public Double getBddoldsjje() {
		return bddoldsjje;
	}
	public void setBddoldsjje(Double bddoldsjje) {
		this.bddoldsjje = bddoldsjje;
	}

}
