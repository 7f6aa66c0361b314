/*
 * Declares five maintenance jobs, each taking a session and JSON parameters and returning void, so
 * callers see only side effects.
 */
package com.calnotor.mall.work.service.masterdata;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.ocp.common.entity.ServiceSession;

/**
 * Only refresh_Shoplevellist and refresh_Mktframelevellist declare checked exceptions; the other
 * three declare none.
 */
public interface BasecodeService {
    /**
     * 门店等级明细
     */
    void refresh_Shoplevellist(ServiceSession session, JSONObject paramJson) throws Exception;

    /**
     * 商品分类级别表
     */
    void refresh_Catlevellist(ServiceSession session, JSONObject paramJson);

    /**
     * 村务账营销供应商树
     */
    void refresh_Mktframelevellist(ServiceSession session, JSONObject paramJson) throws Exception;

    /**
     * 数据库每天进行初始化每日更新的配置
     */
    void refresh_SysDayinitConfig(ServiceSession session, JSONObject paramJson);

    /**
     * 按门店等级统计门店资料
     */
    void regen_Shopslevel_all(ServiceSession session, JSONObject paramJson);
}
