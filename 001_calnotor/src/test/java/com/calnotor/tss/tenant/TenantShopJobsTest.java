/*
 * Integration tests that call tenant, supplier, shop, property, attendance, floor-map and meter
 * jobs by bean and method name through WorkProgram, then check the answer and the rows left in the
 * database. setUp seeds a market frame T9XMU with floor T9XF1 and shop T9XS1, and several tests
 * build on these rows. clean deletes by T9X patterns only before and after the whole class, so
 * rows one test writes stay visible to the tests that run after it. Tests use ok where they read
 * only the answer's data, and use call or upload where they check the returncode themselves: 10000
 * when a business rule refuses, 5000x codes for absent or incomplete bodies.
 */
package com.calnotor.tss.tenant;

import static com.calnotor.tss.WorkProgram.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calnotor.tss.WorkProgram;

/**
 * The WORK jobs of tenants, suppliers, shops, property and floor maps (componet/tenant, supplier,
 * shop, manage, property, oprt, map), called through POST /rest of the started program; rows keyed
 * T9X.
 */
public class TenantShopJobsTest {
	/**
	 * Set by setUp before clean runs, because clean and every test use it.
	 */
	private static JdbcTemplate jdbc;

	@BeforeClass
	public static void setUp() {
		jdbc = WorkProgram.jdbc();
		// Clearing first stops leftovers of an earlier run from adding second rows under the same
		// codes, which would break the single-row queryForMap and row() checks.
		clean();
		// Top frame: class 1 with parent '0' is the market itself, and shop level rows later map
		// T9XS1 to it as the first level.
		jdbc.update("insert into dbusrpub.mktmanaframe (ph_key, ent_id, mmfid, mmfcode, mmfcname, muid, mmclass, mmfpid, mmfflag)"
				+ " values (9009000, 1, 'T9XMU', 'T9XMU', 'Market X', 'T9XMU', 1, '0', 'N')");
		// Floor frame at class 2 under T9XMU; the level refresh reports it as the second level and
		// stores it as mfid2.
		jdbc.update("insert into dbusrpub.mktmanaframe (ph_key, ent_id, mmfid, mmfcode, mmfcname, muid, mmclass, mmfpid, mmfflag)"
				+ " values (9009001, 1, 'T9XF1', 'T9XF1', 'Floor X', 'T9XMU', 2, 'T9XMU', 'Y')");
		// level 2 of the frames is the floor (the shop level refresh reads it)
		jdbc.update("insert into dbusrpub.mktmframecaption (ph_key, ent_id, mktid, levno, levcaption, isfloor)"
				+ " select 9009007, 1, '0', 2, 'T9X floor', 'Y' from dual where not exists (select 1 from dbusrpub.mktmframecaption where mktid = '0' and isfloor = 'Y')");
		// Shop T9XS1 sits in T9XMU on floor T9XF1, through both mmfid and region, with status E
		// and flag Y. Class 3 matches what the add job gives new shops in shopLifecycle.
		jdbc.update("insert into dbusrpub.shoplist (ph_key, ent_id, spid, spcode, spcname, muid, mmfid, region, spstatus, spflag, spstartdate, spclass)"
				+ " values (9009002, 1, 'T9XS1', 'T9XS1', 'Shop X1', 'T9XMU', 'T9XF1', 'T9XF1', 'E', 'Y', '2020-01-01', 3)");
	}

	@AfterClass
	public static void tearDown() {
		// Runs the same deletes as setUp so the database is left without T9X rows.
		clean();
	}

	/**
	 * Each delete matches the T9X codes the tests insert or send. Some rows get their key from a
	 * code rule instead of the test (SB or SP plus six digits, bill numbers of emccbhead), so
	 * those tables are also matched by name or by market T9XMU.
	 */
	private static void clean() {
		jdbc.update("delete from dbusrpub.mktmanaframe where mmfid like 'T9X%'");
		// Matched only by its own caption, so a floor caption that already existed, and made setUp
		// skip its insert, is never removed.
		jdbc.update("delete from dbusrpub.mktmframecaption where levcaption = 'T9X floor'");
		// Shops made by shop.add and by split or import bills get spids from a rule, so they are
		// caught through muid T9XMU or a T9X name instead.
		jdbc.update("delete from dbusrpub.shoplist where muid = 'T9XMU' or spcname like 'T9X%' or spid like 'T9X%'");
		jdbc.update("delete from dbusrpub.bshopchghead where billno like 'T9X%'");
		jdbc.update("delete from dbusrpub.bshopchgdet where billno like 'T9X%'");
		jdbc.update("delete from dbusrsys.shoplevellist where thisid like 'T9X%' or mappingid like 'T9X%'");
		jdbc.update("delete from dbusrsys.mktmanalevellist where thisid like 'T9X%'");
		jdbc.update("delete from dbusrpub.shopslevels where spid like 'T9X%' or muid = 'T9XMU'");
		jdbc.update("delete from dbusrpub.shopsfloor where spid like 'T9X%'");
		jdbc.update("delete from dbusrsys.billmain where modeid like 'T9X%'");
		// The supplier added by mall.work.sup.save gets an SB-coded sbid, so only its T9X name
		// finds it.
		jdbc.update("delete from dbusrpub.supplierbase where sbcode like 'T9X%' or sbcname like 'T9X%'");
		jdbc.update("delete from dbusrpub.supplierqc where sqno like 'T9X%'");
		jdbc.update("delete from dbusrpub.operation_log where billno like 'T9X%'");
		jdbc.update("delete from dbusrpub.assessmenthead where billno like 'T9X%'");
		jdbc.update("delete from dbusrpub.merchanthd where sbcode like 'T9X%'");
		jdbc.update("delete from dbusrpub.serviceapphd where billno like 'T9X%'");
		jdbc.update("delete from dbusrprop.smktdetail where sccode like 'T9X%'");
		jdbc.update("delete from dbusrpub.floormap where floorid like 'T9X%'");
		jdbc.update("delete from dbusrpub.fmdimhd where billno like 'T9X%'");
		jdbc.update("delete from dbusrpub.fmdimdet where billno like 'T9X%'");
		jdbc.update("delete from dbusrpub.fmplanhd where billno like 'T9X%'");
		jdbc.update("delete from dbusrpub.fmicons where iconcode like 'T9X%'");
		jdbc.update("delete from dbusrpub.attendanceconfig where muid = 'T9XMU'");
		jdbc.update("delete from dbusrpub.usertoken where token like 'T9X%'");
		jdbc.update("delete from dbusrpub.orgsearchrangebymuid where postid like 'T9X%'");
		jdbc.update("delete from dbusrpub.onlinesupplier where osno like 'T9X%'");
		jdbc.update("delete from dbusrpub.changemoneyhd where billno like 'T9X%'");
		// Index rows are keyed by generated values; the market is the only fixed T9X field.
		jdbc.update("delete from dbusrpub.shopindex where muid = 'T9XMU'");
		// Covers both markets inserted by the tests, T9XMU and T9XMR.
		jdbc.update("delete from dbusrpub.manaunit where muid like 'T9X%'");
		jdbc.update("delete from dbusrpub.oprtrentplan where muid like 'T9X%'");
		jdbc.update("delete from dbusrpub.ecmmeter where emid like 'T9X%'");
		jdbc.update("delete from dbusrpub.ecmmetertype where mttypecode like 'T9X%'");
		jdbc.update("delete from dbusrpub.contmain where contno like 'T9X%'");
		jdbc.update("delete from dbusrpub.emccbdet where emid like 'T9X%'");
		// Meter bill numbers come from the job, so the head rows are found through their market.
		jdbc.update("delete from dbusrpub.emccbhead where muid = 'T9XMU'");
	}

	/**
	 * Runs a search through ok and asserts that data[table] holds exactly one row, which it
	 * returns. The test fails if the search finds nothing or finds duplicates left by other tests.
	 */
	private static JSONObject row(String method, String body, String table) throws Exception {
		JSONArray rows = ok(method, body).getJSONObject("data").getJSONArray(table);
		assertEquals(1, rows.size());
		return rows.getJSONObject(0);
	}

	@Test
	public void everyBeanAnswersSearchAndRejectsAnEmptyBody() throws Exception {
		// Bean prefixes whose search method must answer; each is called with method suffix
		// .search.
		String[] beans = { "mall.work.sup", "mall.work.supsq", "mall.work.shop", "mall.work.bshopchg",
				"mss.supplier.bsupplierfile", "mss.supplier.bsupplierbase", "mss.supplier.supplierfile", "mss.work.onlinepay",
				"mss.work.assessmenthead", "mss.base.suppliermkt", "mss.base.supplier", "mss.work.bshopchange",
				"mss.work.areachange", "mss.base.factorygoodsno", "mss.work.bshopinfochange", "mss.work.badinfochange",
				"mss.base.shoplevellist", "mss.work.shopindex", "mss.work.changemoneyhd", "mss.work.attendance",
				"mss.base.smktdetail", "mss.work.serviceapphdmodify", "mall.work.oprtrentplan", "mss.work.fmplan",
				"mss.work.floormap", "mss.work.fmdim", "mss.work.fmicons" };
		for (String bean : beans) {
			// An empty JSON body is a valid search and must answer with a paged result carrying
			// total_results.
			JSONObject data = ok(bean + ".search", "{}").getJSONObject("data");
			assertTrue(bean, data.containsKey("total_results"));
			// A null body must be refused with 50003 rather than treated as an empty search.
			assertEquals(bean, "50003", WorkProgram.call(bean + ".search", null).getString("returncode"));
		}
		// The three-argument call with an empty second argument is answered with 50001 instead of
		// running the location check.
		assertEquals("50001", WorkProgram.call("mss.work.attendance.checklocation", "", "{}").getString("returncode"));
	}

	@Test
	public void supplierFileIsSavedChangedLoggedAndAudited() throws Exception {
		// Insert (flag I) with only billno and sbcode. The next query shows sbid is filled from
		// that code, so T9XSB1 lands in sbid.
		ok("mss.supplier.supplierfile.save", "[{\"flag\":\"I\",\"billno\":\"T9XSB1\",\"sbcode\":\"T9XSB1\",\"sbcname\":\"Tenant\",\"sbstatus\":\"N\"}]");
		long phKey = jdbc.queryForObject("select ph_key from dbusrpub.supplierbase where sbcode = 'T9XSB1'", Long.class);
		assertEquals("T9XSB1", jdbc.queryForObject("select sbid from dbusrpub.supplierbase where ph_key = ?", String.class, phKey));
		// Update (flag U) must carry the ph_key read back above. Changing sbcname from Tenant to
		// Tenant 2 has to leave one operation_log row holding both values.
		ok("mss.supplier.supplierfile.save", "[{\"flag\":\"U\",\"ph_key\":" + phKey + ",\"billno\":\"T9XSB1\",\"sbcode\":\"T9XSB1\",\"sbcname\":\"Tenant 2\"}]");
		Map<String, Object> log = jdbc.queryForMap("select oldvalue, newvalue from dbusrpub.operation_log where billno = 'T9XSB1' and code = 'sbcname'");
		assertEquals("Tenant", log.get("oldvalue"));
		assertEquals("Tenant 2", log.get("newvalue"));
		// The status job gets both the new and the old status (N to Y). The search below shows the
		// earlier update without sbstatus did not reset it.
		ok("mss.supplier.supplierfile.uptSbStatus", "{\"sbcode\":\"T9XSB1\",\"ph_key\":" + phKey + ",\"sbstatus\":\"Y\",\"oldsbstatus\":\"N\"}");
		assertEquals("Y", ok("mss.supplier.supplierfile.audit", "{\"billno\":\"T9XSB1\"}").getJSONObject("data").getString("billstatus"));
		JSONObject sup = row("mss.supplier.supplierfile.search", "{\"billno\":\"T9XSB1\"}", "supplierbase");
		assertEquals("Tenant 2", sup.getString("sbcname"));
		assertEquals("Y", sup.getString("sbstatus"));
	}

	@Test
	public void auditCheckProcedureErrorReachesTheUser() throws Exception {
		// the module's master table does not hold the bill: prc_checkSheet blocks the audit
		jdbc.update("insert into dbusrsys.billmain (ph_key, ent_id, modeid, billtype, billmastertable) values (9009003, 1, 'T9XMOD', '1', 'dbusrpub.bsupplierbase')");
		// Saved under module T9XMOD. The billmain row above points that module at a table which
		// does not hold this bill.
		ok("mss.supplier.supplierfile.save", "[{\"flag\":\"I\",\"billno\":\"T9XSB2\",\"sbcode\":\"T9XSB2\",\"billmoduleid\":\"T9XMOD\"}]");
		JSONObject answer = WorkProgram.call("mss.supplier.supplierfile.audit", "{\"billno\":\"T9XSB2\"}");
		// The procedure's refusal comes back as returncode 10000, with its own text in data.
		assertEquals("10000", answer.getString("returncode"));
		assertTrue(answer.getString("data"), answer.getString("data").contains("不存在"));
		// Status still N shows the refused audit changed nothing.
		assertEquals("N", jdbc.queryForObject("select billstatus from dbusrpub.supplierbase where sbcode = 'T9XSB2'", String.class));
	}

	@Test
	public void supplierGetsItsCodeFromTheRuleAndQualificationsAreReviewed() throws Exception {
		// No sbid is sent, so the save takes one from the code rule; the name is the only way to
		// find the row again.
		ok("mall.work.sup.save", "[{\"flag\":\"I\",\"sbcname\":\"T9X supplier\",\"sbstatus\":\"N\"}]");
		String sbid = jdbc.queryForObject("select sbid from dbusrpub.supplierbase where sbcname = 'T9X supplier'", String.class);
		assertTrue(sbid, sbid.matches("SB\\d{6}"));
		ok("mall.work.sup.billaudit", "{\"sbid\":\"" + sbid + "\"}");
		assertEquals("Y", jdbc.queryForObject("select sbstatus from dbusrpub.supplierbase where sbid = ?", String.class, sbid));

		ok("mall.work.supsq.save", "[{\"flag\":\"I\",\"sbid\":\"" + sbid + "\",\"sqno\":\"T9XQ1\",\"sqstatus\":\"N\"}]");
		long qc = jdbc.queryForObject("select ph_key from dbusrpub.supplierqc where sqno = 'T9XQ1'", Long.class);
		// checkSqno counts qualifications with that number; 1 here means the row just saved.
		assertEquals(1, ok("mss.supplier.supplierfile.checkSqno", "{\"sqno\":\"T9XQ1\"}").getJSONObject("data").getIntValue("num"));
		// Takes a list of ph_key objects and sets each listed qualification to C.
		ok("mall.work.supsq.updateSqstatus", "{\"ph_keys\":[{\"ph_key\":\"" + qc + "\"}]}");
		assertEquals("C", jdbc.queryForObject("select sqstatus from dbusrpub.supplierqc where ph_key = ?", String.class, qc));
		// a new attachment puts the qualification back to N
		ok("mall.work.sup.updateSqurl", "{\"ph_key\":\"" + qc + "\",\"squrl\":\"http://files/q1\"}");
		assertEquals("N", jdbc.queryForObject("select sqstatus from dbusrpub.supplierqc where ph_key = ?", String.class, qc));
		// An empty body, with no ph_keys list, is refused with 10000.
		assertEquals("10000", WorkProgram.call("mall.work.supsq.updateSqstatus", "{}").getString("returncode"));
	}

	@Test
	public void shopLifecycle() throws Exception {
		// No spid and spflag N are sent, yet the row read back has an SP-coded spid, class 3 and
		// flag Y, so add fills or overrides these.
		ok("mall.work.shop.add", "{\"spcname\":\"T9X shop 2\",\"region\":\"T9XF1\",\"muid\":\"T9XMU\",\"spstartdate\":\"2020-01-01\",\"spstatus\":\"E\",\"spflag\":\"N\"}");
		Map<String, Object> shop = jdbc.queryForMap("select spid, spclass, spflag from dbusrpub.shoplist where spcname = 'T9X shop 2'");
		String spid = (String) shop.get("spid");
		assertTrue(spid, spid.matches("SP\\d{6}"));
		assertEquals("3", String.valueOf(shop.get("spclass")));
		assertEquals("Y", shop.get("spflag"));
		// Suspending sets status Z, and enableShop makes the shop usable again before the cancel
		// checks.
		ok("mall.work.shop.suspendShop", "{\"spid\":\"" + spid + "\"}");
		assertEquals("Z", row("mall.work.shop.search", "{\"spid\":\"" + spid + "\"}", "shoplist").getString("spstatus"));
		ok("mall.work.shop.enableShop", "{\"spid\":\"" + spid + "\"}");
		// Cancelling without cancelReason is refused with 50004. The second call passes a reason,
		// which is stored in cancelermemo and moves the shop to C.
		assertEquals("50004", WorkProgram.call("mall.work.shop.cancelShop", "{\"spid\":\"" + spid + "\"}").getString("returncode"));
		ok("mall.work.shop.cancelShop", "{\"spid\":\"" + spid + "\",\"cancelReason\":\"closed\"}");
		JSONObject cancelled = row("mall.work.shop.search", "{\"spid\":\"" + spid + "\"}", "shoplist");
		assertEquals("C", cancelled.getString("spstatus"));
		assertEquals("closed", cancelled.getString("cancelermemo"));
	}

	@Test
	public void shopSplitBillCancelsTheShopAndStartsTheParts() throws Exception {
		jdbc.update("insert into dbusrpub.shoplist (ph_key, ent_id, spid, spcode, spcname, muid, mmfid, region, spstatus, spflag, spstartdate, spclass)"
				+ " values (9009004, 1, 'T9XS3', 'T9XS3', 'Shop X3', 'T9XMU', 'T9XF1', 'T9XF1', 'E', 'Y', '2020-01-01', 3)");
		// Split bill (type 15) of T9XS3 into parts T9XS4 and T9XS5, each detail row naming its own
		// code, floor and market.
		ok("mall.work.bshopchg.add", "{\"billno\":\"T9XB1\",\"billtype\":\"15\",\"spid\":\"T9XS3\",\"createdate\":\"2020-01-01\",\"bshopchgdet\":["
				+ "{\"spid\":\"T9XS4\",\"spcname\":\"A\",\"region\":\"T9XF1\",\"muid\":\"T9XMU\",\"spstartdate\":\"2020-01-01\"},"
				+ "{\"spid\":\"T9XS5\",\"spcname\":\"B\",\"region\":\"T9XF1\",\"muid\":\"T9XMU\",\"spstartdate\":\"2020-01-01\"}]}");
		// Audit answers billstatus X for this bill type.
		assertEquals("X", ok("mall.work.bshopchg.audit", "{\"billno\":\"T9XB1\"}").getJSONObject("data").getString("billstatus"));
		// Ordered by spid, so index 0 is the split shop T9XS3 (cancelled, C), and indexes 1 and 2
		// are the two parts (flag Y).
		List<Map<String, Object>> shops = jdbc.queryForList("select spid, spstatus, spflag from dbusrpub.shoplist where spid in ('T9XS3','T9XS4','T9XS5') order by spid");
		assertEquals("C", shops.get(0).get("spstatus"));
		assertEquals("Y", shops.get(1).get("spflag"));
		assertEquals("Y", shops.get(2).get("spflag"));
		// parts without a code get one from the rule, stored on the bill's rows, and start
		jdbc.update("insert into dbusrpub.shoplist (ph_key, ent_id, spid, spcode, spcname, muid, mmfid, region, spstatus, spflag, spstartdate, spclass)"
				+ " values (9009014, 1, 'T9XS7', 'T9XS7', 'Shop X7', 'T9XMU', 'T9XF1', 'T9XF1', 'E', 'Y', '2020-01-01', 3)");
		// Detail rows here carry no spid and no muid. The count below needs both parts to exist in
		// shoplist with flag Y under T9XMU, so they take the market from the bill head.
		ok("mall.work.bshopchg.add", "{\"billno\":\"T9XB2\",\"billtype\":\"15\",\"spid\":\"T9XS7\",\"muid\":\"T9XMU\",\"createdate\":\"2020-01-01\",\"bshopchgdet\":["
				+ "{\"spcname\":\"T9X A\",\"region\":\"T9XF1\",\"spstartdate\":\"2020-01-01\"},{\"spcname\":\"T9X B\",\"region\":\"T9XF1\",\"spstartdate\":\"2020-01-01\"}]}");
		assertEquals("X", ok("mall.work.bshopchg.audit", "{\"billno\":\"T9XB2\"}").getJSONObject("data").getString("billstatus"));
		assertEquals(Integer.valueOf(2), jdbc.queryForObject("select count(*) from dbusrpub.bshopchgdet d join dbusrpub.shoplist s on s.spid = d.spid"
				+ " where d.billno = 'T9XB2' and s.spflag = 'Y' and s.muid = 'T9XMU'", Integer.class));
	}

	@Test
	public void shopChangeBillsApplyOnAudit() throws Exception {
		// shop data change (type 13): the new name is written and the level rows are rebuilt
		jdbc.update("insert into dbusrsys.billmain (ph_key, ent_id, modeid, billtype, billmastertable) values (9009005, 1, 'T9XM13', '13', 'dbusrpub.bshopchghead')");
		// Type 13 bill against module T9XM13, whose billmain row points at bshopchghead. Its
		// single detail renames T9XS1.
		ok("mss.work.bshopinfochange.add", "{\"billno\":\"T9XBI1\",\"billtype\":\"13\",\"muid\":\"T9XMU\",\"billmoduleid\":\"T9XM13\",\"bshopchgdet\":"
				+ "[{\"browno\":1,\"spid\":\"T9XS1\",\"spcode\":\"T9XS1\",\"muid\":\"T9XMU\",\"spcname\":\"Shop X1 new\",\"spstartdate\":\"2020-01-01\",\"mmfid\":\"T9XF1\"}]}");
		ok("mss.work.bshopinfochange.audit", "{\"billno\":\"T9XBI1\"}");
		assertEquals("Shop X1 new", jdbc.queryForObject("select spcname from dbusrpub.shoplist where spid = 'T9XS1'", String.class));
		// Three level rows for T9XS1: market, floor and the shop itself, as in
		// shopLevelRefreshAndSend.
		assertEquals(Integer.valueOf(3), jdbc.queryForObject("select count(*) from dbusrsys.shoplevellist where thisid = 'T9XS1'", Integer.class));
		// a second audit is refused by the status check
		assertEquals("10000", WorkProgram.call("mss.work.bshopinfochange.audit", "{\"billno\":\"T9XBI1\"}").getString("returncode"));

		// shop import bill (type 9): the audit creates the shop with a number of its module
		ok("mss.work.bshopchange.add", "{\"billno\":\"T9XBC1\",\"billtype\":\"9\",\"billflag\":\"N\",\"muid\":\"T9XMU\",\"sylx\":\"02\",\"spggtype\":\"5\","
				+ "\"bshopchgdet\":[{\"browno\":1,\"spcode\":\"T9XS6\",\"spcname\":\"Shop X6\",\"spstartdate\":\"2020-01-01\",\"mmfid\":\"T9XF1\",\"spbuildarea\":50}]}");
		ok("mss.work.bshopchange.audit", "{\"billno\":\"T9XBC1\"}");
		Map<String, Object> shop = jdbc.queryForMap("select spid, spbuildarea from dbusrpub.shoplist where spcode = 'T9XS6'");
		// The new shop's spid is written back onto the bill's detail row, so both queries return
		// the same value.
		assertEquals(shop.get("spid"), jdbc.queryForObject("select spid from dbusrpub.bshopchgdet where billno = 'T9XBC1'", String.class));
		assertEquals(50.0, ((Number) shop.get("spbuildarea")).doubleValue(), 0.001);

		// Two calls on rule shop, type 0, must hand out consecutive numbers.
		String first = ok("mss.work.bshopinfochange.getSpcode", "{\"ruleid\":\"shop\",\"ruletype\":\"0\"}").getJSONObject("data").getString("spcode");
		String next = ok("mss.work.bshopinfochange.getSpcode", "{\"ruleid\":\"shop\",\"ruletype\":\"0\"}").getJSONObject("data").getString("spcode");
		// Drops the two leading characters and compares numbers. For example, if first has 000041
		// after them, next must parse to 42.
		assertEquals(Integer.parseInt(first.substring(2)) + 1, Integer.parseInt(next.substring(2)));
		// An unknown rule id answers with a message about the missing rule in data.
		assertTrue(WorkProgram.call("mss.work.bshopinfochange.getSpcode", "{\"ruleid\":\"T9Xnone\"}").getString("data").contains("编码规则不存在"));
	}

	@Test
	public void shopLevelRefreshAndSend() throws Exception {
		// Rebuilds the level rows of T9XS1 within T9XMU from the frames seeded in setUp.
		ok("mss.base.shoplevellist.reflash", "{\"spid\":\"T9XS1\",\"muid\":\"T9XMU\"}");
		// Ordered by mappinglev: T9XMU, then T9XF1, then the shop's own row, which is the one
		// flagged last.
		List<Map<String, Object>> levels = jdbc.queryForList("select mappingid, islast from dbusrsys.shoplevellist where thisid = 'T9XS1' order by mappinglev");
		assertEquals("T9XMU", levels.get(0).get("mappingid"));
		assertEquals("T9XF1", levels.get(1).get("mappingid"));
		assertEquals("Y", levels.get(2).get("islast"));
		// The floor gets two rows of its own in the market level list.
		assertEquals(Integer.valueOf(2), jdbc.queryForObject("select count(*) from dbusrsys.mktmanalevellist where thisid = 'T9XF1'", Integer.class));
		// An empty body refreshes all shops. T9XS1 then gets T9XF1 as mfid2, the level marked as
		// the floor by the caption seeded in setUp.
		ok("mall.work.refreshlevel.refreshShopsLevel", "{}");
		Map<String, Object> level = jdbc.queryForMap("select muid, mfid2 from dbusrpub.shopslevels where spid = 'T9XS1'");
		assertEquals("T9XMU", level.get("muid"));
		assertEquals("T9XF1", level.get("mfid2"));
		// sending a shop that does not exist stops with the procedure's text
		JSONObject answer = WorkProgram.call("mss.base.shoplevellist.sendshoplist", "{\"spid\":\"T9Xnone\"}");
		assertTrue(answer.getString("data"), answer.getString("data").contains("shop to send does not exist"));
	}

	@Test
	public void assessmentAuditFoldsTheScoreIntoTheRating() throws Exception {
		// Merchant row before the audit: 4 ratings totalling 34, average 8.5.
		jdbc.update("insert into dbusrpub.merchanthd (ph_key, ent_id, sbcode, frequency, total, average) values (9009006, 1, 'T9XSB3', 4, 34, 8.5)");
		ok("mss.work.assessmenthead.add", "{\"billno\":\"T9XAS1\",\"sbcode\":\"T9XSB3\",\"sbid\":\"T9XSB3\",\"score\":9,\"raters\":\"r1\"}");
		// Audit adds the score 9: frequency 4+1 = 5, total 34+9 = 43, and the raters of this bill
		// become lastraters.
		ok("mss.work.assessmenthead.audit", "{\"billno\":\"T9XAS1\"}");
		Map<String, Object> m = jdbc.queryForMap("select frequency, total, average, lastraters from dbusrpub.merchanthd where sbcode = 'T9XSB3'");
		assertEquals(5, ((Number) m.get("frequency")).intValue());
		assertEquals(43, ((Number) m.get("total")).intValue());
		assertEquals("r1", m.get("lastraters"));
		// autoReview returns total/frequency with two decimals: 43 / 5 = 8.60.
		assertEquals("8.60", ok("mss.work.assessmenthead.autoReview", "{\"sbcode\":\"T9XSB3\"}").getString("data"));
		// a tenant without a merchant row stops the audit
		ok("mss.work.assessmenthead.add", "{\"billno\":\"T9XAS2\",\"sbcode\":\"T9Xnone\",\"sbid\":\"T9Xnone\",\"score\":1}");
		assertEquals("10000", WorkProgram.call("mss.work.assessmenthead.audit", "{\"billno\":\"T9XAS2\"}").getString("returncode"));
	}

	@Test
	public void propertyDetailAndServiceDispatch() throws Exception {
		ok("mss.base.smktdetail.save", "[{\"flag\":\"I\",\"sccode\":\"T9XSC1\",\"muid\":\"T9XMU\"}]");
		// isuse is N while no service application refers to the code, and turns Y once T9XSA1
		// names it.
		assertEquals("N", ok("mss.base.smktdetail.delCheck", "{\"sccode\":\"T9XSC1\"}").getJSONObject("data").getString("isuse"));
		ok("mss.work.serviceapphdmodify.add", "{\"billno\":\"T9XSA1\",\"sccode\":\"T9XSC1\",\"sahcontent\":\"door\"}");
		assertEquals("Y", ok("mss.base.smktdetail.delCheck", "{\"sccode\":\"T9XSC1\"}").getJSONObject("data").getString("isuse"));
		// The delete is not blocked by isuse Y; the count below must be 0.
		ok("mss.base.smktdetail.delbySccode", "{\"sccode\":\"T9XSC1\"}");
		assertEquals(Integer.valueOf(0), jdbc.queryForObject("select count(*) from dbusrprop.smktdetail where sccode = 'T9XSC1'", Integer.class));

		// Dispatch stores servman from servman and pgr from person on the existing bill.
		ok("mss.work.serviceapphdmodify.getapprovepf", "{\"billno\":\"T9XSA1\",\"person\":\"u1\",\"servman\":\"w1\",\"servdate\":\"2026-01-02\"}");
		Map<String, Object> bill = jdbc.queryForMap("select servman, pgr from dbusrpub.serviceapphd where billno = 'T9XSA1'");
		assertEquals("w1", bill.get("servman"));
		assertEquals("u1", bill.get("pgr"));
		// An unknown bill number answers with the job's text in data.
		JSONObject answer = WorkProgram.call("mss.work.serviceapphdmodify.getapprovepf", "{\"billno\":\"T9Xnone\",\"servdate\":\"2026-01-02\"}");
		assertTrue(answer.getString("data"), answer.getString("data").contains("service application does not exist"));
		ok("mss.work.serviceapphdmodify.audit", "{\"billno\":\"T9XSA1\"}");
	}

	@Test
	public void floorMapsPlansAndIcons() throws Exception {
		// The first call stores img1 for the floor. The second returns that previous key as
		// oldimgkey and stores img2.
		ok("mss.work.floormap.updatefloormapinfo", "{\"floorid\":\"T9XF1\",\"imgkey\":\"img1\"}");
		JSONObject second = ok("mss.work.floormap.updatefloormapinfo", "{\"floorid\":\"T9XF1\",\"imgkey\":\"img2\",\"xmlkey\":\"x1\"}").getJSONObject("data");
		assertEquals("img1", second.getString("oldimgkey"));
		assertEquals("img2", row("mss.work.floormap.search", "{\"floorid\":\"T9XF1\"}", "floormap").getString("imgkey"));
		// A body without floorid is refused with 50000.
		assertEquals("50000", WorkProgram.call("mss.work.floormap.updatefloormapinfo", "{}").getString("returncode"));

		// The doubled quotes become single quotes through replace, so dimsql carries a query that
		// selects shop T9XS1.
		String sql = "select spid, spcname from dbusrpub.shoplist where spid = ''T9XS1''";
		// Dimension type 2 keyed on spid, whose detail maps value T9XS1 to red.
		ok("mss.work.fmdim.add", "{\"billno\":\"T9XD1\",\"dimtype\":\"2\",\"dimsql\":\"" + sql.replace("''", "'") + "\",\"dimfieldname\":\"spid\","
				+ "\"fmdimdet\":[{\"dimfieldvalue\":\"T9XS1\",\"dimvalue\":\"red\"}]}");
		ok("mss.work.fmplan.add", "{\"billno\":\"T9XP1\",\"dimid2\":\"T9XD1\"}");
		ok("mss.work.fmplan.audit", "{\"billno\":\"T9XP1\"}");
		// The plan's dimid2 points at T9XD1. The answer's dim2 holds dimdet as a map from field
		// value to dimension value, and data as the rows returned by dimsql.
		JSONObject dim = ok("mss.work.floormap.searchfromplan", "{\"billno\":\"T9XP1\"}").getJSONObject("data").getJSONObject("dim2");
		assertEquals("red", dim.getJSONObject("dimdet").getString("T9XS1"));
		assertEquals("T9XS1", dim.getJSONArray("data").getJSONObject(0).getString("spid"));

		ok("mss.work.fmicons.addfmicons", "{\"iconcode\":\"T9XI1\",\"iconkey\":\"k1\"}");
		assertEquals("k1", row("mss.work.fmicons.search", "{\"iconcode\":\"T9XI1\"}", "fmicons").getString("iconkey"));
		// An icon without iconkey is refused with 50000.
		assertEquals("50000", WorkProgram.call("mss.work.fmicons.addfmicons", "{\"iconcode\":\"T9XI2\"}").getString("returncode"));
	}

	@Test
	public void attendanceLocationCheck() throws Exception {
		// The token leads to post T9XPOST, and the range row below ties that post to market T9XMU,
		// whose attendance point is then saved.
		jdbc.update("insert into dbusrpub.usertoken (token, userid, postid, deptid) values ('T9XTOK', 'u1', 'T9XPOST', 'T9XDEPT')");
		jdbc.update("insert into dbusrpub.orgsearchrangebymuid (muid, postid) values ('T9XMU', 'T9XPOST')");
		ok("mss.work.attendance.save", "[{\"flag\":\"I\",\"muid\":\"T9XMU\",\"placelng\":121.47,\"placelat\":31.23,\"range\":500}]");
		// 0.0001 degrees off the saved point in both coordinates is accepted, with rtncode 0.
		assertEquals("0", ok("mss.work.attendance.checklocation", "{\"token\":\"T9XTOK\",\"placelng\":121.4701,\"placelat\":31.2301}")
				.getJSONObject("data").getString("rtncode"));
		// More than a degree away in both coordinates is refused, with rtncode -1.
		assertEquals("-1", ok("mss.work.attendance.checklocation", "{\"token\":\"T9XTOK\",\"placelng\":120,\"placelat\":30}")
				.getJSONObject("data").getString("rtncode"));
		// Missing placelat is refused with 10000.
		assertEquals("10000", WorkProgram.call("mss.work.attendance.checklocation", "{\"token\":\"T9XTOK\",\"placelng\":120}").getString("returncode"));
	}

	@Test
	public void plainRecordsAndBills() throws Exception {
		ok("mss.work.onlinepay.save", "[{\"flag\":\"I\",\"osno\":\"T9XOP\",\"ostype\":\"1\"}]");
		assertEquals("1", row("mss.work.onlinepay.search", "{\"osno\":\"T9XOP\"}", "onlinesupplier").getString("ostype"));
		ok("mss.work.changemoneyhd.add", "{\"billno\":\"T9XCM1\"}");
		// Cancel answers the bill's new status C in data.
		assertEquals("C", ok("mss.work.changemoneyhd.cancel", "{\"billno\":\"T9XCM1\"}").getJSONObject("data").getString("billstatus"));
	}

	@Test
	public void shopIndexAndShopImports() throws Exception {
		// Market row needed for the index import; the supplier saved next supplies the name shown
		// in sbid_name.
		jdbc.update("insert into dbusrpub.manaunit (ph_key, ent_id, muid, mucode, mucname) values (9009008, 1, 'T9XMU', 'T9XMU', 'Market X')");
		ok("mss.supplier.supplierfile.save", "[{\"flag\":\"I\",\"billno\":\"T9XSB4\",\"sbcode\":\"T9XSB4\",\"sbcname\":\"Tenant 4\"}]");
		Object[] head = { "muid", "sbid", "spid", "syearmonth", "sindex" };
		// The first array row is the header, naming each column of the data rows after it.
		JSONObject answer = WorkProgram.upload("mss.work.shopindex.importexcel", "{\"billmoduleid\":\"T9XMOD\"}",
				new Object[][] { head, { "T9XMU", "T9XSB4", "T9XS1", "2026-03", 100 } });
		assertEquals(answer.toJSONString(), "0", answer.getString("returncode"));
		Map<String, Object> index = jdbc.queryForMap("select sbid, spid, syearmonth, sindex, sbid_name from dbusrpub.shopindex where muid = 'T9XMU'");
		assertEquals("T9XSB4", index.get("sbid"));
		assertEquals("2026-03", index.get("syearmonth"));
		// sbid_name is built as [sbid] followed by the supplier's name.
		assertEquals("[T9XSB4]Tenant 4", index.get("sbid_name"));
		// the same market, tenant, shop and month again is refused before anything is stored
		answer = WorkProgram.upload("mss.work.shopindex.importexcel", "{\"billmoduleid\":\"T9XMOD\"}",
				new Object[][] { head, { "T9XMU", "T9XSB4", "T9XS1", "2026-03", 100 } });
		assertEquals("10000", answer.getString("returncode"));
		assertTrue(answer.getString("data"), answer.getString("data").contains("重复"));

		// shop import: the rows become the details of the import bill, with their pool rate
		answer = WorkProgram.upload("mss.work.bshopchange.importexcel", "{\"billmoduleid\":\"100501\",\"billno\":\"T9XBC2\",\"muid\":\"T9XMU\",\"muid_name\":\"Market X\"}",
				new Object[][] { { "rowno", "spcode", "spcname", "mmfcode", "spmode", "sptype", "spbuildarea", "splettarea", "spstartdate" },
						{ 1, "T9XS9", "Shop X9", "T9XF1", "T9X1", "T9X1", 120.5, 100.5, "2026-01-01" } });
		// The first shop import is refused with 10000, and the message names T9X1: spmode and
		// sptype T9X1 are not yet in the SPMODE and SPTYPE dictionary rows.
		assertEquals("10000", answer.getString("returncode"));
		assertTrue(answer.getString("data"), answer.getString("data").contains("T9X1"));
		jdbc.update("insert into dbusrpub.dicdetail (ph_key, ent_id, dictype, dcode, dname) values (9009009, 1, 'SPMODE', 'T9X1', 'T9X mode'), (9009010, 1, 'SPTYPE', 'T9X1', 'T9X type')");
		// The dictionary rows are removed in finally because clean does not cover dicdetail.
		try {
			answer = WorkProgram.upload("mss.work.bshopchange.importexcel", "{\"billmoduleid\":\"100501\",\"billno\":\"T9XBC2\",\"muid\":\"T9XMU\",\"muid_name\":\"Market X\"}",
					new Object[][] { { "rowno", "spcode", "spcname", "mmfcode", "spmode", "sptype", "spbuildarea", "splettarea", "spstartdate" },
							{ 1, "T9XS9", "Shop X9", "T9XF1", "T9X1", "T9X1", 120.5, 100.5, "2026-01-01" } });
			assertEquals(answer.toJSONString(), "0", answer.getString("returncode"));
			// mmfcode T9XF1 is resolved to floor mmfid T9XF1 on the bill detail.
			Map<String, Object> det = jdbc.queryForMap("select spcname, mmfid, poolrate from dbusrpub.bshopchgdet where billno = 'T9XBC2'");
			assertEquals("T9XF1", det.get("mmfid"));
			// Pool rate is (build area - letting area) / build area = (120.5 - 100.5) / 120.5 =
			// 0.166.
			assertEquals(0.166, ((Number) det.get("poolrate")).doubleValue(), 0.001);
		} finally {
			jdbc.update("delete from dbusrpub.dicdetail where dcode = 'T9X1'");
		}
	}

	@Test
	public void rentPlanImportSpreadsTheYearRentAndRefusesARepeat() throws Exception {
		// the market's city is in no region: the outer join still finds the market
		jdbc.update("insert into dbusrpub.manaunit (ph_key, ent_id, muid, mucode, mucname, city) values (9009011, 1, 'T9XMR', 'T9XMR', 'Market R', 'T9XNOCITY')");
		jdbc.update("insert into dbusrpub.mktmanaframe (ph_key, ent_id, mmfid, mmfcode, mmfcname, muid, mmclass, mmfpid, mmfflag)"
				+ " values (9009012, 1, 'T9XF2', 'T9XF2', 'Floor R', 'T9XMR', 2, 'T9XMR', 'Y')");
		// Module T9XRP maps to the rent plan table, so the import uses it as the bill module.
		jdbc.update("insert into dbusrsys.billmain (ph_key, ent_id, modeid, billtype, billmastertable) values (9009013, 1, 'T9XRP', '1', 'dbusrpub.oprtrentplan')");
		// mucode and floorname are codes that the import resolves to market T9XMR and floor T9XF2;
		// yearrent is the rent for the whole year.
		Object[][] rows = { { "rowno", "mucode", "floorname", "year", "yearrent" }, { 1, "T9XMR", "T9XF2", "2026", 1200 } };
		JSONObject answer = WorkProgram.upload("mall.work.oprtrentplan.importexcel", "{\"billmoduleid\":\"T9XRP\"}", rows);
		assertEquals(answer.toJSONString(), "0", answer.getString("returncode"));
		Map<String, Object> plan = jdbc.queryForMap("select floorid, billstatus, janrent, decrent from dbusrpub.oprtrentplan where muid = 'T9XMR' and year = '2026'");
		assertEquals("T9XF2", plan.get("floorid"));
		assertEquals("N", plan.get("billstatus"));
		// The year rent is spread evenly over twelve months: 1200 / 12 = 100 for December.
		assertEquals(100, ((Number) plan.get("decrent")).doubleValue(), 0.001);
		assertEquals("[T9XF2]Floor R", row("mall.work.oprtrentplan.search", "{\"muid\":\"T9XMR\"}", "oprtrentplan").getString("floor_name"));
		// The same market, floor and year imported again is refused with 10000, and the message is
		// in data.
		answer = WorkProgram.upload("mall.work.oprtrentplan.importexcel", "{\"billmoduleid\":\"T9XRP\"}", rows);
		assertEquals("10000", answer.getString("returncode"));
		assertTrue(answer.getString("data"), answer.getString("data").contains("已存在"));
	}

	@Test
	public void importedSupplierFilesAreAddedLikeSavedOnes() throws Exception {
		Object[][] rows = { { "billno", "sbcode", "sbcname" }, { "T9XSB7", "T9XSB7", "Tenant 7" } };
		// Rows are added like a flag-I save, so sbid comes from the code and billstatus starts at
		// N.
		JSONObject answer = WorkProgram.upload("mss.supplier.supplierfile.importexcel", "{}", rows);
		assertEquals(answer.toJSONString(), "0", answer.getString("returncode"));
		Map<String, Object> sup = jdbc.queryForMap("select sbid, billstatus from dbusrpub.supplierbase where sbcode = 'T9XSB7'");
		assertEquals("T9XSB7", sup.get("sbid"));
		assertEquals("N", sup.get("billstatus"));
		// Importing the same supplier file again is refused with 10000.
		assertEquals("10000", WorkProgram.upload("mss.supplier.supplierfile.importexcel", "{}", rows).getString("returncode"));
	}

	/** a reading of a usage-mode meter (emmode 2) is its last reading plus the usage entered */
	@Test
	public void usageMeterReadingIsSaved() throws Exception {
		// Usage-mode meter (emmode 2) on shop T9XS1 with last reading 100 and rate 1, of meter
		// type T9XW.
		jdbc.update("insert into dbusrpub.ecmmeter (ph_key,ent_id,emid,spid,mttypecode,emmode,emtype,emlastvalue,emlastuse,emrate,emrange,muid)"
				+ " values (9009100,1,'T9XE2','T9XS1','T9XW','2','1',100,0,1,0,'T9XMU')");
		// Unit price 2.5 for meter type T9XW in market T9XMU.
		jdbc.update("insert into dbusrpub.ecmmetertype (ph_key,ent_id,mttypecode,muid,mtprice) values (9009101,1,'T9XW','T9XMU',2.5)");
		// A contract for T9XS1 in status Y whose dates cover the reading date of 2026-12-01.
		jdbc.update("insert into dbusrpub.contmain (ph_key,ent_id,contno,spid,sbid,contstatus,cmeffdate,cmlapdate)"
				+ " values (9009102,1,'T9XCT','T9XS1','T9XSB','Y',date'2026-01-01',date'2027-12-31')");
		// The detail sends usage 5 but no reading; the job returns the new bill number in data.
		String billno = ok("mss.cust.shopcm.emccbSave", "{\"modecode\":\"300301\",\"user_code\":\"u1\",\"user_name\":\"Ann\",\"muid\":\"T9XMU\","
				+ "\"mucode\":\"M1\",\"muname\":\"Mkt\",\"mttypeid\":\"1\",\"mtname\":\"Water\",\"cbdate\":\"2026-12-01\",\"accdate\":\"2026-12-01\","
				+ "\"emccbdet\":[{\"emid\":\"T9XE2\",\"bmdcuruse\":\"5\"}]}").getJSONObject("data").getString("billno");
		Map<String, Object> det = jdbc.queryForMap("select bmdcurvalue, bmdamount from dbusrpub.emccbdet where billno = ?", billno);
		// New reading = last reading + usage = 100 + 5 = 105.
		assertEquals(105.0, ((Number) det.get("bmdcurvalue")).doubleValue(), 0.001);
		// Amount = usage × unit price = 5 × 2.5 = 12.5.
		assertEquals(12.5, ((Number) det.get("bmdamount")).doubleValue(), 0.001);
	}
}
