/*
 * Builds one Druid connection pool from properties under calnotor.dataSource.malltss and publishes
 * it as the primary DataSource. The transaction manager, the JdbcTemplate and the MyBatis session
 * factory all take that same pool through the "dataSource" qualifier. The session factory also
 * chooses its MyBatis config file from the pool's dbtype property. The FMybatisTemplate is then
 * built on that session factory.
 */
package com.calnotor.mall.config;

import com.alibaba.druid.pool.DruidDataSource;
import com.calnotor.omd.storage.FMybatisTemplate;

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
	@Autowired
	protected ResourceLoader resourceLoader=new DefaultResourceLoader();

	/**
	 * Missing and empty values are treated alike, so "calnotor.dataSource.malltss.maxIdle=" with
	 * nothing after it still yields the default "20".
	 */
	private String getValue(String key, String def) {
		String val = env.getProperty(key);
		if (val == null || val.isEmpty())
			return def;
		return val;
	}

	private DataSource getDs(String dbkey) {
		String prestr = "calnotor.dataSource." + dbkey;
		DruidDataSource dataSource = new DruidDataSource();
		// Driver, url, credentials, validationQuery and dbtype have no defaults here; only the
		// pool sizing and abandonment settings fall back through getValue.
		dataSource.setDriverClassName(env.getProperty(prestr+".driverClassName"));
		dataSource.setUrl(env.getProperty(prestr+".url"));
		dataSource.setUsername(env.getProperty(prestr+".username"));
		dataSource.setPassword(env.getProperty(prestr+".password"));
		// A non-numeric value, such as maxActive=fifty, makes Integer.parseInt throw, which fails
		// creation of the dataSource bean.
		dataSource.setMaxActive(Integer.parseInt(getValue(prestr+".maxActive", "50")));
		dataSource.setMaxWait(Integer.parseInt(getValue(prestr+".maxWaitMillis", "60000")));
		dataSource.setMaxIdle(Integer.parseInt(getValue(prestr+".maxIdle", "20")));
		dataSource.setMinIdle(Integer.parseInt(getValue(prestr+".minIdle", "3")));

	    dataSource.setRemoveAbandoned(Boolean.parseBoolean(getValue(prestr+".removeAbandoned", "true")));
	    dataSource.setRemoveAbandonedTimeout(Integer.parseInt(getValue(prestr+".removeAbandonedTimeout", "600")));
		
		dataSource.setValidationQuery(env.getProperty(prestr+".validationQuery"));
		dataSource.setDbType(env.getProperty(prestr+".dbtype"));	
		return dataSource;
	}

	@Bean(name = "dataSource")
	@Qualifier("dataSource")
	@Primary
	public DataSource getDataSource() {
		// Reads the keys under calnotor.dataSource.malltss, e.g. calnotor.dataSource.malltss.url.
		return getDs("malltss");
	}
	
	@Bean(name = "transactionManager")
	@Primary
	public DataSourceTransactionManager transactionManager(@Qualifier("dataSource") DataSource dataSource)
			throws Exception {
		return new DataSourceTransactionManager(dataSource);
	}
	
	@Bean(name = "JdbcTemplate")
	public JdbcTemplate onJdbcTemplate(@Qualifier("dataSource") DataSource dataSource) {
		return new JdbcTemplate(dataSource);
	}
	
	@Bean(name = "sqlSessionFactory")
	@Qualifier("sqlSessionFactory")
	@Primary
	public SqlSessionFactoryBean onSqlSessionFactoryBean(@Qualifier("dataSource") DataSource datasource) {
		SqlSessionFactoryBean service = new SqlSessionFactoryBean();
		// The cast holds only for the DruidDataSource built by getDs. For example, dbtype "mysql"
		// resolves the config file classpath:mybatis-mysql-config.xml.
		String dbtype=((DruidDataSource) datasource).getDbType();
		Resource resource = resourceLoader.getResource("classpath:mybatis-"+dbtype+"-config.xml");
		service.setConfigLocation(resource);
		service.setDataSource(datasource);
		return service;
	}
	
	@Bean(name = "StorageOperation")
	@Qualifier("StorageOperation")
	@Primary
	public FMybatisTemplate onFMybatisTemplate(@Qualifier("sqlSessionFactory") SqlSessionFactory sqlSessionFactory) {
		// BATCH makes MyBatis queue write statements and send them on flush or commit.
		return new FMybatisTemplate(sqlSessionFactory, ExecutorType.BATCH);
	}
}
