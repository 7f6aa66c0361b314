/*
 * Maps contract goods rows between BContMainBean and ContMainBean for AbstractContSubTable.
 * copyFromCont turns stored rows into BContGoodsBean rows and parks each stored key in uph_key.
 * insertIntoCont later takes one row back to storage. A row marked "D" is deleted; any other row
 * is updated or inserted and then written to the goods base and frame records through
 * GoodsBaseService.
 */
package com.calnotor.mall.work.component.contract.subtable;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.entity.mallpub.BContGoodsBean;
import com.calnotor.mall.entity.mallpub.BContMainBean;
import com.calnotor.mall.entity.mallpub.ContGoodsBean;
import com.calnotor.mall.entity.mallpub.ContMainBean;
import com.calnotor.mall.entity.mallpub.GoodsBaseBean;
import com.calnotor.mall.work.service.contract.ContEventService;
import com.calnotor.mall.work.service.goods.GoodsBaseService;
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
public class ContGoodsServiceImpl extends AbstractContSubTable<BContGoodsBean, ContGoodsBean> {

    @Autowired
    ContEventService eventSrv;
    @Autowired
    GoodsBaseService goodsSrv;

    @Override
    public List<BContGoodsBean> getSubTableT(BContMainBean bcont) {
        return bcont.getBcontgoods();
    }

    @Override
    public void setSubTablesT(BContMainBean bcont, List<BContGoodsBean> list) {
        bcont.setBcontgoods(list);
    }

    @Override
    public List<ContGoodsBean> getSubTableV(ContMainBean cont) {
        return cont.getContgoods();
    }

    @Override
    public String getTableKeyT() {
        return "bcontgoods";
    }

    @Override
    public List<BContGoodsBean> copyFromCont(List<ContGoodsBean> list) {
        if (list != null && list.size() > 0) {
            // The fastjson round trip gives each BContGoodsBean the values of the matching
            // ContGoodsBean fields.
            List<BContGoodsBean> bcontgdlists = JSONArray.parseArray(JSONObject.toJSONString(list)).toJavaList(BContGoodsBean.class);
            if (!StringUtils.isEmpty(bcontgdlists) && bcontgdlists.size() > 0) {
                // Rows are numbered from 1 in list order, and each stored ph_key moves into
                // uph_key. For keys 7 and 9 this gives browno 1 and 2, uph_key 7 and 9, and ph_key
                // 0 on both.
                int i = 1;
                for (BContGoodsBean bcontgdlist : bcontgdlists) {
                    bcontgdlist.setBrowno(i);
                    bcontgdlist.setUph_key(bcontgdlist.getPh_key());
                    bcontgdlist.setPh_key(0L);
                    bcontgdlist.setModflag("N");
                    i++;
                }
            }
            return bcontgdlists;
        } else {
            return null;
        }
    }

    @Override
    public List<ContGoodsBean> copyFromBCont(List<BContGoodsBean> list) {
        return null;
    }

    @Override
    public void insertIntoCont(BContGoodsBean subTable, BContMainBean bcont) throws Exception {
        // Takes uph_key through nvl, with ph_key as the fallback, so a copied row resolves to its
        // original stored key.
        long ph_key = DataUtils.nvl(subTable.getUph_key(), subTable.getPh_key());
        GoodsBaseBean goods = goodsSrv.getByGbid(subTable.getEnt_id(), subTable.getGbid());
        // Rejects a goods code that is already filed under another contract number. The check runs
        // before the delete branch, so deletes are refused as well.
        if (!StringUtils.isEmpty(goods) && !goods.getContno().equals(subTable.getContno())) {
            throw new ServiceException("50000", "商品码" + subTable.getGbid() + "重复，请检查！");
        }
        ContGoodsBean contgd = new ContGoodsBean();
        if ("D".equals(subTable.getModflag())) {
            // A delete is refused when the event service reports the goods code as used ("Y").
            if ("Y".equals(eventSrv.checkContGoodsFlag(subTable.getEnt_id(), subTable.getContno(), subTable.getGbid()))) {
                throw new ServiceException("50000", "商品码" + subTable.getGbid() + "已经使用,不能删除！");
            }
            // The delete matches contract number, enterprise, resolved key and goods code.
            Criteria criteria = Criteria.where("contno").is(subTable.getContno()).and("ent_id").is(subTable.getEnt_id())
                    .and("ph_key").is(ph_key).and("gbid").is(subTable.getGbid());
            Query query = new Query(criteria);
            this.getStorageOperations().delete(query, ContGoodsBean.class);

        } else {
            BeanUtils.copyProperties(subTable, contgd);
            contgd.setPh_timestamp(new Date());
            contgd.setPh_key(ph_key);
            // If updateBean reports nothing updated, the row is inserted under its own ph_key. For
            // example, uph_key 42 with ph_key 0 tries an update under 42 and then inserts under 0.
            if (updateBean(contgd, null) <= 0) {
                contgd.setPh_key(subTable.getPh_key());
                this.getStorageOperations().insert(contgd);
            }
            // Goods base and frame records are written only on the save path.
            goodsSrv.insGoodsBase(subTable, bcont.getSbid(), bcont.getCmeffdate());
            goodsSrv.insGoodsMframe(subTable, bcont.getSbid());
        }
    }


}
