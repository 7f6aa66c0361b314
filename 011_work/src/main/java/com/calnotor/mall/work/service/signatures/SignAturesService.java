/*
 * Declares one lookup that returns a SignaturesBean for an entity id and three string keys.
 */
package com.calnotor.mall.work.service.signatures;

import com.calnotor.mall.entity.mallpub.SignaturesBean;

public interface SignAturesService {
	
	SignaturesBean getByMuidDzqz(long ent_id, String vmuid, String vmanatype, String vbilltype) throws Exception;
}
