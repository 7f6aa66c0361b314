/*
 * Settles a supplier payment bill when it is audited. The one override reloads the bill by ent_id
 * and billno and posts each settlement line's nonzero pbsf amount, negated, through a statement
 * keyed by that settlement's sequence number. It then spends the summed deduction totals against
 * the listed invoices in order. Tax-inclusive invoices (fptype "1") draw on the pbbckp total and
 * all others on the pbbckp2 total. SQL calls go through the SqlSessionTemplate and invoice updates
 * through the storage template's query/update API, both from one storage object released in the
 * finally block.
 */
package com.calnotor.mall.work.componet.finance;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.work.entity.finance.SupPayDetailBean;
import com.calnotor.mall.work.entity.finance.SupPayFpDetailBean;
import com.calnotor.mall.work.entity.finance.SupPayHeadBean;
import com.calnotor.mall.work.entity.invoice.SupInvoiceHdBean;
import com.calnotor.mall.work.service.finance.SupPayService;
import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;
import com.calnotor.ocp.common.billservice.BillCommonServiceImpl;
import com.calnotor.ocp.common.exception.ServiceException;
import com.calnotor.omd.storage.FMybatisTemplate;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.mybatis.spring.SqlSessionTemplate;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.data.mongodb.core.query.Update;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

/**
 * 根据付款单号，发票金额，还款金额，扣款金额，核销结算单金额
 **/
@Component("mss.base.suppay")
public class SupPayServiceImpl   extends BillCommonServiceImpl<SupPayHeadBean> implements SupPayService {

    @Override
    @Transactional(propagation = Propagation.REQUIRED)
    protected Set<String> beforeBillAudit(BillAbstractHeadBean bill) throws Exception
    {
        JSONObject json =new JSONObject();
        json.put("ent_id",bill.getEnt_id());
        json.put("billno",bill.getBillno());
        FMybatisTemplate storage=getStorageOperations(FMybatisTemplate.class);
        try {
        SqlSessionTemplate db = storage.getSqlSessionTemplate();
        // Reloads the stored bill by enterprise and bill number instead of reading the details
        // from the passed object.
        SupPayHeadBean hd=doSearchOne(json,SupPayHeadBean.class);
        List<SupPayDetailBean> suppaydetail= hd.getSuppaydetail();
        List<SupPayFpDetailBean> suppayfpdetail= hd.getSuppayfpdetail();
        BigDecimal zero=new BigDecimal(0);
        //核销结算金额合计(含扣点税后)
        BigDecimal sumpbbckp=new BigDecimal(0);
        //核销结算金额合计（不含扣点稅）
        BigDecimal sumpbbckp2=new BigDecimal(0);
        for (SupPayDetailBean detail : suppaydetail) {
            BigDecimal pbbckp=new BigDecimal(detail.getPbbckp());
            BigDecimal pbbckp2=new BigDecimal(detail.getPbbckp2());
            BigDecimal pbsf=new BigDecimal(detail.getPbsf());
            sumpbbckp=sumpbbckp.add(pbbckp);
            sumpbbckp2=sumpbbckp2.add(pbbckp2);
            // Only nonzero pbsf amounts are posted, but the two sums above include every line.
            if (pbsf.compareTo(zero)!=0){
                Map<String, Object> param = new HashMap<>();
                param.put("billno", detail.getPbjsno());
                Map<String, Object> map = null;
                // Looks up the settlement's sequence number by its bill number pbjsno. A missing
                // row or empty sclseq throws, possibly after earlier lines have already been
                // posted and before any invoice is updated.
                map = db.selectOne("mss.work.select_seqno", param);
                if (map != null && !StringUtils.isEmpty(map.get("sclseq"))) {
                    // The amount is posted with its sign flipped under transaction id P8, tagged
                    // with this bill's type, number and auditor; for example, pbsf 120.50 posts
                    // -120.5.
                    pbsf=pbsf.multiply(new BigDecimal(-1));
                    Map<String, Object> map2 = new HashMap<>();
                    map2.put("seqno",map.get("sclseq").toString());
                    map2.put("transid","P8");
                    map2.put("fsamount",pbsf.doubleValue());
                    map2.put("fsbillid",hd.getBilltype());
                    map2.put("fsbillno",hd.getBillno());
                    map2.put("person",bill.getAuditor());
                    map2.put("fsmemo","");
                    // selectOne only runs the statement; its result is discarded.
                    db.selectOne("selectsubmitbyseq",map2);
                }else {
                    throw new ServiceException("10000","[{0}]结算单据未找到，不允许审核", detail.getPbjsno());
                }
            }
        }
        //剩余扣款金额
        BigDecimal kpje=sumpbbckp;
        //剩余不含税扣款金额
        BigDecimal kpje2=sumpbbckp2;
        // Invoices are consumed in list order, and once a running balance reaches zero, later
        // invoices of that kind are left untouched. For example, a balance of 500 over invoices of
        // 300 then 400 closes the first, leaving a balance of 200, and leaves 200 on the second.
        for (SupPayFpDetailBean fpdetail : suppayfpdetail) {
            // Matches the invoice header by enterprise and the invoice bill number taken from the
            // detail row.
            Criteria criteria=Criteria.where("ent_id").is(bill.getEnt_id()).and("billno").is(fpdetail.getFpbillno());
            Query query=new Query(criteria);
            Update upt=new Update();
            BigDecimal sihhsye=new BigDecimal(fpdetail.getSihhsye());
            BigDecimal sihtax=new BigDecimal(fpdetail.getSihtax());
            // The divisor is 1 + sihtax, so with sihtax 0.13 a remaining 113 gives a tax-exclusive
            // 100.00, rounded up at two decimals.
            sihtax=sihtax.add(new BigDecimal(1));
            if (fpdetail.getFptype().equals("1")){
                //含稅
                if(kpje.compareTo(zero)!=0){
                    // Amounts are compared by magnitude, but the subtraction below uses the signed
                    // values.
                    if (sihhsye.abs().compareTo(kpje.abs())>=0){
                        //发票金额大于扣款金额
                        sihhsye=sihhsye.subtract(kpje);
                        BigDecimal sihbhsye=sihhsye.divide(sihtax,2,RoundingMode.CEILING);
                        //更新发票表（抵扣货款）
                        upt.set("sihhsye",sihhsye.doubleValue());
                        upt.set("sihbhsye",sihbhsye.doubleValue());
                        if (sihhsye.abs().compareTo(zero)==0){
                            //发票剩余金额为0，修改发票状态为已经抵扣完毕
                            upt.set("billstatus","Z");
                        }
                        storage.update(query,upt,SupInvoiceHdBean.class);
                        //扣款金额已全部抵扣
                        kpje=zero;
                    }else if (sihhsye.abs().compareTo(kpje.abs())<0){
                        //发票金额金额小于扣款金额
                        upt.set("sihhsye","0");
                        // Invoice fully spent: both remaining amounts are written as the string
                        // "0" with status Z, and the balance drops by the invoice's remaining
                        // amount.
                        upt.set("sihbhsye","0");
                        upt.set("billstatus","Z");
                        storage.update(query,upt,SupInvoiceHdBean.class);
                        kpje=kpje.subtract(sihhsye);
                    }
                }
            }else{
                //不含稅
                if(kpje2.compareTo(zero)!=0){
                    // Same allocation as the tax-inclusive branch, but drawing on the pbbckp2
                    // balance; the remainder is still split by 1 + sihtax.
                    if (sihhsye.abs().compareTo(kpje2.abs())>=0){
                        //发票金额大于扣款金额
                        sihhsye=sihhsye.subtract(kpje2);
                        BigDecimal sihbhsye=sihhsye.divide(sihtax,2,RoundingMode.CEILING);
                        //更新发票表（抵扣货款）
                        upt.set("sihhsye",sihhsye.doubleValue());
                        upt.set("sihbhsye",sihbhsye.doubleValue());
                        if (sihhsye.abs().compareTo(zero)==0){
                            //发票剩余金额为0，修改发票状态为已经抵扣完毕
                            upt.set("billstatus","Z");
                        }
                        storage.update(query,upt,SupInvoiceHdBean.class);
                        //扣款金额已全部抵扣
                        kpje2=zero;
                    }else if (sihhsye.abs().compareTo(kpje2.abs())<0){
                        //发票金额金额小于扣款金额
                        upt.set("sihhsye","0");
                        upt.set("sihbhsye","0");
                        upt.set("billstatus","Z");
                        storage.update(query,upt,SupInvoiceHdBean.class);
                        kpje2=kpje2.subtract(sihhsye);
                    }
                }
            }
        }
        return null;
        } finally {
            // Releases the storage on every path, including the exception thrown for a missing
            // settlement.
            storage.destroy();
        }
    }
}
