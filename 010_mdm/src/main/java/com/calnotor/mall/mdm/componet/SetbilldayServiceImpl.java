package com.calnotor.mall.mdm.componet;

import com.calnotor.mall.entity.mallpub.SetBillDayBean;
import com.calnotor.mall.mdm.service.SetbilldayService;
import com.calnotor.ocp.common.component.BasicComponentService;

/**
 * 结算日控制管理功能实现Component
 *
 */
public class SetbilldayServiceImpl extends BasicComponentService<SetBillDayBean> implements SetbilldayService {

}
