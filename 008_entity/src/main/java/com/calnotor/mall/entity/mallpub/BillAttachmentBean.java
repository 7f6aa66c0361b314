/*
 * Maps one document of the billattachment collection. Each document describes a stored file
 * through filekey, filename, filetype, filesize and filememo, alongside billno, billmoduleid, the
 * inputer fields and modflag. Every accessor is a bare field read or write.
 */
package com.calnotor.mall.entity.mallpub;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import org.springframework.data.mongodb.core.mapping.Document;

// 附件主表
@Document(collection = "billattachment")
public class BillAttachmentBean extends BillAbstractBean {

	private static final long serialVersionUID = 1L;

	static final String ID_KEY = "ph_key";

	/**
	 * Null, not an empty array as in the supplier child beans, so readers have to test for null
	 * before looping.
	 */
	static final String[] UNIQUE_KEYS = null;

	private String billno;

	private String billmoduleid;

	/**
	 * Held apart from filename, so changing the name shown to users leaves filekey untouched.
	 */
	private String filekey;

	private String filename;

	private String filetype;

	/**
	 * A double, so fractional sizes are accepted. An unset size reads 0.0, and no unit is fixed by
	 * this class.
	 */
	private double filesize;

	private String filememo;

	private String inputer;

	/**
	 * Stored beside inputer with no link between them; updating one leaves the other unchanged.
	 */
	private String inputer_name;

	private String modflag;


	public String getBillno() {
		return billno;
	}

	public void setBillno(String billno) {
		this.billno = billno;
	}

	public String getBillmoduleid() {
		return billmoduleid;
	}

	public void setBillmoduleid(String billmoduleid) {
		this.billmoduleid = billmoduleid;
	}

	public String getFilekey() {
		return filekey;
	}

	public void setFilekey(String filekey) {
		this.filekey = filekey;
	}

	public String getFilename() {
		return filename;
	}

	public void setFilename(String filename) {
		this.filename = filename;
	}

	public String getFiletype() {
		return filetype;
	}

	public void setFiletype(String filetype) {
		this.filetype = filetype;
	}

	public double getFilesize() {
		return filesize;
	}

	public void setFilesize(double filesize) {
		this.filesize = filesize;
	}

	public String getFilememo() {
		return filememo;
	}

	public void setFilememo(String filememo) {
		this.filememo = filememo;
	}

	public String getInputer() {
		return inputer;
	}

	public void setInputer(String inputer) {
		this.inputer = inputer;
	}

	public String getInputer_name() {
		return inputer_name;
	}

	public void setInputer_name(String inputer_name) {
		this.inputer_name = inputer_name;
	}



	public String getModflag() {
		return modflag;
	}

	public void setModflag(String modflag) {
		this.modflag = modflag;
	}

}
