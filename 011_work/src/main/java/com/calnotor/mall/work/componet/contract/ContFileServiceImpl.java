/*
 * Exposes ContFileBean records as the Spring component mss.work.contfile, using only the
 * operations inherited from BasicComponentService.
 */
package com.calnotor.mall.work.componet.contract;

import com.calnotor.mall.work.entity.contract.ContFileBean;
import com.calnotor.mall.work.service.contract.ContFileService;
import com.calnotor.ocp.common.component.BasicComponentService;

import org.springframework.stereotype.Component;

@Component("mss.work.contfile")
public class ContFileServiceImpl extends BasicComponentService<ContFileBean> implements ContFileService {

}
