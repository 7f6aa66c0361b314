/*
 * Holds one detail row of a bill as a flat bean that Spring Data MongoDB stores in the
 * dbusrmkt.selfbadjustdetail collection. The instance fields are private and are reached only
 * through getters and setters that return or assign the field as is, so nothing is computed,
 * converted or checked inside the class. The row points to its bill through billno, which
 * MASTER_SLAVE_KEY names, and ph_key, which ID_KEY names, is the row's own key. Many fields come
 * as an old value beside a new value, or as quantity, tax-inclusive and tax-exclusive figures for
 * one kind of adjustment.
 */
package com.calnotor.mall.work.entity.stock;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Map;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 * Spring Data MongoDB by default stores each non-static, non-transient field under its own name.
 * Renaming a field therefore changes the stored key, and documents already in the collection will
 * no longer fill the renamed field.
 */
@Document(collection = "dbusrmkt.selfbadjustdetail")
public class SelfBadjustDetailBean extends BillAbstractBean
{

  /**
   * Fixes the Java serialization version id. Changing it makes byte streams written under the old
   * id fail to deserialize into this class.
   */
  private static final long serialVersionUID = 4054989243412313912L;

  /**
   * Holds the name of the ph_key field as plain text. Renaming the field does not update this
   * string, so the two must be changed together. Static fields are not persisted, so this value
   * never appears in a stored document.
   */
  static final String ID_KEY = "ph_key";

  /**
   * Set to null and never reassigned, so any reader must handle null before using it as a map.
   */
  static final Map<String, Object> DEPENDENCY = null;

  /**
   * Holds the name of the billno field as text. Like ID_KEY, it has to be kept equal to the field
   * name by hand when that field is renamed.
   */
  static final String MASTER_SLAVE_KEY = "billno";

  /**
   * Returns null on a new bean because the billno field has no initializer.
   */
  public String getBillno()
  {
    return billno;
  }

  /**
   * Stores the argument as given, null included. No setter in this class validates, trims or
   * rounds its input.
   */
  public void setBillno(String billno)
  {
    this.billno = billno;
  }

  /**
   * The key is a primitive long, so a row that was never given one reads as 0, not null. Callers
   * cannot tell an unset key from a key of 0.
   */
  public long getPh_key()
  {
    return ph_key;
  }

  public void setPh_key(long ph_key)
  {
    this.ph_key = ph_key;
  }

  /**
   * The row number is a primitive int, so it starts at 0. Nothing here keeps row numbers unique or
   * in sequence within a bill.
   */
  public int getBddrowno()
  {
    return bddrowno;
  }

  public void setBddrowno(int bddrowno)
  {
    this.bddrowno = bddrowno;
  }

  public String getBddgdid()
  {
    return bddgdid;
  }

  public void setBddgdid(String bddgdid)
  {
    this.bddgdid = bddgdid;
  }

  public String getBddbarcode()
  {
    return bddbarcode;
  }

  public void setBddbarcode(String bddbarcode)
  {
    this.bddbarcode = bddbarcode;
  }

  /**
   * Returns "1" on a new bean because of the field initializer. By contrast, getBddnewmanamode
   * starts at null.
   */
  public String getBddmanamode()
  {
    return bddmanamode;
  }

  public void setBddmanamode(String bddmanamode)
  {
    this.bddmanamode = bddmanamode;
  }

  public String getBddname()
  {
    return bddname;
  }

  public void setBddname(String bddname)
  {
    this.bddname = bddname;
  }

  public String getBddsupid()
  {
    return bddsupid;
  }

  public void setBddsupid(String bddsupid)
  {
    this.bddsupid = bddsupid;
  }

  public String getBddsupcode()
  {
    return bddsupcode;
  }

  public void setBddsupcode(String bddsupcode)
  {
    this.bddsupcode = bddsupcode;
  }

  public String getBddsupname()
  {
    return bddsupname;
  }

  public void setBddsupname(String bddsupname)
  {
    this.bddsupname = bddsupname;
  }

  public String getBddwmid()
  {
    return bddwmid;
  }

  public void setBddwmid(String bddwmid)
  {
    this.bddwmid = bddwmid;
  }

  /**
   * These are the old manufacturer fields. The matching new fields further down are separate and
   * are never filled from these.
   */
  public String getBddoldmfid()
  {
    return bddoldmfid;
  }

  public void setBddoldmfid(String bddoldmfid)
  {
    this.bddoldmfid = bddoldmfid;
  }

  public String getBddoldmfcode()
  {
    return bddoldmfcode;
  }

  public void setBddoldmfcode(String bddoldmfcode)
  {
    this.bddoldmfcode = bddoldmfcode;
  }

  public String getBddoldmfname()
  {
    return bddoldmfname;
  }

  public void setBddoldmfname(String bddoldmfname)
  {
    this.bddoldmfname = bddoldmfname;
  }

  public String getBddspec()
  {
    return bddspec;
  }

  public void setBddspec(String bddspec)
  {
    this.bddspec = bddspec;
  }

  public String getBddcatid()
  {
    return bddcatid;
  }

  public void setBddcatid(String bddcatid)
  {
    this.bddcatid = bddcatid;
  }

  public String getBddcatname()
  {
    return bddcatname;
  }

  public void setBddcatname(String bddcatname)
  {
    this.bddcatname = bddcatname;
  }

  public String getBddppcode()
  {
    return bddppcode;
  }

  public void setBddppcode(String bddppcode)
  {
    this.bddppcode = bddppcode;
  }

  public String getBddppname()
  {
    return bddppname;
  }

  public void setBddppname(String bddppname)
  {
    this.bddppname = bddppname;
  }

  /**
   * The value is stored as a double, so fractions pass through; nothing rounds it to a whole
   * number.
   */
  public double getBddbatchseq()
  {
    return bddbatchseq;
  }

  public void setBddbatchseq(double bddbatchseq)
  {
    this.bddbatchseq = bddbatchseq;
  }

  /**
   * Returns "00" until a setter replaces it, because of the field initializer.
   */
  public String getBdduid()
  {
    return bdduid;
  }

  public void setBdduid(String bdduid)
  {
    this.bdduid = bdduid;
  }

  /**
   * Starts at 1.0 rather than 0.0 on a new bean. It stays 1.0 unless a caller sets it.
   */
  public double getBddbzhl()
  {
    return bddbzhl;
  }

  public void setBddbzhl(double bddbzhl)
  {
    this.bddbzhl = bddbzhl;
  }

  public String getBddunit()
  {
    return bddunit;
  }

  public void setBddunit(String bddunit)
  {
    this.bddunit = bddunit;
  }

  public String getBddpstype()
  {
    return bddpstype;
  }

  public void setBddpstype(String bddpstype)
  {
    this.bddpstype = bddpstype;
  }

  /**
   * Defaults to "1" like bddmanamode, so a row built without this value is stored with "1".
   */
  public String getBddjjfs()
  {
    return bddjjfs;
  }

  public void setBddjjfs(String bddjjfs)
  {
    this.bddjjfs = bddjjfs;
  }

  /**
   * This begins the old-side price and tax figures. Each is an independent double that starts at
   * 0.0, and none is derived from another inside this class.
   */
  public double getBddoldjxtax()
  {
    return bddoldjxtax;
  }

  public void setBddoldjxtax(double bddoldjxtax)
  {
    this.bddoldjxtax = bddoldjxtax;
  }

  public double getBddoldhsjj()
  {
    return bddoldhsjj;
  }

  public void setBddoldhsjj(double bddoldhsjj)
  {
    this.bddoldhsjj = bddoldhsjj;
  }

  /**
   * Setting the tax-inclusive old price does not update this tax-exclusive value, and the reverse
   * is also true. Callers keep the pair consistent themselves.
   */
  public double getBddoldbhsjj()
  {
    return bddoldbhsjj;
  }

  public void setBddoldbhsjj(double bddoldbhsjj)
  {
    this.bddoldbhsjj = bddoldbhsjj;
  }

  public double getBddoldke()
  {
    return bddoldke;
  }

  public void setBddoldke(double bddoldke)
  {
    this.bddoldke = bddoldke;
  }

  public double getBddoldkl()
  {
    return bddoldkl;
  }

  public void setBddoldkl(double bddoldkl)
  {
    this.bddoldkl = bddoldkl;
  }

  public double getBddoldpstax()
  {
    return bddoldpstax;
  }

  public void setBddoldpstax(double bddoldpstax)
  {
    this.bddoldpstax = bddoldpstax;
  }

  /**
   * The old distribution-price pair behaves like the purchase-price pair above it: each side is
   * set on its own.
   */
  public double getBddoldhspsj()
  {
    return bddoldhspsj;
  }

  public void setBddoldhspsj(double bddoldhspsj)
  {
    this.bddoldhspsj = bddoldhspsj;
  }

  public double getBddoldbhspsj()
  {
    return bddoldbhspsj;
  }

  public void setBddoldbhspsj(double bddoldbhspsj)
  {
    this.bddoldbhspsj = bddoldbhspsj;
  }

  public double getBddoldpsjjl()
  {
    return bddoldpsjjl;
  }

  public void setBddoldpsjjl(double bddoldpsjjl)
  {
    this.bddoldpsjjl = bddoldpsjjl;
  }

  /**
   * The new-side identity fields start as null. They are not copied from the old-side fields or
   * from the defaults above, so a new bean has no new-side values until the caller sets them.
   */
  public String getBddnewgdid()
  {
    return bddnewgdid;
  }

  public void setBddnewgdid(String bddnewgdid)
  {
    this.bddnewgdid = bddnewgdid;
  }

  public String getBddnewbarcode()
  {
    return bddnewbarcode;
  }

  public void setBddnewbarcode(String bddnewbarcode)
  {
    this.bddnewbarcode = bddnewbarcode;
  }

  /**
   * Unlike bddmanamode, this field has no initializer, so it stays null until set.
   */
  public String getBddnewmanamode()
  {
    return bddnewmanamode;
  }

  public void setBddnewmanamode(String bddnewmanamode)
  {
    this.bddnewmanamode = bddnewmanamode;
  }

  public String getBddnewname()
  {
    return bddnewname;
  }

  public void setBddnewname(String bddnewname)
  {
    this.bddnewname = bddnewname;
  }

  public String getBddnewspec()
  {
    return bddnewspec;
  }

  public void setBddnewspec(String bddnewspec)
  {
    this.bddnewspec = bddnewspec;
  }

  public String getBddnewsupid()
  {
    return bddnewsupid;
  }

  public void setBddnewsupid(String bddnewsupid)
  {
    this.bddnewsupid = bddnewsupid;
  }

  public String getBddnewsupcode()
  {
    return bddnewsupcode;
  }

  public void setBddnewsupcode(String bddnewsupcode)
  {
    this.bddnewsupcode = bddnewsupcode;
  }

  public String getBddnewsupname()
  {
    return bddnewsupname;
  }

  public void setBddnewsupname(String bddnewsupname)
  {
    this.bddnewsupname = bddnewsupname;
  }

  public String getBddnewwmid()
  {
    return bddnewwmid;
  }

  public void setBddnewwmid(String bddnewwmid)
  {
    this.bddnewwmid = bddnewwmid;
  }

  public String getBddnewmfid()
  {
    return bddnewmfid;
  }

  public void setBddnewmfid(String bddnewmfid)
  {
    this.bddnewmfid = bddnewmfid;
  }

  public String getBddnewmfcode()
  {
    return bddnewmfcode;
  }

  public void setBddnewmfcode(String bddnewmfcode)
  {
    this.bddnewmfcode = bddnewmfcode;
  }

  public String getBddnewmfname()
  {
    return bddnewmfname;
  }

  public void setBddnewmfname(String bddnewmfname)
  {
    this.bddnewmfname = bddnewmfname;
  }

  public String getBddnewunit()
  {
    return bddnewunit;
  }

  public void setBddnewunit(String bddnewunit)
  {
    this.bddnewunit = bddnewunit;
  }

  /**
   * This begins the new-side price and tax figures. They are independent of the old-side figures,
   * and changing an old value here never changes a new one.
   */
  public double getBddnewjxtax()
  {
    return bddnewjxtax;
  }

  public void setBddnewjxtax(double bddnewjxtax)
  {
    this.bddnewjxtax = bddnewjxtax;
  }

  public double getBddnewhsjj()
  {
    return bddnewhsjj;
  }

  public void setBddnewhsjj(double bddnewhsjj)
  {
    this.bddnewhsjj = bddnewhsjj;
  }

  public double getBddnewbhsjj()
  {
    return bddnewbhsjj;
  }

  public void setBddnewbhsjj(double bddnewbhsjj)
  {
    this.bddnewbhsjj = bddnewbhsjj;
  }

  public double getBddnewkl()
  {
    return bddnewkl;
  }

  public void setBddnewkl(double bddnewkl)
  {
    this.bddnewkl = bddnewkl;
  }

  public double getBddnewke()
  {
    return bddnewke;
  }

  public void setBddnewke(double bddnewke)
  {
    this.bddnewke = bddnewke;
  }

  /**
   * This is separate from bddsj further down. Setting one leaves the other untouched.
   */
  public double getBddnewsj()
  {
    return bddnewsj;
  }

  public void setBddnewsj(double bddnewsj)
  {
    this.bddnewsj = bddnewsj;
  }

  public double getBddnewpstax()
  {
    return bddnewpstax;
  }

  public void setBddnewpstax(double bddnewpstax)
  {
    this.bddnewpstax = bddnewpstax;
  }

  public double getBddnewhspsj()
  {
    return bddnewhspsj;
  }

  public void setBddnewhspsj(double bddnewhspsj)
  {
    this.bddnewhspsj = bddnewhspsj;
  }

  public double getBddnewbhspsj()
  {
    return bddnewbhspsj;
  }

  public void setBddnewbhspsj(double bddnewbhspsj)
  {
    this.bddnewbhspsj = bddnewbhspsj;
  }

  public double getBddnewpsjjl()
  {
    return bddnewpsjjl;
  }

  public void setBddnewpsjjl(double bddnewpsjjl)
  {
    this.bddnewpsjjl = bddnewpsjjl;
  }

  /**
   * Changing the quantity does not recompute the four amount fields that follow. For example,
   * setting bddnewsl to 10 on a new bean leaves getBddnewhsjjje at 0.0 until its own setter runs.
   */
  public double getBddnewsl()
  {
    return bddnewsl;
  }

  public void setBddnewsl(double bddnewsl)
  {
    this.bddnewsl = bddnewsl;
  }

  /**
   * The amount is stored as given, and no relation to quantity or price is enforced here.
   */
  public double getBddnewhsjjje()
  {
    return bddnewhsjjje;
  }

  public void setBddnewhsjjje(double bddnewhsjjje)
  {
    this.bddnewhsjjje = bddnewhsjjje;
  }

  public double getBddnewbhsjjje()
  {
    return bddnewbhsjjje;
  }

  public void setBddnewbhsjjje(double bddnewbhsjjje)
  {
    this.bddnewbhsjjje = bddnewbhsjjje;
  }

  public double getBddnewhspsje()
  {
    return bddnewhspsje;
  }

  public void setBddnewhspsje(double bddnewhspsje)
  {
    this.bddnewhspsje = bddnewhspsje;
  }

  public double getBddnewbhspsje()
  {
    return bddnewbhspsje;
  }

  public void setBddnewbhspsje(double bddnewbhspsje)
  {
    this.bddnewbhspsje = bddnewbhspsje;
  }

  /**
   * This rate is a separate field from bddnewjxtax and bddnewpstax. Updating one rate does not
   * change the others.
   */
  public double getBddrate()
  {
    return bddrate;
  }

  public void setBddrate(double bddrate)
  {
    this.bddrate = bddrate;
  }

  /**
   * Holds its own value apart from bddnewsj. A caller that needs both equal must set both.
   */
  public double getBddsj()
  {
    return bddsj;
  }

  public void setBddsj(double bddsj)
  {
    this.bddsj = bddsj;
  }

  /**
   * This begins the adjustment fields, grouped in threes as quantity, tax-inclusive and
   * tax-exclusive. All start at 0.0, and none is summed or checked against another here.
   */
  public double getBddsljhtz()
  {
    return bddsljhtz;
  }

  public void setBddsljhtz(double bddsljhtz)
  {
    this.bddsljhtz = bddsljhtz;
  }

  public double getBddhsjhtz()
  {
    return bddhsjhtz;
  }

  public void setBddhsjhtz(double bddhsjhtz)
  {
    this.bddhsjhtz = bddhsjhtz;
  }

  public double getBddbhsjhtz()
  {
    return bddbhsjhtz;
  }

  public void setBddbhsjhtz(double bddbhsjhtz)
  {
    this.bddbhsjhtz = bddbhsjhtz;
  }

  public double getBddslkctz()
  {
    return bddslkctz;
  }

  public void setBddslkctz(double bddslkctz)
  {
    this.bddslkctz = bddslkctz;
  }

  public double getBddhskctz()
  {
    return bddhskctz;
  }

  public void setBddhskctz(double bddhskctz)
  {
    this.bddhskctz = bddhskctz;
  }

  public double getBddbhskctz()
  {
    return bddbhskctz;
  }

  public void setBddbhskctz(double bddbhskctz)
  {
    this.bddbhskctz = bddbhskctz;
  }

  public double getBddslpstz()
  {
    return bddslpstz;
  }

  public void setBddslpstz(double bddslpstz)
  {
    this.bddslpstz = bddslpstz;
  }

  public double getBddhspstz()
  {
    return bddhspstz;
  }

  public void setBddhspstz(double bddhspstz)
  {
    this.bddhspstz = bddhspstz;
  }

  public double getBddbhspstz()
  {
    return bddbhspstz;
  }

  public void setBddbhspstz(double bddbhspstz)
  {
    this.bddbhspstz = bddbhspstz;
  }

  /**
   * This pair has no quantity member, unlike the triples around it, so only two values are carried
   * for it.
   */
  public double getBddhspspsjtz()
  {
    return bddhspspsjtz;
  }

  public void setBddhspspsjtz(double bddhspspsjtz)
  {
    this.bddhspspsjtz = bddhspspsjtz;
  }

  public double getBddbhspspsjtz()
  {
    return bddbhspspsjtz;
  }

  public void setBddbhspspsjtz(double bddbhspspsjtz)
  {
    this.bddbhspspsjtz = bddbhspspsjtz;
  }

  /**
   * Each triple from here to the end follows the same pattern: three independent doubles set by
   * their own setters.
   */
  public double getBddslqttz()
  {
    return bddslqttz;
  }

  public void setBddslqttz(double bddslqttz)
  {
    this.bddslqttz = bddslqttz;
  }

  public double getBddhsqttz()
  {
    return bddhsqttz;
  }

  public void setBddhsqttz(double bddhsqttz)
  {
    this.bddhsqttz = bddhsqttz;
  }

  public double getBddbhsqttz()
  {
    return bddbhsqttz;
  }

  public void setBddbhsqttz(double bddbhsqttz)
  {
    this.bddbhsqttz = bddbhsqttz;
  }

  /**
   * As with the other triples, setting the quantity does not change either money value.
   */
  public double getBddsldbtz()
  {
    return bddsldbtz;
  }

  public void setBddsldbtz(double bddsldbtz)
  {
    this.bddsldbtz = bddsldbtz;
  }

  public double getBddhsdbtz()
  {
    return bddhsdbtz;
  }

  public void setBddhsdbtz(double bddhsdbtz)
  {
    this.bddhsdbtz = bddhsdbtz;
  }

  public double getBddbhsdbtz()
  {
    return bddbhsdbtz;
  }

  public void setBddbhsdbtz(double bddbhsdbtz)
  {
    this.bddbhsdbtz = bddbhsdbtz;
  }

  /**
   * This is the last triple. It is stored and returned unchanged like the others.
   */
  public double getBddsllytz()
  {
    return bddsllytz;
  }

  public void setBddsllytz(double bddsllytz)
  {
    this.bddsllytz = bddsllytz;
  }

  public double getBddhslytz()
  {
    return bddhslytz;
  }

  public void setBddhslytz(double bddhslytz)
  {
    this.bddhslytz = bddhslytz;
  }

  public double getBddbhslytz()
  {
    return bddbhslytz;
  }

  public void setBddbhslytz(double bddbhslytz)
  {
    this.bddbhslytz = bddbhslytz;
  }

  /**
   * Only five fields have initializers: bddmanamode, bdduid, bddbzhl, bddjjfs and the static
   * constants above. Every other object field starts as null, and every other numeric field starts
   * at zero.
   */
  private long ph_key; // 主键
  private String billno; // 申请单号
  private int bddrowno; // 行号
  private String bddgdid; // 商品ID
  private String bddbarcode; // 商品条码
  /**
   * A new bean carries "1" here even if the caller never sets it, and that value is persisted with
   * the row.
   */
  private String bddmanamode = "1"; // 经营模式
  private String bddname; // 商品名称
  private String bddsupid; // 默认供应商ID
  private String bddsupcode; // 默认供应商代码
  private String bddsupname; // 默认供应商名称
  private String bddwmid; // 默认仓库
  private String bddoldmfid; // 原厂商ID
  private String bddoldmfcode; // 原厂商代码
  private String bddoldmfname; // 原厂商名称
  private String bddspec; // 规格
  private String bddcatid; // 供应商商品分类
  private String bddcatname; // 供应商商品分类
  private String bddppcode; // 品牌代码
  private String bddppname; // 品牌名称
  private double bddbatchseq; // 有效期天数
  /**
   * Starts as the two-character string "00" rather than null.
   */
  private String bdduid = "00"; // 计量单位
  /**
   * The only numeric field whose default is not zero.
   */
  private double bddbzhl = 1.0; // 包装数量
  private String bddunit; // 包装单位
  private String bddpstype; // 配送类型
  /**
   * Like bddmanamode, this defaults to "1" for rows built without a value.
   */
  private String bddjjfs = "1"; // 计价方式
  private double bddoldjxtax; // 原进项税率
  private double bddoldhsjj; // 原含税进价
  private double bddoldbhsjj; // 原不含税进价
  private double bddoldke; // 原净毛利
  private double bddoldkl; // 原净毛利率%
  private double bddoldpstax; // 原配送税率
  private double bddoldhspsj; // 原含税配送价
  private double bddoldbhspsj; // 原不含税配送价
  private double bddoldpsjjl; // 原配送价利率%
  private String bddnewgdid; // 新商品ID
  private String bddnewbarcode; // 新商品条码
  /**
   * Has no default, unlike the old-side bddmanamode on 867.
   */
  private String bddnewmanamode; // 新经营模式
  private String bddnewname; // 新商品名称
  private String bddnewspec; // 新规格
  private String bddnewsupid; // 新供应商ID
  private String bddnewsupcode; // 新供应商代码
  private String bddnewsupname; // 新供应商名称
  private String bddnewwmid; // 新配送仓库
  private String bddnewmfid; // 新厂商ID
  private String bddnewmfcode; // 新厂商代码
  private String bddnewmfname; // 新厂商名称
  private String bddnewunit; // 新单位
  private double bddnewjxtax; // 新进项税率
  private double bddnewhsjj; // 新含税进价
  private double bddnewbhsjj; // 新不含税进价
  private double bddnewkl; // 新净毛利率%
  private double bddnewke; // 新净毛利
  private double bddnewsj; // 新定价
  private double bddnewpstax; // 新配送税率
  private double bddnewhspsj; // 新含税配送价
  private double bddnewbhspsj; // 新不含税配送价
  private double bddnewpsjjl; // 新配送价利率%
  /**
   * Read together with the amount fields below. Each of those is kept by its own setter and is not
   * derived from this quantity.
   */
  private double bddnewsl; // 调价数量
  private double bddnewhsjjje; // 含税进价金额
  private double bddnewbhsjjje; // 不含税进价金额
  private double bddnewhspsje; // 含税配送金额
  private double bddnewbhspsje; // 不含税配送金额
  /**
   * Stored separately from the old and new tax-rate fields above.
   */
  private double bddrate; // 税率
  private double bddsj; // 调后定价SJ
  private double bddsljhtz; // 数量进货调整
  private double bddhsjhtz; // 含税进价调整
  private double bddbhsjhtz; // 不含税进价调整
  private double bddslkctz; // 数量库存调整
  private double bddhskctz; // 含税库存调整
  private double bddbhskctz; // 不含税库存调整
  private double bddslpstz; // 数量配送调整
  private double bddhspstz; // 含税配送调整
  private double bddbhspstz; // 不含税配送调整
  private double bddhspspsjtz; // 含税配送价调整
  private double bddbhspspsjtz; // 不含税配送价调整
  /**
   * From here on, each adjustment triple is a quantity plus a tax-inclusive and a tax-exclusive
   * value. All are plain doubles starting at 0.0.
   */
  private double bddslqttz; // 数量批发调整SL+
  private double bddhsqttz; // 含税批发调整MJZHD+
  private double bddbhsqttz; // 不含税批发调整MJZH+
  /**
   * A triple of the same shape as the one above, with independent values.
   */
  private double bddsldbtz; // 数量动态调整SL+
  private double bddhsdbtz; // 含税动态调整MJZHD+
  private double bddbhsdbtz; // 不含税动态调整MJZH+
  /**
   * The last triple in the class. It has the same shape and defaults as the others.
   */
  private double bddsllytz; // 数量零售调整SL+
  private double bddhslytz; // 含税零售调整MJZHD+
  private double bddbhslytz; // 不含税零售调整MJZH+

}
