/*
 * Boots the mall application either standalone through main or inside a servlet container through
 * configure, with both routes using this same annotated class as the configuration source. The
 * annotations switch off a long list of Boot auto configurations, scan every package under
 * com.calnotor, pull in matching Spring XML files from the classpath and load five property files.
 * With transaction management on, @Transactional methods that name no manager use the Primary one
 * from DBConfig, which is bound to the mallset pool. Whichever route starts the context, the
 * finished ApplicationContext is handed to SpringBeanFactory so that code outside the container
 * can reach beans through it.
 */
package com.calnotor.mall;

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
import org.springframework.context.annotation.ImportResource;
import org.springframework.context.annotation.PropertySource;
import org.springframework.transaction.annotation.EnableTransactionManagement;

/**
 * The excluded auto configurations are never evaluated, so Boot builds none of their beans; with
 * WebMvc and ErrorMvc among them, no default MVC or error page setup comes from Boot. Data sources
 * are not excluded, but DBConfig declares its own, so Boot's default pool backs off. The scan
 * starts at com.calnotor, wider than this package, and the XML patterns search every classpath
 * root and folder. Each property path is config.path plus a file name, e.g. config.path=file:conf/
 * gives file:conf/dataSource.properties, so the value needs a trailing slash; unset, files come
 * from the classpath root, and a missing file stops startup.
 */
@EnableTransactionManagement
@SpringBootApplication(
        exclude = {WebMvcAutoConfiguration.class, ThymeleafAutoConfiguration.class, JmxAutoConfiguration.class,
                JmsAutoConfiguration.class, JooqAutoConfiguration.class, OAuth2AutoConfiguration.class,
                HypermediaAutoConfiguration.class, FreeMarkerAutoConfiguration.class, H2ConsoleAutoConfiguration.class,
                HibernateJpaAutoConfiguration.class, KafkaAutoConfiguration.class, RabbitAutoConfiguration.class,
                CassandraDataAutoConfiguration.class, CassandraAutoConfiguration.class,
                CassandraRepositoriesAutoConfiguration.class, ArtemisAutoConfiguration.class,
                FlywayAutoConfiguration.class, CouchbaseAutoConfiguration.class,
                CouchbaseDataAutoConfiguration.class, CouchbaseRepositoriesAutoConfiguration.class,
                JestAutoConfiguration.class, SendGridAutoConfiguration.class,
                WebSocketMessagingAutoConfiguration.class, WebSocketAutoConfiguration.class,
                EmbeddedLdapAutoConfiguration.class, LdapAutoConfiguration.class,
                LdapRepositoriesAutoConfiguration.class, LdapDataAutoConfiguration.class,
                TwitterAutoConfiguration.class, SolrAutoConfiguration.class, SolrRepositoriesAutoConfiguration.class,
                SitePreferenceAutoConfiguration.class, FacebookAutoConfiguration.class, CloudAutoConfiguration.class,
                SocialWebAutoConfiguration.class, RepositoryRestMvcAutoConfiguration.class,
                ErrorMvcAutoConfiguration.class, MailSenderAutoConfiguration.class,
                MailSenderValidatorAutoConfiguration.class, SpringApplicationAdminJmxAutoConfiguration.class,
                ElasticsearchRepositoriesAutoConfiguration.class, ElasticsearchDataAutoConfiguration.class,
                ElasticsearchAutoConfiguration.class, MongoRepositoriesAutoConfiguration.class,
                EmbeddedMongoAutoConfiguration.class, MongoAutoConfiguration.class,
                MongoRepositoriesAutoConfiguration.class, MongoDataAutoConfiguration.class})
@ComponentScan("com.calnotor")
@ImportResource(locations = {"classpath*:**/applicationContext-*.xml", "classpath*:**/componentContext-*.xml"})
@PropertySource(value = {"${config.path:classpath:}dataSource.properties",
        "${config.path:classpath:}portal.properties", "${config.path:classpath:}filter.properties",
        "${config.path:classpath:}mallsettle-restservice.ini", "${config.path:classpath:}mallsettle.properties"})
public class Application extends SpringBootServletInitializer implements ApplicationContextAware {

    // Spring calls this while the context refreshes, because this configuration class is itself a
    // bean; in a servlet container, where main never runs, this is the only place
    // SpringBeanFactory gets its context.
    @Override
    public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
        SpringBeanFactory.setContext(applicationContext);
    }

    // Used only when the application is deployed as a war: the servlet container calls it, and
    // registering Application as the source applies the same annotations that main uses.
    @Override
    protected SpringApplicationBuilder configure(SpringApplicationBuilder application) {
        return application.sources(Application.class);
    }

    public static void main(String[] args) {
        // These must be set before SpringApplication.run so they are already present when RocketMQ
        // client code created during startup reads them; the servlet route skips main and so never
        // sets them.
        System.setProperty("rocketmq.client.log.loadconfig", "false");
        System.setProperty("rocketmq.client.logUseSlf4j", "false");
        ApplicationContext context = SpringApplication.run(Application.class, args);

        // Sets the context again after run returns, with the same context already passed to
        // setApplicationContext during refresh, so beans that read SpringBeanFactory during
        // startup depend on that earlier call.
        SpringBeanFactory.setContext(context);
    }
}
