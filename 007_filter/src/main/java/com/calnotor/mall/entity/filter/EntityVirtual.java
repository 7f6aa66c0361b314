package com.calnotor.mall.entity.filter;

import java.util.List;

/**
 * The virtual fields of one entity (a bean class, a @Document collection or a named map), as a
 * builder found them; EntityFilterService caches one per name.
 */
public class EntityVirtual {

	private String name;

	private Class<?> clz;

	private List<VirtualField> virtuals;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setClz(Class<?> clz) {
		this.clz = clz;
	}

	public List<VirtualField> getVirtuals() {
		return virtuals;
	}

	public void setVirtuals(List<VirtualField> virtuals) {
		this.virtuals = virtuals;
	}
}
