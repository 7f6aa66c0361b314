/*
 * Integration tests that send audit, save and add requests through WorkProgram.call and then read
 * the database back through a JdbcTemplate from WorkProgram.jdbc to check what the requests wrote.
 * setUp seeds a contract T16C and its frame row, which all tests share. clean removes the
 * T16-prefixed rows, and one numbered goodsmanapara row, before and after the class. The
 * lease-change tests rebuild the contract's goods through leaseChangeBill before each audit. The
 * shop test polls because its rows appear some time after the call returns.
 */
package com.calnotor.tss.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.tss.WorkProgram;

/**
 * The beans whose registration points at the work/component copy, called through POST
 * /rest of the started program: the lease-change goods bill, the lease goods sheet (type 167), the
 * shop level refresh after a shop audit, pay mode and charge code numbering. Rows keyed T16.
 */
public class ComponentCopiesTest {
	private static JdbcTemplate jdbc;

	@BeforeClass
	public static void setUp() {
		jdbc = WorkProgram.jdbc();
		// Cleaning first removes T16 rows left by an interrupted earlier run, so the fixed ph_key
		// values inserted below don't meet old rows.
		clean();
		// Contract T16C runs from 2026-01-01 to 2026-12-31. The lease-change tests check rate
		// dates against this term: a rate starting 2026-02-01 is inside it, and one starting
		// 2025-12-01 is before it.
		jdbc.update("insert into dbusrpub.contmain (ph_key, ent_id, contno, muid, sbid, contstatus, wmid, cmeffdate, cmlapdate)"
				+ " values (9016001, 1, 'T16C', 'T16MU', 'T16SB', 'Y', '5', date'2026-01-01', date'2026-12-31')");
		// Frame row tying contract T16C to shop T16SP, the spid used by the goods rows below.
		jdbc.update("insert into dbusrpub.contmanaframe (ph_key, ent_id, contno, muid, spid, browno) values (9016002, 1, 'T16C', 'T16MU', 'T16SP', 1)");
	}

	@AfterClass
	public static void tearDown() {
		clean();
	}

	private static void clean() {
		// Each entry is "table:column", and every table listed is cleared of rows whose column
		// starts with T16.
		for (String t : new String[] { "contmain:contno", "contmanaframe:contno", "contgoods:contno", "contgoodskl:contno",
				"goodsbase:gbid", "goodsmframe:gmfgdid", "leasechangegbhd:billno", "leasechangegoods:billno", "leasechangegoodskl:billno",
				"goodsbasehead:billno", "goodsbasedet:billno", "mktmanaframe:mmfid", "shoplist:spid", "shopslevels:spid", "paymode:pmcname", "codecharge:cccname" }) {
			// For example, "goodsbase:gbid" splits into the table goodsbase and the column gbid.
			String[] tc = t.split(":");
			// The table and column are concatenated into the SQL because identifiers cannot be
			// bind parameters.
			jdbc.update("delete from dbusrpub." + tc[0] + " where " + tc[1] + " like 'T16%'");
		}
		// This rule row has no T16 code to match on, so it is removed by the gmpid that the sheet
		// test inserts.
		jdbc.update("delete from dbusrpub.goodsmanapara where gmpid = 9016030");
	}

	private static JSONObject call(String method, String body) throws Exception {
		// The answer carries returncode, where "0" means success, and data, which holds a message
		// or the saved rows.
		return WorkProgram.call(method, body);
	}

	private static List<String> list(String sql) {
		// Tests compare the whole list, so an extra or leftover row fails the assertion as well as
		// a missing one.
		return jdbc.queryForList(sql, String.class);
	}

	/**
	 * the contract T16C with only the goods T16G0 (contract goods, goods file, lease goods) and an
	 * open lease-change bill (keys from key) that names T16G1 with a rate from rateFrom
	 */
	private static void leaseChangeBill(long key, String billno, String rateFrom) {
		// Clears every goods row on T16C, so T16G0 is the contract's only goods before the bill is
		// audited.
		for (String t : new String[] { "contgoods:contno", "contgoodskl:contno", "goodsbase:contno", "goodsmframe:contno" }) {
			jdbc.update("delete from dbusrpub." + t.split(":")[0] + " where " + t.split(":")[1] + " = 'T16C'");
		}
		// ph_keys run from key to key+5, so 9016010 uses 9016010 through 9016015, and the two
		// callers' ranges never overlap.
		jdbc.update("insert into dbusrpub.contgoods (ph_key, ent_id, contno, muid, gbid, browno) values (?, 1, 'T16C', 'T16MU', 'T16G0', 1)", key);
		jdbc.update("insert into dbusrpub.goodsbase (ph_key, ent_id, gbid, contno, wmid, gbstatus) values (?, 1, 'T16G0', 'T16C', '5', 'Y')", key + 1);
		jdbc.update("insert into dbusrpub.goodsmframe (ph_key, ent_id, gmfgdid, contno, gmfwmid, gmfstatus) values (?, 1, 'T16G0', 'T16C', '5', 'Y')", key + 2);
		// Status N leaves the bill open; the successful audit is expected to turn it to Y.
		jdbc.update("insert into dbusrpub.leasechangegbhd (ph_key, ent_id, billno, billstatus, contno, sbid, wmid, muid) values (?, 1, ?, 'N', 'T16C', 'T16SB', '5', 'T16MU')", key + 3, billno);
		jdbc.update("insert into dbusrpub.leasechangegoods (ph_key, ent_id, billno, nrowid, contno, muid, gbid, gbname, spid, kl)"
				+ " values (?, 1, ?, '1', 'T16C', 'T16MU', 'T16G1', 'T16 tea', 'T16SP', 0.2)", key + 4, billno);
		// Rate row with kl 0.1 from rateFrom to 2026-03-31. After the audit, contgoodskl is
		// expected to hold this 0.1, not the 0.2 on the goods row.
		jdbc.update("insert into dbusrpub.leasechangegoodskl (ph_key, ent_id, billno, nrowid, contno, muid, gbid, sdate, edate, kl, mflag)"
				+ " values (?, 1, ?, '1', 'T16C', 'T16MU', 'T16G1', ?, date'2026-03-31', 0.1, 'I')", key + 5, billno, java.sql.Date.valueOf(rateFrom));
	}

	@Test
	public void leaseChangeBillAuditedReplacesTheContractsGoods() throws Exception {
		leaseChangeBill(9016010, "T16L1", "2026-02-01");
		JSONObject answer = call("mall.work.leasechangegbhd.audit", "{\"billno\":\"T16L1\"}");
		// The whole answer is passed as the failure message so a refusal shows its text.
		assertEquals(answer.toJSONString(), "0", answer.getString("returncode"));
		// T16G0 has to be gone and T16G1 present, in the contract goods and in the two goods
		// tables checked next.
		assertEquals(Arrays.asList("T16G1"), list("select gbid from dbusrpub.contgoods where contno = 'T16C'"));
		assertEquals(Arrays.asList("T16G1"), list("select gbid from dbusrpub.goodsbase where contno = 'T16C'"));
		assertEquals(Arrays.asList("T16G1"), list("select gmfgdid from dbusrpub.goodsmframe where contno = 'T16C'"));
		assertEquals(0.1, jdbc.queryForObject("select kl from dbusrpub.contgoodskl where contno = 'T16C' and gbid = 'T16G1'", Double.class), 1e-9);
		assertEquals("Y", jdbc.queryForObject("select billstatus from dbusrpub.leasechangegbhd where billno = 'T16L1'", String.class));
	}

	@Test
	public void leaseChangeRateOutsideTheContractTermIsRefusedAndChangesNothing() throws Exception {
		leaseChangeBill(9016020, "T16L2", "2025-12-01");
		JSONObject answer = call("mall.work.leasechangegbhd.audit", "{\"billno\":\"T16L2\"}");
		// 50000 is the refusal code; the message names T16G1, the goods whose rate starts before
		// the contract.
		assertEquals("50000", answer.getString("returncode"));
		assertEquals("商品[T16G1]的扣率日期超出合同有效期！", answer.getString("data"));
		// A refused audit must leave the goods and the open status as they were.
		assertEquals(Arrays.asList("T16G0"), list("select gbid from dbusrpub.goodsbase where contno = 'T16C'"));
		assertEquals("N", jdbc.queryForObject("select billstatus from dbusrpub.leasechangegbhd where billno = 'T16L2'", String.class));
	}

	@Test
	public void leaseGoodsSheetAuditedCreatesItsGoods() throws Exception {
		// Goods rule whose values line up with the detail rows' gbtype, gbmanamode, gbwmid,
		// gbjjfs, gbisyj and gbcostid. The refused-sheet test below uses 9s, which match no rule.
		jdbc.update("insert into dbusrpub.goodsmanapara (gmpid, gmptype, gmpmanamode, gmpwmid, gmpjjff, gmpisdj, gmphsff) values (9016030, '1', '4', '5', '4', 'N', '2')");
		jdbc.update("insert into dbusrpub.goodsbasehead (ph_key, ent_id, billno, billtype, billstatus, muid) values (9016031, 1, 'T16S1', '167', 'N', 'T16MU')");
		// Shared detail row with three parameters: ph_key, billno and gbid. Its rate gmpkl of 0.15
		// is expected in the three rate columns checked below.
		String det = "insert into dbusrpub.goodsbasedet (ph_key, ent_id, billno, browno, gbid, gbcname, gbtype, gbmanamode, gbwmid, gbjjfs, gbisyj, gbcostid,"
				+ " muid, sbid, spid, contno, priceaccuracy, gmpkl, gmpke, sdate, edate) values (?, 1, ?, 1, ?, 'T16 shirt', '1', '4', '5', '4', 'N', '2',"
				+ " 'T16MU', 'T16SB', 'T16SP', 'T16C', '0.01', 0.15, 0, date'2026-03-01', date'2026-04-30')";
		jdbc.update(det, 9016032, "T16S1", "T16G5");
		JSONObject answer = call("mall.work.goodsbasehead.audit", "{\"billno\":\"T16S1\"}");
		assertEquals(answer.toJSONString(), "0", answer.getString("returncode"));
		assertEquals("T16C", jdbc.queryForObject("select contno from dbusrpub.goodsbase where gbid = 'T16G5'", String.class));
		// The frame row for the new goods is keyed by shop T16SP through gmfmfid.
		assertEquals(0.15, jdbc.queryForObject("select gmfkl from dbusrpub.goodsmframe where gmfgdid = 'T16G5' and gmfmfid = 'T16SP'", Double.class), 1e-9);
		assertEquals(0.15, jdbc.queryForObject("select kl from dbusrpub.contgoods where gbid = 'T16G5'", Double.class), 1e-9);
		assertEquals(0.15, jdbc.queryForObject("select kl from dbusrpub.contgoodskl where gbid = 'T16G5'", Double.class), 1e-9);

		// a second sheet naming the same goods code is refused; a sheet of another type makes no goods
		jdbc.update("insert into dbusrpub.goodsbasehead (ph_key, ent_id, billno, billtype, billstatus, muid) values (9016033, 1, 'T16S2', '167', 'N', 'T16MU')");
		// Reuses goods code T16G5, which the first audit has already put into goodsbase.
		jdbc.update(det, 9016034, "T16S2", "T16G5");
		assertEquals("商品[T16G5]已存在于商品档案中！", call("mall.work.goodsbasehead.audit", "{\"billno\":\"T16S2\"}").getString("data"));
		jdbc.update("insert into dbusrpub.goodsbasehead (ph_key, ent_id, billno, billtype, billstatus, muid) values (9016035, 1, 'T16S3', '158', 'N', 'T16MU')");
		jdbc.update(det, 9016036, "T16S3", "T16G6");
		// A type 158 sheet still audits with code 0 but must create no goodsbase row.
		assertEquals("0", call("mall.work.goodsbasehead.audit", "{\"billno\":\"T16S3\"}").getString("returncode"));
		assertEquals(Integer.valueOf(0), jdbc.queryForObject("select count(*) from dbusrpub.goodsbase where gbid = 'T16G6'", Integer.class));
	}

	/** a lease goods sheet whose row matches no goods rule is refused with a text naming the goods */
	@Test
	public void leaseGoodsSheetWithoutAGoodsRuleIsRefusedByName() throws Exception {
		JSONObject answer = call("mall.work.goodsbasehead.save", "{\"goodsbasehead\":[{\"flag\":\"I\",\"billmoduleid\":\"T16GB\",\"billtype\":\"167\",\"muid\":\"T16MU\","
				+ "\"goodsbasedet\":[{\"gbid\":\"T16G7\",\"gbcname\":\"T16 cup\",\"gbtype\":\"9\",\"gbmanamode\":\"9\",\"gbwmid\":\"9\",\"gbjjfs\":\"9\",\"gbisyj\":\"N\","
				+ "\"gbcostid\":\"2\",\"muid\":\"T16MU\",\"sbid\":\"T16SB\",\"spid\":\"T16SP\",\"contno\":\"T16C\"}]}]}");
		String billno = answer.getJSONArray("data").getJSONObject(0).getString("billno");
		answer = call("mall.work.goodsbasehead.audit", "{\"billno\":\"" + billno + "\"}");
		// The save succeeds, and it is the audit that finds no matching goods rule and refuses
		// with 50000.
		assertEquals("50000", answer.getString("returncode"));
		assertEquals("商品[T16G7]没有对应的商品搭配规则，请检查！", answer.getString("data"));
	}

	@Test
	public void auditedShopGetsItsLevelsFromTheManaframeMessage() throws Exception {
		jdbc.update("insert into dbusrpub.mktmanaframe (ph_key, ent_id, mmfid, mmfcode, mmfcname, muid, mmclass, mmfpid, mmfflag)"
				+ " values (9016040, 1, 'T16MF', 'T16MF', 'Market 16', 'T16MF', 1, '0', 'N')");
		jdbc.update("insert into dbusrpub.shoplist (ph_key, ent_id, spid, spcode, spcname, muid, mmfid, region, spstatus, spflag, spstartdate, spclass)"
				+ " values (9016041, 1, 'T16SH', 'T16SH', 'Shop 16', 'T16MF', 'T16MF', 'T16MF', 'N', 'N', date'2020-01-01', 2)");
		// The audit returns before the levels exist, so the rows are polled for below.
		JSONObject answer = call("mall.work.shop.billaudit", "{\"spid\":\"T16SH\"}");
		assertEquals(answer.toJSONString(), "0", answer.getString("returncode"));
		List<String> muid = null;
		// Polls up to 50 times at 200 ms, about ten seconds, and stops as soon as any row appears.
		for (int i = 0; i < 50 && (muid == null || muid.isEmpty()); i++) {
			Thread.sleep(200);
			muid = list("select muid from dbusrpub.shopslevels where spid = 'T16SH' and ent_id = 1");
		}
		// The level row's muid must be the shop's market T16MF.
		assertEquals(Arrays.asList("T16MF"), muid);
	}

	@Test
	public void payModesAndChargesAddedWithoutACodeAreNumbered() throws Exception {
		// No pmcode is sent, so the add has to generate one.
		JSONObject answer = call("mall.work.pay.add", "{\"pmcname\":\"T16 card\",\"pmclass\":\"1\",\"pmtype\":\"1\"}");
		assertEquals(answer.toJSONString(), "0", answer.getString("returncode"));
		// rule paymode: {PARENT}{SEQ2}, a first-level mode has no parent
		String pmcode = jdbc.queryForObject("select pmcode from dbusrpub.paymode where pmcname = 'T16 card'", String.class);
		// A first-level mode has an empty parent, so the code is just two sequence digits, such as
		// 01.
		assertTrue(pmcode, pmcode.matches("\\d{2}"));
		answer = call("mall.work.codecharge.save", "{\"codecharge\":[{\"flag\":\"I\",\"cccname\":\"T16 rent\"}]}");
		assertEquals(answer.toJSONString(), "0", answer.getString("returncode"));
		// rule charge: {SEQ4}
		String cccode = jdbc.queryForObject("select cccode from dbusrpub.codecharge where cccname = 'T16 rent'", String.class);
		assertTrue(cccode, cccode.matches("\\d{4}"));
	}
}
