package com.calnotor.mall.work.componet.task.consumer;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.entity.mallpub.ManaOrgBean;
import com.calnotor.mall.entity.mallpub.MktManaFrameBean;
import com.calnotor.mall.entity.mallpub.TManaUnitBean;
import com.calnotor.mall.work.service.mkt.TManaUnitService;
import com.calnotor.ocp.common.component.BasicComponent;
import com.calnotor.ocp.common.util.UniqueID;
import com.calnotor.ocp.taskcore.consumer.ConsumerNode;
import com.calnotor.ocp.taskcore.consumer.IConsumerHandle;
import com.calnotor.ocp.taskcore.message.Message;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.data.mongodb.core.query.Update;
import org.springframework.transaction.annotation.Transactional;

//管理结构生成mq监听
public class MQListenerOrg extends BasicComponent implements IConsumerHandle {

    /**
     * Source of the unit record; this class only reads it through getByCode.
     */
    @Autowired
    TManaUnitService  mktSrv;

    @Override
    @Transactional
    public int consume(ConsumerNode nodeconfig, Message msg) throws Exception {
        // A null parse result skips every branch and still returns 1.
        JSONObject data = JSONObject.parseObject(msg.getData());
        if(data != null){
            // getLongValue yields 0 when ent_id is absent, so a missing id is looked up and stored
            // as 0 rather than failing.
            long ent_id = data.getLongValue("ent_id");
            // muid is required: a missing key makes toString throw a NullPointerException before
            // any write.
            String muid = data.get("muid").toString();
            //获取原始数据
            TManaUnitBean mkt = mktSrv.getByCode(ent_id,muid);
            ManaOrgBean manaorg = new ManaOrgBean();
            MktManaFrameBean mktmanaframe = new MktManaFrameBean();
            // Compared case-insensitively against I, U and D; any other value makes no write, and
            // a missing flag throws a NullPointerException here.
            String flag = data.get("flag").toString();
            if("I".equalsIgnoreCase(flag)){
                //新增数据，根据原始数据反写对应的表
                manaorg.setMfid(muid);
                manaorg.setMfcname(mkt.getMucname());
                manaorg.setMfename(mkt.getMuename());
                //等级固定为1
                manaorg.setMfclass("1");
                //父id取mkt里对应的父id
                manaorg.setMfpid(mkt.getMupid());
                manaorg.setMfflag("N");
                manaorg.setMfstatus("Y");
                manaorg.setMftypecode("M");
                manaorg.setMuid(muid);
                manaorg.setHscode(mkt.getHscode());
                manaorg.setMuprefix(mkt.getMuprefix());
                // Insert and update write nsta 2021, while the D branch sets 2022 on the same
                // field.
                manaorg.setNsta("2021");
                // Stored as whole epoch seconds in text; for example 12345678 ms becomes "12345".
                manaorg.setTmdd(String.valueOf(System.currentTimeMillis()/1000));
                manaorg.setEnt_id(ent_id);
                manaorg.setPh_timestamp(new Date());
                // Each insert calls UniqueID.getUniqueID on its own rather than sharing one key
                // between the two rows.
                manaorg.setPh_key(UniqueID.getUniqueID());
                // The organization row is written before the frame row, which reuses the same
                // muid, names, parent id and hscode.
                getStorageOperations().insert(manaorg);

                mktmanaframe.setMmfid(muid);
                mktmanaframe.setMmfcname(mkt.getMucname());
                mktmanaframe.setMmfename(mkt.getMuename());
                // The frame level is the int 1, while the organization row stores the string "1".
                mktmanaframe.setMmclass(1);
                //父id取mkt里对应的父id
                mktmanaframe.setMmfpid(mkt.getMupid());
                mktmanaframe.setMmftype("M");
                mktmanaframe.setMmfflag("N");
                mktmanaframe.setMmfstatus("Y");
                // Area fields go only into the frame row; the organization row gets muprefix
                // instead.
                mktmanaframe.setMmfbuildarea(mkt.getMubuildarea());
                mktmanaframe.setMmfbusarea(mkt.getMubusarea());
                mktmanaframe.setMmfusearea(mkt.getMuusearea());
                mktmanaframe.setMmflettarea(mkt.getMulettarea());
                mktmanaframe.setMuid(muid);
                mktmanaframe.setHscode(mkt.getHscode());
                mktmanaframe.setNsta("2021");
                mktmanaframe.setTmdd(String.valueOf(System.currentTimeMillis()/1000));
                mktmanaframe.setEnt_id(ent_id);
                mktmanaframe.setPh_timestamp(new Date());
                mktmanaframe.setPh_key(UniqueID.getUniqueID());
                getStorageOperations().insert(mktmanaframe);
            }else if("U".equalsIgnoreCase(flag)){
                //修改数据，删除以前的数据后写入新的数据
                //删除原先的管理结构数据
                Criteria criteria = Criteria.where("mfid").is(muid);
                Query query = new Query(criteria);
                // Removing the old row first lets the insert below recreate it with a new level,
                // timestamp and key.
                getStorageOperations().delete(query, ManaOrgBean.class);
                //获取父id对应的数据
                criteria = Criteria.where("mfid").is(mkt.getMupid());
                query = new Query(criteria);
                ManaOrgBean manaorgc = getStorageOperations().selectOne(query, ManaOrgBean.class);
                // The level is the parent's level plus one, or 1 when no parent row is found: a
                // parent with mfclass "2" gives 3, and a non-numeric mfclass makes parseInt throw
                // NumberFormatException.
                int newclass = (manaorgc== null)?1:Integer.parseInt(manaorgc.getMfclass())+1;
                manaorg.setMfid(muid);
                manaorg.setMfcname(mkt.getMucname());
                manaorg.setMfename(mkt.getMuename());
                //等级为父级等级加1
                manaorg.setMfclass(String.valueOf(newclass));
                //上级机构取mkt里对应muid的父id
                manaorg.setMfpid(mkt.getMupid());
                manaorg.setMfflag("N");
                manaorg.setMfstatus("Y");
                manaorg.setMftypecode("M");
                manaorg.setMuid(muid);
                manaorg.setHscode(mkt.getHscode());
                manaorg.setMuprefix(mkt.getMuprefix());
                manaorg.setNsta("2021");
                manaorg.setTmdd(String.valueOf(System.currentTimeMillis()/1000));
                manaorg.setEnt_id(ent_id);
                manaorg.setPh_timestamp(new Date());
                manaorg.setPh_key(UniqueID.getUniqueID());
                getStorageOperations().insert(manaorg);

                //更新管理结构的
                criteria = Criteria.where("mmfid").is(muid);
                query = new Query(criteria);
                Update upt = new Update();
                upt.set("mmfcname",mkt.getMucname());
                upt.set("mmfename",mkt.getMuename());
                upt.set("hscode",mkt.getHscode());
                upt.set("mmfbuildarea",mkt.getMubuildarea());
                upt.set("mmfbusarea",mkt.getMubusarea());
                upt.set("mmfusearea",mkt.getMuusearea());
                upt.set("mmflettarea",mkt.getMulettarea());
                upt.set("tmdd",String.valueOf(System.currentTimeMillis()/1000));
                //父id
                upt.set("mmfpid",mkt.getMupid());
                getStorageOperations().update(query, upt, MktManaFrameBean.class);
            }else if("D".equalsIgnoreCase(flag)){
                //删除数据(所有该节点的管理机构都需要置为无效状态)
                //管理机构的状态为作废
                Criteria criteria = Criteria.where("mfid").is(muid);
                Query query = new Query(criteria);
                Update upt = new Update();
                // The organization row is kept but flagged inactive: nsta switches to 2022 and
                // mfstatus to N.
                upt.set("nsta","2022");
                upt.set("mfstatus","N");
                upt.set("tmdd",String.valueOf(System.currentTimeMillis()/1000));
                getStorageOperations().update(query, upt, ManaOrgBean.class);
                //删除管理结构表里的数据
                criteria = Criteria.where("mmfid").is(muid);
                query = new Query(criteria);
                // Unlike the organization row, the frame row is removed outright.
                getStorageOperations().delete(query, MktManaFrameBean.class);
            }
        }
        // Returned whether or not data was present or flag matched a branch.
        return 1;
    }
}
