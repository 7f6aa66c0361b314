/*
 * Starts the shared WORK context and plants one row in each of three tables under fixed keys. It
 * then checks three things: every bean can be created, clashing configurations resolve to one
 * definition, and the generic search of three components answers those rows through POST /rest.
 * The rows are removed both before the inserts and after the class, so the one-row check in search
 * holds even after an earlier run was interrupted.
 */
package com.calnotor.tss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.boot.context.embedded.EmbeddedWebApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * The WORK program started as its README starts it (on the database of db/start.sh, on a free
 * port): every bean is created, and generic searches of its components answer the rows stored.
 */
public class ApplicationTest {
	/**
	 * Comes from WorkProgram.context(), so it is the one context of the JVM, reused by the other
	 * test classes and not closed here.
	 */
	private static EmbeddedWebApplicationContext context;
	private static JdbcTemplate jdbc;

	@BeforeClass
	public static void start() {
		context = WorkProgram.context();
		jdbc = context.getBean("JdbcTemplate", JdbcTemplate.class);
		// Clearing first removes rows an interrupted run left behind; without it the inserts would
		// meet rows of the same keys and search could find two.
		clean();
		jdbc.update("insert into dbusrpub.manaorg (ent_id, ph_key, mfid, mfcode, mfcname, muid) values (1, 990001, 'T9MF1', 'T9MF1', 'test org', 'T9MU')");
		jdbc.update("insert into dbusrpub.binvoicehead (ent_id, ph_key, billno, muid, sbid, money, billstatus) values (1, 990002, 'T9INV1', 'T9MU', 'T9SB', 123.45, 'N')");
		jdbc.update("insert into dbusrpub.contmain (ent_id, ph_key, contno, muid, sbid, contstatus) values (1, 990003, 'T9CONT1', 'T9MU', 'T9SB', 'Y')");
	}

	@AfterClass
	public static void stop() {
		// If start failed before the context existed, jdbc is unset as well and clean would fail,
		// so cleaning is skipped then.
		if (context != null) clean();
	}

	/**
	 * Deletes by the same business keys the inserts use (mfid, billno, contno), so only this
	 * class's rows are removed.
	 */
	private static void clean() {
		jdbc.update("delete from dbusrpub.manaorg where mfid = 'T9MF1'");
		jdbc.update("delete from dbusrpub.binvoicehead where billno = 'T9INV1'");
		jdbc.update("delete from dbusrpub.contmain where contno = 'T9CONT1'");
	}

	@Test
	public void everyBeanIsCreated() {
		for (String name : context.getBeanDefinitionNames()) {
			// Forces creation of every bean, lazy ones included; abstract definitions are
			// templates that getBean cannot instantiate, so they are passed over.
			if (!context.getBeanFactory().getBeanDefinition(name).isAbstract()) context.getBean(name);
		}
		assertTrue(context.containsBean("mss.base.manaorg") && context.containsBean("mall.work.cont"));
	}

	@Test
	public void oneDefinitionPerClash() {
		// 001's DBConfig holds dataSource/StorageOperation, 002's DefaultDataSourceConfig stands back
		assertTrue(context.containsBean("DBConfig"));
		assertFalse(context.containsBean("defaultDataSourceConfig"));
		// 006's TaskDbConfig holds StorageOperation_task, 011's OcpTaskMsgDbConfig is not scanned
		assertTrue(context.containsBean("datasource_task"));
		assertFalse(context.containsBean("taskDataSource"));
		// one consumer of group DECCONT
		assertTrue(context.containsBean("mqConsumerDeccont"));
		assertFalse(context.containsBean("mqConsumerCont"));
	}

	@Test
	public void searchAnswersTheStoredRows() throws Exception {
		// Each search filters on the planted row's key and reads the answer under the table's
		// name; money is compared as a double within 0.001 against the 123.45 inserted.
		assertEquals("T9MF1", search("mss.base.manaorg", "{\"mfid\":\"T9MF1\"}", "manaorg").getString("mfcode"));
		JSONObject invoice = search("mss.work.binvoicehead", "{\"billno\":\"T9INV1\"}", "binvoicehead");
		assertEquals(123.45, invoice.getDoubleValue("money"), 0.001);
		assertEquals("T9SB", search("mall.work.cont", "{\"contno\":\"T9CONT1\"}", "contmain").getString("sbid"));
	}

	/** POST /rest?method=<bean>.search; the one row answered under the table name */
	private JSONObject search(String bean, String body, String table) throws Exception {
		// The server port is read back from the container because WorkProgram starts it with
		// --server.port=0, which lets it take any free port.
		URL url = new URL("http://127.0.0.1:" + context.getEmbeddedServletContainer().getPort()
				+ "/rest?method=" + bean + ".search&ent_id=1&user_code=test");
		HttpURLConnection con = (HttpURLConnection) url.openConnection();
		con.setRequestMethod("POST");
		con.setDoOutput(true);
		con.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
		try (OutputStream out = con.getOutputStream()) {
			out.write(body.getBytes(StandardCharsets.UTF_8));
		}
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		try (InputStream in = con.getInputStream()) {
			byte[] b = new byte[4096];
			// read answers -1 at the end of the stream, which ends the loop; the whole body is
			// buffered before it is parsed.
			for (int n; (n = in.read(b)) > 0;) buf.write(b, 0, n);
		}
		JSONObject answer = JSONObject.parseObject(new String(buf.toByteArray(), StandardCharsets.UTF_8));
		// The whole answer is the assertion message, so a failing call shows its returncode and
		// data.
		assertEquals(answer.toJSONString(), "0", answer.getString("returncode"));
		JSONArray rows = answer.getJSONObject("data").getJSONArray(table);
		// Exactly one row is expected, which the fixed keys and the cleaning in start make
		// possible.
		assertEquals(answer.toJSONString(), 1, rows.size());
		return rows.getJSONObject(0);
	}
}
