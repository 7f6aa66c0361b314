/* Replaces the unpublished platform library: written from its callers in this tree. */
package com.calnotor.ocp.taskcore.consumer;

import com.calnotor.ocp.taskcore.message.Message;

/** Handler of a topic's messages (a bean named by DefaultFutRocketMqConsumerListener.setConsumerobj). */
public interface IConsumerHandle {
	/** Handles the message; 1 = done. */
	int consume(ConsumerNode node, Message msg) throws Exception;

	/** Asynchronous form of consume; by default the same work. */
	default void asyncConsume(ConsumerNode node, Message msg) throws Exception {
		consume(node, msg);
	}
}
