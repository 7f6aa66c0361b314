/*
 * Builds an entity description for a Map-shaped bean in two passes. The first pass takes each map
 * key that has a non-empty config entry allowed by its scope. The second takes each config entry
 * marked append whose from fields are all keys of the map. Each chosen entry becomes a
 * VirtualField, with getters, setters and source resolved against the map's class.
 */
package com.calnotor.mall.entity.filter.builder;

import com.calnotor.mall.entity.filter.EntityFilterUtils;
import com.calnotor.mall.entity.filter.VirtualField;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class PropBeanBuilder extends AbstractBuilder {


	public PropBeanBuilder(String name,Object bean, Map<String, Map<String, String>> configs){
		buildBase(name);
		 
		buildVituals(bean, configs);
	}
	public PropBeanBuilder(){ }
	public void buildBase(String name) {
		entity.setName(name);
	}
	public void buildVituals(Object bean, Map<String, Map<String, String>> configs) {
		List<VirtualField> vbs = new ArrayList<VirtualField>();
		// bean must be a Map with String keys, or these casts fail; configs must not be null.
		Map data = (Map)bean;
		String name = entity.getName();
		
		// 先取属性字段
		Iterator entries = data.entrySet().iterator();
		while (entries.hasNext()) {
			 Map.Entry e = (Map.Entry)entries.next(); 
			 String key = (String)e.getKey();
			// 检查是否需要过滤
			Map<String, String> props = configs.get(key);
			if(props!=null&&!props.isEmpty()){
				String scope = props.get("scope");
				if(scope!=null&&!"".equals(scope)){
					// Scope names are split on comma or pipe and trimmed, so "order, cart|list"
					// with the entity name "cart" matches the second item; no match skips this
					// key.
					String[] scs = scope.split(",|\\|");
					boolean isSucc = false;
					for(int i=0;i<scs.length;i++){
						if(name.equals(scs[i].trim())){
							isSucc = true;
							break;
						}
					}
					if(!isSucc) continue;
				}
				vbs.add(intField(props, bean));				
			}
		}
			
		// 再取虚拟字段
		for( Map.Entry<String,Map<String,String>> e:configs.entrySet()){
			Map<String, String> props = e.getValue();
			if(props!=null&&!props.isEmpty()){
				String append = props.get("append");
				// Any other append value, such as "1" or "true", turns the entry on.
				if(append==null||"".equals(append)||"0".equals(append)||"false".equals(append)){
					continue;
				}
				String from = props.get("from");
				// from must be set on an append entry, since it is split without a null check.
				String[] fs = from.split(",|\\|");
				List<String> flds = new ArrayList<String>();
				for(int i=0;i<fs.length;i++){
					String fld = fs[i].trim();
					if(!"".equals(fld)) flds.add(fld);
				}
				if(flds.isEmpty()) continue;
				// step counts the from fields present in the map and stops at the first missing
				// one, so it equals the list size only when all are present; from "a,b" with map
				// keys a and c stops at 1 of 2.
				int step=0;
				for(String fld:flds){
					if(!data.containsKey(fld)){
						break;
					}
					step++;
				}
				if(step==flds.size()){
					vbs.add(intField(props, bean));
				}
					
			}
		}
		entity.setVirtuals(vbs);
		// Records the map's own class, for example HashMap, because a map bean has no bean class
		// of its own.
		entity.setClz(data.getClass());
	}
	/**
	 * Package-private helper shared by both passes; it always builds the field from the config
	 * map, never from an annotation.
	 */
	VirtualField intField(Map<String, String> props,Object bean){
		VirtualField vf = new VirtualField(props);
		EntityFilterUtils.getFromMethod(vf, bean.getClass());

		EntityFilterUtils.getSetMethod(vf, bean.getClass());

		createSource(vf);
		return vf;
	}

}
