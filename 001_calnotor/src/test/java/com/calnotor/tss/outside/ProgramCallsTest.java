package com.calnotor.tss.outside;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calnotor.tss.WorkProgram;

/**
 * Calls between the programs and to the services outside this system, through the programs: WORK
 * runs in this JVM (WorkProgram), SETTLE and MDM run from their jars and the outside stand-in from
 * stubs/outside/target/outside.jar, each on a free port, the programs' ini targets pointed at those
 * ports by the same keys as system properties. WORK reaches the internet sites through the JVM's
 * http.proxyHost/http.proxyPort (the stand-in) and sends mail to the stand-in's SMTP server.
 * Rows: enterprise 1, codes T12*.
 */
public class ProgramCallsTest {
	private static final String[] SETTINGS = { "mall.settle", "mall.mdm", "http.proxyHost", "http.proxyPort", "calnotor.mail.host",
			"calnotor.mail.port", "mall.version" };
	private static final List<Process> processes = new ArrayList<Process>();
	private static final String[] saved = new String[SETTINGS.length];
	private static int settlePort, outsidePort;
	private static JdbcTemplate jdbc;

	@BeforeClass
	public static void start() throws Exception {
		int mdmPort = freePort();
		settlePort = freePort();
		outsidePort = freePort();
		int smtpPort = freePort();
		// the version service's table
		new File("target/outside-data").mkdirs();
		Files.write(new File("target/outside-data/version.json").toPath(),
				"[{'vercode':'T12V1','vername':'1.0'},{'vercode':'T12V2','vername':'2.0'}]".replace('\'', '"').getBytes(StandardCharsets.UTF_8));
		start("outside", "../stubs/outside/target/outside.jar", "-Doutside.port=" + outsidePort, "-Doutside.smtp.port=" + smtpPort,
				"-Doutside.data=target/outside-data");
		start("mallmdm", "../004_mall/target/mallmdm.jar", "--server.port=" + mdmPort, "--mall.settle=http://127.0.0.1:" + settlePort);
		for (int i = 0; i < SETTINGS.length; i++) saved[i] = System.getProperty(SETTINGS[i]);
		String[] values = { "http://127.0.0.1:" + settlePort, "http://127.0.0.1:" + mdmPort, "127.0.0.1", String.valueOf(outsidePort),
				"127.0.0.1", String.valueOf(smtpPort), "http://127.0.0.1:" + outsidePort };
		for (int i = 0; i < SETTINGS.length; i++) System.setProperty(SETTINGS[i], values[i]);
		int workPort = WorkProgram.context().getEmbeddedServletContainer().getPort();
		start("mallsettle", "../005_mall/target/mallsettle.jar", "--server.port=" + settlePort, "--mall.mdm=http://127.0.0.1:" + mdmPort,
				"--mall.work=http://127.0.0.1:" + workPort);
		jdbc = WorkProgram.jdbc();
		clean();
		for (int port : new int[] { outsidePort, mdmPort, settlePort }) {
			for (int i = 0; i < 120 && !answers(port); i++) Thread.sleep(500);
			assertTrue("port " + port + " does not answer, see target/*.log", answers(port));
		}
		jdbc.update("insert into dbusrpub.contmain (ent_id, ph_key, contno, muid, sbid, contstatus) values"
				+ " (1, 991201, 'T12K1', 'T12MU', 'T12SB', 'Y'), (1, 991202, 'T12K2', 'T12MU', 'T12SB', 'D'), (1, 991203, 'T12K3', 'T12MU', 'T12SB', 'Y')");
	}

	@AfterClass
	public static void stop() throws Exception {
		if (jdbc != null) clean();
		for (int i = 0; i < SETTINGS.length; i++) {
			if (saved[i] == null) System.clearProperty(SETTINGS[i]);
			else System.setProperty(SETTINGS[i], saved[i]);
		}
		for (Process p : processes) p.destroy();
		for (Process p : processes) p.waitFor();
	}

	private static void clean() {
		jdbc.update("delete from dbusrpub.contmain where contno like 'T12K%'");
		jdbc.update("delete from dbusrpub.supsettlehead where contno like 'T12K%'");
		jdbc.update("delete from dbusrpub.supchargelist where contno like 'T12K%'");
		jdbc.update("delete from dbusrpub.supchargelistlog where contno like 'T12K%'");
		jdbc.update("delete from dbusrpub.codecharge where cccode = 'T12CC'");
		jdbc.update("delete from dbusrpub.codechargedeftype where cdtcode = 'T12F'");
		jdbc.update("delete from dbusrpub.bcontmain where contno like 'T12K%'");
		jdbc.update("delete from dbusrpub.supplierbase where sbid = 'T12SB'");
		jdbc.update("delete from dbusrpub.tmanasuplink where muid = 'T12MU'");
		jdbc.update("delete from dbusrpub.suplinkman where muid = 'T12MU'");
		jdbc.update("delete from dbusrpub.coderegion where crcode in ('T12C0', 'T12C1')");
		jdbc.update("delete from dbusrpub.tmanaunit where muid = 'T12MU'");
		jdbc.update("delete from dbusrpub.weather where wtcity = 'T12C1'");
		jdbc.update("delete from portal.billoperlog where billmoduleid = '300250' and billno in"
				+ " (select billno from dbusrpub.supchargeconverthd where contno like 'T12K%')");
		jdbc.update("delete from dbusrpub.supchargeconverthd where contno like 'T12K%'");
		jdbc.update("delete from dbusrpub.holidayinfo where ent_id = 1");
		jdbc.update("delete from portal.useraccount where userid = 'T12U'");
		jdbc.update("delete from portal.roles where roleid = 'T12R'");
		jdbc.update("delete from portal.posts where postid = 'T12P'");
		jdbc.update("delete from portal.userpost where userid = 'T12U'");
		jdbc.update("delete from dbusrpub.manaorg where mfid = 'T12MF'");
		jdbc.update("delete from dbusrpub.manaunit where muid = 'T12MU'");
		jdbc.update("delete from dbusrpub.workflagtoken");
	}

	/** the user export fetches a token from the BPM service and posts it each user with roles and shops */
	@Test
	public void theUserExportReachesTheBpmService() throws Exception {
		System.setProperty("mss.bpm.submit.wycsenduser", "http://127.0.0.1:" + outsidePort + "/bpm/submit/wycsenduser");
		try {
			jdbc.update("insert into portal.useraccount (userid, usercode, username, passwd) values ('T12U', 'T12U', 'T12 user', 'pw')");
			jdbc.update("insert into portal.roles (roleid, rolecode, rolename) values ('T12R', 'T12R', 'T12 role')");
			jdbc.update("insert into portal.posts (postid, postname, roleid) values ('T12P', 'T12 post', 'T12R')");
			jdbc.update("insert into portal.userpost (userid, postid, deptid) values ('T12U', 'T12P', 'T12MF')");
			jdbc.update("insert into dbusrpub.manaorg (ent_id, ph_key, mfid, muid) values (1, 12001, 'T12MF', 'T12MU')");
			jdbc.update("insert into dbusrpub.manaunit (ph_key, muid, mucode, mucname) values (12002, 'T12MU', 'T12MUC', 'T12 mall')");
			jdbc.update("insert into dbusrpub.workflagtoken (url, authorization, tokenkey) values (?, 'Basic dDEyOnB3', 'Bearer ')",
					"http://127.0.0.1:" + outsidePort + "/bpm/token");
			assertEquals("0", WorkProgram.call("mss.work.senduser.doSendUser", "{}").getString("returncode"));
			String users = new String(Files.readAllBytes(new File("target/outside-data/bpmuser.json").toPath()), StandardCharsets.UTF_8);
			assertTrue(users, users.contains("\"T12U\"") && users.contains("\"T12R\"") && users.contains("\"T12MUC\""));
		} finally {
			System.clearProperty("mss.bpm.submit.wycsenduser");
		}
	}

	@Test
	public void aWorkJobGetsTheSettleProgramsAnswer() throws Exception {
		// the contract check asks SETTLE (mall.settle.supsettlehead.search) for an open settlement
		jdbc.update("insert into dbusrpub.supsettlehead (ent_id, ph_key, billno, contno, muid, sbid, billstatus) values"
				+ " (1, 991204, 'T12SET1', 'T12K1', 'T12MU', 'T12SB', 'N')");
		JSONObject answer = ok(WorkProgram.call("mall.work.bcont.checkUptContno", "{\"contno\":\"T12K1\",\"billtype\":\"44\"}"));
		assertEquals("2", answer.getString("flag"));
		assertEquals("T12SET1", answer.getString("billno"));
	}

	@Test
	public void aSettleJobGetsTheMdmProgramsAnswer() throws Exception {
		// the settlement takes its contract from MDM (mall.mdm.contract.search)
		String submit = "{\"muid\":\"T12MU\",\"sbid\":\"T12SB\",\"contno\":\"%s\",\"settype\":\"T12ST\",\"manatype\":\"0\",\"jsdate\":\"2024-01-31\"}";
		assertEquals("合同已淘汰", settle("mall.settle.submit", String.format(submit, "T12K2")).getString("data"));
		assertEquals("未找到有效合同，请检查！", settle("mall.settle.submit", String.format(submit, "T12K9")).getString("data"));
	}

	@Test
	public void aWorkSettlementGathersTheSettleProgramsChargesAndFreesThemForItsReceipt() throws Exception {
		// SETTLE's charges are free while jsbillno is '#'; a cancelled or deleted WORK settlement frees them so again
		jdbc.update("insert into dbusrpub.codecharge (ent_id, ph_key, cccode, cccname, ccdeftype, ccprecision, cciszk) values (1, 991211, 'T12CC', 'rent', 'T12F', 2, 'N')");
		jdbc.update("insert into dbusrpub.codechargedeftype (cdtcode, cdtcname, cdtisneedrtn, cdtisowner) values ('T12F', 'fixed', 'N', '1')");
		jdbc.update("insert into dbusrpub.supsettlehead (ent_id, ph_key, billno, billstatus, billtype, contno, muid) values"
				+ " (1, 991212, 'T12JS1', 'N', '50', 'T12K1', 'T12MU'), (1, 991213, 'T12JS2', 'N', '50', 'T12K1', 'T12MU')");
		String charge = "{\"transid\":\"J1\",\"muid\":\"T12MU\",\"sbid\":\"T12SB\",\"spid\":\"T12SP\",\"contno\":\"T12K1\",\"cccode\":\"T12CC\","
				+ "\"sdate\":\"2026-01-01\",\"edate\":\"2026-01-31\",\"jzdate\":\"2026-02-01\",\"billid\":\"T12B\",\"billno\":\"T12BILL\",\"ph_key\":1,\"person\":\"u1\",\"amount\":%s}";
		long[] seqs = { ok(settle("mall.settle.charge.chargeReceivable", String.format(charge, "100"))).getLongValue("sclseq"),
				ok(settle("mall.settle.charge.chargeReceivable", String.format(charge, "50"))).getLongValue("sclseq") };
		String count = "select count(*) from dbusrpub.supchargelist where contno = 'T12K1' and jsbillno = ? and jsbillid = '#'";
		String[][] bills = { { "T12JS1", "cancel" }, { "T12JS2", "delbill" } };
		for (String[] bill : bills) {
			for (long seq : seqs) {
				ok(WorkProgram.call("mss.settleup.supsettlehead.paysupchargelist", "{\"billno\":\"" + bill[0] + "\",\"sclseq\":\"" + seq + "\"}"));
			}
			assertEquals(2, (int) jdbc.queryForObject(count, Integer.class, bill[0]));
			ok(WorkProgram.call("mss.settleup.supsettlehead." + bill[1], "{\"billno\":\"" + bill[0] + "\",\"moduleid\":\"500101\"}"));
			assertEquals(2, (int) jdbc.queryForObject(count, Integer.class, "#"));
		}
		ok(settle("mall.settle.charge.chargeReceivedByBillno", "{\"billid\":\"T12B\",\"billno\":\"T12BILL\",\"person\":\"u1\",\"recdate\":\"2026-02-10\",\"amount\":150}"));
		assertEquals(0, jdbc.queryForObject("select sum(ysbalance) from dbusrpub.supchargelist where contno = 'T12K1'", Double.class), 0.001);
	}

	@Test
	public void aSettleAuditRenamesTheContractInWork() throws Exception {
		// the audited charge conversion calls WORK's mall.work.bcont.feeRenameCont, which carries out
		// the contract's audited rename bill (after asking SETTLE for open charges and settlements)
		jdbc.update("insert into dbusrpub.bcontmain (ent_id, ph_key, billno, contno, muid, sbid, newsbid, sbdz, billtype, billstatus, effdate)"
				+ " values (1, 991205, 'T12B1', 'T12K3', 'T12MU', 'T12SB', 'T12NEW', 'new address', '3', 'Y', date '2024-01-01')");
		jdbc.update("insert into dbusrpub.supplierbase (ent_id, ph_key, sbid, sbstatus) values (1, 991206, 'T12SB', 'N')");
		ok(settle("mall.settle.supchargeconvert.add", "{\"billmoduleid\":\"300250\",\"muid\":\"T12MU\",\"contno\":\"T12K3\",\"sbid\":\"T12SB\",\"newsbid\":\"T12NEW\"}"));
		String billno = jdbc.queryForObject("select billno from dbusrpub.supchargeconverthd where contno = 'T12K3'", String.class);
		ok(settle("mall.settle.supchargeconvert.audit", "{\"billno\":\"" + billno + "\"}"));

		Map<String, Object> cont = jdbc.queryForMap("select sbid, sbdz from dbusrpub.contmain where contno = 'T12K3'");
		assertEquals("T12NEW", cont.get("sbid"));
		assertEquals("new address", cont.get("sbdz"));
		assertEquals("X", jdbc.queryForObject("select billstatus from dbusrpub.bcontmain where billno = 'T12B1'", String.class));
	}

	@Test
	public void aWorkJobGetsTheOutsideServicesAnswer() throws Exception {
		JSONArray versions = ok(WorkProgram.call("mall.work.version.getVersionList", "{\"vercode\":\"T12V2\"}")).getJSONArray("version");
		assertEquals(1, versions.size());
		assertEquals("2.0", versions.getJSONObject(0).getString("vername"));
	}

	@Test
	public void aMailSentByAJobArrivesAtTheSmtpServer() throws Exception {
		jdbc.update("insert into dbusrpub.tmanasuplink (ent_id, ph_key, muid, linkname, emailaddr, emailpasswd, serveraddr) values"
				+ " (1, 991207, 'T12MU', 'Mall T12', 'mall@t12.example', 'secret', 'smtp.t12.example')");
		jdbc.update("insert into dbusrpub.suplinkman (ent_id, ph_key, muid, sbid, emailaddr) values (1, 991208, 'T12MU', 'T12SB', 'tenant@t12.example')");
		JSONObject sent = ok(WorkProgram.call("mss.work.sendmessage.sendEmail",
				"{\"email\":[{\"muid\":\"T12MU\",\"sbid\":\"T12SB\",\"title\":\"T12 bill\",\"content\":\"<p>your bill</p>\"}]}"));
		assertEquals("1", sent.getString("flag"));

		JSONObject mail = null;
		for (Object m : JSON.parseArray(new String(http("GET", "http://127.0.0.1:" + outsidePort + "/mail", null, null), StandardCharsets.UTF_8))) {
			if ("<Mall T12>T12 bill".equals(((JSONObject) m).getString("subject"))) mail = (JSONObject) m;
		}
		assertEquals("[\"mall@t12.example\"]", mail.getJSONArray("from").toJSONString());
		assertEquals("[\"tenant@t12.example\"]", mail.getJSONArray("to").toJSONString());
		assertEquals("<p>your bill</p>", mail.getString("text"));
	}

	@Test
	public void aFileUploadedThroughATenantJobDownloadsAgain() throws Exception {
		byte[] photo = "T12 photo \u0000\u0001\u00ff".getBytes(StandardCharsets.ISO_8859_1);
		String boundary = "T12boundary";
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		body.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"param\"\r\n\r\n{}\r\n--" + boundary
				+ "\r\nContent-Disposition: form-data; name=\"file\"; filename=\"t12.png\"\r\nContent-Type: image/png\r\n\r\n").getBytes(StandardCharsets.UTF_8));
		body.write(photo);
		body.write(("\r\n--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
		JSONObject uploaded = ok(JSON.parseObject(new String(http("POST", work("mss.supplier.bsupplierfile.upPhoto"), body.toByteArray(),
				"multipart/form-data; boundary=" + boundary), StandardCharsets.UTF_8)));
		String key = uploaded.getJSONArray("data").getJSONObject(0).getString("filename");
		assertArrayEquals(photo, http("GET", uploaded.getJSONArray("data").getJSONObject(0).getString("url"), null, null));

		assertArrayEquals(photo, http("POST", work("mss.supplier.bsupplierbase.getPhoto"), ("{\"key\":\"" + key + "\"}").getBytes(),
				"application/json;charset=UTF-8"));
		ok(WorkProgram.call("mss.supplier.bsupplierfile.delPhoto", "{\"key\":\"" + key + "\"}"));
		JSONObject gone = WorkProgram.call("mss.supplier.bsupplierfile.getPhoto", "{\"key\":\"" + key + "\"}");
		assertEquals("0", gone.getString("returncode"));
		assertNull(gone.get("data"));
	}

	@Test
	public void theInternetLookupsAnswerFromTheStandIn() throws Exception {
		jdbc.update("insert into dbusrpub.coderegion (ent_id, ph_key, crcode, crcname, crpcode) values (1, 991209, 'T12C1', '杭州市', 'T12C0'), (1, 991208, 'T12C0', '浙江省', null)");
		jdbc.update("insert into dbusrpub.tmanaunit (ent_id, ph_key, muid, city) values (1, 991210, 'T12MU', 'T12C1')");
		ok(WorkProgram.call("mss.work.weather.getWeather", "{}"));
		Map<String, Object> weather = jdbc.queryForMap("select * from dbusrpub.weather where wtcity = 'T12C1'");
		assertEquals("杭州", weather.get("wtcityname"));
		// the same answer the weather service (reached through the proxy setting) gives for the city
		String soap = "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body><getWeatherbyCityName"
				+ " xmlns=\"http://WebXml.com.cn/\"><theCityName>杭州</theCityName></getWeatherbyCityName></soap:Body></soap:Envelope>";
		String answer = new String(http("POST", "http://www.webxml.com.cn/WebServices/WeatherWebService.asmx", soap.getBytes(StandardCharsets.UTF_8),
				"text/xml;charset=utf-8"), StandardCharsets.UTF_8);
		String[] items = answer.split("</?string>");
		assertEquals(items[11], weather.get("wttempt"));
		assertEquals(items[13].substring(items[13].indexOf(' ') + 1), weather.get("weather"));
		assertEquals(items[15], weather.get("wtwind"));
		// the other weather job reads the forecast page of the city's id (杭州 101210101 in the shipped city list)
		ok(WorkProgram.call("mss.work.weatherutil.getWeather", "{}"));
		Map<String, Object> paged = jdbc.queryForMap("select * from dbusrpub.weather where wtcity = 'T12C1' and wtcityname = '杭州市'");
		String today = new String(http("GET", "http://www.weather.com.cn/weather/101210101.shtml", null, null), StandardCharsets.UTF_8).split("</li>")[0];
		assertEquals(today.split("<p title=\"")[1].split("\"")[0], paged.get("weather"));
		assertEquals(today.split("<i>")[1].split("</i>")[0] + "/" + today.split("<span>")[1].split("<")[0] + "℃", paged.get("wttempt"));

		ok(WorkProgram.call("mss.work.weather.getHoliday", "{}"));
		String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
		String holidays = jdbc.queryForObject("select holidayinfo from dbusrpub.holidayinfo", String.class);
		assertTrue(holidays, JSON.parseObject(holidays).getJSONObject(year).containsKey("1001"));

		// no way out to the internet: the weather job says so
		System.setProperty("http.proxyPort", String.valueOf(freePort()));
		try {
			assertEquals("无法连接外网，获取不到天气预报信息", WorkProgram.call("mss.work.weather.getWeather", "{}").getString("data"));
		} finally {
			System.setProperty("http.proxyPort", String.valueOf(outsidePort));
		}
	}

	private static JSONObject settle(String method, String body) throws Exception {
		return JSON.parseObject(new String(http("POST", "http://127.0.0.1:" + settlePort + "/rest?method=" + method + "&ent_id=1&user_code=u1",
				body.getBytes(StandardCharsets.UTF_8), "application/json;charset=UTF-8"), StandardCharsets.UTF_8));
	}

	private static String work(String method) {
		return "http://127.0.0.1:" + WorkProgram.context().getEmbeddedServletContainer().getPort() + "/rest?method=" + method + "&ent_id=1&user_code=u1";
	}

	/** the data of a successful answer (an empty object when it is no object) */
	private static JSONObject ok(JSONObject answer) {
		assertEquals(answer.toJSONString(), "0", answer.getString("returncode"));
		return answer.get("data") instanceof JSONObject ? answer.getJSONObject("data") : new JSONObject();
	}

	private static byte[] http(String method, String url, byte[] body, String type) throws Exception {
		HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
		con.setRequestMethod(method);
		if (body != null) {
			con.setDoOutput(true);
			if (type != null) con.setRequestProperty("Content-Type", type);
			try (OutputStream out = con.getOutputStream()) {
				out.write(body);
			}
		}
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		try (InputStream in = con.getInputStream()) {
			byte[] b = new byte[4096];
			for (int n; (n = in.read(b)) > 0;) buf.write(b, 0, n);
		}
		return buf.toByteArray();
	}

	private static void start(String name, String jar, String... options) throws Exception {
		assertTrue("build it first: " + jar, new File(jar).isFile());
		List<String> cmd = new ArrayList<String>();
		cmd.add(System.getProperty("java.home") + "/bin/java");
		cmd.add("--add-opens");
		cmd.add("java.base/java.lang=ALL-UNNAMED");
		for (String o : options) if (o.startsWith("-D")) cmd.add(o);
		cmd.add("-jar");
		cmd.add(jar);
		for (String o : options) if (o.startsWith("--")) cmd.add(o);
		processes.add(new ProcessBuilder(cmd).redirectErrorStream(true).redirectOutput(new File("target/" + name + ".log")).start());
	}

	private static int freePort() throws Exception {
		try (ServerSocket s = new ServerSocket(0)) {
			return s.getLocalPort();
		}
	}

	private static boolean answers(int port) {
		try (Socket s = new Socket("127.0.0.1", port)) {
			return true;
		} catch (Exception e) {
			return false;
		}
	}
}
