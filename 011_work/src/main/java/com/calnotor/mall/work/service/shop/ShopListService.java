/*
 * Declares shop operations in two styles. Session entry points take a JSON parameter object and
 * return a ServiceResponse, while direct calls work on a ShopListBean or on a seller id and code.
 * cancelShop is overloaded, with one form for each style. decShop is the only method whose caller
 * hands it a FMybatisTemplate, and sendMQ is the only one that declares no checked exception.
 */
package com.calnotor.mall.work.service.shop;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.entity.mallpub.ShopListBean;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.omd.storage.FMybatisTemplate;

public interface ShopListService {

    // 根据商家编码获取商家实体
    public ShopListBean getByCode(long sellerid, String spid) throws Exception;

    /**
     * Returns nothing, so a failed status write can surface only as a thrown exception.
     */
    public void uptSpStatus(long sellerid, String spid, String status) throws Exception;
    
    /**
     * Receives the full record as a ShopListBean, even though its parameter is named campuslist.
     */
    public void insShop(ShopListBean campuslist) throws Exception;

    // 启用经营单元
	ServiceResponse enableShop(ServiceSession session, JSONObject param) throws Exception;

    // 反启用经营单元
	ServiceResponse suspendShop(ServiceSession session, JSONObject param) throws Exception;

    // 注销经营单元
	ServiceResponse cancelShop(ServiceSession session, JSONObject param) throws Exception;

	// 注销经营单元
	void cancelShop(ShopListBean shopListBean) throws Exception;

	// 生效经营单元
	void effectShop(ShopListBean shop) throws Exception;

	// 发送经营单元变动消息
	void sendMQ(long ent_id, String topic, String spid);

	// 重新计租: 重算租用该经营单元的合同
	void decShop(FMybatisTemplate storage, ShopListBean shop) throws Exception;

	// 处理经营单元面积变动
	void chgArea(ShopListBean changeShopList, double oldbusiarea, double oldftarea, double oldpubarea, double oldstorearea) throws Exception;

}
