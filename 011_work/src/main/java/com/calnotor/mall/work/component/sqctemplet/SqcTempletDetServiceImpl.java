/*
 * Binds SqcTempletDetBean to the inherited BasicComponentService operations behind
 * SqcTempletDetService and adds no logic of its own.
 */
package com.calnotor.mall.work.component.sqctemplet;

import com.calnotor.mall.entity.mallpub.SqcTempletDetBean;
import com.calnotor.mall.work.service.sqctemplet.SqcTempletDetService;
import com.calnotor.ocp.common.component.BasicComponentService;

public class SqcTempletDetServiceImpl extends BasicComponentService<SqcTempletDetBean> implements SqcTempletDetService {

}
