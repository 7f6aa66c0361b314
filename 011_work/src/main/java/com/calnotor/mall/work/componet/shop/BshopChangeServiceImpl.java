/*
 * Imports a merchant-shop change bill's detail rows from Excel and, when the bill is audited,
 * turns each detail row into a new shop master record. importexcel merges every uploaded file into
 * one JSON array, deletes the bill's existing details, rejects duplicate shop codes and checks
 * each row against store master data and dictionaries before inserting it into "bshopchgdet".
 * beforeBillAudit reads the bill head and details by bill number, checks the bill's state, and
 * builds one ShopListBean per detail. Each shop record gets an id from getBillSeq, a level from
 * getshopclass and an active flag from dateToLocalDate, and its id is written back onto the
 * detail. Both paths stop at the first failing row or check by throwing ServiceException.
 */
package com.calnotor.mall.work.componet.shop;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.work.common.MallConstant;
import com.calnotor.mall.work.componet.common.MallBillCommonServiceImpl;
import com.calnotor.mall.work.entity.masterdata.MktmanaframeBean;
import com.calnotor.mall.work.entity.shop.BshopChgDetBean;
import com.calnotor.mall.work.entity.shop.BshopChgHeadBean;
import com.calnotor.mall.work.entity.shop.ShopListBean;
import com.calnotor.mall.work.service.common.GenCodeService;
import com.calnotor.mall.work.service.masterdata.BasecodeService;
import com.calnotor.mall.work.service.shop.BshopChangeService;
import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;
import com.calnotor.ocp.common.entity.FileImportObject;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;
import com.calnotor.ocp.common.exception.ServiceException;
import com.calnotor.ocp.common.util.ExcelUtils;
import com.calnotor.ocp.common.util.PrecisionUtils;
import com.calnotor.ocp.common.util.UniqueID;
import com.calnotor.omd.storage.FMybatisTemplate;

import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.data.mongodb.core.query.Update;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

/*
 * 商户档案变更单
 */
@Component("mss.work.bshopchange")
public class BshopChangeServiceImpl extends MallBillCommonServiceImpl<BshopChgHeadBean> implements BshopChangeService {

    /**
     * Used by getBillSeq to obtain the sequence number that becomes each new shop record's spid.
     */
    @Autowired
    public GenCodeService gencodeservice;

    /**
     * Used after each shop record is inserted to refresh the shop level cache for that spid.
     */
    @Autowired
    public BasecodeService basecodeservice;

    /**
     * Maps the bill head's sylx value to the module id used to request the spid sequence and
     * stored as the shop's billmoduleid; for example, sylx "02" gives "100502". An sylx with no
     * entry yields null for both.
     */
    private static final Map<String,String> sylx2moduleid = new HashMap<String,String>();
    static {
        sylx2moduleid.put("02","100502");
        sylx2moduleid.put("03","100503");
    }

    /**
     * Its value matches the literal "100501" that importexcel compares against to pick the shop
     * branch over the advertising branch "100501_G".
     */
    public interface BillModule {
        String INPUT = "100501";
    }

    /*
     * 商户档案excel导入
     */
    @Transactional(propagation = Propagation.REQUIRED)
    public Object importexcel(ServiceSession sess, String parms, List<FileImportObject> files) throws Exception {
        // starttime anchors two timings: xlstime covers Excel parsing only, and endtime covers the
        // whole call. Their difference is reported as master-data check time.
        long starttime = System.currentTimeMillis();
        getLogger().info("import start: " + starttime + "");

        // Each parameter stays null unless parms holds a non-empty value for its key, so the
        // checks below reject both missing and blank values.
        String billmoduleid = null;
        String billno = null;
        String muid = null;
        String muid_name = null;

        Integer total_success = 0;
        Integer total_failed = 0;

        // With an empty parms string nothing is read, and the bill number check throws first.
        if(!StringUtils.isEmpty(parms)) {
            JSONObject json = JSON.parseObject(parms);
            if (!StringUtils.isEmpty(json.get("billmoduleid"))) {
                billmoduleid = json.getString("billmoduleid");
            }
            if (!StringUtils.isEmpty(json.get("billno"))) {
                billno = json.getString("billno");
            }
            if (!StringUtils.isEmpty(json.get("muid"))) {
                muid = json.getString("muid");
            }
            if (!StringUtils.isEmpty(json.get("muid_name"))) {
                muid_name = json.getString("muid_name");
            }
        }

        // The checks run in this order, so only the first missing parameter is reported.
        if(StringUtils.isEmpty(billno)){
            throw new ServiceException("10000", "参数错误,单号不能为空", new Object[0]);
        }

        if(StringUtils.isEmpty(billmoduleid)){
            throw new ServiceException("10000", "参数错误,模块号不能为空", new Object[0]);
        }

        if(StringUtils.isEmpty(muid)){
            throw new ServiceException("10000", "参数错误,门店不能为空", new Object[0]);
        }

        if(StringUtils.isEmpty(muid_name)){
            throw new ServiceException("10000", "参数错误,门店名称不能为空", new Object[0]);
        }

        JSONArray ary = null;

        // The rows of every file in the list are imported, in file order. The list must hold at
        // least one file for ary to be set.
        for (FileImportObject fio : files) {
            // Any file name not ending in ".xlsx", compared case-insensitively, goes to the XLS
            // parser.
            JSONArray fary;
            if (fio.getFilename().toLowerCase().endsWith(".xlsx")) {
                fary = ExcelUtils.execltoJSONArray(fio.getStream(), "XLSX", billmoduleid);
            } else {
                // old excel
                fary = ExcelUtils.execltoJSONArray(fio.getStream(), "XLS", billmoduleid);
            }
            // The first non-null parsed array becomes the accumulator, and later arrays are
            // appended to it. Null results from later files are skipped.
            if (ary == null) {
                ary = fary;
            } else if (fary != null) {
                ary.addAll(fary);
            }
        }

        // The count is taken before validation. Because any bad row throws, a returned result
        // means every counted row was stored, and total_failed stays 0.
        total_success = ary.size();

        long xlstime = System.currentTimeMillis() - starttime;
        getLogger().info("import end  : " + starttime + " excel: " + xlstime + " ms");

        FMybatisTemplate storage = null;
        storage = (FMybatisTemplate) this.getStorageOperations();
        // billmoduleid was already required at the top of the method, so this branch runs on every
        // call that gets this far.
        if (!StringUtils.isEmpty(billmoduleid)) {
            //商户档案导入

            List<Long> ids = UniqueID.getUniqueIDArray(ary.size());

            //第一步 先清空该单据的明细，再判断excel文件中商铺编码是否有重复的情况
            Criteria criteria = Criteria.where("billno").is(billno);
            // Deleting the bill's existing details first makes a repeated import replace the rows
            // instead of adding to them.
            Query query = new Query(criteria);
            storage.delete(query, "bshopchgdet");
            // Compares every pair of rows by spcode as strings; rows with a null spcode are
            // skipped here. Row numbers are array positions plus one, and the later row is named
            // first. For example, positions 1 and 4 holding the same code report row 5 as
            // duplicating row 2.
            int rowl = 0;
            for (int l = 0; l < ary.size(); l++){
                JSONObject jsonl = new JSONObject(ary.getJSONObject(l));
                rowl = l + 1;
                for (int k = l+1; k < ary.size(); k++){
                    JSONObject jsonk = new JSONObject(ary.getJSONObject(k));
                    int rowk = k + 1;
                    if(jsonl.get("spcode") != null && jsonk.get("spcode") != null
                            && jsonl.get("spcode").toString().equals(jsonk.get("spcode").toString())){
                        throw new ServiceException("10000","第[{0}]行的商铺编码与第[{1}]行重复，请检查导入模板！", new Object[]{rowk,rowl});
                    }
                }
            }

            //第二步 判断商铺编码是否存在
            for (int i = 0; i < ary.size(); i++) {
                // The parsed row is changed in place, and these stamped values are copied into the
                // stored detail later.
                JSONObject json = ary.getJSONObject(i);
                json.put("ent_id",sess.getEnt_id());
                json.put("ph_timestamp",new Date());
                // Each row takes the id at its own position in the list generated for ary.size()
                // rows, so every stored detail gets a distinct ph_key.
                json.put("ph_key", ids.get(i));
                json.put("billno",billno);
                // rowno comes from the sheet and may arrive in a form such as "12.0"; it is parsed
                // as a double and truncated to 12. This number is used in every later message and
                // stored as browno.
                int row = (int)Double.parseDouble(json.get("rowno").toString());

                // Shop rows (module 100501) and advertising rows (100501_G) are both looked up by
                // spcode within the store. An empty spcode, or any other module id, falls to the
                // final else and throws, so only these two modules can import rows.
                if(!(json.get("spcode")==null||"".equals(json.get("spcode"))) && "100501".equals(billmoduleid)){
                    //判断商铺编码是否存在
                    JSONObject json_sp = new JSONObject();
                    json_sp.put("spcode",json.get("spcode"));
                    json_sp.put("muid",muid);
                    ShopListBean spbean = doSearchOne(json_sp, ShopListBean.class);

                    // A matching shop record already in this store rejects the row, because audit
                    // would otherwise create a second record with the same code.
                    if((spbean != null) && spbean.getSpcode() != ""){
                        throw new ServiceException("10000","第[{0}]行的商铺[{1}]已存在！", new Object[]{row,json.get("spcode")});
                    }
                }else if(!(json.get("spcode")==null||"".equals(json.get("spcode"))) && "100501_G".equals(billmoduleid)){
                    //判断广告位是否存在
                    JSONObject json_sp = new JSONObject();
                    json_sp.put("spcode",json.get("spcode"));
                    json_sp.put("muid",muid);
                    ShopListBean spbean = doSearchOne(json_sp, ShopListBean.class);

                    if((spbean != null) && spbean.getSpcode() != ""){
                        throw new ServiceException("10000","第[{0}]行的广告位[{1}]已存在！", new Object[]{row,json.get("spcode")});
                    }
                }else{
                    throw new ServiceException("10000","第[{0}]行的编码不能为空！", new Object[]{row});
                }

                //判断业主编码是否存在,可以为“0”
                String ownerid = "0";
                if(json.get("ownercode") != null && json.get("ownercode") != ""){
                    Map<String,Object> map = new HashMap<String,Object>();
                    map.put("ownercode",json.get("ownercode"));
                    map.put("muid",muid);
                    // The "select_owner" statement matches ownercode and muid together, so an
                    // owner that belongs to another store is treated as not found.
                    Map<String, Object> owner = storage.getSqlSessionTemplate().selectOne("select_owner",map);
                    if(owner == null){
                        throw new ServiceException("10000","第[{0}]行的业主[{1}]不属于当前门店！", new Object[]{row,json.get("ownercode")});
                    }
                    ownerid = owner.get("ownerid").toString();
                    json.put("ownerid",owner.get("ownerid"));
                }

                //判断上级编码是否存在
                if(json.get("mmfcode") != null && json.get("mmfcode") != ""){
                    Map<String,Object> map = new HashMap<String,Object>();
                    map.put("code",json.get("mmfcode"));
                    map.put("muid",muid);
                    Map<String, Object> mmf = storage.getSqlSessionTemplate().selectOne("select_mmfidno",map);

                    if(mmf == null){
                        throw new ServiceException("10000","第[{0}]行的上级编码[{1}]不属于当前门店！", new Object[]{row,json.get("mmfcode")});
                    }
                    json.put("mmfid",mmf.get("id"));
                    json.put("mmfid_name",mmf.get("codename"));
                }else{
                    throw new ServiceException("10000","第[{0}]行的上级编码不能为空！", new Object[]{row});
                }

                //商铺属性
                if((json.get("spmode") != null && json.get("spmode") != "") && "100501".equals(billmoduleid)){
                    Map<String,Object> map1 = new HashMap<String,Object>();
                    map1.put("dictype","SPMODE");
                    map1.put("dcode",json.get("spmode"));
                    Map<String, Object> spmode = storage.getSqlSessionTemplate().selectOne("select_exchangexname",map1);
                    if(spmode == null){
                        throw new ServiceException("10000","第[{0}]行的商铺属性[{1}]未定义！", new Object[]{row,json.get("spmode")});
                    }
                }else{
                    if(!"100501_G".equals(billmoduleid)){
                        throw new ServiceException("10000","第[{0}]行的商铺属性不能为空！", new Object[]{row});
                    }
                }

                //商铺类型,广告位类型
                if((json.get("sptype") != null && json.get("sptype") != "") && "100501".equals(billmoduleid)){
                    Map<String,Object> map1 = new HashMap<String,Object>();
                    map1.put("dictype","SPTYPE");
                    map1.put("dcode",json.get("sptype"));
                    Map<String, Object> sptype = storage.getSqlSessionTemplate().selectOne("select_exchangexname",map1);
                    if(sptype == null){
                        throw new ServiceException("10000","第[{0}]行的商铺类型[{1}]未定义！", new Object[]{row,json.get("sptype")});
                    }
                    json.put("issp", "Y");
                }else if((json.get("sptype") != null && json.get("sptype") != "") && "100501_G".equals(billmoduleid)){
                    Map<String,Object> map1 = new HashMap<String,Object>();
                    map1.put("dictype","GGTYPE");
                    map1.put("dcode",json.get("sptype"));
                    Map<String, Object> sptype = storage.getSqlSessionTemplate().selectOne("select_exchangexname",map1);
                    if(sptype == null){
                        throw new ServiceException("10000","第[{0}]行的广告位类型[{1}]未定义！", new Object[]{row,json.get("sptype")});
                    }
                    json.put("issp", "N");
                }else{
                    throw new ServiceException("10000","第[{0}]行的类型不能为空！", new Object[]{row});
                }

                //广告位介质
                if((json.get("media") != null && json.get("media") != "") && "100501_G".equals(billmoduleid)){
                    Map<String,Object> map1 = new HashMap<String,Object>();
                    map1.put("dictype","MEDIA");
                    map1.put("dcode",json.get("media"));
                    Map<String, Object> media = storage.getSqlSessionTemplate().selectOne("select_exchangexname",map1);
                    if(media == null){
                        throw new ServiceException("10000","第[{0}]行的广告位介质[{1}]未定义！", new Object[]{row,json.get("media")});
                    }
                }else if((json.get("media") == null || json.get("media") == "") && "100501_G".equals(billmoduleid)){
                    throw new ServiceException("10000","第[{0}]行的广告位介质不能为空！", new Object[]{row});
                }

                //判断套内面积是否为空
                if(json.get("splettarea") == null || json.get("splettarea") == ""){
                    throw new ServiceException("10000","第[{0}]行的套内面积不能为空！",new Object[]{row});
                }

                //校验面积是否为数字，并计算公摊率、公摊系数
                if((json.get("spbuildarea") != null)&& (json.get("splettarea") != null)){
                    String spbarea = json.get("spbuildarea").toString();
                    String splarea = json.get("splettarea").toString();

                    String reg = "-[0-9]+(.[0-9]+)?|[0-9]+(.[0-9]+)?";

                    if(spbarea.matches(reg) && splarea.matches(reg)) {
                        Double spbuildarea = (Double) json.get("spbuildarea");
                        Double splettarea = (Double) json.get("splettarea");
                        Double poolrate = PrecisionUtils.doubleConvert((spbuildarea-splettarea)/spbuildarea, 4);
                        Double poolcoeffi =PrecisionUtils.doubleConvert((spbuildarea-splettarea)/splettarea, 4);

                        json.put("splettarea",splettarea);
                        json.put("spbuildarea",spbuildarea);
                        json.put("poolrate", poolrate);
                        json.put("poolcoeffi", poolcoeffi);

                    }else if(spbarea.matches(reg) == false){
                        throw new ServiceException("10000", "第[{0}]行的建筑面积[{1}]要为数字，请检查！",
                                new Object[]{row, json.get("spbuildarea")});
                    }else if(splarea.matches(reg) == false){
                        throw new ServiceException("10000", "第[{0}]行的套内面积[{1}]要为数字，请检查！",
                                new Object[]{row, json.get("splettarea")});
                    }
                }else if(json.get("spbuildarea") == null){
                    throw new ServiceException("10000","第[{0}]行的建筑面积不能为空！",new Object[]{row});
                }else if(json.get("splettarea") == null){
                    throw new ServiceException("10000","第[{0}]行的套内面积不能为空！",new Object[]{row});
                }

                //面价
                if((json.get("faceprice") != null && json.get("faceprice") != "")){
                    String fprice = json.get("faceprice").toString();
                    String reg = "-[0-9]+(\\.[0-9]+)?|[0-9]+(\\.[0-9]+)?";

                    if(fprice.matches(reg) == false){
                        throw new ServiceException("10000", "第[{0}]行的面价[{1}]要为数字，请检查！",
                                new Object[]{row, json.get("faceprice")});
                    }
                }

                //底价
                if((json.get("lowprice") != null && json.get("lowprice") != "")){
                    String lprice = json.get("lowprice").toString();
                    String reg = "-[0-9]+(\\.[0-9]+)?|[0-9]+(\\.[0-9]+)?";

                    if(lprice.matches(reg) == false){
                        throw new ServiceException("10000", "第[{0}]行的底价[{1}]要为数字，请检查！",
                                new Object[]{row, json.get("lowprice")});
                    }
                }

                //判断生效日期是否为空
                if(json.get("spstartdate") == null || json.get("spstartdate") == "") {
                    throw new ServiceException("10000","第[{0}]行的生效日期不能为空！",new Object[]{row});
                }else{
                   //判断日期格式是否正确
                    String asdate = json.get("spstartdate").toString();
                    SimpleDateFormat spdate = new SimpleDateFormat("yyyy-MM-dd");
                    try {
                        spdate.setLenient(false);
                        spdate.parse(asdate);

                        // The parse succeeds on text with a two-digit year, so the year part must
                        // also be exactly four characters. The inner exception is caught below and
                        // rethrown with the same message.
                        String[] ydate = asdate.split(" ")[0].split("-");
                        if(ydate[0].length()!=4){
                            throw new ServiceException("10000", "第[{0}]行的生效日期[{1}]格式不正确，请检查！",
                                    new Object[]{row, json.get("spstartdate")});
                        }
                    } catch (Exception e) {
                        throw new ServiceException("10000", "第[{0}]行的生效日期[{1}]格式不正确，请检查！",
                                new Object[]{row, json.get("spstartdate")});
                    }
                }

                //若所有校验通过，则记入明细表
                JSONObject json1 = new JSONObject();
                json1.put("ph_key", json.get("ph_key"));
                json1.put("ent_id",json.get("ent_id"));
                json1.put("ph_timestamp",json.get("ph_timestamp"));
                json1.put("billno", json.get("billno"));
                json1.put("browno", row);

                json1.put("spcode", json.get("spcode"));
                json1.put("spcname", json.get("spcname"));
                json1.put("ownerid", ownerid);

                // Advertising rows have no shop mode, so 0 is stored instead.
                if("100501_G".equals(billmoduleid)){
                    json1.put("spmode", 0);
                }else{
                    json1.put("spmode", json.get("spmode"));
                }

                json1.put("sptype", json.get("sptype"));
                json1.put("mmfid", json.get("mmfid"));
                json1.put("mmfid_name", json.get("mmfid_name"));
                json1.put("spbuildarea", json.get("spbuildarea"));
                json1.put("poolrate", json.get("poolrate"));
                json1.put("poolcoeffi", json.get("poolcoeffi"));
                json1.put("splettarea", json.get("splettarea"));

                json1.put("faceprice", json.get("faceprice"));
                json1.put("lowprice", json.get("lowprice"));
                json1.put("spstartdate", new SimpleDateFormat("yyyy-MM-dd").parse(json.get("spstartdate").toString()));

                json1.put("issp", json.get("issp"));
                json1.put("spggtype", json.get("spggtype"));
                json1.put("media", json.get("media"));
                json1.put("oik", json.get("oik"));

                // Rows are inserted one at a time as they pass, so an exception on a later row
                // comes after earlier inserts.
                storage.insert(json1,"bshopchgdet");
            }
        }

        // The time after parsing is reported as master-data time. For example, 1500 ms in total
        // with 400 ms of parsing shows 1.1 s for checks and 1.5 s in total.
        long endtime = System.currentTimeMillis() - starttime;
        getLogger().info("import end  : " + starttime + " elapsed: " + endtime + " ms");
        StringBuffer sb = new StringBuffer();
        sb.append("导入数据合计" + total_success + "条<br>");
        sb.append("主档查询耗时: " + PrecisionUtils.doubleConvert((endtime - xlstime) / 1000.0, 3) + " s  ");
        sb.append("总耗时: " + PrecisionUtils.doubleConvert(endtime / 1000.0, 3) + " s");

        JSONObject jsonobj = new JSONObject();
        // reload is added only when rows were imported; an empty sheet returns only the timing and
        // count fields.
        if (!StringUtils.isEmpty(billmoduleid) && ary != null && ary.size() > 0) {
            jsonobj.put("reload", billmoduleid);
        }
        jsonobj.put("elapsed", sb.toString());
        jsonobj.put("errtotal", total_failed);
        jsonobj.put("returncode",Character.valueOf('0'));
        return jsonobj;
    }

    /*
     * 商户变更单审核前根据明细生成商户主档
    */
    @Override
    @Transactional(propagation = Propagation.REQUIRED)
    protected Set<String> beforeBillAudit(BillAbstractHeadBean bill) throws Exception {
        // A bill whose billsgno is "WAITTING" in any letter case has its status set to "W" before
        // the checks run.
        if ("WAITTING".equalsIgnoreCase(bill.getBillsgno()))
            bill.setBillstatus("W");

        FMybatisTemplate storage = null;
        try {
            // Storage is fetched for this call and destroyed in the finally block, whether the
            // audit succeeds or fails.
            storage = this.getStorageOperations(FMybatisTemplate.class);

            // The billno query selects both the head and its details.
            Criteria criteria = new Criteria("billno").is(bill.getBillno());
            Query query = new Query(criteria);

            //查询变更单是否存在并判断单据状态
            BshopChgHeadBean bshopchghead = storage.selectOne(query, BshopChgHeadBean.class);
            if (bshopchghead == null) {
                throw new ServiceException("10000", "单据信息不存在或者已删除", new Object[0]);
            } else if (!bshopchghead.getBillflag().equals("N")) {
                throw new ServiceException("10000", "单据状态已审核或者已取消,不能审核!", new Object[0]);
            }else if(!bshopchghead.getBilltype().equals("9")){
                throw new ServiceException("10000", "单据类型不正确!", new Object[0]);
            }

            //查询变更单明细，不能为空
            List<BshopChgDetBean> bshopchgdetlist = storage.select(query,BshopChgDetBean.class);
            if(bshopchgdetlist == null || bshopchgdetlist.isEmpty()){
                throw new ServiceException("10000", "单据明细为空不能审核!", new Object[0]);
            }

            //根据变更单明细生成商户主档
            for(BshopChgDetBean bshopchgdet : bshopchgdetlist){
                //判断商户是否存在
                criteria = new Criteria("Spcode").is(bshopchgdet.getSpcode()).and("muid").is(bshopchghead.getMuid());
                query = new Query(criteria);
                if(storage.count(query,ShopListBean.class)>0){
                    throw new ServiceException("10000", "商位编码["+ bshopchgdet.getSpcode()+ "]已存在,请检查!", new Object[0]);
                }

                //判断商户状态
                String spflag = dateToLocalDate(bshopchgdet.getSpstartdate()).compareTo(LocalDate.now()) > 0 ? "N" : "Y";

                //计算分类
                int spclass = getshopclass(storage,bshopchgdet.getMmfid());

                //根据模块保存商户主档
                JSONObject jsonparam = new JSONObject();
                // The same module id requests the spid sequence and is stored as the shop's
                // billmoduleid. jsonparam is reused for the cache refresh below.
                jsonparam.put("moduleid",sylx2moduleid.get(bshopchghead.getSylx()));
                String spid = getBillSeq(bill.getEnt_id(),jsonparam);
                ShopListBean sp = new ShopListBean();
                sp.setSpid(spid);
                sp.setEnt_id(bill.getEnt_id());
                sp.setSpcode(bshopchgdet.getSpcode());
                sp.setSpcname(bshopchgdet.getSpcname());
                sp.setSpstartdate(bshopchgdet.getSpstartdate());
                sp.setSpstatus("E");
                sp.setSpflag(spflag);
                sp.setMuid(bshopchghead.getMuid());
                sp.setMuid_name(bshopchghead.getMuid_name());
                sp.setMmfid(bshopchgdet.getMmfid());
                sp.setMmfid_name(bshopchgdet.getMmfid_name());
                sp.setSpmode(bshopchgdet.getSpmode());
                sp.setSptype(bshopchgdet.getSptype());
                sp.setSpbuildarea(bshopchgdet.getSpbuildarea());
                sp.setSplettarea(bshopchgdet.getSplettarea());
                sp.setLastmoddate(new Date());
                sp.setLastmodby(bill.getLastmodby());
                sp.setLastmodby_name(bill.getLastmodby_name());
                sp.setSpsource(MallConstant.SPSOURCE.NORMAL);
                sp.setInputer(bshopchghead.getInputer());
                sp.setInputer_name(bshopchghead.getInputer_name());
                sp.setInputdate(bshopchghead.getInputdate());
                sp.setAuditor(bill.getAuditor());
                sp.setAuditor_name(bill.getAuditor_name());
                sp.setAuditdate(new Date());
                sp.setPoolrate(bshopchgdet.getPoolrate());
                sp.setBillmoduleid(sylx2moduleid.get(bshopchghead.getSylx()));
                sp.setPh_timestamp(new Date());
                // The shop record reuses the detail's ph_key, so the two records share a key.
                sp.setPh_key(bshopchgdet.getPh_key());
                sp.setBillstatus("Y");
                sp.setFaceprice(bshopchgdet.getFaceprice());
                sp.setLowprice(bshopchgdet.getLowprice());
                sp.setSpcfhb(MallConstant.SPCFHB.NORMAL);
                sp.setOwnerid(bshopchgdet.getOwnerid());
                sp.setSpclass(spclass);
                // issp comes from the head's spggtype: "5" marks a shop and any other value an
                // advertising position.
                sp.setIssp(bshopchghead.getSpggtype().equals("5")? "Y":"N"); //商铺还是广告位
                sp.setOik(bshopchgdet.getOik());
                sp.setBillno(bill.getBillno());
                sp.setBillsgno(bill.getBillno());
                sp.setPoolcoeffi(bshopchgdet.getPoolcoeffi());
                sp.setSpggtype(bshopchgdet.getSpggtype());
                sp.setMedia(bshopchgdet.getMedia());
                sp.setSylx(bshopchghead.getSylx());

                sp.setBilltype(bshopchghead.getBilltype());
                sp.setIsxh("Y");

                storage.insert(sp);

                //更新单据明细的spid
                criteria = Criteria.where("billno").is(bshopchgdet.getBillno()).and("ph_key").is(bshopchgdet.getPh_key());
                Update update = new Update();
                update.set("spid",spid);
                query = new Query(criteria);
                storage.update(query, update, BshopChgDetBean.class);

                //刷新商铺层级缓存
                jsonparam.put("spid",spid);
                basecodeservice.refresh_Shoplevellist(null,jsonparam);
            }

        } catch (Exception e) {
            String msg = e.getMessage();

            if (msg != null) {
                String[] str = msg.split("java.sql.SQLException:");
                if (str.length > 1) {
                    String[] tempstr = str[1].split("\n");
                    msg = tempstr[0];
                }
            }
            throw new ServiceException("10000", msg, new Object[0]);
        } finally {
            if (storage != null) {
                storage.destroy();
            }
        }

        // Always returns null when the audit succeeds.
        return null;
    }

    /**单号生成**/
    public String getBillSeq(long ent_id, JSONObject jsonparam) throws Exception {
        // The code service returns either success, with a map whose billno is the new code, or
        // failure, with data whose text becomes the exception message.
        ServiceResponse response = gencodeservice.getBillSeq(ent_id, jsonparam);
        if (!response.getReturncode().equals(ServiceResponse.SUCCESS)) {
            throw new ServiceException("10000", response.getData().toString(), new Object[0]);
        }
        return ((Map) response.getData()).get("billno").toString();
    }

    /**计算商铺分类**/
    public int getshopclass(FMybatisTemplate storage,String mmfid){
        // mmfid must match a frame whose mmclass is numeric text, because that value is parsed as
        // an int and increased by one.
        Criteria criteria = new Criteria("mmfid").is(mmfid);
        Query query = new Query(criteria);
        MktmanaframeBean mmfb = storage.selectOne(query,MktmanaframeBean.class);

        return Integer.parseInt(mmfb.getMmclass())+1;//上级层级加1
    }

    /**Date类型转LocalDate**/
    public static LocalDate dateToLocalDate(Date date) {
        // Conversion uses the JVM default zone, so an instant near midnight can map to a different
        // day on servers in different zones.
        Instant instant = date.toInstant();
        ZoneId zoneId = ZoneId.systemDefault();
        return instant.atZone(zoneId).toLocalDate();
    }

}
