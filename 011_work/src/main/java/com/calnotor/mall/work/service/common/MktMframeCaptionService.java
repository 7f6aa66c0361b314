package com.calnotor.mall.work.service.common;

import com.calnotor.ocp.common.component.BaseServiceIntf;

/**
 * 功能: mframe多语言头表
*/
public interface MktMframeCaptionService extends BaseServiceIntf {
}
