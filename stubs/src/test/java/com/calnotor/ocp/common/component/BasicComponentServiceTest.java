package com.calnotor.ocp.common.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import org.junit.Before;
import org.junit.Test;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calnotor.ocp.common.component.ComponentTestConfig.ItemBean;
import com.calnotor.ocp.common.component.ComponentTestConfig.ItemService;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.exception.ServiceException;
import com.calnotor.ocp.common.trans.TransactionManager;
import org.springframework.transaction.TransactionStatus;

/** The generic operations of a component on its table, through the Spring bean as a program calls it. */
public class BasicComponentServiceTest {
	ItemService items;
	ServiceSession session = ComponentTestConfig.session();

	@Before
	public void setUp() throws Exception {
		items = ComponentTestConfig.context().getBean("cmp.item", ItemService.class);
		ComponentTestConfig.sql("DELETE FROM cmp_t_item",
				"INSERT INTO cmp_t_item (ent_id, ph_key, code, name, qty) VALUES (2, 1, 'B1', 'other enterprise', 7)");
		ItemService.deleted.clear();
	}

	@Test
	public void saveSearchUpdateDelete() throws Exception {
		ServiceResponse saved = items.save(session, "[{\"flag\":\"I\",\"code\":\"A1\",\"qty\":2},"
				+ "{\"flag\":\"i\",\"code\":\"A2\",\"qty\":5,\"name\":\"second\"},{\"code\":\"A3\"}]");
		JSONArray ids = (JSONArray) saved.getData();
		assertEquals(3, ids.size());
		assertEquals(0, ids.getJSONObject(2).size()); // no flag: nothing stored
		long a1 = ids.getJSONObject(0).getLongValue("ph_key");

		JSONObject q = new JSONObject();
		q.put("qty", JSONObject.parseObject("{\">=\": 2}"));
		q.put("order_field", "code");
		JSONObject found = (JSONObject) items.search(session, q).getData();
		assertEquals(2L, found.get("total_results")); // the other enterprise's row is not found
		JSONArray rows = found.getJSONArray("cmp_t_item");
		assertEquals("item A1", ((ItemBean) rows.get(0)).name); // beforeInsert filled it
		assertEquals("second", ((ItemBean) rows.get(1)).name);

		JSONArray changes = JSONArray.parseArray("[{\"flag\":\"U\",\"ph_key\":" + a1 + ",\"qty\":9},"
				+ "{\"flag\":\"D\",\"ph_key\":" + ids.getJSONObject(1).getLongValue("ph_key") + "}]");
		JSONArray done = items.doSave(session, changes);
		assertEquals(a1, done.getJSONObject(0).getLongValue("ph_key"));

		JSONObject one = (JSONObject) items.get(session, JSONObject.parseObject("{\"code\":\"A1\"}")).getData();
		ItemBean a = (ItemBean) one.get("cmp_t_item");
		assertEquals(9, a.qty);
		assertEquals("item A1", a.name); // columns the row did not name keep their value
		assertEquals("u1", a.lastmodby);
		assertEquals(1, ItemService.deleted.size());
		assertEquals("A2", ((ItemBean) ItemService.deleted.get(0)).code); // afterDelete gets the deleted row

		items.delete(session, "{\"ph_key\":" + a1 + "}");
		assertNull(((JSONObject) items.get(session, JSONObject.parseObject("{\"code\":\"A1\"}")).getData()).get("cmp_t_item"));
	}

	@Test
	public void duplicateUniqueKeyIsRejectedAndRolledBack() throws Exception {
		items.add(session, "{\"code\":\"A1\"}");
		try {
			items.add(session, "[{\"code\":\"A9\"},{\"code\":\"A1\"}]");
			fail("duplicate code stored");
		} catch (ServiceException e) {
			assertEquals("10000", e.getErrorCode());
		}
		JSONObject found = (JSONObject) items.search(session, new JSONObject()).getData();
		assertEquals(1L, found.get("total_results")); // A9 went back with the failed call
	}

	@Test
	public void updateToAnotherRowsUniqueKeyIsRejected() throws Exception {
		JSONObject a1 = (JSONObject) items.add(session, "{\"code\":\"A1\"}").getData();
		items.add(session, "{\"code\":\"A2\"}");
		try {
			items.update(session, "{\"ph_key\":" + a1.getLongValue("ph_key") + ",\"code\":\"A2\"}");
			fail("duplicate code stored");
		} catch (ServiceException e) {
			assertEquals("10000", e.getErrorCode());
		}
		items.update(session, "{\"ph_key\":" + a1.getLongValue("ph_key") + ",\"code\":\"A1\",\"qty\":3}");
	}

	@Test
	public void requiredParameterMissing() throws Exception {
		try {
			items.getParamWithCheck(JSONObject.parseObject("{\"billno\":\" \"}"), "billno", true, "");
			fail("no error");
		} catch (ServiceException e) {
			assertEquals("50004", e.getErrorCode());
		}
		assertEquals(Long.valueOf(12), items.getParamWithCheck(JSONObject.parseObject("{\"n\":\"12\"}"), "n", true, 0L));
	}

	@Test
	public void classedRuleCodesFollowTheirParent() throws Exception {
		ComponentTestConfig.sql("DELETE FROM globrule WHERE ruleid = 'cmp_t_cls'", "DELETE FROM globruledet WHERE ruleid = 'cmp_t_cls'",
				"INSERT INTO globrule (ruleid, ruletable, ruledef, rulemaxcls) VALUES ('cmp_t_cls', 'cmp_item', '{SEQ2}|{PARENT}{SEQ3}', 2)");
		ItemBean item = new ItemBean();
		item.setEnt_id(1);
		assertEquals("01", items.genRuleCode(item, "cmp_item", "", "1"));
		assertEquals("02", items.genRuleCode(item, "cmp_t_cls", null, "1"));
		assertEquals("02001", items.genRuleCode(item, "cmp_t_cls", "02", "2"));
		assertEquals("01001", items.genRuleCode(item, "cmp_t_cls", "01", "2"));
		assertEquals("02002", items.genRuleCode(item, "cmp_t_cls", "02", "3")); // deeper levels take the last template
		// the REST form, for the session's enterprise
		GlobRuleSrvimpl rules = ComponentTestConfig.context().getBean(GlobRuleSrvimpl.class);
		JSONObject batch = JSONObject.parseObject("{\"rule\":\"cmp_t_cls\",\"parentCode\":\"02\",\"level\":\"2\",\"count\":2}");
		assertEquals("[02003, 02004]", rules.doGenRuleCodeBatch(session, batch).getData().toString());
	}

	@Test
	public void programmaticTransactionRollsBack() throws Exception {
		TransactionStatus tx = TransactionManager.newTransaction();
		items.add(session, "{\"code\":\"T1\"}");
		TransactionManager.rollback(tx);
		tx = TransactionManager.newTransaction(new String[] {});
		items.add(session, "{\"code\":\"T2\"}");
		TransactionManager.commit(tx, new String[] {});
		JSONObject found = (JSONObject) items.search(session, new JSONObject()).getData();
		assertEquals(1L, found.get("total_results"));
	}
}
