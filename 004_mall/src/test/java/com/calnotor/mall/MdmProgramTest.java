/*
 * Starts the MDM program in-process on a random port, beside a separate stub process that serves
 * the platform's module service. Each operation is driven through HTTP POST to /rest and judged by
 * its JSON answer; some tests also read or write tables directly through the program's own
 * JdbcTemplate. startProgram must run first: it sets the stub's address as a system property
 * before the Spring context starts, and it seeds the category, market and frame rows whose names
 * later searches show. The static fields hold the port, the template, the stub process and the
 * context that every test shares.
 */
package com.calnotor.mall;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Scanner;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.context.embedded.EmbeddedWebApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * The MDM program started with its own settings on the database of db/start.sh; every call goes
 * over POST /rest as a client sends it. Codes carry a per-run suffix, so a run on a used database
 * meets no unique key of an earlier one.
 */
public class MdmProgramTest {
	/**
	 * Milliseconds modulo 10^8 written in base 36 take at most six characters, since 36^5 (about
	 * 60 million) is below 10^8 and 36^6 is above it; the suffix repeats only after 10^8 ms, about
	 * 27.8 hours.
	 */
	private static final String RUN = Long.toString(System.currentTimeMillis() % 100000000L, 36);
	/**
	 * Appended after the method name as query parameters, so every call runs as user u1 of
	 * enterprise 1; this is why ent_id 1 is asserted and why enterprise 2's settle-bill row is
	 * expected to be left out.
	 */
	private static final String SESSION = "&ent_id=1&user_code=u1&user_name=tester";
	private static int port;
	private static JdbcTemplate jdbc;
	private static Process outside;
	private static EmbeddedWebApplicationContext program;

	/**
	 * The outside stand-in (the platform's module service) and the program on free ports, and the
	 * rows display names are read from, stored before any search reads them.
	 */
	@BeforeClass
	public static void startProgram() throws Exception {
		int outsidePort;
		// Port 0 lets the OS pick a free port; the socket is closed right away so that the stub
		// can bind the same number.
		try (ServerSocket s = new ServerSocket(0)) {
			outsidePort = s.getLocalPort();
		}
		new File("target/outside-data").mkdirs();
		// The JSON is written with single quotes and turned into double quotes before it is
		// stored, so the stub reads valid JSON. It lists one method for module 200200 and one for
		// 300100, which lets the module-method check see that only the requested module's entry
		// comes back.
		Files.write(new File("target/outside-data/modulemethod.json").toPath(), ("[{'moduleCode':'200200','operationMethod':'audit',"
				+ "'operationName':'审核'},{'moduleCode':'300100','operationMethod':'cancel','operationName':'作废'}]").replace('\'', '"')
				.getBytes(StandardCharsets.UTF_8));
		// The stub runs in its own JVM from the same Java home, and its output and errors go to
		// target/outside.log.
		outside = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-Doutside.port=" + outsidePort, "-Doutside.smtp.port=0",
				"-Doutside.data=target/outside-data", "-jar", "../stubs/outside/target/outside.jar").redirectErrorStream(true)
				.redirectOutput(new File("target/outside.log")).start();
		// Set before the context starts, so that the context can resolve the stub's address while
		// it is built.
		System.setProperty("calnotor.modulesrivce", "http://127.0.0.1:" + outsidePort);
		// Port 0 makes the embedded container take a free port; the real port is read back for the
		// URLs that post builds.
		program = (EmbeddedWebApplicationContext) SpringApplication.run(Application.class, "--server.port=0");
		port = program.getEmbeddedServletContainer().getPort();
		// The bean is looked up by the name "JdbcTemplate", so it is the program's own template on
		// the database the program writes.
		jdbc = program.getBean("JdbcTemplate", JdbcTemplate.class);
		// Waits at most 60 × 250 ms = 15 s for the stub to accept a TCP connection; the loop ends
		// without failing if the stub never answers, and later calls then show the problem.
		for (int i = 0; i < 60 && !answers(outsidePort); i++) Thread.sleep(250);
		// The three rows are made through the API rather than SQL, and data() fails the setup
		// unless each save answers returncode 0; the names Shoes, Mall One and Zone A are what the
		// brand and shop searches later show as "[code]name".
		data(call("mall.mdm.manacat.save", "[{flag:'I',mcid:'M" + RUN + "',mcname:'Shoes'}]"));
		data(call("mall.mdm.mkt.save", "[{flag:'I',muid:'U" + RUN + "',mucname:'Mall One'}]"));
		data(call("mall.mdm.mktmanaframe.save", "[{flag:'I',mmfid:'R" + RUN + "',mmfcname:'Zone A',muid:'U" + RUN + "'}]"));
	}

	@AfterClass
	public static void stop() throws Exception {
		// Cleared so that a later class in the same JVM does not inherit the stub's address.
		System.clearProperty("calnotor.modulesrivce");
		// jdbc is null when startup failed before the context existed; the deletes come before
		// program.close() because the template's data source belongs to the context.
		if (jdbc != null) {
			// the shared rows of this run go, so other programs' tests see no half-made frame
			jdbc.update("delete from dbusrpub.mktmanaframe where mmfid = ?", "R" + RUN);
			jdbc.update("delete from dbusrpub.tmanaunit where muid = ?", "U" + RUN);
			jdbc.update("delete from dbusrpub.manacat where mcid = ?", "M" + RUN);
		}
		if (program != null) program.close();
		if (outside != null) outside.destroy();
	}

	@Test
	public void brandSavedIsFoundBySearchWithTheValuesSent() {
		// This body wraps the rows under the table name codebrand, where the other saves send a
		// bare array; category M<RUN> from setup supplies the mcid_name "[M<RUN>]Shoes".
		data(call("mall.mdm.brand.save", "{codebrand:[{flag:'I',ppcode:'P" + RUN + "',ppcname:'Nike',mcid:'M" + RUN + "'}]}"));

		JSONObject found = (JSONObject) data(call("mall.mdm.brand.search", "{ppcode:'P" + RUN + "'}"));
		assertEquals(1, found.getIntValue("total_results"));
		JSONObject brand = found.getJSONArray("codebrand").getJSONObject(0);
		assertEquals("Nike", brand.getString("ppcname"));
		assertEquals(1L, brand.getLongValue("ent_id"));
		assertEquals("[M" + RUN + "]Shoes", brand.getString("mcid_name"));
	}

	@Test
	public void brandGetNestsItsDetailRowsUnderTheMasterKey() {
		// Detail rows travel inside the master row under brandmanacat; the get answer gives each
		// of them the master's ppcode and the category name joined from manacat.
		data(call("mall.mdm.brand.save", "[{flag:'I',ppcode:'Q" + RUN + "',ppcname:'Puma',brandmanacat:[{flag:'I',mcid:'M" + RUN + "'}]}]"));

		JSONObject brand = ((JSONObject) data(call("mall.mdm.brand.get", "{ppcode:'Q" + RUN + "'}"))).getJSONObject("codebrand");
		JSONObject cat = brand.getJSONArray("brandmanacat").getJSONObject(0);
		assertEquals("Q" + RUN, cat.getString("ppcode"));
		assertEquals("Shoes", cat.getString("mcname"));
	}

	@Test
	public void regionGetListsItsChildRegions() {
		// Two regions go in one save, the second naming the first as its parent through crpcode;
		// get then lists the child under v_coderegion.
		data(call("mall.mdm.region.save", "[{flag:'I',crcode:'P" + RUN + "',crcname:'Province'},{flag:'I',crcode:'C" + RUN + "',crcname:'City',crpcode:'P" + RUN + "'}]"));

		JSONObject region = ((JSONObject) data(call("mall.mdm.region.get", "{crcode:'P" + RUN + "'}"))).getJSONObject("coderegion");
		assertEquals("C" + RUN, region.getJSONArray("v_coderegion").getJSONObject(0).getString("crcode"));
	}

	@Test
	public void aMarketKeptByWorkIsAnMdmMarket() {
		// Written straight into dbusrpub.tmanaunit rather than through mall.mdm.mkt.save, to show
		// that the MDM market search reads that same table; nanoTime modulo 10^9 keeps ph_key
		// within nine digits.
		jdbc.update("insert into dbusrpub.tmanaunit (ph_key, ent_id, muid, mucname) values (?, 1, ?, 'Work mall')", System.nanoTime() % 1000000000L, "W" + RUN);
		try {
			assertEquals(1, ((JSONObject) data(call("mall.mdm.mkt.search", "{muid:'W" + RUN + "'}"))).getIntValue("total_results"));
		} finally {
			jdbc.update("delete from dbusrpub.tmanaunit where muid = ?", "W" + RUN);
		}
	}

	@Test
	public void shopSearchFillsItsDisplayNames() {
		// region is the frame code R<RUN> made in setup; search fills muid_name and region_name
		// from the market and frame rows.
		data(call("mall.mdm.shop.save", "[{flag:'I',spid:'S" + RUN + "',spcname:'Shop 1',muid:'U" + RUN + "',region:'R" + RUN + "'}]"));

		JSONObject shop = ((JSONObject) data(call("mall.mdm.shop.search", "{spid:'S" + RUN + "'}"))).getJSONArray("shoplist").getJSONObject(0);
		assertEquals("[U" + RUN + "]Mall One", shop.getString("muid_name"));
		assertEquals("[R" + RUN + "]Zone A", shop.getString("region_name"));
	}

	@Test
	public void paymodeRowIsUpdatedReadAndDeleted() {
		// save answers the stored rows with their generated ph_key, which update, get and delete
		// then use as the key.
		JSONArray ids = (JSONArray) data(call("mall.mdm.paymode.save", "[{flag:'I',pmcode:'C" + RUN + "',pmcname:'Cash',pmtype:'1'}]"));
		long id = ids.getJSONObject(0).getLongValue("ph_key");

		// Only pmcname is sent, and the get that follows shows that pmcode kept its value, so
		// update changes only the columns given.
		data(call("mall.mdm.paymode.update", "{ph_key:" + id + ",pmcname:'Cash CNY'}"));
		JSONObject row = ((JSONObject) data(call("mall.mdm.paymode.get", "{ph_key:" + id + "}"))).getJSONObject("paymode");
		assertEquals("Cash CNY", row.getString("pmcname"));
		assertEquals("C" + RUN, row.getString("pmcode"));

		data(call("mall.mdm.paymode.delete", "{ph_key:" + id + "}"));
		assertEquals(0, ((JSONObject) data(call("mall.mdm.paymode.search", "{pmcode:'C" + RUN + "'}"))).getIntValue("total_results"));
	}

	@Test
	public void chargeTransSearchAnswersTheTransactionTypeOfABranch() {
		// Relies on chargetrans rows that are not inserted here: branch O1 answers transtype 4 and
		// branch K2 answers transtype 2.
		JSONObject found = (JSONObject) data(call("mall.mdm.chargetrans.search", "{transid:'O1'}"));
		assertEquals(1, found.getIntValue("total_results"));
		assertEquals("4", found.getJSONArray("chargetrans").getJSONObject(0).getString("transtype"));

		// fields limits each answer row to the named column, so the whole row serialises to
		// exactly {"transtype":"2"}.
		JSONObject fields = (JSONObject) data(call("mall.mdm.chargetrans.search", "{transid:'K2',fields:'transtype'}"));
		assertEquals("{\"transtype\":\"2\"}", fields.getJSONArray("chargetrans").getJSONObject(0).toJSONString());
	}

	@Test
	public void serverGroupIsKeptInTheSysDatabase() {
		data(call("mall.mdm.sysservergroup.save", "[{flag:'I',ssggroupid:'G" + RUN + "',ssggroupname:'Group'}]"));

		JSONObject found = (JSONObject) data(call("mall.mdm.sysservergroup.search", "{ssggroupid:'G" + RUN + "'}"));
		assertEquals("Group", found.getJSONArray("sys_servergroup").getJSONObject(0).getString("ssggroupname"));
		// Counting rows in dbusrsys.sys_servergroup directly shows that the row landed in that
		// schema, not only that search can return it.
		assertEquals(Integer.valueOf(1), jdbc.queryForObject(
				"select count(*) from dbusrsys.sys_servergroup where ssggroupid = ?", Integer.class, "G" + RUN));
	}

	@Test
	public void settleBillTypeAnswersItsChargeCodesInDisplayOrder() {
		String type = "T" + RUN;
		// Two rows of enterprise 1 have display orders 2 and 1, and one row belongs to enterprise
		// 2. The expected ["A1","B2"] shows that the answer is sorted by sbdditemorder and
		// filtered by the caller's enterprise. The ph_key values are offset by 1 and 2 so that
		// they differ even if nanoTime repeats.
		jdbc.update("insert into settlebilldefdetail (ent_id, ph_key, setbtypecode, sbddrow, cccode, sbdditemorder)"
				+ " values (1, ?, ?, 1, 'B2', 2), (1, ?, ?, 2, 'A1', 1), (2, ?, ?, 1, 'X9', 1)",
				System.nanoTime(), type, System.nanoTime() + 1, type, System.nanoTime() + 2, type);

		JSONObject codes = (JSONObject) data(call("mall.mdm.settlebilldef.getCccodeBySettype", "{settype:'" + type + "'}"));
		assertEquals("[\"A1\",\"B2\"]", codes.getJSONArray("codecharge").toJSONString());
	}

	@Test
	public void moduleMethodsAreThoseThePlatformListsForTheModule() {
		// The call passes through the program to the stub: of the two entries in modulemethod.json
		// only module 200200's comes back, with operationMethod and operationName renamed to name
		// and text.
		JSONArray methods = ((JSONObject) data(call("runtime.modulesrivce.getUserModuleMethod", "{token:'t1',modulecode:'200200'}")))
				.getJSONArray("modulemethod");
		assertEquals("[{\"name\":\"audit\",\"text\":\"审核\"}]", methods.toJSONString());
	}

	@Test
	public void emptyBodyAnswers50003() {
		// An empty body is sent as zero bytes, and the answer is read as a normal body, so
		// returncode 50003 arrives with a non-error HTTP status.
		JSONObject answer = call("mall.mdm.chargetrans.search", "");
		assertEquals("50003", answer.getString("returncode"));
		assertEquals("传入参数不能为空", answer.getString("data"));
	}

	@Test
	public void requestWithoutSessionAnswers50001() {
		// An empty session string leaves ent_id and the user off the URL, and the program answers
		// 50001.
		JSONObject answer = post("mall.mdm.chargetrans.search", "", "{transid:'K2'}");
		assertEquals("50001", answer.getString("returncode"));
		assertEquals("服务会话不能为空", answer.getString("data"));
	}

	private static boolean answers(int port) {
		// Only a TCP connect: it shows that the stub listens, not that it already serves HTTP.
		try (java.net.Socket s = new java.net.Socket("127.0.0.1", port)) {
			return true;
		} catch (java.io.IOException e) {
			return false;
		}
	}

	/** POST /rest?method=... with the session of user u1 of enterprise 1 */
	private static JSONObject call(String method, String body) {
		return post(method, SESSION, body);
	}

	private static JSONObject post(String method, String session, String body) {
		try {
			// The method and the session are concatenated into the query without encoding, so both
			// must be URL-safe as written.
			HttpURLConnection conn = (HttpURLConnection) new URL("http://127.0.0.1:" + port + "/rest?method=" + method + session).openConnection();
			conn.setRequestMethod("POST");
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
			try (OutputStream out = conn.getOutputStream()) {
				// fastjson accepts single quotes and bare keys, so parsing and re-serialising
				// turns the compact literals into strict JSON; an empty body skips parsing and is
				// sent as nothing.
				out.write((body.isEmpty() ? "" : JSON.parse(body).toString()).getBytes(StandardCharsets.UTF_8));
			}
			// The \A delimiter makes next() return the whole stream as one token. An HTTP error
			// status makes getInputStream throw IOException, which surfaces as an
			// IllegalStateException carrying the method name.
			try (InputStream in = conn.getInputStream(); Scanner text = new Scanner(in, "UTF-8")) {
				return JSON.parseObject(text.useDelimiter("\\A").next());
			}
		} catch (java.io.IOException e) {
			throw new IllegalStateException(method, e);
		}
	}

	/** the data of a successful answer */
	private static Object data(JSONObject answer) {
		// The whole answer is used as the failure message, so a failing call shows its returncode
		// and data.
		assertEquals(answer.toJSONString(), "0", answer.getString("returncode"));
		return answer.get("data");
	}
}
