/* Replaces the unpublished platform library: written from its callers in this tree. */
package com.calnotor.ocp.common.util;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.activation.DataHandler;
import javax.activation.FileDataSource;
import javax.mail.Message;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;
import javax.mail.internet.MimeUtility;

import org.springframework.context.ApplicationContext;

/**
 * Sends one HTML mail over SMTP. The sender map holds sendEmailAccount, sendEmailPassword and
 * sendEmailSMTPHost; each recipient map holds receiveEmailAccount (the cc/bcc lists the same way).
 * The SMTP host is the setting calnotor.mail.host when set, else sendEmailSMTPHost; the port is
 * calnotor.mail.port (default 25). The account logs in when the server offers AUTH and a password
 * is given. Attachments are file paths; imagePath, when given, is embedded as the inline image cid:image.
 */
public class SendMailUtils {
	public static void sendMail(Map<Object, String> send, List<Map<Object, String>> receive,
			List<Map<Object, String>> cc, List<Map<Object, String>> bcc, String subject, String content,
			String imagePath, List<?> attachments) throws Exception {
		String account = send.get("sendEmailAccount");
		String password = send.get("sendEmailPassword");
		String host = setting("calnotor.mail.host", send.get("sendEmailSMTPHost"));
		String port = setting("calnotor.mail.port", "25");

		Properties props = new Properties();
		props.setProperty("mail.transport.protocol", "smtp");
		props.setProperty("mail.smtp.host", host);
		props.setProperty("mail.smtp.port", port);
		props.setProperty("mail.smtp.auth", String.valueOf(password != null && !password.isEmpty()));
		props.setProperty("mail.smtp.connectiontimeout", "20000");
		props.setProperty("mail.smtp.timeout", "60000");
		Session session = Session.getInstance(props);

		MimeMessage message = new MimeMessage(session);
		message.setFrom(new InternetAddress(account));
		message.setRecipients(Message.RecipientType.TO, addresses(receive));
		if (cc != null && !cc.isEmpty()) message.setRecipients(Message.RecipientType.CC, addresses(cc));
		if (bcc != null && !bcc.isEmpty()) message.setRecipients(Message.RecipientType.BCC, addresses(bcc));
		message.setSubject(subject, "UTF-8");
		message.setSentDate(new Date());

		MimeMultipart related = new MimeMultipart("related");
		MimeBodyPart html = new MimeBodyPart();
		html.setContent(content == null ? "" : content, "text/html;charset=UTF-8");
		related.addBodyPart(html);
		if (imagePath != null && !imagePath.isEmpty()) {
			MimeBodyPart image = new MimeBodyPart();
			image.setDataHandler(new DataHandler(new FileDataSource(imagePath)));
			image.setContentID("<image>");
			related.addBodyPart(image);
		}
		MimeBodyPart body = new MimeBodyPart();
		body.setContent(related);

		MimeMultipart mixed = new MimeMultipart("mixed");
		mixed.addBodyPart(body);
		if (attachments != null) {
			for (Object path : attachments) {
				if (path == null || path.toString().isEmpty()) continue;
				File file = new File(path.toString());
				MimeBodyPart part = new MimeBodyPart();
				part.setDataHandler(new DataHandler(new FileDataSource(file)));
				part.setFileName(MimeUtility.encodeText(file.getName(), "UTF-8", "B"));
				mixed.addBodyPart(part);
			}
		}
		message.setContent(mixed);
		message.saveChanges();

		Transport transport = session.getTransport();
		try {
			transport.connect(host, Integer.parseInt(port), account, password);
			transport.sendMessage(message, message.getAllRecipients());
		} finally {
			transport.close();
		}
	}

	private static InternetAddress[] addresses(List<Map<Object, String>> list) throws Exception {
		List<InternetAddress> out = new ArrayList<InternetAddress>();
		if (list != null) {
			for (Map<Object, String> m : list) {
				String addr = m.get("receiveEmailAccount");
				if (addr != null && !addr.isEmpty()) out.add(new InternetAddress(addr));
			}
		}
		return out.toArray(new InternetAddress[0]);
	}

	private static String setting(String key, String def) {
		ApplicationContext ctx = SpringBeanFactory.getContext();
		String v = ctx != null ? ctx.getEnvironment().getProperty(key) : System.getProperty(key);
		return v == null || v.isEmpty() ? def : v;
	}
}
