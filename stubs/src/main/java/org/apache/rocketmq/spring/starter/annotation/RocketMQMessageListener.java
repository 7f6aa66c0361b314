/* Replaces the unreleased RocketMQ Spring starter: written from its callers in this tree. */
package org.apache.rocketmq.spring.starter.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a RocketMQListener bean as the consumer of a topic (see TaskProducer: no broker here). */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface RocketMQMessageListener {
	String topic();

	String consumerGroup();
}
