/*
 * Data source for a virtual field. fetch returns values keyed by the cache key string.
 */
package com.calnotor.mall.entity.filter;

import java.util.List;
import java.util.Map;

public interface IEntitySource {
	
	void init();

	Map<String,Object> fetch(VirtualField  v, Map<String,Object> prop);
	
	Map<String, Object> batch(VirtualField v, List<Map<String, Object>> rows);
	
}
