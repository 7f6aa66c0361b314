/*
 * Defines thirteen public string code constants on top of the common component base and adds no
 * behaviour. The codes are plain numeric strings and are not contiguous, running 1 to 9 and then
 * 11, 17, 18 and 20.
 */
package com.calnotor.mall.work.componet.finance;

import com.calnotor.ocp.common.component.BasicComponent;

public class ChargeBaseServiceImpl extends BasicComponent{

    public static final String Cdt_Gdje = "1";
    public static final String Cdt_Xssrbl = "2";
    public static final String Cdt_Zj = "3";
    public static final String Cdt_Glf = "4";
    public static final String Cdt_Znj = "5";
    public static final String Cdt_Yj = "6";
    public static final String Cdt_Yck = "7";
    public static final String Cdt_Cczj = "8";
    public static final String Cdt_Rtn = "11";
    public static final String Cdt_Xscb = "17";//售出成本
    public static final String Cdt_Srv = "9";
    public static final String Cdt_Ysscy = "20";
    public static final String Cdt_Yfk = "18";
}
