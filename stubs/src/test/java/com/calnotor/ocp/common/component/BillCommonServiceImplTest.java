package com.calnotor.ocp.common.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Arrays;

import javax.sql.DataSource;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.Before;
import org.junit.Test;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calnotor.ocp.common.component.ComponentTestConfig.BillHead;
import com.calnotor.ocp.common.component.ComponentTestConfig.BillService;
import com.calnotor.ocp.common.entity.FileImportObject;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.exception.ServiceException;

/** Bills: numbering, master/detail save, the audit and cancel status rules, Excel import of details. */
public class BillCommonServiceImplTest {
	BillService bills;
	ServiceSession session = ComponentTestConfig.session();

	@Before
	public void setUp() throws Exception {
		bills = ComponentTestConfig.context().getBean("cmp.bill", BillService.class);
		ComponentTestConfig.sql("DELETE FROM cmp_t_bill", "DELETE FROM cmp_t_billdet",
				"DELETE FROM globrule WHERE ruleid = 'cmp_t_rule'", "DELETE FROM globruledet WHERE ruleid = 'cmp_t_rule'",
				"DELETE FROM moderuleconfig WHERE modeid = 'CMPT1'", "DELETE FROM billoperlog WHERE billmoduleid = 'CMPT1'",
				"INSERT INTO globrule (ruleid, ruledef) VALUES ('cmp_t_rule', 'T{MODULEID}-{SEQ3}')",
				"INSERT INTO moderuleconfig (modeid, ruleid) VALUES ('CMPT1', 'cmp_t_rule')");
	}

	private String newBill() throws Exception {
		bills.save(session, "{\"flag\":\"I\",\"billmoduleid\":\"CMPT1\",\"cmp_t_billdet\":"
				+ "[{\"rowno\":1,\"qty\":2.5},{\"rowno\":2,\"qty\":4}]}");
		return query("SELECT max(billno) FROM cmp_t_bill");
	}

	@Test
	public void numberedBillWithDetailsIsAudited() throws Exception {
		assertEquals("TCMPT1-001", newBill());
		assertEquals("TCMPT1-002", newBill());
		assertEquals("2", query("SELECT count(*) FROM cmp_t_billdet WHERE billno = 'TCMPT1-002' AND ent_id = 1"));
		// what get and search read passes through filter, the nested details too
		BillHead got = (BillHead) ((JSONObject) bills.get(session, JSONObject.parseObject("{\"billno\":\"TCMPT1-002\"}")).getData()).get("cmp_t_bill");
		assertEquals("status N|row " + got.cmp_t_billdet.get(1).rowno, got.status_name + "|" + got.cmp_t_billdet.get(1).rowname);
		JSONArray found = ((JSONObject) bills.search(session, new JSONObject()).getData()).getJSONArray("cmp_t_bill");
		assertEquals("status N", ((BillHead) found.get(0)).status_name);

		JSONObject state = (JSONObject) bills.audit(session, JSONObject.parseObject("{\"billno\":\"TCMPT1-002\"}")).getData();
		assertEquals("Y", state.getString("billstatus"));
		assertEquals(2, BillService.detailsSeenOnAudit);
		assertEquals("Y|u1|[u1]Tester|6.5", query("SELECT concat(billstatus, '|', auditor, '|', auditor_name, '|', "
				+ "round(amount, 1)) FROM cmp_t_bill WHERE billno = 'TCMPT1-002'"));
		assertEquals("新增,审核", query("SELECT group_concat(memo ORDER BY memo DESC) FROM billoperlog WHERE billno = 'TCMPT1-002'"));
		JSONObject log = (JSONObject) bills.getOperlog().search(session, JSONObject.parseObject("{\"billno\":\"TCMPT1-002\"}")).getData();
		assertEquals(2, log.getJSONArray("billoperlog").size());
		assertEquals("N", query("SELECT billstatus FROM cmp_t_bill WHERE billno = 'TCMPT1-001'"));

		expectFailure("audit", "TCMPT1-002", "已审核");
		expectFailure("delete", "TCMPT1-002", "不是录入状态");
	}

	@Test
	public void auditAcceptsOnlyBillsAwaitingIt() throws Exception {
		String billno = newBill();
		ComponentTestConfig.sql("UPDATE cmp_t_bill SET billstatus = 'W'");
		expectFailure("audit", billno, "已审核");
		bills.audit(session, JSONObject.parseObject("{\"billno\":\"" + billno + "\",\"billsgno\":\"asyncaudit\"}"));
		assertEquals("Y", query("SELECT billstatus FROM cmp_t_bill"));

		ComponentTestConfig.sql("UPDATE cmp_t_bill SET billstatus = 'M'");
		expectFailure("audit", billno, "不是待审核单据");
		ComponentTestConfig.sql("UPDATE cmp_t_bill SET billstatus = 'A'");
		bills.audit(session, JSONObject.parseObject("{\"billno\":\"" + billno + "\"}"));
		assertEquals("Y", query("SELECT billstatus FROM cmp_t_bill"));
	}

	@Test
	public void cancelOnlyOnce() throws Exception {
		String billno = newBill();
		JSONObject state = (JSONObject) bills.cancel(session, JSONObject.parseObject("{\"billno\":\"" + billno + "\"}")).getData();
		assertEquals("C", state.getString("billstatus"));
		assertEquals("C|1", query("SELECT concat(billstatus, '|', count(canceldate)) FROM cmp_t_bill"));
		expectFailure("cancel", billno, "已作废");
		expectFailure("audit", billno, "不是待审核单据");
	}

	@Test
	public void deletingAnEnteredBillTakesItsDetails() throws Exception {
		newBill();
		String ph = query("SELECT ph_key FROM cmp_t_bill");
		bills.delete(session, "{\"ph_key\":" + ph + "}");
		assertEquals("0|0", query("SELECT concat((SELECT count(*) FROM cmp_t_bill), '|', (SELECT count(*) FROM cmp_t_billdet))"));
	}

	@Test
	public void excelRowsBecomeDetailsUnlessOneFails() throws Exception {
		String billno = newBill();
		JSONObject result = (JSONObject) bills.importexcel(session, "{\"billmoduleid\":\"CMPT1\",\"billno\":\"" + billno + "\"}",
				Arrays.asList(sheet(new Object[] { "ROWNO", "qty" }, new Object[] { 3, 1.5 }, new Object[] { 4, 2 })));
		assertEquals(0, result.getIntValue("errtotal"));
		assertEquals("2|3.5", query("SELECT concat(count(*), '|', round(sum(qty), 1)) FROM cmp_t_billdet WHERE rowno > 2 AND billno = '" + billno + "'"));

		BillService checking = new BillService() {
			@Override
			public void excelpublishEvent(com.lmax.disruptor.RingBuffer<com.calnotor.ocp.common.component.excel.ExcelImpData> ring,
					ServiceSession s, Object param, JSONObject row, Object ctx) {
				if (row.getDoubleValue("qty") < 0) {
					row.put("errcode", "-1");
					row.put("errmsg", "negative qty");
				}
			}
		};
		checking.setApplicationContext(ComponentTestConfig.context());
		result = (JSONObject) checking.importexcel(session, "{\"billno\":\"" + billno + "\"}",
				Arrays.asList(sheet(new Object[] { "rowno", "qty" }, new Object[] { 5, 1 }, new Object[] { 6, -1 })));
		assertEquals(1, result.getIntValue("errtotal"));
		JSONArray errors = result.getJSONArray("errors");
		assertEquals(2, errors.getJSONObject(0).getIntValue("row"));
		assertEquals("4", query("SELECT count(*) FROM cmp_t_billdet WHERE billno = '" + billno + "'"));
	}

	private static FileImportObject sheet(Object[]... rows) throws Exception {
		XSSFWorkbook book = new XSSFWorkbook();
		Sheet sheet = book.createSheet();
		for (int r = 0; r < rows.length; r++) {
			Row row = sheet.createRow(r);
			for (int c = 0; c < rows[r].length; c++) {
				Object v = rows[r][c];
				if (v instanceof Number) row.createCell(c).setCellValue(((Number) v).doubleValue());
				else row.createCell(c).setCellValue(v.toString());
			}
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		book.write(out);
		book.close();
		return new FileImportObject("rows.xlsx", new ByteArrayInputStream(out.toByteArray()), null);
	}

	private void expectFailure(String op, String billno, String text) throws Exception {
		try {
			JSONObject p = JSONObject.parseObject("{\"billno\":\"" + billno + "\"}");
			if ("audit".equals(op)) bills.audit(session, p);
			else if ("cancel".equals(op)) bills.cancel(session, p);
			else bills.delete(session, "{\"ph_key\":" + query("SELECT ph_key FROM cmp_t_bill WHERE billno = '" + billno + "'") + "}");
			fail(op + " of " + billno + " passed");
		} catch (ServiceException e) {
			assertEquals("10000", e.getErrorCode());
			assertTrue(e.getMessage(), e.getMessage().contains(text));
		}
	}

	private static String query(String sql) throws Exception {
		try (Connection c = ComponentTestConfig.context().getBean(DataSource.class).getConnection();
				Statement st = c.createStatement(); ResultSet rs = st.executeQuery(sql)) {
			rs.next();
			return rs.getString(1);
		}
	}
}
