/*
 * Exercises system jobs of the WORK program end to end: each test posts JSON bodies to named
 * service methods through WorkProgram, then checks the answer's return code or data and reads the
 * affected tables back with a shared JdbcTemplate. Test rows carry a T11 prefix or fixed keys so
 * that clean() can find and delete them before the first test and after the last one. Two tests
 * hand a message to TaskProducer and poll the database until a listener has written its rows. One
 * test serves a generated PDF and a PNG from a local HTTP server for the preview service to fetch.
 */
package com.calnotor.tss.system;

import static com.calnotor.tss.WorkProgram.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.imageio.ImageIO;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calnotor.ocp.taskcore.service.TaskProducer;
import com.calnotor.tss.WorkProgram;
import com.itextpdf.text.Document;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.PdfWriter;
import com.sun.net.httpserver.HttpServer;

/**
 * The system jobs of the WORK program (system parameters and day-end, error and operation logs,
 * coding rules, posts and their ranges, product registration, dashboards, app users,
 * notifications, bill modules, frame captions, task messages, PDF preview) through POST /rest.
 */
public class SystemJobsTest {
	/**
	 * One JdbcTemplate shared by every test and by clean(); set once in start(), so all tests
	 * depend on start() having run first.
	 */
	private static JdbcTemplate jdbc;

	/**
	 * context() is called before jdbc() is read. clean() then runs so that rows left by an
	 * interrupted earlier run cannot break the counts and single-row reads below.
	 */
	@BeforeClass
	public static void start() {
		WorkProgram.context();
		jdbc = WorkProgram.jdbc();
		clean();
	}

	/**
	 * Cleaning again after the class leaves no T11 rows for other test classes that use the same
	 * database.
	 */
	@AfterClass
	public static void stop() {
		clean();
	}

	/**
	 * Deletes every row any test can create, matched by T11 prefixes, fixed keys or fixed codes.
	 * The statements run in order: range rows are found through portal.posts and invoice details
	 * through binvoicehead, so both are deleted before their parent rows. If the parents went
	 * first, those subqueries would match nothing and the child rows would remain.
	 */
	private static void clean() {
		// Only the SYSDATE parameter is removed, so dayEndMovesTheErpDate can add it fresh with
		// its own value.
		jdbc.update("delete from dbusrsys.syspara where spid = 'SYSDATE'");
		jdbc.update("delete from dbusrsys.dayinitconfig where execno in (911, 912)");
		jdbc.update("delete from dbusrsys.dayinitlog where eno in (911, 912)");
		jdbc.update("delete from dbusrpub.importmodel where billmoduleid = 'T11M'");
		jdbc.update("delete from dbusrtss.supnews where code = 'T11MU'");
		jdbc.update("delete from dbusrsys.opererrors where srvname like 'T11%'");
		// Rule 03 is removed as well as the T11 rules, so frameCaptionsFollowRule03 starts with no
		// rule 03 and can insert its own.
		jdbc.update("delete from dbusrpub.globrule where ruleid in ('T11P', 'T11C', '03')");
		jdbc.update("delete from dbusrpub.globruledet where ruleid in ('T11P', 'T11C')");
		for (String range : new String[] { "orgsearchrangebymf", "orgsearchrangebyfw", "orgsearchrangebycomp" }) {
			jdbc.update("delete from dbusrpub." + range + " where postid in (select postid from portal.posts where postcode like 'T11%')");
		}
		jdbc.update("delete from portal.userpost where userid = 'T11U'");
		jdbc.update("delete from portal.posts where postcode like 'T11%' or postid like 'T11%'");
		jdbc.update("delete from portal.organizereg where orcode like 'T11%'");
		jdbc.update("delete from dbusrpub.cardinfo where code like 'T11%'");
		jdbc.update("delete from dbusrpub.carduserinfo where ccode like 'T11%'");
		jdbc.update("delete from dbusrpub.manapara where mpcode = 'PASSWORD'");
		jdbc.update("delete from dbusrapp.userinfo where memberid like 'T11%'");
		jdbc.update("delete from dbusrpub.notification_config where ncname like 'T11%'");
		jdbc.update("delete from dbusrpub.notification_receiver where account = 'T11U'");
		jdbc.update("delete from dbusrpub.notification_errmsg where necode like 'T11%'");
		jdbc.update("delete from dbusrsys.sys_notification where userid = 'T11U'");
		jdbc.update("delete from dbusrsys.billmain where modeid like 'T11%'");
		// Removes every caption of market 0, not just test rows, because the frame caption test
		// counts all rows the search returns.
		jdbc.update("delete from dbusrpub.mktmframecaption where mktid = '0'");
		jdbc.update("delete from dbusrpub.tmanaunit where muid = 'T11MU'");
		jdbc.update("delete from dbusrpub.manaorg where mfid = 'T11MU'");
		jdbc.update("delete from dbusrpub.contmain where contno = 'T11CONT'");
		jdbc.update("delete from dbusrpub.contfeegrow where contno = 'T11CONT'");
		jdbc.update("delete from dbusrpub.contcyclist where contno = 'T11CONT'");
		jdbc.update("delete from dbusrpub.mktmanaframe where mmfid = 'T11MU'");
		jdbc.update("delete from dbusrpub.signatures where signcode like 'T11%'");
		// The "and" binds tighter than the "or", so the second condition removes only log rows of
		// module 7001101 that were written by [u1]Tester.
		jdbc.update("delete from dbusrpub.operation_log where billno like 'T11%' or billmoduleid = '7001101' and username = '[u1]Tester'");
		jdbc.update("delete from dbusrpub.manapara where mpcode = 'T11MP'");
		// Matches preview configs whose fileparam JSON contains the file name t11bill.pdf used by
		// previewSignsTheBillPdf.
		jdbc.update("delete from dbusrpub.previewconfig where fileparam like '%t11%'");
		jdbc.update("delete from dbusrpub.binvoicedetail where billno in (select billno from dbusrpub.binvoicehead where muid = 'T11MU')");
		jdbc.update("delete from dbusrpub.binvoicehead where muid = 'T11MU'");
		jdbc.update("delete from dbusrpub.invoicedetaillist where muid = 'T11MU'");
		jdbc.update("delete from dbusrpub.supchargelist where muid = 'T11MU'");
		jdbc.update("delete from dbusrpub.salegoodslist where sglmarket = 'T11MU'");
		jdbc.update("delete from dbusrpub.goodsbase where gbid like 'T11G%'");
		// Colour rows are matched by code or by the fixed ph_key 11202 used in
		// childGoodsAreCreated, so a leftover row with either value cannot block the insert.
		jdbc.update("delete from dbusrpub.goodscolor where gccode = 'T11R' or ph_key = 11202");
		jdbc.update("delete from dbusrtss.supplierauth where sbcode = 'T11SA'");
		jdbc.update("delete from dbusrpub.readysms where phone = 'T11139'");
	}

	/**
	 * Each listed method is called with a null body and must answer 50003. The method name is the
	 * assertion message, so a failure names the service that answered differently.
	 */
	@Test
	public void anEmptyBodyAnswers50003() throws Exception {
		String[] methods = { "mall.common.search", "mall.work.dayinit.search", "mall.work.opererror.search",
				"mall.work.operlog.search", "mall.work.billmain.search", "mall.work.sendmailconfig.search",
				"mall.work.sendmailsubject.search", "mall.work.syspara.search", "mss.base.sysdayinitconfig.search",
				"mss.work.importmodel.search", "mss.base.privatepara.search", "mss.base.manapara.search",
				"mss.work.signatures.search", "mss.work.sysservergroup.search", "mss.work.accntType.search",
				"mss.base.festdef.search", "mall.base.custtype.search", "mall.base.manapara.search",
				"omp.work.dict.search", "mss.base.billmain.search", "mss.work.operationlog.search",
				"mss.base.rolesappres.search", "mss.work.notification.search", "mss.base.job.getPostcode",
				"mss.base.operrange.checkRange", "mss.base.subcommodity.createrNewSubGid",
				"mss.base.appmerchant.addUserInfo", "mss.base.vue.getConfig", "omp.work.dict.getbydictgroupcode",
				"mss.work.sendmessage.previewFile" };
		// The loop stops at the first method whose code differs; later methods in the list are not
		// checked in that run.
		for (String method : methods) {
			assertEquals(method, "50003", WorkProgram.call(method, null).getString("returncode"));
		}
	}

	/** a record saved, found, changed and deleted through the generic operations */
	@Test
	public void genericOperationsStoreTheRecord() throws Exception {
		// The add returns the generated ph_key. That key drives the update and the delete, which
		// shows these generic operations address a row by ph_key.
		long key = ok("mss.work.signatures.add", "{\"signcode\":\"T11S1\",\"signname\":\"first\"}").getJSONObject("data").getLongValue("ph_key");
		JSONArray rows = ok("mss.work.signatures.search", "{\"signcode\":\"T11S1\"}").getJSONObject("data").getJSONArray("signatures");
		assertEquals("first", rows.getJSONObject(0).getString("signname"));
		ok("mss.work.signatures.update", "{\"ph_key\":" + key + ",\"signname\":\"second\"}");
		// The update is read from the table, not from the service, so it is checked as stored.
		// queryForObject fails unless exactly one row matches.
		assertEquals("second", jdbc.queryForObject("select signname from dbusrpub.signatures where ph_key = ?", String.class, key));
		ok("mss.work.signatures.delete", "{\"ph_key\":" + key + "}");
		// A count of zero confirms the delete removed the row and did not only flag it.
		assertEquals(0, (int) jdbc.queryForObject("select count(*) from dbusrpub.signatures where ph_key = ?", Integer.class, key));
	}

	/** day-end moves the ERP date (SYSDATE) up to today, and refuses to run twice for the same day */
	@Test
	public void dayEndMovesTheErpDate() throws Exception {
		// Day-end works on plain yyyy-MM-dd strings, so today and tomorrow are formatted the same
		// way for comparison with spvalue.
		SimpleDateFormat ymd = new SimpleDateFormat("yyyy-MM-dd");
		Calendar c = Calendar.getInstance();
		// The ERP date starts three days behind today, so the day-end has to move it forward by
		// more than one day to reach today.
		c.add(Calendar.DATE, -3);
		ok("mall.work.syspara.add", "{\"spid\":\"SYSDATE\",\"spname\":\"ERP date\",\"spvalue\":\"" + ymd.format(c.getTime()) + "\"}");
		// Step 911 is enabled with execflag Y and names an existing read-only service as the work
		// to run.
		ok("mall.work.dayinit.add", "{\"execno\":911,\"execname\":\"T11 end\",\"srvname\":\"mall.work.version.getmallverdownloadurl\","
				+ "\"execflag\":\"Y\",\"ismarket\":\"N\",\"datetype\":\"1\",\"market\":\"0\"}");
		// Step 912 has execflag N; the assertion below that it has no log row shows disabled steps
		// are skipped.
		ok("mall.work.dayinit.add", "{\"execno\":912,\"execname\":\"T11 off\",\"srvname\":\"mall.work.version.getmallverdownloadurl\","
				+ "\"execflag\":\"N\",\"ismarket\":\"N\",\"datetype\":\"2\",\"market\":\"0\"}");
		// After exec, step 911 is logged with eflag Y, 912 is absent, and SYSDATE equals today.
		ok("mss.sys.dayinit.exec", "{}");
		assertEquals("Y", jdbc.queryForObject("select eflag from dbusrsys.dayinitlog where eno = 911", String.class));
		assertEquals(0, (int) jdbc.queryForObject("select count(*) from dbusrsys.dayinitlog where eno = 912", Integer.class));
		assertEquals(ymd.format(new Date()), jdbc.queryForObject("select spvalue from dbusrsys.syspara where spid = 'SYSDATE'", String.class));
		// The calendar is rebuilt from now rather than reused, because c still holds the date
		// three days back.
		c = Calendar.getInstance();
		c.add(Calendar.DATE, 1);
		// execByEnt is expected to move SYSDATE one day past today, to tomorrow.
		ok("mall.work.dayinit.execByEnt", "{}");
		assertEquals(ymd.format(c.getTime()), jdbc.queryForObject("select spvalue from dbusrsys.syspara where spid = 'SYSDATE'", String.class));
		// With SYSDATE now ahead of today, a second exec is refused with return code 10000. Its
		// data must begin with the date error text.
		JSONObject again = WorkProgram.call("mss.sys.dayinit.exec", "{}");
		assertEquals("10000", again.getString("returncode"));
		assertTrue(again.getString("data").startsWith("日结处理日期错误"));
	}

	@Test
	public void serviceErrorsAndOperationsAreLogged() throws Exception {
		// The logged error is found again by srvname T11svc; clean() removes such rows with the
		// T11% pattern.
		ok("mall.work.opererror.insLog", "{\"srvtype\":\"T\",\"srvname\":\"T11svc\",\"sdate\":\"2026-01-01 00:00:00\","
				+ "\"edate\":\"2026-01-01 00:00:01\",\"errcode\":\"E1\",\"errmsg\":\"boom\",\"key\":\"k1\"}");
		JSONArray rows = ok("mall.work.opererror.search", "{\"srvname\":\"T11svc\"}").getJSONObject("data").getJSONArray("opererrors");
		assertEquals("boom", rows.getJSONObject(0).getString("errmsg"));
		// A body with only srvtype lacks the other error fields and is asserted to answer 50004
		// instead of being stored.
		assertEquals("50004", WorkProgram.call("mall.work.opererror.insLog", "{\"srvtype\":\"T\"}").getString("returncode"));

		// Only the bill, module, field and values are sent; the user name u1 read back is supplied
		// by the call path, not by the body.
		ok("mss.work.operationlog.writesingle", "{\"billno\":\"T11B1\",\"billmoduleid\":\"M1\",\"code\":\"status\",\"oldvalue\":\"N\",\"newvalue\":\"Y\"}");
		rows = ok("mall.work.operlog.search", "{\"billno\":\"T11B1\"}").getJSONObject("data").getJSONArray("operation_log");
		assertEquals("u1", rows.getJSONObject(0).getString("username"));
		assertEquals("Y", rows.getJSONObject(0).getString("newvalue"));
	}

	/** codes from a coding rule: a numbered template, parent code + level width, an unknown rule */
	@Test
	public void codingRulesNumberTheCodes() throws Exception {
		// T11P is a template with a three-digit sequence. T11C defines two levels, of widths 2 and
		// 3.
		jdbc.update("insert into dbusrpub.globrule (ruleid, rulename, ruledef, rulemaxcls) values ('T11P', 'post', 'P{SEQ3}', 1), ('T11C', 'cat', '2|3', 2)");
		// Consecutive codes P001 and P002 from two different services show that both draw on one
		// counter for rule T11P.
		assertEquals("P001", ok("mss.base.job.getPostcode", "{\"ruleid\":\"T11P\"}").getJSONObject("data").getString("postcode"));
		assertEquals("P002", ok("mss.base.appmerchant.getPostcode", "{\"ruleid\":\"T11P\"}").getJSONObject("data").getString("postcode"));
		// Parent code 07 with level 2 of width 3 gives 07 followed by 001, that is 07001.
		assertEquals("07001", ok("mss.base.job.getPostcode", "{\"ruleid\":\"T11C\",\"ruletype\":\"07\",\"rolecls\":\"2\"}").getJSONObject("data").getString("postcode"));
		// An unknown rule answers 50000, which is read through call rather than ok.
		JSONObject unknown = WorkProgram.call("mss.base.job.getPostcode", "{\"ruleid\":\"T11X\"}");
		assertEquals("50000", unknown.getString("returncode"));
	}

	/** a post is saved, and may operate its own department and the departments of its range */
	@Test
	public void postsAndTheirRanges() throws Exception {
		assertEquals("1", ok("mss.base.job.savePostInfo", "{\"posts\":[{\"flag\":\"I\",\"postcode\":\"T11P1\",\"postname\":\"Clerk\",\"deptid\":\"T11D1\"}]}")
				.getJSONObject("data").getString("flag"));
		String postid = jdbc.queryForObject("select postid from portal.posts where postcode = 'T11P1'", String.class);
		// Adds department T11D2 to the post's range by direct insert, so checkRange must honour
		// range rows as well as the post's own department.
		jdbc.update("insert into dbusrpub.orgsearchrangebymf (postid, mmfid) values (?, 'T11D2')", postid);
		assertTrue(ok("mss.base.operrange.checkRange", "{\"postid\":\"" + postid + "\",\"deptid\":\"T11D1\"}").getBooleanValue("data"));
		assertTrue(ok("mss.base.operrange.checkRange", "{\"postid\":\"" + postid + "\",\"deptid\":\"T11D2\"}").getBooleanValue("data"));
		assertFalse(ok("mss.base.operrange.checkRange", "{\"postid\":\"" + postid + "\",\"deptid\":\"T11D3\"}").getBooleanValue("data"));
		// With opcurlevel N the post's own department T11D1 no longer counts, so the same check
		// that passed above now fails.
		assertFalse(ok("mss.base.operrange.checkRange", "{\"postid\":\"" + postid + "\",\"deptid\":\"T11D1\",\"opcurlevel\":\"N\"}").getBooleanValue("data"));
		// Flag U renames the post, and the postscomf block inserts one company range row T11C. The
		// two assertions that follow check each part.
		ok("mss.base.job.savePostInfo", "{\"posts\":[{\"flag\":\"U\",\"postid\":\"" + postid + "\",\"postname\":\"Head clerk\",\"deptid\":\"T11D1\"}],"
				+ "\"postscomf\":{\"postid\":\"" + postid + "\",\"data\":[{\"flag\":\"I\",\"postid\":\"" + postid + "\",\"id\":\"T11C\",\"code\":\"T11C\"}]}}");
		assertEquals("Head clerk", jdbc.queryForObject("select postname from portal.posts where postid = ?", String.class, postid));
		assertEquals(1, (int) jdbc.queryForObject("select count(*) from dbusrpub.orgsearchrangebycomp where postid = ?", Integer.class, postid));
	}

	/** the product registration check stays in force: nothing is registered, nothing is saved */
	@Test
	public void productRegistrationIsRefused() throws Exception {
		// The check answers success at the service level, yet its inner returncode is asserted to
		// be "1", which this test treats as not registered.
		JSONObject check = ok("portal.mana.organizereg.checkregcode", "{\"orcode\":\"T11S\",\"validdate\":\"2099-12-31\",\"license\":\"ABC\"}")
				.getJSONObject("data");
		assertEquals("1", check.getString("returncode"));
		// Saving the registration answers 10000, and the count below confirms that no organizereg
		// row was written.
		JSONObject save = WorkProgram.call("portal.mana.organizereg.saveOrganizeReg",
				"{\"organizereg\":[{\"flag\":\"I\",\"orcode\":\"T11S\",\"validdate\":\"2099-12-31\",\"license\":\"ABC\"}]}");
		assertEquals("10000", save.getString("returncode"));
		assertEquals(0, (int) jdbc.queryForObject("select count(*) from portal.organizereg where orcode = 'T11S'", Integer.class));
	}

	/** a dashboard card runs its SQL, filtered by the date asked for; a second card under the same code is refused */
	@Test
	public void dashboardCardsComputeTheirValues() throws Exception {
		// Two signatures dated two days apart. The card's SQL counts T11 signatures, which gives 2
		// here because genericOperationsStoreTheRecord deletes its own row.
		jdbc.update("insert into dbusrpub.signatures (ph_key, ent_id, signcode, ph_timestamp) values (11001, 1, 'T11S2', '2024-03-05'), (11002, 1, 'T11S3', '2024-03-07')");
		// sqlwhere maps the request field sdate to the column g.ph_timestamp. The escaped quotes
		// make that map a JSON string inside the card JSON.
		String card = "{\"flag\":\"I\",\"code\":\"T11CARD\",\"name\":\"T11 count\",\"type\":\"card\",\"datasource\":\"1\",\"sqlwhere\":\"{\\\"sdate\\\":\\\"g.ph_timestamp\\\"}\","
				+ "\"sql\":\"select count(*) cnt from dbusrpub.signatures g where signcode like 'T11%' and 1=1\",\"resultfield\":\"cnt\"}";
		assertEquals("1", ok("mss.base.vue.saveCardInfo", card).getJSONObject("data").getString("flag"));
		assertEquals("2", ok("mss.base.vue.getConfig", "{\"vuekey\":\"T11CARD\"}").getJSONObject("data").getString("valcol"));
		// A start date between the two rows leaves only the later one, so valcol falls from 2 to
		// 1.
		assertEquals("1", ok("mss.base.vue.getConfig", "{\"vuekey\":\"T11CARD\",\"sdate\":\"2024-03-06\"}").getJSONObject("data").getString("valcol"));
		// Saving the same card code a second time answers flag -1, and the first card is left in
		// place.
		assertEquals("-1", ok("mss.base.vue.saveCardInfo", card).getJSONObject("data").getString("flag"));
	}

	@Test
	public void appUsersLogIn() throws Exception {
		// PASSWORD is set first so the user added next is stored under that setting. Login with
		// the right password returns the member; a wrong one returns data with an error key.
		ok("mss.base.manapara.add", "{\"mpcode\":\"PASSWORD\",\"mpname\":\"password digest\",\"mpvalue\":\"2\",\"mpmkt\":\"00\"}");
		ok("mss.base.appmerchant.addUserInfo", "{\"memberid\":\"T11M\",\"phone\":\"139\",\"password\":\"secret\",\"sbid\":\"T11SB\",\"roleid\":\"2\"}");
		assertEquals("T11M", ok("mss.base.appmerchant.login", "{\"memberid\":\"T11M\",\"password\":\"secret\"}").getJSONObject("data").getString("memberid"));
		assertTrue(ok("mss.base.appmerchant.login", "{\"memberid\":\"T11M\",\"password\":\"bad\"}").getJSONObject("data").containsKey("error"));
		// Deletion needs both memberid and sbid; the count confirms the userinfo row is gone.
		ok("mss.base.appmerchant.delUserInfo", "{\"memberid\":\"T11M\",\"sbid\":\"T11SB\"}");
		assertEquals(0, (int) jdbc.queryForObject("select count(*) from dbusrapp.userinfo where memberid = 'T11M'", Integer.class));
	}

	/** report A10101: a month's sales, rent and received income, the same month a year before and the change in percent */
	@Test
	public void reportA10101() throws Exception {
		// For the month asked, ZJ is 100 and WY 30 with 80 and 30 received, so rent is 100 and
		// received income 110. The year before holds only ZJ 50, all received.
		jdbc.update("insert into dbusrpub.supchargelist (sclseq, muid, contno, cccode, ysamount, recamount, accmon) values "
				+ "(11901, 'T11MU', 'T11A', 'ZJ', 100, 80, '202401'), (11902, 'T11MU', 'T11A', 'WY', 30, 30, '202401'), (11903, 'T11MU', 'T11A', 'ZJ', 50, 50, '202301')");
		// Sales are 1000 in the month asked and 800 in the same month a year before.
		jdbc.update("insert into dbusrpub.salegoodslist (sgldate, sglmarket, sglcontno, sglxssr) values ('2024-01-05', 'T11MU', 'T11A', 1000), ('2023-01-05', 'T11MU', 'T11A', 800)");
		JSONObject jan = ok("mss.base.report.getMychartDataA10101", "{\"contno\":\"T11A\",\"ym\":[{\"code\":\"202401\",\"name\":\"Jan\"}]}")
				.getJSONArray("data").getJSONObject(0);
		// The percent changes follow from the rows: sales (1000-800)/800 gives 25, rent
		// (100-50)/50 gives 100, received (110-50)/50 gives 120. The ints are compared as one
		// joined string.
		assertEquals("Jan 1000 100 110 800 50 50 25 100 120", jan.getString("ym") + " " + jan.getBigDecimal("xssr").intValue() + " " + jan.getBigDecimal("rent").intValue()
				+ " " + jan.getBigDecimal("ssr").intValue() + " " + jan.getBigDecimal("txssr").intValue() + " " + jan.getBigDecimal("trent").intValue()
				+ " " + jan.getBigDecimal("tssr").intValue() + " " + jan.getBigDecimal("tbxssr").intValue() + " " + jan.getBigDecimal("tbrent").intValue()
				+ " " + jan.getBigDecimal("tbssr").intValue());
	}

	/** report A10106: a market's sales averaged over the months of the range, which may cross a year */
	@Test
	public void reportA10106CountsTheMonthsOfItsRange() throws Exception {
		// The range runs from the first day of one December to the last of the next January, so it
		// spans two months. Market T11NONE has no sales, so only the month count is checked.
		assertEquals(2, ok("mss.base.report.selectA10106", "{\"sdate\":\"2023-12-01\",\"edate\":\"2024-01-31\",\"mucode\":\"T11NONE\"}").getJSONObject("data").getIntValue("month"));
	}

	/** a user's own card settings start from the card's and are read back once saved */
	@Test
	public void userCardSettingsAreKept() throws Exception {
		// The card holds proinfo p0. Until a user saves their own settings, getUserCardInfo starts
		// from this card.
		ok("mss.base.vue.saveCardInfo", "{\"flag\":\"I\",\"code\":\"T11UC\",\"name\":\"T11\",\"type\":\"card\",\"proinfo\":\"p0\"}");
		// This user query string goes to call as a separate argument from the JSON body, so the
		// calls below run as user u1 with post T11P.
		String user = "ent_id=1&user_code=u1&user_name=Tester&user_id=11&postid=T11P";
		assertEquals("0", WorkProgram.call("mss.base.vue.getUserCardInfo", user, "{\"code\":\"T11UC\"}").getString("returncode"));
		assertEquals("0", WorkProgram.call("mss.base.vue.saveUserCardInfo", user, "{\"code\":\"T11UC\",\"proinfo\":\"p1\"}").getString("returncode"));
		JSONObject answer = WorkProgram.call("mss.base.vue.getUserCardInfo", user, "{\"code\":\"T11UC\"}");
		// After the save, the user's settings hold p1. Exactly one carduserinfo row shows the save
		// stored a single row for this card.
		assertEquals(answer.toString(), "p1", answer.getJSONObject("data").getJSONArray("usercardinfo").getJSONObject(0).getString("proinfo"));
		assertEquals(1, (int) jdbc.queryForObject("select count(*) from dbusrpub.carduserinfo where ccode = 'T11UC'", Integer.class));
	}

	/** a notification config is changed by update and by save with flag U */
	@Test
	public void notificationIsChanged() throws Exception {
		// add answers the generated billno, which is the key for the update and the save below.
		String billno = ok("mss.work.notification.add", "{\"billmoduleid\":\"T11NM\",\"ncname\":\"T11NU\",\"nctitle\":\"a\",\"nctemplate\":\"x\",\"ncsql\":\"select 1 from dual\"}")
				.getJSONObject("data").getString("billno");
		ok("mss.work.notification.update", "{\"billno\":\"" + billno + "\",\"ncname\":\"T11NU\",\"nctitle\":\"b\"}");
		assertEquals("b", jdbc.queryForObject("select nctitle from dbusrpub.notification_config where billno = ?", String.class, billno));
		// save with flag U is addressed by ph_key, so the key is read from the table first.
		Long key = jdbc.queryForObject("select ph_key from dbusrpub.notification_config where billno = ?", Long.class, billno);
		ok("mss.work.notification.save", "{\"notification_config\":[{\"flag\":\"U\",\"ph_key\":" + key + ",\"billno\":\"" + billno + "\",\"nctitle\":\"c\"}]}");
		// The title changes to c while ncname, absent from the save body, stays T11NU. Joining
		// both into one string checks them with a single query.
		assertEquals("c T11NU", jdbc.queryForObject("select concat(nctitle, ' ', ncname) from dbusrpub.notification_config where billno = ?", String.class, billno));
	}

	/** code, type and account of a receiver are one key: a config keeps two receivers, another config one of the same type */
	@Test
	public void notificationKeepsItsReceivers() throws Exception {
		// %s is filled in by String.format: once with a second receiver of type 4, once with
		// nothing. Both saves use flag I, so they make two configs with the same name.
		String config = "{\"notification_config\":[{\"flag\":\"I\",\"billmoduleid\":\"T11NM\",\"ncname\":\"T11NR\",\"nctitle\":\"t\",\"nctemplate\":\"x\","
				+ "\"ncsql\":\"select 1 from dual where 1 = 0\",\"notificationreceiver\":[{\"nrtype\":\"2\",\"account\":\"T11U\"}%s]}]}";
		ok("mss.work.notification.save", String.format(config, ",{\"nrtype\":\"4\",\"account\":\"T11U\"}"));
		ok("mss.work.notification.save", String.format(config, ""));
		// Receivers are counted through nrcode, which holds the config's billno. Two for the first
		// config plus one for the second gives 3.
		assertEquals(3, (int) jdbc.queryForObject("select count(*) from dbusrpub.notification_receiver where nrcode in "
				+ "(select billno from dbusrpub.notification_config where ncname = 'T11NR')", Integer.class));
	}

	/** notifications: one per receiver and row of the config's SQL; a config without receivers is logged */
	@Test
	public void notificationsAreGenerated() throws Exception {
		// This post row is the only row the config's SQL returns, so exactly one notification is
		// expected.
		jdbc.update("insert into portal.posts (postid, postcode, roleid) values ('T11POST', 'T11POST', 'T11R')");
		jdbc.update("insert into portal.userpost (userid, postid) values ('T11U', 'T11POST')");
		// Braces in title and template name columns of the SQL row. The post's postcode and roleid
		// fill them, giving "Post T11POST" and "role T11R".
		String billno = ok("mss.work.notification.add", "{\"billmoduleid\":\"T11NM\",\"ncname\":\"T11N\",\"nctitle\":\"Post {postcode}\","
				+ "\"nckeycol\":\"postcode\",\"nctemplate\":\"role {roleid}\",\"ncsql\":\"select postcode, roleid from portal.posts where postid = 'T11POST'\"}")
				.getJSONObject("data").getString("billno");
		// This config gets no receiver rows, so generation cannot deliver it.
		String lonely = ok("mss.work.notification.add", "{\"billmoduleid\":\"T11NM\",\"ncname\":\"T11N2\",\"nctitle\":\"t\",\"nctemplate\":\"x\",\"ncsql\":\"select 1 from dual\"}")
				.getJSONObject("data").getString("billno");
		// The receiver is inserted directly, with nrcode and billno both set to the config's
		// billno, and points at account T11U.
		jdbc.update("insert into dbusrpub.notification_receiver (ph_key, ent_id, nrcode, billno, rowno, nrtype, account) values (11003, 1, ?, ?, '1', '1', 'T11U')", billno, billno);
		ok("mss.work.notification.generate", "{}");
		assertEquals("role T11R", jdbc.queryForObject("select notiinfo from dbusrsys.sys_notification where userid = 'T11U' and title = 'Post T11POST'", String.class));
		// The config without receivers leaves one error row keyed by its billno.
		assertEquals(1, (int) jdbc.queryForObject("select count(*) from dbusrpub.notification_errmsg where necode = ?", Integer.class, lonely));
	}

	@Test
	public void billModulesTellTheirWorkflow() throws Exception {
		ok("mall.work.billmain.add", "{\"modeid\":\"T11MOD\",\"billname\":\"T11 bill\",\"billisworkflow\":\"Y\"}");
		// A module with billisworkflow Y answers Y. An unknown module answers N, and a body
		// without modulecode answers 50000.
		assertEquals("Y", ok("mall.work.billmain.getWorkflow", "{\"modulecode\":\"T11MOD\"}").getJSONObject("data").getString("isworkflow"));
		assertEquals("N", ok("mall.work.billmain.getWorkflow", "{\"modulecode\":\"T11NONE\"}").getJSONObject("data").getString("isworkflow"));
		assertEquals("50000", WorkProgram.call("mall.work.billmain.getWorkflow", "{}").getString("returncode"));
	}

	/** the frame captions follow the levels of coding rule 03, the last level being the floor */
	@Test
	public void frameCaptionsFollowRule03() throws Exception {
		// While rule 03 is absent, having been deleted by clean(), the search is asserted to
		// answer 50000.
		assertEquals("50000", WorkProgram.call("mss.work.mktmframecaption.search", "{}").getString("returncode"));
		// The whole caption table is emptied so that the rows counted afterwards are the ones the
		// search returns.
		jdbc.update("delete from dbusrpub.mktmframecaption");
		// Rule 03 with three levels of width 2 is expected to yield three captions, the last of
		// them flagged isfloor Y.
		jdbc.update("insert into dbusrpub.globrule (ruleid, rulename, ruledef, rulemaxcls) values ('03', 'frame', '2|2|2', 3)");
		JSONArray rows = ok("mss.work.mktmframecaption.search", "{\"order_field\":\"levno\"}").getJSONObject("data").getJSONArray("mktmframecaption");
		assertEquals(3, rows.size());
		assertEquals("Y", rows.getJSONObject(2).getString("isfloor"));
		// Cutting rule 03 to two levels cuts the captions to two, so their number follows
		// rulemaxcls.
		jdbc.update("update dbusrpub.globrule set rulemaxcls = 2 where ruleid = '03'");
		assertEquals(2, ok("mss.work.mktmframecaption.search", "{}").getJSONObject("data").getJSONArray("mktmframecaption").size());
	}

	/** a GENORG message reaches orgMq, which writes the org and frame rows of the new unit */
	@Test
	public void orgMessageBuildsTheOrganisation() throws Exception {
		// The unit exists before the message is sent; the listener reads its name T11 mall into
		// the frame row it writes.
		jdbc.update("insert into dbusrpub.tmanaunit (ph_key, ent_id, muid, mucode, mucname, mupid) values (11004, 1, 'T11MU', 'T11MU', 'T11 mall', '0')");
		JSONObject data = new JSONObject();
		data.put("ent_id", 1);
		data.put("muid", "T11MU");
		data.put("flag", "I");
		// The message is handled apart from this thread, so the test polls for the result instead
		// of checking at once.
		TaskProducer.produce(1, "GENORG", "GENORG", "T11MU", data);
		String sql = "select count(*) from dbusrpub.mktmanaframe where mmfid = 'T11MU' and mmfcname = 'T11 mall'";
		// Polls up to 50 times, 100 ms apart, for about five seconds, and stops as soon as the
		// frame row appears. The assertion after it fails if the row never came.
		for (int i = 0; i < 50 && jdbc.queryForObject(sql, Integer.class) == 0; i++) Thread.sleep(100);
		assertEquals(1, (int) jdbc.queryForObject(sql, Integer.class));
		// The org row written for the unit is asserted to carry class 1.
		assertEquals("1", jdbc.queryForObject("select mfclass from dbusrpub.manaorg where mfid = 'T11MU'", String.class));
	}

	/** a bill PDF is fetched, signed at its keyword with the signature image and written as a file */
	@Test
	public void previewSignsTheBillPdf() throws Exception {
		// A one-page PDF is built in memory, with the keyword SIGNHERE in its text for the service
		// to find.
		ByteArrayOutputStream pdf = new ByteArrayOutputStream();
		Document doc = new Document();
		PdfWriter.getInstance(doc, pdf);
		doc.open();
		doc.add(new Paragraph("Bill T11 total 100.00 SIGNHERE"));
		doc.close();
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		// A 20 by 10 PNG serves as the signature image; its pixel content is never checked.
		ImageIO.write(new BufferedImage(20, 10, BufferedImage.TYPE_INT_RGB), "png", png);
		// Port 0 lets the system pick a free port; base then reads the actual port back from the
		// server address.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/bill.pdf", x -> send(x, pdf.toByteArray()));
		server.createContext("/sign.png", x -> send(x, png.toByteArray()));
		server.start();
		try {
			String base = "http://127.0.0.1:" + server.getAddress().getPort();
			JSONObject file = new JSONObject();
			file.put("url", base + "/bill.pdf");
			file.put("filename", "t11bill.pdf");
			JSONObject sign = new JSONObject();
			sign.put("url", base + "/sign.png");
			sign.put("keyword", "SIGNHERE");
			sign.put("signwidth", "40");
			sign.put("signheight", "20");
			sign.put("signhx", "0");
			sign.put("signhy", "0");
			JSONObject mail = new JSONObject();
			mail.put("files", new JSONArray().fluentAdd(file));
			mail.put("dzqz", new JSONArray().fluentAdd(sign));
			JSONObject param = new JSONObject();
			// fileparam is sent as a JSON string, not a nested object. It holds one email with one
			// file to fetch and one signature to place at the keyword.
			param.put("fileparam", new JSONObject().fluentPut("email", new JSONArray().fluentAdd(mail)).toJSONString());
			String key = ok("mss.work.sendmessage.creatFileParam", param.toJSONString()).getJSONObject("data").getString("ph_key");
			JSONObject answer = ok("mss.work.sendmessage.previewFile", "{\"ph_key\":\"" + key + "\"}").getJSONObject("data");
			assertEquals("1", answer.getString("flag"));
			File target = new File(answer.getString("filename"));
			// The answer's filename is a local path ending in _target.pdf, where the signed copy
			// was written.
			assertTrue(target.getName().endsWith("_target.pdf"));
			PdfReader reader = new PdfReader(Files.readAllBytes(target.toPath()));
			assertEquals(1, reader.getNumberOfPages());
			// "Do" is the PDF operator that paints an XObject, such as an image, so its presence
			// in the page content shows the signature was drawn.
			assertTrue(new String(reader.getPageContent(1), "ISO-8859-1").contains("Do"));
			reader.close();
			// The signed file is deleted before the second call. The same key then answers flag
			// -1.
			target.delete();
			assertEquals("-1", ok("mss.work.sendmessage.previewFile", "{\"ph_key\":\"" + key + "\"}").getJSONObject("data").getString("flag"));
		} finally {
			// Stopping in finally frees the port even when an assertion above fails.
			server.stop(0);
		}
	}

	/** the uninvoiced charges of a market are listed; the selected ones become an invoice bill */
	@Test
	public void chargesAreInvoiced() throws Exception {
		// Two charges fall in one month and have iskp N or null. The third has a fee period far in
		// the future.
		jdbc.update("insert into dbusrpub.supchargelist (ph_key, ent_id, sclseq, muid, sbid, contno, cccode, feesdate, feeedate, ysamount, jsbillno, billno, iskp)"
				+ " values (11101, 1, 911101, 'T11MU', 'T11SB', 'T11CT', 'ZJ', '2026-11-01', '2026-11-30', 100, 'T11JS', 'T11FB', 'N'),"
				+ " (11102, 1, 911102, 'T11MU', 'T11SB', 'T11CT', 'WY', '2026-11-01', '2026-11-30', 50.5, 'T11JS', 'T11FB', null),"
				+ " (11103, 1, 911103, 'T11MU', 'T11SB', 'T11CT', 'WY', '2099-01-01', '2099-01-31', 70, 'T11JS', 'T11FB', null)");
		String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
		// The listing for today's date is asserted to hold 2 rows under the returned fpseq, so the
		// future charge is left out and both the N and null charges count as uninvoiced.
		int fpseq = ok("mss.base.report.search300514", "{\"gendate\":\"" + today + "\",\"muid\":\"T11MU\"}").getJSONObject("data").getIntValue("fpseq");
		assertEquals(2, (int) jdbc.queryForObject("select count(*) from dbusrpub.invoicedetaillist where fpseq = ?", Integer.class, fpseq));
		// the list goes back as listed, and the selection names the first charge's row by its fpseq, setbillno and fsrowno
		JSONArray data = new JSONArray();
		data.addAll(jdbc.queryForList("select fpseq, setbillno, fsbillno, fsrowno, contno, itemcode, ysamount, fsamount, flag, sbid, muid,"
				+ " date_format(startdate, '%Y-%m-%d') startdate, date_format(enddate, '%Y-%m-%d') enddate from dbusrpub.invoicedetaillist where fpseq = ?", fpseq));
		// The first charge's setbillno is read from the listing, because the selection must name
		// it together with fpseq and fsrowno 911101.
		String setbillno = jdbc.queryForObject("select setbillno from dbusrpub.invoicedetaillist where fpseq = ? and fsrowno = 911101", String.class, fpseq);
		JSONArray select = new JSONArray();
		select.add(new JSONObject().fluentPut("fpseq", fpseq).fluentPut("setbillno", setbillno).fluentPut("fsrowno", "911101").fluentPut("flag", "Y"));
		JSONObject create = new JSONObject().fluentPut("fpseq", fpseq).fluentPut("gendate", today).fluentPut("fpno_min", "0001")
				.fluentPut("fpno_max", "0001").fluentPut("fptype", "1").fluentPut("select", select).fluentPut("data", data);
		// Only charge 911101 is selected, so the invoice head totals 100 and not 150.5. That
		// charge then carries the new billno as kpbillno and is the only T11MU charge with iskp Y.
		String billno = ok("mss.base.report.create300514", create.toJSONString()).getJSONObject("data").getString("billno");
		assertEquals(0, jdbc.queryForObject("select money from dbusrpub.binvoicehead where billno = ?", java.math.BigDecimal.class, billno)
				.compareTo(new java.math.BigDecimal("100")));
		assertEquals(billno, jdbc.queryForObject("select kpbillno from dbusrpub.supchargelist where sclseq = 911101", String.class));
		assertEquals(1, (int) jdbc.queryForObject("select count(*) from dbusrpub.supchargelist where iskp = 'Y' and muid = 'T11MU'", Integer.class));
		// The same request with an empty data list answers 10000 with the expected message text,
		// and no bill is created.
		create.put("data", new JSONArray());
		JSONObject none = WorkProgram.call("mss.base.report.create300514", create.toJSONString());
		assertEquals("10000", none.getString("returncode"));
		assertTrue(none.getString("data").contains("没有选择要开票的明细"));
	}

	/** child goods (colour/size) get the next ids under the parent; an unknown parent is refused */
	@Test
	public void childGoodsAreCreated() throws Exception {
		// The parent goods T11G exists, so child ids are numbered under it.
		jdbc.update("insert into dbusrpub.goodsbase (ph_key, ent_id, gbid, gbcname, gbbarcode) values (11201, 1, 'T11G', 'shirt', '690')");
		jdbc.update("insert into dbusrpub.goodscolor (ph_key, gccode, gcname) values (11202, 'T11R', 'red')");
		// Two children give a colour and a size and get the next free numbers, 001 and 002. The
		// third names its own id, T11G009, and keeps it.
		JSONArray subs = ok("mss.base.subcommodity.createrNewSubGid", "{\"gbid\":\"T11G\",\"person\":\"u1\",\"sublist\":"
				+ "[{\"gccode\":\"T11R\",\"gscode\":\"XL\",\"num\":2},{\"gccode\":\"T11R\",\"gscode\":\"L\",\"num\":1},{\"gbid\":\"T11G009\",\"num\":5}]}")
				.getJSONObject("data").getJSONArray("sublist");
		assertEquals("T11G001", subs.getJSONObject(0).getString("gbid"));
		assertEquals("T11G002", subs.getJSONObject(1).getString("gbid"));
		assertEquals("T11G009", subs.getJSONObject(2).getString("gbid"));
		// gbspec joins the colour name and the size code, which gives "red XL" for the first
		// child.
		assertEquals("red XL", jdbc.queryForObject("select gbspec from dbusrpub.goodsbase where gbid = 'T11G001'", String.class));
		// An unknown parent answers 10000 with the expected message text.
		JSONObject unknown = WorkProgram.call("mss.base.subcommodity.createrNewSubGid", "{\"gbid\":\"T11NONE\",\"sublist\":[{\"gccode\":\"T11R\"}]}");
		assertEquals("10000", unknown.getString("returncode"));
		assertTrue(unknown.getString("data").contains("主商品不存在"));
	}

	/** a shop payment pays the charges of its bill; bill number and type are required */
	@Test
	public void shopPaymentPaysTheCharges() throws Exception {
		// One charge of 80 remains open on bill T11PAY, with ysbalance equal to ysamount.
		jdbc.update("insert into dbusrpub.supchargelist (ph_key, ent_id, sclseq, muid, billno, ysamount, ysbalance) values (11301, 1, 911301, 'T11MU', 'T11PAY', 80, 80)");
		ok("mss.work.chargepay.chargepay", "{\"billno\":\"T11PAY\",\"billid\":\"300501\"}");
		// Paying the bill sets recamount to the balance of 80. compareTo is used so that the
		// decimal scale does not matter.
		assertEquals(0, jdbc.queryForObject("select recamount from dbusrpub.supchargelist where sclseq = 911301", java.math.BigDecimal.class)
				.compareTo(new java.math.BigDecimal("80")));
		// Without billid the payment answers 10000. A bill with no open charges answers with the
		// expected message text.
		assertEquals("10000", WorkProgram.call("mss.work.chargepay.chargepay", "{\"billno\":\"T11PAY\"}").getString("returncode"));
		JSONObject none = WorkProgram.call("mss.work.chargepay.chargepay", "{\"billno\":\"T11NONE\",\"billid\":\"300501\"}");
		assertTrue(none.getString("data").contains("单据没有待付款的费用"));
	}

	/** the import model of a bill module is kept once; mall news reaches each tenant named */
	@Test
	public void importModelsAndNews() throws Exception {
		// Two saves for the same module leave one row holding the second memo, so a save replaces
		// the module's model and does not add a second one.
		ok("mss.work.importmodel.save", "{\"importmodel\":[{\"billmoduleid\":\"T11M\",\"searchmemo\":\"first\"}]}");
		ok("mss.work.importmodel.save", "{\"importmodel\":[{\"billmoduleid\":\"T11M\",\"searchmemo\":\"second\"}]}");
		JSONArray rows = ok("mss.work.importmodel.search", "{\"billmoduleid\":\"T11M\"}").getJSONObject("data").getJSONArray("importmodel");
		assertEquals(1, rows.size());
		assertEquals("second", rows.getJSONObject(0).getString("searchmemo"));
		// Page 3 of size 1 has no row to show, yet total_results still counts the module's one
		// model.
		assertEquals(1, ok("mss.work.importmodel.search", "{\"billmoduleid\":\"T11M\",\"page_no\":3,\"page_size\":1}").getJSONObject("data").getIntValue("total_results"));

		// sbid lists two tenants separated by a comma. The answer and the table each count one
		// news row per tenant.
		assertEquals(2, ok("mss.work.sendmessage.News", "{\"title\":\"Opening\",\"content\":\"Sunday\",\"code\":\"T11MU\",\"check\":\"1\",\"sbid\":\"T11S1,T11S2\"}").getIntValue("data"));
		assertEquals(2, (int) jdbc.queryForObject("select count(*) from dbusrtss.supnews where code = 'T11MU' and title = 'Opening'", Integer.class));
		// A body with no content and no sbid answers 50000.
		assertEquals("50000", WorkProgram.call("mss.work.sendmessage.News", "{\"title\":\"Opening\",\"code\":\"T11MU\",\"check\":\"1\"}").getString("returncode"));
	}

	/** a tenant's new authorization code is stored and queued as a text message to its phone */
	@Test
	public void authorizationCodeIsStoredAndQueued() throws Exception {
		// The tenant starts with the code old; the send is expected to replace it and to store the
		// phone.
		jdbc.update("insert into dbusrtss.supplierauth (sbid, sbcode, authcode) values ('T11SA', 'T11SA', 'old')");
		ok("mss.work.sendmessage.send", "{\"phone\":\"T11139\",\"sbcode\":\"T11SA\",\"sbname\":\"T11 tenant\"}");
		String code = jdbc.queryForObject("select authcode from dbusrtss.supplierauth where sbcode = 'T11SA' and phone = 'T11139'", String.class);
		// The new code must be all digits, and the queued text message with status N must end with
		// it.
		assertTrue(code, code.matches("[0-9]+"));
		assertTrue(jdbc.queryForObject("select content from dbusrpub.readysms where phone = 'T11139' and status = 'N'", String.class).endsWith(code));
	}

	/** a DECCONT message reaches decCont, which rebuilds the contract's periods: the unsettled ones go */
	@Test
	public void contractMessageRebuildsThePeriods() throws Exception {
		// settleday 31 and a fee growth row give the contract the data a rebuild works from.
		jdbc.update("insert into dbusrpub.contmain (ph_key, ent_id, contno, muid, settleday) values (11501, 1, 'T11CONT', 'T11MU', 31)");
		jdbc.update("insert into dbusrpub.contfeegrow (ph_key, ent_id, contno, nrowid, price) values (11502, 1, 'T11CONT', '1', 9)");
		// Period 11503 is unsettled with zjisjs N, and period 11504 is settled with zjisjs Y.
		jdbc.update("insert into dbusrpub.contcyclist (lseq, ph_key, contno, cccode, zjisjs, tcisjs) values (11503, 11503, 'T11CONT', 'ZJ', 'N', 'N'), (11504, 11504, 'T11CONT', 'ZJ', 'Y', 'N')");
		TaskProducer.produce(1, "DECCONT", "DECCONT", "T11CONT", new JSONObject().fluentPut("contno", "T11CONT"));
		String sql = "select count(*) from dbusrpub.contcyclist where contno = 'T11CONT'";
		// Polls until at most one period remains, for about five seconds at most. The settled
		// period 11504 must be the one kept, and the fee growth row must be gone.
		for (int i = 0; i < 50 && jdbc.queryForObject(sql, Integer.class) > 1; i++) Thread.sleep(100);
		assertEquals(11504L, (long) jdbc.queryForObject("select ph_key from dbusrpub.contcyclist where contno = 'T11CONT'", Long.class));
		assertEquals(0, (int) jdbc.queryForObject("select count(*) from dbusrpub.contfeegrow where contno = 'T11CONT'", Integer.class));
	}

	/** a changed management parameter is logged with its old and new value */
	@Test
	public void parameterChangesAreLogged() throws Exception {
		// The insert answers an array of saved rows. The first row's ph_key addresses the update
		// to value 6.
		long key = ok("mss.base.manapara.save", "{\"manapara\":[{\"flag\":\"I\",\"mpcode\":\"T11MP\",\"mpmkt\":\"00\",\"mpvalue\":\"5\"}]}")
				.getJSONArray("data").getJSONObject(0).getLongValue("ph_key");
		ok("mss.base.manapara.save", "{\"manapara\":[{\"flag\":\"U\",\"ph_key\":" + key + ",\"mpvalue\":\"6\"}]}");
		// No parameter exists for market M9, yet the value 6 stored under market 00 is answered
		// for it.
		assertEquals("6", ok("mss.base.manapara.getParaByMkt", "{\"mpcode\":\"T11MP\",\"mpmkt\":\"M9\"}").getJSONObject("data").getString("mpvalue"));
		// queryForMap requires exactly one log row for module 7001101, field mpvalue and user
		// [u1]Tester, so a duplicate entry would fail here too.
		java.util.Map<String, Object> log = jdbc.queryForMap("select oldvalue, newvalue from dbusrpub.operation_log where billmoduleid = '7001101' and code = 'mpvalue' and username = '[u1]Tester'");
		assertEquals("5", log.get("oldvalue"));
		assertEquals("6", log.get("newvalue"));
	}

	/**
	 * Sends status 200 with the exact body length. Closing the response body through
	 * try-with-resources ends the exchange.
	 */
	private static void send(com.sun.net.httpserver.HttpExchange x, byte[] body) throws java.io.IOException {
		x.sendResponseHeaders(200, body.length);
		try (OutputStream out = x.getResponseBody()) {
			out.write(body);
		}
	}
}
