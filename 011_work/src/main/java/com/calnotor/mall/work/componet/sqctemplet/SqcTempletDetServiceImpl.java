package com.calnotor.mall.work.componet.sqctemplet;

import com.calnotor.mall.entity.mallpub.SqcTempletDetBean;
import com.calnotor.mall.work.service.sqctemplet.SqcTempletDetService;
import com.calnotor.ocp.common.component.BasicComponentService;

/**
 * 
 * @ClassName: SqcTempletDetServiceImpl
 * @Description: 资质模板表明细表
 */
public class SqcTempletDetServiceImpl extends BasicComponentService<SqcTempletDetBean> implements SqcTempletDetService {

    
	
}
