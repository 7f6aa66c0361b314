/*
 * Registers the Spring beans of the filter module under fixed names, which other code looks up by
 * string. The five data sources are lazy, so each is created and its init is run only when it is
 * first requested. The filter service is eager, so its init, which loads the virtual field
 * settings, runs at context startup.
 */
package com.calnotor.mall.entity.filter;

import com.calnotor.mall.entity.filter.source.EntityDBMdmSource;
import com.calnotor.mall.entity.filter.source.EntityDBPortalSource;
import com.calnotor.mall.entity.filter.source.EntityDBPropSource;
import com.calnotor.mall.entity.filter.source.EntityDBSysSource;
import com.calnotor.mall.entity.filter.source.EntityRestSource;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Lazy;

@Configuration 
public class EntityFilterConfig {
	// ======================= java bean中定义的数据元操作

	public static final String nameDbMdmSource = "mall.filter.mdm.db"; // mdm库操作数据源
	public static final String nameDbSysSource = "mall.filter.sys.db"; // sys库操作数据源
	public static final String nameDbPropSource = "mall.filter.prop.db"; // prop库操作数据源
	public static final String nameDbPortalSource = "mall.filter.portal.db"; // portal库操作数据源
	public static final String nameRESTSource = "mall.filter.comm.rest"; // rest通用调用
	
	// ======================= 通用数据元操作规范统一实现
	public static final String nameFilterSrv = "mall.filter.virtual.srv"; // 数据元操作规范统一实现
	
    /**
     * Each source bean runs init after construction. These constant names must match what callers
     * pass to getBean.
     */
    @Bean(name=nameDbMdmSource, initMethod="init")  
    @Lazy
    public EntityDBMdmSource filterMdmdbSource() {  
        return new EntityDBMdmSource();  
    }
    
    @Bean(name=nameDbPropSource, initMethod="init")  
    @Lazy
    public EntityDBPropSource filterPropdbSource() {  
        return new EntityDBPropSource();  
    }
    
    @Bean(name=nameDbPortalSource, initMethod="init")  
    @Lazy
    public EntityDBPortalSource filterPortaldbSource() {  
        return new EntityDBPortalSource();  
    }
    
    @Bean(name=nameDbSysSource, initMethod="init")  
    @Lazy
    public EntityDBSysSource filterSysdbSource() {  
        return new EntityDBSysSource();  
    }
    
    @Bean(name=nameRESTSource, initMethod="init")  
    @Lazy
    public EntityRestSource filterRestSource() {  
        return new EntityRestSource();  
    }
    
	// ======================= 通用数据元操作规范统一实现
    @Bean(name=nameFilterSrv,initMethod="init")  
    public IEntityFilterService filerVirtualSrv() {  
    	return new EntityFilterService();
    }
}
