/*
 * Starts a Spring context from conf/applicationContext-Jms.xml and spins forever so its message
 * listeners keep running.
 */
package com.calnotor.mall.work.componet.common;

import org.springframework.context.support.ClassPathXmlApplicationContext;

public class MessageReceiverTest {

	public static void main(String[] args) {
		@SuppressWarnings("resource")
		ClassPathXmlApplicationContext ctx = new ClassPathXmlApplicationContext("conf/applicationContext-Jms.xml");
		while (true) {
		}
	}
}
