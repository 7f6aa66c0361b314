/*
 * Handles service applications through three calls: getapprovepf, and the doUpdate and doDelete
 * overrides of the inherited update and delete hooks. getapprovepf passes bill number, person,
 * service man and service date to the mapped statement prc_approvepf and answers with flag "0".
 * doUpdate and doDelete return the key value the record held before the change. getapprovepf
 * destroys its storage handle in a finally block, so the handle is released whether the statement
 * succeeds or throws.
 */
package com.calnotor.mall.work.componet.property;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.work.componet.common.MallBillCommonServiceImpl;
import com.calnotor.mall.work.entity.property.ServiceApplyBean;
import com.calnotor.ocp.common.component.BaseServiceIntf;
import com.calnotor.ocp.common.entity.AbstractEntityBean;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.omd.storage.FMybatisTemplate;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

@Component(value = "mss.work.serviceapphdmodify")
public class ServiceApplyModifyServiceImpl extends MallBillCommonServiceImpl<ServiceApplyBean> implements BaseServiceIntf{

	//员工评价
	public ServiceResponse getapprovepf(ServiceSession session, JSONObject jsonparam) throws Exception{
		// A null session and an empty parameter object are refused with separate failure codes
		// before any storage handle is opened.
		if (session == null)
        {
            return ServiceResponse.buildFailure(session, "50001");
        }
        if (StringUtils.isEmpty(jsonparam))
        {
            return ServiceResponse.buildFailure(session, "50003");
        }
        FMybatisTemplate storage = null;
        try
        {
            storage= (FMybatisTemplate) getStorageOperations();
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("billno", jsonparam.getString("billno"));
            map.put("person", jsonparam.getString("person"));
            map.put("servman", jsonparam.getString("servman"));
            map.put("servdate", jsonparam.getDate("servdate"));
            // The selectOne result is discarded and the call runs only for its effect. The fixed
            // flag is returned whenever the statement does not throw.
            storage.getSqlSessionTemplate().selectOne("prc_approvepf", map);
            Map<String, Object> mapll = new HashMap<String, Object>();
            mapll.put("flag", "0");
            return ServiceResponse.buildSuccess(mapll);
        }
        finally
        {
            if(storage != null) storage.destroy();
        }

	}		
		
    /**
     * Single-letter bill status codes. As interface members they are implicitly public static
     * final.
     */
    public interface BillStatus {

      String NEW = "N"; //新增
      String AUDIT = "Y"; //审核
      String CANCEL = "C"; //作废
      String WAIT = "W"; //待办
      String EXEC = "T"; //处理中
      String AUDITING = "A"; //审核中
      String SUBMIT = "S"; //提交
      String REJECT = "R"; //驳回
      String BILLING = "P"; //开单
    }
    
    @Override
    @Transactional(propagation = Propagation.REQUIRED)
    public Object doUpdate(AbstractEntityBean data, Set<String> updateColumns, String namekey, String... key) throws Exception
    {
        // execUpdate yields the record as it stood before the update, or null when none was found.
        AbstractEntityBean olddata = execUpdate( data, updateColumns, namekey, key );

        if ( olddata != null )
        {
            // The field named by namekey is resolved on the incoming bean's type and read from the
            // old record. With namekey "ph_key", the caller gets the old row's ph_key value boxed
            // as an Object.
            Field fld = data.fetchDeclaredField( namekey );

            return fld.get( olddata );
        }
        else
        {
            // With no old record, the Integer 0 stands in for the key.
            return 0;
        }
    }
    
    @Override
    @Transactional(propagation = Propagation.REQUIRED)
    public Object doDelete(AbstractEntityBean data, String namekey, String... key) throws Exception
    {
        // Same scheme as doUpdate: execDelete hands back the removed record or null, and that
        // record's key field is returned.
        AbstractEntityBean olddata = execDelete( data, namekey, key );

        if ( olddata != null )
        {
            Field fld = data.fetchDeclaredField( namekey );

            return fld.get( olddata );
        }
        else
        {
            return 0;
        }
    }
}
