/*
 * Supplies lookup and lifecycle hooks for market management-frame records. Before insert it fills
 * a missing code from the "manaframe" coding rule, plus default nsta and tmdd values. After an
 * update or a delete it queues a REFRESHMANAFRAME task carrying the enterprise and frame code
 * through sendMQ, so consumers can rebuild data that depends on the frame.
 */
package com.calnotor.mall.work.componet.mkt;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.entity.mallpub.MktManaFrameBean;
import com.calnotor.mall.work.service.mkt.MktManaframeService;
import com.calnotor.ocp.common.component.BasicComponentService;
import com.calnotor.ocp.common.entity.AbstractEntityBean;
import com.calnotor.ocp.taskcore.service.TaskProducer;

import org.springframework.util.StringUtils;

public class MktManaframeServiceImpl extends BasicComponentService<MktManaFrameBean> implements MktManaframeService {

	/**
	 * 根据组织编码查询组织信息
	 */
	@Override
	public MktManaFrameBean getManaframeByCode(long ent_id, String mmfid) throws Exception {
		JSONObject json = new JSONObject();
		json.put("ent_id", ent_id);
		json.put("mmfid", mmfid);

		MktManaFrameBean mktmanaframe = doSearchOne(json, MktManaFrameBean.class);
		return mktmanaframe;
	}

	/**
	 * 入库前逻辑
	 */
	@Override
	protected AbstractEntityBean beforeInsert(AbstractEntityBean bean) throws Exception {
		MktManaFrameBean mktmanaframe = (MktManaFrameBean) bean;

		// 若mmfid组织编码为空，则通过编码规则生成
		if (StringUtils.isEmpty(mktmanaframe.getMmfid())) {
			// The rule code is generated from the parent code and the class level as text, e.g.
			// class 3 is passed as "3".
			String mmfid = genRuleCode(mktmanaframe, "manaframe", mktmanaframe.getMmfpid(),
					String.valueOf(mktmanaframe.getMmclass()));
			mktmanaframe.setMmfid(mmfid);
		}
		if (StringUtils.isEmpty(mktmanaframe.getNsta())) {
			mktmanaframe.setNsta("2021");
		}
		if (StringUtils.isEmpty(mktmanaframe.getTmdd())) {
			// tmdd holds whole epoch seconds as a string, e.g. 1234567 ms becomes "1234".
			mktmanaframe.setTmdd(String.valueOf(System.currentTimeMillis() / 1000l));
		}
		return mktmanaframe;
	}

	/**
	 * 修改后逻辑
	 */
	@Override
	protected void afterUpdate(AbstractEntityBean bean) throws Exception {
		MktManaFrameBean mana = (MktManaFrameBean) bean;
		sendMQ(mana.getEnt_id(), "REFRESHMANAFRAME", mana.getMmfid());
	}

	/**
	 * 删除后逻辑
	 */
	@Override
	protected void afterDelete(AbstractEntityBean bean) throws Exception {
		MktManaFrameBean mana = (MktManaFrameBean) bean;
		sendMQ(mana.getEnt_id(), "REFRESHMANAFRAME", mana.getMmfid());
	}

	/**
	 * 推送MQ
	 */
	public void sendMQ(long ent_id, String topic, String mmfid) {
		try {
			JSONObject data = new JSONObject();
			data.put("ent_id", ent_id);
			data.put("mmfid", mmfid);

			// The task key is the frame code followed by the current milliseconds, e.g. "0101" at
			// 1500 ms gives "01011500".
			String keyvalue = mmfid + System.currentTimeMillis();// 每条任务的唯一标志
			TaskProducer.produce(ent_id, topic, topic, keyvalue, data);
		} catch (Exception e) {
			e.printStackTrace();
			// The failure is printed and rethrown unchecked, so it propagates out of afterUpdate
			// or afterDelete.
			throw new RuntimeException(e);
		}
	}
}
