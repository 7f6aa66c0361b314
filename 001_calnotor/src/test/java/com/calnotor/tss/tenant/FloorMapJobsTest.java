package com.calnotor.tss.tenant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.tss.WorkProgram;

/**
 * Floor-map plans (componet/map) beyond TenantShopJobsTest, called through POST /rest of the
 * started program; rows keyed T9M.
 */
public class FloorMapJobsTest {
	private static JdbcTemplate jdbc;

	@BeforeClass
	public static void setUp() {
		jdbc = WorkProgram.jdbc();
		clean();
	}

	@AfterClass
	public static void tearDown() {
		clean();
	}

	private static void clean() {
		jdbc.update("delete from dbusrpub.fmdimhd where billno like 'T9M%'");
		jdbc.update("delete from dbusrpub.fmdimdet where billno like 'T9M%'");
		jdbc.update("delete from dbusrpub.fmplanhd where billno like 'T9M%'");
	}

	private static JSONObject ok(String method, String body) throws Exception {
		JSONObject answer = WorkProgram.call(method, body);
		assertEquals(answer.toJSONString(), "0", answer.getString("returncode"));
		return answer;
	}

	@Test
	public void planWithADimensionNotYetValuedShowsItsOtherDimensions() throws Exception {
		ok("mss.work.fmdim.add", "{\"billno\":\"T9MD1\",\"dimtype\":\"1\",\"dimsql\":\"select 'T9M' as code from dual\",\"dimfieldname\":\"code\"}");
		ok("mss.work.fmdim.add", "{\"billno\":\"T9MD3\",\"dimtype\":\"3\",\"dimsql\":\"select 'T9M' as code from dual\",\"dimfieldname\":\"code\"}");
		ok("mss.work.fmplan.add", "{\"billno\":\"T9MP1\",\"dimid1\":\"T9MD1\",\"dimid3\":\"T9MD3\"}");
		JSONObject data = ok("mss.work.floormap.searchfromplan", "{\"billno\":\"T9MP1\"}").getJSONObject("data");
		assertEquals("T9M", data.getJSONObject("dim1").getJSONArray("data").getJSONObject(0).getString("code"));
		assertFalse(data.containsKey("dim3"));
	}
}
