/*
 * Adds two company-scoped calls to the base service: one returns a SysParaBean for a code, the
 * other takes a Date.
 */
package com.calnotor.mall.work.service.sys;

import com.calnotor.mall.entity.mallsys.SysParaBean;
import com.calnotor.ocp.common.component.BaseServiceIntf;

import java.util.Date;

/**
 * Service 接口类
 */
public interface SysParaService extends BaseServiceIntf{
    /**
     * Declares no checked exception, unlike uptsysdate.
     */
    public SysParaBean getSysPara(long companyid, String paracode);
    public void uptsysdate(long companyid, Date sysdate)throws Exception;
}
