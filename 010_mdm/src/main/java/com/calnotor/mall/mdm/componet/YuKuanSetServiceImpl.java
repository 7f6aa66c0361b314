/*
 * Binds YuKuanSetBean to YuKuanSetService, with all behavior inherited from BasicComponentService
 * and nothing added.
 */
package com.calnotor.mall.mdm.componet;

import com.calnotor.mall.entity.mallpub.YuKuanSetBean;
import com.calnotor.mall.mdm.service.YuKuanSetService;
import com.calnotor.ocp.common.component.BasicComponentService;

	public class YuKuanSetServiceImpl extends BasicComponentService<YuKuanSetBean> implements YuKuanSetService {
}
