package com.calnotor.mall.work.service.common;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calnotor.ocp.common.entity.ServiceSession;

/**
 * Master data lookups. Each JSONObject entry point has an overload that takes a prebuilt JSONArray
 * with explicit org, shop and date arguments.
 */
public interface MasterDataService {

    /**
     *  根据字典组编号获取字典数据
     * @param session
     * @param jsonparam
     * @return
     */
    JSONArray getByDictGroupCode(ServiceSession session,JSONObject jsonparam);

    /**
     * web前端调用商品主数据
     * @param session
     * @param jsonparam
     * @return
     * @throws Exception
     */
    JSONArray batchQueryGoods(ServiceSession session, JSONObject jsonparam) throws Exception;
    /**
     * 供底层调用商品主数据
     * @param session
     * @param array
     * @return
     * @throws Exception
     */
    JSONArray batchQueryGoods(ServiceSession session,JSONArray array, String orgcode, String shopcode, String startdate, String enddate) throws Exception;
    /**
     * Here shopcode comes before orgcode, the reverse of the overload above, and there is no
     * enddate.
     */
    JSONArray batchQueryGoods(ServiceSession session,JSONArray array, String shopcode,String orgcode, String startdate) throws Exception;

    /**
     * 批量查询类别资料
     * @param session
     * @param jsonparam
     * @return
     * @throws Exception
     */
    JSONArray batchQueryCategory(ServiceSession session, JSONObject jsonparam) throws Exception;

    /**
     * orgcode precedes shopcode here, unlike the brand and five-argument goods overloads.
     */
    JSONArray batchQueryCategory(ServiceSession session,JSONArray array, String orgcode, String shopcode, String startdate) throws Exception;

    /**
     * 批量查询品牌资料
     * @param session
     * @param jsonparam
     * @return
     * @throws Exception
     */
    JSONArray batchQueryPp(ServiceSession session, JSONObject jsonparam)throws Exception;

    /**
     * shopcode precedes orgcode here, matching the five-argument goods overload.
     */
    JSONArray batchQueryPp(ServiceSession session,JSONArray array, String shopcode,String orgcode, String startdate) throws Exception;

    /**
     * 返回所有的商品分类树
     * @param session
     * @param jsonparam
     * @return
     */
    JSONArray getAllCategory(ServiceSession session, JSONObject jsonparam) throws Exception ;

    /**
    *  返回字典表一二层字典数据
     **/
    JSONArray getAllDictLevel(ServiceSession session, JSONObject jsonparam,String dictgroupcode,String type )throws Exception;

    // 供应商主数据查询
    JSONArray batchQueryVendor(ServiceSession session, JSONObject jsonobject) throws Exception ;

    /**
     * orgcode precedes shopcode here; jdataarray carries the vendor rows to look up.
     */
    JSONArray batchQueryVendor(ServiceSession session,JSONArray jdataarray, String orgcode, String shopcode, String startdate) throws Exception;
}
