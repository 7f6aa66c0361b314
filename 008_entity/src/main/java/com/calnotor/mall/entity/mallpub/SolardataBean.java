/*
 * Plain holder for one record of the MongoDB collection solardata: a year value, a content string
 * and a pointer number, with getters and setters that copy fields straight through.
 */
package com.calnotor.mall.entity.mallpub;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection="solardata")
public class SolardataBean {
	
	private static final long serialVersionUID = 1L;
	
	// 年份
	private double yearid;

	// 节假日内容
	private String data;
	
	// 数据指向
	private double dataint;

	public double getYearid() {
		return yearid;
	}

	public void setYearid(double yearid) {
		this.yearid = yearid;
	}

	public String getData() {
		return data;
	}

	public void setData(String data) {
		this.data = data;
	}

	public double getDataint() {
		return dataint;
	}

	public void setDataint(double dataint) {
		this.dataint = dataint;
	}
	
}
