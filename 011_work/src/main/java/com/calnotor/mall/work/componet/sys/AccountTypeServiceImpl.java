/*
 * Registers the Spring component mss.work.accntType, which takes all its AccountTypeBean behavior
 * from BasicComponentService and adds no members.
 */
package com.calnotor.mall.work.componet.sys;

import com.calnotor.mall.work.entity.sys.AccountTypeBean;
import com.calnotor.mall.work.service.sys.AccountTypeService;
import com.calnotor.ocp.common.component.BasicComponentService;

import org.springframework.stereotype.Component;

@Component("mss.work.accntType")
public class AccountTypeServiceImpl extends BasicComponentService<AccountTypeBean> implements AccountTypeService{

}
