/*
 * Maps a document of the lb_tax collection to a bean holding a type code, a start and an end
 * amount and a rate, each with a plain getter and setter.
 */
package com.calnotor.mall.entity.mallowner;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import org.springframework.data.mongodb.core.mapping.Document;

/*
 * 营业额类型与税率
 */
@Document(collection = "lb_tax")
public class LbTaxBean extends BillAbstractBean {

	private static final long serialVersionUID = 1L;
    static final String ID_KEY = "ph_key";
    static final String[] UNIQUE_KEYS = {"lbtcode"};


    private String lbtcode;            //     类型
    private double lbtqsje;          //     起始金额
    private double lbtjsje;          //     结束金额
    private double lbtbl;            //     税率

	public String getLbtcode() {
		return lbtcode;
	}

	public void setLbtcode(String lbtcode) {
		this.lbtcode = lbtcode;
	}

	public double getLbtqsje() {
		return lbtqsje;
	}

	/**
	 * Setters take any value, so nothing here checks that the start amount stays below the end
	 * amount or that the rate falls in some range; unset amounts read as 0.0.
	 */
	public void setLbtqsje(double lbtqsje) {
		this.lbtqsje = lbtqsje;
	}

	public double getLbtjsje() {
		return lbtjsje;
	}

	public void setLbtjsje(double lbtjsje) {
		this.lbtjsje = lbtjsje;
	}

	public double getLbtbl() {
		return lbtbl;
	}

	public void setLbtbl(double lbtbl) {
		this.lbtbl = lbtbl;
	}

    
}
