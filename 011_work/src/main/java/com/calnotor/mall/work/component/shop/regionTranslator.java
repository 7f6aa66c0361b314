/*
 * Disruptor translator that checks an imported row's region against the market frame list passed
 * under "mktmanaframelist". A region that is found and has mmfflag "Y" gets a display name;
 * otherwise the row is marked with errcode "-1" and a message.
 */
package com.calnotor.mall.work.component.shop;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.entity.mallpub.BShopChgHeadBean;
import com.calnotor.mall.entity.mallpub.MktManaFrameBean;
import com.calnotor.ocp.common.component.excel.ExcelImpData;
import com.calnotor.ocp.common.language.MessageUtils;
import com.lmax.disruptor.EventTranslatorTwoArg;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.util.StringUtils;

class regionTranslator implements EventTranslatorTwoArg<ExcelImpData, JSONObject, Object> {

    @Override
    public void translateTo(ExcelImpData excelImpData, long l, JSONObject jsonObject, Object o) {
        Map<String, Object> map = (Map<String, Object>) o;
        BShopChgHeadBean head = (BShopChgHeadBean) map.get("bill");
        List<MktManaFrameBean> manaframelist = (List<MktManaFrameBean>) map.get("mktmanaframelist");

        //获取大小业态
        List<MktManaFrameBean> list = manaframelist.stream()
                .filter(s -> s.getMmfid().equals(jsonObject.get("region").toString())).collect(Collectors.toList());

        if (!StringUtils.isEmpty(list) && list.size() != 0) {
            // Only frames flagged "Y" may hold shops; any other flag gives the "non-last" error
            // and returns before region_name is set.
            if (!"Y".equals(list.get(0).getMmfflag())) {
                jsonObject.put("errcode", "-1");
                jsonObject.put("errmsg", MessageUtils
                        .getString("mall.work.bshopchg.region.non-last", jsonObject.get("region")));
                return;
            }
            // Display name joins id and name; mmfid "A01" with mmfcname "Food" gives "[A01]Food".
            jsonObject.put("region_name", "[" + list.get(0).getMmfid() + "]" + list.get(0).getMmfcname());
        } else {
            jsonObject.put("errcode", "-1");
            // The "non-exists" message is filled with the row's region and the head bean's muid.
            jsonObject.put("errmsg",
                    MessageUtils.getString("mall.work.bshopchg.region.non-exists", jsonObject.get("region"), head.getMuid()));
        }

    }
}
