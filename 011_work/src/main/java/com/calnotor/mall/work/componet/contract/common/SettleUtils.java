/*
 * Static helpers that query the settlement services remotely and turn the replies into flags,
 * beans or checks for contract work. Every query goes through list, which sends a JSON condition
 * through RestClientUtils to a service named in REMOTE, throws ServiceException when the return
 * code is not success, and yields the array under the given table key. The public helpers build a
 * fresh ServiceSession that carries only ent_id. Single-row getters take the first element of the
 * array; getSupSettle falls back to an empty bean, while getSupChargeList and getSetModeDef return
 * null.
 */
package com.calnotor.mall.work.componet.contract.common;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.entity.mallset.SetModeDefBean;
import com.calnotor.mall.entity.mallset.SupSettleHeadBean;
import com.calnotor.mall.entity.mallset.SupchargelistBean;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.exception.ServiceException;
import com.calnotor.ocp.common.util.DataUtils;
import com.calnotor.ocp.common.util.PrecisionUtils;
import com.calnotor.ocp.common.util.RestClientUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.springframework.util.StringUtils;

public class SettleUtils {
    /**
     * checkMaxJsDateByContno formats only inside synchronized(sdf), because SimpleDateFormat keeps
     * state between calls and this instance is static.
     */
    private static DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Statuses that count as open settlements for checkSupSettleByContno with optype "N" and for
     * getSupSettleByContno.
     */
    private static final List<String> BILLSTATUS_NGSA=Arrays.asList(new String[] {"N","M","S","A"}); //'N','新建','M','编辑中','S','提交(已经提交审批)','A','审核/审批'

    public static JSONArray list(ServiceSession session, JSONObject json, String remote, String tablename) throws Exception{
        ServiceResponse resp = RestClientUtils.getRestUtils().sendRequest(session,remote ,json.toJSONString());
        if (!ServiceResponse.SUCCESS.equalsIgnoreCase(resp.getReturncode())) {
            throw new ServiceException(resp.getReturncode(),resp.getData().toString());
        }
        JSONObject rtnjson = (JSONObject) resp.getData();
        JSONArray array = new JSONArray();
        // Data that is null or lacks the tablename key gives an empty array rather than null, so
        // callers can check the size without a null test.
        if (rtnjson != null && rtnjson.containsKey(tablename)) {
            array = rtnjson.getJSONArray(tablename);
        }
        return array;
    }

    /**
     * Returns "Y" when any settlement head of the contract passes the optype's status filter: "N"
     * keeps the statuses in BILLSTATUS_NGSA, "C" drops cancelled heads, and any other optype sends
     * no status condition at all.
     */
    public static String checkSupSettleByContno(long ent_id, String contno, String optype) throws Exception {
        String flag="N";
        ServiceSession session=new ServiceSession();
        session.setEnt_id(ent_id);

        JSONObject json = new JSONObject();
        json.put("contno", contno);
        if("N".equals(optype)) //租金结算单号可以为空
            json.put("billstatus",DataUtils.newJSONObject("$in",DataUtils.getJSONArrayByList(BILLSTATUS_NGSA)));
        if("C".equals(optype)) //租金结算单号必须为空
            json.put("billstatus",DataUtils.newJSONObject("<>","C")); //"C","取消"

        JSONArray arry=list(session,json,REMOTE.SUPSETTLEHEAD,"supsettlehead");
        if (!StringUtils.isEmpty(arry) && arry.size()>0)
            flag="Y";
        return flag;
    }

    public static SupSettleHeadBean getSupSettleByContno(long ent_id, String contno) throws Exception{
        ServiceSession session=new ServiceSession();
        session.setEnt_id(ent_id);

        JSONObject json = new JSONObject();
        json.put("contno", contno);
        json.put("billstatus",DataUtils.newJSONObject("$in",DataUtils.getJSONArrayByList(BILLSTATUS_NGSA)));

        return getSupSettle(session,json);
    }

    public static SupSettleHeadBean getSupSettle(ServiceSession session,JSONObject json) throws Exception {
        JSONArray arry=list(session, json, REMOTE.SUPSETTLEHEAD,"supsettlehead");

        // The bean is created up front, so callers get an empty SupSettleHeadBean and never null
        // when no head matches.
        SupSettleHeadBean supsettle=new SupSettleHeadBean();
        if (!StringUtils.isEmpty(arry) && arry.size()>0)
            supsettle=JSONObject.toJavaObject(arry.getJSONObject(0), SupSettleHeadBean.class);
        return supsettle;
    }

    /**
     *合同修改
     *1.最大的最至结算日要小于当当的合同修改生效日
     *
     */
    public static void checkMaxJsDateByContno(long ent_id, String contno, Date ccdate) throws Exception {
        ServiceResponse response=null;
        ServiceSession session=new ServiceSession();
        session.setEnt_id(ent_id);

        JSONObject json = new JSONObject();
        //1.结算单
        json.clear();
        json.put("ent_id",ent_id);
        json.put("contno",contno);
        json.put("billstatus",DataUtils.newJSONObject("<>","C")); //"C","取消"
        response= RestClientUtils.getRestUtils().sendRequest(session,REMOTE.CONTMAXJSDATE ,json.toJSONString());
        if (!ServiceResponse.SUCCESS.equalsIgnoreCase(response.getReturncode())) {
            throw new ServiceException(response.getReturncode(),String.valueOf(response.getData()));
        }
        JSONObject redata=(JSONObject)response.getData();
        synchronized (sdf) {
            // A maxthisdate equal to "1" skips the check. Otherwise both values are formatted as
            // yyyy-MM-dd, whose fixed-width digits make string order follow date order, and a
            // settled date on or after ccdate throws with the contract number filled into {0}.
            // DateFormat.format accepts only a Date or a Number here and throws
            // IllegalArgumentException for any other value.
            if(!"1".equals(redata.get("maxthisdate")) && sdf.format(redata.get("maxthisdate")).compareTo(sdf.format(ccdate))>=0){
                throw new ServiceException("50000","合同{0}撤场日期小于已结算日期！",json.get("contno"));
            }
        }
    }

    /**
     * Looks up the charge row for a ph_key, contract and charge code, returning null when none
     * matches.
     */
    public static SupchargelistBean getSupChargeListByContno(long ent_id,long ph_key, String contno,String cccode) throws Exception {
        ServiceSession session=new ServiceSession();
        session.setEnt_id(ent_id);

        JSONObject json = new JSONObject();
        json.put("ph_key",ph_key);
        json.put("contno", contno);
        json.put("cccode", cccode);

        return getSupChargeList(session,json);
    }

    public static SupchargelistBean getSupChargeList(ServiceSession session,JSONObject json) throws Exception {
        JSONArray arry=list(session, json,REMOTE.SUPCHARGELIST,"supchargelist");
        if (!StringUtils.isEmpty(arry) && arry.size()>0)
            return JSONObject.toJavaObject(arry.getJSONObject(0), SupchargelistBean.class);
        return null;
    }

    public static List<SupchargelistBean> getSupChargeListByCont(long ent_id, String contno,String sbid) throws Exception {
        ServiceSession session=new ServiceSession();
        session.setEnt_id(ent_id);

        JSONObject json = new JSONObject();
        json.put("contno", contno);
        // A null or empty sbid adds no sbid condition, so every charge row of the contract is
        // returned.
        if(!StringUtils.isEmpty(sbid)){
            json.put("sbid", sbid);
        }

        JSONArray arry=list(session, json,REMOTE.SUPCHARGELIST,"supchargelist");
        // The result is never null; it is empty when nothing matches.
        List<SupchargelistBean> supchargelists=new ArrayList<>();;
        if (!StringUtils.isEmpty(arry) && arry.size()>0){
            for(int i=0;i<arry.size();i++){
                SupchargelistBean supchargelist=JSONObject.toJavaObject(arry.getJSONObject(i), SupchargelistBean.class);
                supchargelists.add(supchargelist);
            }
        }
        return supchargelists;
    }

    //合同下金额是否存在未使用
    public static String checkSupChargeListByCont(long ent_id, String contno, String sbid) throws Exception {
        String ret="N";
        double v_sum_ysbalance = 0;
        double v_sum_ytbalance = 0;
        double v_sum_paybalance = 0;

        List<SupchargelistBean> supchargelists=getSupChargeListByCont(ent_id,contno,sbid);
        if (!StringUtils.isEmpty(supchargelists) && supchargelists.size()>0){
            for(SupchargelistBean supchargelist:supchargelists){
                // Rows with billid "1" or "9" are left out of all three sums.
                if("1".equals(supchargelist.getBillid()) || "9".equals(supchargelist.getBillid())) //履约保证金不作为场地费用扣除
                    continue;
                v_sum_ysbalance=PrecisionUtils.doubleConvert(v_sum_ysbalance+supchargelist.getYsbalance(),2,1);//预收余额抵租金
                v_sum_paybalance=PrecisionUtils.doubleConvert(v_sum_paybalance+supchargelist.getPaybalance(),2,1);//现金实付
                v_sum_ytbalance=PrecisionUtils.doubleConvert(v_sum_ytbalance+supchargelist.getYtbalance(),2,1);//预提抵租金
            }
        }
        // Any nonzero sum at two decimals gives "Y"; amounts that cancel out do not count, so
        // ysbalance values of 50 and -50 add up to 0 and on their own leave "N".
        if(PrecisionUtils.doubleCompare(v_sum_ysbalance,0.00,2)!=0 ||
                PrecisionUtils.doubleCompare(v_sum_ytbalance,0.00,2)!=0 ||
                PrecisionUtils.doubleCompare(v_sum_paybalance,0.00,2)!=0){
            ret="Y";
        }

        return ret;
    }

    /**
     * Returns the calecc value of the first set-mode definition with smid vsetmode and isqs "N",
     * or "N" when no definition is found.
     */
    public  static String getSetModeDefCcByContno(long ent_id,String  vsetmode) throws Exception {
        String flag="N";
        ServiceSession session=new ServiceSession();
        session.setEnt_id(ent_id);

        JSONObject json = new JSONObject();
        json.put("ent_id",ent_id);
        json.put("smid",vsetmode);
        json.put("isqs","N");

        SetModeDefBean setModeDef=getSetModeDef(session,json);
        // Spring's StringUtils.isEmpty on a bean is true only for null.
        if (!StringUtils.isEmpty(setModeDef))
            flag=setModeDef.getCalecc();
        return flag;
    }

    public static SetModeDefBean getSetModeDef(ServiceSession session,JSONObject json) throws Exception {

        JSONArray arry=list(session,json,REMOTE.SETMODEDEF,"setmodedef");

        if (!StringUtils.isEmpty(arry) && arry.size()>0)
            return JSONObject.toJavaObject(arry.getJSONObject(0), SetModeDefBean.class);
        return null;
    }

    /**
     * Service names passed to RestClientUtils sendRequest; interface fields are implicitly public
     * static final.
     */
    interface REMOTE{
        String SUPSETTLEHEAD="mall.settle.supsettlehead.search";
        String CONTMAXJSDATE="mall.settle.supsettlehead.searchContMaxJsdate";
        String SUPCHARGELIST="mall.settle.supchargelist.search";
        String SETMODEDEF="mall.settle.setmodedef.search";
    }
}
