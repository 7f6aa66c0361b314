/*
 * Declares one lookup that returns a ReportConfigBean for an ent_id and a vmoduleid.
 */
package com.calnotor.mall.work.service.sys;

import com.calnotor.mall.entity.mallsys.ReportConfigBean;

public interface ReportconfigService {
    ReportConfigBean getBymoduleid(long ent_id, String vmoduleid) throws Exception;
}
