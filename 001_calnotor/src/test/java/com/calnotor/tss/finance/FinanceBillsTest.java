/*
 * Drives finance service methods through WorkProgram against the live database, then checks the
 * resulting rows with a JdbcTemplate. The cases are a debt bill with its detail rows, a lease pool
 * with its shop rows and operation log, a supplier invoice's name fields, a settlement with two
 * detail rows, and a payment bill made for enterprise 5. start inserts one supplier T8SB and one
 * market T8M, which the name assertions read back in the form "[code]name". clean removes the T8
 * rows both before and after the class, so a rerun starts from the same state.
 */
package com.calnotor.tss.finance;

import static org.junit.Assert.assertEquals;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.tss.WorkProgram;

/**
 * Finance jobs: the debt bill's detail rows carry its billno, a pool's shop
 * rows can be changed, the supplier invoice shows its supplier's and market's names. Keys start
 * with T8.
 */
public class FinanceBillsTest {
	/**
	 * Shared by all tests and set once in start; it stays null if the context fails before
	 * assignment, which stop checks.
	 */
	private static JdbcTemplate jdbc;

	@BeforeClass
	public static void start() {
		// The context is set up first, and only then is its template taken for direct SQL.
		WorkProgram.context();
		jdbc = WorkProgram.jdbc();
		// Clearing before inserting keeps leftovers of an aborted run from colliding with the
		// fixed keys inserted next.
		clean();
		jdbc.update("insert into dbusrpub.supplierbase (sbid, sbcode, sbcname, ent_id, ph_key) values ('T8SB', 'T8SB', 'sup', 1, 8801)");
		jdbc.update("insert into dbusrpub.tmanaunit (muid, mucode, mucname, ent_id, ph_key) values ('T8M', 'T8M', 'mall', 1, 8801)");
	}

	@AfterClass
	public static void stop() {
		// When start failed before jdbc was set, cleanup is skipped instead of throwing a
		// NullPointerException that would hide the first failure.
		if (jdbc != null) clean();
	}

	private static void clean() {
		// Detail rows go before their heads. The billno patterns catch the bill numbers generated
		// from the T8 bill modules used below.
		jdbc.update("delete from dbusrpub.bsupdebtdet where billno like 'T8%'");
		jdbc.update("delete from dbusrpub.bsupdebthead where billno like 'T8%'");
		jdbc.update("delete from dbusrpub.supinvoicehd where billno like 'T8%'");
		jdbc.update("delete from dbusrpub.supsettledet where billno like 'T8%'");
		jdbc.update("delete from dbusrpub.supsettlehead where billno like 'T8%'");
		jdbc.update("delete from dbusrpub.lb_pool where lbspid = 'T8P'");
		jdbc.update("delete from dbusrpub.lb_pooldet where lbspid = 'T8P'");
		jdbc.update("delete from dbusrpub.operation_log where billno = 'T8P'");
		jdbc.update("delete from dbusrpub.supplierbase where sbid = 'T8SB'");
		jdbc.update("delete from dbusrpub.tmanaunit where muid = 'T8M'");
		// These are the rows of contract T8FC5 from the enterprise 5 payment test, cleared by
		// contract because the generated bill number is not known here.
		jdbc.update("delete from dbusrpub.supchargelist where contno = 'T8FC5'");
		jdbc.update("delete from dbusrpub.supsetpayhead_middle where contno = 'T8FC5'");
		jdbc.update("delete from dbusrpub.supsetpaydet_middle where contno = 'T8FC5'");
		jdbc.update("delete from dbusrpub.supsetpaydet where contno = 'T8FC5'");
		jdbc.update("delete from dbusrpub.supsetpayhead where contno = 'T8FC5'");
	}

	/**
	 * Unwraps the data object of a call's answer so each test reads its fields directly.
	 */
	private static JSONObject ok(String method, String body) throws Exception {
		return WorkProgram.ok(method, body).getJSONObject("data");
	}

	@Test
	public void debtBillKeepsItsDetailRows() throws Exception {
		// add answers the new head's ph_key; the bill number is then read from the table by that
		// key.
		long key = ok("mss.base.bsupdebthead.add", "{\"billmoduleid\":\"T801\",\"sbid\":\"T8SB\",\"bsupdebtdet\":[{\"flag\":\"I\",\"browno\":1,\"sbid\":\"T8SB\",\"ysamount\":10}]}").getLongValue("ph_key");
		String billno = jdbc.queryForObject("select billno from dbusrpub.bsupdebthead where ph_key = ?", String.class, key);
		JSONObject bill = ok("mss.base.bsupdebthead.get", "{\"billno\":\"" + billno + "\"}").getJSONObject("bsupdebthead");
		// The detail row's sbid_name is joined from the supplier inserted in start and rendered as
		// "[T8SB]sup".
		assertEquals("[T8SB]sup", bill.getJSONArray("bsupdebtdet").getJSONObject(0).getString("sbid_name"));
		ok("mss.base.bsupdebthead.delete", "{\"ph_key\":" + key + "}");
		// Deleting the head by key also leaves no detail rows under its bill number.
		assertEquals(0, (int) jdbc.queryForObject("select count(*) from dbusrpub.bsupdebtdet where billno = ?", Integer.class, billno));
	}

	@Test
	public void poolShopRowsAreAddedWithTheirLogAndChanged() throws Exception {
		long key = ok("mss.work.lbpool.add", "{\"lbspid\":\"T8P\",\"lbpcode\":\"T8P\",\"muid\":\"T8M\",\"lbpooldet\":[{\"flag\":\"I\",\"lbpcode\":\"T8P\",\"muid\":\"T8M\","
				+ "\"muid_name\":\"[T8M]mall\",\"lbpdspid\":\"T8S\",\"spid_name\":\"[T8S]shop\",\"lbpdzjarea\":100,\"lbpdjzarea\":120,\"lbpdfloor\":\"F1\",\"lbpdkind\":\"1\","
				+ "\"lbpdlocation\":\"north\",\"lbpdregional\":\"east\",\"lbpdstatus\":\"Y\",\"mmfid_name\":\"[F1]floor one\",\"ent_id\":1}]}").getLongValue("ph_key");
		// Adding the pool writes exactly one operation_log row under the pool code T8P.
		assertEquals(1, (int) jdbc.queryForObject("select count(*) from dbusrpub.operation_log where billno = 'T8P'", Integer.class));
		long det = jdbc.queryForObject("select ph_key from dbusrpub.lb_pooldet where lbspid = 'T8P'", Long.class);
		// save takes a list of heads flagged U, each carrying its changed detail rows also flagged
		// U. call is used instead of ok so the whole answer can be asserted and shown on failure.
		JSONObject r = WorkProgram.call("mss.work.lbpool.save", "{\"lb_pool\":[{\"flag\":\"U\",\"ph_key\":" + key + ",\"lbspid\":\"T8P\",\"lbpooldet\":[{\"flag\":\"U\",\"ph_key\":" + det
				+ ",\"lbspid\":\"T8P\",\"lbpdzjarea\":110}]}]}");
		assertEquals(r.toString(), "0", r.getString("returncode"));
		// The changed area is read back as text, so "110" is compared as it comes from the column.
		assertEquals("110", jdbc.queryForObject("select lbpdzjarea from dbusrpub.lb_pooldet where ph_key = ?", String.class, det));
	}

	@Test
	public void supplierInvoiceShowsNames() throws Exception {
		long key = ok("mss.base.supinvoicehd.add", "{\"billmoduleid\":\"T802\",\"sihsupid\":\"T8SB\",\"sihmarket\":\"T8M\"}").getLongValue("ph_key");
		// Searching by ph_key answers an array under supinvoicehd; its first row is the new
		// invoice.
		JSONObject bill = ok("mss.base.supinvoicehd.search", "{\"ph_key\":" + key + "}").getJSONArray("supinvoicehd").getJSONObject(0);
		assertEquals("[T8SB]sup", bill.getString("sihsupid_name"));
		assertEquals("[T8M]mall", bill.getString("sihmarket_name"));
	}

	@Test
	public void settlementKeepsItsSeveralDetailRows() throws Exception {
		// Two detail rows flagged I, rownos 1 and 2, both of which get must return.
		long key = ok("mss.settleup.supsettlehead.add", "{\"billmoduleid\":\"T803\",\"contno\":\"T8C\",\"supsettledet\":[{\"flag\":\"I\",\"rowno\":1},{\"flag\":\"I\",\"rowno\":2}]}").getLongValue("ph_key");
		String billno = jdbc.queryForObject("select billno from dbusrpub.supsettlehead where ph_key = ?", String.class, key);
		assertEquals(2, ok("mss.settleup.supsettlehead.get", "{\"billno\":\"" + billno + "\"}").getJSONObject("supsettlehead").getJSONArray("supsettledet").size());
	}

	@Test
	public void paymentBillOfAnotherEnterpriseIsFoundByIt() throws Exception {
		// A charge of enterprise 5 on contract T8FC5 with balance 100, which getSeq below collects
		// into a sequence.
		jdbc.update("insert into dbusrpub.supchargelist (sclseq, contno, cccode, ysamount, recamount, ysbalance, paybalance, billno, ent_id, ph_key, feesdate, feeedate)"
				+ " values (8791, 'T8FC5', '01', 100, 0, 100, 100, 'T8B5', 5, 8791, '2026-01-01', '2026-01-31')");
		// This query string is passed with each call to run it as enterprise 5 with user u1
		// instead of the default.
		String ent5 = "ent_id=5&user_code=u1";
		// getSeq answers the new sequence number in data.returncode.
		String seq = WorkProgram.call("mss.base.tenant.getSeq", ent5, "{\"contno\":\"T8FC5\",\"jsmonsstart\":\"2026-01-01\",\"jsmonsend\":\"2026-12-31\",\"billmoduleid\":\"T804\"}")
				.getJSONObject("data").getString("returncode");
		// genbill turns that sequence into a payment bill with empty middle lists and answers its
		// bill number in data.returncode.
		JSONObject bill = WorkProgram.call("mss.base.tenant.genbill", ent5, "{\"seq\":\"" + seq + "\",\"pdate\":\"2026-03-01\",\"billmoduleid\":\"T804\",\"cccode\":\"01\","
				+ "\"supsetpaydet_middle\":[],\"supsetpayment_middle\":[]}");
		String billno = bill.getJSONObject("data").getString("returncode");
		JSONObject found = WorkProgram.call("mss.base.supsetpay.search", ent5, "{\"billno\":\"" + billno + "\"}");
		// The search under enterprise 5 must find exactly this one bill; the whole answer is the
		// failure message.
		assertEquals(found.toJSONString(), 1, found.getJSONObject("data").getIntValue("total_results"));
	}
}
