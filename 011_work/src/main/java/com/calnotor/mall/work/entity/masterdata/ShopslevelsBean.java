/*
 * Maps documents of the shopslevels collection onto a flat bean: an sp id/code/name triple, an mkt
 * triple, four mf triples numbered 2 through 5 and an int lastlevel. The numbered triples are
 * separate fields rather than a list, so supporting another number means adding three fields and
 * six accessors. Accessors only copy values in and out, and nothing checks that lastlevel agrees
 * with which triples are filled.
 */
package com.calnotor.mall.work.entity.masterdata;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "shopslevels")
public class ShopslevelsBean {

  private String spid;
  private String spcode;
  private String spname;
  private String mktid;
  private String mktcode;
  private String mktname;
  /**
   * The numbered triples start at 2; there is no mfid1, mfcode1 or mfname1.
   */
  private String mfid2;
  private String mfcode2;
  private String mfname2;
  private String mfid3;
  private String mfcode3;
  private String mfname3;
  private String mfid4;
  private String mfcode4;
  private String mfname4;
  private String mfid5;
  private String mfcode5;
  private String mfname5;
  /**
   * Reads back 0 when the stored document lacks it, since an int cannot be null.
   */
  private int lastlevel;

  public String getSpid() {
    return spid;
  }

  public void setSpid(String spid) {
    this.spid = spid;
  }

  public String getSpcode() {
    return spcode;
  }

  public void setSpcode(String spcode) {
    this.spcode = spcode;
  }

  public String getSpname() {
    return spname;
  }

  public void setSpname(String spname) {
    this.spname = spname;
  }

  public String getMktid() {
    return mktid;
  }

  public void setMktid(String mktid) {
    this.mktid = mktid;
  }

  public String getMktcode() {
    return mktcode;
  }

  public void setMktcode(String mktcode) {
    this.mktcode = mktcode;
  }

  public String getMktname() {
    return mktname;
  }

  public void setMktname(String mktname) {
    this.mktname = mktname;
  }

  public String getMfid2() {
    return mfid2;
  }

  public void setMfid2(String mfid2) {
    this.mfid2 = mfid2;
  }

  public String getMfcode2() {
    return mfcode2;
  }

  public void setMfcode2(String mfcode2) {
    this.mfcode2 = mfcode2;
  }

  public String getMfname2() {
    return mfname2;
  }

  public void setMfname2(String mfname2) {
    this.mfname2 = mfname2;
  }

  public String getMfid3() {
    return mfid3;
  }

  public void setMfid3(String mfid3) {
    this.mfid3 = mfid3;
  }

  public String getMfcode3() {
    return mfcode3;
  }

  public void setMfcode3(String mfcode3) {
    this.mfcode3 = mfcode3;
  }

  public String getMfname3() {
    return mfname3;
  }

  public void setMfname3(String mfname3) {
    this.mfname3 = mfname3;
  }

  public String getMfid4() {
    return mfid4;
  }

  public void setMfid4(String mfid4) {
    this.mfid4 = mfid4;
  }

  public String getMfcode4() {
    return mfcode4;
  }

  public void setMfcode4(String mfcode4) {
    this.mfcode4 = mfcode4;
  }

  public String getMfname4() {
    return mfname4;
  }

  public void setMfname4(String mfname4) {
    this.mfname4 = mfname4;
  }

  public String getMfid5() {
    return mfid5;
  }

  public void setMfid5(String mfid5) {
    this.mfid5 = mfid5;
  }

  public String getMfcode5() {
    return mfcode5;
  }

  public void setMfcode5(String mfcode5) {
    this.mfcode5 = mfcode5;
  }

  public String getMfname5() {
    return mfname5;
  }

  public void setMfname5(String mfname5) {
    this.mfname5 = mfname5;
  }

  public int getLastlevel() {
    return lastlevel;
  }

  public void setLastlevel(int lastlevel) {
    this.lastlevel = lastlevel;
  }
}
