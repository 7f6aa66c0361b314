/*
 * Saves a supplier file with one qualification row and one market row through the supplier job.
 * The test then checks that both detail lists are stored under the file's sbid and come back
 * nested in get. Finally it sets an attachment address on the qualification row and reads it back.
 * clean runs after each test and removes the T9Y rows from the base, detail and log tables.
 */
package com.calnotor.tss.tenant;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.tss.WorkProgram;

/**
 * The supplier file (mss.supplier.supplierfile) with its detail lists and qualification attachments, through POST /rest of the
 * started program; rows keyed T9Y.
 */
public class SupplierJobsTest {
	private final JdbcTemplate jdbc = WorkProgram.jdbc();

	@After
	public void clean() {
		jdbc.update("delete from dbusrpub.supplierbase where sbcode like 'T9Y%'");
		jdbc.update("delete from dbusrpub.supplierqc where sqno like 'T9Y%'");
		jdbc.update("delete from dbusrpub.supmkt where sbid like 'T9Y%'");
		jdbc.update("delete from dbusrpub.operation_log where billno like 'T9Y%'");
	}

	@Test
	public void supplierFileStoresAndReadsItsDetailsBySbid() throws Exception {
		// Inserts (flag I) the file with its two detail lists nested in the same object; billno
		// and sbcode are both T9YSB1.
		JSONObject answer = WorkProgram.call("mss.supplier.supplierfile.save", "[{\"flag\":\"I\",\"billno\":\"T9YSB1\",\"sbcode\":\"T9YSB1\",\"sbcname\":\"Tenant Y\","
				+ "\"supplierqc\":[{\"slrowno\":1,\"sqno\":\"T9YQ1\"}],\"supmkt\":[{\"muid\":\"T9YMU\"}]}]");
		assertEquals(answer.toJSONString(), "0", answer.getString("returncode"));
		// The qualification row is expected to carry sbid T9YSB1, the same value that was sent as
		// billno and sbcode.
		assertEquals("T9YSB1", jdbc.queryForObject("select sbid from dbusrpub.supplierqc where sqno = 'T9YQ1'", String.class));
		JSONObject sup = WorkProgram.call("mss.supplier.supplierfile.get", "{\"billno\":\"T9YSB1\"}").getJSONObject("data").getJSONObject("supplierbase");
		assertEquals("T9YQ1", sup.getJSONArray("supplierqc").getJSONObject(0).getString("sqno"));
		assertEquals("T9YMU", sup.getJSONArray("supmkt").getJSONObject(0).getString("muid"));
		// a new attachment is set on the file's qualification row
		long qc = jdbc.queryForObject("select ph_key from dbusrpub.supplierqc where sqno = 'T9YQ1'", Long.class);
		WorkProgram.call("mss.supplier.supplierfile.updateSqurl", "{\"billno\":\"T9YSB1\",\"ph_key\":" + qc + ",\"squrl\":\"http://files/y1\"}");
		assertEquals("http://files/y1", jdbc.queryForObject("select squrl from dbusrpub.supplierqc where ph_key = ?", String.class, qc));
	}
}
