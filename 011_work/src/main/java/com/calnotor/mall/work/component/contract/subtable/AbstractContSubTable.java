/*
 * Keeps one list of every subclass found in this package by a reflection scan when the class
 * loads, and drives all of them through three static passes. copyAllFromCont fills an intention
 * contract from a contract, initAllContObject stamps a contract number into incoming JSON, and
 * insertAllIntoCont writes intention-contract lines into the contract tables. Each pass builds a
 * fresh instance per subclass through newSubClass instead of taking the container's bean, so only
 * @Autowired fields declared on the subclass itself are filled. Subclasses supply the list
 * accessors, the JSON key, the copy conversion and the per-row write.
 */
package com.calnotor.mall.work.component.contract.subtable;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.entity.mallpub.BContMainBean;
import com.calnotor.mall.entity.mallpub.ContMainBean;
import com.calnotor.ocp.common.billservice.BillAbstractBean;
import com.calnotor.ocp.common.component.BasicComponentService;
import com.calnotor.ocp.common.util.OcpApplicationContext;
import com.google.common.collect.Lists;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Set;

import org.reflections.Reflections;
import org.reflections.scanners.Scanner;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

/**
 *
 * 合同子表操作.<br/>
 *
 */
@Component
@Lazy
public abstract class AbstractContSubTable<T extends BillAbstractBean, V extends BillAbstractBean> extends BasicComponentService
{

	// 合同子表列表
	private static List<Class<? extends AbstractContSubTable>> list_SubTables;
	
	/**
	 * Runs once, at class load. The scan collects subtypes of this class in the package, and the
	 * three static passes visit them in the Set's iteration order, so no sub-table order should be
	 * relied on.
	 */
	static
	{
		list_SubTables = Lists.newArrayList();
				
		Reflections reflections = new Reflections("com.calnotor.mall.work.component.contract.subtable", new Scanner[0]);
		Set<Class<? extends AbstractContSubTable>> classSet = reflections.getSubTypesOf(AbstractContSubTable.class);
		list_SubTables.addAll(classSet);
	}
	
	/**
	 * 取主表对应的数据库子表.
	 */
	abstract public List<T> getSubTableT(BContMainBean bcont);
	
	/**
	 * 设置意向合同主表中的子表.
	 */
	abstract public void setSubTablesT(BContMainBean bcont, List<T> list);
	
	/**
	 * 通过子表返回主表中子表泛型.
	 */
	abstract public List<V> getSubTableV(ContMainBean cont);
	
	/**
	 * 获取子表在主表中的键值. 例如: cont_main , 明细表 分别 contmf contbd ; b_cont_main , 明细表 分别
	 * bcontmf bcontbd
	 */
	abstract public String getTableKeyT();
	
	/**
	 * 在合同主table 中的拷贝.
	 */
	abstract public List<T> copyFromCont(List<V> list);
	
	/**
	 * 在意向合同 中的拷贝.
	 */
	abstract public List<V> copyFromBCont(List<T> list);
	
	/**
	 * 插入cont表.
	 */
	abstract public void insertIntoCont(T subTable,BContMainBean bcont) throws Exception ;
	
	/**
	 * 初始化合同access 对象值.
	 * @param json
	 * @param key
	 * @param contno
	 */
	public void initContObject(JSONObject json, String key, String contno)
	{
		// Changes the JSON in place. If the key is missing or its value is not an array, nothing
		// happens. Otherwise every element gets contno, overwriting any value already there: with
		// contno "C1", [{...},{...}] becomes two elements each holding contno "C1".
		if (json.containsKey(key) && json.get(key) instanceof JSONArray)
		{
			JSONArray bcontmfArray = json.getJSONArray(key);

			for (int i = 0; i < bcontmfArray.size(); i++)
			{
				JSONObject single = bcontmfArray.getJSONObject(i);
				single.put("contno", contno);
			}
		}
	}
	
	/**
	 * 插入合同主 表操作.
	 * @param list
	 * @throws Exception 
	 */
	public void insertIntoCont(List<T> list,BContMainBean bcont) throws Exception
	{
		// A null or empty list does nothing. Rows are written in list order, and the first
		// exception stops the loop, so rows already written stay written.
		if (StringUtils.isEmpty(list) || list.size() <= 0) return;
		
		for(T sub : list)
		{
			insertIntoCont(sub,bcont);
		}
	}
	

	/**
	 * 创建子表操作实例, 并从容器注入 @Autowired 字段.
	 * @param clazz 子表操作的bean 类
	 * @throws Exception
	 */
	public static AbstractContSubTable newSubClass(Class<? extends AbstractContSubTable> clazz) throws Exception
	{
		// Needs a public no-argument constructor. getDeclaredFields covers only the subclass's own
		// fields, so @Autowired fields inherited from a parent class are left unset here.
		AbstractContSubTable subTable = clazz.newInstance();
		Field[] fields = clazz.getDeclaredFields();
		
		for(Field field : fields)
		{
			Autowired autowired = field.getAnnotation(Autowired.class);
			if(autowired != null)
			{
				Class clz = field.getType();
				// Looks the bean up by the field's declared type; the annotation's other settings
				// are not consulted.
				Object value = OcpApplicationContext.getInstance().getContext().getBean(clz);
				
				// A null lookup result leaves the field at its default.
				if (!StringUtils.isEmpty(value))
				{
					field.setAccessible(true);
					field.set(subTable, value);
				}
			}
		}
		return subTable;
	}

	/**
	 * 把本目录下所有从 合同 copy 数据到意向合同
	 * @param bcont
	 * @param cont
	 */
	public static void copyAllFromCont(BContMainBean bcont,ContMainBean cont) throws Exception
	{
		for(Class<? extends AbstractContSubTable> clazz : list_SubTables)
		{
			AbstractContSubTable clz = newSubClass(clazz);
			// Reads the contract's lines, converts them and stores the result on bcont. A null
			// conversion result replaces that list on bcont with null.
			clz.setSubTablesT(bcont, clz.copyFromCont(clz.getSubTableV(cont)));
		}
	}
	
	/**
	 * 初始化本目录下所有的子表对象值.
	 * @param json
	 * @param contno
	 */
	public static void initAllContObject(JSONObject json, String contno) throws Exception
	{
		for(Class<? extends AbstractContSubTable> clazz : list_SubTables)
		{
			AbstractContSubTable clz = newSubClass(clazz);
			clz.initContObject(json, clz.getTableKeyT(), contno);
		}
	}

	/**
	 * 把本目录下所有子表插入合同表.
	 * @param bcont
	 * @throws Exception 
	 */
	public static void insertAllIntoCont(BContMainBean bcont) throws Exception
	{
		for(Class<? extends AbstractContSubTable> clazz : list_SubTables)
		{
			AbstractContSubTable clz = newSubClass(clazz);
			// Writes whatever list bcont currently holds for this subtype, so any earlier
			// copyAllFromCont or edits to bcont decide what is written.
			clz.insertIntoCont(clz.getSubTableT(bcont),bcont);
		}
	}
	
}
