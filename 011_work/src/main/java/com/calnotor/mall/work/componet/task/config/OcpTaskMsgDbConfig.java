/*
 * Spring configuration for the "ocptask" database. It registers taskDataSource, then
 * tasktransactionManager and tasksqlSessionFactory on it, and StorageOperation_task on that
 * session factory, all through DataSourceCreater. Each @Qualifier names the bean before it in this
 * chain, so a data source or factory of the same type elsewhere is not injected.
 */
package com.calnotor.mall.work.componet.task.config;

import com.calnotor.omd.storage.FMybatisTemplate;

import javax.sql.DataSource;

import org.apache.ibatis.session.SqlSessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.env.Environment;
import org.springframework.jdbc.datasource.DataSourceTransactionManager;

@Configuration
public class OcpTaskMsgDbConfig {
	/**
	 * Supplies every calnotor.dataSource.ocptask.* value read by DataSourceCreater.
	 */
	@Autowired
	private Environment env ;
	
	/**
	 * Every property this config reads is prefixed calnotor.dataSource.ocptask.
	 */
	String DbKey = "ocptask";
	/**
	 * This bean name is referenced by the qualifiers below, so all of them must change together.
	 */
	@Bean(name = "taskDataSource")
	public DataSource dataSource() {		 
		return  DataSourceCreater.dataSource(DbKey,env);
	}
	
	@Bean(name = "tasktransactionManager")
	public DataSourceTransactionManager transactionManager(@Qualifier("taskDataSource") DataSource dataSource) throws Exception {
		return DataSourceCreater.transactionManager(dataSource);
	}
	
	@Bean(name = "tasksqlSessionFactory")
	public SqlSessionFactory sqlSessionFactory(@Qualifier("taskDataSource") DataSource dataSource) throws Exception {
		return DataSourceCreater.sqlSessionFactory(dataSource,DbKey,env) ;
	}
	
	/**
	 * Built on tasksqlSessionFactory, this gives storage access to the task database.
	 */
	@Bean(name = "StorageOperation_task")
	public FMybatisTemplate StorageOperation(@Qualifier("tasksqlSessionFactory") SqlSessionFactory sqlSessionFactory) {
		return DataSourceCreater.StorageOperation(sqlSessionFactory);
	}

}
