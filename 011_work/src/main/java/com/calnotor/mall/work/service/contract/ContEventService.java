package com.calnotor.mall.work.service.contract;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.entity.mallpub.BContMainBean;
import com.calnotor.mall.entity.mallpub.ContMainBean;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;

import java.util.Date;
import java.util.List;

/**
 * 租售合同公共事件业务 Service
 */
public interface ContEventService {

    /**
     * 获得租售合同某个时间点有效面积
     *
     * @param entId  账套号
     * @param contno 合同号
     * @param adjno  调场号
     * @param date   时间
     * @return 有效租售面积
     * @throws Exception
     */
    double getContAreaDate(long entId, String contno, String adjno, String date) throws Exception;

    /**
     * 计算特殊金额的算法
     *
     * @param buildArea 建筑面积
     * @param lettArea  出租面积
     * @param tactic    金额类型
     * @param money     金额
     * @param areaType  面积类型
     * @return 金额
     * @throws Exception
     */
    double getAreaPrice(double buildArea, double lettArea, String tactic, double money, String areaType) throws Exception;

    /**
     * This overload takes plain ids and returns the flag as a String. The session overload below
     * reports the same check through a ServiceResponse.
     */
    String checkFeeFlag(long entId, long bcontId) throws Exception;

    ServiceResponse checkFeeFlag(ServiceSession session, JSONObject jsonObject) throws Exception;

    /**
     * This overload takes plain ids and returns the flag as a String. The session overload below
     * wraps the check for service calls.
     */
    String checkContGoodsFlag(long entId, String supplierId, String contSbid) throws Exception;

    ServiceResponse checkContGoodsFlag(ServiceSession session, JSONObject jsonObject) throws Exception;

    /**
     * cont_main表
     * 根据合同号和租售类型查询合同详情
     * @param entId      账套号
     * @param supplierId 合同
     * @param contSbid   租售类型
     * @return
     * @throws Exception
     */
    List<ContMainBean> listByContSbid(long entId, String supplierId, String contSbid) throws Exception;

    /**
     * cont_main表
     * 根据供应商查询暂停中合同
     * @param entId      账套号
     * @param supplierId 供应商代码
     * @param startDate  暂停起开始月份
     * @param endDate    暂停起结束月份
     * @return
     * @throws Exception
     */
    List<ContMainBean> listByContSpid(long entId, String supplierId, String contGoodsFlag, Date startDate, Date endDate) throws Exception;

    /**
     * 根据供应商，合同操作小类，查询有效的供应商合同，并判断合同是否租展合同
     */
    ServiceResponse searchEffSpCont(ServiceSession session, JSONObject jsonObject) throws Exception;


    // 检查合同商品销售
    public String checkSaleGoodsList(long ent_id, String vcontno) throws Exception;

    // 执行日生效的合同
    public List<ContMainBean> listEffectCont(long ent_id, Date execdate) throws Exception;

    // 销售日期所在合同期内的合同
    public ContMainBean getByCmdate(long ent_id, String vcontno, Date saledate) throws Exception;
}
