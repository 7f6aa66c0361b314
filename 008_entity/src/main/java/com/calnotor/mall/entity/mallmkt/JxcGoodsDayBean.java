/*
 * Holds one day's goods record for the Spring Data MongoDB collection named jxcgoodsday, as a
 * plain bean with a date, eight required string fields and a long run of double figures. No method
 * computes or checks anything: each getter returns its field and each setter overwrites it, so
 * every figure is whatever a caller last stored. The string fields carry Hibernate Validator
 * NotEmpty constraints, which only report problems when a validator is run over the bean, never
 * when a setter is called. No method in this class reads the static fields ID_KEY, UNIQUE_KEYS and
 * DEPENDENCY.
 */
package com.calnotor.mall.entity.mallmkt;

import com.calnotor.ocp.common.entity.AbstractEntityBean;

import java.util.Date;
import java.util.Map;

import org.hibernate.validator.constraints.NotEmpty;
import org.springframework.data.mongodb.core.mapping.Document;

/**
 * 进销存日数据（商品） 
 *
 */
@Document(collection = "jxcgoodsday")
public class JxcGoodsDayBean extends AbstractEntityBean {
	/**
	 * Fixes the serialization version at 1, so adding, removing or reordering fields does not by
	 * itself change the value that Java serialization compares when reading an older stream.
	 */
	private static final long serialVersionUID = 1L;
	
	final static String ID_KEY = "";
	
	/**
	 * The array has a single element whose text lists seven comma-separated names, so its length
	 * is 1, not 7, and any code wanting the separate names must split that string. Six of the
	 * names are fields of this class, while jgdmarket, jgdcatid and jgdppcode are left out. For
	 * example, two records with the same date, mfid, supid, wmid, md and gdid but different
	 * jgdcatid values have identical values for every key name.
	 */
	final static String[] UNIQUE_KEYS = { "ent_id,jgddate,jgdmfid,jgdsupid,jgdwmid,jgdmd,jgdgdid" };

	/**
	 * Declared final with null, so it can never hold a map, and any code that reads it gets null.
	 */
	final static Map<String, Object> DEPENDENCY = null;

	/**
	 * Has no NotEmpty or other constraint, so it can stay null through validation even though it
	 * appears in the unique key list.
	 */
	private java.util.Date jgddate;

	/**
	 * NotEmpty rejects null and the empty string during validation, but a value made only of
	 * spaces passes because this constraint does not trim. This field is not among the unique key
	 * names.
	 */
	@NotEmpty
	private String jgdmarket;

	/**
	 * Like every NotEmpty string here, the setter still accepts null or an empty value; the
	 * constraint only reports it once the bean goes through a Validator.
	 */
	@NotEmpty
	private String jgdmfid;

	/**
	 * Not among the unique key names, so changing it leaves the record's key values as they were.
	 */
	@NotEmpty
	private String jgdcatid;

	@NotEmpty
	private String jgdppcode;

	/**
	 * One of the six fields of this class named in UNIQUE_KEYS, along with jgdmfid, jgdwmid,
	 * jgdmd, jgdgdid and jgddate.
	 */
	@NotEmpty
	private String jgdsupid;

	@NotEmpty
	private String jgdwmid;

	@NotEmpty
	private String jgdmd;

	@NotEmpty
	private String jgdgdid;

	/**
	 * From here to the end of the fields every figure is a primitive double, so it reads as 0.0
	 * until its setter is called and can never be null. A stored 0.0 therefore cannot be told
	 * apart from a figure that was never set. Doubles also carry binary rounding: storing 0.1 +
	 * 0.2 through a setter reads back as 0.30000000000000004, so sums taken over many records may
	 * need rounding before display.
	 */
	private double zrjcsl;

	/**
	 * The zrjc group has four figures with the suffixes sl, hsjjje, bhsjjje and sjje; the same
	 * four suffixes recur in the jc group near the end of the field list.
	 */
	private double zrjchsjjje;

	private double zrjcbhsjjje;

	private double zrjcsjje;

	/**
	 * Each of the prefixes jh, ps, db, xs, pf, sy, qt, ly and pd has a block of four names ending
	 * in de, followed by a matching block of four ending in cr. For jh these are jhslde,
	 * jhhsjjjede, jhbhsjjjede and jhsjjede, then jhslcr, jhhsjjjecr, jhbhsjjjecr and jhsjjecr. No
	 * method relates a de figure to its cr partner, so keeping them in step is left to the caller.
	 */
	private double jhslde;

	private double jhhsjjjede;

	private double jhbhsjjjede;

	private double jhsjjede;

	private double jhslcr;

	private double jhhsjjjecr;

	private double jhbhsjjjecr;

	private double jhsjjecr;

	/**
	 * Three figures close the jh block: one ending in tzsl and two ending in ad. The xs and pf
	 * blocks have a fourth ad figure ending in sjjead, while the jh, qt and db blocks stop at
	 * three.
	 */
	private double jhtzsl;

	private double jhhsjjjead;

	private double jhbhsjjjead;

	private double psslde;

	private double pshsjjjede;

	private double psbhsjjjede;

	private double pssjjede;

	private double psslcr;

	private double pshsjjjecr;

	private double psbhsjjjecr;

	private double pssjjecr;

	private double pstzje;

	private double pshsjjjead;

	private double psbhsjjjead;

	/**
	 * The ps block alone has six extra figures with ps repeated in the name, forming de, cr and ad
	 * pairs for the hs and bhs variants.
	 */
	private double pshspsjjede;

	private double psbhspsjjede;

	private double pshspsjjecr;

	private double psbhspsjjecr;

	private double pshspsjjead;

	private double psbhspsjjead;

	/**
	 * The db block's de and cr figures are declared here, but its tzsl and ad figures are declared
	 * last in the class, after the pd block. Their accessors follow the same pattern.
	 */
	private double dbslde;

	private double dbhsjjjede;

	private double dbbhsjjjede;

	private double dbsjjede;

	private double dbslcr;

	private double dbhsjjjecr;

	private double dbbhsjjjecr;

	private double dbsjjecr;

	private double xsslde;

	private double xshsjjjede;

	private double xsbhsjjjede;

	private double xssjjede;

	private double xsslcr;

	private double xshsjjjecr;

	private double xsbhsjjjecr;

	private double xssjjecr;

	private double xstzsl;

	private double xshsjjjead;

	private double xsbhsjjjead;

	private double xssjjead;

	/**
	 * Only the xs and pf blocks carry these six further figures (totzk, supzk, sr, ml, zzse,
	 * xfse). No setter updates any other field, so any arithmetic relation among them has to be
	 * maintained by whoever fills the record.
	 */
	private double xstotzk;

	private double xssupzk;

	private double xssr;

	private double xsml;

	private double xszzse;

	private double xsxfse;

	private double pfslde;

	private double pfhsjjjede;

	private double pfbhsjjjede;

	private double pfsjjede;

	private double pfslcr;

	private double pfhsjjjecr;

	private double pfbhsjjjecr;

	private double pfsjjecr;

	private double pftzsl;

	private double pfhsjjjead;

	private double pfbhsjjjead;

	private double pfsjjead;

	private double pftotzk;

	private double pfsupzk;

	private double pfsr;

	private double pfml;

	private double pfzzse;

	private double pfxfse;

	/**
	 * The sy, ly and pd blocks each consist only of the eight de and cr figures, with no tzsl or
	 * ad figures.
	 */
	private double syslde;

	private double syhsjjjede;

	private double sybhsjjjede;

	private double sysjjede;

	private double syslcr;

	private double syhsjjjecr;

	private double sybhsjjjecr;

	private double sysjjecr;

	private double qtslde;

	private double qthsjjjede;

	private double qtbhsjjjede;

	private double qtsjjede;

	private double qtslcr;

	private double qthsjjjecr;

	private double qtbhsjjjecr;

	private double qtsjjecr;

	private double qttzsl;

	private double qthsjjjead;

	private double qtbhsjjjead;

	/**
	 * In the jc group the ad-style figures come first, and four totals using the zrjc suffixes
	 * follow them: jcsl, jchsjjje, jcbhsjjje and jcsjje.
	 */
	private double jctzsl;

	private double jchsjjjead;

	private double jcbhsjjjead;

	private double jchssjjead;

	private double jcsl;

	private double jchsjjje;

	private double jcbhsjjje;

	private double jcsjje;

	private double lyslde;

	private double lyhsjjjede;

	private double lybhsjjjede;

	private double lysjjede;

	private double lyslcr;

	private double lyhsjjjecr;

	private double lybhsjjjecr;

	private double lysjjecr;

	private double pdslde;

	private double pdhsjjjede;

	private double pdbhsjjjede;

	private double pdsjjede;

	private double pdslcr;

	private double pdhsjjjecr;

	private double pdbhsjjjecr;

	private double pdsjjecr;

	/**
	 * These three db figures complete the db block started earlier.
	 */
	private double dbtzsl;

	private double dbhsjjjead;

	private double dbbhsjjjead;

	/**
	 * Returns the same Date object held in the field, not a copy, so a caller that mutates the
	 * returned object changes this record.
	 */
	public Date getJgddate() {
		return jgddate;
	}

	/**
	 * Stores the caller's Date reference as it is and accepts null. Later changes to that Date
	 * object show through getJgddate, because no copy is taken.
	 */
	public void setJgddate(Date jgddate) {
		this.jgddate = jgddate;
	}

	public String getJgdmarket() {
		return jgdmarket;
	}

	/**
	 * No check happens at set time, so null or an empty string is stored and only reported if the
	 * bean is later validated.
	 */
	public void setJgdmarket(String jgdmarket) {
		this.jgdmarket = jgdmarket;
	}

	public String getJgdmfid() {
		return jgdmfid;
	}

	public void setJgdmfid(String jgdmfid) {
		this.jgdmfid = jgdmfid;
	}

	public String getJgdcatid() {
		return jgdcatid;
	}

	public void setJgdcatid(String jgdcatid) {
		this.jgdcatid = jgdcatid;
	}

	public String getJgdppcode() {
		return jgdppcode;
	}

	public void setJgdppcode(String jgdppcode) {
		this.jgdppcode = jgdppcode;
	}

	public String getJgdsupid() {
		return jgdsupid;
	}

	/**
	 * The setters of the key-named fields do nothing beyond storing the value. Two beans given the
	 * same key values are not merged or compared here.
	 */
	public void setJgdsupid(String jgdsupid) {
		this.jgdsupid = jgdsupid;
	}

	public String getJgdwmid() {
		return jgdwmid;
	}

	public void setJgdwmid(String jgdwmid) {
		this.jgdwmid = jgdwmid;
	}

	public String getJgdmd() {
		return jgdmd;
	}

	public void setJgdmd(String jgdmd) {
		this.jgdmd = jgdmd;
	}

	public String getJgdgdid() {
		return jgdgdid;
	}

	public void setJgdgdid(String jgdgdid) {
		this.jgdgdid = jgdgdid;
	}

	/**
	 * Each double getter returns the primitive value, so it never returns null, and a figure that
	 * was never set reads as 0.0.
	 */
	public double getZrjcsl() {
		return zrjcsl;
	}

	/**
	 * Setters accept any double, including negatives, NaN and infinities, because nothing here
	 * bounds them. For example, after setZrjcsl(Double.NaN), getZrjcsl() returns NaN, and since
	 * NaN == NaN is false, a plain equality check against that value fails.
	 */
	public void setZrjcsl(double zrjcsl) {
		this.zrjcsl = zrjcsl;
	}

	public double getZrjchsjjje() {
		return zrjchsjjje;
	}

	public void setZrjchsjjje(double zrjchsjjje) {
		this.zrjchsjjje = zrjchsjjje;
	}

	public double getZrjcbhsjjje() {
		return zrjcbhsjjje;
	}

	public void setZrjcbhsjjje(double zrjcbhsjjje) {
		this.zrjcbhsjjje = zrjcbhsjjje;
	}

	public double getZrjcsjje() {
		return zrjcsjje;
	}

	public void setZrjcsjje(double zrjcsjje) {
		this.zrjcsjje = zrjcsjje;
	}

	public double getJhslde() {
		return jhslde;
	}

	public void setJhslde(double jhslde) {
		this.jhslde = jhslde;
	}

	public double getJhhsjjjede() {
		return jhhsjjjede;
	}

	public void setJhhsjjjede(double jhhsjjjede) {
		this.jhhsjjjede = jhhsjjjede;
	}

	public double getJhbhsjjjede() {
		return jhbhsjjjede;
	}

	public void setJhbhsjjjede(double jhbhsjjjede) {
		this.jhbhsjjjede = jhbhsjjjede;
	}

	public double getJhsjjede() {
		return jhsjjede;
	}

	public void setJhsjjede(double jhsjjede) {
		this.jhsjjede = jhsjjede;
	}

	public double getJhslcr() {
		return jhslcr;
	}

	public void setJhslcr(double jhslcr) {
		this.jhslcr = jhslcr;
	}

	public double getJhhsjjjecr() {
		return jhhsjjjecr;
	}

	public void setJhhsjjjecr(double jhhsjjjecr) {
		this.jhhsjjjecr = jhhsjjjecr;
	}

	public double getJhbhsjjjecr() {
		return jhbhsjjjecr;
	}

	public void setJhbhsjjjecr(double jhbhsjjjecr) {
		this.jhbhsjjjecr = jhbhsjjjecr;
	}

	public double getJhsjjecr() {
		return jhsjjecr;
	}

	public void setJhsjjecr(double jhsjjecr) {
		this.jhsjjecr = jhsjjecr;
	}

	/**
	 * This setter and its tzsl siblings take whatever sign the caller passes. No rule in this
	 * class ties them to the de or cr figures of the same block.
	 */
	public double getJhtzsl() {
		return jhtzsl;
	}

	public void setJhtzsl(double jhtzsl) {
		this.jhtzsl = jhtzsl;
	}

	public double getJhhsjjjead() {
		return jhhsjjjead;
	}

	public void setJhhsjjjead(double jhhsjjjead) {
		this.jhhsjjjead = jhhsjjjead;
	}

	public double getJhbhsjjjead() {
		return jhbhsjjjead;
	}

	public void setJhbhsjjjead(double jhbhsjjjead) {
		this.jhbhsjjjead = jhbhsjjjead;
	}

	public double getPsslde() {
		return psslde;
	}

	public void setPsslde(double psslde) {
		this.psslde = psslde;
	}

	public double getPshsjjjede() {
		return pshsjjjede;
	}

	public void setPshsjjjede(double pshsjjjede) {
		this.pshsjjjede = pshsjjjede;
	}

	public double getPsbhsjjjede() {
		return psbhsjjjede;
	}

	public void setPsbhsjjjede(double psbhsjjjede) {
		this.psbhsjjjede = psbhsjjjede;
	}

	public double getPssjjede() {
		return pssjjede;
	}

	public void setPssjjede(double pssjjede) {
		this.pssjjede = pssjjede;
	}

	public double getPsslcr() {
		return psslcr;
	}

	public void setPsslcr(double psslcr) {
		this.psslcr = psslcr;
	}

	public double getPshsjjjecr() {
		return pshsjjjecr;
	}

	public void setPshsjjjecr(double pshsjjjecr) {
		this.pshsjjjecr = pshsjjjecr;
	}

	public double getPsbhsjjjecr() {
		return psbhsjjjecr;
	}

	public void setPsbhsjjjecr(double psbhsjjjecr) {
		this.psbhsjjjecr = psbhsjjjecr;
	}

	public double getPssjjecr() {
		return pssjjecr;
	}

	public void setPssjjecr(double pssjjecr) {
		this.pssjjecr = pssjjecr;
	}

	/**
	 * The ps block's three closing figures are read and written through this getter and the four
	 * accessors after it, each a direct field access.
	 */
	public double getPstzje() {
		return pstzje;
	}

	public void setPstzje(double pstzje) {
		this.pstzje = pstzje;
	}

	public double getPshsjjjead() {
		return pshsjjjead;
	}

	public void setPshsjjjead(double pshsjjjead) {
		this.pshsjjjead = pshsjjjead;
	}

	public double getPsbhsjjjead() {
		return psbhsjjjead;
	}

	public void setPsbhsjjjead(double psbhsjjjead) {
		this.psbhsjjjead = psbhsjjjead;
	}

	public double getPshspsjjede() {
		return pshspsjjede;
	}

	public void setPshspsjjede(double pshspsjjede) {
		this.pshspsjjede = pshspsjjede;
	}

	public double getPsbhspsjjede() {
		return psbhspsjjede;
	}

	public void setPsbhspsjjede(double psbhspsjjede) {
		this.psbhspsjjede = psbhspsjjede;
	}

	public double getPshspsjjecr() {
		return pshspsjjecr;
	}

	public void setPshspsjjecr(double pshspsjjecr) {
		this.pshspsjjecr = pshspsjjecr;
	}

	public double getPsbhspsjjecr() {
		return psbhspsjjecr;
	}

	public void setPsbhspsjjecr(double psbhspsjjecr) {
		this.psbhspsjjecr = psbhspsjjecr;
	}

	public double getPshspsjjead() {
		return pshspsjjead;
	}

	public void setPshspsjjead(double pshspsjjead) {
		this.pshspsjjead = pshspsjjead;
	}

	public double getPsbhspsjjead() {
		return psbhspsjjead;
	}

	public void setPsbhspsjjead(double psbhspsjjead) {
		this.psbhspsjjead = psbhspsjjead;
	}

	public double getDbslde() {
		return dbslde;
	}

	public void setDbslde(double dbslde) {
		this.dbslde = dbslde;
	}

	public double getDbhsjjjede() {
		return dbhsjjjede;
	}

	public void setDbhsjjjede(double dbhsjjjede) {
		this.dbhsjjjede = dbhsjjjede;
	}

	public double getDbbhsjjjede() {
		return dbbhsjjjede;
	}

	public void setDbbhsjjjede(double dbbhsjjjede) {
		this.dbbhsjjjede = dbbhsjjjede;
	}

	public double getDbsjjede() {
		return dbsjjede;
	}

	public void setDbsjjede(double dbsjjede) {
		this.dbsjjede = dbsjjede;
	}

	public double getDbslcr() {
		return dbslcr;
	}

	public void setDbslcr(double dbslcr) {
		this.dbslcr = dbslcr;
	}

	public double getDbhsjjjecr() {
		return dbhsjjjecr;
	}

	public void setDbhsjjjecr(double dbhsjjjecr) {
		this.dbhsjjjecr = dbhsjjjecr;
	}

	public double getDbbhsjjjecr() {
		return dbbhsjjjecr;
	}

	public void setDbbhsjjjecr(double dbbhsjjjecr) {
		this.dbbhsjjjecr = dbbhsjjjecr;
	}

	public double getDbsjjecr() {
		return dbsjjecr;
	}

	public void setDbsjjecr(double dbsjjecr) {
		this.dbsjjecr = dbsjjecr;
	}

	public double getXsslde() {
		return xsslde;
	}

	public void setXsslde(double xsslde) {
		this.xsslde = xsslde;
	}

	public double getXshsjjjede() {
		return xshsjjjede;
	}

	public void setXshsjjjede(double xshsjjjede) {
		this.xshsjjjede = xshsjjjede;
	}

	public double getXsbhsjjjede() {
		return xsbhsjjjede;
	}

	public void setXsbhsjjjede(double xsbhsjjjede) {
		this.xsbhsjjjede = xsbhsjjjede;
	}

	public double getXssjjede() {
		return xssjjede;
	}

	public void setXssjjede(double xssjjede) {
		this.xssjjede = xssjjede;
	}

	public double getXsslcr() {
		return xsslcr;
	}

	public void setXsslcr(double xsslcr) {
		this.xsslcr = xsslcr;
	}

	public double getXshsjjjecr() {
		return xshsjjjecr;
	}

	public void setXshsjjjecr(double xshsjjjecr) {
		this.xshsjjjecr = xshsjjjecr;
	}

	public double getXsbhsjjjecr() {
		return xsbhsjjjecr;
	}

	public void setXsbhsjjjecr(double xsbhsjjjecr) {
		this.xsbhsjjjecr = xsbhsjjjecr;
	}

	public double getXssjjecr() {
		return xssjjecr;
	}

	public void setXssjjecr(double xssjjecr) {
		this.xssjjecr = xssjjecr;
	}

	public double getXstzsl() {
		return xstzsl;
	}

	public void setXstzsl(double xstzsl) {
		this.xstzsl = xstzsl;
	}

	public double getXshsjjjead() {
		return xshsjjjead;
	}

	public void setXshsjjjead(double xshsjjjead) {
		this.xshsjjjead = xshsjjjead;
	}

	public double getXsbhsjjjead() {
		return xsbhsjjjead;
	}

	public void setXsbhsjjjead(double xsbhsjjjead) {
		this.xsbhsjjjead = xsbhsjjjead;
	}

	public double getXssjjead() {
		return xssjjead;
	}

	public void setXssjjead(double xssjjead) {
		this.xssjjead = xssjjead;
	}

	/**
	 * Like the rest of the getters, it returns the stored number without deriving it from the xs
	 * de, cr or ad figures.
	 */
	public double getXstotzk() {
		return xstotzk;
	}

	public void setXstotzk(double xstotzk) {
		this.xstotzk = xstotzk;
	}

	public double getXssupzk() {
		return xssupzk;
	}

	public void setXssupzk(double xssupzk) {
		this.xssupzk = xssupzk;
	}

	/**
	 * Returns exactly what setXssr last stored. Changing xssr does not update xsml or any other xs
	 * figure.
	 */
	public double getXssr() {
		return xssr;
	}

	public void setXssr(double xssr) {
		this.xssr = xssr;
	}

	public double getXsml() {
		return xsml;
	}

	public void setXsml(double xsml) {
		this.xsml = xsml;
	}

	public double getXszzse() {
		return xszzse;
	}

	public void setXszzse(double xszzse) {
		this.xszzse = xszzse;
	}

	public double getXsxfse() {
		return xsxfse;
	}

	public void setXsxfse(double xsxfse) {
		this.xsxfse = xsxfse;
	}

	public double getPfslde() {
		return pfslde;
	}

	public void setPfslde(double pfslde) {
		this.pfslde = pfslde;
	}

	public double getPfhsjjjede() {
		return pfhsjjjede;
	}

	public void setPfhsjjjede(double pfhsjjjede) {
		this.pfhsjjjede = pfhsjjjede;
	}

	public double getPfbhsjjjede() {
		return pfbhsjjjede;
	}

	public void setPfbhsjjjede(double pfbhsjjjede) {
		this.pfbhsjjjede = pfbhsjjjede;
	}

	public double getPfsjjede() {
		return pfsjjede;
	}

	public void setPfsjjede(double pfsjjede) {
		this.pfsjjede = pfsjjede;
	}

	public double getPfslcr() {
		return pfslcr;
	}

	public void setPfslcr(double pfslcr) {
		this.pfslcr = pfslcr;
	}

	public double getPfhsjjjecr() {
		return pfhsjjjecr;
	}

	public void setPfhsjjjecr(double pfhsjjjecr) {
		this.pfhsjjjecr = pfhsjjjecr;
	}

	public double getPfbhsjjjecr() {
		return pfbhsjjjecr;
	}

	public void setPfbhsjjjecr(double pfbhsjjjecr) {
		this.pfbhsjjjecr = pfbhsjjjecr;
	}

	public double getPfsjjecr() {
		return pfsjjecr;
	}

	public void setPfsjjecr(double pfsjjecr) {
		this.pfsjjecr = pfsjjecr;
	}

	public double getPftzsl() {
		return pftzsl;
	}

	public void setPftzsl(double pftzsl) {
		this.pftzsl = pftzsl;
	}

	public double getPfhsjjjead() {
		return pfhsjjjead;
	}

	public void setPfhsjjjead(double pfhsjjjead) {
		this.pfhsjjjead = pfhsjjjead;
	}

	public double getPfbhsjjjead() {
		return pfbhsjjjead;
	}

	public void setPfbhsjjjead(double pfbhsjjjead) {
		this.pfbhsjjjead = pfbhsjjjead;
	}

	public double getPfsjjead() {
		return pfsjjead;
	}

	public void setPfsjjead(double pfsjjead) {
		this.pfsjjead = pfsjjead;
	}

	public double getPftotzk() {
		return pftotzk;
	}

	public void setPftotzk(double pftotzk) {
		this.pftotzk = pftotzk;
	}

	public double getPfsupzk() {
		return pfsupzk;
	}

	public void setPfsupzk(double pfsupzk) {
		this.pfsupzk = pfsupzk;
	}

	public double getPfsr() {
		return pfsr;
	}

	public void setPfsr(double pfsr) {
		this.pfsr = pfsr;
	}

	public double getPfml() {
		return pfml;
	}

	public void setPfml(double pfml) {
		this.pfml = pfml;
	}

	public double getPfzzse() {
		return pfzzse;
	}

	public void setPfzzse(double pfzzse) {
		this.pfzzse = pfzzse;
	}

	public double getPfxfse() {
		return pfxfse;
	}

	public void setPfxfse(double pfxfse) {
		this.pfxfse = pfxfse;
	}

	/**
	 * The sy accessors cover only the de and cr figures, matching the eight sy fields.
	 */
	public double getSyslde() {
		return syslde;
	}

	public void setSyslde(double syslde) {
		this.syslde = syslde;
	}

	public double getSyhsjjjede() {
		return syhsjjjede;
	}

	public void setSyhsjjjede(double syhsjjjede) {
		this.syhsjjjede = syhsjjjede;
	}

	public double getSybhsjjjede() {
		return sybhsjjjede;
	}

	public void setSybhsjjjede(double sybhsjjjede) {
		this.sybhsjjjede = sybhsjjjede;
	}

	public double getSysjjede() {
		return sysjjede;
	}

	public void setSysjjede(double sysjjede) {
		this.sysjjede = sysjjede;
	}

	public double getSyslcr() {
		return syslcr;
	}

	public void setSyslcr(double syslcr) {
		this.syslcr = syslcr;
	}

	public double getSyhsjjjecr() {
		return syhsjjjecr;
	}

	public void setSyhsjjjecr(double syhsjjjecr) {
		this.syhsjjjecr = syhsjjjecr;
	}

	public double getSybhsjjjecr() {
		return sybhsjjjecr;
	}

	public void setSybhsjjjecr(double sybhsjjjecr) {
		this.sybhsjjjecr = sybhsjjjecr;
	}

	public double getSysjjecr() {
		return sysjjecr;
	}

	public void setSysjjecr(double sysjjecr) {
		this.sysjjecr = sysjjecr;
	}

	public double getQtslde() {
		return qtslde;
	}

	public void setQtslde(double qtslde) {
		this.qtslde = qtslde;
	}

	public double getQthsjjjede() {
		return qthsjjjede;
	}

	public void setQthsjjjede(double qthsjjjede) {
		this.qthsjjjede = qthsjjjede;
	}

	public double getQtbhsjjjede() {
		return qtbhsjjjede;
	}

	public void setQtbhsjjjede(double qtbhsjjjede) {
		this.qtbhsjjjede = qtbhsjjjede;
	}

	public double getQtsjjede() {
		return qtsjjede;
	}

	public void setQtsjjede(double qtsjjede) {
		this.qtsjjede = qtsjjede;
	}

	public double getQtslcr() {
		return qtslcr;
	}

	public void setQtslcr(double qtslcr) {
		this.qtslcr = qtslcr;
	}

	public double getQthsjjjecr() {
		return qthsjjjecr;
	}

	public void setQthsjjjecr(double qthsjjjecr) {
		this.qthsjjjecr = qthsjjjecr;
	}

	public double getQtbhsjjjecr() {
		return qtbhsjjjecr;
	}

	public void setQtbhsjjjecr(double qtbhsjjjecr) {
		this.qtbhsjjjecr = qtbhsjjjecr;
	}

	public double getQtsjjecr() {
		return qtsjjecr;
	}

	public void setQtsjjecr(double qtsjjecr) {
		this.qtsjjecr = qtsjjecr;
	}

	public double getQttzsl() {
		return qttzsl;
	}

	public void setQttzsl(double qttzsl) {
		this.qttzsl = qttzsl;
	}

	public double getQthsjjjead() {
		return qthsjjjead;
	}

	public void setQthsjjjead(double qthsjjjead) {
		this.qthsjjjead = qthsjjjead;
	}

	public double getQtbhsjjjead() {
		return qtbhsjjjead;
	}

	public void setQtbhsjjjead(double qtbhsjjjead) {
		this.qtbhsjjjead = qtbhsjjjead;
	}

	/**
	 * The jc ad-style accessors come before the four jc totals, in the same order as the fields.
	 */
	public double getJctzsl() {
		return jctzsl;
	}

	public void setJctzsl(double jctzsl) {
		this.jctzsl = jctzsl;
	}

	public double getJchsjjjead() {
		return jchsjjjead;
	}

	public void setJchsjjjead(double jchsjjjead) {
		this.jchsjjjead = jchsjjjead;
	}

	public double getJcbhsjjjead() {
		return jcbhsjjjead;
	}

	public void setJcbhsjjjead(double jcbhsjjjead) {
		this.jcbhsjjjead = jcbhsjjjead;
	}

	public double getJchssjjead() {
		return jchssjjead;
	}

	public void setJchssjjead(double jchssjjead) {
		this.jchssjjead = jchssjjead;
	}

	/**
	 * Returns the stored jcsl as given. Nothing here computes it from zrjcsl or from the de and cr
	 * figures of the other blocks, so a caller that needs such a balance must set it explicitly.
	 */
	public double getJcsl() {
		return jcsl;
	}

	public void setJcsl(double jcsl) {
		this.jcsl = jcsl;
	}

	public double getJchsjjje() {
		return jchsjjje;
	}

	public void setJchsjjje(double jchsjjje) {
		this.jchsjjje = jchsjjje;
	}

	public double getJcbhsjjje() {
		return jcbhsjjje;
	}

	public void setJcbhsjjje(double jcbhsjjje) {
		this.jcbhsjjje = jcbhsjjje;
	}

	public double getJcsjje() {
		return jcsjje;
	}

	public void setJcsjje(double jcsjje) {
		this.jcsjje = jcsjje;
	}

	/**
	 * The ly block's getters and setters are plain field access, like those of the sy and pd
	 * blocks.
	 */
	public double getLyslde() {
		return lyslde;
	}

	public void setLyslde(double lyslde) {
		this.lyslde = lyslde;
	}

	public double getLyhsjjjede() {
		return lyhsjjjede;
	}

	public void setLyhsjjjede(double lyhsjjjede) {
		this.lyhsjjjede = lyhsjjjede;
	}

	public double getLybhsjjjede() {
		return lybhsjjjede;
	}

	public void setLybhsjjjede(double lybhsjjjede) {
		this.lybhsjjjede = lybhsjjjede;
	}

	public double getLysjjede() {
		return lysjjede;
	}

	public void setLysjjede(double lysjjede) {
		this.lysjjede = lysjjede;
	}

	public double getLyslcr() {
		return lyslcr;
	}

	public void setLyslcr(double lyslcr) {
		this.lyslcr = lyslcr;
	}

	public double getLyhsjjjecr() {
		return lyhsjjjecr;
	}

	public void setLyhsjjjecr(double lyhsjjjecr) {
		this.lyhsjjjecr = lyhsjjjecr;
	}

	public double getLybhsjjjecr() {
		return lybhsjjjecr;
	}

	public void setLybhsjjjecr(double lybhsjjjecr) {
		this.lybhsjjjecr = lybhsjjjecr;
	}

	public double getLysjjecr() {
		return lysjjecr;
	}

	public void setLysjjecr(double lysjjecr) {
		this.lysjjecr = lysjjecr;
	}

	/**
	 * Reads the pd figure directly. A value left unset reads as 0.0, the same as a stored zero.
	 */
	public double getPdslde() {
		return pdslde;
	}

	public void setPdslde(double pdslde) {
		this.pdslde = pdslde;
	}

	public double getPdhsjjjede() {
		return pdhsjjjede;
	}

	public void setPdhsjjjede(double pdhsjjjede) {
		this.pdhsjjjede = pdhsjjjede;
	}

	public double getPdbhsjjjede() {
		return pdbhsjjjede;
	}

	public void setPdbhsjjjede(double pdbhsjjjede) {
		this.pdbhsjjjede = pdbhsjjjede;
	}

	public double getPdsjjede() {
		return pdsjjede;
	}

	public void setPdsjjede(double pdsjjede) {
		this.pdsjjede = pdsjjede;
	}

	public double getPdslcr() {
		return pdslcr;
	}

	public void setPdslcr(double pdslcr) {
		this.pdslcr = pdslcr;
	}

	public double getPdhsjjjecr() {
		return pdhsjjjecr;
	}

	public void setPdhsjjjecr(double pdhsjjjecr) {
		this.pdhsjjjecr = pdhsjjjecr;
	}

	public double getPdbhsjjjecr() {
		return pdbhsjjjecr;
	}

	public void setPdbhsjjjecr(double pdbhsjjjecr) {
		this.pdbhsjjjecr = pdbhsjjjecr;
	}

	public double getPdsjjecr() {
		return pdsjjecr;
	}

	public void setPdsjjecr(double pdsjjecr) {
		this.pdsjjecr = pdsjjecr;
	}

	/**
	 * The accessors for the three trailing db figures sit at the end of the class, matching where
	 * those fields are declared.
	 */
	public double getDbtzsl() {
		return dbtzsl;
	}

	public void setDbtzsl(double dbtzsl) {
		this.dbtzsl = dbtzsl;
	}

	public double getDbhsjjjead() {
		return dbhsjjjead;
	}

	public void setDbhsjjjead(double dbhsjjjead) {
		this.dbhsjjjead = dbhsjjjead;
	}

	public double getDbbhsjjjead() {
		return dbbhsjjjead;
	}

	/**
	 * Like every other setter, it overwrites the field with no bounds or rounding applied.
	 */
	public void setDbbhsjjjead(double dbbhsjjjead) {
		this.dbbhsjjjead = dbbhsjjjead;
	}

	
}
