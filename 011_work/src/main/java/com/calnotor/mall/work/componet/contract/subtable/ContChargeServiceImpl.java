/*
 * Handles the fee rows stored under the JSON key bcontcharge. copyFromCont turns contract
 * ContChargeBean rows into BContChargeBean rows, and insertIntoCont writes them back. A row marked
 * D is deleted unless its fee is already in use. Any other row is copied, timestamped and updated,
 * or inserted when no stored row matches.
 */
package com.calnotor.mall.work.componet.contract.subtable;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.entity.mallpub.BContChargeBean;
import com.calnotor.mall.entity.mallpub.BContMainBean;
import com.calnotor.mall.entity.mallpub.ContChargeBean;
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
public class ContChargeServiceImpl extends AbstractContSubTable<BContChargeBean, ContChargeBean> {

    @Autowired
    ContEventService eventSrv;

    @Override
    public List<BContChargeBean> getSubTableT(BContMainBean bcont) {
        return bcont.getBcontcharge();
    }

    @Override
    public void setSubTablesT(BContMainBean bcont, List<BContChargeBean> list) {
        bcont.setBcontcharge(list);
    }

    @Override
    public List<ContChargeBean> getSubTableV(ContMainBean cont) {
        return cont.getContcharge();
    }

    @Override
    public String getTableKeyT() {
        return "bcontcharge";
    }

    @Override
    public List<BContChargeBean> copyFromCont(List<ContChargeBean> list) {
        if (list != null && list.size() > 0) {
            // The JSON round trip carries over only properties whose names match; a null or empty
            // input list returns null.
            List<BContChargeBean> bcontchargelists = JSONArray.parseArray(JSONObject.toJSONString(list)).toJavaList(BContChargeBean.class);
            if (!StringUtils.isEmpty(bcontchargelists) && bcontchargelists.size() > 0) {
                for (BContChargeBean bcontchargelist : bcontchargelists) {
                    // The copy remembers its contract key in uph_key and clears ph_key to 0 with
                    // modflag N, e.g. ph_key 2002 becomes uph_key 2002, ph_key 0.
                    bcontchargelist.setUph_key(bcontchargelist.getPh_key());
                    bcontchargelist.setPh_key(0L);
                    bcontchargelist.setModflag("N");
                }
            }
            return bcontchargelists;
        }
        return null;
    }

    @Override
    public List<ContChargeBean> copyFromBCont(List<BContChargeBean> list) {
        return null;
    }

    @Override
    public void insertIntoCont(BContChargeBean subTable, BContMainBean bcont) throws Exception {
        ContChargeBean contchg = new ContChargeBean();
        // This one key, chosen by DataUtils.nvl from uph_key and ph_key, drives the fee check, the
        // delete and the update.
        long ph_key = DataUtils.nvl(subTable.getUph_key(), subTable.getPh_key());

        if ("D".equals(subTable.getModflag())) {
            if ("Y".equals(eventSrv.checkFeeFlag(subTable.getEnt_id(), ph_key))) {
                // The message names the fee code and its date range ccsdate to ccedate.
                throw new ServiceException("50000", "费用[{0}][{1}至{2}]已经使用,不能删除！", new Object[]{subTable.getCccode(), subTable.getCcsdate(), subTable.getCcedate()});
            }
            Criteria criteria = Criteria.where("contno").is(subTable.getContno())
                    .and("ent_id").is(subTable.getEnt_id()).and("ph_key").is(ph_key);

            Query query = new Query(criteria);

            getStorageOperations().delete(query, ContChargeBean.class);

        } else {
            // No prices are computed for these rows; the copied properties plus two timestamps and
            // the key are all that is written.
            BeanUtils.copyProperties(subTable, contchg);
            contchg.setLastmoddate(new Date());
            contchg.setPh_timestamp(new Date());
            contchg.setPh_key(ph_key);

            // 0 changed rows means nothing matched, so the row is inserted with its own ph_key
            // rather than the resolved one.
            int rownum = this.updateBean(contchg, null);
            if (rownum == 0) {
                contchg.setPh_key(subTable.getPh_key());
                this.getStorageOperations().insert(contchg);
            }
        }
    }
}
