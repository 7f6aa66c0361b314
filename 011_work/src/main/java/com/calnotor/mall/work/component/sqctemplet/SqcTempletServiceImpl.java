/*
 * Binds SqcTempletBean to the inherited BasicComponentService operations behind SqcTempletService
 * and adds no logic of its own.
 */
package com.calnotor.mall.work.component.sqctemplet;

import com.calnotor.mall.entity.mallpub.SqcTempletBean;
import com.calnotor.mall.work.service.sqctemplet.SqcTempletService;
import com.calnotor.ocp.common.component.BasicComponentService;

public class SqcTempletServiceImpl extends BasicComponentService<SqcTempletBean> implements SqcTempletService {

}
