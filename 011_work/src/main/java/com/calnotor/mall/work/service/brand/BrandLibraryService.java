package com.calnotor.mall.work.service.brand;

import com.calnotor.ocp.common.component.BaseServiceIntf;

/**
 * 功能: 品牌
*/
public interface BrandLibraryService extends BaseServiceIntf {
}
