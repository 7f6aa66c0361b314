/*
 * Integration tests that run goods jobs through WorkProgram.call and WorkProgram.upload, then
 * check both the JSON answer and the rows written, using a JdbcTemplate taken from the same
 * program. Before any test, start clears leftovers and builds a shared fixture: a management unit,
 * a supplier, a brand and a contract that joins them. Each test adds its own rows on top of that
 * fixture. clean removes rows by a T9 prefix on a key column or by fixed ids, both before the
 * fixture is built and after the last test.
 */
package com.calnotor.tss.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.tss.WorkProgram;

/**
 * Goods jobs of componet/goods, called over POST /rest. Test rows
 * use keys starting with T9.
 */
public class GoodsJobsTest {
	/**
	 * Static because the class-level setup and teardown methods that fill and empty it are static;
	 * it stays null if start fails before this assignment.
	 */
	private static JdbcTemplate jdbc;

	@BeforeClass
	public static void start() {
		// Starts the program context before the JdbcTemplate is taken from it.
		WorkProgram.context();
		jdbc = WorkProgram.jdbc();
		// Clearing first means rows left by an interrupted earlier run cannot duplicate the fixed
		// ph_key values inserted below.
		clean();
		jdbc.update("insert into dbusrpub.manaunit (ph_key, ent_id, muid, mucode, mucname) values (990001, 1, 'T9MU', 'T9MU', 'Mall')");
		// sbwmid1 is 'Y' and sbwmid2 is 'N'. The sheet import test depends on this: a row with
		// business mode 1 is accepted and the same row with mode 2 is refused.
		jdbc.update("insert into dbusrpub.supplierbase (ph_key, ent_id, sbid, sbcode, sbcname, sbstatus, sbwmid1, sbwmid2) values (990002, 1, 'T9SB', 'T9SB', 'Sup', 'Y', 'Y', 'N')");
		jdbc.update("insert into dbusrpub.codebrand (ph_key, ent_id, ppcode, ppcname) values (990003, 1, 'T9PP', 'Brand')");
		// The contract joins T9MU, T9SB and T9PP and carries sbdz 'D1'. The naming test builds its
		// expected goods name from this row.
		jdbc.update("insert into dbusrpub.contmain (ph_key, ent_id, contno, muid, sbid, sbdz, ppcode, contstatus, wmid) values (990004, 1, 'T9CT', 'T9MU', 'T9SB', 'D1', 'T9PP', 'Y', '1')");
	}

	@AfterClass
	public static void stop() {
		// Guards the case where start failed before jdbc was assigned, so teardown does not add a
		// NullPointerException.
		if (jdbc != null) clean();
	}

	private static void clean() {
		// Each entry is "table:column". Every row whose column starts with T9 is deleted. Tables
		// whose rows carry no such key column are cleared by the statements after the loop.
		for (String t : new String[] { "dbusrpub.manaunit:muid", "dbusrpub.supplierbase:sbid", "dbusrpub.codebrand:ppcode",
				"dbusrpub.contmain:contno", "dbusrpub.manapara:mpmkt", "dbusrpub.supplierpp:sbid", "dbusrpub.shoplist:spid",
				"dbusrpub.contmanaframe:contno", "dbusrpub.goodscat:catcode",
				"dbusrpub.dicdetail:dname", "dbusrpub.goodsbasehead:muid", "dbusrpub.goodsbasedet:muid" }) {
			String[] tc = t.split(":");
			jdbc.update("delete from " + tc[0] + " where " + tc[1] + " like 'T9%'");
		}
		// These rows have only numeric ids, so the two fixed ids inserted by the sheet import test
		// are deleted by value.
		jdbc.update("delete from dbusrpub.goodsmanapara where gmpid in (990020, 990021)");
		jdbc.update("delete from dbusrpub.goodsbase where gbid like 'T9%'");
		jdbc.update("delete from dbusrpub.suppliergoods where sgsgdid like 'T9%'");
		jdbc.update("delete from dbusrpub.operation_log where billno like 'T9%'");
		jdbc.update("delete from dbusrpub.mktmanaframe where mmfid like 'T9%'");
		jdbc.update("delete from dbusrpub.taxclass where taxname like 'T9%'");
	}

	/**
	 * String.valueOf gives "null" when the answer has no data, so the assertion message and the
	 * contains checks get a string in every case.
	 */
	private static String data(JSONObject answer) {
		return String.valueOf(answer.get("data"));
	}

	@Test
	public void goodsNameFollowsTheMarketsNamingRule() throws Exception {
		// The market's naming rule lists the fields to join, separated by ||.
		jdbc.update("insert into dbusrpub.manapara (ph_key, ent_id, mpmkt, mpcode, mpvalue) values (990010, 1, 'T9MU', 'GBNAME', 'SBID||PPCODE||SBDZ')");
		JSONObject answer = WorkProgram.call("mall.work.goodsbasehead.getGbname", "{\"muid\":\"T9MU\",\"contno\":\"T9CT\"}");
		// The expected name is the supplier name "Sup", then the brand name "Brand", then the
		// contract's sbdz "D1". So the rule puts names in the goods name, not the ids.
		assertEquals(answer.toJSONString(), "SupBrandD1", answer.getJSONObject("data").getString("gbname"));
	}

	@Test
	public void directGoodsSheetRowIsPricedIntoTheBill() throws Exception {
		// Goods management settings are set up for business modes 1 and 2, so the refusal of the
		// mode-2 row below comes from the supplier's own modes.
		jdbc.update("insert into dbusrpub.goodsmanapara (gmpid, gmptype, gmpmanamode, gmpwmid, gmpjjff, gmpisdj, gmphsff) values (990020, '1', '1', '1', '1', 'Y', '1')");
		jdbc.update("insert into dbusrpub.goodsmanapara (gmpid, gmptype, gmpmanamode, gmpwmid, gmpjjff, gmpisdj, gmphsff) values (990021, '1', '1', '2', '1', 'Y', '1')");
		jdbc.update("insert into dbusrpub.supplierpp (ph_key, ent_id, sbid, ppcode, rowno) values (990011, 1, 'T9SB', 'T9PP', 1)");
		jdbc.update("insert into dbusrpub.shoplist (ph_key, ent_id, spid, spcode, spcname, muid, spstatus, sylx) values (990012, 1, 'T9SP', 'T9SP', 'Shop', 'T9MU', 'Y', '01')");
		jdbc.update("insert into dbusrpub.contmanaframe (ph_key, ent_id, contno, muid, spid, brandcode, browno) values (990013, 1, 'T9CT', 'T9MU', 'T9SP', 'T9PP', 1)");
		jdbc.update("insert into dbusrpub.goodscat (ph_key, ent_id, catcode, catcname) values (990014, 1, 'T9CAT', 'Cat')");
		// Dictionary entry WMID code 2 is named "T9 joint". The refusal message must quote this
		// name, and the T9 prefix lets clean remove it.
		jdbc.update("insert into dbusrpub.dicdetail (ph_key, ent_id, dictype, dcode, dname) values (990015, 1, 'WMID', '2', 'T9 joint')");
		jdbc.update("insert into dbusrpub.goodsbasehead (ph_key, ent_id, billno, billmoduleid, muid, billstatus) values (990016, 1, 'T9GB1', '158', 'T9MU', 'N')");
		String param = "{\"billmoduleid\":\"158\",\"billno\":\"T9GB1\"}";
		// Column names of the sheet. Each data row below gives its values in this same order.
		String[] head = { "browno", "gbcname", "gbwmid", "sbcode", "ppcode", "spcode", "catcode", "gbcdcode", "isyj", "gmphsjj", "gmpsj",
				"gmpkl", "priceaccuracy", "gmpjxtax", "gmpxstax", "gmpxftax" };
		JSONObject ok = WorkProgram.upload("mss.commodity.goodsbasehead.importexcel", param,
				new Object[][] { head, { 1, "T9 tea", "1", "T9SB", "T9PP", "T9SP", "T9CAT", "CN", "Y", 80.0, 100.0, 0.2, "0.01", 0.13, 0.13, 0 } });
		assertEquals(ok.toJSONString(), "0", ok.getString("returncode"));
		assertEquals(20.0, jdbc.queryForObject("select gmpke from dbusrpub.goodsbasedet where billno = 'T9GB1'", Double.class), 0.001);
		// The sheet gives spcode T9SP, and the saved detail row holds the shop's spid, which is
		// also T9SP.
		assertEquals("T9SP", jdbc.queryForObject("select spid from dbusrpub.goodsbasedet where billno = 'T9GB1'", String.class));
		// the supplier does not run business mode 2: the error names the mode from the dictionary
		JSONObject bad = WorkProgram.upload("mss.commodity.goodsbasehead.importexcel", param,
				new Object[][] { head, { 1, "T9 tea", "2", "T9SB", "T9PP", "T9SP", "T9CAT", "CN", "Y", 80.0, 100.0, 0.2, "0.01", 0.13, 0.13, 0 } });
		// The mode-2 row is refused, and the message has to quote the dictionary name of mode 2
		// inside brackets.
		assertTrue(data(bad), data(bad).contains("没有[T9 joint]经营方式"));
	}

	@Test
	public void aNewGoodsListsTheSupplierLinkItsSaveWrites() throws Exception {
		// a new goods gets its supplier link, listed with the goods
		WorkProgram.call("mss.commodity.goodsbase.save",
				"[{\"flag\":\"I\",\"gbid\":\"T9G1\",\"gbcname\":\"T9 shirt\",\"gbsupid\":\"T9SB\",\"wmid\":\"1\",\"goodsmframe\":[]}]");
		// The save body is a bare JSON array of goods rows, so the new ph_key is looked up by gbid
		// rather than taken from the answer.
		long key = jdbc.queryForObject("select ph_key from dbusrpub.goodsbase where gbid = 'T9G1'", Long.class);
		JSONObject goods = WorkProgram.call("mss.commodity.goodsbase.get", "{\"ph_key\":" + key + "}");
		// The first supplier link listed with the goods carries the goods' gbsupid.
		assertEquals(data(goods), "T9SB", goods.getJSONObject("data").getJSONObject("goodsbase").getJSONArray("suppliergoods").getJSONObject(0).getString("sgssupid"));
	}

	@Test
	public void frameAddedThroughTheOrganisationIsTheEnterprisesOwn() throws Exception {
		// The frame T9F1 is added through the organisation job and then searched for through the
		// market frame job.
		WorkProgram.call("mall.work.manaframeorg.add", "{\"mmfid\":\"T9F1\",\"mmfcname\":\"T9 floor\",\"muid\":\"T9MU\",\"mmclass\":\"2\",\"mmfpid\":\"T9MU\"}");
		JSONObject frames = WorkProgram.call("mall.work.mktmanaframe.search", "{\"mmfid\":\"T9F1\"}");
		// Exactly one frame matches the id.
		assertEquals(data(frames), 1, frames.getJSONObject("data").getIntValue("total_results"));
	}

	@Test
	public void taxClassAddedWithoutCodeIsNumberedUnderItsParent() throws Exception {
		// No taxcode is sent, so the answer carries the generated one. A top-level code has two
		// characters.
		JSONObject top = WorkProgram.call("mall.work.taxclass.add", "{\"taxname\":\"T9 goods\",\"taxmergecode\":\"T9M\",\"taxlevel\":\"1\"}");
		String code = top.getJSONObject("data").getString("taxcode");
		assertEquals(data(top), 2, code.length());
		JSONObject sub = WorkProgram.call("mall.work.taxclass.add", "{\"taxname\":\"T9 food\",\"taxmergecode\":\"T9M\",\"taxlevel\":\"2\",\"taxpcode\":\"" + code + "\"}");
		// A child code is its parent's code followed by two digits; for example, parent "05" gives
		// a child such as "0501".
		assertTrue(data(sub), sub.getJSONObject("data").getString("taxcode").matches(code + "\\d{2}"));
	}

	@Test
	public void goodsCodesAreNumberedByTheGoodsRule() throws Exception {
		// Two calls in a row draw consecutive codes from the goods numbering rule.
		String first = WorkProgram.call("mall.work.goods.getAutoGbid", "{}").getJSONObject("data").getString("gbid");
		String next = WorkProgram.call("mall.work.goods.getAutoGbid", "{}").getJSONObject("data").getString("gbid");
		// The first code is eight digits and the second is exactly one more; for example, 00001041
		// is followed by 00001042.
		assertTrue(first + " " + next, first.matches("\\d{8}") && Long.parseLong(next) == Long.parseLong(first) + 1);
	}
}
