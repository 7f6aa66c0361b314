/*
 * Maps documents of a collection whose name contains a dot onto a plain bean that extends no base
 * class and has no validation annotations. It pairs an id, an int level and a code on the this
 * side with an id, an int level and a code on the mapping side, and adds an islast string.
 */
package com.calnotor.mall.work.entity.masterdata;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 * Spring Data uses the dotted string exactly as written as the collection name.
 */
@Document(collection = "dbusrsys.shoplevellist")
public class ShoplevellistBean {

  private String thisid;
  /**
   * Both int levels read back 0 when the document has no value for them, so 0 and missing look the
   * same.
   */
  private int thislev;
  private String mappingid;
  private int mappinglev;
  private String islast;
  private String thiscode;
  private String mappingcode;

  public String getThisid() {
    return thisid;
  }

  public void setThisid(String thisid) {
    this.thisid = thisid;
  }

  public int getThislev() {
    return thislev;
  }

  public void setThislev(int thislev) {
    this.thislev = thislev;
  }

  public String getMappingid() {
    return mappingid;
  }

  public void setMappingid(String mappingid) {
    this.mappingid = mappingid;
  }

  public int getMappinglev() {
    return mappinglev;
  }

  public void setMappinglev(int mappinglev) {
    this.mappinglev = mappinglev;
  }

  public String getIslast() {
    return islast;
  }

  public void setIslast(String islast) {
    this.islast = islast;
  }

  public String getThiscode() {
    return thiscode;
  }

  public void setThiscode(String thiscode) {
    this.thiscode = thiscode;
  }

  public String getMappingcode() {
    return mappingcode;
  }

  public void setMappingcode(String mappingcode) {
    this.mappingcode = mappingcode;
  }

}
