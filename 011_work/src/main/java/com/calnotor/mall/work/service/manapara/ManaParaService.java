/*
 * Declares reads of a ManaParaBean by enterprise id, mpcode and operator, plus two String lookups
 * by mpid and paravalue, one taking an int index; every call may throw Exception.
 */
package com.calnotor.mall.work.service.manapara;

import com.calnotor.mall.entity.mallpub.ManaParaBean;

public interface ManaParaService {

    public ManaParaBean getByMpcode(long entId,String mpcode,String operator)	throws Exception ;

    public String getManaPara(long entId,String mpid, String paravalue)	throws Exception ;

    public String getManaParaSub(long entId,String mpid,String paravalue,int idx)	throws Exception ;
}
