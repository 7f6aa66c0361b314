/*
 * Parses the JSON text carried by a task-core message and returns 1 for every message that parses,
 * without reading any field of it.
 */
package com.calnotor.mall.work.component.task.consumer;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.ocp.common.component.BasicComponent;
import com.calnotor.ocp.taskcore.consumer.ConsumerNode;
import com.calnotor.ocp.taskcore.consumer.IConsumerHandle;
import com.calnotor.ocp.taskcore.message.Message;

import org.springframework.transaction.annotation.Transactional;

/**
 * 合同消费者方法
 */
public class MQListenerCont  extends BasicComponent implements IConsumerHandle {

    @Transactional
    public int consume(ConsumerNode nodeconfig, Message msg) throws Exception {
        String str = msg.getData();
        // fastjson parseObject throws on text that is not a JSON object, so a malformed payload
        // leaves consume with an exception instead of returning 1.
        JSONObject data = JSONObject.parseObject(str);
        // todo 具体业务处理
        return 1;
    }
}
