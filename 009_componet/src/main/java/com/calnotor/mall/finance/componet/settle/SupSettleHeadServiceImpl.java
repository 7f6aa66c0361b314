/*
 * Query service for settlement bill heads, built on BillCommonServiceImpl. Lookups by bill number,
 * or by contract and status list, go through the inherited doSearch helpers. The latest settlement
 * date per contract comes from a MyBatis statement run on the FMybatisTemplate storage.
 * SettleServiceImpl uses getSettleByBillno to load heads for approve, cancel and delete.
 */
package com.calnotor.mall.finance.componet.settle;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.entity.mallset.SupSettleHeadBean;
import com.calnotor.mall.finance.service.settle.SupSettleHeadService;
import com.calnotor.ocp.common.billservice.BillCommonServiceImpl;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.util.DataUtils;
import com.calnotor.omd.storage.FMybatisTemplate;
import com.calnotor.omd.storage.mybatis.HashMapCase;

import java.util.List;
import java.util.Map;

/*
 *  结算单头service实现
 */
public class SupSettleHeadServiceImpl extends BillCommonServiceImpl<SupSettleHeadBean> implements SupSettleHeadService {

	@Override
	public SupSettleHeadBean getSettleByBillno(long ent_id,String billno) throws Exception {
		JSONObject json = new JSONObject();
		 json.put("ent_id",ent_id);
		 json.put("billno",billno);
		return doSearchOne(json, SupSettleHeadBean.class);
	}

	@Override
	public ServiceResponse searchContMaxJsdate(ServiceSession session, JSONObject jsonparam) throws Exception{
		
		// Runs the mapped statement mall.settle.select_maxjsdate with ent_id and contno; MyBatis
		// selectOne yields null when no row matches and fails when several rows return.
		FMybatisTemplate storage = getStorageOperations(FMybatisTemplate.class);
		Map<String, Object> paramap = new HashMapCase();
		paramap.put("ent_id", session.getEnt_id());
		// A request without contno fails here with a NullPointerException.
		paramap.put("contno", jsonparam.get("contno").toString());		
		Map<String, Object> maxjsdate = storage.getSqlSessionTemplate().
				selectOne("mall.settle.select_maxjsdate", paramap);
		return ServiceResponse.buildSuccess(maxjsdate);
		
	}

	@Override
	public List<SupSettleHeadBean> listByContnoStatus(long ent_id, String contno, List<String> vbillstatus)
			throws Exception {
		 JSONObject json = new JSONObject();
		 json.put("ent_id",ent_id);
		 json.put("contno",contno);
		 // billstatus is matched with $in, so a head in any listed status is returned.
		 json.put("billstatus",DataUtils.newJSONObject("$in",DataUtils.getJSONArrayByList(vbillstatus)));
		
		 StringBuffer total = new StringBuffer();
		 return doSearch(json, SupSettleHeadBean.class, total);
	}
	
	@Override
	public ServiceResponse searchByAccom(ServiceSession session, JSONObject jsonparam) throws Exception {
		
		checkPara(session, jsonparam);
		//检查应用需要的参数
		DataUtils.checkNull(jsonparam,"thisdate");
		
		return super.search(session ,jsonparam);
	}
}
