package com.calnotor.mall.work.service.contract;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.entity.mallpub.BContMainBean;
import com.calnotor.mall.entity.mallpub.ContMainBean;
import com.calnotor.mall.entity.mallpub.ShopListBean;
import com.calnotor.ocp.common.component.BaseServiceIntf;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;

import java.util.Date;
import java.util.List;

/**
 * <p>
 * 合同主档生成 服务类
 * </p>
 */
public interface ContMainService extends BaseServiceIntf {

    /**
     * cont_main表
     * 根据合同号查询合同详情
     * @param entId  账套号
     * @param contno 合同号
     * @return
     * @throws Exception
     */
    ContMainBean getByContno(long entId, String contno) throws Exception;


    /**
     * cont_main表
     * 合同生效程序
     * @param session  账套号
     * @param jsonData 传参
     * @return
     * @throws Exception
     */
    ServiceResponse effectCont(ServiceSession session, JSONObject jsonData) throws Exception;

    /**
     * cont_main表
     * 暂停合同生效程序
     * @param session  账套号
     * @param jsonData 传参
     * @return
     * @throws Exception
     */
    ServiceResponse overdueCont(ServiceSession session, JSONObject jsonData) throws Exception;

    /**
     * cont_main表
     * 合同变期、到期程序
     * @param session  账套号
     * @param jsonData 传参
     * @return
     * @throws Exception
     */
    ServiceResponse expireCont(ServiceSession session, JSONObject jsonData) throws Exception;

    /**
     * cont_main、cont_spid表
     * 合同生效执行程序
     *
     * @param entId   账套号
     * @param billno 单据号
     * @throws Exception
     */
    void doEffectCont(long entId, String billno) throws Exception;

    /**
     * cont_main、cont_spid表
     * 合同暂停生效执行程序
     *
     * @param entId   账套号
     * @param billno 单据号
     * @throws Exception
     */
    void doOverdueCont(long entId, String billno) throws Exception;

    /**
     * cont_main、cont_spid表
     * 合同变期、到期执行程序
     *
     * @param entId   账套号
     * @param billno 单据号
     * @throws Exception
     */
    void doExpireCont(long entId, String billno) throws Exception;

    /**
     * cont_main表
     * 合同生效后更新状态为有效
     *
     * @param cont   合同
     * @param ismast self
     * @throws Exception
     */
    void uptEffContStatus(ContMainBean cont, String ismast) throws Exception;

    /**
     * cont_main表
     * 暂停合同到期更新状态为暂停有效
     *
     * @param cont   合同
     * @param ismast self
     * @throws Exception
     */
    void uptOverContStatus(ContMainBean cont, String ismast) throws Exception;

    /**
     * cont_main表
     * 生效状态变更
     *
     * @param cont        合同
     * @param contGoodsSt self
     * @throws Exception
     */
    void uptEffGoodsStatus(ContMainBean cont, String contGoodsSt) throws Exception;

    /**
     * cont_main表
     * 暂停状态变更
     *
     * @param cont        合同
     * @param contGoodsSt self
     * @throws Exception

     */
    void uptOverGoodsStatus(ContMainBean cont, String contGoodsSt) throws Exception;

    /**
     * cont_main表
     * 暂停合同生效时，校验是否与有效供应商生效时间重复
     *
     * @param entId        账套号
     * @param supplierId   供应商代码
     * @param contGoodsFlag self
     * @param startDate    变更后起开始月份
     * @param endDate      变更后起结束月份
     * @throws Exception
     */
    void checkSpid(long entId, String supplierId, String contGoodsFlag, Date startDate, Date endDate) throws Exception;

    /**
     * cont_main表
     * 暂停合同生效时，更新同供应商正常合同状态为暂停
     *
     * @param ent_id       账套号
     * @param gbid         商品编码
     * @param newstatus    新状态
     * @param Lastmoder    修改人
     * @throws Exception
     */
    void uptContGoods(long ent_id, String gbid, String newstatus, String Lastmoder) throws Exception;

    /**
     * cont_spid表
     * 暂停合同生效时，更新同供应商正常供应商面积
     *
     * @param entId        账套号
     * @param supplierId   供应商代码
     * @param shopListBean 店铺
     * @throws Exception
     */
    void uptContArea(long entId, String supplierId, ShopListBean shopListBean) throws Exception;

    /**
     * cont_main表
     * 变期时避免与已到期合同重复，更新同供应商已到期合同状态为出租中
     *
     * @param contMainBean 主表
     * @param contGoodsFlag  self
     * @throws Exception
     */
    void uptOutContStatus(ContMainBean contMainBean, String contGoodsFlag) throws Exception;


    /**
     * cont_main表
     * 合同变期时更新状态
     *
     * @param contMainBean 主表
     * @param contGoodsFlag  self
     * @throws Exception
     */
    void uptOutGoodsStatus(ContMainBean contMainBean, String contGoodsFlag) throws Exception;

    /**
     * 手动数据修复更新状态
     * @param session  账套号
     * @param jsonData 传参
     * @return
     * @throws Exception
     */
    ServiceResponse doFallBill(ServiceSession session, JSONObject jsonData) throws Exception;

    /**
     * 修改合同人工设置标识
     * @param session  账套号
     * @param jsonData 传参
     * @return
     * @throws Exception
     */
    ServiceResponse uptContSetFlag(ServiceSession session, JSONObject jsonData) throws Exception;

}
