/*
 * Registers the company service as mss.base.company. All of its behaviour comes from
 * BasicComponentService typed to CompanyBean.
 */
package com.calnotor.mall.work.componet.masterdata;

import com.calnotor.mall.work.entity.masterdata.CompanyBean;
import com.calnotor.mall.work.service.masterdata.CompanyService;
import com.calnotor.ocp.common.component.BasicComponentService;

import org.springframework.stereotype.Component;

@Component("mss.base.company")
public class CompanyServiceImpl extends BasicComponentService<CompanyBean> implements CompanyService {

}
