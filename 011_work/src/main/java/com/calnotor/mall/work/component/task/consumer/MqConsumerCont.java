/*
 * Registers a Spring bean that the RocketMQ starter subscribes to topic DECCONT in consumer group
 * DECCONT; all message handling comes from the inherited DefaultFutRocketMqConsumerListener.
 */
package com.calnotor.mall.work.component.task.consumer;

import com.calnotor.ocp.taskcore.rocketmq.DefaultFutRocketMqConsumerListener;

import org.apache.rocketmq.common.message.MessageExt;
import org.apache.rocketmq.spring.starter.annotation.RocketMQMessageListener;
import org.apache.rocketmq.spring.starter.core.RocketMQListener;
import org.springframework.stereotype.Service;

/**
 * 合同模块 消费者初始化
 */
@Service
@RocketMQMessageListener(topic = "DECCONT", consumerGroup = "DECCONT")
public class MqConsumerCont extends DefaultFutRocketMqConsumerListener implements RocketMQListener<MessageExt> {

    /**
     * Setting the key in the constructor puts it in place before the bean can receive any message;
     * the string contMq must match what the inherited listener looks up.
     */
    public MqConsumerCont() {
        // 消息队列通过consumerobj的值取到处理方法
        setConsumerobj("contMq");
    }
}
