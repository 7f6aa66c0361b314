/*
 * Supplies the primary pool, its transaction manager, a JdbcTemplate, a MyBatis session factory
 * and a batching template, all on the one mallpub pool, and only when no DBConfig bean exists. The
 * session factory's config file is chosen from the dbtype that DbConfigBase stored on the pool.
 */
package com.calnotor.appconfig.datasource;

import com.alibaba.druid.pool.DruidDataSource;
import com.calnotor.omd.storage.FMybatisTemplate;

import javax.sql.DataSource;

import org.apache.ibatis.session.ExecutorType;
import org.apache.ibatis.session.SqlSessionFactory;
import org.mybatis.spring.SqlSessionFactoryBean;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Primary;
import org.springframework.core.io.DefaultResourceLoader;
import org.springframework.core.io.Resource;
import org.springframework.core.io.ResourceLoader;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.DataSourceTransactionManager;

// The default pool only where the program has no DBConfig of its own (both define dataSource, StorageOperation...).
@Configuration
@ConditionalOnMissingBean(name = "DBConfig")
public class DefaultDataSourceConfig extends DbConfigBase{
		
	/**
	 * Autowiring replaces the initializer's value once the bean is configured, so the initializer
	 * only matters if the class is built outside Spring.
	 */
	@Autowired
	protected ResourceLoader resourceLoader = new DefaultResourceLoader();
	
	@Bean(name = "dataSource" )
	@Qualifier("dataSource")
	@Primary
	public DataSource getDataSource() {		
		// The primary pool comes from the calnotor.dataSource.mallpub.* properties.
		return getDs("mallpub");		
	}		

	@Bean(name = "transactionManager")
	@Primary
	public DataSourceTransactionManager transactionManager(
			@Qualifier("dataSource") DataSource dataSource) throws Exception {
		// Commits and rollbacks apply to connections from this same pool, so JdbcTemplate and
		// MyBatis work can share one transaction.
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
    public SqlSessionFactoryBean onSqlSessionFactoryBean(
    		@Qualifier("dataSource") DataSource datasource)	         
    {
       SqlSessionFactoryBean service = new SqlSessionFactoryBean();  
       // The cast needs a DruidDataSource, which getDs creates; a dbtype of T loads
       // classpath:mybatis-T-config.xml, and a null dbtype gives mybatis-null-config.xml.
       String dbtype=((DruidDataSource)datasource).getDbType();
       Resource resource = resourceLoader.getResource("classpath:mybatis-"+dbtype+"-config.xml");
       service.setConfigLocation(resource);
       service.setDataSource(datasource);
       return service;
    }	
    
    @Bean(name = "StorageOperation")
    @Qualifier("StorageOperation")
    @Primary
    public FMybatisTemplate onFMybatisTemplate(@Qualifier("sqlSessionFactory") SqlSessionFactory sqlSessionFactory)
    {
    	// ExecutorType.BATCH queues update statements and sends them together on flush or commit
    	// instead of one at a time.
    	return new FMybatisTemplate(sqlSessionFactory,ExecutorType.BATCH) ;
    }
}
