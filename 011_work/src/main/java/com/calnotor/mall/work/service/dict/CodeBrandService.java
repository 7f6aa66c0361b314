/*
 * Declares a service contract that adds no members of its own and takes all of its operations from
 * BaseServiceIntf.
 */
package com.calnotor.mall.work.service.dict;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.entity.mallpub.CodeBrandBean;
import com.calnotor.ocp.common.component.BaseServiceIntf;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;

public interface CodeBrandService extends BaseServiceIntf{
	
}
