/*
 * Exercises contracts, contract bills, lease-back contracts and their settlements, settlement
 * definitions and contract files through POST /rest of the shared WORK program, checking results
 * with JDBC. setUp plants module relations, a bill definition, two shops, a supplier and a
 * lease-back contract with three periods. All of them are keyed with a T6 prefix, and clean
 * removes those rows before and after the class. Tests that audit contract bills first call
 * startSettle, which launches one SETTLE process for the class and points WORK at it; tearDown
 * stops it. Cycle lists are built by the asynchronous DECCONT consumer, so those tests poll
 * contcyclist.
 */
package com.calnotor.tss.contract;

import static com.calnotor.tss.WorkProgram.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;

import org.junit.AfterClass;
import org.junit.Assume;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.tss.WorkProgram;

/**
 * Contracts, lease-back and settlement definitions through the WORK program (POST /rest). A
 * contract bill's audit asks the SETTLE program for the contract's open settlements, so that test
 * starts SETTLE from its jar (005_mall/target/mallsettle.jar) when it has been built.
 */
public class ContractTest {
	/**
	 * Set by setUp from the shared context and used by every test and by clean.
	 */
	private static JdbcTemplate jdbc;
	/**
	 * The SETTLE child process. It stays null until a startSettle call finds the jar, and the
	 * later tests of the class share it.
	 */
	private static Process settle;

	@BeforeClass
	public static void setUp() {
		jdbc = WorkProgram.jdbc();
		clean();
		// Module relations from T6B1 to T6C1 and from T6R1 to T6B1, for the contract bill module
		// and the recall application module the tests use.
		jdbc.update("insert into dbusrsys.modulerelation (modeid, nextmodeid) values ('T6B1', 'T6C1'), ('T6R1', 'T6B1')");
		// Bill definition of the lease-back module T6LBB, with lb_bcontmain as master table, for
		// the lease-back bills saved under that module.
		jdbc.update("insert into dbusrsys.billmain (ent_id, ph_key, modeid, billtype, billmastertable) values (1, 960030, 'T6LBB', '2', 'dbusrpub.lb_bcontmain')");
		// Both shops start in status E; the tests expect Y once a contract's audit takes a shop,
		// and E again when it leaves.
		jdbc.update("insert into dbusrpub.shoplist (ent_id, ph_key, spid, spcode, spstatus, sylx, muid) values (1, 960001, 'T6SP1', 'T6SP1', 'E', '02', 'T6MU'), (1, 960007, 'T6SP2', 'T6SP2', 'E', '02', 'T6MU')");
		// The supplier starts in status N; the first contract audit is expected to turn it to Y.
		jdbc.update("insert into dbusrpub.supplierbase (ent_id, ph_key, sbid, sbcode, sbstatus) values (1, 960002, 'T6S1', 'T6S1', 'N')");
		jdbc.update("insert into dbusrpub.lb_contmain (ent_id, ph_key, contno, ownerid, muid, contstatus) values (1, 960003, 'T6LB1', 'T6O1', 'T6MU', 'Y')");
		// Three periods of T6LB1 at 5000, 6000 and 7000. The third lies far in the future, so a
		// settlement generated within the first year takes only the first two: 5000 + 6000 =
		// 11000.
		jdbc.update("insert into dbusrpub.lb_contqs (ent_id, ph_key, contno, rowno, muid, lbspid, sdate, edate, lbcmbdje) values "
				+ "(1, 960004, 'T6LB1', 1, 'T6MU', 'T6SP1', date'2026-01-01', date'2026-06-30', 5000),"
				+ "(1, 960005, 'T6LB1', 2, 'T6MU', 'T6SP1', date'2026-07-01', date'2026-12-31', 6000),"
				+ "(1, 960006, 'T6LB1', 3, 'T6MU', 'T6SP1', date'2099-01-01', date'2099-06-30', 7000)");
	}

	@AfterClass
	public static void tearDown() throws Exception {
		// Stops SETTLE and waits for its exit, so the child JVM has ended before clean runs and
		// the class finishes.
		if (settle != null) {
			settle.destroy();
			settle.waitFor();
		}
		clean();
	}

	private static void clean() {
		// Pairs of table and column; each table is cleared where that column starts with T6, which
		// also covers the file T6a.pdf, the bill T6A8 and the module T6LBB.
		String[][] rows = { { "dbusrsys.modulerelation", "modeid" }, { "dbusrpub.shoplist", "spid" }, { "dbusrpub.supplierbase", "sbid" },
				{ "dbusrpub.lb_contmain", "contno" }, { "dbusrpub.lb_contqs", "contno" }, { "dbusrpub.lb_supsettlehead", "contno" },
				{ "dbusrpub.lb_supsettledet", "contno" }, { "dbusrpub.shoprecallapply", "muid" }, { "dbusrpub.chargeincrulehd", "billmoduleid" },
				{ "dbusrpub.settlegroupdef", "setgroupcode" }, { "dbusrpub.tmanaunit", "muid" }, { "dbusrpub.setmodedef", "smid" },
				{ "dbusrpub.codecharge", "cccode" }, { "dbusrpub.contcyclist", "contno" }, { "dbusrpub.contcyclist_shop", "contno" },
				{ "dbusrsys.billmain", "modeid" }, { "dbusrsys.globruledet", "rulepre" }, { "dbusrpub.lb_contshoplist", "contno" },
				{ "dbusrpub.lb_contmanaframe", "contno" }, { "dbusrpub.lb_contsupcharge", "contno" }, { "dbusrpub.contfeegrow", "contno" },
				{ "dbusrpub.v_contfile", "contno" }, { "dbusrpub.salegoodslist", "sglvc8" }, { "dbusrpub.bshopchghead", "billno" },
				{ "dbusrpub.bshopchgdet", "billno" }, { "dbusrpub.billattachment", "filename" } };
		// Rule lines are found through their heads, so they are deleted before the loop below
		// clears chargeincrulehd.
		jdbc.update("delete from dbusrpub.chargeincruledet where billno in (select billno from dbusrpub.chargeincrulehd where billmoduleid like 'T6%')");
		for (String[] r : rows) jdbc.update("delete from " + r[0] + " where " + r[1] + " like 'T6%'");
		// Lease-back bill tables are cleared by the billno prefix T6LBB, with the head
		// lb_bcontmain last.
		for (String t : new String[] { "lb_bcontshoplist", "lb_bcontmanaframe", "lb_bcontqs", "lb_bcontsupcharge", "lb_bcontmain" }) {
			jdbc.update("delete from dbusrpub." + t + " where billno like 'T6LBB%'");
		}
		// Contract bill lines are found through bcontmain by the test market unit T6MU, so
		// bcontmain itself is deleted only at the end of clean.
		for (String t : new String[] { "bcontbd", "bcontmanaframe", "bcontcycfee" }) {
			jdbc.update("delete from dbusrpub." + t + " where billno in (select billno from dbusrpub.bcontmain where muid = 'T6MU')");
		}
		// Contracts are cleared both by the numbers planted with JDBC and by any number a T6MU
		// bill carries, which includes numbers the program assigned. contmain goes last, and the
		// subquery still sees bcontmain because it is deleted afterwards.
		for (String t : new String[] { "contbd", "contmanaframe", "contcycfee", "contmain" }) {
			jdbc.update("delete from dbusrpub." + t + " where contno in ('T6C3', 'T6C4', 'T6C5', 'T6C6', 'T6C7') or contno in (select contno from dbusrpub.bcontmain where muid = 'T6MU')");
		}
		jdbc.update("delete from dbusrpub.bcontmain where muid = 'T6MU'");
	}

	/**
	 * Saves a new contract bill of module T6B1 for market unit T6MU and supplier T6S1, with the
	 * given bcontbd lines and one frame row of 50 m² letting area on spid. A null contno leaves
	 * numbering to the program; otherwise head and frame carry the number. The greatest billno of
	 * T6MU is returned as the bill just saved.
	 */
	private static String contractBill(String contno, String spid, String bd) throws Exception {
		ok("mall.work.bcont.save", "{\"bcontmain\":[{\"flag\":\"I\",\"billmoduleid\":\"T6B1\",\"billtype\":\"1\","
				+ (contno == null ? "" : "\"contno\":\"" + contno + "\",") + "\"muid\":\"T6MU\",\"sbid\":\"T6S1\","
				+ "\"cmeffdate\":\"2026-01-01\",\"cmlapdate\":\"2099-12-31\",\"inputer\":\"u1\",\"inputer_name\":\"Ann\","
				+ "\"bcontbd\":[" + bd + "],\"bcontmanaframe\":[{\"splettarea\":50,\"spid\":\"" + spid + "\"" + (contno == null ? "" : ",\"contno\":\"" + contno + "\"") + "}]}]}");
		return jdbc.queryForObject("select max(billno) from dbusrpub.bcontmain where muid = 'T6MU'", String.class);
	}

	/** starts SETTLE from its jar (when built) and points WORK's mall.settle calls at it */
	private static void startSettle() throws Exception {
		// The path is resolved against the working directory, so the jar of the sibling module is
		// found only when the tests run from this module's directory.
		File jar = new File("../005_mall/target/mallsettle.jar");
		// A missing jar makes JUnit skip the calling test instead of failing it.
		Assume.assumeTrue("SETTLE jar not built", jar.isFile());
		// One SETTLE serves every test of the class; a later call only repeats the jar check.
		if (settle != null) return;
		int port;
		// A free port is found by binding port 0 and closing the socket again, so SETTLE can bind
		// it itself.
		try (ServerSocket s = new ServerSocket(0)) {
			port = s.getLocalPort();
		}
		String work = "http://127.0.0.1:" + WorkProgram.context().getEmbeddedServletContainer().getPort();
		// Runs the jar with this JVM's java and opens java.lang to unnamed modules. WORK's address
		// is passed in mall.work, and output and errors go to one log under target.
		settle = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "--add-opens", "java.base/java.lang=ALL-UNNAMED",
				"-Dmall.work=" + work, "-jar", jar.getPath(), "--server.port=" + port).redirectErrorStream(true)
				.redirectOutput(new File("target/settle-for-contract-test.log")).start();
		String url = "http://127.0.0.1:" + port + "/rest?method=mall.settle.supsettlehead.search&ent_id=1";
		// Waits for SETTLE to answer a search: a refused connection sleeps 500 ms, so the wait
		// lasts about 60 s at most; an answer other than 200 is retried at once.
		for (int i = 0; i < 120; i++) {
			try {
				HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
				con.setRequestMethod("POST");
				if (con.getResponseCode() == 200) break;
			} catch (java.io.IOException e) {
				Thread.sleep(500);
			}
		}
		System.setProperty("mall.settle", "http://127.0.0.1:" + port);
	}

	@Test
	public void contractBillAuditedBecomesTheContractAndLeaves() throws Exception {
		// The audit below asks SETTLE for the contract's open settlements, so SETTLE must be
		// running; without its jar the test is skipped.
		startSettle();
		// a new contract bill takes its number from the rule "contno", its details the same number
		String billno = contractBill(null, "T6SP1", "{\"cycunit\":\"1\",\"rentprice\":100,\"spid\":\"T6SP1\"}");
		String contno = jdbc.queryForObject("select contno from dbusrpub.bcontmain where billno = ?", String.class, billno);
		assertTrue(contno, contno.startsWith("HT"));
		assertEquals(contno, jdbc.queryForObject("select contno from dbusrpub.bcontmanaframe where billno = ?", String.class, billno));

		// The audit turns the bill into the contract, as the checks below expect: it writes
		// contmain and contmanaframe, occupies the shop and activates the supplier.
		ok("mall.work.bcont.audit", "{\"billno\":\"" + billno + "\"}");
		JSONObject cont = ok("mall.work.cont.get", "{\"contno\":\"" + contno + "\"}").getJSONObject("data").getJSONObject("contmain");
		assertEquals("Y", cont.getString("contstatus")); // effective since 2026-01-01
		assertEquals(contno, cont.getJSONArray("contmanaframe").getJSONObject(0).getString("contno"));
		// Shop T6SP1 moves from the E of setUp to Y, and supplier T6S1 from N to Y.
		assertEquals("Y", jdbc.queryForObject("select spstatus from dbusrpub.shoplist where spid = 'T6SP1'", String.class));
		assertEquals("Y", jdbc.queryForObject("select sbstatus from dbusrpub.supplierbase where sbid = 'T6S1'", String.class));
		// the rent line is priced on the area of the contract's frame rows, written in the same audit
		assertEquals(100, jdbc.queryForObject("select price_day from dbusrpub.contbd where contno = ?", Double.class, contno), 0.001);
		assertEquals(150000, jdbc.queryForObject("select price_mons from dbusrpub.contbd where contno = ?", Double.class, contno), 0.001);

		// the shop leaves: an audited recall application makes an exit bill (type 7), whose audit closes the contract
		ok("mall.work.shoprecallapply.save", "{\"shoprecallapply\":[{\"flag\":\"I\",\"billmoduleid\":\"T6R1\",\"contno\":\"" + contno + "\","
				+ "\"muid\":\"T6MU\",\"sbid\":\"T6S1\",\"ccdate\":\"2026-06-01\",\"cmeffdate\":\"2026-01-01\",\"cmlapdate\":\"2099-12-31\",\"tssstatus\":\"Y\"}]}");
		// The application number is assigned by its save, so it is read back by contract number.
		String apply = jdbc.queryForObject("select billno from dbusrpub.shoprecallapply where contno = ?", String.class, contno);
		ok("mall.work.shoprecallapply.audit", "{\"billno\":\"" + apply + "\"}");
		// Auditing the recall application leaves an exit bill of type 7 for the contract, which
		// still has to be audited.
		String exit = jdbc.queryForObject("select billno from dbusrpub.bcontmain where contno = ? and billtype = '7'", String.class, contno);
		assertEquals("X", ok("mall.work.bcont.audit", "{\"billno\":\"" + exit + "\"}").getJSONObject("data").getString("billstatus"));
		// Auditing the exit bill closes the contract with status C and frees the shop back to E.
		assertEquals("C", jdbc.queryForObject("select contstatus from dbusrpub.contmain where contno = ?", String.class, contno));
		assertEquals("E", jdbc.queryForObject("select spstatus from dbusrpub.shoplist where spid = 'T6SP1'", String.class));
	}

	@Test
	public void contractBillAuditChecksShopsAndRents() throws Exception {
		// A bill for a fixed contract number on shop T6SP2 whose line has no cycunit, so the
		// audit's first check refuses it.
		String billno = contractBill("T6C2", "T6SP2", "{\"rentprice\":100}");
		JSONObject answer = WorkProgram.call("mall.work.bcont.audit", "{\"billno\":\"" + billno + "\"}");
		// This refusal answers 50000, with the message in data.
		assertEquals("50000", answer.getString("returncode"));
		assertEquals("租金单位不能为空！", answer.getString("data"));
		// Each update clears the previous refusal so that the next check is reached: a cycunit is
		// set, and cbrate3 is put at 1.5 to trip the rate check.
		jdbc.update("update dbusrpub.bcontbd set cycunit = '1', cbrate3 = 1.5 where billno = ?", billno);
		assertEquals("超额比例只能在0-1之间，请检查！", WorkProgram.call("mall.work.bcont.audit", "{\"billno\":\"" + billno + "\"}").getString("data"));
		// An unknown shop in the frame gives 10003, and the refused bill stays in status N.
		jdbc.update("update dbusrpub.bcontmanaframe set spid = 'T6NONE' where billno = ?", billno);
		answer = WorkProgram.call("mall.work.bcont.audit", "{\"billno\":\"" + billno + "\"}");
		assertEquals("10003", answer.getString("returncode"));
		assertEquals("N", jdbc.queryForObject("select billstatus from dbusrpub.bcontmain where billno = ?", String.class, billno));
		// A call without a body answers 50003, as the searches in settlementDefinitions do.
		assertEquals("50003", WorkProgram.call("mall.work.bcont.audit", null).getString("returncode"));
	}

	@Test
	public void contractChangeBillIsCopiedFromTheContract() throws Exception {
		startSettle();
		// Shop T6SP4 is already occupied (Y) by the planted contract T6C5, which has one frame row
		// and one rent line of 250.
		jdbc.update("insert into dbusrpub.shoplist (ent_id, ph_key, spid, spcode, spstatus, sylx, muid) values (1, 960031, 'T6SP4', 'T6SP4', 'Y', '02', 'T6MU')");
		jdbc.update("insert into dbusrpub.contmain (ent_id, ph_key, contno, muid, sbid, contstatus, cmeffdate, cmlapdate) "
				+ "values (1, 960032, 'T6C5', 'T6MU', 'T6S1', 'Y', date'2026-01-01', date'2099-12-31')");
		jdbc.update("insert into dbusrpub.contmanaframe (ent_id, ph_key, contno, spid) values (1, 960033, 'T6C5', 'T6SP4')");
		jdbc.update("insert into dbusrpub.contbd (ent_id, ph_key, contno, muid, spid, cycunit, rentprice) values (1, 960034, 'T6C5', 'T6MU', 'T6SP4', '1', 250)");
		// An attachment of the contract, stored with the contract number as its billno.
		jdbc.update("insert into dbusrpub.billattachment (ent_id, ph_key, billno, filename) values (1, 960035, 'T6C5', 'T6a.pdf')");
		// A request for a change bill of type 44 under module T6B1; %s takes the contract number.
		String req = "{\"contno\":\"%s\",\"billtype\":\"44\",\"billmoduleid\":\"T6B1\",\"inputer\":\"u1\",\"inputer_name\":\"Ann\"}";
		// An unknown contract answers flag 3 in data.
		assertEquals("3", ok("mall.work.bcont.addUptCont", String.format(req, "T6NONE")).getJSONObject("data").getString("flag"));
		ok("mall.work.bcont.addUptCont", String.format(req, "T6C5"));
		// queryForObject fails unless exactly one type-44 bill of T6C5 exists.
		String billno = jdbc.queryForObject("select billno from dbusrpub.bcontmain where contno = 'T6C5' and billtype = '44'", String.class);
		JSONObject bill = ok("mall.work.bcont.get", "{\"billno\":\"" + billno + "\"}").getJSONObject("data").getJSONObject("bcontmain");
		// The change bill's frame and rent lines are copies of the contract's: shop T6SP4 and rent
		// 250.
		assertEquals("T6SP4", bill.getJSONArray("bcontmanaframe").getJSONObject(0).getString("spid"));
		assertEquals(250, bill.getJSONArray("bcontbd").getJSONObject(0).getDoubleValue("rentprice"), 0.001);
		// the contract's attachment is copied to the change bill under a key of its own
		assertEquals(1, (int) jdbc.queryForObject("select count(*) from dbusrpub.billattachment where billno = ? and filename = 'T6a.pdf'", Integer.class, billno));
		// the changed rent reaches the contract when the change bill is audited
		jdbc.update("update dbusrpub.bcontbd set rentprice = 300 where billno = ?", billno);
		// The rent raised to 300 in the bill's line before the audit reaches the contract's
		// contbd.
		ok("mall.work.bcont.audit", "{\"billno\":\"" + billno + "\"}");
		assertEquals(300, jdbc.queryForObject("select rentprice from dbusrpub.contbd where contno = 'T6C5'", Double.class), 0.001);
	}

	@Test
	public void leaseBackContractBillAuditedBecomesTheContract() throws Exception {
		// a new lease-back contract bill, audited, becomes the contract with its period lines
		ok("mss.work.lbbcontract.save", "{\"lb_bcontmain\":[{\"flag\":\"I\",\"billmoduleid\":\"T6LBB\",\"contno\":\"T6LB3\",\"ownerid\":\"T6O1\","
				+ "\"muid\":\"T6MU\",\"ceffdate\":\"2026-01-01\",\"clapdate\":\"2030-12-31\",\"lbbdje\":900,\"inputer\":\"u1\",\"inputer_name\":\"Ann\","
				+ "\"lb_bcontqs\":[{\"muid\":\"T6MU\",\"lbspid\":\"T6SP1\",\"sdate\":\"2026-01-01\",\"edate\":\"2026-06-30\",\"lbcmbdje\":4000}]}]}");
		// The bill number is assigned by the save, so it is read back by contract number.
		String billno = jdbc.queryForObject("select billno from dbusrpub.lb_bcontmain where contno = 'T6LB3'", String.class);
		ok("mss.work.lbbcontract.audit", "{\"billno\":\"" + billno + "\"}");
		// The audit writes an effective (Y) lease-back contract whose lbccbillno names the audited
		// bill.
		assertEquals(billno, jdbc.queryForObject("select lbccbillno from dbusrpub.lb_contmain where contno = 'T6LB3' and contstatus = 'Y'", String.class));
		// Period row 1 holds the bill's single period amount of 4000.
		assertEquals(4000, jdbc.queryForObject("select lbcmbdje from dbusrpub.lb_contqs where contno = 'T6LB3' and rowno = 1", Double.class), 0.001);

		// a change bill copied from the contract (addUpdate) is the user's own bill; audited, its lines replace the contract's
		ok("mss.work.lbbcontract.addUpdate", "{\"contno\":\"T6LB3\",\"billmoduleid\":\"T6LBB\",\"inputer\":\"u1\",\"inputer_name\":\"Ann\"}");
		// The copy is the only N bill of T6LB3, since the first bill has been audited.
		String change = jdbc.queryForObject("select billno from dbusrpub.lb_bcontmain where contno = 'T6LB3' and billstatus = 'N'", String.class);
		JSONObject bill = ok("mss.work.lbbcontract.get", "{\"billno\":\"" + change + "\"}").getJSONObject("data").getJSONObject("lb_bcontmain");
		assertEquals("T6O1", bill.getString("ownerid"));
		assertEquals(4000, bill.getJSONArray("lb_bcontqs").getJSONObject(0).getDoubleValue("lbcmbdje"), 0.001);
		// With the change bill open, checkContno answers flag 2 for T6LB3.
		assertEquals("2", ok("mss.work.lbbcontract.checkContno", "{\"contno\":\"T6LB3\"}").getJSONObject("data").getString("flag"));
		jdbc.update("update dbusrpub.lb_bcontqs set lbcmbdje = 4500 where billno = ?", change);
		ok("mss.work.lbbcontract.audit", "{\"billno\":\"" + change + "\"}");
		assertEquals(change, jdbc.queryForObject("select lbccbillno from dbusrpub.lb_contmain where contno = 'T6LB3'", String.class));
		// The sum is 4500, not 4000 + 4500 = 8500: the audited change replaces the contract's
		// periods instead of adding to them.
		assertEquals(4500, jdbc.queryForObject("select sum(lbcmbdje) from dbusrpub.lb_contqs where contno = 'T6LB3'", Double.class), 0.001);

		// a bill without a contract number is refused by the audit procedure
		ok("mss.work.lbbcontract.save", "{\"lb_bcontmain\":[{\"flag\":\"I\",\"billmoduleid\":\"T6LBB\",\"muid\":\"T6MU\",\"inputer\":\"u1\"}]}");
		// Only this T6LBB bill lacks a contract number, because clean removed the bills of earlier
		// runs.
		String nocont = jdbc.queryForObject("select billno from dbusrpub.lb_bcontmain where billmoduleid = 'T6LBB' and contno is null", String.class);
		JSONObject refused = WorkProgram.call("mss.work.lbbcontract.audit", "{\"billno\":\"" + nocont + "\"}");
		// The audit procedure refuses with 10000 and its message, and the bill stays N.
		assertEquals("10000", refused.getString("returncode"));
		assertTrue(refused.getString("data"), refused.getString("data").contains("回租合同编号不能为空"));
		assertEquals("N", jdbc.queryForObject("select billstatus from dbusrpub.lb_bcontmain where billno = ?", String.class, nocont));
	}

	@Test
	public void contractOperations() throws Exception {
		// An effective contract T6C3 with brand counter T6BC and one frame row on shop T6SP3.
		jdbc.update("insert into dbusrpub.contmain (ent_id, ph_key, contno, muid, sbid, contstatus, cmeffdate, cmlapdate, brandcounter) "
				+ "values (1, 960010, 'T6C3', 'T6MU', 'T6S1', 'Y', date'2026-01-01', date'2099-12-31', 'T6BC')");
		jdbc.update("insert into dbusrpub.contmanaframe (ent_id, ph_key, contno, spid) values (1, 960011, 'T6C3', 'T6SP3')");
		// a new-contract bill for an existing contract answers flag 4, an unknown contract flag 3
		assertEquals("4", ok("mall.work.bcont.checkUptContno", "{\"contno\":\"T6C3\",\"billtype\":\"1\"}").getJSONObject("data").getString("flag"));
		assertEquals("3", ok("mall.work.bcont.checkUptContno", "{\"contno\":\"T6NONE\",\"billtype\":\"44\"}").getJSONObject("data").getString("flag"));
		// Sets the contract's setflag to N, which is then read back from contmain.
		ok("mall.work.cont.uptContSetFlag", "{\"contno\":\"T6C3\",\"setflag\":\"N\"}");
		assertEquals("N", jdbc.queryForObject("select setflag from dbusrpub.contmain where contno = 'T6C3'", String.class));
		// only a contract in status D may be voided
		assertEquals("合同T6C3状态不正确，不允许作废！", ok("mall.work.cont.doFallBill", "{\"contno\":\"T6C3\"}").getJSONObject("data").getString("msg"));
		// the shop is taken by T6C3 over 2026
		JSONObject eff = ok("mall.work.contevent.searchEffSpCont", "{\"spid\":\"T6SP3\",\"sdate\":\"2026-03-01\",\"edate\":\"2026-04-01\"}");
		assertEquals("T6C3", eff.getJSONObject("data").getString("contno"));
		// and over a range that holds the whole term of T6C3
		eff = ok("mall.work.contevent.searchEffSpCont", "{\"spid\":\"T6SP3\",\"sdate\":\"2025-12-01\",\"edate\":\"2100-01-31\"}");
		assertEquals("T6C3", eff.getJSONObject("data").getString("contno"));
		// The search view v_searchcontmain exposes the contract's brandcounter.
		assertEquals("T6BC", ok("mss.base.searchcontmain.search", "{\"contno\":\"T6C3\"}").getJSONObject("data").getJSONArray("v_searchcontmain").getJSONObject(0).getString("brandcounter"));
		// the status procedures
		ok("mss.base.searchcontmain.Sp_Contstatus", "{\"contno\":\"T6C3\",\"newstatus\":\"Q\",\"v_date\":\"2026-12-01\"}");
		assertEquals("Q", jdbc.queryForObject("select contstatus from dbusrpub.contmain where contno = 'T6C3'", String.class));
		JSONObject out = ok("mss.base.searchcontmain.Sp_Contoutstr", "{\"contno\":\"T6C3\"}").getJSONObject("data");
		// v_outcn comes back as a string and is 0 for T6C3.
		assertEquals("0", out.getString("v_outcn"));
		JSONObject none = WorkProgram.call("mss.base.searchcontmain.Sp_Contoutstr", "{\"contno\":\"T6NONE\"}");
		// An unknown contract is refused with 10000 and the procedure's message.
		assertEquals("10000", none.getString("returncode"));
		assertTrue(none.getString("data"), none.getString("data").contains("合同不存在"));
	}

	@Test
	public void leaseBackSettlementIsGeneratedAuditedAndDeleted() throws Exception {
		// Generates a settlement for T6LB1 as of the given day. With setUp's periods the amount
		// due is 5000 + 6000 = 11000; the third period has not begun.
		JSONObject gen = ok("mss.work.lbsupsettle.doGenerateBill", "{\"contno\":\"T6LB1\",\"ownerid\":\"T6O1\",\"muid\":\"T6MU\",\"thisdate\":\"2026-12-01\"}");
		assertEquals("T6LB1", gen.getJSONObject("data").getString("contno"));
		String billno = jdbc.queryForObject("select billno from dbusrpub.lb_supsettlehead where contno = 'T6LB1'", String.class);
		assertEquals(11000, jdbc.queryForObject("select yfje from dbusrpub.lb_supsettlehead where billno = ?", Double.class, billno), 0.001);
		JSONObject search = ok("mss.work.lbsupsettle.search", "{\"contno\":\"T6LB1\"}").getJSONObject("data");
		assertTrue(search.toJSONString(), search.getJSONArray("lb_supsettlehead").getJSONObject(0).getString("billno").equals(billno));
		// both periods begun are taken: nothing is left to generate
		JSONObject again = WorkProgram.call("mss.work.lbsupsettle.doGenerateBill", "{\"contno\":\"T6LB1\",\"thisdate\":\"2026-12-01\"}");
		assertEquals("10000", again.getString("returncode"));
		assertTrue(again.getString("data"), again.getString("data").contains("没有需要结算的回租期数"));

		String bill = "{\"billno\":\"" + billno + "\"}";
		// Approve sets the head to Y. An approved bill cannot be deleted, so Cancel has to reopen
		// it before delbill removes it.
		ok("mss.work.lbsupsettle.Approve", bill);
		assertEquals("Y", jdbc.queryForObject("select billstatus from dbusrpub.lb_supsettlehead where billno = ?", String.class, billno));
		assertTrue(WorkProgram.call("mss.work.lbsupsettle.delbill", bill).getString("data").contains("单据已审核,不能删除"));
		ok("mss.work.lbsupsettle.Cancel", bill);
		ok("mss.work.lbsupsettle.delbill", bill);
		// After the deletion no head remains and no period of T6LB1 is marked settled in lbcjsbz,
		// so the periods can be settled again.
		assertEquals(0, (int) jdbc.queryForObject("select count(*) from dbusrpub.lb_supsettlehead where contno = 'T6LB1'", Integer.class));
		assertEquals(0, (int) jdbc.queryForObject("select count(*) from dbusrpub.lb_contqs where contno = 'T6LB1' and lbcjsbz = 'Y'", Integer.class));
		// Without a body the generation answers 50003.
		assertEquals("50003", WorkProgram.call("mss.work.lbsupsettle.doGenerateBill", null).getString("returncode"));
	}

	@Test
	public void settlementDefinitions() throws Exception {
		ok("mall.work.settlegroupdef.save", "{\"settlegroupdef\":[{\"flag\":\"I\",\"setgroupcode\":\"T6G1\",\"sgdname\":\"group one\"}]}");
		JSONObject row = ok("mall.work.settlegroupdef.search", "{\"setgroupcode\":\"T6G1\"}").getJSONObject("data").getJSONArray("settlegroupdef").getJSONObject(0);
		assertEquals("group one", row.getString("sgdname"));
		ok("mall.work.settlegroupdef.save", "{\"settlegroupdef\":[{\"flag\":\"U\",\"ph_key\":" + row.getLong("ph_key") + ",\"sgdname\":\"group 1\"}]}");
		assertEquals("group 1", jdbc.queryForObject("select sgdname from dbusrpub.settlegroupdef where setgroupcode = 'T6G1'", String.class));

		// a charge increase rule is a bill: numbered from its module, audited once
		ok("mall.work.chargeincrule.save", "{\"chargeincrulehd\":[{\"flag\":\"I\",\"billmoduleid\":\"T6CIR\"}]}");
		String billno = jdbc.queryForObject("select billno from dbusrpub.chargeincrulehd where billmoduleid = 'T6CIR'", String.class);
		// The first audit answers billstatus Y; a second audit of the same bill is refused with
		// 10000.
		assertEquals("Y", ok("mall.work.chargeincrule.audit", "{\"billno\":\"" + billno + "\"}").getJSONObject("data").getString("billstatus"));
		assertEquals("10000", WorkProgram.call("mall.work.chargeincrule.audit", "{\"billno\":\"" + billno + "\"}").getString("returncode"));
		// Each listed component's search answers 50003 without a body; the bean name is the
		// assertion message, so a failure names the component.
		for (String bean : new String[] { "mall.work.settlebilldef", "mall.work.settlebilldefdetail", "mall.work.settlegroupdef",
				"mall.work.sqctemplet", "mall.work.signatures", "mss.base.ownerinfo", "mss.work.lbbcontract" }) {
			assertEquals(bean, "50003", WorkProgram.call(bean + ".search", null).getString("returncode"));
		}
	}

	@Test
	public void contractCycleListIsBuiltFromTheContract() throws Exception {
		// Market unit, monthly mode, a rent code, a one-year contract and a line of 1000 by
		// cycunit 4: twelve monthly rows are expected, 12 × 1000 = 12000.
		jdbc.update("insert into dbusrpub.tmanaunit (ent_id, ph_key, muid, mucode, mucname) values (1, 960020, 'T6MU', 'T6MU', 'market')");
		jdbc.update("insert into dbusrpub.setmodedef (smid, smname, isqs, calerent, calecc, decdatepart, rentdatetype, bgtype, calesrv, iszdsq) values ('T6SM', 'monthly', 'N', 'Y', 'N', '1', '1', '1', 'N', 'N')");
		jdbc.update("insert into dbusrpub.codecharge (ent_id, ph_key, cccode, cccname, ccdeftype) values (1, 960021, 'T6ZJ', 'rent', '3')");
		jdbc.update("insert into dbusrpub.contmain (ent_id, ph_key, contno, muid, sbid, contstatus, cmeffdate, cmlapdate, setmode, settleday, rentmons) "
				+ "values (1, 960022, 'T6C4', 'T6MU', 'T6S1', 'Y', date'2026-01-01', date'2026-12-31', 'T6SM', 31, 1)");
		jdbc.update("insert into dbusrpub.contbd (ent_id, ph_key, contno, muid, spid, setmode, cycunit, rentprice, cbsdate, cbedate) "
				+ "values (1, 960023, 'T6C4', 'T6MU', 'T6SP3', 'T6SM', '4', 1000, date'2026-01-01', date'2026-12-31')");
		// Enqueued for the in-process DECCONT consumer, so the rows appear asynchronously.
		com.calnotor.ocp.taskcore.service.TaskProducer.produce(1, "DECCONT", "DECCONT", "T6C4", JSONObject.parseObject("{\"contno\":\"T6C4\"}"));
		int rows = 0;
		// Polls 50 times, 200 ms apart, and stops at the first nonzero count; the assertion then
		// needs all twelve rows.
		for (int i = 0; i < 50 && rows == 0; i++) {
			Thread.sleep(200);
			rows = jdbc.queryForObject("select count(*) from dbusrpub.contcyclist where contno = 'T6C4'", Integer.class);
		}
		assertEquals(12, rows);
		assertEquals(12000, jdbc.queryForObject("select sum(je) from dbusrpub.contcyclist where contno = 'T6C4'", Double.class), 0.01);
	}

	/** the bill's settlement mode reaches the contract: an area change of its shop then builds the cycle list of its rent and of its periodic fee, which has no mode of its own */
	@Test
	public void contractTakesTheBillsSettlementModeForItsCycleList() throws Exception {
		// The bill audit below needs SETTLE running; without its jar the test is skipped.
		startSettle();
		jdbc.update("insert into dbusrpub.setmodedef (smid, smname, isqs, calerent, calecc, decdatepart, rentdatetype, bgtype, calesrv, iszdsq) values ('T6SM8', 'monthly', 'N', 'Y', 'N', '1', '1', '1', 'N', 'N')");
		// Two charge codes of different ccdeftype: T6ZJ8 named rent and T6FE8 named cleaning,
		// which the fee line uses.
		jdbc.update("insert into dbusrpub.codecharge (ent_id, ph_key, cccode, cccname, ccdeftype) values (1, 960060, 'T6ZJ8', 'rent', '3'), (1, 960061, 'T6FE8', 'cleaning', '1')");
		jdbc.update("insert into dbusrpub.shoplist (ent_id, ph_key, spid, spcode, spstatus, sylx, muid, spbuildarea, splettarea) values (1, 960062, 'T6SP8', 'T6SP8', 'E', '02', 'T6MU', 100, 80)");
		// Bill definition of module T6A8 (type 10, master table bshopchghead) for the area change
		// bill below.
		jdbc.update("insert into dbusrsys.billmain (ent_id, ph_key, modeid, billtype, billmastertable) values (1, 960063, 'T6A8', '10', 'dbusrpub.bshopchghead')");
		// a contract of three months from the first of this month
		java.time.LocalDate from = java.time.LocalDate.now().withDayOfMonth(1), to = from.plusMonths(3).minusDays(1);
		// The rent line and the fee line share this shop, cycunit and period.
		String line = "\"spid\":\"T6SP8\",\"cycunit\":\"4\",\"cbsdate\":\"" + from + "\",\"cbedate\":\"" + to + "\"";
		// The bill names setmode T6SM8, and its bcontcycfee line carries no mode of its own.
		ok("mall.work.bcont.save", "{\"bcontmain\":[{\"flag\":\"I\",\"billmoduleid\":\"T6B1\",\"billtype\":\"1\",\"contno\":\"T6C8\",\"muid\":\"T6MU\",\"sbid\":\"T6S1\","
				+ "\"setmode\":\"T6SM8\",\"settleday\":31,\"cmeffdate\":\"" + from + "\",\"cmlapdate\":\"" + to + "\",\"bcontbd\":[{" + line + ",\"rentprice\":1000}],"
				+ "\"bcontcycfee\":[{" + line + ",\"cccode\":\"T6FE8\",\"rentprice\":200}],\"bcontmanaframe\":[{\"spid\":\"T6SP8\",\"muid\":\"T6MU\",\"splettarea\":80}]}]}");
		String billno = jdbc.queryForObject("select billno from dbusrpub.bcontmain where contno = 'T6C8'", String.class);
		ok("mall.work.bcont.audit", "{\"billno\":\"" + billno + "\"}");
		// The audit copies the bill's setmode into contmain.
		assertEquals("T6SM8", jdbc.queryForObject("select setmode from dbusrpub.contmain where contno = 'T6C8'", String.class));

		// The area change raises T6SP8's letting area from 80 to 100, and its audit starts the
		// cycle build for T6C8.
		ok("mss.work.bshopinfochange.add", "{\"billno\":\"T6A8\",\"billtype\":\"10\",\"billmoduleid\":\"T6A8\",\"muid\":\"T6MU\",\"sylx\":\"02\","
				+ "\"createdate\":\"" + java.time.LocalDate.now() + "\",\"bshopchgdet\":[{\"browno\":1,\"spid\":\"T6SP8\",\"spcode\":\"T6SP8\",\"splettarea\":100}]}");
		ok("mss.work.bshopinfochange.audit", "{\"billno\":\"T6A8\"}");
		int rows = 0;
		// Polls until six rows exist rather than stopping at the first, so a partial write is
		// waited out, for 50 tries at most.
		for (int i = 0; i < 50 && rows < 6; i++) {
			Thread.sleep(200);
			rows = jdbc.queryForObject("select count(*) from dbusrpub.contcyclist where contno = 'T6C8'", Integer.class);
		}
		assertEquals(6, rows); // monthly rows of the rent (1000) and of the fee (200)
		// 3 × 1000 + 3 × 200 = 3600 in all, and 3 × 200 = 600 for the fee code alone.
		assertEquals(3600, jdbc.queryForObject("select sum(je) from dbusrpub.contcyclist where contno = 'T6C8'", Double.class), 0.01);
		assertEquals(600, jdbc.queryForObject("select sum(je) from dbusrpub.contcyclist where contno = 'T6C8' and cccode = 'T6FE8'", Double.class), 0.01);
	}

	@Test
	public void draftContractIsVoidedUnlessItsGoodsWereSold() throws Exception {
		// The shop is occupied (Y) by draft contract T6C6 in status D, the status the void
		// requires.
		jdbc.update("insert into dbusrpub.shoplist (ent_id, ph_key, spid, spcode, spstatus, sylx, muid) values (1, 960040, 'T6SP6', 'T6SP6', 'Y', '02', 'T6MU')");
		jdbc.update("insert into dbusrpub.contmain (ent_id, ph_key, contno, muid, sbid, contstatus, cmeffdate, cmlapdate) "
				+ "values (1, 960041, 'T6C6', 'T6MU', 'T6S1', 'D', date'2026-01-01', date'2099-12-31')");
		jdbc.update("insert into dbusrpub.contmanaframe (ent_id, ph_key, contno, spid) values (1, 960042, 'T6C6', 'T6SP6')");
		// A sale recorded against the contract in sglvc8 blocks the void, and the refusal comes in
		// data.msg.
		jdbc.update("insert into dbusrpub.salegoodslist (ent_id, sglvc8, sgldate) values (1, 'T6C6', date'2026-02-01')");
		assertEquals("合同T6C6中商品已经发生过销售，不允许作废！", ok("mall.work.cont.doFallBill", "{\"contno\":\"T6C6\"}").getJSONObject("data").getString("msg"));
		jdbc.update("delete from dbusrpub.salegoodslist where sglvc8 = 'T6C6'");
		// Once the sale row is gone the void succeeds with rtncode Y, and the shop is freed to E.
		assertEquals("Y", ok("mall.work.cont.doFallBill", "{\"contno\":\"T6C6\"}").getJSONObject("data").getString("rtncode"));
		assertEquals("E", jdbc.queryForObject("select spstatus from dbusrpub.shoplist where spid = 'T6SP6'", String.class));
	}

	@Test
	public void contractFilesOfTwoEnterprisesShareTheirContractNumber() throws Exception {
		// The same contract number T6HT0001 is added for enterprises 1 and 2 with different files,
		// each passing its session explicitly to name the enterprise.
		for (int ent = 1; ent <= 2; ent++) {
			JSONObject answer = WorkProgram.call("mss.work.contfile.add", "ent_id=" + ent + "&user_code=u1", "{\"contno\":\"T6HT0001\",\"file1\":\"lease" + ent + ".pdf\"}");
			assertEquals(answer.toJSONString(), "0", answer.getString("returncode"));
		}
		// Enterprise 2 gets its own file back, so the second add did not overwrite the first
		// enterprise's row.
		JSONObject file = WorkProgram.call("mss.work.contfile.get", "ent_id=2&user_code=u1", "{\"contno\":\"T6HT0001\"}");
		assertEquals("lease2.pdf", file.getJSONObject("data").getJSONObject("v_contfile").getString("file1"));
	}

	@Test
	public void rentGrowsByItsAnnualRuleFromYearTwo() throws Exception {
		jdbc.update("insert into dbusrpub.setmodedef (smid, smname, isqs, calerent, calecc, decdatepart, rentdatetype, bgtype, calesrv, iszdsq) values ('T6SM7', 'monthly', 'N', 'Y', 'N', '1', '1', '1', 'N', 'N')");
		jdbc.update("insert into dbusrpub.codecharge (ent_id, ph_key, cccode, cccname, ccdeftype) values (1, 960050, 'T6ZJ7', 'rent', '3')");
		// the rule: year 1 as agreed, years 2 to 5 at 10 % over the year before
		ok("mall.work.chargeincrule.save", "{\"chargeincrulehd\":[{\"flag\":\"I\",\"billmoduleid\":\"T6GR\",\"chargeincruledet\":["
				+ "{\"rowno\":1,\"startyear\":1,\"endyear\":1,\"baseon\":\"1\",\"incrtype\":\"1\",\"increaseby\":0},"
				+ "{\"rowno\":2,\"startyear\":2,\"endyear\":5,\"baseon\":\"1\",\"incrtype\":\"1\",\"increaseby\":0.1}]}]}");
		// The rule's bill number is assigned by the save and read back by its module.
		String rule = jdbc.queryForObject("select billno from dbusrpub.chargeincrulehd where billmoduleid = 'T6GR'", String.class);
		ok("mall.work.chargeincrule.audit", "{\"billno\":\"" + rule + "\"}");
		jdbc.update("insert into dbusrpub.contmain (ent_id, ph_key, contno, muid, sbid, contstatus, cmeffdate, cmlapdate, setmode, settleday, rentmons) "
				+ "values (1, 960051, 'T6C7', 'T6MU', 'T6S1', 'Y', date'2026-01-01', date'2027-12-31', 'T6SM7', 31, 1)");
		// A two-year line of 1000 by cycunit 4 that names the audited rule in annualgrowthrule.
		jdbc.update("insert into dbusrpub.contbd (ent_id, ph_key, contno, muid, spid, setmode, cycunit, rentprice, cbsdate, cbedate, annualgrowthrule) "
				+ "values (1, 960052, 'T6C7', 'T6MU', 'T6SP3', 'T6SM7', '4', 1000, date'2026-01-01', date'2027-12-31', ?)", rule);
		com.calnotor.ocp.taskcore.service.TaskProducer.produce(1, "DECCONT", "DECCONT", "T6C7", JSONObject.parseObject("{\"contno\":\"T6C7\"}"));
		int rows = 0;
		// Waits for all 24 monthly rows instead of stopping at the first.
		for (int i = 0; i < 50 && rows < 24; i++) {
			Thread.sleep(200);
			rows = jdbc.queryForObject("select count(*) from dbusrpub.contcyclist where contno = 'T6C7'", Integer.class);
		}
		String je = "select je from dbusrpub.contcyclist where contno = 'T6C7' and zjsdate = ?";
		// The last month of the first year stays at 1000; the first month of the second year is
		// 1000 × 1.1 = 1100.
		assertEquals(1000, jdbc.queryForObject(je, Double.class, java.sql.Date.valueOf("2026-12-01")), 0.01);
		assertEquals(1100, jdbc.queryForObject(je, Double.class, java.sql.Date.valueOf("2027-01-01")), 0.01);
		// 12 × 1000 + 12 × 1100 = 12000 + 13200 = 25200.
		assertEquals(25200, jdbc.queryForObject("select sum(je) from dbusrpub.contcyclist where contno = 'T6C7'", Double.class), 0.01);
	}
}
