/*
 * Stores one contact person for a brand in the brandlinkman collection, one row per brand code and
 * contact name. It is a detail row of a brand: ppcode is the column the parent CodeBrandBean also
 * uses, and that bean keeps a list of these contacts. Only ppcode carries a validation constraint,
 * so every other field may be null.
 */
package com.calnotor.mall.entity.mallpub;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Map;

import org.hibernate.validator.constraints.NotEmpty;
import org.springframework.data.mongodb.core.mapping.Document;

/*
 * 程序作用：品牌联系人
 */
@Document(collection = "brandlinkman")
public class BrandLinkmanBean extends BillAbstractBean {

	static final String ID_KEY = "ph_key";
	/**
	 * The array has a single element that holds both column names joined by a comma. The key is
	 * therefore the pair of brand code and contact name, so one brand is meant to have at most one
	 * contact with a given name.
	 */
	static final String[] UNIQUE_KEYS = { "ppcode,linkman" }; // 主键列表，用逗号隔开
	static final Map<String, Object> DEPENDENCY = null;
	/**
	 * Set to ppcode, the first column of the unique key and the same column the parent brand bean
	 * names as its own master-slave key.
	 */
	static final String MASTER_SLAVE_KEY = "ppcode";
	static final boolean ISLOG = true;

	/**
	 * 品牌编码
	 */
	@NotEmpty
	private String ppcode;
	/**
	 * 联系人姓名
	 */
	private String linkman;
	/**
	 * 联系人地址
	 */
	private String lmadd;
	/**
	 * 联系人电话
	 */
	private String lmphone;
	/**
	 * 联系人传真
	 */
	private String lmfax;
	/**
	 * 联系人邮箱
	 */
	private String emailaddr;
	/**
	 * 住宅电话
	 */
	private String home;
	/**
	 * 邮编
	 */
	private String post;

	/**
	 * 获取品牌编码
	 */
	public String getPpcode() {
		return ppcode;
	}

	/**
	 * 设置品牌编码
	 */
	public void setPpcode(String ppcode) {
		this.ppcode = ppcode;
	}

	/**
	 * 获取联系人姓名
	 */
	public String getLinkman() {
		return linkman;
	}

	/**
	 * 设置联系人姓名
	 */
	public void setLinkman(String linkman) {
		this.linkman = linkman;
	}

	/**
	 * 获取联系人地址
	 */
	public String getLmadd() {
		return lmadd;
	}

	/**
	 * 设置联系人地址
	 */
	public void setLmadd(String lmadd) {
		this.lmadd = lmadd;
	}

	/**
	 * 获取联系人电话
	 */
	public String getLmphone() {
		return lmphone;
	}

	/**
	 * 设置联系人电话
	 */
	public void setLmphone(String lmphone) {
		this.lmphone = lmphone;
	}

	/**
	 * 获取联系人传真
	 */
	public String getLmfax() {
		return lmfax;
	}

	/**
	 * 设置联系人传真
	 */
	public void setLmfax(String lmfax) {
		this.lmfax = lmfax;
	}

	/**
	 * 获取联系人邮箱
	 */
	public String getEmailaddr() {
		return emailaddr;
	}

	/**
	 * 设置联系人邮箱
	 */
	public void setEmailaddr(String emailaddr) {
		this.emailaddr = emailaddr;
	}

	/**
	 * 获取住宅电话
	 */
	public String getHome() {
		return home;
	}

	/**
	 * 设置住宅电话
	 */
	public void setHome(String home) {
		this.home = home;
	}

	/**
	 * 获取邮编
	 */
	public String getPost() {
		return post;
	}

	/**
	 * 设置邮编
	 */
	public void setPost(String post) {
		this.post = post;
	}
}
