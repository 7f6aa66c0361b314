package com.calnotor.mall.work.componet.sqctemplet;

import com.calnotor.mall.entity.mallpub.SqcTempletBean;
import com.calnotor.mall.work.service.sqctemplet.SqcTempletService;
import com.calnotor.ocp.common.component.BasicComponentService;

/**
 * 
 * @ClassName: SqcTempletServiceImpl
 * @Description: 资质模板表
 */
public class SqcTempletServiceImpl extends BasicComponentService<SqcTempletBean> implements SqcTempletService {

    
	
}
