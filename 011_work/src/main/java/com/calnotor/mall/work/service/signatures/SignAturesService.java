package com.calnotor.mall.work.service.signatures;

import com.calnotor.mall.entity.mallpub.SignaturesBean;

/**
 * A signature lookup needs sellerid, rdbid, moduleid and llx together.
 */
public interface SignAturesService {
	
}
