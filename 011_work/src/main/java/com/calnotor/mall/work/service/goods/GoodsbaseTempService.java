/*
 * Declares nothing beyond what it inherits from BaseServiceIntf, so implementers supply only those
 * members.
 */
package com.calnotor.mall.work.service.goods;

import com.calnotor.ocp.common.component.BaseServiceIntf;

public interface GoodsbaseTempService extends BaseServiceIntf {

}
