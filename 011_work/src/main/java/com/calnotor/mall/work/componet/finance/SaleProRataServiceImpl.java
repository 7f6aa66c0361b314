/*
 * A Spring component named mss.work.saleprorata with no methods; it only nests an interface
 * holding two string mode codes, 1 and 2.
 */
package com.calnotor.mall.work.componet.finance;

import com.calnotor.ocp.common.component.BasicComponent;

import org.springframework.stereotype.Component;

@Component("mss.work.saleprorata")
public class SaleProRataServiceImpl extends BasicComponent{
    public interface cemodes{
	String Cemode_Qe        ="1";
	String Cemode_Ce        ="2";
    }
}
