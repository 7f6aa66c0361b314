/*
 * Keeps a contract's deposit rows in step between the editable bill copy and the effective
 * contract table, along with the receivable charges those deposits create. copyFromCont turns
 * effective rows into fresh bill rows. insertIntoCont applies one bill row to the effective table
 * by deleting it or by updating it, inserting when nothing matched. It then hands the settled
 * charges it already fetched to doDelDepositCharge, which refuses or cancels, or to
 * doInsDepositCharge, which creates or adjusts receivables through SettleUtils. Flags are "Y"/"N"
 * strings throughout, and "D" in modflag marks a delete.
 */
package com.calnotor.mall.work.component.contract.subtable;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.entity.mallpub.BContDepositBean;
import com.calnotor.mall.entity.mallpub.BContMainBean;
import com.calnotor.mall.entity.mallpub.ContDepositBean;
import com.calnotor.mall.entity.mallpub.ContMainBean;
import com.calnotor.mall.entity.mallset.SupChargeListLogBean;
import com.calnotor.mall.entity.mallset.SupchargelistBean;
import com.calnotor.mall.system.service.ManaParaService;
import com.calnotor.mall.work.component.contract.common.SettleUtils;
import com.calnotor.mall.work.service.contract.ContEventService;
import com.calnotor.mall.work.service.contract.ContMainService;
import com.calnotor.ocp.common.exception.ServiceException;
import com.calnotor.ocp.common.util.DataUtils;
import com.calnotor.ocp.common.util.PrecisionUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

/**
 * 合同押金子表实体实现类
 */
@Component
public class ContDepositServiceImpl extends AbstractContSubTable<BContDepositBean, ContDepositBean> {

    @Autowired
    ManaParaService manaparaSrv;
    @Autowired
    ContEventService eventSrv;
    @Autowired
    ContMainService contSrv;

    /**
     * One formatter shared by every caller of this singleton component; SimpleDateFormat keeps
     * mutable state, so it is only used inside formatMonth's lock.
     */
    private static DateFormat msdf = new SimpleDateFormat("yyyy-MM");

    /**
     * Produces the year-month string passed to SettleUtils as the charge period; synchronizing on
     * the formatter keeps concurrent calls from corrupting each other's output.
     */
    private static String formatMonth(Date date) {
        synchronized (msdf) {
            return msdf.format(date);
        }
    }

    @Override
    public List<BContDepositBean> getSubTableT(BContMainBean bcont) {
        return bcont.getBcontdeposit();
    }

    @Override
    public void setSubTablesT(BContMainBean bcont, List<BContDepositBean> list) {
        bcont.setBcontdeposit(list);
    }

    @Override
    public List<ContDepositBean> getSubTableV(ContMainBean cont) {
        return cont.getContdeposit();
    }

    @Override
    public String getTableKeyT() {
        return "bcontdeposit";
    }

    @Override
    public List<BContDepositBean> copyFromCont(List<ContDepositBean> list) {
        if (list != null && list.size() > 0) {
            // The fastjson round trip builds new bill objects that share nothing with the
            // effective rows, carrying over only the properties whose names match.
            List<BContDepositBean> bcontduelists = JSONArray.parseArray(JSONObject.toJSONString(list)).toJavaList(BContDepositBean.class);
            if (!StringUtils.isEmpty(bcontduelists) && bcontduelists.size() > 0) {
                // Rows are renumbered from 1 in list order. The effective key moves into uph_key
                // so insertIntoCont can find the effective row later, and ph_key is cleared. Null
                // or empty input returns null, not an empty list.
                int i = 1;
                for (BContDepositBean bcontduelist : bcontduelists) {
                    bcontduelist.setBrowno(i);
                    bcontduelist.setUph_key(bcontduelist.getPh_key());
                    bcontduelist.setPh_key(0);
                    bcontduelist.setModflag("N");
                    i++;
                }
            }
            return bcontduelists;
        }
        return null;
    }

    @Override
    public List<ContDepositBean> copyFromBCont(List<BContDepositBean> list) {
        // Returns null for every input.
        return null;
    }

    @Override
    public void insertIntoCont(BContDepositBean subTable, BContMainBean bcont) throws Exception {
        // 根据body的modflag处理有效表数据
        long ph_key = DataUtils.nvl(subTable.getUph_key(), subTable.getPh_key());

        // Becomes "Y" only when the update matched no effective row, which makes
        // doInsDepositCharge book a new receivable instead of adjusting existing ones. The ph_key
        // above prefers uph_key, the effective key recorded by copyFromCont, over the row's own
        // key.
        String isNew = "N";
        ContDepositBean contdep = new ContDepositBean();
        // The settled charges (flag "Y") for this contract, fee code and key are read once before
        // branching. The delete path refuses if any exist, and the update path sums their amounts.
        List<SupchargelistBean> jsCharges = SettleUtils.getSupChargeListByContCcode(subTable.getEnt_id(), ph_key, subTable.getContno(), subTable.getCccode(), "Y");
        // The charge checks and cancellation run before the effective row is removed, so a thrown
        // ServiceException leaves the row in place.
        if ("D".equals(subTable.getModflag())) {
            //不能删除已使用的
            doDelDepositCharge(subTable, ph_key, jsCharges);

            // 移除body表对应的子表，
            Criteria criteria = Criteria.where("contno").is(subTable.getContno()).and("ent_id").is(subTable.getEnt_id()).and("ph_key").is(ph_key);
            Query query = new Query(criteria);
            getStorageOperations().delete(query, ContDepositBean.class);
        } else {
            // The bean copy is followed by overwriting the timestamp and key, so the copied ph_key
            // never reaches the update.
            BeanUtils.copyProperties(subTable, contdep);
            // 强制修改时间戳为当前时间
            contdep.setPh_timestamp(new Date());
            // 系统单号
            contdep.setPh_key(ph_key);
            // issq defaults to "Y" and is written back onto the bill row, because
            // doInsDepositCharge reads it from subTable rather than from contdep.
            contdep.setIssq(DataUtils.nvl(subTable.getIssq(), "Y"));
            subTable.setIssq(contdep.getIssq());
            // 更新合同孙表
            if (updateBean(contdep, null) <= 0) {
                // 记录不存在时，插入子表,有效表与导入表操作同一个
                isNew = "Y";
                // The inserted row takes the bill row's own ph_key, while the charges below stay
                // keyed by the derived ph_key.
                contdep.setPh_key(subTable.getPh_key());
                getStorageOperations().insert(contdep);
            }
            //处理费用
            doInsDepositCharge(subTable, ph_key, jsCharges, bcont, isNew);
        }
    }

    /**
     * Throws when checkFeeFlag reports the fee as used or when any settled charge exists.
     * Otherwise it re-reads the charges with a null settlement flag and cancels every log entry of
     * each one by its logseq.
     */
    public void doDelDepositCharge(BContDepositBean subTable, long ph_key, List<SupchargelistBean> jsCharges) throws Exception {
        //不能删除费用已使用
        if ("Y".equals(eventSrv.checkFeeFlag(subTable.getEnt_id(), ph_key))) {
            throw new ServiceException("50000", "费用[{0}]已经使用,不能删除！", new Object[]{subTable.getCccode()});
        }

        //不能删除费用已生成结算单
        if (!StringUtils.isEmpty(jsCharges) && jsCharges.size() > 0) {
            throw new ServiceException("50000", "费用[{0}]已经生成结算单,不能删除！", new Object[]{subTable.getCccode()});
        }

        //注销未生成结算单应收费用信息
        List<SupchargelistBean> charges = SettleUtils.getSupChargeListByContCcode(subTable.getEnt_id(), ph_key, subTable.getContno(), subTable.getCccode(), null);
        if (!StringUtils.isEmpty(charges) && charges.size() > 0) {
            for (SupchargelistBean charge : charges) {
                List<SupChargeListLogBean> chargelogs = SettleUtils.getSupChargeListLogBySeq(subTable.getEnt_id(), charge.getSclseq());
                if (!StringUtils.isEmpty(chargelogs) && chargelogs.size() > 0) {
                    for (SupChargeListLogBean chargelog : chargelogs) {
                        SettleUtils.cancelByLogseq(subTable.getEnt_id(), chargelog.getLogseq(), "合同审核删除未结算押金费用");
                    }
                }
            }
        }

    }

    /**
     * First fixes the charge date. When issq is "Y" it comes from the FIRSTSETMONTH parameter, the
     * contract effective date and sqkjkr; otherwise the bill row's jzdate is required. It then
     * books or adjusts receivables and finally writes the deposit charge info back with that date
     * and its month.
     */
    public void doInsDepositCharge(BContDepositBean subTable, long ph_key, List<SupchargelistBean> jsCharges, BContMainBean bcont, String isNew) throws Exception {
        // 押金费用处理
        //获取费用确定的固定时间规则
        String firstSetMode = manaparaSrv.getManaPara(subTable.getEnt_id(), subTable.getMuid(), "FIRSTSETMONTH");
        Date jzDate = new Date();
        //处理日期
        if ("Y".equals(subTable.getIssq())) {
            //第一个月收租
            //第一个月起租自动结账日期
            jzDate = eventSrv.getFirstSetMonth(firstSetMode, bcont.getCmeffdate(), bcont.getSqkjkr());
        } else {
            //第一个月免租
            if (StringUtils.isEmpty(subTable.getJzdate())) {
                throw new ServiceException("50000", "费用[{0}]请填写押金费用日期！", new Object[]{subTable.getCccode()});
            }
            jzDate = subTable.getJzdate();
        }

        // contspid is only needed for the new-receivable call below.
        String contspid = eventSrv.getContSpid(bcont);

        // A new effective row gets one deposit receivable for the full ccamount, spanning the
        // contract's effective and lapse dates.
        if ("Y".equals(isNew)) {
            //新插入的押金费用
            SettleUtils.depositReceivable(subTable.getEnt_id(), bcont.getMuid(), bcont.getSbid(), bcont.getContno(), subTable.getCccode()
                    , bcont.getCmeffdate(), bcont.getCmlapdate(), subTable.getCcamount(), bcont.getManatype(), contspid, jzDate, bcont.getBilltype(), bcont.getBillno(), ph_key, "合同押金", formatMonth(jzDate));
        } else {
            //更新的押金费用
            //统计应收已结算实收金额，应收未结算应收金额，应收未结算已经调整金额
            double v_sum_recamount = 0;
            // Settled charges contribute received and receivable totals, and unsettled charges
            // contribute receivable and pre-adjusted totals. All comparisons use 4 decimal places.
            double v_sum_jsysamount = 0;
            double v_sum_njsysamount = 0;
            double v_sum_preadjamount = 0;
            double v_tzje = 0;
            double v_ystzje = 0;
            double v_adjje = 0;

            String existsFlag = "N";
            //已结算?
            if (!StringUtils.isEmpty(jsCharges)) {
                // When settled charges exist, a new amount below what was already received throws.
                // For example, ccamount 2000 against 2500 received is rejected.
                for (SupchargelistBean jsCharge : jsCharges) {
                    v_sum_recamount += jsCharge.getRecamount();
                    v_sum_jsysamount += jsCharge.getYsamount();
                }
                //调整金额不能低于实收金额，【实收】
                if (PrecisionUtils.doubleCompare(subTable.getCcamount(), v_sum_recamount, 4) < 0) {
                    throw new ServiceException("50000", "费用[{0}]该行押金已结算，调整金额不允许低于结算实收金额！", new Object[]{subTable.getCccode()});
                }
            }
            //未结算金额
            List<SupchargelistBean> njsCharges = SettleUtils.getSupChargeListByContCcode(subTable.getEnt_id(), ph_key, subTable.getContno(), subTable.getCccode(), "N");
            // existsFlag records whether any unsettled charge can absorb the difference.
            if (!StringUtils.isEmpty(njsCharges) && njsCharges.size() > 0) {
                //已存在
                existsFlag = "Y";
                for (SupchargelistBean njsCharge : njsCharges) {
                    v_sum_njsysamount += njsCharge.getYsamount();
                    v_sum_preadjamount += njsCharge.getPreadjamount();
                }
            }
            //计算调整金额=新调整金额-已结算金额-未结算金额-总的未结算预调金额
            v_tzje = PrecisionUtils.doubleConvert(subTable.getCcamount() - v_sum_jsysamount - v_sum_njsysamount - v_sum_preadjamount, 4, 1);
            // v_tzje is the amount still to book. For example, ccamount 5000, settled 3000,
            // unsettled 1500 with pre-adjusted 200 gives 300, which the increase branch adds
            // entirely to the first unsettled charge.
            if ("Y".equals(existsFlag)) {
                // Zero and negative differences are spread over the unsettled charges in order.
                // For example, with v_tzje -1200 and charges A (1000, pre-adjusted 0) and B (500,
                // pre-adjusted 200), A is adjusted by -1000, leaving -200. B then gets -200, and
                // the loop stops.
                if (PrecisionUtils.doubleCompare(v_tzje, 0.0, 4) <= 0) {
                    //【减金额】
                    for (SupchargelistBean njsCharge : njsCharges) {
                        //逐个分摊
                        v_ystzje = PrecisionUtils.doubleConvert(njsCharge.getYsamount() + njsCharge.getPreadjamount() + v_tzje, 4, 1);
                        // A non-negative remainder means this charge can take the whole rest.
                        // Otherwise the charge is reduced to zero and the shortfall carries on to
                        // the next one.
                        if (PrecisionUtils.doubleCompare(v_ystzje, 0.0, 4) >= 0) {
                            //够分摊的,直接本次最后预调
                            v_adjje = v_tzje;
                            v_tzje = 0;
                        } else {
                            //不够分摊,先将当前记录的未结算应收金额预调成0，剩下的再顺序分摊
                            v_adjje = PrecisionUtils.doubleConvert((njsCharge.getYsamount() + njsCharge.getPreadjamount()) * (-1.0), 4, 1);
                            v_tzje = PrecisionUtils.doubleConvert(v_ystzje, 4, 1);
                        }
                        // Adjustments that round to zero are not sent, so a zero difference
                        // produces no "L2" call.
                        if (PrecisionUtils.doubleCompare(v_adjje, 0.0, 4) != 0) {
                            SettleUtils.handleChargeBySeq(subTable.getEnt_id(), "L2", njsCharge.getSclseq(), v_adjje, bcont.getBilltype(), bcont.getBillno(), "合同押金金额调整", null, new Date(), "N", 0, 0, null);
                        }
                        // Stops once the difference is fully distributed, leaving later charges
                        // untouched.
                        if (PrecisionUtils.doubleCompare(v_tzje, 0.0, 4) == 0) {
                            break;
                        }
                    }
                } else {
                    //【加金额】
                    SettleUtils.handleChargeBySeq(subTable.getEnt_id(), "L2", njsCharges.get(0).getSclseq(), v_tzje, bcont.getBilltype(), bcont.getBillno(), "合同押金金额调整", null, new Date(), "N", 0, 0, null);
                }
            } else {
                //【新增】
                if (PrecisionUtils.doubleCompare(v_tzje, 0.0, 4) != 0) {
                    // With no unsettled charge, a zero-amount "J1" receivable dated now is
                    // created, and the nonzero difference is then applied to its sclseq as an "L2"
                    // adjustment.
                    long sclseq = SettleUtils.chargeReceivable(subTable.getEnt_id(), "J1", bcont.getMuid(), bcont.getSbid(), "ALL", bcont.getContno(), subTable.getCccode(), bcont.getCmeffdate(), bcont.getCmlapdate(), 0
                            , new Date(), bcont.getBilltype(), bcont.getBillno(), ph_key, "合同押金金额调整", formatMonth(new Date()), "N");

                    SettleUtils.handleChargeBySeq(subTable.getEnt_id(), "L2", sclseq, v_tzje, bcont.getBilltype(), bcont.getBillno(), "合同押金金额调整", null, new Date(), "N", 0, 0, null);
                }
            }
        }
        //回写押金费用信息
        SettleUtils.uptDepositChargeInfo(subTable.getEnt_id(), subTable.getContno(), subTable.getCccode(), ph_key, jzDate, formatMonth(jzDate), bcont.getCmeffdate(), bcont.getCmlapdate());
    }

}
