/*
 * Maps a detail row of a rule to the MongoDB collection globruledet. It gives the module id, a
 * prefix, a position, an enterprise id, and one value slot for each of the three flagged part
 * types. It has no base class, key constant or validation, and each accessor reads or writes one
 * field directly.
 */
package com.calnotor.mall.work.entity.common;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 * @ClassName: GlobRuleDetBean
 * @Description: 零售系统规则从表
 */
@Document(collection="globruledet")
public class GlobRuleDetBean {
    /**业务单据模块编号**/
	 private String ruleid;
	 /**固定前缀值**/
	 private String rulepre;
	 /**序号位置表示第几位**/
	 private int ruleseq;   
	 /**企业编号**/
	 private long ent_id;
	 /**flag=1固定值栏位名**/
	 private String ruletypestr;
	 /**flag=2日期类型:dd、yy、mm、yymm、yymmdd 日、年、月、年月、年月日**/
	 private String ruletypeday;
	 /**flag=3序号, 当前序号号值**/
	 private String rulecurseqno;
	 public String getRuleid() {
		return ruleid;
	}
	public void setRuleid(String ruleid) {
		this.ruleid = ruleid;
	}

	public String getRulepre() {
		return rulepre;
	}
	public void setRulepre(String rulepre) {
		this.rulepre = rulepre;
	}
	/**
	 * Returns 0 when no position was set, because the field is a primitive int.
	 */
	public int getRuleseq() {
		return ruleseq;
	}
	public void setRuleseq(int ruleseq) {
		this.ruleseq = ruleseq;
	}
	/**
	 * Likewise returns 0 for an unset enterprise id, since ent_id is a primitive long.
	 */
	public long getEnt_id() {
		return ent_id;
	}
	public void setEnt_id(long ent_id) {
		this.ent_id = ent_id;
	}
	public String getRuletypestr() {
		return ruletypestr;
	}
	public void setRuletypestr(String ruletypestr) {
		this.ruletypestr = ruletypestr;
	}
	public String getRuletypeday() {
		return ruletypeday;
	}
	public void setRuletypeday(String ruletypeday) {
		this.ruletypeday = ruletypeday;
	}
	public String getRulecurseqno() {
		return rulecurseqno;
	}
	public void setRulecurseqno(String rulecurseqno) {
		this.rulecurseqno = rulecurseqno;
	}
	
	

}
