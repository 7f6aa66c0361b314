/*
 * Stand-in for the product registration (licence) center outside this system (runtime.organizereg.*;
 * not the real service). A licence server is not rebuilt here: this stand-in refuses every
 * registration check and holds no registrations, so the licence check of the code stays in force.
 * Both operations answer in the center's own form, at the top of the answer:
 * {returncode "1", returnmsg, dataset: [{datatable, fields: [], rows: [], totalcount: 0}]}.
 */
package com.calnotor.outside;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

final class RegistrationStandIn {
	private RegistrationStandIn() {}

	static void register(final OutsideServer s) {
		s.operation("runtime.organizereg.isRegcode", call -> refuse());
		s.operation("runtime.organizereg.getProductReg", call -> refuse());
	}

	private static JSONObject refuse() {
		JSONObject ds = new JSONObject(true);
		ds.put("datatable", "productreg");
		ds.put("fields", new JSONArray());
		ds.put("rows", new JSONArray());
		ds.put("totalcount", 0);
		JSONArray dataset = new JSONArray();
		dataset.add(ds);
		JSONObject answer = new JSONObject(true);
		answer.put("returncode", "1");
		answer.put("returnmsg", "registration refused: no licence server here");
		answer.put("dataset", dataset);
		return answer;
	}
}
