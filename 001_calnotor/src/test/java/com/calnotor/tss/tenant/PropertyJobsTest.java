/*
 * Checks the attendance jobs end to end. A market, a department in it, a post whose data range is
 * ALL, and a login token for that post and department are inserted directly. An attendance place
 * is then saved for the market, and a nearby location is checked with the token. clean runs after
 * each test and removes those rows by their T49P keys.
 */
package com.calnotor.tss.tenant;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.tss.WorkProgram;

/**
 * The property jobs (componet/manage, property, oprt), called
 * through POST /rest of the started program; rows keyed T49P.
 */
public class PropertyJobsTest {
	private final JdbcTemplate jdbc = WorkProgram.jdbc();

	@After
	public void clean() {
		jdbc.update("delete from dbusrpub.attendanceconfig where muid = 'T49PMU'");
		jdbc.update("delete from dbusrpub.usertoken where token = 'T49PTOK'");
		jdbc.update("delete from dbusrpub.orgsearchrangebymuid where postid = 'T49PPOST'");
		jdbc.update("delete from dbusrpub.manaorg where mfid = 'T49PDEPT'");
		jdbc.update("delete from dbusrpub.tmanaunit where muid = 'T49PMU'");
	}

	/** a post whose data range is ALL clocks in at the markets of the user's department */
	@Test
	public void attendanceOfAPostWithAllDataTakesTheDepartmentsMarkets() throws Exception {
		jdbc.update("insert into dbusrpub.tmanaunit (ph_key, ent_id, muid, mucode, mucname) values (9049002, 1, 'T49PMU', 'T49PMU', 'Market P')");
		jdbc.update("insert into dbusrpub.manaorg (ph_key, ent_id, mfid, mfcode, muid) values (9049001, 1, 'T49PDEPT', 'T49PDEPT', 'T49PMU')");
		// The post's range row uses muid ALL instead of naming a market, which is the case under
		// test.
		jdbc.update("insert into dbusrpub.orgsearchrangebymuid (muid, postid) values ('ALL', 'T49PPOST')");
		jdbc.update("insert into dbusrpub.usertoken (token, userid, postid, deptid) values ('T49PTOK', 'u1', 'T49PPOST', 'T49PDEPT')");
		// Inserts (flag I) the market's place with range 500; the save must answer returncode 0
		// before the check means anything.
		JSONObject answer = WorkProgram.call("mss.work.attendance.save",
				"[{\"flag\":\"I\",\"muid\":\"T49PMU\",\"placelng\":121.47,\"placelat\":31.23,\"range\":500}]");
		assertEquals(answer.toJSONString(), "0", answer.getString("returncode"));
		// The point checked is only 0.0001 degree off the saved place in both longitude and
		// latitude, so the check is expected to answer rtncode 0 through the department's market.
		answer = WorkProgram.call("mss.work.attendance.checklocation", "{\"token\":\"T49PTOK\",\"placelng\":121.4701,\"placelat\":31.2301}");
		assertEquals(answer.toJSONString(), "0", answer.getJSONObject("data").getString("rtncode"));
	}
}
