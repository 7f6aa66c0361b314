/*
 * Saves mail-sender configuration through the master/slave component. Before a master save that
 * includes a server, it sets "pwd" from the parsed bean, Xxtea-encrypting it with the record's
 * keyword only when "pdflag" is "U".
 */
package com.calnotor.mall.work.component.sys;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.entity.mallpub.SendMailConfigBean;
import com.calnotor.mall.work.component.utils.Xxtea;
import com.calnotor.mall.work.service.sys.SendMailConfigService;
import com.calnotor.ocp.common.component.MasterSlaveComponent;

import org.springframework.util.StringUtils;

public class SendMailConfigServiceImpl extends MasterSlaveComponent<SendMailConfigBean> implements SendMailConfigService{

    /**
     * 保存前加密邮箱密码
     * @param json  前端送参
     * @return json
     */
    public JSONObject beforeMasterSave(JSONObject json) throws Exception {
        if(!StringUtils.isEmpty(json.get("server"))){
            SendMailConfigBean mail = (SendMailConfigBean) JSONObject.toJavaObject(json, SendMailConfigBean.class);
            String pwd = mail.getPwd(); //密码
            // Any other pdflag, or none, stores the password exactly as sent.
            if (!StringUtils.isEmpty(json.get("pdflag")) && "U".equals(json.get("pdflag"))) {
                pwd = Xxtea.Encrypt(mail.getPwd(), mail.getKeyword());
            }
            // Overwrites "pwd" in the incoming JSON, so the save persists this value.
            json.put("pwd", pwd);
        }
        return json;
    }
}
