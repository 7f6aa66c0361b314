/*
 * Integration tests for the parameter, report, invoice, dictionary, notification and print screens
 * of the program run in this JVM through WorkProgram. Each test sends a JSON body to a method via
 * the static ok helper, then reads the answer's data or the database rows through the shared
 * JdbcTemplate. Every row used carries a T13 marker, and clean deletes those rows both before and
 * after the class, so the fixed ph_key values in the inserts do not meet rows left by an earlier
 * run.
 */
package com.calnotor.tss.system;

import static com.calnotor.tss.WorkProgram.ok;
import static org.junit.Assert.assertEquals;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.tss.WorkProgram;

/** System jobs: the parameter screens store complete manapara rows. */
public class ParameterScreensTest {
	/**
	 * Set once in start and shared by every test and by clean; it must be set before clean runs.
	 */
	private static JdbcTemplate jdbc;

	@BeforeClass
	public static void start() {
		// Its result is discarded, so the call is made only for its effect, ahead of taking the
		// JdbcTemplate.
		WorkProgram.context();
		jdbc = WorkProgram.jdbc();
		clean();
	}

	@AfterClass
	public static void stop() {
		clean();
	}

	/**
	 * Deletes only rows carrying T13 markers; mpmkt like 'T13%' covers the four markets T13A to
	 * T13D written by the parameter test.
	 */
	private static void clean() {
		jdbc.update("delete from dbusrpub.manapara where mpmkt like 'T13%'");
		jdbc.update("delete from dbusrpub.manaparadef where mpcode like 'T13%'");
		// Removes the log row written when parameter code T13S is saved on the system screen.
		jdbc.update("delete from dbusrpub.operation_log where billmoduleid = '7001101' and billno = 'T13S'");
		jdbc.update("delete from dbusrpub.salegoodslist where sglmarket = 'T13MU'");
		jdbc.update("delete from dbusrpub.shoplist where spid = 'T13SP'");
		jdbc.update("delete from dbusrpub.codebrand where ppcode = 'T13PP'");
		jdbc.update("delete from dbusrpub.tmanaunit where muid = 'T13MU'");
		jdbc.update("delete from dbusrpub.mktmanaframe where mmfid = 'T13F'");
		jdbc.update("delete from dbusrpub.supchargelist where muid = 'T13MU'");
		jdbc.update("delete from dbusrpub.supsetchargehead where billno = 'T13SB'");
		jdbc.update("delete from dbusrpub.invoicesetdetaillist where setbillno = 'T13SB'");
		jdbc.update("delete from dbusrpub.binvoicedetail where setbillno = 'T13SB'");
		jdbc.update("delete from dbusrpub.binvoicehead where muid = 'T13MU'");
		// Entries go before their type, matching the type's code T13DT held in their dictype
		// column.
		jdbc.update("delete from dbusrpub.dicdetail where dictype = 'T13DT'");
		jdbc.update("delete from dbusrpub.dictype where code = 'T13DT'");
		jdbc.update("delete from dbusrpub.notification_receiver where account = 'T13U'");
		jdbc.update("delete from dbusrpub.notification_config where ncname = 'T13N'");
		jdbc.update("delete from dbusrpub.reportconfig where moduleid = 'T13MOD'");
		jdbc.update("delete from dbusrpub.billmain where modeid = 'T13MOD'");
	}

	/** each parameter screen writes the enterprise; mall.base.manapara rows get a key to change them by */
	@Test
	public void parametersAreStoredWithEnterpriseAndKey() throws Exception {
		ok("mss.base.manapara.add", "{\"mpmkt\":\"T13A\",\"mpcode\":\"T13P\",\"mpcname\":\"a\",\"mpvalue\":\"1\"}");
		// The body carries no ent_id, so the 1 read back is added by the screen itself.
		assertEquals(1L, (long) jdbc.queryForObject("select ent_id from dbusrpub.manapara where mpmkt = 'T13A'", Long.class));

		// This screen answers with the new row's ph_key, which the update below uses to address
		// the row.
		long key = ok("mall.base.manapara.add", "{\"mpmkt\":\"T13B\",\"mpcode\":\"T13P\",\"mpcname\":\"b\",\"mpvalue\":\"1\"}")
				.getJSONObject("data").getLongValue("ph_key");
		ok("mall.base.manapara.update", "{\"ph_key\":" + key + ",\"mpvalue\":\"2\"}");
		// concat gives "2 1": mpvalue changed from 1 to 2 while ent_id stayed 1, although the
		// update body held only ph_key and mpvalue.
		assertEquals("2 1", jdbc.queryForObject("select concat(mpvalue, ' ', ent_id) from dbusrpub.manapara where ph_key = ?", String.class, key));

		ok("mss.base.vue.saveManaparaInfo", "{\"data\":[{\"flag\":\"I\",\"mpmkt\":\"T13C\",\"mpcode\":\"T13P\",\"mpcname\":\"c\","
				+ "\"mptype\":\"1\",\"mpvalue\":\"a\",\"separator\":\";\"}]}");
		// The column is quoted with backticks because separator is a MySQL keyword.
		assertEquals(";", jdbc.queryForObject("select `separator` from dbusrpub.manapara where mpmkt = 'T13C'", String.class));

		// a parameter saved on the system screen is logged under its code
		ok("mss.base.manapara.save", "{\"manapara\":[{\"flag\":\"I\",\"mpmkt\":\"T13D\",\"mpcode\":\"T13S\",\"mpvalue\":\"1\"}]}");
		assertEquals(1, (int) jdbc.queryForObject("select count(*) from dbusrpub.operation_log where billmoduleid = '7001101' and billno = 'T13S'", Integer.class));
	}

	/** the brand reports take the month of the day they are given (sym yyyy-MM-dd); rows carry the names their total rows label */
	@Test
	public void salesReportsReadTheMonthOfTheDay() throws Exception {
		// The shop links market T13MU to brand T13PP, which the sales rows below name.
		jdbc.update("insert into dbusrpub.tmanaunit (ph_key, ent_id, muid, mucode) values (13001, 1, 'T13MU', 'T13MU')");
		jdbc.update("insert into dbusrpub.codebrand (ph_key, ent_id, ppcode, ppcname) values (13002, 1, 'T13PP', 'brand')");
		jdbc.update("insert into dbusrpub.shoplist (ph_key, ent_id, spid, muid, ppcode, spbuildarea) values (13003, 1, 'T13SP', 'T13MU', 'T13PP', 100)");
		// Two sales rows in different months: November with 500 and quantity 5, October with 300
		// and quantity 3.
		jdbc.update("insert into dbusrpub.salegoodslist (sgldate, sglmarket, sglppcode, sglmfid, sglxssr, sglsl) values"
				+ " ('2026-11-05', 'T13MU', 'T13PP', 'T13SP', 500, 5), ('2026-10-05', 'T13MU', 'T13PP', 'T13SP', 300, 3)");
		JSONObject brand = ok("mss.base.report.selectA10113", "{\"sym\":\"2026-11-01\",\"mucode\":\"T13MU\",\"pm\":\"1\"}")
				.getJSONObject("data").getJSONArray("report").getJSONObject(0);
		// With sym 2026-11-01 the month figure is November's 500, the second figure is October and
		// November together (300 + 500 = 800), and the quantity is November's 5.
		assertEquals("[T13PP]brand 500 800 5", brand.getString("ppcode_name") + " " + brand.getBigDecimal("mxssr").intValue() + " "
				+ brand.getBigDecimal("yxssr").intValue() + " " + brand.getBigDecimal("mxspx").intValue());
		JSONObject top = ok("mss.base.report.selectA10121", "{\"sym\":\"2026-11-01\",\"mucode\":\"T13MU\"}")
				.getJSONObject("data").getJSONArray("report").getJSONObject(0);
		assertEquals("T13PP", top.getString("name"));
		assertEquals(2, top.getJSONArray("data").size());
		// This report takes a single day in sdate rather than a month in sym.
		assertEquals("[T13PP]brand", ok("mss.base.report.selectA10114", "{\"sdate\":\"2026-11-05\",\"mucode\":\"T13MU\"}")
				.getJSONObject("data").getJSONArray("report").getJSONObject(0).getString("ppname"));
		// Placing the shop on floor T13F and giving it a charge of 100 in accounting month 202611
		// lets the floor report name the floor and total its charges.
		jdbc.update("insert into dbusrpub.mktmanaframe (ph_key, ent_id, mmfid, mmfcname, muid) values (13004, 1, 'T13F', 'Floor 1', 'T13MU')");
		jdbc.update("update dbusrpub.shoplist set mmfid = 'T13F' where spid = 'T13SP'");
		jdbc.update("insert into dbusrpub.supchargelist (ph_key, ent_id, sclseq, muid, spid, ysamount, accmon) values (13005, 1, 913005, 'T13MU', 'T13SP', 100, '202611')");
		JSONObject floor = ok("mss.base.report.selectA101117_1", "{\"sym\":\"2026-11-01\",\"eym\":\"2026-11-30\",\"muid\":\"T13MU\"}")
				.getJSONObject("data").getJSONArray("report").getJSONObject(0);
		// The amount comes back as a string with two decimals, so 100 reads as "100.00".
		assertEquals("Floor 1 100.00", floor.getString("floorname") + " " + floor.getString("ysamount"));
	}

	@Test
	public void invoiceOfSettlementBillsBelongsToTheirEnterprise() throws Exception {
		// The settlement bill the invoice line points at through setbillno; its billstatus is 'Y'.
		jdbc.update("insert into dbusrpub.supsetchargehead (ph_key, ent_id, billno, muid, billstatus) values (913001, 1, 'T13SB', 'T13MU', 'Y')");
		String billno = ok("mss.base.report.create300515", "{\"fpseq\":\"913\",\"gendate\":\"2026-12-01\",\"fpno_min\":\"1\",\"fpno_max\":\"1\",\"fptype\":\"1\",\"select\":[],"
				+ "\"data\":[{\"fpseq\":913,\"setbillno\":\"T13SB\",\"setrowno\":\"1\",\"contno\":\"T13C\",\"itemcode\":\"01\",\"startdate\":\"2026-11-01\","
				+ "\"enddate\":\"2026-11-30\",\"ysamount\":10,\"fsamount\":10,\"flag\":\"Y\",\"sbid\":\"T13SBID\",\"muid\":\"T13MU\",\"manatype\":\"1\"}]}")
				.getJSONObject("data").getString("billno");
		// As with the parameters, the body carries no ent_id, yet the new invoice head is stored
		// with enterprise 1.
		assertEquals(1L, (long) jdbc.queryForObject("select ent_id from dbusrpub.binvoicehead where billno = ?", Long.class, billno));
	}

	/** a dictionary type lists its entries (dictype = its code) in a search and takes them with it when deleted */
	@Test
	public void dictionaryEntriesGoWithTheirType() throws Exception {
		// Type and entry are inserted in one nested save, both flagged I; the answer's data is an
		// array holding the type's ph_key.
		long key = ok("mall.work.dict.save", "{\"dictype\":[{\"flag\":\"I\",\"code\":\"T13DT\",\"name\":\"t\",\"dictdetail\":[{\"flag\":\"I\",\"dcode\":\"01\",\"dname\":\"one\",\"dflag\":\"Y\"}]}]}")
				.getJSONArray("data").getJSONObject(0).getLongValue("ph_key");
		assertEquals("one", ok("mall.work.dict.search", "{\"code\":\"T13DT\"}").getJSONObject("data").getJSONArray("dictype").getJSONObject(0)
				.getJSONArray("dictdetail").getJSONObject(0).getString("dname"));
		// Deleting by the type's key alone must also remove its entries, which the count below
		// checks.
		ok("mall.work.dict.delete", "{\"ph_key\":" + key + "}");
		assertEquals(0, (int) jdbc.queryForObject("select count(*) from dbusrpub.dicdetail where dictype = 'T13DT'", Integer.class));
	}

	/** a notification's receivers are stored with it under its billno (nrcode), shown by get and read by the generator */
	@Test
	public void notificationReceiversAreStoredWithTheBill() throws Exception {
		String billno = ok("mss.work.notification.add", "{\"billmoduleid\":\"T13NM\",\"ncname\":\"T13N\",\"nctitle\":\"t\",\"nctemplate\":\"x\","
				+ "\"ncsql\":\"select 1 from dual\",\"notificationreceiver\":[{\"nrtype\":\"1\",\"account\":\"T13U\"}]}").getJSONObject("data").getString("billno");
		// The receiver is not given nrcode in the body; it is stored with the billno the add
		// generated.
		assertEquals(billno, jdbc.queryForObject("select nrcode from dbusrpub.notification_receiver where account = 'T13U'", String.class));
		assertEquals("T13U", ok("mss.work.notification.get", "{\"billno\":\"" + billno + "\"}").getJSONObject("data")
				.getJSONObject("notification_config").getJSONArray("notificationreceiver").getJSONObject(0).getString("account"));
	}

	/** a print template setting names its module (billmain) */
	@Test
	public void printSettingNamesItsModule() throws Exception {
		jdbc.update("insert into dbusrpub.billmain (ph_key, ent_id, modeid, billname) values (13010, 1, 'T13MOD', 'bill')");
		// Only the module id and print function are sent; the module name is not stored with the
		// setting.
		ok("mall.work.reportconfig.add", "{\"moduleid\":\"T13MOD\",\"prtfunc\":\"p\"}");
		// The name is looked up from billmain and shown as [modeid]billname.
		assertEquals("[T13MOD]bill", ok("mall.work.reportconfig.search", "{\"moduleid\":\"T13MOD\"}").getJSONObject("data")
				.getJSONArray("reportconfig").getJSONObject(0).getString("modulename"));
	}
}
