/*
 * Stand-in for the OA / BPM workflow system outside this system (not the real one):
 * - mss.interface.oasubmit (REST protocol): takes a bill into the approval flow, stored in table
 *   oasubmit, and answers {retcode "0", id}; a bill without billno is refused (retcode "1");
 * - POST /bpm/token: gives an access token to a caller that presents its credentials
 *   (Authorization), stored in table bpmtoken;
 * - POST /bpm/submit/wycsenduser: takes the user accounts (JSON array, one per loginid) into table
 *   bpmuser when the Authorization carries a token given out and not expired, else answers 401.
 * The programs reach the last two through settings: the token URL in table workflagtoken and the
 * ini line mss.bpm.submit.wycsenduser.
 */
package com.calnotor.outside;

import java.util.Date;
import java.util.UUID;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calnotor.outside.OutsideServer.Reply;

final class OaStandIn {
	static final int TOKEN_SECONDS = 7200;

	private OaStandIn() {}

	static void register(final OutsideServer s) {
		final Tables t = s.tables();
		s.operation("mss.interface.oasubmit", call -> {
			JSONObject bill = call.json();
			JSONObject answer = new JSONObject(true);
			String billno = bill.getString("billno");
			if (billno == null || billno.trim().isEmpty()) {
				answer.put("retcode", "1");
				answer.put("retmsg", "billno is empty");
				return OutsideServer.ok(answer);
			}
			JSONObject row = new JSONObject(true);
			row.putAll(bill);
			row.put("ent_id", call.params.get("ent_id"));
			row.put("submitter", call.params.get("user_code"));
			row.put("status", "submitted");
			row.put("received", new Date());
			int id;
			synchronized (t) {
				id = t.rows("oasubmit").size() + 1;
				row.put("id", id);
				t.append("oasubmit", row);
			}
			answer.put("retcode", "0");
			answer.put("retmsg", "bill " + billno + " submitted");
			answer.put("id", id);
			return OutsideServer.ok(answer);
		});

		s.path("/bpm/token", req -> {
			String credentials = req.header("Authorization");
			if (!"POST".equals(req.method)) return new Reply(405, "text/plain", "POST only");
			if (credentials == null || credentials.trim().isEmpty()) {
				return Reply.json(401, JSON.parseObject("{\"error\":\"invalid_client\"}"));
			}
			JSONObject token = new JSONObject(true);
			token.put("access_token", UUID.randomUUID().toString().replace("-", ""));
			token.put("token_type", "bearer");
			token.put("expires_in", TOKEN_SECONDS);
			JSONObject row = new JSONObject(true);
			row.put("token", token.getString("access_token"));
			row.put("client", credentials);
			row.put("expires", System.currentTimeMillis() + TOKEN_SECONDS * 1000L);
			t.append("bpmtoken", row);
			return Reply.json(200, token);
		});

		s.path("/bpm/submit/wycsenduser", req -> {
			if (!"POST".equals(req.method)) return new Reply(405, "text/plain", "POST only");
			if (!validToken(t, req.header("Authorization"))) {
				return Reply.json(401, JSON.parseObject("{\"error\":\"invalid_token\"}"));
			}
			JSONArray users = JSON.parseArray(req.text());
			synchronized (t) {
				JSONArray rows = t.rows("bpmuser");
				for (Object o : users) {
					JSONObject user = (JSONObject) o;
					for (int i = rows.size() - 1; i >= 0; i--) {
						if (String.valueOf(user.get("loginid")).equals(String.valueOf(rows.getJSONObject(i).get("loginid")))) rows.remove(i);
					}
					rows.add(user);
				}
				t.write("bpmuser", rows);
			}
			JSONObject answer = new JSONObject(true);
			answer.put("code", "0");
			answer.put("count", users.size());
			return Reply.json(200, answer);
		});
	}

	/** the Authorization's last word ("Bearer x" or "x") is a token given out and not expired */
	private static boolean validToken(Tables t, String authorization) throws Exception {
		if (authorization == null || authorization.trim().isEmpty()) return false;
		String[] words = authorization.trim().split("\\s+");
		String token = words[words.length - 1];
		for (Object o : t.rows("bpmtoken")) {
			JSONObject row = (JSONObject) o;
			if (token.equals(row.getString("token")) && row.getLongValue("expires") > System.currentTimeMillis()) return true;
		}
		return false;
	}
}
