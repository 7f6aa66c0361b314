/*
 * Keeps a contract's energy-cost rows in step between the editable bill copy and the effective
 * contract table, with no charge handling. copyFromCont builds fresh bill rows from effective
 * ones. insertIntoCont applies one bill row keyed by contract number, ent_id and ph_key: a "D"
 * modflag deletes the effective row, and anything else updates it, inserting when no row matched.
 */
package com.calnotor.mall.work.component.contract.subtable;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.entity.mallpub.BContEnergyCostBean;
import com.calnotor.mall.entity.mallpub.BContMainBean;
import com.calnotor.mall.entity.mallpub.ContEnergyCostBean;
import com.calnotor.mall.entity.mallpub.ContMainBean;
import com.calnotor.ocp.common.exception.ServiceException;
import com.calnotor.ocp.common.util.DataUtils;

import java.util.Date;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

/**
 * 合同能源费用子表实体实现类
 */

@Component
public class ContEnergyCostServiceImpl extends AbstractContSubTable<BContEnergyCostBean, ContEnergyCostBean> {


    @Override
    public List<BContEnergyCostBean> getSubTableT(BContMainBean bcont) {
        return bcont.getBcontenergycost();
    }

    @Override
    public void setSubTablesT(BContMainBean bcont, List<BContEnergyCostBean> list) {
        bcont.setBcontenergycost(list);
    }

    @Override
    public List<ContEnergyCostBean> getSubTableV(ContMainBean cont) {
        return cont.getContenergycost();
    }

    @Override
    public String getTableKeyT() {
        return "bcontenergycost";
    }

    @Override
    public List<BContEnergyCostBean> copyFromCont(List<ContEnergyCostBean> list) {
        if (list != null && list.size() > 0) {
            // The JSON round trip produces independent bill objects with matching property names
            // copied across.
            List<BContEnergyCostBean> bcontcostlists = JSONArray.parseArray(JSONObject.toJSONString(list)).toJavaList(BContEnergyCostBean.class);
            if (!StringUtils.isEmpty(bcontcostlists) && bcontcostlists.size() > 0) {
                // Rows are numbered from 1. The effective key is kept in uph_key for later lookup
                // and ph_key is cleared. Null or empty input yields null.
                int i = 1;
                for (BContEnergyCostBean bcontcostlist : bcontcostlists) {
                    bcontcostlist.setBrowno(i);
                    bcontcostlist.setUph_key(bcontcostlist.getPh_key());
                    bcontcostlist.setPh_key(0);
                    bcontcostlist.setModflag("N");
                    i++;
                }
            }
            return bcontcostlists;
        }
        return null;
    }

    @Override
    public List<ContEnergyCostBean> copyFromBCont(List<BContEnergyCostBean> list) {
        // Returns null for every input.
        return null;
    }

    @Override
    public void insertIntoCont(BContEnergyCostBean subTable, BContMainBean bcont) throws Exception {
        // 根据body的modflag处理有效表数据
        long ph_key = DataUtils.nvl(subTable.getUph_key(), subTable.getPh_key());

        ContEnergyCostBean contec = new ContEnergyCostBean();
        if ("D".equals(subTable.getModflag())) {
            // 移除body表对应的子表，
            try {
                // Any failure of the delete is replaced by a ServiceException with code 50000,
                // which drops the original exception.
                Criteria criteria = Criteria.where("contno").is(subTable.getContno()).and("ent_id").is(subTable.getEnt_id()).and("ph_key").is(ph_key);
                Query query = new Query(criteria);
                getStorageOperations().delete(query, ContEnergyCostBean.class);
            } catch (Exception e) {
                throw new ServiceException("50000", "删除合同能源费用定义列表失败！", new Object[0]);
            }
        } else {
            // Properties are copied first, then the timestamp and ph_key are overwritten, so the
            // update matches on the derived key.
            BeanUtils.copyProperties(subTable, contec);
            // 强制修改时间戳为当前时间
            contec.setPh_timestamp(new Date());
            // 系统单号
            contec.setPh_key(ph_key);
            // 更新合同孙表
            if (updateBean(contec, null) <= 0) {
                // 记录不存在时，插入子表,有效表与导入表操作同一个
                contec.setPh_key(subTable.getPh_key());
                // When the update touched no record, the row is inserted under the bill row's own
                // ph_key instead of the derived one.
                getStorageOperations().insert(contec);
            }
        }
    }

}
