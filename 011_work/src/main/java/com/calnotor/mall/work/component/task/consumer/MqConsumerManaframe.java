/*
 * Subscribes a Spring bean to the RocketMQ topic REFRESHMANAFRAME with a consumer group of the
 * same name, relying on DefaultFutRocketMqConsumerListener for receiving and dispatching.
 */
package com.calnotor.mall.work.component.task.consumer;

import com.calnotor.ocp.taskcore.rocketmq.DefaultFutRocketMqConsumerListener;

import org.apache.rocketmq.common.message.MessageExt;
import org.apache.rocketmq.spring.starter.annotation.RocketMQMessageListener;
import org.apache.rocketmq.spring.starter.core.RocketMQListener;
import org.springframework.stereotype.Service;

/**
 * 经营品类
 * 主题：REFRESHMANAFRAME
 */
@Service
@RocketMQMessageListener(topic = "REFRESHMANAFRAME", consumerGroup = "REFRESHMANAFRAME")
public class MqConsumerManaframe extends DefaultFutRocketMqConsumerListener implements RocketMQListener<MessageExt> {
    /**
     * The only configuration here is the key manaframeMq handed to the base listener; it is set
     * before Spring exposes the bean, so no message arrives without it.
     */
    public MqConsumerManaframe() {
        setConsumerobj("manaframeMq");
    }
}
