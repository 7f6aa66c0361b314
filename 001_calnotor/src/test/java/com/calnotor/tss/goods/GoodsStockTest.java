/*
 * Integration tests that run goods, stock, stock-take, brand, investment, sale and merchant jobs
 * through WorkProgram.call and WorkProgram.upload, then read back the rows those jobs wrote. start
 * clears leftovers and builds a shared fixture: goods T8G1 with a barcode, shop T8MF under unit
 * T8MU, two shop-goods rows (880003 for T8G1 and 880005 for T8P1), and a day-stock row of 7 units.
 * Several tests update rows 880003 and 880005 in place, so those rows do not stay as start wrote
 * them. newBill creates each test's bill through the generic save and hands back the billno the
 * server assigned, and status reads a bill's state back. clean deletes T8-prefixed rows before the
 * fixture is built and after the last test.
 */
package com.calnotor.tss.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calnotor.tss.WorkProgram;

/**
 * Goods, stock, stock-take, brand, investment and sale jobs of the WORK program, called over
 * POST /rest as the front end calls them, on the database of db/start.sh. Test rows use keys
 * starting with T8.
 */
public class GoodsStockTest {
	/**
	 * Static because the class-level setup and teardown methods use it; it stays null if start
	 * fails before this assignment.
	 */
	private static JdbcTemplate jdbc;

	@BeforeClass
	public static void start() {
		WorkProgram.context();
		jdbc = WorkProgram.jdbc();
		// Clearing first means rows left by an interrupted earlier run cannot duplicate the fixed
		// ph_key values below.
		clean();
		// The barcode is how the stock-take and opening-stock sheet imports find T8G1.
		jdbc.update("insert into dbusrpub.goodsbase (ph_key, ent_id, gbid, gbcname, gbbarcode, gbstatus) values (880001, 1, 'T8G1', 'Tea', '6900881', 'Y')");
		jdbc.update("insert into dbusrpub.shoplist (ph_key, ent_id, spid, spcode, spcname, muid) values (880002, 1, 'T8MF', 'T8MF', 'Shop T8', 'T8MU')");
		// Row 880003 has sale price gmpsj 3.5, which prices the stock-take import: 4 pieces × 3.5
		// = 14.0. It starts with isxh 'N', which the POS flag test sets to 'Y' and then back to
		// 'N'.
		jdbc.update("insert into dbusrpub.goodsmframe (ph_key, ent_id, gmfgdid, gmfmfid, gmfmarket, gmfwmid, gmfhsjj, gmpsj, isxh) values (880003, 1, 'T8G1', 'T8MF', 'T8MU', '1', 5.5, 3.5, 'N')");
		// the goods whose prices and taxes the price, tax and goods change bills set
		jdbc.update("insert into dbusrpub.goodsmframe (ph_key, ent_id, gmfgdid, gmfmfid, gmfmarket, gmphsjj, gmpsj, gmpjxtax, gmfxstax) values (880005, 1, 'T8P1', 'T8MF', 'T8MU', 5, 8, 0.13, 0.13)");
		jdbc.update("insert into dbusrpub.manaunit (ph_key, ent_id, muid, mucode) values (880004, 1, 'T8MU', 'T8MU')");
		// The day-stock row is dated with the database's current time, and its 7 units are what
		// findstock answers.
		jdbc.update("insert into dbusrpub.jxcgoodsday (jgddate, jgdmarket, jgdmfid, jgdmd, jgdgdid, jgdwmid, zrjcsl) values (now(), 'T8MU', 'T8MF', '1', 'T8G1', '1', 7)");
	}

	@AfterClass
	public static void stop() {
		if (jdbc != null) clean();
	}

	private static void clean() {
		// Each entry is "table:column", and rows whose column starts with T8 are deleted.
		// supplierbase is cleared both by sbid and by sbcode, and globruledet both by ruleid and
		// by rulepre.
		for (String t : new String[] { "dbusrpub.goodsbase:gbid", "dbusrpub.goodsmframe:gmfgdid", "dbusrpub.shoplist:spid",
				"dbusrpub.manaunit:muid", "dbusrpub.tmanaunit:muid", "dbusrpub.jxcgoodsday:jgdgdid", "dbusrmkt.borderhead:billno",
				"dbusrmkt.bmovehead:billno", "dbusrpub.gbstatushead:billno", "dbusrpub.gbstatusdet:billno",
				"dbusrmkt.bcheckhead:billno", "dbusrmkt.bcheckdetail:billno", "dbusrmkt.bcheckdate:bcdseq",
				"dbusrmkt.chkmfid:cmfseq", "dbusrmkt.chkmfidtemp:transno", "dbusrpub.posgoodsnoxhtemp:transno",
				"dbusrpub.saleimphead:billno", "dbusrpub.saleimpdet:billno", "dbusrpub.supplierbase:sbid",
				"dbusrpub.supmkt:sbid", "dbusrpub.contmain:contno", "dbusrpub.contgoods:contno", "dbusrpub.paymode:pmcode",
				"dbusrpub.investmenthead:billno", "dbusrpub.investmentdet:billno", "dbusrpub.manacat:mcode",
				"dbusrpub.codebrand:ppcode", "dbusrpub.brandlibraryhead:ppcode", "dbusrpub.investbrandbase:brandcode",
				"dbusrpub.invbrandposition:ipcode", "dbusrpub.binstrhead:billno", "dbusrpub.goodsbasehead:billno",
				"dbusrsys.billmain:modeid", "dbusrpub.globrule:ruleid", "dbusrsys.globruledet:ruleid", "dbusrsys.globruledet:rulepre",
				"dbusrpub.billoperlog:billno", "dbusrmkt.binstrhead:billno", "dbusrmkt.binstrdetail:billno",
				"dbusrpub.prcadjustsjhd:billno", "dbusrpub.prcadjustsjdet:billno", "dbusrpub.prcpopkltime:billno",
				"dbusrpub.billmktdetail:billno", "dbusrpub.popsupinfo:psibillno", "dbusrpub.badjusthead:billno",
				"dbusrpub.badjustdetail:billno", "dbusrpub.gbupdatehead:billno", "dbusrpub.gbupdatedet:billno",
				"dbusrpub.merchanthd:name", "dbusrpub.supplierbase:sbcode", "dbusrpub.supplierpp:sbid",
				"dbusrpub.suppliergoods:sgsgdid", "dbusrpub.operation_log:billno", "dbusrpub.billattachment:billno" }) {
			String[] tc = t.split(":");
			jdbc.update("delete from " + tc[0] + " where " + tc[1] + " like 'T8%'");
		}
	}

	/**
	 * A short form of WorkProgram.call that keeps the test bodies short.
	 */
	private static JSONObject call(String method, String body) throws Exception {
		return WorkProgram.call(method, body);
	}

	private static String data(JSONObject answer) {
		return String.valueOf(answer.get("data"));
	}

	/** saves one new bill of the module through the generic save and answers its billno */
	private static String newBill(String bean, String table, String module, String fields) throws Exception {
		// The body is an object keyed by the table name, holding one row flagged I. fields is
		// appended right after billmoduleid, so it must be empty or begin with a comma.
		JSONObject answer = call(bean + ".save", "{\"" + table + "\":[{\"flag\":\"I\",\"billmoduleid\":\"" + module + "\"" + fields + "}]}");
		assertEquals(answer.toJSONString(), "0", answer.getString("returncode"));
		// The answer's data array gives the new row's ph_key. No billno is sent, so it is read
		// back from the table by that key.
		long key = answer.getJSONArray("data").getJSONObject(0).getLongValue("ph_key");
		return jdbc.queryForObject("select billno from " + table + " where ph_key = ?", String.class, key);
	}

	/**
	 * table is put straight into the SQL, so callers pass either a schema-qualified name or a name
	 * the connection resolves.
	 */
	private static String status(String table, String billno) {
		return jdbc.queryForObject("select billstatus from " + table + " where billno = ?", String.class, billno);
	}

	@Test
	public void emptyBodyAnswers50003() throws Exception {
		// Jobs from many modules are called here, and every one must refuse a missing body with
		// the same code.
		for (String m : new String[] { "mall.work.goods.search", "mall.work.goodsbasehead.audit", "mall.work.leasechangegbhd.save",
				"mall.work.codebrand.delete", "mall.work.taxclass.add", "mss.commodity.goodsbasehead.get", "mss.base.goodsmframexh.doSaveOne",
				"mss.base.bcheckhead.doPreSubmitBatchSeq", "mss.stock.rockonsetdate.createData", "mss.base.bmovehead.doFAduditBill",
				"mss.base.goodsinstock.GenBinstr", "mss.work.brandlibrary.search", "mss.base.invbrandposition.addUpdate",
				"mss.work.investmentplan.submitat", "mss.work.goodscolor.search", "mss.work.goodssize.update",
				"mss.base.paymentdate.vdate", "mss.base.tpday.search", "mss.commodity.goodsbaseclothes.createrNewSubGid_new" }) {
			assertEquals(m, "50003", call(m, null).getString("returncode"));
		}
	}

	@Test
	public void goodsAreSavedFoundAndCoded() throws Exception {
		// checkGbid answers flag Y for an existing gbid and N for an unknown one.
		assertEquals("Y", call("mall.work.goods.checkGbid", "{\"gbid\":\"T8G1\"}").getJSONObject("data").getString("flag"));
		assertEquals("N", call("mall.work.goods.checkGbid", "{\"gbid\":\"T8NONE\"}").getJSONObject("data").getString("flag"));
		// the goods code comes from the numbering rule "goods" (a test rule when none is set up)
		boolean own = jdbc.queryForObject("select count(*) from dbusrpub.globrule where ruleid = 'goods'", Integer.class) == 0;
		if (own) {
			assertEquals("10003", call("mall.work.goods.getAutoGbid", "{\"gbcname\":\"x\"}").getString("returncode"));
			jdbc.update("insert into dbusrpub.globrule (ruleid, rulename, rulemode, ruledef, rulemaxcls) values ('goods', 'T8 goods', '1', 'T8{SEQ5}', 1)");
		}
		try {
			String gbid = call("mall.work.goods.getAutoGbid", "{\"gbcname\":\"x\"}").getJSONObject("data").getString("gbid");
			// With the test rule, the generated code is checked only for its T80 prefix. With an
			// existing rule, it only has to be non-empty.
			assertTrue(gbid, own ? gbid.startsWith("T80") : !gbid.isEmpty());
		} finally {
			// Cleanup sits in finally, so the test rule goes even when an assertion fails. clean
			// would not remove it, because its ruleid "goods" has no T8 prefix.
			if (own) {
				jdbc.update("delete from dbusrpub.globrule where ruleid = 'goods'");
				jdbc.update("delete from dbusrsys.globruledet where ruleid = 'goods'");
			}
		}
	}

	@Test
	public void stockBillIsAuditedAndCancelledThroughTheBillChecks() throws Exception {
		// Registers module T8OR in billmain against the order head table, naming its key column
		// and status column.
		jdbc.update("insert into dbusrsys.billmain (ph_key, modeid, billmastertable, billkeycol, billflagcol) values (880010, 'T8OR', 'dbusrmkt.borderhead', 'billno', 'billstatus')");
		String billno = newBill("mss.base.borderhead", "dbusrmkt.borderhead", "T8OR", ",\"supid\":\"S1\",\"memo\":\"order\"");
		// The search answers total_results as the string "1".
		assertEquals("1", call("mss.base.borderhead.search", "{\"billno\":\"" + billno + "\"}").getJSONObject("data").getString("total_results"));
		// Audit moves the bill to Y and cancel then moves it to C. The table is read too, so the
		// change is known to be stored and not only answered.
		assertEquals("Y", call("mss.base.borderhead.audit", "{\"billno\":\"" + billno + "\"}").getJSONObject("data").getString("billstatus"));
		assertEquals("C", call("mss.base.borderhead.cancel", "{\"billno\":\"" + billno + "\"}").getJSONObject("data").getString("billstatus"));
		assertEquals("C", status("dbusrmkt.borderhead", billno));
	}

	@Test
	public void stockMoveIsShippedThenReceivedAndTheProcedureRefusesMore() throws Exception {
		String billno = newBill("mss.base.bmovehead", "dbusrmkt.bmovehead", "T8MV", "");
		// The same request serves all three audit steps.
		String req = "{\"billno\":\"" + billno + "\",\"person\":\"u1\",\"billmoduleid\":\"T8MV\",\"billtype\":\"1\"}";
		// The first audit leaves the move at S and the second takes it to Y. After that, the full
		// audit answers 10000 with a refusal message.
		assertEquals("0", call("mss.base.bmovehead.doFAduditBill", req).getString("returncode"));
		assertEquals("S", status("dbusrmkt.bmovehead", billno));
		assertEquals("0", call("mss.base.bmovehead.doSAduditBill", req).getString("returncode"));
		assertEquals("Y", status("dbusrmkt.bmovehead", billno));
		JSONObject again = call("mss.base.bmovehead.doAduditBill", req);
		assertEquals("10000", again.getString("returncode"));
		assertTrue(data(again), data(again).contains("不能审核"));
	}

	@Test
	public void goodsStatusBillSetsTheStatusOfItsGoods() throws Exception {
		// The bill asks for goods status P.
		String billno = newBill("mss.commodity.gbstatushead", "gbstatushead", "T8GS", ",\"gbbstatus\":\"P\"");
		// The detail row is written directly, tying goods T8G1 to the new billno.
		jdbc.update("insert into dbusrpub.gbstatusdet (ph_key, billno, gbid) values (880011, ?, 'T8G1')", billno);
		assertEquals("0", call("mss.commodity.gbstatushead.audit", "{\"billno\":\"" + billno + "\"}").getString("returncode"));
		assertEquals("Y", status("dbusrpub.gbstatushead", billno));
		// Audit copies the bill's status P onto the goods. The next line puts the shared goods
		// back to Y, but only if every assertion before it passed.
		assertEquals("P", jdbc.queryForObject("select gbstatus from dbusrpub.goodsbase where gbid = 'T8G1'", String.class));
		jdbc.update("update dbusrpub.goodsbase set gbstatus = 'Y' where gbid = 'T8G1'");
	}

	@Test
	public void stockTakeSeqIsStartedSubmittedAndFinished() throws Exception {
		// The stock-take sequence T8SEQ covers shop T8MF.
		jdbc.update("insert into dbusrmkt.bcheckdate (ph_key, bcdseq, bctmfid) values (880020, 'T8SEQ', 'T8MF')");
		assertEquals("0", call("mss.stock.rockonsetdate.createData", "{\"seq\":\"T8SEQ\"}").getString("returncode"));
		// An unknown sequence answers 10000, and the message names the sequence.
		JSONObject unknown = call("mss.stock.rockonsetdate.createData", "{\"seq\":\"T8NOSEQ\"}");
		assertTrue(data(unknown), "10000".equals(unknown.getString("returncode")) && data(unknown).contains("T8NOSEQ"));
		// Stages one shop row for the sequence under transno T8TR. The answer is not checked; only
		// the later steps show whether it worked.
		call("mss.base.bcheckhead.doPreInsertSeq", "{\"transno\":\"T8TR\",\"list\":[{\"mfid\":\"T8MF\",\"seq\":\"T8SEQ\",\"rowno\":\"1\",\"transno\":\"T8TR\"}]}");
		// The same request serves the pre-submit and the submit.
		String req = "{\"transno\":\"T8TR\",\"seq\":\"T8SEQ\",\"person\":\"u1\",\"mfid\":\"T8MF\",\"bctdate\":\"2026-12-01\",\"muid\":\"T8MU\"}";
		// The expected message reports the single staged row.
		assertEquals("处理1个地点", call("mss.base.bcheckhead.doPreSubmitBatchSeq", req).getJSONObject("data").getString("msg"));
		// The shop's check status is P after the pre-submit and Y after the submit, which answers
		// rtncode "0".
		assertEquals("P", jdbc.queryForObject("select cmfstatus from dbusrmkt.chkmfid where cmfseq = 'T8SEQ' and cmfmfid = 'T8MF'", String.class));
		assertEquals("0", call("mss.base.bcheckhead.doSubmitSeq", req).getJSONObject("data").getString("rtncode"));
		assertEquals("Y", jdbc.queryForObject("select cmfstatus from dbusrmkt.chkmfid where cmfseq = 'T8SEQ' and cmfmfid = 'T8MF'", String.class));
		// Finishing the sequence is checked only through bctfinished on the sequence row.
		call("mss.stock.rockonsetdate.finshData", "{\"seq\":\"T8SEQ\",\"date\":\"2026-12-02\",\"person\":\"u1\"}");
		assertEquals("Y", jdbc.queryForObject("select bctfinished from dbusrmkt.bcheckdate where bcdseq = 'T8SEQ'", String.class));
	}

	@Test
	public void stockTakeSheetIsImportedFromTheGoodsStock() throws Exception {
		String billno = newBill("mss.base.bcheckhead", "dbusrmkt.bcheckhead", "T8CK", ",\"bchpddate\":\"2026-12-01\",\"bchmarket\":\"T8MU\",\"bchmfid\":\"T8MF\",\"bchmd\":\"1\"");
		String param = "{\"billmoduleid\":\"T8CK\",\"billno\":\"" + billno + "\"}";
		JSONObject ok = WorkProgram.upload("mss.base.bcheckhead.importexcel", param,
				new Object[][] { { "bcdbarcode", "bcdmfid", "bcdsample", "bcdjs" }, { "6900881", "T8MF", "N", 4 } });
		assertEquals(ok.toJSONString(), "0", ok.getString("returncode"));
		// The detail row found by barcode is priced from row 880003: bcdjs 4 × gmpsj 3.5 = 14.0.
		assertEquals(14.0, jdbc.queryForObject("select bcdsjje from dbusrmkt.bcheckdetail where billno = ?", Double.class, billno), 0.001);
		JSONObject bad = WorkProgram.upload("mss.base.bcheckhead.importexcel", param,
				new Object[][] { { "bcdbarcode", "bcdmfid", "bcdsample", "bcdjs" }, { "6900881", "T8MF", "X", 4 } });
		assertTrue(data(bad), data(bad).contains("必须为N/Y"));
	}

	@Test
	public void saleSheetIsImportedForTheMerchantsContract() throws Exception {
		// Supplier T8SB, its link to market T8MU, contract T8CT, the contract's goods T8G1 at shop
		// T8MF, and pay mode T8P make one sale row importable.
		jdbc.update("insert into dbusrpub.supplierbase (ph_key, ent_id, sbid, sbcode, sbcname) values (880030, 1, 'T8SB', 'T8SB', 'Sup')");
		jdbc.update("insert into dbusrpub.supmkt (ph_key, ent_id, sbid, muid) values (880031, 1, 'T8SB', 'T8MU')");
		jdbc.update("insert into dbusrpub.contmain (ph_key, ent_id, contno, muid, sbid, wmid) values (880032, 1, 'T8CT', 'T8MU', 'T8SB', '1')");
		jdbc.update("insert into dbusrpub.contgoods (ph_key, ent_id, contno, muid, gbid, spid, ppcode) values (880033, 1, 'T8CT', 'T8MU', 'T8G1', 'T8MF', 'T8PP')");
		jdbc.update("insert into dbusrpub.paymode (ph_key, ent_id, pmcode) values (880034, 1, 'T8P')");
		String billno = newBill("mss.work.saleimphead", "saleimphead", "T8SI", "");
		String param = "{\"billmoduleid\":\"T8SI\",\"billno\":\"" + billno + "\",\"muid\":\"T8MU\"}";
		String[] head = { "rowno", "paycode", "passengers", "salenum", "saleamount", "salesdate", "sbid_name", "contno", "gbid" };
		// With only one row, the answered total hjje equals that row's saleamount of 99.5.
		JSONObject ok = WorkProgram.upload("mss.work.saleimphead.importexcel", param, new Object[][] { head, { 1, "T8P", 3, 2, 99.5, "2026-12-01", "T8SB", "T8CT", "T8G1" } });
		assertEquals(ok.toJSONString(), 99.5, ok.getJSONObject("data").getDoubleValue("hjje"), 0.001);
		// The sheet has no shop column, so spid comes from the contract goods row, T8MF.
		assertEquals("T8MF", jdbc.queryForObject("select spid from dbusrpub.saleimpdet where billno = ?", String.class, billno));
		// T8G1 has no sales tax rate: its net-of-tax sale is the whole sale
		JSONObject bill = call("mss.work.saleimphead.get", "{\"billno\":\"" + billno + "\"}").getJSONObject("data").getJSONObject("saleimphead");
		assertEquals(99.5, bill.getJSONArray("saleimpdet").getJSONObject(0).getDoubleValue("taxfreesales"), 0.001);
		// A row naming the unknown contract T8NOCT is refused, and the message names it.
		JSONObject bad = WorkProgram.upload("mss.work.saleimphead.importexcel", param, new Object[][] { head, { 1, "T8P", 3, 2, 99.5, "2026-12-01", "T8SB", "T8NOCT", "T8G1" } });
		assertTrue(data(bad), data(bad).contains("T8NOCT"));
	}

	@Test
	public void investmentPlanSheetIsImportedAndSubmitted() throws Exception {
		// Category T8MC is named Food. The import stores its mid_name as the code in brackets
		// followed by the name, "[T8MC]Food".
		jdbc.update("insert into dbusrpub.manacat (ph_key, ent_id, mcode, mid, mcname, mcstatus) values (880040, 1, 'T8MC', 'T8MID', 'Food', 'Y')");
		String billno = newBill("mss.work.investmentplan", "investmenthead", "T8IV", "");
		String param = "{\"billmoduleid\":\"T8IV\",\"billno\":\"" + billno + "\",\"muid\":\"T8MU\",\"muid_name\":\"[T8MU]mall\"}";
		JSONObject ok = WorkProgram.upload("mss.work.investmentplan.importexcel", param,
				new Object[][] { { "rowno", "spcode", "mcode", "monrent" }, { 1, "T8MF", "T8MC", 1000 } });
		assertEquals(ok.toJSONString(), "0", ok.getString("returncode"));
		assertEquals("[T8MC]Food", jdbc.queryForObject("select mid_name from dbusrpub.investmentdet where billno = ?", String.class, billno));
		// This sheet has no monrent column. The row is refused because shop T8NOSHOP is unknown,
		// and the message names it.
		JSONObject bad = WorkProgram.upload("mss.work.investmentplan.importexcel", param,
				new Object[][] { { "rowno", "spcode", "mcode" }, { 1, "T8NOSHOP", "T8MC" } });
		assertTrue(data(bad), data(bad).contains("T8NOSHOP"));
		// submitat answers 1. It writes an investment_at row with the submitter's name and moves
		// the plan to S.
		assertEquals(1, call("mss.work.investmentplan.submitat", "{\"billno\":\"" + billno + "\",\"submit_name\":\"Ann\"}").getIntValue("data"));
		assertEquals("Ann", jdbc.queryForObject("select submit_name from dbusrpub.investment_at where billno = ?", String.class, billno));
		assertEquals("S", jdbc.queryForObject("select billstatus from dbusrpub.investmenthead where billno = ?", String.class, billno));
		// investment_at is not in clean's list, so its row is removed here.
		jdbc.update("delete from dbusrpub.investment_at where billno = ?", billno);
	}

	@Test
	public void goodsSheetNeedsTheGoodsName() throws Exception {
		String billno = newBill("mss.commodity.goodsbasehead", "goodsbasehead", "T8GB", "");
		JSONObject bad = WorkProgram.upload("mss.commodity.goodsbasehead.importexcel", "{\"billmoduleid\":\"158\",\"billno\":\"" + billno + "\"}",
				new Object[][] { { "browno", "gbcname", "gbwmid" }, { 1, "", "1" } });
		// A row with an empty gbcname is refused with the expected message.
		assertTrue(data(bad), data(bad).contains("商品名称不能为空"));
	}

	@Test
	public void posFlagsAreSetPerShopGoods() throws Exception {
		// Sets isxh Y for T8G1 at T8MF, which is row 880003. The answer is not checked; the search
		// of the view below is.
		call("mss.base.goodsmframexh.doSaveOne", "{\"mucode\":\"T8MU\",\"mfid\":\"T8MF\",\"gbid\":\"T8G1\",\"isxh\":\"Y\",\"person\":\"u1\",\"billtype\":\"1\"}");
		JSONObject found = call("mss.base.goodsmframexh.search", "{\"gmfgdid\":\"T8G1\"}");
		assertEquals("Y", found.getJSONObject("data").getJSONArray("view_goodsmframexh").getJSONObject(0).getString("isxh"));
		// Stages one row with isxh N under transno T8X. Submitting the batch reports one processed
		// row and writes N back to row 880003.
		call("mss.base.goodsmframexh.doSaveBatch", "{\"transno\":\"T8X\",\"list\":[{\"rowno\":1,\"mucode\":\"T8MU\",\"mfid\":\"T8MF\",\"gbid\":\"T8G1\",\"isxh\":\"N\",\"transno\":\"T8X\"}]}");
		assertEquals("处理1条", call("mss.base.goodsmframexh.doSubmitBatchBill", "{\"transno\":\"T8X\",\"person\":\"u1\",\"billtype\":\"1\"}").getJSONObject("data").getString("msg"));
		assertEquals("N", jdbc.queryForObject("select isxh from dbusrpub.goodsmframe where ph_key = 880003", String.class));
	}

	@Test
	public void childGoodsGetAnIdAndTheParentsPrices() throws Exception {
		// The first child of T8G1 gets the parent's id followed by "001", so T8G1001.
		assertEquals("T8G1001", call("mss.commodity.goodsbaseclothes.createrNewSubGid_new", "{\"pgbid\":\"T8G1\"}").getJSONObject("data").getString("subgbid"));
		// An unknown parent answers 10000, and the message names it.
		JSONObject none = call("mss.commodity.goodsbaseclothes.createrNewSubGid_new", "{\"pgbid\":\"T8NONE\"}");
		assertTrue(data(none), "10000".equals(none.getString("returncode")) && data(none).contains("T8NONE"));
		// Gives the child a shop-goods row at T8MF so that uptgoodschild has a row to update.
		jdbc.update("insert into dbusrpub.goodsmframe (ph_key, ent_id, gmfgdid, gmfmfid) values (880050, 1, 'T8G1001', 'T8MF')");
		// The parent's new sale price of 25 reaches the child's row.
		call("mss.commodity.goodsbaseclothes.uptgoodschild", "{\"gbid\":\"T8G1\",\"mfid\":\"T8MF\",\"hsjj\":\"12\",\"sj\":\"25\",\"flag\":\"0\"}");
		assertEquals(25.0, jdbc.queryForObject("select gmfsj from dbusrpub.goodsmframe where ph_key = 880050", Double.class), 0.001);
	}

	@Test
	public void stockInInstructionPricesAndStock() throws Exception {
		String billno = newBill("mss.base.goodsinstock", "binstrhead", "T8IN", "");
		String req = "{\"billno\":\"" + billno + "\",\"person\":\"u1\",\"billmoduleid\":\"T8IN\",\"billtype\":\"1\"}";
		// The first GenBinstr on the bill answers rtncode "0". A second call on the same bill
		// answers "-1".
		assertEquals("0", call("mss.base.goodsinstock.GenBinstr", req).getJSONObject("data").getString("rtncode"));
		assertEquals("-1", call("mss.base.goodsinstock.GenBinstr", req).getJSONObject("data").getString("rtncode"));
		// the purchase price of goods saved by mss.commodity.goodsbase (gmphsjj of its shop goods)
		call("mss.commodity.goodsbase.save", "[{\"flag\":\"I\",\"gbid\":\"T8G2\",\"gbcname\":\"T8 cup\",\"gbsupid\":\"T8SB\",\"wmid\":\"1\","
				+ "\"goodsmframe\":[{\"flag\":\"I\",\"gmfmfid\":\"T8MF\",\"gmfmarket\":\"T8MU\",\"gmphsjj\":9}]}]");
		assertEquals(9.0, call("mss.base.goodsinstock.findpopjj", "{\"gdid\":\"T8G2\",\"mktid\":\"T8MU\",\"sdate\":\"2026-12-01\"}").getJSONObject("data").getDoubleValue("popjj"), 0.001);
		// findstock answers the 7 units of the day-stock row written by start.
		assertEquals(7.0, call("mss.commodity.goodschange.findstock", "{\"gdid\":\"T8G1\",\"mktid\":\"T8MU\",\"mfid\":\"T8MF\"}").getJSONObject("data").getDoubleValue("stock"), 0.001);
	}

	@Test
	public void brandLibraryBillKeepsItsAttachments() throws Exception {
		// billno is given here, not generated. Each of the two attachments is saved under the
		// head's billno.
		call("mss.work.brandlibrary.save", "{\"brandlibraryhead\":[{\"flag\":\"I\",\"billno\":\"T8BL\",\"ppcode\":\"T8BLPP\","
				+ "\"billattachment\":[{\"filename\":\"a.txt\"},{\"filename\":\"b.txt\"}]}]}");
		JSONArray files = call("mss.work.brandlibrary.get", "{\"billno\":\"T8BL\"}").getJSONObject("data").getJSONObject("brandlibraryhead").getJSONArray("billattachment");
		assertEquals(2, files.size());
		// The attachment rows come back carrying the head's billno, though none was sent with
		// them.
		assertEquals("T8BL", files.getJSONObject(0).getString("billno"));
	}

	@Test
	public void brandGoesToTheLibraryAndPositionsAreAdded() throws Exception {
		// setBrandToLibrary copies the brand with ph_key 880060 into the library, with its
		// company, and the library row is found by ppcode.
		jdbc.update("insert into dbusrpub.codebrand (ph_key, ent_id, ppcode, ppcname, company) values (880060, 0, 'T8PP', 'Brand', 'Co')");
		jdbc.update("insert into dbusrpub.investbrandbase (ph_key, ent_id, brandcode) values (880061, 0, 'T8IB')");
		call("mss.work.brandlibrary.setBrandToLibrary", "{\"ph_key\":\"880060\"}");
		assertEquals("Co", jdbc.queryForObject("select company from dbusrpub.brandlibraryhead where ppcode = 'T8PP'", String.class));
		// Links brand T8PP to the investment brand T8IB, writing T8PP into fomalcode. count is the
		// one row changed.
		assertEquals(1, call("mss.base.codebrand.insertInvestbrandbase", "{\"ppcode\":\"T8PP\",\"brandcode\":\"T8IB\"}").getJSONObject("data").getIntValue("count"));
		assertEquals("T8PP", jdbc.queryForObject("select fomalcode from dbusrpub.investbrandbase where brandcode = 'T8IB'", String.class));
		// Adds position T8IP in unit T8MU. The search by code and the lookup by the full key of
		// code, unit, ld and yt each find it.
		call("mss.base.invbrandposition.addUpdate", "{\"ipcode\":\"T8IP\",\"muid\":\"T8MU\",\"ld\":\"1F\",\"yt\":\"A\",\"inputer\":\"u1\"}");
		assertEquals(1, call("mss.base.invbrandposition.search", "{\"ipcode\":\"T8IP\"}").getJSONObject("data").getIntValue("total_results"));
		assertEquals("T8IP", call("mss.base.invbrandposition.getInvbrandposition", "{\"ipcode\":\"T8IP\",\"muid\":\"T8MU\",\"ld\":\"1F\",\"yt\":\"A\"}")
				.getJSONObject("data").getJSONObject("invbrandposition").getString("ipcode"));
		// Without muid and yt the add is refused with 10000 and an empty-field message.
		JSONObject missing = call("mss.base.invbrandposition.addUpdate", "{\"ipcode\":\"T8IP\",\"ld\":\"1F\"}");
		assertTrue(data(missing), "10000".equals(missing.getString("returncode")) && data(missing).contains("不能为空"));
	}

	@Test
	public void paymentDateInTheFutureIsRefused() throws Exception {
		// A past date is accepted and a date far in the future is refused.
		assertEquals("0", call("mss.base.paymentdate.vdate", "{\"vdate\":\"2026-01-01\",\"vmkt\":\"T8MU\"}").getString("returncode"));
		assertTrue(data(call("mss.base.paymentdate.vdate", "{\"vdate\":\"2999-01-01\",\"vmkt\":\"T8MU\"}")).contains("日期不能大于当前日期"));
	}

	@Test
	public void openingStockSheetIsPricedFromTheShopGoods() throws Exception {
		String billno = newBill("mss.base.goodsinitial", "dbusrmkt.binstrhead", "T8GN", ",\"shmkt\":\"T8MU\",\"shmfid\":\"T8MF\"");
		// Row 880003 is enabled and given input tax 0.13. The sheet's tax-inclusive amount 113
		// then stores bhsjjje as 113 / 1.13 = 100.
		jdbc.update("update dbusrpub.goodsmframe set gmfstatus = 'Y', gmpjxtax = 0.13 where ph_key = 880003");
		String param = "{\"billmoduleid\":\"T8GN\",\"billno\":\"" + billno + "\"}";
		String[] head = { "barcode", "hsjjje", "ssjs", "sample", "iszp" };
		JSONObject ok = WorkProgram.upload("mss.base.goodsinitial.importexcel", param, new Object[][] { head, { "6900881", 113, 2, "N", "N" } });
		assertEquals(ok.toJSONString(), "0", ok.getString("returncode"));
		assertEquals(100.0, jdbc.queryForObject("select bhsjjje from dbusrmkt.binstrdetail where billno = ?", Double.class, billno), 0.001);
		// A row marked both sample and gift is refused.
		JSONObject both = WorkProgram.upload("mss.base.goodsinitial.importexcel", param, new Object[][] { head, { "6900881", 113, 2, "Y", "Y" } });
		assertTrue(data(both), data(both).contains("不能既是赠品又是样品"));
	}

	@Test
	public void supplierCutAuditWritesThePromotionRowsOfItsMarkets() throws Exception {
		// Makes T8SUP the supplier of row 880003, so that the bill's supplier cut of rate 0.1
		// reaches T8G1.
		jdbc.update("update dbusrpub.goodsmframe set gmfsupid = 'T8SUP' where ph_key = 880003");
		String billno = newBill("mss.settleup.prcadjustsj", "prcadjustsjhd", "T8PA", ",\"pshmode\":\"S\""
				+ ",\"prcadjustsjdetail\":[{\"flag\":\"I\",\"psdsupid\":\"T8SUP\",\"psdkl\":0.1,\"psdke\":0}]"
				+ ",\"prcpopkltime\":[{\"flag\":\"I\",\"ppkteffdate\":\"2026-12-01\",\"ppktefftime\":\"08:00\",\"ppktlapdate\":\"2026-12-31\",\"ppktlaptime\":\"22:00\"}]");
		// Names market T8MU for the bill. The promotion row written at audit is for T8G1, the
		// supplier's goods at that shop.
		jdbc.update("insert into dbusrpub.billmktdetail (ph_key, billno, billmoduleid, rowno, mktid) values (880070, ?, 'T8PA', 1, 'T8MU')", billno);
		assertEquals("Y", call("mss.settleup.prcadjustsj.audit", "{\"billno\":\"" + billno + "\"}").getJSONObject("data").getString("billstatus"));
		assertEquals("T8G1", jdbc.queryForObject("select psigdid from dbusrpub.popsupinfo where psibillno = ?", String.class, billno));
		// A bill saved without pshmode fails its audit, and data is exactly the message.
		String nomode = newBill("mss.settleup.prcadjustsj", "prcadjustsjhd", "T8PA", "");
		assertEquals("请指定降抽方式!", data(call("mss.settleup.prcadjustsj.audit", "{\"billno\":\"" + nomode + "\"}")));
	}

	@Test
	public void priceAdjustOfTypeDueTodayIsMarkedInEffect() throws Exception {
		// Registers module T8BA with bill type 133 and badjusthead as its master table.
		jdbc.update("insert into dbusrsys.billmain (ph_key, modeid, billtype, billmastertable) values (880080, 'T8BA', '133', 'badjusthead')");
		// The bill starts in the past. Its one line raises T8P1's purchase price from 5 to 6.
		String billno = newBill("mss.base.badjusthead", "badjusthead", "T8BA", ",\"billtype\":\"1\",\"ksrq\":\"2026-01-01\",\"bdhmarket\":\"T8MU\""
				+ ",\"badjustdetail\":[{\"flag\":\"I\",\"bddgdid\":\"T8P1\",\"bddnewhsjj\":6}]");
		assertEquals("0", call("mss.base.badjusthead.audit", "{\"billno\":\"" + billno + "\"}").getString("returncode"));
		// Because the start date has passed, audit leaves the bill at X and writes the new price
		// at once.
		assertEquals("X", status("dbusrpub.badjusthead", billno));
		assertEquals(6.0, jdbc.queryForObject("select gmphsjj from dbusrpub.goodsmframe where ph_key = 880005", Double.class), 0.001);
	}

	@Test
	public void taxChangeAuditSetsTheNewTaxesItCarries() throws Exception {
		// Registers module T8TX with bill type 150 and gbupdatehead as its master table.
		jdbc.update("insert into dbusrsys.billmain (ph_key, modeid, billtype, billmastertable) values (880100, 'T8TX', '150', 'gbupdatehead')");
		// Changes T8P1's input tax from 0.13 to 0.09 and its sales tax from 0.13 to 0.06.
		String billno = newBill("mss.goods.taxchange", "gbupdatehead", "T8TX", ",\"gbstartdate\":\"2026-01-01\",\"muid\":\"T8MU\",\"spid\":\"T8MF\""
				+ ",\"gbupdatedet\":[{\"flag\":\"I\",\"gbid\":\"T8P1\",\"newjxtax\":0.09,\"newxxtax\":0.06}]");
		assertEquals("0", call("mss.goods.taxchange.audit", "{\"billno\":\"" + billno + "\"}").getString("returncode"));
		assertEquals(0.09, jdbc.queryForObject("select gmpjxtax from dbusrpub.goodsmframe where ph_key = 880005", Double.class), 0.001);
		assertEquals(0.06, jdbc.queryForObject("select gmfxstax from dbusrpub.goodsmframe where ph_key = 880005", Double.class), 0.001);
		// the consumption tax the bill leaves empty stays as it was
		assertEquals(null, jdbc.queryForObject("select gmfxftax from dbusrpub.goodsmframe where ph_key = 880005", Double.class));
	}

	@Test
	public void goodsChangeAuditSetsPricesAndRatesOnceItsStartDateHasCome() throws Exception {
		jdbc.update("insert into dbusrsys.billmain (ph_key, modeid, billtype, billmastertable) values (880101, 'T8GC', '151', 'gbupdatehead')");
		// This bill has already started, so its sale price 9, rate 0.25 and purchase price 7 are
		// applied at audit.
		String due = newBill("mss.commodity.goodschange", "gbupdatehead", "T8GC", ",\"gbstartdate\":\"2026-01-01\""
				+ ",\"gbupdatedet\":[{\"flag\":\"I\",\"gbid\":\"T8P1\",\"muid\":\"T8MU\",\"spid\":\"T8MF\",\"gmpsj\":9,\"gmpkl\":0.25,\"gmphsjj\":7}]");
		// This bill starts far in the future, so its sale price 99 must not reach the row yet.
		String later = newBill("mss.commodity.goodschange", "gbupdatehead", "T8GC", ",\"gbstartdate\":\"2999-01-01\""
				+ ",\"gbupdatedet\":[{\"flag\":\"I\",\"gbid\":\"T8P1\",\"gmpsj\":99}]");
		for (String billno : new String[] { due, later }) {
			assertEquals("0", call("mss.commodity.goodschange.audit", "{\"billno\":\"" + billno + "\"}").getString("returncode"));
		}
		// Both audits succeed, but the row holds only the started bill's values, shown with six
		// decimals: 9, 0.25 and 7.
		assertEquals("9.000000 0.250000 7.000000", jdbc.queryForObject("select concat(gmpsj, ' ', gmfkl, ' ', gmphsjj) from dbusrpub.goodsmframe where ph_key = 880005", String.class));
	}

	@Test
	public void merchantIsCheckedAuditedAndMadeASupplier() throws Exception {
		jdbc.update("insert into dbusrpub.merchanthd (ph_key, ent_id, name, phone, idcard, sbcode) values (880091, 1, 'T8 merchant', 'T8138', 'T8ID', 'T8MS')");
		// Saving with flag U updates merchant 880091's phone to T8139.
		assertEquals("0", call("mss.work.merchant.save", "{\"merchanthd\":[{\"flag\":\"U\",\"ph_key\":880091,\"name\":\"T8 merchant\",\"phone\":\"T8139\",\"idcard\":\"T8ID\",\"sbcode\":\"T8MS\"}]}").getString("returncode"));
		assertEquals("T8139", jdbc.queryForObject("select phone from dbusrpub.merchanthd where ph_key = 880091", String.class));
		// A new merchant with the same phone is refused, and data is exactly the message.
		assertEquals("联系号码重复", data(call("mss.work.merchant.save", "{\"merchanthd\":[{\"flag\":\"I\",\"name\":\"T8 other\",\"phone\":\"T8139\",\"idcard\":\"T8ID2\"}]}")));
		assertEquals("0", call("mss.work.merchant.submitSupp", "{\"ph_key\":\"880091\"}").getString("returncode"));
		// submitSupp answers 0 for the merchant and 50000 for ph_key 1.
		assertEquals("50000", call("mss.work.merchant.submitSupp", "{\"ph_key\":\"1\"}").getString("returncode"));
		// billaudit finds the merchant by sbcode and name and sets it to Y.
		call("mss.work.merchant.billaudit", "{\"sbcode\":\"T8MS\",\"name\":\"T8 merchant\"}");
		assertEquals("Y", jdbc.queryForObject("select billstatus from dbusrpub.merchanthd where ph_key = 880091", String.class));
		// correctSupp writes the merchant's name into supplier T8MS's sbcname.
		call("mss.work.merchant.correctSupp", "{\"sbcode\":\"T8MS\",\"name\":\"T8 merchant\"}");
		assertEquals("T8 merchant", jdbc.queryForObject("select sbcname from dbusrpub.supplierbase where sbcode = 'T8MS'", String.class));
		// a merchant saved again writes its address into its supplier's address
		assertEquals("0", call("mss.work.merchant.save", "{\"merchanthd\":[{\"flag\":\"U\",\"ph_key\":880091,\"name\":\"T8 merchant\",\"phone\":\"T8139\",\"idcard\":\"T8ID\",\"sbcode\":\"T8MS\",\"address\":\"New road 1\"}]}").getString("returncode"));
		// The address from the second save reaches supplier T8MS's sbadd.
		assertEquals("New road 1", jdbc.queryForObject("select sbadd from dbusrpub.supplierbase where sbcode = 'T8MS'", String.class));
		// Removes supplier T8MS's market rows before the class teardown runs.
		jdbc.update("delete from dbusrpub.supmkt where sbid = 'T8MS'");
	}
}
