/*
 * Stand-in for the mail servers outside this system (not a real mail host): GreenMail's SMTP server
 * (com.icegreen:greenmail) on 127.0.0.1:<outside.smtp.port>, taking every message with any login,
 * where the programs send their mail (settings calnotor.mail.host / calnotor.mail.port). GET /mail
 * answers the messages received: [{from, to, subject, text, attachments}].
 */
package com.calnotor.outside;

import java.util.ArrayList;
import java.util.List;

import javax.mail.Address;
import javax.mail.BodyPart;
import javax.mail.Multipart;
import javax.mail.Part;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeUtility;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calnotor.outside.OutsideServer.Reply;
import com.icegreen.greenmail.configuration.GreenMailConfiguration;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

final class MailStandIn {
	private final GreenMail greenMail;

	private MailStandIn(GreenMail greenMail) {
		this.greenMail = greenMail;
	}

	static MailStandIn start(OutsideServer s, int port) {
		GreenMail gm = new GreenMail(new ServerSetup(port, "127.0.0.1", ServerSetup.PROTOCOL_SMTP));
		gm.withConfiguration(GreenMailConfiguration.aConfig().withDisabledAuthentication());
		gm.start();
		final MailStandIn mail = new MailStandIn(gm);
		s.path("/mail", req -> "GET".equals(req.method) ? Reply.json(200, mail.received()) : null);
		return mail;
	}

	void stop() {
		greenMail.stop();
	}

	JSONArray received() throws Exception {
		JSONArray out = new JSONArray();
		for (MimeMessage m : greenMail.getReceivedMessages()) {
			JSONObject j = new JSONObject(true);
			j.put("from", addresses(m.getFrom()));
			j.put("to", addresses(m.getAllRecipients()));
			j.put("subject", m.getSubject());
			StringBuilder text = new StringBuilder();
			List<String> attachments = new ArrayList<String>();
			walk(m, text, attachments);
			j.put("text", text.toString());
			j.put("attachments", attachments);
			out.add(j);
		}
		return out;
	}

	private static void walk(Part p, StringBuilder text, List<String> attachments) throws Exception {
		if (p.getFileName() != null) {
			attachments.add(MimeUtility.decodeText(p.getFileName()));
		} else if (p.isMimeType("multipart/*")) {
			Multipart mp = (Multipart) p.getContent();
			for (int i = 0; i < mp.getCount(); i++) {
				BodyPart b = mp.getBodyPart(i);
				walk(b, text, attachments);
			}
		} else if (p.isMimeType("text/*")) {
			text.append(p.getContent());
		}
	}

	private static List<String> addresses(Address[] list) {
		List<String> out = new ArrayList<String>();
		if (list != null) {
			for (Address a : list) out.add(a.toString());
		}
		return out;
	}
}
