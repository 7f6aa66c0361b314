/* Replaces the unpublished platform library: written from its callers in this tree. */
package com.calnotor.ocp.common.component;

import java.util.List;
import java.util.Map;

/** Numbering rules (table globrule) and their counters (table globruledet). */
public interface GlobRuleSrv extends BaseServiceIntf {
	/** the rule named by its ruleid or its ruletable, null when there is none */
	GlobRuleBean getrule(long ent_id, String rule) throws Exception;

	/** the next value of the counter (seq, pre + suffix) of the enterprise, from 1 */
	long getnext(long ent_id, String seq, String pre, String suffix) throws Exception;

	/** count new codes of the rule (List of String), under parentCode at level for a classed rule */
	List<?> doGenRuleCodeBatch(long ent_id, String rule, String parentCode, String level, int count,
			Map<String, Object> vars) throws Exception;
}
