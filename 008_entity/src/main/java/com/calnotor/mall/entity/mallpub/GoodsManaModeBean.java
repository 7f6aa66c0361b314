/*
 * Maps one entry of the goodsmanamode collection with a String id, name and status; unlike the
 * other beans here, it extends no base class.
 */
package com.calnotor.mall.entity.mallpub;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection ="goodsmanamode")
public class GoodsManaModeBean {

	private static final long serialVersionUID = 1L;
	
	private String gmmid ;
	private String gmmname ;
	private String gmmstatus ;
	
	public String getGmmid() {
		return gmmid;
	}
	public void setGmmid(String gmmid) {
		this.gmmid = gmmid;
	}
	public String getGmmname() {
		return gmmname;
	}
	public void setGmmname(String gmmname) {
		this.gmmname = gmmname;
	}
	public String getGmmstatus() {
		return gmmstatus;
	}
	public void setGmmstatus(String gmmstatus) {
		this.gmmstatus = gmmstatus;
	}
	
	
	
}
