/*
 * Maps one e-commerce platform detail row of the MongoDB collection merchantdsptdet. Each row
 * describes one platform for a merchant, tied by sbcode and identified by ph_key. Every field is a
 * String, and the accessors apply no conversion or checks.
 */
package com.calnotor.mall.work.entity.shop;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "merchantdsptdet")
public class MerchantDSPTDetBean extends BillAbstractBean {


    private static final long serialVersionUID = 4999512712365974889L;
    static final String ID_KEY = "ph_key";

    static final String[] UNIQUE_KEYS = null;

    static final Map<String, Object> DEPENDENCY = null;

    /**
     * Names sbcode as the master-slave key column for these platform rows.
     */
    static final String MASTER_SLAVE_KEY = "sbcode";

    @Min(1)
    long ph_key;

    private String dsptmc;//电商平台名称
    /**
     * Operating years and annual turnover are kept as text, so any arithmetic or sorting needs the
     * caller to parse them first.
     */
    private String ptjynx;//平台经营年限
    private String nyye;//年营业额
    private String xsxxdhpgx;//销售信息对货品关系
    private String ptjygx;//平台间关系
    private String sbcode;//商户编码

    public long getPh_key() {
        return ph_key;
    }

    public void setPh_key(long ph_key) {
        this.ph_key = ph_key;
    }

    public String getDsptmc() {
        return dsptmc;
    }

    public void setDsptmc(String dsptmc) {
        this.dsptmc = dsptmc;
    }

    public String getPtjynx() {
        return ptjynx;
    }

    public void setPtjynx(String ptjynx) {
        this.ptjynx = ptjynx;
    }

    public String getNyye() {
        return nyye;
    }

    public void setNyye(String nyye) {
        this.nyye = nyye;
    }

    public String getXsxxdhpgx() {
        return xsxxdhpgx;
    }

    public void setXsxxdhpgx(String xsxxdhpgx) {
        this.xsxxdhpgx = xsxxdhpgx;
    }

    public String getPtjygx() {
        return ptjygx;
    }

    public void setPtjygx(String ptjygx) {
        this.ptjygx = ptjygx;
    }

    public String getSbcode() {
        return sbcode;
    }

    public void setSbcode(String sbcode) {
        this.sbcode = sbcode;
    }


}
