package com.calnotor.mall.work.service.shop;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.entity.mallpub.ShopListBean;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;

/**
 * Shop records are keyed by sellerid plus spid; cancelShop exists as a request entry point and as
 * a bean-level overload.
 */
public interface ShopListService {

    // 根据商家编码获取商家实体
    public ShopListBean getByCode(long sellerid, String spid) throws Exception;

    /**
     * status is a plain String; this signature does not restrict its values.
     */
    public void uptSpStatus(long sellerid, String spid, String status) throws Exception;
    
    /**
     * Takes the whole bean, so identifying fields travel inside it rather than as separate
     * arguments.
     */
    public void insShop(ShopListBean campuslist) throws Exception;

    // 启用经营单元
	ServiceResponse enableShop(ServiceSession session, JSONObject param) throws Exception;

    // 反启用经营单元
	ServiceResponse suspendShop(ServiceSession session, JSONObject param) throws Exception;

    // 注销经营单元
	ServiceResponse cancelShop(ServiceSession session, JSONObject param) throws Exception;

	// 注销经营单元
	void cancelShop(ShopListBean shopListBean, String shopStatus, String exceptStatus)throws Exception;

	// 处理经营单元面积变动
	void chgArea(ShopListBean changeShopList, double oldbusiarea, double oldftarea, double oldpubarea, double oldstorearea) throws Exception;

	// 租户档案变更,发布经营单元变更MQ
	void postShopMqEvent(long sellerid, String spid, String action);

	// 根据spid查询合同信息
    ServiceResponse searchContBySpid(ServiceSession session,JSONObject param)throws Exception;
    
    // 根据mfstatus 查询树形结构的租户信息
    ServiceResponse getShopListTree(ServiceSession session,JSONObject param)throws Exception;
    
    // 根据Spid 集合 获取租户业种信息
    ServiceResponse getShopLevelBySpid(ServiceSession session,JSONObject param)throws Exception;

}
