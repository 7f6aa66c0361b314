/*
 * Maps one charge code to a deposit item code and name as a Spring Data MongoDB document in the
 * depositdef collection. The static constants name cccode as the link field and cccode,setfee_code
 * as the key. Unlike the contract beans, it declares no DEPENDENCY and no lastmoddate.
 */
package com.calnotor.mall.entity.mallpub;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "depositdef")
public class DepositDefBean extends BillAbstractBean{
	private static final long serialVersionUID = 1L;

	static final String ID_KEY = "ph_key";

    /**
     * Links on cccode, not contno, the key the contract child beans use.
     */
    static final String MASTER_SLAVE_KEY = "cccode";
    
    static final String UNIQUE_KEYS[] = { "cccode,setfee_code" };
    
    static final boolean ISLOG = true;
    
    //费用编号
    private String cccode;
    
    //抵押品编号
    private String setfee_code;
    
    //抵押品名称
    private String setfee_name;

	public String getCccode() {
		return cccode;
	}

	public void setCccode(String cccode) {
		this.cccode = cccode;
	}

	public String getSetfee_code() {
		return setfee_code;
	}

	public void setSetfee_code(String setfee_code) {
		this.setfee_code = setfee_code;
	}

	public String getSetfee_name() {
		return setfee_name;
	}

	public void setSetfee_name(String setfee_name) {
		this.setfee_name = setfee_name;
	}
    
    
}
