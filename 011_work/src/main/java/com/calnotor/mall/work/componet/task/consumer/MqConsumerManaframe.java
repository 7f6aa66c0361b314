/*
 * Spring service that subscribes to RocketMQ topic REFRESHMANAFRAME in consumer group
 * REFRESHMANAFRAME; receiving and handling are inherited from DefaultFutRocketMqConsumerListener,
 * configured here only by a name.
 */
package com.calnotor.mall.work.componet.task.consumer;

import com.calnotor.ocp.taskcore.rocketmq.DefaultFutRocketMqConsumerListener;

import org.apache.rocketmq.common.message.MessageExt;
import org.apache.rocketmq.spring.starter.annotation.RocketMQMessageListener;
import org.apache.rocketmq.spring.starter.core.RocketMQListener;
import org.springframework.stereotype.Service;

/*
* 管理框架刷新mq监听
* */
@Service
@RocketMQMessageListener(topic = "REFRESHMANAFRAME", consumerGroup = "REFRESHMANAFRAME")
public class MqConsumerManaframe extends DefaultFutRocketMqConsumerListener implements RocketMQListener<MessageExt> {
    //设置对应的消费处理对象
    public MqConsumerManaframe() {
        // Set in the constructor, so "manaframeMq" is in place before any inherited method runs on
        // this instance.
        setConsumerobj("manaframeMq");
    }
}
