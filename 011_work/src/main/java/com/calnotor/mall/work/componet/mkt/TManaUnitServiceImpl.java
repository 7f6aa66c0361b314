/*
 * Serves market unit records through the master/slave component: lookup by code, plus hooks around
 * saving the master record. Before the save, a missing or zero tmdd becomes the current epoch
 * seconds. After the save, a GENORG task carrying ent_id, muid and flag is queued.
 */
package com.calnotor.mall.work.componet.mkt;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.entity.mallpub.TManaUnitBean;
import com.calnotor.mall.work.service.mkt.TManaUnitService;
import com.calnotor.ocp.common.component.MasterSlaveComponent;
import com.calnotor.ocp.taskcore.service.TaskProducer;

import org.springframework.util.StringUtils;

public class TManaUnitServiceImpl extends MasterSlaveComponent<TManaUnitBean> implements TManaUnitService {

	/**
	 * 根据组织编码查询组织信息
	 */
	@Override
	public TManaUnitBean getByCode(long ent_id, String muid) throws Exception {
		JSONObject json = new JSONObject();
		json.put("ent_id", ent_id);
		json.put("muid", muid);

		TManaUnitBean mkt = doSearchOne(json, TManaUnitBean.class);
		return mkt;
	}

	@Override
	public JSONObject beforeMasterSave(JSONObject json) throws Exception {
		// tmdd为空或为0时，取当前时间(秒)
		if (StringUtils.isEmpty(json.get("tmdd"))  || Math.round(Long.parseLong(json.get("tmdd").toString())) == 0) {
			json.put("tmdd", System.currentTimeMillis()/1000L);
		}
		return json;
	}

	@Override
	public void afterMasterSave(JSONObject json) throws Exception {
		// 推送消息，异步生成组织信息
		if(!StringUtils.isEmpty(json.get("ent_id"))&&!StringUtils.isEmpty(json.get("muid"))) {
			sendMQ(Long.parseLong(json.get("ent_id").toString()), "GENORG",json.get("muid").toString(), json.getString("flag"));
		}
	}

	/**
	 * 推送MQ
	 */
	public void sendMQ(long ent_id, String topic, String muid, String flag) {
		try {
			JSONObject data = new JSONObject();
			data.put("ent_id", ent_id);
			data.put("muid", muid);
			data.put("flag", flag);

			String keyvalue = muid + System.currentTimeMillis();// 每条任务的唯一标志
			TaskProducer.produce(ent_id, topic, topic, keyvalue, data);
		} catch (Exception e) {
			// Send failures surface as unchecked exceptions from afterMasterSave.
			throw new RuntimeException(e);
		}
	}
}
