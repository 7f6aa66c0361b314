/*
 * RocketMQ listener for topic "DECCONT" in consumer group "DECCONT". Its constructor sets the
 * consumer object name to "decCont".
 */
package com.calnotor.mall.work.componet.task.consumer;

import com.calnotor.ocp.taskcore.rocketmq.DefaultFutRocketMqConsumerListener;

import org.apache.rocketmq.common.message.MessageExt;
import org.apache.rocketmq.spring.starter.annotation.RocketMQMessageListener;
import org.apache.rocketmq.spring.starter.core.RocketMQListener;
import org.springframework.stereotype.Service;

@Service
@RocketMQMessageListener(topic = "DECCONT", consumerGroup = "DECCONT")
public class MqConsumerDeccont extends DefaultFutRocketMqConsumerListener implements RocketMQListener<MessageExt> {
	
	public MqConsumerDeccont() {
       // "decCont" is the @Component value of BcontCycListListener.
       setConsumerobj("decCont"); 
    }
}
