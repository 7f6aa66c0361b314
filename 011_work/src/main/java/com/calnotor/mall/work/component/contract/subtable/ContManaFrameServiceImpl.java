/*
 * Maps contract stall-frame rows between BContMainBean and ContMainBean for AbstractContSubTable.
 * copyFromCont copies stored rows and keeps each stored key in uph_key. insertIntoCont writes one
 * row back by update-or-insert and refuses every row marked for deletion.
 */
package com.calnotor.mall.work.component.contract.subtable;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.entity.mallpub.BContMainBean;
import com.calnotor.mall.entity.mallpub.BContManaframeBean;
import com.calnotor.mall.entity.mallpub.ContMainBean;
import com.calnotor.mall.entity.mallpub.ContManaframeBean;
import com.calnotor.ocp.common.exception.ServiceException;
import com.calnotor.ocp.common.util.DataUtils;

import java.util.Date;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

@Component
public class ContManaFrameServiceImpl extends AbstractContSubTable<BContManaframeBean, ContManaframeBean> {

    @Override
    public List<BContManaframeBean> getSubTableT(BContMainBean bcont) {
        return bcont.getBcontmanaframe();
    }

    @Override
    public void setSubTablesT(BContMainBean bcont, List<BContManaframeBean> list) {
        bcont.setBcontmanaframe(list);
    }

    @Override
    public List<ContManaframeBean> getSubTableV(ContMainBean cont) {
        return cont.getContmanaframe();
    }

    @Override
    public String getTableKeyT() {
        return "bcontmanaframe";
    }

    @Override
    public List<BContManaframeBean> copyFromCont(List<ContManaframeBean> list) {
        if (list != null && list.size() > 0) {
            // The fastjson round trip copies the matching fields from each ContManaframeBean.
            List<BContManaframeBean> bcontmflists = JSONArray.parseArray(JSONObject.toJSONString(list)).toJavaList(BContManaframeBean.class);
            if (!StringUtils.isEmpty(bcontmflists) && bcontmflists.size() > 0) {
                // Rows get browno 1, 2, 3 and so on in order, with the old ph_key moved to
                // uph_key, ph_key cleared to 0 and modflag set to "N".
                int i = 1;
                for (BContManaframeBean bcontmflist : bcontmflists) {
                    bcontmflist.setBrowno(i);
                    bcontmflist.setUph_key(bcontmflist.getPh_key());
                    bcontmflist.setPh_key(0L);
                    bcontmflist.setModflag("N");
                    i++;
                }
            }
            return bcontmflists;
        } else {
            return null;
        }

    }

    @Override
    public List<ContManaframeBean> copyFromBCont(List<BContManaframeBean> list) {
        return null;
    }

    @Override
    public void insertIntoCont(BContManaframeBean subTable, BContMainBean bcont) throws Exception {
        // Resolves the stored key with nvl of uph_key, falling back to ph_key.
        long ph_key = DataUtils.nvl(subTable.getUph_key(), subTable.getPh_key());
        if ("D".equals(subTable.getModflag())) {
            // A "D" row always fails with code 50000, so these rows can never be removed through
            // this path.
            throw new ServiceException("50000", "不能删除合同商位信息！");
        } else {
            ContManaframeBean contmf = new ContManaframeBean();
            BeanUtils.copyProperties(subTable, contmf);
            contmf.setPh_timestamp(new Date());
            contmf.setPh_key(ph_key);
            // When updateBean updates nothing, the row is inserted under its own ph_key rather
            // than the resolved key. For example, uph_key 5 with ph_key 0 inserts under 0.
            if (updateBean(contmf, null) <= 0) {
                contmf.setPh_key(subTable.getPh_key());
                this.getStorageOperations().insert(contmf);
            }
        }
    }


}
