package com.calnotor.mall.system.component;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.entity.mallpub.ManaParaBean;
import com.calnotor.mall.system.service.ManaParaService;
import com.calnotor.ocp.common.component.BasicComponentService;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.util.DataUtils;

import org.springframework.util.StringUtils;

/**
 * Reads management parameters by enterprise, store code (mpmkt) and parameter code, falling back
 * to the shared "00" record when the store has none of its own. getManaPara and getManaParaSub
 * turn the found record into a string and give "N" when nothing exists; getManaParaSub also picks
 * one comma-separated item by index. searchManaPara runs the same lookup for a service request but
 * answers "" instead of "N".
 */
public class ManaParaServiceImpl extends BasicComponentService<ManaParaBean> implements ManaParaService {
    public ManaParaServiceImpl() {
        setStorageOperation_other("GlobalStorageOperation");
    }

    @Override
    public ManaParaBean getByMpcode(long ent_id,String vmuid,String paracode) throws Exception {

        JSONObject json = new JSONObject();
        json.put("ent_id", ent_id);
        json.put("mpmkt", vmuid);
        json.put("mpcode", paracode);
        ManaParaBean manapara = this.doSearchOne((json), ManaParaBean.class);
        // 是否存在数据，不存在直接读取公用
        if(StringUtils.isEmpty(manapara)) {
            // The same json is reused; only mpmkt really changes, because ent_id and mpcode are
            // rewritten with the values they already hold. A store-specific record always wins
            // over "00", and if neither exists the result is null.
            json.put("ent_id", ent_id);
            json.put("mpmkt", "00");
            json.put("mpcode", paracode);
            manapara = this.doSearchOne((json), ManaParaBean.class);
        }

        return manapara;
    }

    @Override
    public String getManaPara(long ent_id,String vmuid,String paracode) throws Exception {
        // "N" is returned only when no record exists; a found record returns its mpvalue as
        // stored, even if that is empty.
        String paravalue = "N";
        ManaParaBean manapara = getByMpcode( ent_id, vmuid, paracode);
        if (!StringUtils.isEmpty(manapara) ) {
            paravalue = manapara.getMpvalue();
        }

        return paravalue;
    }

    @Override
    public String getManaParaSub(long ent_id,String vmuid,String paracode,int num) throws Exception {



        String paravalue = "N";
        ManaParaBean manapara = getByMpcode( ent_id, vmuid, paracode);
        if (!StringUtils.isEmpty(manapara) ) {
            String mpara = manapara.getMpvalue();
            // Example: mpvalue "Y,3,,A" splits into ["Y","3","","A"]. num 1 gives "3". num 2 gives
            // "N" because that item is empty. num 4 gives "N" because it is past the end.
            String[] spara = mpara.split("\\,");
            if (num < spara.length && !StringUtils.isEmpty(spara[num])){
                paravalue = spara[num];
            }
        }
        return paravalue;
    }

    @Override
    public ServiceResponse searchManaPara(ServiceSession session,JSONObject jsonparam) throws Exception {
        checkPara(session, jsonparam);

        String vmuid = this.getParamWithCheck(jsonparam, "muid", true,"");
        String paracode = this.getParamWithCheck(jsonparam, "mpcode", true,"");

        ManaParaBean manapara = getByMpcode( session.getEnt_id(), vmuid, paracode);

        // Unlike getManaPara, a missing parameter here answers mpvalue "" rather than "N".
        String mpvalue="";
        if (!StringUtils.isEmpty(manapara) ) {
            mpvalue = manapara.getMpvalue();
        }

        return ServiceResponse.buildSuccess(DataUtils.newJSONObject("mpvalue",mpvalue));
    }
}
