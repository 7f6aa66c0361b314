package com.calnotor.mall.work.service.voucher;

import com.calnotor.ocp.common.component.BaseServiceIntf;

/**
 * 财务总账参数 (CwzzParaServiceImpl)
 */
public interface CwzzParaService extends BaseServiceIntf {
}
