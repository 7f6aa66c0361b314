/*
 * Forwards RocketMqEvent payloads to the task producer only after the publishing transaction
 * commits, so a rolled-back transaction sends nothing.
 */
package com.calnotor.mall.work.component.listener;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.utils.RocketMqEvent;
import com.calnotor.ocp.taskcore.service.TaskProducer;

import org.springframework.stereotype.Component;
import org.springframework.transaction.event.TransactionPhase;
import org.springframework.transaction.event.TransactionalEventListener;

@Component
public class RocketMqListener {


    @TransactionalEventListener(phase = TransactionPhase.AFTER_COMMIT)
    private void onHandleAfterEvent(RocketMqEvent event) throws Exception {
        // The event source must be a JSONObject with topic, keyvalue and a data object; data's
        // ent_id sets the enterprise, and the topic is passed twice.
        Object source = event.getSource();
        JSONObject json = (JSONObject) source;
        String topic = json.getString("topic");
        String keyvalue = json.getString("keyvalue");
        // json中拆分出需要发送的数据data
        JSONObject data = json.getJSONObject("data");
        TaskProducer.produce(data.getLongValue("ent_id"),topic,topic,keyvalue,data);
    }
}
