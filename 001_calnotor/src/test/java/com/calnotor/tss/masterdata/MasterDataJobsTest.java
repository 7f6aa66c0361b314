/*
 * Checks three master-data jobs through the WorkProgram helpers. Deleting a dictionary type also
 * removes its entries. Saving a prospective merchant codes it from its market's code. Goods
 * categories and company extensions added through one job are then found by the matching search.
 * Rows carry the T54 prefix and are removed by clean, which runs both before and after the class.
 */
package com.calnotor.tss.masterdata;

import static com.calnotor.tss.WorkProgram.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.tss.WorkProgram;

/** WORK master data jobs: a deleted dictionary type, a new prospective merchant. */
public class MasterDataJobsTest {
	private static JdbcTemplate jdbc;

	@BeforeClass
	public static void start() {
		jdbc = WorkProgram.jdbc();
		clean();
	}

	@AfterClass
	public static void clean() {
		jdbc.update("delete from dbusrpub.dictype where code like 'T54%'");
		jdbc.update("delete from dbusrpub.dicdetail where dictype like 'T54%'");
		jdbc.update("delete from dbusrpub.merchanthd where name like 'T54%'");
		jdbc.update("delete from dbusrpub.tmanaunit where muid = 'T54MU'");
		jdbc.update("delete from dbusrpub.goodscat where catcode like 'T54%'");
		jdbc.update("delete from dbusrpub.companyex where muid like 'T54%'");
	}

	@Test
	public void aDeletedDictionaryTypeTakesItsEntries() throws Exception {
		// The nested dictdetail array gives the new type one entry, so the delete below has an
		// entry to take along with it.
		long id = ok("mss.base.dictype.add", "{\"code\":\"T54TY\",\"name\":\"T54\",\"dictdetail\":[{\"dcode\":\"A\",\"dname\":\"alpha\"}]}")
				.getJSONObject("data").getLongValue("ph_key");
		ok("mss.base.dictype.delete", "{\"ph_key\":" + id + "}");
		assertEquals(Integer.valueOf(0), jdbc.queryForObject("select count(*) from dbusrpub.dicdetail where dictype='T54TY'", Integer.class));
	}

	@Test
	public void aNewProspectiveMerchantIsCodedUnderItsMarket() throws Exception {
		// The market's mucode T54MC is the prefix the merchant's code should be built from;
		// muid_name in the save repeats it in [code]name form.
		jdbc.update("insert into dbusrpub.tmanaunit (ph_key, ent_id, muid, mucode, mucname) values (10990541, 1, 'T54MU', 'T54MC', 'T54 mall')");
		ok("mss.work.merchant.save", "{\"merchanthd\":[{\"flag\":\"I\",\"name\":\"T54mer\",\"phone\":\"T54P\",\"idcard\":\"T54ID\",\"muid\":\"T54MU\",\"muid_name\":\"[T54MC]T54 mall\"}]}");
		String code = jdbc.queryForObject("select sbcode from dbusrpub.merchanthd where name='T54mer'", String.class);
		// Expects the market code followed by four digits, for example T54MC0001. The actual code
		// is the assertion message, so a mismatch shows what was generated.
		assertTrue(code, code.matches("T54MC\\d{4}"));
	}

	@Test
	public void masterDataRowsAddedHereAreTheEnterprisesOwn() throws Exception {
		ok("mss.base.goodscat.add", "{\"catcode\":\"T54GC\",\"catcname\":\"T54 cat\",\"catclass\":\"1\"}");
		// total_results counts the search hits; exactly 1 means the category just added is visible
		// to the mall.work search under the same enterprise.
		assertEquals(1, ok("mall.work.goodscat.search", "{\"catcode\":\"T54GC\"}").getJSONObject("data").getIntValue("total_results"));
		ok("mss.work.companyex.add", "{\"muid\":\"T54MU\",\"cccode\":\"C1\"}");
		assertEquals(1, ok("mall.work.companyex.search", "{\"muid\":\"T54MU\"}").getJSONObject("data").getIntValue("total_results"));
	}
}
