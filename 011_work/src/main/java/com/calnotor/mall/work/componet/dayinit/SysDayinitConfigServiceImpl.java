/*
 * Registers the Spring bean mss.base.sysdayinitconfig, taking all handling for
 * SysDayinitConfigBean from BasicComponentService and adding nothing of its own.
 */
package com.calnotor.mall.work.componet.dayinit;

import com.calnotor.mall.work.entity.dayinit.SysDayinitConfigBean;
import com.calnotor.mall.work.service.dayinit.SysDayinitConfigService;
import com.calnotor.ocp.common.component.BasicComponentService;

import org.springframework.stereotype.Component;

@Component("mss.base.sysdayinitconfig")
public class SysDayinitConfigServiceImpl extends BasicComponentService<SysDayinitConfigBean> implements SysDayinitConfigService {
}
