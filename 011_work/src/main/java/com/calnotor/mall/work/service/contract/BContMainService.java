package com.calnotor.mall.work.service.contract;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.entity.mallpub.BContMainBean;
import com.calnotor.mall.entity.mallpub.BillAttachmentBean;
import com.calnotor.mall.entity.mallpub.ShopRecallApplyBean;
import com.calnotor.ocp.common.billservice.BillCommonService;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;

import java.util.List;

/**
 * <p>
 * 委托协议主档
 * </p>
 */
public interface BContMainService extends BillCommonService {

    /**
     * Looks up a single agreement master by enterprise id and bill number.
     */
    BContMainBean getByBillno(long ent_id, String billno) throws Exception;


    /**
     * Returns a list, so several agreement masters may match the given number within one
     * enterprise.
     */
    List<BContMainBean> bcontListByContno(long ent_id, String billno) throws Exception;

    /**
     * Lists the attachments of the bill identified by ent_id and billno.
     */
    List<BillAttachmentBean> attachListByBillno(long ent_id, String billno) throws Exception;

    /**
     * Generates an overdue bill from a shop recall application within the caller's session.
     */
    void genOverdueBill(ServiceSession session, ShopRecallApplyBean recallApplyBean) throws Exception;

    /**
     * Adds or updates a contract from the JSON request. The outcome is reported through the
     * returned ServiceResponse.
     */
    ServiceResponse addUptCont(ServiceSession session, JSONObject json) throws Exception;

    /**
     * 检查租售合同合同号是否重复
     * @param session
     * @param json
     * @return: com.calnotor.ocp.common.entity.ServiceResponse
     * @throws Exception
     */
    ServiceResponse checkUptContno(ServiceSession session, JSONObject json) throws Exception;

    /**
     * 根据表单账单号更新租售合同状态
     * @param session
     * @param json
     * @return: com.calnotor.ocp.common.entity.ServiceResponse
     * @throws Exception
     */
    ServiceResponse uptBcontStatus(ServiceSession session, JSONObject json) throws Exception;

    /**
     * 无管会合同更名方法，非费用供应商
     *
     * @param session
     * @param json
     * @return: com.calnotor.ocp.common.entity.ServiceResponse
     * @throws Exception
     */
    ServiceResponse renameCont(ServiceSession session, JSONObject json) throws Exception;

    /**
     * 费用供应商改名
     *
     * @param session
     * @param json
     * @return: com.calnotor.ocp.common.entity.ServiceResponse
     * @throws Exception
     */
    ServiceResponse feeRenameCont(ServiceSession session, JSONObject json) throws Exception;
}
