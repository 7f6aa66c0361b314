/*
 * Holds one flat document of the shopsfloor collection: a shop together with its store, management
 * unit and floor. Store and floor are each kept as id, code and name, and the management unit as
 * id and name only. There is no logic: every getter returns its field and every setter stores the
 * value unchanged, with no check for null or empty text.
 */
package com.calnotor.mall.work.entity.masterdata;

import com.calnotor.ocp.common.entity.AbstractEntityBean;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 * 商铺楼层 (shopsfloor): the floor of each shop, written beside its shopslevels row when the
 * level walk passes the floor level.
 */
@Document(collection = "shopsfloor")
public class ShopsFloorBean extends AbstractEntityBean {
	private static final long serialVersionUID = 1L;

	/**
	 * A primitive long, so a document without this field reads back as 0 rather than null.
	 */
	private long ent_id;
	private String spid; // 商铺编号
	private String spcode; // 商铺编码
	private String spname; // 商铺名称
	private String mktid; // 门店
	private String mktcode;
	private String mktname;
	private String muid; // 管理单元
	private String muidname;
	/**
	 * The id, code and name of the floor are separate strings that nothing here keeps in step, so
	 * a writer must set all three together.
	 */
	private String floorid; // 楼层
	private String floorcode;
	private String floorname;

	public long getEnt_id() {
		return ent_id;
	}

	public void setEnt_id(long ent_id) {
		this.ent_id = ent_id;
	}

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

	public String getMuid() {
		return muid;
	}

	public void setMuid(String muid) {
		this.muid = muid;
	}

	public String getMuidname() {
		return muidname;
	}

	public void setMuidname(String muidname) {
		this.muidname = muidname;
	}

	public String getFloorid() {
		return floorid;
	}

	public void setFloorid(String floorid) {
		this.floorid = floorid;
	}

	public String getFloorcode() {
		return floorcode;
	}

	public void setFloorcode(String floorcode) {
		this.floorcode = floorcode;
	}

	public String getFloorname() {
		return floorname;
	}

	public void setFloorname(String floorname) {
		this.floorname = floorname;
	}
}
