/*
 * Registers the Spring component "mss.work.signatures", which declares no members, so its
 * operations are those it inherits from BasicComponentService for SignAturesBean.
 */
package com.calnotor.mall.work.componet.sys;

import com.calnotor.mall.work.entity.sys.SignAturesBean;
import com.calnotor.mall.work.service.sys.SignAturesService;
import com.calnotor.ocp.common.component.BasicComponentService;

import org.springframework.stereotype.Component;

@Component("mss.work.signatures")
public class SignAturesServiceImpl extends BasicComponentService<SignAturesBean> implements SignAturesService {

}
