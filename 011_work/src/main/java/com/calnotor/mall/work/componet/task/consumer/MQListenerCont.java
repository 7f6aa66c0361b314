/*
 * Parses the message data as a JSON object with fastjson and returns 1; any exception from the
 * parse, such as on malformed JSON, propagates out of consume inside its @Transactional boundary.
 */
package com.calnotor.mall.work.componet.task.consumer;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.ocp.common.component.BasicComponent;
import com.calnotor.ocp.taskcore.consumer.ConsumerNode;
import com.calnotor.ocp.taskcore.consumer.IConsumerHandle;
import com.calnotor.ocp.taskcore.message.Message;

import org.springframework.transaction.annotation.Transactional;

//合同签约或者变更mq监听
public class MQListenerCont extends BasicComponent implements IConsumerHandle {

    @Override
    @Transactional
    public int consume(ConsumerNode nodeconfig, Message msg) throws Exception {
        JSONObject.parseObject(msg.getData());
        return 1;
    }
}
