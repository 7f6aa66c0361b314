/* Replaces the unpublished platform library: written from its callers in this tree. */
package com.calnotor.ocp.taskcore.rocketmq;

import java.nio.charset.StandardCharsets;

import org.apache.rocketmq.common.message.MessageExt;
import org.apache.rocketmq.spring.starter.annotation.RocketMQMessageListener;
import org.springframework.core.annotation.AnnotationUtils;

import com.calnotor.ocp.common.util.SpringBeanFactory;
import com.calnotor.ocp.taskcore.consumer.ConsumerNode;
import com.calnotor.ocp.taskcore.consumer.IConsumerHandle;
import com.calnotor.ocp.taskcore.message.Message;

/**
 * Base of the programs' topic listeners: hands each message to the IConsumerHandle bean named by
 * setConsumerobj, with the message body (the JSON text) as Message data. A handler's exception is
 * passed on.
 */
public class DefaultFutRocketMqConsumerListener {
	private String consumerobj;

	public void setConsumerobj(String beanName) {
		this.consumerobj = beanName;
	}

	public void onMessage(MessageExt msg) {
		IConsumerHandle handle = SpringBeanFactory.getBean(consumerobj, IConsumerHandle.class);
		RocketMQMessageListener ann = AnnotationUtils.findAnnotation(getClass(), RocketMQMessageListener.class);
		ConsumerNode node = new ConsumerNode(msg.getTopic(), ann == null ? consumerobj : ann.consumerGroup());
		try {
			handle.consume(node, new Message(msg.getKeys(), new String(msg.getBody(), StandardCharsets.UTF_8)));
		} catch (RuntimeException e) {
			throw e;
		} catch (Exception e) {
			throw new IllegalStateException("consumer " + consumerobj + ": " + e.getMessage(), e);
		}
	}
}
