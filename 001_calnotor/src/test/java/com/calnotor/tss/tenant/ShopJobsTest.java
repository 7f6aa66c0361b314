/*
 * Drives the shop change jobs of the mall and mss modules against one shared fixture. The fixture
 * is a market frame with one floor, a shop type, a bill module for type 15, and six started shops,
 * TSWS1 to TSWS6. Each merge or split test works on its own shops from that set: 1 and 2 are
 * merged directly, 4 and 5 by the batch run, and 3 and 6 are split. Setup and teardown both call
 * clean, which removes everything keyed TSW plus the numbering rule of enterprise 917.
 */
package com.calnotor.tss.tenant;

import static com.calnotor.tss.WorkProgram.ok;
import static org.junit.Assert.assertEquals;

import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.tss.WorkProgram;

/**
 * The shop jobs (merge bill, shop split with its rent
 * recalculation, shop level rebuild), called through POST /rest of the started program; rows keyed
 * TSW.
 */
public class ShopJobsTest {
	private static JdbcTemplate jdbc;

	@BeforeClass
	public static void setUp() {
		jdbc = WorkProgram.jdbc();
		clean();
		jdbc.update("insert into dbusrpub.mktmanaframe (ph_key, ent_id, mmfid, mmfcode, mmfcname, muid, mmclass, mmfpid, mmfflag)"
				+ " values (9011000, 1, 'TSWMU', 'TSWMU', 'Market SW', 'TSWMU', 1, '0', 'N'), (9011001, 1, 'TSWF1', 'TSWF1', 'Floor SW', 'TSWMU', 2, 'TSWMU', 'Y')");
		// Adds a head-office (mktid 0) floor caption only when none exists, so an existing caption
		// stays; clean removes only this one, found by its caption text.
		jdbc.update("insert into dbusrpub.mktmframecaption (ph_key, ent_id, mktid, levno, levcaption, isfloor)"
				+ " select 9011002, 1, '0', 2, 'TSW floor', 'Y' from dual where not exists (select 1 from dbusrpub.mktmframecaption where mktid = '0' and isfloor = 'Y')");
		jdbc.update("insert into dbusrpub.dicdetail (ph_key, ent_id, dictype, dcode, dname) values (9011003, 1, 'SPTYPE', 'TSWT', 'TSW type')");
		// Registers module TSWM15 for bill type 15 on bshopchghead; the split bills below name it
		// in billmoduleid.
		jdbc.update("insert into dbusrsys.billmain (ph_key, ent_id, modeid, billtype, billmastertable) values (9011004, 1, 'TSWM15', '15', 'dbusrpub.bshopchghead')");
		// Six shops with ph_key 9011011 to 9011016, all status E and spflag Y on floor TSWF1, with
		// codes equal to their ids.
		for (int i = 1; i <= 6; i++) {
			jdbc.update("insert into dbusrpub.shoplist (ph_key, ent_id, spid, spcode, spcname, muid, mmfid, region, spstatus, spflag, spstartdate, spclass, spcfhb)"
					+ " values (?, 1, ?, ?, ?, 'TSWMU', 'TSWF1', 'TSWF1', 'E', 'Y', '2020-01-01', 3, '0')", 9011010 + i, "TSWS" + i, "TSWS" + i, "Shop SW" + i);
		}
	}

	@AfterClass
	public static void tearDown() {
		clean();
	}

	private static void clean() {
		jdbc.update("delete from dbusrpub.mktmanaframe where mmfid like 'TSW%'");
		jdbc.update("delete from dbusrpub.mktmframecaption where levcaption = 'TSW floor'");
		jdbc.update("delete from dbusrpub.dicdetail where dcode = 'TSWT'");
		jdbc.update("delete from dbusrsys.billmain where modeid like 'TSW%'");
		jdbc.update("delete from dbusrpub.shoplist where muid = 'TSWMU' or spid like 'TSW%'");
		jdbc.update("delete from dbusrpub.bshopchghead where billno like 'TSW%'");
		jdbc.update("delete from dbusrpub.bshopchgdet where billno like 'TSW%'");
		jdbc.update("delete from dbusrsys.shoplevellist where mappingid like 'TSW%'");
		jdbc.update("delete from dbusrsys.mktmanalevellist where thisid like 'TSW%'");
		jdbc.update("delete from dbusrpub.shopslevels where muid = 'TSWMU' or spid like 'TSW%'");
		jdbc.update("delete from dbusrpub.shopsfloor where muid = 'TSWMU' or spid like 'TSW%'");
		jdbc.update("delete from dbusrpub.billoperlog where billno like 'TSW%'");
		// The enterprise 917 row is the numbering rule inserted by the import test, which carries
		// no TSW key to match on.
		jdbc.update("delete from dbusrpub.globruledet where rulepre like 'TSWM15%' or ent_id = 917");
		jdbc.update("delete from dbusrpub.tmanaunit where muid = 'TSWMU'");
		jdbc.update("delete from dbusrpub.manapara where mpmkt = 'TSWMU'");
	}

	@Test
	public void mergeBillCancelsTheSourcesAndStartsTheMergedShop() throws Exception {
		// Type 16 merge of TSWS1 and TSWS2 into new shop TSWS12 with area 80, dated 2020-01-01,
		// which is already past.
		ok("mall.work.bshopchg.add", "{\"billno\":\"TSWB16\",\"billtype\":\"16\",\"muid\":\"TSWMU\",\"createdate\":\"2020-01-01\",\"newspid\":\"TSWS12\","
				+ "\"newspname\":\"Merged\",\"region\":\"TSWF1\",\"newspbuildarea\":80,\"bshopchgdet\":[{\"spid\":\"TSWS1\"},{\"spid\":\"TSWS2\"}]}");
		// Because the date has come, the audit is expected to apply the merge at once (status X),
		// unlike the future-dated bill in the next test.
		assertEquals("X", ok("mall.work.bshopchg.audit", "{\"billno\":\"TSWB16\"}").getJSONObject("data").getString("billstatus"));
		// Sorted as strings, the rows come back as TSWS1, TSWS12, TSWS2, which is the index order
		// the assertions below rely on.
		List<Map<String, Object>> shops = jdbc.queryForList("select spid, spstatus, spflag, spbuildarea from dbusrpub.shoplist where spid in ('TSWS1','TSWS12','TSWS2') order by spid");
		assertEquals("C", shops.get(0).get("spstatus"));
		assertEquals("Y", shops.get(1).get("spflag"));
		assertEquals(80.0, ((Number) shops.get(1).get("spbuildarea")).doubleValue(), 0.001);
		assertEquals("C", shops.get(2).get("spstatus"));
	}

	@Test
	public void mergeBatchAppliesAnAuditedBillWhoseDateHasCome() throws Exception {
		// Dated 2099, so the audit only approves the bill (status Y) and leaves TSWS4 and TSWS5 as
		// they are.
		ok("mall.work.bshopchg.add", "{\"billno\":\"TSWB17\",\"billtype\":\"16\",\"muid\":\"TSWMU\",\"createdate\":\"2099-01-01\",\"newspid\":\"TSWS45\","
				+ "\"newspname\":\"Merged later\",\"region\":\"TSWF1\",\"bshopchgdet\":[{\"spid\":\"TSWS4\"},{\"spid\":\"TSWS5\"}]}");
		assertEquals("Y", ok("mall.work.bshopchg.audit", "{\"billno\":\"TSWB17\"}").getJSONObject("data").getString("billstatus"));
		// Moving both dates back to 2020 makes the approved bill due for a batch run dated
		// 2026-01-01.
		jdbc.update("update dbusrpub.bshopchghead set createdate = date '2020-01-01', effdate = date '2020-01-01' where billno = 'TSWB17'");
		ok("mall.work.bshopchg.effectMerge", "{\"date\":\"2026-01-01\"}");
		assertEquals("X", jdbc.queryForObject("select billstatus from dbusrpub.bshopchghead where billno = 'TSWB17'", String.class));
		assertEquals("C", jdbc.queryForObject("select spstatus from dbusrpub.shoplist where spid = 'TSWS4'", String.class));
	}

	@Test
	public void batchShopImportNumbersTheShopsOfTheEnterprise() throws Exception {
		// Numbering rule for enterprise 917 with last sequence 40, so the two new detail rows are
		// expected to get 41 and 42 in the SP000041 form.
		jdbc.update("insert into dbusrpub.globruledet (ent_id, ph_key, ruleid, rulepre, ruleseq) values (917, 9011005, 'shop', 'SP|', 40)");
		// ent_id=917 in the query selects the rule above; the type 9 details carry only names, so
		// their spid values must come from numbering.
		JSONObject answer = WorkProgram.call("mall.work.bshopchg.add", "ent_id=917&user_code=u1", "{\"billno\":\"TSWB9\",\"billtype\":\"9\",\"muid\":\"TSWMU\","
				+ "\"createdate\":\"2020-01-01\",\"bshopchgdet\":[{\"spcname\":\"New A\"},{\"spcname\":\"New B\"}]}");
		assertEquals(answer.toJSONString(), "0", answer.getString("returncode"));
		assertEquals("[SP000041, SP000042]", jdbc.queryForList("select spid from dbusrpub.bshopchgdet where billno = 'TSWB9' order by spid", String.class).toString());
	}

	@Test
	public void splitBillCreatesThePartsAndCancelsTheShop() throws Exception {
		// Type 15 split of TSWS3 into one part of area 50; the market has no SPAREA flag yet, so
		// no area limit applies here.
		ok("mss.work.bshopinfochange.add", "{\"billno\":\"TSWI15\",\"billtype\":\"15\",\"muid\":\"TSWMU\",\"billmoduleid\":\"TSWM15\",\"spid\":\"TSWS3\",\"spcode\":\"TSWS3\","
				+ "\"sptype\":\"TSWT\",\"effdate\":\"2020-06-01\",\"bshopchgdet\":[{\"browno\":1,\"muid\":\"TSWMU\",\"spcode\":\"TSWS3A\",\"spcname\":\"Part A\","
				+ "\"sptype\":\"TSWT\",\"mmfid\":\"TSWF1\",\"spbuildarea\":50}]}");
		ok("mss.work.bshopinfochange.audit", "{\"billno\":\"TSWI15\"}");
		assertEquals("C", jdbc.queryForObject("select spstatus from dbusrpub.shoplist where spid = 'TSWS3'", String.class));
		// The part is looked up by spcode because its spid is assigned during the audit and
		// written back to the bill detail, which the next assertion compares.
		Map<String, Object> part = jdbc.queryForMap("select spid, spflag from dbusrpub.shoplist where spcode = 'TSWS3A'");
		assertEquals("Y", part.get("spflag"));
		assertEquals(part.get("spid"), jdbc.queryForObject("select spid from dbusrpub.bshopchgdet where billno = 'TSWI15'", String.class));
		// with the store's SPAREA on, parts that together exceed the shop's area are refused
		jdbc.update("insert into dbusrpub.tmanaunit (ph_key, ent_id, muid, mucode, mucname) values (9011006, 1, 'TSWMU', 'TSWMU', 'Market SW')");
		jdbc.update("insert into dbusrpub.manapara (ph_key, ent_id, mpmkt, mpcode, mpvalue) values (9011007, 1, 'TSWMU', 'SPAREA', 'Y')");
		// Split of TSWS6, area 100, into two parts of 60 each; 60 + 60 = 120 exceeds 100, so the
		// audit must refuse.
		ok("mss.work.bshopinfochange.add", "{\"billno\":\"TSWI16\",\"billtype\":\"15\",\"muid\":\"TSWMU\",\"billmoduleid\":\"TSWM15\",\"spid\":\"TSWS6\",\"spcode\":\"TSWS6\","
				+ "\"sptype\":\"TSWT\",\"effdate\":\"2020-06-01\",\"spbuildarea\":100,\"bshopchgdet\":[{\"browno\":1,\"muid\":\"TSWMU\",\"spcode\":\"TSWS6A\",\"spcname\":\"Part A\","
				+ "\"sptype\":\"TSWT\",\"mmfid\":\"TSWF1\",\"spbuildarea\":60},{\"browno\":2,\"muid\":\"TSWMU\",\"spcode\":\"TSWS6B\",\"spcname\":\"Part B\","
				+ "\"sptype\":\"TSWT\",\"mmfid\":\"TSWF1\",\"spbuildarea\":60}]}");
		// Goes through WorkProgram.call instead of ok because a refusal is the expected answer
		// here.
		JSONObject refused = WorkProgram.call("mss.work.bshopinfochange.audit", "{\"billno\":\"TSWI16\"}");
		assertEquals("10000", refused.getString("returncode"));
		assertEquals("拆分后建筑面积/记租面积不允许大于原建筑面积/记租面积!", refused.getString("data"));
		// The refused split leaves TSWS6 in its starting status E.
		assertEquals("E", jdbc.queryForObject("select spstatus from dbusrpub.shoplist where spid = 'TSWS6'", String.class));
		// Drops the flag right away so that later tests in this class run without the area limit;
		// clean would remove it only after the last test.
		jdbc.update("delete from dbusrpub.manapara where mpmkt = 'TSWMU'");
	}

	@Test
	public void levelRefreshReplacesTheRowsOfTheEnterprise() throws Exception {
		// Run twice: exactly one row per table for TSWS1 afterwards shows the second run replaced
		// the enterprise's rows instead of adding duplicates.
		ok("mall.work.refreshlevel.refreshShopsLevel", "{}");
		ok("mall.work.refreshlevel.refreshShopsLevel", "{}");
		assertEquals(Integer.valueOf(1), jdbc.queryForObject("select count(*) from dbusrpub.shopslevels where spid = 'TSWS1' and ent_id = 1", Integer.class));
		assertEquals(Integer.valueOf(1), jdbc.queryForObject("select count(*) from dbusrpub.shopsfloor where spid = 'TSWS1' and ent_id = 1", Integer.class));
	}
}
