/*
 * Starts the service as a Spring Boot application, either from main or from a servlet container
 * through configure. It scans com.calnotor, minus two excluded classes, and pulls in XML bean
 * definitions matching the applicationContext-* and componentContext-* patterns from every
 * classpath root. Four property files are loaded from the location prefixed by config.path, or
 * from the classpath when that property is unset. The running ApplicationContext is handed to
 * SpringBeanFactory so code outside Spring injection can look up beans. That happens in the
 * ApplicationContextAware callback during startup, and again in main once run returns.
 */
package com.calnotor.tss;

import com.calnotor.mall.work.componet.task.config.OcpTaskMsgDbConfig;
import com.calnotor.mall.work.componet.task.consumer.MqConsumerCont;
import com.calnotor.ocp.common.util.SpringBeanFactory;

import org.springframework.beans.BeansException;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.autoconfigure.admin.SpringApplicationAdminJmxAutoConfiguration;
import org.springframework.boot.autoconfigure.amqp.RabbitAutoConfiguration;
import org.springframework.boot.autoconfigure.cassandra.CassandraAutoConfiguration;
import org.springframework.boot.autoconfigure.cloud.CloudAutoConfiguration;
import org.springframework.boot.autoconfigure.couchbase.CouchbaseAutoConfiguration;
import org.springframework.boot.autoconfigure.data.cassandra.CassandraDataAutoConfiguration;
import org.springframework.boot.autoconfigure.data.cassandra.CassandraRepositoriesAutoConfiguration;
import org.springframework.boot.autoconfigure.data.couchbase.CouchbaseDataAutoConfiguration;
import org.springframework.boot.autoconfigure.data.couchbase.CouchbaseRepositoriesAutoConfiguration;
import org.springframework.boot.autoconfigure.data.elasticsearch.ElasticsearchAutoConfiguration;
import org.springframework.boot.autoconfigure.data.elasticsearch.ElasticsearchDataAutoConfiguration;
import org.springframework.boot.autoconfigure.data.elasticsearch.ElasticsearchRepositoriesAutoConfiguration;
import org.springframework.boot.autoconfigure.data.ldap.LdapDataAutoConfiguration;
import org.springframework.boot.autoconfigure.data.ldap.LdapRepositoriesAutoConfiguration;
import org.springframework.boot.autoconfigure.data.mongo.MongoDataAutoConfiguration;
import org.springframework.boot.autoconfigure.data.mongo.MongoRepositoriesAutoConfiguration;
import org.springframework.boot.autoconfigure.data.rest.RepositoryRestMvcAutoConfiguration;
import org.springframework.boot.autoconfigure.data.solr.SolrRepositoriesAutoConfiguration;
import org.springframework.boot.autoconfigure.elasticsearch.jest.JestAutoConfiguration;
import org.springframework.boot.autoconfigure.flyway.FlywayAutoConfiguration;
import org.springframework.boot.autoconfigure.freemarker.FreeMarkerAutoConfiguration;
import org.springframework.boot.autoconfigure.h2.H2ConsoleAutoConfiguration;
import org.springframework.boot.autoconfigure.hateoas.HypermediaAutoConfiguration;
import org.springframework.boot.autoconfigure.jms.JmsAutoConfiguration;
import org.springframework.boot.autoconfigure.jms.artemis.ArtemisAutoConfiguration;
import org.springframework.boot.autoconfigure.jmx.JmxAutoConfiguration;
import org.springframework.boot.autoconfigure.jooq.JooqAutoConfiguration;
import org.springframework.boot.autoconfigure.kafka.KafkaAutoConfiguration;
import org.springframework.boot.autoconfigure.ldap.LdapAutoConfiguration;
import org.springframework.boot.autoconfigure.ldap.embedded.EmbeddedLdapAutoConfiguration;
import org.springframework.boot.autoconfigure.mail.MailSenderAutoConfiguration;
import org.springframework.boot.autoconfigure.mail.MailSenderValidatorAutoConfiguration;
import org.springframework.boot.autoconfigure.mobile.SitePreferenceAutoConfiguration;
import org.springframework.boot.autoconfigure.mongo.MongoAutoConfiguration;
import org.springframework.boot.autoconfigure.mongo.embedded.EmbeddedMongoAutoConfiguration;
import org.springframework.boot.autoconfigure.orm.jpa.HibernateJpaAutoConfiguration;
import org.springframework.boot.autoconfigure.security.oauth2.OAuth2AutoConfiguration;
import org.springframework.boot.autoconfigure.sendgrid.SendGridAutoConfiguration;
import org.springframework.boot.autoconfigure.social.FacebookAutoConfiguration;
import org.springframework.boot.autoconfigure.social.SocialWebAutoConfiguration;
import org.springframework.boot.autoconfigure.social.TwitterAutoConfiguration;
import org.springframework.boot.autoconfigure.solr.SolrAutoConfiguration;
import org.springframework.boot.autoconfigure.thymeleaf.ThymeleafAutoConfiguration;
import org.springframework.boot.autoconfigure.web.ErrorMvcAutoConfiguration;
import org.springframework.boot.autoconfigure.web.WebMvcAutoConfiguration;
import org.springframework.boot.autoconfigure.websocket.WebSocketAutoConfiguration;
import org.springframework.boot.autoconfigure.websocket.WebSocketMessagingAutoConfiguration;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.boot.web.support.SpringBootServletInitializer;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.FilterType;
import org.springframework.context.annotation.ImportResource;
import org.springframework.context.annotation.PropertySource;
import org.springframework.transaction.annotation.EnableTransactionManagement;

/**
 * The excluded auto-configurations switch off Spring MVC and its error pages, JPA/Hibernate,
 * Flyway, JMS, Kafka and Rabbit, the NoSQL and search stores, mail, social and JMX. What remains
 * of the data layer comes from scanned config classes such as DBConfig and from the imported XML.
 * Because the config.path prefix is joined directly to each file name, it must end in a separator.
 * For example, config.path=file:conf/ gives file:conf/dataSource.properties, and with it unset the
 * path is classpath:dataSource.properties.
 */
@SpringBootApplication(exclude = { WebMvcAutoConfiguration.class, ThymeleafAutoConfiguration.class,
		JmxAutoConfiguration.class, JmsAutoConfiguration.class, JooqAutoConfiguration.class,
		OAuth2AutoConfiguration.class, HypermediaAutoConfiguration.class, FreeMarkerAutoConfiguration.class,
		H2ConsoleAutoConfiguration.class, HibernateJpaAutoConfiguration.class, KafkaAutoConfiguration.class,
		RabbitAutoConfiguration.class, CassandraDataAutoConfiguration.class, CassandraAutoConfiguration.class,
		CassandraRepositoriesAutoConfiguration.class, ArtemisAutoConfiguration.class,
		FlywayAutoConfiguration.class,
		CouchbaseAutoConfiguration.class, CouchbaseDataAutoConfiguration.class,
		CouchbaseRepositoriesAutoConfiguration.class, JestAutoConfiguration.class, SendGridAutoConfiguration.class,
		WebSocketMessagingAutoConfiguration.class, WebSocketAutoConfiguration.class,
		EmbeddedLdapAutoConfiguration.class, LdapAutoConfiguration.class, LdapRepositoriesAutoConfiguration.class,
		LdapDataAutoConfiguration.class, TwitterAutoConfiguration.class, SolrAutoConfiguration.class,
		SolrRepositoriesAutoConfiguration.class, SitePreferenceAutoConfiguration.class,
		FacebookAutoConfiguration.class, CloudAutoConfiguration.class, SocialWebAutoConfiguration.class,
		RepositoryRestMvcAutoConfiguration.class, ErrorMvcAutoConfiguration.class, MailSenderAutoConfiguration.class,
		MailSenderValidatorAutoConfiguration.class, SpringApplicationAdminJmxAutoConfiguration.class,
		ElasticsearchRepositoriesAutoConfiguration.class, ElasticsearchDataAutoConfiguration.class,
		ElasticsearchAutoConfiguration.class, MongoRepositoriesAutoConfiguration.class, EmbeddedMongoAutoConfiguration.class,
		MongoAutoConfiguration.class, MongoRepositoriesAutoConfiguration.class, MongoDataAutoConfiguration.class })
@EnableTransactionManagement
// 006's TaskDbConfig holds StorageOperation_task/tasktransactionManager, and MqConsumerDeccont
// (decCont) is the one consumer of group DECCONT.
@ComponentScan(value = "com.calnotor", excludeFilters = @ComponentScan.Filter(type = FilterType.ASSIGNABLE_TYPE,
		classes = { OcpTaskMsgDbConfig.class, MqConsumerCont.class }))
@ImportResource(locations = { "classpath*:**/applicationContext-*.xml", "classpath*:**/componentContext-*.xml" })
@PropertySource({"${config.path:classpath:}dataSource.properties","${config.path:classpath:}portal.properties","${config.path:classpath:}tssmerchant-restservice.ini","${config.path:classpath:}tssmerchant.properties"})
public class Application extends SpringBootServletInitializer implements ApplicationContextAware {
	
	// Spring calls this while it creates this class as a bean during context refresh, before
	// SpringApplication.run returns. Beans that use SpringBeanFactory during startup can therefore
	// already find the context. In the servlet-container path this is the only place the context
	// is stored, since main does not run there.
	public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
		SpringBeanFactory.setContext(applicationContext);
	}

	// Used only when the application is deployed into a servlet container. That path skips main,
	// so the two RocketMQ system properties below are not set by this class there.
	@Override
	protected SpringApplicationBuilder configure(SpringApplicationBuilder application) {
		// 注意这里要指向原先用main方法执行的Application启动类
		return application.sources(Application.class);
	}

	// Standalone entry point: set the client properties, start the context, then store it for
	// lookups.
	public static void main(String[] args) {
		// These are set before SpringApplication.run so they are already in the system properties
		// when the RocketMQ client reads its logging settings during context startup.
		System.setProperty("rocketmq.client.log.loadconfig","false");
		System.setProperty("rocketmq.client.logUseSlf4j","false");

		// The command-line args become a property source ahead of the @PropertySource files.
		// Running with --config.path=file:conf/ therefore changes where those four files are read
		// from.
		ApplicationContext context = SpringApplication.run(Application.class, args);
		//手工设置spring bean工厂
		SpringBeanFactory.setContext(context);
	}

}
