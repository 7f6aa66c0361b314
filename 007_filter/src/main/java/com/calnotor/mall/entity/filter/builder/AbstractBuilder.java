/*
 * Base for builders that fill one EntityVirtual: subclasses set its name in buildBase, then its
 * virtual fields and class in buildVituals, and build returns the same shared instance.
 */
package com.calnotor.mall.entity.filter.builder;

import com.calnotor.mall.entity.filter.EntityVirtual;
import com.calnotor.mall.entity.filter.IEntitySource;
import com.calnotor.mall.entity.filter.VirtualField;
import com.calnotor.ocp.common.util.OcpApplicationContext;

import java.util.Map;

public  abstract class AbstractBuilder {

	protected EntityVirtual entity = new EntityVirtual();


	public abstract void buildBase(String name);

	public abstract void buildVituals(Object bean, Map<String, Map<String, String>> configs);

	
	public EntityVirtual build() {
		return entity;
	}
	/**
	 * Uses the field's type as a bean name in the application context; an unknown name clears the
	 * source, while a null or empty type leaves the source as it was.
	 */
	public static void createSource(VirtualField vf){
		String type = vf.getType();
		if(type==null||"".equals(type)) return ;
		if(OcpApplicationContext.getInstance().contains(type)){
			IEntitySource source = (IEntitySource)OcpApplicationContext.getInstance().getBean(type);
			vf.setSource(source);
		}else{
			vf.setSource(null);
		}
	}
		
}
