/*
 * Refreshes every frame of one shop when a task-core message arrives. The message payload is
 * parsed as JSON, logged to standard output with the current time, and its ent_id and spid fields
 * are passed to RefreshShopLevelService.refreshOneShopsLevel before consume returns 1.
 */
package com.calnotor.mall.work.component.task.consumer;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.work.service.mkt.RefreshShopLevelService;
import com.calnotor.ocp.common.component.BasicComponent;
import com.calnotor.ocp.taskcore.consumer.ConsumerNode;
import com.calnotor.ocp.taskcore.consumer.IConsumerHandle;
import com.calnotor.ocp.taskcore.message.Message;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;

/**
 * MQ消费者 刷新一个店铺所有框架
 */

public class MQListenerManaframe extends BasicComponent implements IConsumerHandle {
    @Autowired
    RefreshShopLevelService mframeClassSrv;
    @Transactional
    public int consume(ConsumerNode nodeconfig, Message msg) throws Exception {
        String str = msg.getData();
        JSONObject data = JSONObject.parseObject(str);
        System.out.println("MQ日志："+new Date()+"-"+data.toString());
        // getLongValue yields 0 rather than null when ent_id is absent, so a message without it
        // still reaches the refresh with ent_id 0.
        Long ent_id = data.getLongValue("ent_id");
        // Unlike ent_id, a missing spid makes get return null and toString throw, so the refresh
        // is never called.
        String spid = data.get("spid").toString();
        //刷新一个店铺的所有框架
        mframeClassSrv.refreshOneShopsLevel(ent_id, spid);

        return 1;
    }
}
