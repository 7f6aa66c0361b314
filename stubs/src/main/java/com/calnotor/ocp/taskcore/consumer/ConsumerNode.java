/* Replaces the unpublished platform library: written from its callers in this tree. */
package com.calnotor.ocp.taskcore.consumer;

/** The consumer a message is handed to: its topic and consumer group. */
public class ConsumerNode {
	private final String topic;
	private final String consumerGroup;

	public ConsumerNode(String topic, String consumerGroup) {
		this.topic = topic;
		this.consumerGroup = consumerGroup;
	}

	@Override
	public String toString() {
		return consumerGroup + "@" + topic;
	}
}
