/*
 * Stand-in for the SMS gateway outside this system (not the real one), reached at the URL of the
 * system parameter SMS_URL (http://127.0.0.1:18090/sms): POST of one message {SMS_SERVER,
 * PHONENUMBER, USER_ID, CONTENT, SEQNUMBER} with Basic credentials. A message with a phone number
 * and a content is stored in table sms and answered {result "0", SEQNUMBER}; without credentials
 * the answer is 401, without phone number or content 400 (the caller then marks the message X).
 */
package com.calnotor.outside;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Date;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.calnotor.outside.OutsideServer.Reply;

final class SmsStandIn {
	private SmsStandIn() {}

	static void register(final OutsideServer s) {
		s.path("/sms", req -> {
			if (!"POST".equals(req.method)) return new Reply(405, "text/plain", "POST only");
			String auth = req.header("Authorization");
			if (auth == null || !auth.startsWith("Basic ")) return new Reply(401, "text/plain", "credentials needed");
			// the caller's encoder breaks the base64 text into lines
			String user = new String(Base64.getMimeDecoder().decode(auth.substring(6)), StandardCharsets.UTF_8);
			JSONObject msg = JSON.parseObject(req.text());
			if (msg == null || isEmpty(msg.getString("PHONENUMBER")) || isEmpty(msg.getString("CONTENT"))) {
				return new Reply(400, "text/plain", "PHONENUMBER and CONTENT are needed");
			}
			JSONObject row = new JSONObject(true);
			row.putAll(msg);
			row.put("account", user.contains(":") ? user.substring(0, user.indexOf(':')) : user);
			row.put("received", new Date());
			s.tables().append("sms", row);
			JSONObject answer = new JSONObject(true);
			answer.put("result", "0");
			answer.put("SEQNUMBER", msg.get("SEQNUMBER"));
			return Reply.json(200, answer);
		});
	}

	private static boolean isEmpty(String s) {
		return s == null || s.trim().isEmpty();
	}
}
