/*
 * Builds the task database stack as a chain. A Druid pool is built from
 * calnotor.dataSource.malltask properties, a transaction manager and a MyBatis session factory are
 * built on that pool, and a template is built on the session factory. Each later bean receives the
 * earlier one through a @Qualifier, so the bean names tie the chain together. The pool's dbtype
 * also selects the MyBatis config file.
 */
package com.calnotor.mall.config;

import com.alibaba.druid.pool.DruidDataSource;
import com.alibaba.druid.pool.DruidDataSourceFactory;
import com.calnotor.omd.storage.FMybatisTemplate;

import java.io.IOException;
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
public class TaskDbConfig {

    @Autowired
    public Environment env;

    /**
     * The initializer is overwritten once field injection runs after construction, so the
     * container's loader is the one actually used.
     */
    @Autowired
    protected ResourceLoader resourceLoader = new DefaultResourceLoader();

    /**
     * This key builds the property prefix calnotor.dataSource.malltask used by every lookup in
     * getDs.
     */
    String DbKey = "malltask";

    private String getValue(String key,String defaultVal) {

        // A key that is present but empty counts as missing. For example, maxIdle set to "" yields
        // the default "20".
        String val = env.getProperty(key);
        if (val == null || val.isEmpty())
            val = defaultVal;

        return val;
    }

    /**
     * Builds a Druid pool from properties under calnotor.dataSource.<dbkey>, for example
     * calnotor.dataSource.malltask.url. Throws IllegalStateException if Druid fails to create it.
     */
    private DataSource getDs(String dbkey) {

        Properties props= new Properties();

        String prestr = "calnotor.dataSource."+ dbkey;

        // Properties rejects null values. If any of these keys is missing, put throws
        // NullPointerException before the try block is reached.
        props.put("driverClassName",env.getProperty(prestr+".driverClassName"));
        props.put("url",env.getProperty(prestr+".url"));
        props.put("username",env.getProperty(prestr+".username"));
        props.put("password",env.getProperty(prestr+".password"));

        // Pool sizes fall back to fixed defaults. Note that the property .maxWaitMillis feeds
        // Druid's maxWait, so a blank value gives a 60000 ms wait.
        props.put("maxActive",getValue(prestr+".maxActive","50"));
        props.put("maxWait",getValue(prestr+".maxWaitMillis","60000"));
        props.put("maxIdle",getValue(prestr+".maxIdle","20"));
        props.put("minIdle",getValue(prestr+".minIdle","3"));

        props.put("removeAbandoned",getValue(prestr+".removeAbandoned","true"));
        props.put("removeAbandonedTimeout",getValue(prestr+".removeAbandonedTimeout","600"));
        // When no validationQuery is configured, the key is left out and Druid's own default
        // applies.
        if (env.getProperty(prestr+".validationQuery") != null) props.put("validationQuery",env.getProperty(prestr+".validationQuery"));

        try {
            DruidDataSource datasource=(DruidDataSource)DruidDataSourceFactory.createDataSource(props);
            datasource.setDbType(env.getProperty(prestr+".dbtype"));
            return datasource;
        } catch (Exception e) {
            throw new IllegalStateException("Failed to create data source " + prestr, e);
        }
    }

    @Bean(name = "datasource_task")
    @Qualifier("datasource_task")
    public DataSource onDataSource_task() {

        return getDs(DbKey);
    }

    @Bean(name = "tasktransactionManager")
    public DataSourceTransactionManager transactionManager_task(@Qualifier("datasource_task")DataSource datasource_task) throws Exception {

        return new DataSourceTransactionManager(datasource_task);
    }

    /**
     * SqlSessionFactoryBean is a FactoryBean, so the container exposes the SqlSessionFactory it
     * builds. That is why the template bean below asks for a SqlSessionFactory.
     */
    @Bean(name = "sqlSessionFactory_task")
    @Qualifier("sqlSessionFactory_task")
    public SqlSessionFactoryBean onSqlSessionFactoryBean_task(@Qualifier("datasource_task") DataSource datasource_task) throws IOException {

        SqlSessionFactoryBean service=new SqlSessionFactoryBean();

        // The cast holds because getDs always returns a DruidDataSource.
        String dbtype=((DruidDataSource)datasource_task).getDbType();

        // If .dbtype is unset, the dbtype is null and string concatenation turns the path into
        // classpath:mybatis-null-config.xml.
        Resource resource =resourceLoader.getResource("classpath:mybatis-"+dbtype+"-config.xml");

        service.setConfigLocation(resource);

        service.setDataSource(datasource_task);

        return service;
    }

    @Bean(name = "StorageOperation_task")
    @Qualifier("StorageOperation_task")
    public FMybatisTemplate onFMybatisTemplate_task(@Qualifier("sqlSessionFactory_task") SqlSessionFactory sqlSessionFactory_task)
    {

        // ExecutorType.BATCH is the MyBatis executor that queues statements until a flush or
        // commit, so row counts from single update calls are not final.
        return new FMybatisTemplate(sqlSessionFactory_task, ExecutorType.BATCH);
    }

}
