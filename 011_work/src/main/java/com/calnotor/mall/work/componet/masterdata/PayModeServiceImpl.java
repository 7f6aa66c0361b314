/*
 * Payment-mode master data service whose save and delete also write an operation log. doSave drops
 * rows without a flag and keeps the stored record of an updated row as a before-image. It then
 * saves the remaining rows through the base class and logs the rows, the before-image and the save
 * result, together with the field-label map from getBeanFiledJson. delete either runs the
 * parent-aware delete or a plain delete that is logged in the same way.
 */
package com.calnotor.mall.work.componet.masterdata;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.work.entity.masterdata.PayModeBean;
import com.calnotor.mall.work.service.common.OperationLogService;
import com.calnotor.mall.work.service.masterdata.PayModeService;
import com.calnotor.ocp.common.component.BasicComponentService;
import com.calnotor.ocp.common.entity.AbstractEntityBean;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.util.StorageUtils;

import java.lang.reflect.Field;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

/**
 * 付款方式档案
 */
@Component("mss.base.pay")
public class PayModeServiceImpl extends BasicComponentService<PayModeBean> implements PayModeService {

	@Autowired
	OperationLogService operationLogService;
	
	@Override
	@Transactional(propagation = Propagation.REQUIRED)
	public JSONArray doSave(ServiceSession session, JSONArray jsonarray) throws Exception {
		JSONArray paraArr = null;
		JSONObject parajson = null;
		ServiceResponse service = null;
		JSONArray newjsonarray = new JSONArray();
		for (int i = 0; i < jsonarray.size(); i++) {
			JSONObject json = jsonarray.getJSONObject(i);
			// The module id is set before the flag check, so rows skipped just below receive it
			// too.
			json.put("billmoduleid", "100109");
			// Rows whose flag is null or empty are left out of both the save and the log.
			if(json.getString("flag") == null || json.getString("flag").equals("")) {
				continue;
			}
			newjsonarray.add(json);	
			if ("U".equalsIgnoreCase(json.getString("flag"))) {
				JSONObject jsonparam = new JSONObject();
				jsonparam.put("ph_key", json.getString("ph_key"));
				// For an update, the stored record is fetched by ph_key and its paymode object is
				// kept as the before-image; when there are several U rows, only the last one's is
				// kept.
				service = super.get(session, jsonparam);
				parajson = ((JSONObject)service.getData()).getJSONObject("paymode");
			}
		}
		// paraArr is still null at this point, so the base save always runs on the filtered rows.
		if (paraArr == null) {
			paraArr = super.doSave(session, newjsonarray);
		}
		// Only flagged rows are logged, and paraArr here is the array returned by the base save.
		operationLogService.saveOperationLog(session, getBeanClass(),newjsonarray,parajson, paraArr,getBeanFiledJson(),"paymode","","pmcode");
		return paraArr;
	}
	
	/**
     * 删除付款方式档案
     * 
     * @param session
     * @param param
     * @return
     * @throws Exception
     */
    @Transactional(propagation = Propagation.REQUIRED)
    public ServiceResponse delete(ServiceSession session, String param)
            throws Exception {

        // 检查session是否为空
        if (session == null) {
            return ServiceResponse.buildFailure(session, "50001");
        }

        // 检查param是否为空
        if (StringUtils.isEmpty(param)) {
            return ServiceResponse.buildFailure(session, "50003");
        }

		JSONArray paraArr = null;
		JSONObject parajson = null;
		JSONArray newjsonarray = new JSONArray();

        // 解析出需要删除的bean
        PayModeBean bean =
                (PayModeBean) StorageUtils.parseBeanObject(param, getBeanClass());
        bean.initUpdateMember(session);
        String idkey = getIdKey();// 获取表target总ID
        Object id = null;
        // With a parent dependency, the deleted original is returned so that its parent's flag can
        // be updated and its id read back; this branch writes no operation log.
        if (haveParentDependency()) {
            AbstractEntityBean original = execDelete(bean, idkey);
            if (original != null) {
                updateIsParent(original);// 更新ISPARANT状态

                Field fld = bean.fetchDeclaredField(idkey);
                // getLong reads the id field by reflection, so that field must hold a primitive
                // integer value; if no original was found, id stays null and the response carries
                // null under idkey.
                id = fld.getLong(original);// 返回总ID
            }
        } else {// 普通删除并记录操作日志
			// The raw request JSON, tagged with the module id, serves as both the logged row and
			// the before-image; no save result exists here, so paraArr stays null.
			parajson = JSONObject.parseObject(param);
			parajson.put("billmoduleid", "100109");
			newjsonarray.add(parajson);
            id = doDelete(bean, idkey);
			operationLogService.saveOperationLog(session, getBeanClass(),newjsonarray,parajson, paraArr,getBeanFiledJson(),"paymode","","pmcode");
        }
        JSONObject respdata = new JSONObject();
        respdata.put(idkey, id);
        return ServiceResponse.buildSuccess(respdata);
    }

	/**
	 * Maps bean field names to display labels, which are passed to the operation log on each
	 * logged save or delete.
	 */
	private JSONObject getBeanFiledJson(){
		JSONObject beanJson = new JSONObject();
		beanJson.put("ph_key","物理主键");
		beanJson.put("pmcode","编码");
		beanJson.put("pmscode","简码");
		beanJson.put("pmpcode","上级代码");
		beanJson.put("pmclass","级次");
		beanJson.put("pmflag","是否末级");
		beanJson.put("pmrange","使用范围");
		beanJson.put("pmiswb","是否外币");
		beanJson.put("pmhl","汇率");
		beanJson.put("pmiszl","是否找零");
		beanJson.put("pmisyy","是否溢余");
		beanJson.put("pmminje","最小金额");
		beanJson.put("pmmaxje","最大金额");
		beanJson.put("pmstatus","状态");
		beanJson.put("pmxykfl","信用卡费率");
		beanJson.put("pmissx","是否受限付款方式");
		beanJson.put("pmename","英文名称");
		beanJson.put("pmbacktype","返款类型");
		beanJson.put("setfl","结算费率");
		beanJson.put("itemcode","费用代码");
		beanJson.put("pmmode","付款模式");
		beanJson.put("rtncode","返款费用代码");
		beanJson.put("pmlx","返款费用代码");
		beanJson.put("sswrjd","四舍五入精度");
		beanJson.put("sswrfs","四舍五入方式");
		beanJson.put("pmisjssr","是否计算收入");
		beanJson.put("pmsupzkfd","供应商承担比例");
		beanJson.put("singmaxje","单笔封顶");
		return beanJson;
	}

}
