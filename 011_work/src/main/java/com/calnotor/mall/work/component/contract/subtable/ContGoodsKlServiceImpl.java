/*
 * Keeps a contract's goods discount-rate rows in step between the editable bill copy and the
 * effective contract table. copyFromCont builds fresh bill rows from effective ones.
 * insertIntoCont applies one bill row keyed by contract number, ent_id and ph_key: a "D" modflag
 * deletes the effective row, and anything else updates it, inserting when no row matched, with a
 * missing kl stored as 0.0.
 */
package com.calnotor.mall.work.component.contract.subtable;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.entity.mallpub.BContGoodsKlBean;
import com.calnotor.mall.entity.mallpub.BContMainBean;
import com.calnotor.mall.entity.mallpub.ContGoodsKlBean;
import com.calnotor.mall.entity.mallpub.ContMainBean;
import com.calnotor.ocp.common.util.DataUtils;

import java.util.Date;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

/**
 * 合同商品扣率子表实体实现方法
 *
 */
@Component
public class ContGoodsKlServiceImpl extends AbstractContSubTable<BContGoodsKlBean, ContGoodsKlBean> {

    @Override
    public List<BContGoodsKlBean> getSubTableT(BContMainBean bcont) {
        return bcont.getBcontgoodskl();
    }

    @Override
    public void setSubTablesT(BContMainBean bcont, List<BContGoodsKlBean> list) {
        bcont.setBcontgoodskl(list);
    }

    @Override
    public List<ContGoodsKlBean> getSubTableV(ContMainBean cont) {
        return cont.getContgoodskl();
    }

    @Override
    public String getTableKeyT() {
        return "bcontgoodskl";
    }

    @Override
    public List<BContGoodsKlBean> copyFromCont(List<ContGoodsKlBean> list) {
        if (list != null && list.size() > 0) {
            // The JSON round trip yields independent bill objects. Unlike the deposit and
            // energy-cost copies, the rows keep their existing browno here. The effective key
            // moves into uph_key and ph_key is cleared. Null or empty input returns null.
            List<BContGoodsKlBean> bcontgdkllists =
                    JSONArray.parseArray(JSONObject.toJSONString(list)).toJavaList(BContGoodsKlBean.class);
            if (!StringUtils.isEmpty(bcontgdkllists) && bcontgdkllists.size() > 0) {
                for (BContGoodsKlBean bcontgdkllist : bcontgdkllists) {
                    bcontgdkllist.setUph_key(bcontgdkllist.getPh_key());
                    bcontgdkllist.setPh_key(0);
                    bcontgdkllist.setModflag("N");
                }
            }
            return bcontgdkllists;
        }
        return null;
    }

    @Override
    public List<ContGoodsKlBean> copyFromBCont(List<BContGoodsKlBean> list) {
        // Returns null for every input.
        return null;
    }

    @Override
    public void insertIntoCont(BContGoodsKlBean subTable, BContMainBean bcont) throws Exception {
        // 根据body的modflag处理有效表数据
        long ph_key = DataUtils.nvl(subTable.getUph_key(), subTable.getPh_key());
        ContGoodsKlBean contgdkl = new ContGoodsKlBean();
        // The delete removes every effective document matching contract number, ent_id and the
        // derived key, and unlike the energy-cost version it lets storage exceptions propagate
        // unchanged.
        if ("D".equals(subTable.getModflag())) {
            // 移除body表对应的子表，有效表与导入表操作同一个
            Criteria criteria = Criteria.where("contno").is(subTable.getContno()).and("ent_id").is(subTable.getEnt_id()).and("ph_key").is(ph_key);
            Query query = new Query(criteria);
            getStorageOperations().delete(query, ContGoodsKlBean.class);
        } else {
            // After the property copy, the timestamp and ph_key are overwritten, and kl falls back
            // to 0.0 so a null rate is never stored.
            BeanUtils.copyProperties(subTable, contgdkl);
            // 强制修改时间戳为当前时间
            contgdkl.setPh_timestamp(new Date());
            // 系统单号
            contgdkl.setPh_key(ph_key);
            // 扣率特殊处理
            contgdkl.setKl(DataUtils.nvl(subTable.getKl(), 0.0));
            // 更新合同孙表
            if (updateBean(contgdkl, null) <= 0) {
                // 记录不存在时，插入子表,有效表与导入表操作同一个
                contgdkl.setPh_key(subTable.getPh_key());
                // Insert happens only when the update matched nothing, and it uses the bill row's
                // own ph_key rather than the derived one.
                getStorageOperations().insert(contgdkl);
            }
        }
    }
}
