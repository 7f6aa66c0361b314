package com.calnotor.mall.mdm.componet;

import com.calnotor.mall.entity.mallpub.ManaParaBean;
import com.calnotor.mall.mdm.service.ManaparaService;
import com.calnotor.ocp.common.component.BasicComponentService;

/**
 * 参数设置管理功能实现Component
 *
 */
public class ManaparaServiceImpl extends BasicComponentService<ManaParaBean> implements ManaparaService {

}
