/*
 * Routes each connection request to the pool registered under the calling thread's
 * DatabaseContextHolder key, and getdatasource returns the pool chosen that way.
 */
package com.calnotor.appconfig;

import javax.sql.DataSource;

import org.springframework.jdbc.datasource.lookup.AbstractRoutingDataSource;

public class DynamicDataSource extends AbstractRoutingDataSource{

	public DynamicDataSource(){}

	@Override
	protected Object determineCurrentLookupKey() {
		 return DatabaseContextHolder.getDatabaseType();
	}
	
	public DataSource getdatasource()
	{
		return super.determineTargetDataSource();
	}
}
