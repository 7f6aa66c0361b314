/*
 * Handles the deposit rows stored under the JSON key bcontdeposit. copyFromCont turns contract
 * ContDepositBean rows into BContDepositBean rows, and insertIntoCont writes them back. A row
 * marked D must pass two checks before it is deleted by contno, ent_id and key: its fee must not
 * be in use, and its deposit charge list must not be marked Y or M. Any other row is copied with
 * an issq default, then updated, or inserted when no stored row matches.
 */
package com.calnotor.mall.work.componet.contract.subtable;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.entity.mallpub.BContDepositBean;
import com.calnotor.mall.entity.mallpub.BContMainBean;
import com.calnotor.mall.entity.mallpub.ContDepositBean;
import com.calnotor.mall.entity.mallpub.ContMainBean;
import com.calnotor.mall.entity.mallset.SupchargelistBean;
import com.calnotor.mall.work.componet.contract.common.SettleUtils;
import com.calnotor.mall.work.service.contract.ContEventService;
import com.calnotor.mall.work.service.contract.ContMainService;
import com.calnotor.mall.work.service.manapara.ManaParaService;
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
public class ContDepositServiceImpl extends AbstractContSubTable<BContDepositBean, ContDepositBean> {

    @Autowired
    ContEventService eventSrv;

    @Autowired
    ContMainService contSrv;

    @Autowired
    ManaParaService manaparaSrv;

    @Override
    public List<BContDepositBean> getSubTableT(BContMainBean bcont) {
        return bcont.getBcontdeposit();
    }

    @Override
    public void setSubTablesT(BContMainBean bcont, List<BContDepositBean> list) {
        bcont.setBcontdeposit(list);
    }

    @Override
    public List<ContDepositBean> getSubTableV(ContMainBean cont) {
        return cont.getContdeposit();
    }

    @Override
    public String getTableKeyT() {
        return "bcontdeposit";
    }

    @Override
    public List<BContDepositBean> copyFromCont(List<ContDepositBean> list) {
        if (list != null && list.size() > 0) {
            // Converts through JSON, so only properties whose names match carry over; a null or
            // empty input list returns null.
            List<BContDepositBean> bcontduelists = JSONArray.parseArray(JSONObject.toJSONString(list)).toJavaList(BContDepositBean.class);
            if (!StringUtils.isEmpty(bcontduelists) && bcontduelists.size() > 0) {
                for (BContDepositBean bcontduelist : bcontduelists) {
                    // For example, a stored row with ph_key 4004 becomes uph_key 4004, ph_key 0
                    // and modflag N.
                    bcontduelist.setUph_key(bcontduelist.getPh_key());
                    bcontduelist.setPh_key(0L);
                    bcontduelist.setModflag("N");
                }
            }
            return bcontduelists;
        }
        return null;
    }

    @Override
    public List<ContDepositBean> copyFromBCont(List<BContDepositBean> list) {
        return null;
    }

    @Override
    public void insertIntoCont(BContDepositBean subTable, BContMainBean bcont) throws Exception {
        // DataUtils.nvl picks between uph_key and ph_key; the same key is used for the fee check,
        // the charge-list lookup, the delete and the update.
        long ph_key = DataUtils.nvl(subTable.getUph_key(), subTable.getPh_key());

        manaparaSrv.getManaPara(subTable.getEnt_id(), subTable.getMuid(), "FIRSTSETMONTH");
        ContDepositBean contdep = new ContDepositBean();

        if ("D".equals(subTable.getModflag())) {

            // The fee check runs first, so a fee in use reports this error even when the charge
            // list is also settled.
            if ("Y".equals(eventSrv.checkFeeFlag(subTable.getEnt_id(), ph_key))) {
                throw new ServiceException("50000", "费用[{0}]已经使用,不能删除！", new Object[]{subTable.getCccode()});
            }

            contSrv.getByContno(subTable.getEnt_id(), subTable.getContno());

            //获取对应的押金清单
            SupchargelistBean supcharge = SettleUtils.getSupChargeListByContno(subTable.getEnt_id(), ph_key, subTable.getContno(), subTable.getCccode());

            //生成了收款或者结算则不能删除
            if ("Y".equals(supcharge.getJsflag()) || "M".equals(supcharge.getJsflag())) {
                throw new ServiceException("50000", "费用[{0}]已经生成结算单,不能删除！", new Object[]{subTable.getCccode()});
            }

            // Reached only after both checks pass.
            Criteria criteria = Criteria.where("contno").is(subTable.getContno())
                    .and("ent_id").is(subTable.getEnt_id()).and("ph_key").is(ph_key);

            Query query = new Query(criteria);

            getStorageOperations().delete(query, ContDepositBean.class);
        } else {
            BeanUtils.copyProperties(subTable, contdep);

            contdep.setLastmoddate(new Date());
            contdep.setPh_timestamp(new Date());
            contdep.setPh_key(ph_key);

            // A row with no issq is stored with issq Y.
            contdep.setIssq(DataUtils.nvl(subTable.getIssq(), "Y"));

            // 0 changed rows means nothing matched, so the row is inserted with its own ph_key
            // instead of the resolved key.
            int rownum = this.updateBean(contdep, null);
            if (rownum == 0) {
                contdep.setPh_key(subTable.getPh_key());
                this.getStorageOperations().insert(contdep);
            }
        }
    }
}
