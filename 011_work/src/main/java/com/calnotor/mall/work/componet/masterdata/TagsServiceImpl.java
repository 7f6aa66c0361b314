package com.calnotor.mall.work.componet.masterdata;

import com.calnotor.mall.work.entity.masterdata.TagsBean;
import com.calnotor.mall.work.service.common.MssBasicComponentService;
import com.calnotor.mall.work.service.masterdata.TagsService;

import org.springframework.stereotype.Component;

/**
 * 标签管理
 */
@Component("mss.base.tags")
public class TagsServiceImpl extends MssBasicComponentService<TagsBean> implements TagsService {

}
