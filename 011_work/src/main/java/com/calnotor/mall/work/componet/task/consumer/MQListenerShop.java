/*
 * Parses the message body as a JSON object through fastjson and returns 1; a parse exception on
 * malformed data propagates out of consume within its @Transactional boundary.
 */
package com.calnotor.mall.work.componet.task.consumer;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.ocp.common.component.BasicComponent;
import com.calnotor.ocp.taskcore.consumer.ConsumerNode;
import com.calnotor.ocp.taskcore.consumer.IConsumerHandle;
import com.calnotor.ocp.taskcore.message.Message;

import org.springframework.transaction.annotation.Transactional;

//商铺消费mq监听
public class MQListenerShop extends BasicComponent implements IConsumerHandle {

    @Override
    @Transactional
    public int consume(ConsumerNode nodeconfig, Message msg) throws Exception {
        JSONObject.parseObject(msg.getData());
        return 1;
    }
}
