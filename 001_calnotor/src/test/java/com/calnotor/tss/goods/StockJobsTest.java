/*
 * Runs stock, stock-take and market jobs through the WorkProgram helpers against a live database,
 * then checks the rows the jobs leave. Class setup starts the context, takes its JdbcTemplate,
 * clears leftovers and inserts a linked set of fixtures: a goods row pointing at a category and an
 * origin region, a goods-to-shop link, a market, a shop and the shop's floor frame. Each test
 * creates a bill or a market through a job and reads the joined names back. The same prefix-based
 * delete runs before and after the class, so a run that was cut short does not break the next one.
 */
package com.calnotor.tss.goods;

import static com.calnotor.tss.WorkProgram.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.tss.WorkProgram;

/**
 * Stock, stock-take and market jobs, called over POST /rest. Test rows
 * use keys starting with T5S.
 */
public class StockJobsTest {
	/**
	 * Static so that the class-level setup and cleanup can use it; it is assigned once in start,
	 * after the context call.
	 */
	private static JdbcTemplate jdbc;

	@BeforeClass
	public static void start() {
		WorkProgram.context();
		jdbc = WorkProgram.jdbc();
		// Runs before the inserts so that T5S rows left by an interrupted run cannot clash with
		// the fixed fixture rows.
		clean();
		// The barcode 6905201 is what the imported sheet row matches. Category T5SC and region
		// T5SR point at the next two rows, which supply the catname and gbcdcode_name read back in
		// the import test.
		jdbc.update("insert into dbusrpub.goodsbase (ph_key, ent_id, gbid, gbcname, gbbarcode, gbstatus, gbcatcode, gbcdcode) values (520001, 1, 'T5SG', 'Tea', '6905201', 'Y', 'T5SC', 'T5SR')");
		jdbc.update("insert into dbusrpub.goodscat (ph_key, ent_id, catcode, catcname) values (520002, 1, 'T5SC', 'Leaves')");
		jdbc.update("insert into dbusrpub.coderegion (ph_key, ent_id, crcode, crcname) values (520003, 1, 'T5SR', 'Yunnan')");
		// Ties goods T5SG to shop T5SF in market T5SM, which lets the imported barcode resolve to
		// this goods row for that bill's shop and market.
		jdbc.update("insert into dbusrpub.goodsmframe (ph_key, ent_id, gmfgdid, gmfmfid, gmfmarket, gmfwmid, gmpsj, gmpjxtax, gmfstatus) values (520004, 1, 'T5SG', 'T5SF', 'T5SM', '1', 3.5, 0, 'Y')");
		jdbc.update("insert into dbusrpub.manaunit (ph_key, ent_id, muid, mucode) values (520005, 1, 'T5SM', 'T5SM')");
		// Shop T5SF sits on frame T5SFR, whose code and name make up the '[T5SFR]Floor' expected
		// as mmfid_name in the stock-take test.
		jdbc.update("insert into dbusrpub.shoplist (ph_key, ent_id, spid, spcode, spcname, muid, mmfid) values (520006, 1, 'T5SF', 'T5SF', 'Shop', 'T5SM', 'T5SFR')");
		jdbc.update("insert into dbusrpub.mktmanaframe (ph_key, ent_id, mmfid, mmfcode, mmfcname) values (520007, 1, 'T5SFR', 'T5SFR', 'Floor')");
	}

	@AfterClass
	public static void stop() {
		// The null check matters when start fails before jdbc is assigned; without it, the cleanup
		// would throw a second error on top of the first.
		if (jdbc != null) clean();
	}

	private static void clean() {
		// Each entry is table:column, split on the colon; for example "dbusrpub.goodsbase:gbid"
		// becomes a delete from dbusrpub.goodsbase where gbid like 'T5S%'. The list also covers
		// rows the jobs create: bill heads and details, stock-take dates and shops, the saved
		// market and its organisation.
		for (String t : new String[] { "dbusrpub.goodsbase:gbid", "dbusrpub.goodscat:catcode", "dbusrpub.coderegion:crcode",
				"dbusrpub.goodsmframe:gmfgdid", "dbusrpub.manaunit:muid", "dbusrpub.shoplist:spid", "dbusrpub.mktmanaframe:mmfid",
				"dbusrmkt.binstrhead:billno", "dbusrmkt.binstrdetail:billno", "dbusrmkt.bcheckdate:bcdseq", "dbusrmkt.chkmfid:cmfseq",
				"dbusrpub.tmanaunit:muid", "dbusrpub.manaorg:mfid" }) {
			String[] tc = t.split(":");
			jdbc.update("delete from " + tc[0] + " where " + tc[1] + " like 'T5S%'");
		}
	}

	@Test
	public void importedOpeningStockRowsAreTheBillsDetailsWithCategoryAndOrigin() throws Exception {
		// The new bill head's generated ph_key comes back in the first data element; it is used
		// both to look up the bill number the import needs and to read the bill back afterwards.
		long key = ok("mss.base.goodsinitial.save", "{\"dbusrmkt.binstrhead\":[{\"flag\":\"I\",\"billmoduleid\":\"T5SGN\",\"shmkt\":\"T5SM\",\"shmfid\":\"T5SF\"}]}")
				.getJSONArray("data").getJSONObject(0).getLongValue("ph_key");
		String billno = jdbc.queryForObject("select billno from dbusrmkt.binstrhead where ph_key = ?", String.class, key);
		// The sheet has a header row and one data row whose barcode matches the fixture goods, so
		// the bill should gain exactly one detail line. The whole answer is the failure message,
		// so a refused import shows its reason.
		JSONObject imp = WorkProgram.upload("mss.base.goodsinitial.importexcel", "{\"billmoduleid\":\"T5SGN\",\"billno\":\"" + billno + "\"}",
				new Object[][] { { "barcode", "hsjjje", "ssjs", "sample", "iszp" }, { "6905201", 20, 2, "N", "N" } });
		assertEquals(imp.toJSONString(), "0", imp.getString("returncode"));
		// The detail read back carries the goods id plus the category and region, each rendered as
		// [code]name.
		JSONObject row = ok("mss.base.goodsinitial.get", "{\"ph_key\":" + key + "}").getJSONObject("data")
				.getJSONObject("dbusrmkt.binstrhead").getJSONArray("binstrdetail").getJSONObject(0);
		assertEquals("T5SG", row.getString("gdid"));
		assertEquals("[T5SC]Leaves", row.getString("catname"));
		assertEquals("[T5SR]Yunnan", row.getString("gbcdcode_name"));
	}

	@Test
	public void stockTakeShopShowsItsFrameAndTheFinishRecordsThePerson() throws Exception {
		// The date head and its nested shop row share the sequence T5SSEQ; the finish call below
		// finds the record by that sequence, not by ph_key.
		long key = ok("mss.stock.rockonsetdate.save", "{\"dbusrmkt.bcheckdate\":[{\"flag\":\"I\",\"billmoduleid\":\"T5SSD\",\"bcdseq\":\"T5SSEQ\","
				+ "\"chkmfid\":[{\"flag\":\"I\",\"cmfmfid\":\"T5SF\",\"cmfseq\":\"T5SSEQ\"}]}]}").getJSONArray("data").getJSONObject(0).getLongValue("ph_key");
		JSONObject shop = ok("mss.stock.rockonsetdate.get", "{\"ph_key\":" + key + "}").getJSONObject("data")
				.getJSONObject("dbusrmkt.bcheckdate").getJSONArray("chkmfid").getJSONObject(0);
		assertEquals("[T5SFR]Floor", shop.getString("mmfid_name"));
		ok("mss.base.bcheckhead.finshData", "{\"seq\":\"T5SSEQ\",\"date\":\"2026-12-02\",\"person\":\"u5\"}");
		assertEquals("u5", jdbc.queryForObject("select finishedperson from dbusrmkt.bcheckdate where bcdseq = 'T5SSEQ'", String.class));
	}

	@Test
	public void marketKeepsItsCodeAndGetsItsTimestamp() throws Exception {
		ok("mall.work.mkt.save", "{\"tmanaunit\":[{\"flag\":\"I\",\"muid\":\"T5SMK\",\"mucode\":\"T5SMC\",\"mucname\":\"Mall\"}]}");
		// fgetwizardname renders a market id as [mucode]mucname, so '[T5SMC]Mall' shows that the
		// code sent in the save was kept.
		assertEquals("[T5SMC]Mall", jdbc.queryForObject("select dbusrpub.fgetwizardname('T5SMK', 'MUID') from dual", String.class));
		// A positive tmdd shows that the save stamped the row, even though no timestamp was sent.
		assertTrue(jdbc.queryForObject("select tmdd from dbusrpub.tmanaunit where muid = 'T5SMK'", Double.class) > 0);
		// the organisation rows the save sends for in the background, then removed with the market
		for (int i = 0; i < 50 && jdbc.queryForObject("select count(*) from dbusrpub.mktmanaframe where mmfid = 'T5SMK'", Integer.class) == 0; i++)
			Thread.sleep(100);
	}
}
