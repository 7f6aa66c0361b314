/*
 * Registers a Spring bean that the RocketMQ starter subscribes to topic RENAME under consumer
 * group RENAME; the inherited DefaultFutRocketMqConsumerListener handles every received message.
 */
package com.calnotor.mall.work.component.task.consumer;

import com.calnotor.ocp.taskcore.rocketmq.DefaultFutRocketMqConsumerListener;

import org.apache.rocketmq.common.message.MessageExt;
import org.apache.rocketmq.spring.starter.annotation.RocketMQMessageListener;
import org.apache.rocketmq.spring.starter.core.RocketMQListener;
import org.springframework.stereotype.Service;

/**
 * 改名任务调用
 */
@Service
@RocketMQMessageListener(topic = "RENAME", consumerGroup = "RENAME")
public class MqConsumerRename extends DefaultFutRocketMqConsumerListener implements RocketMQListener<MessageExt> {

    /**
     * The key renameMq is fixed at construction, ahead of any delivery; a different string would
     * make the base listener look up another key.
     */
    public MqConsumerRename() {
        // 消息队列通过consumerobj的值取到处理方法
        setConsumerobj("renameMq");
    }

}
