package com.calnotor.mall.system.service;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.entity.mallpub.ManaParaBean;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;

/**
 * Management parameters of a market (mpmkt), the shared market "00" standing in for a market
 * without its own row.
 */
public interface ManaParaService {
    ManaParaBean getByMpcode(long ent_id, String vmuid, String paracode) throws Exception;

    String getManaPara(long ent_id, String vmuid, String paracode) throws Exception;

    String getManaParaSub(long ent_id, String vmuid, String paracode, int num) throws Exception;

    ServiceResponse searchManaPara(ServiceSession session, JSONObject jsonparam) throws Exception;
}
