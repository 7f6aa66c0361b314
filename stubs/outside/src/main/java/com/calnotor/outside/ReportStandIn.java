/*
 * Stand-in for the report query of the operations platform outside this system (omp.work.report.query;
 * not the real service): runs the query the caller sends (queryid "mybatis.sql.select", SQL text in
 * value) on the report database named by the settings outside.report.url / .user / .password (by
 * default the MariaDB of this machine) and answers {report: rows of the page (page_no, page_size),
 * total_results}.
 */
package com.calnotor.outside;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.Statement;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

final class ReportStandIn {
	private ReportStandIn() {}

	static void register(OutsideServer s) {
		s.operation("omp.work.report.query", call -> {
			JSONObject q = call.json();
			if (!"mybatis.sql.select".equals(q.getString("queryid"))) {
				throw new OutsideServer.Failure("50000", "unknown queryid " + q.getString("queryid"));
			}
			String sql = q.getString("value");
			if (sql == null || sql.trim().isEmpty()) throw new OutsideServer.Failure("50003", "value (the query) is empty");
			int size = q.getIntValue("page_size");
			int from = size > 0 ? (Math.max(1, q.getIntValue("page_no")) - 1) * size : 0;
			JSONArray page = new JSONArray();
			int total = 0;
			try (Connection c = DriverManager.getConnection(
					System.getProperty("outside.report.url", "jdbc:mariadb://127.0.0.1:3306/dbusrpub"),
					System.getProperty("outside.report.user", "mall"), System.getProperty("outside.report.password", "mall"));
					Statement st = c.createStatement(); ResultSet rs = st.executeQuery(sql)) {
				ResultSetMetaData md = rs.getMetaData();
				while (rs.next()) {
					if (total >= from && (size <= 0 || total < from + size)) {
						JSONObject row = new JSONObject(true);
						for (int i = 1; i <= md.getColumnCount(); i++) row.put(md.getColumnLabel(i).toLowerCase(), rs.getObject(i));
						page.add(row);
					}
					total++;
				}
			}
			JSONObject answer = new JSONObject(true);
			answer.put("report", page);
			answer.put("total_results", total);
			return OutsideServer.ok(answer);
		});
	}
}
