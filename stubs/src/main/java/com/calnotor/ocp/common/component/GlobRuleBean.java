/* Replaces the unpublished platform library: written from its callers in this tree. */
package com.calnotor.ocp.common.component;

import org.springframework.data.mongodb.core.mapping.Document;

import com.calnotor.ocp.common.entity.AbstractEntityBean;

/**
 * A numbering rule. ruledef is the code template: literal text and {TOKEN}s, where {SEQn} is the
 * counter padded to n digits, {PARENT} the parent code, a token of the letters y, M, d only the
 * date in that pattern (e.g. {yyMMdd}), and any other token the variable of that name (e.g.
 * {MODULEID}, or a field of the bean being coded). A classed rule (rulemaxcls levels) holds one
 * template per level separated by '|' (the last serves deeper levels), e.g.
 * "{PARENT}{SEQ2}|{PARENT}{SEQ3}". Each distinct text around {SEQn} has its own counter.
 * rulemode is read by the project (1 = codes are generated, 0 = entered by hand).
 */
@Document(collection = "globrule")
public class GlobRuleBean extends AbstractEntityBean {
	private static final long serialVersionUID = 1L;
	static final String ID_KEY = "ruleid";
	static final String[] UNIQUE_KEYS = { "ruleid" };
	private String ruleid;
	private String rulename;
	private String ruletable;
	private String rulemode;
	private String ruledef;
	private Integer rulemaxcls;

	public String getRuleid() { return ruleid; }
	public void setRuleid(String ruleid) { this.ruleid = ruleid; }
	public String getRulename() { return rulename; }
	public void setRulename(String rulename) { this.rulename = rulename; }
	public String getRuletable() { return ruletable; }
	public void setRuletable(String ruletable) { this.ruletable = ruletable; }
	public String getRulemode() { return rulemode; }
	public void setRulemode(String rulemode) { this.rulemode = rulemode; }
	public String getRuledef() { return ruledef; }
	public void setRuledef(String ruledef) { this.ruledef = ruledef; }
	public Integer getRulemaxcls() { return rulemaxcls; }
	public void setRulemaxcls(Integer rulemaxcls) { this.rulemaxcls = rulemaxcls; }
}
