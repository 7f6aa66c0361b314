/*
 * Builds an entity description from a ready list of VirtualFields, resolving each one's getters,
 * setters and source against the bean's class.
 */
package com.calnotor.mall.entity.filter.builder;

import com.calnotor.mall.entity.filter.EntityFilterUtils;
import com.calnotor.mall.entity.filter.VirtualField;

import java.util.List;
import java.util.Map;

public class VirtualBeanBuilder extends AbstractBuilder {

	 /**
	  * Must be assigned before buildVituals runs, so the constructor sets it first.
	  */
	 private List<VirtualField> vflds;
	 public VirtualBeanBuilder(String name,Object bean, List<VirtualField> vflds){
		 this.vflds = vflds; 
		 
		 buildBase(name);
		 
		 // configs is unused here; the fields come from vflds.
		 buildVituals(bean, null);
	}
	
	public void buildBase(String name) {
		entity.setName(name);
	}
	

	public void buildVituals(Object bean, Map<String, Map<String, String>> configs) {
		entity.setVirtuals(vflds);
		
		Class<?> clz = bean.getClass();
		entity.setClz(clz);
		
		// createSource writes the source into the caller's own VirtualField objects.
		for(VirtualField vf:vflds){
			EntityFilterUtils.getFromMethod(vf, clz);
			
			EntityFilterUtils.getSetMethod(vf, clz);
			
			createSource(vf);
		}
		
	}



}
