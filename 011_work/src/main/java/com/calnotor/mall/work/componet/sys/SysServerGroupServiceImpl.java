package com.calnotor.mall.work.componet.sys;

import com.calnotor.mall.entity.mallsys.SysServerGroupBean;
import com.calnotor.mall.work.service.sys.SysServerGroupService;
import com.calnotor.ocp.common.component.BasicComponentService;

import org.springframework.stereotype.Component;

/**
 * @see 系统服务器分组表
 */
@Component(value = "mss.work.sysservergroup")
public class SysServerGroupServiceImpl extends BasicComponentService<SysServerGroupBean> implements SysServerGroupService{

	
}
