/*
 * Handles messages for the "decCont" consumer. The message data is parsed as JSON and its "contno"
 * is passed to DecContservice.decCont. consume runs the same work and returns 1, and exceptions
 * from either method propagate to the caller.
 */
package com.calnotor.mall.work.componet.task.consumer;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.work.service.contract.DecContservice;
import com.calnotor.ocp.common.component.BasicComponent;
import com.calnotor.ocp.taskcore.consumer.ConsumerNode;
import com.calnotor.ocp.taskcore.consumer.IConsumerHandle;
import com.calnotor.ocp.taskcore.message.Message;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

/**
 * DECCONT 队列消息处理，按合同号调用 decCont
 */
@Component(value = "decCont")
public class BcontCycListListener extends BasicComponent implements IConsumerHandle {

	@Autowired
	public DecContservice deccontservice;
	
	@Transactional
	@Override
	public void asyncConsume(ConsumerNode nodeconfig, Message msg) throws Exception {
		JSONObject data =JSONObject.parseObject(msg.getData());
		// A message without "contno" throws NullPointerException from toString.
		deccontservice.decCont(data.get("contno").toString());
	}
	

	@Transactional
	@Override
	public int consume(ConsumerNode nodeconfig, Message msg) throws Exception {
		// This call does not go through the Spring proxy, so it runs inside the transaction opened
		// for consume.
		asyncConsume(nodeconfig, msg);
		return 1;
	}
}
