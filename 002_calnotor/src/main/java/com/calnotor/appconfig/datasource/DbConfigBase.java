/*
 * Base class for configuration classes that build a Druid pool from the
 * calnotor.dataSource.<dbkey>.* properties, filling unset pool limits with defaults and tagging
 * the pool with its dbtype.
 */
package com.calnotor.appconfig.datasource;

import com.alibaba.druid.pool.DruidDataSource;
import com.alibaba.druid.pool.DruidDataSourceFactory;

import java.util.Properties;

import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;

public abstract class DbConfigBase {
	
    @Autowired
    public  Environment   env;

    /**
     * Returns the default when the property is missing or empty, so an empty setting such as
     * maxActive= still yields 50.
     */
    private String getValue(String key,String def) {
    	String val=env.getProperty(key);
    	if(val!=null && !val.isEmpty()) return val;    	
    	return def;
    }
    
	protected DataSource getDs(String dbkey) {

	    Properties props = new Properties();
	    
	    // dbkey "mallpub" reads calnotor.dataSource.mallpub.url and so on.
	    String prestr = "calnotor.dataSource."+dbkey;
	    
	    // These four are put unchecked, so a missing property puts null into Properties, which
	    // throws NullPointerException outside the try and is not wrapped.
	    props.put("driverClassName", env.getProperty(prestr+".driverClassName"));
	    props.put("url", env.getProperty(prestr+".url"));
	    props.put("username", env.getProperty(prestr+".username"));
	    props.put("password", env.getProperty(prestr+".password"));
	    
	    props.put("maxActive" , getValue(prestr+".maxActive","50" ));
	    // The property is read as maxWaitMillis but handed to Druid under the key maxWait.
	    props.put("maxWait"   , getValue(prestr+".maxWaitMillis","60000"));
	    props.put("maxIdle"   , getValue(prestr+".maxIdle","20" ));
	    props.put("minIdle"   , getValue(prestr+".minIdle","3" ));
	    props.put("removeAbandoned"           ,getValue(prestr+".removeAbandoned","true"));
	    props.put("removeAbandonedTimeout"    ,getValue(prestr+".removeAbandonedTimeout","600"));
	    if (env.getProperty(prestr+".validationQuery") != null) props.put("validationQuery", env.getProperty(prestr+".validationQuery"));
	    
	    try {
	        DruidDataSource datasource =  (DruidDataSource)DruidDataSourceFactory.createDataSource(props);
	        // dbtype is set after creation, and DefaultDataSourceConfig reads it back to pick the
	        // MyBatis config file.
	        datasource.setDbType(env.getProperty(prestr+".dbtype"));
	        return datasource;
		} catch (Exception e) {
			// Any creation failure is rethrown so that startup stops here.
			e.printStackTrace();
			throw new IllegalStateException("Failed to create DataSource for " + dbkey, e);
		} 
	}     
}
