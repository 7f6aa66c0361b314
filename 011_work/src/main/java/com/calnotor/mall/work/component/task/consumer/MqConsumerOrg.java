/*
 * Subscribes a Spring bean to the RocketMQ topic GENORG in consumer group GENORG; receiving and
 * processing messages is done by the inherited DefaultFutRocketMqConsumerListener.
 */
package com.calnotor.mall.work.component.task.consumer;

import com.calnotor.ocp.taskcore.rocketmq.DefaultFutRocketMqConsumerListener;

import org.apache.rocketmq.common.message.MessageExt;
import org.apache.rocketmq.spring.starter.annotation.RocketMQMessageListener;
import org.apache.rocketmq.spring.starter.core.RocketMQListener;
import org.springframework.stereotype.Service;

/**
 * MQ -- 组织模块
 * Topic : GENORG
 */
@Service
@RocketMQMessageListener(topic = "GENORG", consumerGroup = "GENORG")
public class MqConsumerOrg extends DefaultFutRocketMqConsumerListener implements RocketMQListener<MessageExt> {
    /**
     * Passes the key orgMq to the base listener at construction, so it is set before any GENORG
     * message is delivered to this bean.
     */
    public MqConsumerOrg() {
        setConsumerobj("orgMq");
    }
}
