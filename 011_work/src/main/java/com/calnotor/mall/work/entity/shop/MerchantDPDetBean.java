/*
 * Maps one detail row of the MongoDB collection merchantdpdet. It has the same fields as
 * MerchantBGYYCDetBean (ph_key, dpmc, sbcode) but is stored in a different collection, and it only
 * stores and returns values.
 */
package com.calnotor.mall.work.entity.shop;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "merchantdpdet")
public class MerchantDPDetBean extends BillAbstractBean {


    private static final long serialVersionUID = 7966775881644421167L;
    static final String ID_KEY = "ph_key";

    static final String[] UNIQUE_KEYS = null;

    static final Map<String, Object> DEPENDENCY = null;

    /**
     * Names sbcode as the master-slave key column that ties this row to a merchant code.
     */
    static final String MASTER_SLAVE_KEY = "sbcode";

    @Min(1)
    long ph_key;

    private String dpmc;//店铺名称
    private String sbcode;//商户编码

    public long getPh_key() {
        return ph_key;
    }

    public void setPh_key(long ph_key) {
        this.ph_key = ph_key;
    }

    public String getDpmc() {
        return dpmc;
    }

    public void setDpmc(String dpmc) {
        this.dpmc = dpmc;
    }

    public String getSbcode() {
        return sbcode;
    }

    public void setSbcode(String sbcode) {
        this.sbcode = sbcode;
    }


}
