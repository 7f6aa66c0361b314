/*
 * Contract for filling virtual fields in place on a bean, map or list. The entity is chosen by
 * runtime type, a given class, a name, or an explicit field list.
 */
package com.calnotor.mall.entity.filter;

import java.util.List;

public interface IEntityFilterService {

    // 系统启动时，init一下。
	void init();

    // 根据objClass获取配置的虚拟字段，填充data
    void filter(Object data,Class<?> objClass);

    void filter(Object data);
    
    void filter(List list);

    void filter(String name,Object data);

    void filter(String name,List list);

    void filter(String name,Object data, List<VirtualField> vf);

    void filter(String name,List list, List<VirtualField> vf);

    void filter(List list,Class<?> objClass);

}
