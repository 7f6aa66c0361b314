/*
 * Builds an entity description from the @Virtual-annotated fields of a class and its superclasses.
 * Each field starts from its annotation but is replaced by its config entry when that entry's
 * scope allows this entity's name. A field is kept only if a from-getter was found, and then gets
 * its setter and source. The constructors call buildBase before buildVituals because the scope
 * check reads the entity name.
 */
package com.calnotor.mall.entity.filter.builder;

import com.calnotor.mall.entity.filter.EntityFilterUtils;
import com.calnotor.mall.entity.filter.VirtualField;
import com.calnotor.omd.storage.Virtual;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AnnoBeanBuilder extends PropBeanBuilder {

	 public AnnoBeanBuilder(String name,Object bean, Map<String, Map<String, String>> configs){
		 buildBase(name);
	
		 buildVituals(bean, configs);
	 }
	 public AnnoBeanBuilder(String name,Class<?> clz, Map<String, Map<String, String>> configs){
		 buildBase(name);

		 buildVituals(clz, configs);
	 }
	 public AnnoBeanBuilder(){ }
		public void buildBase(String name) {
			entity.setName(name);
		}
		/**
		 * configs must not be null, since it is read directly; a missing entry leaves the
		 * annotation's settings in place.
		 */
		public void buildVituals(Class<?> clz, Map<String, Map<String, String>> configs) {
			List<VirtualField> vbs = new ArrayList<VirtualField>();

			Map<String,String> cn = new HashMap<String,String>();
			// Kept because clz is moved up the hierarchy below, while the entity records the
			// starting class.
			Class<?> beanClz = clz;
			
			while(clz!=null){
				Field[] flds = clz.getDeclaredFields();
				for(Field fld:flds){
					Virtual v = fld.getAnnotation(Virtual.class);
					if(v!=null) {
						String name = fld.getName();
						// A name is recorded only when its field is kept, so a subclass field
						// hides a same-named superclass field only if the subclass one was kept.
						if(cn.containsKey(name)) continue;
						
						VirtualField vf = new VirtualField(name,v);
			
						Map<String, String> props = configs.get(vf.getName());
						if(props!=null&&!props.isEmpty()){
							String scope = props.get("scope");
							boolean isSucc = false;
							if(scope!=null&&!"".equals(scope)){
								// Scope lists entity names split on comma or pipe, so "order,
								// cart|list" matches the entity "cart" after trimming; an empty or
								// missing scope applies to every entity.
								String[] scs = scope.split(",|\\|");
								for(int i=0;i<scs.length;i++){
									if(entity.getName().equals(scs[i].trim())){
										isSucc = true;
									}
								}
							}else{
								isSucc = true;
							}
							if(isSucc){
								vf = new VirtualField(props);						
							}
						}
						
						EntityFilterUtils.getFromMethod(vf, clz);
						// froms is filled by getFromMethod; an empty list means no source getter
						// was found on this class, and the field is dropped.
						if(!vf.froms.isEmpty()){
							EntityFilterUtils.getSetMethod(vf, clz);
							createSource(vf);
							vbs.add(vf);
							cn.put(fld.getName(),fld.getName());
						}
					}
				}
				clz = clz.getSuperclass();
			}
			entity.setVirtuals(vbs);
			entity.setClz(beanClz);
		}
		
		public void buildVituals(Object bean, Map<String, Map<String, String>> configs) {
			Class<?> clz = bean.getClass();
			this.buildVituals(clz, configs);
		}
}
