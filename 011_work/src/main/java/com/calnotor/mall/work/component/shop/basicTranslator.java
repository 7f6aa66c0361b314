/*
 * Disruptor translator for one imported shop-change row: it stamps a new key, the current time,
 * and the ent_id and billno of the head bean passed under "bill", then derives the pooled-area
 * figures from the row's two area fields. Example: spbuildarea 100 and splettarea 80 give poolrate
 * 20/100 = 0.2 and poolcoeffi 20/80 = 0.25.
 */
package com.calnotor.mall.work.component.shop;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.entity.mallpub.BShopChgHeadBean;
import com.calnotor.ocp.common.component.excel.ExcelImpData;
import com.calnotor.ocp.common.util.PrecisionUtils;
import com.calnotor.ocp.common.util.UniqueID;
import com.lmax.disruptor.EventTranslatorTwoArg;

import java.util.Date;
import java.util.Map;

class basicTranslator implements EventTranslatorTwoArg<ExcelImpData, JSONObject, Object> {

    @Override
    public void translateTo(ExcelImpData excelImpData, long l, JSONObject jsonObject, Object o) {
        Map<String, Object> map = (Map<String, Object>) o;
        BShopChgHeadBean head = (BShopChgHeadBean) map.get("bill");

        //生成键值
        jsonObject.put("ph_key", UniqueID.getUniqueID());

        //时间戳
        jsonObject.put("ph_timestamp", new Date());

        jsonObject.put("ent_id", head.getEnt_id());

        jsonObject.put("billno", head.getBillno());

        // poolrate is the shared part of the building area, (build - letting) / build; fastjson's
        // getDoubleValue reads a missing field as 0.
        double poolrate = PrecisionUtils.div(
                PrecisionUtils.sub(jsonObject.getDoubleValue("spbuildarea"), jsonObject.getDoubleValue("splettarea")),
                jsonObject.getDoubleValue("spbuildarea"));

        jsonObject.put("poolrate", poolrate);

        // poolcoeffi divides the same difference by the letting area instead, giving shared area
        // per unit of lettable area.
        double poolcoeffi = PrecisionUtils.div(
                PrecisionUtils.sub(jsonObject.getDoubleValue("spbuildarea"), jsonObject.getDoubleValue("splettarea")),
                jsonObject.getDoubleValue("splettarea"));

        jsonObject.put("poolcoeffi", poolcoeffi);

    }
}
