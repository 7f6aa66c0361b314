/*
 * Fills derived virtual fields on beans, maps or lists by looking up values from data sources and
 * writing them back in place. A filter call uses getVirtual to resolve an EntityVirtual
 * description for the data, which is built once by a builder and kept in a static map. filterData
 * then runs fillData for every virtual field on every row. Values come from a per-field static
 * cache that fetchData loads and refreshCache reloads at most once every ten minutes. init must
 * run first so that builders see the property settings in configs.
 */
package com.calnotor.mall.entity.filter;

import com.calnotor.mall.entity.filter.builder.AbstractBuilder;
import com.calnotor.mall.entity.filter.builder.AnnoBeanBuilder;
import com.calnotor.mall.entity.filter.builder.DBBeanBuilder;
import com.calnotor.mall.entity.filter.builder.PropBeanBuilder;
import com.calnotor.mall.entity.filter.builder.VirtualBeanBuilder;
import com.calnotor.ocp.common.entity.AbstractEntityBean;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;

public class EntityFilterService implements IEntityFilterService {

	/**
	 * Settings for each virtual field name, loaded by init and passed to builders. The inner keys
	 * are the ten property suffixes read in init.
	 */
	private static Map<String, Map<String, String>> configs = new HashMap <String, Map<String, String>> ();

	/**
	 * Built descriptions keyed by entity name. The first build for a name is reused afterwards.
	 */
	private static Map<String, EntityVirtual> beans = Collections.synchronizedMap(new HashMap <String, EntityVirtual> ());

	/**
	 * For each virtual field name, a map from the key string (see getKeystr) to the value that
	 * gets set.
	 */
	private static Map<String, Map<String, Object>> caches = Collections.synchronizedMap(new HashMap <String, Map<String, Object>> ());

	/**
	 * For each virtual field name, the time in milliseconds when its cache map was last loaded.
	 */
	private static Map<String, Long> cacheElapse = Collections.synchronizedMap(new HashMap <String, Long> ());

	private static int CONST_ELAPSE_CACHE = 10; // 缓存过期检查时间（分钟）

	@Autowired
	private Environment env;

	@Override
	public void init() {

		String list = env.getProperty("virtual.field.list");

		if (list == null) {
			list = "";
		}

		if ("".equals(list)) {
			return;
		}

		// Commas and pipes both separate names, so "a,b|c" yields a, b and c. Blank entries are
		// skipped.
		String[] fs = list.split(",|\\|");

		for (String fld : fs) {
			fld = fld.trim();
			if ("".equals(fld)) {
				continue;
			}
			Map<String, String> props = new HashMap <String, String> ();
			// Missing properties are stored as empty strings through trim, so later code finds no
			// nulls in props.
			props.put("append", trim(env.getProperty("virtual.field." + fld + ".append")));
			props.put("scope", trim(env.getProperty("virtual.field." + fld + ".scope")));
			props.put("name", trim(env.getProperty("virtual.field." + fld + ".name")));
			props.put("type", trim(env.getProperty("virtual.field." + fld + ".type")));
			props.put("method", trim(env.getProperty("virtual.field." + fld + ".method")));
			props.put("from", trim(env.getProperty("virtual.field." + fld + ".from")));
			props.put("to", trim(env.getProperty("virtual.field." + fld + ".to")));
			props.put("key", trim(env.getProperty("virtual.field." + fld + ".key")));
			props.put("fetch", trim(env.getProperty("virtual.field." + fld + ".fetch")));
			props.put("batch", trim(env.getProperty("virtual.field." + fld + ".batch")));

			String name = props.get("name");
			// A blank name falls back to the list entry itself.
			if (name == null || "".equals(name.trim())) {
				props.put("name", fld);
			}
			synchronized(configs) {
				configs.put(fld, props);
			}
		}
	}

	public static String trim(String str) {
		if (str == null) {
			return "";
		}
		return str.trim();
	}

	/**
	 * The name comes from the runtime class (the Document collection or the lowercased class
	 * name). The object itself then decides which builder is used.
	 */
	public static EntityVirtual getVirtual(Object obj) {
		Class<?> clz = obj.getClass();
		String name = EntityFilterUtils.fetchName(clz);
		return getVirtual(name, obj, null);
	}

	public static EntityVirtual getVirtual(Class<?> clz) {
		String name = EntityFilterUtils.fetchName(clz);
		return getVirtual(name, clz);
	}

	public static EntityVirtual getVirtual(String name, Class<?> clz) {
		if (name == null || "".equals(name)) {
			return null;
		}
		EntityVirtual entity = beans.get(name);
		if (entity == null) {
			// Double-checked: the unlocked read serves the common hit, and the locked re-read
			// stops two threads from building the same name twice.
			synchronized(beans) {
				entity = beans.get(name);
				if (entity == null) {
					// 动态创建对象，并放入缓存
					AbstractBuilder builder = null;
					// Entity bean classes are described by DBBeanBuilder, and any other class goes
					// to AnnoBeanBuilder.
					if (AbstractEntityBean.class.isAssignableFrom(clz)) {
						builder = new DBBeanBuilder(clz, configs);
					}
					else {
						builder = new AnnoBeanBuilder(name, clz, configs);
					}

					entity = builder.build();

					// Stored under the name that the built entity reports.
					beans.put(entity.getName(), entity);
				}
			}
		}
		return entity;
	}

	public static EntityVirtual getVirtual(String name, Object bean, List<VirtualField> vfld) {
		if (name == null || "".equals(name)) {
			return null;
		}
		EntityVirtual entity = beans.get(name);
		if (entity == null) {
			synchronized(beans) {
				entity = beans.get(name);
				if (entity == null) {
					// 动态创建对象，并放入缓存
					AbstractBuilder builder = null;
					// Builders are chosen in this order: an explicit virtual field list, then Map
					// rows, then entity beans, else annotations. Once a name is cached, later
					// calls with a different vfld get the cached entity.
					if (vfld != null && !vfld.isEmpty()) {
						builder = new VirtualBeanBuilder(name, bean, vfld);
					}
					else if (bean instanceof Map) {
						builder = new PropBeanBuilder(name, bean, configs);
					}
					else if (bean instanceof AbstractEntityBean) {
						builder = new DBBeanBuilder((AbstractEntityBean) bean, configs);
					}
					else {
						builder = new AnnoBeanBuilder(name, bean, configs);
					}
					entity = builder.build();

					beans.put(entity.getName(), entity);
				}
			}
		}
		return entity;
	}

	private void filterData(EntityVirtual entity, Object data) {

		if (data == null) {
			return;
		}

		List<VirtualField> vfld = entity.getVirtuals();

		if (vfld == null || vfld.isEmpty()) {
			return;
		}

		// Every row uses the same field list, taken from the entity resolved for the first row or
		// for the class.
		if (data instanceof List) {
			List list = (List) data;
			if (list.isEmpty()) {
				return;
			}
			for (Object row : list) {
				for (VirtualField v : vfld) {
					fillData(v, row);
				}
			}
		}
		else {
			for (VirtualField v : vfld) {
				fillData(v, data);
			}
		}

		return;
	}

	private void fillData(VirtualField v, Object data) {

		String keys = EntityFilterUtils.getKeystr(data, v);
		Object val = null;
		// Any key string containing ALL gets a fixed label and skips both the cache and the
		// sources.
		if (keys.indexOf("ALL") >= 0) {
			val = "[ALL]全部";
		}
		else {
			// Lookup order: a cache hit; else load the field's map if none exists yet; else, if
			// the key is still missing, reload through refreshCache, which only calls the source
			// when the last load is ten or more minutes old. A key that is still missing sets
			// null.
			val = fromCache(v, keys);
			if (val == null) {
				// 常规操作时，只根据key值从数据库获取数据在缓存中，不主动刷新缓存
				Map<String, Object> kv = EntityFilterUtils.getKeyval(data, v);
				Map<String, Object> rs = fetchData(v, kv);
				val = rs.get(keys);
				// 没有找到，主动刷新缓存
				if (val == null) {
					rs = refreshCache(v, kv);
					val = rs.get(keys);
				}
			}
		}
		EntityFilterUtils.setValue(data, v, val);
	}

	@Override
	public void filter(Object data) {
		if (data == null) {
			return;
		}

		// Map data is skipped because its type does not say which entity applies.
		if (data instanceof Map) {
			return;
		}

		EntityVirtual entity = getVirtual(data);
		if (entity == null) {
			return;
		}
		filterData(entity, data);
	}

	@Override
	public void filter(List list) {
		if (list == null || list.isEmpty()) {
			return;
		}

		// Only the first row decides the entity, so the list is treated as uniform.
		Object row = list.get(0);

		if (row instanceof Map) {
			return;
		}

		EntityVirtual entity = getVirtual(row);
		if (entity == null) {
			return;
		}
		filterData(entity, list);

	}

	@Override
	public void filter(String name, Object data) {
		if (data == null) {
			return;
		}
		EntityVirtual entity = getVirtual(name, data, null);
		if (entity == null) {
			return;
		}
		filterData(entity, data);
	}

	@Override
	public void filter(String name, List list) {
		if (list == null || list.isEmpty()) {
			return;
		}

		Object row = list.get(0);

		// Rows are cast to Map here. The entity is built from the first row, and filtering runs
		// only if that row has entries.
		EntityVirtual entity = getVirtual(name, (Map) row, null);
		if (row != null && !((Map) row).isEmpty() && entity != null) {
			filterData(entity, list);
		}
		return;
	}

	@Override
	public void filter(String name, Object bean, List<VirtualField> vfld) {
		if (bean == null) {
			return;
		}
		EntityVirtual entity = getVirtual(name, bean, vfld);
		if (entity == null) {
			return;
		}
		filterData(entity, bean);
	}

	@Override
	public void filter(String name, List list, List<VirtualField> vfld) {
		if (list == null || list.isEmpty()) {
			return;
		}

		Object row = list.get(0);
		if (row == null) {
			return;
		}

		EntityVirtual entity = getVirtual(name, row, vfld);
		if (entity == null) {
			return;
		}
		filterData(entity, list);
	}

	@Override
	public void filter(Object data, Class<?> clz) {
		if (data == null || Map.class.isAssignableFrom(clz)) {
			return;
		}

		// The entity is resolved from the given class rather than from the object, so the name
		// matches the class the caller declares.
		EntityVirtual entity = getVirtual(clz);
		if (entity == null) {
			return;
		}
		filterData(entity, data);
	}

	@Override
	public void filter(List list, Class<?> clz) {
		if (list == null || list.isEmpty() || Map.class.isAssignableFrom(clz)) {
			return;
		}

		EntityVirtual entity = getVirtual(clz);
		if (entity == null) {
			return;
		}

		filterData(entity, list);
	}

	public Object fromCache(VirtualField v, String keys) {
		// Read-only check. Returns null when the field has no cache yet or the key is absent.
		Map<String, Object> data = caches.get(v.getName());
		if (data == null) {
			return null;
		}
		return data.get(keys);
	}

	public Map<String, Object> fetchData(VirtualField v, Map<String, Object> prop) {
		String name = v.getName();
		Map<String, Object> data = caches.get(name);
		if (data == null) {
			synchronized(caches) {
				data = caches.get(name);
				if (data == null) {
					// Loaded once per field name, using the key values of the first row that
					// misses. Later misses do not reload here.
					data = v.getSource().fetch(v, prop);
					caches.put(name, data);
					cacheElapse.put(name, System.currentTimeMillis());
				}
			}
		}
		return data;
	}

	public Map<String, Object> refreshCache(VirtualField v, Map<String, Object> prop) {
		String name = v.getName();
		//检查时间
		long now = System.currentTimeMillis();
		Long fetchedAt = cacheElapse.get(name);
		// Integer minutes since the last load: loaded at 0 ms, a miss at 599,999 ms gives 9 and
		// returns the old map, while a miss at 600,000 ms gives 10 and reloads.
		if (fetchedAt != null && (now - fetchedAt) / 1000 / 60 < CONST_ELAPSE_CACHE) {
			return caches.get(name);
		}
		else {
			synchronized(caches) {
				//重检查
				fetchedAt = cacheElapse.get(name);
				// Rechecked under the lock so that only one waiting thread reloads, and the others
				// see the fresh timestamp.
				if (fetchedAt != null && (now - fetchedAt) / 1000 / 60 < CONST_ELAPSE_CACHE) {
					return caches.get(name);
				}
				else {
					// The new map replaces the old one whole, and its timestamp restarts the
					// ten-minute window.
					Map<String, Object> data = v.getSource().fetch(v, prop);
					caches.put(name, data);
					cacheElapse.put(name, System.currentTimeMillis());
					return data;
				}
			}
		}
	}

}
