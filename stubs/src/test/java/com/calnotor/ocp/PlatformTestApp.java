package com.calnotor.ocp;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.apache.rocketmq.common.message.MessageExt;
import org.apache.rocketmq.spring.starter.annotation.RocketMQMessageListener;
import org.apache.rocketmq.spring.starter.core.RocketMQListener;
import org.springframework.beans.BeansException;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.SpringBootConfiguration;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.autoconfigure.data.mongo.MongoDataAutoConfiguration;
import org.springframework.boot.autoconfigure.jdbc.DataSourceAutoConfiguration;
import org.springframework.boot.autoconfigure.mongo.MongoAutoConfiguration;
import org.springframework.boot.autoconfigure.web.WebMvcAutoConfiguration;
import org.springframework.boot.context.embedded.EmbeddedWebApplicationContext;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ImportResource;
import org.springframework.transaction.annotation.EnableTransactionManagement;
import org.springframework.transaction.annotation.Transactional;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.exception.ServiceException;
import com.calnotor.ocp.common.rest.ServiceRestReflect;
import com.calnotor.ocp.common.util.SpringBeanFactory;
import com.calnotor.ocp.taskcore.consumer.ConsumerNode;
import com.calnotor.ocp.taskcore.consumer.IConsumerHandle;
import com.calnotor.ocp.taskcore.message.Message;
import com.calnotor.ocp.taskcore.rocketmq.DefaultFutRocketMqConsumerListener;

/**
 * A program as the start classes build one: Boot web without WebMvc, transactions by annotation,
 * the platform XML imported.
 */
@SpringBootConfiguration
@EnableTransactionManagement
@EnableAutoConfiguration(exclude = { WebMvcAutoConfiguration.class, DataSourceAutoConfiguration.class,
		MongoAutoConfiguration.class, MongoDataAutoConfiguration.class })
@ImportResource(locations = { "classpath*:**/applicationContext-*.xml" })
public class PlatformTestApp implements ApplicationContextAware {
	private static ConfigurableApplicationContext running;

	/**
	 * Starts the program once for all tests, on a free port, as the start classes run theirs, and
	 * makes it the context of the static platform helpers again (other tests set their own).
	 */
	public static synchronized ConfigurableApplicationContext start() {
		if (running == null) {
			running = SpringApplication.run(PlatformTestApp.class, "--server.port=0",
					"--calnotor.dataSource.mallsys.driverClassName=org.mariadb.jdbc.Driver",
					"--calnotor.dataSource.mallsys.url=jdbc:mariadb://127.0.0.1:" + (System.getenv("MALL_DB_PORT") == null ? "3306" : System.getenv("MALL_DB_PORT")) + "/dbusrsys",
					"--calnotor.dataSource.mallsys.username=mall", "--calnotor.dataSource.mallsys.password=mall");
		}
		SpringBeanFactory.setContext(running);
		return running;
	}

	public static int port() {
		return ((EmbeddedWebApplicationContext) start()).getEmbeddedServletContainer().getPort();
	}

	@Override
	public void setApplicationContext(ApplicationContext ctx) throws BeansException {
		SpringBeanFactory.setContext(ctx);
	}

	/** A component in the usual shape. */
	public static class ShopService {
		public ServiceResponse echo(ServiceSession session, JSONObject jsonparam) {
			if (session == null) return ServiceResponse.buildFailure(session, "50001");
			if (jsonparam == null) return ServiceResponse.buildFailure(session, "50003");
			JSONObject out = new JSONObject();
			out.put("param", jsonparam);
			out.put("session", session);
			out.put("sameSessionInThread", ServiceRestReflect.getLocale().get() == session);
			return ServiceResponse.buildSuccess(out);
		}

		public ServiceResponse get(ServiceSession session, JSONObject jsonparam) {
			throw new ServiceException("10003", "{0} {1} [{2}] does not exist", "shop", "code", jsonparam.getString("code"));
		}
	}

	@Bean(name = "mall.test.shop")
	public ShopService shopService() {
		return new ShopService();
	}

	public interface Stock {
		void take(String code);
	}

	/** A component as the programs write them: an interface, @Transactional methods, looked up by its class. */
	public static class StockService implements Stock {
		@Transactional
		public void take(String code) {
		}
	}

	@Bean(name = "mall.test.stock")
	public StockService stockService() {
		return new StockService();
	}

	/** Topic listener as the programs write them. */
	@RocketMQMessageListener(topic = "TESTTOPIC", consumerGroup = "TESTTOPIC")
	public static class TestConsumer extends DefaultFutRocketMqConsumerListener implements RocketMQListener<MessageExt> {
		public TestConsumer() {
			setConsumerobj("testMq");
		}
	}

	public static class TestHandle implements IConsumerHandle {
		public final BlockingQueue<String> received = new LinkedBlockingQueue<String>();

		@Override
		public int consume(ConsumerNode node, Message msg) {
			received.add(msg.getData());
			return 1;
		}
	}

	@Bean
	public TestConsumer testConsumer() {
		return new TestConsumer();
	}

	@Bean(name = "testMq")
	public TestHandle testHandle() {
		return new TestHandle();
	}
}
