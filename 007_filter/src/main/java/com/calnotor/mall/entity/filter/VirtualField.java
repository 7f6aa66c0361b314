package com.calnotor.mall.entity.filter;

import com.calnotor.omd.storage.Virtual;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One virtual field: the value of field name is looked up by the source bean named type, in
 * method (a table/view, or a REST result), where the key columns equal the bean's from fields,
 * and the column to is copied in. Set from a @Virtual annotation or from the filter.properties
 * keys virtual.field.&lt;name&gt;.*.
 */
public class VirtualField {

	private String name;
	private String type;
	private Class<?> typeClass;
	private String key;
	private String from;
	private String to;
	private String method;
	private IEntitySource source;
	private String fetch;
	private String batch;
	private Method setMethod;

	/** the from fields, in order, with their getters (null for maps) */
	public List<String> froms = new ArrayList<String>();
	public Map<String, Method> fromMethod = new HashMap<String, Method>();

	public VirtualField(String name, Virtual v) {
		this.name = name;
		this.type = v.type();
		this.key = v.key();
		this.from = v.from();
		this.to = v.to();
		this.method = v.method();
	}

	public VirtualField(Map<String, String> props) {
		EntityFilterUtils.configVField(this, props);
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public Class<?> getTypeClass() {
		return typeClass;
	}

	public void setTypeClass(Class<?> typeClass) {
		this.typeClass = typeClass;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public String getFrom() {
		return from;
	}

	public void setFrom(String from) {
		this.from = from;
	}

	public String getTo() {
		return to;
	}

	public void setTo(String to) {
		this.to = to;
	}

	public String getMethod() {
		return method;
	}

	public void setMethod(String method) {
		this.method = method;
	}

	public IEntitySource getSource() {
		return source;
	}

	public void setSource(IEntitySource source) {
		this.source = source;
	}

	public String getFetch() {
		return fetch;
	}

	public void setFetch(String fetch) {
		this.fetch = fetch;
	}

	public String getBatch() {
		return batch;
	}

	public void setBatch(String batch) {
		this.batch = batch;
	}

	public Method getSetMethod() {
		return setMethod;
	}

	public void setSetMethod(Method setMethod) {
		this.setMethod = setMethod;
	}
}
