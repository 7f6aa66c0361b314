/*
 * Static helpers that build one database stack per key. They create a Druid pool from the key's
 * properties, a transaction manager, a MyBatis session factory and an FMybatisTemplate. Callers
 * chain them: dataSource first, whose result feeds transactionManager and sqlSessionFactory, and
 * the session factory then feeds StorageOperation. Nothing is cached, so each call builds a new
 * object.
 */
package com.calnotor.mall.work.componet.task.config;

import com.alibaba.druid.pool.DruidDataSourceFactory;
import com.calnotor.omd.storage.FMybatisTemplate;

import java.util.Properties;

import javax.sql.DataSource;

import org.apache.ibatis.session.SqlSessionFactory;
import org.mybatis.spring.SqlSessionFactoryBean;
import org.springframework.core.env.Environment;
import org.springframework.core.io.Resource;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;
import org.springframework.core.io.support.ResourcePatternResolver;
import org.springframework.jdbc.datasource.DataSourceTransactionManager;

/**
 * All settings are read under "calnotor.dataSource.<dbKey>". For example, dbKey "ocptask" reads
 * calnotor.dataSource.ocptask.url.
 */
public class DataSourceCreater {
	
	/**
	 * A missing or empty property yields defaultVal. For example, an unset maxActive gives "20".
	 */
	private static String getValue(Environment env , String key, String defaultVal) {
		String val = env.getProperty(key) ;
		if(val==null || val.isEmpty()) {
			return defaultVal ;
		}
		return val ;
	}
	
	public static DataSource dataSource(String dbKey,Environment env) {	
		Properties props = new Properties();
		String prestr = "calnotor.dataSource."+dbKey ;
		// These four properties must be set. Properties rejects a null value, so a missing one
		// throws NullPointerException here, outside the try below.
		props.put("driverClassName", env.getProperty( prestr+".driverClassName"));
        props.put("url", env.getProperty(prestr+ ".url"));
        props.put("username", env.getProperty(prestr + ".username"));
        props.put("password", env.getProperty(prestr + ".password"));
        // Pool sizes fall back to maxActive "20" and initialSize "2" when unset or blank.
        props.put("maxActive",getValue(env, prestr + ".maxActive","20"));
        props.put("initialSize",getValue(env, prestr + ".initialSize","2"));
        try {
			 return  DruidDataSourceFactory.createDataSource(props);
		} catch (Exception e) {
			// A failed creation is rethrown unchecked, with the cause kept.
			throw new IllegalStateException("Failed to create DataSource for " + prestr, e);
		}
       
	}
	
	public static DataSourceTransactionManager transactionManager(DataSource dataSource) throws Exception {
		return new DataSourceTransactionManager(dataSource);
	}
	
	public static SqlSessionFactory sqlSessionFactory(DataSource dataSource,String dbKey,Environment env) throws Exception {
		// dbtype chooses the MyBatis config file. For example, dbtype "mysql" loads
		// classpath:mybatis-mysql-config.xml.
		String dbType = env.getProperty("calnotor.dataSource."+dbKey+".dbtype") ;
		SqlSessionFactoryBean sqlSessionFactoryBean = new SqlSessionFactoryBean();
		sqlSessionFactoryBean.setDataSource(dataSource);
		ResourcePatternResolver resolver = new PathMatchingResourcePatternResolver();
		String configxml = "mybatis-"+dbType+"-config.xml" ;
		Resource[] configRes = resolver.getResources("classpath:"+configxml); 
		sqlSessionFactoryBean.setConfigLocation(configRes[0]);
		// getObject builds the factory from the data source and config location set above.
		return sqlSessionFactoryBean.getObject();
	}
	
	public static FMybatisTemplate StorageOperation(SqlSessionFactory sqlSessionFactory) {
		return new FMybatisTemplate(sqlSessionFactory,"BATCH");
	}

}
