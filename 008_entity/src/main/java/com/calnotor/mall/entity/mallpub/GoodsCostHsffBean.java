/*
 * Describes one entry of the goodscosthsff collection as seven String fields on top of
 * AbstractEntityBean: an id, a name, three gchfirst values, an expression string and a flag. The
 * class only stores these values and never parses or evaluates gchexpr. It declares none of the
 * static key constants that the bill beans carry.
 */
package com.calnotor.mall.entity.mallpub;

import com.calnotor.ocp.common.entity.AbstractEntityBean;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection ="goodscosthsff")
public class GoodsCostHsffBean extends AbstractEntityBean {

	private static final long serialVersionUID = 1L;
	
	private String gchid ;
	private String gchname ;
	private String gchfirst1 ;
	private String gchfirst2 ;
	private String gchfirst3 ;
	/**
	 * Kept as raw text; nothing here checks its syntax or content.
	 */
	private String gchexpr ;
	private String gchflag ;
	public String getGchid() {
		return gchid;
	}
	public void setGchid(String gchid) {
		this.gchid = gchid;
	}
	public String getGchname() {
		return gchname;
	}
	public void setGchname(String gchname) {
		this.gchname = gchname;
	}
	public String getGchfirst1() {
		return gchfirst1;
	}
	public void setGchfirst1(String gchfirst1) {
		this.gchfirst1 = gchfirst1;
	}
	public String getGchfirst2() {
		return gchfirst2;
	}
	public void setGchfirst2(String gchfirst2) {
		this.gchfirst2 = gchfirst2;
	}
	public String getGchfirst3() {
		return gchfirst3;
	}
	public void setGchfirst3(String gchfirst3) {
		this.gchfirst3 = gchfirst3;
	}
	public String getGchexpr() {
		return gchexpr;
	}
	public void setGchexpr(String gchexpr) {
		this.gchexpr = gchexpr;
	}
	public String getGchflag() {
		return gchflag;
	}
	public void setGchflag(String gchflag) {
		this.gchflag = gchflag;
	}

	
	
}
