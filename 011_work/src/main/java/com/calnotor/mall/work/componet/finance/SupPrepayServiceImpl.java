/*
 * Supplier prepayment service whose query methods each borrow a storage template, run one named
 * MyBatis statement and release the storage in finally. getBillskje returns the row for a bill
 * number and type. SpGettcje and SpGetprepay pass a map whose o_ keys are seeded with defaults and
 * return that same map. getChargepay runs a check procedure and turns its SQL error text into a
 * ServiceException. importexcel parses uploaded XLS/XLSX files into rows and reports only the row
 * count and timings.
 */
package com.calnotor.mall.work.componet.finance;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.work.entity.finance.SupPrePayBean;
import com.calnotor.mall.work.service.finance.SupPrePayService;
import com.calnotor.ocp.common.billservice.BillCommonServiceImpl;
import com.calnotor.ocp.common.entity.FileImportObject;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.exception.ServiceException;
import com.calnotor.ocp.common.util.ExcelUtils;
import com.calnotor.ocp.common.util.PrecisionUtils;
import com.calnotor.omd.storage.FMybatisTemplate;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.mybatis.spring.SqlSessionTemplate;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

@Component("mss.work.supprepay")
public class SupPrepayServiceImpl extends BillCommonServiceImpl<SupPrePayBean> implements SupPrePayService {
    SimpleDateFormat sdfymd = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * 查询单据金额
     */
    public ServiceResponse getBillskje(ServiceSession session, JSONObject jsonparam) throws Exception {
        FMybatisTemplate storage = null;
        try{
            storage =  (FMybatisTemplate) getStorageOperations();
            SqlSessionTemplate sqlsession = storage.getSqlSessionTemplate();
            Map<String, Object> map =new HashMap<>();
            map.put("billno", jsonparam.getString("billno"));
            map.put("billid", jsonparam.getString("billtype"));
            // Passes the request's billtype under the key billid and returns the single result row
            // as the response body; a null row is passed on unchanged.
            Map<String, Object> mapll=(Map)sqlsession.selectOne("Fgetbillskje",map);
            return ServiceResponse.buildSuccess(mapll);
        } finally {
            if (storage != null)
                storage.destroy();
        }
    }

    /**
     * 查询提成金额
     */
    public ServiceResponse SpGettcje(ServiceSession session, JSONObject jsonparam) throws Exception {
        double Amount =  0.0 ;
        double Xssr =  0.0 ;
        double Xscb =  0.0 ;
        double  Xstc =  0.0 ;
        // A null session yields failure code 50001, and an empty parameter object yields 50003,
        // before any storage is opened.
        if (session == null)
            return ServiceResponse.buildFailure(session, "50001");
        if (StringUtils.isEmpty(jsonparam))
            return ServiceResponse.buildFailure(session, "50003");

        FMybatisTemplate storage = null;

        try {
            storage =  (FMybatisTemplate) getStorageOperations();
            Map<String, Object> map = new HashMap<>();
            map.put("contno", jsonparam.getString("contno"));    //  协议单号
            map.put("spid", jsonparam.getString("spid"));    //  供应商
            map.put("muid", jsonparam.getString("muid"));    //   公司
            map.put("sdate", jsonparam.getDate("sdate"));
            map.put("edate", jsonparam.getDate("edate"));
            map.put("bl", jsonparam.getDouble("bl"));
            // The o_ keys start at 0.0 and the same map is returned, so any values the statement
            // writes back into it reach the caller; keys it leaves alone come back as zero.
            map.put("o_amount", Amount);
            map.put("o_xssr", Xssr);
            map.put("o_xscb", Xscb);
            map.put("o_xstc", Xstc);

            // The statement's return value is ignored; only the map contents matter.
            storage.getSqlSessionTemplate().selectOne("select_Gettcje", map);
            return ServiceResponse.buildSuccess(map);
        }finally {
            if (storage != null)
                storage.destroy();
        }
    }

    /**
     * 获取预付款金额
     */
    public ServiceResponse SpGetprepay(ServiceSession session, JSONObject jsonparam) throws Exception {


        Date Sdate = null;
        Date Edate = null;
        String  Wmid =  "";
        String  Bank =  "";
        String  Accntno =  "";
        double Amount =  0.0 ;
        double Xssr =  0.0 ;
        double Xscb =  0.0 ;
        double  Xstc =  0.0 ;
        double Bl =  0.0 ;
        if (session == null)
            return ServiceResponse.buildFailure(session, "50001");
        if (StringUtils.isEmpty(jsonparam))
            return ServiceResponse.buildFailure(session, "50003");

        FMybatisTemplate storage = null;

        try {
            storage =  (FMybatisTemplate) getStorageOperations();
            Map<String, Object> map = new HashMap<>();
            map.put("contno", jsonparam.getString("contno"));    //  协议单号
            map.put("spid", jsonparam.getString("spid"));    //  供应商
            map.put("muid", jsonparam.getString("muid"));    //   公司

            // Output slots are seeded with null dates, empty strings and zero numbers; as in
            // SpGettcje, the filled-in map itself becomes the response.
            map.put("o_Sdate", Sdate);
            map.put("o_Edate", Edate);
            map.put("o_Wmid", Wmid);
            map.put("o_Bank", Bank);
            map.put("o_Accntno", Accntno);
            map.put("o_amount", Amount);
            map.put("o_xssr", Xssr);
            map.put("o_xscb", Xscb);
            map.put("o_xstc", Xstc);
            map.put("o_bl", Bl);

            storage.getSqlSessionTemplate().selectOne("select_Getprepay", map);
            return ServiceResponse.buildSuccess(map);
        }finally {
            if (storage != null)
                storage.destroy();
        }
    }

    /**
     *  Excel导入
     */
    @Transactional(propagation = Propagation.REQUIRED)
    public Object importexcel(ServiceSession session, String param, List<FileImportObject> list) throws Exception {

        long starttime = System.currentTimeMillis();
        getLogger().info("import start: "+ starttime);

        String billmoduleid = null;
        String billno = null;
        String muid = null;

        Integer total_success = 0;
        Integer total_failed= 0;

        // Each of the three keys is taken only when present and non-empty, and all three must end
        // up set or a ServiceException with code 10000 is thrown.
        if(!StringUtils.isEmpty(param) )
        {
            JSONObject json  = JSON.parseObject(param);
            if(!StringUtils.isEmpty(json.get("billmoduleid")) )
                billmoduleid = json.getString("billmoduleid");
            if(!StringUtils.isEmpty(json.get("billno")) )
                billno = json.getString("billno");
            if(!StringUtils.isEmpty(json.get("muid")) )
                muid = json.getString("muid");
        }

        if(StringUtils.isEmpty(billno))
            throw new ServiceException("10000", "参数错误,单号不能为空");
        if(StringUtils.isEmpty(billmoduleid))
            throw new ServiceException("10000", "参数错误,模块号不能为空");

        if(StringUtils.isEmpty(muid))
            throw new ServiceException("10000", "参数错误,门店不能为空");
        JSONArray ary=null;
        // The rows of every file are counted, in file order. Any name not ending in
        // .xlsx, ignoring case, is parsed as XLS.
        for(FileImportObject fio : list)
        {
            JSONArray fary;
            if(fio.getFilename().toLowerCase().endsWith(".xlsx"))
            {
                //解析xlsx文件
                fary = ExcelUtils.execltoJSONArray(fio.getStream(), "XLSX",billmoduleid);
            }
            else
            {
                //解析xls文件
                fary = ExcelUtils.execltoJSONArray(fio.getStream(), "XLS",billmoduleid);
            }
            // The first non-null parsed array becomes the accumulator itself, so later files' rows
            // are appended into that same array.
            if (ary == null) {
                ary = fary;
            } else if (fary != null) {
                ary.addAll(fary);
            }
        }

        // Every parsed row counts as a success, and total_failed stays 0 throughout.
        total_success = ary == null ? 0 : ary.size();
        long xlstime = System.currentTimeMillis() - starttime;
        getLogger().info("import end  : "+ starttime + " excel: "+ xlstime+" ms");

        FMybatisTemplate  storage = null;

        // The storage is obtained and released immediately, without being used.
        storage = (FMybatisTemplate)getStorageOperations();
        storage.destroy();

        long endtime = System.currentTimeMillis() - starttime;
        getLogger().info("import end  : "+ starttime + " elapsed: "+ endtime+" ms");
        StringBuffer sb = new StringBuffer();
        sb.append("导入数据合计" + total_success + "条<br>");
        // This span is total time minus parse time, in seconds to three places; for example,
        // parsing 1200 ms of a 1500 ms run shows 0.3 s here and 1.5 s total.
        sb.append("主档查询耗时: " + PrecisionUtils.doubleConvert((endtime - xlstime)/ 1000D, 3) + " s  ");
        sb.append("总耗时: " + PrecisionUtils.doubleConvert(endtime/1000D, 3) + " s");


        JSONObject jsonobj = new JSONObject();
        // reload is set only when at least one row was parsed, telling the caller which module to
        // refresh.
        if(!StringUtils.isEmpty(billmoduleid) && ary != null && ary.size() > 0)
            jsonobj.put("reload", billmoduleid);

        jsonobj.put("elapsed", sb.toString());
        jsonobj.put("errtotal", total_failed);
        // returncode is stored as the character '0', not a number or string.
        jsonobj.put("returncode", '0');
        return jsonobj;
    }

    /**
     * 调用单据检查过程
     */
    @Transactional(propagation = Propagation.REQUIRED)
    public ServiceResponse getChargepay(ServiceSession session, JSONObject jsonparam) throws Exception {
        FMybatisTemplate storage = null;
        try{
            storage =  (FMybatisTemplate) getStorageOperations();
            Map<String, Object> map =new HashMap<>();
            map.put("billno", jsonparam.getString("billno"));
            map.put("moduleid", jsonparam.getString("billid"));
            map.put("personid", jsonparam.getString("person"));
            // prc_checkSheet is run for the bill, module and person. A normal return always yields
            // flag "1", so failures are signalled only through exceptions.
            storage.getSqlSessionTemplate().selectOne("prc_checkSheet",map);
            Map<String, Object> mapll=new HashMap<>();
            mapll.put("flag","1");
            return ServiceResponse.buildSuccess(mapll);

        }catch (Exception e){
            // Keeps only the text after the first "java.sql.SQLException:" up to the next newline,
            // including any leading space. For example, "x java.sql.SQLException: amount
            // mismatch\n at ..." becomes " amount mismatch". A message without that marker is
            // rethrown whole.
            String  msg=e.getMessage() == null ? e.toString() : e.getMessage();
            String[] str=msg.split("java.sql.SQLException:");
            if(str.length>1){
                String[] tempstr=str[1].split("\n");
                msg=tempstr[0];
            }
            throw new ServiceException("10000", msg);
        }finally {
            if (storage != null)
                storage.destroy();
        }
    }
}
