package com.calnotor.tss.system;

import static org.junit.Assert.assertEquals;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.tss.WorkProgram;

/** Mends of the system sweep: the parameter screens store complete manapara rows. */
public class SystemSweepTest {
	private static JdbcTemplate jdbc;

	@BeforeClass
	public static void start() {
		WorkProgram.context();
		jdbc = WorkProgram.jdbc();
		clean();
	}

	@AfterClass
	public static void stop() {
		clean();
	}

	private static void clean() {
		jdbc.update("delete from dbusrpub.manapara where mpmkt like 'T13%'");
		jdbc.update("delete from dbusrpub.manaparadef where mpcode like 'T13%'");
	}

	private static JSONObject ok(String method, String body) throws Exception {
		JSONObject answer = WorkProgram.call(method, body);
		assertEquals(method + ": " + answer, "0", answer.getString("returncode"));
		return answer;
	}

	/** each parameter screen writes the enterprise; mall.base.manapara rows get a key to change them by */
	@Test
	public void parametersAreStoredWithEnterpriseAndKey() throws Exception {
		ok("mss.base.manapara.add", "{\"mpmkt\":\"T13A\",\"mpcode\":\"T13P\",\"mpcname\":\"a\",\"mpvalue\":\"1\"}");
		assertEquals(1L, (long) jdbc.queryForObject("select ent_id from dbusrpub.manapara where mpmkt = 'T13A'", Long.class));

		long key = ok("mall.base.manapara.add", "{\"mpmkt\":\"T13B\",\"mpcode\":\"T13P\",\"mpcname\":\"b\",\"mpvalue\":\"1\"}")
				.getJSONObject("data").getLongValue("ph_key");
		ok("mall.base.manapara.update", "{\"ph_key\":" + key + ",\"mpvalue\":\"2\"}");
		assertEquals("2 1", jdbc.queryForObject("select concat(mpvalue, ' ', ent_id) from dbusrpub.manapara where ph_key = ?", String.class, key));

		ok("mss.base.vue.saveManaparaInfo", "{\"data\":[{\"flag\":\"I\",\"mpmkt\":\"T13C\",\"mpcode\":\"T13P\",\"mpcname\":\"c\","
				+ "\"mptype\":\"1\",\"mpvalue\":\"a\",\"separator\":\";\"}]}");
		assertEquals(";", jdbc.queryForObject("select `separator` from dbusrpub.manapara where mpmkt = 'T13C'", String.class));
	}
}
