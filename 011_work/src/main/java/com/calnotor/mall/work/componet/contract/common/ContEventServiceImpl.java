/*
 * Answers contract questions for the mall work module: leased area totals, rent price conversion
 * between billing units, fee and goods flags, and which contracts occupy a given space in a date
 * window. Most lookups build a JSONObject of field conditions, using DataUtils operator objects
 * such as "<>", "<=", ">=" and "$in", and pass it to the inherited doSearch or doSearchOne. The
 * two goods checks instead count documents through a FMybatisTemplate with Spring Data Criteria.
 * The ServiceSession overloads read request JSON, call the typed methods with the session's ent_id
 * and wrap the result in a ServiceResponse. listByContSpid and listEffectCont both merge the
 * results of getCcdateCont and getCmlapCont.
 */
package com.calnotor.mall.work.componet.contract.common;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.entity.mallpub.ContCycListBean;
import com.calnotor.mall.entity.mallpub.ContMainBean;
import com.calnotor.mall.entity.mallpub.ContManaframeBean;
import com.calnotor.mall.work.service.contract.ContEventService;
import com.calnotor.ocp.common.component.BasicComponent;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.util.DataUtils;
import com.calnotor.ocp.common.util.PrecisionUtils;
import com.calnotor.omd.storage.FMybatisTemplate;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.util.StringUtils;

public class ContEventServiceImpl extends BasicComponent implements ContEventService {
    /**
     * Static and shared by every caller; SimpleDateFormat keeps internal state while parsing, so
     * searchEffSpCont parses only inside synchronized(sdf).
     */
    private static DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Status filter used only by listByContSbid.
     */
    private final List<String> CONTSTATUS_SE = Arrays.asList(new String[] {"S","Y"}); //'S','签约(草稿)','Y','生效'
    /**
     * Used by getCcdateCont; it shares no code with CONTSTATUS_SEE, so a contract row can match
     * only one of getCcdateCont and getCmlapCont.
     */
    private final List<String> CONTSTATUS_EO = Arrays.asList(new String[] {"B","C"}); //'B','变更','C','到期'
    /**
     * Used by getCmlapCont.
     */
    private final List<String> CONTSTATUS_SEE = Arrays.asList(new String[] {"S","Y","Q"}); //'S','签约(草稿)','Y','生效','Q','终止生效',

    /**
     * Totals the area of every frame row matching ent_id, contno and spid: type "ZJ" adds
     * getSplettarea, "JZ" adds getSpbuildarea, and any other type leaves the total at 0. The
     * running sum goes through PrecisionUtils.doubleConvert after each row; for example two "ZJ"
     * rows of 12.5 and 30 give 42.5.
     */
    @Override
    public double getContAreaDate(long ent_id, String contno,String spid,String type) throws Exception {
        JSONObject json=new JSONObject();
        json.put("ent_id",ent_id);
        json.put("contno",contno);
        json.put("spid",spid);

        StringBuffer total= new StringBuffer();
        List<ContManaframeBean> contmfs=this.doSearch(json,ContManaframeBean.class,total);
        double areas=0.00;
        // Spring's StringUtils.isEmpty is true for null, so a null result returns 0 just as an
        // empty list does.
        if(StringUtils.isEmpty(contmfs) || contmfs.size()<=0){
            return areas;
        }
        for(ContManaframeBean contmf:contmfs){
            if("ZJ".equals(type))
                areas=PrecisionUtils.doubleConvert(areas+contmf.getSplettarea(),2,1);
            else if("JZ".equals(type))
                areas=PrecisionUtils.doubleConvert(areas+contmf.getSpbuildarea(),2,1);
        }
        return areas;
    }


    /**
     * Converts vamount from unit vunit into unit voutunit, taking 30 as the days in a month and
     * vday as the days in the period; vday enters only conversions that involve unit "5". A unit
     * code outside "1", "2", "4" and "5" on either side yields 0. For example vunit "4" to
     * voutunit "1" with vamount 600 and varea 10 gives 600/(30*10) = 2.00, and vunit "2" to "4"
     * with vamount 3 and varea 10 gives 30.00.
     */
    @Override
    public double getAreaPrice(double vday, double varea, String vunit, double vamount, String voutunit) throws Exception {
        double vprice=0.00;
        // A zero amount or zero area, compared at two decimals, returns 0 before any division by
        // varea is reached.
        if(PrecisionUtils.doubleCompare(vamount,0.00,2)==0 || PrecisionUtils.doubleCompare(varea,0.00,2)==0){
            return 0.00;
        }
        if("1".equals(vunit)){//租金
            if("1".equals(voutunit)){ //租金
                vprice=PrecisionUtils.doubleConvert(vamount,2,1);
            }else if("2".equals(voutunit)){//日租金
                vprice=PrecisionUtils.doubleConvert(vamount*30,2,1);
            }else if("4".equals(voutunit)){//面积租金
                vprice=PrecisionUtils.doubleConvert(vamount*varea*30,2,1);
            }else if("5".equals(voutunit)){//面积日租金
                vprice=PrecisionUtils.doubleConvert(vamount*varea*vday,2,1);
            }
        }else if("2".equals(vunit)){//日租金
            if("1".equals(voutunit)){ //租金
                vprice=PrecisionUtils.doubleConvert(vamount/30,2,1);
            }else if("2".equals(voutunit)){//日租金
                vprice=PrecisionUtils.doubleConvert(vamount,2,1);
            }else if("4".equals(voutunit)){//面积租金
                vprice=PrecisionUtils.doubleConvert(vamount*varea,2,1);
            }else if("5".equals(voutunit)){//面积日租金
                vprice=PrecisionUtils.doubleConvert(vamount*varea*vday/30,2,1);
            }
        }else if("4".equals(vunit)){//面积租金
            if("1".equals(voutunit)){ //租金
                vprice=PrecisionUtils.doubleCompare(varea,0.00,2)==0?0.00:PrecisionUtils.doubleConvert(vamount/(30*varea),2,1);
            }else if("2".equals(voutunit)){//日租金
                vprice=PrecisionUtils.doubleCompare(varea,0.00,2)==0?0.00:PrecisionUtils.doubleConvert(vamount/varea,2,1);
            }else if("4".equals(voutunit)){//面积租金
                vprice=PrecisionUtils.doubleConvert(vamount,2,1);
            }else if("5".equals(voutunit)){//面积日租金
                vprice=PrecisionUtils.doubleConvert(vamount*vday/30,2,1);
            }
        }else if("5".equals(vunit)){//面积日租金
            if("1".equals(voutunit)){ //租金
                vprice=PrecisionUtils.doubleCompare(varea,0.00,2)==0?0.00:PrecisionUtils.doubleConvert(vamount/(vday*varea),2,1);
            }else if("2".equals(voutunit)){//日租金
                vprice=PrecisionUtils.doubleCompare(varea,0.00,2)==0?0.00:PrecisionUtils.doubleConvert(vamount*30/(vday*varea),2,1);
            }else if("4".equals(voutunit)){//面积租金
                vprice=PrecisionUtils.doubleConvert(vamount*30/vday,2,1);
            }else if("5".equals(voutunit)){//面积日租金
                vprice=PrecisionUtils.doubleConvert(vamount,2,1);
            }
        }
        return vprice;
    }

    /**
     * Returns "Y" as soon as one cycle row for this ph_key has zjisjs or tcisjs equal to "Y", and
     * "N" otherwise, including when there are no rows.
     */
    @Override
    public String checkFeeFlag(long ent_id, long ph_key) throws Exception {
        String ret="N";
        JSONObject json=new JSONObject();
        json.put("ent_id",ent_id);
        json.put("ph_key",ph_key);
        StringBuffer total= new StringBuffer();
        List<ContCycListBean> contcyclists=this.doSearch(json,ContCycListBean.class,total);
        if(StringUtils.isEmpty(contcyclists) || contcyclists.size()<=0){
            return ret;
        }
        for(ContCycListBean contcyclist:contcyclists){
            if ("Y".equals(contcyclist.getZjisjs())||"Y".equals(contcyclist.getTcisjs())){
                ret = "Y";
                break;
            }
        }
        return ret;
    }

    /**
     * Counts "salelist" documents for this contract and goods id with flag "Y"; any count above
     * zero gives "Y".
     */
    @Override
    public String checkContGoodsFlag(long ent_id, String vcontno, String vgbid) throws Exception{
        String ret="N";
        FMybatisTemplate storage = getStorageOperations(FMybatisTemplate.class);
        Criteria criteria=Criteria.where("ent_id").is(ent_id).and("contno").is(vcontno).and("gbid").is(vgbid).and("flag").is("Y");
        Query query=new Query(criteria);
        if(storage.count(query,"salelist")>0){
            ret="Y";
        }
        return ret;
    }


    /**
     * Same count pattern over "salegoodslist", matching the contract number against the sglvc8
     * field.
     */
    @Override
    public String checkSaleGoodsList(long ent_id, String vcontno) throws Exception {
        String ret="N";
        FMybatisTemplate storage = getStorageOperations(FMybatisTemplate.class);
        Criteria criteria=Criteria.where("ent_id").is(ent_id).and("sglvc8").is(vcontno);
        Query query=new Query(criteria);
        if(storage.count(query,"salegoodslist")>0){
            ret="Y";
        }
        return ret;
    }

    /**
     * Finds the other contracts on the same sbid, whose contno differs from vcontno and whose
     * status is in CONTSTATUS_SE. The page_size of 999999 asks doSearch for the matches in a
     * single page.
     */
    @Override
    public List<ContMainBean> listByContSbid(long ent_id, String vcontno, String vsbid) throws Exception {
        JSONObject json=new JSONObject();
        json.put("ent_id",ent_id);
        json.put("sbid",vsbid);
        json.put("contno", DataUtils.newJSONObject("<>",vcontno));
        json.put("contstatus",DataUtils.newJSONObject("$in",DataUtils.getJSONArrayByList(CONTSTATUS_SE)));
        json.put("page_size",999999);

        StringBuffer total= new StringBuffer();
        return this.doSearch(json,ContMainBean.class,total);
    }

    /**
     * Returns contracts other than vcontno that hold a frame row for space vspid and whose
     * cmeffdate..cmlapdate term overlaps the window cmsdate..cmedate. Candidates come from both
     * date queries, then each one is checked by a frame lookup and an overlap test.
     */
    @Override
    public List<ContMainBean> listByContSpid(long ent_id,String vspid, String vcontno, Date cmsdate, Date cmedate) throws Exception {
        List<ContMainBean> conts=new ArrayList<>();
        List<ContMainBean> contmainsc=getCcdateCont(ent_id,cmsdate,cmedate);
        List<ContMainBean> contmainsl=getCmlapCont(ent_id,cmsdate,cmedate);
        // addAll writes into the list returned by getCcdateCont, so doSearch has to return a
        // modifiable list.
        contmainsc.addAll(contmainsl);
        if(StringUtils.isEmpty(contmainsc) || contmainsc.size()<=0){
            return conts;
        }
        for(ContMainBean contmain:contmainsc){
            JSONObject json=new JSONObject();
            json.put("contno",contmain.getContno());
            // The frame lookup filters by contno and spid only, with no ent_id condition.
            json.put("spid",vspid);

            StringBuffer total= new StringBuffer();
            List<ContManaframeBean> contmf=this.doSearch(json,ContManaframeBean.class,total);
            if(StringUtils.isEmpty(contmf) || contmf.size()<=0){
                continue;
            }
            // vcontno must not be null here; the caller's own contract is skipped so that it never
            // conflicts with itself. The overlap holds when the window start lies in the term, the
            // window end lies in the term, or the window covers the term: with a term of days
            // 10..20, the window 5..12 matches by its end, 5..25 matches by covering, and 21..30
            // matches none.
            if(!vcontno.equals(contmain.getContno())){
                //场地已租时间
                if((cmsdate.compareTo(contmain.getCmeffdate())>=0 && cmsdate.compareTo(contmain.getCmlapdate())<=0) ||
                        (cmedate.compareTo(contmain.getCmeffdate())>=0 && cmedate.compareTo(contmain.getCmlapdate())<=0) ||
                        (cmsdate.compareTo(contmain.getCmeffdate())<=0 && cmedate.compareTo(contmain.getCmlapdate())>=0)){
                    conts.add(contmain);
                }
            }
        }
        return conts;
    }

    /**
     * Contracts in force on execdate: both date queries run with a one-day window, so each returns
     * rows that start on or before execdate and end on or after it. No space filter is applied.
     */
    @Override
    public List<ContMainBean> listEffectCont(long ent_id, Date execdate) throws Exception {
        List<ContMainBean> contmainsc=getCcdateCont(ent_id,execdate,execdate);
        List<ContMainBean> contmainsl=getCmlapCont(ent_id,execdate,execdate);
        contmainsc.addAll(contmainsl);
        return contmainsc;
    }

    /**
     * The contract whose term (cmeffdate..cmlapdate, both ends included) holds the sale date; null
     * when there is none.
     */
    @Override
    public ContMainBean getByCmdate(long ent_id, String vcontno, Date saledate) throws Exception {
        JSONObject json = new JSONObject();
        json.put("ent_id", ent_id);
        json.put("contno", vcontno);
        json.put("cmeffdate", DataUtils.newJSONObject("<=", saledate));
        json.put("cmlapdate", DataUtils.newJSONObject(">=", saledate));
        return doSearchOne(json, ContMainBean.class);
    }

    /**
     * 根据租金到期日和生效日查询到期合同
     */
    public List<ContMainBean> getCcdateCont(long ent_id, Date cmsdate, Date cmedate) throws Exception {
        JSONObject json=new JSONObject();
        json.put("ent_id",ent_id);
        // Interval overlap: the contract starts no later than the window end and its ccdate is no
        // earlier than the window start.
        json.put("cmeffdate",DataUtils.newJSONObject("<=",cmedate));
        json.put("ccdate",DataUtils.newJSONObject(">=",cmsdate));
        json.put("contstatus",DataUtils.newJSONObject("$in",DataUtils.getJSONArrayByList(CONTSTATUS_EO)));

        StringBuffer total= new StringBuffer();
        return this.doSearch(json,ContMainBean.class,total);
    }

    /**
     * 根据到期日和生效日查询合同的场地到期和生效的非草稿合同（虽有退场日期，只要是没有失效的合同场地都不能租）
     */
    public List<ContMainBean> getCmlapCont(long ent_id, Date cmsdate, Date cmedate) throws Exception {
        JSONObject json=new JSONObject();
        json.put("ent_id",ent_id);
        // Same overlap test as getCcdateCont, with cmlapdate as the end date and the
        // CONTSTATUS_SEE statuses.
        json.put("cmeffdate",DataUtils.newJSONObject("<=",cmedate));
        json.put("cmlapdate",DataUtils.newJSONObject(">=",cmsdate));
        json.put("contstatus",DataUtils.newJSONObject("$in",DataUtils.getJSONArrayByList(CONTSTATUS_SEE)));

        StringBuffer total= new StringBuffer();
        return this.doSearch(json,ContMainBean.class,total);
    }

    /**
     * ph_key is read as text and parsed, so a missing key or a non-numeric value throws; the flag
     * is returned under the key "ret".
     */
    @Override
    public ServiceResponse checkFeeFlag(ServiceSession session, JSONObject jsonparam) throws Exception {
        checkPara(session,jsonparam);
        long ph_key=Long.parseLong(jsonparam.get("ph_key").toString());
        String ret=this.checkFeeFlag(session.getEnt_id(),ph_key);
        return ServiceResponse.buildSuccess(DataUtils.newJSONObject("ret",ret));
    }

    /**
     * contno and gbid are both required, since toString is called on whatever get returns.
     */
    @Override
    public ServiceResponse checkContGoodsFlag(ServiceSession session, JSONObject jsonparam) throws Exception {
        checkPara(session,jsonparam);
        String ret=this.checkContGoodsFlag(session.getEnt_id(),jsonparam.get("contno").toString(),jsonparam.get("gbid").toString());
        return ServiceResponse.buildSuccess(DataUtils.newJSONObject("ret",ret));
    }

    /**
     * Reports the first contract that conflicts with renting spid between sdate and edate, or an
     * empty ContMainBean when none does. contno is read with "#" passed as its fallback, and that
     * value is the contract left out of the conflict check.
     */
    @Override
    public ServiceResponse searchEffSpCont(ServiceSession session, JSONObject jsonparam) throws Exception {
        checkPara(session,jsonparam);
        String contno=getParam(jsonparam,"contno", "#");
        Date sdate;
        Date edate;
        // Both dates are parsed while holding the lock on the shared sdf; a text that cannot be
        // parsed raises ParseException.
        synchronized (sdf) {
            sdate=sdf.parse(jsonparam.get("sdate").toString());
            edate=sdf.parse(jsonparam.get("edate").toString());
        }
        List<ContMainBean> effconts=listByContSpid(session.getEnt_id(),jsonparam.get("spid").toString(),contno,sdate,edate);
        ContMainBean cont=new ContMainBean();
        if(!StringUtils.isEmpty(effconts) && effconts.size()>0){
            cont=effconts.get(0);
        }
        return ServiceResponse.buildSuccess(cont);
    }


}
