package com.calnotor.mall.utils;

import org.springframework.context.ApplicationEvent;

/**
 * A message to send once the publishing transaction has committed: its source is the JSON object
 * of the message (topic, keyvalue, data), which a transactional event listener hands to the task
 * producer.
 */
public class RocketMqEvent extends ApplicationEvent {
    private static final long serialVersionUID = 1L;

    public RocketMqEvent(Object source) {
        super(source);
    }
}
