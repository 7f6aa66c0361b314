package com.calnotor.mall.work.service.tenant;

import com.calnotor.ocp.common.billservice.BillCommonService;

/**
 * 评估单 (AssessmentHdServiceImpl)
 */
public interface AssessmentHdService extends BillCommonService {
}
