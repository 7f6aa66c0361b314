/* Replaces the unpublished platform library: written from its callers in this tree. */
package com.calnotor.ocp.taskcore.service;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.rocketmq.common.message.MessageExt;
import org.apache.rocketmq.spring.starter.annotation.RocketMQMessageListener;
import org.apache.rocketmq.spring.starter.core.RocketMQListener;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.ApplicationContext;
import org.springframework.transaction.support.TransactionSynchronizationAdapter;
import org.springframework.transaction.support.TransactionSynchronizationManager;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.ocp.common.util.SpringBeanFactory;

/**
 * Sends task messages. There is no broker: each message goes, in this process, to every bean of the
 * program that is annotated @RocketMQMessageListener with the message's topic and implements
 * RocketMQListener, as a RocketMQ MessageExt (topic, tags, keys, body = the JSON text of data, user
 * property ent_id). Messages are delivered one after another on the program's task thread, so the
 * consumers run in their own transactions, after the producing transaction has committed when one
 * is active (nothing is sent when it rolls back), else at once. A consumer's failure is logged.
 */
public class TaskProducer {
	private static final Logger log = LoggerFactory.getLogger(TaskProducer.class);
	private static final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
		Thread t = new Thread(r, "taskcore-consumer");
		t.setDaemon(true);
		return t;
	});

	public static void produce(long ent_id, String topic, String tag, String key, JSONObject data) throws Exception {
		final ApplicationContext ctx = SpringBeanFactory.getContext();
		final MessageExt msg = new MessageExt();
		msg.setTopic(topic);
		msg.setTags(tag);
		msg.setKeys(key);
		msg.putUserProperty("ent_id", String.valueOf(ent_id));
		msg.setBody((data == null ? "" : data.toJSONString()).getBytes(StandardCharsets.UTF_8));
		msg.setBornTimestamp(System.currentTimeMillis());

		if (TransactionSynchronizationManager.isSynchronizationActive()) {
			TransactionSynchronizationManager.registerSynchronization(new TransactionSynchronizationAdapter() {
				@Override
				public void afterCompletion(int status) {
					if (status == STATUS_COMMITTED) worker.execute(() -> deliver(ctx, msg));
				}
			});
		} else {
			worker.execute(() -> deliver(ctx, msg));
		}
	}

	@SuppressWarnings("unchecked")
	private static void deliver(ApplicationContext ctx, MessageExt msg) {
		msg.setStoreTimestamp(System.currentTimeMillis());
		for (Map.Entry<String, Object> e : ctx.getBeansWithAnnotation(RocketMQMessageListener.class).entrySet()) {
			RocketMQMessageListener ann = ctx.findAnnotationOnBean(e.getKey(), RocketMQMessageListener.class);
			if (!ann.topic().equals(msg.getTopic()) || !(e.getValue() instanceof RocketMQListener)) continue;
			try {
				((RocketMQListener<MessageExt>) e.getValue()).onMessage(msg);
			} catch (Throwable t) {
				log.error("consumer " + e.getKey() + " failed on " + msg.getTopic() + " message " + msg.getKeys(), t);
			}
		}
	}
}
