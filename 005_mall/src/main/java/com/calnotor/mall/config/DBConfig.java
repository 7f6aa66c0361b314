/*
 * Builds two Druid connection pools from properties under calnotor.dataSource.<key>, one for the
 * key mallset and one for mallpub, and wires the first into Spring transactions, JdbcTemplate and
 * MyBatis. The mallset pool is the Primary bean named dataSource, and the transaction manager,
 * JdbcTemplate, session factory and FMybatisTemplate all take it by that qualifier; the mallpub
 * pool is exposed only as a DataSource. The session factory reads the database type set on the
 * pool in getDs, so the pool has to be built first.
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
     * Field injection runs after construction and replaces this DefaultResourceLoader; the initial
     * value only matters if the class is built outside Spring.
     */
    @Autowired
    protected ResourceLoader resourceLoader = new DefaultResourceLoader();

    /**
     * Treats an empty property the same as a missing one, so an entry such as maxActive= with no
     * value still gets the default.
     */
    private String getValue(String key, String defaultVal) {
        String val = env.getProperty(key);
        if (val == null || val.isEmpty())
            return defaultVal;

        return val;
    }

    private DataSource getDs(String dbkey) {
        Properties props = new Properties();
        String prestr = "calnotor.dataSource." + dbkey;
        // Properties rejects null values. If driverClassName, url, username or password is
        // missing, a NullPointerException is thrown here, outside the try below.
        props.put("driverClassName", env.getProperty(prestr + ".driverClassName"));
        props.put("url", env.getProperty(prestr + ".url"));
        props.put("username", env.getProperty(prestr + ".username"));
        props.put("password", env.getProperty(prestr + ".password"));
        props.put("maxActive", getValue(prestr + ".maxActive", "50"));
        // The property is read as maxWaitMillis but handed to Druid under Druid's own key maxWait.
        props.put("maxWait", getValue(prestr + ".maxWaitMillis", "60000"));
        props.put("maxIdle", getValue(prestr + ".maxIdle", "20"));
        props.put("minIdle", getValue(prestr + ".minIdle", "3"));
        props.put("removeAbandoned", getValue(prestr + ".removeAbandoned", "true"));
        props.put("removeAbandonedTimeout", getValue(prestr + ".removeAbandonedTimeout", "600"));
        if (env.getProperty(prestr + ".validationQuery") != null) props.put("validationQuery", env.getProperty(prestr + ".validationQuery"));

        try {
            // If Druid rejects the settings, an IllegalStateException carrying the cause is
            // thrown.
            DruidDataSource datasource = (DruidDataSource) DruidDataSourceFactory.createDataSource(props);
            // dbtype does not go through the Properties, so a missing value leaves the type null
            // instead of throwing.
            datasource.setDbType(env.getProperty(prestr + ".dbtype"));
            return datasource;
        } catch (Exception e) {
            throw new IllegalStateException("Could not create data source " + dbkey, e);
        }
    }

    @Primary
    @Qualifier("dataSource")
    @Bean(name = "dataSource")
    public DataSource getDataSource() {
        return getDs("mallset");
    }

    @Qualifier("dataSource_mallpub")
    @Bean(name = "dataSource_mallpub")
    public DataSource getDataSource_mallpub() {
        return getDs("mallpub");
    }

    /**
     * Primary because PortalDbConfig declares a second transaction manager; without it,
     * unqualified injection of a transaction manager would be ambiguous.
     */
    @Primary
    @Bean(name = "transactionManager")
    public DataSourceTransactionManager transactionManager(@Qualifier("dataSource") DataSource dataSource)
            throws Exception {
        return new DataSourceTransactionManager(dataSource);
    }

    @Bean(name = "JdbcTemplate")
    public JdbcTemplate onJdbcTemplate(@Qualifier("dataSource") DataSource dataSource) {
        return new JdbcTemplate(dataSource);
    }

    /**
     * Spring exposes the SqlSessionFactory this factory bean builds under the name
     * sqlSessionFactory, which is what onFMybatisTemplate receives.
     */
    @Primary
    @Qualifier("sqlSessionFactory")
    @Bean(name = "sqlSessionFactory")
    public SqlSessionFactoryBean onSqlSessionFactoryBean(@Qualifier("dataSource") DataSource datasource) {
        SqlSessionFactoryBean service = new SqlSessionFactoryBean();
        // The cast holds only while the dataSource bean is the pool built by getDs. A dbtype of
        // mysql, for example, selects classpath:mybatis-mysql-config.xml.
        String dbtype = ((DruidDataSource) datasource).getDbType();
        Resource resource = resourceLoader.getResource("classpath:mybatis-" + dbtype + "-config.xml");
        service.setConfigLocation(resource);
        service.setDataSource(datasource);
        return service;
    }

    @Primary
    @Qualifier("StorageOperation")
    @Bean(name = "StorageOperation")
    public FMybatisTemplate onFMybatisTemplate(
            @Qualifier("sqlSessionFactory") SqlSessionFactory sqlSessionFactory) {
        return new FMybatisTemplate(sqlSessionFactory,ExecutorType.BATCH);
    }
}
