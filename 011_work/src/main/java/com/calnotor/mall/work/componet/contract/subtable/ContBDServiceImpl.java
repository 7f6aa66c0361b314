/*
 * Handles the rows stored under the JSON key bcontbd. copyFromCont turns a contract's ContBdBean
 * rows into BContBdBean rows for the base class's copy pass. insertIntoCont writes each
 * BContBdBean back as a ContBdBean: rows marked D are deleted by contno, ent_id and key, while
 * other rows get their day and month prices filled and are then updated, or inserted when no
 * stored row matches.
 */
package com.calnotor.mall.work.componet.contract.subtable;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.entity.mallpub.BContBdBean;
import com.calnotor.mall.entity.mallpub.BContMainBean;
import com.calnotor.mall.entity.mallpub.ContBdBean;
import com.calnotor.mall.entity.mallpub.ContMainBean;
import com.calnotor.mall.work.componet.contract.common.SettleUtils;
import com.calnotor.mall.work.service.contract.ContEventService;
import com.calnotor.ocp.common.exception.ServiceException;
import com.calnotor.ocp.common.util.DataUtils;

import java.util.Date;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

@Component
public class ContBDServiceImpl extends AbstractContSubTable<BContBdBean, ContBdBean> {

    @Autowired
    ContEventService eventSrv;

    @Override
    public List<BContBdBean> getSubTableT(BContMainBean bcont) {
        return bcont.getBcontbd();
    }

    @Override
    public void setSubTablesT(BContMainBean bcont, List<BContBdBean> list) {
        bcont.setBcontbd(list);
    }

    @Override
    public List<ContBdBean> getSubTableV(ContMainBean cont) {
        return cont.getContbd();
    }

    @Override
    public String getTableKeyT() {
        return "bcontbd";
    }

    @Override
    public List<BContBdBean> copyFromCont(List<ContBdBean> list) {
        // A null or empty list yields null rather than an empty list, so the copy pass stores null
        // on the BContMainBean.
        if (list != null && list.size() > 0) {
            // Converts by writing the rows to JSON and reading them back as BContBdBean, so only
            // properties whose JSON names match carry over.
            List<BContBdBean> bcontbdlists = JSONArray.parseArray(JSONObject.toJSONString(list)).toJavaList(BContBdBean.class);
            if (!StringUtils.isEmpty(bcontbdlists) && bcontbdlists.size() > 0) {
                for (BContBdBean bcontbdlist : bcontbdlists) {
                    // For example, a stored row with ph_key 1001 becomes uph_key 1001, ph_key 0
                    // and modflag N.
                    bcontbdlist.setUph_key(bcontbdlist.getPh_key());
                    bcontbdlist.setPh_key(0L);
                    bcontbdlist.setModflag("N");
                }
            }
            return bcontbdlists;
        }
        return null;
    }

    @Override
    public List<ContBdBean> copyFromBCont(List<BContBdBean> list) {
        return null;
    }

    @Override
    public void insertIntoCont(BContBdBean subTable, BContMainBean bcont) throws Exception {
        // DataUtils.nvl picks between uph_key and ph_key; the result is the key used for the fee
        // check, the delete and the update.
        long ph_key = DataUtils.nvl(subTable.getUph_key(), subTable.getPh_key());

        ContBdBean contbd = new ContBdBean();

        if ("D".equals(subTable.getModflag())) {
            // A row whose fee is already in use, meaning checkFeeFlag returns Y, cannot be
            // deleted; the error names its row number browno.
            if ("Y".equals(eventSrv.checkFeeFlag(subTable.getEnt_id(), ph_key))) {
                throw new ServiceException("50000", "租金与抽成第[{0}]行数据已经使用,不能删除！",new Object[]{subTable.getBrowno()});
            }

            Criteria criteria = Criteria.where("contno").is(subTable.getContno())
                    .and("ent_id").is(subTable.getEnt_id()).and("ph_key").is(ph_key);

            Query query = new Query(criteria);

            getStorageOperations().delete(query, ContBdBean.class);

        } else {
            //计算标准租金
            double area = eventSrv.getContAreaDate(subTable.getEnt_id(), subTable.getContno(), subTable.getSpid(), "ZJ");
            //日租金
            double v_price_day = eventSrv.getAreaPrice(30, area, subTable.getCycunit(), subTable.getRentprice(), "1");
            //月租金
            double v_price_mons = eventSrv.getAreaPrice(30, area, subTable.getCycunit(), subTable.getRentprice(), "4");

            //判断如果结算方式是抽成并且提成比例为空是报错
            String flag = SettleUtils.getSetModeDefCcByContno(subTable.getEnt_id(), subTable.getSetmode());
            // When the settlement mode calls for commission, a cbrate of exactly 0 stops the whole
            // insert pass, naming the row.
            if ("Y".equals(flag) && subTable.getCbrate() == 0) {
                throw new ServiceException("50000", "租金与抽成第[{0}]行结算方式需要计算提成时必须输入提成比例！", new Object[]{subTable.getBrowno()});
            }
            // Same-named properties are copied first, so the values set below override whatever
            // came from the row.
            BeanUtils.copyProperties(subTable, contbd);

            contbd.setLastmoddate(new Date());
            contbd.setPh_timestamp(new Date());
            contbd.setPh_key(ph_key);
            contbd.setIsmz(DataUtils.nvl(subTable.getIsmz(), "N"));
            contbd.setPrice_day(v_price_day);
            contbd.setPrice_mons(v_price_mons);
            contbd.setZjl("0");

            // updateBean returns how many rows it changed. A result of 0 means no stored row
            // matched, so the row is inserted under its own ph_key instead of the resolved key.
            int rownum = this.updateBean(contbd, null);
            if (rownum == 0) {
                contbd.setPh_key(subTable.getPh_key());
                this.getStorageOperations().insert(contbd);
            }
        }
    }
}
