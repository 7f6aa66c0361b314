/*
 * Serves searches over ShopListContMainBean as mss.work.shoplistcontmain, refusing any search that
 * does not name a shop id before passing it to the inherited search.
 */
package com.calnotor.mall.work.componet.contract;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.work.entity.shop.ShopListContMainBean;
import com.calnotor.mall.work.service.contract.SearchContMainService;
import com.calnotor.ocp.common.component.BasicComponentService;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.exception.ServiceException;

import org.springframework.stereotype.Component;

@Component("mss.work.shoplistcontmain")
public class ShopListContmainServiceImpl extends BasicComponentService<ShopListContMainBean> implements SearchContMainService  {
	@Override
	public ServiceResponse search(ServiceSession session, JSONObject jsonparam) throws Exception {
		
		// Only the key's presence is checked: a spid key with a null or empty value still reaches
		// super.search. A null jsonparam fails here with a NullPointerException.
		if(!jsonparam.containsKey("spid")) {
			throw new ServiceException("10000","\u8bf7\u5148\u9009\u62e9\u5546\u94fa",new Object[0]);
		}
		return super.search(session, jsonparam);
	}
}
