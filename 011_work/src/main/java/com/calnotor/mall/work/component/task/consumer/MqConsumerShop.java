/*
 * Subscribes a Spring bean to the RocketMQ topic SHOPLIFTCYCLE in consumer group SHOPLIFTCYCLE,
 * leaving message handling to the inherited DefaultFutRocketMqConsumerListener.
 */
package com.calnotor.mall.work.component.task.consumer;

import com.calnotor.ocp.taskcore.rocketmq.DefaultFutRocketMqConsumerListener;

import org.apache.rocketmq.common.message.MessageExt;
import org.apache.rocketmq.spring.starter.annotation.RocketMQMessageListener;
import org.apache.rocketmq.spring.starter.core.RocketMQListener;
import org.springframework.stereotype.Service;

/**
 * 店铺模块 消费者初始化
 */

@Service
@RocketMQMessageListener(topic = "SHOPLIFTCYCLE", consumerGroup = "SHOPLIFTCYCLE")
public class MqConsumerShop extends DefaultFutRocketMqConsumerListener implements RocketMQListener<MessageExt> {

    /**
     * Sets the key shopMq in the base listener during construction, before the bean can take
     * SHOPLIFTCYCLE messages.
     */
    public MqConsumerShop() {
        setConsumerobj("shopMq");
    }
}
