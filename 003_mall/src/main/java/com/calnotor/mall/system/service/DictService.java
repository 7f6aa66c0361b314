package com.calnotor.mall.system.service;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.entity.mallpub.DicTypeBean;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;

/**
 * The dictionaries: the active entries of one or more groups, and one dictionary type by its code.
 */
public interface DictService {
    ServiceResponse getDictByGroupCode(ServiceSession session, JSONObject jsonparam) throws Exception;

    DicTypeBean getDictByCode(long ent_id, String code) throws Exception;
}
