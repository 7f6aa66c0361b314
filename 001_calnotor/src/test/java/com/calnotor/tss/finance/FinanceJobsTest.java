/*
 * Calls finance, invoice, settlement and voucher service methods of the WORK program through
 * WorkProgram as a user would, then checks the rows they leave with a shared JdbcTemplate. start
 * builds the context, clears the T7 rows and creates /opt/file. Before each test, charges resets
 * the two charges 7701 and 7702 of contract T7FC and the three settlements T7JS1 to T7JS3 that
 * several tests change; stop clears everything again. addBill creates a bill and finds its number
 * by searching the new key, fail asserts an error returncode and hands back the message, and row
 * reads one row as a map.
 */
package com.calnotor.tss.finance;

import static com.calnotor.tss.WorkProgram.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.tss.WorkProgram;

/**
 * The finance, invoice and voucher jobs of the WORK program (011_work componet/finance, invoice,
 * voucher) called as their users call them, on the procedures of db/schema/42_finance.sql.
 * Rows of these tests carry keys starting with T7 (bill modules T7.., so bill numbers T7..).
 * The voucher jobs write their files under /opt/file, which the test creates.
 */
public class FinanceJobsTest {
	/**
	 * Shared by all tests; set once in start and checked for null in stop.
	 */
	private static JdbcTemplate jdbc;

	/**
	 * Service name prefixes; the loop test appends .add, .search, .get, .update, .audit and, for
	 * all but the settlement head, .cancel to each one.
	 */
	private static final String[] BILLS = { "mss.base.bsupdebthead", "mss.work.rentalpayment",
			"mss.work.rentalpaymentapply", "mss.work.supchargehead", "mss.work.costreductionhead",
			"mss.work.predeductionhd", "mss.base.supsetpay", "mss.supplier.supyuecont", "mss.settleup.supsettlehead",
			"mss.settleup.payinhead", "mss.settleup.supsettotadjhead", "mss.settleup.recdelayhead", "mss.work.badjusthd",
			"mss.base.balanceregister", "mss.work.supsetchargehead", "mss.base.suppay", "mss.work.supsetyfk",
			"mss.work.deductionhd", "mss.work.supprepay", "mss.work.binvoicehead", "mss.work.binvoiceheadapply",
			"mss.base.supinvoicehd", "mss.base.vouchertask" };

	/**
	 * Tables cleared by billno like 'T7%'. Bare names get the dbusrpub schema, while a name with a
	 * dot such as dbusrmkt.badjusthd is used as it stands.
	 */
	private static final String[] CLEAN = { "bsupdebthead", "rentalpaymenthead", "rentalpaymentapplyhead",
			"supchargehead", "costreductionhead", "costreductiondet", "predeductionhd", "supsetpayhead", "supsetpaydet",
			"supsetpayment", "balancetoconthead", "supsettlehead", "payinhead", "supsettotadjhead", "recdelayhead",
			"dbusrmkt.badjusthd", "balanceregister", "supsetchargehead", "suppayhead", "suppaydetail", "supsetyfk",
			"deductionhd", "supprepay", "binvoicehead", "binvoicedetail", "binvoiceheadapply", "supinvoicehd",
			"vouchertaskhead", "vouchertaskdetail" };

	@BeforeClass
	public static void start() {
		WorkProgram.context();
		jdbc = WorkProgram.jdbc();
		clean();
		// The voucher export jobs write their files here. mkdirs does nothing when the directory
		// exists, and its result is not checked.
		new File("/opt/file").mkdirs();
	}

	/** two charges of contract T7FC and three settlements, as each test starts */
	@Before
	public void charges() {
		// Deleting first lets the fixed keys 7701 and 7702 be inserted again after a previous test
		// changed or left those rows.
		jdbc.update("delete from dbusrpub.supchargelist where sclseq in (7701, 7702)");
		jdbc.update("delete from dbusrpub.supsettlehead where billno like 'T7JS%'");
		jdbc.update("delete from dbusrpub.codecharge where cccode = 'T7CC'");
		// Charge 7701 has ysamount 100, recamount 40, ysbalance 60 and paybalance 100; charge 7702
		// has 50, 0, 50 and 50. These numbers return later: 40 from getSupskje, 150 = 100 + 50
		// from doGenerateDet, and 20 = 50 - 30 after the supplier payment.
		jdbc.update("insert into dbusrpub.supchargelist (sclseq, contno, cccode, ysamount, recamount, ysbalance, paybalance, billno, ent_id, ph_key, feesdate, feeedate)"
				+ " values (7701, 'T7FC', '01', 100, 40, 60, 100, 'T7B1', 1, 7701, '2026-01-01', '2026-01-31'),"
				+ " (7702, 'T7FC', '01', 50, 0, 50, 50, 'T7B2', 1, 7702, '2026-02-01', '2026-02-28')");
		// T7JS1 and T7JS2 are entered ('N') on contract T7FC at market T7M. T7JS3 has state 'M' on
		// another contract and market, and issueToMerchant later moves it to 'I'.
		jdbc.update("insert into dbusrpub.supsettlehead (billno, billstatus, billtype, contno, muid, ent_id, ph_key) values"
				+ " ('T7JS1', 'N', '50', 'T7FC', 'T7M', 1, 7701), ('T7JS2', 'N', '50', 'T7FC', 'T7M', 1, 7702), ('T7JS3', 'M', '50', 'T7D', 'T7N', 1, 7703)");
	}

	@AfterClass
	public static void stop() {
		if (jdbc != null) clean();
	}

	private static void clean() {
		for (String t : CLEAN) {
			// Each CLEAN entry is qualified by dbusrpub unless it already names its schema.
			jdbc.update("delete from " + (t.contains(".") ? t : "dbusrpub." + t) + " where billno like 'T7%'");
		}
		jdbc.update("delete from dbusrpub.supchargelist where sclseq in (7701, 7702)");
		jdbc.update("delete from dbusrpub.supsetpayhead_middle where contno = 'T7FC'");
		jdbc.update("delete from dbusrpub.supsetpaydet_middle where contno = 'T7FC'");
		// These rows come from the Operlog, doInsertSupfy, SpGettcje and invoice jobs, which key
		// them by something other than a bill module number.
		jdbc.update("delete from dbusrpub.billoperlog where billno like 'T7%'");
		jdbc.update("delete from dbusrpub.settlefytemp where transno = 'T7T'");
		jdbc.update("delete from dbusrpub.salesupday where ssdsupid = 'T7P'");
		jdbc.update("delete from dbusrpub.taxclass where taxcode = 'T7TX'");
		jdbc.update("delete from dbusrpub.codecharge where cccode = 'T7CC'");
		jdbc.update("delete from dbusrpub.cwzzvoucher where fnum = 7701");
		jdbc.update("delete from dbusrpub.vouchernc where fnum = '7701'");
		// vouchernc rows are removed before cwzzvoucher, because the subquery finds their fnum
		// through the cwzzvoucher rows of T7 tasks; the reverse order would leave them behind.
		jdbc.update("delete from dbusrpub.vouchernc where fnum in (select fnum from dbusrpub.cwzzvoucher where taskid like 'T7%')");
		jdbc.update("delete from dbusrpub.cwzzvoucher where taskid like 'T7%'");
		jdbc.update("delete from dbusrpub.cwzzztdet where ztdm = 'T7B'");
		jdbc.update("delete from dbusrpub.cwzzzt where ztdm = 'T7'");
		jdbc.update("delete from dbusrpub.cwzzglobpara where cgptype like 'T7%'");
		jdbc.update("delete from dbusrpub.supsetchargedet where billno like 'T7%'");
		jdbc.update("delete from dbusrpub.supplierbase where sbid = 'T7SBID'");
		jdbc.update("delete from dbusrpub.supmkt where sbid = 'T7SBID'");
		jdbc.update("delete from dbusrpub.contmain where contno = 'T7CT'");
		jdbc.update("delete from dbusrpub.shoplist where spid = 'T7SPID'");
		jdbc.update("delete from dbusrpub.contmanaframe where contno = 'T7CT'");
	}

	/**
	 * Calls without requiring success, asserts the given error returncode with the method and
	 * answer as the message, and returns data as a string, which holds the error text in these
	 * tests.
	 */
	private static String fail(String method, String body, String code) throws Exception {
		JSONObject r = WorkProgram.call(method, body);
		assertEquals(method + " " + r, code, r.getString("returncode"));
		return r.getString("data");
	}

	/** adds a bill of module T7<m> and answers its number */
	private static String addBill(String bean, String module, String fields) throws Exception {
		// an invoice head marks these fields required
		if (bean.startsWith("mss.work.binvoice")) fields += ",\"muid\":\"T7M\",\"sbid\":\"T7P\",\"manatype\":\"1\",\"fptype\":\"1\",\"fpcode\":\"F7\",\"fpmin\":\"001\",\"fpmax\":\"001\"";
		// Every bill is added under its module with the extra fields appended to the JSON; add
		// answers only the key used next.
		long key = ok(bean + ".add", "{\"billmoduleid\":\"" + module + "\"" + fields + "}").getJSONObject("data").getLongValue("ph_key");
		// The search by key answers its rows under a table-specific name, so the number is found
		// without knowing that name.
		JSONObject rows = ok(bean + ".search", "{\"ph_key\":" + key + "}").getJSONObject("data");
		// The first array value in data is taken as the row list; non-array entries such as
		// total_results are passed over, and with no array the helper throws.
		for (String k : rows.keySet()) {
			if (rows.get(k) instanceof com.alibaba.fastjson.JSONArray) return rows.getJSONArray(k).getJSONObject(0).getString("billno");
		}
		throw new AssertionError("no rows of " + bean);
	}

	/**
	 * queryForMap requires exactly one row and throws when it finds none or several, so each call
	 * here also asserts uniqueness.
	 */
	private static Map<String, Object> row(String sql, Object... args) {
		return jdbc.queryForMap(sql, args);
	}

	@Test
	public void everyBillIsSavedFoundChangedAuditedAndCancelled() throws Exception {
		// For each bill service: add, get, update, audit, usually cancel, and a search with no
		// body.
		for (String bean : BILLS) {
			// Module T701 gives bill numbers starting with T7, so clean finds them.
			String billno = addBill(bean, "T701", ",\"memo\":\"t7\"");
			JSONObject got = ok(bean + ".get", "{\"billno\":\"" + billno + "\"}").getJSONObject("data");
			// get answers one object keyed by a table or view name; its first value must carry the
			// same bill number.
			assertEquals(bean, billno, ((JSONObject) got.values().iterator().next()).getString("billno"));
			ok(bean + ".update", "{\"billno\":\"" + billno + "\",\"memo\":\"t7u\"}");
			assertEquals(bean, "Y", ok(bean + ".audit", "{\"billno\":\"" + billno + "\"}").getJSONObject("data").getString("billstatus"));
			// The settlement head's cancel takes a moduleid and is exercised in settlementJobs
			// instead.
			if (!bean.equals("mss.settleup.supsettlehead")) {
				assertEquals(bean, "C", ok(bean + ".cancel", "{\"billno\":\"" + billno + "\"}").getJSONObject("data").getString("billstatus"));
			}
			// A call with a null body answers returncode 50003 for each of these searches.
			assertEquals(bean, "50003", WorkProgram.call(bean + ".search", null).getString("returncode"));
		}
		// an audited bill is no more deleted
		String billno = addBill("mss.work.supchargehead", "T702", ",\"amount\":12.5");
		ok("mss.work.supchargehead.audit", "{\"billno\":\"" + billno + "\"}");
		// delete works by ph_key, so the key is read from the table for the audited charge bill.
		long key = ((Number) row("select ph_key from dbusrpub.supchargehead where billno = ?", billno).get("ph_key")).longValue();
		// The audited bill's delete must fail with 10000 and the procedure's refusal text.
		assertTrue(fail("mss.work.supchargehead.delete", "{\"ph_key\":" + key + "}", "10000").contains("不能删除"));
	}

	@Test
	public void amountsAreReadInChineseCapitals() throws Exception {
		// The amount 100000.07 exercises both the wan place and a lone fen digit with zeros
		// between them.
		String billno = addBill("mss.work.rentalpaymentapply", "T703", ",\"thisamount\":100000.07");
		JSONObject bill = ok("mss.work.rentalpaymentapply.get", "{\"billno\":\"" + billno + "\"}").getJSONObject("data")
				.getJSONObject("rentalpaymentapplyhead");
		// capitalamount is the get answer's rendering of thisamount in Chinese capital figures.
		assertEquals("壹拾万元零柒分", bill.getString("capitalamount"));
	}

	@Test
	public void masterRowsAreSavedFoundAndDeleted() throws Exception {
		// A master row of cwzzzt goes through add, update by key, search by ztdm and delete.
		long key = ok("mss.base.cwzzzt.add", "{\"ztdm\":\"T7\",\"ztmc\":\"book\"}").getJSONObject("data").getLongValue("ph_key");
		ok("mss.base.cwzzzt.update", "{\"ph_key\":" + key + ",\"ztmc\":\"book2\"}");
		assertEquals("book2", ok("mss.base.cwzzzt.search", "{\"ztdm\":\"T7\"}").getJSONObject("data").getJSONArray("cwzzzt").getJSONObject(0).getString("ztmc"));
		ok("mss.base.cwzzzt.delete", "{\"ph_key\":" + key + "}");
		// After delete, the search by ztdm counts no rows.
		assertEquals(0, ok("mss.base.cwzzzt.search", "{\"ztdm\":\"T7\"}").getJSONObject("data").getIntValue("total_results"));
		// cwzzpara writes to cwzzglobpara; type T7 is removed by clean's like 'T7%'.
		ok("mss.base.cwzzpara.add", "{\"cgptype\":\"T7\",\"cgppara\":\"p\",\"cgpvalue\":\"v\"}");
		assertEquals("v", ok("mss.base.cwzzpara.search", "{\"cgptype\":\"T7\"}").getJSONObject("data").getJSONArray("cwzzglobpara").getJSONObject(0).getString("cgpvalue"));
		// A null body to this add also answers 50003.
		assertEquals("50003", WorkProgram.call("mss.base.cwzzztdet.add", null).getString("returncode"));
	}

	@Test
	public void settlementJobs() throws Exception {
		// paysupchargelist ties charge 7701 to T7JS1, so getSupskje answers 40, the recamount that
		// charges set for 7701.
		ok("mss.settleup.supsettlehead.paysupchargelist", "{\"billno\":\"T7JS1\",\"sclseq\":\"7701\"}");
		assertEquals(40.0, ok("mss.settleup.supsettlehead.getSupskje", "{\"billno\":\"T7JS1\",\"billtype\":\"50\"}").getJSONObject("data").getDoubleValue("skje"), 0.001);
		// updatebybillno answers the updated row, whose memo must be the new one.
		assertEquals("m7", ok("mss.settleup.supsettlehead.updatebybillno", "{\"billno\":\"T7JS1\",\"memo\":\"m7\"}").getJSONObject("data").getString("memo"));
		// Operlog writes a billoperlog row whose oper is u1, the user these calls run as.
		ok("mss.settleup.supsettlehead.Operlog", "{\"billno\":\"T7JS1\",\"moduleid\":\"500101\",\"type\":\"P\"}");
		assertEquals("u1", row("select oper from dbusrpub.billoperlog where billno = 'T7JS1'").get("oper"));
		// the supplier fees listed under a transaction number join the settlement
		ok("mss.settleup.supsettlehead.doInsertSupfy", "{\"transno\":\"T7T\",\"list\":[{\"transno\":\"T7T\",\"rowno\":\"1\",\"fybillno\":\"T7B2\",\"seq\":\"1\"}]}");
		// doSqSupfy takes the fee rows that doInsertSupfy stored under T7T. Fee bill T7B2 is
		// charge 7702, which then carries jsbillno T7JS1, and rtncode "0" marks success.
		JSONObject fy = ok("mss.settleup.supsettlehead.doSqSupfy", "{\"transno\":\"T7T\",\"jsbillno\":\"T7JS1\",\"contno\":\"T7FC\",\"jsdate\":\"2026-03-01\"}").getJSONObject("data");
		assertEquals("0", fy.getString("rtncode"));
		assertEquals("T7JS1", row("select jsbillno from dbusrpub.supchargelist where sclseq = 7702").get("jsbillno"));
		// doDamage takes 7702 out of the settlement and sets its jsbillno back to "#"; a second
		// doDamage fails because the fee is no longer there.
		ok("mss.settleup.supsettlehead.doDamage", "{\"billno\":\"T7JS1\",\"i_seq\":\"7702\"}");
		assertEquals("#", row("select jsbillno from dbusrpub.supchargelist where sclseq = 7702").get("jsbillno"));
		assertTrue(fail("mss.settleup.supsettlehead.doDamage", "{\"billno\":\"T7JS1\",\"i_seq\":\"7702\"}", "10000").contains("结算单中没有该费用"));
		// approve, then a second approve is refused; a settlement is deleted only while entered
		assertTrue(ok("mss.settleup.supsettlehead.approve", "{\"billno\":\"T7JS1\",\"moduleid\":\"500101\"}").getJSONObject("data").getString("msg").contains("审核成功"));
		// Approving T7JS1 marks its remaining charge 7701 with jsflag Y.
		assertEquals("Y", row("select jsflag from dbusrpub.supchargelist where sclseq = 7701").get("jsflag"));
		// T7JS1 is no longer unapproved, so a second approve and a delbill are both refused with
		// 10000.
		assertTrue(fail("mss.settleup.supsettlehead.approve", "{\"billno\":\"T7JS1\",\"moduleid\":\"500101\"}", "10000").contains("不是未审核状态"));
		assertTrue(fail("mss.settleup.supsettlehead.delbill", "{\"billno\":\"T7JS1\",\"moduleid\":\"500101\"}", "10000").contains("只能删除未审核"));
		// Cancelling sets the head to C and releases charge 7701, whose jsbillno goes back to "#".
		ok("mss.settleup.supsettlehead.cancel", "{\"billno\":\"T7JS1\",\"moduleid\":\"500101\"}");
		assertEquals("C", row("select billstatus from dbusrpub.supsettlehead where billno = 'T7JS1'").get("billstatus"));
		assertEquals("#", row("select jsbillno from dbusrpub.supchargelist where sclseq = 7701").get("jsbillno"));
		// batch approval by filters, deletion of an entered settlement
		assertEquals(1, ok("mss.settleup.supsettlehead.approvebill", "{\"muid\":\"T7M\",\"contno\":\"T7FC\",\"moduleid\":\"500101\"}").getJSONObject("data").getIntValue("o_Msg"));
		// The batch filter matches T7M and T7FC, which fits T7JS1 (now C) and T7JS2 (N); o_Msg
		// reports 1, and T7JS2 is the one that ends approved.
		assertEquals("Y", row("select billstatus from dbusrpub.supsettlehead where billno = 'T7JS2'").get("billstatus"));
		// cancelbill returns T7JS2 from its approved state.
		ok("mss.settleup.supsettlehead.cancelbill", "{\"billno\":\"T7JS2\",\"moduleid\":\"500101\"}");
		// issueToMerchant moves T7JS3 from M to I; sending it again is refused with 50000 because
		// of its state.
		ok("mss.settleup.supsettlehead.issueToMerchant", "{\"billnos\":[\"T7JS3\"]}");
		assertEquals("I", row("select billstatus from dbusrpub.supsettlehead where billno = 'T7JS3'").get("billstatus"));
		assertTrue(fail("mss.settleup.supsettlehead.issueToMerchant", "{\"billnos\":[\"T7JS3\"]}", "50000").contains("状态不正确"));
		// Setting the state back to N directly lets delbill remove T7JS3.
		jdbc.update("update dbusrpub.supsettlehead set billstatus = 'N' where billno = 'T7JS3'");
		ok("mss.settleup.supsettlehead.delbill", "{\"billno\":\"T7JS3\",\"moduleid\":\"500101\"}");
		assertEquals(0, (int) jdbc.queryForObject("select count(*) from dbusrpub.supsettlehead where billno = 'T7JS3'", Integer.class));
		// getBrandCode answers flag "1" for an existing settlement and a 50000 message for an
		// unknown one.
		assertEquals("1", ok("mss.settleup.supsettlehead.getBrandCode", "{\"billno\":\"T7JS2\"}").getJSONObject("data").getString("flag"));
		assertTrue(fail("mss.settleup.supsettlehead.getBrandCode", "{\"billno\":\"T7NONE\"}", "50000").contains("结算单不存在"));
		// approve with no body answers 50003.
		assertEquals("50003", WorkProgram.call("mss.settleup.supsettlehead.approve", null).getString("returncode"));
	}

	@Test
	public void paymentSequenceBecomesPaymentBill() throws Exception {
		// getSeq collects the T7FC charges of the given range under a new pseq and answers that
		// pseq in data.returncode.
		String seq = ok("mss.base.tenant.getSeq", "{\"contno\":\"T7FC\",\"jsmonsstart\":\"2026-01-01\",\"jsmonsend\":\"2026-12-31\",\"billmoduleid\":\"T704\"}")
				.getJSONObject("data").getString("returncode");
		// Both charges 7701 and 7702 land in the middle table under the sequence.
		assertEquals(2, (int) jdbc.queryForObject("select count(*) from dbusrpub.supsetpaydet_middle where pseq = ?", Integer.class, seq));
		// genbill makes a payment bill from the sequence, paying 30 on row 1, and answers its bill
		// number.
		String billno = ok("mss.base.tenant.genbill", "{\"seq\":\"" + seq + "\",\"pdate\":\"2026-03-01\",\"billmoduleid\":\"T704\",\"cccode\":\"01\","
				+ "\"supsetpaydet_middle\":[{\"prowno\":1,\"bcpay\":30}],\"supsetpayment_middle\":[]}").getJSONObject("data").getString("returncode");
		JSONObject bill = ok("mss.base.supsetpay.get", "{\"billno\":\"" + billno + "\"}").getJSONObject("data").getJSONObject("v_supsetpayhead");
		// The bill keeps both rows, each with a filled itemcode, and its money is 80.
		assertEquals(2, bill.getJSONArray("supsetpaydet").size());
		assertFalse(bill.getJSONArray("supsetpaydet").getJSONObject(0).getString("itemcode").isEmpty());
		assertEquals(80.0, bill.getDoubleValue("money"), 0.001);
		// Without contno getSeq fails with 10000; with an unknown contract it succeeds and answers
		// nodata "0".
		assertEquals("10000", WorkProgram.call("mss.base.tenant.getSeq", "{\"jsmonsstart\":\"2026-01-01\"}").getString("returncode"));
		assertEquals("0", ok("mss.base.tenant.getSeq", "{\"contno\":\"T7NONE\"}").getJSONObject("data").getString("nodata"));
		// genbill without pdate is refused with 10000 before any sequence is looked up.
		assertTrue(fail("mss.base.tenant.genbill", "{\"seq\":\"1\",\"billmoduleid\":\"T704\"}", "10000").contains("手工到账日期不能为空"));
		// delay amounts and late fees of the payment bill
		ok("mss.base.supsetpay.saveDelayamount", "{\"billno\":\"" + billno + "\",\"delayamount\":5,\"transmemo\":\"late\"}");
		// saveDelayamount writes the memo on the payment head.
		assertEquals("late", row("select transmemo from dbusrpub.supsetpayhead where billno = ?", billno).get("transmemo"));
		// updateDelayamount sets the delay amount of detail row 1 to 5.
		ok("mss.base.supsetpay.updateDelayamount", "{\"billno\":\"" + billno + "\",\"browno\":\"1\",\"delayamount\":5,\"adjamount\":1}");
		assertEquals(5.0, ((Number) row("select delayamount from dbusrpub.supsetpaydet where billno = ? and browno = 1", billno).get("delayamount")).doubleValue(), 0.001);
		// getZnjamount for manatype 1 answers the given je of 12.5 unchanged.
		assertEquals(12.5, ok("mss.base.supsetpay.getZnjamount", "{\"manatype\":\"1\",\"je\":12.5}").getJSONObject("data").getDoubleValue("znjamount"), 0.001);
	}

	@Test
	public void supplierPaymentAuditPostsAgainstSettlement() throws Exception {
		// Charge 7702 now names settlement T7JS9, which the payment detail's pbjsno points to; no
		// settlement head row exists for it.
		jdbc.update("update dbusrpub.supchargelist set jsbillno = 'T7JS9' where sclseq = 7702");
		String billno = addBill("mss.base.suppay", "T705", ",\"billtype\":\"1\",\"suppaydetail\":[{\"flag\":\"I\",\"pbjsno\":\"T7JS9\",\"pbsf\":30,\"pbbckp\":0,\"pbbckp2\":0}]");
		// The audit posts the detail's pbsf 30 against that charge.
		ok("mss.base.suppay.audit", "{\"billno\":\"" + billno + "\"}");
		Map<String, Object> charge = row("select paidamount, paybalance, paybillno from dbusrpub.supchargelist where sclseq = 7702");
		// paidamount becomes 30 and paybalance 50 - 30 = 20, and the charge records the paying
		// bill.
		assertEquals(30.0, ((Number) charge.get("paidamount")).doubleValue(), 0.001);
		assertEquals(20.0, ((Number) charge.get("paybalance")).doubleValue(), 0.001);
		assertEquals(billno, charge.get("paybillno"));
		billno = addBill("mss.base.suppay", "T705", ",\"billtype\":\"1\",\"suppaydetail\":[{\"flag\":\"I\",\"pbjsno\":\"T7NONE\",\"pbsf\":30,\"pbbckp\":0,\"pbbckp2\":0}]");
		// A pbjsno that no charge carries makes the audit fail with 10000.
		assertTrue(fail("mss.base.suppay.audit", "{\"billno\":\"" + billno + "\"}", "10000").contains("结算单据未找到"));
	}

	@Test
	public void chargeAndPrepaymentJobs() throws Exception {
		// A cost reduction on contract T7FC, charge code 01, with a fee range covering both
		// charges.
		String billno = addBill("mss.work.costreductionhead", "T706", ",\"contno\":\"T7FC\",\"cccode\":\"01\",\"fsdate\":\"2026-01-01\",\"fedate\":\"2026-12-31\"");
		// doGenerateDet fills costreductiondet from those charges.
		ok("mss.work.costreductionhead.doGenerateDet", "{\"billno\":\"" + billno + "\"}");
		// The detail fees sum to 150, that is 100 + 50, the ysamount of charges 7701 and 7702.
		assertEquals(150.0, jdbc.queryForObject("select sum(feeamount) from dbusrpub.costreductiondet where billno = ?", Double.class, billno), 0.001);
		// the procedure's text as the code cuts it from the Oracle driver's message
		assertEquals(" 单据不存在", fail("mss.work.costreductionhead.doGenerateDet", "{\"billno\":\"T7NONE\"}", "10000"));

		// A charge bill is linked to charge 7701, so getBillskje answers 40, the recamount of
		// 7701.
		String charge = addBill("mss.work.supchargehead", "T707", ",\"contno\":\"T7FC\"");
		jdbc.update("update dbusrpub.supchargelist set billno = ? where sclseq = 7701", charge);
		assertEquals(40.0, ok("mss.work.supchargehead.getBillskje", "{\"billno\":\"" + charge + "\",\"billtype\":\"1\"}").getJSONObject("data").getDoubleValue("skje"), 0.001);
		// setChgcont moves the charge bill to contract T7FC2.
		ok("mss.work.supchargehead.setChgcont", "{\"billno\":\"" + charge + "\",\"billid\":\"T707\",\"person\":\"u1\",\"contno\":\"T7FC2\"}");
		assertEquals("T7FC2", row("select contno from dbusrpub.supchargehead where billno = ?", charge).get("contno"));
		// Charge 7701 is put back on T7FC for the steps that follow.
		jdbc.update("update dbusrpub.supchargelist set contno = 'T7FC' where sclseq = 7701");

		// A charge-payment bill is linked to charge 7701.
		String setcharge = addBill("mss.work.supsetchargehead", "T708", "");
		jdbc.update("update dbusrpub.supchargelist set billno = ? where sclseq = 7701", setcharge);
		// getChargepay with paytype 2 raises the recamount of 7701 from 40 to 100, its whole
		// ysamount; an unknown bill is refused with 10000.
		ok("mss.work.supsetchargehead.getChargepay", "{\"billno\":\"" + setcharge + "\",\"billid\":\"T708\",\"paytype\":\"2\"}");
		assertEquals(100.0, ((Number) row("select recamount from dbusrpub.supchargelist where sclseq = 7701").get("recamount")).doubleValue(), 0.001);
		assertTrue(fail("mss.work.supsetchargehead.getChargepay", "{\"billno\":\"T7NONE\",\"paytype\":\"2\"}", "10000").contains("收费单不存在"));

		// the prepayment audit check of a bill, and its refusal of a bill without number
		assertEquals("1", ok("mss.work.supprepay.getChargepay", "{\"billno\":\"T7PP\",\"billid\":\"T714\"}").getJSONObject("data").getString("flag"));
		// The prepayment check refuses a call without billno.
		assertTrue(fail("mss.work.supprepay.getChargepay", "{\"billid\":\"T714\"}", "10000").contains("单据号不能为空"));
		// Two days of sales for supplier T7P at market T7M, 1000 and 500.
		jdbc.update("insert into dbusrpub.salesupday (ssddate, ssdmarket, ssdsupid, ssdxssr) values ('2026-01-15', 'T7M', 'T7P', 1000), ('2026-01-16', 'T7M', 'T7P', 500)");
		// SpGettcje sums the range's sales into o_xssr 1500 and at bl 10 answers o_xstc 150, which
		// is 1500 × 10 / 100.
		JSONObject tc = ok("mss.work.supprepay.SpGettcje", "{\"contno\":\"T7FC\",\"spid\":\"T7P\",\"muid\":\"T7M\",\"sdate\":\"2026-01-01\",\"edate\":\"2026-12-31\",\"bl\":10}").getJSONObject("data");
		assertEquals(1500.0, tc.getDoubleValue("o_xssr"), 0.001);
		assertEquals(150.0, tc.getDoubleValue("o_xstc"), 0.001);
		// SpGetprepay answers an o_Sdate field.
		assertTrue(ok("mss.work.supprepay.SpGetprepay", "{\"contno\":\"T7FC\",\"spid\":\"T7P\",\"muid\":\"T7M\"}").getJSONObject("data").containsKey("o_Sdate"));
		// getDaysale for one day answers 1000, that day's sales row.
		assertEquals(1000.0, ok("mss.base.supcharge.getDaysale", "{\"thisdate\":\"2026-01-15\"}").getJSONObject("data").getDoubleValue("result"), 0.001);
	}

	@Test
	public void invoiceJobs() throws Exception {
		// Tax class T7TX has rate 13; charge code T7CC points to it with invoice type 02.
		jdbc.update("insert into dbusrpub.taxclass (taxcode, taxrate, ent_id, ph_key) values ('T7TX', 13, 1, 7701)");
		jdbc.update("insert into dbusrpub.codecharge (cccode, cccname, cctaxtype, fykptype, ent_id, ph_key) values ('T7CC', 'rent', 'T7TX', '02', 1, 7701)");
		// finditemkl reaches the rate from the charge code through cctaxtype, while findtaxcodekl
		// reads it from the tax code directly.
		assertEquals(13.0, ok("mss.work.binvoicehead.finditemkl", "{\"itemcode\":\"T7CC\"}").getJSONObject("data").getDoubleValue("kl"), 0.001);
		assertEquals("02", ok("mss.work.binvoiceheadapply.findkptype", "{\"itemcode\":\"T7CC\"}").getJSONObject("data").getString("kptype"));
		assertEquals(13.0, ok("mss.work.binvoiceheadapply.findtaxcodekl", "{\"taxcode\":\"T7TX\"}").getJSONObject("data").getDoubleValue("kl"), 0.001);

		// An invoice with one detail line on charge 7701 for 100.
		String billno = addBill("mss.work.binvoicehead", "T709", ",\"binvoicedetail\":[{\"flag\":\"I\",\"browno\":1,\"itemcode\":\"T7CC\",\"ysamount\":100,\"sclseq\":7701}]");
		// updatestatus records the invoice number range and audits the bill, so billstatus becomes
		// Y and fpmax 009.
		ok("mss.work.binvoicehead.updatestatus", "{\"billno\":\"" + billno + "\",\"fpcode\":\"F7\",\"fpmin\":\"001\",\"fpmax\":\"009\",\"person\":\"u1\",\"personname\":\"Ann\"}");
		Map<String, Object> head = row("select billstatus, fpcode, fpmax from dbusrpub.binvoicehead where billno = ?", billno);
		assertEquals("Y", head.get("billstatus"));
		assertEquals("009", head.get("fpmax"));
		// getInfo with an empty body lists this bill among its data.
		assertTrue(ok("mss.work.binvoicehead.getInfo", "{}").toJSONString().contains(billno));
		// An audited invoice cannot be deleted.
		assertTrue(fail("mss.work.binvoicehead.del", "{\"billno\":\"" + billno + "\",\"billtype\":\"1\"}", "10000").contains("只能删除未审核"));
		// without its application the reported cancel fails and leaves the bill as it was
		assertTrue(fail("mss.work.binvoicehead.updateinvoincemsg", "{\"billcode\":\"" + billno + "\",\"iscancel\":\"1\",\"canceler\":\"u1\"}", "50000").contains("申请单"));
		// The refused cancel must leave the bill audited.
		assertEquals("Y", row("select billstatus from dbusrpub.binvoicehead where billno = ?", billno).get("billstatus"));
		// the cancel reported by the invoicing interface reaches the bill, its application and its charges
		jdbc.update("insert into dbusrpub.binvoiceheadapply (billno, manbillno, billstatus, ent_id, ph_key) values ('T7AP1', ?, 'P', 1, 7701)", billno);
		// Charge 7701 is marked as invoiced by this bill, and the application T7AP1 links to the
		// bill through manbillno.
		jdbc.update("update dbusrpub.supchargelist set iskp = 'Y', kpbillno = ? where sclseq = 7701", billno);
		// The reported cancel sets the bill and its application to C and clears the charge's iskp
		// to N.
		ok("mss.work.binvoicehead.updateinvoincemsg", "{\"billcode\":\"" + billno + "\",\"iscancel\":\"1\",\"canceler\":\"u1\"}");
		assertEquals("C", row("select billstatus from dbusrpub.binvoicehead where billno = ?", billno).get("billstatus"));
		assertEquals("C", row("select billstatus from dbusrpub.binvoiceheadapply where billno = 'T7AP1'").get("billstatus"));
		assertEquals("N", row("select iskp from dbusrpub.supchargelist where sclseq = 7701").get("iskp"));
		// An unknown billcode fails with 50000.
		assertTrue(fail("mss.work.binvoicehead.updateinvoincemsg", "{\"billcode\":\"T7NONE\",\"iscancel\":\"1\",\"canceler\":\"u1\"}", "50000").contains("不存在"));
	}

	@Test
	public void invoiceOfEnteredBillIsDeletedWithItsDetails() throws Exception {
		// An entered invoice whose charge 7702 is marked as invoiced by it.
		String billno = addBill("mss.work.binvoicehead", "T710", ",\"binvoicedetail\":[{\"flag\":\"I\",\"browno\":1,\"itemcode\":\"T7CC\",\"ysamount\":100}]");
		jdbc.update("update dbusrpub.supchargelist set iskp = 'Y', kpbillno = ? where sclseq = 7702", billno);
		// delsk deletes the detail lines and resets the charge's iskp to N.
		ok("mss.work.binvoicehead.delsk", "{\"billno\":\"" + billno + "\",\"billtype\":\"1\"}");
		assertEquals(0, (int) jdbc.queryForObject("select count(*) from dbusrpub.binvoicedetail where billno = ?", Integer.class, billno));
		assertEquals("N", row("select iskp from dbusrpub.supchargelist where sclseq = 7702").get("iskp"));
		// updateWldh stores the tracking number on a supplier invoice.
		String inv = addBill("mss.base.supinvoicehd", "T711", ",\"sihsupid\":\"S\"");
		ok("mss.base.supinvoicehd.updateWldh", "{\"billno\":\"" + inv + "\",\"wldh\":\"SF7\"}");
		assertEquals("SF7", row("select wldh from dbusrpub.supinvoicehd where billno = ?", inv).get("wldh"));
	}

	@Test
	public void voucherJobs() throws Exception {
		// Two lines of voucher 7701: debit 100 on 1001 and credit 100 on 2202.
		ok("mss.base.cwzzvoucher.add", "{\"fnum\":7701,\"fentryid\":1,\"facctid\":\"1001\",\"fexd\":\"rent\",\"fdebit\":100,\"fcrebit\":0}");
		ok("mss.base.cwzzvoucher.add", "{\"fnum\":7701,\"fentryid\":2,\"facctid\":\"2202\",\"fexd\":\"rent\",\"fdebit\":0,\"fcrebit\":100}");
		// zcCwzzVoucher assigns voucher codes; the smallest pzcode of 7701 must be "7701".
		ok("mss.base.cwzzvoucher.zcCwzzVoucher", "{\"fnum\":7701}");
		assertEquals("7701", row("select min(pzcode) pz from dbusrpub.cwzzvoucher where fnum = 7701").get("pz"));
		// exportNC answers the path of the XML file it wrote. The file is read as UTF-8, checked
		// for account 2202 with a credit written to two decimals, then deleted.
		String file = ok("mss.base.vouchertask.exportNC", "{\"fnum\":7701}").getJSONObject("data").getString("filename");
		String xml = new String(Files.readAllBytes(new File(file).toPath()), StandardCharsets.UTF_8);
		assertTrue(xml, xml.contains("<account_code>2202</account_code>") && xml.contains("<creditamount>100.00</creditamount>"));
		new File(file).delete();
		// A fnum with no voucher lines fails with 10000.
		assertTrue(fail("mss.base.vouchertask.exportNC", "{\"fnum\":7799}", "10000").contains("凭证数据生成失败"));

		// creatNCXML builds XML from the given JSON tree. The assertions expect "#" to become an
		// empty sender attribute, the second detail's entry_id to appear, and no element named
		// pk_voucher to be written.
		file = ok("mss.base.vouchertask.creatNCXML", "{\"filename\":\"T7nc.xml\",\"ufinterface\":{\"roottag\":\"voucher\",\"sender\":\"#\"},"
				+ "\"voucher\":{\"id\":\"1\"},\"voucher_head\":{\"details\":[{\"entry_id\":1,\"PK_VOUCHER\":\"x\"},{\"entry_id\":2}]}}").getJSONObject("data").getString("filename");
		xml = new String(Files.readAllBytes(new File(file).toPath()), StandardCharsets.UTF_8);
		assertTrue(xml, xml.contains("sender=\"\"") && xml.contains("<entry_id>2</entry_id>") && !xml.contains("pk_voucher"));
		new File(file).delete();
		// A file name that climbs out with .. is refused with 50000.
		assertTrue(fail("mss.base.vouchertask.creatNCXML", "{\"filename\":\"../T7.xml\",\"ufinterface\":{\"a\":\"1\"}}", "50000").contains("invalid file name"));

	}

	@Test
	public void createDataWritesTheVoucherOfTheTasksRangeThatExportNCExports() throws Exception {
		// book T7B holds unit T7M; charge 7701 (100) is booked in January, 7702 (50) in February
		jdbc.update("update dbusrpub.supchargelist set muid = 'T7M', feestatus = 'Y', jzdate = feesdate + interval 9 day where sclseq in (7701, 7702)");
		// Book T7B holds unit T7M. Setting jzdate to feesdate plus 9 days puts 7701's posting in
		// January and 7702's in February.
		jdbc.update("insert into dbusrpub.cwzzztdet (ztdm, muid, ent_id, ph_key) values ('T7B', 'T7M', 1, 7701)");
		// In book T7B, charge code 01 at market T7M posts to account 1122.
		ok("mss.base.cwzzpara.add", "{\"cgptype\":\"T7B\",\"cgppara\":\"01\",\"cgpmkt\":\"T7M\",\"cgpvalue\":\"1122\"}");
		// The task's detail sets voucher code 01 with the opposite account 6001.
		String task = addBill("mss.base.vouchertask", "T712", ",\"ztid\":\"T7B\",\"vouchertaskdetail\":[{\"pzcode\":\"01\",\"pzname\":\"rent\",\"pzkm\":\"6001\"}]");
		String range = "{\"billno\":\"" + task + "\",\"svdate\":\"2026-01-01\",\"evdate\":\"2026-01-31\",\"person\":\"u1\"}";
		// createData over the January range vouchers only charge 7701.
		ok("mss.base.vouchertask.createData", range);

		// The task is marked executed with its voucher number, charge 7701 gets pzflag Y, and 7702
		// is left null.
		Map<String, Object> head = row("select execstatus, fnum from dbusrpub.vouchertaskhead where billno = ?", task);
		assertEquals("Y", head.get("execstatus"));
		assertEquals("Y", row("select pzflag from dbusrpub.supchargelist where sclseq = 7701").get("pzflag"));
		assertEquals(null, row("select pzflag from dbusrpub.supchargelist where sclseq = 7702").get("pzflag"));
		// The exported voucher debits 1122 and credits 6001 with 100 each, and carries no 50.00
		// from charge 7702.
		String file = ok("mss.base.vouchertask.exportNC", "{\"fnum\":\"" + head.get("fnum") + "\"}").getJSONObject("data").getString("filename");
		String xml = new String(Files.readAllBytes(new File(file).toPath()), StandardCharsets.UTF_8);
		new File(file).delete();
		assertTrue(xml, xml.contains("<account_code>1122</account_code><abstract>rent</abstract><debitamount>100.00</debitamount>")
				&& xml.contains("<account_code>6001</account_code><abstract>rent</abstract><debitamount>0.00</debitamount><creditamount>100.00</creditamount>")
				&& !xml.contains("50.00"));

		// a second run finds its charges in a voucher already; a charge whose account the book lacks stops the run
		ok("mss.base.vouchertask.createData", range);
		// The rerun adds no lines because 7701 is already in a voucher, so the task still has its
		// two.
		assertEquals(2, (int) jdbc.queryForObject("select count(*) from dbusrpub.cwzzvoucher where taskid = ?", Integer.class, task));
		// Charge 7702 is moved into January.
		jdbc.update("update dbusrpub.supchargelist set jzdate = '2026-01-20', muid = 'T7M' where sclseq = 7702");
		// The parameter is moved to market T7N, which leaves 01/T7M without an account, so the run
		// fails naming [01/T7M].
		jdbc.update("update dbusrpub.cwzzglobpara set cgpmkt = 'T7N' where cgptype = 'T7B'");
		assertTrue(fail("mss.base.vouchertask.createData", range, "50000").contains("凭证参数中未定义费用科目[01/T7M]"));
		// An unknown task is refused with 50000.
		assertTrue(fail("mss.base.vouchertask.createData", "{\"billno\":\"T7NONE\"}", "50000").contains("凭证任务不存在"));
	}

	@Test
	public void chargeLinesAreImportedFromExcel() throws Exception {
		// Charge code T7CC, supplier T7SBID with code T7SB, and its membership of market T7M.
		jdbc.update("insert into dbusrpub.codecharge (cccode, cccname, ent_id, ph_key) values ('T7CC', 'rent', 1, 7701)");
		jdbc.update("insert into dbusrpub.supplierbase (sbid, sbcode, sbcname, ent_id, ph_key) values ('T7SBID', 'T7SB', 'shop co', 1, 7701)");
		jdbc.update("insert into dbusrpub.supmkt (sbid, muid, ent_id, ph_key) values ('T7SBID', 'T7M', 1, 7701)");
		// the contract of that market and tenant, found through the view v_contmain
		jdbc.update("insert into dbusrpub.contmain (contno, muid, sbid, contstatus, ent_id, ph_key) values ('T7CT', 'T7M', 'T7SBID', 'Y', 1, 7701)");
		// Shop T7SPID with code T7SP is tied to contract T7CT at market T7M through contmanaframe.
		jdbc.update("insert into dbusrpub.shoplist (spid, spcode, ent_id, ph_key) values ('T7SPID', 'T7SP', 1, 7701)");
		jdbc.update("insert into dbusrpub.contmanaframe (contno, muid, spid, ent_id, ph_key) values ('T7CT', 'T7M', 'T7SPID', 1, 7701)");
		// Header row of the uploaded sheet; the data cells give codes that the import resolves.
		String[] head = { "rowno", "accdate", "feeamount", "fsdate", "fedate", "cccname", "sbname", "contno", "spname", "memo" };
		String param = "{\"billmoduleid\":\"T799\",\"billno\":\"T7IMP\",\"muid\":\"T7M\"}";
		// The cells T7CC, T7SB and T7SP resolve to the charge name "[T7CC]rent", the supplier and
		// shop T7SPID, under bill T7IMP.
		JSONObject r = WorkProgram.upload("mss.work.supchargehead.importexcel", param,
				new String[][] { head, { "1", "2026-01", "100", "2026-01-01", "2026-01-31", "T7CC", "T7SB", "T7CT", "T7SP", "imp" } });
		assertEquals(r.toString(), "0", r.getString("returncode"));
		// The imported line holds the resolved values.
		Map<String, Object> det = row("select cccname, sbid, spid, feeamount from dbusrpub.supsetchargedet where billno = 'T7IMP'");
		assertEquals("[T7CC]rent", det.get("cccname"));
		assertEquals("T7SPID", det.get("spid"));
		assertEquals(100.0, ((Number) det.get("feeamount")).doubleValue(), 0.001);
		// Contract T7NONE does not belong to the tenant, so the import reports that in data.
		r = WorkProgram.upload("mss.work.supchargehead.importexcel", param,
				new String[][] { head, { "1", "2026-01", "100", "2026-01-01", "2026-01-31", "T7CC", "T7SB", "T7NONE", "T7SP", "imp" } });
		assertTrue(r.getString("data"), r.getString("data").contains("不属于当前商户"));
		// the charge-payment bill takes its lines with real date cells
		String billno = addBill("mss.work.supsetchargehead", "T713", ",\"billtype\":\"1\",\"muid\":\"T7M\"");
		// fsdate and fedate are sent as java.util.Date cells instead of text.
		java.util.Date day = new java.text.SimpleDateFormat("yyyy-MM-dd").parse("2026-01-01");
		r = WorkProgram.upload("mss.work.supsetchargehead.importexcel", "{\"billmoduleid\":\"T713\",\"billno\":\"" + billno + "\",\"muid\":\"T7M\"}",
				new Object[][] { head, { "1", "2026-01", "100", day, day, "T7CC", "T7SB", "T7CT", "T7SP", "imp" } });
		assertEquals(r.toString(), "0", r.getString("returncode"));
		// The line keeps fee 100.
		Map<String, Object> line = row("select feeamount, tax from dbusrpub.supsetchargedet where billno = ?", billno);
		assertEquals(100.0, ((Number) line.get("feeamount")).doubleValue(), 0.001);
		// its tax is amount * rate / (1 + rate): none at the rate 0 that v_codecharge gives every charge, not the whole amount
		assertEquals(0.0, ((Number) line.get("tax")).doubleValue(), 0.001);
	}
}
