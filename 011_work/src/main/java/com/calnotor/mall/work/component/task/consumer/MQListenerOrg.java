/*
 * Parses the JSON text of an organisation task-core message and returns 1 for each one that
 * parses; the injected TManaUnitService is not called from consume.
 */
package com.calnotor.mall.work.component.task.consumer;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.work.service.mkt.TManaUnitService;
import com.calnotor.ocp.common.component.BasicComponent;
import com.calnotor.ocp.taskcore.consumer.ConsumerNode;
import com.calnotor.ocp.taskcore.consumer.IConsumerHandle;
import com.calnotor.ocp.taskcore.message.Message;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;

/**
 * 组织消费者方法
 */
public class MQListenerOrg extends BasicComponent implements IConsumerHandle {
@Autowired
TManaUnitService mktSrv;
    @Transactional
    public int consume(ConsumerNode nodeconfig, Message msg) throws Exception {
        String str = msg.getData();
        // A payload that is not a JSON object makes parseObject throw, so consume raises instead
        // of returning 1.
        JSONObject data = JSONObject.parseObject(str);
        // todo 具体业务处理,组织变更订阅
        return 1;
    }
}
