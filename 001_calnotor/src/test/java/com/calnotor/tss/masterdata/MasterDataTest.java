/*
 * Exercises master data, dictionaries, organisation, models, brands, meter readings and
 * attachments through the REST helpers, then checks the stored rows with direct SQL. ok is used
 * where a job should succeed; call is used where the test compares a refusal code or message. Rows
 * the jobs create are named or coded with T10 so that clean can remove them by prefix. Fixtures
 * inserted straight into the database use fixed ph_keys starting at 10990001 and are removed in
 * finally blocks, so a failing assertion does not leave them behind.
 */
package com.calnotor.tss.masterdata;

import static com.calnotor.tss.WorkProgram.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calnotor.tss.WorkProgram;

/**
 * WORK master data, dictionaries, organisation, models and the 002 examples, called as their users
 * call them (POST /rest): records saved, found, changed, audited, cancelled; codes taken from the
 * numbering rules; the procedures' answers and refusals.
 */
public class MasterDataTest {
	private static JdbcTemplate jdbc;

	@BeforeClass
	public static void start() {
		jdbc = WorkProgram.jdbc();
		clean();
	}

	@AfterClass
	public static void clean() {
		// Each pair is a dbusrpub table and a column; rows whose value in that column starts with
		// T10 are deleted. Lunar calendar rows carry no prefix, so they are removed by the date
		// range the calendar test generates.
		String[][] rows = { { "company", "coname" }, { "manaorg", "mfcname" }, { "mktmanaframe", "mmfcname" },
				{ "bankinfo", "bank" }, { "dicdetail", "dictype" }, { "dictype", "code" }, { "codecharge", "cccode" }, { "paymode", "pmcname" },
				{ "tags", "cname" }, { "companyex", "muid" }, { "investgoodsjchead", "ppcode" }, { "codebrand", "ppcode" },
				{ "emccbhead", "muid" }, { "modelhead", "billmoduleid" }, { "goodscat", "catcname" } };
		for (String[] r : rows) jdbc.update("delete from dbusrpub." + r[0] + " where " + r[1] + " like 'T10%'");
		jdbc.update("delete from dbusrpub.lunarlist where gday between date'2031-01-01' and date'2031-01-31'");
	}

	@Test
	public void companyTakesItsCodeFromTheRuleAndIsMaintained() throws Exception {
		// The company is added without a coid; the code read back must come from the numbering
		// rule, as C followed by four digits, for example C0001.
		long id = ok("mall.work.company.add", "{\"coname\":\"T10co\"}").getJSONObject("data").getLongValue("ph_key");
		JSONObject co = ok("mall.work.company.get", "{\"ph_key\":" + id + "}").getJSONObject("data").getJSONObject("company");
		assertTrue(co.getString("coid"), co.getString("coid").matches("C\\d{4}"));
		ok("mss.base.company.update", "{\"ph_key\":" + id + ",\"coname\":\"T10co2\"}");
		JSONObject found = ok("mss.base.company.search", "{\"coname\":\"T10co2\"}").getJSONObject("data");
		assertEquals(1, found.getIntValue("total_results"));
		ok("mss.base.company.delete", "{\"ph_key\":" + id + "}");
		// The company delete removes the row itself, unlike the bankinfo delete further down,
		// which keeps the row and only changes its nsta.
		assertEquals(Integer.valueOf(0), jdbc.queryForObject("select count(*) from dbusrpub.company where ph_key=?", Integer.class, id));
	}

	@Test
	public void organisationAndFramesAreCodedUnderTheirParent() throws Exception {
		// A class 1 organisation gets a two-digit mfid, for example 01. The class 2 child sent
		// with that mfpid must get the parent's code plus two digits, for example 0101.
		long top = ok("mall.work.manaorg.add", "{\"mfcname\":\"T10org\",\"mfclass\":\"1\"}").getJSONObject("data").getLongValue("ph_key");
		String parent = jdbc.queryForObject("select mfid from dbusrpub.manaorg where ph_key=?", String.class, top);
		assertTrue(parent, parent.matches("\\d{2}"));
		long child = ok("mall.work.manaorg.add", "{\"mfcname\":\"T10orgchild\",\"mfclass\":\"2\",\"mfpid\":\"" + parent + "\"}")
				.getJSONObject("data").getLongValue("ph_key");
		String code = jdbc.queryForObject("select mfid from dbusrpub.manaorg where ph_key=?", String.class, child);
		assertTrue(code, code.matches(parent + "\\d{2}"));

		// The frame is sent with its own mmfcode, yet its mmfid must still be a generated
		// two-digit code.
		ok("mall.work.mktmanaframe.add", "{\"mmfcname\":\"T10mf\",\"mmfcode\":\"T10MFC\",\"mmclass\":\"1\"}");
		assertTrue(jdbc.queryForObject("select mmfid from dbusrpub.mktmanaframe where mmfcname='T10mf'", String.class).matches("\\d{2}"));
		assertEquals("T10mf", ok("mss.base.manaframe.search", "{\"mmfcname\":\"T10mf\"}").getJSONObject("data").getJSONArray("v_manaframe")
				.getJSONObject(0).getString("mmfcname"));
		// the frame captions follow the levels of the manaframe rule
		JSONArray caps = ok("mall.work.mktmframecaption.search", "{}").getJSONObject("data").getJSONArray("mktmframecaption");
		assertEquals(3, caps.size());
	}

	@Test
	public void categoryCodeComesFromTheRuleProcedure() throws Exception {
		// rolecls gives the level. At level 1, ruletype is 0 and the result has two digits, for
		// example 03; at level 2, ruletype carries that parent, and the result is the parent plus
		// two digits, for example 0301. This matches the {PARENT}{SEQ2} definition read back
		// below.
		String first = ok("mss.base.goodscat.getcatcode", "{\"ruleid\":\"goodscat\",\"ruletype\":\"0\",\"rolecls\":\"1\"}")
				.getJSONObject("data").getString("catcode");
		assertTrue(first, first.matches("\\d{2}"));
		String sub = ok("mss.base.goodscat.getcatcode", "{\"ruleid\":\"goodscat\",\"ruletype\":\"" + first + "\",\"rolecls\":\"2\"}")
				.getJSONObject("data").getString("catcode");
		assertTrue(sub, sub.matches(first + "\\d{2}"));
		assertEquals("{PARENT}{SEQ2}", ok("mss.base.goodscat.getglobrule", "{\"ruletable\":\"goodscat\"}")
				.getJSONObject("data").getString("ruledef"));
		// An unknown rule id makes the job answer with an error text in data; the test only checks
		// that the text contains the expected phrase.
		JSONObject none = WorkProgram.call("mss.base.goodscat.getcatcode", "{\"ruleid\":\"T10none\",\"rolecls\":\"1\"}");
		assertTrue(none.toJSONString(), none.getString("data").contains("编码规则不存在"));
	}

	@Test
	public void mssBaseRecordsAreStampedAndDeletedLogically() throws Exception {
		// After the add, nsta must read 2021 and tmdd must be set. After the delete, the same row
		// still exists with nsta 2022, and the search no longer counts it.
		long id = ok("mss.base.bankinfo.add", "{\"bank\":\"T10bank\"}").getJSONObject("data").getLongValue("ph_key");
		Map<String, Object> row = jdbc.queryForMap("select nsta, tmdd from dbusrpub.bankinfo where ph_key=?", id);
		assertEquals("2021", String.valueOf(row.get("nsta")));
		assertNotNull(row.get("tmdd"));
		ok("mss.base.bankinfo.delete", "{\"ph_key\":" + id + "}");
		assertEquals("2022", jdbc.queryForObject("select nsta from dbusrpub.bankinfo where ph_key=?", String.class, id));
		assertEquals(0, ok("mss.base.bankinfo.search", "{\"bank\":\"T10bank\"}").getJSONObject("data").getIntValue("total_results"));
		// a tag is keyed by its text code ccode
		ok("mss.base.tags.add", "{\"cname\":\"T10tag\"}");
		assertNotNull(jdbc.queryForObject("select ccode from dbusrpub.tags where cname='T10tag'", String.class));
		// a batch with a bad row answers the failure and stores none of its rows
		assertEquals("50000", WorkProgram.call("mss.base.tags.save", "[{\"flag\":\"I\",\"cname\":\"T10tag2\"},{\"flag\":\"I\",\"cname\":\"T10tag3\",\"nrid\":\"x\"}]").getString("returncode"));
		assertEquals(0, (int) jdbc.queryForObject("select count(*) from dbusrpub.tags where cname='T10tag2'", Integer.class));
	}

	@Test
	public void dictionaryEntriesAndTheirChecks() throws Exception {
		// dflag 'P' is the value the getpro1 lookup below filters on as pro1.
		ok("mss.base.dicdetail.add", "{\"dictype\":\"T10DT\",\"dcode\":\"A\",\"dname\":\"alpha\",\"dflag\":\"P\"}");
		// getcode takes the dictionary type under the key dcode and answers a bare array of that
		// type's entries.
		JSONArray byType = ok("mss.base.dicdetail.getcode", "{\"dcode\":\"T10DT\"}").getJSONArray("data");
		assertEquals("alpha", byType.getJSONObject(0).getString("dname"));
		assertEquals(1, ok("mss.base.dicdetail.getpro1", "{\"dictype\":\"T10DT\",\"pro1\":\"P\"}").getJSONArray("data").size());
		assertEquals("Y", ok("mss.base.dictype.checkexist", "{\"dcode\":\"A\",\"dictype\":\"T10DT\"}").getJSONObject("data").getString("isexist"));
		assertEquals("N", ok("mss.base.dictype.checkexist", "{\"dcode\":\"B\",\"dictype\":\"T10DT\"}").getJSONObject("data").getString("isexist"));
		// The flag is switched from P to Y only after the pro1 check, which needed P, and before
		// the group lookup reads the entry under its name.
		jdbc.update("update dbusrpub.dicdetail set dflag='Y' where dictype='T10DT'");
		// The types are sent comma-separated, and each one gets its own array in the answer; T10DU
		// has no entries and comes back as an empty array rather than a missing key.
		JSONObject groups = ok("mall.work.dict.getDictByGroupCode", "{\"dictype\":\"T10DT,T10DU\"}").getJSONObject("data");
		assertEquals("alpha", groups.getJSONArray("T10DT").getJSONObject(0).getString("name"));
		assertEquals(0, groups.getJSONArray("T10DU").size());
		// Leaving out dcode makes the existence check answer 10000 instead of Y or N.
		JSONObject missing = WorkProgram.call("mss.base.dictype.checkexist", "{\"dictype\":\"T10DT\"}");
		assertEquals("10000", missing.getString("returncode"));
	}

	/** a row is checked as it will stand: a type without its code is refused and not stored; an update keeps the stored code */
	@Test
	public void dictionaryTypeWithoutItsCodeIsRefused() throws Exception {
		JSONObject answer = WorkProgram.call("mall.work.dict.save", "{\"dictype\":[{\"flag\":\"I\",\"name\":\"T10 no code\"}]}");
		// The code and the message are joined, so one assertion checks both the refusal code and
		// its text.
		assertEquals("50004 dictype code is empty", answer.getString("returncode") + " " + answer.getString("data"));
		assertEquals(Integer.valueOf(0), jdbc.queryForObject("select count(*) from dbusrpub.dictype where name = 'T10 no code'", Integer.class));
		long id = ok("mall.work.dict.add", "{\"code\":\"T10TV\",\"name\":\"T10 v\"}").getJSONObject("data").getLongValue("ph_key");
		ok("mall.work.dict.update", "{\"ph_key\":" + id + ",\"name\":\"T10 w\"}");
		// An empty string counts as no code. The update is refused even though the stored row has
		// a code, because the checked row takes the empty value from the update.
		assertEquals("50004", WorkProgram.call("mall.work.dict.update", "{\"ph_key\":" + id + ",\"code\":\"\"}").getString("returncode"));
	}

	@Test
	public void dictionaryTypeIsSavedAndReadWithItsEntries() throws Exception {
		// The add takes entries under dicdetail, while the read and the save below use dictdetail.
		// Each entry read back carries its type's code in dictype.
		ok("mss.base.dictype.add", "{\"code\":\"T10TY\",\"name\":\"T10 type\",\"dicdetail\":[{\"dcode\":\"A\",\"dname\":\"alpha\",\"dflag\":\"Y\"}]}");
		JSONArray entries = ok("mall.work.dict.get", "{\"code\":\"T10TY\"}").getJSONObject("data").getJSONObject("dictype").getJSONArray("dictdetail");
		assertEquals(1, entries.size());
		assertEquals("T10TY", entries.getJSONObject(0).getString("dictype"));
		ok("mall.work.dict.save", "{\"dictype\":[{\"flag\":\"I\",\"code\":\"T10TZ\",\"dictdetail\":[{\"dcode\":\"Z\",\"dname\":\"zed\"}]}]}");
		assertEquals("zed", ok("mss.base.dictype.get", "{\"code\":\"T10TZ\"}").getJSONObject("data").getJSONObject("dictype")
				.getJSONArray("dictdetail").getJSONObject(0).getString("dname"));
	}

	@Test
	public void chargeCodeShowsItsTaxRateAndItsOperationLog() throws Exception {
		// The tax type row has dcode T10TX and dmin 0.06. The charge code below names T10TX, and
		// its search result must show 0.06 as tax.
		jdbc.update("insert into dbusrpub.dicdetail (ph_key, ent_id, dictype, dcode, dname, dmin) values (10990001, 1, 'CCTAXTYPE', 'T10TX', 'T10tax', '0.06')");
		// Starts at 0 so that the finally block's memo pattern is defined even if the payment add
		// never runs.
		long pay = 0;
		try {
			ok("mss.base.codecharge.add", "{\"cccode\":\"T10C1\",\"cccname\":\"rent\",\"cctaxtype\":\"T10TX\"}");
			JSONObject cc = ok("mss.base.codecharge.search", "{\"cccode\":\"T10C1\"}").getJSONObject("data").getJSONArray("codecharge").getJSONObject(0);
			assertEquals("0.06", cc.getString("tax"));
			JSONArray codes = ok("mss.base.codecharge.getcode", "{}").getJSONArray("data");
			assertTrue(codes.toJSONString(), codes.toJSONString().contains("[T10C1]rent"));
			pay = ok("mss.base.pay.add", "{\"pmcode\":\"T10P\",\"pmcname\":\"T10pay\",\"pmtype\":\"1\"}").getJSONObject("data").getLongValue("ph_key");
			// The payment add must write at least one operation log row whose memo contains the
			// new key.
			assertTrue(jdbc.queryForObject("select count(*) from dbusrpub.operation_log where memo like ?", Integer.class, "%" + pay + "%") > 0);
		} finally {
			jdbc.update("delete from dbusrpub.dicdetail where ph_key=10990001");
			// Removes log rows by bill number prefix or by the 'ph_key:<key>' text in the memo,
			// which covers the rows the charge and payment adds wrote.
			jdbc.update("delete from dbusrpub.operation_log where billno like 'T10%' or memo like ?", "%ph_key:" + pay + "%");
		}
	}

	@Test
	public void modelBillIsAuditedOnceAndCancelled() throws Exception {
		// The model goes through three states: audit sets billstatus Y, a second audit is refused
		// with 10000, and cancel then sets C.
		long id = ok("mall.work.model.add", "{\"billmoduleid\":\"T10M\",\"isflag\":\"Y\"}").getJSONObject("data").getLongValue("ph_key");
		String billno = jdbc.queryForObject("select billno from dbusrpub.modelhead where ph_key=?", String.class, id);
		assertNotNull(billno);
		assertEquals("Y", ok("mall.work.model.audit", "{\"billno\":\"" + billno + "\"}").getJSONObject("data").getString("billstatus"));
		JSONObject again = WorkProgram.call("mall.work.model.audit", "{\"billno\":\"" + billno + "\"}");
		assertEquals("10000", again.getString("returncode"));
		assertEquals("C", ok("mall.work.model.cancel", "{\"billno\":\"" + billno + "\"}").getJSONObject("data").getString("billstatus"));
		// The generic save picks its table from the table field and writes the first mapping,
		// t10tab; the add below writes a second mapping that the delete will remove.
		ok("mall.common.save", "{\"table\":\"modelmap\",\"modelmap\":[{\"flag\":\"I\",\"billmoduleid\":\"T10M\",\"tablename\":\"t10tab\",\"cname\":\"first\",\"isflag\":\"Y\"}]}");
		ok("mall.work.modelmap.add", "{\"billmoduleid\":\"T10M\",\"tablename\":\"t10gone\",\"isflag\":\"Y\"}");
		ok("mall.work.modulerelation.add", "{\"modeid\":\"T10M\",\"nextmodeid\":\"T10N\",\"opertype\":\"A\"}");
		try {
			// rows without an ID key are updated and deleted by their unique keys
			ok("mall.work.modelmap.update", "{\"billmoduleid\":\"T10M\",\"tablename\":\"t10tab\",\"isflag\":\"Y\",\"cname\":\"T10 table\"}");
			ok("mall.work.modelmap.delete", "{\"billmoduleid\":\"T10M\",\"tablename\":\"t10gone\",\"isflag\":\"Y\"}");
			// One remaining row means t10gone was deleted by its keys while t10tab stayed.
			assertEquals(1, (int) jdbc.queryForObject("select count(*) from dbusrpub.modelmap where billmoduleid='T10M'", Integer.class));
			// getModelMapDict lists the mappings as code and name pairs, taken from tablename and
			// the cname just updated.
			JSONObject map = ok("mall.work.modelmap.getModelMapDict", "{\"billmoduleid\":\"T10M\"}").getJSONObject("data").getJSONArray("report").getJSONObject(0);
			assertEquals("t10tab", map.getString("code"));
			assertEquals("T10 table", map.getString("name"));
			assertEquals("T10N", ok("mall.work.modulerelation.getModelRelation", "{\"modeid\":\"T10M\"}").getJSONObject("data")
					.getJSONObject("modulerelation").getString("nextmodeid"));
		} finally {
			jdbc.update("delete from dbusrpub.modelmap where billmoduleid='T10M'");
			jdbc.update("delete from dbusrpub.modulerelation where modeid='T10M'");
		}
	}

	@Test
	public void prospectiveBrandBecomesFormalOnce() throws Exception {
		jdbc.update("insert into dbusrpub.investgoodsjchead (ph_Key, ent_id, ppcode, ppname) values (10990002, 1, 'T10PP', 'T10 brand')");
		// The become job copies the prospective brand into codebrand, moving ppname into ppcname.
		// The head's auditor must then hold the calling user's code, u1.
		JSONObject r = ok("cust.work.goodsjc.become", "{\"ppcode\":\"T10PP\"}").getJSONObject("data");
		assertEquals("T10PP", r.getString("ppcode"));
		assertEquals("T10 brand", jdbc.queryForObject("select ppcname from dbusrpub.codebrand where ppcode='T10PP'", String.class));
		assertEquals("u1", jdbc.queryForObject("select auditor from dbusrpub.investgoodsjchead where ppcode='T10PP'", String.class));
		// A second become for the same ppcode is refused with 10000 and a message saying the brand
		// already exists.
		JSONObject twice = WorkProgram.call("cust.work.goodsjc.become", "{\"ppcode\":\"T10PP\"}");
		assertEquals("10000", twice.getString("returncode"));
		assertTrue(twice.getString("data"), twice.getString("data").contains("品牌已存在"));
		// Both the formal brand and the investment brand row are put under enterprise 0 before
		// they are linked.
		jdbc.update("update dbusrpub.codebrand set ent_id=0 where ppcode='T10PP'");
		jdbc.update("insert into dbusrpub.investbrandbase (ph_key, ent_id, brandcode) values (10990003, 0, 'T10IB')");
		try {
			// The link writes ppcode into the investment brand's fomalcode and reports one changed
			// row. delInvestbrandbaseFomalcode then sets that row's coopstatus to N.
			assertEquals(1, ok("mall.work.codebrand.insertInvestbrandbase", "{\"ppcode\":\"T10PP\",\"brandcode\":\"T10IB\"}").getJSONObject("data").getIntValue("count"));
			assertEquals("T10PP", jdbc.queryForObject("select fomalcode from dbusrpub.investbrandbase where ph_key=10990003", String.class));
			ok("mall.work.codebrand.delInvestbrandbaseFomalcode", "{\"ppcode\":\"T10PP\"}");
			assertEquals("N", jdbc.queryForObject("select coopstatus from dbusrpub.investbrandbase where ph_key=10990003", String.class));
		} finally {
			jdbc.update("delete from dbusrpub.investbrandbase where ph_key=10990003");
		}
	}

	@Test
	public void meterReadingBillIsSavedFoundAndDeleted() throws Exception {
		// These head fields are shared by every save below. The first save sends only these,
		// without accdate or detail lines, and is refused with 50000.
		String head = "\"modecode\":\"300301\",\"user_code\":\"u1\",\"user_name\":\"Ann\",\"muid\":\"T10MU\",\"mucode\":\"M1\","
				+ "\"muname\":\"Mkt\",\"mttypeid\":\"1\",\"mtname\":\"Water\",\"cbdate\":\"2026-12-01\"";
		JSONObject missing = WorkProgram.call("mss.cust.emccbhead.emccbSave", "{" + head + "}");
		assertEquals("50000", missing.getString("returncode"));
		// A detail line naming a meter that does not exist gets the meter-not-found message back
		// in data.
		JSONObject noMeter = WorkProgram.call("mss.cust.emccbhead.emccbSave", "{" + head + ",\"accdate\":\"2026-12-01\",\"emccbdet\":[{\"emid\":\"T10NONE\"}]}");
		assertEquals("仪表信息不存在！", noMeter.getString("data"));
		// meter T10E1 (last reading 100) of shop T10S1 under contract T10CT, type price 2.5
		jdbc.update("insert into dbusrpub.ecmmeter (ph_key,ent_id,emid,spid,mttypecode,emmode,emtype,emlastvalue,emlastuse,emrate,emrange,muid) values (10990101,1,'T10E1','T10S1','T10W','1','1',100,0,1,0,'T10MU')");
		// The meter type's price 2.5 is what the reading's amount is charged at.
		jdbc.update("insert into dbusrpub.ecmmetertype (ph_key,ent_id,mttypecode,muid,mtprice) values (10990102,1,'T10W','T10MU',2.5)");
		// An active contract for shop T10S1 whose period covers the reading date.
		jdbc.update("insert into dbusrpub.contmain (ph_key,ent_id,contno,spid,sbid,contstatus,cmeffdate,cmlapdate) values (10990103,1,'T10CT','T10S1','T10SB','Y',date'2026-01-01',date'2027-12-31')");
		// Declared outside the try block so the bill number is still available after the finally
		// block removes the meter, type and contract fixtures.
		String billno;
		try {
			// With a last reading of 100 and a current reading of 150, the usage is 50; at price
			// 2.5, the amount is 125. Both values are checked on the bill read back below.
			billno = ok("mss.cust.emccbhead.emccbSave", "{" + head + ",\"accdate\":\"2026-12-01\",\"emccbdet\":[{\"emid\":\"T10E1\",\"bmdcurvalue\":\"150\",\"bmdcount\":\"0\"}]}")
					.getJSONObject("data").getString("billno");
			// countCuruse takes 160 minus the last reading of 100 and answers 60.00 as a string
			// with two decimals; it does not store anything.
			assertEquals("60.00", ok("mss.cust.shopcm.countCuruse", "{\"emid\":\"T10E1\",\"cbdate\":\"2026-12-01\",\"bmdcurvalue\":\"160\",\"bmdcount\":\"0\"}")
					.getJSONObject("data").getString("bmdcuruse"));
		} finally {
			jdbc.update("delete from dbusrpub.ecmmeter where ph_key=10990101");
			jdbc.update("delete from dbusrpub.ecmmetertype where ph_key=10990102");
			jdbc.update("delete from dbusrpub.contmain where ph_key=10990103");
		}
		// The bill is read after its fixtures are gone, so the usage and amount checked below are
		// the ones stored when the bill was saved.
		JSONObject bill = ok("mss.cust.emccbhead.get", "{\"billno\":\"" + billno + "\"}").getJSONObject("data").getJSONObject("emccbhead");
		// The meter type comes back as [mttypeid]mtname, with mttypeid 1 from the head fields.
		assertEquals("[1]Water", bill.getString("mtname"));
		JSONObject det = bill.getJSONArray("emccbdet").getJSONObject(0);
		assertEquals(50.0, det.getDoubleValue("bmdcuruse"), 0.001);
		assertEquals(125.0, det.getDoubleValue("bmdamount"), 0.001);
		// an audited bill is not saved over
		jdbc.update("update dbusrpub.emccbhead set billstatus='Y' where billno=?", billno);
		// The save sends Gas for the bill's number; the refusal code and the unchanged stored
		// mtname show the audited row was not overwritten.
		JSONObject audited = WorkProgram.call("mss.cust.emccbhead.emccbSave", "{" + head.replace("Water", "Gas") + ",\"accdate\":\"2026-12-01\",\"billno\":\"" + billno + "\"}");
		assertEquals("50000", audited.getString("returncode"));
		assertEquals("[1]Water", jdbc.queryForObject("select mtname from dbusrpub.emccbhead where billno=?", String.class, billno));
		// Puts the bill back to the status it had when saved, before emccbDel removes it.
		jdbc.update("update dbusrpub.emccbhead set billstatus='N' where billno=?", billno);
		ok("mss.cust.emccbhead.emccbDel", "{\"billno\":\"" + billno + "\"}");
		// After the delete, the get answer has no emccbhead key at all.
		assertNull(ok("mss.cust.emccbhead.get", "{\"billno\":\"" + billno + "\"}").getJSONObject("data").get("emccbhead"));
	}

	@Test
	public void lunarCalendarIsGeneratedForTheRange() throws Exception {
		// One row is made per day with both ends included, so the 31-day range gives 31, both in
		// the answer and in the table.
		assertEquals(31, ok("mall.work.lunarlist.createLunarList", "{\"sdate\":\"2031-01-01\",\"edate\":\"2031-01-31\"}")
				.getJSONObject("data").getIntValue("total_results"));
		assertEquals(31, jdbc.queryForObject("select count(*) from dbusrpub.lunarlist where gday between date'2031-01-01' and date'2031-01-31'", Integer.class).intValue());
	}

	@Test
	public void companyExtensionReportsDuplicates() throws Exception {
		ok("mss.work.companyex.add", "{\"muid\":\"T10MU\",\"cccode\":\"C1\"}");
		// The existence check matches on the muid and cccode pair; the same market with C2 answers
		// N.
		assertEquals("Y", ok("mss.work.companyex.checkexist", "{\"muid\":\"T10MU\",\"cccode\":\"C1\"}").getJSONObject("data").getString("isexist"));
		assertEquals("N", ok("mss.work.companyex.checkexist", "{\"muid\":\"T10MU\",\"cccode\":\"C2\"}").getJSONObject("data").getString("isexist"));
	}

	@Test
	public void brandProjectsAreImportedFromASheetAfterTheirCodesAreChecked() throws Exception {
		// Seeds one project code under TYMKT and one cooperation type under WMID. Every sheet row
		// uses cooptype T10W1, and each project code is checked against the TYMKT entry.
		jdbc.update("insert into dbusrpub.dicdetail (ph_key,ent_id,dictype,dcode,dname) values (10990201,1,'TYMKT','T10P1','proj'),(10990202,1,'WMID','T10W1','coop')");
		try {
			// T10P9 has no dictionary entry, so the whole import is refused, and the message names
			// the failing code.
			JSONObject bad = upload("cust.work.goodsjc.importexcel", "{\"billno\":\"T10B\",\"billmoduleid\":\"T10_1\"}", "T10P1", "T10P9");
			assertEquals("10000", bad.getString("returncode"));
			assertTrue(bad.getString("data"), bad.getString("data").contains("T10P9"));
			// Both rows carry the known code, and both are stored as projects with cooptype T10W1;
			// the same code appearing twice is accepted.
			assertEquals("0", upload("cust.work.goodsjc.importexcel", "{\"billno\":\"T10B\",\"billmoduleid\":\"T10_1\"}", "T10P1", "T10P1").getString("returncode"));
			assertEquals(Integer.valueOf(2), jdbc.queryForObject("select count(*) from dbusrpub.investbrandprojects where brandcode='T10B' and cooptype='T10W1'", Integer.class));
		} finally {
			jdbc.update("delete from dbusrpub.dicdetail where ph_key in (10990201,10990202)");
			jdbc.update("delete from dbusrpub.investbrandprojects where brandcode='T10B'");
		}
	}

	/** posts a sheet (projectcode, cooptype, dateopened; one row per project code) as the upload form does */
	private static JSONObject upload(String method, String param, String... projects) throws Exception {
		// Row 0 holds the headers, and rows 1 to n hold one project each, so the loop runs up to
		// and including projects.length; for example, two projects give rows 0, 1 and 2. cooptype
		// and dateopened are the same fixed values in every data row.
		org.apache.poi.xssf.usermodel.XSSFWorkbook book = new org.apache.poi.xssf.usermodel.XSSFWorkbook();
		org.apache.poi.ss.usermodel.Sheet sheet = book.createSheet();
		String[] head = { "projectcode", "cooptype", "dateopened" };
		for (int r = 0; r <= projects.length; r++) {
			org.apache.poi.ss.usermodel.Row row = sheet.createRow(r);
			for (int c = 0; c < 3; c++) row.createCell(c).setCellValue(r == 0 ? head[c] : new String[] { projects[r - 1], "T10W1", "202601" }[c]);
		}
		java.io.ByteArrayOutputStream xlsx = new java.io.ByteArrayOutputStream();
		book.write(xlsx);
		book.close();
		String b = "T10boundary";
		java.io.ByteArrayOutputStream body = new java.io.ByteArrayOutputStream();
		// The multipart body has a param part carrying the JSON, a file part carrying the workbook
		// bytes, and then the closing boundary with its trailing dashes.
		body.write(("--" + b + "\r\nContent-Disposition: form-data; name=\"param\"\r\n\r\n" + param + "\r\n--" + b
				+ "\r\nContent-Disposition: form-data; name=\"file\"; filename=\"p.xlsx\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes("UTF-8"));
		body.write(xlsx.toByteArray());
		body.write(("\r\n--" + b + "--\r\n").getBytes("UTF-8"));
		// Posts to the running server's own port. The method and caller details travel in the
		// query string, and the answer body is parsed as the JSON reply.
		java.net.HttpURLConnection con = (java.net.HttpURLConnection) new java.net.URL("http://127.0.0.1:"
				+ WorkProgram.context().getEmbeddedServletContainer().getPort() + "/rest?method=" + method + "&ent_id=1&user_code=u1&user_name=Tester").openConnection();
		con.setRequestMethod("POST");
		con.setDoOutput(true);
		con.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + b);
		con.getOutputStream().write(body.toByteArray());
		return JSONObject.parseObject(org.springframework.util.StreamUtils.copyToString(con.getInputStream(), java.nio.charset.StandardCharsets.UTF_8));
	}

	@Test
	public void aNewMarketBuildsItsOrganisationInTheBackgroundAndTakesFloorsAfterwards() throws Exception {
		// The market's organisation and frame rows appear in the background, so the loop polls up
		// to 50 times, 100 ms apart, for about 5 seconds in total.
		ok("mall.work.mkt.save", "{\"tmanaunit\":[{\"flag\":\"I\",\"muid\":\"T10MKT\",\"mucname\":\"T10 mall\"}]}");
		int found = 0;
		for (int i = 0; i < 50 && found == 0; i++) {
			found = jdbc.queryForObject("select count(*) from dbusrpub.mktmanaframe where mmfid='T10MKT'", Integer.class);
			if (found == 0) Thread.sleep(100);
		}
		assertEquals(1, found);
		assertEquals("T10 mall", jdbc.queryForObject("select mfcname from dbusrpub.manaorg where mfid='T10MKT'", String.class));
		// the market's frame row has no code: a floor saved afterwards is stored and its shop levels refreshed;
		// a deleted market then voids its organisation and drops its frame
		try {
			// Saving this floor under the market must add one shop level row for T10MKTF, even
			// though the market's own frame row has no code.
			ok("mss.base.mktmanaframe.save", "{\"mktmanaframe\":[{\"flag\":\"I\",\"mmfid\":\"T10MKTF\",\"mmfcode\":\"T10MKTF\","
					+ "\"mmfcname\":\"T10 floor\",\"muid\":\"T10MKT\",\"mmclass\":\"2\"}]}");
			assertEquals(Integer.valueOf(1), jdbc.queryForObject("select count(*) from dbusrsys.shoplevellist where thisid='T10MKTF'", Integer.class));
			long key = jdbc.queryForObject("select ph_key from dbusrpub.tmanaunit where muid='T10MKT'", Long.class);
			// Flag D deletes the market by the ph_key read just above. Voiding the organisation
			// also happens in the background, so the loop waits while mfstatus is still Y.
			ok("mall.work.mkt.save", "{\"tmanaunit\":[{\"flag\":\"D\",\"ph_key\":" + key + ",\"muid\":\"T10MKT\"}]}");
			for (int i = 0; i < 50 && "Y".equals(jdbc.queryForObject("select mfstatus from dbusrpub.manaorg where mfid='T10MKT'", String.class)); i++) Thread.sleep(100);
			assertEquals("N", jdbc.queryForObject("select mfstatus from dbusrpub.manaorg where mfid='T10MKT'", String.class));
			assertEquals(0, (int) jdbc.queryForObject("select count(*) from dbusrpub.mktmanaframe where mmfid='T10MKT'", Integer.class));
		} finally {
			jdbc.update("delete from dbusrpub.tmanaunit where muid='T10MKT'");
			jdbc.update("delete from dbusrpub.mktmanaframe where mmfid like 'T10MKT%'");
			jdbc.update("delete from dbusrsys.shoplevellist where thisid='T10MKTF'");
			jdbc.update("delete from dbusrsys.mktmanalevellist where thisid='T10MKTF'");
		}
	}

	@Test
	public void aMarketSavedInMasterDataGetsItsOrganisationFrameAndShopLevels() throws Exception {
		// The master-data save must create the organisation at class 1 and a frame row, and it
		// copies mubuildarea 100 into the frame's mmfbuildarea.
		ok("mss.base.tmanaunit.save", "{\"tmanaunit\":[{\"flag\":\"I\",\"muid\":\"T10MD\",\"mucode\":\"T10MD\",\"mucname\":\"T10 market\","
				+ "\"mubuildarea\":\"100\",\"mubusarea\":\"90\",\"muusearea\":\"80\",\"mulettarea\":\"70\"}]}");
		try {
			assertEquals("1", jdbc.queryForObject("select mfclass from dbusrpub.manaorg where mfid='T10MD'", String.class));
			assertEquals(100.0, jdbc.queryForObject("select mmfbuildarea from dbusrpub.mktmanaframe where mmfid='T10MD'", Double.class), 0.001);
			// a floor saved under the market frame: the save refreshes the shop level list, which maps it to itself and to its parent
			ok("mss.base.mktmanaframe.save", "[{\"flag\":\"I\",\"mmfid\":\"T10MD01\",\"mmfcode\":\"T10MD01\",\"mmfcname\":\"T10 floor\",\"mmclass\":\"2\",\"mmffid\":\"T10MD\"}]");
			// Two rows means the floor maps both to itself and to the market frame named in
			// mmffid.
			assertEquals(Integer.valueOf(2), jdbc.queryForObject("select count(*) from dbusrsys.shoplevellist where thisid='T10MD01' and mappingid in ('T10MD01','T10MD')", Integer.class));
		} finally {
			jdbc.update("delete from dbusrpub.tmanaunit where muid='T10MD'");
			jdbc.update("delete from dbusrsys.shoplevellist where thisid like 'T10%'");
			// Also removes the day-init configuration row the market save created.
			jdbc.update("delete from dbusrmkt.sys_dayinit_config where market='T10MD'");
		}
	}

	@Test
	public void aProspectiveShopBecomesAShopAndAttachmentsAreKeptOncePerFile() throws Exception {
		// become is sent the key as PH_KEY and turns the prospective shop into a shop, with spflag
		// 1.
		long id = ok("mss.cust.shopcm.add", "{\"shopcode\":\"T10SC\"}").getJSONObject("data").getLongValue("ph_key");
		ok("mss.cust.shopcm.become", "{\"PH_KEY\":" + id + "}");
		assertEquals("1", jdbc.queryForObject("select spflag from dbusrpub.shopcm where ph_key=?", String.class, id));
		jdbc.update("delete from dbusrpub.shopcm where ph_key=?", id);
		// An unfinished JSON prefix; each call completes it with a name and the closing brace,
		// giving, for example, acname "T10 first".
		String file = "{\"billno\":\"10990004\",\"filekey\":\"T10F\",\"billmoduleid\":\"T10M\",\"acname\":\"T10 ";
		ok("mss.base.accessorydet.getAccessSave", file + "first\"}");
		ok("mss.base.accessorydet.getAccessSave", file + "second\"}");
		// The second save for the same bill and filekey replaced the first; queryForObject would
		// fail if two rows matched.
		assertEquals("T10 second", jdbc.queryForObject("select acname from dbusrpub.accessorydet where filekey='T10F'", String.class));
		// another file of the same bill is kept beside the first
		ok("mss.base.accessorydet.getAccessSave", file.replace("T10F", "T10G") + "other\"}");
		assertEquals(2, (int) jdbc.queryForObject("select count(*) from dbusrpub.accessorydet where billno='10990004'", Integer.class));
		jdbc.update("delete from dbusrpub.accessorydet where billno='10990004'");
	}

	@Test
	public void emptyBodiesAreRefused() throws Exception {
		for (String m : new String[] { "mss.base.bankinfo.search", "mss.base.dicdetail.search", "mall.work.lunarlist.search",
				"mall.work.company.add", "mss.base.dicdetail.getcode", "cust.work.goodsjc.become", "mall.work.dict.getDictByGroupCode", "mss.base.tmanaunit.save", "mall.work.modelmap.getModelMapDict", "mss.base.goodscat.getcatcode" }) {
			// Each listed job, called with no body, must answer 50003; the method name is the
			// assertion message, so a failure names the job that accepted it.
			assertEquals(m, "50003", WorkProgram.call(m, null).getString("returncode"));
		}
	}
}
