/*
 * Sends one HTML test mail from a main method through SendMailUtils.sendMail. The sender account,
 * password and SMTP host go in one map. Each recipient is a map holding receiveEmailAccount,
 * placed in a list. Two local files are attached by path, the subject is a fixed string and no
 * image path is given.
 */
package com.calnotor.mall.work.componet.sys;

import com.calnotor.ocp.common.util.SendMailUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JavaMailTest {

	/**
	 * 测试main方法
	 * */
	public static void main(String[] args) throws Exception{
		//发件人邮箱账号及密码
		String sendEmailAccount = "sender@mail.example";
		String sendEmailPassword = "******";
			
		String sendEmailSubject = "123";
		String sendEmailContent = "<html lang='zh-CN'><head ><meta charset='utf-8'></head>"
				+ "<body>内容：这是我发的第一封Java邮件"
			    + "<a href='http://reports.example/pubBirtReport/frameset?__report=800603.rptdesign&__masterpage=true&__showtitle=false&__format=html&__page=1&thisdate=2018-01&muid=1002041201712140001&muid_name=%5B201%5DStore&billflag=Y&wmid=4&__accesstime=1516609577245&__sessionId=20180122_16263/'>【账单查看】</a></body></html>";
		String sendEmailImagePath=null;
			
		ArrayList<Object> attachmentfiles=new ArrayList<Object>();

		//发件人smtp主机地址
		String sendEmailSMTPHost = "smtp.exmail.qq.com";
		
		//收件人邮箱
		String receiveMailAccount = "receiver@mail.example";
		// The keys written here are the names under which sendMail receives the sender settings.
		Map<Object, String> sendMailMap = new HashMap<Object, String>();
		sendMailMap.put("sendEmailAccount", sendEmailAccount);
		sendMailMap.put("sendEmailPassword", sendEmailPassword);
		sendMailMap.put("sendEmailSMTPHost", sendEmailSMTPHost);
		
		List<Map<Object, String>> receiveMails = new ArrayList<Map<Object, String>>();
		Map<Object, String> receiveMail = new HashMap<Object, String>();
		receiveMail.put("receiveEmailAccount", receiveMailAccount);
		receiveMails.add(receiveMail);
		// Attachments are plain string paths in an Object list. They point at Windows drive-letter
		// locations on the machine running the test.
		attachmentfiles.add("D:\\logSQL.txt");
		attachmentfiles.add("E:\\echarts\\test.html");
		SendMailUtils.sendMail(sendMailMap,receiveMails,null,null,sendEmailSubject,sendEmailContent,sendEmailImagePath,attachmentfiles);
	}

	
}
