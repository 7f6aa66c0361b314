/*
 * Declares no members of its own, so all behaviour for YuKuanSetBean records comes from
 * BasicComponentService under the mss.base.yukuanset name.
 */
package com.calnotor.mall.work.componet.masterdata;

import com.calnotor.mall.entity.mallpub.YuKuanSetBean;
import com.calnotor.mall.work.service.masterdata.YukuanSetService;
import com.calnotor.ocp.common.component.BasicComponentService;

import org.springframework.stereotype.Component;

@Component("mss.base.yukuanset")
public class YukuanSetServiceImpl extends BasicComponentService<YuKuanSetBean> implements YukuanSetService {

}
