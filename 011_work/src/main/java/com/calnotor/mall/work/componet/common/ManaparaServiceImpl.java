/*
 * Registers the Spring component "mall.base.manapara" for ManaparaBean; the class is empty and
 * takes all its behaviour from BasicComponentService.
 */
package com.calnotor.mall.work.componet.common;

import com.calnotor.mall.work.entity.common.ManaparaBean;
import com.calnotor.mall.work.service.common.ManaparaService;
import com.calnotor.ocp.common.component.BasicComponentService;

import org.springframework.stereotype.Component;

@Component("mall.base.manapara")
public class ManaparaServiceImpl extends BasicComponentService<ManaparaBean> implements ManaparaService {
}
