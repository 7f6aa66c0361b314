/*
 * Starts the settlement program in-process on a random port, with the MDM program either found at
 * its configured address or launched from its jar. Master data for enterprise 5 is seeded through
 * the program's JdbcTemplate, and each settlement job is checked through HTTP POST to /rest plus
 * direct reads of the rows it stored. clean runs both before the seeding, to clear an earlier
 * run's fixed-code rows, and at shutdown. Some checks add enterprise-6 rows that reuse enterprise
 * 5's contract or sequence numbers, to show that lookups stay within the caller's enterprise, and
 * remove them in finally blocks. with, ok and call build and send the bodies; charge and logseq
 * read back stored charges and logs.
 */
package com.calnotor.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Properties;
import java.util.Scanner;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.context.embedded.EmbeddedWebApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

/**
 * The SETTLE program started as its README starts it (on the database of db/start.sh, on a free
 * port), with the MDM program beside it (started from 004_mall/target/mallmdm.jar when its address
 * in mallsettle-restservice.ini does not answer): each job over POST /rest, on master data of
 * enterprise 5 (codes T5*).
 */
public class SettleProgramTest {
	/**
	 * The shared body of a charge posting: contract T5C1, code T5A, a January 2024 period booked
	 * on 2024-02-01. Tests add an amount and override members through with; when fastjson parses a
	 * repeated member, the later value wins.
	 */
	private static final String CHARGE = "{'transid':'J1','muid':'T5M','sbid':'T5S','spid':'T5P','contno':'T5C1','cccode':'T5A',"
			+ "'sdate':'2024-01-01','edate':'2024-01-31','jzdate':'2024-02-01','billid':'T5B','billno':'T5BILL','ph_key':1,'person':'u1'}";
	/**
	 * Set only when this class launched MDM, so stop destroys only a process it started and leaves
	 * an MDM that was already running alone.
	 */
	private static Process mdm;
	private static EmbeddedWebApplicationContext context;
	private static JdbcTemplate jdbc;

	@BeforeClass
	public static void start() throws Exception {
		// MDM is made reachable before the context starts, so that it answers before any job needs
		// it.
		startMdm();
		context = (EmbeddedWebApplicationContext) SpringApplication.run(Application.class, "--server.port=0");
		jdbc = context.getBean("JdbcTemplate", JdbcTemplate.class);
		// The codes are fixed rather than per run, so leftovers of an interrupted earlier run are
		// removed before the same keys go in again.
		clean();
		// Each entry is contno, contstatus, wmid. T5C1 and T5C4 are usable, T5C2 has status D for
		// the refusal check, and T5C3 has wmid T5X, whose configured procedure does not exist.
		String[] contracts = { "T5C1,Y,T5W", "T5C2,D,T5W", "T5C3,Y,T5X", "T5C4,Y,T5W" };
		for (String c : contracts) {
			String[] v = c.split(",");
			// The placeholders bind in column order ph_key, contno, wmid, contstatus, hence v[0],
			// v[2], v[1]; jkqx 15 matches the fifteen days between jsdate 2024-01-31 and the
			// expected jkr 2024-02-15.
			jdbc.update("insert into contmain (ent_id, ph_key, contno, muid, sbid, wmid, contstatus, manatype, jkqx, znjmode, contspid)"
					+ " values (5, ?, ?, 'T5M', 'T5S', ?, ?, '0', '15', '1', 'T5P')", key(), v[0], v[2], v[1]);
		}
		// T5A: fixed fee, precision code 0 (cut to 2 decimals), taxed 13%; T5B: precision code 5
		// (half-up to 2); T5D: deposit (definition type 7)
		jdbc.update("insert into codecharge (ent_id, ph_key, cccode, cccname, ccdeftype, ccprecision, fykptype, cciszk, cocode) values"
				+ " (5, ?, 'T5A', 'rent', 'T5F', 0, 'T5T', 'N', 'T5CO'), (5, ?, 'T5B', 'service', 'T5F', 5, null, 'N', 'T5CO'),"
				+ " (5, ?, 'T5D', 'deposit', '7', 2, null, 'N', 'T5CO')", key(), key(), key());
		// T5F belongs to this class and clean deletes it; type 7 may already exist and be shared,
		// so it is inserted only when absent and is never deleted.
		jdbc.update("insert into codechargedeftype (cdtcode, cdtcname, cdtisneedrtn, cdtisowner) values ('T5F', 'fixed', 'N', '1')");
		jdbc.update("insert into codechargedeftype (cdtcode, cdtcname, cdtisneedrtn, cdtisowner) select '7', 'deposit', 'Y', '1' from dual"
				+ " where not exists (select 1 from codechargedeftype where cdtcode = '7')");
		// 13% tax on code T5T, which T5A carries; on 113.45 it gives the 13.0517 checked in the
		// receivable case.
		jdbc.update("insert into taxclass (ent_id, ph_key, taxcode, taxname, taxrate) values (5, ?, 'T5T', 'vat', 0.13)", key());
		// mucqname 'Mall T5 Co' is the name a submitted settlement copies into coname.
		jdbc.update("insert into manaunit (ent_id, ph_key, muid, mucname, mucqname, taxno) values (5, ?, 'T5M', 'mall', 'Mall T5 Co', 'TX5')", key());
		// Settlement type T5ST covers only T5A, which is why a T5B charge stays out of a submitted
		// settlement.
		jdbc.update("insert into settlebilldefdetail (ent_id, ph_key, setbtypecode, sbddrow, cccode, sbdditemorder) values (5, ?, 'T5ST', '1', 'T5A', 1)", key());
		// Submit step 1 per wmid: T5W runs the contract-charge submit bean, and T5X names a
		// service that no bean serves.
		jdbc.update("insert into setprocdef (sptype, execseq, procname, wmid) values ('SUMMIT', 1, 'mall.settle.contcharge.submit', 'T5W'),"
				+ " ('SUMMIT', 1, 'mall.settle.nosuchproc.submit', 'T5X')");
	}

	@AfterClass
	public static void stop() {
		// clean needs the context's data source, so it runs before close and is skipped when
		// startup failed before the context existed.
		if (context != null) {
			clean();
			context.close();
		}
		if (mdm != null) mdm.destroy();
	}

	private static void clean() {
		// Every table a job of enterprise 5 may write; the shared tables that have no ent_id are
		// cleared below by their codes.
		for (String t : new String[] { "contmain", "codecharge", "taxclass", "manaunit", "settlebilldefdetail", "supchargelist",
				"supchargelist_setgen", "supchargelistlog", "supsettlehead", "supchargeconverthd", "supchargeconvertdet",
				"supsettotadjhead", "supchargehead", "recdelayhead", "costreductionhead" }) {
			jdbc.update("delete from " + t + " where ent_id = 5");
		}
		jdbc.update("delete from codechargedeftype where cdtcode = 'T5F'");
		jdbc.update("delete from setprocdef where wmid in ('T5W', 'T5X') or sptype = 'T5TYPE'");
		jdbc.update("delete from setmodedef where smid = 'T5SM'");
		jdbc.update("delete from setmodebgfw where smid = 'T5SM'");
		// Operation logs are keyed by module id: 3002T5 comes from the bill-bean checks and 300250
		// from the charge convert.
		jdbc.update("delete from portal.billoperlog where billmoduleid in ('3002T5', '300250')");
	}

	@Test
	public void receivableIsStoredWithItsAmountRoundedAndItsTax() throws Exception {
		// T5A has precision code 0, so 113.456 is cut, not rounded, to 113.45. Tax is the 13%
		// share inside that gross amount: 113.45 × 0.13 / 1.13 ≈ 13.05177, and the expected
		// 13.0517 is that figure cut to four decimals. accmon 202402 comes from jzdate 2024-02-01.
		long sclseq = ok("mall.settle.charge.chargeReceivable", with(CHARGE, "'amount':113.456")).getLongValue("sclseq");
		Map<String, Object> charge = charge(sclseq);
		assertEquals(113.45, num(charge, "ysamount"), 0.00001);
		assertEquals(113.45, num(charge, "ysbalance"), 0.00001);
		assertEquals(13.0517, num(charge, "tax"), 0.00001);
		assertEquals("202402", charge.get("accmon"));
		// The log keeps the amount unrounded, as it was sent.
		assertEquals(113.456, num(jdbc.queryForMap("select * from supchargelistlog where sclseq = ? and transid = 'J1'", sclseq), "fsamount"), 0.00001);

		// Precision code 5 rounds half up, so 10.005 becomes 10.01, where code 0 would give 10.00.
		long half = ok("mall.settle.charge.chargeReceivable", with(CHARGE, "'amount':10.005,'cccode':'T5B'")).getLongValue("sclseq");
		assertEquals(10.01, num(charge(half), "ysamount"), 0.00001);
	}

	@Test
	public void settlementChargesGoToTheSetgenList() throws Exception {
		// Only transid differs from J1, yet the row lands in supchargelist_setgen and none lands
		// in supchargelist under that sclseq.
		long sclseq = ok("mall.settle.charge.chargeReceivable", with(CHARGE, "'transid':'J2','amount':20")).getLongValue("sclseq");
		assertEquals(0, (long) jdbc.queryForObject("select count(*) from supchargelist where sclseq = ?", Long.class, sclseq));
		assertEquals(20, num(jdbc.queryForMap("select * from supchargelist_setgen where sclseq = ?", sclseq), "ysamount"), 0.00001);
	}

	@Test
	public void submittedSettlementIsStoredWithItsChargesLinkedAndAmountsComputed() throws Exception {
		// Two T5A charges (100 + 30.5) and one T5B charge on T5C4; only the T5A charges belong to
		// settlement type T5ST.
		long a = ok("mall.settle.charge.chargeReceivable", with(CHARGE, "'amount':100,'contno':'T5C4'")).getLongValue("sclseq");
		long b = ok("mall.settle.charge.chargeReceivable", with(CHARGE, "'amount':30.5,'contno':'T5C4'")).getLongValue("sclseq");
		long other = ok("mall.settle.charge.chargeReceivable", with(CHARGE, "'amount':7,'contno':'T5C4','cccode':'T5B'")).getLongValue("sclseq");
		// Before any settlement the last-date query answers "1", not a date; after the submit it
		// answers the jsdate in epoch milliseconds.
		assertEquals("1", ok("mall.settle.supsettlehead.searchContMaxJsdate", "{'contno':'T5C4'}").getString("maxthisdate"));

		ok("mall.settle.submit", "{'muid':'T5M','sbid':'T5S','contno':'T5C4','settype':'T5ST','manatype':'0','jsdate':'2024-01-31'}");

		Map<String, Object> head = jdbc.queryForMap("select * from supsettlehead where ent_id = 5 and contno = 'T5C4'");
		String billno = (String) head.get("billno");
		// 300202 followed by ten digits, the same shape the billno rule gives a module id.
		assertTrue(billno, billno.matches("300202\\d{10}"));
		assertEquals("M", head.get("billstatus"));
		// feeamount 130.5 is the sum of the two T5A charges, and jkr is jsdate plus the contract's
		// 15 days.
		assertEquals(130.5, num(head, "feeamount"), 0.00001);
		assertEquals("Mall T5 Co", head.get("coname"));
		assertEquals(java.sql.Timestamp.valueOf("2024-02-15 00:00:00"), head.get("jkr"));
		for (long linked : new long[] { a, b }) {
			assertEquals(billno, charge(linked).get("jsbillno"));
			assertEquals("M", charge(linked).get("jsflag"));
		}
		// '#' marks a charge that is linked to no settlement.
		assertEquals("#", charge(other).get("jsbillno"));
		assertEquals(java.sql.Timestamp.valueOf("2024-01-31 00:00:00").getTime(),
				ok("mall.settle.supsettlehead.searchContMaxJsdate", "{'contno':'T5C4'}").getLongValue("maxthisdate"));
	}

	@Test
	public void aResubmittedSettlementReplacesItsDraftAndADeletedDraftFreesItsCharges() throws Exception {
		jdbc.update("insert into contmain (ent_id, ph_key, contno, muid, sbid, wmid, contstatus, manatype, jkqx, znjmode, contspid)"
				+ " values (5, ?, 'T5C6', 'T5M', 'T5S', 'T5W', 'Y', '0', '15', '1', 'T5P')", key());
		long a = ok("mall.settle.charge.chargeReceivable", with(CHARGE, "'amount':40,'contno':'T5C6'")).getLongValue("sclseq");
		long b = ok("mall.settle.charge.chargeReceivable", with(CHARGE, "'amount':10.5,'contno':'T5C6'")).getLongValue("sclseq");
		String submit = "{'muid':'T5M','sbid':'T5S','contno':'T5C6','settype':'T5ST','manatype':'0','jsdate':'2024-01-31'}";
		// The same submit is sent twice. The single head left (queryForMap fails on two rows)
		// holds 40 + 10.5 = 50.5, not double that, so the second submit replaced the draft.
		ok("mall.settle.submit", submit);
		ok("mall.settle.submit", submit);

		Map<String, Object> head = jdbc.queryForMap("select * from supsettlehead where ent_id = 5 and contno = 'T5C6'");
		assertEquals(50.5, num(head, "feeamount"), 0.00001);
		for (long linked : new long[] { a, b }) {
			assertEquals(head.get("billno"), charge(linked).get("jsbillno"));
		}
		// Deleting the draft removes the head and returns its charges to '#' and jsflag N, so the
		// next settlement can take them.
		ok("mall.settle.delete", "{'billno':'" + head.get("billno") + "'}");
		assertEquals(0, (long) jdbc.queryForObject("select count(*) from supsettlehead where contno = 'T5C6'", Long.class));
		for (long freed : new long[] { a, b }) {
			assertEquals("#", charge(freed).get("jsbillno"));
			assertEquals("N", charge(freed).get("jsflag"));
		}
	}

	@Test
	public void anUnknownChargeCodeIsAnsweredWithItsMessage() throws Exception {
		// call is used rather than ok because the failure answer is what is checked; returncode
		// 50000 carries the service's message as data.
		JSONObject refused = call("mall.settle.charge.chargeReceivable", with(CHARGE, "'amount':1,'cccode':'T5NONE'"));
		assertEquals("50000", refused.getString("returncode"));
		assertTrue(refused.getString("data"), refused.getString("data").startsWith("费用项目定义中未定义"));
	}

	@Test
	public void submitRefusesAContractInStatusDAndMissingParameters() throws Exception {
		// T5C2 has contstatus D. The second call lacks contno and jsdate and gets 50004, a code
		// distinct from the business refusal.
		JSONObject refused = call("mall.settle.submit", "{'muid':'T5M','sbid':'T5S','contno':'T5C2','settype':'T5ST','manatype':'0','jsdate':'2024-01-31'}");
		assertEquals("50000", refused.getString("returncode"));
		assertEquals("合同已淘汰", refused.getString("data"));
		assertEquals("50004", call("mall.settle.submit", "{'muid':'T5M','sbid':'T5S','settype':'T5ST','manatype':'0'}").getString("returncode"));
		assertEquals(0, (long) jdbc.queryForObject("select count(*) from supsettlehead where contno = 'T5C2'", Long.class));
	}

	@Test
	public void aProcedureConfiguredInSetprocdefRunsWithTheSubmit() throws Exception {
		// contract T5C3's wmid T5X names a procedure no bean serves: the submit fails there and
		// stores nothing
		JSONObject failed = call("mall.settle.submit", "{'muid':'T5M','sbid':'T5S','contno':'T5C3','settype':'T5ST','manatype':'0','jsdate':'2024-01-31'}");
		// A failing configured step is reported with returncode 50002 and the unknown service's
		// name as data.
		assertEquals("50002", failed.getString("returncode"));
		assertEquals("服务[mall.settle.nosuchproc.submit]不存在", failed.getString("data"));
		assertEquals(0, (long) jdbc.queryForObject("select count(*) from supsettlehead where contno = 'T5C3'", Long.class));
	}

	@Test
	public void receiptIsSpreadOverTheBillsChargesSmallestFirst() throws Exception {
		// Both charges carry billno T5R1, which the receipt names to find them.
		long big = ok("mall.settle.charge.chargeReceivable", with(CHARGE, "'amount':100,'billno':'T5R1'")).getLongValue("sclseq");
		long small = ok("mall.settle.charge.chargeReceivable", with(CHARGE, "'amount':50,'billno':'T5R1'")).getLongValue("sclseq");
		String receipt = "{'billid':'T5B','billno':'T5R1','person':'u1','recdate':'2024-02-10','amount':%s}";

		// 200 exceeds the 150 owed on the bill, so the whole receipt is refused and the 100 charge
		// keeps its balance.
		assertEquals("50000", call("mall.settle.charge.chargeReceivedByBillno", String.format(receipt, "200")).getString("returncode"));
		assertEquals(100, num(charge(big), "ysbalance"), 0.00001);

		// 120 pays the smaller charge first: 50 clears it (balance 0, feestatus E), and the
		// remaining 70 goes to the 100 charge, leaving 30.
		ok("mall.settle.charge.chargeReceivedByBillno", String.format(receipt, "120"));
		assertEquals(0, num(charge(small), "ysbalance"), 0.00001);
		assertEquals("E", charge(small).get("feestatus"));
		assertEquals(30, num(charge(big), "ysbalance"), 0.00001);
		assertEquals(70, num(charge(big), "recamount"), 0.00001);
	}

	@Test
	public void cancelReversesALogOnceAndTheLastFirst() throws Exception {
		long sclseq = ok("mall.settle.charge.chargeReceivable", with(CHARGE, "'amount':80,'billno':'T5R2'")).getLongValue("sclseq");
		// Transaction L1 adds to the balance: 80 + 10 + 5 = 95.
		String adjust = "{'sclseq':%d,'transid':'L1','amount':%s,'billid':'T5B','billno':'%s','person':'u1'}";
		ok("mall.settle.charge.handleChargeBySeq", String.format(adjust, sclseq, "10", "T5ADJ1"));
		ok("mall.settle.charge.handleChargeBySeq", String.format(adjust, sclseq, "5", "T5ADJ1"));
		assertEquals(95, num(charge(sclseq), "ysbalance"), 0.00001);
		String cancel = "{'logseq':%d,'person':'u1'}";
		// Each log is found by its amount, which is unique among this charge's logs at this point.
		long first = logseq(sclseq, "10");
		long last = logseq(sclseq, "5");

		// The 10 log is refused while the later 5 log is still standing.
		assertEquals("日志必须从后往前取消", call("mall.settle.charge.cancelByLogseq", String.format(cancel, first)).getString("data"));
		// Cancelling the 5 log takes the balance back to 90; a second cancel of the same log is
		// refused.
		ok("mall.settle.charge.cancelByLogseq", String.format(cancel, last));
		assertEquals(90, num(charge(sclseq), "ysbalance"), 0.00001);
		assertEquals("该日志已经取消", call("mall.settle.charge.cancelByLogseq", String.format(cancel, last)).getString("data"));

		// T5ADJ2 now names a +3 under bill id T5B and a +5 under T5Z, taking 90 to 98; cancelling
		// T5Z's log removes 5 (93), then T5B's removes 3 (90).
		ok("mall.settle.charge.handleChargeBySeq", String.format(adjust, sclseq, "3", "T5ADJ2"));
		// the same bill number under another bill id: cancelling names the bill id, and only its log is reversed
		ok("mall.settle.charge.handleChargeBySeq", String.format(adjust, sclseq, "5", "T5ADJ2").replace("T5B", "T5Z"));
		ok("mall.settle.charge.cancelByBillno", "{'billid':'T5Z','billno':'T5ADJ2','person':'u1'}");
		assertEquals(93, num(charge(sclseq), "ysbalance"), 0.00001);
		ok("mall.settle.charge.cancelByBillno", "{'billid':'T5B','billno':'T5ADJ2','person':'u1'}");
		assertEquals(90, num(charge(sclseq), "ysbalance"), 0.00001);
	}

	@Test
	public void reversingTheLaterReceiptLeavesTheChargeNamingTheEarlierOne() throws Exception {
		long sclseq = ok("mall.settle.charge.chargeReceivable", with(CHARGE, "'amount':80,'billno':'T5R4'")).getLongValue("sclseq");
		String receipt = "{'sclseq':%d,'transid':'K2','amount':%s,'billid':'T5B','billno':'%s','person':'u1','recdate':'%s'}";
		// Two receipts under transid K2: 30 on 2024-02-05 as T5MR1, and 20 on 2024-02-09 as T5MR2.
		ok("mall.settle.charge.handleChargeBySeq", String.format(receipt, sclseq, "30", "T5MR1", "2024-02-05"));
		ok("mall.settle.charge.handleChargeBySeq", String.format(receipt, sclseq, "20", "T5MR2", "2024-02-09"));
		// Cancelling the later receipt leaves recamount 30 and moves recbillno and recdate back to
		// the earlier receipt instead of clearing them.
		ok("mall.settle.charge.cancelByBillno", "{'billid':'T5B','billno':'T5MR2','person':'u1'}");
		assertEquals(30, num(charge(sclseq), "recamount"), 0.00001);
		assertEquals("T5MR1", charge(sclseq).get("recbillno"));
		assertEquals(java.sql.Timestamp.valueOf("2024-02-05 00:00:00"), charge(sclseq).get("recdate"));
		// with no receipt left standing the charge names none
		ok("mall.settle.charge.cancelByBillno", "{'billid':'T5B','billno':'T5MR1','person':'u1'}");
		assertEquals(null, charge(sclseq).get("recbillno"));
	}

	@Test
	public void payableIsStoredAndANegativeOneRefused() throws Exception {
		// chargePay gets the charge body without transid and with an amount placeholder; CHARGE
		// holds no % sign, so String.format fills only the amount.
		String pay = with(CHARGE, "'amount':%s").replace("'transid':'J1',", "");
		long sclseq = ok("mall.settle.charge.chargePay", String.format(pay, "60")).getLongValue("sclseq");
		assertEquals(60, num(charge(sclseq), "paybalance"), 0.00001);
		// A negative payable is refused with returncode 50000.
		assertEquals("50000", call("mall.settle.charge.chargePay", String.format(pay, "-1")).getString("returncode"));
	}

	@Test
	public void depositIsStoredOnItsOwnChargeOnlyForADepositCode() throws Exception {
		// Deposit stores post under contract T5C1 and bill T5DEP, with code and amount as the two
		// placeholders.
		String store = "{'muid':'T5M','contno':'T5C1','sbid':'T5S','billid':'T5B','billno':'T5DEP','person':'u1','cccode':'%s','amount':%s}";
		// Two stores of T5D add up on a single deposit charge, 500 + 200 = 700 in both recamount
		// and ysamount; queryForMap would fail if each store had made its own row.
		ok("mall.settle.charge.store", String.format(store, "T5D", "500"));
		ok("mall.settle.charge.store", String.format(store, "T5D", "200"));
		Map<String, Object> deposit = jdbc.queryForMap("select * from supchargelist where ent_id = 5 and cccode = 'T5D'");
		assertEquals(700, num(deposit, "recamount"), 0.00001);
		assertEquals(700, num(deposit, "ysamount"), 0.00001);
		// a fractional amount is stored with its fraction
		ok("mall.settle.charge.store", String.format(store, "T5D", "0.5"));
		assertEquals(700.5, num(jdbc.queryForMap("select * from supchargelist where ent_id = 5 and cccode = 'T5D'"), "ysamount"), 0.00001);
		// T5A is not of definition type 7, so the store is refused with the non-deposit message.
		JSONObject refused = call("mall.settle.charge.store", String.format(store, "T5A", "1"));
		assertEquals("费用类型为非预存款", refused.getString("data"));
	}

	@Test
	public void chargeConvertAuditMovesTheBalanceToTheNewTenant() throws Exception {
		// The charge is made on T5C3, and the convert bill moves its whole balance of 40 from
		// tenant T5S to T5N.
		long sclseq = ok("mall.settle.charge.chargeReceivable", with(CHARGE, "'amount':40,'contno':'T5C3'")).getLongValue("sclseq");
		String bill = "{'billmoduleid':'300250','muid':'T5M','contno':'T5C3','sbid':'T5S','newsbid':'T5N','supchargeconvertdet':"
				+ "[{'browno':1,'sclseq':" + sclseq + ",'sbid':'T5S','contno':'T5C3','spid':'T5P','cccode':'T5A','ysbalance':40}]}";
		// add stores the bill under a generated billno, which is read back from the table because
		// audit needs it.
		ok("mall.settle.supchargeconvert.add", bill);
		String billno = jdbc.queryForObject("select billno from supchargeconverthd where ent_id = 5 and contno = 'T5C3'", String.class);
		ok("mall.settle.supchargeconvert.audit", "{'billno':'" + billno + "'}");

		// After audit the old charge's balance is 0, and a new charge under T5N holds the 40 and
		// carries the convert bill's number.
		assertEquals(0, num(charge(sclseq), "ysbalance"), 0.00001);
		Map<String, Object> moved = jdbc.queryForMap("select * from supchargelist where ent_id = 5 and sbid = 'T5N'");
		assertEquals(40, num(moved, "ysbalance"), 0.00001);
		assertEquals(billno, moved.get("billno"));
	}

	@Test
	public void theOtherBeansAnswerTheirOperations() throws Exception {
		// Each setting bean is added and then searched with the same body as its filter, expecting
		// exactly one row.
		String[][] settings = { { "setmodedef", "{'smid':'T5SM','smname':'monthly'}" }, { "setmodebgfw", "{'smid':'T5SM','cccode':'T5A'}" },
				{ "setprocdef", "{'sptype':'T5TYPE','procname':'mall.settle.contcharge.submit'}" } };
		for (String[] bean : settings) {
			ok("mall.settle." + bean[0] + ".add", bean[1]);
			assertEquals(1, ok("mall.settle." + bean[0] + ".search", bean[1]).getIntValue("total_results"));
		}
		// a shared row without an ID key changes by its unique keys
		ok("mall.settle.setprocdef.update", "{'sptype':'T5TYPE','procname':'mall.settle.contcharge.submit','prodesc':'T5 submit'}");
		// setprocdef rows have no ph_key, so update finds the row by sptype and procname.
		assertEquals("T5 submit", jdbc.queryForObject("select prodesc from setprocdef where sptype = 'T5TYPE'", String.class));
		for (String bean : new String[] { "supsettotadjhead", "supchargehead", "recdelayhead", "costreductionhead" }) {
			// The four bill beans share one life cycle: added with billstatus N under module
			// 3002T5, audited to Y, leaving two operation log rows per bill.
			ok("mall.settle." + bean + ".add", "{'billmoduleid':'3002T5','contno':'T5C1','muid':'T5M'}");
			String billno = ok("mall.settle." + bean + ".search", "{'contno':'T5C1','billstatus':'N'}").getJSONArray(bean).getJSONObject(0).getString("billno");
			assertEquals("Y", ok("mall.settle." + bean + ".audit", "{'billno':'" + billno + "'}").getString("billstatus"));
			assertEquals(2, ok("BillOperLogSrv.search", "{'billno':'" + billno + "'}").getIntValue("total_results"));
		}
		// Two getnext calls on one sequence answer consecutive numbers, whatever value the
		// sequence held before.
		long next = call("mall.common.globrule.getnext", "{'seq':'T5SEQ'}").getLongValue("data");
		assertEquals(next + 1, call("mall.common.globrule.getnext", "{'seq':'T5SEQ'}").getLongValue("data"));
		// The billno rule with MODULEID 3002T5 gives the module id followed by ten digits, the
		// same shape as settlement bill numbers.
		String code = call("mall.common.globrule.doGenRuleCodeBatch", "{'rule':'billno','vars':{'MODULEID':'3002T5'}}").getJSONArray("data").getString(0);
		assertTrue(code, code.matches("3002T5\\d{10}"));
		// Generating details for an unknown bill still answers returncode 0, with v_Flag 0.
		assertEquals("0", ok("mall.settle.costreductionhead.doGenerateDet", "{'billno':'T5NONE'}").getString("v_Flag"));
		for (String bean : new String[] { "contcharge", "contcycfee", "salertn" }) {
			// Without the contract and settlement fields each submit bean answers 50004; with
			// them, each one answers returncode 0.
			assertEquals("50004", call("mall.settle." + bean + ".submit", "{'muid':'T5M'}").getString("returncode"));
			ok("mall.settle." + bean + ".submit", "{'muid':'T5M','contno':'T5C1','sbid':'T5S','settype':'T5ST','manatype':'0',"
					+ "'billno':'T5X','billtype':'50','person':'u1','jsdate':'2024-01-31'}");
		}
		// These searches only have to answer returncode 0.
		for (String bean : new String[] { "supchargelist", "supchargelistlog", "supchargelistsetgen", "supsettlehead" }) {
			ok("mall.settle." + bean + ".search", "{'contno':'T5C1'}");
		}
	}

	private static void startMdm() throws Exception {
		Properties ini = new Properties();
		// The ini file is a classpath resource, and a mall.mdm system property overrides the
		// address it gives.
		try (InputStream in = SettleProgramTest.class.getResourceAsStream("/mallsettle-restservice.ini")) {
			ini.load(in);
		}
		URL target = new URL(System.getProperty("mall.mdm", ini.getProperty("mall.mdm")));
		// An MDM already answering at that address is used as it is, and nothing is launched.
		if (answers(target)) return;
		File jar = new File("../004_mall/target/mallmdm.jar");
		assertTrue("the MDM program is needed beside SETTLE: " + jar, jar.isFile());
		// --add-opens is an option of Java 9 and later launchers, so the java under java.home must
		// be at least that version; the output goes to target/mallmdm.log.
		mdm = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "--add-opens", "java.base/java.lang=ALL-UNNAMED",
				"-jar", jar.getPath()).redirectErrorStream(true).redirectOutput(new File("target/mallmdm.log")).start();
		// Polls once a second for up to 120 s, then fails the whole class with a pointer to the
		// log.
		for (int i = 0; i < 120 && !answers(target); i++) Thread.sleep(1000);
		assertTrue("MDM did not start, see target/mallmdm.log", answers(target));
	}

	private static boolean answers(URL url) {
		// url.getPort() is -1 when the address names no port, and the Socket constructor then
		// throws IllegalArgumentException; catching Exception turns that into false.
		try (Socket s = new Socket(url.getHost(), url.getPort())) {
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	private static long key() {
		return com.calnotor.ocp.common.util.UniqueID.getUniqueID();
	}

	private static String with(String json, String members) {
		// Drops the closing brace and appends the members: with("{'a':1}", "'b':2") gives
		// "{'a':1,'b':2}". A member that is already present ends up repeated, and the parsed
		// object keeps the later value.
		return json.substring(0, json.length() - 1) + "," + members + "}";
	}

	private static double num(Map<String, Object> row, String column) {
		// Columns come back as whatever Number type the driver uses; a null column throws
		// NullPointerException here.
		return ((Number) row.get(column)).doubleValue();
	}

	private static Map<String, Object> charge(long sclseq) {
		// Not limited by ent_id: queryForMap throws unless exactly one row has this sclseq. This
		// is why the per-enterprise numbering case reads its row with ent_id = 5 itself.
		return jdbc.queryForMap("select * from supchargelist where sclseq = ?", sclseq);
	}

	private static long logseq(long sclseq, String fsamount) {
		// fsamount is compared as a Double, and the pair must match exactly one log row.
		return jdbc.queryForObject("select logseq from supchargelistlog where sclseq = ? and fsamount = ?", Long.class, sclseq,
				Double.valueOf(fsamount));
	}

	/** the data of a successful answer */
	private static JSONObject ok(String method, String body) throws Exception {
		JSONObject answer = call(method, body);
		// The failure message carries the method and the answer. Data that is not an object (null,
		// a number or a string) yields an empty object.
		assertEquals(method + " " + answer, "0", answer.getString("returncode"));
		return answer.get("data") instanceof JSONObject ? answer.getJSONObject("data") : new JSONObject();
	}

	/** POST /rest?method=...&ent_id=5 with the body (single quotes allowed), answered as JSON */
	private static JSONObject call(String method, String body) throws Exception {
		// Every call runs for enterprise 5 as user u1, and the port is read from the running
		// container each time.
		URL url = new URL("http://127.0.0.1:" + context.getEmbeddedServletContainer().getPort() + "/rest?method=" + method
				+ "&ent_id=5&user_code=u1&user_name=tester");
		HttpURLConnection con = (HttpURLConnection) url.openConnection();
		con.setRequestMethod("POST");
		con.setDoOutput(true);
		con.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
		try (OutputStream out = con.getOutputStream()) {
			// parseObject accepts the single-quoted literals and toJSONString sends strict JSON;
			// the body must be a JSON object.
			out.write(JSON.parseObject(body).toJSONString().getBytes(StandardCharsets.UTF_8));
		}
		// An HTTP error status makes getInputStream throw, so only answers sent with a non-error
		// status come back from here.
		try (Scanner in = new Scanner(con.getInputStream(), "UTF-8")) {
			return JSON.parseObject(in.useDelimiter("\\A").next());
		}
	}

	@Test
	public void cancelIsNotBlockedByALaterLogOfAnotherEnterprise() throws Exception {
		// Enterprise 5's charge of 80 gets one L1 log of 10.
		long sclseq = ok("mall.settle.charge.chargeReceivable", with(CHARGE, "'amount':80,'billno':'T5R3'")).getLongValue("sclseq");
		ok("mall.settle.charge.handleChargeBySeq", "{'sclseq':" + sclseq + ",'transid':'L1','amount':10,'billid':'T5B','billno':'T5ADJ3','person':'u1'}");
		long last = logseq(sclseq, "10");
		// sclseq and logseq are numbered per enterprise: enterprise 6 has a later open log on the same sclseq
		jdbc.update("insert into supchargelistlog (ent_id, sclseq, logseq, iscancel, transid, fsamount) values (6, ?, ?, 'N', 'L1', 1)", sclseq, last + 100);
		try {
			ok("mall.settle.charge.cancelByLogseq", "{'logseq':" + last + ",'person':'u1'}");
			// The cancel went through, and the balance is back to 80.
			assertEquals(80, num(charge(sclseq), "ysbalance"), 0.00001);
		} finally {
			jdbc.update("delete from supchargelistlog where ent_id = 6");
		}
	}

	@Test
	public void settlementsLastDateIsTheEnterprisesOwnLastSettlement() throws Exception {
		jdbc.update("insert into contmain (ent_id, ph_key, contno, muid, sbid, wmid, contstatus, manatype, jkqx, znjmode, contspid)"
				+ " values (5, ?, 'T5C5', 'T5M', 'T5S', 'T5W', 'Y', '0', '15', '1', 'T5P')", key());
		// Enterprise 6's settlement of the same contract is later (2024-01-15) than enterprise 5's
		// (2023-12-31).
		jdbc.update("insert into supsettlehead (ent_id, ph_key, billno, contno, manatype, settype, billstatus, thisdate) values"
				+ " (5, ?, 'T5OLD', 'T5C5', '0', 'T5ST', 'Y', '2023-12-31'), (6, ?, 'T6OLD', 'T5C5', '0', 'T5ST', 'Y', '2024-01-15')", key(), key());
		try {
			ok("mall.settle.submit", "{'muid':'T5M','sbid':'T5S','contno':'T5C5','settype':'T5ST','manatype':'0','jsdate':'2024-01-31'}");
			// The new draft's lastdate is enterprise 5's own 2023-12-31, not enterprise 6's later
			// date.
			assertEquals(java.sql.Timestamp.valueOf("2023-12-31 00:00:00"),
					jdbc.queryForObject("select lastdate from supsettlehead where ent_id = 5 and contno = 'T5C5' and billstatus = 'M'", Object.class));
		} finally {
			jdbc.update("delete from supsettlehead where ent_id = 6");
		}
	}

	@Test
	public void chargeNumbersAreCountedPerEnterprise() throws Exception {
		// enterprise 6 already holds the charge and log numbers enterprise 5 draws next
		String counter = "select nvl(max(ruleseq), 0) + 1 from dbusrsys.globruledet where ent_id = 5 and ruleid = ?";
		long sclseq = jdbc.queryForObject(counter, Long.class, "sclseq"), logseq = jdbc.queryForObject(counter, Long.class, "logseq");
		jdbc.update("insert into supchargelist (ent_id, sclseq, contno) values (6, ?, 'T5C1')", sclseq);
		jdbc.update("insert into supchargelistlog (ent_id, logseq, sclseq) values (6, ?, ?)", logseq, sclseq);
		try {
			// The charge still gets that sclseq although enterprise 6 already holds it; the row is
			// read with ent_id = 5 because charge() would find two rows.
			assertEquals(sclseq, ok("mall.settle.charge.chargeReceivable", with(CHARGE, "'amount':5")).getLongValue("sclseq"));
			assertEquals(5, num(jdbc.queryForMap("select * from supchargelist where ent_id = 5 and sclseq = ?", sclseq), "ysamount"), 0.00001);
		} finally {
			jdbc.update("delete from supchargelist where ent_id = 6");
			jdbc.update("delete from supchargelistlog where ent_id = 6");
		}
	}
}
