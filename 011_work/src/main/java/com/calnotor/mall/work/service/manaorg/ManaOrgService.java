/*
 * Declares a service interface with no methods, so implementations owe nothing.
 */
package com.calnotor.mall.work.service.manaorg;

import com.calnotor.mall.entity.mallpub.TManaUnitBean;

public interface ManaOrgService {

}
