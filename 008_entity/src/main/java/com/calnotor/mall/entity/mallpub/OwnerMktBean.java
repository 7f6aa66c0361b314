/*
 * Links one owner to one mall in the ownermkt collection, with a modification flag. Rows are keyed
 * by ownerid and muid together, which allows one row per owner and mall. ownerid as
 * MASTER_SLAVE_KEY ties these rows to the ownermkt list of OwnerInfoBean.
 */
package com.calnotor.mall.entity.mallpub;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Map;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "ownermkt")
public class OwnerMktBean extends BillAbstractBean {

    private static final long serialVersionUID = -3200359833073534304L;

    final static String ID_KEY = "ph_key";

    final static String[] UNIQUE_KEYS = {"ownerid,muid"};

    final static Map<String, Object> DEPENDENCY = null;

    final static String MASTER_SLAVE_KEY = "ownerid";

    /**
     * 客商id
     */
    private long ownerid;

    /**
     * mall
     */
    private String muid;

    /**
     * 修改标记
     */
    private String modflag;

    public long getOwnerid() {
        return ownerid;
    }

    /**
     * A long like OwnerInfoBean's ownerid, so the two compare as numbers; it is 0 until set.
     */
    public void setOwnerid(long ownerid) {
        this.ownerid = ownerid;
    }

    public String getMuid() {
        return muid;
    }

    public void setMuid(String muid) {
        this.muid = muid;
    }

    public String getModflag() {
        return modflag;
    }

    /**
     * Stored as given; this class attaches no meaning to its values.
     */
    public void setModflag(String modflag) {
        this.modflag = modflag;
    }
}
