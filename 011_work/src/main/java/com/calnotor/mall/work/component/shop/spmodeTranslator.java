/*
 * Disruptor translator that checks an imported row's spmode against the dictionary passed under
 * "dicSpMode". When no dictionary entry's dcode equals spmode, the row gets errcode "-1" and a
 * message built with the spmode value.
 */
package com.calnotor.mall.work.component.shop;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.entity.mallpub.DicTypeBean;
import com.calnotor.ocp.common.component.excel.ExcelImpData;
import com.calnotor.ocp.common.language.MessageUtils;
import com.lmax.disruptor.EventTranslatorTwoArg;

import java.util.Map;

class spmodeTranslator implements EventTranslatorTwoArg<ExcelImpData, JSONObject, Object> {

    @Override
    public void translateTo(ExcelImpData excelImpData, long l, JSONObject jsonObject, Object o) {

        Map<String, Object> map = (Map<String, Object>) o;
        DicTypeBean spmode = (DicTypeBean) map.get("dicSpMode");

        // anyMatch stops at the first equal dcode; an empty dictionary detail list gives false and
        // marks the row as an error.
        boolean exist = spmode.getDictdetail().stream().anyMatch(det -> det.getDcode().equals(jsonObject.get("spmode")));
        if (!exist) {
            jsonObject.put("errcode", "-1");
            jsonObject.put("errmsg", MessageUtils.getString("mall.work.bshopchg.region.non-exists", jsonObject.get("spmode")));
        }

    }
}
