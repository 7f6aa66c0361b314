/*
 * Forwards a rename request for one contract to a remote service. consume reads ent_id and contno
 * from the message's JSON payload, builds a ServiceSession carrying only that ent_id, and sends a
 * fresh JSON body with the same two fields through RestClientUtils under the service name held in
 * REMOTE; the remote reply is ignored and 1 is returned.
 */
package com.calnotor.mall.work.component.task.consumer;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.ocp.common.component.BasicComponent;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.util.RestClientUtils;
import com.calnotor.ocp.taskcore.consumer.ConsumerNode;
import com.calnotor.ocp.taskcore.consumer.IConsumerHandle;
import com.calnotor.ocp.taskcore.message.Message;

import org.springframework.transaction.annotation.Transactional;

/**
 * 改名消费者方法
 */
public class MQListenerRename extends BasicComponent implements IConsumerHandle {

    @Transactional
    public int consume(ConsumerNode nodeconfig, Message msg) throws Exception {
        JSONObject data = JSONObject.parseObject(msg.getData());
        // getLong returns a boxed Long, and unboxing it into the primitive throws a
        // NullPointerException when ent_id is missing, before any request is sent.
        long ent_id = data.getLong("ent_id");
        String contno = data.get("contno").toString();
        ServiceSession session = new ServiceSession();
        session.setEnt_id(ent_id);
        JSONObject json = new JSONObject();
        json.put("ent_id", ent_id);
        json.put("contno", contno);
        RestClientUtils.getRestUtils().sendRequest(session, REMOTE.RENAMECONT, json.toJSONString());
        return 1;
    }

    /**
     * Holds the service identifier string passed to sendRequest; changing it changes which remote
     * method receives the rename body.
     */
    interface REMOTE {
        String RENAMECONT = "mall.work.bcont.feeRenameCont";
    }
}
