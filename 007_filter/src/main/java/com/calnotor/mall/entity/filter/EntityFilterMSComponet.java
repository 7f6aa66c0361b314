/*
 * Master-slave component variant: a single row or a list goes to the filter service, which sets
 * virtual fields in place, and the same object is returned. Map classes and empty lists are left
 * alone.
 */
package com.calnotor.mall.entity.filter;

import com.calnotor.ocp.common.component.MasterSlaveComponent;
import com.calnotor.ocp.common.entity.AbstractEntityBean;
import com.calnotor.ocp.common.util.OcpApplicationContext;

import java.util.List;
import java.util.Map;

public class EntityFilterMSComponet<T extends AbstractEntityBean> extends MasterSlaveComponent<T> {
	
	protected Object filter(Object data,Class<?> objClass) {
		if(Map.class.isAssignableFrom(objClass)){
			return data;
		}
		IEntityFilterService ifsrv = (IEntityFilterService)OcpApplicationContext.getInstance().getBean(EntityFilterConfig.nameFilterSrv);
		if(data instanceof List){
			List list = (List) data;
			if (list != null && !list.isEmpty()) {
				ifsrv.filter(list, objClass);
			}
		}else {
			ifsrv.filter(data, objClass);
		}
		return data;
	}

}
