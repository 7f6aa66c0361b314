/*
 * Registers the tpday component under mss.base.tpday; all of its behaviour is inherited from the
 * basic component service.
 */
package com.calnotor.mall.work.componet.sale;

import com.calnotor.mall.work.entity.sale.TpdayBean;
import com.calnotor.mall.work.service.sale.TpdayService;
import com.calnotor.ocp.common.component.BasicComponentService;

import org.springframework.stereotype.Component;

@Component("mss.base.tpday")
public class TpdayServiceImpl extends BasicComponentService<TpdayBean> implements TpdayService {
    
    
}
