/*
 * Prepares mail server settings before the master row is saved. When pdflag is U, the password is
 * stored after Xxtea.Encrypt with the row's keyword.
 */
package com.calnotor.mall.work.componet.sys;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.work.entity.sys.SendMailConfigBean;
import com.calnotor.mall.work.componet.utils.Xxtea;
import com.calnotor.mall.work.service.sys.SendMailConfigService;
import com.calnotor.ocp.common.component.MasterSlaveComponent;

import org.springframework.util.StringUtils;

public class SendMailConfigServiceImpl extends MasterSlaveComponent<SendMailConfigBean> implements SendMailConfigService {


    public JSONObject beforeMasterSave(JSONObject json) throws Exception {
        // Rows without a server value pass through untouched. Otherwise pwd is always rewritten,
        // and with any pdflag other than U the value is written back as given.
        if (!StringUtils.isEmpty(json.get("server"))) {
            SendMailConfigBean mail = JSONObject.toJavaObject(json, SendMailConfigBean.class);

            String pwd=mail.getPwd();
            //标志为U时加密密码
            if (!StringUtils.isEmpty(json.get("pdflag"))&&"U".equals(json.get("pdflag"))){
                 pwd= Xxtea.Encrypt(mail.getPwd(),mail.getKeyword());
            }
            json.put("pwd", pwd);
        }
        return json;
    }
}
