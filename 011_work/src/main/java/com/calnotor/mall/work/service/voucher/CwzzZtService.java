package com.calnotor.mall.work.service.voucher;

import com.calnotor.ocp.common.component.BaseServiceIntf;

/**
 * 财务总账账套 (CwzzztServiceImpl, CwzzztDetServiceImpl)
 */
public interface CwzzZtService extends BaseServiceIntf {
}
