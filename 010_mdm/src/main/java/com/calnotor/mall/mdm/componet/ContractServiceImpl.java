package com.calnotor.mall.mdm.componet;

import com.calnotor.mall.entity.filter.EntityFilterMSComponet;
import com.calnotor.mall.entity.mallpub.ContMainBean;
import com.calnotor.mall.mdm.service.ContractService;

/**
 * 商家合同管理功能实现Component
 *
 */
public class ContractServiceImpl extends EntityFilterMSComponet<ContMainBean> implements ContractService {
}
