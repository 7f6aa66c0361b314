/*
 * Starts PlatformTestApp once and maps the "mall.test" bean prefix to the local port, then sends
 * requests through RestClientUtils. The tests check that session fields and body reach the
 * component, and that the return codes are 50003 for an empty body, 50001 without a session and
 * 50002 for an unknown method or bean. They also check that a service exception's code and message
 * come back, and that the transactional component is one AOP proxy found both by class and by
 * name.
 */
package com.calnotor.ocp.common.rest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.aop.support.AopUtils;
import org.springframework.core.env.MapPropertySource;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.ocp.PlatformTestApp;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.util.RestClientUtils;

/** Calls a component over HTTP through RestClientUtils and the /rest dispatcher. */
public class ServiceRestReflectTest {
	private static int port;

	private final RestClientUtils client = new RestClientUtils(4, 1000, "OBJ:restinfogetfromenv");
	private ServiceSession session;

	@BeforeClass
	public static void startProgram() {
		port = PlatformTestApp.port();
		// as a program's *-restservice.ini: bean-name prefix = base URL
		PlatformTestApp.start().getEnvironment().getPropertySources().addFirst(new MapPropertySource("restservice",
				Collections.<String, Object>singletonMap("mall.test", "http://127.0.0.1:" + port)));
	}

	@Before
	public void session() {
		PlatformTestApp.start();
		session = new ServiceSession();
		session.setEnt_id(7);
		session.setUser_id("42");
		session.setUser_code("0001");
		session.setUser_name("张三");
		session.setPostid("P1");
		session.setToken("tok&en=1");
	}

	@Test
	public void sessionAndBodyReachTheComponent() throws Exception {
		ServiceResponse resp = client.sendRequest(session, "mall.test.shop.echo", "{\"code\":\"A1\",\"qty\":3}");

		assertEquals("0", resp.getReturncode());
		JSONObject data = (JSONObject) resp.getData();
		assertEquals("A1", data.getJSONObject("param").getString("code"));
		assertEquals(3, data.getJSONObject("param").getIntValue("qty"));
		JSONObject s = data.getJSONObject("session");
		assertEquals(7L, s.getLongValue("ent_id"));
		assertEquals("42", s.getString("user_id"));
		assertEquals("[0001]张三", s.getString("usercodename"));
		assertEquals("P1", s.getString("postid"));
		assertEquals("tok&en=1", s.getString("token"));
		assertEquals("http://127.0.0.1:" + port, s.getString("http_uri"));
		assertTrue(data.getBooleanValue("sameSessionInThread"));
	}

	@Test
	public void emptyBodyReachesTheMethodAsNull() throws Exception {
		assertEquals("50003", client.sendRequest(session, "mall.test.shop.echo", "").getReturncode());
	}

	@Test
	public void serviceExceptionAnswersItsCodeAndMessage() throws Exception {
		ServiceResponse resp = client.sendRequest(session, "mall.test.shop.get", "{\"code\":\"X9\"}");
		assertEquals("10003", resp.getReturncode());
		assertEquals("shop code [X9] does not exist", resp.getData());
	}

	@Test
	public void requestWithoutSessionParametersAnswers50001() throws Exception {
		assertEquals("50001", client.sendRequest(null, "mall.test.shop.echo", "{}").getReturncode());
	}

	@Test
	public void transactionalComponentIsFoundByItsClass() {
		PlatformTestApp.StockService stock = PlatformTestApp.start().getBean(PlatformTestApp.StockService.class);
		assertTrue(AopUtils.isAopProxy(stock));
		assertTrue(stock == PlatformTestApp.start().getBean("mall.test.stock", PlatformTestApp.StockService.class));
	}

	@Test
	public void unknownServiceAnswers50002() throws Exception {
		assertEquals("50002", client.sendRequest(session, "mall.test.shop.nosuch", "{}").getReturncode());
		assertEquals("50002", client.sendRequest(session, "mall.test.nobean.search", "{}").getReturncode());
	}
}
