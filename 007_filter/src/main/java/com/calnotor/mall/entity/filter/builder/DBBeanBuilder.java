/*
 * Names the entity after the collection of the Spring Data MongoDB @Document on the bean's class,
 * then collects annotated virtual fields as AnnoBeanBuilder does.
 */
package com.calnotor.mall.entity.filter.builder;

import com.calnotor.ocp.common.entity.AbstractEntityBean;

import java.util.Map;

import org.springframework.data.mongodb.core.mapping.Document;

public class DBBeanBuilder extends AnnoBeanBuilder {

	 public DBBeanBuilder(AbstractEntityBean bean, Map<String, Map<String, String>> configs){
		
		 // The class must carry @Document; otherwise doc is null and reading its collection fails.
		 Document doc = bean.getClass().getAnnotation(Document.class);
	
		 String name = doc.collection();
	
		 super.buildBase(name);
	
		 super.buildVituals(bean, configs);
	 }
	 
	 public DBBeanBuilder(Class<?> clz, Map<String, Map<String, String>> configs){
		
		 Document doc = clz.getAnnotation(Document.class);
	
		 String name = doc.collection();
	
		 super.buildBase(name);
	
		 super.buildVituals(clz, configs);
	 }
}
