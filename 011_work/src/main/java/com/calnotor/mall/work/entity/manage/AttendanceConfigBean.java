/*
 * Describes one store's clock-in setup as a MongoDB document in the attendanceconfig collection.
 * It holds the store code and name, the check-in spot's longitude, latitude and name, and the
 * allowed range in meters around that spot. The class holds data only: each getter returns its
 * field as stored and each setter replaces it with no checks.
 */
package com.calnotor.mall.work.entity.manage;

import com.calnotor.ocp.common.entity.AbstractEntityBean;

import javax.validation.constraints.Min;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

@Document(collection = "attendanceconfig")
public class AttendanceConfigBean extends AbstractEntityBean {
	private static final long serialVersionUID = -155216745955649678L;
	/**
	 * Holds the name of the ph_key field as a string, so the field and this constant must be
	 * renamed together to keep matching.
	 */
	static final String ID_KEY = "ph_key";
	
    /**
     * Bean Validation rejects a key below 1, so a fresh instance, whose long defaults to 0, fails
     * validation until a key is set.
     */
    @Min(1)
    private long ph_key;

    /**商店编号*/
    private String muid;
    /**商店名称*/
    private String muid_name;
    /**经度*/
    private Double placelng;
    
    /**纬度*/
    private Double placelat;
    /**打卡地点名称*/
    private String placename;
    /**打卡有效范围（米）*/
    private Double range;
    
    @Transient
    @Field("(select b.crcname from  Manaunit a left join Coderegion b on a.city = b.crcode where a.muid = attendanceconfig.muid)")
    private String city;
    
	/**ph_key*/
	public long getPh_key() {
		return ph_key;
	}
	/**ph_key*/
	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
	}
	/**商店编号*/
	public String getMuid() {
		return muid;
	}
	/**商店编号*/
	public void setMuid(String muid) {
		this.muid = muid;
	}
	/**商店名称*/
	public String getMuid_name() {
		return muid_name;
	}
	/**商店名称*/
	public void setMuid_name(String muid_name) {
		this.muid_name = muid_name;
	}
	/**经度*/
	public Double getPlacelng() {
		return placelng;
	}
	/**经度*/
	public void setPlacelng(Double placelng) {
		this.placelng = placelng;
	}
	/**纬度*/
	public Double getPlacelat() {
		return placelat;
	}
	/**纬度*/
	public void setPlacelat(Double placelat) {
		this.placelat = placelat;
	}
	/**打卡地点名称*/
	public String getPlacename() {
		return placename;
	}
	/**打卡地点名称*/
	public void setPlacename(String placename) {
		this.placename = placename;
	}
	/**打卡有效范围（米）*/
	public Double getRange() {
		return range;
	}
	/**打卡有效范围（米）*/
	public void setRange(Double range) {
		this.range = range;
	}
	public String getCity() {
		return city;
	}
	public void setCity(String city) {
		this.city = city;
	}
}
