package com.calnotor.mall.work.service.manaorg;

import com.calnotor.mall.entity.mallpub.TManaUnitBean;

public interface ManaOrgService {

	/**
	 * kind is a plain String; this signature does not restrict its values.
	 */
	public void uptManaOrg(TManaUnitBean tunitBean,String kind)throws Exception ;

}
