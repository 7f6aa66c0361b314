/*
 * Looks up bill-main records with one doSearchOne each. getWorkflow reports a module's workflow
 * flag and falls back to "N". getBillmoduleid maps an enterprise and bill type to a module id and
 * falls back to "".
 */
package com.calnotor.mall.system.component;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.entity.mallsys.BillMainBean;
import com.calnotor.mall.system.service.BillMainService;
import com.calnotor.ocp.common.component.BasicComponentService;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.exception.ServiceException;

import org.springframework.util.StringUtils;

public class BillMainServiceImpl extends BasicComponentService<BillMainBean> implements BillMainService {
    public BillMainServiceImpl(){
        setStorageOperation_other("GlobalStorageOperation");
    }
    @Override
    public ServiceResponse getWorkflow(ServiceSession session,JSONObject jsonparam) throws Exception {

        JSONObject rtnJson = new JSONObject();
        JSONObject json = new JSONObject();
        // Spring's StringUtils.isEmpty treats both null and "" as empty, so either ends the call
        // with error 50000 before any search runs.
        if (StringUtils.isEmpty(jsonparam.get("modulecode") )){
            throw new ServiceException("50000","模块号不能为空！", new Object[0]);
        }
        // This is the default answer: when no record matches, or the matched record's flag is
        // null, the response stays {"isworkflow":"N"}.
        rtnJson.put("isworkflow","N");
        json.put("modeid", jsonparam.get("modulecode"));
        BillMainBean billMainBean = this.doSearchOne((json), BillMainBean.class);
        if(null != billMainBean && null != billMainBean.getBillisworkflow()){
            rtnJson.put("isworkflow", billMainBean.getBillisworkflow());
        }
        return ServiceResponse.buildSuccess(rtnJson);
    }

    @Override
    public String getBillmoduleid(long ent_id,String billtype) throws Exception {
        JSONObject json = new JSONObject();
        json.put("ent_id", ent_id);
        json.put("billtype", billtype);
        BillMainBean billMain = this.doSearchOne((json), BillMainBean.class);
        // For an object, StringUtils.isEmpty only tests for null or equality with "", so the check
        // amounts to whether a bean was found; with no match the result stays "", otherwise it is
        // whatever getModeid holds.
        String billModuleid = "";
        if(!StringUtils.isEmpty(billMain)){
            billModuleid = billMain.getModeid();
        }
        return billModuleid;
    }
}
