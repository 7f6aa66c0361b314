/*
 * Handles the periodic fee rows stored under the JSON key bcontcycfee. copyFromCont turns contract
 * ContCycFeeBean rows into BContCycFeeBean rows, and insertIntoCont writes them back. A row marked
 * D is deleted unless its fee is in use. Any other row gets a day price and a month price from its
 * area, cycle unit and rent price, and is then updated, or inserted when no stored row matches.
 */
package com.calnotor.mall.work.componet.contract.subtable;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.entity.mallpub.BContCycFeeBean;
import com.calnotor.mall.entity.mallpub.BContMainBean;
import com.calnotor.mall.entity.mallpub.ContCycFeeBean;
import com.calnotor.mall.entity.mallpub.ContMainBean;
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
public class ContCycFeeServiceImpl extends AbstractContSubTable<BContCycFeeBean, ContCycFeeBean> {

    @Autowired
    ContEventService eventSrv;

    @Override
    public List<BContCycFeeBean> getSubTableT(BContMainBean bcont) {
        return bcont.getBcontcycfee();
    }

    @Override
    public void setSubTablesT(BContMainBean bcont, List<BContCycFeeBean> list) {
        bcont.setBcontcycfee(list);
    }

    @Override
    public List<ContCycFeeBean> getSubTableV(ContMainBean cont) {
        return cont.getContcycfee();
    }

    @Override
    public String getTableKeyT() {
        return "bcontcycfee";
    }

    @Override
    public List<BContCycFeeBean> copyFromCont(List<ContCycFeeBean> list) {
        if (list != null && list.size() > 0) {
            // Converts through JSON, so only properties whose names match carry over; a null or
            // empty input list returns null.
            List<BContCycFeeBean> bcontcyclists = JSONArray.parseArray(JSONObject.toJSONString(list)).toJavaList(BContCycFeeBean.class);
            if (!StringUtils.isEmpty(bcontcyclists) && bcontcyclists.size() > 0) {
                for (BContCycFeeBean bcontcyclist : bcontcyclists) {
                    // For example, a stored row with ph_key 3003 becomes uph_key 3003, ph_key 0
                    // and modflag N.
                    bcontcyclist.setUph_key(bcontcyclist.getPh_key());
                    bcontcyclist.setPh_key(0L);
                    bcontcyclist.setModflag("N");
                }
            }
            return bcontcyclists;
        }
        return null;
    }

    @Override
    public List<ContCycFeeBean> copyFromBCont(List<BContCycFeeBean> list) {
        return null;
    }

    @Override
    public void insertIntoCont(BContCycFeeBean subTable, BContMainBean bcont) throws Exception {
        // DataUtils.nvl picks between uph_key and ph_key; the result keys the fee check, the
        // delete and the update.
        long ph_key = DataUtils.nvl(subTable.getUph_key(), subTable.getPh_key());

        ContCycFeeBean contcf = new ContCycFeeBean();

        if ("D".equals(subTable.getModflag())) {
            if ("Y".equals(eventSrv.checkFeeFlag(subTable.getEnt_id(), ph_key))) {
                // The message names the fee code and its date range cbsdate to cbedate.
                throw new ServiceException("50000", "费用[{0}][{1}至{2}]已经使用,不能删除！", new Object[]{subTable.getCccode(), subTable.getCbsdate(), subTable.getCbedate()});
            }
            Criteria criteria = Criteria.where("contno").is(subTable.getContno())
                    .and("ent_id").is(subTable.getEnt_id()).and("ph_key").is(ph_key);

            Query query = new Query(criteria);

            getStorageOperations().delete(query, ContCycFeeBean.class);

        } else {
            //计算标准租金
            double area = eventSrv.getContAreaDate(subTable.getEnt_id(), subTable.getContno(), subTable.getSpid(), "ZJ");
            //日租金
            double v_price_day = eventSrv.getAreaPrice(30, area, subTable.getCycunit(), subTable.getRentprice(), "1");
            //月租金
            double v_price_mons = eventSrv.getAreaPrice(30, area, subTable.getCycunit(), subTable.getRentprice(), "4");

            // Copying comes before the price setters, so the computed prices replace any price_day
            // or price_mons carried on the row.
            BeanUtils.copyProperties(subTable, contcf);

            contcf.setLastmoddate(new Date());
            contcf.setPh_timestamp(new Date());
            contcf.setPh_key(ph_key);
            contcf.setPrice_day(v_price_day);
            contcf.setPrice_mons(v_price_mons);

            // 0 changed rows means nothing matched, so the row is inserted under its own ph_key
            // instead of the resolved key.
            int rownum = this.updateBean(contcf, null);
            if (rownum == 0) {
                contcf.setPh_key(subTable.getPh_key());
                this.getStorageOperations().insert(contcf);
            }
        }
    }
}
