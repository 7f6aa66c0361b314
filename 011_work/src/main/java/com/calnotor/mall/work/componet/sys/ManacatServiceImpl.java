/*
 * Looks up management categories by ent_id and mcid, and fills in mcid on insert. getMpidByMcid
 * builds on getByMcid to return a category's parent id. beforeInsert generates a missing mcid with
 * genRuleCode under the rule named manacat.
 */
package com.calnotor.mall.work.componet.sys;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.entity.mallpub.ManaCatBean;
import com.calnotor.mall.work.service.sys.ManacatService;
import com.calnotor.ocp.common.component.BasicComponentService;
import com.calnotor.ocp.common.entity.AbstractEntityBean;

import org.springframework.util.StringUtils;

public class ManacatServiceImpl extends BasicComponentService<ManaCatBean> implements ManacatService {
    @Override
    public ManaCatBean getByMcid(long ent_id,String mcid) throws Exception {
        JSONObject json= new JSONObject();
        json.put("ent_id",ent_id);
        json.put("mcid", mcid);

        // getMpidByMcid treats a null result as not found.
        ManaCatBean cat = this.doSearchOne(json,ManaCatBean.class);

        return cat;
    }
    
    /**
     * 根据mcid取上级类别编号
     * 
     * @param ent_id
     * @param vmcid
     * @return
     * @throws Exception
     */
    @Override
    public String getMpidByMcid(long ent_id,String vmcid) throws Exception {
        String bfid = "";
        ManaCatBean cat = getByMcid(ent_id,vmcid);

        // A missing category yields an empty string. A found one returns its mpid as stored, which
        // may itself be empty.
        if (!StringUtils.isEmpty(cat)) {
            bfid = cat.getMpid();
        }
        return bfid;
    }

    protected AbstractEntityBean beforeInsert(AbstractEntityBean bean) throws Exception{

        ManaCatBean manacat=(ManaCatBean)bean;
        String mcid=null;

        if (StringUtils.isEmpty(manacat.getMcid())) {
            // Level 1 gets no parent. Other levels are generated under mpid, so a level 2 category
            // under parent A passes A and 2.
            if ("1".equals(manacat.getMcclass()))
                mcid = genRuleCode(manacat, "manacat", "", manacat.getMcclass());
            else {
                mcid = genRuleCode(manacat, "manacat", manacat.getMpid(), String.valueOf(manacat.getMcclass()));
            }

            manacat.setMcid(mcid);
        }

        return manacat;
    }
}
