/* Replaces the unreleased RocketMQ Spring starter: written from its callers in this tree. */
package org.apache.rocketmq.spring.starter.core;

/** Receives the messages of the topic named by the bean's @RocketMQMessageListener. */
public interface RocketMQListener<T> {
	void onMessage(T message);
}
