package com.calnotor.mall.work.componet.signatures;

import com.calnotor.mall.entity.mallpub.SignaturesBean;
import com.calnotor.mall.work.service.signatures.SignAturesService;
import com.calnotor.ocp.common.component.BasicComponentService;

/**
 * 
 * @ClassName: SignAturesServiceImpl
 * @Description: 签名信息服务实现类
 */
public class SignAturesServiceImpl extends BasicComponentService<SignaturesBean> implements SignAturesService {

    
	
}
