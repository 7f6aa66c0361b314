/*
 * Sets up a second, separate database stack for the portal key: a Druid pool from
 * calnotor.dataSource.portal.*, its own transaction manager, MyBatis session factory and
 * FMybatisTemplate, each chained to the previous one by qualifier. None of these beans is Primary,
 * so code reaches them only by their _portal names. @Transactional work on this pool must name
 * transactionManager_portal explicitly. The FMybatisTemplate bean is the one FutureConfig points
 * the operation log at when calnotor.portal.db is portal.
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
import org.springframework.core.env.Environment;
import org.springframework.core.io.DefaultResourceLoader;
import org.springframework.core.io.Resource;
import org.springframework.core.io.ResourceLoader;
import org.springframework.jdbc.datasource.DataSourceTransactionManager;

@Configuration
public class PortalDbConfig {

    @Autowired
    public Environment env;

    /**
     * Injection replaces this DefaultResourceLoader after construction, as in DBConfig.
     */
    @Autowired
    protected ResourceLoader resourceLoader = new DefaultResourceLoader();

    /**
     * An empty property falls back to the default, the same as a missing one.
     */
    private String getValue(String key, String defaultVal) {
        String val = env.getProperty(key);
        if (val == null || val.isEmpty())
            return defaultVal;

        return val;
    }

    /**
     * Same rules as DBConfig.getDs: any missing required key throws a NullPointerException from
     * Properties.put, and a Druid failure is rethrown as an IllegalStateException. Keep the two methods in step.
     */
    private DataSource getDs(String dbkey) {
        Properties props = new Properties();
        String prestr = "calnotor.dataSource." + dbkey;
        props.put("driverClassName", env.getProperty(prestr + ".driverClassName"));
        props.put("url", env.getProperty(prestr + ".url"));
        props.put("username", env.getProperty(prestr + ".username"));
        props.put("password", env.getProperty(prestr + ".password"));
        // Pool defaults match DBConfig: 50 active, 20 idle, 3 minimum idle, a 60000 ms wait and a
        // removeAbandonedTimeout of 600.
        props.put("maxActive", getValue(prestr + ".maxActive", "50"));
        props.put("maxWait", getValue(prestr + ".maxWaitMillis", "60000"));
        props.put("maxIdle", getValue(prestr + ".maxIdle", "20"));
        props.put("minIdle", getValue(prestr + ".minIdle", "3"));
        props.put("removeAbandoned", getValue(prestr + ".removeAbandoned", "true"));
        props.put("removeAbandonedTimeout", getValue(prestr + ".removeAbandonedTimeout", "600"));
        if (env.getProperty(prestr + ".validationQuery") != null) props.put("validationQuery", env.getProperty(prestr + ".validationQuery"));
        try {
            DruidDataSource datasource = (DruidDataSource) DruidDataSourceFactory.createDataSource(props);
            // The type is read straight from the environment and stored on the pool so that
            // onSqlSessionFactoryBean can read it back.
            datasource.setDbType(env.getProperty(prestr + ".dbtype"));
            return datasource;
        } catch (Exception e) {
            throw new IllegalStateException("Cannot create data source " + dbkey, e);
        }
    }

    @Qualifier("dataSource_portal")
    @Bean(name = "dataSource_portal")
    public DataSource getDataSource() {
        return getDs("portal");
    }

    @Bean(name = "transactionManager_portal")
    public DataSourceTransactionManager transactionManager(@Qualifier("dataSource_portal") DataSource dataSource)
            throws Exception {
        return new DataSourceTransactionManager(dataSource);
    }

    @Qualifier("sqlSessionFactory_portal")
    @Bean(name = "sqlSessionFactory_portal")
    public SqlSessionFactoryBean onSqlSessionFactoryBean(@Qualifier("dataSource_portal") DataSource datasource) {
        SqlSessionFactoryBean service = new SqlSessionFactoryBean();
        // The cast needs the Druid pool built by getDs; a calnotor.dataSource.portal.dbtype of
        // oracle would load classpath:mybatis-oracle-config.xml.
        String dbtype = ((DruidDataSource) datasource).getDbType();
        Resource resource = resourceLoader.getResource("classpath:mybatis-" + dbtype + "-config.xml");
        service.setConfigLocation(resource);
        service.setDataSource(datasource);
        return service;
    }

    /**
     * This name is the one BillOperLogSrv builds when calnotor.portal.db is "portal". Renaming it
     * breaks that lookup.
     */
    @Qualifier("StorageOperation_portal")
    @Bean(name = "StorageOperation_portal")
    public FMybatisTemplate onFMybatisTemplate(
            @Qualifier("sqlSessionFactory_portal") SqlSessionFactory sqlSessionFactory) {
        return new FMybatisTemplate(sqlSessionFactory,ExecutorType.BATCH);
    }
}
