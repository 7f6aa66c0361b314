/*
 * Exercises the floor-map jobs through the running program. One test creates dimensions and a plan
 * and then searches from that plan; the other inserts frames and per-enterprise level captions
 * directly and then reads the floor tree. Both tests and the class hooks share one static
 * JdbcTemplate. clean runs before the first test and after the last, so rows left by an aborted
 * run cannot change the results. Every row the tests create carries the T9M prefix, which is what
 * clean and the tree filter select on.
 */
package com.calnotor.tss.tenant;

import static com.calnotor.tss.WorkProgram.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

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

	/**
	 * Deletes by the T9M key in each table the tests touch; captions are matched on mktid because
	 * those rows have no billno or frame id.
	 */
	private static void clean() {
		jdbc.update("delete from dbusrpub.fmdimhd where billno like 'T9M%'");
		jdbc.update("delete from dbusrpub.fmdimdet where billno like 'T9M%'");
		jdbc.update("delete from dbusrpub.fmplanhd where billno like 'T9M%'");
		jdbc.update("delete from dbusrpub.mktmanaframe where mmfid like 'T9M%'");
		jdbc.update("delete from dbusrpub.mktmframecaption where mktid = 'T9M'");
	}

	@Test
	public void planWithADimensionNotYetValuedShowsItsOtherDimensions() throws Exception {
		// Dimensions of types 1 and 3, each with a query that returns a single row whose code
		// column, named in dimfieldname, is T9M.
		ok("mss.work.fmdim.add", "{\"billno\":\"T9MD1\",\"dimtype\":\"1\",\"dimsql\":\"select 'T9M' as code from dual\",\"dimfieldname\":\"code\"}");
		ok("mss.work.fmdim.add", "{\"billno\":\"T9MD3\",\"dimtype\":\"3\",\"dimsql\":\"select 'T9M' as code from dual\",\"dimfieldname\":\"code\"}");
		// The plan references both dimensions, yet the search is expected to return dim1 with its
		// query's rows and to leave dim3 out of the answer entirely.
		ok("mss.work.fmplan.add", "{\"billno\":\"T9MP1\",\"dimid1\":\"T9MD1\",\"dimid3\":\"T9MD3\"}");
		JSONObject data = ok("mss.work.floormap.searchfromplan", "{\"billno\":\"T9MP1\"}").getJSONObject("data");
		assertEquals("T9M", data.getJSONObject("dim1").getJSONArray("data").getJSONObject(0).getString("code"));
		assertFalse(data.containsKey("dim3"));
	}

	@Test
	public void floorTreeTakesTheFloorLevelOfTheFramesEnterprise() throws Exception {
		// enterprise 1: level 1 a market, level 2 its floors; enterprise 2 calls level 1 a floor
		jdbc.update("insert into dbusrpub.mktmframecaption (ph_key, ent_id, mktid, levno, levcaption, isfloor)"
				+ " values (9009101, 1, 'T9M', 1, 'market', 'N'), (9009102, 1, 'T9M', 2, 'floor', 'Y'), (9009103, 2, 'T9M', 1, 'floor', 'Y')");
		// Enterprise 1 frames: a class 1 market with no parent, and a class 2 floor whose parent
		// in mmffid is that market.
		jdbc.update("insert into dbusrpub.mktmanaframe (ph_key, ent_id, mmfid, mmfcode, mmfcname, muid, mmclass, mmffid)"
				+ " values (9009104, 1, 'T9MMU', 'T9MMU', 'Market', 'T9MMU', 1, null), (9009105, 1, 'T9MF1', 'T9MF1', 'Floor 1', 'T9MMU', 2, 'T9MMU')");
		// Keeps only ids with the test prefix, so frames from other data in the shared database do
		// not affect the comparison.
		List<String> floors = new ArrayList<String>();
		for (Object f : ok("mss.work.floormap.searchtree", "{}").getJSONArray("data")) {
			String id = ((JSONObject) f).getString("floorid");
			if (id.startsWith("T9M")) floors.add(id);
		}
		// Only T9MF1 is expected: the market frame is class 1, which enterprise 1 captions as not
		// a floor, even though enterprise 2 calls its level 1 a floor.
		assertEquals(Arrays.asList("T9MF1"), floors);
	}
}
