/*
 * Checks that frames and level captions written by one module's screens are read correctly by the
 * other module's shop audit and level refresh, all as enterprise 924. Setup saves market T24M,
 * waits for its frame row, then saves two floors under it, whose ids come from the manaframe rule.
 * The local ok sends each call as enterprise 924 and fails on a non-zero returncode. auditSheet
 * builds and audits a two-shop sheet on those floors. clean removes head-office captions and the
 * captions of enterprises 924 and 925 as well as the T24 rows.
 */
package com.calnotor.tss.tenant;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.tss.WorkProgram;

/**
 * Frames and level captions written by one screen and refreshed by the other's shop-level
 * refresh, through POST /rest of the started program; enterprise 924, rows keyed T24.
 */
public class ShopLevelNamesTest {
	private static JdbcTemplate jdbc;

	@BeforeClass
	public static void setUp() throws Exception {
		jdbc = WorkProgram.jdbc();
		clean();
		ok("mall.work.mkt.save", "{\"tmanaunit\":[{\"flag\":\"I\",\"muid\":\"T24M\",\"mucode\":\"T24M\",\"mucname\":\"T24 market\"}]}");
		// The market's frame row may not be there yet when the save answers, so the loop waits up
		// to five seconds (50 × 100 ms) before the floors that hang under it are saved.
		for (int i = 0; i < 50 && jdbc.queryForObject("select count(*) from dbusrpub.mktmanaframe where mmfid = 'T24M'", Integer.class) == 0; i++) Thread.sleep(100);
		// floors of mall.work.mktmanaframe: parent in mmfpid, ids T24M01/T24M02 from rule manaframe, no mmfcode
		ok("mall.work.mktmanaframe.save", "[{\"flag\":\"I\",\"mmfpid\":\"T24M\",\"mmclass\":2,\"mmfcname\":\"T24 floor 1\",\"muid\":\"T24M\"},"
				+ "{\"flag\":\"I\",\"mmfpid\":\"T24M\",\"mmclass\":2,\"mmfcname\":\"T24 floor 2\",\"muid\":\"T24M\"}]");
	}

	@AfterClass
	public static void tearDown() {
		clean();
	}

	private static void clean() {
		// Removes every head-office (mktid 0) caption, including any this class did not create, so
		// the caption screens start from none.
		jdbc.update("delete from dbusrpub.mktmframecaption where mktid = '0' or ent_id in (924, 925)");
		jdbc.update("delete from dbusrpub.globrule where ruleid = '03' and rulename = 'T24'");
		jdbc.update("delete from dbusrpub.globruledet where ent_id = 924");
		jdbc.update("delete from dbusrpub.tmanaunit where muid = 'T24M'");
		jdbc.update("delete from dbusrpub.manaorg where mfid = 'T24M'");
		jdbc.update("delete from dbusrpub.mktmanaframe where mmfid like 'T24%'");
		jdbc.update("delete from dbusrpub.bshopchghead where billno like 'T24%'");
		jdbc.update("delete from dbusrpub.bshopchgdet where billno like 'T24%'");
		jdbc.update("delete from dbusrsys.shoplevellist where thiscode like 'T24%' or thisid like 'T24%'");
		jdbc.update("delete from dbusrpub.shopslevels where spcode like 'T24%' or spid like 'T24%'");
		jdbc.update("delete from dbusrpub.shopsfloor where spcode like 'T24%' or spid like 'T24%'");
		jdbc.update("delete from dbusrpub.shoplist where ent_id = 924");
	}

	/**
	 * Sends ent_id=924 with a user on every call and asserts returncode 0, showing the whole
	 * answer on failure, then returns the answer for further reads.
	 */
	private static JSONObject ok(String method, String body) throws Exception {
		JSONObject answer = WorkProgram.call(method, "ent_id=924&user_code=u1&user_name=Tester", body);
		assertEquals(answer.toJSONString(), "0", answer.getString("returncode"));
		return answer;
	}

	/** a shop sheet on the two floors, audited: answers its status */
	private static String auditSheet(String billno) throws Exception {
		// Type 9 sheet with shop X on floor T24M01 starting 2020 and shop Y on T24M02 starting
		// 2030; the shop codes are the billno plus X or Y, so T24B1 gives T24B1X and T24B1Y.
		ok("mss.work.bshopchange.add", "{\"billno\":\"" + billno + "\",\"billtype\":\"9\",\"billflag\":\"N\",\"sylx\":\"02\",\"spggtype\":\"5\",\"muid\":\"T24M\",\"bshopchgdet\":["
				+ "{\"spcode\":\"" + billno + "X\",\"spcname\":\"T24 x\",\"mmfid\":\"T24M01\",\"spstartdate\":\"2020-01-01\"},"
				+ "{\"spcode\":\"" + billno + "Y\",\"spcname\":\"T24 y\",\"mmfid\":\"T24M02\",\"spstartdate\":\"2030-01-01\"}]}");
		return ok("mss.work.bshopchange.audit", "{\"billno\":\"" + billno + "\"}").getJSONObject("data").getString("billstatus");
	}

	/** frames without a code (mall.work) and captions of mss.work: the audit makes both shops with their three levels */
	@Test
	public void sheetOnFramesWithoutCodeMakesShopsWithTheirLevels() throws Exception {
		// Starts with no head-office captions, so those the mss.work search below leaves are the
		// ones the audit reads.
		jdbc.update("delete from dbusrpub.mktmframecaption where mktid = '0'");
		// Adds rule 03 with three levels only when no rule 03 exists; clean removes it only when
		// it carries the name T24 given here.
		jdbc.update("insert into dbusrpub.globrule (ruleid, rulename, ruledef, rulemaxcls) select '03', 'T24', '2|2|2', 3 from dual"
				+ " where not exists (select 1 from dbusrpub.globrule where ruleid = '03')");
		ok("mss.work.mktmframecaption.search", "{}");
		assertEquals("Y", auditSheet("T24B1"));
		List<String> levels = jdbc.queryForList("select concat(thiscode, ':', mappingcode, ':', mappinglev) from dbusrsys.shoplevellist"
				+ " where thiscode like 'T24B1%' order by 1", String.class);
		// Each shop gets three rows, level 1 the market T24M, level 2 its floor, and level 3 the
		// shop itself, sorted by the joined text.
		assertEquals(Arrays.asList("T24B1X:T24B1X:3", "T24B1X:T24M01:2", "T24B1X:T24M:1", "T24B1Y:T24B1Y:3", "T24B1Y:T24M02:2", "T24B1Y:T24M:1"), levels);
	}

	/** captions made only by mall.work.mktmframecaption (market "0" in muid) are the head office's for the audit */
	@Test
	public void captionsOfTheMallWorkScreenServeTheAudit() throws Exception {
		jdbc.update("delete from dbusrpub.mktmframecaption where mktid = '0' or ent_id in (924, 925)");
		ok("mall.work.mktmframecaption.search", "{}");
		// a level above the rule's is trimmed for this enterprise only, not for enterprise 925
		jdbc.update("insert into dbusrpub.mktmframecaption (ph_key, ent_id, mktid, levno) values (9240004, 924, 'T24', 4), (9250004, 925, 'T24', 4)");
		ok("mall.work.mktmframecaption.search", "{}");
		// After the second search, only enterprise 925's level 4 row is expected to remain.
		assertEquals(Arrays.asList(925L), jdbc.queryForList("select ent_id from dbusrpub.mktmframecaption where levno = 4 and mktid = 'T24'", Long.class));
		long key = jdbc.queryForObject("select ph_key from dbusrpub.mktmframecaption where ent_id = 924 and levno = 2", Long.class);
		// Updates enterprise 924's level 2 caption to the floor level, with muid 0 making it a
		// head-office caption.
		ok("mall.work.mktmframecaption.save", "[{\"flag\":\"U\",\"ph_key\":" + key + ",\"muid\":\"0\",\"levno\":2,\"levcaption\":\"floor\",\"isfloor\":\"Y\"}]");
		assertEquals("Y", auditSheet("T24B3"));
		// Shop X's floor row is expected to name T24M01, its level 2 frame, because level 2 is now
		// marked as the floor.
		assertEquals("T24M01", jdbc.queryForObject("select floorid from dbusrpub.shopsfloor where spcode = 'T24B3X'", String.class));
	}

	/** a floor of mss.base.mktmanaframe (parent in mmffid): the audited shop's level and floor rows reach the market */
	@Test
	public void auditedShopOnAMssBaseFloorGetsItsMarket() throws Exception {
		// A floor whose parent is given in mmffid rather than mmfpid, with its own code T24F2C.
		ok("mss.base.mktmanaframe.save", "[{\"flag\":\"I\",\"mmfid\":\"T24F2\",\"mmfcode\":\"T24F2C\",\"mmffid\":\"T24M\",\"mmclass\":\"2\",\"mmfcname\":\"T24 floor b\",\"muid\":\"T24M\"}]");
		ok("mall.work.shop.save", "[{\"flag\":\"I\",\"spid\":\"T24S2\",\"spcode\":\"T24S2\",\"spcname\":\"T24 shop\",\"muid\":\"T24M\",\"mmfid\":\"T24F2\",\"region\":\"T24F2\",\"spstartdate\":\"2020-01-01\"}]");
		ok("mall.work.shop.billaudit", "{\"spid\":\"T24S2\"}");
		List<String> muid = null;
		// Polls up to 50 times at 200 ms intervals, because the shop's level rows may be written
		// only some time after the audit answers; muid stays null or empty until they appear.
		for (int i = 0; i < 50 && (muid == null || muid.isEmpty()); i++) {
			Thread.sleep(200);
			muid = jdbc.queryForList("select muid from dbusrpub.shopslevels where spid = 'T24S2' and ent_id = 924", String.class);
		}
		assertEquals(Arrays.asList("T24M"), muid);
	}
}
