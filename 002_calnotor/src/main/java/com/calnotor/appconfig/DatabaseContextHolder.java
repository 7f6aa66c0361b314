/*
 * Keeps the current thread's database key, which DynamicDataSource reads to choose a pool, and a
 * static key list that all threads share.
 */
package com.calnotor.appconfig;

public class DatabaseContextHolder {
    
    private static final ThreadLocal<String> contextHolder = new ThreadLocal<>();
    
    private static String [] dbKeys=null;
    

    public static void setDatabaseType(String type) {
        contextHolder.set(type);
    }

    public static String getDatabaseType() {
        return contextHolder.get();
    }       
    
    public static String[] getDbKeys() {
        return dbKeys;
    }

    public static void setDbKeys(String[] dbKeys) {
        DatabaseContextHolder.dbKeys = dbKeys;
    }
    
    public static boolean contains(String db)
    {
    	// Needs setDbKeys to run first, and it matches by substring, so "pub" finds the key
    	// "mallpub".
    	for(String key:dbKeys)
    	{
    		if(key.contains(db))
    			return true;
    	}
    	return false;
    }
    
}
