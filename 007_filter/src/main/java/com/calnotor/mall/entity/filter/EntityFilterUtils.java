/*
 * Reflection and string helpers for virtual fields. They resolve getters and setters on bean
 * classes, read source values from beans or maps, build the cache key string, and write results
 * back with type conversion. They also substitute ${name} placeholders in SQL text and derive an
 * entity name from a class. Maps are read and written directly by key, while beans go through get
 * and set methods found by name.
 */
package com.calnotor.mall.entity.filter;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.springframework.data.mongodb.core.mapping.Document;

public class EntityFilterUtils {
	// vf.froms的每个字段对应的get方法，obj为bean时生效
	public static void getFromMethod(VirtualField vf, Class<?> clsBean) {

		// Example: a from value of "code|type" adds code and type to froms, each with its getter.
		// The getter is null for Map classes.
		String[] fs = vf.getFrom().split(",|\\|");

		for (String item : fs) {
			item = item.trim();
			if (item.length() > 0) {
				vf.froms.add(item);
				vf.fromMethod.put(item, getGetMethod(clsBean, item));
			}
		}

	}

	// vf的set方法，如果obj为bean，则有效
	public static void getSetMethod(VirtualField vf, Class<?> clsBean) {
		// Maps need no setter, because setValue writes into them by name.
		if (Map.class.isAssignableFrom(clsBean)) {
			vf.setSetMethod(null);
			vf.setTypeClass(null);
			return;
		}
		// 获取属性名
		String item = vf.getName();
		// 属性名首字母大写
		String name = (item.substring(0, 1)).toUpperCase() + item.substring(1);
		// 获取get/set方法名字符
		String mn = "set" + name;

		try {
			// 获取方法
			Method method = clsBean.getMethod(mn, clsBean.getDeclaredField(item).getType()); ;
			// 属性类型
			vf.setTypeClass(clsBean.getDeclaredField(item).getType()); ;
			vf.setSetMethod(method);
		}
		catch (Exception e) {
			e.printStackTrace();
			vf.setSetMethod(null);
			vf.setTypeClass(null);
		}
	}

	public static Method getGetMethod(Class<?> objectClass, String item) {

		if (Map.class.isAssignableFrom(objectClass)) {
			return null;
		}

		// 属性名首字母大写
		String name = (item.substring(0, 1)).toUpperCase() + item.substring(1);

		// 获取get/set方法名字符
		String mn = "get" + name;
		// The exact getXxx name is tried first. If it is absent, the first public method whose
		// name matches it ignoring case is used, so getuserid matches getUserId.
		try {
			// 获取方法
			return objectClass.getMethod(mn);
		}
		catch (Exception e1) {
			// 找不到get方法时，不区分大小写再查找一次
			mn = mn.toLowerCase();
			Method[] ms = objectClass.getMethods();
			for (Method m : ms) {
				if ((mn.toLowerCase()).equals(m.getName().toLowerCase())) {
					return m;
				}
			}
		}
		return null;
	}

	public static Object invokeGet(Object o, String fieldName) {
		// Map rows are read by key. Beans are read through their getter, and errors are printed
		// and return null.
		if (o instanceof Map || Map.class.isAssignableFrom(o.getClass())) {
			return ((Map) o).get(fieldName);
		}
		Method method = getGetMethod(o.getClass(), fieldName);
		try {
			return method.invoke(o);
		}
		catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	public static String getKeystr(Object obj, VirtualField vf) {
		String key = "";
		// Values are joined in froms order with no separator, with null as empty text: "A1" and
		// null give "A1". This string is the cache lookup key.
		for (String k : vf.froms) {
			Object v = invokeGet(obj, k);
			if (v == null) {
				v = "";
			}
			key = key + String.valueOf(v);
		}
		return key;
	}

	public static Map<String, Object> getKeyval(Object obj, VirtualField vf) {
		// 返回from字段定义和obj字段名映射
		Map<String, Object> kv = new HashMap <String, Object> ();
		// Unlike getKeystr, this keeps nulls. This map is what a source receives in fetch.
		for (String k : vf.froms) {
			kv.put(k, invokeGet(obj, k));
		}
		return kv;
	}

	public static void setValue(Object obj, VirtualField vf, Object value) {
		// Map rows get the value under the field name. Beans go through the cached setter with
		// getClassTypeValue conversion, and exceptions are printed.
		if (obj instanceof Map || Map.class.isAssignableFrom(obj.getClass())) {
			((Map) obj).put(vf.getName(), value);
		}
		else {
			try {
				vf.getSetMethod().invoke(obj, getClassTypeValue(vf.getTypeClass(), value));
			}
			catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	}

	public static String parseSql(String sql, Object vals) {
		// 匹配正则的字符串
		Matcher m = Pattern.compile("\\$\\{\\w+\\}").matcher(sql);
		// 存储转后之后的数据
		StringBuffer sb = new StringBuffer();
		if (vals instanceof Map) {
			// Values are read by key from a Map, or through invokeGet from a bean.
			// quoteReplacement keeps any $ or \ in a value literal.
			while (m.find()) {
				// 获取$后面大括号中的值
				String param = m.group();
				// 得到替换值
				Object value = ((Map) vals).get(param.substring(2, param.length() - 1).trim());
				// 替换
				m.appendReplacement(sb, value == null ? "" : Matcher.quoteReplacement(value.toString()));
			}
		}
		else {
			while (m.find()) {
				// 获取$后面大括号中的值
				String param = m.group();
				// 得到替换值
				Object value = EntityFilterUtils.invokeGet(vals, param.substring(2, param.length() - 1).trim());
				// 替换
				m.appendReplacement(sb, value == null ? "" : Matcher.quoteReplacement(value.toString()));
			}
		}
		// Copies the text after the last placeholder.
		m.appendTail(sb);
		return sb.toString();
	}

	/**
	 * A null value becomes a default for the listed types: zero, an empty string, true for
	 * boolean, and BigDecimal zero. Non-null values pass through unchanged, except String, which
	 * uses valueOf, and BigDecimal, which is parsed from the value's text. Other types use
	 * Class.cast.
	 */
	private static Object getClassTypeValue(Class<?> typeClass, Object value) {
		if (typeClass == int.class) {
			if (null == value) {
				return 0;
			}
			else {
				return value;
			}
		}
		else if (typeClass == short.class) {
			if (null == value) {
				return (short) 0;
			}
			else {
				return value;
			}
		}
		else if (typeClass == byte.class) {
			if (null == value) {
				return (byte) 0;
			}
			else {
				return value;
			}
		}
		else if (typeClass == double.class) {
			if (null == value) {
				return 0;
			}
			else {
				return value;
			}
		}
		else if (typeClass == long.class) {
			if (null == value) {
				return 0;
			}
			else {
				return value;
			}
		}
		else if (typeClass == String.class) {
			if (null == value) {
				return "";
			}
			else {
				return String.valueOf(value);
			}
		}
		else if (typeClass == boolean.class) {
			if (null == value) {
				return true;
			}
			else {
				return value;
			}
		}
		else if (typeClass == BigDecimal.class) {
			if (null == value) {
				return new BigDecimal(0);
			}
			else {
				return new BigDecimal(value + "");
			}
		}
		else {
			return typeClass.cast(value);
		}
	}

	public static void configVField(VirtualField vf, Map<String, String> props) {

		// Fields are matched to props keys by name, and only those with a value get set, so
		// unknown keys are ignored. The setter is found by name and field type, and failures are
		// printed and clear the setter and type.
		Field[] flds = vf.getClass().getDeclaredFields();

		for (Field fld : flds) {

			String sname = fld.getName();

			String val = props.get(sname);

			if (val != null) {

				// 属性名首字母大写
				String name = (sname.substring(0, 1)).toUpperCase() + sname.substring(1);
				// 获取get/set方法名字符
				String mn = "set" + name;

				try {
					// 获取方法
					Method method = vf.getClass().getMethod(mn, fld.getType());
					// 设置属性值
					method.invoke(vf, getClassTypeValue(fld.getType(), val));
				}
				catch (Exception e) {
					e.printStackTrace();
					vf.setSetMethod(null);
					vf.setTypeClass(null);
				}
			}
		}
	}

	public static String fetchName(Class<?> clz) {
		// 优先使用 Document annotation
		Document doc = clz.getAnnotation(Document.class);
		// A Document annotation's collection name wins. Otherwise com.x.UserBean becomes userbean
		// and then user.
		if (doc != null) {
			return doc.collection();
		}
		// 去除包名，去bean
		String name = clz.getName();
		name = name.substring(name.lastIndexOf(".") + 1).toLowerCase();
		return name.endsWith("bean") ? name.substring(0, name.length() - 4) : name;
	}
}
