/*
 * Generates a payment mode's code before insert when pmcode is empty, using genRuleCode under the
 * rule named paymode.
 */
package com.calnotor.mall.work.componet.sys;

import com.calnotor.mall.entity.mallpub.PayModeBean;
import com.calnotor.mall.work.service.sys.PayModeService;
import com.calnotor.ocp.common.component.BasicComponentService;
import com.calnotor.ocp.common.entity.AbstractEntityBean;

import org.springframework.util.StringUtils;

public class PayModeServiceImpl extends BasicComponentService<PayModeBean> implements PayModeService {

    protected AbstractEntityBean beforeInsert(AbstractEntityBean bean) throws Exception {
        PayModeBean paymode = (PayModeBean) bean;
        if (StringUtils.isEmpty(paymode.getPmcode())) {
            String pmcode = null;
            // Class 1 modes are roots with no parent. Any other class passes pmpcode and its class
            // as a string, so class 2 under parent X passes X and 2.
            if ("1".equals(paymode.getPmclass())){
                pmcode = genRuleCode(paymode, "paymode", "", paymode.getPmclass());
            }else {
                pmcode = genRuleCode(paymode, "paymode", paymode.getPmpcode(), String.valueOf(paymode.getPmclass()));
            }
            paymode.setPmcode(pmcode);
        }
        return paymode;
    }
}
