/*
 * Drives the contract jobs of the WORK program. Settlement modes, charge codes, contracts and
 * their lines are planted with JDBC; then either a DECCONT task is enqueued or the bill services
 * are called through POST /rest, and the cycle rows and bill lines written are checked. The
 * DECCONT consumer runs in the same process but asynchronously, so every cycle check goes through
 * cycleRows, which polls the table. Every planted key starts with TSWC, and clean removes those
 * rows before and after the class.
 */
package com.calnotor.tss.contract;

import static org.junit.Assert.assertEquals;

import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.ocp.taskcore.service.TaskProducer;
import com.calnotor.tss.WorkProgram;

/** Contract jobs (rent by area, cycle rows, bills and their lines), through the WORK program. */
public class ContractCycleTest {
	/**
	 * Taken from the shared WORK context, which stays up after the class ends.
	 */
	private static JdbcTemplate jdbc;

	@BeforeClass
	public static void setUp() {
		jdbc = WorkProgram.jdbc();
		clean();
	}

	@AfterClass
	public static void tearDown() {
		clean();
	}

	private static void clean() {
		// Contract tables are cleared by contract-number prefix, with contmain last of the five.
		for (String t : new String[] { "contcyclist", "contcyclist_shop", "contbd", "contmanaframe", "contmain" }) {
			jdbc.update("delete from dbusrpub." + t + " where contno like 'TSWC%'");
		}
		// bcontmain comes last in this list because the two line tables before it find their bills
		// through it; deleting it first would leave their lines behind.
		for (String t : new String[] { "bcontbd", "bcontmanaframe", "bcontmain" }) {
			jdbc.update("delete from dbusrpub." + t + " where billno in (select billno from dbusrpub.bcontmain where contno like 'TSWC%')");
		}
		// The shop and the area change bill of areaChangeRebuildsTheContractCycleList; the change
		// bill's lines are deleted before its head.
		jdbc.update("delete from dbusrpub.shoplist where spid like 'TSWCSP%'");
		jdbc.update("delete from dbusrpub.bshopchgdet where billno like 'TSWCA%'");
		jdbc.update("delete from dbusrpub.bshopchghead where billno like 'TSWCA%'");
		jdbc.update("delete from dbusrpub.billoperlog where billno like 'TSWC%'");
		jdbc.update("delete from dbusrpub.setmodedef where smid like 'TSWC%'");
		jdbc.update("delete from dbusrpub.codecharge where cccode like 'TSWC%'");
	}

	@Test
	public void rentByAreaOfAllShopsTakesTheAreaTheLineNames() throws Exception {
		// A monthly mode: TSWCSM and the term mode TSWCSM5 differ only in smname, isqs and
		// decdatepart.
		jdbc.update("insert into dbusrpub.setmodedef (smid, smname, isqs, calerent, calecc, decdatepart, rentdatetype, bgtype, calesrv, iszdsq) values ('TSWCSM', 'monthly', 'N', 'Y', 'N', '1', '1', '1', 'N', 'N')");
		jdbc.update("insert into dbusrpub.codecharge (ent_id, ph_key, cccode, cccname, ccdeftype) values (1, 980001, 'TSWCZJ', 'rent', '3')");
		jdbc.update("insert into dbusrpub.contmain (ent_id, ph_key, contno, muid, sbid, contstatus, cmeffdate, cmlapdate, setmode, settleday, rentmons) "
				+ "values (1, 980002, 'TSWC1', 'TSWCMU', 'TSWCS', 'Y', date'2026-01-01', date'2026-03-31', 'TSWCSM', 31, 1)");
		// Two frame rows with building areas 100 and 50 and letting areas 80 and 40; because the
		// line names area B, the test expects the building areas to count.
		jdbc.update("insert into dbusrpub.contmanaframe (ent_id, ph_key, contno, spid, spbuildarea, splettarea) values "
				+ "(1, 980003, 'TSWC1', 'TSWCSP1', 100, 80), (1, 980004, 'TSWC1', 'TSWCSP2', 50, 40)");
		// a line on all shops of the contract, priced per square metre of building area (B) and month
		jdbc.update("insert into dbusrpub.contbd (ent_id, ph_key, contno, muid, spid, setmode, cycunit, rentprice, ccarea, cbsdate, cbedate) "
				+ "values (1, 980005, 'TSWC1', 'TSWCMU', 'ALL', 'TSWCSM', '2', 10, 'B', date'2026-01-01', date'2026-03-31')");
		// Enqueued with the contract number as key and body. The rows appear later, hence
		// cycleRows. Expected result: three monthly rows over the three-month term.
		TaskProducer.produce(1, "DECCONT", "DECCONT", "TSWC1", JSONObject.parseObject("{\"contno\":\"TSWC1\"}"));
		int rows = cycleRows("TSWC1");
		assertEquals(3, rows);
		// Each row's area is the sum of the frame rows, 100 + 50 = 150. The total is 3 months ×
		// 150 m² × 10 = 4500; letting areas would give 3 × 120 × 10 = 3600.
		assertEquals(150, jdbc.queryForObject("select max(mj) from dbusrpub.contcyclist where contno = 'TSWC1'", Double.class), 0.01);
		assertEquals(4500, jdbc.queryForObject("select sum(je) from dbusrpub.contcyclist where contno = 'TSWC1'", Double.class), 0.01);
	}

	/** the cycle rows DECCONT builds carry their contract line's key: the user's cycle list search shows them and a settled line is seen as used */
	@Test
	public void cycleRowsCarryTheirLineKey() throws Exception {
		jdbc.update("insert into dbusrpub.setmodedef (smid, smname, isqs, calerent, calecc, decdatepart, rentdatetype, bgtype, calesrv, iszdsq) values ('TSWCSM2', 'monthly', 'N', 'Y', 'N', '1', '1', '1', 'N', 'N')");
		jdbc.update("insert into dbusrpub.codecharge (ent_id, ph_key, cccode, cccname, ccdeftype) values (1, 980011, 'TSWCZJ2', 'rent', '3')");
		jdbc.update("insert into dbusrpub.contmain (ent_id, ph_key, contno, muid, sbid, contstatus, cmeffdate, cmlapdate, setmode, settleday, rentmons) "
				+ "values (1, 980012, 'TSWC2', 'TSWCMU', 'TSWCS', 'Y', date'2026-01-01', date'2026-02-28', 'TSWCSM2', 31, 1)");
		// A line of 1000 by cycunit 4 over the two-month term, so DECCONT is expected to write two
		// rows.
		jdbc.update("insert into dbusrpub.contbd (ent_id, ph_key, contno, muid, spid, setmode, cycunit, rentprice, cbsdate, cbedate) "
				+ "values (1, 980013, 'TSWC2', 'TSWCMU', 'TSWCSP1', 'TSWCSM2', '4', 1000, date'2026-01-01', date'2026-02-28')");
		TaskProducer.produce(1, "DECCONT", "DECCONT", "TSWC2", JSONObject.parseObject("{\"contno\":\"TSWC2\"}"));
		cycleRows("TSWC2");
		JSONObject answer = WorkProgram.call("mall.work.contcyclist.search", "{\"contno\":\"TSWC2\"}");
		assertEquals(answer.toJSONString(), "0", answer.getString("returncode"));
		assertEquals(2, answer.getJSONObject("data").getJSONArray("contcyclist").size());
		// The first listed row carries the contbd row's ph_key, 980013, not a key of its own.
		assertEquals(980013L, answer.getJSONObject("data").getJSONArray("contcyclist").getJSONObject(0).getLongValue("ph_key"));
		String used = "{\"ph_key\":980013}";
		// checkFeeFlag is asked about the line's key. It answers N while no row of that line is
		// marked settled in zjisjs; marking the first month's row Y turns the answer to Y.
		assertEquals("N", WorkProgram.call("mall.work.contevent.checkFeeFlag", used).getJSONObject("data").getString("ret"));
		jdbc.update("update dbusrpub.contcyclist set zjisjs = 'Y' where contno = 'TSWC2' and zjsdate = date'2026-01-01'");
		assertEquals("Y", WorkProgram.call("mall.work.contevent.checkFeeFlag", used).getJSONObject("data").getString("ret"));
	}

	/** a settlement mode that charges the whole term as one period (isqs Y, decdatepart 3) stores the sum of its months in that period */
	@Test
	public void oneRowForTheTermHoldsTheRentOfAllItsMonths() throws Exception {
		// isqs Y and decdatepart 3 make this the mode that charges the whole term as one period.
		jdbc.update("insert into dbusrpub.setmodedef (smid, smname, isqs, calerent, calecc, decdatepart, rentdatetype, bgtype, calesrv, iszdsq) values ('TSWCSM5', 'term', 'Y', 'Y', 'N', '3', '1', '1', 'N', 'N')");
		jdbc.update("insert into dbusrpub.codecharge (ent_id, ph_key, cccode, cccname, ccdeftype) values (1, 980031, 'TSWCZJ5', 'rent', '3')");
		jdbc.update("insert into dbusrpub.contmain (ent_id, ph_key, contno, muid, sbid, contstatus, cmeffdate, cmlapdate, setmode, settleday, rentmons) "
				+ "values (1, 980032, 'TSWC5', 'TSWCMU', 'TSWCS', 'Y', date'2026-01-01', date'2026-03-31', 'TSWCSM5', 31, 1)");
		jdbc.update("insert into dbusrpub.contbd (ent_id, ph_key, contno, muid, spid, setmode, cycunit, rentprice, cbsdate, cbedate) "
				+ "values (1, 980033, 'TSWC5', 'TSWCMU', 'TSWCSP1', 'TSWCSM5', '4', 1000, date'2026-01-01', date'2026-03-31')");
		TaskProducer.produce(1, "DECCONT", "DECCONT", "TSWC5", JSONObject.parseObject("{\"contno\":\"TSWC5\"}"));
		int rows = cycleRows("TSWC5");
		// One row for the whole three-month term, holding 3 × 1000 = 3000.
		assertEquals(1, rows);
		assertEquals(3000, jdbc.queryForObject("select je from dbusrpub.contcyclist where contno = 'TSWC5'", Double.class), 0.01);
	}

	/** a contract bill entered with its contract number gives that number to its lines, which its audit copies into the contract */
	@Test
	public void billEnteredWithItsNumberLinksItsLines() throws Exception {
		// Neither bcontbd nor bcontmanaframe carries a contno in the request; the test expects the
		// save to give them the head's TSWC3.
		JSONObject answer = WorkProgram.call("mall.work.bcont.save", "{\"bcontmain\":[{\"flag\":\"I\",\"billmoduleid\":\"TSWCB\",\"billtype\":\"1\","
				+ "\"contno\":\"TSWC3\",\"muid\":\"TSWCMU\",\"sbid\":\"TSWCS\",\"cmeffdate\":\"2026-01-01\",\"cmlapdate\":\"2026-12-31\","
				+ "\"bcontbd\":[{\"spid\":\"TSWCSP1\",\"cycunit\":\"1\",\"rentprice\":10}],\"bcontmanaframe\":[{\"spid\":\"TSWCSP1\"}]}]}");
		assertEquals(answer.toJSONString(), "0", answer.getString("returncode"));
		// The bill number is assigned by the save, so it is read back by contract number.
		String billno = jdbc.queryForObject("select billno from dbusrpub.bcontmain where contno = 'TSWC3'", String.class);
		assertEquals("TSWC3", jdbc.queryForObject("select contno from dbusrpub.bcontbd where billno = ?", String.class, billno));
		assertEquals("TSWC3", jdbc.queryForObject("select contno from dbusrpub.bcontmanaframe where billno = ?", String.class, billno));
	}

	/** a bill updated by its id alone keeps its lines on the bill */
	@Test
	public void billUpdatedByItsIdKeepsItsLines() throws Exception {
		// This save's answer is not checked; the join below fails unless it stored exactly one
		// head with one line.
		WorkProgram.call("mall.work.bcont.save", "{\"bcontmain\":[{\"flag\":\"I\",\"billmoduleid\":\"TSWCB\",\"billtype\":\"1\",\"contno\":\"TSWC4\","
				+ "\"muid\":\"TSWCMU\",\"sbid\":\"TSWCS\",\"bcontbd\":[{\"spid\":\"TSWCSP1\",\"cycunit\":\"1\",\"rentprice\":10}]}]}");
		// queryForMap fails unless the join yields exactly one row, so a second line or bill would
		// stop the test here.
		Map<String, Object> bill = jdbc.queryForMap("select m.ph_key mk, m.billno, d.ph_key dk from dbusrpub.bcontmain m join dbusrpub.bcontbd d on d.billno = m.billno where m.contno = 'TSWC4'");
		// The update names head and line only by ph_key with flag U and sends no billno; the line
		// must still be found on its bill, now priced 120.
		JSONObject answer = WorkProgram.call("mall.work.bcont.save", "{\"bcontmain\":[{\"flag\":\"U\",\"ph_key\":" + bill.get("mk") + ",\"contno\":\"TSWC4\",\"memo\":\"x\","
				+ "\"bcontbd\":[{\"flag\":\"U\",\"ph_key\":" + bill.get("dk") + ",\"rentprice\":120}]}]}");
		assertEquals(answer.toJSONString(), "0", answer.getString("returncode"));
		assertEquals(bill.get("billno"), jdbc.queryForObject("select billno from dbusrpub.bcontbd where ph_key = ? and rentprice = 120", String.class, bill.get("dk")));
	}

	/** an audited shop area change bill rebuilds the cycle list of the shop's contract with the new area (its DECCONT message names the contract) */
	@Test
	public void areaChangeRebuildsTheContractCycleList() throws Exception {
		jdbc.update("insert into dbusrpub.setmodedef (smid, smname, isqs, calerent, calecc, decdatepart, rentdatetype, bgtype, calesrv, iszdsq) values ('TSWCSM4', 'monthly', 'N', 'Y', 'N', '1', '1', '1', 'N', 'N')");
		jdbc.update("insert into dbusrpub.codecharge (ent_id, ph_key, cccode, cccname, ccdeftype) values (1, 980021, 'TSWCZJ4', 'rent', '3')");
		// The shop's building area starts at 100, matching its frame row.
		jdbc.update("insert into dbusrpub.shoplist (ent_id, ph_key, spid, spcode, spstatus, sylx, muid, spbuildarea, splettarea) values (1, 980022, 'TSWCSP4', 'TSWCSP4', 'Y', '02', 'TSWCMU', 100, 80)");
		jdbc.update("insert into dbusrpub.contmain (ent_id, ph_key, contno, muid, sbid, contstatus, cmeffdate, cmlapdate, setmode, settleday, rentmons) "
				+ "values (1, 980023, 'TSWC4', 'TSWCMU', 'TSWCS', 'Y', date'2026-01-01', date'2026-03-31', 'TSWCSM4', 31, 1)");
		jdbc.update("insert into dbusrpub.contmanaframe (ent_id, ph_key, contno, spid, spbuildarea, splettarea) values (1, 980024, 'TSWC4', 'TSWCSP4', 100, 80)");
		jdbc.update("insert into dbusrpub.contbd (ent_id, ph_key, contno, muid, spid, setmode, cycunit, rentprice, ccarea, cbsdate, cbedate) "
				+ "values (1, 980025, 'TSWC4', 'TSWCMU', 'TSWCSP4', 'TSWCSM4', '2', 10, 'B', date'2026-01-01', date'2026-03-31')");
		// The change bill raises the building area from 100 to 120; only its audit's answer is
		// checked.
		WorkProgram.call("mall.work.bshopchg.add", "{\"billno\":\"TSWCA1\",\"billtype\":\"10\",\"muid\":\"TSWCMU\",\"createdate\":\"2020-01-01\","
				+ "\"bshopchgdet\":[{\"spid\":\"TSWCSP4\",\"spbuildarea\":120,\"splettarea\":100}]}");
		// The audit answers billstatus X, and its DECCONT message names TSWC4, whose rows are
		// awaited below.
		assertEquals("X", WorkProgram.call("mall.work.bshopchg.audit", "{\"billno\":\"TSWCA1\"}").getJSONObject("data").getString("billstatus"));
		int rows = cycleRows("TSWC4");
		assertEquals(3, rows);
		// 3 months × 120 m² × 10 = 3600; with the old area of 100 the sum would be 3000, so it
		// shows the new area was used.
		assertEquals(3600, jdbc.queryForObject("select sum(je) from dbusrpub.contcyclist where contno = 'TSWC4'", Double.class), 0.01);
	}

	/** the count of the contract's cycle rows, once the in-process DECCONT consumer has written any (10 s at most) */
	private static int cycleRows(String contno) throws InterruptedException {
		// Sleeps before each count, so even rows already present cost 200 ms. It stops at the
		// first nonzero count and answers 0 after 50 empty tries, about 10 s.
		int rows = 0;
		for (int i = 0; i < 50 && rows == 0; i++) {
			Thread.sleep(200);
			rows = jdbc.queryForObject("select count(*) from dbusrpub.contcyclist where contno = ?", Integer.class, contno);
		}
		return rows;
	}
}
