package com.calnotor.mall.work.service.signatures;

import com.calnotor.mall.entity.mallpub.SignaturesBean;

/**
 * A signature lookup needs sellerid, rdbid, moduleid and llx together.
 */
public interface SignAturesService {
	
	// 获取签字信息
	public SignaturesBean getByMuidDzqz(long sellerid,String rdbid,String moduleid,String llx) throws Exception;
	
}
