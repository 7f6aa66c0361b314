/*
 * Builds one Druid connection pool from properties under calnotor.dataSource.mallpub and publishes
 * it as the primary dataSource bean. The transaction manager, the JdbcTemplate and the MyBatis
 * session factory all receive that same pool by qualifier, so JDBC and MyBatis work share the
 * Spring-managed transactions. The session factory in turn feeds the FMybatisTemplate, which runs
 * in batch mode.
 */
package com.calnotor.mall.config;

import com.alibaba.druid.pool.DruidDataSource;
import com.alibaba.druid.pool.DruidDataSourceFactory;
import com.calnotor.omd.storage.FMybatisTemplate;

import java.util.Properties;

import javax.sql.DataSource;

import org.apache.ibatis.session.ExecutorType;
import org.apache.ibatis.session.SqlSessionFactory;
import org.mybatis.spring.SqlSessionFactoryBean;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Primary;
import org.springframework.core.env.Environment;
import org.springframework.core.io.DefaultResourceLoader;
import org.springframework.core.io.Resource;
import org.springframework.core.io.ResourceLoader;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.DataSourceTransactionManager;

@Configuration
public class DBConfig {
	@Autowired
	public Environment env;

	/**
	 * Field injection replaces the DefaultResourceLoader after construction, so the initializer
	 * matters only if the class is built outside Spring.
	 */
	@Autowired
	protected ResourceLoader resourceLoader = new DefaultResourceLoader();
	
	/**
	 * An empty string counts as unset: calnotor.dataSource.mallpub.maxIdle= with no value yields
	 * "20".
	 */
	private String getValue(String key, String defaultVal) {
		String val = env.getProperty(key);
		if (val == null || val.isEmpty()) {
			return defaultVal;
		}
		return val;
	}

	/**
	 * Properties rejects null values, so a key without a value is left out.
	 */
	private static void putIfSet(Properties props, String key, String val) {
		if (val != null) {
			props.put(key, val);
		}
	}
	
	/**
	 * Keys are read under calnotor.dataSource.<dbkey>. For example, dbkey mallpub reads
	 * calnotor.dataSource.mallpub.url. Pool settings without a value take the defaults given here.
	 */
	private DataSource getDs(String dbkey) {
		Properties props = new Properties();
		String prestr = "calnotor.dataSource." + dbkey;
		// 基本属性
		putIfSet(props, "driverClassName", env.getProperty(prestr + ".driverClassName"));
		putIfSet(props, "url", env.getProperty(prestr + ".url"));
		putIfSet(props, "username", env.getProperty(prestr + ".username"));
		putIfSet(props, "password", env.getProperty(prestr + ".password"));
		// 连接池参数
		props.put("maxActive", getValue(prestr + ".maxActive", "50"));
		// The property read is maxWaitMillis but Druid's key is maxWait, so the value is copied
		// across under the other name; unset, it is 60000 ms.
		props.put("maxWait", getValue(prestr + ".maxWaitMillis", "60000"));
		props.put("maxIdle", getValue(prestr + ".maxIdle", "20"));
		props.put("minIdle", getValue(prestr + ".minIdle", "3"));
		props.put("removeAbandoned", getValue(prestr + ".removeAbandoned", "true"));
		props.put("removeAbandonedTimeout", getValue(prestr + ".removeAbandonedTimeout", "600"));
		// 验证连接
		putIfSet(props, "validationQuery", env.getProperty(prestr + ".validationQuery"));

		try {
			// Every value reaches the factory as a string and Druid parses numbers and booleans
			// itself, so a non-numeric maxActive fails here and lands in the catch below.
			DruidDataSource datasource = (DruidDataSource) DruidDataSourceFactory.createDataSource(props);
			datasource.setDbType(env.getProperty(prestr + ".dbtype"));
			return datasource;
		} catch (Exception e) {
			e.printStackTrace();
			// Rethrowing makes the dataSource bean, and with it the whole context, fail to start
			// instead of continuing without a pool.
			throw new IllegalStateException("Failed to create data source " + dbkey, e);
		}
	}

	@Bean(name = "dataSource")
	@Qualifier("dataSource")
	@Primary
	public DataSource getDataSource() {
		return getDs("mallpub");
	}

	@Bean(name = "transactionManager")
	@Primary
	public DataSourceTransactionManager transactionManager(@Qualifier("dataSource") DataSource dataSource) throws Exception {
		return new DataSourceTransactionManager(dataSource);
	}
	
	@Bean(name = "JdbcTemplate")
	public JdbcTemplate onJdbcTemplate(@Qualifier("dataSource") DataSource dataSource)
	{
		return new JdbcTemplate(dataSource);
	}
	
	@Bean(name = "sqlSessionFactory")
	@Qualifier("sqlSessionFactory")
	@Primary
	public SqlSessionFactoryBean onSqlSessionFactoryBean(@Qualifier("dataSource") DataSource datasource)
	{
		SqlSessionFactoryBean ssf = new SqlSessionFactoryBean();
		// The cast relies on the dataSource bean being the DruidDataSource built by getDs; the
		// dbtype set there picks the MyBatis config, so dbtype=mysql loads
		// classpath:mybatis-mysql-config.xml.
		String dbtype = ((DruidDataSource)datasource).getDbType();
		Resource resource = resourceLoader.getResource("classpath:mybatis-" + dbtype + "-config.xml");
		ssf.setConfigLocation(resource);
		ssf.setDataSource(datasource);
		return ssf;
	}
	
	@Bean(name = "StorageOperation")
	@Qualifier("StorageOperation")
	@Primary
	public FMybatisTemplate onFMybatisTemplate(@Qualifier("sqlSessionFactory") SqlSessionFactory sqlSessionFactory)
	{
		// Passes MyBatis's BATCH executor type, under which MyBatis queues update statements and
		// sends them together on flush or commit rather than one at a time.
		return new FMybatisTemplate(sqlSessionFactory, ExecutorType.BATCH);
	}
	
}
