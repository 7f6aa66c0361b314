package com.calnotor.mall.system.service;

import com.calnotor.mall.entity.mallsys.SysParaBean;

import java.util.Date;

/**
 * The system parameters (syspara) of an enterprise, among them the business date SYSDATE.
 */
public interface SysParaService {
    SysParaBean getSysPara(long ent_id, String vkey);

    void uptsysdate(long ent_id, Date newerpdate) throws Exception;
}
