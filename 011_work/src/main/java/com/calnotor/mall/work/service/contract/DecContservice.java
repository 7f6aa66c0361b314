/*
 * Declares two string lookups that run through a FMybatisTemplate the caller passes in, and
 * decCont, which takes an XML string.
 */
package com.calnotor.mall.work.service.contract;

import com.calnotor.omd.storage.FMybatisTemplate;

public interface DecContservice {
   public String getMuCode(FMybatisTemplate logictemplate, String contH_Id);
	
   public String getManaPara(FMybatisTemplate logictemplate, String mucode, String sp_Code);

	public void decCont(String xml);

}
