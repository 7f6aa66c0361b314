/*
 * Copies, stamps and saves a contract's sub-table rows by running one step over every sub-table
 * class in turn. A static scan fills list_SubTables, and each static pass builds a fresh instance
 * per class through newSubClass, then calls that class's accessors. copyAllFromCont moves rows
 * from a ContMainBean into a BContMainBean. initAllContObject writes a contno into each table's
 * rows of a request JSON. insertAllIntoCont saves or deletes the BContMainBean rows. All three
 * passes follow the order of list_SubTables.
 */
package com.calnotor.mall.work.componet.contract.subtable;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.entity.mallpub.BContMainBean;
import com.calnotor.mall.entity.mallpub.ContMainBean;
import com.calnotor.ocp.common.billservice.BillAbstractBean;
import com.calnotor.ocp.common.component.BasicComponentService;
import com.calnotor.ocp.common.util.OcpApplicationContext;
import com.google.common.collect.Lists;

import java.lang.reflect.Field;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import org.reflections.Reflections;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

/**
 * abstract class ContSubTable
 */

@Component
@Lazy
public abstract class AbstractContSubTable<T extends BillAbstractBean, V extends BillAbstractBean> extends BasicComponentService {

    /**
     * Filled once, when the class loads, with every subclass found in this package. A new
     * sub-table joins the copy, init and insert passes just by extending this class here. The
     * frame rows go first: the rent and periodic fee rows read their contract's area from them.
     */
    private static List<Class<? extends AbstractContSubTable>> list_SubTables = Lists.newArrayList();

    static {
        Reflections reflections = new Reflections("com.calnotor.mall.work.componet.contract.subtable");

        Set<Class<? extends AbstractContSubTable>> classSet = reflections.getSubTypesOf(AbstractContSubTable.class);

        list_SubTables.addAll(classSet);
        // Comparator.comparing on a Boolean puts false before true, so the frame class (false)
        // sorts first and every other class (true) after it. List.sort is stable, so the rest keep
        // the order the set returned.
        list_SubTables.sort(Comparator.comparing(c -> c != ContManaFrameServiceImpl.class));
    }

    /**
     * Each subclass binds T to the row type held in BContMainBean and V to the row type held in
     * ContMainBean; getTableKeyT names the JSON key those T rows sit under.
     */
    public abstract List<T> getSubTableT(BContMainBean bcont);

    public abstract void setSubTablesT(BContMainBean bcont,List<T> list);

    public abstract List<V> getSubTableV(ContMainBean cont);

    public abstract String getTableKeyT();

    public abstract List<T> copyFromCont(List<V> list);

    public abstract List<V> copyFromBCont(List<T> list);

    public abstract void insertIntoCont(T subTable,BContMainBean bcont) throws Exception;

    /**
     * Does nothing unless key maps to a JSON array; otherwise every element gets contno set. For
     * example, key bcontbd with two rows and contno C1 leaves both rows carrying contno C1.
     */
    public void initContObject(JSONObject json,String key,String contno) {
        if (json.containsKey(key) && json.get(key) instanceof JSONArray) {
            JSONArray bcontmfArray = json.getJSONArray(key);
            for (int i=0;i<bcontmfArray.size();i++) {
                bcontmfArray.getJSONObject(i).put("contno",contno);
            }
        }
    }


    /**
     * StringUtils.isEmpty counts null as empty, so a null list and an empty list both skip the
     * loop. Rows are written one at a time in list order, and the first exception stops the rest.
     */
    public void insertIntoCont(List<T> list,BContMainBean bcont) throws Exception {
        if (!StringUtils.isEmpty(list) && list.size() > 0) {
            for (T sub : list) {
                insertIntoCont(sub,bcont);
            }
        }
    }


    public static AbstractContSubTable newSubClass(Class<? extends AbstractContSubTable> clazz) throws Exception {
        AbstractContSubTable subTable = clazz.newInstance();

        Field[] fields = clazz.getDeclaredFields();

        for (Field field : fields) {
            Autowired autowired = field.getAnnotation(Autowired.class);

            if (autowired != null) {
                Class clz = field.getType();
                Object value = OcpApplicationContext.getInstance()
                        .getContext().getBean(clz);
                if (!StringUtils.isEmpty(value)){
                    field.setAccessible(true);
                    field.set(subTable,value);
                }
            }
        }

        return subTable;
    }

    public static void copyAllFromCont(BContMainBean bcont,ContMainBean cont) throws Exception {
        for (Class<? extends AbstractContSubTable> clazz : list_SubTables) {
            AbstractContSubTable clz = newSubClass(clazz);
            clz.setSubTablesT(bcont,clz.copyFromCont(
                    clz.getSubTableV(cont)));
        }
    }

    public static void initAllContObject(JSONObject json, String contno) throws Exception {
        for (Class<? extends AbstractContSubTable> clazz : list_SubTables) {
            AbstractContSubTable clz = newSubClass(clazz);
            clz.initContObject(json,clz.getTableKeyT(),contno);
        }
    }

    public static void insertAllIntoCont(BContMainBean bcont) throws Exception {
        for (Class<? extends AbstractContSubTable> clazz : list_SubTables) {
            AbstractContSubTable clz = newSubClass(clazz);
            clz.insertIntoCont(clz.getSubTableT(bcont),bcont);
        }
    }

}
