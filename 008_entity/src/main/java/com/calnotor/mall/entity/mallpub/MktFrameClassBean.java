/*
 * Maps one manaframe_class document. It holds five level pairs, level 1 to 5, each with an id and
 * a name, describing a frame node and its ancestors. Everything else comes from BillAbstractBean.
 */
package com.calnotor.mall.entity.mallpub;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 * 组织级次表 (manaframe_class): one row per frame node, holding the ids (classN) and names
 * (classnameN) of the node and its ancestors, level 1 to 5.
 */
@Document(collection = "manaframe_class")
public class MktFrameClassBean extends BillAbstractBean {

	private static final long serialVersionUID = 1L;
	/**
	 * ID_KEY names ph_key as the id. ph_key is not declared in this class.
	 */
	static final String ID_KEY = "ph_key";

	/**
	 * The fields go in pairs by level: classN is the id at level N and classnameN is its name.
	 * Keep both members of a pair in step when adding or renaming a level.
	 */
	private String class1;
	private String classname1;
	private String class2;
	private String classname2;
	private String class3;
	private String classname3;
	private String class4;
	private String classname4;
	private String class5;
	private String classname5;

	/**
	 * Plain accessors, one getter and setter per field, with no checks or conversion.
	 */
	public String getClass1() { return class1; }
	public void setClass1(String class1) { this.class1 = class1; }
	public String getClassname1() { return classname1; }
	public void setClassname1(String classname1) { this.classname1 = classname1; }
	public String getClass2() { return class2; }
	public void setClass2(String class2) { this.class2 = class2; }
	public String getClassname2() { return classname2; }
	public void setClassname2(String classname2) { this.classname2 = classname2; }
	public String getClass3() { return class3; }
	public void setClass3(String class3) { this.class3 = class3; }
	public String getClassname3() { return classname3; }
	public void setClassname3(String classname3) { this.classname3 = classname3; }
	public String getClass4() { return class4; }
	public void setClass4(String class4) { this.class4 = class4; }
	public String getClassname4() { return classname4; }
	public void setClassname4(String classname4) { this.classname4 = classname4; }
	public String getClass5() { return class5; }
	public void setClass5(String class5) { this.class5 = class5; }
	public String getClassname5() { return classname5; }
	public void setClassname5(String classname5) { this.classname5 = classname5; }
}
